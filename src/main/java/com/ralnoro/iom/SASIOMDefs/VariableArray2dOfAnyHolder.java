/*
 * Holds a two-dimensional Any array so it can be passed as a CORBA out or inout parameter.
 * Reading, writing and the TypeCode all go through VariableArray2dOfAnyHelper.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class VariableArray2dOfAnyHolder implements Streamable
{

    /**
     * Null after the no-argument constructor; _read replaces it with a newly read array.
     */
    public org.omg.CORBA.Any[][] value;
    public VariableArray2dOfAnyHolder()
    {
    }

    public VariableArray2dOfAnyHolder(org.omg.CORBA.Any[][] value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        value = VariableArray2dOfAnyHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        VariableArray2dOfAnyHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return VariableArray2dOfAnyHelper.type();
    }

}
