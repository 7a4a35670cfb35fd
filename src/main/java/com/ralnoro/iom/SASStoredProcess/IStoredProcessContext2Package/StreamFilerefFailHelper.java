/*
 * Carries the StreamFilerefFail exception across CORBA. write emits its repository id and msg, and
 * read checks that id and rebuilds the exception. insert and extract put the same stream form into
 * or out of an Any typed by the exception TypeCode built on first use.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

/**
 * Generated from IDL definition of exception "StreamFilerefFail"
 */

abstract public class StreamFilerefFailHelper {
    private static org.omg.CORBA.ORB _orb () {
	return org.omg.CORBA.ORB.init();
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any any, StreamFilerefFail s) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }

    public static StreamFilerefFail extract (org.omg.CORBA.Any any) {
	// Extraction only goes ahead when the Any's TypeCode equals this exception's; otherwise it
	// throws BAD_TYPECODE.
	if (!any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	org.omg.CORBA.portable.InputStream in = any.create_input_stream();
	return read(in);
    }

    synchronized public static org.omg.CORBA.TypeCode type() {
	// Created on the first call and cached; synchronized, so concurrent first calls build it only
	// once.
	if (_type == null) {
		org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
		members[0] = new org.omg.CORBA.StructMember("msg", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
	    _type = _orb().create_exception_tc(id(), "StreamFilerefFail", members);
	}
	return _type;
    }

    public static String id () {
	return "IDL:SASStoredProcess/IStoredProcessContext2/StreamFilerefFail:1.0";
    }

    public static StreamFilerefFail read (org.omg.CORBA.portable.InputStream _in) {
	// The leading string must equal id(), matching what write emits; another exception's id makes
	// this throw MARSHAL.
	if (!_in.read_string().equals(id()))
	    throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
	StreamFilerefFail result = new StreamFilerefFail();
	result.msg = _in.read_string();
	return result;
    }

    public static void write (org.omg.CORBA.portable.OutputStream _out, StreamFilerefFail s) {
	_out.write_string(id());
	_out.write_string(s.msg);
    }
}
