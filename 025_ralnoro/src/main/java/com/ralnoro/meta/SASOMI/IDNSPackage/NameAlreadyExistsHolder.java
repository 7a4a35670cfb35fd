/*
 * Streamable wrapper that holds one NameAlreadyExists in its public value field, for places where
 * CORBA needs a holder. _read, _write and _type all delegate to NameAlreadyExistsHelper.
 */
package com.ralnoro.meta.SASOMI.IDNSPackage;

public final class
NameAlreadyExistsHolder implements org.omg.CORBA.portable.Streamable
{
    public NameAlreadyExists value;

    public
    NameAlreadyExistsHolder()
    {
    }

    public
    NameAlreadyExistsHolder(NameAlreadyExists initialValue)
    {
        value = initialValue;
    }

    public void
    _read(org.omg.CORBA.portable.InputStream i)
    {
        value = NameAlreadyExistsHelper.read(i);
    }

    public void
    _write(org.omg.CORBA.portable.OutputStream o)
    {
        NameAlreadyExistsHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode
    _type()
    {
        return NameAlreadyExistsHelper.type();
    }
}
