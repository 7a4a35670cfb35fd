package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a boolean array as an out or inout argument; _read and _write delegate to
 * BooleanSeqHelper, and _read replaces value with a new array instead of filling the old one.
 */
public final class BooleanSeqHolder implements Streamable
{

    public boolean[] value;
    public BooleanSeqHolder()
    {
    }

    public BooleanSeqHolder(boolean[] value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        value = BooleanSeqHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        BooleanSeqHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return BooleanSeqHelper.type();
    }

}
