package app.share;

import com.seltania.lvxingzong.ui.share.AuthViewModel;

import api.ApiError;

/**
 * Resume frame for AuthViewModel.submitCode. Setting label's sign bit marks a resume, so
 * submitCode reuses this frame.
 */
public final class AuthSubmitContinuation extends ea.c_2 {
    public final AuthViewModel model;
    public AuthViewModel owner;
    public Object result;
    public int label;

    public AuthSubmitContinuation(AuthViewModel authViewModel, ca.e_2 continuation) {
        super(continuation);
        this.model = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiError {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.submitCode(null, this);
    }
}
