/*
 * Lets a jagged int array travel as an out or inout parameter, using VariableArray2dOfLongHelper
 * for the stream and the TypeCode.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class VariableArray2dOfLongHolder implements Streamable
{

    public int[][] value;
    public VariableArray2dOfLongHolder()
    {
    }

    public VariableArray2dOfLongHolder(int[][] value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        value = VariableArray2dOfLongHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        // Writes whatever value currently holds, so it must be set before marshalling.
        VariableArray2dOfLongHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return VariableArray2dOfLongHelper.type();
    }

}
