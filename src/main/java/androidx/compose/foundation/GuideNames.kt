package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** R8's outline of Modifier.clickable(onClick) with the other parameters at their defaults (k). */
fun a_2.k(modifier: Modifier, onClick: () -> Any?): Modifier = modifier.clickable { onClick() }
