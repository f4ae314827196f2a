package app.dialog;

import java.util.ArrayList;

import app.message.ui.ButtonContent;

public final class ActionButtonsUpdater extends ea.i_2 implements ka.n_2 {
    public final o0.g1_2 buttons;
    public final m0.c4_2 onPrimary;
    public final m0.mb_2 onSecondary;
    public final boolean showPrimary;
    public final boolean showSecondary;

    public ActionButtonsUpdater(boolean showPrimary, boolean showSecondary, o0.g1_2 buttons, m0.c4_2 onPrimary, m0.mb_2 onSecondary, ca.e_2 continuation) {
        super(2, continuation);
        this.showPrimary = showPrimary;
        this.showSecondary = showSecondary;
        this.buttons = buttons;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ActionButtonsUpdater) create(obj, (ca.e_2) obj2)).invokeSuspend(y9.o_2.a);
    }

    @Override
    public final ca.e_2 create(Object obj, ca.e_2 continuation) {
        return new ActionButtonsUpdater(this.showPrimary, this.showSecondary, this.buttons, this.onPrimary, this.onSecondary, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = da.a_2.COROUTINE_SUSPENDED;
        h5.f_2.L0(obj);
        // The list held in state is changed in place, and the state reference itself is never
        // replaced.
        o0.g3_2 listStateHolder = this.buttons;
        ((ArrayList) listStateHolder.getValue()).clear();
        // Primary is always added before secondary, so the order of the list is fixed.
        if (this.showPrimary) {
            ((ArrayList) listStateHolder.getValue()).add(new w0.a_2(new ButtonContent(this.onPrimary, 13), true, -216054786));
        }
        if (this.showSecondary) {
            ((ArrayList) listStateHolder.getValue()).add(new w0.a_2(new ButtonContent(this.onSecondary, 14), true, 345686887));
        }
        return y9.o_2.a;
    }
}
