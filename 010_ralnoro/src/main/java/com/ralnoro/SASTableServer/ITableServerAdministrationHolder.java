package com.ralnoro.SASTableServer;

/**
* Holder: ITableServerAdministrationHolder.
*/


public final class ITableServerAdministrationHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	* Contained instance of object
	*/
	public ITableServerAdministration value;
	
	/**
	* Constructs with null interface value
	*/
	public ITableServerAdministrationHolder()
	{
	}
	/**
	* Constructs with given interface value
	*/
	public ITableServerAdministrationHolder(ITableServerAdministration val)
	{
		value = val;
	}
	/**
	* Fills and entry in the holder from a stream object
	*/
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Replaces any earlier value with the reference read from the stream.
		value = ITableServerAdministrationHelper.read(in);
	}
	
	/**
	* Writes contained value into the passed stream object
	*/
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// Writes value as it stands, null included, through the helper.
		ITableServerAdministrationHelper.write(out,value);
	}

	/**
	* Typecode accessor
	*/
	public org.omg.CORBA.TypeCode _type()
	{
		// The type code comes from the helper, not from the held value, so it is valid while value
		// is null.
		return ITableServerAdministrationHelper.type();
	}
}
