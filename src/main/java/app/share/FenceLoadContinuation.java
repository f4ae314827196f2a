package app.share;

import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel;

import api.ApiError;

/**
 * Resume frame for ElectronicFenceViewModel.saveHedgingPoint. Setting label's sign bit marks a
 * resume, so the callee reuses this frame.
 */
public final class FenceLoadContinuation extends ea.c_2 {
    public final ElectronicFenceViewModel model;
    public Object result;
    public int label;

    public FenceLoadContinuation(ElectronicFenceViewModel electronicFenceViewModel, ca.e_2 continuation) {
        super(continuation);
        this.model = electronicFenceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiError {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return model.saveHedgingPoint(null, null, null, this);
    }
}
