package com.ralnoro.framework.commons.util;

import java.net.URLConnection;

/**
 * Maps a file name, path or URL to the MIME type of its extension (for example "report.pdf" to
 * "application/pdf"), for attachments sent without a content type. An unknown or missing
 * extension gives "application/octet-stream".
 */
public final class MimeTypeMapper
{
    private MimeTypeMapper()
    {
    }

    public static String getMimeType(String path)
    {
        if (path == null)
        {
            return "application/octet-stream";
        }
        // a URL's query or fragment is not part of the file name
        int end = path.length();
        int q = path.indexOf('?');
        if (q >= 0)
        {
            end = q;
        }
        int h = path.indexOf('#');
        // Only a '#' before the '?' moves the end; a '#' inside the query is already past it.
        if (h >= 0 && h < end)
        {
            end = h;
        }
        String name = path.substring(0, end);
        // Either separator counts, so "C:\docs\a.PDF" and "/docs/a.pdf" both look up "a.pdf"; with
        // neither, slash is -1 and the whole name is used. Lower-casing lets upper-case extensions
        // match.
        int slash = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        // the Java runtime's table of file name extensions
        String type = URLConnection.guessContentTypeFromName(name.substring(slash + 1).toLowerCase(java.util.Locale.ROOT));
        return type == null ? "application/octet-stream" : type;
    }
}
