/*
 * Puts a SECAD_ACT_NOT_REMOVED in the public value field so it can be streamed as a Streamable,
 * delegating all stream and TypeCode work to SECAD_ACT_NOT_REMOVEDHelper.
 */
package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SECAD_ACT_NOT_REMOVEDHolder implements Streamable
{

  public SECAD_ACT_NOT_REMOVED value;

  public SECAD_ACT_NOT_REMOVEDHolder()
  {
  }

  public SECAD_ACT_NOT_REMOVEDHolder(SECAD_ACT_NOT_REMOVED initial)
  {
    value = initial;
  }

  public void _read(InputStream i)
  {
    // Assigns a freshly read exception to value instead of changing the earlier object.
    value = SECAD_ACT_NOT_REMOVEDHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    // Whatever value holds at call time is written, with no checks in the holder.
    SECAD_ACT_NOT_REMOVEDHelper.write(o, value);
  }

  public TypeCode _type()
  {
    return SECAD_ACT_NOT_REMOVEDHelper.type();
  }
}
