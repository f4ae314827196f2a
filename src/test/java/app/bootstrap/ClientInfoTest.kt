/*
 * Holds ClientInfo and its nested LoginInfo to the wire format in two ways. A built session must
 * parse back unchanged. Bytes encoded by hand with CodedOutputStream, one field number at a time,
 * must parse into the same values and serialise back to identical bytes. Both tests check through
 * assertSession against the values session() sets, so a field changed in one place must change in
 * the other.
 */
package app.bootstrap

import com.google.protobuf.CodedOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream

/**
 * The login session is kept as the protobuf ClientInfo (DataStore). Its message tables were
 * recovered from a build, so these tests hold them to the schema
 * ClientInfo{string phone=1; bool has_visited=2; LoginInfo profile=3; string imei=4; repeated string requested_permissions=7}
 * LoginInfo{int32 id=1; string name=2; string avatar=3; int32 expire=4; string access_token=5; string current_role=6}.
 */
class ClientInfoTest {
    /**
     * Sets every field, including the repeated permissions and the nested profile, so no field can
     * pass just by keeping its default value.
     */
    private fun session(): ClientInfo = ClientInfo.newBuilder()
        .setPhone("13800138000")
        .setHasVisited(true)
        .setImei("imei-1")
        .addRequestedPermissions("android.permission.ACCESS_FINE_LOCATION")
        .setProfile(
            LoginInfo.newBuilder().setId(42).setName("13800138000").setAvatar("a.png")
                .setExpire(7200).setAccessToken("token-xyz").setCurrentRole("owner")
        )
        .build()

    private fun assertSession(info: ClientInfo) {
        assertEquals("13800138000", info.phone)
        assertTrue(info.hasVisited)
        assertEquals("imei-1", info.imei)
        assertEquals(listOf("android.permission.ACCESS_FINE_LOCATION"), info.requestedPermissionsList)
        assertTrue(info.hasProfile())
        val profile = info.profile
        assertEquals(42, profile.id)
        assertEquals("13800138000", profile.name)
        assertEquals("a.png", profile.avatar)
        assertEquals(7200, profile.expire)
        assertEquals("token-xyz", profile.accessToken)
        assertEquals("owner", profile.currentRole)
    }

    @Test
    fun writtenSessionParsesBackFieldForField() {
        assertSession(ClientInfo.parseFrom(session().toByteArray()))
    }

    @Test
    fun bytesWrittenToTheSchemaParseIntoTheRecoveredClasses() {
        // The profile is encoded as a message of its own, then embedded below as the
        // length-delimited bytes of field 3, which is how protobuf carries a submessage.
        val profile = ByteArrayOutputStream().also {
            CodedOutputStream.newInstance(it).run {
                writeInt32(1, 42); writeString(2, "13800138000"); writeString(3, "a.png")
                writeInt32(4, 7200); writeString(5, "token-xyz"); writeString(6, "owner"); flush()
            }
        }.toByteArray()
        val bytes = ByteArrayOutputStream().also {
            CodedOutputStream.newInstance(it).run {
                // Fields are written in ascending number order because the byte comparison below
                // relies on it: generated classes serialise in field-number order. flush() is
                // needed because CodedOutputStream buffers its output.
                writeString(1, "13800138000"); writeBool(2, true); writeByteArray(3, profile)
                writeString(4, "imei-1"); writeString(7, "android.permission.ACCESS_FINE_LOCATION"); flush()
            }
        }.toByteArray()
        assertSession(ClientInfo.parseFrom(bytes))
        // and the recovered classes write exactly these bytes back
        assertEquals(bytes.toList(), ClientInfo.parseFrom(bytes).toByteArray().toList())
    }
}
