/*
 * Converts CellValueFormat values between Java and CORBA streams and Anys. write sends value() as
 * a long, and read maps that long back through from_int. insert and extract go through these two
 * under the enum TypeCode that type() builds once and caches.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Reads, writes and types the CellValueFormat enum; on the wire a value is its ordinal as a long.
 */
abstract public class CellValueFormatHelper {
    private static org.omg.CORBA.ORB _orb () {
	return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any any, CellValueFormat s) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, s);
	// Reading the written bytes back into the Any under type() leaves it holding both the encoded
	// value and its TypeCode, which extract later compares.
	any.read_value(out.create_input_stream(), type());
    }

    public static CellValueFormat extract (org.omg.CORBA.Any any) {
	if (!any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	org.omg.CORBA.portable.InputStream in = any.create_input_stream();
	return read(in);
    }

    synchronized public static org.omg.CORBA.TypeCode type() {
	if (_type == null) {
		String[] labels = new String[3];
		labels[0] = "CellValueFormatRaw";
		labels[1] = "CellValueFormatFormatted";
		labels[2] = "CellValueFormatBoth";
	    _type = _orb().create_enum_tc(id(), "CellValueFormat", labels);
	}
	return _type;
    }

    public static String id () {
	return "IDL:SASMDX/CellValueFormat:1.0";
    }

    public static CellValueFormat read (org.omg.CORBA.portable.InputStream in) {
	// A code outside 0..2, for example 7, makes from_int throw BAD_PARAM rather than return null.
	return CellValueFormat.from_int(in.read_long());
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, CellValueFormat s) {
	out.write_long(s.value());
    }
}
