/*
 * Converts the InvalidFileref exception to and from its CORBA form. write puts the repository id
 * and then msg on a stream, and read checks that id before rebuilding the exception. insert and
 * extract pass the same stream form into or out of an Any, typed by a TypeCode built on first use.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

/**
 * Generated from IDL definition of exception "InvalidFileref"
 */

abstract public class InvalidFilerefHelper {
    private static org.omg.CORBA.ORB _orb () {
	return org.omg.CORBA.ORB.init();
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any any, InvalidFileref s) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }

    public static InvalidFileref extract (org.omg.CORBA.Any any) {
	// An Any holding any other type is rejected with BAD_TYPECODE before anything is read from it.
	if (!any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	org.omg.CORBA.portable.InputStream in = any.create_input_stream();
	return read(in);
    }

    synchronized public static org.omg.CORBA.TypeCode type() {
	// Built once under the class lock and reused afterwards; it describes an exception with one
	// string member, msg.
	if (_type == null) {
		org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
		members[0] = new org.omg.CORBA.StructMember("msg", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
	    _type = _orb().create_exception_tc(id(), "InvalidFileref", members);
	}
	return _type;
    }

    public static String id () {
	return "IDL:SASStoredProcess/IStoredProcessContext2/InvalidFileref:1.0";
    }

    public static InvalidFileref read (org.omg.CORBA.portable.InputStream _in) {
	// The stream must start with this exception's repository id, in the order write emits it; any
	// other leading id fails with MARSHAL.
	if (!_in.read_string().equals(id()))
	    throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
	InvalidFileref result = new InvalidFileref();
	result.msg = _in.read_string();
	return result;
    }

    public static void write (org.omg.CORBA.portable.OutputStream _out, InvalidFileref s) {
	_out.write_string(id());
	_out.write_string(s.msg);
    }
}
