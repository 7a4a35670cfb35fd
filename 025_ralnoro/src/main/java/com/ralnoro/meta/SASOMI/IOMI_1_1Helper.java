package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper for IOMI_1_1, the interface that adds check-out and check-in operations to IOMI.
 */
public abstract class IOMI_1_1Helper
{
	// is_a: skip the remote type check (used when reading from a stream)
	private static IOMI_1_1 __get_narrowed(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;
		if (obj instanceof IOMI_1_1)
			return (IOMI_1_1) obj;
		// With is_a false, a failing remote _is_a check makes the method return null. Stream reads
		// skip the check.
		if (!is_a && !obj._is_a(id()))
			return null;
		_portable_stub_IOMI_1_1 stub = new _portable_stub_IOMI_1_1();
		// Non-matching objects must be ObjectImpl instances. The stub shares their delegate, so
		// both refer to the same remote object.
		org.omg.CORBA.portable.Delegate dg = ((ObjectImpl) obj)._get_delegate();
		stub._set_delegate(dg);
		return stub;
	}

	public static IOMI_1_1 narrow(org.omg.CORBA.Object obj)
	{
		return __get_narrowed(obj, false);
	}

	public static IOMI_1_1 read(org.omg.CORBA.portable.InputStream _is)
	{
		return __get_narrowed(_is.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream _os,
			IOMI_1_1 value)
	{
		_os.write_Object(value);
	}

	public static void insert(org.omg.CORBA.Any _a, IOMI_1_1 value)
	{
		org.omg.CORBA.portable.OutputStream _os
			= _a.create_output_stream();
		write(_os, value);
		org.omg.CORBA.TypeCode tc = type();
		// The Any ends up holding the value under the IOMI_1_1 TypeCode by writing it to a stream
		// and reading it back.
		_a.read_value(_os.create_input_stream(), tc);
	}

	private static org.omg.CORBA.TypeCode _type = null;

	/**
	 * Return the Typecode for class IOMI_1_1
	 */
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		// Built lazily from the singleton ORB. synchronized keeps the cached instance to a single
		// one.
		if (_type == null)
		{
			_type
				= _orb().create_interface_tc(id(), "IOMI_1_1");
		}

		return _type;
	}

	/**
	 * Extract the class IOMI_1_1 from the parameter Any.
	 *
	 * @param any An <code>Any</code> object.
	 * @exception BAD_TYPECODE If the Any has wrong TypeCode.
	 * @return The extracted object from the Any.
	 */
	public static IOMI_1_1 extract(org.omg.CORBA.Any any)
	{
		// The Any must carry exactly this TypeCode. Otherwise BAD_TYPECODE is thrown and nothing
		// is read.
		if (!any.type().equal(type()))
		    throw new org.omg.CORBA.BAD_TYPECODE();
		org.omg.CORBA.portable.InputStream _in = any.create_input_stream();
		return read(_in);
	}

	public static String id()
	{
		return "DCE:6e56fd51-cfc1-11d5-87bd-00c04f38f0db:0";
	}

	private static ORB _orb()
	{
	    return ORBBase.getSingletonORB();
	}
}
