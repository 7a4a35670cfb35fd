package com.ralnoro.SASTableServer;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Static helpers for moving ITableServerAdministration references through CORBA streams and Any
 * values and for narrowing generic object references to this interface.
 */
public abstract class ITableServerAdministrationHelper {
    public static ITableServerAdministration narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static ITableServerAdministration read(InputStream in) {
        Object obj = in.read_Object();
        // The isA flag skips the remote _is_a round trip. A reference read from a stream is taken
        // to be of this interface without checking it.
        return narrow((org.omg.CORBA.Object) obj, true);
    }

    public static void write(OutputStream out, ITableServerAdministration val) {
        out.write_Object(val);
    }

    public static void insert(Any any, ITableServerAdministration val) {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, val);
        // The reference goes through a scratch stream and is read back into the Any under this
        // interface's type code, so extract's type check matches it.
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static ITableServerAdministration extract(Any any) {
        // Type codes are compared with equal. An Any holding any other type raises BAD_TYPECODE
        // rather than returning null.
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        } else {
            return read(any.create_input_stream());
        }
    }

    private static TypeCode _type = null;

    /**
     * Synchronized so that concurrent first calls build the type code only once. It is made from
     * the singleton ORB on first use and reused after that.
     */
    public static synchronized TypeCode type() {
        if (null == _type) {
            _type = _orb().create_interface_tc(ITableServerAdministrationHelper.id(), "ITableServerAdministration");
        }
        return _type;
    }

    /**
     * The interface's repository id in the IDL form, as no other id for it is known in the tree.
     */
    public static String id() {
        return "DCE:df369409-52de-3696-8b2b-df3e3504729a:0";
    }

    private static ORB _orb() {
        return ORBBase.getSingletonORB();
    }

    /**
     * Returns null for a null reference or, unless isA is set, for one that fails the remote _is_a
     * check; a local object of the interface is returned as is, any other gets a stub sharing its
     * delegate.
     */
    private static ITableServerAdministration narrow(org.omg.CORBA.Object obj, boolean isA) {
        if (obj == null)
            return null;
        if (obj instanceof ITableServerAdministration)
            return (ITableServerAdministration) obj;
        if (!isA && !obj._is_a(id()))
            return null;
        _portable_stub_ITableServerAdministration stub = new _portable_stub_ITableServerAdministration();
        // This cast raises ClassCastException for an object that is not an ObjectImpl. The new
        // stub shares the original's delegate, so both refer to the same remote object.
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }
}
