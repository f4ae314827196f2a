/*
 * Runs the owner node's stored suspend block as a coroutine body, with the owner as receiver.
 * invoke builds a fresh instance through create and starts it. Then state 0 calls the block, and
 * state 1 handles the resumption if the block suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.matisse.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs the owner's suspend block with the owner as receiver.
 */
class ResumeLambda(
    @JvmField val owner: SuspendingPointerInputModifierNodeImpl,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * This is the resumption point: 0 before the block is called, 1 once it has been started. Any
     * other value throws.
     */
    @JvmField
    var state: Int = 0

    /**
     * Returns a new instance bound to the same owner, so each start gets its own state. The value
     * argument is not stored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ResumeLambda(owner, completion as Continuation<Any?>)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1 as CoroutineScope, p2 as Continuation<*>) as ResumeLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                result.throwOnFailure()
                val target = owner
                val block = target.n
                // state is set before the call, so a resume after suspension enters branch 1
                // instead of calling the block again.
                state = 1
                if (block.invoke(target, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            1 -> {
                // Rethrows any failure the block resumed with. A successful result is discarded
                // and Unit is returned.
                result.throwOnFailure()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
