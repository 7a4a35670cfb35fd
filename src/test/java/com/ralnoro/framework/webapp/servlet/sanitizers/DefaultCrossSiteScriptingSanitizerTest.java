/*
 * Checks DefaultCrossSiteScriptingSanitizer. matches reports whether a value holds script content.
 * sanitize takes a parameter name and a value, and removes script elements, event handler
 * attributes, script URL schemes and CSS expressions while leaving other text, including a stray <
 * or >, as it is. A null value passes through as null.
 */
package com.ralnoro.framework.webapp.servlet.sanitizers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DefaultCrossSiteScriptingSanitizerTest {

    private final DefaultCrossSiteScriptingSanitizer sanitizer = new DefaultCrossSiteScriptingSanitizer();

    @Test
    public void removesScriptElementsAndHandlers() {
        String value = "Sales<script>alert(1)</script> by <b onmouseover=\"x()\">region</b>";
        assertTrue(sanitizer.matches(value));
        // The script element and the opening b tag with its handler are removed whole, but the
        // closing </b> is kept.
        assertEquals("Sales by region</b>", sanitizer.sanitize("title", value));
    }

    @Test
    public void removesScriptUrlsAndCssExpressions() {
        // The scheme is matched regardless of case and removed with its colon; "expression (" goes
        // with its space and parenthesis, leaving "1)".
        assertEquals("go alert(1)", sanitizer.sanitize("link", "go JavaScript:alert(1)"));
        assertEquals("width:1)", sanitizer.sanitize("style", "width:expression (1)"));
    }

    @Test
    public void leavesPlainTextAlone() {
        // A < followed by a space is not taken as a tag, so neither text matches.
        assertFalse(sanitizer.matches("Profit < 10% and x > 2"));
        assertEquals("Profit < 10%", sanitizer.sanitize("q", "Profit < 10%"));
        assertFalse(sanitizer.matches(null));
        assertNull(sanitizer.sanitize("q", null));
    }
}
