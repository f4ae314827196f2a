/*
 * Checks the year test a for a range that runs from the epoch to two years after it.
 */
package app.dialog

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The date picker's selectable years, from the epoch to maxMillis. */
class DateRangeValidatorTest {
    @Test
    fun yearsBeforeTheEpochAreNotSelectable() {
        // 730 days in milliseconds, ending exactly where 1972 begins, so 1972 is the last year
        // allowed.
        val twoYears = DateRangeValidator(63072000000L)
        assertFalse(twoYears.a(1969))
        assertTrue(twoYears.a(1970))
        assertTrue(twoYears.a(1972))
        assertFalse(twoYears.a(1973))
    }
}
