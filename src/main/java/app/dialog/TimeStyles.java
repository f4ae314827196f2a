/*
 * Holds one static w0.a_2 built from CircleState.TIME with flag false.
 */
package app.dialog;

public abstract class TimeStyles {
    public static final w0.a_2 style;

    static {
        CircleState slot = CircleState.TIME;
        style = new w0.a_2(slot, false, 1382467334);
    }
}
