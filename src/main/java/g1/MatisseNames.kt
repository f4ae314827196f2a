/*
 * Defines extension setters on GraphicsLayerScope, each assigning one layer property, so callers
 * can set origin, rotation, translation, shadow, scale and alpha through plain calls.
 */
package g1

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/*
 * R8's names for the graphics Canvas and GraphicsLayerScope's setters: transformOrigin (m),
 * rotationX/Y/Z (e, f, g), translationX (o), shadowElevation (j), scaleX/Y (h, i), alpha (a).
 */
fun GraphicsLayerScope.m(origin: TransformOrigin) { transformOrigin = origin }
/**
 * Rotations are in degrees about the transform origin.
 */
fun GraphicsLayerScope.e(value: Float) { rotationX = value }
fun GraphicsLayerScope.f(value: Float) { rotationY = value }
fun GraphicsLayerScope.g(value: Float) { rotationZ = value }
fun GraphicsLayerScope.o(value: Float) { translationX = value }
/**
 * Elevation is in pixels, and any value above zero casts a shadow.
 */
fun GraphicsLayerScope.j(value: Float) { shadowElevation = value }
/**
 * A scale of 1 keeps the size, and 0.5 halves it about the origin.
 */
fun GraphicsLayerScope.h(value: Float) { scaleX = value }
fun GraphicsLayerScope.i(value: Float) { scaleY = value }
/**
 * Alpha runs from 0, invisible, to 1, opaque.
 */
fun GraphicsLayerScope.a(value: Float) { alpha = value }
