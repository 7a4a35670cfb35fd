package com.ralnoro.services.webdav;

import org.apache.webdav.lib.Property;

/**
 * Helpers shared by the WebDAV resource classes: URL building and comparison, XML escaping of
 * property values and conversion of library properties into a {@link PropertyMap}.
 */
public final class Utils {

    private Utils() { }

    /**
     * Appends a path segment to a URL, with exactly one '/' between them.
     *
     * @param url the base URL, for example "http://host/dav/folder/"
     * @param segment the name to append, for example "file.txt"
     * @return the joined URL, for example "http://host/dav/folder/file.txt"
     */
    public static String addSegment(String url, String segment) {
        if (segment == null || segment.length() == 0)
            return url;
        int start = 0;
        while (start < segment.length() && segment.charAt(start) == '/')
            start++;
        segment = segment.substring(start);
        if (url.endsWith("/"))
            return url + segment;
        return url + "/" + segment;
    }

    /**
     * Tells whether two URLs name the same resource: scheme and host compare without case, an
     * explicit default port equals none, percent escapes compare by the character they stand for
     * and a trailing '/' is ignored.
     */
    public static boolean isSameUrl(String url1, String url2) {
        if (url1 == null || url2 == null)
            return url1 == url2;
        return normalize(url1).equals(normalize(url2));
    }

    private static String normalize(String url) {
        String front = "";
        String path = url;
        // Without "://" the whole string is a path and keeps its case.
        int schemeEnd = url.indexOf("://");
        if (schemeEnd >= 0) {
            int pathStart = url.indexOf('/', schemeEnd + 3);
            if (pathStart < 0)
                pathStart = url.length();
            String scheme = url.substring(0, schemeEnd).toLowerCase();
            String authority = url.substring(schemeEnd + 3, pathStart).toLowerCase();
            if ("http".equals(scheme) && authority.endsWith(":80"))
                authority = authority.substring(0, authority.length() - 3);
            else if ("https".equals(scheme) && authority.endsWith(":443"))
                authority = authority.substring(0, authority.length() - 4);
            front = scheme + "://" + authority;
            path = url.substring(pathStart);
        }
        // Decoded before trailing slashes are trimmed, so "/a%2F" equals "/a".
        path = unescape(path);
        while (path.endsWith("/"))
            path = path.substring(0, path.length() - 1);
        return front + path;
    }

    private static String unescape(String s) {
        if (s.indexOf('%') < 0)
            return s;
        // Consecutive escapes are collected as bytes and decoded together, so "%C3%A9" yields one
        // character, not two.
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        StringBuffer out = new StringBuffer();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            // A '%' needs two hex digits after it; otherwise it is copied as a plain character.
            if (c == '%' && i + 2 < s.length()
                    && Character.digit(s.charAt(i + 1), 16) >= 0 && Character.digit(s.charAt(i + 2), 16) >= 0) {
                // Two hex digits make one byte, e.g. "%2F" is 2*16+15 = 47.
                bytes.write(Character.digit(s.charAt(i + 1), 16) * 16 + Character.digit(s.charAt(i + 2), 16));
                i += 3;
                continue;
            }
            // Pending bytes are decoded before a literal character, so the output keeps the input
            // order.
            flush(bytes, out);
            out.append(c);
            i++;
        }
        flush(bytes, out);
        return out.toString();
    }

    private static void flush(java.io.ByteArrayOutputStream bytes, StringBuffer out) {
        if (bytes.size() > 0) {
            try {
                // Bytes that are not valid UTF-8 come out as replacement characters rather than an
                // exception.
                out.append(bytes.toString("UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                out.append(bytes.toString());
            }
            bytes.reset();
        }
    }

    /**
     * Escapes the XML markup characters of a text value: &amp;, &lt;, &gt;, &quot; and &apos;.
     *
     * @param value the text (may be null)
     * @return the escaped text, or null for null
     */
    public static String XMLESCAPE(String value) {
        if (value == null)
            return null;
        StringBuffer sb = new StringBuffer(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Converts library properties into a map keyed "{namespace}localname" (for example
     * "{DAV:}getetag"), with the property's text as value. A property with no namespace gets the
     * key "{}name".
     *
     * @param properties the properties (may be null)
     * @return a new, possibly empty map
     */
    public static PropertyMap convertPropertyArray(Property[] properties) {
        PropertyMap map = new PropertyMap();
        if (properties == null)
            return map;
        for (int i = 0; i < properties.length; i++) {
            String ns = properties[i].getNamespaceURI();
            // Two properties with the same namespace and name leave the value of the later one.
            map.put("{" + (ns == null ? "" : ns) + "}" + properties[i].getLocalName(),
                    properties[i].getPropertyAsString());
        }
        return map;
    }

    /**
     * Returns the last segment of a URL or path: the name of the resource it points to, without
     * a trailing '/'.
     *
     * @param url the URL, for example "http://host/dav/folder/file.txt" or ".../folder/"
     * @return the last segment, for example "file.txt" or "folder"; "" for null
     */
    public static String getRelativePath(String url) {
        if (url == null)
            return "";
        int end = url.length();
        // Trailing slashes are skipped first; "/" or "" gives "", and a string without '/' is
        // returned whole.
        while (end > 0 && url.charAt(end - 1) == '/')
            end--;
        int start = url.lastIndexOf('/', end - 1) + 1;
        return url.substring(start, end);
    }

    /**
     * Tells whether the properties of a resource describe a collection: its "{DAV:}resourcetype"
     * property is {@link DAVConstants#DAV_COLLECTION}.
     *
     * @param properties the properties of the resource (may be null)
     * @return true for a collection
     */
    public static boolean isCollection(java.util.Map properties) {
        // Compared with equals, so an absent or differently written resource type is not a
        // collection.
        return properties != null && DAVConstants.DAV_COLLECTION.equals(properties.get(DAVConstants.DAV_RESOURCETYPE));
    }

    /**
     * Wraps a text value in an XML CDATA section, so it goes into a request body (for example a
     * DASL search literal) as it is. A "]]>" inside the text is split over two sections.
     *
     * @param value the text (null is taken as "")
     * @return the CDATA section, for example "&lt;![CDATA[a&lt;b]]&gt;"
     */
    public static String CDATA(String value) {
        if (value == null)
            value = "";
        StringBuffer sb = new StringBuffer(value.length() + 12);
        sb.append("<![CDATA[");
        int from = 0;
        int at;
        while ((at = value.indexOf("]]>", from)) >= 0) {
            // "]]" stays in this section and ">" starts the next: "a]]>b" gives
            // "<![CDATA[a]]]]><![CDATA[>b]]>".
            sb.append(value.substring(from, at + 2)).append("]]><![CDATA[");
            from = at + 2;
        }
        sb.append(value.substring(from)).append("]]>");
        return sb.toString();
    }

    /**
     * Removes every leading '/' of a path, so the caller can put exactly one in front of it.
     *
     * @param path the path, for example "//dav/folder"
     * @return the path without leading slashes, for example "dav/folder"; "" for a path of only
     *         slashes
     */
    public static String stripLeadingSlashes(String path) {
        int start = 0;
        while (start < path.length() && path.charAt(start) == '/')
            start++;
        return path.substring(start);
    }

    /**
     * Decodes the percent escapes of a URI or path (as UTF-8 bytes), for example
     * "/dav/My%20Folder/" to "/dav/My Folder/". A '+' stays as it is.
     *
     * @param uri the escaped URI (may be null)
     * @param lenient true to leave a malformed escape (a '%' not followed by two hex digits) as
     *        it is; false to reject it
     * @return the decoded URI, or null for null
     * @throws IllegalArgumentException if lenient is false and the URI holds a malformed escape
     */
    public static String URIDecode(String uri, boolean lenient) {
        if (uri == null)
            return null;
        if (!lenient) {
            // Every '%' is checked before anything is decoded; "%zz" or a trailing "%2" throws
            // with the index of the '%'.
            for (int i = uri.indexOf('%'); i >= 0; i = uri.indexOf('%', i + 1)) {
                if (i + 2 >= uri.length()
                        || Character.digit(uri.charAt(i + 1), 16) < 0 || Character.digit(uri.charAt(i + 2), 16) < 0)
                    throw new IllegalArgumentException("Malformed escape at " + i + " in " + uri);
            }
        }
        return unescape(uri);
    }

    /**
     * Makes an href of a multistatus response absolute against the URL the request went to: a
     * server-relative path ("/dav/a.txt") takes the scheme, host and port of requestUrl; an
     * absolute URL is returned as it is.
     */
    public static String transformURL(String requestUrl, String href) {
        try {
            // Resolved by java.net.URL, so "../x" resolves against the request path too; a
            // malformed requestUrl or href returns href unchanged.
            return new java.net.URL(new java.net.URL(requestUrl), href).toString();
        } catch (java.net.MalformedURLException e) {
            return href;
        }
    }

    /**
     * A hex dump of the bytes, 16 a line: offset, the bytes in hex, then the printable ones as
     * text ('.' for the others), e.g. "00000000  41 42 0A  AB.".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int line = 0; line < bytes.length; line += 16) {
            int end = Math.min(line + 16, bytes.length);
            // Eight hex digits of offset; a short last line is padded three spaces per missing
            // byte so the text column lines up.
            sb.append(String.format("%08X ", line));
            for (int i = line; i < line + 16; i++)
                sb.append(i < end ? String.format(" %02X", bytes[i] & 0xFF) : "   ");
            sb.append("  ");
            for (int i = line; i < end; i++) {
                // & 0xFF turns a signed byte into 0..255, e.g. (byte) 0xAB into 171, not -85.
                int c = bytes[i] & 0xFF;
                // Printable ASCII is 0x20 to 0x7E; every other byte shows as '.'.
                sb.append(c >= 0x20 && c < 0x7F ? (char) c : '.');
            }
            sb.append('\n');
        }
        return sb.toString();
    }

    /**
     * Reads an ISO 8601 date-time as WebDAV's creationdate carries it: "2005-03-01T12:00:00Z",
     * with optional fraction of a second and a "+hh:mm" offset instead of 'Z'. Null gives null;
     * other text throws IllegalArgumentException.
     */
    public static java.util.Date parseISO8601(String text) {
        if (text == null)
            return null;
        String t = text.trim();
        // SimpleDateFormat's Z pattern reads "+0000" but not 'Z', so 'Z' is rewritten.
        if (t.endsWith("Z") || t.endsWith("z"))
            t = t.substring(0, t.length() - 1) + "+0000";
        else if (t.length() > 6 && (t.charAt(t.length() - 6) == '+' || t.charAt(t.length() - 6) == '-') && t.charAt(t.length() - 3) == ':')
            t = t.substring(0, t.length() - 3) + t.substring(t.length() - 2);
        String[] patterns = { "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ" };
        for (int i = 0; i < patterns.length; i++) {
            // A new formatter per call, since SimpleDateFormat instances must not be shared
            // between threads; Locale.US fixes the digits and symbols.
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat(patterns[i], java.util.Locale.US);
            // Strict, so an hour of 25 or a month of 13 is rejected instead of rolled over.
            f.setLenient(false);
            java.text.ParsePosition pos = new java.text.ParsePosition(0);
            java.util.Date d = f.parse(t, pos);
            // parse returns null on failure instead of throwing; the index check rejects trailing
            // text.
            if (d != null && pos.getIndex() == t.length())
                return d;
        }
        throw new IllegalArgumentException("not an ISO 8601 date-time: " + text);
    }
}
