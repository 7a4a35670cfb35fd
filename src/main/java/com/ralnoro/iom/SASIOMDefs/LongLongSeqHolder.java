/*
 * Wraps a long array as a Streamable so it can be passed as an out or inout parameter; each method
 * delegates to LongLongSeqHelper.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class LongLongSeqHolder implements Streamable
{

    public long[] value;
    public LongLongSeqHolder()
    {
    }

    public LongLongSeqHolder(long[] value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        // Reading replaces value with a newly allocated array.
        value = LongLongSeqHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        LongLongSeqHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return LongLongSeqHelper.type();
    }

}
