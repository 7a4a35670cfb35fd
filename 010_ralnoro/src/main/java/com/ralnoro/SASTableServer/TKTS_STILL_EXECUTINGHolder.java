package com.ralnoro.SASTableServer;

/**
* Holder: TKTS_STILL_EXECUTINGHolder.
*/


public final class TKTS_STILL_EXECUTINGHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	* Contained instance of object
	*/
	public TKTS_STILL_EXECUTING value;
	
	/**
	* Constructs with null object
	*/
	public TKTS_STILL_EXECUTINGHolder()
	{
	}
	
	/**
	* Constructs with given object value
	*/
	public TKTS_STILL_EXECUTINGHolder(TKTS_STILL_EXECUTING val)
	{
		value = val;
	}
	/**
	* Fills and entry in the holder from a stream object
	*/
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// The read replaces value; the previous exception object is dropped.
		value = TKTS_STILL_EXECUTINGHelper.read(in);
	}
	
	/**
	* Writes contained value into the passed stream object
	*/
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// Writes value through the helper, null included, with no checks.
		TKTS_STILL_EXECUTINGHelper.write(out,value);
	}

	/**
	* Typecode accessor
	*/
	public org.omg.CORBA.TypeCode _type()
	{
		return TKTS_STILL_EXECUTINGHelper.type();
	}
}
