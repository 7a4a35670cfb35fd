/*
 * Converts between generic CORBA objects, streams and Any values and the LevelTreeV2Interface
 * type. The public narrow and read both go through the private narrow, which returns a local
 * instance directly or wraps the remote object's delegate in a portable stub. insert and extract
 * move a reference through an Any using the TypeCode from type(), which is built once from id() on
 * the shared ORB and then cached.
 */
package com.ralnoro.sasserver.tree.corba.tree;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class LevelTreeV2InterfaceHelper {

    //
    // Interface methods
    //

    public static LevelTreeV2Interface narrow(org.omg.CORBA.Object obj) {
        // Checks the remote type with _is_a, so an object of another type yields null rather than
        // an exception.
        return  narrow(obj, false);
    }

    public static LevelTreeV2Interface read(InputStream is) {
        // Values read from a stream are taken to be of this type, so the remote _is_a round trip
        // is skipped.
        return  narrow(is.read_Object(), true);
    }

    public static void                    write(OutputStream os, LevelTreeV2Interface val) {
        os.write_Object(val);
    }

    public static void                    insert(Any any, LevelTreeV2Interface val) {
        OutputStream os = any.create_output_stream();
        write(os, val);
        any.read_value(os.create_input_stream(), type());
    }

    public static LevelTreeV2Interface extract(Any any) {
        LevelTreeV2Interface val = null;
        // A TypeCode mismatch throws BAD_TYPECODE instead of returning null.
        if (any.type().equal(type()))
            val = read(any.create_input_stream());
        else
            throw new BAD_TYPECODE();
        return  val;
    }

    public synchronized static TypeCode type() {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "LevelTreeV2Interface");
        return  _type;
    }

    public static String id() {
        return  "DCE:f2f5e850-6972-11d5-8823-00c04f38f97f:1";
    }

    //
    // Private methods
    //

    private static ORB _orb() {
        return  ORBBase.getSingletonORB();
    }

    private static LevelTreeV2Interface narrow(org.omg.CORBA.Object obj, boolean is_a) {
        LevelTreeV2Interface val = null;
        if (obj == null) {
            val = null;
        } else if (obj instanceof LevelTreeV2Interface) {
            val = (LevelTreeV2Interface) obj;
        } else if (is_a == true || obj._is_a(id())) {
            _portable_stub_LevelTreeV2Interface tmp = new _portable_stub_LevelTreeV2Interface();
            tmp._set_delegate(((ObjectImpl) obj)._get_delegate());
            val = tmp;
        }
        return  val;
    }

    //
    // Private Members
    //

    private static TypeCode _type = null;
}
