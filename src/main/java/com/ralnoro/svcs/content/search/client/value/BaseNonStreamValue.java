package com.ralnoro.svcs.content.search.client.value;

import com.ralnoro.svcs.content.search.client.RepositoryException;
import com.ralnoro.svcs.content.search.client.namepath.ValueFormatException;

import java.util.Calendar;

/**
 * A value held in memory (not a stream). Each value type gives its type code
 * and string form; a conversion it does not override reads the string form
 * as the requested type, so text that is not a number, an ISO 8601 date or a
 * boolean gives ValueFormatException (or false, for booleans).
 */
public abstract class BaseNonStreamValue implements StatefulValue {

    public abstract int getType();

    public abstract String getString() throws ValueFormatException, RepositoryException;

    public long getLong() throws ValueFormatException, RepositoryException {
        // Every default conversion goes through getString, so a subclass needs to implement only
        // getType and getString.
        return LongValue.toLong(getString());
    }

    public double getDouble() throws ValueFormatException, RepositoryException {
        return DoubleValue.toDouble(getString());
    }

    public Calendar getDate() throws ValueFormatException, RepositoryException {
        return ISO8601.parse(getString());
    }

    public boolean getBoolean() throws ValueFormatException, RepositoryException {
        return BooleanValue.toBoolean(getString());
    }

    public String toString() {
        try {
            return getString();
        } catch (RepositoryException e) {
            // Falls back to Object's identity text when the string form cannot be read, so
            // toString never throws the checked exception.
            return super.toString();
        }
    }
}
