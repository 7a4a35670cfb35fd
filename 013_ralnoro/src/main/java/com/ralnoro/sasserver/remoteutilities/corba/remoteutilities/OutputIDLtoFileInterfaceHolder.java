package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL interface "OutputIDLtoFileInterface"
 */

public final class OutputIDLtoFileInterfaceHolder
	implements Streamable
{
	//
	// Holder instance
	//
	public OutputIDLtoFileInterface value;

	//
	// Constructors
	//
	public OutputIDLtoFileInterfaceHolder()
	{
	}

	/**
	 * Holds an initial reference, for example for inout use. The no-argument constructor leaves
	 * value null.
	 */
	public OutputIDLtoFileInterfaceHolder(OutputIDLtoFileInterface initial)
	{
		this.value = initial;
	}

	//
	// Reads the Object members from the stream
	//
	public void _read(InputStream istr)
	{
		// Overwrites value with the reference read from the stream.
		value = OutputIDLtoFileInterfaceHelper.read(istr);
	}

	//
	// Writes the Object members to the stream
	//
	public void _write(OutputStream ostr)
	{
		OutputIDLtoFileInterfaceHelper.write(ostr, value);
	}

	public TypeCode _type()
	{
		return OutputIDLtoFileInterfaceHelper.type();
	}

}
