/*
 * Signals a CORBA user exception; msg holds the message, and an optional reason becomes the detail
 * message of the superclass.
 */
package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

import org.omg.CORBA.UserException;

public final class SECAD_ACT_IN_DEPENDENT_REPOS
    extends UserException
{

    public SECAD_ACT_IN_DEPENDENT_REPOS() {}

    public SECAD_ACT_IN_DEPENDENT_REPOS(String message)
    {
        msg = message;
    }

    public SECAD_ACT_IN_DEPENDENT_REPOS(String reason, String message)
    {
        super(reason);
        msg = message;
    }

    /**
     * Builds the text from the superclass message and msg: reason "R" and msg "M" yield "R: M",
     * while a null reason leaves msg alone.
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
