/*
 * Runs a login in the given coroutine scope when invoked. It checks the agreement flag inside
 * agreedState and the enabled flag, sets loading, and then calls the repository's SMS-code or
 * password login depending on loginTypeState. onSuccess runs once that call returns. Any failure
 * shows a toast, and on the Password step it also goes to handleLoginFailure.
 */
package app.login2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import network.ApiException
import app.auth.AuthRepositoryImpl
import com.seltania.lvxingzong.ui.share.AuthViewModel
import com.umeng.umcrash.UMCrash
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Being a () -> Unit, an instance can be passed straight to anything that expects a no-argument
 * callback.
 */
class LoginLambda(
    private val scope: CoroutineScope,
    private val context: Context,
    private val enabled: Boolean,
    private val viewModel: AuthViewModel,
    private val phoneSupplier: TextState,
    private val codeSupplier: TextState,
    private val passwordSupplier: TextState,
    private val agreementSupplier: TextState,
    private val onSuccess: () -> Unit,
    private val agreedState: MutableState<LoginUiState>,
    private val loadingState: MutableState<Boolean>,
    private val loginTypeState: MutableState<LoginStep>,
    private val passwordState: MutableState<String>,
    private val tokenState: MutableState<*>,
    private val loginResultState: MutableState<*>,
    private val errorState: MutableState<*>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val agreed = agreedState.value.agreementChecked.value
            // The agreement check runs before the enabled check, so the toast appears even when
            // enabled is false.
            if (!agreed) {
                Toast.makeText(context, "请同意用户协议", Toast.LENGTH_SHORT).show()
                return@launch
            }
            if (!enabled) return@launch
            // Loading is set only after both guards pass, so an early return never leaves it true.
            loadingState.value = true
            try {
                if (loginTypeState.value == LoginStep.VerifyCode) {
                    val phone = phoneSupplier.get()
                    val code = codeSupplier.get()
                    (viewModel.repository as AuthRepositoryImpl).loginBySmsCode(phone,code)
                    // Reached only if loginBySmsCode returns without throwing.
                    onSuccess.invoke()
                } else {
                    // This branch covers every step other than VerifyCode, not just Password. The
                    // agreement supplier's text goes in as verifyCode and passwordState's value as
                    // the session token.
                    val phone = phoneSupplier.get()
                    val password = passwordSupplier.get()
                    val agreement = agreementSupplier.get()
                    (viewModel.repository as AuthRepositoryImpl).loginByPassword(
                        phoneNumber = phone,
                        verifyCode = agreement,
                        password = password,
                        registerSessionToken = passwordState.value
                    )
                    onSuccess.invoke()
                }
            } catch (e: ApiException) {
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                // Only the Password step gets the extra failure handling; other non-code steps get
                // just the toast.
                if (loginTypeState.value == LoginStep.Password) {
                    handleLoginFailure(
                        tokenState, scope, context,
                        loginResultState, errorState, passwordState
                    )
                }
            } catch (e : Exception){
                // A cancelled login (the page left) is no failure: it goes on up.
                if (e is CancellationException) throw e
                // ApiException is caught earlier, so only other exceptions reach this crash log.
                UMCrash.generateCustomLog(e, "login")
                e.printStackTrace()
                if (loginTypeState.value == LoginStep.Password) {
                    handleLoginFailure(
                        tokenState, scope, context,
                        loginResultState, errorState, passwordState
                    )
                }
                Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show()
            }
            // Reached after success or after either catch, since both fall through; a thrown Error
            // or a cancellation skips this and leaves loading set.
            loadingState.value = false
        }
    }
}
