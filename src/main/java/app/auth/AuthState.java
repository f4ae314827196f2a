package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class AuthState {
    public final String phone;
    public final long smsCodeSendTime;

    /**
     * Bits of i select defaults. Bit 1 drops str and bit 2 drops j, giving a time of 0. For
     * example, i = 2 keeps str but zeroes the time.
     */
    public AuthState(String str, long j, int i) {
        if ((i & 1) != 0) {
            str = "";
        }
        Intrinsics.checkNotNullParameter(str, "phone");
        long j2 = (i & 2) != 0 ? 0L : j;
        this.phone = str;
        this.smsCodeSendTime = j2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthState)) {
            return false;
        }
        AuthState authState = (AuthState) obj;
        return Intrinsics.areEqual(this.phone, authState.phone) && this.smsCodeSendTime == authState.smsCodeSendTime;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int iHashCode = this.phone.hashCode() * 31;
        long j = this.smsCodeSendTime;
        // Folds the high and low 32 bits of the long into one int.
        return iHashCode + ((int) (j ^ (j >>> 32)));
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AuthState(phone=" + this.phone + ", smsCodeSendTime=" + this.smsCodeSendTime + ')';
    }
}
