/*
 * Holds one SclfuncsInterface reference in the public value field so it can be passed as a CORBA
 * out or inout argument. _read, _write and _type delegate to SclfuncsInterfaceHelper.
 */
package com.ralnoro.sasserver.sclfuncs.corba.sclfuncs;

public final class SclfuncsInterfaceHolder
	implements org.omg.CORBA.portable.Streamable
{
	public SclfuncsInterface value;

	public SclfuncsInterfaceHolder()
	{
	}

	public SclfuncsInterfaceHolder(SclfuncsInterface value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream is)
	{
		value = SclfuncsInterfaceHelper.read(is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream os)
	{
		SclfuncsInterfaceHelper.write(os,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return SclfuncsInterfaceHelper.type();
	}

}
