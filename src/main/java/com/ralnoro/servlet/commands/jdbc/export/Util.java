package com.ralnoro.servlet.commands.jdbc.export;

import com.ralnoro.dataselectors.export.HTMLExportCSSInfoInterface;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helpers shared by the export commands: the file name offered to the browser
 * and the page header and footer of an HTML export.
 */
public final class Util {

    /**
     * The charset of the tab-separated exports opened by Excel: Excel reads
     * such text correctly, whatever its language, when it is UTF-16 little endian
     * and starts with a byte order mark.
     */
    public static final String CHARSET_FOR_NON_HTML_EXPORT_TO_EXCEL = "UTF-16LE";

    /**
     * The byte order mark written as the first character of those exports.
     * Written through a UTF-16LE writer, U+FEFF comes out as the bytes FF FE,
     * the reversed (little endian) form of the mark.
     */
    public static final int REVERSED_BOM_FOR_NON_HTML_EXPORT_TO_EXCEL = 0xFEFF;

    /**
     * Only static helpers; never instantiated.
     */
    private Util() {
    }

    /**
     * Returns the name of an export file, made unique by the time of the
     * export, e.g. "Export_20240131_142501.csv" for the extension ".csv".
     * @param extension the file extension, with its dot
     * @return the file name
     */
    public static String getExportFileName(String extension) {
        // A new SimpleDateFormat per call, as that class is not thread-safe. Seconds are the
        // finest unit, so two exports in the same second get the same name.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // A null extension gives a name with no extension.
        return "Export_" + stamp + (extension == null ? "" : extension);
    }

    /**
     * Returns the start of an exported HTML page, up to and including the
     * opening body tag.
     * @param cssInfo the style sheets to link, or null
     * @param styleDefinitions style rules written into the page, or null
     * @return the header markup
     */
    public static String getHTMLHeader(HTMLExportCSSInfoInterface[] cssInfo, String styleDefinitions) {
        // No namespace declarations are put on the html element.
        return getHTMLHeader(cssInfo, styleDefinitions, null);
    }

    /**
     * Returns the start of an exported HTML page, up to and including the
     * opening body tag.
     * @param cssInfo the style sheets to link, or null; null entries are skipped
     * @param styleDefinitions style rules written into the page, or null
     * @param nameSpaces namespace declarations (e.g. xmlns:x="...") put on the html element, or null
     * @return the header markup
     */
    public static String getHTMLHeader(HTMLExportCSSInfoInterface[] cssInfo, String styleDefinitions,
                                       String[] nameSpaces) {
        StringBuffer sb = new StringBuffer();
        sb.append("<html");
        // Null and empty namespace entries are skipped, adding no stray spaces.
        if (nameSpaces != null) {
            for (int i = 0; i < nameSpaces.length; i++) {
                if (nameSpaces[i] != null && nameSpaces[i].length() > 0) {
                    sb.append(' ').append(nameSpaces[i]);
                }
            }
        }
        sb.append(">\n<head>\n");
        if (cssInfo != null) {
            for (int i = 0; i < cssInfo.length; i++) {
                HTMLExportCSSInfoInterface css = cssInfo[i];
                // An entry without a URL yields no link.
                if (css == null || css.getCSSURL() == null) {
                    continue;
                }
                sb.append("<link rel=\"stylesheet\"");
                String type = css.getCSSMIMEType();
                // Without a MIME type of its own, the interface's default type is used.
                sb.append(" type=\"").append(escape(type != null ? type : HTMLExportCSSInfoInterface.DEFAULT_MIME_TYPE)).append('"');
                sb.append(" href=\"").append(escape(css.getCSSURL())).append('"');
                if (css.getCSSTitle() != null) {
                    sb.append(" title=\"").append(escape(css.getCSSTitle())).append('"');
                }
                if (css.getCSSMediaList() != null) {
                    sb.append(" media=\"").append(escape(css.getCSSMediaList())).append('"');
                }
                sb.append(">\n");
            }
        }
        if (styleDefinitions != null && styleDefinitions.length() > 0) {
            // Style definitions are written as given, inside a style element.
            sb.append("<style type=\"text/css\">\n").append(styleDefinitions).append("\n</style>\n");
        }
        sb.append("</head>\n<body>\n");
        return sb.toString();
    }

    /**
     * Returns the end of an exported HTML page.
     * @return the closing body and html tags
     */
    public static String getHTMLFooter() {
        return "</body>\n</html>\n";
    }

    /** Escapes the characters that would end or break an attribute value. */
    private static String escape(String s) {
        // Sized for the case with nothing to escape; it grows when entities are added.
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '&': sb.append("&amp;"); break;
            case '"': sb.append("&quot;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
