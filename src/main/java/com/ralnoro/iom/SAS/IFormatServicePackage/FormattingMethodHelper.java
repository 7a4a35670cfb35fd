/*
 * Converts FormattingMethod values to and from CORBA streams and Any values; type() builds the
 * enum TypeCode once, under the class lock, from the singleton ORB.
 */
package com.ralnoro.iom.SAS.IFormatServicePackage;

/**
 * Reads, writes and types the FormattingMethod enum; on the wire a value is its ordinal as a long.
 */
abstract public class FormattingMethodHelper {
    private static org.omg.CORBA.ORB _orb () {
	return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any any, FormattingMethod s) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }

    public static FormattingMethod extract (org.omg.CORBA.Any any) {
	// Only an Any whose TypeCode equals type() is read; any other raises BAD_TYPECODE rather than
	// having its long misread.
	if (!any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	org.omg.CORBA.portable.InputStream in = any.create_input_stream();
	return read(in);
    }

    synchronized public static org.omg.CORBA.TypeCode type() {
	if (_type == null) {
		// Five labels in ordinal order: a wire value of 4, for instance, is named
		// FormattingMethodNone, so reordering the array would misname values in the TypeCode.
		String[] labels = new String[5];
		labels[0] = "FormattingMethodNumeric";
		labels[1] = "FormattingMethodDateTime";
		labels[2] = "FormattingMethodCharacter";
		labels[3] = "FormattingMethodUnknown";
		labels[4] = "FormattingMethodNone";
	    _type = _orb().create_enum_tc(id(), "FormattingMethod", labels);
	}
	return _type;
    }

    public static String id () {
	return "IDL:SAS/IFormatService/FormattingMethod:1.0";
    }

    public static FormattingMethod read (org.omg.CORBA.portable.InputStream in) {
	return FormattingMethod.from_int(in.read_long());
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, FormattingMethod s) {
	out.write_long(s.value());
    }
}
