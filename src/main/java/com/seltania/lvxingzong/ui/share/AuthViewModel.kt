/*
 * Holds the login state and the SMS code countdown for the screens that share this model.
 * Repository events become ElapsedPolicy values in authState, which init keeps collected for the
 * model's whole life. Each code request starts a 60-second countdown on loginState and cancels any
 * earlier one.
 */
package com.seltania.lvxingzong.ui.share

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.auth.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.event.ElapsedPolicy
import network.ApiException

@HiltViewModel
class AuthViewModel @Inject constructor(
    val repository: AuthRepository,
    userPreferences: DataRepository,
) : ViewModel() {

    // 登录状态表示
    val authState = repository.events
        .map { ElapsedPolicy(it) }
        .catch { it.printStackTrace() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ElapsedPolicy()
        )

    // 发送短信状态
    private val mutableLoginState = MutableStateFlow(0)
    val loginState = mutableLoginState

    // The running countdown; a new code's countdown replaces it.
    private var countdown: Job? = null

    suspend fun refresh() {
        repository.fetchUserInfo()
    }

    suspend fun requestCode(phone: String) {
        repository.sendSmsCode(phone)

        // Runs only after the repository call returns, so if sending throws, no countdown starts.
        // Cancelling first keeps two loops from writing to loginState at once: a request with 30 s
        // left restarts the count at 60.
        countdown?.cancel()
        countdown = viewModelScope.launch {
            for (second in 60 downTo 0) {
                mutableLoginState.emit(second)
                delay(1000)
            }
        }
    }

    suspend fun submitCode(code: String) {
        repository.sendVoiceCode(code)
        countdown?.cancel()
        countdown = viewModelScope.launch {
            for (second in 60 downTo 0) {
                mutableLoginState.emit(second)
                delay(1000)
            }
        }
    }

    /**
     * An empty collector keeps one subscriber on authState, so WhileSubscribed does not stop the
     * upstream while the model lives.
     */
    init {
        viewModelScope.launch {
            observeUserState()
        }
    }

    suspend fun observeUserState() {
        authState.collect { }
    }
}
