/*
 * Carries a two-dimensional CarriageControl2 array into and out of CORBA streams for out and inout
 * parameters. VariableArray2dOfCarriageControl2Helper does all the marshalling and supplies the
 * type code.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

import org.omg.CORBA.portable.Streamable;

public final class VariableArray2dOfCarriageControl2Holder implements Streamable
{
 public CarriageControl2 value[][] = null;

 public VariableArray2dOfCarriageControl2Holder ()
 {
 }

 public VariableArray2dOfCarriageControl2Holder (CarriageControl2[][] initialValue)
 {
   value = initialValue;
 }

 public void _read (org.omg.CORBA.portable.InputStream i)
 {
   // The whole outer array is replaced by the one the helper returns. It is not filled in place.
   value = com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.VariableArray2dOfCarriageControl2Helper.read (i);
 }

 public void _write (org.omg.CORBA.portable.OutputStream o)
 {
   com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.VariableArray2dOfCarriageControl2Helper.write (o, value);
 }

 public org.omg.CORBA.TypeCode _type ()
 {
   return com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.VariableArray2dOfCarriageControl2Helper.type ();
 }

}
