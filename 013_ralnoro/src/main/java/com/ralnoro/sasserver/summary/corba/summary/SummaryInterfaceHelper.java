/*
 * Converts between generic CORBA object references and SummaryInterface. It narrows references,
 * reads and writes them on portable streams, and packs them into Any values under a lazily built
 * interface TypeCode. Narrowing returns an object that already implements the interface unchanged,
 * and otherwise wraps the reference's delegate in a _portable_stub_SummaryInterface.
 */
package com.ralnoro.sasserver.summary.corba.summary;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

abstract public class SummaryInterfaceHelper
{


	/**
	 * Passes false so that the remote _is_a check runs; an object that does not support id()
	 * yields null rather than an exception.
	 */
	public static SummaryInterface narrow(org.omg.CORBA.Object obj)
	{
			return (SummaryInterface) narrow(obj, false);
	}


	public static SummaryInterface read(InputStream input)
	{
		Object				result;
		org.omg.CORBA.Object	object = input.read_Object();


		// Passing true skips the _is_a round trip, because a reference read at a point where this
		// type is expected is taken to be one.
		result = narrow(object, true);

		return (SummaryInterface) result;
	}
	
	public static void write(OutputStream output, SummaryInterface value)
	{
		output.write_Object(value);
	}

	public static void insert(Any any, SummaryInterface value)
	{
		OutputStream	output = any.create_output_stream();

		write(output, value);
		any.read_value(output.create_input_stream(), type());
	}

	public static SummaryInterface extract(Any any)
	{
		// Throws BAD_TYPECODE unless the Any holds exactly this interface's TypeCode.
		if (!any.type().equal(type()))
		{
			throw new BAD_TYPECODE();
		}

		return read(any.create_input_stream());
	}


	/**
	 * Synchronized so that concurrent first calls build only one cached TypeCode from the
	 * singleton ORB.
	 */
	public static synchronized TypeCode type()
	{
		if (_type == null)
		{
			_type = _orb().create_interface_tc(id(), "SummaryInterface");
		}

		return _type;
	}

	public static String id()
	{
		return "DCE:0fc14530-c6ef-11d4-87a4-00c04f35aa07:1";
	}


	private static TypeCode _type = null;
	private static ORB _orb() {
		return(ORBBase.getSingletonORB());
	}

	private static SummaryInterface narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
		{
			return null;
		}

		if (obj instanceof SummaryInterface)
		{
			return (SummaryInterface) obj;
		}

		if (!is_a && !obj._is_a(id()))
		{
	 	 	return null;
		}

		_portable_stub_SummaryInterface result = new _portable_stub_SummaryInterface();

		// Assumes obj is an ObjectImpl; the new stub reuses obj's existing delegate instead of
		// creating one.
		result._set_delegate(((ObjectImpl)obj)._get_delegate());

		return result;
	}
}
