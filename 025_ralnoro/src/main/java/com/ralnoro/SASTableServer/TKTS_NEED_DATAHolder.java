/*
 * Exposes a TKTS_NEED_DATA through Streamable with a public value field, which stays null under
 * the no-argument constructor. _read swaps in a new exception read by TKTS_NEED_DATAHelper, which
 * also handles _write and _type.
 */
package com.ralnoro.SASTableServer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

//  File: com/ralnoro/SASTableServer/TKTS_NEED_DATAHolder.java

public final class TKTS_NEED_DATAHolder implements Streamable
{

    public TKTS_NEED_DATA value;
    public TKTS_NEED_DATAHolder()
    {
    }

    public TKTS_NEED_DATAHolder(TKTS_NEED_DATA value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)

    {
        value = TKTS_NEED_DATAHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        TKTS_NEED_DATAHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return TKTS_NEED_DATAHelper.type();
    }

}
