/*
 * Wraps a jagged double array for use as an out or inout parameter, delegating the stream and
 * TypeCode work to VariableArray2dOfDoubleHelper.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class VariableArray2dOfDoubleHolder implements Streamable
{

    public double[][] value;
    public VariableArray2dOfDoubleHolder()
    {
    }

    public VariableArray2dOfDoubleHolder(double[][] value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        // Replaces value with a new array rather than filling the existing one.
        value = VariableArray2dOfDoubleHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        VariableArray2dOfDoubleHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return VariableArray2dOfDoubleHelper.type();
    }

}
