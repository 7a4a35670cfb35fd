/*
 * Holds a two-dimensional LineType array for CORBA out or inout parameters, delegating every read,
 * write and type-code request to VariableArray2dOfLineTypeHelper.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VariableArray2dOfLineTypeHolder implements Streamable {
  public LineType value[][] = null;

  public VariableArray2dOfLineTypeHolder ()
  {
  }

  public VariableArray2dOfLineTypeHolder (LineType[][] initialValue)
  {
    // The caller's array is kept by reference, so later changes to its rows are seen when _write
    // runs.
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = VariableArray2dOfLineTypeHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    VariableArray2dOfLineTypeHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return VariableArray2dOfLineTypeHelper.type ();
  }

}
