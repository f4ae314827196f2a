package app.bootstrap;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ClientInfo extends GeneratedMessageLite<ClientInfo, DeviceInfoBuilder> implements ClientInfoOrBuilder {
    private static final ClientInfo DEFAULT_INSTANCE;
    public static final int HAS_VISITED_FIELD_NUMBER = 2;
    public static final int IMEI_FIELD_NUMBER = 4;
    private static volatile Parser<ClientInfo> PARSER = null;
    public static final int PHONE_FIELD_NUMBER = 1;
    public static final int PROFILE_FIELD_NUMBER = 3;
    public static final int REQUESTED_PERMISSIONS_FIELD_NUMBER = 7;
    private boolean hasVisited_;
    private LoginInfo profile_;
    private String phone_ = "";
    private String imei_ = "";
    private Internal.ProtobufList<String> requestedPermissions_ = GeneratedMessageLite.emptyProtobufList();

    static {
        ClientInfo clientInfo = new ClientInfo();
        DEFAULT_INSTANCE = clientInfo;
        GeneratedMessageLite.registerDefaultInstance(ClientInfo.class, clientInfo);
    }

    private ClientInfo() {
    }

    public static void addAllRequestedPermissions2(ClientInfo clientInfo, Iterable iterable) {
        clientInfo.addAllRequestedPermissions(iterable);
    }

    private void addAllRequestedPermissions(Iterable<String> iterable) {
        ensureRequestedPermissionsIsMutable();
        AbstractMessageLite.addAll(iterable, this.requestedPermissions_);
    }

    private void addRequestedPermissions(String value) {
        value.getClass();
        ensureRequestedPermissionsIsMutable();
        this.requestedPermissions_.add(value);
    }

    private void addRequestedPermissionsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureRequestedPermissionsIsMutable();
        this.requestedPermissions_.add(byteString.toStringUtf8());
    }

    public static void addRequestedPermissions2(ClientInfo clientInfo, String value) {
        clientInfo.addRequestedPermissions(value);
    }

    public static void addRequestedPermissionsBytes2(ClientInfo clientInfo, ByteString byteString) {
        clientInfo.addRequestedPermissionsBytes(byteString);
    }

    private void clearHasVisited() {
        this.hasVisited_ = false;
    }

    private void clearImei() {
        this.imei_ = getDefaultInstance().getImei();
    }

    private void clearPhone() {
        this.phone_ = getDefaultInstance().getPhone();
    }

    private void clearProfile() {
        this.profile_ = null;
    }

    private void clearRequestedPermissions() {
        this.requestedPermissions_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void clearHasVisited2(ClientInfo clientInfo) {
        clientInfo.clearHasVisited();
    }

    public static void clearImei2(ClientInfo clientInfo) {
        clientInfo.clearImei();
    }

    private void ensureRequestedPermissionsIsMutable() {
        Internal.ProtobufList<String> permissions = this.requestedPermissions_;
        if (permissions.isModifiable()) {
            return;
        }
        this.requestedPermissions_ = GeneratedMessageLite.mutableCopy(permissions);
    }

    public static void clearPhone2(ClientInfo clientInfo) {
        clientInfo.clearPhone();
    }

    public static void clearProfile2(ClientInfo clientInfo) {
        clientInfo.clearProfile();
    }

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearRequestedPermissions2(ClientInfo clientInfo) {
        clientInfo.clearRequestedPermissions();
    }

    public static void mergeProfile2(ClientInfo clientInfo, LoginInfo loginInfo) {
        clientInfo.mergeProfile(loginInfo);
    }

    public static void setHasVisited2(ClientInfo clientInfo, boolean hasVisited) {
        clientInfo.setHasVisited(hasVisited);
    }

    public static void setImei2(ClientInfo clientInfo, String value) {
        clientInfo.setImei(value);
    }

    public static void setImeiBytes2(ClientInfo clientInfo, ByteString byteString) {
        clientInfo.setImeiBytes(byteString);
    }

    public static void setPhone2(ClientInfo clientInfo, String value) {
        clientInfo.setPhone(value);
    }

    private void mergeProfile(LoginInfo loginInfo) {
        loginInfo.getClass();
        LoginInfo loginInfo2 = this.profile_;
        this.profile_ = (loginInfo2 == null || loginInfo2 == LoginInfo.getDefaultInstance()) ? loginInfo : (LoginInfo) ((LoginInfoBuilder) LoginInfo.newBuilder(this.profile_).mergeFrom(loginInfo)).buildPartial();
    }

    public static void setPhoneBytes2(ClientInfo clientInfo, ByteString byteString) {
        clientInfo.setPhoneBytes(byteString);
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setProfile2(ClientInfo clientInfo, LoginInfo loginInfo) {
        clientInfo.setProfile(loginInfo);
    }

    public static void setRequestedPermissions2(ClientInfo clientInfo, int index, String value) {
        clientInfo.setRequestedPermissions(index, value);
    }

    public static ClientInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ClientInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ClientInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ClientInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<ClientInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ClientInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setHasVisited(boolean hasVisited) {
        this.hasVisited_ = hasVisited;
    }

    private void setImei(String value) {
        value.getClass();
        this.imei_ = value;
    }

    private void setImeiBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.imei_ = byteString.toStringUtf8();
    }

    private void setPhone(String value) {
        value.getClass();
        this.phone_ = value;
    }

    private void setPhoneBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.phone_ = byteString.toStringUtf8();
    }

    private void setProfile(LoginInfo loginInfo) {
        loginInfo.getClass();
        this.profile_ = loginInfo;
    }

    private void setRequestedPermissions(int index, String value) {
        value.getClass();
        ensureRequestedPermissionsIsMutable();
        this.requestedPermissions_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientInfo();
            case NEW_BUILDER:
                return new DeviceInfoBuilder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objArr = {"phone_", "hasVisited_", "profile_", "imei_", "requestedPermissions_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0007\u0005\0\u0001\0\u0001\u0208\u0002\u0007\u0003\t\u0004\u0208\u0007\u021a", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean getHasVisited() {
        return this.hasVisited_;
    }

    @Override
    public String getImei() {
        return this.imei_;
    }

    @Override
    public ByteString getImeiBytes() {
        return ByteString.copyFromUtf8(this.imei_);
    }

    @Override
    public String getPhone() {
        return this.phone_;
    }

    @Override
    public ByteString getPhoneBytes() {
        return ByteString.copyFromUtf8(this.phone_);
    }

    @Override
    public LoginInfo getProfile() {
        LoginInfo loginInfo = this.profile_;
        return loginInfo == null ? LoginInfo.getDefaultInstance() : loginInfo;
    }

    @Override
    public String getRequestedPermissions(int index) {
        return this.requestedPermissions_.get(index);
    }

    @Override
    public ByteString getRequestedPermissionsBytes(int index) {
        return ByteString.copyFromUtf8(this.requestedPermissions_.get(index));
    }

    @Override
    public int getRequestedPermissionsCount() {
        return this.requestedPermissions_.size();
    }

    @Override
    public List<String> getRequestedPermissionsList() {
        return this.requestedPermissions_;
    }

    @Override
    public boolean hasProfile() {
        return this.profile_ != null;
    }

    public static DeviceInfoBuilder newBuilder(ClientInfo clientInfo) {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder(clientInfo);
    }

    public static ClientInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
        return (ClientInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static ClientInfo parseFrom(ByteString byteString, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (ClientInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public static ClientInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ClientInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ClientInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite registry) throws IOException {
        return (ClientInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, registry);
    }

    public static ClientInfo parseFrom(InputStream inputStream) throws IOException {
        return (ClientInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ClientInfo parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
        return (ClientInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static ClientInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ClientInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ClientInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (ClientInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static ClientInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ClientInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ClientInfo parseFrom(byte[] bArr, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (ClientInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, registry);
    }
}
