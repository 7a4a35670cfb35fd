/*
 * CORBA user exception that carries its text in the public msg field, with an optional reason
 * handed to the UserException superclass; getMessage joins the two into one string.
 */
package com.ralnoro.iom.SAS.IDataSet_1_1Package;

import org.omg.CORBA.UserException;

public final class DeletedRecord extends UserException
{

    //  Existing fields

    // public fields
    public String msg = null;

    //  Existing methods

    // constructors
    public DeletedRecord()
    {
    }

    public DeletedRecord(String __msg)
    {
        msg = __msg;
    }

    public DeletedRecord(String __reason, String __msg)
    {
        super(__reason);
        msg = __msg;
    }

    // other methods

    public String getMessage()
    {
        StringBuffer sb = new StringBuffer();
        String super_message = super.getMessage();
        // With reason "R" and msg "M" the result is "R: M"; if the superclass message is null only
        // msg is used, and a null msg appends the text "null".
        if (super_message != null)
            sb.append(super_message).append(": ");
        sb.append(msg);
        return sb.toString();
    }

}
