package app.share;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.seltania.lvxingzong.ui.share.AuthViewModel;

/**
 * Resume frame for AuthViewModel.submitCode. Setting label's sign bit marks a resume, so
 * submitCode reuses this frame.
 */
public final class AuthSubmitContinuation extends ContinuationImpl {
    public final AuthViewModel model;
    public AuthViewModel owner;
    public Object result;
    public int label;

    public AuthSubmitContinuation(AuthViewModel authViewModel, Continuation continuation) {
        super(continuation);
        this.model = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.submitCode(null, this);
    }
}
