/*
 * Carries a SECAD_ACT_ALREADY_EXISTS in the public value field so it can be read and written
 * through the Streamable interface, with SECAD_ACT_ALREADY_EXISTSHelper doing the work.
 */
package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SECAD_ACT_ALREADY_EXISTSHolder implements Streamable
{

  public SECAD_ACT_ALREADY_EXISTS value;

  public SECAD_ACT_ALREADY_EXISTSHolder()
  {
  }

  public SECAD_ACT_ALREADY_EXISTSHolder(SECAD_ACT_ALREADY_EXISTS initial)
  {
    value = initial;
  }

  public void _read(InputStream i)
  {
    // Replaces value with the instance read from the stream, discarding the reference held before.
    value = SECAD_ACT_ALREADY_EXISTSHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    // Writes whatever value currently holds; the holder performs no checks of its own.
    SECAD_ACT_ALREADY_EXISTSHelper.write(o, value);
  }

  public TypeCode _type()
  {
    return SECAD_ACT_ALREADY_EXISTSHelper.type();
  }
}
