/*
 * Wraps a SetError array so SetOptions can hand back its errorCodes. _read, _write and _type each
 * delegate to SetErrorSeqHelper.
 */
package com.ralnoro.iom.SAS.IOptionServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a sequence of {@link SetError} values, used for out parameters.
 **/
public final class SetErrorSeqHolder implements Streamable {
  /**
   * value stays null until the constructor, _read or the callee sets it.
   */
  public SetError value[] = null;

  public SetErrorSeqHolder ()
  {
  }

  public SetErrorSeqHolder (SetError[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = SetErrorSeqHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    SetErrorSeqHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return SetErrorSeqHelper.type ();
  }

}
