/*
 * Writes and reads InvalidOptionValue as the repository id string followed by msg, and places it
 * in or takes it out of an Any by way of those same methods. The order of the two strings is
 * shared by read and write, so the two must stay in step.
 */
package com.ralnoro.meta.SASOMI.ISecurity_1_1Package;

import org.omg.CORBA.Any;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

public abstract class InvalidOptionValueHelper {
    private static org.omg.CORBA.ORB _orb() {
        return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    /**
     * Throws MARSHAL when the stream's id differs from id(). Only a matching id produces a new
     * exception carrying the decoded msg.
     */
    public static InvalidOptionValue read(org.omg.CORBA.portable.InputStream _in) {
        String id = _in.read_string();
        if (!id.equals(id())) {
            throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
        }
        InvalidOptionValue result = new InvalidOptionValue();

        result.msg = _in.read_string();

        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out,
                             InvalidOptionValue _value) {
        _out.write_string(id());
        _out.write_string(_value.msg);
    }

    /**
     * Writes the value to a stream that the Any creates, then feeds that stream back into the Any
     * tagged with type().
     */
    public static void insert(Any a, InvalidOptionValue _value) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, _value);
        a.read_value(out.create_input_stream(), type());
    }

    public static InvalidOptionValue extract(Any a) {
        if (!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * The TypeCode is cached in _type after the first build. It declares one string member, msg,
     * under the id that id() returns.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = _orb().create_exception_tc(id(), "InvalidOptionValue", new StructMember[] { new StructMember("msg", _orb().get_primitive_tc(TCKind.tk_string), null) });
        }
        return _type;
    }

    public static String id() {
        return "DCE:cf545381-eb2a-4e5d-9a8d-d7878b473702:0";
    }
}
