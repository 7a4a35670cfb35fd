/*
 * Out carrier for the ConnectionPoint that FindConnectionPoint returns; _read stores the reference
 * ConnectionPointHelper.read produces, which may be null, and _write and _type also delegate to
 * that helper.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class ConnectionPointHolder implements Streamable
{

    public ConnectionPoint value;
    public ConnectionPointHolder()
    {
    }

    public ConnectionPointHolder(ConnectionPoint value)
    {
       this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream __is)
    {
        value = ConnectionPointHelper.read(__is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream __os)
    {
        ConnectionPointHelper.write(__os,value);
    }

    public TypeCode _type()
    {
        return ConnectionPointHelper.type();
    }

}
