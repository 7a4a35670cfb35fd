package com.ralnoro.SASTableServer;

/**
* Holder: TKTS_NEED_DATAHolder.
*/


public final class TKTS_NEED_DATAHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	* Contained instance of object
	*/
	public TKTS_NEED_DATA value;
	
	/**
	* Constructs with null object value
	*/
	public TKTS_NEED_DATAHolder()
	{
	}
	
	/**
	* Constructs with given object value
	*/
	public TKTS_NEED_DATAHolder(TKTS_NEED_DATA val)
	{
		value = val;
	}
	/**
	* Fills and entry in the holder from a stream object
	*/
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// The read replaces value; the previous exception object is dropped.
		value = TKTS_NEED_DATAHelper.read(in);
	}
	
	/**
	* Writes contained value into the passed stream object
	*/
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// Writes value through the helper, null included, with no checks.
		TKTS_NEED_DATAHelper.write(out,value);
	}

	/**
	* Typecode accessor
	*/
	public org.omg.CORBA.TypeCode _type()
	{
		return TKTS_NEED_DATAHelper.type();
	}
}
