package com.ralnoro.framework.webapp.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the chain of "back to" links a page was called with. Each link comes as query parameters
 * _backToUrl, _backToDescr and _backToLabel, repeated for each step back, nearest first; for
 * example "?_backToUrl=%2Fportal&_backToLabel=Portal".
 */
public class BackToUrlEncoder {
    public static final String URL_PARAMETER = "_backToUrl";
    public static final String DESCR_PARAMETER = "_backToDescr";
    public static final String LABEL_PARAMETER = "_backToLabel";

    /** The back link URLs in the query string, nearest first; null when there are none. */
    public List<String> decodeBackToUrls(String queryString) {
        return decode(queryString, URL_PARAMETER);
    }

    /** The back link descriptions in the query string, nearest first; null when there are none. */
    public List<String> decodeBackToDescrs(String queryString) {
        return decode(queryString, DESCR_PARAMETER);
    }

    /** The back link labels in the query string, nearest first; null when there are none. */
    public List<String> decodeBackToLabels(String queryString) {
        return decode(queryString, LABEL_PARAMETER);
    }

    private static List<String> decode(String queryString, String name) {
        // A null query string gives null, the same as one without the parameter.
        if (queryString == null) {
            return null;
        }
        List<String> values = new ArrayList<String>();
        // Only & separates pairs. Values keep their order, so the nearest link stays first.
        for (String pair : queryString.split("&")) {
            int eq = pair.indexOf('=');
            // A key without "=" still counts, with the value "".
            String key = (eq < 0) ? pair : pair.substring(0, eq);
            // Keys are compared as sent: undecoded and case-sensitive.
            if (key.equals(name)) {
                try {
                    // URLDecoder also turns "+" into a space; for example "%2Fportal" gives
                    // "/portal".
                    values.add(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                } catch (IllegalArgumentException e) {
                    // a malformed escape: keep the value as it was sent
                    values.add(pair.substring(eq + 1));
                }
            }
        }
        // An empty result is returned as null, so callers test a single case.
        return values.isEmpty() ? null : values;
    }
}
