/*
 * Declares a CORBA remote interface for named entries, each read and written as a string, double,
 * 32-bit int or boolean through paired Get and Set operations. Each Set takes a flags word built
 * from the constants below, an expected old value and a new value. Its throws clause lists
 * OldValueDiffers, NameAlreadyExists, EntryIsReadOnly and FlagNotSupported among the possible
 * outcomes.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnly;
import com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupported;
import com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType;
import com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExists;
import com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown;
import com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffers;
import com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflow;

public interface IDNS extends org.omg.CORBA.Object
{
  /**
   * The four flags are distinct powers of two (1, 2, 4, 8), so a caller can OR them into one int;
   * for example CreateIf | MakeReadOnly gives 3.
   */
  public final static int CreateIf = (int)(1);
  public final static int MakeReadOnly = (int)(2);
  public final static int CreateOnly = (int)(4);
  public final static int NoOldValue = (int)(8);
  void NameClear (String name) throws NameUnknown, InvalidDataType, GenericError;
  boolean NameExists (String name) throws NameUnknown, InvalidDataType, GenericError;
  String NameStringValueGet (String name) throws NameUnknown, InvalidDataType, GenericError;
  void NameStringValueSet (String name, int flags, String oldValue, String newValue) throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers, FlagNotSupported, GenericError;
  double NameDoubleValueGet (String name) throws NameUnknown, InvalidDataType, GenericError;
  void NameDoubleValueSet (String name, int flags, double oldValue, double newValue) throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers, FlagNotSupported, GenericError;
  /**
   * Returns a Java int, and is the only getter whose throws clause lists ValueOverflow.
   */
  int NameLongValueGet (String name) throws NameUnknown, InvalidDataType, ValueOverflow, GenericError;
  void NameLongValueSet (String name, int flags, int oldValue, int newValue) throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers, FlagNotSupported, GenericError;
  boolean NameBooleanValueGet (String name) throws NameUnknown, InvalidDataType, GenericError;
  void NameBooleanValueSet (String name, int flags, boolean oldValue, boolean newValue) throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers, FlagNotSupported, GenericError;
} // interface IDNS
