package app.ui.outline

/** R8's holder of compose-ui's CompositionLocals (its members are the extensions in AppUtilsNames.kt). */
object r1_2
