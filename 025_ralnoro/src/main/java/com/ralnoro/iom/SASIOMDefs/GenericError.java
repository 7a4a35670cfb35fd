/*
 * CORBA user exception with a single ErrorText field, which getMessage shows after any reason
 * given to the superclass.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.UserException;

public final class GenericError
    extends UserException {

    public String ErrorText;
    public GenericError() {
        super();
    }
    public GenericError(String ErrorText) {
        super();
        this.ErrorText = ErrorText;
    }
    public GenericError(String ___reason, String ErrorText) {
        super(___reason);
        this.ErrorText = ErrorText;
    }
    public String getMessage() {
        StringBuffer m = new StringBuffer(); 
        String m2 = super.getMessage();
        // Only a non-null reason adds the "reason: " prefix, so GenericError("E") reports "E" and
        // GenericError("R", "E") reports "R: E".
        if (m2 != null)
        {
            m.append(m2).append(": ");
        }
        m.append(ErrorText);
        return m.toString();
    }
}
