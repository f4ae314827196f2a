/*
 * Builds one shared ConfigOptions from SpecBodies.zoomSpec once, when the class is initialized.
 */
package app.login;

import composing.ConfigOptions;

public abstract class ZoomSpecHolder {

    public static final ConfigOptions spec;

    static {
        SpecBodies body = SpecBodies.zoomSpec;
        spec = new ConfigOptions(body, false, -210681130);
    }
}
