package com.ralnoro.preferences;

/**
 * Keeps track of the fixed keys that will be used in the code.
 */
public class SASProfileKey
{
    public static final String CHARACTER_ENCODING_INPUT     = "CharacterEncoding.Input";
    public static final String CHARACTER_ENCODING_OUTPUT    = "CharacterEncoding.Output";
    public static final String THEME                        = "Default.Theme";
    public static final String LOCALE                       = "Locale.DefaultLocale";

    public static final String MAIL_SYS_ADMIN               = "Email.AdminEmailAddress";
    public static final String MAIL_CHARSET                 = "Email.Charset";
    public static final String MAIL_ERROR                   = "Email.ErrorNotificationList";
    public static final String MAIL_FROM                    = "Email.DefaultFrom";
    public static final String MAIL_HTML                    = "Email.HTMLFormatFlag";
    public static final String MAIL_HOST                    = "Email.SMTPHost";
    /**
     * The key text "SMPTPort" must match the stored OMR property name exactly, so it must not be
     * corrected here alone.
     */
    public static final String MAIL_PORT                    = "Email.SMPTPort";

    /**
     * These two keys are what setClientLocale updates, according to its interface documentation.
     */
    public static final String LOCALE_COUNTRY               = "Locale.DefaultCountry";
    public static final String LOCALE_LANGUAGE              = "Locale.DefaultLanguage";

    public static final String NOTIFICATION_ALERTS_TYPE     = "Notifications.AlertsType";
    public static final String NOTIFICATION_EMAIL_TYPE      = "Notifications.EmailType";

    public static final String VERSION_NUMBER               = "Version.Number";
    public static final String FORMAT_TIME_DATE             = "Format.TimeDate";
    public static final String FORMAT_LONG_DATE             = "Format.LongDate";
    public static final String FORMAT_SHORT_DATE            = "Format.ShortDate";
    public static final String FORMAT_TIME                  = "Format.Time";
    public static final String FORMAT_CURRENCY              = "Format.Currency";
    public static final String FORMAT_CURRENCYDISPLAY       = "Format.CurrencyDisplay";

    /**
     *  The BIP Service software component.
     */
    public static final String BIP_SERVICE_COMPONENT        = "BIP Service";
    /**
     * This constant indicates
     * the SAS Application Infrastructure
     * software component in the OMR.
     */
    public static final String SAS_APPLICATION_COMPONENT    = "SAS Application Infrastructure";

    /**
     * This constant indicates the name of the software component
     * that drives the customization of the GUI.
     */
    public static final String APPLICATION_CONFIG           = "Application Configuration";

    /** The preference category name. This is the corresponding name in the OMR that will be localized. */
    protected static final String PREFERENCE_CATEGORY_NAME  = "Preference Categories";
    /** The name of the Property set in the global scope */
    protected static final String GLOBAL_PROPERTY_SET_NAME  = "global";
    /** The name of the prompt Property. */
    protected static final String PROPERTY_PROMPT           = "Prompt";
    /** The name of the Property that determines the Editor class. */
    protected static final String PROPERTY_EDITOR           = "Editor";
    /** The name of the valid value object in the OMR. */
    protected static final String PROPERTY_VALID_VALUE      = "ValidValue";
    /** The name used for object values. */
    protected static final String OBJECT_VALUE              = "Object_Value";

    /** This is the reserved name of a property set in the OMR that holds
     * desktop-specific information.
     */
    public static final String DESKTOP_PROPERTYSET_NAME      = "DESKTOP_PORTALPROFILE_PROPERTYSET";

    /**
     * This is the reserved name of a contained group within the reserved {@link #DESKTOP_PROPERTYSET_NAME}
     * name.
     */
    public static final String DESKTOP_PAGELIST_NAME        = "DESKTOP_PORTALPAGES_GROUP";
    /**
     * Reserved group name; it must match the name stored in the OMR.
     */
    public static final String DESKTOP_PAGEHISTORY_NAME     = "DESKTOP_PAGEHISTORY_GROUP";

    /**
     * Fallback theme name.
     */
    public static final String THEME_FALLBACK               = "default";
}
