/*
 * The lookup happens once, when the class is first loaded, and the result never changes
 * afterwards. A null means callers need another way to save.
 */
package compat;

import android.content.SharedPreferences;

import java.lang.reflect.Method;

/** SharedPreferencesCompat's cached Editor.apply, or null where it can't be found (commit() then). */
public final class ReflectCache {
    public static final Method applyMethod = find();

    private ReflectCache() {
    }

    private static Method find() {
        try {
            return SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
