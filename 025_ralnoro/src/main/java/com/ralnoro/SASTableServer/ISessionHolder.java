package com.ralnoro.SASTableServer;

import org.omg.CORBA.TypeCode;

/**
 * Carries an ISession across an out or inout parameter; _read and _write delegate to
 * ISessionHelper.
 */
public final class ISessionHolder implements org.omg.CORBA.portable.Streamable
{
	public ISession value;

	public ISessionHolder()
	{
	}

	public ISessionHolder(ISession value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = ISessionHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		ISessionHelper.write(ostream, value);
	}

	public TypeCode _type()
	{
		return ISessionHelper.type();
	}
}
