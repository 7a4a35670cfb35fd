package com.ralnoro.sasserver.object;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

public class _rprxRemoteDesignTimeObject extends RemoteDesignTimeBaseClient
    implements ObjectInterface, ComponentInterface {
    static final long serialVersionUID = 4392522388994828023L;
    /**
     * Fully qualified class names of the two runtime proxy classes, kept as strings.
     */
    String m_proxy1 = "com.ralnoro.sasserver.object._rprxJ2Object";
    String m_proxy2 = "com.ralnoro.sasserver.object._rprxRSCLObject";

    /**
     * Creates a DesignTimeRemoteClient.
     * 
     */
    public _rprxRemoteDesignTimeObject() {
        super();
        _RemoteObject_setCatalog(ObjectInterface.contextClasspath);
        _RemoteObject_setName("Object");
    }

    public int _RemoteObject_version() {
        return 12;
    }

    public Object clone() throws CloneNotSupportedException {
        // Cloning is always refused.
        throw new CloneNotSupportedException();
    }

    public java.lang.String _type_of_() {
        // Always returns null here.
        return null;
    }
}
