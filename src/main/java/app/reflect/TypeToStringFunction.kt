package app.reflect

import java.lang.reflect.Type

/**
 * Exposes typeToString as a function value so it can be passed around.
 */
val typeToStringFunction: (Type) -> String = ::typeToString
