/*
 * Puts InvalidPermMask on a CORBA stream as its repository id and then its msg, and reads it back
 * in the same order. insert and extract reach Any values through write and read, so the layout
 * lives in one place.
 */
package com.ralnoro.meta.SASOMI.ISecurity_1_1Package;

import org.omg.CORBA.Any;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

public abstract class InvalidPermMaskHelper {
    private static org.omg.CORBA.ORB _orb() {
        return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    /**
     * A first string that differs from id() ends the read with MARSHAL. After a match, msg is read
     * into a newly built instance.
     */
    public static InvalidPermMask read(org.omg.CORBA.portable.InputStream _in) {
        String id = _in.read_string();
        if (!id.equals(id())) {
            throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
        }
        InvalidPermMask result = new InvalidPermMask();

        result.msg = _in.read_string();

        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out,
                             InvalidPermMask _value) {
        _out.write_string(id());
        _out.write_string(_value.msg);
    }

    public static void insert(Any a, InvalidPermMask _value) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, _value);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Only an Any whose TypeCode equals type() is decoded; any other throws BAD_TYPECODE.
     */
    public static InvalidPermMask extract(Any a) {
        if (!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * Lazily builds the TypeCode once under the class lock and returns the cached instance
     * afterwards.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = _orb().create_exception_tc(id(), "InvalidPermMask", new StructMember[] { new StructMember("msg", _orb().get_primitive_tc(TCKind.tk_string), null) });
        }
        return _type;
    }

    public static String id() {
        return "DCE:aad58aa6-7b3f-4b7f-85ce-b9c7687d7a02:0";
    }
}
