package com.ralnoro.apps.citation.controller;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * A request whose parameters are a copy of those of the wrapped request, so that work on the
 * request (such as building the parameters carried through a logon) can drop parameters without
 * touching the original request.
 */
public class WorkBasedServletRequest extends HttpServletRequestWrapper {

    /** Parameters of the portal logon (session id, authentication domain, ...) start with this. */
    public static final String LOGON_PARAMETER_PREFIX = "saspfs_";

    /**
     * The insertion order keeps the parameter order of the copied map.
     */
    private final Map<String, String[]> _parameters = new LinkedHashMap<String, String[]>();

    @SuppressWarnings("unchecked")
    public WorkBasedServletRequest(HttpServletRequest request) {
        super(request);
        Map<String, String[]> original = request.getParameterMap();
        if (original != null) {
            // Only the map is copied; the value arrays are shared with the original. That is why
            // getParameterValues hands out clones.
            _parameters.putAll(original);
        }
    }

    /** A request whose parameters are the ones given (those a deferred request's work kept) instead of the wrapped request's. */
    @SuppressWarnings("unchecked")
    public WorkBasedServletRequest(HttpServletRequest request, Map parameters) {
        super(request);
        // parameters must not be null; putAll would throw NullPointerException.
        _parameters.putAll(parameters);
    }

    /** Drops every parameter that is not a logon parameter ({@link #LOGON_PARAMETER_PREFIX}). */
    public void clearNonWIPLogonParameters() {
        for (Iterator<String> it = _parameters.keySet().iterator(); it.hasNext();) {
            String name = it.next();
            // A null name is dropped as well, because it cannot carry the logon prefix.
            if (name == null || !name.startsWith(LOGON_PARAMETER_PREFIX)) {
                it.remove();
            }
        }
    }

    @Override
    public String getParameter(String name) {
        String[] values = _parameters.get(name);
        // An empty value array reads as null, the same as a missing parameter.
        return values == null || values.length == 0 ? null : values[0];
    }

    @Override
    public String[] getParameterValues(String name) {
        String[] values = _parameters.get(name);
        return values == null ? null : values.clone();
    }

    @Override
    public Enumeration<String> getParameterNames() {
        return Collections.enumeration(_parameters.keySet());
    }

    @Override
    public Map<String, String[]> getParameterMap() {
        // This is a read-only view, not a copy, so a later clearNonWIPLogonParameters shows
        // through it.
        return Collections.unmodifiableMap(_parameters);
    }
}
