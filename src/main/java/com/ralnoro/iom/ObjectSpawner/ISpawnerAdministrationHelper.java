/*
 * Converts ISpawnerAdministration references between CORBA Any values, marshal streams and typed
 * references. The public entry points all meet in the private narrow, which either returns the
 * object unchanged or wraps its delegate in a _portable_stub_ISpawnerAdministration. type() needs
 * ORBBase.getSingletonORB to be usable on its first call, after which the cached TypeCode is
 * reused.
 */
package com.ralnoro.iom.ObjectSpawner;

import com.ralnoro.iom.orb.ORBBase;


/**
 * Static CORBA helpers for ISpawnerAdministration, with the same insert, extract, read and narrow rules as the
 * other interface helpers.
 */
public abstract class ISpawnerAdministrationHelper
{
	// Helper Methods

	//	Insert/Extract

	public static com.ralnoro.iom.ObjectSpawner.ISpawnerAdministration extract(org.omg.CORBA.Any a)
	{
		if (!a.type().equal(type()))
		{
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
		return read(a.create_input_stream());
	}

	public static void insert(org.omg.CORBA.Any a , com.ralnoro.iom.ObjectSpawner.ISpawnerAdministration that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write (out,that);
		a.read_value(out.create_input_stream(),type());
	}

	//	Read and Write Methods

	public static com.ralnoro.iom.ObjectSpawner.ISpawnerAdministration read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream out , com.ralnoro.iom.ObjectSpawner.ISpawnerAdministration that)
	{
		out.write_Object(that);
	}

	//	Type

	private static org.omg.CORBA.TypeCode _type = null;

	private static org.omg.CORBA.ORB _orb()
	{
		return ORBBase.getSingletonORB();
	}

	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if ( _type == null)
		{
			_type = _orb().create_interface_tc(id() , "ISpawnerAdministration");
		}

		return _type;
	}

	public static String id()
	{
		return "DCE:831e47e1-fd5a-3ec7-9cc5-0fab35b244d7:0";
	}



	//	Narrow method

	public static com.ralnoro.iom.ObjectSpawner.ISpawnerAdministration narrow(org.omg.CORBA.Object that)
	{
		// Passes is_a false, so a reference that is not already an ISpawnerAdministration costs
		// one remote _is_a call before any stub is made.
		return narrow(that,false);
	}

	private static com.ralnoro.iom.ObjectSpawner.ISpawnerAdministration narrow(org.omg.CORBA.Object that, boolean is_a)
	{

		if (that == null)
		{
			return null;
		}
		// A reference that already implements the interface, such as a stub from an earlier
		// narrow, is returned as is, with no new stub and no remote call.
		if (that instanceof com.ralnoro.iom.ObjectSpawner.ISpawnerAdministration)
		{
			return (com.ralnoro.iom.ObjectSpawner.ISpawnerAdministration) that;
		}
		else
		{
			if (! is_a)
			{
				// Plain narrow returns null, not an exception, when the remote object is not a
				// ISpawnerAdministration.
				if (! that._is_a(id()))
				{
					return null;
				}
			}
			// The new stub takes over the delegate of the given object, so its requests reach the
			// same remote object that reference points to.
			_portable_stub_ISpawnerAdministration stub = new _portable_stub_ISpawnerAdministration();
        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate
		           (((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate());
			return stub;
		}
	}


}
