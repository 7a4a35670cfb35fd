/*
 * Carries one CarriageControl2 value into and out of CORBA streams, as the IDL Java mapping does
 * for out and inout parameters. Reading, writing and the type code all go through
 * CarriageControl2Helper.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

import org.omg.CORBA.portable.Streamable;

public final class CarriageControl2Holder implements Streamable
{
 /**
  * Stays null until a constructor or _read sets it. _write passes whatever is here to the helper
  * unchanged.
  */
 public CarriageControl2 value = null;

 public CarriageControl2Holder ()
 {
 }

 public CarriageControl2Holder (CarriageControl2 initialValue)
 {
   value = initialValue;
 }

 public void _read (org.omg.CORBA.portable.InputStream i)
 {
   value = com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.CarriageControl2Helper.read (i);
 }

 public void _write (org.omg.CORBA.portable.OutputStream o)
 {
   com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.CarriageControl2Helper.write (o, value);
 }

 public org.omg.CORBA.TypeCode _type ()
 {
   return com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.CarriageControl2Helper.type ();
 }

}
