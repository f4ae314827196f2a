package app.bootstrap;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Coroutine that merges request into the incoming ClientInfo and returns a rebuilt message. The
 * incoming message stays unchanged.
 */
public final class ProfileUpdateCoroutine extends ea.i_2 implements ka.n_2 {
    public Object input;
    public final ClientInfo request;

    public ProfileUpdateCoroutine(ClientInfo clientInfo, ca.e_2 continuation) {
        super(2, continuation);
        this.request = clientInfo;
    }

    @Override
    public final ca.e_2 create(Object obj, ca.e_2 continuation) {
        ProfileUpdateCoroutine profileUpdateCoroutine = new ProfileUpdateCoroutine(this.request, continuation);
        // The incoming value is kept in input because invokeSuspend reads it from there.
        profileUpdateCoroutine.input = obj;
        return profileUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object info, Object continuation) {
        return ((ProfileUpdateCoroutine) create((ClientInfo) info, (ca.e_2) continuation)).invokeSuspend(y9.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        da.a_2 coroutineSingletons = da.a_2.COROUTINE_SUSPENDED;
        h5.f_2.L0(obj);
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

        e5.b_2.V(updated);
        return (ClientInfo) updated;
    }
}
