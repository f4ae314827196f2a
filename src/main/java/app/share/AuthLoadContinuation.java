package app.share;

import com.seltania.lvxingzong.ui.share.AuthViewModel;

/**
 * Resume frame for AuthViewModel.observeUserState. Setting label's sign bit marks a resume, so
 * that function reuses this frame.
 */
public final class AuthLoadContinuation extends ea.c_2 {
    public final AuthViewModel model;
    public Object result;
    public int label;

    public AuthLoadContinuation(AuthViewModel authViewModel, ca.e_2 continuation) {
        super(continuation);
        this.model = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        AuthViewModel.observeUserState(model, this);
        return da.a_2.COROUTINE_SUSPENDED;
    }
}
