/*
 * Streamable wrapper that holds one FlagNotSupported in its public value field, for places where
 * CORBA needs a holder. _read, _write and _type all delegate to FlagNotSupportedHelper.
 */
package com.ralnoro.meta.SASOMI.IDNSPackage;

public final class
FlagNotSupportedHolder implements org.omg.CORBA.portable.Streamable
{
    public FlagNotSupported value;

    public
    FlagNotSupportedHolder()
    {
    }

    public
    FlagNotSupportedHolder(FlagNotSupported initialValue)
    {
        value = initialValue;
    }

    public void
    _read(org.omg.CORBA.portable.InputStream i)
    {
        value = FlagNotSupportedHelper.read(i);
    }

    public void
    _write(org.omg.CORBA.portable.OutputStream o)
    {
        FlagNotSupportedHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode
    _type()
    {
        return FlagNotSupportedHelper.type();
    }
}
