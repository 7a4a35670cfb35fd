/*
 * Marshals LineType2 values as their int code and describes them with an enum TypeCode. insert and
 * extract go through write and read, and type builds the TypeCode once on first use under the
 * class lock.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

/**
 * Generated from IDL definition of enum "LineType2"
 */

abstract public class LineType2Helper {
    private static org.omg.CORBA.ORB _orb () {
	return org.omg.CORBA.ORB.init();
    }

    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * Copies the value through a stream so the Any is typed with LineType2's TypeCode.
     */
    public static void insert(org.omg.CORBA.Any any, LineType2 s) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }

    public static LineType2 extract (org.omg.CORBA.Any any) {
	// An Any of any other type is rejected with BAD_TYPECODE rather than read as an enum.
	if (!any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	org.omg.CORBA.portable.InputStream in = any.create_input_stream();
	return read(in);
    }

    synchronized public static org.omg.CORBA.TypeCode type() {
	if (_type == null) {
		// Label positions must line up with the int codes in LineType2, because an enum is sent as
		// its position; labels[6] names code 6, LineType2Error.
		String[] labels = new String[10];
		labels[0] = new String("LineType2Normal");
		labels[1] = new String("LineType2Hilighted");
		labels[2] = new String("LineType2Source");
		labels[3] = new String("LineType2Title");
		labels[4] = new String("LineType2Byline");
		labels[5] = new String("LineType2Footnote");
		labels[6] = new String("LineType2Error");
		labels[7] = new String("LineType2Warning");
		labels[8] = new String("LineType2Note");
		labels[9] = new String("LineType2Message");
	    _type = _orb().create_enum_tc(id(), "LineType2", labels);
	}
	return _type;
    }

    public static String id () {
	return "IDL:SASStoredProcess/IStoredProcessContext2/LineType2:1.0";
    }

    public static LineType2 read (org.omg.CORBA.portable.InputStream in) {
	// An out-of-range code read from the stream surfaces as BAD_PARAM thrown by from_int.
	return LineType2.from_int(in.read_long());
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, LineType2 s) {
	out.write_long(s.value());
    }
}
