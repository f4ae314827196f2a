@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package i2

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult

/*
 * R8's names for the font resolver's request (TypefaceRequest, with fontWeight b, fontStyle c,
 * fontSynthesis d, resourceLoaderCacheKey e), its result (TypefaceResult, value a) and the
 * resolver's private resolve of a request (a).
 */
val TypefaceRequest.b: FontWeight get() = fontWeight
val TypefaceRequest.c: FontStyle get() = fontStyle
val TypefaceRequest.d: FontSynthesis get() = fontSynthesis
val TypefaceRequest.e: Any? get() = resourceLoaderCacheKey
val TypefaceResult.a: Any get() = value

@Suppress("UNCHECKED_CAST")
fun FontFamily.Resolver.a(request: TypefaceRequest): State<Any> =
    FontFamilyResolverImpl::class.java.getDeclaredMethod("resolve", TypefaceRequest::class.java)
        .apply { isAccessible = true }.invoke(this, request) as State<Any>
