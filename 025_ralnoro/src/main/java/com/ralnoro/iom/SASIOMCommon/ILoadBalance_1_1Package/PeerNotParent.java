/*
 * CORBA user exception whose getMessage combines the superclass reason with the msg field.
 */
package com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package;

import org.omg.CORBA.UserException;

public final class PeerNotParent
    extends UserException {

    public String msg;
    public PeerNotParent() {
        super();
    }
    public PeerNotParent(String msg) {
        super();
        this.msg = msg;
    }
    public PeerNotParent(String ___reason, String msg) {
        super(___reason);
        this.msg = msg;
    }
    public String getMessage() {
        StringBuffer m = new StringBuffer(); 
        String m2 = super.getMessage();
        // Reason "R" and msg "M" give "R: M"; without a reason only msg is returned, and a null
        // msg appends the word null.
        if (m2 != null)
        {
            m.append(m2).append(": ");
        }
        m.append(msg);
        return m.toString();
    }
}
