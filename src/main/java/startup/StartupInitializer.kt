package startup

/** androidx.startup's component initializer under the name AppDataInitStartup uses. */
typealias StartupInitializer = androidx.startup.Initializer<Any>
