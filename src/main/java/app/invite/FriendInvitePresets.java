/*
 * Builds one shared ConfigOptions when the class loads, from InviteFamilyContent.Instance2, the
 * flag false and a fixed int.
 */
package app.invite;

import composing.ConfigOptions;

public abstract class FriendInvitePresets {
    static {
        InviteFamilyContent instance2 = InviteFamilyContent.Instance2;
        defaultPreset = new ConfigOptions(instance2, false, -94272405);
    }

    public static final ConfigOptions defaultPreset;
}
