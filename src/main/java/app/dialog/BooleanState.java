package app.dialog;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public class BooleanState {
    public final ParcelableSnapshotMutableState state;

    public BooleanState(boolean initial) {
        // The flag lives in observable snapshot state, so readers are told when it changes.
        this.state = ra.d0_2.C0(Boolean.valueOf(initial), o0.j3_2.a);
    }

    public final boolean getState() {
        // The unboxing cast relies on only Booleans ever being stored.
        return ((Boolean) this.state.getValue()).booleanValue();
    }

    public final void setState(boolean value) {
        this.state.setValue(Boolean.valueOf(value));
    }
}
