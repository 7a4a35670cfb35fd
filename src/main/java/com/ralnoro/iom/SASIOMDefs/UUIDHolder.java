/*
 * Streamable holder for a single UUID used as an out or inout parameter, delegating to UUIDHelper.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class UUIDHolder implements Streamable
{

    public UUID value;
    public UUIDHolder()
    {
    }

    public UUIDHolder(UUID value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        value = UUIDHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        // Writing fails with MARSHAL if the Data4 of value is not eight bytes long.
        UUIDHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return UUIDHelper.type();
    }

}
