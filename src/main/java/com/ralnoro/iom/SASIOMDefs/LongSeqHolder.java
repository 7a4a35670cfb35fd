/*
 * Holds an int array for out and inout parameters of type LongSeq, reading, writing and typing it
 * through LongSeqHelper.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class LongSeqHolder implements Streamable
{

    public int[] value;
    public LongSeqHolder()
    {
    }

    /**
     * The array is kept by reference, not copied.
     */
    public LongSeqHolder(int[] value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        value = LongSeqHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        LongSeqHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return LongSeqHelper.type();
    }

}
