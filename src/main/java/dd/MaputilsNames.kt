/*
 * Two channel helpers: d returns the channel itself, and b suspends in hasNext until an element
 * arrives or the channel closes.
 */
package dd

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

/** kotlinx.coroutines' (served) ReceiveChannel under R8's names: the channel read (d) and its iterator's hasNext (b). */
val ReceiveChannel<Any?>.d: ReceiveChannel<Any?> get() = this
suspend fun ChannelIterator<Any?>.b(): Boolean = hasNext()
