/*
 * Marshals the AuthDomainDoesNotExist exception as two strings, its repository id followed by msg,
 * and wraps it in or unwraps it from an Any. insert and extract reuse write and read, so the
 * stream layout is defined only in those two methods.
 */
package com.ralnoro.meta.SASOMI.ISecurity_1_1Package;

import org.omg.CORBA.Any;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

public abstract class AuthDomainDoesNotExistHelper {
    private static org.omg.CORBA.ORB _orb() {
        return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    /**
     * Throws MARSHAL unless the first string equals id(), so the stream must be positioned at the
     * start of an encoding that write produced.
     */
    public static AuthDomainDoesNotExist read(org.omg.CORBA.portable.InputStream _in) {
        String id = _in.read_string();
        if (!id.equals(id())) {
            throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
        }
        AuthDomainDoesNotExist result = new AuthDomainDoesNotExist();

        result.msg = _in.read_string();

        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out,
                             AuthDomainDoesNotExist _value) {
        _out.write_string(id());
        _out.write_string(_value.msg);
    }

    public static void insert(Any a, AuthDomainDoesNotExist _value) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, _value);
        a.read_value(out.create_input_stream(), type());
    }

    public static AuthDomainDoesNotExist extract(Any a) {
        if (!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * Builds the exception TypeCode with one string member, msg, on the first call and caches it
     * in _type. The method is synchronized so that concurrent first calls create it only once.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = _orb().create_exception_tc(id(), "AuthDomainDoesNotExist", new StructMember[] { new StructMember("msg", _orb().get_primitive_tc(TCKind.tk_string), null) });
        }
        return _type;
    }

    public static String id() {
        return "DCE:c13da1ed-4863-4fb5-9a95-e68c4f23ecde:0";
    }
}
