package app.share;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel;

/**
 * Resume frame for ElectronicFenceViewModel.deleteHedgingPoint. Setting label's sign bit marks a
 * resume, so the callee reuses this frame.
 */
public final class FenceCheckContinuation extends ContinuationImpl {
    public final ElectronicFenceViewModel model;
    public Object result;
    public int label;

    public FenceCheckContinuation(ElectronicFenceViewModel electronicFenceViewModel, Continuation continuation) {
        super(continuation);
        this.model = electronicFenceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return model.deleteHedgingPoint(null, this);
    }
}
