package h8

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.screens.SubmitButtonLabel

/** The merged button-label lambda; kind 5 is the feedback page's submit label, which follows [loading]. */
fun c_2(loading: MutableState<*>, kind: Int): @Composable RowScope.() -> Unit = { SubmitButtonLabel(loading) }
