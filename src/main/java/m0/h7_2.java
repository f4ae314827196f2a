/*
 * Lets an implementer write only a and b. The SelectableDates checks material3 calls forward to
 * them unchanged.
 */
package m0;

import androidx.compose.material3.SelectableDates;

/** R8's name for material3's SelectableDates: a = isSelectableYear, b = isSelectableDate. */
public interface h7_2 extends SelectableDates {
    boolean a(int year);

    boolean b(long utcTimeMillis);

    @Override
    default boolean isSelectableYear(int year) {
        return a(year);
    }

    @Override
    default boolean isSelectableDate(long utcTimeMillis) {
        return b(utcTimeMillis);
    }
}
