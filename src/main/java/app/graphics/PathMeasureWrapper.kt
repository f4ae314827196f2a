@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.graphics

// compose-ui's PathMeasure over android.graphics.PathMeasure (its constructor is internal).
typealias PathMeasureWrapper = androidx.compose.ui.graphics.AndroidPathMeasure
