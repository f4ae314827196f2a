package app.login

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.seltania.lvxingzong.MainActivity
import com.seltania.lvxingzong.ui.activities.GreetingActivity
import com.seltania.lvxingzong.ui.screens.gretting.GreetingViewModel
import datastore.DataStores
import guide.GuidePageContent
import guide.PageCountProvider
import kotlinx.coroutines.flow.first
import util.CircleComposables

/**
 * The activities' screen bodies (an R8-merged composable lambda class). Each XxxSpecHolder wraps
 * one in a composable lambda, and the activity shows it with startSpecAnimation. Java takes each in
 * its JVM form, Function2 of the composer and the changed flags, so the body is a composable lambda
 * called through that form. Only the start is joined so far: enterSpec (SplashActivity) and
 * pressSpec (GreetingActivity). The other bodies stay empty until their screens' pieces compile and
 * are joined here (missing-screens.md §g names them).
 */
class SpecBodies private constructor(private val body: @Composable () -> Unit) :
    Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        (body as Function2<Composer, Int, Unit>)(composer, changed)

    companion object {
        private val notJoinedYet: @Composable () -> Unit = {}

        @JvmField val enterSpec = SpecBodies { SplashRoute() }       // SplashActivity
        @JvmField val exitSpec = SpecBodies(notJoinedYet)            // BindTrajectoryActivity
        @JvmField val showSpec = SpecBodies(notJoinedYet)            // ComplaintsActivity
        @JvmField val hideSpec = SpecBodies(notJoinedYet)            // FeedbackActivity
        @JvmField val focusSpec = SpecBodies(notJoinedYet)           // FriendsActivity
        @JvmField val pressSpec = SpecBodies { GuidePager() }        // GreetingActivity
        @JvmField val releaseSpec = SpecBodies(notJoinedYet)         // HedgingPointEditActivity
        @JvmField val swipeSpec = SpecBodies(notJoinedYet)           // HedgingPointMapActivity
        @JvmField val scrollSpec = SpecBodies(notJoinedYet)          // HedgingPointsActivity
        @JvmField val flingSpec = SpecBodies(notJoinedYet)           // InviteFriendActivity
        @JvmField val dragSpec = SpecBodies(notJoinedYet)            // MembershipActivity
        @JvmField val dropSpec = SpecBodies { app.friend.message.MessagesRoute() } // MessagesActivity
        @JvmField val zoomSpec = SpecBodies(notJoinedYet)            // MyInviteQRActivity
        @JvmField val rotateSpec = SpecBodies(notJoinedYet)          // PermissionSettingsActivity
        @JvmField val stretchSpec = SpecBodies(notJoinedYet)         // RiskTargetsActivity
        @JvmField val shakeSpec = SpecBodies(notJoinedYet)           // SearchFriendActivity
        @JvmField val bounceSpec = SpecBodies(notJoinedYet)          // SettingsActivity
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
    LaunchedEffect(Unit) {
        val info = DataStores.getDataStore(context.applicationContext).data.first()
        val target = if (info.hasVisited) MainActivity::class.java else GreetingActivity::class.java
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
    val viewModel: GreetingViewModel = viewModel()
    val pagerState = rememberPagerState(pageCount = PageCountProvider)
    val loading = remember { mutableStateOf(false) }
    val pages = remember(viewModel) { GuidePageContent(pagerState, loading, context, viewModel) }
    // Called directly: a class implementing a composable function type has no working erased
    // invoke, so it cannot be handed to the pager as its page content.
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page -> pages(this, page) }
}
