/*
 * Immutable search result holding whether a person exists, their phone and a lastTime string. The
 * constructor takes phone, lastTime and exist in that order, which differs from the field and
 * toString order, and it throws if phone or lastTime is null. equals, hashCode and toString all
 * cover the same three fields, so results with equal values behave as the same key in hash maps
 * and sets.
 */
package app.invite;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPersonResult {
    public final boolean exist;
    public final String phone;
    public final String lastTime;

    public SearchPersonResult(final String phone, final String lastTime, final boolean exist) {
        super();
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(lastTime, "lastTime");
        this.exist = exist;
        this.phone = phone;
        this.lastTime = lastTime;
    }

    @Override
    public boolean equals(final Object o) {
        if (SearchPersonResult.this == o) {
            return true;
        }
        if (!(o instanceof SearchPersonResult)) {
            return false;
        }
        final SearchPersonResult searchPersonResult = (SearchPersonResult)o;
        return SearchPersonResult.this.exist == searchPersonResult.exist && Intrinsics.areEqual(SearchPersonResult.this.phone, searchPersonResult.phone) && Intrinsics.areEqual(SearchPersonResult.this.lastTime, searchPersonResult.lastTime);
    }

    @Override
    public int hashCode() {
        // exist contributes 1231 or 1237, the values Boolean.hashCode uses, and that is scaled by
        // 31 before phone and then lastTime are mixed in.
        return SearchPersonResult.this.lastTime.hashCode() + cn.jpush.android.ac.d_2.r(SearchPersonResult.this.phone, (SearchPersonResult.this.exist ? 1231 : 1237) * 31, 31);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SearchPersonResult(exist=");
        sb.append(SearchPersonResult.this.exist);
        sb.append(", phone=");
        sb.append(SearchPersonResult.this.phone);
        sb.append(", lastTime=");
        sb.append(SearchPersonResult.this.lastTime);
        sb.append(")");
        return sb.toString();
    }
}
