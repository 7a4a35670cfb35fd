/*
 * Holder that lets an IOMI reference travel as a CORBA Streamable parameter, reading, writing and
 * typing it through IOMIHelper.
 */
package com.ralnoro.meta.SASOMI;

public final class IOMIHolder
	implements org.omg.CORBA.portable.Streamable
{
	public IOMI value;

	public IOMIHolder()
	{
	}

	public IOMIHolder(IOMI initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream _is)
	{
		value = IOMIHelper.read(_is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _os)
	{
		IOMIHelper.write(_os, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IOMIHelper.type();
	}

}
