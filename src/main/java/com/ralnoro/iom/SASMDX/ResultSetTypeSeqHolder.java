/*
 * Wraps a ResultSetType array as a Streamable: _read replaces value with a sequence decoded by
 * ResultSetTypeSeqHelper, _write encodes the current value, and _type reports the sequence alias
 * TypeCode.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class ResultSetTypeSeqHolder implements Streamable
{

    public ResultSetType[] value;
    /**
     * value stays null until it is assigned or read.
     */
    public ResultSetTypeSeqHolder()
    {
    }

    public ResultSetTypeSeqHolder(ResultSetType[] value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        value = ResultSetTypeSeqHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        ResultSetTypeSeqHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return ResultSetTypeSeqHelper.type();
    }

}
