package x5

/**
 * R8's merged static class as util/AppUtils' DefaultIv calls it: d, a step on the IV constant's
 * bytes. The constant was lost in the recovery (an empty string is passed), so d decodes nothing:
 * it hands its bytes back.
 */
object g_2 {
    fun d(bytes: ByteArray): ByteArray = bytes
}
