package a1

/** R8's name for compose-ui's Modifier (the type; n_2 is its companion). */
typealias q_2 = androidx.compose.ui.Modifier
