package k9

import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.Matisse

/**
 * R8's name for the Matisse picker's state as app/ui/home/DispatchLambda kind 2 reads it: [g] the
 * resources picked so far, [b] the request, whose limit the lambda reads as `b.maxSelectable`.
 */
class j_2(@JvmField val b: Matisse, private val selected: List<MediaResource>) {
    fun g(): List<MediaResource> = selected
}

