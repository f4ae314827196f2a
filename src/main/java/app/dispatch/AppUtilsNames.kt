/*
 * Returns a click handler that checks READ_CONTACTS every time it runs, so a grant or revocation
 * made later counts on the next click.
 */
package app.dispatch

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

/**
 * The merged click lambda, kind 15 (util/AppUtils' AddFriendScreen, 选择联系人): with READ_CONTACTS
 * granted the contact picker opens, otherwise the permission is asked first (its result opens the picker).
 */
fun s_2(
    kind: Int, context: Context, contactLauncher: ActivityResultLauncher<Void?>, permissionLauncher: ActivityResultLauncher<String>,
): () -> Unit = {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
        // The contact launcher takes no input, so it is launched with null.
        contactLauncher.launch(null)
    } else {
        // Only the request starts here; what follows a grant or a denial is up to
        // permissionLauncher's callback.
        permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
    }
}
