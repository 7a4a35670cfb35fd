/*
 * Carries one IEvents reference in the public value field so it can be passed as an out or inout
 * parameter; _read, _write and _type all delegate to IEventsHelper.
 */
package com.ralnoro.iom.EBS;

/**
 * Standard holder class generated for an IDL interface specification
 */

public final class IEventsHolder
    implements org.omg.CORBA.portable.Streamable
{
    public IEvents value;

    public IEventsHolder()
    {
    }

    public IEventsHolder(IEvents value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream is)
    {
        value = IEventsHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os)
    {
        IEventsHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return IEventsHelper.type();
    }
}
