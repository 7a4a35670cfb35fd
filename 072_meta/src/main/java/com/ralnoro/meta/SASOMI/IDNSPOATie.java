/*
 * Adapts an IDNSOperations object to the CORBA servant base IDNSPOA by holding it as a delegate
 * and passing each name clear, exists, get and set call straight to it, returning its result and
 * letting any declared exception propagate. The constructors fix the delegate and an optional POA.
 * The setter can swap the delegate later, and the next forwarded call reaches the new object.
 * _default_POA returns the POA given at construction, or the superclass's answer when none was
 * given.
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

import org.omg.PortableServer.POA;

public class IDNSPOATie extends IDNSPOA {
	// Constructors

	/**
	 * Construct a POA tie using the specified delegate.
	 */
	public IDNSPOATie(IDNSOperations _delegate) {
		// Leaves _poa null, so _default_POA defers to the superclass.
		this._delegate = _delegate;
	}

	/**
	 * Construct a POA tie using the specified delegate and poa.
	 */
	public IDNSPOATie(IDNSOperations _delegate, POA _poa) {
		this._delegate = _delegate;
		this._poa = _poa;
	}

	public IDNSOperations _delegate() {
		return _delegate;
	}

	/**
	 * Redirects every later forwarded call; passing null makes each one throw
	 * NullPointerException.
	 */
	public void _delegate(IDNSOperations _delegate) {
		this._delegate = _delegate;
	}

	public POA _default_POA() {
		if (_poa != null)
			return _poa;
		else
			return super._default_POA();
	}

	public void NameClear(String Name) throws NameUnknown, InvalidDataType, GenericError {
		_delegate.NameClear(Name);
	}

	public boolean NameExists(String Name) throws NameUnknown, InvalidDataType, GenericError {
		return _delegate.NameExists(Name);
	}

	public String NameStringValueGet(String Name) throws NameUnknown, InvalidDataType, GenericError {
		return _delegate.NameStringValueGet(Name);
	}

	/**
	 * All four arguments pass through untouched, so how Flags and the old value are checked is
	 * decided by the delegate alone.
	 */
	public void NameStringValueSet(String Name, int Flags, String NewStringValue, String OldStringValue) throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers, FlagNotSupported, GenericError {
		_delegate.NameStringValueSet(Name, Flags, NewStringValue, OldStringValue);
	}

	public double NameDoubleValueGet(String Name) throws NameUnknown, InvalidDataType, GenericError {
		return _delegate.NameDoubleValueGet(Name);
	}

	public void NameDoubleValueSet(String Name, int Flags, double NewDoubleValue, double OldDoubleValue) throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers, FlagNotSupported, GenericError {
		_delegate.NameDoubleValueSet(Name, Flags, NewDoubleValue, OldDoubleValue);
	}

	/**
	 * Unlike the other getters, this one also lets ValueOverflow from the delegate through.
	 */
	public int NameLongValueGet(String Name) throws NameUnknown, InvalidDataType, ValueOverflow, GenericError {
		return _delegate.NameLongValueGet(Name);
	}

	public void NameLongValueSet(String Name, int Flags, int NewLongValue, int OldLongValue) throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers, FlagNotSupported, GenericError {
		_delegate.NameLongValueSet(Name, Flags, NewLongValue, OldLongValue);
	}

	public boolean NameBooleanValueGet(String Name) throws NameUnknown, InvalidDataType, GenericError {
		return _delegate.NameBooleanValueGet(Name);
	}

	public void NameBooleanValueSet(String Name, int Flags, boolean NewBooleanValue, boolean OldBooleanValue) throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers, FlagNotSupported, GenericError {
		_delegate.NameBooleanValueSet(Name, Flags, NewBooleanValue, OldBooleanValue);
	}

	// fields

	private IDNSOperations _delegate = null;
	/**
	 * Stays null with the one-argument constructor, which makes _default_POA take the superclass
	 * branch.
	 */
	private POA _poa = null;

}
