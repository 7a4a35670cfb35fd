/*
 * Carries a two-dimensional LineType2 array into and out of CORBA streams for out and inout
 * parameters. VariableArray2dOfLineType2Helper does all the marshalling and supplies the type
 * code.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

import org.omg.CORBA.portable.Streamable;

public final class VariableArray2dOfLineType2Holder implements Streamable
{
 public LineType2 value[][] = null;

 public VariableArray2dOfLineType2Holder ()
 {
 }

 public VariableArray2dOfLineType2Holder (LineType2[][] initialValue)
 {
   value = initialValue;
 }

 public void _read (org.omg.CORBA.portable.InputStream i)
 {
   // The whole outer array is replaced by the one the helper returns. It is not filled in place.
   value = com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.VariableArray2dOfLineType2Helper.read (i);
 }

 public void _write (org.omg.CORBA.portable.OutputStream o)
 {
   com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.VariableArray2dOfLineType2Helper.write (o, value);
 }

 public org.omg.CORBA.TypeCode _type ()
 {
   return com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.VariableArray2dOfLineType2Helper.type ();
 }

}
