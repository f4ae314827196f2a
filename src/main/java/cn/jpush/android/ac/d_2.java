/*
 * Static helpers that each do one step of hashing, string building or focus clearing, so callers
 * stay short.
 */
package cn.jpush.android.ac;

/**
 * The build's outlined hashCode/toString steps (R8 placed them in this package; not a JPush API).
 */
public final class d_2 {
    private d_2() {
    }

    /** One hashCode step: (acc + s.hashCode()) * factor. */
    public static int r(String s, int acc, int factor) {
        // A null string counts as 0: r(null, 3, 31) returns 93, and r("a", 0, 31) returns 97 * 31
        // = 3007.
        return (acc + (s == null ? 0 : s.hashCode())) * factor;
    }

    /** One toString step: appends value and suffix, then builds the string. */
    public static String w(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** FocusManager.clearFocus() as R8 outlined it (k), for x0.c_2's map-picker back button. */
    public static void k(androidx.compose.ui.focus.FocusManager focusManager) {
        // false clears focus without forcing it away from a node that wants to keep it.
        focusManager.clearFocus(false);
    }
}
