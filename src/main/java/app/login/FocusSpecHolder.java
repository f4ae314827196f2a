/*
 * Builds one shared ConfigOptions from SpecBodies.focusSpec once, when the class is initialized.
 */
package app.login;

import composing.ConfigOptions;

public abstract class FocusSpecHolder {

    public static final ConfigOptions spec;

    static {
        SpecBodies body = SpecBodies.focusSpec;
        spec = new ConfigOptions(body, false, 181420606);
    }
}
