/*
 * Encodes and decodes InvalidObjectSpecification on CORBA streams as its repository id and then
 * msg. It also moves the exception into and out of an Any. All four transfer methods depend on
 * read and write agreeing on this two-string order.
 */
package com.ralnoro.meta.SASOMI.ISecurity_1_1Package;

import org.omg.CORBA.Any;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

public abstract class InvalidObjectSpecificationHelper {
    private static org.omg.CORBA.ORB _orb() {
        return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    /**
     * The leading id is checked against id(), and MARSHAL is thrown on a mismatch. Only msg is
     * then read into a new instance.
     */
    public static InvalidObjectSpecification read(org.omg.CORBA.portable.InputStream _in) {
        String id = _in.read_string();
        if (!id.equals(id())) {
            throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
        }
        InvalidObjectSpecification result = new InvalidObjectSpecification();

        result.msg = _in.read_string();

        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out,
                             InvalidObjectSpecification _value) {
        _out.write_string(id());
        _out.write_string(_value.msg);
    }

    /**
     * Encodes the value into an output stream obtained from the Any. The Any is then reloaded from
     * that stream's input side under type(), so it holds exactly the bytes that read expects.
     */
    public static void insert(Any a, InvalidObjectSpecification _value) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, _value);
        a.read_value(out.create_input_stream(), type());
    }

    public static InvalidObjectSpecification extract(Any a) {
        if (!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * The TypeCode, an exception code with a single string member named msg, is built once and
     * reused on every later call.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = _orb().create_exception_tc(id(), "InvalidObjectSpecification", new StructMember[] { new StructMember("msg", _orb().get_primitive_tc(TCKind.tk_string), null) });
        }
        return _type;
    }

    public static String id() {
        return "DCE:4dd89870-1e81-4b27-a8ac-e94d1998af24:0";
    }
}
