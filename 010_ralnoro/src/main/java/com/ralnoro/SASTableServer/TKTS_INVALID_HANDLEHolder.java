package com.ralnoro.SASTableServer;

/**
* Holder: TKTS_INVALID_HANDLEHolder.
*/


public final class TKTS_INVALID_HANDLEHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	* Contained instance of object
	*/
	public TKTS_INVALID_HANDLE value;
	
	/**
	* Constructs with null object value
	*/
	public TKTS_INVALID_HANDLEHolder()
	{
	}
	
	/**
	* Constructs with given object value
	*/
	public TKTS_INVALID_HANDLEHolder(TKTS_INVALID_HANDLE val)
	{
		value = val;
	}
	/**
	* Fills and entry in the holder from a stream object
	*/
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// The read replaces value; the previous exception object is dropped.
		value = TKTS_INVALID_HANDLEHelper.read(in);
	}
	
	/**
	* Writes contained value into the passed stream object
	*/
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// Writes value through the helper, null included, with no checks.
		TKTS_INVALID_HANDLEHelper.write(out,value);
	}

	/**
	* Typecode accessor
	*/
	public org.omg.CORBA.TypeCode _type()
	{
		return TKTS_INVALID_HANDLEHelper.type();
	}
}
