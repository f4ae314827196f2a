package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class AuthState {
    public final String phone;
    public final long smsCodeSendTime;

    /**
     * Bits of mask select defaults. Bit 1 drops phone and bit 2 drops smsCodeSendTime, giving a
     * time of 0. For example, mask = 2 keeps phone but zeroes the time.
     */
    public AuthState(String phone, long smsCodeSendTime, int mask) {
        if ((mask & 1) != 0) {
            phone = "";
        }
        Intrinsics.checkNotNullParameter(phone, "phone");
        long sendTime = (mask & 2) != 0 ? 0L : smsCodeSendTime;
        this.phone = phone;
        this.smsCodeSendTime = sendTime;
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
        int result = this.phone.hashCode() * 31;
        long time = this.smsCodeSendTime;
        // Folds the high and low 32 bits of the long into one int.
        return result + ((int) (time ^ (time >>> 32)));
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AuthState(phone=" + this.phone + ", smsCodeSendTime=" + this.smsCodeSendTime + ')';
    }
}
