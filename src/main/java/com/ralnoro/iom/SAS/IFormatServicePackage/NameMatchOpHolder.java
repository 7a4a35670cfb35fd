package com.ralnoro.iom.SAS.IFormatServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a {@link NameMatchOp} value, used for out parameters.
 **/
public final class NameMatchOpHolder implements Streamable {
  /**
   * Starts null; holds the decoded value after _read.
   */
  public NameMatchOp value = null;

  public NameMatchOpHolder ()
  {
  }

  /**
   * Holds the given value as is; null is accepted here.
   */
  public NameMatchOpHolder (NameMatchOp initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = NameMatchOpHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    // A null value throws NullPointerException in the helper's call to s.value().
    NameMatchOpHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return NameMatchOpHelper.type ();
  }

}
