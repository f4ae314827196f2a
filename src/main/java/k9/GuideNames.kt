package k9

import app.media.MatisseTopBarViewState

/** R8's names for the Matisse top bar's state (its buckets c) and one bucket. */
val MatisseTopBarViewState.c: List<*> get() = mediaBuckets
