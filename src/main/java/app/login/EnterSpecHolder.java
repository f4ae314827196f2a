/*
 * Builds one shared ConfigOptions from SpecBodies.enterSpec once, when the class is initialized.
 */
package app.login;

import composing.ConfigOptions;

public abstract class EnterSpecHolder {

    public static final ConfigOptions spec;

    static {
        SpecBodies body = SpecBodies.enterSpec;
        spec = new ConfigOptions(body, false, -1646008714);
    }
}
