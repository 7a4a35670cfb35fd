package com.ralnoro.svcs.content.search.client.value;

import com.ralnoro.svcs.content.search.client.RepositoryException;
import com.ralnoro.svcs.content.search.client.namepath.ValueFormatException;

import java.util.Calendar;

/**
 * A property value that can be read any number of times, in any of the
 * types it converts to. Type codes: 1 string, 3 long, 4 double, 5 date,
 * 6 boolean, 7 name, 8 path, 9 reference.
 */
public interface StatefulValue {

    /**
     * One of the codes listed above, for example 4 for DoubleValue.
     */
    int getType();

    /**
     * Each getter may be called repeatedly; a conversion that fails throws ValueFormatException.
     */
    String getString() throws ValueFormatException, RepositoryException;

    long getLong() throws ValueFormatException, RepositoryException;

    double getDouble() throws ValueFormatException, RepositoryException;

    Calendar getDate() throws ValueFormatException, RepositoryException;

    boolean getBoolean() throws ValueFormatException, RepositoryException;
}
