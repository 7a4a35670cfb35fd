package com.ralnoro.apps.citation.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Remembers, for each configuration property, which source last gave it a value and whether it
 * was set for the whole VM or for the web application only; reports the sources with their
 * properties.
 */
final class PropertySourceTracker {

    private static final String LS = System.getProperty("line.separator", "\n");

    /** property name to the record of its latest setting */
    private final Map<String, Entry> _entries = new LinkedHashMap<String, Entry>();

    private static final class Entry {
        final boolean vmWide;
        final PropertySourceInterface source;

        Entry(boolean vmWide, PropertySourceInterface source) {
            this.vmWide = vmWide;
            this.source = source;
        }
    }

    /** Records that source set key to value; a later call for the same key replaces the record. */
    synchronized void addProperty(String key, String value, boolean vmWide, PropertySourceInterface source) {
        // A null key is ignored rather than recorded.
        if (key == null) {
            return;
        }
        // Removing first moves the key to the end. A plain put on an existing key would keep its
        // old position, and the report would no longer follow the order of the latest settings.
        // The value is never stored, so no report can show it.
        _entries.remove(key);
        _entries.put(key, new Entry(vmWide, source));
    }

    /** Forgets every record. */
    synchronized void clear() {
        _entries.clear();
    }

    /** A short text naming the source of propertyName, or null when no source set it. */
    synchronized String getSourceForProperty(String propertyName) {
        Entry entry = _entries.get(propertyName);
        if (entry == null) {
            return null;
        }
        return describe(entry.source);
    }

    /**
     * Multi-line text: each source in the order it was first met, followed by the properties it
     * set, one name per line, marked (vm) when set for the whole VM. Values are left out so
     * that secrets in the configuration do not reach the logs.
     */
    synchronized String getReport() {
        // Sources come out in the order their first property appears among the entries, which is
        // the order of the latest settings, not of the first reading.
        Map<String, List<String>> bySource = new LinkedHashMap<String, List<String>>();
        for (Map.Entry<String, Entry> e : _entries.entrySet()) {
            String source = describe(e.getValue().source);
            List<String> lines = bySource.get(source);
            if (lines == null) {
                lines = new ArrayList<String>();
                bySource.put(source, lines);
            }
            Entry entry = e.getValue();
            lines.add(e.getKey() + (entry.vmWide ? " (vm)" : ""));
        }
        // This is only a sizing hint of about 100 characters per property plus one line: 9
        // properties reserve 1000. The builder grows past it if needed.
        StringBuilder rval = new StringBuilder(100 * (_entries.size() + 1));
        for (Map.Entry<String, List<String>> e : bySource.entrySet()) {
            rval.append(e.getKey()).append(LS);
            for (String line : e.getValue()) {
                rval.append("    ").append(line).append(LS);
            }
        }
        return rval.toString();
    }

    private static String describe(PropertySourceInterface source) {
        if (source == null) {
            // Properties set without a source are grouped together under this one heading in the
            // report.
            return "UNKNOWN";
        }
        return source.getProviderResourceType() + ": " + source.getProviderResourceName();
    }
}
