/*
 * Builds one shared ConfigOptions from SpecBodies.dropSpec once, when the class is initialized.
 */
package app.login;

import composing.ConfigOptions;

public abstract class DropSpecHolder {

    public static final ConfigOptions spec;

    static {
        SpecBodies body = SpecBodies.dropSpec;
        spec = new ConfigOptions(body, false, -694300970);
    }
}
