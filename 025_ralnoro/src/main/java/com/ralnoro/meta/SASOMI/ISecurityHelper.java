package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

/**
A helper class for managing reading, writing, inserting, and extracting ISecurity references to and from CORBA streams (type org.omg.CORBA.portable.InputStream or org.omg.CORBA.portable.OutputStream), and to and from type org.omg.CORBA.Any.

Assuming an appropriate holder class exists, the helper class also provides methods for narrowing org.omg.CORBA.Object to the actual object reference, for obtaining the Interface Repository id, and for returning or creating the TypeCode of the object.
*/
abstract public class ISecurityHelper {

	/**
	 * All TypeCodes are created through the process-wide ORB from ORBBase, not an ORB passed in by
	 * the caller.
	 */
	private static ORB _orb() 
	{
		return ORBBase.getSingletonORB();
	}
  /**
  NarrowS org.omg.CORBA.Object to ISecurity
  @param obj Object to narrow
  @return the narrowed ISecurity, or null if not narrowable
  */
  
	public static ISecurity narrow(org.omg.CORBA.Object obj) 
	{
		// A public narrow always performs the remote _is_a check, so it can return null for a
		// reference of another type instead of building a stub for it.
		return narrow(obj, false);
	}
  
	/**
	Extracts ISecurity from a CORBA Stream
	@param istream the stream to read from
	@return the read object
	*/
	public static ISecurity read(org.omg.CORBA.portable.InputStream istream) 
	{
		// Skips the _is_a round trip because the stream is assumed to hold an ISecurity reference.
		// A null reference read from the stream yields null.
		return narrow(istream.read_Object(), true);
	}
  
	/**
	Writes ISecurity to a CORBA Stream
	@param ostream the stream to write to
	@param value the object to write
	*/
	public static void write(org.omg.CORBA.portable.OutputStream ostream, 
			ISecurity value) 
	{
		ostream.write_Object(value);
	}
  
	/**
	Inserts ISecurity into an Any
	@param a the Any to insert into
	@param val the object to insert
	*/
	public static void insert (org.omg.CORBA.Any a, ISecurity val) 
	{
		org.omg.CORBA.portable.OutputStream output = a.create_output_stream();
		write(output, val);
		org.omg.CORBA.portable.InputStream input = output.create_input_stream();
		// The value is written and then read back so that the Any holds both the value and the
		// ISecurity TypeCode.
		a.read_value(input, type());
	}
  
	/**
	Extracts ISecurity from an Any
	@param a the Any to extract from
	@return the extracted object
	@throw org.omg.CORBA.BAD_TYPECODE if not an ISecurity
	*/
	public static ISecurity extract(org.omg.CORBA.Any a) 
	{
		// Compares TypeCodes structurally, so any other Any content raises BAD_TYPECODE before the
		// stream is read.
		if (!a.type().equal(type())) 
		{
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
		org.omg.CORBA.portable.InputStream input = a.create_input_stream();
		return read(input);
	}
  
	// Cache the TypeCode.
	private static org.omg.CORBA.TypeCode _type = null;

	/**
	Returns the cached TypeCode
	@return the cached TypeCode matching ISecurity
	*/
	synchronized public static org.omg.CORBA.TypeCode type() 
	{
		// Created lazily on first use and then reused. The method is synchronized so concurrent
		// first calls cannot create two TypeCodes.
		if (_type == null) 
		{
			_type = ISecurityHelper._orb().create_interface_tc(id(),"ISecurity");
		}
		return _type;
	}
	
	/**
	Returns the IR ID for ISecurity
	@return the IR id
	*/
	public static String id() 
	{
		// The repository id is the identity used both by _is_a checks and by the TypeCode. It must
		// match the server's exactly.
		return "DCE:ac3f0a16-cedb-11d5-88f3-00c04f2c0bf6:0";
	}

	private static ISecurity narrow(org.omg.CORBA.Object obj, boolean is_a) 
	{
		if (obj == null) 
		{
			return null;
		}
		// A local object or stub that already implements ISecurity is returned as is, with no new
		// stub.
		if (obj instanceof ISecurity) 
		{
			return (ISecurity) obj;
		}
	
		// Streaming reads (is_a set) skip the remote _is_a check.
		if (is_a || obj._is_a(id())) 
		{
			// Builds a local stub that shares obj's ORB delegate, so calls go to the same remote
			// object without a new connection.
			_portable_stub_ISecurity impl = new _portable_stub_ISecurity();
			((ObjectImpl)impl)._set_delegate(((ObjectImpl)obj)._get_delegate());
			return impl;
		}
		return null;
	}
	
}
