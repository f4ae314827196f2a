/*
 * Checks that ImageCaptureContract builds a standard image-capture intent that carries the target
 * uri as EXTRA_OUTPUT, the extra that tells a camera app where to write the full-size photo.
 */
package app.media

import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ImageCaptureContractTest {
    @Test
    fun theCaptureIntentAsksTheCameraToWriteToTheGivenUri() {
        val target = Uri.parse("content://media/external/images/media/7")
        val intent = ImageCaptureContract().createIntent(ApplicationProvider.getApplicationContext(), target)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, intent.action)
        // The untyped getParcelableExtra is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        assertEquals(target, intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT))
    }
}
