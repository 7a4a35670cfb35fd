package com.ralnoro.sasserver.remoteutilities;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

/*************************************************************************
 **        Design-time Proxy for Object type: SCLlistUtilsInterface
 *************************************************************************/
public class _rprxRemoteDesignTimeSCLlistUtils
        extends RemoteDesignTimeBaseClient
        implements SCLlistUtilsInterface, ComponentInterface {

    /**
     * Same serialVersionUID as the other design-time proxies here.
     */
    static final long serialVersionUID = 4392522388994828023L;
    // proxies
    String m_proxy1 = "com.ralnoro.sasserver.remoteutilities._rprxJ2SCLlistUtils";
    /**
     * Proxy class names stored as strings only.
     */
    String m_proxy2 = "com.ralnoro.sasserver.remoteutilities._rprxRSCLSCLlistUtils";

    /*************************************************************************
     **        Object Constructors and Destructors
     *************************************************************************/
    public _rprxRemoteDesignTimeSCLlistUtils() {
        // The catalog path and object name are recorded on the base client at construction.
        _RemoteObject_setCatalog("SASHELP.RSASMOD.SCLLISTUTILS.CLASS");
        _RemoteObject_setName("SCLlistUtils");
    }

    /*************************************************************************
     **        Object Management functions:
     *************************************************************************/
    public int _RemoteObject_version() {
        // Version 12, matching the other proxies.
        return (12);
    }

    /*************************************************************************
     **        Java version of clone function
     *************************************************************************/
    public Object clone()
            throws java.lang.CloneNotSupportedException {
        // Cloning always fails.
        throw (new java.lang.CloneNotSupportedException());
    }

    // instance functions
    // wrapper for: ListId2Buffer
    public byte[] ListId2Buffer(double p0) {
        // default value
        byte[] v;
        // Returns null rather than an empty array, so callers must null-check the buffer.
        v = null;
        return (v);
    }

    // wrapper for: Buffer2ListId
    public double Buffer2ListId(byte[] p0) {
        // default value
        double v;
        // p0 is not read; the result is always 0.
        v = (double) (0);
        return (v);
    }

    // wrapper for: DelList
    public double DelList(double p0,
                          String p1) {
        // default value
        double v;
        // Both arguments are ignored; 0 is returned.
        v = (double) (0);
        return (v);
    }
}
