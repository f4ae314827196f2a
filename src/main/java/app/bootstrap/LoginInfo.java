package app.bootstrap;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LoginInfo extends GeneratedMessageLite<LoginInfo, LoginInfoBuilder> implements LoginInfoOrBuilder {

    private static final LoginInfo DEFAULT_INSTANCE;

    private static volatile Parser<LoginInfo> PARSER;

    public static final int ID_FIELD_NUMBER = 1;

    private int id_;

    public static final int NAME_FIELD_NUMBER = 2;

    private String name_ = "";

    public static final int AVATAR_FIELD_NUMBER = 3;

    private String avatar_ = "";

    public static final int EXPIRE_FIELD_NUMBER = 4;

    private int expire_;

    public static final int ACCESS_TOKEN_FIELD_NUMBER = 5;

    private String accessToken_ = "";

    public static final int CURRENT_ROLE_FIELD_NUMBER = 6;

    private String currentRole_ = "";

    private LoginInfo() {
    }

    public static void clearAccessTokenOf(LoginInfo loginInfo) {
        loginInfo.clearAccessToken();
    }

    public static void clearAvatarOf(LoginInfo loginInfo) {
        loginInfo.clearAvatar();
    }

    public static void clearCurrentRoleOf(LoginInfo loginInfo) {
        loginInfo.clearCurrentRole();
    }

    private void clearAccessToken() {
        this.accessToken_ = LoginInfo.getDefaultInstance().getAccessToken();
    }

    private void clearAvatar() {
        this.avatar_ = getDefaultInstance().getAvatar();
    }

    private void clearCurrentRole() {
        this.currentRole_ = LoginInfo.getDefaultInstance().getCurrentRole();
    }

    private void clearExpire() {
        this.expire_ = 0;
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearName() {
        this.name_ = LoginInfo.getDefaultInstance().getName();
    }

    public static void clearExpireOf(LoginInfo loginInfo) {
        loginInfo.clearExpire();
    }

    public static void clearIdOf(LoginInfo loginInfo) {
        loginInfo.clearId();
    }

    public static void clearNameOf(LoginInfo loginInfo) {
        loginInfo.clearName();
    }

    public static void setAccessTokenOf(LoginInfo loginInfo, String value) {
        loginInfo.setAccessToken(value);
    }

    public static LoginInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setAccessTokenBytesOf(LoginInfo loginInfo, ByteString byteString) {
        loginInfo.setAccessTokenBytes(byteString);
    }

    public static void setAvatarOf(LoginInfo loginInfo, String value) {
        loginInfo.setAvatar(value);
    }

    public static void setAvatarBytesOf(LoginInfo loginInfo, ByteString byteString) {
        loginInfo.setAvatarBytes(byteString);
    }

    public static void setCurrentRoleOf(LoginInfo loginInfo, String value) {
        loginInfo.setCurrentRole(value);
    }

    public static void setCurrentRoleBytesOf(LoginInfo loginInfo, ByteString byteString) {
        loginInfo.setCurrentRoleBytes(byteString);
    }

    public static void setExpireOf(LoginInfo loginInfo, int value) {
        loginInfo.setExpire(value);
    }

    public static void setIdOf(LoginInfo loginInfo, int value) {
        loginInfo.setId(value);
    }

    public static LoginInfoBuilder newBuilder() {
        return (LoginInfoBuilder) LoginInfo.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setNameOf(LoginInfo loginInfo, String value) {
        loginInfo.setName(value);
    }

    public static void setNameBytesOf(LoginInfo loginInfo, ByteString byteString) {
        loginInfo.setNameBytes(byteString);
    }

    public static LoginInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(LoginInfo.DEFAULT_INSTANCE, inputStream);
    }

    public static LoginInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(LoginInfo.DEFAULT_INSTANCE, byteString);
    }

    public static Parser<LoginInfo> parser() {
        return LoginInfo.DEFAULT_INSTANCE.getParserForType();
    }

    public static LoginInfo getDefaultMessage() {
        return LoginInfo.DEFAULT_INSTANCE;
    }

    private void setAccessToken(String value) {
        value.getClass();
        this.accessToken_ = value;
    }

    private void setAccessTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.accessToken_ = byteString.toStringUtf8();
    }

    private void setAvatar(String value) {
        value.getClass();
        this.avatar_ = value;
    }

    private void setAvatarBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.avatar_ = byteString.toStringUtf8();
    }

    private void setCurrentRole(String value) {
        value.getClass();
        this.currentRole_ = value;
    }

    private void setCurrentRoleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.currentRole_ = byteString.toStringUtf8();
    }

    private void setExpire(int value) {
        this.expire_ = value;
    }

    private void setId(int value) {
        this.id_ = value;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new LoginInfo();
            }
            case NEW_BUILDER: {
                return new LoginInfoBuilder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"id_", "name_", "avatar_", "expire_", "accessToken_", "currentRole_"};
                return GeneratedMessageLite.newMessageInfo(LoginInfo.DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0208\u0006\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return LoginInfo.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LoginInfo> parser = LoginInfo.PARSER;
                if (parser == null) {
                    synchronized (LoginInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<LoginInfo>(LoginInfo.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();

    }

    @Override
    public String getAccessToken() {
        return this.accessToken_;
    }

    @Override
    public ByteString getAccessTokenBytes() {
        return ByteString.copyFromUtf8(this.accessToken_);
    }

    @Override
    public String getAvatar() {
        return this.avatar_;
    }

    @Override
    public ByteString getAvatarBytes() {
        return ByteString.copyFromUtf8(this.avatar_);
    }

    @Override
    public String getCurrentRole() {
        return this.currentRole_;
    }

    @Override
    public ByteString getCurrentRoleBytes() {
        return ByteString.copyFromUtf8(this.currentRole_);
    }

    @Override
    public int getExpire() {
        return this.expire_;
    }

    @Override
    public int getId() {
        return this.id_;
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public static LoginInfoBuilder newBuilder(LoginInfo loginInfo) {
        return (LoginInfoBuilder) LoginInfo.DEFAULT_INSTANCE.createBuilder(loginInfo);
    }

    public static LoginInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(LoginInfo.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LoginInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(LoginInfo.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static LoginInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(LoginInfo.DEFAULT_INSTANCE, codedInputStream);
    }

    public static LoginInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(LoginInfo.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static LoginInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(LoginInfo.DEFAULT_INSTANCE, inputStream);
    }

    public static LoginInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(LoginInfo.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LoginInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(LoginInfo.DEFAULT_INSTANCE, byteBuffer);
    }

    public static LoginInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(LoginInfo.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static LoginInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(LoginInfo.DEFAULT_INSTANCE, bytes);
    }

    public static LoginInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(LoginInfo.DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    static {
        LoginInfo loginInfo;
        DEFAULT_INSTANCE = loginInfo = new LoginInfo();
        GeneratedMessageLite.registerDefaultInstance(LoginInfo.class, loginInfo);
    }
}
