/*
 * Builds one shared ConfigOptions from SpecBodies.shakeSpec once, when the class is initialized.
 */
package app.login;

import composing.ConfigOptions;

public abstract class ShakeSpecHolder {

    public static final ConfigOptions spec;

    static {
        SpecBodies body = SpecBodies.shakeSpec;
        spec = new ConfigOptions(body, false, 1150549526);
    }
}
