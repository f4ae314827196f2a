package app.share;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel;

/**
 * Resume frame for ElectronicFenceViewModel.findHedgingPointById. address keeps a local across
 * suspension. The sign bit marks a resume, so this frame is reused.
 */
public final class FenceAddressContinuation extends ContinuationImpl {
    public String address;
    public final ElectronicFenceViewModel model;
    public Object result;
    public int label;

    public FenceAddressContinuation(ElectronicFenceViewModel electronicFenceViewModel, Continuation continuation) {
        super(continuation);
        this.model = electronicFenceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.findHedgingPointById(null, null, this);
    }
}
