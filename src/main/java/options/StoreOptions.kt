package options

// Coil's request options, under the name app.launcher.SemaphoreGate uses.
typealias StoreOptions = coil.request.Options
