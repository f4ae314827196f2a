/*
 * Holds one ready-made screen body per activity as a static field that Java code can call as a
 * function of the composer and change flags. Each body is a composable lambda, which invoke calls
 * through that form. SplashRoute picks the guide or the main screen from the stored first-visit
 * flag. GuidePager pages through the guide, and MyInviteQr draws the signed-in user's invite card
 * from the shared user state.
 */
package app.login

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import android.graphics.Picture
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.seltania.lvxingzong.MainActivity
import com.seltania.lvxingzong.MainApplication
import com.seltania.lvxingzong.data.api.ResUserInfo
import app.invite.InviteQrLayout2
import com.seltania.lvxingzong.ui.activities.GreetingActivity
import com.seltania.lvxingzong.ui.screens.gretting.GreetingViewModel
import datastore.DataStores
import guide.GuidePageContent
import guide.PageCountProvider
import kotlinx.coroutines.flow.first
import util.CircleComposables
import app.membership.FriendLocationSection

/**
 * The activities' screen bodies (an R8-merged composable lambda class). Each XxxSpecHolder wraps
 * one in a composable lambda, and the activity shows it with startSpecAnimation. Java takes each in
 * its JVM form, Function2 of the composer and the changed flags, so the body is a composable lambda
 * called through that form. exitSpec (BindTrajectoryActivity) is empty: the code gives that screen
 * no body.
 */
class SpecBodies private constructor(private val body: @Composable () -> Unit) :
    Function2<Composer, Int, Unit> {
    /**
     * The cast holds because, at run time, a composable lambda without parameters takes the
     * composer and the change flags as its two arguments, so invoke just passes them on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        (body as Function2<Composer, Int, Unit>)(composer, changed)

    companion object {
        // One shared body that draws nothing.
        private val emptyBody: @Composable () -> Unit = {}

        // JvmField makes each body a plain static field that Java reads without a Companion
        // getter. All of them are built once, when the companion is first loaded, and none
        // captures any state.
        @JvmField val enterSpec = SpecBodies { SplashRoute() }       // SplashActivity
        @JvmField val exitSpec = SpecBodies(emptyBody)               // BindTrajectoryActivity
        @JvmField val showSpec = SpecBodies { app.complaint.ComplaintRoute() } // ComplaintsActivity
        @JvmField val hideSpec = SpecBodies { FeedbackRoute() }     // FeedbackActivity
        @JvmField val focusSpec = SpecBodies { app.follow.FriendsRoute() }  // FriendsActivity
        @JvmField val pressSpec = SpecBodies { GuidePager() }        // GreetingActivity
        @JvmField val releaseSpec = SpecBodies { app.fence.ui.HedgingPointEditBody() }         // HedgingPointEditActivity
        @JvmField val swipeSpec = SpecBodies { app.fence.ui.HedgingPointMapBody() }           // HedgingPointMapActivity
        @JvmField val scrollSpec = SpecBodies { app.fence.ui.HedgingPointsBody() }          // HedgingPointsActivity
        @JvmField val flingSpec = SpecBodies { app.invite.AddFriendRoute() } // InviteFriendActivity
        @JvmField val dragSpec = SpecBodies { FriendLocationSection() } // MembershipActivity
        @JvmField val dropSpec = SpecBodies { app.friend.message.MessagesRoute() } // MessagesActivity
        @JvmField val zoomSpec = SpecBodies { MyInviteQr() }          // MyInviteQRActivity
        @JvmField val rotateSpec = SpecBodies { app.ui.profile.PermissionGuide() } // PermissionSettingsActivity
        @JvmField val stretchSpec = SpecBodies { app.fence.ui.RiskTargetsBody() }         // RiskTargetsActivity
        @JvmField val shakeSpec = SpecBodies { app.invite.SearchFriendRoute() } // SearchFriendActivity
        @JvmField val bounceSpec = SpecBodies { app.ui.profile.settingsScreen() } // SettingsActivity
    }
}

/**
 * Splash: reads the stored ClientInfo (the proto DataStore that the guide's UpdateFlagCoroutine
 * writes hasVisited to) and goes on to the first-run guide when hasVisited is false, else to the
 * main screen. A plain white page shows meanwhile.
 */
@Composable
private fun SplashRoute() {
    val context = LocalContext.current
    // LaunchedEffect(Unit) runs the check once per entry into the composition. first() waits for
    // the stored value and ends the read after one item.
    LaunchedEffect(Unit) {
        val info = DataStores.getDataStore(context.applicationContext).data.first()
        val target = if (info.hasVisited) MainActivity::class.java else GreetingActivity::class.java
        // The next activity is started before this one is finished, so the splash closes only
        // after the next screen has been asked for. When findActivity returns null, finish is
        // skipped and the splash stays under the new screen.
        context.startActivity(Intent(context, target))
        CircleComposables.findActivity(context)?.finish()
    }
    Box(modifier = Modifier.fillMaxSize().background(Color.White))
}

/**
 * The first-run guide: a pager of PageCountProvider's three pages drawn by GuidePageContent; the
 * last page's button runs StartMainActivityCoroutine. The flag shows the loading indicator.
 */
@Composable
private fun GuidePager() {
    val context = LocalContext.current
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the same
    // GreetingViewModel survives recomposition and configuration changes.
    val viewModel: GreetingViewModel = viewModel()
    val pagerState = rememberPagerState(pageCount = PageCountProvider)
    val loading = remember { mutableStateOf(false) }
    // Keyed on the view model, the page content keeps the same pager state, flag and context, and
    // is rebuilt only when a different view model arrives.
    val pages = remember(viewModel) { GuidePageContent(pagerState, loading, context, viewModel) }
    // Called directly: a class implementing a composable function type has no working erased
    // invoke, so it cannot be handed to the pager as its page content.
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page -> pages(this, page) }
}

/**
 * My invite QR (MyInviteQRActivity): InviteQrLayout2 draws the signed-in user's invite code from
 * the user store (StoreBundle.first), with 保存图片 and 分享到微信 on the recorded card.
 */
@Composable
private fun MyInviteQr() {
    val context = LocalContext.current
    // The scope lives as long as this composition, so any work the card starts in it is cancelled
    // when the screen leaves.
    val scope = rememberCoroutineScope()
    @Suppress("UNCHECKED_CAST")
    val userInfo = MainApplication.instance!!.shareModel.first.state.collectAsState() as State<ResUserInfo?>
    // Remembered so that the same Picture, which the card records into, survives recomposition.
    val picture = remember { Picture() }
    // 扫一扫 reads an invite code with the scanner and adds its owner (app.invite.rememberScanToAdd).
    InviteQrLayout2(userInfo, picture, "", app.invite.rememberScanToAdd(), scope, context)
}
