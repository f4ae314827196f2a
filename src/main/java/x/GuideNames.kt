package x

/** R8's name for Compose's InteractionSource. */
typealias l_2 = androidx.compose.foundation.interaction.InteractionSource
