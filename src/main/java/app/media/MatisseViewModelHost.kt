/*
 * Holds one picker session for the Matisse grid: the request, the picked resources as Compose
 * state, and one toggle that both grid callbacks share, so a tap on the cell or on its label adds
 * or removes it alike.
 */
package app.media

import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.AndroidViewModel
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MediaResource

/**
 * The picker's view model as BuildMediaBucketsCoroutine and the grid (follow/ListItemLambda kind 1)
 * read it: the request ([config]), the id of the bucket that holds every resource, the app's
 * strings, the resources picked so far ([selectedResources], in the order picked) and the grid's
 * page state, where a tap on a cell or on its select label picks or drops it (at most
 * [Matisse.maxSelectable]).
 */
open class MatisseViewModelHost(application: Application, @JvmField val config: Matisse) : AndroidViewModel(application) {
    @JvmField
    val defaultBucketId: String = "&__matisseDefaultBucketId__&"

    /**
     * A snapshot state list, so the grid recomposes on each pick or drop; the order is pick order
     * because add appends at the end.
     */
    val selectedResources = mutableStateListOf<MediaResource>()

    /**
     * remove returns false only when the resource was not picked, and only then is it added; with
     * maxSelectable 3 and three picked, a fourth tap adds nothing.
     */
    private val onMediaCheckChanged: (Any?) -> Any? = { media ->
        media as MediaResource
        if (!selectedResources.remove(media) && selectedResources.size < config.maxSelectable) selectedResources.add(media)
    }

    val pageViewState = MatissePageViewState(config.imageEngine, onMediaCheckChanged, onMediaCheckChanged)

    /** This copy has no preview page: it is never shown. */
    val previewPageViewState = MatissePreviewPageViewState(visible = false)

    fun getString(id: Int): String = getApplication<Application>().getString(id)
}
