/*
 * Value object for two RSS data characters and a finder pattern, compared field by field with
 * Objects.equals.
 */
package app.model;

import java.util.Objects;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

/**
 * Immutable holder of two DataCharacter values and a FinderPattern; any of the three may be null.
 */
public final class Triple {

    public final DataCharacter first;

    public final DataCharacter second;

    public final FinderPattern third;

    public Triple(DataCharacter first, DataCharacter second, FinderPattern third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) obj;
        return Objects.equals(this.first, triple.first) && Objects.equals(this.second, triple.second) && Objects.equals(this.third, triple.third);
    }

    @Override
    public final int hashCode() {
        // Each null contributes 0 under XOR; swapping first and second gives the same hash, even
        // though equals then fails.
        return Objects.hashCode(this.first) ^ Objects.hashCode(this.second) ^ Objects.hashCode(this.third);
    }

    @Override
    public final String toString() {
        // Only the finder pattern's value is printed, so a pattern with value 3 gives "[ a , b : 3
        // ]", with a and b from DataCharacter.toString.
        return "[ " + this.first + " , " + this.second + " : " + (this.third == null ? "null" : Integer.valueOf(this.third.getValue())) + " ]";
    }
}
