/*
 * CORBA user exception that carries ErrorText; getMessage prefixes it with the superclass reason
 * when one was supplied.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.UserException;

public final class AFApplicationError
    extends UserException {

    public String ErrorText;
    public AFApplicationError() {
        super();
    }
    public AFApplicationError(String ErrorText) {
        super();
        this.ErrorText = ErrorText;
    }
    public AFApplicationError(String ___reason, String ErrorText) {
        super(___reason);
        this.ErrorText = ErrorText;
    }
    public String getMessage() {
        StringBuffer m = new StringBuffer(); 
        String m2 = super.getMessage();
        // For reason "R" and ErrorText "E" the result is "R: E"; with no reason only ErrorText
        // remains, and a null ErrorText appends null.
        if (m2 != null)
        {
            m.append(m2).append(": ");
        }
        m.append(ErrorText);
        return m.toString();
    }
}
