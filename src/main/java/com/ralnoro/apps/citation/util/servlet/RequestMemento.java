package com.ralnoro.apps.citation.util.servlet;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * What is needed to make a request again later: its path within the application and its
 * parameters (a map of name to a String or a String[]), which may be changed before the request
 * is replayed with {@link #toUrl()}.
 */
public class RequestMemento implements Serializable {

    private static final long serialVersionUID = 1L;

    private String _path;
    /**
     * The values are a String or a String[] per name, as in the servlet parameter map.
     */
    private Map _parameterMap;

    public RequestMemento(String path, Map parameterMap) {
        _path = path;
        _parameterMap = parameterMap;
    }

    /** Records the request's servlet path (with path info) and a copy of its parameters. */
    public RequestMemento(HttpServletRequest request) {
        String path = request.getServletPath();
        if (request.getPathInfo() != null) {
            // The path info is appended to the servlet path; a null servlet path counts as empty.
            path = (path == null ? "" : path) + request.getPathInfo();
        }
        _path = path;
        Map parms = request.getParameterMap();
        // The parameters are copied into a HashMap, so the memento can be changed apart from the
        // request; the value arrays themselves are shared, not copied.
        _parameterMap = parms == null ? null : new HashMap(parms);
    }

    public String getPath() {
        return _path;
    }

    /** @return the parameters to replay, or null when there are none */
    public Map getParameterMap() {
        return _parameterMap;
    }

    public void setParameterMap(Map parameterMap) {
        _parameterMap = parameterMap;
    }

    /** @return the path followed by the parameters as a URL-encoded query string */
    public String toUrl() {
        StringBuilder buf = new StringBuilder(_path == null ? "" : _path);
        if (_parameterMap != null && !_parameterMap.isEmpty()) {
            // When the path already carries a query, the parameters go on with '&'.
            char sep = buf.indexOf("?") < 0 ? '?' : '&';
            for (Iterator it = _parameterMap.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                Object value = entry.getValue();
                // A single value is wrapped so both kinds share one loop; an empty array writes
                // nothing for its name.
                Object[] values = value instanceof Object[] ? (Object[]) value : new Object[] { value };
                for (int i = 0; i < values.length; i++) {
                    buf.append(sep).append(encode(entry.getKey())).append('=').append(encode(values[i]));
                    sep = '&';
                }
            }
        }
        return buf.toString();
    }

    private static String encode(Object o) {
        try {
            // A null key or value is written as empty; URLEncoder writes spaces as '+'.
            return URLEncoder.encode(o == null ? "" : o.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the JVM, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
