package y

/** R8's name for ColumnScope: the scope compiled-form screen bodies are composed in. */
typealias v_2 = androidx.compose.foundation.layout.ColumnScope
