/*
 * Design-time form of the InputStream component: it sets the catalog and name but opens no
 * connection, and makeInputStream returns null.
 */
package com.ralnoro.sasserver.inputstream;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

public class _rprxRemoteDesignTimeInputStream extends RemoteDesignTimeBaseClient
        implements InputStreamInterface, ComponentInterface {

    static final long serialVersionUID = 4392522388994828023L;
    /**
     * Class names of two proxies, kept as plain strings.
     */
    String m_proxy1 = "com.ralnoro.sasserver.inputstream._rprxJ2InputStream";
    String m_proxy2 = "com.ralnoro.sasserver.inputstream._rprxRSCLInputStream";

    public _rprxRemoteDesignTimeInputStream() {
        _RemoteObject_setCatalog("none");
        _RemoteObject_setName("InputStream");
    }

    public int _RemoteObject_version() {
        return 12;
    }

    /**
     * Cloning is refused, so no copies can be made through clone.
     */
    public Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /**
     * Design-time stub; creates nothing.
     *
     * @param rxict
     *            the read exit, unused.
     * @return always null.
     */
    public String makeInputStream(ReadExitInterface rxict) {
        return null;
    }
}
