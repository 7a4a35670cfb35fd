package com.ralnoro.bi.dashboard.param;

/**
 * Resolves dashboard parameters to their string values, either by a parameter definition
 * (looked up through its source lookup key) or directly by name.
 */
public interface ParamResolver
{
    /**
     * @return the value of the parameter's source lookup key, or null if it has none
     */
    String resolveParameter(DashboardParam param);

    /**
     * @return the value of the named parameter, or null if it has none
     */
    String resolveParameter(String param);
}
