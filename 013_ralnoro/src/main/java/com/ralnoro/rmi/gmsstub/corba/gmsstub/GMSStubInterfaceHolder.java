/*
 * Boxes a GMSStubInterface reference so CORBA can fill it as an out or inout parameter, handing
 * reading, writing and the type code to GMSStubInterfaceHelper.
 */
package com.ralnoro.rmi.gmsstub.corba.gmsstub;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class GMSStubInterfaceHolder implements Streamable
{
	public GMSStubInterface value;

	public GMSStubInterfaceHolder()
	{
	}

	public GMSStubInterfaceHolder( GMSStubInterface initial )
	{
		value = initial;
	}

	public void _read( InputStream i )
	{
		value = GMSStubInterfaceHelper.read( i );
	}

	public void _write( OutputStream o )
	{
		GMSStubInterfaceHelper.write( o, value );
	}

	public TypeCode _type()
	{
		return GMSStubInterfaceHelper.type();
	}
}
