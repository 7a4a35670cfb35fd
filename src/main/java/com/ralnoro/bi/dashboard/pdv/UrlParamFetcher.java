/*
 * Parses the query of a URL once, in the constructor, into a map from decoded name to the list of
 * its decoded values, kept in the order the names first appear. The getters only read that map. A
 * missing name gives null from both value getters.
 */
package com.ralnoro.bi.dashboard.pdv;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the parameters from the query part of a URL ("...?a=1&b=x%20y&a=2"): names and values
 * are UTF-8 URL-decoded, a name may repeat, and a name without '=' has the empty value.
 */
public class UrlParamFetcher implements ParamFetcher
{
    private final Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();

    public UrlParamFetcher(String url)
    {
        // A null URL leaves the map empty, so every lookup returns null and the name iterator has
        // no elements.
        if (url == null)
            return;
        int q = url.indexOf('?');
        // Without a '?' the whole text is read as the query, so "a=1&b=2" works as well as
        // "page?a=1&b=2".
        String query = (q >= 0) ? url.substring(q + 1) : url;
        int hash = query.indexOf('#');
        // Drops any fragment, so "?a=1#top" gives a=1.
        if (hash >= 0)
            query = query.substring(0, hash);
        for (String pair : query.split("&"))
        {
            // Skips the empty pieces left by "&&" or a trailing '&'.
            if (pair.length() == 0)
                continue;
            // Splits at the first '=' only: "a=b=c" gives name "a" and value "b=c".
            int eq = pair.indexOf('=');
            String name = decode(eq >= 0 ? pair.substring(0, eq) : pair);
            String value = (eq >= 0) ? decode(pair.substring(eq + 1)) : "";
            // A repeated name appends to one list in URL order: "a=1&a=2" gives ["1", "2"].
            List<String> values = params.get(name);
            if (values == null)
            {
                values = new ArrayList<String>();
                params.put(name, values);
            }
            values.add(value);
        }
    }

    private static String decode(String s)
    {
        try
        {
            // URLDecoder also turns '+' into a space.
            return URLDecoder.decode(s, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e);
        }
        catch (IllegalArgumentException e)
        {
            // a stray '%' that starts no escape: keep the text as it is
            return s;
        }
    }

    public String getParameter(String name)
    {
        List<String> values = params.get(name);
        return (values == null || values.isEmpty()) ? null : values.get(0);
    }

    public String[] getParameterValues(String name)
    {
        List<String> values = params.get(name);
        return (values == null) ? null : values.toArray(new String[values.size()]);
    }

    public Iterator getParameterNames()
    {
        // Iterates over a copy of the names, in first-seen order.
        return new ArrayList<String>(params.keySet()).iterator();
    }
}
