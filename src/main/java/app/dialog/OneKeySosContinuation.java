/*
 * Continuation frame for OneKeySOSViewModel.sendSos. It keeps the model, stores the resumed
 * result, sets label's sign bit to flag a resumption, and re-enters sendSos with itself so the
 * suspended call can continue.
 */
package app.dialog;

import com.seltania.lvxingzong.ui.components.OneKeySOSViewModel;


public final class OneKeySosContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final OneKeySOSViewModel model;
    public Object result;

    public OneKeySosContinuation(OneKeySOSViewModel oneKeySOSViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.model = oneKeySOSViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.sendSos(this);
    }
}
