/*
 * Wraps a GetError array so GetOptions can hand back its errorCodes. _read, _write and _type each
 * delegate to GetErrorSeqHelper.
 */
package com.ralnoro.iom.SAS.IOptionServicePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a sequence of {@link GetError} values, used for out parameters.
 **/
public final class GetErrorSeqHolder implements Streamable {
  /**
   * value stays null until the constructor, _read or the callee sets it.
   */
  public GetError value[] = null;

  public GetErrorSeqHolder ()
  {
  }

  public GetErrorSeqHolder (GetError[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = GetErrorSeqHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    GetErrorSeqHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return GetErrorSeqHelper.type ();
  }

}
