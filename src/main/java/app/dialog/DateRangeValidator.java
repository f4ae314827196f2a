package app.dialog;

public final class DateRangeValidator implements m0.h7_2 {
    public final long maxMillis;
    public final long minMillis = 0;

    public DateRangeValidator(long maxMillis) {
        this.maxMillis = maxMillis;
    }

    // 31536000000 ms is one 365-day year.
    @Override
    public final boolean a(int year) {
        long min = this.minMillis;
        long yearValue = year;
        long max = this.maxMillis;
        // Example: maxMillis 63072000000 (two 365-day years) allows years up to 1972. minMillis 0
        // gives a lower bound of 1970.
        return (min / ((long) 31536000000L)) + ((long) 1970) <= yearValue && yearValue <= (max / ((long) 31536000000L)) + ((long) 1970);
    }

    @Override
    public final boolean b(long millis) {
        long max = this.maxMillis;
        long min = this.minMillis;
        // Both bounds are inclusive.
        return millis <= max && min <= millis;
    }
}
