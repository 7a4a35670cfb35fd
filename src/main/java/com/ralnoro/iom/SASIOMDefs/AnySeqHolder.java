package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
 * Out and inout carrier for an AnySeq: _read replaces value with a freshly read array, _write
 * streams the current one, and _type reports the AnySeq alias typecode, all through AnySeqHelper.
 */
public final class AnySeqHolder implements Streamable
{

    public org.omg.CORBA.Any[] value;
    public AnySeqHolder()
    {
    }

    public AnySeqHolder(org.omg.CORBA.Any[] value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        value = AnySeqHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        AnySeqHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return AnySeqHelper.type();
    }

}
