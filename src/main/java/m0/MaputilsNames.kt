package m0

/** material3 Text in its compiled form, under the package MapUtilsKt.PoiItem names it in. */
typealias ka_2 = app.compose.ka_2
