/*
 * Holds a two-dimensional array of CarriageControl values, one inner array per row, so the grid
 * can travel as an out or inout CORBA parameter; encoding, decoding and the type code are
 * delegated to VariableArray2dOfCarriageControlHelper.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VariableArray2dOfCarriageControlHolder implements Streamable {
  public CarriageControl value[][] = null;

  public VariableArray2dOfCarriageControlHolder ()
  {
  }

  /**
   * Keeps the caller's array by reference, without copying its rows.
   */
  public VariableArray2dOfCarriageControlHolder (CarriageControl[][] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = VariableArray2dOfCarriageControlHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    VariableArray2dOfCarriageControlHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return VariableArray2dOfCarriageControlHelper.type ();
  }

}
