package bd

/** R8's name for kotlinx.coroutines.CoroutineScope. */
typealias y_2 = kotlinx.coroutines.CoroutineScope
