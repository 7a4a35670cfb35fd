/*
 * Holds one NameUnknown in a public field so it can be passed as a Streamable, with reading,
 * writing and the TypeCode all delegated to NameUnknownHelper.
 */
package com.ralnoro.meta.SASOMI.IDNSPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class NameUnknownHolder implements Streamable
{

  public NameUnknown value;

  public NameUnknownHolder()
  {
  }

  public NameUnknownHolder(NameUnknown initial)
  {
    value = initial;
  }

  public void _read(InputStream i)
  {
    // Assigns a newly built instance instead of filling in the old one.
    value = NameUnknownHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    NameUnknownHelper.write(o, value);
  }

  public TypeCode _type()
  {
    return NameUnknownHelper.type();
  }
}
