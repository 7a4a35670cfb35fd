package com.ralnoro.bi.dashboard.pdv;

import java.util.Iterator;

/**
 * Reads the parameters of a chart call, from a URL or from a servlet request.
 */
public interface ParamFetcher
{
    /** @return the first value of the parameter, or null */
    String getParameter(String name);

    /** @return all values of the parameter in the order given, or null when it is absent */
    String[] getParameterValues(String name);

    /** @return the names of the parameters (String) */
    Iterator getParameterNames();
}
