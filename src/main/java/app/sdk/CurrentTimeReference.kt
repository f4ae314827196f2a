/*
 * A no-argument function returning System.currentTimeMillis(), the wall-clock time in epoch
 * milliseconds.
 */
package app.sdk

object CurrentTimeReference : Function0<Long> {
  override fun invoke(): Long = run {
    System.currentTimeMillis()
  }
}
