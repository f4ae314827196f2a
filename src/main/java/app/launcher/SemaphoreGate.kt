package app.launcher

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import coil.decode.BitmapFactoryDecoder
import coil.request.Options
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource

/**
 * Each call waits for a free permit from the shared limiter.
 */
class SemaphoreGate(
    val holder: ImageSource,
    val store: Options,
    val limiter: Semaphore,
    val fallback: ExifOrientationPolicy,
) : Decoder {

    // Holds one permit of the limiter while the blocking work runs interruptibly.
    override suspend fun decode(): DecodeResult = limiter.withPermit {
        // coil's own decode; the permit held here bounds it, so its lock is left unbounded.
        BitmapFactoryDecoder(holder, store, Semaphore(Int.MAX_VALUE), fallback).decode()
    }

}
