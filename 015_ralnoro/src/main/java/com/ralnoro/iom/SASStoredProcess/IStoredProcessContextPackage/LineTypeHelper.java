/*
 * Marshals LineType values as one 32-bit long each, taking value() on write and from_int on read.
 * It moves them in and out of CORBA Any containers through a cached enum TypeCode. insert writes
 * into a stream created from the Any and reloads it under type(), while extract refuses an Any
 * whose TypeCode differs.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage;

/**
 * Generated from IDL definition of enum "LineType"
 */

abstract public class LineTypeHelper {
    private static org.omg.CORBA.ORB _orb () {
	return org.omg.CORBA.ORB.init();
    }

    /**
     * Set lazily by the synchronized type(), so concurrent first calls build it only once.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any any, LineType s) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }

    public static LineType extract (org.omg.CORBA.Any any) {
	if (!any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	org.omg.CORBA.portable.InputStream in = any.create_input_stream();
	return read(in);
    }

    synchronized public static org.omg.CORBA.TypeCode type() {
	if (_type == null) {
		// Members are numbered by array position, so this order defines the ordinals:
		// LineTypeNormal is 0 and LineTypeMessage is 9. Reordering the labels changes what
		// received values mean.
		String[] labels = new String[10];
		labels[0] = new String("LineTypeNormal");
		labels[1] = new String("LineTypeHilighted");
		labels[2] = new String("LineTypeSource");
		labels[3] = new String("LineTypeTitle");
		labels[4] = new String("LineTypeByline");
		labels[5] = new String("LineTypeFootnote");
		labels[6] = new String("LineTypeError");
		labels[7] = new String("LineTypeWarning");
		labels[8] = new String("LineTypeNote");
		labels[9] = new String("LineTypeMessage");
	    _type = _orb().create_enum_tc(id(), "LineType", labels);
	}
	return _type;
    }

    public static String id () {
	return "DCE:551b1d17-dd2e-11d5-8822-00c04f235833:0";
    }

    public static LineType read (org.omg.CORBA.portable.InputStream in) {
	return LineType.from_int(in.read_long());
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, LineType s) {
	out.write_long(s.value());
    }
}
