/*
 * Converts CarriageControl2 values to and from CDR streams and Any values. On the wire a value is
 * just its integer code, written as a CORBA long. read turns that code back into the shared
 * instance through from_int. type() builds a cached enum TypeCode from the five labels, and insert
 * and extract use it to tag and check Anys.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

/**
 * Generated from IDL definition of enum "CarriageControl2"
 */

abstract public class CarriageControl2Helper {
    private static org.omg.CORBA.ORB _orb () {
	return org.omg.CORBA.ORB.init();
    }

    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * Writes the value to a scratch stream, then loads the Any from that stream together with this
     * enum's TypeCode.
     */
    public static void insert(org.omg.CORBA.Any any, CarriageControl2 s) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }

    public static CarriageControl2 extract (org.omg.CORBA.Any any) {
	if (!any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	org.omg.CORBA.portable.InputStream in = any.create_input_stream();
	return read(in);
    }

    synchronized public static org.omg.CORBA.TypeCode type() {
	if (_type == null) {
		// Label order must match the integer codes in CarriageControl2, since a label's index is
		// its wire value.
		String[] labels = new String[5];
		labels[0] = new String("CarriageControl2Normal");
		labels[1] = new String("CarriageControl2NewPage");
		labels[2] = new String("CarriageControl2OverPrint");
		labels[3] = new String("CarriageControl2SkipLine");
		labels[4] = new String("CarriageControl2SkipTwoLines");
	    _type = _orb().create_enum_tc(id(), "CarriageControl2", labels);
	}
	return _type;
    }

    public static String id () {
	return "IDL:SASStoredProcess/IStoredProcessContext2/CarriageControl2:1.0";
    }

    public static CarriageControl2 read (org.omg.CORBA.portable.InputStream in) {
	// A code outside 0 to 4 coming off the stream surfaces here as BAD_PARAM from from_int.
	return CarriageControl2.from_int(in.read_long());
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, CarriageControl2 s) {
	out.write_long(s.value());
    }
}
