package app.bootstrap;

import com.seltania.lvxingzong.MainApplication;

/**
 * Resume frame for MainApplication.saveLoginProfile. label and result carry its state between
 * suspensions.
 */
public final class ApplicationInitContinuation extends ea.c_2 {
    public int label;
    public final MainApplication application;
    public Object result;

    public ApplicationInitContinuation(MainApplication mainApplication, ca.e_2 continuation) {
        super(continuation);
        this.application = mainApplication;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so saveLoginProfile reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return MainApplication.saveLoginProfile(this.application, null, this);
    }
}
