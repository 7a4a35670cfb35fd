/*
 * Converts arrays of CarriageControl2 to and from CDR streams and Any values. The wire form is a
 * long count followed by that many element codes, each handled by CarriageControl2Helper. For
 * example, NewPage followed by SkipLine is written as 2, 1, 3. type() wraps an unbounded sequence
 * TypeCode in an alias named CarriageControl2Seq.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

/**
 * Generated from IDL definition of alias "CarriageControl2Seq"
 */

abstract public class CarriageControl2SeqHelper {
    private static org.omg.CORBA.ORB _orb () {
	return org.omg.CORBA.ORB.init();
    }

    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * Loads the Any with the alias TypeCode, so extract accepts only Anys tagged as
     * CarriageControl2Seq.
     */
    public static void insert(org.omg.CORBA.Any any, CarriageControl2[] s) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }

    public static CarriageControl2[] extract (org.omg.CORBA.Any any) {
	if (!any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	org.omg.CORBA.portable.InputStream in = any.create_input_stream();
	return read(in);
    }

    synchronized public static org.omg.CORBA.TypeCode type() {
	if (_type == null) {
	    // In CORBA, a bound of 0 marks the sequence as unbounded.
	    org.omg.CORBA.TypeCode _tmp = _orb().create_sequence_tc(0, CarriageControl2Helper.type());
	    _type = _orb().create_alias_tc(id(), "CarriageControl2Seq", _tmp);
	}
	return _type;
    }

    public static String id () {
	return "IDL:SASStoredProcess/IStoredProcessContext2/CarriageControl2Seq:1.0";
    }

    public static CarriageControl2[] read (org.omg.CORBA.portable.InputStream in) {
	CarriageControl2 _result[];
	// The array length comes straight from the stream, so a count of 0 reads as a zero-length
	// array.
	int _l_result0 = in.read_long();
	_result = new CarriageControl2[_l_result0];
	for (int _i0=0;_i0<_result.length;_i0++)
	    _result[_i0] = CarriageControl2Helper.read(in);
	return _result;
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, CarriageControl2[] s) {
	// An empty array writes only the count 0.
	out.write_long(s.length);
	for (int _i0=0; _i0<s.length; _i0++)
	    CarriageControl2Helper.write(out, s[_i0]);
    }
}
