package app.bootstrap;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Coroutine that merges request into the incoming ClientInfo and returns a rebuilt message. The
 * incoming message stays unchanged.
 */
public final class ProfileUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object input;
    public final ClientInfo request;

    public ProfileUpdateCoroutine(ClientInfo clientInfo, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.request = clientInfo;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ProfileUpdateCoroutine profileUpdateCoroutine = new ProfileUpdateCoroutine(this.request, continuation);
        // The incoming value is kept in input because invokeSuspend reads it from there.
        profileUpdateCoroutine.input = obj;
        return profileUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object info, Object continuation) {
        return ((ProfileUpdateCoroutine) create((ClientInfo) info, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        GeneratedMessageLite Message = (ClientInfo) this.input;

        ClientInfo other = this.request;
        DeviceInfoBuilder builder = (DeviceInfoBuilder) Message.toBuilder();

        // A null request clears only phone and profile. Otherwise phone, IMEI and profile are
        // copied, and the permission list is replaced, not appended.
        GeneratedMessageLite updated = (other == null ? builder.clearPhone().clearProfile() : builder
                .setPhone(other.getPhone())
                .setImei(other.getImei())
                .setProfile(other.getProfile())
                .clearRequestedPermissions()
                .addAllRequestedPermissions(other.getRequestedPermissionsList()))
                .build();

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(updated, "build(...)");
        return (ClientInfo) updated;
    }
}
