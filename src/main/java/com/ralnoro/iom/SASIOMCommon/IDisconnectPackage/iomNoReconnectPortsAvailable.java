/*
 * CORBA user exception with one public text field, msg; getMessage combines a constructor-supplied
 * reason with msg.
 */
package com.ralnoro.iom.SASIOMCommon.IDisconnectPackage;

/**
 * User exception iomNoReconnectPortsAvailable raised by the IDisconnect operations; msg carries the server's text.
 */
public final class iomNoReconnectPortsAvailable
    extends org.omg.CORBA.UserException {

    public String msg;
    public iomNoReconnectPortsAvailable() {
        super();
    }
    public iomNoReconnectPortsAvailable(String msg) {
        super();
        this.msg = msg;
    }
    public iomNoReconnectPortsAvailable(String ___reason, String msg) {
        super(___reason);
        this.msg = msg;
    }
    /**
     * For reason "r" and msg "m" this returns "r: m"; the no-reason constructors leave the
     * superclass message null, so just msg is returned.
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
