/*
 * Turns generic CORBA references into FormatInterface references and moves them through streams
 * and Any values. Public narrow and read both go through the private narrow, which returns the
 * object itself when it already implements the interface and otherwise wraps its delegate in a
 * portable stub. The interface TypeCode is built once from the singleton ORB and then cached for
 * insert, extract and holders.
 */
package com.ralnoro.sasserver.format.corba.format;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class FormatInterfaceHelper {
	public static FormatInterface narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}

	public static FormatInterface read(InputStream in) {
		// A reference read from a stream is already declared as this interface, so passing true
		// skips the remote _is_a check.
		return narrow(in.read_Object(), true);
	}

	public static void write(OutputStream out, FormatInterface val) {
		out.write_Object(val);
	}

	public static void insert(Any any, FormatInterface val) {
		OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static FormatInterface extract(Any any) {
		if (!any.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	/**
	 * Synchronized so that callers racing on first use see one TypeCode instance; later calls just
	 * return the cached field.
	 */
	synchronized public static TypeCode type() {
		if (_type == null)
			_type = _orb().create_interface_tc(id(), "FormatInterface");
		return _type;
	}

	public static String id() {
		return "DCE:662a0e40-6155-11d3-8793-00c04f421564:1";
	}

	private static TypeCode _type = null;

	private static ORB _orb() {
		return ORBBase.getSingletonORB();
	}

	private static FormatInterface narrow(org.omg.CORBA.Object obj, boolean is_a) {
		if (obj == null)
			return null;

		// already a narrowed object?

		if (obj instanceof FormatInterface)
			return (FormatInterface) obj;

		// the repository id check is skipped when the caller already knows the type

		if (!is_a && !obj._is_a(id()))
			return null;

		// create a delegating stub

		_portable_stub_FormatInterface stub = new _portable_stub_FormatInterface();
		// Reaching here assumes the reference is an ObjectImpl; the stub then shares its delegate,
		// so calls go to the same remote object.
		stub._set_delegate(((ObjectImpl) obj)._get_delegate());
		return stub;
	}
} // End of FormatInterfaceHelper.
