/*
 * Declares the operations of an IDNS object, each keyed by the objPtr string: clearing a named
 * entry, testing whether it exists, and getting or setting its value as a string, double, int or
 * boolean. Every getter can raise NameUnknown, InvalidDataType or GenericError.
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

public interface IDNSOperations
{
	public abstract void NameClear(String objPtr)
	    throws NameUnknown,
	           InvalidDataType,
	           GenericError;

	public abstract boolean NameExists(String objPtr)
	    throws NameUnknown,
	           InvalidDataType,
	           GenericError;

	public abstract String NameStringValueGet(String objPtr)
	    throws NameUnknown,
	           InvalidDataType,
	           GenericError;

	/**
	 * Every setter takes an overwriteFlag and an oldValue besides the new value, and may also
	 * raise ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers or
	 * FlagNotSupported, so callers must handle all of them.
	 */
	public abstract void NameStringValueSet(
	    String objPtr,
	    int overwriteFlag,
	    String value,
	    String oldValue)
	    throws NameUnknown,
	           InvalidDataType,
	           ValueOverflow,
	           EntryIsReadOnly,
	           NameAlreadyExists,
	           OldValueDiffers,
	           FlagNotSupported,
	           GenericError;

	public abstract double NameDoubleValueGet(String objPtr)
	    throws NameUnknown,
	           InvalidDataType,
	           GenericError;

	public abstract void NameDoubleValueSet(
	    String objPtr,
	    int overwriteFlag,
	    double value,
	    double oldValue)
	    throws NameUnknown,
	           InvalidDataType,
	           ValueOverflow,
	           EntryIsReadOnly,
	           NameAlreadyExists,
	           OldValueDiffers,
	           FlagNotSupported,
	           GenericError;

	/**
	 * IDL long maps to Java int, so this getter returns a 32-bit value; it is the only getter that
	 * also declares ValueOverflow.
	 */
	public abstract int NameLongValueGet(String objPtr)
	    throws NameUnknown,
	           InvalidDataType,
	           ValueOverflow,
	           GenericError;

	/**
	 * The value and oldValue are Java ints here as well, so each is limited to the 32-bit range.
	 */
	public abstract void NameLongValueSet(
	    String objPtr,
	    int overwriteFlag,
	    int value,
	    int oldValue)
	    throws NameUnknown,
	           InvalidDataType,
	           ValueOverflow,
	           EntryIsReadOnly,
	           NameAlreadyExists,
	           OldValueDiffers,
	           FlagNotSupported,
	           GenericError;

	public abstract boolean NameBooleanValueGet(String objPtr)
	    throws NameUnknown,
	           InvalidDataType,
	           GenericError;

	/**
	 * The boolean setter keeps the same exception list as the others, ValueOverflow included, even
	 * though a boolean has no range.
	 */
	public abstract void NameBooleanValueSet(
	    String objPtr,
	    int overwriteFlag,
	    boolean value,
	    boolean oldValue)
	    throws NameUnknown,
	           InvalidDataType,
	           ValueOverflow,
	           EntryIsReadOnly,
	           NameAlreadyExists,
	           OldValueDiffers,
	           FlagNotSupported,
	           GenericError;
}
