/*
 * Holder that lets an IDNS reference travel as a CORBA Streamable parameter, reading, writing and
 * typing it through IDNSHelper.
 */
package com.ralnoro.meta.SASOMI;

public final class IDNSHolder
	implements org.omg.CORBA.portable.Streamable
{
	public IDNS value;

	public IDNSHolder()
	{
	}

	public IDNSHolder(IDNS initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream _is)
	{
		value = IDNSHelper.read(_is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _os)
	{
		IDNSHelper.write(_os, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IDNSHelper.type();
	}

}
