/*
 * Returns a constant 3, matching the three pages, 0 to 2, that GuidePageContent renders.
 */
package guide

/**
 * 引导页页数 3
 */
internal object PageCountProvider : Function0<Int> {
    override fun invoke(): Int {
        return 3
    }
}
