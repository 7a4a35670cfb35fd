package com.ralnoro.framework.personalization;

import com.ralnoro.framework.commons.AbstractEnum;

/**
 * The format of notification e-mails, as stored in the "Notifications.EmailType" preference.
 */
public final class EmailType extends AbstractEnum {

    private static final long serialVersionUID = 1L;

    /** Plain text mail. */
    public static final EmailType TEXT = new EmailType("Text");

    /** HTML mail. */
    public static final EmailType HTML = new EmailType("HTML");

    /** Every e-mail type, for {@link AbstractEnum#getInstance(String, AbstractEnum[])}. */
    public static final EmailType[] OPTIONS = { TEXT, HTML };

    /**
     * Private; "Text" and "HTML" are the preference values these constants stand for, so renaming
     * a key stops stored values from matching it.
     */
    private EmailType(String key) {
        super(key);
    }
}
