/*
 * Builds one shared ConfigOptions from SpecBodies.bounceSpec once, when the class is initialized.
 */
package app.login;

import composing.ConfigOptions;

public abstract class BounceSpecHolder {

    public static final ConfigOptions spec;

    static {
        SpecBodies body = SpecBodies.bounceSpec;
        spec = new ConfigOptions(body, false, -961761290);
    }
}
