package app.auth;

import app.bootstrap.ClientInfo;
import app.bootstrap.DeviceInfoBuilder;
import app.bootstrap.LoginInfo;
import kotlin.coroutines.Continuation;
import com.google.protobuf.GeneratedMessageLite;
import com.seltania.lvxingzong.data.api.LoginResponse;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Rewrites a stored ClientInfo for a login change. phone and response are fixed at construction,
 * and data holds the record being updated.
 */
public final class UpdateLoginSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String phone;
    public final LoginResponse response;
    public Object data;

    public UpdateLoginSuspendLambda(String phone, LoginResponse response, Continuation continuation) {
        super(2, continuation);
        this.phone = phone;
        this.response = response;
    }

    @Override // app.coroutine.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create builds a fresh instance with the same phone and response, so one lambda can
        // serve repeated updates.
        UpdateLoginSuspendLambda UpdateLoginSuspendLambda = new UpdateLoginSuspendLambda(this.phone, this.response, continuation);
        UpdateLoginSuspendLambda.data = obj;
        return UpdateLoginSuspendLambda;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object first, Object second) {
        // The first argument must be a ClientInfo, since anything else fails the cast.
        return ((UpdateLoginSuspendLambda) create((ClientInfo) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DeviceInfoBuilder builderSetPhone = ((DeviceInfoBuilder) ((ClientInfo) this.data).toBuilder()).setPhone(this.phone);
        LoginResponse loginResponse = this.response;
        // A non-null response replaces the whole profile with the name, id, avatar, token and
        // expiry from it. Null removes the profile, while the phone is still set.
        if (loginResponse != null) {
            builderSetPhone.setProfile((LoginInfo) LoginInfo.newBuilder().setName(loginResponse.getProfile().getName()).setAccessToken(loginResponse.getAccessToken()).setId(loginResponse.getProfile().getId()).setAvatar(loginResponse.getProfile().getAvatar()).setExpire(loginResponse.getExpire()).build());
        } else {
            builderSetPhone.clearProfile();
        }
        GeneratedMessageLite generatedMessageLiteBuild = builderSetPhone.build();
        Intrinsics.checkNotNullExpressionValue(generatedMessageLiteBuild, "build(...)");
        return generatedMessageLiteBuild;
    }
}
