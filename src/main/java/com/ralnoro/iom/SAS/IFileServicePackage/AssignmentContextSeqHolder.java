package com.ralnoro.iom.SAS.IFileServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a sequence of {@link AssignmentContext} values, used for out parameters.
 **/
public final class AssignmentContextSeqHolder implements Streamable {
  /**
   * Starts null; holds the decoded value after _read.
   */
  public AssignmentContext[] value = null;

  public AssignmentContextSeqHolder ()
  {
  }

  public AssignmentContextSeqHolder (AssignmentContext[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    // Replaces value with a newly read array rather than filling the old one.
    value = AssignmentContextSeqHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    // Value must be set first, because the null default makes the helper throw
    // NullPointerException at s.length.
    AssignmentContextSeqHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return AssignmentContextSeqHelper.type ();
  }

}
