/*
 * Mutable CORBA Streamable wrapper around one IStoredProcessContext reference, so the reference
 * can be passed as an out or inout argument; all marshalling and the TypeCode come from
 * IStoredProcessContextHelper.
 */
package com.ralnoro.iom.SASStoredProcess;

import org.omg.CORBA.portable.Streamable;

public final class IStoredProcessContextHolder
    implements Streamable
{

    //  instance variables
    public IStoredProcessContext value;

    //  methods
    public IStoredProcessContextHolder() {
    }

    public IStoredProcessContextHolder(IStoredProcessContext __arg) {
        value = __arg;
    }


    //  the streamable interface
    public void _read(org.omg.CORBA.portable.InputStream input) {
        // Overwrites value with the reference decoded from the stream, discarding whatever the
        // holder held before.
        value = IStoredProcessContextHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        IStoredProcessContextHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return IStoredProcessContextHelper.type();
    }
}
