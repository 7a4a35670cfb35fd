/*
 * Holds a RemoteSupportInterface reference in the public value field so it can travel as an out or
 * inout argument; _read, _write and _type delegate to RemoteSupportInterfaceHelper, so marshalling
 * and typecode match the helper's.
 */
package com.ralnoro.rmi.remotesupport.corba.remotesupport;

public final class RemoteSupportInterfaceHolder implements org.omg.CORBA.portable.Streamable {
    public com.ralnoro.rmi.remotesupport.corba.remotesupport.RemoteSupportInterface value;

    public RemoteSupportInterfaceHolder() {
    }

    public RemoteSupportInterfaceHolder(com.ralnoro.rmi.remotesupport.corba.remotesupport.RemoteSupportInterface initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = RemoteSupportInterfaceHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        RemoteSupportInterfaceHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return RemoteSupportInterfaceHelper.type();
    }
}
