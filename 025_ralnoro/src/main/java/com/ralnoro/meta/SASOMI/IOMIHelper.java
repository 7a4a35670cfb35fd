package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper for the IOMI interface: narrowing, stream marshalling, Any insert/extract and the cached
 * TypeCode.
 */
public abstract class IOMIHelper
{
	// is_a: skip the remote type check (used when reading from a stream)
	private static IOMI __get_narrowed(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;
		if (obj instanceof IOMI)
			return (IOMI) obj;
		// narrow() checks the remote type and returns null on mismatch. read() trusts the stream
		// and skips the check.
		if (!is_a && !obj._is_a(id()))
			return null;
		_portable_stub_IOMI stub = new _portable_stub_IOMI();
		// Non-matching objects must be ObjectImpl instances, or the cast throws
		// ClassCastException.
		org.omg.CORBA.portable.Delegate dg = ((ObjectImpl) obj)._get_delegate();
		stub._set_delegate(dg);
		return stub;
	}

	public static IOMI narrow(org.omg.CORBA.Object obj)
	{
		return __get_narrowed(obj, false);
	}

	public static IOMI read(org.omg.CORBA.portable.InputStream _is)
	{
		return __get_narrowed(_is.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream _os,
			IOMI value)
	{
		_os.write_Object(value);
	}

	public static void insert(org.omg.CORBA.Any _a, IOMI value)
	{
		org.omg.CORBA.portable.OutputStream _os
			= _a.create_output_stream();
		write(_os, value);
		org.omg.CORBA.TypeCode tc = type();
		// The value is written and read back so the Any holds it under this interface's TypeCode.
		_a.read_value(_os.create_input_stream(), tc);
	}

	private static org.omg.CORBA.TypeCode _type = null;

	/**
	 * Return the Typecode for class IOMI
	 */
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		// Created once from the singleton ORB. The synchronized method keeps concurrent first
		// callers from building two.
		if (_type == null)
		{
			_type
				= _orb().create_interface_tc(id(), "IOMI");
		}

		return _type;
	}

	/**
	 * Extract the class IOMI from the parameter Any.
	 *
	 * @param any An <code>Any</code> object.
	 * @exception BAD_TYPECODE If the Any has wrong TypeCode.
	 * @return The extracted object from the Any.
	 */
	public static IOMI extract(org.omg.CORBA.Any any)
	{
		// Rejects an Any of another type with BAD_TYPECODE before it is read.
		if (!any.type().equal(type()))
		    throw new org.omg.CORBA.BAD_TYPECODE();
		org.omg.CORBA.portable.InputStream _in = any.create_input_stream();
		return read(_in);
	}

	public static String id()
	{
		return "DCE:2887e7d8-4780-11d4-879f-00c04f38f0db:0";
	}

	private static ORB _orb()
	{
	    return ORBBase.getSingletonORB();
	}
}
