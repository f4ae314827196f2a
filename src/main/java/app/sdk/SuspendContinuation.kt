package app.sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import support.LifecycleAwaits

class SuspendContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
  var result: Any? = null
  var label: Int = 0
  var ref: kotlin.jvm.internal.v_2? = null
  var lifecycleOwner: androidx.lifecycle.r_2? = null
  override fun invokeSuspend(result: Result<Any?>): Any? = run {
    this.result = result
    // Setting the sign bit marks this continuation as resumed, so awaitLifecycle continues from
    // label rather than starting again.
    label = label or Int.MIN_VALUE
    LifecycleAwaits.awaitLifecycle(null, this)
  }
}
