/*
 * Streamable holder that lets a MapNameInterface reference be passed by holder, with reading,
 * writing and the TypeCode all delegated to MapNameInterfaceHelper.
 */
package com.ralnoro.sasserver.mapname.corba.mapname;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class MapNameInterfaceHolder implements Streamable
{
    /**
     * Null until it is set by the constructor or by _read; _write marshals it as it stands.
     */
    public MapNameInterface value;

    public MapNameInterfaceHolder() {}

    public MapNameInterfaceHolder(MapNameInterface value)
    {
        this.value = value;
    }

    public void _read(InputStream istream)
    {
        value = MapNameInterfaceHelper.read(istream);
    }

    public void _write(OutputStream ostream)
    {
        MapNameInterfaceHelper.write(ostream, value);
    }

    public TypeCode _type()
    {
        return MapNameInterfaceHelper.type();
    }
}
