/*
 * Moves LevelTreeInterface references to and from CORBA forms. It writes and reads object
 * references on portable streams, packs them into and out of Any values, and narrows a generic
 * CORBA object into a typed stub. The TypeCode is built once from the singleton ORB and reused by
 * insert, extract and the holder class.
 */
package com.ralnoro.sasserver.tree.corba.tree;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.ORB;

public abstract class LevelTreeInterfaceHelper {
	private static org.omg.CORBA.TypeCode _type = null;
	private static ORB _orb() {
		return ORBBase.getSingletonORB();
	}

	public static void insert(org.omg.CORBA.Any into, LevelTreeInterface from) {
		org.omg.CORBA.portable.OutputStream	out	= into.create_output_stream();
		LevelTreeInterfaceHelper.write(out, from);
		org.omg.CORBA.portable.InputStream in = out.create_input_stream();
		into.read_value(in, LevelTreeInterfaceHelper.type());
	}
	public static LevelTreeInterface extract(org.omg.CORBA.Any any) {
		if (any.type().equal(LevelTreeInterfaceHelper.type())) {
			return LevelTreeInterfaceHelper.read(any.create_input_stream());
		}else
			throw new org.omg.CORBA.BAD_TYPECODE();
	}
	/**
	 * Synchronized so that concurrent first calls create and cache only one TypeCode.
	 */
	public static synchronized org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			_type = _orb().create_interface_tc(id(), "LevelTreeInterface");
		}
		return _type;
	}
	public static String id() {
		return "DCE:57c87750-e737-11d4-87f9-00c04f38f97f:1";
	}
	public static LevelTreeInterface read(org.omg.CORBA.portable.InputStream in) {
		// Passes true so narrowing skips the remote _is_a check, because a reference read here is
		// taken to already be of this type.
		return LevelTreeInterfaceHelper.narrow( in.read_Object(), true );
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, LevelTreeInterface obj) {
		out.write_Object(obj);
	}
	public static LevelTreeInterface narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}
	private static LevelTreeInterface narrow(org.omg.CORBA.Object _obj, boolean is_a ) {
		if (_obj == null)
			return null;
		if (_obj instanceof LevelTreeInterface)
			return (LevelTreeInterface)_obj;
		// Only an explicit narrow asks the remote object whether it supports id(), and a negative
		// answer yields null rather than an exception.
		if (!is_a && !_obj._is_a(id()))
			return null;
		_portable_stub_LevelTreeInterface _stub = new _portable_stub_LevelTreeInterface();
		// The new stub takes over the existing delegate, so its calls reach the same remote object
		// as _obj.
		_stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)_obj)._get_delegate());
		return _stub;
	}
}
