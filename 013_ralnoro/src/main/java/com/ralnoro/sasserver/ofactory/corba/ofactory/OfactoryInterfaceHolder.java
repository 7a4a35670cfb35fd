/*
 * Mutable holder for one factory reference, the usual vehicle for out and inout parameters; _read
 * and _write go through OfactoryInterfaceHelper, and _type returns the helper's cached TypeCode.
 */
package com.ralnoro.sasserver.ofactory.corba.ofactory;

final public class OfactoryInterfaceHolder 
	implements org.omg.CORBA.portable.Streamable
{

	public OfactoryInterface value;

	public OfactoryInterfaceHolder()
	{
		this( null );
	}
	public OfactoryInterfaceHolder(OfactoryInterface value)
	{
		this.value = value;
	}
	public void _read( org.omg.CORBA.portable.InputStream input )
	{
		value = OfactoryInterfaceHelper.read( input );
	}
	public void _write( org.omg.CORBA.portable.OutputStream output )
	{
		OfactoryInterfaceHelper.write( output, value );
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return OfactoryInterfaceHelper.type();
	}
} // final class OfactoryInterfaceHolder
