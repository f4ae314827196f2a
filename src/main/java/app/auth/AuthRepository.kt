/*
 * Declares login by one-tap token, by password or by SMS code, sending SMS and voice codes,
 * fetching the user, and a stream of auth events.
 */
package app.auth

import app.event.AuthEvent
import com.seltania.lvxingzong.data.api.ResUserInfo
import com.seltania.lvxingzong.data.di.BaseResponse
import kotlinx.coroutines.flow.Flow

/** Logging in and the codes it needs; implemented by AuthRepositoryImpl. */
interface AuthRepository {
    val events: Flow<AuthEvent>

    suspend fun fetchUserInfo(): BaseResponse<ResUserInfo>

    /**
     * The login calls return Any, so callers cast the result they expect.
     */
    suspend fun loginByOneVerify(accessToken: String): Any

    suspend fun loginByPassword(phoneNumber: String, password: String, verifyCode: String, registerSessionToken: String): Any

    suspend fun loginBySmsCode(phoneNumber: String, verifyCode: String): Any

    suspend fun sendSmsCode(phoneNumber: String)

    suspend fun sendVoiceCode(phoneNumber: String)
}
