/*
 * Turns values into multi-line text for logs: containers get a size header and then one indented
 * line per item, and a request is listed by its method, path, parameters, headers and session id.
 * Parameter names containing "password", "passwd", "pwd", "secret" or "token" in any case, and the
 * cookie and authorization headers, are shown as a fixed mask in place of their values. The query
 * string is rebuilt pair by pair with the same masking.
 */
package com.ralnoro.apps.citation.util;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Readable multi-line text of objects, arrays and requests, for debug logging.
 */
public final class Formatter
{
    private static final String MASK = "********";

    private Formatter()
    {
    }

    /**
     * @return the object as text; arrays, collections and maps list their items one a line
     */
    public static String toString(Object value)
    {
        // For example, a list of "a" and "b" gives "[2]\n0: a\n1: b".
        return toString(value, "");
    }

    /**
     * @param value the object to show
     * @param indent put before each item of an array, collection or map
     * @return the object as text; arrays, collections and maps list their items one a line
     */
    public static String toString(Object value, String indent)
    {
        StringBuilder sb = new StringBuilder();
        append(sb, value, indent == null ? "" : indent);
        return sb.toString();
    }

    private static void append(StringBuilder sb, Object value, String indent)
    {
        // Only the top level is expanded. An item that is itself an array or collection is
        // appended through its own toString.
        if (value instanceof Object[])
        {
            Object[] items = (Object[]) value;
            sb.append('[').append(items.length).append(']');
            for (int i = 0; i < items.length; i++)
            {
                sb.append('\n').append(indent).append(i).append(": ").append(items[i]);
            }
        }
        else if (value instanceof Collection)
        {
            Collection items = (Collection) value;
            sb.append('[').append(items.size()).append(']');
            int i = 0;
            for (Iterator it = items.iterator(); it.hasNext(); i++)
            {
                sb.append('\n').append(indent).append(i).append(": ").append(it.next());
            }
        }
        else if (value instanceof Map)
        {
            Map map = (Map) value;
            // Braces mark a map, and its size is the number of entries. A map of k to v gives
            // "{1}\nk = v".
            sb.append('{').append(map.size()).append('}');
            for (Iterator it = map.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry e = (Map.Entry) it.next();
                sb.append('\n').append(indent).append(e.getKey()).append(" = ").append(e.getValue());
            }
        }
        else
        {
            // A null value appends "null", as StringBuilder does for a null object.
            sb.append(value);
        }
    }

    /**
     * @return the request's method, path, parameters (values of password-like parameters
     *     masked), headers (cookie and authorization masked) and session id
     */
    public static String toString(HttpServletRequest request)
    {
        if (request == null)
        {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(request.getMethod()).append(' ').append(request.getRequestURI());
        if (request.getQueryString() != null)
        {
            sb.append('?').append(maskQuery(request.getQueryString()));
        }
        sb.append("\n  servletPath: ").append(request.getServletPath());
        sb.append("\n  remote: ").append(request.getRemoteAddr());
        Map params = request.getParameterMap();
        if (params != null && !params.isEmpty())
        {
            sb.append("\n  parameters:");
            for (Iterator it = params.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry e = (Map.Entry) it.next();
                String name = String.valueOf(e.getKey());
                sb.append("\n    ").append(name).append(" = ");
                if (isSecret(name))
                {
                    sb.append(MASK);
                }
                else if (e.getValue() instanceof String[])
                {
                    String[] values = (String[]) e.getValue();
                    // A single value is shown bare and several as a list: ["x"] gives x, ["x","y"]
                    // gives [x, y], and an empty array gives [].
                    sb.append(values.length == 1 ? values[0] : java.util.Arrays.asList(values).toString());
                }
                else
                {
                    sb.append(e.getValue());
                }
            }
        }
        Enumeration names = request.getHeaderNames();
        if (names != null && names.hasMoreElements())
        {
            sb.append("\n  headers:");
            while (names.hasMoreElements())
            {
                String name = String.valueOf(names.nextElement());
                sb.append("\n    ").append(name).append(": ");
                String lower = name.toLowerCase();
                // Header names are compared in lower case, so "Cookie" and "COOKIE" are both
                // masked.
                sb.append(lower.equals("cookie") || lower.equals("authorization") ? MASK : request.getHeader(name));
            }
        }
        // Passing false means logging a request never creates a session, and "none" is shown when
        // there is none.
        HttpSession session = request.getSession(false);
        sb.append("\n  session: ").append(session == null ? "none" : session.getId());
        return sb.toString();
    }

    private static String maskQuery(String query)
    {
        StringBuilder sb = new StringBuilder();
        // The limit of -1 keeps empty pairs, so "a=1&" is rebuilt as "a=1&" rather than losing its
        // trailing separator.
        String[] pairs = query.split("&", -1);
        for (int i = 0; i < pairs.length; i++)
        {
            if (i > 0)
            {
                sb.append('&');
            }
            int eq = pairs[i].indexOf('=');
            String name = eq < 0 ? pairs[i] : pairs[i].substring(0, eq);
            String decoded = name;
            try
            {
                // The name is decoded before it is tested, so a percent-escaped secret name is
                // still matched. A malformed escape makes decode throw, and then the raw name is
                // tested.
                decoded = java.net.URLDecoder.decode(name, "UTF-8");
            }
            catch (Exception ex)
            {
                decoded = name;
            }
            // The raw, undecoded name is written back. A pair with no '=' carries no value and is
            // kept as it is, so "user=a&pwd=x" becomes "user=a&pwd=********".
            sb.append(eq >= 0 && isSecret(decoded) ? name + "=" + MASK : pairs[i]);
        }
        return sb.toString();
    }

    private static boolean isSecret(String name)
    {
        String lower = name.toLowerCase();
        // The test matches substrings, so "newPassword" and "csrfToken" are masked too.
        return lower.indexOf("password") >= 0 || lower.indexOf("passwd") >= 0 || lower.indexOf("pwd") >= 0
                || lower.indexOf("secret") >= 0 || lower.indexOf("token") >= 0;
    }
}
