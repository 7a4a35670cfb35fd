package com.ralnoro.apps.citation.config;

import java.io.File;

/**
 * Texts of the messages the configuration code logs. They are put together here, without the
 * localisation bundles, because they are needed while the configuration itself is still being
 * read.
 */
final class ConfigurationMessages {

    private ConfigurationMessages() {
    }

    /** The value as it may appear in a log: hidden when the key names a password or secret. */
    private static Object shown(String key, Object value) {
        // A null key counts as empty, so its value is shown.
        String k = key == null ? "" : key.toLowerCase();
        // The match is on lower-case substrings, so "dbPassword" or "clientSecretKey" are masked.
        // A null value is shown as null, so a missing value stays visible.
        if (value != null && (k.contains("password") || k.contains("passwd") || k.contains("pwd") || k.contains("secret"))) {
            // The mask has a fixed length, so it does not reveal the value's length.
            return "********";
        }
        return value;
    }

    static String createMessageAccessedProperty(String key, Object value) {
        return "Property read: " + key + " = " + shown(key, value);
    }

    static String createMessageSetProperty(String key, String value) {
        return "Property set: " + key + " = " + shown(key, value);
    }

    static String createMessageOverwroteProperty(String key, String value, String oldValue) {
        return "Property overwritten: " + key + " = " + shown(key, value) + " (was " + shown(key, oldValue) + ")";
    }

    static String createMessageAttemptedPropertyOverwrite(String key, String value, String oldValue) {
        // The kept old value comes first, and the rejected new value follows in brackets.
        return "Property kept: " + key + " = " + shown(key, oldValue) + " (ignored new value " + shown(key, value) + ")";
    }

    static String createMessageErrorAccessingProperty(String key, Exception e) {
        return "Error accessing property " + key + ": " + e;
    }

    static String createMessageErrorLoadingProperties(String fileName, Exception e) {
        return "Error loading properties from " + fileName + ": " + e;
    }

    static String createMessageReadIncludeFile(File file) {
        return "Read include file " + file.getAbsolutePath();
    }

    static String createMessageIncludeFileDoesNotExist(File file) {
        return "Include file does not exist: " + file.getAbsolutePath();
    }

    static String createMessageInitialProperties() {
        return "Properties known before the configuration files were read:";
    }

    static String createMessageAddedProperties() {
        return "Properties added by the configuration files:";
    }

    static String createMessagePropertyManagerInitialized() {
        return "Property manager initialized";
    }
}
