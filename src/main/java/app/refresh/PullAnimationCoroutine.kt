/*
 * Suspend block that settles the pull offset once dragging stops, written as a resumable state
 * machine. While dragging it does nothing. A triggered header animates to threshold, and a
 * triggered footer animates to minus pullDistance. While refreshing or loading, it marks the
 * indicator as held, pulls the offset back inside those bounds if needed, passes animationDuration
 * to h5.c_2.V, and then animates to 0. In any other case it goes straight to 0. create copies the
 * captured values into a new instance, and invoke runs that new instance from its first step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.refresh

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class PullAnimationCoroutine(
    private val pullState: UltraSwipeRefreshState,
    private val threshold: Int,
    private val pullDistance: Int,
    private val animationDuration: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Each suspension point stores its own label from 1 to 7 before suspending. Labels 3 and 4
     * share the tail after the when, and label 5 resumes into the return to 0.
     */
    var resumeLabel = 0

    /**
     * Builds a new instance instead of reusing this one, so each invoke starts at label 0 and
     * never advances the receiver's own resumeLabel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PullAnimationCoroutine(
            pullState,
            threshold,
            pullDistance,
            animationDuration,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as PullAnimationCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        val suspendMarker = da.a_2.COROUTINE_SUSPENDED
        // resumeLabel records the step to continue with after a suspension.
        when (this.resumeLabel) {
            0 -> {
                h5.f_2.L0(obj)
                // While dragging, control falls through to return Unit with no animation.
                if (!this.pullState.isDragging()) {
                    val headerTriggered = this.pullState.isHeaderTriggered()
                    val headerDistance = this.threshold
                    // The header check comes first, so if both triggers are set only the header
                    // target is used.
                    if (headerTriggered) {
                        this.resumeLabel = 1
                        if (this.pullState.animateOffsetTo(headerDistance.toFloat(), this) == suspendMarker) {
                            return suspendMarker
                        }
                    } else {
                        val footerTriggered = this.pullState.isFooterTriggered()
                        val footerDistance = this.pullDistance
                        if (footerTriggered) {
                            this.resumeLabel = 2
                            if (this.pullState.animateOffsetTo(-footerDistance.toFloat(), this) == suspendMarker) {
                                return suspendMarker
                            }
                        } else if (this.pullState.refreshStatus() == RefreshStatus.Refreshing || this.pullState.loadStatus() == LoadStatus.Loading) {
                            // This is set before any animation starts and this block never clears
                            // it.
                            this.pullState.indicatorHeld.value = true
                            if (this.pullState.offset() > headerDistance.toFloat()) {
                                this.resumeLabel = 3
                                if (this.pullState.animateOffsetTo(headerDistance.toFloat(), this) == suspendMarker) {
                                    return suspendMarker
                                }
                            } else if (this.pullState.offset() < -footerDistance.toFloat()) {
                                this.resumeLabel = 4
                                if (this.pullState.animateOffsetTo(-footerDistance.toFloat(), this) == suspendMarker) {
                                    return suspendMarker
                                }
                            }
                            this.resumeLabel = 5
                            if (h5.c_2.V(this.animationDuration, this) == suspendMarker) {
                                return suspendMarker
                            }
                            this.resumeLabel = 6
                            if (this.pullState.animateOffsetTo(0.0f, this) == suspendMarker) {
                                return suspendMarker
                            }
                            return Unit
                        } else {
                            // Neither triggered nor busy, so the offset returns straight to 0.
                            this.resumeLabel = 7
                            if (this.pullState.animateOffsetTo(0.0f, this) == suspendMarker) {
                                return suspendMarker
                            }
                        }
                    }
                }
                return Unit
            }

            // These labels follow the last animation on their path, so resuming from them only
            // completes.
            1, 2, 6, 7 -> {
                h5.f_2.L0(obj)
                return Unit
            }

            // After the clamp animation, control leaves the when and reaches the shared tail at
            // label 5.
            3, 4 -> {
                h5.f_2.L0(obj)
            }

            // Resuming after the h5.c_2.V step, only the return to 0 is left.
            5 -> {
                h5.f_2.L0(obj)
                this.resumeLabel = 6
                if (this.pullState.animateOffsetTo(0.0f, this) == suspendMarker) {
                    return suspendMarker
                }
                return Unit
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Shared tail for labels 3 and 4, matching the steps taken directly in the refreshing or
        // loading branch.
        this.resumeLabel = 5
        if (h5.c_2.V(this.animationDuration, this) == suspendMarker) {
            return suspendMarker
        }
        this.resumeLabel = 6
        if (this.pullState.animateOffsetTo(0.0f, this) == suspendMarker) {
            return suspendMarker
        }
        return Unit
    }
}
