/*
 * Singleton picker mode passing 3 to PickerMode. Every DateAndTimeMode compares equal to every
 * other, all share one fixed hash, and each prints as DateAndTime.
 */
package app.dialog;

import app.picker.PickerMode;

public final class DateAndTimeMode extends PickerMode {
    public static final DateAndTimeMode INSTANCE = new DateAndTimeMode(3);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DateAndTimeMode;
    }

    public final int hashCode() {
        return 1315122102;
    }

    public final String toString() {
        return "DateAndTime";
    }

    public DateAndTimeMode(int mode) {
        super(mode);
    }
}
