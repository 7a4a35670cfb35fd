/*
 * Carries one InvalidFileref value into and out of CORBA streams, as the IDL Java mapping does for
 * out and inout parameters. _read, _write and _type each delegate to InvalidFilerefHelper.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

import org.omg.CORBA.portable.Streamable;

public final class InvalidFilerefHolder implements Streamable
{
 /**
  * Stays null until a constructor or _read sets it. Each _read replaces the earlier value.
  */
 public InvalidFileref value = null;

 public InvalidFilerefHolder ()
 {
 }

 public InvalidFilerefHolder (InvalidFileref initialValue)
 {
   value = initialValue;
 }

 public void _read (org.omg.CORBA.portable.InputStream i)
 {
   value = com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.InvalidFilerefHelper.read (i);
 }

 public void _write (org.omg.CORBA.portable.OutputStream o)
 {
   com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.InvalidFilerefHelper.write (o, value);
 }

 public org.omg.CORBA.TypeCode _type ()
 {
   return com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.InvalidFilerefHelper.type ();
 }

}
