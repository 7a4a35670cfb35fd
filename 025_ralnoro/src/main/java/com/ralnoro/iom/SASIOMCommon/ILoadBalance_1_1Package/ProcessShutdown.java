/*
 * CORBA user exception holding a msg string, which getMessage reports together with any reason
 * passed to the two-argument constructor.
 */
package com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package;

import org.omg.CORBA.UserException;

public final class ProcessShutdown
    extends UserException {

    public String msg;
    public ProcessShutdown() {
        super();
    }
    public ProcessShutdown(String msg) {
        super();
        this.msg = msg;
    }
    public ProcessShutdown(String ___reason, String msg) {
        super(___reason);
        this.msg = msg;
    }
    public String getMessage() {
        StringBuffer m = new StringBuffer(); 
        String m2 = super.getMessage();
        // The separator is added only when a reason exists, so ProcessShutdown("M") reports just
        // "M", while ProcessShutdown("R", "M") reports "R: M".
        if (m2 != null)
        {
            m.append(m2).append(": ");
        }
        m.append(msg);
        return m.toString();
    }
}
