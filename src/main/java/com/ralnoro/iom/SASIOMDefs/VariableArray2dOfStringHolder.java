/*
 * Carries a jagged String array as an out or inout parameter, delegating marshalling and the
 * TypeCode to VariableArray2dOfStringHelper.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class VariableArray2dOfStringHolder implements Streamable
{

    public String[][] value;
    public VariableArray2dOfStringHolder()
    {
    }

    public VariableArray2dOfStringHolder(String[][] value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        // Overwrites value with the freshly read array; the previous array is not reused.
        value = VariableArray2dOfStringHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        VariableArray2dOfStringHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return VariableArray2dOfStringHelper.type();
    }

}
