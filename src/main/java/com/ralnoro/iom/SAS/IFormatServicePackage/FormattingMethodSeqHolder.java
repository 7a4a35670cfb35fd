package com.ralnoro.iom.SAS.IFormatServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a sequence of {@link FormattingMethod} values, used for out parameters.
 **/
public final class FormattingMethodSeqHolder implements Streamable {
  /**
   * Starts null; holds the decoded value after _read.
   */
  public FormattingMethod[] value = null;

  public FormattingMethodSeqHolder ()
  {
  }

  /**
   * The array is stored as given, not copied.
   */
  public FormattingMethodSeqHolder (FormattingMethod[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = FormattingMethodSeqHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    // A null value throws NullPointerException, since the helper reads s.length first.
    FormattingMethodSeqHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return FormattingMethodSeqHelper.type ();
  }

}
