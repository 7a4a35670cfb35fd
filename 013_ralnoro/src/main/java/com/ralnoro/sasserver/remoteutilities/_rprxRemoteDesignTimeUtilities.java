package com.ralnoro.sasserver.remoteutilities;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

/*************************************************************************
 **        Design-time Proxy for Object type: UtilitiesInterface
 *************************************************************************/
public class _rprxRemoteDesignTimeUtilities
        extends RemoteDesignTimeBaseClient
        implements UtilitiesInterface, ComponentInterface {

    /**
     * Shares its serialVersionUID with the IOMutils and SCLlistUtils design-time proxies.
     */
    static final long serialVersionUID = 4392522388994828023L;
    // proxies
    String m_proxy1 = "com.ralnoro.sasserver.remoteutilities._rprxJ2Utilities";
    /**
     * Proxy class names held as strings; this class does not load them.
     */
    String m_proxy2 = "com.ralnoro.sasserver.remoteutilities._rprxRSCLUtilities";

    /*************************************************************************
     **        Object Constructors and Destructors
     *************************************************************************/
    public _rprxRemoteDesignTimeUtilities() {
        // Catalog path recorded on the base client; the name set next, Utilities, is the same one
        // the client proxy and the server main use.
        _RemoteObject_setCatalog("SASHELP.RSASMOD.UTILITIES.CLASS");
        _RemoteObject_setName("Utilities");
    }

    /*************************************************************************
     **        Object Management functions:
     *************************************************************************/
    public int _RemoteObject_version() {
        // Reports version 12, as the client proxy for Utilities does.
        return (12);
    }

    /*************************************************************************
     **        Java version of clone function
     *************************************************************************/
    public Object clone()
            throws java.lang.CloneNotSupportedException {
        // clone always throws CloneNotSupportedException.
        throw (new java.lang.CloneNotSupportedException());
    }

    // instance functions
    // wrapper for: getIDLToList
    public com.ralnoro.collection.hlist.HListInterface getIDLToList(String p0,
                                                                String p1,
                                                                String p2,
                                                                double p3,
                                                                String p4,
                                                                String p5,
                                                                String p6,
                                                                String p7,
                                                                double p8) {
        // default value
        com.ralnoro.collection.hlist.HListInterface v;
        // Returns null whatever the nine arguments are, so design-time callers get no list and
        // must null-check.
        v = null;
        return (v);
    }

    // wrapper for: SAS_term
    public void SAS_term() {
    }
}
