/*
 * Builds one shared ConfigOptions when the class loads, from InviteFamilyContent.Instance, the
 * flag false and a fixed int.
 */
package app.invite;

import composing.ConfigOptions;

public abstract class FriendSearchPresets {
    public static final ConfigOptions defaultPreset;

    static {
        InviteFamilyContent instance = InviteFamilyContent.Instance;
        defaultPreset = new ConfigOptions(instance, false, 232313673);
    }
}
