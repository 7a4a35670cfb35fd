/*
 * Wraps a SummaryInterface reference in a mutable value field so it can serve as a CORBA out or
 * inout argument, with stream reading, writing and the TypeCode all delegated to
 * SummaryInterfaceHelper.
 */
package com.ralnoro.sasserver.summary.corba.summary;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SummaryInterfaceHolder implements Streamable
{
	public SummaryInterface value;
	
	public SummaryInterfaceHolder()
	{
	}

	public SummaryInterfaceHolder(SummaryInterface initialValue)
	{
		value = initialValue;
	}

	public void _read(InputStream input)
	{
		value = SummaryInterfaceHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		SummaryInterfaceHelper.write(output, value);
	}

	public TypeCode _type()
	{
		return SummaryInterfaceHelper.type();
	}
}
