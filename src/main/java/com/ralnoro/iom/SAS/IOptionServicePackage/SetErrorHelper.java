/*
 * Converts the SetError enum, which carries SetOptions' per-name error codes, to and from CORBA
 * streams and Any values. insert re-reads the written value under the cached enum TypeCode.
 * extract throws BAD_TYPECODE for an Any of another type.
 */
package com.ralnoro.iom.SAS.IOptionServicePackage;

/**
 * Reads, writes and types the SetError enum; on the wire a value is its ordinal as a long.
 */
abstract public class SetErrorHelper {
    private static org.omg.CORBA.ORB _orb () {
	return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any any, SetError s) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }

    public static SetError extract (org.omg.CORBA.Any any) {
	if (!any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	org.omg.CORBA.portable.InputStream in = any.create_input_stream();
	return read(in);
    }

    synchronized public static org.omg.CORBA.TypeCode type() {
	if (_type == null) {
		// Label order defines the ordinals. For example, SetErrorInvalidValue at index 3 is sent
		// as 3, and SetErrorNotSettable as 4.
		String[] labels = new String[5];
		labels[0] = "SetErrorNone";
		labels[1] = "SetErrorUnknown";
		labels[2] = "SetErrorInvalidName";
		labels[3] = "SetErrorInvalidValue";
		labels[4] = "SetErrorNotSettable";
	    _type = _orb().create_enum_tc(id(), "SetError", labels);
	}
	return _type;
    }

    public static String id () {
	return "IDL:SAS/IOptionService/SetError:1.0";
    }

    public static SetError read (org.omg.CORBA.portable.InputStream in) {
	// read turns one long into a constant via from_int. A long of 2 is the value labelled
	// SetErrorInvalidName in type().
	return SetError.from_int(in.read_long());
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, SetError s) {
	out.write_long(s.value());
    }
}
