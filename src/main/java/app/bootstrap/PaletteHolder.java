package app.bootstrap;

import o0.StructuralPolicy;

public abstract class PaletteHolder {
    /**
     * All three styles share one structural policy and differ only in their default value
     * provider.
     */
    public static final o0.ThemeStyle primaryStyle = new o0.ThemeStyle(StructuralPolicy.instance, DefaultValueProvider.NULL_PROVIDER_ALT);
    public static final o0.ThemeStyle secondaryStyle = new o0.ThemeStyle(StructuralPolicy.instance, DefaultValueProvider.FALSE_PROVIDER);
    public static final o0.ThemeStyle tertiaryStyle = new o0.ThemeStyle(StructuralPolicy.instance, DefaultValueProvider.NULL_PROVIDER);
}
