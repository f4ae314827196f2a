package app.auth;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both phone and token may be null. equals treats two nulls as equal, and hashCode gives each null
 * 0.
 */
public final class LoginState {
    public final String phone;
    public final String token;

    public LoginState(String phone, String token) {
        this.phone = phone;
        this.token = token;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginState)) {
            return false;
        }
        LoginState loginState = (LoginState) obj;
        return Intrinsics.areEqual(this.phone, loginState.phone) && Intrinsics.areEqual(this.token, loginState.token);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String phone = this.phone;
        // Example: with phone and token both null, hashCode returns 0.
        int result = (phone == null ? 0 : phone.hashCode()) * 31;
        String token = this.token;
        return result + (token != null ? token.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LoginState(phone=" + this.phone + ", token=" + this.token + ')';
    }
}
