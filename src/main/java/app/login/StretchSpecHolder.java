/*
 * Builds one shared ConfigOptions from SpecBodies.stretchSpec once, when the class is initialized.
 */
package app.login;

import composing.ConfigOptions;

public abstract class StretchSpecHolder {

    public static final ConfigOptions spec;

    static {
        SpecBodies body = SpecBodies.stretchSpec;
        spec = new ConfigOptions(body, false, 673574786);
    }
}
