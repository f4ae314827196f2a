/*
 * Builds one shared ConfigOptions from SpecBodies.flingSpec once, when the class is initialized.
 */
package app.login;

import composing.ConfigOptions;

public abstract class FlingSpecHolder {

    public static final ConfigOptions spec;

    static {
        SpecBodies body = SpecBodies.flingSpec;
        spec = new ConfigOptions(body, false, -104950410);
    }
}
