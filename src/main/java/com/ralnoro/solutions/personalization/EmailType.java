package com.ralnoro.solutions.personalization;

/**
 * The format of notification e-mails, as stored in the "Notifications.EmailType" preference.
 */
public final class EmailType extends AbstractEnum {

    private static final long serialVersionUID = 1L;

    public static final EmailType TEXT = new EmailType("Text");
    /**
     * The key is "HTML" in capitals, while TEXT's key is "Text".
     */
    public static final EmailType HTML = new EmailType("HTML");

    /** Every choice, for lookup by key. */
    public static final EmailType[] OPTIONS = { TEXT, HTML };

    /**
     * Private, so these two are the only choices.
     */
    private EmailType(String key) {
        super(key);
    }
}
