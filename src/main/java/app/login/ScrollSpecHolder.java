/*
 * Builds one shared ConfigOptions from SpecBodies.scrollSpec once, when the class is initialized.
 */
package app.login;

import composing.ConfigOptions;

public abstract class ScrollSpecHolder {

    public static final ConfigOptions spec;

    static {
        SpecBodies body = SpecBodies.scrollSpec;
        spec = new ConfigOptions(body, false, -1528529506);
    }
}
