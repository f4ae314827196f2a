package bd

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Composer.materialize(modifier) under R8's name (u): the modifier with its composed parts built. */
fun z_2.u(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
