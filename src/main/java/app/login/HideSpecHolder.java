package app.login;

import composing.ConfigOptions;

public abstract class HideSpecHolder {

    public static final ConfigOptions spec;

    static {
        // Built once at class load; every user shares this instance.
        SpecBodies body = SpecBodies.hideSpec;
        spec = new ConfigOptions(body, false, 1475382198);
    }
}
