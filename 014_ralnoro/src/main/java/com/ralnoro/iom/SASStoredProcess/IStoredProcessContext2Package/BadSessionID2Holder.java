/*
 * Carries one BadSessionID2 value into and out of CORBA streams, as the IDL Java mapping does for
 * out and inout parameters. _read, _write and _type each hand the work to BadSessionID2Helper.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

import org.omg.CORBA.portable.Streamable;

public final class BadSessionID2Holder implements Streamable
{
 /**
  * Stays null until a constructor or _read sets it. Each _read replaces any earlier value.
  */
 public BadSessionID2 value = null;

 public BadSessionID2Holder ()
 {
 }

 public BadSessionID2Holder (BadSessionID2 initialValue)
 {
   value = initialValue;
 }

 public void _read (org.omg.CORBA.portable.InputStream i)
 {
   value = com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.BadSessionID2Helper.read (i);
 }

 public void _write (org.omg.CORBA.portable.OutputStream o)
 {
   com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.BadSessionID2Helper.write (o, value);
 }

 public org.omg.CORBA.TypeCode _type ()
 {
   return com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.BadSessionID2Helper.type ();
 }

}
