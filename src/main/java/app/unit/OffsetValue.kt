package app.unit

/** compose-ui's IntSize (its packed form is packedValue: width high, height low 32 bits). */
typealias OffsetValue = androidx.compose.ui.unit.IntSize
