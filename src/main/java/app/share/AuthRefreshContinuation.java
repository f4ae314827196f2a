package app.share;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.seltania.lvxingzong.ui.share.AuthViewModel;

/**
 * Resume frame for AuthViewModel.requestCode. Setting label's sign bit marks a resume, so
 * requestCode reuses this frame.
 */
public final class AuthRefreshContinuation extends ContinuationImpl {
    public final AuthViewModel model;
    public AuthViewModel owner;
    public Object result;
    public int label;

    public AuthRefreshContinuation(AuthViewModel authViewModel, Continuation continuation) {
        super(continuation);
        this.model = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.requestCode(null, this);
    }
}
