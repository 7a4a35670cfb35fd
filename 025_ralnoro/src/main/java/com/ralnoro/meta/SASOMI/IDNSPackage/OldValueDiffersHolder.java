/*
 * Makes an OldValueDiffers transferable through the Streamable interface by keeping it in value
 * and handing stream and TypeCode work to OldValueDiffersHelper.
 */
package com.ralnoro.meta.SASOMI.IDNSPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class OldValueDiffersHolder implements Streamable
{

  public OldValueDiffers value;

  public OldValueDiffersHolder()
  {
  }

  public OldValueDiffersHolder(OldValueDiffers initial)
  {
    value = initial;
  }

  public void _read(InputStream i)
  {
    // Overwrites value with the newly read exception; the previous object is left untouched.
    value = OldValueDiffersHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    OldValueDiffersHelper.write(o, value);
  }

  public TypeCode _type()
  {
    return OldValueDiffersHelper.type();
  }
}
