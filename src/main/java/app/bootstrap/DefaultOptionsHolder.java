package app.bootstrap;

public abstract class DefaultOptionsHolder {
    /**
     * Built once when the class loads; every reader shares this one instance.
     */
    public static final w0.ConfigOptions defaultOptions = new w0.ConfigOptions(UserPreferencesScreen.instance, false, -378277841);
}
