/*
 * Wraps a SECAD_ACT_DOES_NOT_EXIST in value so it can be passed as a Streamable, handing reading,
 * writing and TypeCode lookup to SECAD_ACT_DOES_NOT_EXISTHelper.
 */
package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SECAD_ACT_DOES_NOT_EXISTHolder implements Streamable
{

  public SECAD_ACT_DOES_NOT_EXIST value;

  public SECAD_ACT_DOES_NOT_EXISTHolder()
  {
  }

  public SECAD_ACT_DOES_NOT_EXISTHolder(SECAD_ACT_DOES_NOT_EXIST initial)
  {
    value = initial;
  }

  public void _read(InputStream i)
  {
    // Sets value to a new instance read from the stream, rather than filling the one held before.
    value = SECAD_ACT_DOES_NOT_EXISTHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    // The current value is written as is, with no checks in the holder itself.
    SECAD_ACT_DOES_NOT_EXISTHelper.write(o, value);
  }

  public TypeCode _type()
  {
    return SECAD_ACT_DOES_NOT_EXISTHelper.type();
  }
}
