package s2

import androidx.activity.result.ActivityResultLauncher
import com.journeyapps.barcodescanner.ScanOptions

/** The merged launch lambda, kind 7 (util/AppUtils' rememberFriendLauncher): opens the scanner. */
class r_2(private val launcher: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = (launcher as ActivityResultLauncher<Any?>).launch(ScanOptions())
}
