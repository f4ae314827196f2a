package dd

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

/** kotlinx.coroutines' (served) ReceiveChannel (p_2; d = the channel read) and its iterator's hasNext (b). */
typealias p_2 = ReceiveChannel<Any?>

val ReceiveChannel<Any?>.d: ReceiveChannel<Any?> get() = this
suspend fun ChannelIterator<Any?>.b(): Boolean = hasNext()
