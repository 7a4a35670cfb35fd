/*
 * Holder that lets an IOMI_1_1 reference travel as a CORBA Streamable parameter, reading, writing
 * and typing it through IOMI_1_1Helper.
 */
package com.ralnoro.meta.SASOMI;

public final class IOMI_1_1Holder
	implements org.omg.CORBA.portable.Streamable
{
	public IOMI_1_1 value;

	public IOMI_1_1Holder()
	{
	}

	public IOMI_1_1Holder(IOMI_1_1 initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream _is)
	{
		value = IOMI_1_1Helper.read(_is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _os)
	{
		IOMI_1_1Helper.write(_os, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IOMI_1_1Helper.type();
	}

}
