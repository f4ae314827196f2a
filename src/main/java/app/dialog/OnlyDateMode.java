/*
 * Singleton picker mode passing 1 to PickerMode. Every OnlyDateMode equals every other, all share
 * one fixed hash, and each prints as OnlyDate.
 */
package app.dialog;

import app.picker.PickerMode;

public final class OnlyDateMode extends PickerMode {
    public static final OnlyDateMode INSTANCE = new OnlyDateMode(1);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OnlyDateMode;
    }

    public final int hashCode() {
        return 1971398522;
    }

    public final String toString() {
        return "OnlyDate";
    }

    public OnlyDateMode(int mode) {
        super(mode);
    }
}
