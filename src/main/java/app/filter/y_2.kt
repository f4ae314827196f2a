package app.filter

/** R8's name for kotlinx.coroutines' CoroutineScope (the receiver of the compiled-form effects and frames). */
typealias y_2 = kotlinx.coroutines.CoroutineScope
