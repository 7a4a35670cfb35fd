/*
 * Design-time client for the AFSubmit component, built on RemoteDesignTimeBaseClient. The
 * constructor sets an empty catalog and the name AFSubmit, and the property setter passes its
 * value to the base class through _setValue.
 */
package com.ralnoro.sasserver.afsubmit;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

public class _rprxRemoteDesignTimeAFSubmit extends RemoteDesignTimeBaseClient implements AFSubmitInterface, ComponentInterface {

    static final long serialVersionUID = 4392522388994828023L;

    String m_proxy1 = "com.ralnoro.sasserver.afsubmit._rprxJ2AFSubmit";
    String m_proxy2 = "com.ralnoro.sasserver.afsubmit._rprxRSCLAFSubmit";

    public _rprxRemoteDesignTimeAFSubmit() {
        super();
        _RemoteObject_setCatalog("");
        _RemoteObject_setName("AFSubmit");
    }

   public int _RemoteObject_version() {
        return 12;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    // Properties
    public void setProgramText(String value) {
        // The key joins the property name with its type name.
        _setValue("ProgramText.java.lang.String", value);
    }
}
