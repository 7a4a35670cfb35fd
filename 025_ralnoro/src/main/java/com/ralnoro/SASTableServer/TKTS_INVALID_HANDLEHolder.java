/*
 * Wraps a TKTS_INVALID_HANDLE in a public, replaceable value field behind Streamable. _read
 * overwrites value with a newly read exception, and _write and _type hand off to
 * TKTS_INVALID_HANDLEHelper.
 */
package com.ralnoro.SASTableServer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

//  File: com/ralnoro/SASTableServer/TKTS_INVALID_HANDLEHolder.java

public final class TKTS_INVALID_HANDLEHolder implements Streamable
{

    public TKTS_INVALID_HANDLE value;
    public TKTS_INVALID_HANDLEHolder()
    {
    }

    public TKTS_INVALID_HANDLEHolder(TKTS_INVALID_HANDLE value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)

    {
        value = TKTS_INVALID_HANDLEHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        TKTS_INVALID_HANDLEHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return TKTS_INVALID_HANDLEHelper.type();
    }

}
