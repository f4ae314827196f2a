/*
 * Keeps one shared ConfigOptions built from UserPreferencesScreen.instance and false.
 */
package app.bootstrap;

public abstract class DefaultOptionsHolder {
    public static final composing.ConfigOptions defaultOptions = new composing.ConfigOptions(UserPreferencesScreen.instance, false, -378277841);
}
