/*
 * Builds one shared ConfigOptions from SpecBodies.showSpec once, when the class is initialized.
 */
package app.login;

import composing.ConfigOptions;

public abstract class ShowSpecHolder {

    public static final ConfigOptions spec;

    static {
        SpecBodies body = SpecBodies.showSpec;
        spec = new ConfigOptions(body, false, -2042320874);
    }
}
