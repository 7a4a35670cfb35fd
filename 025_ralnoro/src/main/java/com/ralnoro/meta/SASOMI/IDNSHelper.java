package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper for the IDNS interface: narrowing, stream marshalling, Any insert/extract and the cached
 * TypeCode.
 */
public abstract class IDNSHelper
{
	// is_a: skip the remote type check (used when reading from a stream)
	private static IDNS __get_narrowed(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;
		if (obj instanceof IDNS)
			return (IDNS) obj;
		// narrow() asks the remote object, read() skips the check. An object that is neither IDNS
		// nor passes _is_a yields null, not an exception.
		if (!is_a && !obj._is_a(id()))
			return null;
		_portable_stub_IDNS stub = new _portable_stub_IDNS();
		// The cast assumes every non-IDNS object passed here is an ObjectImpl; anything else
		// throws ClassCastException.
		org.omg.CORBA.portable.Delegate dg = ((ObjectImpl) obj)._get_delegate();
		stub._set_delegate(dg);
		return stub;
	}

	public static IDNS narrow(org.omg.CORBA.Object obj)
	{
		return __get_narrowed(obj, false);
	}

	public static IDNS read(org.omg.CORBA.portable.InputStream _is)
	{
		return __get_narrowed(_is.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream _os,
			IDNS value)
	{
		_os.write_Object(value);
	}

	public static void insert(org.omg.CORBA.Any _a, IDNS value)
	{
		org.omg.CORBA.portable.OutputStream _os
			= _a.create_output_stream();
		write(_os, value);
		org.omg.CORBA.TypeCode tc = type();
		// The value goes into the Any by writing it to a stream and reading it back under this
		// interface's TypeCode.
		_a.read_value(_os.create_input_stream(), tc);
	}

	private static org.omg.CORBA.TypeCode _type = null;

	/**
	 * Return the Typecode for class IDNS
	 */
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		// The TypeCode is built once from the singleton ORB and then shared. The synchronized
		// method keeps concurrent first calls from racing.
		if (_type == null)
		{
			_type
				= _orb().create_interface_tc(id(), "IDNS");
		}

		return _type;
	}

	/**
	 * Extract the class IDNS from the parameter Any.
	 *
	 * @param any An <code>Any</code> object.
	 * @exception BAD_TYPECODE If the Any has wrong TypeCode.
	 * @return The extracted object from the Any.
	 */
	public static IDNS extract(org.omg.CORBA.Any any)
	{
		// The Any's TypeCode must equal this interface's TypeCode before anything is read.
		if (!any.type().equal(type()))
		    throw new org.omg.CORBA.BAD_TYPECODE();
		org.omg.CORBA.portable.InputStream _in = any.create_input_stream();
		return read(_in);
	}

	public static String id()
	{
		return "DCE:6df54917-b825-11d5-8369-00b0d04b106d:0";
	}

	private static ORB _orb()
	{
	    return ORBBase.getSingletonORB();
	}
}
