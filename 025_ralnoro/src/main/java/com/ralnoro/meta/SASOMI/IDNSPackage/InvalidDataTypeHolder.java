/*
 * Streamable wrapper that holds one InvalidDataType in its public value field, for places where
 * CORBA needs a holder. _read, _write and _type all delegate to InvalidDataTypeHelper.
 */
package com.ralnoro.meta.SASOMI.IDNSPackage;

public final class
InvalidDataTypeHolder implements org.omg.CORBA.portable.Streamable
{
    public InvalidDataType value;

    public
    InvalidDataTypeHolder()
    {
    }

    public
    InvalidDataTypeHolder(InvalidDataType initialValue)
    {
        value = initialValue;
    }

    public void
    _read(org.omg.CORBA.portable.InputStream i)
    {
        value = InvalidDataTypeHelper.read(i);
    }

    public void
    _write(org.omg.CORBA.portable.OutputStream o)
    {
        InvalidDataTypeHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode
    _type()
    {
        return InvalidDataTypeHelper.type();
    }
}
