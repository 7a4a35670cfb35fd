/*
 * Wraps one LevelTreeInterface reference in a mutable value field so it can be streamed as a
 * Streamable, handing reading, writing and the type code to LevelTreeInterfaceHelper.
 */
package com.ralnoro.sasserver.tree.corba.tree;

public final class LevelTreeInterfaceHolder
	implements	org.omg.CORBA.portable.Streamable
{
	//	instance variable
	public LevelTreeInterface value;
	public LevelTreeInterfaceHolder() {}
	public LevelTreeInterfaceHolder(LevelTreeInterface initial) {
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = LevelTreeInterfaceHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out) {
		LevelTreeInterfaceHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return LevelTreeInterfaceHelper.type();
	}
}
