/*
 * Holds a DataType array for CORBA out and inout parameters, reading and writing it through
 * DataTypeSeqHelper.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class DataTypeSeqHolder implements Streamable
{

    public DataType[] value;
    public DataTypeSeqHolder()
    {
    }

    public DataTypeSeqHolder(DataType[] value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        // Replaces value with a fresh array rather than filling the one already held.
        value = DataTypeSeqHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        DataTypeSeqHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return DataTypeSeqHelper.type();
    }

}
