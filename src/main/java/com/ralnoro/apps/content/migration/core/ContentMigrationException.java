/*
 * A checked exception with a message and, through the second constructor, the throwable behind it;
 * callers must catch or declare it.
 */
package com.ralnoro.apps.content.migration.core;

/**
 * Exporting or importing a content package failed.
 */
public class ContentMigrationException extends Exception {
    private static final long serialVersionUID = 1L;

    public ContentMigrationException(String message) {
        super(message);
    }

    public ContentMigrationException(String message, Throwable cause) {
        super(message, cause);
    }
}
