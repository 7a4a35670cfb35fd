/*
 * Stands in for com.platform.LSFJobFlow.api.JFVersion of the batch scheduler's job-flow client
 * API, which no package registry serves. A scheduler server version such as "6.2". The scheduler
 * server is kept in this process (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

/** A scheduler server version such as "6.2". */
public class JFVersion
{
    private final String m_version;

    public JFVersion(String version)
    {
        m_version = version != null ? version : "";
    }

    /** Compares the version text with another, as strings (0 when they are the same). */
    public int compareTo(String version)
    {
        return m_version.compareTo(version != null ? version : "");
    }

    public String toString()
    {
        return m_version;
    }
}
