package com.ralnoro.solutions.personalization;

/**
 * Whether quick help is shown, as stored in the "Help.DisplayQuickHelp" preference.
 */
public final class HelpSetting extends AbstractEnum {

    private static final long serialVersionUID = 1L;

    public static final HelpSetting OFF = new HelpSetting("Off");
    public static final HelpSetting ON = new HelpSetting("On");
    /**
     * The key is "AlwaysOn", one word with no separator, unlike the constant's name.
     */
    public static final HelpSetting ALWAYS_ON = new HelpSetting("AlwaysOn");

    /** Every choice, for lookup by key. */
    public static final HelpSetting[] OPTIONS = { OFF, ON, ALWAYS_ON };

    private HelpSetting(String key) {
        super(key);
    }
}
