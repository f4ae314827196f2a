package dd

import kotlinx.coroutines.channels.Channel

/** R8's name for the snapshot manager's Channel. */
typealias g_2 = Channel<Unit>
