package dd

import kotlinx.coroutines.channels.Channel

/** R8's name for the snapshot manager's Channel and its trySend (m). */
typealias g_2 = Channel<Unit>

fun Channel<Unit>.m(element: Unit) = trySend(element)
