package com.ralnoro.services.storedprocess.webapp;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The servlet's local settings files (the preset parameters file and the translated strings
 * file). They are read as UTF-8, so translated strings need no escapes, and their names are listed
 * in the order of the file, so presets are applied as written.
 */
class LocalProperties extends java.util.Properties {
    private static final long serialVersionUID = 1L;

    private final Set<Object> order = new LinkedHashSet<Object>();

    @Override
    public synchronized void load(InputStream in) throws IOException {
        // Reads through a UTF-8 Reader; Properties.load(InputStream) would assume ISO 8859-1.
        load(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    @Override
    public synchronized Object put(Object key, Object value) {
        // Loading stores entries through put, so this records file order; a name repeated in the
        // file keeps its first place.
        order.add(key);
        return super.put(key, value);
    }

    @Override
    public synchronized Object remove(Object key) {
        order.remove(key);
        return super.remove(key);
    }

    @Override
    public Enumeration<?> propertyNames() {
        // Returns a copy, so later put or remove calls do not disturb an enumeration in progress.
        return Collections.enumeration(new LinkedHashSet<Object>(order));
    }
}
