package k9

import app.media.MatisseTopBarViewState

/** R8's names for the Matisse top bar's state (e_2, its buckets c) and one bucket (k_2). */
typealias e_2 = MatisseTopBarViewState
typealias k_2 = app.media.MediaBucket

val MatisseTopBarViewState.c: List<*> get() = mediaBuckets
