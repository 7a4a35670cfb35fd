package com.ralnoro.ssn;

import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * The version a jar's manifest gives (its Implementation-Version, dotted numbers such as
 * "9.2.0.1"), so two copies of a jar can be compared and the newer kept.
 */
public class SASManifest implements Comparable {

    /**
     * Null when the manifest has no Implementation-Version or any part of it is not a number;
     * hasSASVersion tests for this.
     */
    private final int[] m_version;

    public SASManifest(Manifest manifest) {
        String text = manifest == null ? null
            : manifest.getMainAttributes().getValue(Attributes.Name.IMPLEMENTATION_VERSION);
        m_version = parse(text);
    }

    private static int[] parse(String text) {
        // A missing or blank version counts as none, not as version 0.
        if (text == null || text.trim().length() == 0) {
            return null;
        }
        String[] parts = text.trim().split("\\.");
        int[] version = new int[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                // One part that is not a number, as in "9.4M1", makes the whole version null.
                version[i] = Integer.parseInt(parts[i].trim());
            }
        }
        catch (NumberFormatException e) {
            return null;
        }
        return version;
    }

    /** Whether the manifest gives a version of dotted numbers. */
    public boolean hasSASVersion() {
        return m_version != null;
    }

    /**
     * Negative, zero or positive as this version is before, the same as or after the other's,
     * part by part ("9.2" equals "9.2.0"); a manifest without a version comes first.
     */
    public int compareTo(Object other) {
        int[] a = m_version;
        int[] b = ((SASManifest) other).m_version;
        if (a == null || b == null) {
            // Only one is null: -1 when this one lacks a version, 1 when the other does. Both
            // null: 0.
            return (a == null ? 0 : 1) - (b == null ? 0 : 1);
        }
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Parts past the end count as 0, so "9.2" equals "9.2.0" and "9.2.1" is after "9.2".
            int x = i < a.length ? a[i] : 0;
            int y = i < b.length ? b[i] : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }
}
