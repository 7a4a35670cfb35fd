/*
 * Maps generic CORBA objects, stream contents and Any values to LevelTreeV3Interface references.
 * Both the public narrow and read funnel into the private narrow, which hands back a local
 * implementation as is or builds a portable stub sharing the remote object's delegate. insert and
 * extract carry a reference through an Any tagged with the TypeCode from type(), which is created
 * lazily from id() on the singleton ORB and then reused.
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

public abstract class LevelTreeV3InterfaceHelper {

    //
    // Interface methods
    //

    public static LevelTreeV3Interface narrow(org.omg.CORBA.Object obj) {
        // Asks the remote object via _is_a, so a non-matching object comes back as null, not as an
        // error.
        return  narrow(obj, false);
    }

    public static LevelTreeV3Interface read(InputStream is) {
        // A reference read from a stream is assumed to be of this type, avoiding the remote _is_a
        // call.
        return  narrow(is.read_Object(), true);
    }

    public static void                    write(OutputStream os, LevelTreeV3Interface val) {
        os.write_Object(val);
    }

    public static void                    insert(Any any, LevelTreeV3Interface val) {
        OutputStream os = any.create_output_stream();
        write(os, val);
        any.read_value(os.create_input_stream(), type());
    }

    public static LevelTreeV3Interface extract(Any any) {
        LevelTreeV3Interface val = null;
        // Extraction demands an exact TypeCode match and throws BAD_TYPECODE otherwise.
        if (any.type().equal(type()))
            val = read(any.create_input_stream());
        else
            throw new BAD_TYPECODE();
        return  val;
    }

    public synchronized static TypeCode type() {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "LevelTreeV3Interface");
        return  _type;
    }

    public static String id() {
        return  "DCE:e6974dd0-6c8f-11d5-8825-00c04f38f97f:1";
    }

    //
    // Private methods
    //

    private static ORB _orb() {
        return  ORBBase.getSingletonORB();
    }

    private static LevelTreeV3Interface narrow(org.omg.CORBA.Object obj, boolean is_a) {
        LevelTreeV3Interface val = null;
        if (obj == null) {
            val = null;
        } else if (obj instanceof LevelTreeV3Interface) {
            val = (LevelTreeV3Interface) obj;
        } else if (is_a == true || obj._is_a(id())) {
            _portable_stub_LevelTreeV3Interface tmp = new _portable_stub_LevelTreeV3Interface();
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
