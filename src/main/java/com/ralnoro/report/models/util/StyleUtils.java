package com.ralnoro.report.models.util;

import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

/**
 * Style schemes of reports, and the default schemes read from style sheets that any report may
 * refer to by name.
 */
public final class StyleUtils {

    /** default schemes by name */
    private static final Map DEFAULT_SCHEMES = new HashMap();

    private StyleUtils() {
    }

    /**
     * @return the scheme of the report with the name, else the default scheme with that name,
     *         else null
     */
    public static Scheme resolveSchemeReference(SASReport report, String name) {
        // The report's own scheme wins over a default scheme of the same name.
        Scheme scheme = Scheme.find(report, name);
        if (scheme == null && name != null) {
            // The map is shared by all reports, so every read and write of it locks on it.
            synchronized (DEFAULT_SCHEMES) {
                scheme = (Scheme) DEFAULT_SCHEMES.get(name);
            }
        }
        return scheme;
    }

    /**
     * Reads a style sheet (a file, or else a resource of the class path) into a default scheme
     * named after the file without its extension: each rule "name { property: value; ... }"
     * becomes a style of that name (a leading '.' dropped) with those properties.
     *
     * @return the scheme read, or null when the style sheet cannot be read
     */
    public static Scheme loadDefaultCustomCssScheme(String cssPath) {
        // A null or blank path reads nothing.
        if (cssPath == null || cssPath.trim().length() == 0)
            return null;
        String path = cssPath.trim();
        String text;
        try {
            text = read(path);
        } catch (IOException e) {
            return null;
        }
        if (text == null)
            return null;
        // Example: "styles/corporate.css" gives the name "corporate"; ".hidden" keeps its name,
        // since its dot is at index 0.
        String name = new File(path).getName();
        if (name.lastIndexOf('.') > 0)
            name = name.substring(0, name.lastIndexOf('.'));
        Scheme scheme = new Scheme();
        scheme.setName(name);
        parseRules(text, scheme);
        // A later style sheet with the same file name replaces the earlier scheme.
        synchronized (DEFAULT_SCHEMES) {
            DEFAULT_SCHEMES.put(name, scheme);
        }
        return scheme;
    }

    private static String read(String path) throws IOException {
        File file = new File(path);
        // An existing file is read first; otherwise the path names a class path resource, with a
        // leading '/' dropped since class loader paths have none.
        InputStream in = file.isFile() ? new FileInputStream(file)
            : StyleUtils.class.getClassLoader().getResourceAsStream(path.startsWith("/") ? path.substring(1) : path);
        if (in == null)
            return null;
        try {
            Reader reader = new InputStreamReader(in, "UTF-8");
            StringBuffer text = new StringBuffer();
            char[] buffer = new char[4096];
            // read gives -1 at the end of the stream; with a non-empty buffer it never gives 0.
            for (int n; (n = reader.read(buffer)) > 0;)
                text.append(buffer, 0, n);
            return text.toString();
        } finally {
            in.close();
        }
    }

    private static void parseRules(String css, Scheme scheme) {
        // Comments go first, so braces or semicolons inside them cannot split rules; (?s) lets one
        // comment span lines.
        String text = css.replaceAll("(?s)/\\*.*?\\*/", "");
        int at = 0;
        while (true) {
            int open = text.indexOf('{', at);
            int close = open < 0 ? -1 : text.indexOf('}', open);
            // Text after the last '}', or after a '{' with no '}', is not read.
            if (close < 0)
                return;
            // Example: "h1, .title { color: red }" gives the styles "h1" and "title", each with
            // color "red".
            String[] selectors = text.substring(at, open).split(",");
            String[] declarations = text.substring(open + 1, close).split(";");
            for (int s = 0; s < selectors.length; s++) {
                String styleName = selectors[s].trim();
                if (styleName.startsWith("."))
                    styleName = styleName.substring(1);
                if (styleName.length() == 0)
                    continue;
                // A selector seen again adds its properties to the style already made.
                Style style = (Style) scheme.getStyles().get(styleName);
                if (style == null) {
                    style = new Style();
                    style.setName(styleName);
                    scheme.getStyles().put(styleName, style);
                }
                for (int d = 0; d < declarations.length; d++) {
                    int colon = declarations[d].indexOf(':');
                    // A declaration with no colon, or nothing before it, is skipped; only the
                    // first colon splits, so "font: a:b" gives "font" and "a:b".
                    if (colon > 0)
                        style.putProperty(declarations[d].substring(0, colon).trim(), declarations[d].substring(colon + 1).trim());
                }
            }
            at = close + 1;
        }
    }
}
