/*
 * Streamable out/inout container for an ISecurity reference: _read replaces value with a stub from
 * ISecurityHelper.read, _write marshals value, and _type returns ISecurityHelper's cached
 * TypeCode.
 */
package com.ralnoro.meta.SASOMI;

public final class ISecurityHolder implements org.omg.CORBA.portable.Streamable {
  /**
  Holder for ISecurity
  */

	public ISecurity value;
	
	public ISecurityHolder() {}
	
	public ISecurityHolder (ISecurity ref) {
		this.value = ref;
	}
  
	public void _read( org.omg.CORBA.portable.InputStream input ) 
	{
		this.value = ISecurityHelper.read( input );
	}
  
	public void _write( org.omg.CORBA.portable.OutputStream output ) 
	{
		ISecurityHelper.write( output, this.value );
	}
  
	public org.omg.CORBA.TypeCode _type() 
	{
		return ISecurityHelper.type();
	}
}
