/*
 * Wraps the auth and user APIs into login and verification-code flows that report progress on a
 * shared event flow. Every public flow first emits ElapsedPolicy, then either a VisitSession or a
 * Failure. Each failure is also thrown as the error built by ApiErrorFactory. Logins save the
 * session through the DataRepository, set MainApplication.accessToken and only then call
 * fetchUserInfo, which caches the profile as JSON in preferences, so the token must be set before
 * that call.
 */
package app.auth

import androidx.core.content.edit
import app.event.AuthEvent
import app.event.ElapsedPolicy
import app.event.Failure
import app.event.VisitSession
import common.AppStorage
import app.util.ApiErrorFactory
import com.google.gson.Gson
import com.seltania.lvxingzong.MainApplication
import com.seltania.lvxingzong.data.api.AuthApi
import com.seltania.lvxingzong.data.api.AuthModel
import com.seltania.lvxingzong.data.api.OneVerifyModel
import com.seltania.lvxingzong.data.api.ResUserInfo
import com.seltania.lvxingzong.data.api.UserApi
import com.seltania.lvxingzong.data.di.BaseResponse
import kotlinx.coroutines.flow.MutableSharedFlow

class AuthRepositoryImpl(
    private val authApi: AuthApi,  // 注入授权API
    private val userApi: UserApi,  // 注入用户API
    private val userPreferencesRepository: DataRepository
) : AuthRepository {

    // 事件通道（重放最近 1 条事件）
    override val events =
        MutableSharedFlow<AuthEvent>(replay = 1)

    /**
     * Returns the response unchanged whether or not it succeeded. Only on success is the profile
     * pushed to ApiErrorFactory's bundle and written as JSON under "user_profile", so a failed
     * call leaves the previously stored profile in place.
     */
    override suspend fun fetchUserInfo(): BaseResponse<ResUserInfo> {
        // 请求用户信息
        val userInfo = userApi.getUserInfo()
        if (userInfo.isSuccess) {
            userInfo.data.also {
                ApiErrorFactory.instance().bundle().first.update(it)
                // Serialized with its runtime class, so Gson writes the fields of the concrete
                // type.
                val profile = userInfo.data
                AppStorage.prefs.edit {
                    putString(
                        "user_profile",
                        Gson().toJson(profile, profile.javaClass)
                    )
                }
            }
        }
        return userInfo
    }

    /**
     * This flow receives no phone number, so the phone passed to saveProfile and to the success
     * event comes from the returned profile's name.
     */
    override suspend fun loginByOneVerify(accessToken: String): Any {
        // 发送状态
        events.emit(ElapsedPolicy())
        // 请求token
        val token = authApi.loginByOneVerifies(
            OneVerifyModel(token = accessToken)
        )

        if (token.isSuccess) {
            val phone = token.data.profile.name
            // 处理状态返回的信息
            userPreferencesRepository.saveProfile(
                phone = phone,
                data = token.data
            )
            // The stored session reaches MainApplication.accessToken later (the DataStore's collector);
            // the profile request below already needs it.
            MainApplication.accessToken = token.data.accessToken
            // 请求用户信息
            val userInfo = fetchUserInfo()
            // If the profile request fails, the session saved and the token set above are not
            // rolled back, and the caller still gets the thrown error.
            if (userInfo.isSuccess) {
                // 处理响应状态
                events.emit(VisitSession(AuthState(
                    token.data.profile.name, 0L, 2))
                )
                return token.data
            } else {
                events.emit(Failure(Exception(userInfo.message)))
                throw ApiErrorFactory.toApiError(userInfo)
            }
        } else {
            events.emit(Failure(Exception(token.message)))
            throw ApiErrorFactory.toApiError(token)
        }
    }

    /**
     * registerSessionToken goes to the request as the cookie argument, separate from the body; the
     * body carries phone, code and password together.
     */
    override suspend fun loginByPassword(
        phoneNumber: String,
        password: String,
        verifyCode: String,
        registerSessionToken: String
    ): Any {
        // 发送状态
        events.emit(ElapsedPolicy())

        // 请求密码登录
        val token = authApi.loginByPassword(
            AuthModel(
                phone = phoneNumber,
                code = verifyCode,
                password = password
            ), cookie = registerSessionToken
        )
        // 处理响应状态
        if (token.isSuccess) {
            // 保存登录态并请求用户信息
            userPreferencesRepository.saveProfile(
                phone = phoneNumber,
                data = token.data
            )
            // The stored session reaches MainApplication.accessToken later (the DataStore's collector);
            // the profile request below already needs it.
            MainApplication.accessToken = token.data.accessToken
            val userInfo = fetchUserInfo()
            // Outcomes follow the same order as loginByOneVerify. The success event, with a zero
            // timestamp and 2, is emitted before returning. Every failure emits Failure before
            // throwing, so collectors see the event even when the caller catches the error.
            if (userInfo.isSuccess) {
                // 处理响应状态
                events.emit(VisitSession(AuthState(phoneNumber, 0L, 2)))
                return token.data
            } else {
                events.emit(Failure(Exception(userInfo.message)))
                throw ApiErrorFactory.toApiError(userInfo)
            }
        } else {
            events.emit(Failure(Exception(token.message)))
            throw ApiErrorFactory.toApiError(token)
        }
    }

    /**
     * Follows the same steps as loginByPassword without a password or cookie; AuthModel gets only
     * phone and code.
     */
    override suspend fun loginBySmsCode(
        phoneNumber: String,
        verifyCode: String
    ): Any {
        // 发送状态
        events.emit(ElapsedPolicy())
        // 请求验证码登录
        val token = authApi.loginBySmsCode(
            AuthModel(
                phone = phoneNumber,
                code = verifyCode,
            )
        )
        // 处理响应状态
        if (token.isSuccess) {
            // 保存登录态并请求用户信息
            userPreferencesRepository.saveProfile(phoneNumber, token.data)
            // The stored session reaches MainApplication.accessToken later (the DataStore's collector);
            // the profile request below already needs it.
            MainApplication.accessToken = token.data.accessToken
            val userInfo = fetchUserInfo()
            if (userInfo.isSuccess) {
                // 处理用户信息
                events.emit(VisitSession(AuthState(phoneNumber, 0L, 2)))
                return token.data
            } else {
                events.emit(Failure(Exception(userInfo.message)))
                throw ApiErrorFactory.toApiError(userInfo)
            }
        } else {
            events.emit(Failure(Exception(token.message)))
            throw ApiErrorFactory.toApiError(token)
        }
    }

    /**
     * The success state carries no phone. The current time in milliseconds marks when the code was
     * sent, and the third field is 1 rather than the 2 used after login.
     */
    override suspend fun sendSmsCode(phoneNumber: String) {
        // 发送状态
        events.emit(ElapsedPolicy())
        // 请求短信验证码
        val token = authApi.sendSmsCode(phoneNumber)
        if (token.isSuccess) {
            events.emit(VisitSession(AuthState("", System.currentTimeMillis(), 1)))
        } else {
            events.emit(Failure(Exception(token.message)))
            throw ApiErrorFactory.toApiError(token)
        }
    }

    /**
     * Mirrors sendSmsCode and differs only in the API call, so both produce the same success
     * state.
     */
    override suspend fun sendVoiceCode(phoneNumber: String) {
        // 发送状态
        events.emit(ElapsedPolicy())
        // 请求语音验证码
        val token = authApi.sendVoiceCode(phoneNumber)
        if (token.isSuccess) {
            events.emit(VisitSession(AuthState("", System.currentTimeMillis(), 1)))
        } else {
            events.emit(Failure(Exception(token.message)))
            throw ApiErrorFactory.toApiError(token)
        }
    }
}
