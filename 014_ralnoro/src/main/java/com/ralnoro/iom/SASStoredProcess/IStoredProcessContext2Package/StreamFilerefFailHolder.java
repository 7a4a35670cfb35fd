/*
 * Carries one StreamFilerefFail value into and out of CORBA streams, as the IDL Java mapping does
 * for out and inout parameters. _read, _write and _type each delegate to StreamFilerefFailHelper.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

import org.omg.CORBA.portable.Streamable;

public final class StreamFilerefFailHolder implements Streamable
{
 /**
  * Stays null until a constructor or _read sets it. _write passes whatever is here to the helper
  * unchanged.
  */
 public StreamFilerefFail value = null;

 public StreamFilerefFailHolder ()
 {
 }

 public StreamFilerefFailHolder (StreamFilerefFail initialValue)
 {
   value = initialValue;
 }

 public void _read (org.omg.CORBA.portable.InputStream i)
 {
   value = com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.StreamFilerefFailHelper.read (i);
 }

 public void _write (org.omg.CORBA.portable.OutputStream o)
 {
   com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.StreamFilerefFailHelper.write (o, value);
 }

 public org.omg.CORBA.TypeCode _type ()
 {
   return com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.StreamFilerefFailHelper.type ();
 }

}
