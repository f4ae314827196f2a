package app.bootstrap;

import com.seltania.lvxingzong.MainApplication;

/**
 * Resume frame for MainApplication.saveLoginProfile. label and result carry its state between
 * suspensions.
 */
public final class ApplicationInitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final MainApplication application;
    public Object result;

    public ApplicationInitContinuation(MainApplication mainApplication, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.application = mainApplication;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so saveLoginProfile reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return MainApplication.Companion.saveLoginProfile(this.application, null, this);
    }
}
