package app.map.overlay

import app.ui.compose.TypeChecks

// Only checks the value; the polyline itself is left unchanged.
internal val PolylineEmptySetter: (PolylineState, Any?) -> Unit = { _, value ->
    TypeChecks.checkCast(value)
}
