package com.ralnoro.SASTableServer;

/**
* Holder: IStatement_1_2Holder.
*/


public final class IStatement_1_2Holder implements org.omg.CORBA.portable.Streamable
{
	/**
	* Contained instance of object
	*/
	public IStatement_1_2 value;
	
	/**
	* Constructs with null interface value
	*/
	public IStatement_1_2Holder()
	{
	}
	/**
	* Constructs with given interface value
	*/
	public IStatement_1_2Holder(IStatement_1_2 val)
	{
		value = val;
	}
	/**
	* Fills and entry in the holder from a stream object
	*/
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Goes through the helper read, which does no _is_a check, so value may be null if the
		// stream held a null reference.
		value = IStatement_1_2Helper.read(in);
	}
	
	/**
	* Writes contained value into the passed stream object
	*/
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// A null value is passed straight to the helper write.
		IStatement_1_2Helper.write(out,value);
	}

	/**
	* Typecode accessor
	*/
	public org.omg.CORBA.TypeCode _type()
	{
		// Returns the helper's shared type code, which is built lazily.
		return IStatement_1_2Helper.type();
	}
}
