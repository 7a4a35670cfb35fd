/*
 * Streamable wrapper that holds one IServer reference in value. Reading, writing and the TypeCode
 * all come from IServerHelper, which decides how the reference is marshalled.
 */
package com.ralnoro.meta.SASOMI;

public final class
IServerHolder implements org.omg.CORBA.portable.Streamable
{
    public IServer value;

    public
    IServerHolder()
    {
    }

    public
    IServerHolder(IServer initialValue)
    {
        value = initialValue;
    }

    public void
    _read(org.omg.CORBA.portable.InputStream i)
    {
        value = IServerHelper.read(i);
    }

    public void
    _write(org.omg.CORBA.portable.OutputStream o)
    {
        IServerHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode
    _type()
    {
        return IServerHelper.type();
    }
}
