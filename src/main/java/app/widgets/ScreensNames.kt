package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The grey band between groups of a sheet's options. */
@Composable
fun SectionGap() = Spacer(Modifier.fillMaxWidth().height(8.dp).background(Color(0xFFF5F5F5)))
