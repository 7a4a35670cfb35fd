/*
 * Holder carrying an IMetadataMovementService reference as a Streamable, passing read, write and
 * TypeCode lookup to IMetadataMovementServiceHelper.
 */
package com.ralnoro.meta.SASOMI;

public final class IMetadataMovementServiceHolder
	implements org.omg.CORBA.portable.Streamable
{
	public IMetadataMovementService value;

	public IMetadataMovementServiceHolder()
	{
	}

	public IMetadataMovementServiceHolder(
	    IMetadataMovementService initial)
	{
		value = initial;
	}

	/**
	 * The helper's read wraps the unmarshalled reference in a stub without a remote type check.
	 */
	public void _read(org.omg.CORBA.portable.InputStream _is)
	{
		value = IMetadataMovementServiceHelper.read(_is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _os)
	{
		IMetadataMovementServiceHelper.write(_os, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IMetadataMovementServiceHelper.type();
	}

}
