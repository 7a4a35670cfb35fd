package com.ralnoro.iom.SAS;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a sequence of {@link PackageType} values, used for out parameters.
 **/
public final class PackageTypeSeqHolder implements Streamable {
  /**
   * Starts null; holds the decoded value after _read.
   */
  public PackageType[] value = null;

  public PackageTypeSeqHolder ()
  {
  }

  public PackageTypeSeqHolder (PackageType[] initialValue)
  {
    // The array is stored by reference, not copied.
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    // Replaces value with a newly read array. Any array held before is dropped.
    value = PackageTypeSeqHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    // If value is still null, the helper fails here when it reads the array's length.
    PackageTypeSeqHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return PackageTypeSeqHelper.type ();
  }

}
