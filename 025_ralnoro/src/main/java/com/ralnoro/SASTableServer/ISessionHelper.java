/*
 * Converts between generic CORBA object references and ISession, and moves ISession references
 * through CDR streams and Any values. Its type code is built once from the fixed repository id
 * through the process-wide ORB.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class ISessionHelper
{
	//
	// Narrow methods
	//

	public static ISession narrow(org.omg.CORBA.Object objref)
	{
		// Passes false so that a reference that is not already an ISession is checked remotely
		// with _is_a before it is wrapped.
		return narrow(objref, false);
	}

	//
	// Read/write methods
	//

	public static ISession read(org.omg.CORBA.portable.InputStream istream)
	{
		// Passes true because the value sits in an ISession-typed slot of the stream, so the
		// remote _is_a round trip is skipped.
		return ISessionHelper.narrow(istream.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, ISession value)
	{
		ostream.write_Object(value);
	}

	//
	// Insert/extract methods
	//

	public static void insert(Any any, ISession value)
	{
		// The reference is written to a scratch stream and read back so the Any holds both the
		// value and the ISession type code.
		org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
		ISessionHelper.write(ostream, value);

		org.omg.CORBA.portable.InputStream istream = ostream.create_input_stream();
		any.read_value(istream, ISessionHelper.type());
	}

	public static ISession extract(Any any)
	{
		// Rejects an Any holding any other type with BAD_TYPECODE before decoding.
		if (!any.type().equal(ISessionHelper.type()))
		{
			throw new org.omg.CORBA.BAD_TYPECODE();
		}

		org.omg.CORBA.portable.InputStream istream = any.create_input_stream();
		return ISessionHelper.read(istream);
	}

	//
	// Type method
	//

	public synchronized static TypeCode type()
	{
		// Synchronized so that concurrent first callers create a single shared type code.
		if (_type == null)
		{
			_type = _orb().create_interface_tc(id(), "ISession");
		}
		return _type;
	}

	//
	// Id method
	//

	public static String id()
	{
		return "DCE:13861e90-20fe-41a3-8598-81a532bd6f3f:0";
	}

	//
	// Private methods
	//

	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORBBase.getSingletonORB();
	}

	private static ISession narrow(org.omg.CORBA.Object objref, boolean is_a)
	{
		// A null reference stays null, and a local ISession is returned as is. Otherwise a new
		// stub is built that shares the original reference's delegate. A reference that fails the
		// _is_a check yields null, not an exception.
		if (objref == null)
		{
			return null;
		}
		else if (objref instanceof ISession)
		{
			return (ISession)objref;
		}
		else if (is_a || objref._is_a(ISessionHelper.id()))
		{
			_portable_stub_ISession stub = new _portable_stub_ISession();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)objref)._get_delegate());
			return stub;
		}
		else
		{
			return null;
		}
	}
}
