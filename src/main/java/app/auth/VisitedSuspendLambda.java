package app.auth;

import app.bootstrap.ClientInfo;
import app.bootstrap.DeviceInfoBuilder;
import kotlin.coroutines.Continuation;
import com.google.protobuf.GeneratedMessageLite;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/**
 * Copies the stored ClientInfo with only hasVisited changed. Every other field is carried over
 * through toBuilder.
 */
public final class VisitedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean hasVisited;
    public Object data;

    public VisitedSuspendLambda(boolean visited, Continuation continuation) {
        super(2, continuation);
        this.hasVisited = visited;
    }

    @Override // app.coroutine.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // create binds the record as data on a new instance that carries the same flag.
        VisitedSuspendLambda visitedSuspendLambda = new VisitedSuspendLambda(this.hasVisited, continuation);
        visitedSuspendLambda.data = obj;
        return visitedSuspendLambda;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object first, Object second) {
        return ((VisitedSuspendLambda) create((ClientInfo) first, (Continuation) second)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // app.coroutine.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A failed resume result is rethrown before the copy is built, so no record is returned in
        // that case.
        GeneratedMessageLite generatedMessageLiteBuild = ((DeviceInfoBuilder) ((ClientInfo) this.data).toBuilder()).setHasVisited(this.hasVisited).build();
        Intrinsics.checkNotNullExpressionValue(generatedMessageLiteBuild, "build(...)");
        return generatedMessageLiteBuild;
    }
}
