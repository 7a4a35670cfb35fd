/*
 * Moves CreateObjectFailedLogon between Java objects, CORBA streams and Any values, with the same
 * layout as CreateObjectFailed but its own repository id and TypeCode name. insert writes through
 * write and then reads back with type(). extract checks type() first and then goes through read.
 */
package com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage;

import com.ralnoro.iom.orb.ORBBase;

/**
 * Reads, writes and types the CreateObjectFailedLogon exception; on the wire its repository id comes first,
 * then its members in declared order.
 */
public abstract class CreateObjectFailedLogonHelper
{
	public static CreateObjectFailedLogon read(org.omg.CORBA.portable.InputStream in)
	{
		CreateObjectFailedLogon result = new CreateObjectFailedLogon();
		if (!in.read_string().equals(id()))
			throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
		result.details = com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.msgStructHelper.read(in);
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, CreateObjectFailedLogon s)
	{
		// Writing the id first mirrors read, which rejects the stream unless this exact string
		// comes back before the details struct.
		out.write_string(id());
		com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.msgStructHelper.write(out, s.details);
	}

	public static void insert(org.omg.CORBA.Any any, CreateObjectFailedLogon s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static CreateObjectFailedLogon extract(org.omg.CORBA.Any any)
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
			_members[0] = new org.omg.CORBA.StructMember("details", com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.msgStructHelper.type(), null);
			// Built on the first type() call and cached in _type; the synchronized method keeps
			// two threads from building it at once.
			_type = _orb().create_exception_tc(id(), "CreateObjectFailedLogon", _members);
		}
		return _type;
	}

	public static String id()
	{
		return "DCE:e2835c4a-257a-3dcf-90ea-c8341e57432f:0";
	}

	private static org.omg.CORBA.ORB _orb()
	{
		return ORBBase.getSingletonORB();
	}
}
