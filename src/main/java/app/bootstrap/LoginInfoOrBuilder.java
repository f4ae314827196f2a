/*
 * Read-only view shared by LoginInfo and LoginInfoBuilder, so callers can read the six fields from
 * a built message or an in-progress builder alike; each string field is also offered as UTF-8
 * bytes.
 */
package app.bootstrap;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LoginInfoOrBuilder extends MessageLiteOrBuilder {

    public abstract String getAccessToken();

    public abstract ByteString getAccessTokenBytes();

    public abstract String getAvatar();

    public abstract ByteString getAvatarBytes();

    public abstract String getCurrentRole();

    public abstract ByteString getCurrentRoleBytes();

    public abstract int getExpire();

    public abstract int getId();

    public abstract String getName();

    public abstract ByteString getNameBytes();

}
