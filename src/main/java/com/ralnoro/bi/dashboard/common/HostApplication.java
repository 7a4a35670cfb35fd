package com.ralnoro.bi.dashboard.common;

/**
 * Values of the HOST_APPLICATION request parameter/attribute: which application a dashboard
 * page or link is shown in.
 */
public final class HostApplication
{
    /** Shown inside the portal (portlet mode). */
    public static final String PORTAL = "PORTAL";

    /** Sent in an e-mail (an alert); links must be complete URLs. */
    public static final String EMAIL = "EMAIL";

    /**
     * Private, so the class only holds constant values.
     */
    private HostApplication()
    {
    }
}
