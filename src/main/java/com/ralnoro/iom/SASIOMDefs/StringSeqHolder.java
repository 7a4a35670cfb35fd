/*
 * Streamable holder that passes a String array as an out or inout StringSeq parameter through
 * StringSeqHelper.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class StringSeqHolder implements Streamable
{

    public String[] value;
    public StringSeqHolder()
    {
    }

    public StringSeqHolder(String[] value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        value = StringSeqHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        // Elements are written in array order, so the receiver sees the same order.
        StringSeqHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return StringSeqHelper.type();
    }

}
