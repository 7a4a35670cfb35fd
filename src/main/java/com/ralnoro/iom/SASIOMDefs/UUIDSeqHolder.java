/*
 * Holds a UUID array for out and inout UUIDSeq parameters; reading, writing and typing go through
 * UUIDSeqHelper.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class UUIDSeqHolder implements Streamable
{

    public UUID[] value;
    public UUIDSeqHolder()
    {
    }

    public UUIDSeqHolder(UUID[] value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        // A read replaces value with a newly built array of new UUID objects.
        value = UUIDSeqHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        UUIDSeqHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return UUIDSeqHelper.type();
    }

}
