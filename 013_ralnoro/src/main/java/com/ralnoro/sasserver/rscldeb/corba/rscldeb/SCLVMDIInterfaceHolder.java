/*
 * Mutable box for an SCLVMDIInterface reference passed as an out or in-out value. Its Streamable
 * methods hand marshalling and the TypeCode to SCLVMDIInterfaceHelper, so _read replaces value
 * with a narrowed reference.
 */
package com.ralnoro.sasserver.rscldeb.corba.rscldeb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SCLVMDIInterfaceHolder
	implements Streamable
{
	public SCLVMDIInterface value;

	public SCLVMDIInterfaceHolder()
	{}

	public SCLVMDIInterfaceHolder(final SCLVMDIInterface init)
	{
		this.value = init;
	}

    public void _read(final InputStream inputStream)
    {
    	value = SCLVMDIInterfaceHelper.read(inputStream);
    }

    public void _write(final OutputStream outputStream)
    {
    	SCLVMDIInterfaceHelper.write(outputStream, value);
    }

    public TypeCode _type()
    {
    	return SCLVMDIInterfaceHelper.type();
    }
}	// class SCLVMDIInterfaceHolder
