/*
 * Marshals arrays of BaseType as a length-prefixed CDR sequence and delegates each element to
 * BaseTypeHelper. insert and extract wrap this in an Any tagged with an alias TypeCode.
 */
package com.ralnoro.iom.SAS;

/**
 * Reads, writes and types the BaseTypeSeq alias: an unbounded sequence of BaseType.
 */
abstract public class BaseTypeSeqHelper {
    private static org.omg.CORBA.ORB _orb () {
	return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any any, BaseType[] s) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }

    public static BaseType[] extract (org.omg.CORBA.Any any) {
	if (!any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	org.omg.CORBA.portable.InputStream in = any.create_input_stream();
	return read(in);
    }

    synchronized public static org.omg.CORBA.TypeCode type() {
	if (_type == null) {
	    // Bound 0 makes the sequence unbounded; the alias wraps it so the TypeCode carries the
	    // BaseTypeSeq id and name.
	    org.omg.CORBA.TypeCode _tmp = _orb().create_sequence_tc(0, BaseTypeHelper.type());
	    _type = _orb().create_alias_tc(id(), "BaseTypeSeq", _tmp);
	}
	return _type;
    }

    public static String id () {
	return "IDL:SAS/BaseTypeSeq:1.0";
    }

    public static BaseType[] read (org.omg.CORBA.portable.InputStream in) {
	BaseType _result[];
	// The count comes first and sizes the array, so a negative count makes the allocation throw
	// NegativeArraySizeException.
	int _l_result0 = in.read_long();
	_result = new BaseType[_l_result0];
	for (int _i0=0;_i0<_result.length;_i0++)
	    _result[_i0] = BaseTypeHelper.read(in);
	return _result;
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, BaseType[] s) {
	// For example, an array of three values writes the count 3 and then three longs, which read
	// decodes back into a length-3 array; an empty array writes just 0.
	out.write_long(s.length);
	for (int _i0=0; _i0<s.length; _i0++)
	    BaseTypeHelper.write(out, s[_i0]);
    }
}
