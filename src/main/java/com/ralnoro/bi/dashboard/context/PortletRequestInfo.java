package com.ralnoro.bi.dashboard.context;

import java.io.Serializable;

/**
 * What the portal tells the dashboard about the request of a portlet: the user, the portlet and
 * its root, the originating page (protocol, host, port, web context) and the session ids that let
 * links share the portal's session.
 */
public class PortletRequestInfo implements Serializable
{
    /**
     * Fixed so serialized copies stay readable; change it only when old copies should be rejected.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every string field starts null, and the setters keep whatever the portal passes, null
     * included, unchecked and untrimmed.
     */
    private String userId;
    private String user;
    private String portletId;
    private String portletRoot;
    private String originatingHost;
    /**
     * Starts at -1, meaning unknown, so an unset port can be told apart from any real port, 0
     * included.
     */
    private int originatingPort = -1;
    private String originatingWebContext;
    private String protocol;
    /**
     * Three separate session ids: the portal's root session, the portal's session and the platform
     * session. Any of them may stay null.
     */
    private String saspfsRootSessionId;
    private String saspfsSessionId;
    private String bipSessionId;

    /** The user id the portal passed. */
    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    /** The user name the portal passed. */
    public String getUser()
    {
        return user;
    }

    public void setUser(String user)
    {
        this.user = user;
    }

    public String getPortletId()
    {
        return portletId;
    }

    public void setPortletId(String portletId)
    {
        this.portletId = portletId;
    }

    public String getPortletRoot()
    {
        return portletRoot;
    }

    public void setPortletRoot(String portletRoot)
    {
        this.portletRoot = portletRoot;
    }

    /** The host of the page the request came from. */
    public String getOriginatingHost()
    {
        return originatingHost;
    }

    public void setOriginatingHost(String originatingHost)
    {
        this.originatingHost = originatingHost;
    }

    /** The originating port, or -1 when unknown. */
    public int getOriginatingPort()
    {
        return originatingPort;
    }

    /**
     * No range check here. Any int is kept, and -1 marks the port as unknown again.
     */
    public void setOriginatingPort(int originatingPort)
    {
        this.originatingPort = originatingPort;
    }

    public String getOriginatingWebContext()
    {
        return originatingWebContext;
    }

    public void setOriginatingWebContext(String originatingWebContext)
    {
        this.originatingWebContext = originatingWebContext;
    }

    public String getProtocol()
    {
        return protocol;
    }

    public void setProtocol(String protocol)
    {
        this.protocol = protocol;
    }

    /** The portal's root session id. */
    public String getSaspfsRootSessionId()
    {
        return saspfsRootSessionId;
    }

    public void setSaspfsRootSessionId(String saspfsRootSessionId)
    {
        this.saspfsRootSessionId = saspfsRootSessionId;
    }

    /** The portal's session id. */
    public String getSaspfsSessionId()
    {
        return saspfsSessionId;
    }

    public void setSaspfsSessionId(String saspfsSessionId)
    {
        this.saspfsSessionId = saspfsSessionId;
    }

    /** The platform session id. */
    public String getBipSessionId()
    {
        return bipSessionId;
    }

    public void setBipSessionId(String bipSessionId)
    {
        this.bipSessionId = bipSessionId;
    }
}
