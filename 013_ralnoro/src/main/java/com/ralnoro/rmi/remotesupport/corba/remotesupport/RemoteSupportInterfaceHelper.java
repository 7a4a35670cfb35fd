/*
 * Converts between generic CORBA references, marshal streams, Any values and
 * RemoteSupportInterface. narrow checks a reference's type and wraps it in a
 * _portable_stub_RemoteSupportInterface that shares the original delegate. read and write move a
 * reference through a stream, and insert and extract carry it in an Any. The interface typecode is
 * built once from id(), using the ORB returned by ORBBase.getSingletonORB().
 */
package com.ralnoro.rmi.remotesupport.corba.remotesupport;

public abstract class RemoteSupportInterfaceHelper {
    public RemoteSupportInterfaceHelper() {
    }

    public static com.ralnoro.rmi.remotesupport.corba.remotesupport.RemoteSupportInterface narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static com.ralnoro.rmi.remotesupport.corba.remotesupport.RemoteSupportInterface read(org.omg.CORBA.portable.InputStream istream) {
        // Passes true, so narrow skips the remote _is_a query; a null reference read from the
        // stream still comes back as null.
        return narrow(istream.read_Object(), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.ralnoro.rmi.remotesupport.corba.remotesupport.RemoteSupportInterface value) {
        ostream.write_Object(value);
    }

    public static void insert(org.omg.CORBA.Any a, com.ralnoro.rmi.remotesupport.corba.remotesupport.RemoteSupportInterface value) {
        org.omg.CORBA.portable.OutputStream ostream = a.create_output_stream();
        write(ostream, value);
        // read_value sets both the Any's content and its typecode to type(), which is exactly what
        // extract compares against before reading.
        a.read_value(ostream.create_input_stream(), type());
    }

    public static com.ralnoro.rmi.remotesupport.corba.remotesupport.RemoteSupportInterface extract(org.omg.CORBA.Any a) {
        if (!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * Synchronized, so concurrent first calls build the typecode only once; later calls return the
     * cached _type.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "RemoteSupportInterface");
        return _type;
    }

    private static org.omg.CORBA.ORB _orb() {
        return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    public static String id() {
        return "DCE:b3a58340-a8f9-11d3-878b-00c04f35aa07:1";
    }

    /**
     * Returns obj itself when it already implements the interface. Otherwise, with is_a false, it
     * asks the object whether it supports id() and yields null if it does not. The new stub takes
     * over obj's delegate, so its calls reach the same target; obj must be an ObjectImpl for that
     * cast.
     */
    private static com.ralnoro.rmi.remotesupport.corba.remotesupport.RemoteSupportInterface narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null)
            return null;
        else if (obj instanceof com.ralnoro.rmi.remotesupport.corba.remotesupport.RemoteSupportInterface)
            return (com.ralnoro.rmi.remotesupport.corba.remotesupport.RemoteSupportInterface) obj;
        else if (!is_a && !obj._is_a(id()))
            return null;
        else {
            com.ralnoro.rmi.remotesupport.corba.remotesupport._portable_stub_RemoteSupportInterface stub = new com.ralnoro.rmi.remotesupport.corba.remotesupport._portable_stub_RemoteSupportInterface();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
            return stub;
        }
    }
} // class RemoteSupportInterfaceHelper
