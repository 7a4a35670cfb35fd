/*
 * Defines a CORBA user exception that carries one text field, msg, which its helper marshals.
 * getMessage puts the superclass message first when there is one, so a reason "r" with msg "x"
 * yields "r: x".
 */
package com.ralnoro.meta.SASOMI.IDNSPackage;

public final class
InvalidDataType extends org.omg.CORBA.UserException
{


    // Data Members


public

    String msg;

    // Constructors
    public
    InvalidDataType()
    {
    }

    public
    InvalidDataType(String __msg)
    {
        msg = __msg;
    }

    public
    InvalidDataType(String reason, String __msg)
    {
        super(reason);
        msg = __msg;
    }

    public String
    getMessage()
    {
        StringBuffer buffer = new StringBuffer();
        String superMsg = super.getMessage();

        // Constructors without a reason leave the superclass message null, so the prefix is
        // skipped and only msg is returned.
        if (superMsg != null)
            buffer.append(superMsg).append(": ");

        buffer.append(msg);

        return buffer.toString();
    }
}
