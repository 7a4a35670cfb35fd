package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries one DateTime as an out or inout argument; the public long value is 0 after the
 * no-argument constructor and is read and written through DateTimeHelper.
 */
public final class DateTimeHolder implements Streamable
{

    public long value;
    public DateTimeHolder()
    {
    }

    public DateTimeHolder(long value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        value = DateTimeHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        DateTimeHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return DateTimeHelper.type();
    }

}
