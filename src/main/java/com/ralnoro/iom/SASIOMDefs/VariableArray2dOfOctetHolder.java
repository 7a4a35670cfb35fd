/*
 * Holds a jagged byte array for out and inout parameters, with marshalling and the TypeCode
 * supplied by VariableArray2dOfOctetHelper.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class VariableArray2dOfOctetHolder implements Streamable
{

    /**
     * Public and mutable; callers read the result from here after the call.
     */
    public byte[][] value;
    public VariableArray2dOfOctetHolder()
    {
    }

    public VariableArray2dOfOctetHolder(byte[][] value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        value = VariableArray2dOfOctetHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        VariableArray2dOfOctetHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return VariableArray2dOfOctetHelper.type();
    }

}
