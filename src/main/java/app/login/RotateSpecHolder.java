/*
 * Builds one shared ConfigOptions from SpecBodies.rotateSpec once, when the class is initialized.
 */
package app.login;

import composing.ConfigOptions;

public abstract class RotateSpecHolder {

    public static final ConfigOptions spec;

    static {
        SpecBodies body = SpecBodies.rotateSpec;
        spec = new ConfigOptions(body, false, -1118820010);
    }
}
