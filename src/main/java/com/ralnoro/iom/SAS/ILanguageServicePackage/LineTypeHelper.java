/*
 * Converts LineType values to and from CORBA streams and Anys, sending each one as a single long.
 * The enum type code is built lazily and then cached. insert stamps an Any with that type code,
 * and extract refuses any Any whose type code differs, throwing BAD_TYPECODE.
 */
package com.ralnoro.iom.SAS.ILanguageServicePackage;

/**
 * Reads, writes and types the LineType enum; on the wire a value is its ordinal as a long.
 */
abstract public class LineTypeHelper {
    private static org.omg.CORBA.ORB _orb () {
	return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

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
		// The ten labels must stay in the order of the wire values: a long of 6 is read by peers
		// as labels[6], LineTypeError.
		String[] labels = new String[10];
		labels[0] = "LineTypeNormal";
		labels[1] = "LineTypeHilighted";
		labels[2] = "LineTypeSource";
		labels[3] = "LineTypeTitle";
		labels[4] = "LineTypeByline";
		labels[5] = "LineTypeFootnote";
		labels[6] = "LineTypeError";
		labels[7] = "LineTypeWarning";
		labels[8] = "LineTypeNote";
		labels[9] = "LineTypeMessage";
	    _type = _orb().create_enum_tc(id(), "LineType", labels);
	}
	return _type;
    }

    public static String id () {
	return "IDL:SAS/ILanguageService/LineType:1.0";
    }

    public static LineType read (org.omg.CORBA.portable.InputStream in) {
	// One 32-bit long per value, mapped through LineType.from_int.
	return LineType.from_int(in.read_long());
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, LineType s) {
	// The value is written as a long only, so a reader must already know the LineType type code to
	// interpret it.
	out.write_long(s.value());
    }
}
