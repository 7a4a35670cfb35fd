/*
 * Streamable holder for a byte array, used where an OctetSeq is an out or inout parameter; all
 * work is delegated to OctetSeqHelper.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class OctetSeqHolder implements Streamable
{

    public byte[] value;
    public OctetSeqHolder()
    {
    }

    public OctetSeqHolder(byte[] value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        value = OctetSeqHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        // value must be set before writing, since the helper reads its length.
        OctetSeqHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return OctetSeqHelper.type();
    }

}
