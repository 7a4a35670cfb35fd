package com.ralnoro.sasserver.corba.sasserver;

/**
 * Helper class for : BookmarkManagerInterface
 */

public abstract class BookmarkManagerInterfaceHelper
{
	/**
	 * Method to narrow an <code>org.omg.CORBA.Object</code> to the <code>BookmarkManagerInterface</code>.
	 *
	 * @param object The org.omg.CORBA.Object object to narrow
	 *
	 * @return BookmarkManagerInterface
	 */
	public static com.ralnoro.sasserver.corba.sasserver.BookmarkManagerInterface narrow(org.omg.CORBA.Object object)
	{
		return narrow(object, false);
	}

	/**
	 * When is_a is true the remote _is_a check is skipped, so any non-null reference is wrapped
	 * without a round trip to the server.
	 */
	private static com.ralnoro.sasserver.corba.sasserver.BookmarkManagerInterface narrow(org.omg.CORBA.Object object, boolean is_a)
	{
		// A null reference narrows to null instead of throwing.
		if (object == null)
			return null;
		else if (object instanceof com.ralnoro.sasserver.corba.sasserver.BookmarkManagerInterface)
			return (com.ralnoro.sasserver.corba.sasserver.BookmarkManagerInterface)object;
		else if (!is_a && !object._is_a(id()))
			return null;
		else
		{
			// The new stub shares the delegate of the given object, so both use the same
			// connection and object key.
			_portable_stub_BookmarkManagerInterface target = new _portable_stub_BookmarkManagerInterface();
			((org.omg.CORBA.portable.ObjectImpl)target)._set_delegate(
			((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
			return target;
		}
	} // narrow

	/**
	 * Method to read the <code>BookmarkManagerInterface</code> from the stream.
	 *
	 * @param _in Stream instance
	 *
	 * @return BookmarkManagerInterface
	 */
	public static com.ralnoro.sasserver.corba.sasserver.BookmarkManagerInterface read(org.omg.CORBA.portable.InputStream _in)
	{
		// The stream carries a reference already typed as this interface, so the remote _is_a
		// check is skipped.
		return narrow(_in.read_Object(), true);
	}

	/**
	 * Method to write the <code>BookmarkManagerInterface</code> to the stream.
	 *
	 * @param _out Stream instance
	 * @param _s object to be written to the stream
	 */
	public static void write(org.omg.CORBA.portable.OutputStream _out, com.ralnoro.sasserver.corba.sasserver.BookmarkManagerInterface _s)
	{
		_out.write_Object(_s);
	}

	/**
	 * Method to insert the <code>BookmarkManagerInterface</code> into an <code>Any</code>.
	 *
	 * @param any Any
	 * @param val BookmarkManagerInterface 
	 */
	public static void insert(org.omg.CORBA.Any any, com.ralnoro.sasserver.corba.sasserver.BookmarkManagerInterface val)
	{
		org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
		write(_out, val);
		// Rereading the written value with type() means the Any carries this interface's type
		// code, which extract checks.
		any.read_value(_out.create_input_stream(), type());
	}

	/**
	 * Method to extract the <code>BookmarkManagerInterface</code> from the <code>Any</code>.
	 *
	 * @param any Any
	 *
	 * @return BookmarkManagerInterface
	 */
	public static com.ralnoro.sasserver.corba.sasserver.BookmarkManagerInterface extract(org.omg.CORBA.Any any)
	{
		// Only an Any built with this type code is accepted; any other Any gets BAD_TYPECODE.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;

	/**
	 * Method to return the interface type code, created on first use.
	 *
	 * @return TypeCode
	 */
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		// Built once on first call and then reused; the method is synchronized, so two threads
		// never build it twice.
		if (_type == null) 
			_type = _orb().create_interface_tc(id(), "BookmarkManagerInterface");
		return _type;
	}

	/**
	 * Method to return the repository ID of the interface.
	 *
	 * @return String
	 */
	public static String id()
	{
		// This repository ID must equal the server's ID, or _is_a in narrow fails and narrow
		// returns null.
		return "DCE:20c0fad6-71ec-11d4-b5ab-00c04f48bc2d:1";
	}

	private static org.omg.CORBA.ORB _orb()
	{
	    return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
	}
}//End of BookmarkManagerInterfaceHelper
