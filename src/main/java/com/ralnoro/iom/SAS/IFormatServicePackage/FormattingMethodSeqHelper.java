/*
 * Marshals FormattingMethod arrays as a long count followed by each element via
 * FormattingMethodHelper, and types them as the FormattingMethodSeq alias;
 * FormattingMethodSeqHolder delegates its reads, writes and type to this class.
 */
package com.ralnoro.iom.SAS.IFormatServicePackage;

/**
 * Reads, writes and types the FormattingMethodSeq alias: an unbounded sequence of FormattingMethod.
 */
abstract public class FormattingMethodSeqHelper {
    private static org.omg.CORBA.ORB _orb () {
	return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any any, FormattingMethod[] s) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, s);
	// Copies the written stream back into the Any with the alias TypeCode, which extract compares
	// against later.
	any.read_value(out.create_input_stream(), type());
    }

    public static FormattingMethod[] extract (org.omg.CORBA.Any any) {
	if (!any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	org.omg.CORBA.portable.InputStream in = any.create_input_stream();
	return read(in);
    }

    synchronized public static org.omg.CORBA.TypeCode type() {
	if (_type == null) {
	    org.omg.CORBA.TypeCode _tmp = _orb().create_sequence_tc(0, FormattingMethodHelper.type());
	    // The alias wraps the plain sequence with the repository id and name, so an Any typed as a
	    // bare sequence fails the equality check in extract.
	    _type = _orb().create_alias_tc(id(), "FormattingMethodSeq", _tmp);
	}
	return _type;
    }

    public static String id () {
	return "IDL:SAS/IFormatService/FormattingMethodSeq:1.0";
    }

    public static FormattingMethod[] read (org.omg.CORBA.portable.InputStream in) {
	FormattingMethod _result[];
	// Example: a count of 3 allocates three slots and then reads three longs, each through
	// FormattingMethodHelper.read.
	int _l_result0 = in.read_long();
	_result = new FormattingMethod[_l_result0];
	for (int _i0=0;_i0<_result.length;_i0++)
	    _result[_i0] = FormattingMethodHelper.read(in);
	return _result;
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, FormattingMethod[] s) {
	out.write_long(s.length);
	for (int _i0=0; _i0<s.length; _i0++)
	    FormattingMethodHelper.write(out, s[_i0]);
    }
}
