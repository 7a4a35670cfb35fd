/*
 * A CORBA user exception carrying a public msg; only the two-argument constructor sets a reason,
 * which the superclass keeps.
 */
package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

import org.omg.CORBA.UserException;

public final class SECAD_INVALID_ACTION
    extends UserException
{

    public SECAD_INVALID_ACTION() {}

    public SECAD_INVALID_ACTION(String message)
    {
        msg = message;
    }

    public SECAD_INVALID_ACTION(String reason, String message)
    {
        super(reason);
        msg = message;
    }

    /**
     * Returns msg, with the reason and ": " in front whenever the superclass message is non-null,
     * as in "R: M".
     */
    public String getMessage()
    {
        StringBuffer messageBuffer = new StringBuffer();
        String superMessage = super.getMessage();
        if(superMessage != null)
            messageBuffer.append(superMessage).append(": ");
        messageBuffer.append(msg);
        return messageBuffer.toString();
    }

    public String msg;
}
