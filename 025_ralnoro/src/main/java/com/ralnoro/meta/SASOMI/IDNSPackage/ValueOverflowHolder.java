/*
 * Lets a ValueOverflow travel as a Streamable by holding it in value and delegating stream and
 * TypeCode handling to ValueOverflowHelper.
 */
package com.ralnoro.meta.SASOMI.IDNSPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ValueOverflowHolder implements Streamable
{

  public ValueOverflow value;

  public ValueOverflowHolder()
  {
  }

  public ValueOverflowHolder(ValueOverflow initial)
  {
    value = initial;
  }

  public void _read(InputStream i)
  {
    // The field is replaced with a freshly read exception; nothing is merged into the old one.
    value = ValueOverflowHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    ValueOverflowHelper.write(o, value);
  }

  public TypeCode _type()
  {
    return ValueOverflowHelper.type();
  }
}
