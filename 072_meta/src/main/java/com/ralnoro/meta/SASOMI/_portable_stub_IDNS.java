/*
 * Acts as a client-side proxy that turns each IDNS call into a CORBA Dynamic Invocation Interface
 * request on the remote object this ObjectImpl refers to. Every method follows one path: create a
 * Request named after the operation, marshal its arguments as in-args in declaration order,
 * register the TypeCodes of the user exceptions it may raise, invoke synchronously, then either
 * translate the recorded exception into a typed Java exception or extract the typed return value.
 * Getters send only a name and return a string, double, int or boolean. Setters send a name,
 * flags, a new value and an old value. No state is kept between calls beyond the ObjectImpl
 * delegate and the static repository id array.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnly;
import com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnlyHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupported;
import com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupportedHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType;
import com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExists;
import com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExistsHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown;
import com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffers;
import com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffersHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflow;
import com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflowHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends ObjectImpl so the delegate installed by the ORB supplies _request, _orb and the
 * invocation machinery, and implements IDNS so callers use plain Java types. Each call builds and
 * discards its own Request, so no request state carries over from one call to the next.
 */
public class _portable_stub_IDNS extends ObjectImpl implements IDNS {

	/**
	 * Returns the repository ids this stub declares, as every ObjectImpl subclass must. The static
	 * array itself is returned, not a copy, so callers must not modify it.
	 */
	@Override
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Sends the NameClear operation with Name as its only argument. No return type is set, so
	 * success is simply the absence of a recorded exception.
	 */
	@Override
	public void NameClear(String Name) throws NameUnknown, InvalidDataType, GenericError {
		// _request creates a DII Request bound to this object's delegate. The string must match
		// the IDL operation name exactly, or the server cannot dispatch it.
		Request _request = _request("NameClear");
		// add_in_arg appends an in-parameter and returns its Any to fill. Arguments are marshalled
		// by position, so the order of these calls must follow the IDL parameter order.
		Any nameAny = _request.add_in_arg();
		nameAny.insert_string(Name);
		// Registering each user exception TypeCode lets the ORB recognise these exceptions in the
		// reply and report them as an UnknownUserException wrapping an Any, which the branches
		// below decode.
		_request.exceptions().add(NameUnknownHelper.type());
		_request.exceptions().add(InvalidDataTypeHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		// invoke blocks until the reply or an error arrives. The code then reads any failure from
		// the request's Environment rather than catching it, which is why the environment is
		// checked next.
		_request.invoke();
		// A null here means the call succeeded; for a void operation there is nothing further to
		// read.
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			// Declared user exceptions arrive as UnknownUserException, whose except field is an
			// Any holding the real exception. Each branch compares that Any's TypeCode with one
			// helper's type and extracts the matching Java exception class.
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				// The cause is read once and attached to whichever typed exception is thrown, so
				// its stack trace keeps whatever underlying cause the ORB recorded.
				Throwable _cause = _userException.getCause();
				// Example: a reply carrying NameUnknown matches this first test, so
				// NameUnknownHelper.extract rebuilds a NameUnknown from the Any. It is thrown with
				// the cause attached, and the two tests below are never reached.
				if (_userException.except.type().equals(NameUnknownHelper.type())) {
					NameUnknown nameUnknownEx = NameUnknownHelper.extract(_userException.except);
					nameUnknownEx.initCause(_cause);
					throw nameUnknownEx;
				}
				if (_userException.except.type().equals(InvalidDataTypeHelper.type())) {
					InvalidDataType invalidDataTypeEx = InvalidDataTypeHelper.extract(_userException.except);
					invalidDataTypeEx.initCause(_cause);
					throw invalidDataTypeEx;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError genericErrorEx = GenericErrorHelper.extract(_userException.except);
					genericErrorEx.initCause(_cause);
					throw genericErrorEx;
				}
			}
			// An exception that is not an UnknownUserException reaches this cast and is rethrown
			// as a CORBA SystemException, such as a communication failure. It is unchecked, so it
			// is not declared on the method.
			throw (SystemException) _exception;
		}
	}

	/**
	 * Follows the same request pattern as NameClear, but the operation returns a boolean. A return
	 * TypeCode is therefore set before invocation and the result is read afterwards.
	 */
	@Override
	public boolean NameExists(String Name) throws NameUnknown, InvalidDataType, GenericError {
		Request _request = _request("NameExists");
		// The return type must be declared before invoke so the ORB knows how to unmarshal the
		// reply. get_primitive_tc supplies the TypeCode for an IDL boolean.
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
		Any nameAny = _request.add_in_arg();
		nameAny.insert_string(Name);
		_request.exceptions().add(NameUnknownHelper.type());
		_request.exceptions().add(InvalidDataTypeHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(NameUnknownHelper.type())) {
					NameUnknown nameUnknownEx = NameUnknownHelper.extract(_userException.except);
					nameUnknownEx.initCause(_cause);
					throw nameUnknownEx;
				}
				if (_userException.except.type().equals(InvalidDataTypeHelper.type())) {
					InvalidDataType invalidDataTypeEx = InvalidDataTypeHelper.extract(_userException.except);
					invalidDataTypeEx.initCause(_cause);
					throw invalidDataTypeEx;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError genericErrorEx = GenericErrorHelper.extract(_userException.except);
					genericErrorEx.initCause(_cause);
					throw genericErrorEx;
				}
			}
			throw (SystemException) _exception;
		}
		// Reached only when no exception was recorded. extract_boolean reads the reply value from
		// the Any whose type was fixed before invoke.
		return _request.return_value().extract_boolean();
	}

	/**
	 * Fetches the value for Name as an IDL string. The three declared exceptions are registered
	 * and translated in the same order as in NameClear.
	 */
	@Override
	public String NameStringValueGet(String Name) throws NameUnknown, InvalidDataType, GenericError {
		Request _request = _request("NameStringValueGet");
		// tk_string is an unbounded IDL string, matching the Java String this method returns.
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
		Any nameAny = _request.add_in_arg();
		nameAny.insert_string(Name);
		_request.exceptions().add(NameUnknownHelper.type());
		_request.exceptions().add(InvalidDataTypeHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(NameUnknownHelper.type())) {
					NameUnknown nameUnknownEx = NameUnknownHelper.extract(_userException.except);
					nameUnknownEx.initCause(_cause);
					throw nameUnknownEx;
				}
				if (_userException.except.type().equals(InvalidDataTypeHelper.type())) {
					InvalidDataType invalidDataTypeEx = InvalidDataTypeHelper.extract(_userException.except);
					invalidDataTypeEx.initCause(_cause);
					throw invalidDataTypeEx;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError genericErrorEx = GenericErrorHelper.extract(_userException.except);
					genericErrorEx.initCause(_cause);
					throw genericErrorEx;
				}
			}
			throw (SystemException) _exception;
		}
		// extract_string returns the String unmarshalled from the reply.
		return _request.return_value().extract_string();
	}

	/**
	 * Setters carry four in-arguments in a fixed order: Name, Flags, new value, old value. They
	 * register eight user exceptions, so a reply may report any of eight distinct failures, each
	 * thrown as its own Java type.
	 */
	@Override
	public void NameStringValueSet(String Name, int Flags, String NewStringValue, String OldStringValue)
			throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers,
			FlagNotSupported, GenericError {
		Request _request = _request("NameStringValueSet");
		Any nameAny = _request.add_in_arg();
		nameAny.insert_string(Name);
		Any flagsAny = _request.add_in_arg();
		// Flags travels as an IDL long, a 32-bit signed integer matching Java int, so every int
		// value, including negative ones, passes unchanged. What the bits mean is decided by the
		// receiver, which may answer with FlagNotSupported.
		flagsAny.insert_long(Flags);
		Any newStringValueAny = _request.add_in_arg();
		newStringValueAny.insert_string(NewStringValue);
		// The old value is sent alongside the new one. A reply of OldValueDiffers is turned into
		// that checked exception below.
		Any oldStringValueAny = _request.add_in_arg();
		oldStringValueAny.insert_string(OldStringValue);
		// These eight registrations must stay in step with the eight equality tests in the
		// exception path, so that each registered exception is rethrown as its own type.
		_request.exceptions().add(NameUnknownHelper.type());
		_request.exceptions().add(InvalidDataTypeHelper.type());
		_request.exceptions().add(ValueOverflowHelper.type());
		_request.exceptions().add(EntryIsReadOnlyHelper.type());
		_request.exceptions().add(NameAlreadyExistsHelper.type());
		_request.exceptions().add(OldValueDiffersHelper.type());
		_request.exceptions().add(FlagNotSupportedHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		// As in the getters, invoke blocks until the reply arrives. There is no return value, so
		// success is the absence of an exception.
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(NameUnknownHelper.type())) {
					NameUnknown nameUnknownEx = NameUnknownHelper.extract(_userException.except);
					nameUnknownEx.initCause(_cause);
					throw nameUnknownEx;
				}
				if (_userException.except.type().equals(InvalidDataTypeHelper.type())) {
					InvalidDataType invalidDataTypeEx = InvalidDataTypeHelper.extract(_userException.except);
					invalidDataTypeEx.initCause(_cause);
					throw invalidDataTypeEx;
				}
				// The setter-only tests follow the same shape as the getter tests. Each compares
				// against a different helper's TypeCode, so at most one matches and the order of
				// the tests does not change which exception is thrown.
				if (_userException.except.type().equals(ValueOverflowHelper.type())) {
					ValueOverflow valueOverflowEx = ValueOverflowHelper.extract(_userException.except);
					valueOverflowEx.initCause(_cause);
					throw valueOverflowEx;
				}
				if (_userException.except.type().equals(EntryIsReadOnlyHelper.type())) {
					EntryIsReadOnly entryIsReadOnlyEx = EntryIsReadOnlyHelper.extract(_userException.except);
					entryIsReadOnlyEx.initCause(_cause);
					throw entryIsReadOnlyEx;
				}
				if (_userException.except.type().equals(NameAlreadyExistsHelper.type())) {
					NameAlreadyExists nameAlreadyExistsEx = NameAlreadyExistsHelper.extract(_userException.except);
					nameAlreadyExistsEx.initCause(_cause);
					throw nameAlreadyExistsEx;
				}
				if (_userException.except.type().equals(OldValueDiffersHelper.type())) {
					OldValueDiffers oldValueDiffersEx = OldValueDiffersHelper.extract(_userException.except);
					oldValueDiffersEx.initCause(_cause);
					throw oldValueDiffersEx;
				}
				if (_userException.except.type().equals(FlagNotSupportedHelper.type())) {
					FlagNotSupported flagNotSupportedEx = FlagNotSupportedHelper.extract(_userException.except);
					flagNotSupportedEx.initCause(_cause);
					throw flagNotSupportedEx;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError genericErrorEx = GenericErrorHelper.extract(_userException.except);
					genericErrorEx.initCause(_cause);
					throw genericErrorEx;
				}
			}
			throw (SystemException) _exception;
		}
	}

	/**
	 * Reads the value as an IDL double, a 64-bit IEEE 754 value that maps directly to Java double.
	 */
	@Override
	public double NameDoubleValueGet(String Name) throws NameUnknown, InvalidDataType, GenericError {
		Request _request = _request("NameDoubleValueGet");
		// Without this return TypeCode the ORB would have no type to unmarshal the reply into
		// before extract_double runs.
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
		Any nameAny = _request.add_in_arg();
		nameAny.insert_string(Name);
		_request.exceptions().add(NameUnknownHelper.type());
		_request.exceptions().add(InvalidDataTypeHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(NameUnknownHelper.type())) {
					NameUnknown nameUnknownEx = NameUnknownHelper.extract(_userException.except);
					nameUnknownEx.initCause(_cause);
					throw nameUnknownEx;
				}
				if (_userException.except.type().equals(InvalidDataTypeHelper.type())) {
					InvalidDataType invalidDataTypeEx = InvalidDataTypeHelper.extract(_userException.except);
					invalidDataTypeEx.initCause(_cause);
					throw invalidDataTypeEx;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError genericErrorEx = GenericErrorHelper.extract(_userException.except);
					genericErrorEx.initCause(_cause);
					throw genericErrorEx;
				}
			}
			throw (SystemException) _exception;
		}
		// extract_double reads the reply according to the tk_double return type declared above.
		return _request.return_value().extract_double();
	}

	/**
	 * Mirrors NameStringValueSet with double values; only the insertion calls for the two value
	 * arguments differ.
	 */
	@Override
	public void NameDoubleValueSet(String Name, int Flags, double NewDoubleValue, double OldDoubleValue)
			throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers,
			FlagNotSupported, GenericError {
		Request _request = _request("NameDoubleValueSet");
		Any nameAny = _request.add_in_arg();
		nameAny.insert_string(Name);
		Any flagsAny = _request.add_in_arg();
		flagsAny.insert_long(Flags);
		Any newDoubleValueAny = _request.add_in_arg();
		// insert_double marshals the full 64-bit value, so NaN and the infinities are sent as they
		// are for the receiver to judge.
		newDoubleValueAny.insert_double(NewDoubleValue);
		Any oldDoubleValueAny = _request.add_in_arg();
		oldDoubleValueAny.insert_double(OldDoubleValue);
		_request.exceptions().add(NameUnknownHelper.type());
		_request.exceptions().add(InvalidDataTypeHelper.type());
		_request.exceptions().add(ValueOverflowHelper.type());
		_request.exceptions().add(EntryIsReadOnlyHelper.type());
		_request.exceptions().add(NameAlreadyExistsHelper.type());
		_request.exceptions().add(OldValueDiffersHelper.type());
		_request.exceptions().add(FlagNotSupportedHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(NameUnknownHelper.type())) {
					NameUnknown nameUnknownEx = NameUnknownHelper.extract(_userException.except);
					nameUnknownEx.initCause(_cause);
					throw nameUnknownEx;
				}
				if (_userException.except.type().equals(InvalidDataTypeHelper.type())) {
					InvalidDataType invalidDataTypeEx = InvalidDataTypeHelper.extract(_userException.except);
					invalidDataTypeEx.initCause(_cause);
					throw invalidDataTypeEx;
				}
				if (_userException.except.type().equals(ValueOverflowHelper.type())) {
					ValueOverflow valueOverflowEx = ValueOverflowHelper.extract(_userException.except);
					valueOverflowEx.initCause(_cause);
					throw valueOverflowEx;
				}
				if (_userException.except.type().equals(EntryIsReadOnlyHelper.type())) {
					EntryIsReadOnly entryIsReadOnlyEx = EntryIsReadOnlyHelper.extract(_userException.except);
					entryIsReadOnlyEx.initCause(_cause);
					throw entryIsReadOnlyEx;
				}
				if (_userException.except.type().equals(NameAlreadyExistsHelper.type())) {
					NameAlreadyExists nameAlreadyExistsEx = NameAlreadyExistsHelper.extract(_userException.except);
					nameAlreadyExistsEx.initCause(_cause);
					throw nameAlreadyExistsEx;
				}
				if (_userException.except.type().equals(OldValueDiffersHelper.type())) {
					OldValueDiffers oldValueDiffersEx = OldValueDiffersHelper.extract(_userException.except);
					oldValueDiffersEx.initCause(_cause);
					throw oldValueDiffersEx;
				}
				if (_userException.except.type().equals(FlagNotSupportedHelper.type())) {
					FlagNotSupported flagNotSupportedEx = FlagNotSupportedHelper.extract(_userException.except);
					flagNotSupportedEx.initCause(_cause);
					throw flagNotSupportedEx;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError genericErrorEx = GenericErrorHelper.extract(_userException.except);
					genericErrorEx.initCause(_cause);
					throw genericErrorEx;
				}
			}
			throw (SystemException) _exception;
		}
	}

	/**
	 * Unlike the other getters, this one also registers ValueOverflow, so the server can answer
	 * with that exception and it is thrown as its own type.
	 */
	@Override
	public int NameLongValueGet(String Name) throws NameUnknown, InvalidDataType, ValueOverflow, GenericError {
		Request _request = _request("NameLongValueGet");
		// tk_long is the 32-bit IDL long, not Java long, which is why this method returns int.
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
		Any nameAny = _request.add_in_arg();
		nameAny.insert_string(Name);
		_request.exceptions().add(NameUnknownHelper.type());
		_request.exceptions().add(InvalidDataTypeHelper.type());
		_request.exceptions().add(ValueOverflowHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(NameUnknownHelper.type())) {
					NameUnknown nameUnknownEx = NameUnknownHelper.extract(_userException.except);
					nameUnknownEx.initCause(_cause);
					throw nameUnknownEx;
				}
				if (_userException.except.type().equals(InvalidDataTypeHelper.type())) {
					InvalidDataType invalidDataTypeEx = InvalidDataTypeHelper.extract(_userException.except);
					invalidDataTypeEx.initCause(_cause);
					throw invalidDataTypeEx;
				}
				if (_userException.except.type().equals(ValueOverflowHelper.type())) {
					ValueOverflow valueOverflowEx = ValueOverflowHelper.extract(_userException.except);
					valueOverflowEx.initCause(_cause);
					throw valueOverflowEx;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError genericErrorEx = GenericErrorHelper.extract(_userException.except);
					genericErrorEx.initCause(_cause);
					throw genericErrorEx;
				}
			}
			throw (SystemException) _exception;
		}
		// extract_long returns an int for the same reason; "long" here refers to the IDL type.
		return _request.return_value().extract_long();
	}

	/**
	 * Uses the same four-argument form with 32-bit integer values; Flags and both values are each
	 * inserted with insert_long.
	 */
	@Override
	public void NameLongValueSet(String Name, int Flags, int NewLongValue, int OldLongValue)
			throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers,
			FlagNotSupported, GenericError {
		Request _request = _request("NameLongValueSet");
		Any nameAny = _request.add_in_arg();
		nameAny.insert_string(Name);
		Any flagsAny = _request.add_in_arg();
		flagsAny.insert_long(Flags);
		Any newLongValueAny = _request.add_in_arg();
		// Example: NameLongValueSet("x", 0, 5, 3) adds four in-args in the order "x", 0, 5, 3.
		// Swapping the two value lines would quietly exchange new and old on the server, since
		// both share one type.
		newLongValueAny.insert_long(NewLongValue);
		Any oldLongValueAny = _request.add_in_arg();
		oldLongValueAny.insert_long(OldLongValue);
		_request.exceptions().add(NameUnknownHelper.type());
		_request.exceptions().add(InvalidDataTypeHelper.type());
		_request.exceptions().add(ValueOverflowHelper.type());
		_request.exceptions().add(EntryIsReadOnlyHelper.type());
		_request.exceptions().add(NameAlreadyExistsHelper.type());
		_request.exceptions().add(OldValueDiffersHelper.type());
		_request.exceptions().add(FlagNotSupportedHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(NameUnknownHelper.type())) {
					NameUnknown nameUnknownEx = NameUnknownHelper.extract(_userException.except);
					nameUnknownEx.initCause(_cause);
					throw nameUnknownEx;
				}
				if (_userException.except.type().equals(InvalidDataTypeHelper.type())) {
					InvalidDataType invalidDataTypeEx = InvalidDataTypeHelper.extract(_userException.except);
					invalidDataTypeEx.initCause(_cause);
					throw invalidDataTypeEx;
				}
				if (_userException.except.type().equals(ValueOverflowHelper.type())) {
					ValueOverflow valueOverflowEx = ValueOverflowHelper.extract(_userException.except);
					valueOverflowEx.initCause(_cause);
					throw valueOverflowEx;
				}
				if (_userException.except.type().equals(EntryIsReadOnlyHelper.type())) {
					EntryIsReadOnly entryIsReadOnlyEx = EntryIsReadOnlyHelper.extract(_userException.except);
					entryIsReadOnlyEx.initCause(_cause);
					throw entryIsReadOnlyEx;
				}
				if (_userException.except.type().equals(NameAlreadyExistsHelper.type())) {
					NameAlreadyExists nameAlreadyExistsEx = NameAlreadyExistsHelper.extract(_userException.except);
					nameAlreadyExistsEx.initCause(_cause);
					throw nameAlreadyExistsEx;
				}
				if (_userException.except.type().equals(OldValueDiffersHelper.type())) {
					OldValueDiffers oldValueDiffersEx = OldValueDiffersHelper.extract(_userException.except);
					oldValueDiffersEx.initCause(_cause);
					throw oldValueDiffersEx;
				}
				if (_userException.except.type().equals(FlagNotSupportedHelper.type())) {
					FlagNotSupported flagNotSupportedEx = FlagNotSupportedHelper.extract(_userException.except);
					flagNotSupportedEx.initCause(_cause);
					throw flagNotSupportedEx;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError genericErrorEx = GenericErrorHelper.extract(_userException.except);
					genericErrorEx.initCause(_cause);
					throw genericErrorEx;
				}
			}
			throw (SystemException) _exception;
		}
	}

	/**
	 * Reads the value as an IDL boolean, with the same three-exception handling as the other plain
	 * getters.
	 */
	@Override
	public boolean NameBooleanValueGet(String Name) throws NameUnknown, InvalidDataType, GenericError {
		Request _request = _request("NameBooleanValueGet");
		// Uses the same return TypeCode as NameExists; both results come back through
		// extract_boolean.
		_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
		Any nameAny = _request.add_in_arg();
		nameAny.insert_string(Name);
		_request.exceptions().add(NameUnknownHelper.type());
		_request.exceptions().add(InvalidDataTypeHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(NameUnknownHelper.type())) {
					NameUnknown nameUnknownEx = NameUnknownHelper.extract(_userException.except);
					nameUnknownEx.initCause(_cause);
					throw nameUnknownEx;
				}
				if (_userException.except.type().equals(InvalidDataTypeHelper.type())) {
					InvalidDataType invalidDataTypeEx = InvalidDataTypeHelper.extract(_userException.except);
					invalidDataTypeEx.initCause(_cause);
					throw invalidDataTypeEx;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError genericErrorEx = GenericErrorHelper.extract(_userException.except);
					genericErrorEx.initCause(_cause);
					throw genericErrorEx;
				}
			}
			throw (SystemException) _exception;
		}
		return _request.return_value().extract_boolean();
	}

	/**
	 * Last of the setters, with the same flow; the two value arguments are inserted via
	 * insert_boolean.
	 */
	@Override
	public void NameBooleanValueSet(String Name, int Flags, boolean NewBooleanValue, boolean OldBooleanValue)
			throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers,
			FlagNotSupported, GenericError {
		Request _request = _request("NameBooleanValueSet");
		Any nameAny = _request.add_in_arg();
		nameAny.insert_string(Name);
		Any flagsAny = _request.add_in_arg();
		flagsAny.insert_long(Flags);
		Any newBooleanValueAny = _request.add_in_arg();
		newBooleanValueAny.insert_boolean(NewBooleanValue);
		Any oldBooleanValueAny = _request.add_in_arg();
		// Both booleans are sent even when they are equal, since the argument list is fixed by the
		// operation's signature.
		oldBooleanValueAny.insert_boolean(OldBooleanValue);
		_request.exceptions().add(NameUnknownHelper.type());
		_request.exceptions().add(InvalidDataTypeHelper.type());
		_request.exceptions().add(ValueOverflowHelper.type());
		_request.exceptions().add(EntryIsReadOnlyHelper.type());
		_request.exceptions().add(NameAlreadyExistsHelper.type());
		_request.exceptions().add(OldValueDiffersHelper.type());
		_request.exceptions().add(FlagNotSupportedHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(NameUnknownHelper.type())) {
					NameUnknown nameUnknownEx = NameUnknownHelper.extract(_userException.except);
					nameUnknownEx.initCause(_cause);
					throw nameUnknownEx;
				}
				if (_userException.except.type().equals(InvalidDataTypeHelper.type())) {
					InvalidDataType invalidDataTypeEx = InvalidDataTypeHelper.extract(_userException.except);
					invalidDataTypeEx.initCause(_cause);
					throw invalidDataTypeEx;
				}
				if (_userException.except.type().equals(ValueOverflowHelper.type())) {
					ValueOverflow valueOverflowEx = ValueOverflowHelper.extract(_userException.except);
					valueOverflowEx.initCause(_cause);
					throw valueOverflowEx;
				}
				if (_userException.except.type().equals(EntryIsReadOnlyHelper.type())) {
					EntryIsReadOnly entryIsReadOnlyEx = EntryIsReadOnlyHelper.extract(_userException.except);
					entryIsReadOnlyEx.initCause(_cause);
					throw entryIsReadOnlyEx;
				}
				if (_userException.except.type().equals(NameAlreadyExistsHelper.type())) {
					NameAlreadyExists nameAlreadyExistsEx = NameAlreadyExistsHelper.extract(_userException.except);
					nameAlreadyExistsEx.initCause(_cause);
					throw nameAlreadyExistsEx;
				}
				if (_userException.except.type().equals(OldValueDiffersHelper.type())) {
					OldValueDiffers oldValueDiffersEx = OldValueDiffersHelper.extract(_userException.except);
					oldValueDiffersEx.initCause(_cause);
					throw oldValueDiffersEx;
				}
				if (_userException.except.type().equals(FlagNotSupportedHelper.type())) {
					FlagNotSupported flagNotSupportedEx = FlagNotSupportedHelper.extract(_userException.except);
					flagNotSupportedEx.initCause(_cause);
					throw flagNotSupportedEx;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError genericErrorEx = GenericErrorHelper.extract(_userException.except);
					genericErrorEx.initCause(_cause);
					throw genericErrorEx;
				}
			}
			// As in every method, an exception that is not a user exception is rethrown unchanged.
			// Callers therefore handle the declared checked exceptions for user failures and an
			// unchecked SystemException for ORB failures.
			throw (SystemException) _exception;
		}
	}

	//@formatter:off
    private static String[] __ids = { IDNSHelper.id () };
    //@formatter:on

}
