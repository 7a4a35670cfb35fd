package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for out and inout jagged DateTime arrays. _read always installs a new outer array; _write
 * needs a non-null value and rows.
 */
public final class VariableArray2dOfDateTimeHolder implements Streamable
{

    public long[][] value;
    public VariableArray2dOfDateTimeHolder()
    {
    }

    public VariableArray2dOfDateTimeHolder(long[][] value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        value = VariableArray2dOfDateTimeHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        VariableArray2dOfDateTimeHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return VariableArray2dOfDateTimeHelper.type();
    }

}
