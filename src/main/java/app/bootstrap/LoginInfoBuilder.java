/*
 * Mutable front end for LoginInfo messages. Each setter or clear first calls copyOnWrite, then
 * passes the builder's current LoginInfo instance to a public static helper on LoginInfo, because
 * LoginInfo's own mutators are private. Getters read that same instance without copying it. A
 * builder starts from LoginInfo's default message, so unset strings read as empty and ints as
 * zero. Mutators return this for chaining, and build from the library base class yields the
 * accumulated instance.
 */
package app.bootstrap;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final  class LoginInfoBuilder extends GeneratedMessageLite.Builder<LoginInfo, LoginInfoBuilder> implements LoginInfoOrBuilder {

    private LoginInfoBuilder() {
        super(LoginInfo.getDefaultMessage());
    }

    public LoginInfoBuilder clearAccessToken() {
        // copyOnWrite must come before the change: if the current instance was already handed out
        // by build(), it is swapped for a mutable copy, so the built message stays as it was.
        this.copyOnWrite();
        LoginInfo.clearAccessTokenOf((LoginInfo) this.instance);
        return this;
    }

    public LoginInfoBuilder clearAvatar() {
        this.copyOnWrite();
        LoginInfo.clearAvatarOf((LoginInfo) this.instance);
        return this;
    }

    public LoginInfoBuilder clearCurrentRole() {
        this.copyOnWrite();
        LoginInfo.clearCurrentRoleOf((LoginInfo) this.instance);
        return this;
    }

    public LoginInfoBuilder clearExpire() {
        this.copyOnWrite();
        LoginInfo.clearExpireOf((LoginInfo) this.instance);
        return this;
    }

    public LoginInfoBuilder clearId() {
        this.copyOnWrite();
        LoginInfo.clearIdOf((LoginInfo) this.instance);
        return this;
    }

    public LoginInfoBuilder clearName() {
        this.copyOnWrite();
        LoginInfo.clearNameOf((LoginInfo) this.instance);
        return this;
    }

    @Override
    public String getAccessToken() {
        // Reads skip copyOnWrite, so they see the latest values and never trigger a copy.
        return ((LoginInfo) this.instance).getAccessToken();
    }

    @Override
    public ByteString getAccessTokenBytes() {
        // The bytes form is UTF-8 encoded afresh from the stored string on every call, e.g. a
        // stored "ab" comes back as two bytes.
        return ((LoginInfo) this.instance).getAccessTokenBytes();
    }

    @Override
    public String getAvatar() {
        return ((LoginInfo) this.instance).getAvatar();
    }

    @Override
    public ByteString getAvatarBytes() {
        return ((LoginInfo) this.instance).getAvatarBytes();
    }

    @Override
    public String getCurrentRole() {
        return ((LoginInfo) this.instance).getCurrentRole();
    }

    @Override
    public ByteString getCurrentRoleBytes() {
        return ((LoginInfo) this.instance).getCurrentRoleBytes();
    }

    @Override
    public int getExpire() {
        return ((LoginInfo) this.instance).getExpire();
    }

    @Override
    public int getId() {
        return ((LoginInfo) this.instance).getId();
    }

    @Override
    public String getName() {
        return ((LoginInfo) this.instance).getName();
    }

    @Override
    public ByteString getNameBytes() {
        return ((LoginInfo) this.instance).getNameBytes();
    }

    public LoginInfoBuilder setAccessToken(String value) {
        this.copyOnWrite();
        // A null value is rejected inside LoginInfo by value.getClass(), which throws
        // NullPointerException after copyOnWrite has run; the field keeps its old value.
        LoginInfo.setAccessTokenOf((LoginInfo) this.instance, value);
        return this;
    }

    public LoginInfoBuilder setAccessTokenBytes(ByteString value) {
        this.copyOnWrite();
        // The ByteString must be valid UTF-8; LoginInfo checks it and decodes it to a String, so
        // only the decoded text is kept.
        LoginInfo.setAccessTokenBytesOf((LoginInfo) this.instance, value);
        return this;
    }

    public LoginInfoBuilder setAvatar(String value) {
        this.copyOnWrite();
        LoginInfo.setAvatarOf((LoginInfo) this.instance, value);
        return this;
    }

    public LoginInfoBuilder setAvatarBytes(ByteString value) {
        this.copyOnWrite();
        LoginInfo.setAvatarBytesOf((LoginInfo) this.instance, value);
        return this;
    }

    public LoginInfoBuilder setCurrentRole(String value) {
        this.copyOnWrite();
        LoginInfo.setCurrentRoleOf((LoginInfo) this.instance, value);
        return this;
    }

    public LoginInfoBuilder setCurrentRoleBytes(ByteString value) {
        this.copyOnWrite();
        LoginInfo.setCurrentRoleBytesOf((LoginInfo) this.instance, value);
        return this;
    }

    public LoginInfoBuilder setExpire(int value) {
        this.copyOnWrite();
        // Any int is accepted, including negatives; setting zero leaves the same state as
        // clearExpire.
        LoginInfo.setExpireOf((LoginInfo) this.instance, value);
        return this;
    }

    public LoginInfoBuilder setId(int value) {
        this.copyOnWrite();
        LoginInfo.setIdOf((LoginInfo) this.instance, value);
        return this;
    }

    public LoginInfoBuilder setName(String value) {
        this.copyOnWrite();
        LoginInfo.setNameOf((LoginInfo) this.instance, value);
        return this;
    }

    public LoginInfoBuilder setNameBytes(ByteString value) {
        this.copyOnWrite();
        LoginInfo.setNameBytesOf((LoginInfo) this.instance, value);
        return this;
    }

    // Used by LoginInfo.dynamicMethod to create a new builder.
    public LoginInfoBuilder(int ignored) {
        // The int argument plays no part; the call ends in the private constructor, so the builder
        // starts from the default message.
        this();
    }

}
