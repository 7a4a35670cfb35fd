/*
 * Converts InvalidInfoType to and from a CORBA stream as the repository id string followed by the
 * msg string, and into or out of an Any. read and write must keep the same order, because insert
 * and extract both go through them.
 */
package com.ralnoro.meta.SASOMI.ISecurity_1_1Package;

import org.omg.CORBA.Any;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

public abstract class InvalidInfoTypeHelper {
    private static org.omg.CORBA.ORB _orb() {
        return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    /**
     * Any id other than the one id() returns raises MARSHAL before msg is read. A matching id
     * yields a new exception that holds only the decoded msg.
     */
    public static InvalidInfoType read(org.omg.CORBA.portable.InputStream _in) {
        String id = _in.read_string();
        if (!id.equals(id())) {
            throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
        }
        InvalidInfoType result = new InvalidInfoType();

        result.msg = _in.read_string();

        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out,
                             InvalidInfoType _value) {
        _out.write_string(id());
        _out.write_string(_value.msg);
    }

    public static void insert(Any a, InvalidInfoType _value) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, _value);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * An Any whose TypeCode does not equal type() is rejected with BAD_TYPECODE, and no decoding
     * is attempted.
     */
    public static InvalidInfoType extract(Any a) {
        if (!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * The TypeCode is created lazily from the ORB and kept in _type. The lock stops the check and
     * the assignment from running twice.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = _orb().create_exception_tc(id(), "InvalidInfoType", new StructMember[] { new StructMember("msg", _orb().get_primitive_tc(TCKind.tk_string), null) });
        }
        return _type;
    }

    public static String id() {
        return "DCE:c4a3e8a9-b682-408a-9c45-7bc75da44698:0";
    }
}
