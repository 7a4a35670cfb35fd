/*
 * CORBA user exception with a public msg field set by the constructors, kept apart from the
 * optional reason held by the base exception.
 */
package com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package;

/**
 * User exception lbNoReconnectPortsAvailable raised by the ILoadBalance_1_1 operations; msg carries the server's text.
 */
public final class lbNoReconnectPortsAvailable
    extends org.omg.CORBA.UserException {

    public String msg;
    public lbNoReconnectPortsAvailable() {
        super();
    }
    public lbNoReconnectPortsAvailable(String msg) {
        super();
        this.msg = msg;
    }
    public lbNoReconnectPortsAvailable(String ___reason, String msg) {
        super(___reason);
        this.msg = msg;
    }
    /**
     * Returns "reason: msg", e.g. "x: y"; without a reason only msg is returned, and a null msg
     * shows as "null".
     */
    public String getMessage() {
        StringBuffer m = new StringBuffer();
        String m2 = super.getMessage();
        if (m2 != null)
        {
            m.append(m2).append(": ");
        }
        m.append(msg);
        return m.toString();
    }
}
