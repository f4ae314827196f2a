package app.math;

import algebra.FieldElement;

/** Arithmetic modulo 929 using exponent and logarithm tables built from the generator 3. */
public final class PrimeFieldLogTable {
    public static final PrimeFieldLogTable INSTANCE;
    public final int[] exp;
    public final int[] log;
    public final FieldElement one;
    public final FieldElement zero;

    /**
     * exp gets 929 entries so that exp[928] exists; since 929 is prime, 3^928 mod 929 is 1, which
     * inverse(1) reads.
     */
    public PrimeFieldLogTable() {
        int[] powers = new int[929];
        int[] logarithms = new int[929];
        int power = 1;
        for (int i = 0; i < 929; ++i) {
            powers[i] = power;
            power = power * 3 % 929;
        }
        // Stops at index 927 so log[1] keeps 0 rather than 928. log[0] stays 0, and zero never
        // reaches a lookup.
        for (int i = 0; i < 928; ++i) {
            logarithms[powers[i]] = i;
        }
        this.exp = powers;
        this.log = logarithms;
        this.zero = new FieldElement(this, new int[]{0});
        this.one = new FieldElement(this, new int[]{1});
    }

    public final int inverse(int value) {
        if (value == 0) throw new ArithmeticException();
        int[] expTable = this.exp;
        int[] logTable = this.log;
        // Example: log[3] is 1, so this reads exp[927] = 310, and 3 × 310 = 930 ≡ 1. Arguments
        // must lie in 0..928.
        value = 928 - logTable[value];
        return expTable[value];
    }

    public final int multiply(int left, int right) {
        if (left == 0) return 0;
        if (right == 0) return 0;
        int[] expTable = this.exp;
        int[] logTable = this.log;
        // The log sum is at most 1854; mod 928 keeps the index below 928.
        return expTable[(logTable[left] + logTable[right]) % 928];
    }

    static {
        INSTANCE = new PrimeFieldLogTable();
    }
}
