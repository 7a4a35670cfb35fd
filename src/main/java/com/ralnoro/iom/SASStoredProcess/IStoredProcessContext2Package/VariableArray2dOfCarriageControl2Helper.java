package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

/**
 * Generated from IDL definition of alias "VariableArray2dOfCarriageControl2"
 */

abstract public class VariableArray2dOfCarriageControl2Helper {
    private static org.omg.CORBA.ORB _orb () {
	// The singleton ORB, used only as a TypeCode factory.
	return org.omg.CORBA.ORB.init();
    }

    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * Tagged with the alias TypeCode, so extract rejects a plain sequence of sequences.
     */
    public static void insert(org.omg.CORBA.Any any, CarriageControl2[][] s) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }

    /**
     * The outer TypeCode must match; inner rows are then decoded without a further TypeCode check.
     */
    public static CarriageControl2[][] extract (org.omg.CORBA.Any any) {
	if (!any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	org.omg.CORBA.portable.InputStream in = any.create_input_stream();
	return read(in);
    }

    /**
     * A sequence of CarriageControl2Seq, so each row keeps its own length and rows may differ in
     * size.
     */
    synchronized public static org.omg.CORBA.TypeCode type() {
	if (_type == null) {
	    // The element TypeCode is the aliased row sequence, not CarriageControl2 itself. This
	    // keeps the row alias inside the nested TypeCode.
	    org.omg.CORBA.TypeCode _tmp = _orb().create_sequence_tc(0, CarriageControl2SeqHelper.type());
	    _type = _orb().create_alias_tc(id(), "VariableArray2dOfCarriageControl2", _tmp);
	}
	return _type;
    }

    public static String id () {
	return "IDL:SASStoredProcess/IStoredProcessContext2/VariableArray2dOfCarriageControl2:1.0";
    }

    /**
     * The outer count comes first, then each row with its own count; for example 2, 1, a code, 0
     * gives rows of length 1 and 0.
     */
    public static CarriageControl2[][] read (org.omg.CORBA.portable.InputStream in) {
	CarriageControl2 _result[][];
	int _l_result0 = in.read_long();
	// Only the outer dimension is allocated here; each row array comes from
	// CarriageControl2SeqHelper.read. A negative outer count throws NegativeArraySizeException.
	_result = new CarriageControl2[_l_result0][];
	for (int _i0=0;_i0<_result.length;_i0++)
	    _result[_i0] = CarriageControl2SeqHelper.read(in);
	return _result;
    }

    /**
     * Writes the outer length and then each row through CarriageControl2SeqHelper; a null row
     * throws NullPointerException.
     */
    public static void write (org.omg.CORBA.portable.OutputStream out, CarriageControl2[][] s) {
	// A null outer array throws NullPointerException before any count is written.
	out.write_long(s.length);
	for (int _i0=0; _i0<s.length; _i0++)
	    CarriageControl2SeqHelper.write(out, s[_i0]);
    }
}
