/*
 * Holds a SECAD_ACT_IN_DEPENDENT_REPOS in value so it can move through the Streamable interface;
 * reading, writing and TypeCode lookup are passed on to SECAD_ACT_IN_DEPENDENT_REPOSHelper.
 */
package com.ralnoro.meta.SASOMI.ISecurityAdminPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SECAD_ACT_IN_DEPENDENT_REPOSHolder implements Streamable
{

  public SECAD_ACT_IN_DEPENDENT_REPOS value;

  public SECAD_ACT_IN_DEPENDENT_REPOSHolder()
  {
  }

  public SECAD_ACT_IN_DEPENDENT_REPOSHolder(SECAD_ACT_IN_DEPENDENT_REPOS initial)
  {
    value = initial;
  }

  public void _read(InputStream i)
  {
    // The old value reference is dropped and replaced by the newly read exception.
    value = SECAD_ACT_IN_DEPENDENT_REPOSHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    // Writes the current value without checks; any missing field is met in the helper's write.
    SECAD_ACT_IN_DEPENDENT_REPOSHelper.write(o, value);
  }

  public TypeCode _type()
  {
    return SECAD_ACT_IN_DEPENDENT_REPOSHelper.type();
  }
}
