package app.share;

import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel;

import api.ApiError;

/**
 * Resume frame for ElectronicFenceViewModel.findHedgingPointById. address keeps a local across
 * suspension. The sign bit marks a resume, so this frame is reused.
 */
public final class FenceAddressContinuation extends ea.c_2 {
    public String address;
    public final ElectronicFenceViewModel model;
    public Object result;
    public int label;

    public FenceAddressContinuation(ElectronicFenceViewModel electronicFenceViewModel, ca.e_2 continuation) {
        super(continuation);
        this.model = electronicFenceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiError {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.findHedgingPointById(null, null, this);
    }
}
