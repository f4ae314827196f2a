/*
 * Logs in through the app's own AuthRepository and calls UserApi through the Retrofit the app's
 * object graph provides. It then deletes the account, and the next refused call makes the app
 * clear MainApplication.accessToken.
 */
package com.seltania.lvxingzong.data.di

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.seltania.lvxingzong.MainApplication
import com.seltania.lvxingzong.data.api.UserApi
import com.seltania.lvxingzong.host.Host
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit

/** The app's own HTTP client, as its object graph builds it, against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class NetworkTest {
    /**
     * A new UserApi on each call, from the app's own Retrofit, so requests carry the app's
     * interceptors and token.
     */
    private fun userApi(): UserApi = (Host.component.retrofit.get() as Retrofit).create(UserApi::class.java)

    @Test
    fun callsCarryTheLoggedInUsersTokenAndARejectedTokenIsCleared() {
        // Touches the lazy server so it is up before the login.
        Host.backend
        Host.logIn("13800000011")
        // The app's own handling of the stored login (which sets the token) is let run first.
        Host.settle()
        assertEquals("13800000011", runBlocking { userApi().getUserInfo() }.data.name)

        // The account goes away on the server: its token is refused from then on and the app drops it.
        runBlocking { userApi().deleteUser() }
        // This call fails. Only the token clearing it triggers matters, so the failure is
        // discarded.
        runCatching { runBlocking { userApi().getUserInfo() } }
        Host.waitFor { MainApplication.accessToken == null }
        assertNull(MainApplication.accessToken)
    }
}
