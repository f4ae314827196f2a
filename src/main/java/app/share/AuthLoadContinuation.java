package app.share;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.seltania.lvxingzong.ui.share.AuthViewModel;

/**
 * Resume frame for AuthViewModel.observeUserState. Setting label's sign bit marks a resume, so
 * that function reuses this frame.
 */
public final class AuthLoadContinuation extends ContinuationImpl {
    public final AuthViewModel model;
    public Object result;
    public int label;

    public AuthLoadContinuation(AuthViewModel authViewModel, Continuation continuation) {
        super(continuation);
        this.model = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        model.observeUserState(this);
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
