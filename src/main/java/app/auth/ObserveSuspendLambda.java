package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Identity step: each invocation returns its first argument unchanged.
 */
public final class ObserveSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public ObserveSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // app.coroutine.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call keeps each value separate, so concurrent invocations do not
        // overwrite one another.
        ObserveSuspendLambda lambda = new ObserveSuspendLambda(2, continuation);
        lambda.value = obj;
        return lambda;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object first, Object second) {
        return ((ObserveSuspendLambda) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here instead of being returned as the value.
        ResultKt.throwOnFailure(obj);
        return this.value;
    }
}
