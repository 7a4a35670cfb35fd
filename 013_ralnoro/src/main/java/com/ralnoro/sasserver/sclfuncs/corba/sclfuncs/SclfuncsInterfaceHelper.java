/*
 * Converts between generic CORBA object references and SclfuncsInterface. narrow and read turn a
 * reference into a typed stub, write and insert put one into a stream or Any, and extract takes
 * one back out after checking its TypeCode. type() builds the TypeCode lazily from id() through
 * the ORB that _orb returns.
 */
package com.ralnoro.sasserver.sclfuncs.corba.sclfuncs;

public abstract class SclfuncsInterfaceHelper 
{
	public static SclfuncsInterface narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj,false);
	}

	public static SclfuncsInterface read(org.omg.CORBA.portable.InputStream _is)
	{
		// Passes true so narrow wraps the reference read from the stream without asking the remote
		// object _is_a.
		return	narrow(_is.read_Object(),true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream _os, SclfuncsInterface _value)
	{
		_os.write_Object(_value);
	}

	public static void insert(org.omg.CORBA.Any _a, SclfuncsInterface _value)
	{
		org.omg.CORBA.portable.OutputStream	_os= _a.create_output_stream();
		write(_os, _value);
		_a.read_value(_os.create_input_stream(), type());
	}

	public static SclfuncsInterface extract(org.omg.CORBA.Any _any)
	{
		// An Any of any other TypeCode is rejected with BAD_TYPECODE before its stream is read.
		if(!_any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(_any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;

	/**
	 * synchronized so that concurrent first calls build and store a single TypeCode. Later calls
	 * return the cached one.
	 */
	public synchronized static org.omg.CORBA.TypeCode type()
	{
		if(_type == null)
		{
			_type = _orb().create_interface_tc(id(), "SclfuncsInterface");
		}

		return _type;
	}

	public static String id()
	{
		// This repository id feeds both the TypeCode and the _is_a check in narrow, so changing it
		// changes which references narrow accepts.
		return "DCE:6b1530c0-6155-11d3-8793-00c04f421564:1";
	}

	private static org.omg.CORBA.ORB _orb()
	{
		return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
	}

	private static SclfuncsInterface narrow(org.omg.CORBA.Object obj, boolean _is_a)
	{
		if (obj == null)
		{
			return null;
		}
		if (obj instanceof SclfuncsInterface)
		{
			return (SclfuncsInterface) obj;
		}
		// If the object is neither null nor already a SclfuncsInterface and _is_a answers false,
		// narrow returns null rather than throwing.
		if(_is_a || obj._is_a(id()))
		{
			_portable_stub_SclfuncsInterface _pstub 		= new _portable_stub_SclfuncsInterface();
			// The cast requires obj to be an ObjectImpl. The new stub shares obj's delegate, so
			// both refer to the same remote object.
			_pstub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return _pstub;
		}
		else
		{
			return null;
		}
	}

}
