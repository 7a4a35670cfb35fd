/*
 * Carries a short array across out and inout parameters, delegating reading, writing and typing to
 * ShortSeqHelper.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class ShortSeqHolder implements Streamable
{

    public short[] value;
    public ShortSeqHolder()
    {
    }

    public ShortSeqHolder(short[] value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        // The received array replaces whatever value held before.
        value = ShortSeqHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        ShortSeqHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        // Reports the ShortSeq alias, not a bare sequence TypeCode.
        return ShortSeqHelper.type();
    }

}
