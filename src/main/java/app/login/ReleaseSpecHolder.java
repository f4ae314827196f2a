/*
 * Builds one shared ConfigOptions from SpecBodies.releaseSpec once, when the class is initialized.
 */
package app.login;

import composing.ConfigOptions;

public abstract class ReleaseSpecHolder {

    public static final ConfigOptions spec;

    static {
        SpecBodies body = SpecBodies.releaseSpec;
        spec = new ConfigOptions(body, false, -1629338538);
    }
}
