/*
 * Carries an ISecurity_1_1 reference as an out or inout argument and streams it through
 * ISecurity_1_1Helper.
 */
package com.ralnoro.meta.SASOMI;


public final class ISecurity_1_1Holder
	implements org.omg.CORBA.portable.Streamable
{

	// Attribute
	public ISecurity_1_1 value;

	//	Constructor
	public ISecurity_1_1Holder()
	{
		this.value = null;
	}

	public ISecurity_1_1Holder (ISecurity_1_1 initialValue)
	{
		this.value = initialValue;
	}

	//	Read from and write to stream

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with the reference read from the stream, without an _is_a check.
		this.value = ISecurity_1_1Helper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		ISecurity_1_1Helper.write(out, this.value);
	}

	//	Type

	public org.omg.CORBA.TypeCode _type()
	{
		return com.ralnoro.meta.SASOMI.ISecurity_1_1Helper.type();
	}

}
