/*
 * Converts between IStatement_1_1 object references and CORBA transport forms: narrow turns a
 * generic reference into a typed one, read and write move references through streams, and insert
 * and extract place them in and take them out of an Any. Both the Any methods rely on type(), a
 * TypeCode built once from id() with the process-wide ORB.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class IStatement_1_1Helper {
    public static IStatement_1_1 narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * Passes isA as true, skipping the remote _is_a check, because the reference comes from the
     * stream.
     */
    public static IStatement_1_1 read(InputStream in) {
        Object obj = in.read_Object();
        return narrow((org.omg.CORBA.Object) obj, true);
    }

    public static void write(OutputStream out, IStatement_1_1 val) {
        out.write_Object(val);
    }

    public static void insert(Any any, IStatement_1_1 val) {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, val);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static IStatement_1_1 extract(Any any) {
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        } else {
            return read(any.create_input_stream());
        }
    }

    private static TypeCode _type = null;

    /**
     * Synchronized so that concurrent first callers build only one TypeCode.
     */
    public static synchronized TypeCode type() {
        if (null == _type) {
            _type = _orb().create_interface_tc(IStatement_1_1Helper.id(), "IStatement_1_1");
        }
        return _type;
    }

    public static String id() {
        return "DCE:d6726cf8-4069-4dae-b2e1-be3aac9392b9:0";
    }

    private static ORB _orb() {
        return ORBBase.getSingletonORB();
    }

    /**
     * Order of cases: null gives null, a local IStatement_1_1 is cast, a failed _is_a check gives
     * null, and otherwise a new stub shares obj's delegate.
     */
    private static IStatement_1_1 narrow(org.omg.CORBA.Object obj, boolean isA) {
        if (obj == null)
            return null;
        if (obj instanceof IStatement_1_1)
            return (IStatement_1_1) obj;
        if (!isA && !obj._is_a(id()))
            return null;
        _portable_stub_IStatement_1_1 stub = new _portable_stub_IStatement_1_1();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }
}
