/*
 * Streamable holder for a StreamFilerefFail exception; the ORB uses _read, _write and _type, each
 * of which hands off to StreamFilerefFailHelper.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a {@link StreamFilerefFail} exception.
 **/
public final class StreamFilerefFailHolder implements Streamable {
  public StreamFilerefFail value = null;

  public StreamFilerefFailHolder ()
  {
  }

  public StreamFilerefFailHolder (StreamFilerefFail initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    // Replaces any held exception with the one the helper reads, so one holder can be reused
    // across calls.
    value = StreamFilerefFailHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    StreamFilerefFailHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return StreamFilerefFailHelper.type ();
  }

}
