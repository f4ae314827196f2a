/*
 * Builds one shared ConfigOptions from SpecBodies.pressSpec once, when the class is initialized.
 */
package app.login;

import composing.ConfigOptions;

public abstract class PressSpecHolder {

    public static final ConfigOptions spec;

    static {
        SpecBodies body = SpecBodies.pressSpec;
        spec = new ConfigOptions(body, false, 298272054);
    }
}
