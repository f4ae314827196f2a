/*
 * Runs the scanner's gallery path end to end, with real image decoding. DecodingImagesMedia
 * replaces Robolectric's getBitmap so the scanner receives the pixels of the picked file. The test
 * draws A's invite QR with the app's own QrCodeBitmapTask, saves it as a PNG and opens B's invite
 * page. From there it starts the real BarcodeScanActivity and answers its gallery request with
 * that PNG. It then checks that the decoded code comes back and, once passed on to the invite
 * page, makes A B's friend.
 */
package com.seltania.lvxingzong

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.widget.Button
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dialog.QrCodeBitmapTask
import com.seltania.lvxingzong.host.Host
import com.seltania.lvxingzong.ui.activities.BarcodeScanActivity
import com.seltania.lvxingzong.ui.activities.MyInviteQRActivity
import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.internal.MatisseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import java.io.File

/**
 * The phone's MediaStore.Images.Media.getBitmap: the image the uri names, decoded. Robolectric's own
 * shadow hands back a blank 100x100 bitmap for any uri, with native graphics too.
 */
@Implements(MediaStore.Images.Media::class)
class DecodingImagesMedia {
    companion object {
        @JvmStatic
        @Implementation
        fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap = resolver.openInputStream(uri)!!.use(BitmapFactory::decodeStream)
    }
}

/**
 * The scanner's gallery path: a picked image is decoded for real (native graphics, in a JVM of its
 * own so that FriendsTest keeps the default graphics).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DecodingImagesMedia::class])
@RunWith(AndroidJUnit4::class)
class FriendsGalleryTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val a = "13800000010"
    private val b = "13900000010"

    /** The app's start-up requests finish first. */
    @Before
    fun settle() = Host.settle()

    /** Leaves no session behind (the token is a static). */
    @After
    fun logOut() {
        MainApplication.accessToken = null
    }

    /** A's invite QR as the app draws it (QrCodeBitmapTask, 250 px, quiet zone of 2 modules). */
    private fun qrOf(code: String): Bitmap {
        val state: MutableState<Bitmap?> = mutableStateOf(null)
        @Suppress("UNCHECKED_CAST")
        val task = QrCodeBitmapTask(250, 2, state, code, null) as suspend CoroutineScope.() -> Unit
        // The task runs as a suspend block on the test thread. Its only output is the bitmap it
        // stores in state, which the !! below requires to be set.
        runBlocking { task() }
        return state.value!!
    }

    /**
     * fetchSemanticsNodes returns an empty list instead of failing, so this check can be polled by
     * Host.waitFor.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The scanner's gallery button: a picked image of A's invite QR decodes and adds A as B's friend. */
    @Test
    fun theScannersGalleryPickOfAnInviteQrAddsItsOwner() {
        Host.backend
        Host.logIn(a)
        // The code is read from the backend while A is logged in; after that, B becomes the app's
        // user.
        val code = Host.backend.userByPhone(a).inviteCode()
        Host.logIn(b)
        // A's invite QR saved as an image on B's phone.
        val png = File(Host.app.cacheDir, "invite.png")
        // PNG is lossless, so the QR's modules survive the save; the quality argument does not
        // apply to PNG.
        png.outputStream().use { qrOf(code).compress(Bitmap.CompressFormat.PNG, 100, it) }
        ActivityScenario.launch(MyInviteQRActivity::class.java).use { scenario ->
            runCatching { Host.waitFor { shows("扫一扫") } }
            // The wait above swallows a first timeout, and this second one must succeed, which
            // gives a slow first composition twice the time.
            Host.waitFor { shows("扫一扫") }
            compose.onNodeWithText("扫一扫").performClick()
            lateinit var scan: ShadowActivity.IntentForResult
            // The scan tap was recorded as a start for a result; its intent launches the scanner
            // below, and the scanner's result is later routed back through it.
            scenario.onActivity { scan = shadowOf(it).nextStartedActivityForResult }
            // The scanner runs for real; its gallery button opens the Matisse picker for one image.
            ActivityScenario.launchActivityForResult<BarcodeScanActivity>(scan.intent).use { scanner ->
                scanner.onActivity { it.findViewById<Button>(R.id.btn_pick_gallery)!!.performClick() }
                lateinit var pick: ShadowActivity.IntentForResult
                scanner.onActivity { pick = shadowOf(it).nextStartedActivityForResult }
                // The gallery button must open the Matisse picker, limited to one image.
                assertEquals(MatisseActivity::class.java.name, pick.intent.component!!.className)
                assertEquals(1, pick.intent.getIntExtra(MatisseActivity.MAX_SELECTABLE, 0))
                assertEquals("image", pick.intent.getStringExtra(MatisseActivity.MEDIA_TYPE))
                // The picked file as a MediaResource, given by file uri, path, name and PNG type.
                val picked = arrayListOf(MediaResource(1, "", "", Uri.fromFile(png), png.path, png.name, "image/png"))
                // Answers the gallery request; the scanner then decodes the file through the
                // getBitmap shadow above.
                scanner.onActivity {
                    shadowOf(it).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(MatisseActivity.RESULT, picked))
                }
                // The scanner hands the decoded code back, as a live scan does.
                assertEquals(Activity.RESULT_OK, scanner.result.resultCode)
                assertEquals(code, scanner.result.resultData.getStringExtra("result"))
                // The scanner's result goes to the invite page as the answer to its scan request,
                // as it would after a live scan.
                scenario.onActivity { shadowOf(it).receiveResult(scan.intent, Activity.RESULT_OK, scanner.result.resultData) }
            }
            // The friend add runs asynchronously, so the backend is polled.
            Host.waitFor { Host.backend.friendsOf(b) == listOf(a) }
        }
    }
}
