/*
 * A CORBA user exception that holds its message in the public msg field; the two-argument form
 * also gives the superclass a reason.
 */
package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

import org.omg.CORBA.UserException;

public final class SECAD_NOT_AUTHORIZED
    extends UserException
{

    public SECAD_NOT_AUTHORIZED() {}

    public SECAD_NOT_AUTHORIZED(String message)
    {
        msg = message;
    }

    public SECAD_NOT_AUTHORIZED(String reason, String message)
    {
        super(reason);
        msg = message;
    }

    /**
     * A non-null superclass message is written first with ": " after it, then msg, giving "R: M"
     * for reason "R" and msg "M".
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
