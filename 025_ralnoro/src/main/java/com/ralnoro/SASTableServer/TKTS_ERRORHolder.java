/*
 * Wraps a TKTS_ERROR in a public, mutable value field behind Streamable. _read replaces value with
 * a freshly read exception, and _write and _type delegate to TKTS_ERRORHelper.
 */
package com.ralnoro.SASTableServer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

//  File: com/ralnoro/SASTableServer/TKTS_ERRORHolder.java

public final class TKTS_ERRORHolder implements Streamable
{

    public TKTS_ERROR value;
    public TKTS_ERRORHolder()
    {
    }

    public TKTS_ERRORHolder(TKTS_ERROR value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)

    {
        value = TKTS_ERRORHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        TKTS_ERRORHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return TKTS_ERRORHelper.type();
    }

}
