/*
 * Server-side tie that lets any IDNSOperations implementation serve the IDNS skeleton without
 * inheriting from it. The skeleton base class dispatches incoming requests to these methods, and
 * each one forwards its arguments unchanged to the delegate and returns its result. Declared
 * exceptions propagate from the delegate untouched. Typed get and set pairs exist for string,
 * double, long and boolean values, and each setter takes flags plus a new value and an old value.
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

public class _tie_IDNS
	extends _IDNSImplBase
{
	/**
	 * Set only by the constructor, and every operation dereferences it, so the tie must be built
	 * with a non-null implementation.
	 */
	private IDNSOperations _delegate = null ;


	public _tie_IDNS(IDNSOperations _delegate) {
		this._delegate = _delegate ;
	}


	//
	// delegated operation "NameClear"
	//
	public void NameClear(java.lang.String Name)
		throws NameUnknown, InvalidDataType, GenericError
	{
		// No checks are made here, and any validation of the name is left to the delegate.
		_delegate.NameClear(Name) ;
	}


	//
	// delegated operation "NameExists"
	//
	public boolean NameExists(java.lang.String Name)
		throws NameUnknown, InvalidDataType, GenericError
	{
		return _delegate.NameExists(Name) ;
	}


	//
	// delegated operation "NameStringValueGet"
	//
	public java.lang.String NameStringValueGet(java.lang.String Name)
		throws NameUnknown, InvalidDataType, GenericError
	{
		return _delegate.NameStringValueGet(Name) ;
	}


	//
	// delegated operation "NameStringValueSet"
	//
	public void NameStringValueSet(java.lang.String Name, int Flags, java.lang.String NewStringValue, java.lang.String OldStringValue)
		throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers, FlagNotSupported, GenericError
	{
		// Flags and the old value are passed through without interpretation, and the delegate
		// decides what they mean and which of the listed exceptions to raise.
		_delegate.NameStringValueSet(Name, Flags, NewStringValue, OldStringValue) ;
	}


	//
	// delegated operation "NameDoubleValueGet"
	//
	public double NameDoubleValueGet(java.lang.String Name)
		throws NameUnknown, InvalidDataType, GenericError
	{
		return _delegate.NameDoubleValueGet(Name) ;
	}


	//
	// delegated operation "NameDoubleValueSet"
	//
	public void NameDoubleValueSet(java.lang.String Name, int Flags, double NewDoubleValue, double OldDoubleValue)
		throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers, FlagNotSupported, GenericError
	{
		_delegate.NameDoubleValueSet(Name, Flags, NewDoubleValue, OldDoubleValue) ;
	}


	//
	// delegated operation "NameLongValueGet"
	//
	public int NameLongValueGet(java.lang.String Name)
		throws NameUnknown, InvalidDataType, ValueOverflow, GenericError
	{
		// IDL long maps to Java int, which is why the Long getter and setter use int values.
		return _delegate.NameLongValueGet(Name) ;
	}


	//
	// delegated operation "NameLongValueSet"
	//
	public void NameLongValueSet(java.lang.String Name, int Flags, int NewLongValue, int OldLongValue)
		throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers, FlagNotSupported, GenericError
	{
		_delegate.NameLongValueSet(Name, Flags, NewLongValue, OldLongValue) ;
	}


	//
	// delegated operation "NameBooleanValueGet"
	//
	public boolean NameBooleanValueGet(java.lang.String Name)
		throws NameUnknown, InvalidDataType, GenericError
	{
		return _delegate.NameBooleanValueGet(Name) ;
	}


	//
	// delegated operation "NameBooleanValueSet"
	//
	public void NameBooleanValueSet(java.lang.String Name, int Flags, boolean NewBooleanValue, boolean OldBooleanValue)
		throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers, FlagNotSupported, GenericError
	{
		_delegate.NameBooleanValueSet(Name, Flags, NewBooleanValue, OldBooleanValue) ;
	}
}
