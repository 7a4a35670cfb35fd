/*
 * Design-time proxy for ProdauthV2. It sets the same catalog as Prodauth under the name
 * ProdauthV2, reports version 12 and refuses cloning. Its reset and logoff are empty, and logon
 * always returns 0.
 */
package com.ralnoro.sasserver.prodauth;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

/**
 * The remote design time proxy class for ProdauthV2.
 */
public class _rprxRemoteDesignTimeProdauthV2 extends RemoteDesignTimeBaseClient implements ProdauthV2Interface, ProdauthInterface {
    static final long serialVersionUID=4392522388994828023L;
    /**
     * Fully qualified names of the V2 J2 proxy class and an RSCL V2 proxy class.
     */
    String m_proxy1 = "com.ralnoro.sasserver.prodauth._rprxJ2ProdauthV2";
    String m_proxy2 = "com.ralnoro.sasserver.prodauth._rprxRSCLProdauthV2";

    public _rprxRemoteDesignTimeProdauthV2() {
        _RemoteObject_setCatalog("sashelp.prdauth.prodauth.class");
        _RemoteObject_setName("ProdauthV2");
    }

    /**
     * Emit version
     */ 
    public int _RemoteObject_version() {
        return 12;
    }

    public Object clone() throws CloneNotSupportedException {
        // Any clone attempt throws.
        throw new CloneNotSupportedException();
    }

    public void reset(HListInterface initParameters) {
    }

    public int logon(HListInterface securityCredentials) {
        return 0;
    }

    public void logoff(int id) {
    }

}
