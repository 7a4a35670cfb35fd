/*
 * Carries a LineType2 array into and out of CORBA streams for out and inout parameters.
 * LineType2SeqHelper does the marshalling and supplies the type code.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

import org.omg.CORBA.portable.Streamable;

public final class LineType2SeqHolder implements Streamable
{
 public LineType2 value[] = null;

 public LineType2SeqHolder ()
 {
 }

 public LineType2SeqHolder (LineType2[] initialValue)
 {
   value = initialValue;
 }

 public void _read (org.omg.CORBA.portable.InputStream i)
 {
   // The field is reassigned to the array the helper returns rather than being filled in place.
   value = com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.LineType2SeqHelper.read (i);
 }

 public void _write (org.omg.CORBA.portable.OutputStream o)
 {
   com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.LineType2SeqHelper.write (o, value);
 }

 public org.omg.CORBA.TypeCode _type ()
 {
   return com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.LineType2SeqHelper.type ();
 }

}
