/*
 * Moves IResultPackageLibraryMemberEntry references in and out of CORBA Anys and streams, and
 * narrows plain object references to that interface. extract and insert build on read and write,
 * and they tag or check the Any with the TypeCode that type() creates once from id() on the
 * singleton ORB. read and the public narrow share one private narrow: read passes true and wraps
 * whatever reference arrives without a remote type check, while narrow passes false and gives null
 * for a reference of another type.
 */
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.orb.ORBBase;


/**
 * Static CORBA helpers for IResultPackageLibraryMemberEntry, with the same insert, extract, read and narrow rules as the
 * other interface helpers.
 */
public abstract class IResultPackageLibraryMemberEntryHelper
{
	// Helper Methods

	//	Insert/Extract

	public static com.ralnoro.iom.SAS.IResultPackageLibraryMemberEntry extract(org.omg.CORBA.Any a)
	{
		if (!a.type().equal(type()))
		{
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
		return read(a.create_input_stream());
	}

	public static void insert(org.omg.CORBA.Any a , com.ralnoro.iom.SAS.IResultPackageLibraryMemberEntry that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write (out,that);
		// Writing into a scratch stream and reading it back is how the Any gets both the reference
		// and this interface's type code in one step.
		a.read_value(out.create_input_stream(),type());
	}

	//	Read and Write Methods

	public static com.ralnoro.iom.SAS.IResultPackageLibraryMemberEntry read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream out , com.ralnoro.iom.SAS.IResultPackageLibraryMemberEntry that)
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
		// Built on first use; the method is synchronized so that concurrent callers all get one
		// shared TypeCode.
		if ( _type == null)
		{
			_type = _orb().create_interface_tc(id() , "IResultPackageLibraryMemberEntry");
		}

		return _type;
	}

	public static String id()
	{
		return "DCE:1f005065-04f8-3c78-83c2-ac397c128524:0";
	}



	//	Narrow method

	public static com.ralnoro.iom.SAS.IResultPackageLibraryMemberEntry narrow(org.omg.CORBA.Object that)
	{
		return narrow(that,false);
	}

	private static com.ralnoro.iom.SAS.IResultPackageLibraryMemberEntry narrow(org.omg.CORBA.Object that, boolean is_a)
	{

		if (that == null)
		{
			return null;
		}
		if (that instanceof com.ralnoro.iom.SAS.IResultPackageLibraryMemberEntry)
		{
			return (com.ralnoro.iom.SAS.IResultPackageLibraryMemberEntry) that;
		}
		else
		{
			if (! is_a)
			{
				// Plain narrow returns null, not an exception, when the remote object is not an
				// IResultPackageLibraryMemberEntry.
				if (! that._is_a(id()))
				{
					return null;
				}
			}
			_portable_stub_IResultPackageLibraryMemberEntry stub = new _portable_stub_IResultPackageLibraryMemberEntry();
        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate
		           (((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate());
			return stub;
		}
	}


}
