/*
 * Holds a two-dimensional DriverCompletionOptions array in a public value field behind Streamable,
 * delegating all stream and type code work to VariableArray2dOfDriverCompletionOptionsHelper.
 */
package com.ralnoro.SASTableServer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

//  File: com/ralnoro/SASTableServer/VariableArray2dOfDriverCompletionOptionsHolder.java

public final class VariableArray2dOfDriverCompletionOptionsHolder implements Streamable
{

    public DriverCompletionOptions[][] value;
    public VariableArray2dOfDriverCompletionOptionsHolder()
    {
    }

    public VariableArray2dOfDriverCompletionOptionsHolder(DriverCompletionOptions[][] value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)

    {
        // Replaces value with a freshly built outer array rather than filling the existing one, so
        // anyone holding the old array sees no change.
        value = VariableArray2dOfDriverCompletionOptionsHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        VariableArray2dOfDriverCompletionOptionsHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return VariableArray2dOfDriverCompletionOptionsHelper.type();
    }

}
