/*
 * Exposes a constant stability value that composable code reads for the membership screen.
 */
package app.membership

/**
 * The membership screen's class as ComposableLambda3 kind 12 reads it: only the Compose
 * compiler's stability marker ($stable, 0 = stable) is read.
 */
object MemberScreen {
    @JvmField val stable: Int = 0
}
