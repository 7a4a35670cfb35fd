/*
 * Wraps a TKTS_STILL_EXECUTING in a Streamable holder. Its public value field is null until set by
 * the constructor, by a caller, or by _read, which replaces it with a newly read exception. All
 * stream and type code work goes to TKTS_STILL_EXECUTINGHelper.
 */
package com.ralnoro.SASTableServer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

//  File: com/ralnoro/SASTableServer/TKTS_STILL_EXECUTINGHolder.java

public final class TKTS_STILL_EXECUTINGHolder implements Streamable
{

    public TKTS_STILL_EXECUTING value;
    public TKTS_STILL_EXECUTINGHolder()
    {
    }

    public TKTS_STILL_EXECUTINGHolder(TKTS_STILL_EXECUTING value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)

    {
        value = TKTS_STILL_EXECUTINGHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        TKTS_STILL_EXECUTINGHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return TKTS_STILL_EXECUTINGHelper.type();
    }

}
