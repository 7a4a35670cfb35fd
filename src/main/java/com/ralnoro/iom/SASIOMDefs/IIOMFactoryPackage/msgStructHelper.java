/*
 * Marshals msgStruct as a string followed by a string sequence, in field order. It builds a struct
 * TypeCode lazily, with two members in that same order. The exception helpers call read and write
 * here for their details member.
 */
package com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage;

import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.orb.ORBBase;

/**
 * Reads, writes and types the msgStruct structure: msg, then the context strings.
 */
public abstract class msgStructHelper
{
	public static msgStruct read(org.omg.CORBA.portable.InputStream in)
	{
		msgStruct result = new msgStruct();
		result.msg = in.read_string();
		result.context = StringSeqHelper.read(in);
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, msgStruct s)
	{
		out.write_string(s.msg);
		// A null context is sent as an empty sequence, so the reader gets a zero-length array
		// rather than null; for example, a null context writes a count of 0 and no strings.
		StringSeqHelper.write(out, s.context == null ? new String[0] : s.context);
	}

	public static void insert(org.omg.CORBA.Any any, msgStruct s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static msgStruct extract(org.omg.CORBA.Any any)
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
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
			_members[0] = new org.omg.CORBA.StructMember("msg", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
			_members[1] = new org.omg.CORBA.StructMember("context", StringSeqHelper.type(), null);
			// The member order here must match read and write, since this TypeCode describes the
			// same wire layout.
			_type = _orb().create_struct_tc(id(), "msgStruct", _members);
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:SASIOMDefs/IIOMFactory/msgStruct:1.0";
	}

	private static org.omg.CORBA.ORB _orb()
	{
		return ORBBase.getSingletonORB();
	}
}
