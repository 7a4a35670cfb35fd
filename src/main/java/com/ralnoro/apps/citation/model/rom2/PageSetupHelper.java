package com.ralnoro.apps.citation.model.rom2;

import com.ralnoro.measures.Length;

/**
 * Defaults of a report's page setup.
 */
final class PageSetupHelper {

    /** The distance of the page header from the top edge of the page. */
    private static final double HEADER_OFFSET_INCHES = 0.5;

    /** The distance of the page footer from the bottom edge of the page. */
    private static final double FOOTER_OFFSET_INCHES = 0.5;

    private PageSetupHelper() {
    }

    static Length getDefaultHeaderOffset() {
        // Each call builds a new Length of half an inch.
        return new Length(HEADER_OFFSET_INCHES, "in");
    }

    static Length getDefaultFooterOffset() {
        return new Length(FOOTER_OFFSET_INCHES, "in");
    }
}
