/*
 * Shared string constants: property names for mail settings, some paired with a matching _DEFAULT
 * value, plus fully qualified keys for the application context, server locale and error type. It
 * also holds keys for resource bundles, the product name and the version class.
 */
package com.ralnoro.solutions.util;

public class CommonKey {
    public static final String MAIL_TO = "mail.to";
    public static final String MAIL_FROM = "mail.from";
    public static final String MAIL_SUBJECT = "mail.subject";
    public static final String MAIL_BODY = "mail.body";
    public static final String MAIL_SYS_ADMIN = "admin.email.address";
    public static final String MAIL_HOST = "smtp.host";
    /**
     * This and the other _DEFAULT constants are values, not property names like their neighbours.
     */
    public static final String MAIL_FROM_DEFAULT = "SAS_Web_Application";
    public static final String MAIL_ERROR = "error.notification.addresses";
    public static final String MAIL_HTML = "use.html.formatted.email";
    public static final String MAIL_HTML_DEFAULT = "true";
    public static final String MAIL_CHARSET = "email.charset";
    public static final String MAIL_CHARSET_DEFAULT = "UTF-8";

    public static final String APP_CONTEXT = "com.ralnoro.solutions.ApplicationContext";
    public static final String SERVER_LOCALE = "com.ralnoro.solutions.Locale";
    public static final String ERROR_TYPE = "com.ralnoro.solutions.ERROR.TYPE";

    public static final String APP_RESOURCES = "app.resourcebundle";
    public static final String ACTION_RESOURCES = "action.resourcebundle";

    public static final String APPLICATION_NAME = "product.name.txt";
    public static final String VERSION_CLASS = "version.class";
}
