/*
 * Checks and cleans values against a fixed list of regular expressions. matches reports whether
 * any pattern occurs anywhere, and sanitize deletes every occurrence, repeating until nothing
 * changes.
 */
package com.ralnoro.framework.webapp.servlet.sanitizers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ralnoro.framework.commons.util.Sanitizer;

/**
 * The default sanitizer against cross-site scripting: it finds script elements, event handler
 * attributes, "javascript:"/"vbscript:" URLs and CSS expressions, and removes them.
 */
public class DefaultCrossSiteScriptingSanitizer implements Sanitizer {

    private static final Pattern[] PATTERNS = {
        Pattern.compile("(?is)<\\s*script[^>]*>.*?<\\s*/\\s*script\\s*>"),
        Pattern.compile("(?i)<\\s*/?\\s*script[^>]*>?"),
        Pattern.compile("(?i)<[^>]*\\son[a-z]+\\s*=[^>]*>?"),
        Pattern.compile("(?i)(java|vb)script\\s*:"),
        Pattern.compile("(?i)expression\\s*\\("),
        Pattern.compile("(?i)<\\s*/?\\s*(iframe|object|embed|applet)[^>]*>?"),
    };

    public boolean matches(String value) {
        if (value == null) {
            return false;
        }
        for (Pattern p : PATTERNS) {
            if (p.matcher(value).find()) {
                return true;
            }
        }
        return false;
    }

    public String sanitize(String name, String value) {
        if (value == null) {
            return null;
        }
        String rval = value;
        String prev;
        // Deleting one match can join text into a new match: "<scr<script>ipt>" becomes "<script>"
        // after one pass. So the passes repeat until a full pass leaves the string unchanged.
        do {
            prev = rval;
            for (Pattern p : PATTERNS) {
                Matcher m = p.matcher(rval);
                rval = m.replaceAll("");
            }
        } while (!rval.equals(prev));
        return rval;
    }
}
