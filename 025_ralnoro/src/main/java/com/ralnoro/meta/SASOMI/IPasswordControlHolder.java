/*
 * Holds one IPasswordControl reference for out and inout parameters, and delegates marshalling and
 * the TypeCode to IPasswordControlHelper; value starts as null.
 */
package com.ralnoro.meta.SASOMI;

public final class IPasswordControlHolder implements org.omg.CORBA.portable.Streamable
{
  public IPasswordControl value = null;

  public IPasswordControlHolder ()
  {
  }

  public IPasswordControlHolder (IPasswordControl initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IPasswordControlHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IPasswordControlHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IPasswordControlHelper.type ();
  }

}
