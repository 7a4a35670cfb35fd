/*
 * Marshals PackageType values on CORBA streams and in Any values, and supplies the enum TypeCode.
 * write sends value() as a long, and read turns the long back into a constant through
 * PackageType.from_int. insert and extract wrap that pair, and the TypeCode is cached on first
 * use.
 */
package com.ralnoro.iom.SAS;

/**
 * Reads, writes and types the PackageType enum; on the wire a value is its ordinal as a long.
 */
abstract public class PackageTypeHelper {
    private static org.omg.CORBA.ORB _orb () {
	return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any any, PackageType s) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, s);
	// The value is encoded into the Any's stream and then loaded back into the Any together with
	// type(), so a later extract finds a matching TypeCode.
	any.read_value(out.create_input_stream(), type());
    }

    public static PackageType extract (org.omg.CORBA.Any any) {
	if (!any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	org.omg.CORBA.portable.InputStream in = any.create_input_stream();
	return read(in);
    }

    synchronized public static org.omg.CORBA.TypeCode type() {
	if (_type == null) {
		String[] labels = new String[0];

	    _type = _orb().create_enum_tc(id(), "PackageType", labels);
	}
	return _type;
    }

    public static String id () {
	return "IDL:SAS/PackageType:1.0";
    }

    public static PackageType read (org.omg.CORBA.portable.InputStream in) {
	// Mapping the number to a constant is left to PackageType.from_int, so a round trip only holds
	// while value() and from_int agree.
	return PackageType.from_int(in.read_long());
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, PackageType s) {
	out.write_long(s.value());
    }
}
