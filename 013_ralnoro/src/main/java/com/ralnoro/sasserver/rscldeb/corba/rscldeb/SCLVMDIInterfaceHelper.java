/*
 * Converts generic CORBA objects, streams and Any values to and from SCLVMDIInterface. Every
 * conversion ends in the private narrow: it returns the object unchanged if it already implements
 * the interface, otherwise it wraps the object's delegate in a new stub. type() builds the
 * interface TypeCode from id() once and reuses it.
 */
package com.ralnoro.sasserver.rscldeb.corba.rscldeb;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class SCLVMDIInterfaceHelper
{
	public static SCLVMDIInterface narrow(final org.omg.CORBA.Object obj)
	{
	    return narrow(obj, false);
	}

	public static SCLVMDIInterface read(final InputStream input)
	{
		// Passing true wraps a reference read from a stream without asking the remote side _is_a.
		return narrow(input.read_Object(), true);
	}

	public static void write(final OutputStream output, final SCLVMDIInterface value)
	{
		output.write_Object(value);
	}

	public static void insert(final Any any, final SCLVMDIInterface value)
	{
		final OutputStream out = any.create_output_stream();
		write(out, value);
		// Writing into a fresh stream and reading it back stores the reference in the Any under
		// this interface's TypeCode.
		any.read_value( out.create_input_stream(), type() );
	}

	public static SCLVMDIInterface extract(final Any any)
	{
		if (!any.type().equal(type())) throw new BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static synchronized TypeCode type()
	{
		// The TypeCode is built on first use; synchronized keeps concurrent first calls from
		// building it twice.
		if (_type == null)
		{
			_type = _orb().create_interface_tc(id(),"SCLVMDIInterface");
		}
		return _type;
	}

	public static String id()
	{
		return _id;
	}

	private static String _id = 
		"DCE:23429bc4-877d-11d6-b63a-00c04f235b7e:1";

	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORBBase.getSingletonORB();
	}

	private static SCLVMDIInterface narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null) return null;
		if (obj instanceof SCLVMDIInterface) return (SCLVMDIInterface)obj;

		// Only the public narrow checks _is_a, and a reference that fails the check yields null
		// rather than an exception.
		if (!is_a && !obj._is_a(id()))
		  return null;

		_portable_stub_SCLVMDIInterface stub = new _portable_stub_SCLVMDIInterface();
		// The stub shares obj's delegate, so calls on the stub go through the same delegate as
		// obj.
		stub._set_delegate(((ObjectImpl)obj)._get_delegate());
		return stub;
	}
}	// abstract class SCLVMDIInterfaceHelper
