package com.ralnoro.iquery.dataservices;

import com.ralnoro.iquery.util.impl.MessageFormatter;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The messages of the query data services, in
 * com/ralnoro/iquery/dataservices/IQDataServicesResources.properties.
 */
public final class IQDataServicesResourceBundle {

    /**
     * The base name ResourceBundle looks up, with the locale suffix added for each locale.
     */
    static final String BUNDLE = "com.ralnoro.iquery.dataservices.IQDataServicesResources";

    private IQDataServicesResourceBundle() {
    }

    /** @return the message of the key in the default locale; the key itself when it is missing */
    public static String getStringResource(String key) {
        return getStringResource(key, Locale.getDefault());
    }

    public static String getStringResource(String key, Locale locale) {
        try {
            // A null locale falls back to the default one.
            return ResourceBundle.getBundle(BUNDLE, locale == null ? Locale.getDefault() : locale).getString(key);
        } catch (MissingResourceException e) {
            // A missing bundle and a missing key both give the key back, so a message still shows.
            return key;
        }
    }

    /** @return a formatter of the key's message, with no arguments */
    public static MessageFormatter getMessageFormatter(String key) {
        return getMessageFormatter(key, null);
    }

    /** @return a formatter of the key's message with its arguments */
    public static MessageFormatter getMessageFormatter(String key, Object[] arguments) {
        // Always the message of the default locale.
        return new MessageFormatter(getStringResource(key), arguments);
    }
}
