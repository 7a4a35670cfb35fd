/*
 * Serialises InvalidOptionName as two consecutive strings, the repository id and msg, and offers
 * Any insertion and extraction built on that same encoding. Any change to read must be mirrored in
 * write, because insert and extract both use them.
 */
package com.ralnoro.meta.SASOMI.ISecurity_1_1Package;

import org.omg.CORBA.Any;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

public abstract class InvalidOptionNameHelper {
    private static org.omg.CORBA.ORB _orb() {
        return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    /**
     * Reading stops with MARSHAL if the stream's first string does not equal id(). Otherwise the
     * second string becomes msg on a new instance.
     */
    public static InvalidOptionName read(org.omg.CORBA.portable.InputStream _in) {
        String id = _in.read_string();
        if (!id.equals(id())) {
            throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
        }
        InvalidOptionName result = new InvalidOptionName();

        result.msg = _in.read_string();

        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out,
                             InvalidOptionName _value) {
        _out.write_string(id());
        _out.write_string(_value.msg);
    }

    public static void insert(Any a, InvalidOptionName _value) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, _value);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Checks TypeCode equality against type() before reading, and throws BAD_TYPECODE for any
     * other content.
     */
    public static InvalidOptionName extract(Any a) {
        if (!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * Creates the exception TypeCode through the ORB on the first call only. The synchronized
     * modifier guards the null check on _type.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = _orb().create_exception_tc(id(), "InvalidOptionName", new StructMember[] { new StructMember("msg", _orb().get_primitive_tc(TCKind.tk_string), null) });
        }
        return _type;
    }

    public static String id() {
        return "DCE:e6f25679-a0b4-47f0-96c1-34ba91bb130c:0";
    }
}
