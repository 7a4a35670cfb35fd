/*
 * Converts TypeCategory values to and from CORBA streams and Any values, and builds its enum
 * TypeCode. extract rejects an Any whose TypeCode is not equal to type() with BAD_TYPECODE before
 * touching its stream. type() is synchronized, so concurrent first callers build the TypeCode only
 * once.
 */
package com.ralnoro.iom.SAS.IFileServicePackage;

/**
 * Reads, writes and types the TypeCategory enum; on the wire a value is its ordinal as a long.
 */
abstract public class TypeCategoryHelper {
    private static org.omg.CORBA.ORB _orb () {
	return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any any, TypeCategory s) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }

    public static TypeCategory extract (org.omg.CORBA.Any any) {
	if (!any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	org.omg.CORBA.portable.InputStream in = any.create_input_stream();
	return read(in);
    }

    synchronized public static org.omg.CORBA.TypeCode type() {
	if (_type == null) {
		String[] labels = new String[3];
		labels[0] = "TypeCategoryDirectory";
		labels[1] = "TypeCategorySASType";
		labels[2] = "TypeCategoryExtension";
	    _type = _orb().create_enum_tc(id(), "TypeCategory", labels);
	}
	return _type;
    }

    public static String id () {
	return "IDL:SAS/IFileService/TypeCategory:1.0";
    }

    public static TypeCategory read (org.omg.CORBA.portable.InputStream in) {
	return TypeCategory.from_int(in.read_long());
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, TypeCategory s) {
	// A null value throws NullPointerException here, since value() is called on it.
	out.write_long(s.value());
    }
}
