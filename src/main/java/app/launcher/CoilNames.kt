package app.launcher

// SemaphoreGate is a copy of coil's BitmapFactoryDecoder; these are the coil types under its names.
typealias DataHolder = coil.decode.ImageSource

typealias FallbackPolicy = coil.decode.ExifOrientationPolicy

typealias ResultProvider = coil.decode.Decoder

typealias GateResult = coil.decode.DecodeResult
