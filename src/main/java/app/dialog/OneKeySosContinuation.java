package app.dialog;

import com.seltania.lvxingzong.ui.components.OneKeySOSViewModel;

import app.api.ApiError;

/**
 * Resumption frame for sendSos. It keeps the last result and the state label between suspensions.
 */
public final class OneKeySosContinuation extends ea.c_2 {
    public int label;
    public final OneKeySOSViewModel model;
    public Object result;

    public OneKeySosContinuation(OneKeySOSViewModel oneKeySOSViewModel, ca.e_2 continuation) {
        super(continuation);
        this.model = oneKeySOSViewModel;
    }

    public final Object invokeSuspend(Object obj) throws ApiError {
        this.result = obj;
        // Setting the sign bit tells sendSos it is resuming with this frame rather than starting a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return this.model.sendSos(this);
    }
}
