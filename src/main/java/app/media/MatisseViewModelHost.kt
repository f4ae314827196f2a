package app.media

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import github.leavesczy.matisse.Matisse

/**
 * The picker's view model as BuildMediaBucketsCoroutine reads it: the request ([config]), the id of
 * the bucket that holds every resource, and the app's strings.
 */
open class MatisseViewModelHost(application: Application, @JvmField val config: Matisse) : AndroidViewModel(application) {
    @JvmField
    val defaultBucketId: String = "&__matisseDefaultBucketId__&"

    fun getString(id: Int): String = getApplication<Application>().getString(id)
}
