/*
 * Runs the media picker screen. It reads the request from the intent extras, loads matching
 * MediaStore rows newest first and shows them four per row. When the confirm button is pressed, it
 * returns the chosen items as a parcelable list. The selection lives in the view model, which is
 * built lazily from the same extras, so the parsing in the factory and in onCreate must agree.
 * ListItemLambda draws each grid cell from the view model and the loaded list.
 */
package github.leavesczy.matisse.internal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.follow.ListItemLambda
import app.media.MatisseViewModelHost
import github.leavesczy.matisse.CoilImageEngine
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.MediaType
import github.leavesczy.matisse.R

/**
 * The picker screen: the device's images (or videos) newest first from MediaStore in the copy's
 * grid (follow/ListItemLambda kind 1: Matisse's cell, its select state from the view model), a tap
 * picks or drops one up to the request's maximum, 确定 returns them (extra [RESULT]) to
 * ui.media.GalleryPickContract.
 */
class MatisseActivity : ComponentActivity() {
    /**
     * The factory only runs when no view model exists yet, so a recreated activity keeps its
     * existing model and selection instead of reparsing the intent.
     */
    val model by viewModels<MatisseViewModelHost> {
        viewModelFactory {
            initializer {
                // A missing or unknown type extra falls back to images only, which matches the
                // query branch in onCreate.
                val mediaType = when (intent.getStringExtra(MEDIA_TYPE)) {
                    "video" -> MediaType.VideoOnly
                    "all" -> MediaType.ImageAndVideo
                    else -> MediaType.ImageOnly
                }
                // A missing maxSelectable extra gives a limit of 1.
                MatisseViewModelHost(application, Matisse(intent.getIntExtra(MAX_SELECTABLE, 1), CoilImageEngine(), mediaType, false))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The limit is read again only for the button label, with the same default of 1.
        val max = intent.getIntExtra(MAX_SELECTABLE, 1)
        // For "all", every image row comes before every video row, and each part is sorted newest
        // first on its own. A new video can therefore follow an old image, so the whole list is
        // not in one date order.
        val resources = when (intent.getStringExtra(MEDIA_TYPE)) {
            "video" -> query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            "all" -> query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) + query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            else -> query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        }
        setContent {
            // The confirm click copies this selection into the result, and its size drives both
            // the label and the enabled state.
            val selected = model.selectedResources
            Column(Modifier.fillMaxSize()) {
                Text(stringResource(R.string.matisse_default_bucket_name), Modifier.padding(16.dp))
                // weight(1f) gives the grid whatever height the title and button leave, so the
                // button stays on screen below a long list.
                LazyVerticalGrid(GridCells.Fixed(4), Modifier.weight(1f)) {
                    // Each cell receives its index and the whole list, and the trailing 0 sets no
                    // changed flags.
                    items(resources.size) { ListItemLambda(1, model, resources)(this, it, currentComposer, 0) }
                }
                // The button is disabled while nothing is selected, and its label shows the count
                // over the limit, for example 2/9. The copy into a new ArrayList is needed because
                // putParcelableArrayListExtra takes that type.
                TextButton(
                    onClick = {
                        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(RESULT, ArrayList(selected)))
                        finish()
                    },
                    enabled = selected.isNotEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("确定(${selected.size}/$max)") }
            }
        }
    }

    /**
     * Reads six columns for every row of the given collection, newest modification first, and
     * makes one MediaResource per row. A null cursor gives an empty list.
     */
    private fun query(uri: Uri): List<MediaResource> {
        val columns = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE,
        )
        val list = ArrayList<MediaResource>()
        // use closes the cursor even when building a row throws.
        contentResolver.query(uri, columns, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")?.use { c ->
            while (c.moveToNext()) {
                // The indexes follow the projection order: 0 id, 1 bucket id, 2 bucket name, 3
                // file path, 4 display name, 5 MIME type.
                val id = c.getLong(0)
                // Null columns become empty strings because MediaResource's fields are non-null.
                // The item uri is the collection uri followed by the id, for example /42 for row
                // 42.
                list.add(MediaResource(id, c.getString(1) ?: "", c.getString(2) ?: "", Uri.withAppendedPath(uri, id.toString()),
                    c.getString(3) ?: "", c.getString(4) ?: "", c.getString(5) ?: ""))
            }
        }
        return list
    }

    /**
     * These are the extra keys that the intent's sender and this screen must share.
     */
    companion object {
        const val MAX_SELECTABLE = "maxSelectable"
        const val MEDIA_TYPE = "mediaType"
        const val RESULT = "github.leavesczy.matisse.result"
    }
}
