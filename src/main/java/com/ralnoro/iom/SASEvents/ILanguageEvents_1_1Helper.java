package com.ralnoro.iom.SASEvents;

import com.ralnoro.iom.orb.ORBBase;


/**
 * Static CORBA helpers for ILanguageEvents_1_1, with the same insert, extract, read and narrow rules as the
 * other interface helpers.
 */
public abstract class ILanguageEvents_1_1Helper
{
	// Helper Methods

	//	Insert/Extract

	public static com.ralnoro.iom.SASEvents.ILanguageEvents_1_1 extract(org.omg.CORBA.Any a)
	{
		// Only an Any with exactly this typecode is accepted; any other raises BAD_TYPECODE.
		if (!a.type().equal(type()))
		{
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
		return read(a.create_input_stream());
	}

	public static void insert(org.omg.CORBA.Any a , com.ralnoro.iom.SASEvents.ILanguageEvents_1_1 that)
	{
		// Written to a scratch stream, then read back into the Any with this interface's typecode,
		// so the Any holds both.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write (out,that);
		a.read_value(out.create_input_stream(),type());
	}

	//	Read and Write Methods

	public static com.ralnoro.iom.SASEvents.ILanguageEvents_1_1 read(org.omg.CORBA.portable.InputStream in)
	{
		// Passing true means no _is_a call goes to the remote side when reading from a stream.
		return narrow(in.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream out , com.ralnoro.iom.SASEvents.ILanguageEvents_1_1 that)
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
		// Lazily created from the singleton ORB and cached; synchronized so two first callers
		// cannot build separate TypeCodes.
		if ( _type == null)
		{
			_type = _orb().create_interface_tc(id() , "ILanguageEvents_1_1");
		}

		return _type;
	}

	public static String id()
	{
		return "DCE:be491181-4c74-31c8-9bb5-e1c43b49e8d4:0";
	}



	//	Narrow method

	public static com.ralnoro.iom.SASEvents.ILanguageEvents_1_1 narrow(org.omg.CORBA.Object that)
	{
		return narrow(that,false);
	}

	private static com.ralnoro.iom.SASEvents.ILanguageEvents_1_1 narrow(org.omg.CORBA.Object that, boolean is_a)
	{

		if (that == null)
		{
			return null;
		}
		// A local object of this type is returned as is, with no stub and no remote call.
		if (that instanceof com.ralnoro.iom.SASEvents.ILanguageEvents_1_1)
		{
			return (com.ralnoro.iom.SASEvents.ILanguageEvents_1_1) that;
		}
		else
		{
			if (! is_a)
			{
				// Plain narrow returns null, not an exception, when the remote object is not a
				// ILanguageEvents_1_1.
				if (! that._is_a(id()))
				{
					return null;
				}
			}
			// The stub reuses that reference's delegate, so calls reach the same remote object;
			// casting fails with ClassCastException if it is not an ObjectImpl.
			_portable_stub_ILanguageEvents_1_1 stub = new _portable_stub_ILanguageEvents_1_1();
        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate
		           (((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate());
			return stub;
		}
	}


}
