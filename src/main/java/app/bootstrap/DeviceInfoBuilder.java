/*
 * Mutable builder for the ClientInfo protobuf-lite message, which has a phone, an IMEI, a visited
 * flag, a nested LoginInfo profile and a repeated list of requested permission names. Every
 * mutator calls copyOnWrite() and then a static ClientInfo helper on the builder's current
 * instance, and returns this so calls can chain. Every reader goes straight to that instance
 * without copying. The no-argument constructor is private, so outside code gets a builder through
 * the int constructor.
 */
package app.bootstrap;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.List;

public final class DeviceInfoBuilder extends GeneratedMessageLite.Builder<ClientInfo, DeviceInfoBuilder> implements ClientInfoOrBuilder {
    /**
     * Starts from ClientInfo's default instance, so fields never set read as that instance's
     * values.
     */
    private DeviceInfoBuilder() {
        super(ClientInfo.defaultInstance());
    }

    public DeviceInfoBuilder addAllRequestedPermissions(Iterable<String> iterable) {
        // copyOnWrite() gives the builder its own instance if the current one has already been
        // returned by build(). Edits made after building therefore never reach the built message.
        copyOnWrite();
        ClientInfo.addAllRequestedPermissions2((ClientInfo) this.instance, iterable);
        return this;
    }

    public DeviceInfoBuilder addRequestedPermissions(String value) {
        copyOnWrite();
        ClientInfo.addRequestedPermissions2((ClientInfo) this.instance, value);
        return this;
    }

    /**
     * Adds one entry given as a raw ByteString rather than a String; both forms feed the same
     * permission list.
     */
    public DeviceInfoBuilder addRequestedPermissionsBytes(ByteString byteString) {
        copyOnWrite();
        ClientInfo.addRequestedPermissionsBytes2((ClientInfo) this.instance, byteString);
        return this;
    }

    /**
     * Each clear method resets one field through a ClientInfo helper, after the same copyOnWrite
     * step as the setters.
     */
    public DeviceInfoBuilder clearHasVisited() {
        copyOnWrite();
        ClientInfo.clearHasVisited2((ClientInfo) this.instance);
        return this;
    }

    public DeviceInfoBuilder clearImei() {
        copyOnWrite();
        ClientInfo.clearImei2((ClientInfo) this.instance);
        return this;
    }

    public DeviceInfoBuilder clearPhone() {
        copyOnWrite();
        ClientInfo.clearPhone2((ClientInfo) this.instance);
        return this;
    }

    public DeviceInfoBuilder clearProfile() {
        copyOnWrite();
        ClientInfo.clearProfile2((ClientInfo) this.instance);
        return this;
    }

    public DeviceInfoBuilder clearRequestedPermissions() {
        copyOnWrite();
        ClientInfo.clearRequestedPermissions2((ClientInfo) this.instance);
        return this;
    }

    @Override // app.bootstrap.ClientInfoOrBuilder
    public boolean getHasVisited() {
        // Readers skip copyOnWrite because they do not change the instance.
        return ((ClientInfo) this.instance).getHasVisited();
    }

    @Override // app.bootstrap.ClientInfoOrBuilder
    public String getImei() {
        return ((ClientInfo) this.instance).getImei();
    }

    @Override // app.bootstrap.ClientInfoOrBuilder
    public ByteString getImeiBytes() {
        return ((ClientInfo) this.instance).getImeiBytes();
    }

    @Override // app.bootstrap.ClientInfoOrBuilder
    public String getPhone() {
        return ((ClientInfo) this.instance).getPhone();
    }

    @Override // app.bootstrap.ClientInfoOrBuilder
    public ByteString getPhoneBytes() {
        return ((ClientInfo) this.instance).getPhoneBytes();
    }

    @Override // app.bootstrap.ClientInfoOrBuilder
    public LoginInfo getProfile() {
        return ((ClientInfo) this.instance).getProfile();
    }

    @Override // app.bootstrap.ClientInfoOrBuilder
    public String getRequestedPermissions(int index) {
        return ((ClientInfo) this.instance).getRequestedPermissions(index);
    }

    @Override // app.bootstrap.ClientInfoOrBuilder
    public ByteString getRequestedPermissionsBytes(int index) {
        return ((ClientInfo) this.instance).getRequestedPermissionsBytes(index);
    }

    @Override // app.bootstrap.ClientInfoOrBuilder
    public int getRequestedPermissionsCount() {
        return ((ClientInfo) this.instance).getRequestedPermissionsCount();
    }

    @Override // app.bootstrap.ClientInfoOrBuilder
    public List<String> getRequestedPermissionsList() {
        // Wrapped read-only, so callers cannot change the builder's list without going through
        // copyOnWrite.
        return Collections.unmodifiableList(((ClientInfo) this.instance).getRequestedPermissionsList());
    }

    @Override // app.bootstrap.ClientInfoOrBuilder
    public boolean hasProfile() {
        return ((ClientInfo) this.instance).hasProfile();
    }

    /**
     * Goes through ClientInfo's merge helper instead of replacing the profile outright as
     * setProfile does.
     */
    public DeviceInfoBuilder mergeProfile(LoginInfo loginInfo) {
        copyOnWrite();
        ClientInfo.mergeProfile2((ClientInfo) this.instance, loginInfo);
        return this;
    }

    public DeviceInfoBuilder setHasVisited(boolean value) {
        copyOnWrite();
        ClientInfo.setHasVisited2((ClientInfo) this.instance, value);
        return this;
    }

    public DeviceInfoBuilder setImei(String value) {
        copyOnWrite();
        ClientInfo.setImei2((ClientInfo) this.instance, value);
        return this;
    }

    public DeviceInfoBuilder setImeiBytes(ByteString byteString) {
        copyOnWrite();
        ClientInfo.setImeiBytes2((ClientInfo) this.instance, byteString);
        return this;
    }

    public DeviceInfoBuilder setPhone(String value) {
        copyOnWrite();
        ClientInfo.setPhone2((ClientInfo) this.instance, value);
        return this;
    }

    public DeviceInfoBuilder setPhoneBytes(ByteString byteString) {
        copyOnWrite();
        ClientInfo.setPhoneBytes2((ClientInfo) this.instance, byteString);
        return this;
    }

    public DeviceInfoBuilder setProfile(LoginInfoBuilder loginInfoBuilder) {
        copyOnWrite();
        // Calls build() on the given builder now, so the stored profile is what that builder holds
        // at this call.
        ClientInfo.setProfile2((ClientInfo) this.instance, (LoginInfo) loginInfoBuilder.build());
        return this;
    }

    /**
     * Replaces the entry at index instead of appending a new one.
     */
    public DeviceInfoBuilder setRequestedPermissions(int index, String value) {
        copyOnWrite();
        ClientInfo.setRequestedPermissions2((ClientInfo) this.instance, index, value);
        return this;
    }

    /**
     * The int argument is ignored; this is the public way to reach the private no-argument
     * constructor.
     */
    public DeviceInfoBuilder(int i) {
        this();
    }

    /**
     * Overload that takes a finished LoginInfo instead of a builder.
     */
    public DeviceInfoBuilder setProfile(LoginInfo loginInfo) {
        copyOnWrite();
        ClientInfo.setProfile2((ClientInfo) this.instance, loginInfo);
        return this;
    }
}
