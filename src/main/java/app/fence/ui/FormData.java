/*
 * Immutable value holding a form's inputs: a location as latitude and longitude strings, an
 * integer scope, a title, an address, a remark and a weekly reminder cycle. Instances come from
 * the constructor or from create. create$default copies an existing instance and keeps passed
 * arguments only where their mask bit is clear. equals, hashCode and toString each cover all seven
 * fields, so two forms with the same inputs behave as the same value.
 */
package app.fence.ui;

import com.seltania.lvxingzong.data.api.ReminderCycleOnWeek;

public final class FormData {
    public final String address;
    /**
     * Coordinates are kept as text, so equality compares their exact string form; "39.90" and
     * "39.9" are different.
     */
    public final String latitude;
    public final String longitude;
    /**
     * The only primitive field; it is never null-checked and any int is accepted.
     */
    public final int scope;
    public final String title;
    public final String remark;
    public final ReminderCycleOnWeek reminderCycle;

    /**
     * Every reference argument is null-checked before any field is assigned, so a null title
     * throws and no half-built object escapes; all six object fields are non-null afterwards.
     */
    public FormData(String latitude, String longitude, int scope, String title, String address, String remark, ReminderCycleOnWeek reminderCycle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latitude, "latitude");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(longitude, "longitude");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(address, "address");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remark, "remark");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminderCycle, "reminderCycle");
        this.latitude = latitude;
        this.longitude = longitude;
        this.scope = scope;
        this.title = title;
        this.address = address;
        this.remark = remark;
        this.reminderCycle = reminderCycle;
    }

    // Copies the form data; every field whose bit is set in mask is taken from formData.
    public static FormData create$default(FormData formData, String latitude, String longitude, int scope, String title, String address, String remark, ReminderCycleOnWeek reminderCycle, int mask) {
        // Example: mask 9 sets bits 1 and 8, so latitude and title come from formData while the
        // other five arguments are used as passed; mask 0 ignores formData entirely.
        if ((mask & 1) != 0) {
            latitude = formData.latitude;
        }
        if ((mask & 2) != 0) {
            longitude = formData.longitude;
        }
        if ((mask & 4) != 0) {
            scope = formData.scope;
        }
        if ((mask & 8) != 0) {
            title = formData.title;
        }
        if ((mask & 16) != 0) {
            address = formData.address;
        }
        if ((mask & 32) != 0) {
            remark = formData.remark;
        }
        if ((mask & 64) != 0) {
            reminderCycle = formData.reminderCycle;
        }
        // Routing through create null-checks the merged values again before building.
        return create(latitude, longitude, scope, title, address, remark, reminderCycle);
    }

    /**
     * Repeats the constructor's null checks and always returns a new instance.
     */
    public static FormData create(String latitude, String longitude, int scope, String title, String address, String remark, ReminderCycleOnWeek reminderCycle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latitude, "latitude");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(longitude, "longitude");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(address, "address");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remark, "remark");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminderCycle, "reminderCycle");
        FormData out = new FormData(latitude, longitude, scope, title, address, remark, reminderCycle);
        return out;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns early; null and any non-FormData object fail the instanceof test and
        // are unequal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof FormData)) {
            return false;
        }
        FormData formData = (FormData) o;
        // Fields are compared in the order latitude, longitude, scope, title, address, remark,
        // reminder cycle, and the method returns at the first mismatch.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.latitude, formData.latitude)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.longitude, formData.longitude)) {
            return false;
        }
        if (this.scope != formData.scope) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, formData.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.address, formData.address)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.remark, formData.remark)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.reminderCycle, formData.reminderCycle);
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and the sum multiplied by 31, with scope contributing its raw
        // int and the reminder cycle added last without a multiply. Example with every string hash
        // 0 and scope 1: 0, then 31, 961, 29791, 923521, plus the cycle's hash. Overflow wraps
        // silently, and no null guard is needed because the constructor rejects nulls.
        int result = this.latitude.hashCode() * 31;
        result = (((result + this.longitude.hashCode()) * 31) + this.scope) * 31;
        result = ((result + this.title.hashCode()) * 31);
        result = ((result + this.address.hashCode()) * 31);
        result = ((result + this.remark.hashCode()) * 31);
        return this.reminderCycle.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints every field, including scope as a number, in the same order equals compares them.
        return "FormData(latitude=" + this.latitude + ", longitude=" + this.longitude + ", scope=" + this.scope + ", title=" + this.title + ", address=" + this.address + ", remark=" + this.remark + ", reminderCycle=" + this.reminderCycle + ')';
    }
}
