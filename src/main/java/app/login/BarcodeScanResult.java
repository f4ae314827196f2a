/*
 * Value holder for barcode text returned by BarcodeScanContract, with equality and hashing based
 * on that text alone.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeScanResult {

    public final String text;

    public BarcodeScanResult(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarcodeScanResult)) {
            return false;
        }
        // areEqual also treats two null texts as equal.
        return Intrinsics.areEqual(this.text, ((BarcodeScanResult) obj).text);
    }

    @Override
    public final int hashCode() {
        String text = this.text;
        // Null text hashes to 0, which is consistent with equals treating two nulls as equal.
        if (text == null) {
            return 0;
        }
        return text.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BarcodeScanResultData(text=");
        return cn.jpush.android.ac.d_2.w(sb, this.text, ")");
    }
}
