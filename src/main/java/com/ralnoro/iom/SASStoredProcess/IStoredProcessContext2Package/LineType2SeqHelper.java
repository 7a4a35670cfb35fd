/*
 * Handles arrays of LineType2 as a CORBA sequence. write sends the array length and then each
 * element's code through LineType2Helper, and read reverses that. insert and extract wrap the same
 * stream form in an Any with an alias TypeCode.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

/**
 * Generated from IDL definition of alias "LineType2Seq"
 */

abstract public class LineType2SeqHelper {
    private static org.omg.CORBA.ORB _orb () {
	return org.omg.CORBA.ORB.init();
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any any, LineType2[] s) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }

    public static LineType2[] extract (org.omg.CORBA.Any any) {
	if (!any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	org.omg.CORBA.portable.InputStream in = any.create_input_stream();
	return read(in);
    }

    /**
     * Unbounded sequence (bound 0) of LineType2, aliased under this id.
     */
    synchronized public static org.omg.CORBA.TypeCode type() {
	if (_type == null) {
	    org.omg.CORBA.TypeCode _tmp = _orb().create_sequence_tc(0, LineType2Helper.type());
	    _type = _orb().create_alias_tc(id(), "LineType2Seq", _tmp);
	}
	return _type;
    }

    public static String id () {
	return "IDL:SASStoredProcess/IStoredProcessContext2/LineType2Seq:1.0";
    }

    public static LineType2[] read (org.omg.CORBA.portable.InputStream in) {
	LineType2 _result[];
	// The length prefix sizes the array. For example, a count of 3 followed by codes 0, 6 and 8
	// yields Normal, Error and Note; a count of 0 yields an empty array.
	int _l_result0 = in.read_long();
	_result = new LineType2[_l_result0];
	for (int _i0=0;_i0<_result.length;_i0++)
	    _result[_i0] = LineType2Helper.read(in);
	return _result;
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, LineType2[] s) {
	// Needs a non-null array with non-null elements, since it reads s.length and calls value on
	// each element.
	out.write_long(s.length);
	for (int _i0=0; _i0<s.length; _i0++)
	    LineType2Helper.write(out, s[_i0]);
    }
}
