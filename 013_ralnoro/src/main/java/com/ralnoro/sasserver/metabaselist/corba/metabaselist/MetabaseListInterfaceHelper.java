package com.ralnoro.sasserver.metabaselist.corba.metabaselist;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : MetabaseListInterface
 */
public abstract class MetabaseListInterfaceHelper
{
	// private variable
	private static TypeCode _type = null;

	/**
	 * Insert MetabaseListInterface into an any
	 * 
	 * @param a
	 *          an any
	 * @param t
	 *          MetabaseListInterface value
	 */
	public static void insert(Any a, MetabaseListInterface t)
	{
		// The value is marshalled to a stream and read back so the Any holds it under this
		// interface's TypeCode rather than a generic object TypeCode.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write( out, t );
		a.read_value( out.create_input_stream(), type() );
	}

	/**
	 * Extract MetabaseListInterface from an any
	 * 
	 * @param a
	 *          an any
	 * @return the extracted MetabaseListInterface value
	 */
	public static MetabaseListInterface extract(Any a)
	{
		// Only an Any carrying exactly this interface's TypeCode is accepted; any other content
		// throws BAD_TYPECODE.
		if (!a.type().equal( type() ))
		{
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
		return read( a.create_input_stream() );
	}

	// type - return typecode for MetabaseListInterface
	public static synchronized TypeCode type()
	{
		// Built once on the shared singleton ORB and cached; the method is synchronized so
		// concurrent first calls create a single TypeCode.
		if (_type == null)
		{
			_type = _orb().create_interface_tc( id(), "MetabaseListInterface" );
		}
		return _type;
	}

	// id
	public static String id()
	{
		// Must match the repository id listed in the POA and ImplBase classes, or narrowing and
		// is_a checks fail.
		return "DCE:6ad81140-6155-11d3-8793-00c04f421564:1";
	}

	// read - read MetabaseListInterface from a marshalled stream
	public static MetabaseListInterface read(org.omg.CORBA.portable.InputStream istream)
	{
		// Unchecked narrow: a reference read from a stream of this type is assumed to be one, so
		// no remote is_a round trip is made.
		return narrow(istream.read_Object(), true);
	}

	// write - write MetabaseListInterface to a marshalled stream
	public static void write(org.omg.CORBA.portable.OutputStream ostream, MetabaseListInterface value)
	{
		ostream.write_Object( value );
	}

	/**
	 * narrow - Checked narrow from a CORBA object to MetabaseListInterface
	 */
	public static MetabaseListInterface narrow(org.omg.CORBA.Object obj)
	{
		return narrow( obj, false );
	}

	/**
	 * narrow - Downcast from a given CORBA object to MetabaseListInterface, skipping the type check when is_a is set
	 */
	private static MetabaseListInterface narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		// A null reference narrows to null instead of throwing.
		if (obj == null)
		{
			return null;
		}
		if (obj instanceof MetabaseListInterface)
		{
			return ( (MetabaseListInterface)obj );
		}
		else if (is_a || obj._is_a( id() ))
		{
			_portable_stub_MetabaseListInterface stub = new _portable_stub_MetabaseListInterface();
			// The new stub shares the original reference's delegate, so both talk to the same
			// remote object.
			stub._set_delegate( ( (org.omg.CORBA.portable.ObjectImpl)obj )._get_delegate() );
			return stub;
		}
		else
		{
			return null;
		}
	}

	/**
	 * get ORB
	 */
	private static org.omg.CORBA.ORB _orb()
	{
		return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
	}
}
