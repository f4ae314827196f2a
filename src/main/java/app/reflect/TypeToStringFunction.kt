package app.reflect

import java.lang.reflect.Type

/**
 * Exposes Type.getTypeName (the public form of typeToString) as a function value.
 */
val typeToStringFunction: (Type) -> String = Type::getTypeName
