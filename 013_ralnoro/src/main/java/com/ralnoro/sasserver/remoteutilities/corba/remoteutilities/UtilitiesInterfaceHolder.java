/*
 * Wraps a UtilitiesInterface reference so it can be passed as an out or inout argument and
 * marshalled through the Streamable methods, which defer to UtilitiesInterfaceHelper.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

//
//  UtilitiesInterface Holder
// 
public final class UtilitiesInterfaceHolder implements org.omg.CORBA.portable.Streamable
{
  //
  //  Instance Data
  // 
  public UtilitiesInterface value;

  //
  //  Implementation of Streamable interface
  // 
  public UtilitiesInterfaceHolder ()
  {
    value = null;
  }

  public UtilitiesInterfaceHolder (UtilitiesInterface value)
  {
		this.value = value;
  }
 
  public void _read (org.omg.CORBA.portable.InputStream _input)
  {
		 // The helper reads with an unchecked narrow, so a stub is built without a remote _is_a
		 // check.
		 value = UtilitiesInterfaceHelper.read (_input);
  }

  public void _write (org.omg.CORBA.portable.OutputStream _output)
  {
  	    UtilitiesInterfaceHelper.write (_output, value);
  }
 
  public org.omg.CORBA.TypeCode _type ()
  {
  	    return UtilitiesInterfaceHelper.type ();
  }
}
