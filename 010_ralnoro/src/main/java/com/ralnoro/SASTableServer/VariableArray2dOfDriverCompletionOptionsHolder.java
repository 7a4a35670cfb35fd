package com.ralnoro.SASTableServer;

/**
* Holder: VariableArray2dOfDriverCompletionOptionsHolder.
*/


public final class VariableArray2dOfDriverCompletionOptionsHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	* Contained instance of struct
	*/
	public DriverCompletionOptions value[][];
	
	/**
	* Constructs with null struct value
	*/
	public VariableArray2dOfDriverCompletionOptionsHolder()
	{
	}
	
	/**
	* Constructs with given struct value
	*/
	public VariableArray2dOfDriverCompletionOptionsHolder(DriverCompletionOptions[][] val)
	{
		// Stores the caller's array itself, so later changes to its rows show through the holder.
		value = val;
	}
	
	/**
	* Fills and entry in the holder from a stream object
	*/
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with a whole array read from the stream; the inner rows may differ in
		// length.
		value = VariableArray2dOfDriverCompletionOptionsHelper.read(in);
	}

	/**
	* Writes contained value into the passed stream object
	*/
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// Writes value through the helper, which decides how null or ragged rows are encoded.
		VariableArray2dOfDriverCompletionOptionsHelper.write(out,value);
	}

	/**
	* Typecode accessor
	*/
	public org.omg.CORBA.TypeCode _type()
	{
		return VariableArray2dOfDriverCompletionOptionsHelper.type();
	}
}
