/*
 * Builds one shared ConfigOptions from SpecBodies.swipeSpec once, when the class is initialized.
 */
package app.login;

import composing.ConfigOptions;

public abstract class SwipeSpecHolder {

    public static final ConfigOptions spec;

    static {
        SpecBodies body = SpecBodies.swipeSpec;
        spec = new ConfigOptions(body, false, 1833635404);
    }
}
