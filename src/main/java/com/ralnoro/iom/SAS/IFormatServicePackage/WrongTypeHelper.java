/*
 * Marshals the WrongType exception as its repository id string followed by msg, checks that id
 * when reading, and describes the exception with a one-member TypeCode cached after the first
 * type() call.
 */
package com.ralnoro.iom.SAS.IFormatServicePackage;

import com.ralnoro.iom.orb.ORBBase;

/**
 * Reads, writes and types the WrongType exception; on the wire its repository id comes first,
 * then its members in declared order.
 */
public abstract class WrongTypeHelper
{
	public static WrongType read(org.omg.CORBA.portable.InputStream in)
	{
		WrongType result = new WrongType();
		// The id string is consumed before msg; any other id raises MARSHAL, so a stream holding a
		// different exception is not misread as WrongType.
		if (!in.read_string().equals(id()))
			throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
		result.msg = in.read_string();
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, WrongType s)
	{
		out.write_string(id());
		out.write_string(s.msg);
	}

	public static void insert(org.omg.CORBA.Any any, WrongType s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		// Goes through write, so the Any holds the id and msg bytes under the exception TypeCode.
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static WrongType extract(org.omg.CORBA.Any any)
	{
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;

	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
			_members[0] = new org.omg.CORBA.StructMember("msg", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
			_type = _orb().create_exception_tc(id(), "WrongType", _members);
		}
		return _type;
	}

	public static String id()
	{
		return "DCE:a9ed17f1-3662-3b10-a3f4-1817133c3135:0";
	}

	private static org.omg.CORBA.ORB _orb()
	{
		return ORBBase.getSingletonORB();
	}
}
