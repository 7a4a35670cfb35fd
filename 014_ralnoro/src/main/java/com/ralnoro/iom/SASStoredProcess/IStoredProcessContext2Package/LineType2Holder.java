/*
 * Carries one LineType2 value into and out of CORBA streams for out and inout parameters. Reading,
 * writing and the type code all go through LineType2Helper.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

import org.omg.CORBA.portable.Streamable;

public final class LineType2Holder implements Streamable
{
 /**
  * Stays null until a constructor or _read sets it. Each _read replaces the earlier value.
  */
 public LineType2 value = null;

 public LineType2Holder ()
 {
 }

 public LineType2Holder (LineType2 initialValue)
 {
   value = initialValue;
 }

 public void _read (org.omg.CORBA.portable.InputStream i)
 {
   value = com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.LineType2Helper.read (i);
 }

 public void _write (org.omg.CORBA.portable.OutputStream o)
 {
   com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.LineType2Helper.write (o, value);
 }

 public org.omg.CORBA.TypeCode _type ()
 {
   return com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.LineType2Helper.type ();
 }

}
