package com.klg.jclass.util.swing;

/**
 * Text helpers for labels that may hold HTML.
 */
public class TextRenderer {

    /** Held while setting HTML text on a label, where Swing's HTML parsing is not thread-safe. */
    public static final Object SwingLock = new Object();

    /** True when the text is HTML for Swing: it starts with "<html>", in any case. */
    public static boolean isHTML(String text) {
        // At least six characters are needed; ignoreCase lets "<HTML>" and "<Html>" match as well.
        return text != null && text.length() >= 6
            && text.regionMatches(true, 0, "<html>", 0, 6);
    }
}
