/*
 * Builds one shared ConfigOptions from SpecBodies.dragSpec once, when the class is initialized.
 */
package app.login;

import composing.ConfigOptions;

public abstract class DragSpecHolder {

    public static final ConfigOptions spec;

    static {
        SpecBodies body = SpecBodies.dragSpec;
        spec = new ConfigOptions(body, false, 1852020438);
    }
}
