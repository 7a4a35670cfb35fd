package com.ralnoro.apps.citation.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects, in the order they were read, the names of the configuration sources (files, streams,
 * configuration services) that one loading pass opened. A source met twice is listed once.
 */
public final class PropertySourceCollector {

    private final List<String> _sources = new ArrayList<String>();

    /** Records that source was read; null is ignored. */
    public synchronized void addSource(String source) {
        // Duplicates are dropped here, so a source keeps the position of its first reading; null
        // never enters the list.
        if (source != null && !_sources.contains(source)) {
            _sources.add(source);
        }
    }

    /** The sources read so far, in reading order. */
    public synchronized List<String> getSources() {
        // The copy is taken under the lock, so callers can iterate it while other threads still
        // add sources.
        return Collections.unmodifiableList(new ArrayList<String>(_sources));
    }

    @Override
    public synchronized String toString() {
        return "PropertySourceCollector" + _sources;
    }
}
