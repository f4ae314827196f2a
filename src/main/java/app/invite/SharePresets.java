/*
 * Builds four shared ConfigOptions when the class loads. Each pairs one content singleton (two
 * InviteFamilyContent values, SearchIconContent and SearchButton) with the flag false and its own
 * fixed int.
 */
package app.invite;

import composing.ConfigOptions;

public abstract class SharePresets {
    public static final ConfigOptions presetA;
    public static final ConfigOptions presetB;

    public static final ConfigOptions presetC;
    public static final ConfigOptions presetD;
    static {
        InviteFamilyContent instance3 = InviteFamilyContent.Instance3;
        presetA = new ConfigOptions(instance3, false, 323720308);
        InviteFamilyContent instance4 = InviteFamilyContent.Instance4;
        presetB = new ConfigOptions(instance4, false, 877254440);
        SearchIconContent instance = SearchIconContent.INSTANCE;
        presetC = new ConfigOptions(instance, false, -562217339);
        SearchButton searchButton = SearchButton.INSTANCE;
        presetD = new ConfigOptions(searchButton, false, 1936715188);
    }
}
