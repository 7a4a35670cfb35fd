package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a double array as an out or inout argument; _read replaces value with a new array from
 * DoubleSeqHelper, and _write streams the current value, which must not be null.
 */
public final class DoubleSeqHolder implements Streamable
{

    public double[] value;
    public DoubleSeqHolder()
    {
    }

    public DoubleSeqHolder(double[] value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        value = DoubleSeqHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        DoubleSeqHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return DoubleSeqHelper.type();
    }

}
