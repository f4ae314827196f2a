/*
 * Read-only view of the client info message: phone, IMEI, visited flag, an optional login profile
 * and a repeated permission list. In ClientInfo, each string is also readable as UTF-8 bytes.
 */
package app.bootstrap;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ClientInfoOrBuilder extends MessageLiteOrBuilder {
    boolean getHasVisited();

    String getImei();

    ByteString getImeiBytes();

    String getPhone();

    ByteString getPhoneBytes();

    LoginInfo getProfile();

    String getRequestedPermissions(int index);

    ByteString getRequestedPermissionsBytes(int index);

    int getRequestedPermissionsCount();

    List<String> getRequestedPermissionsList();

    boolean hasProfile();
}
