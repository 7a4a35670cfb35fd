package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper for IMetadataMovementService, built the same way as the other interface helpers in this
 * package.
 */
public abstract class IMetadataMovementServiceHelper
{
	// is_a: skip the remote type check (used when reading from a stream)
	private static IMetadataMovementService
	    __get_narrowed(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;
		if (obj instanceof IMetadataMovementService)
			return (IMetadataMovementService) obj;
		// is_a true means the object came off a stream and no remote _is_a round trip is made. A
		// false result from _is_a gives null.
		if (!is_a && !obj._is_a(id()))
			return null;
		_portable_stub_IMetadataMovementService stub
		    = new _portable_stub_IMetadataMovementService();
		// Assumes a non-matching object is an ObjectImpl, so its delegate can be shared with the
		// new stub.
		org.omg.CORBA.portable.Delegate dg = ((ObjectImpl) obj)._get_delegate();
		stub._set_delegate(dg);
		return stub;
	}

	public static IMetadataMovementService narrow(org.omg.CORBA.Object obj)
	{
		return __get_narrowed(obj, false);
	}

	public static IMetadataMovementService
	    read(org.omg.CORBA.portable.InputStream _is)
	{
		return __get_narrowed(_is.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream _os,
			IMetadataMovementService value)
	{
		_os.write_Object(value);
	}

	public static void insert(org.omg.CORBA.Any _a,
	    IMetadataMovementService value)
	{
		org.omg.CORBA.portable.OutputStream _os
			= _a.create_output_stream();
		write(_os, value);
		org.omg.CORBA.TypeCode tc = type();
		// The value round-trips through a stream so the Any ends up holding it under this
		// interface's TypeCode.
		_a.read_value(_os.create_input_stream(), tc);
	}

	private static org.omg.CORBA.TypeCode _type = null;

	/**
	 * Return the Typecode for class IMetadataMovementService
	 */
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		// Lazily created from the singleton ORB. The synchronized accessor keeps it to one
		// instance.
		if (_type == null)
		{
			_type
				= _orb().create_interface_tc(id(), "IMetadataMovementService");
		}

		return _type;
	}

	/**
	 * Extract the class IMetadataMovementService from the parameter Any.
	 *
	 * @param any An <code>Any</code> object.
	 * @exception BAD_TYPECODE If the Any has wrong TypeCode.
	 * @return The extracted object from the Any.
	 */
	public static IMetadataMovementService extract(
		org.omg.CORBA.Any any)
	{
		// Throws BAD_TYPECODE before reading when the Any holds some other type.
		if (!any.type().equal(type()))
		    throw new org.omg.CORBA.BAD_TYPECODE();
		org.omg.CORBA.portable.InputStream _in = any.create_input_stream();
		return read(_in);
	}

	public static String id()
	{
		return "DCE:5902199c-5dae-11d4-87a0-00c04f38f0db:0";
	}

	private static ORB _orb()
	{
	    return ORBBase.getSingletonORB();
	}
}
