/*
 * Rebuilds a shared list of dialog action buttons held in the buttons MutableState. Each run
 * clears the list. It then appends a primary entry wrapping the DatePickerState when showPrimary
 * is set, and a secondary entry wrapping the TimePickerState when showSecondary is set. The list
 * therefore ends with zero, one or two entries, primary first. The body runs straight through with
 * no suspension point.
 */
package app.dialog;

import java.util.ArrayList;

import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.message.ui.ButtonContent;

public final class ActionButtonsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState buttons;
    public final DatePickerState onPrimary;
    public final TimePickerState onSecondary;
    public final boolean showPrimary;
    public final boolean showSecondary;

    public ActionButtonsUpdater(boolean showPrimary, boolean showSecondary, MutableState buttons, DatePickerState onPrimary, TimePickerState onSecondary, Continuation continuation) {
        super(2, continuation);
        this.showPrimary = showPrimary;
        this.showSecondary = showSecondary;
        this.buttons = buttons;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh copy carrying all five captured fields, so each invoke starts from
        // the same inputs.
        return ((ActionButtonsUpdater) create(obj, (Continuation) obj2)).invokeSuspend(y9.o_2.a);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionButtonsUpdater(this.showPrimary, this.showSecondary, this.buttons, this.onPrimary, this.onSecondary, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = da.a_2.COROUTINE_SUSPENDED;
        h5.f_2.L0(obj);
        State listStateHolder = this.buttons;
        ((ArrayList) listStateHolder.getValue()).clear();
        if (this.showPrimary) {
            ((ArrayList) listStateHolder.getValue()).add(new w0.a_2(new ButtonContent(this.onPrimary, 13), true, -216054786));
        }
        if (this.showSecondary) {
            ((ArrayList) listStateHolder.getValue()).add(new w0.a_2(new ButtonContent(this.onSecondary, 14), true, 345686887));
        }
        return y9.o_2.a;
    }
}
