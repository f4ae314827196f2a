/*
 * Wraps the Matisse picker activity as an ActivityResultContract. createIntent turns a Matisse
 * request into extras on the picker intent, and parseResult reads the chosen items back. Register
 * it with registerForActivityResult and launch it with a Matisse input.
 */
package ui.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.MediaType
import github.leavesczy.matisse.internal.MatisseActivity

/** Opens the Matisse picker for a request; the result is the picked items, or null if cancelled. */
class GalleryPickContract : ActivityResultContract<Matisse, List<MediaResource>?>() {
    override fun createIntent(context: Context, input: Matisse): Intent =
        Intent(context, MatisseActivity::class.java)
            .putExtra(MatisseActivity.MAX_SELECTABLE, input.maxSelectable)
            .putExtra(MatisseActivity.MEDIA_TYPE, when (input.mediaType) {
                // The when is an expression with no else, so it must cover every MediaType. A new
                // media type will not compile until it is given a string here.
                MediaType.ImageOnly -> "image"
                MediaType.VideoOnly -> "video"
                MediaType.ImageAndVideo -> "all"
            })

    /**
     * Any result other than RESULT_OK, or a missing data intent, gives null, the same as a cancel.
     * On API 33 and up the typed getParcelableArrayListExtra is used, and older versions use the
     * untyped call.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): List<MediaResource>? =
        if (resultCode != Activity.RESULT_OK || intent == null) null
        else if (Build.VERSION.SDK_INT >= 33) intent.getParcelableArrayListExtra(MatisseActivity.RESULT, MediaResource::class.java)
        else @Suppress("DEPRECATION") intent.getParcelableArrayListExtra(MatisseActivity.RESULT)
}
