/*
 * Design-time proxy for Prodauth. It records the catalog and the name and reports version 12. Its
 * logon always returns 0, its logoff does nothing, and it refuses cloning.
 */
package com.ralnoro.sasserver.prodauth;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

/**
 * The remote design time proxy class for Prodauth.
 */
public class _rprxRemoteDesignTimeProdauth extends RemoteDesignTimeBaseClient implements ProdauthInterface, ComponentInterface {
    static final long serialVersionUID=4392522388994828023L;
    /**
     * Fully qualified names of the J2 proxy class and an RSCL proxy class for Prodauth.
     */
    String m_proxy1 = "com.ralnoro.sasserver.prodauth._rprxJ2Prodauth";
    String m_proxy2 = "com.ralnoro.sasserver.prodauth._rprxRSCLProdauth";

    public _rprxRemoteDesignTimeProdauth() {
        _RemoteObject_setCatalog("sashelp.prdauth.prodauth.class");
        _RemoteObject_setName("Prodauth");
    }

    /**
     * Emit version
     */ 
    public int _RemoteObject_version() {
        return 12;
    }

    public Object clone() throws CloneNotSupportedException {
        // Cloning always fails with CloneNotSupportedException.
        throw new CloneNotSupportedException();
    }

    public int logon(HListInterface securityCredentials) {
        return 0;
    }

    public void logoff(int id) {
    }

}
