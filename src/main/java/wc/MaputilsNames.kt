package wc

/** kotlin-reflect's (served) SmartList. */
typealias g_2 = kotlin.reflect.jvm.internal.impl.utils.SmartList<Any?>
