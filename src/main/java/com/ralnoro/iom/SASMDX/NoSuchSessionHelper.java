/*
 * read checks the leading string against id() before building a fresh NoSuchSession. insert and
 * extract route an Any through write and read, and extract refuses an Any whose TypeCode differs.
 * The TypeCode is created lazily from the shared singleton ORB and cached.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Reads, writes and types the NoSuchSession exception, which has no members: only its repository id is
 * marshalled.
 */
public abstract class NoSuchSessionHelper
{
	public static NoSuchSession read(InputStream in)
	{
		// A string other than id() raises MARSHAL, so a stream holding a different exception is
		// never returned as this one.
		if (!in.read_string().equals(id()))
			throw new MARSHAL("Mismatched repository id");
		return new NoSuchSession();
	}

	public static void write(OutputStream out, NoSuchSession s)
	{
		out.write_string(id());
	}

	public static void insert (Any any, NoSuchSession s)
	{
		OutputStream out = any.create_output_stream();
		write (out,s);
		any.read_value (out.create_input_stream(), type());
	}

	public static NoSuchSession extract (Any any)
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
			_type = com.ralnoro.iom.orb.ORBBase.getSingletonORB().create_exception_tc( id(),"NoSuchSession", new StructMember[0] );
		}
		return _type;
	}

	public static String id()
	{
		return "DCE:9b926fb9-d0af-3599-b71d-585898d357d0:0";
	}
}
