package com.ralnoro.SASTableServer;

/**
* Holder: TKTS_ERRORHolder.
*/


public final class TKTS_ERRORHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	* Contained instance of object
	*/
	public TKTS_ERROR value;
	
	/**
	* Constructs with null object value
	*/
	public TKTS_ERRORHolder()
	{
	}
	
	/**
	* Constructs with given object value
	*/
	public TKTS_ERRORHolder(TKTS_ERROR val)
	{
		value = val;
	}
	/**
	* Fills and entry in the holder from a stream object
	*/
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// The read replaces value; the previous exception object is dropped.
		value = TKTS_ERRORHelper.read(in);
	}
	
	/**
	* Writes contained value into the passed stream object
	*/
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// Writes value through the helper, null included.
		TKTS_ERRORHelper.write(out,value);
	}

	/**
	* Typecode accessor
	*/
	public org.omg.CORBA.TypeCode _type()
	{
		return TKTS_ERRORHelper.type();
	}
}
