/*
 * Holds shared instances for the follow page: a do-nothing default action and two lambdas taken
 * from FollowPageLambda.
 */
package app.follow

/** The follow page's do-nothing load more (follow/MapContentLambda: the list loads no more pages). */
object RevealCallbacks {
    /**
     * Pointing at NoOpAction means every caller receives that same instance.
     */
    @JvmField val DEFAULT: () -> Unit = NoOpAction
}

/** R8's singletons the follow page hands on: the refresh header and the 添加关注 button's label. */
object FollowSingletons {
    @JvmField val revealContent = FollowPageLambda.ADD_FOLLOW_BUTTON
    @JvmField val buttonContent = FollowPageLambda.FIFTH_ITEM
}
