/*
 * Builds one shared ConfigOptions from SpecBodies.exitSpec once, when the class is initialized.
 */
package app.login;

import composing.ConfigOptions;

public abstract class ExitSpecHolder {

    public static final ConfigOptions spec;

    static {
        SpecBodies body = SpecBodies.exitSpec;
        spec = new ConfigOptions(body, false, -349825770);
    }
}
