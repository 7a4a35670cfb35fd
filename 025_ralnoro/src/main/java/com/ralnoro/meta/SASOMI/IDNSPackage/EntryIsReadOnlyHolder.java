/*
 * Streamable wrapper that holds one EntryIsReadOnly in its public value field, for places where
 * CORBA needs a holder. _read, _write and _type all delegate to EntryIsReadOnlyHelper.
 */
package com.ralnoro.meta.SASOMI.IDNSPackage;

public final class
EntryIsReadOnlyHolder implements org.omg.CORBA.portable.Streamable
{
    public EntryIsReadOnly value;

    public
    EntryIsReadOnlyHolder()
    {
    }

    public
    EntryIsReadOnlyHolder(EntryIsReadOnly initialValue)
    {
        value = initialValue;
    }

    public void
    _read(org.omg.CORBA.portable.InputStream i)
    {
        value = EntryIsReadOnlyHelper.read(i);
    }

    public void
    _write(org.omg.CORBA.portable.OutputStream o)
    {
        EntryIsReadOnlyHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode
    _type()
    {
        return EntryIsReadOnlyHelper.type();
    }
}
