/*
 * Moves BadSessionID2 exceptions through CDR streams and Any values. The wire form is the
 * repository id string followed by msg. write emits both, and read checks the id before taking
 * msg, so the two must keep the same order. type() builds an exception TypeCode once, with a
 * single string member named msg, and extract uses it to reject Anys of other types.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of exception "BadSessionID2"
 */

public abstract class BadSessionID2Helper
{
	public static BadSessionID2 read(InputStream in)
	{
		BadSessionID2 result = new BadSessionID2();

		// A stream whose first string is not this exception's id raises MARSHAL before msg is
		// read.
		if  (!in.read_string().equals(id()))
			throw new MARSHAL("Mismatched repository id");
		result.msg = in.read_string();

		return result;
	}

	public static void write(OutputStream out, BadSessionID2 s)
	{
		out.write_string(id());
		out.write_string(s.msg);

	}

	public static void insert (Any any, BadSessionID2 s)
	{
		OutputStream out = any.create_output_stream();
		write (out,s);
		any.read_value (out.create_input_stream(), type());
	}

	public static BadSessionID2 extract (Any any)
	{
		if(!any.type().equal(type()))
			throw new BAD_TYPECODE();
	
		return read(any.create_input_stream());

	}
	private static TypeCode _type=null;

	public static synchronized TypeCode type()
	{
		if (_type==null)
		{
			// This single member must match the one string field that read and write handle after
			// the id.
			StructMember _members[] = new StructMember[1];
			_members[0]=new StructMember( "msg", _orb().get_primitive_tc(TCKind.tk_string),null);
			_type = _orb().create_exception_tc( BadSessionID2Helper.id(),"BadSessionID2", _members );
		}
		return _type;
	}

	public static String id()
	{
		return _id;
	}

	private static final String _id = "IDL:SASStoredProcess/IStoredProcessContext2/BadSessionID2:1.0";

	private static ORB _orb()
	{
		return ORB.init();
	}

}
