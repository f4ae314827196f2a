/*
 * A no-argument function that always returns null.
 */
package app.functions

object NullLambda : Function0<Any?> {
  override fun invoke(): Any? = run {
    null
  }
}
