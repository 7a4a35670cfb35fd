/*
 * Holds one TKTS_NO_DATA in a public value field for Streamable use and delegates _read, _write
 * and _type to TKTS_NO_DATAHelper. _read replaces whatever value held before.
 */
package com.ralnoro.SASTableServer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

//  File: com/ralnoro/SASTableServer/TKTS_NO_DATAHolder.java

public final class TKTS_NO_DATAHolder implements Streamable
{

    public TKTS_NO_DATA value;
    public TKTS_NO_DATAHolder()
    {
    }

    public TKTS_NO_DATAHolder(TKTS_NO_DATA value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)

    {
        value = TKTS_NO_DATAHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        TKTS_NO_DATAHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return TKTS_NO_DATAHelper.type();
    }

}
