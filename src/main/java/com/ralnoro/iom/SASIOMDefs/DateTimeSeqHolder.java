package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a DateTime array as an out or inout argument; _read replaces value with the array
 * DateTimeSeqHelper reads, and _write sends the current value, which must not be null.
 */
public final class DateTimeSeqHolder implements Streamable
{

    public long[] value;
    public DateTimeSeqHolder()
    {
    }

    public DateTimeSeqHolder(long[] value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        value = DateTimeSeqHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        DateTimeSeqHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return DateTimeSeqHelper.type();
    }

}
