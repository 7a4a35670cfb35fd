/*
 * Converts IEnvironment references to and from CORBA streams, Any values and plain object
 * references. read narrows an unmarshalled reference without a remote type check, while the public
 * narrow first asks the remote object through _is_a. insert and extract round-trip through write
 * and read. Both tag or check the Any against one shared type code that is built lazily from the
 * singleton ORB.
 */
package com.ralnoro.SASTableServer;

public abstract class IEnvironmentHelper {

	public IEnvironmentHelper() {
	}

	public static IEnvironment narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}

	public static IEnvironment read(org.omg.CORBA.portable.InputStream in) {
		return narrow(in.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,
			IEnvironment s) {
		out.write_Object(s);
	}

	public static void insert(org.omg.CORBA.Any a, IEnvironment s) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, s);
		// read_value stores the marshalled reference back in the Any under type(), which is the
		// type code extract later compares against.
		a.read_value(out.create_input_stream(), type());
	}

	public static IEnvironment extract(org.omg.CORBA.Any a) {
		// An Any holding any other type raises BAD_TYPECODE instead of returning null.
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	/**
	 * Lazily creates the interface type code.
	 */
	public static synchronized org.omg.CORBA.TypeCode type() {
		// Being synchronized means concurrent first callers create only one TypeCode.
		if (_type == null)
			_type = _orb().create_interface_tc(id(), "IEnvironment");
		return _type;
	}

	private static org.omg.CORBA.TypeCode _type = null;

	private static org.omg.CORBA.ORB _orb() {
		return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
	}

	/**
	 * Narrows the object to an IEnvironment, wrapping it in a stub when needed.
	 * When is_a is true the repository id check is skipped.
	 */
	private static IEnvironment narrow(org.omg.CORBA.Object obj,
			boolean is_a) {
		if (obj == null)
			return null;
		else if (obj instanceof IEnvironment)
			return (IEnvironment) obj;
		else if (!is_a && !obj._is_a(id()))
			return null;
		else {
			_portable_stub_IEnvironment stub = new _portable_stub_IEnvironment();
			// The stub shares the existing delegate, so calls reach the same remote object; obj
			// must be an ObjectImpl or this cast throws ClassCastException.
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
					._get_delegate());
			return stub;
		}
	}

	public static String id() {
		return "DCE:9c99ac10-316c-43bb-bde5-cb50c635cf4b:0";
	}

}
