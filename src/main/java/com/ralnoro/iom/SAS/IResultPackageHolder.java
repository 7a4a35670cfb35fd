/*
 * Carries one IResultPackage reference as an out parameter; _read and _write marshal value through
 * IResultPackageHelper, so _read wraps the incoming reference without asking the remote object its
 * type.
 */
package com.ralnoro.iom.SAS;

/**
 * Holder for a IResultPackage reference, used for out parameters.
 */
public final class IResultPackageHolder implements org.omg.CORBA.portable.Streamable
{
	public IResultPackage value = null;

	public IResultPackageHolder()
	{
	}

	public IResultPackageHolder(IResultPackage initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = IResultPackageHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		IResultPackageHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IResultPackageHelper.type();
	}
}
