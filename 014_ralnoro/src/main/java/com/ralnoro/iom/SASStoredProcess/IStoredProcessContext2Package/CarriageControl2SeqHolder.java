/*
 * Carries a CarriageControl2 array into and out of CORBA streams for out and inout parameters.
 * CarriageControl2SeqHelper does the marshalling and supplies the type code.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

import org.omg.CORBA.portable.Streamable;

public final class CarriageControl2SeqHolder implements Streamable
{
 public CarriageControl2 value[] = null;

 public CarriageControl2SeqHolder ()
 {
 }

 public CarriageControl2SeqHolder (CarriageControl2[] initialValue)
 {
   value = initialValue;
 }

 public void _read (org.omg.CORBA.portable.InputStream i)
 {
   // The field is reassigned to the array the helper returns rather than being filled in place.
   value = com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.CarriageControl2SeqHelper.read (i);
 }

 public void _write (org.omg.CORBA.portable.OutputStream o)
 {
   com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.CarriageControl2SeqHelper.write (o, value);
 }

 public org.omg.CORBA.TypeCode _type ()
 {
   return com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.CarriageControl2SeqHelper.type ();
 }

}
