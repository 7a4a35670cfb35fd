package com.ralnoro.iom.SAS.IFileServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a sequence of {@link TypeCategory} values, used for out parameters.
 **/
public final class TypeCategorySeqHolder implements Streamable {
  /**
   * Starts null; holds the decoded value after _read.
   */
  public TypeCategory[] value = null;

  public TypeCategorySeqHolder ()
  {
  }

  public TypeCategorySeqHolder (TypeCategory[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    // Assigns a freshly read array, so earlier references to value are left untouched.
    value = TypeCategorySeqHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    // Throws NullPointerException if value is still the null default.
    TypeCategorySeqHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return TypeCategorySeqHelper.type ();
  }

}
