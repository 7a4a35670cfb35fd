/*
 * Client-side CORBA stub for the IEnvironment interface that turns each Java call into a dynamic
 * invocation request. Most methods follow the same path: they build a Request named after the
 * remote operation, add in-arguments with their values and out-arguments with only a type code,
 * and list the user exception type codes they accept. They then invoke the request and check its
 * environment for a failure. Known user exceptions are unpacked into their typed Java classes, and
 * anything else is rethrown as a system exception. Only after a successful reply are the
 * out-values copied into the caller's holders.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends ObjectImpl, so _request and _orb go through the ORB delegate; the stub must be bound to
 * a delegate by the ORB before any method is called. The only state is the static repository id
 * array.
 */
public class _portable_stub_IEnvironment extends ObjectImpl
	implements IEnvironment
{
	/**
	 * Returns the shared static id array itself rather than a copy; the ORB uses these repository
	 * ids to decide whether this reference supports a given interface.
	 */
	public String[] _ids()
	{
		return ids;
	}

	/**
	 * Reads the remote attribute through the "_get_Id" operation name, the CORBA convention for
	 * attribute getters. The IDL long long result type maps to a Java long.
	 */
	public long Id()
	{
		Request r = this._request("_get_Id");
		r.set_return_type(_orb().get_primitive_tc(TCKind.tk_longlong));
		r.invoke();
		// No user exceptions are registered for an attribute read, so any exception left in the
		// environment is handled as a system exception.
		Exception ex = r.env().exception();
		if (ex != null) {
			throw (SystemException) ex;
		}
		long __result = r.return_value().extract_longlong();
		return __result;
	}

	/**
	 * The return type code comes from ISessionHelper so the ORB can unmarshal the returned object
	 * reference, which ISessionHelper.extract then narrows to ISession.
	 */
	public ISession Parent()
	{
		Request r = this._request("_get_Parent");
		r.set_return_type(ISessionHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if (ex != null) {
			throw (SystemException) ex;
		}
		ISession __result = ISessionHelper.extract(r.return_value());
		return __result;
	}

	/**
	 * Takes no arguments and returns nothing, so success is just the absence of an exception after
	 * invoke.
	 */
	public void Close() throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
		Request r = this._request("Close");
		// With dynamic invocation, a user exception comes back wrapped in an UnknownUserException
		// holding an Any. Registering the expected type codes here lets the ORB unmarshal those
		// exceptions from the reply.
		r.exceptions().add(TKTS_ERRORHelper.type());
		r.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		r.exceptions().add(GenericErrorHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if (ex != null) {
			// The wrapped Any's type code chooses the helper. For example, a server-side
			// TKTS_INVALID_HANDLE fails the first comparison, matches the second, and is extracted
			// and thrown as a TKTS_INVALID_HANDLE.
			if (ex instanceof UnknownUserException) {
				UnknownUserException ue = (UnknownUserException) ex;
				Throwable cause = ue.getCause();
				if (ue.except.type().equals(TKTS_ERRORHelper.type())) {
					TKTS_ERROR e = TKTS_ERRORHelper.extract(ue.except);
					// Chains whatever cause the ORB attached to the wrapper onto the typed
					// exception, so that detail is not lost when the wrapper is discarded.
					e.initCause(cause);
					throw e;
				}
				if (ue.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					TKTS_INVALID_HANDLE e = TKTS_INVALID_HANDLEHelper
							.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
				if (ue.except.type().equals(GenericErrorHelper.type())) {
					GenericError e = GenericErrorHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
			}
			// Reached for anything that is not one of the registered user exceptions.
			throw (SystemException) ex;
		}
		return;
	}

	/**
	 * Returns the new connection reference and reports a status through the IntHolder. If an
	 * exception is thrown, the holder keeps whatever value the caller put in it.
	 */
	public IConnection CreateConnection(IntHolder Status) throws TKTS_ERROR,
			TKTS_INVALID_HANDLE, GenericError
	{
		Request r = this._request("CreateConnection");
		r.set_return_type(IConnectionHelper.type());
		// An out-argument carries only its type code when sent. Arguments must be added in the IDL
		// parameter order, because the reply values are matched to them by position.
		Any _Status = r.add_out_arg();
		_Status.type(_orb().get_primitive_tc(TCKind.tk_long));

		r.exceptions().add(TKTS_ERRORHelper.type());
		r.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		r.exceptions().add(GenericErrorHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if (ex != null) {
			if (ex instanceof UnknownUserException) {
				UnknownUserException ue = (UnknownUserException) ex;
				Throwable cause = ue.getCause();
				if (ue.except.type().equals(TKTS_ERRORHelper.type())) {
					TKTS_ERROR e = TKTS_ERRORHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
				if (ue.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					TKTS_INVALID_HANDLE e = TKTS_INVALID_HANDLEHelper
							.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
				if (ue.except.type().equals(GenericErrorHelper.type())) {
					GenericError e = GenericErrorHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
			}
			throw (SystemException) ex;
		}
		// Both the out status and the return value are read from the same completed request, so
		// their order here does not affect the result.
		Status.value = _Status.extract_long();
		IConnection __result = IConnectionHelper.extract(r.return_value());
		return __result;
	}

	/**
	 * Takes one in-argument (Direction) and three out-arguments; the parameter name Descrption is
	 * used as declared. Unlike the calls above, TKTS_NO_DATA is also accepted.
	 */
	public void DataSources(int Direction, StringHolder ServerName,
			StringHolder Descrption, IntHolder Status) throws TKTS_ERROR,
			TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError
	{
		Request r = this._request("DataSources");
		Any _Direction = r.add_in_arg();
		_Direction.insert_long(Direction);
		Any _ServerName = r.add_out_arg();
		_ServerName.type(_orb().get_primitive_tc(TCKind.tk_string));
		Any _Descrption = r.add_out_arg();
		_Descrption.type(_orb().get_primitive_tc(TCKind.tk_string));
		Any _Status = r.add_out_arg();
		_Status.type(_orb().get_primitive_tc(TCKind.tk_long));

		r.exceptions().add(TKTS_ERRORHelper.type());
		r.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		// TKTS_NO_DATA is registered alongside the other three. Without it, the ORB could not
		// unmarshal that exception into a typed error for the caller.
		r.exceptions().add(TKTS_NO_DATAHelper.type());
		r.exceptions().add(GenericErrorHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if (ex != null) {
			if (ex instanceof UnknownUserException) {
				UnknownUserException ue = (UnknownUserException) ex;
				Throwable cause = ue.getCause();
				if (ue.except.type().equals(TKTS_ERRORHelper.type())) {
					TKTS_ERROR e = TKTS_ERRORHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
				if (ue.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					TKTS_INVALID_HANDLE e = TKTS_INVALID_HANDLEHelper
							.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
				if (ue.except.type().equals(TKTS_NO_DATAHelper.type())) {
					TKTS_NO_DATA e = TKTS_NO_DATAHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
				if (ue.except.type().equals(GenericErrorHelper.type())) {
					GenericError e = GenericErrorHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
			}
			throw (SystemException) ex;
		}
		// The holders are written only after invoke returns without an exception. On any failure,
		// all three keep their earlier values.
		ServerName.value = _ServerName.extract_string();
		Descrption.value = _Descrption.extract_string();
		Status.value = _Status.extract_long();
	}

	/**
	 * Same shape as DataSources, except that the second result is a string sequence built by
	 * StringSeqHelper rather than a single string.
	 */
	public void Drivers(int Direction, StringHolder Descrption,
			StringSeqHolder Attributes, IntHolder Status) throws TKTS_ERROR,
			TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError
	{
		Request r = this._request("Drivers");
		Any _Direction = r.add_in_arg();
		_Direction.insert_long(Direction);
		Any _Descrption = r.add_out_arg();
		_Descrption.type(_orb().get_primitive_tc(TCKind.tk_string));
		Any _Attributes = r.add_out_arg();
		_Attributes.type(StringSeqHelper.type());
		Any _Status = r.add_out_arg();
		_Status.type(_orb().get_primitive_tc(TCKind.tk_long));

		r.exceptions().add(TKTS_ERRORHelper.type());
		r.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		r.exceptions().add(TKTS_NO_DATAHelper.type());
		r.exceptions().add(GenericErrorHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if (ex != null) {
			if (ex instanceof UnknownUserException) {
				UnknownUserException ue = (UnknownUserException) ex;
				Throwable cause = ue.getCause();
				if (ue.except.type().equals(TKTS_ERRORHelper.type())) {
					TKTS_ERROR e = TKTS_ERRORHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
				if (ue.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					TKTS_INVALID_HANDLE e = TKTS_INVALID_HANDLEHelper
							.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
				if (ue.except.type().equals(TKTS_NO_DATAHelper.type())) {
					TKTS_NO_DATA e = TKTS_NO_DATAHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
				if (ue.except.type().equals(GenericErrorHelper.type())) {
					GenericError e = GenericErrorHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
			}
			throw (SystemException) ex;
		}
		Descrption.value = _Descrption.extract_string();
		// StringSeqHelper.extract turns the returned sequence Any into a Java String array.
		Attributes.value = StringSeqHelper.extract(_Attributes);
		Status.value = _Status.extract_long();
	}

	/**
	 * Sends two IDL longs and receives an untyped value plus a status. The value's actual type is
	 * known only from the reply.
	 */
	public void GetAttr(int Attr, int Indicator, AnyHolder Value,
			IntHolder Status) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			GenericError
	{
		Request r = this._request("GetAttr");
		Any _Attr = r.add_in_arg();
		_Attr.insert_long(Attr);
		Any _Indicator = r.add_in_arg();
		_Indicator.insert_long(Indicator);
		Any _Value = r.add_out_arg();
		// Typing the out slot as tk_any means the reply holds an Any nested inside the argument
		// Any. extract_any below unwraps one level so the caller gets the inner value.
		_Value.type(_orb().get_primitive_tc(TCKind.tk_any));
		Any _Status = r.add_out_arg();
		_Status.type(_orb().get_primitive_tc(TCKind.tk_long));

		r.exceptions().add(TKTS_ERRORHelper.type());
		r.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		r.exceptions().add(GenericErrorHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if (ex != null) {
			if (ex instanceof UnknownUserException) {
				UnknownUserException ue = (UnknownUserException) ex;
				Throwable cause = ue.getCause();
				if (ue.except.type().equals(TKTS_ERRORHelper.type())) {
					TKTS_ERROR e = TKTS_ERRORHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
				if (ue.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					TKTS_INVALID_HANDLE e = TKTS_INVALID_HANDLEHelper
							.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
				if (ue.except.type().equals(GenericErrorHelper.type())) {
					GenericError e = GenericErrorHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
			}
			throw (SystemException) ex;
		}
		Value.value = _Value.extract_any();
		Status.value = _Status.extract_long();
	}

	/**
	 * Batch form of GetAttr. The int arrays are sent as IDL long sequences, since IDL long maps to
	 * Java int, and the values and statuses come back as sequences. Only GenericError is
	 * registered here, so the TKTS exceptions are not mapped to their typed classes by this
	 * method.
	 */
	public void GetAttrs(int[] attr, int[] indicator, AnySeqHolder value,
			LongSeqHolder status) throws GenericError
	{
		Request r = this._request("GetAttrs");
		Any _attr = r.add_in_arg();
		LongSeqHelper.insert(_attr, attr);
		Any _indicator = r.add_in_arg();
		LongSeqHelper.insert(_indicator, indicator);
		Any _value = r.add_out_arg();
		_value.type(AnySeqHelper.type());
		Any _status = r.add_out_arg();
		_status.type(LongSeqHelper.type());

		r.exceptions().add(GenericErrorHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if (ex != null) {
			if (ex instanceof UnknownUserException) {
				UnknownUserException ue = (UnknownUserException) ex;
				Throwable cause = ue.getCause();
				if (ue.except.type().equals(GenericErrorHelper.type())) {
					GenericError e = GenericErrorHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
			}
			throw (SystemException) ex;
		}
		// Values and statuses are copied only after a successful call; AnySeqHelper yields an Any
		// array and LongSeqHelper an int array.
		value.value = AnySeqHelper.extract(_value);
		status.value = LongSeqHelper.extract(_status);
	}

	/**
	 * Sends three int arrays as long sequences. It receives an Any sequence of values and a
	 * two-dimensional status array, whose type code comes from VariableArray2dOfLongHelper.
	 */
	public void GetDiagFields(int[] RecNumber, int[] DiagIdentifier,
			int[] DiagIndicator, AnySeqHolder Values,
			VariableArray2dOfLongHolder Status) throws TKTS_ERROR,
			TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError
	{
		Request r = this._request("GetDiagFields");
		Any _RecNumber = r.add_in_arg();
		LongSeqHelper.insert(_RecNumber, RecNumber);
		Any _DiagIdentifier = r.add_in_arg();
		LongSeqHelper.insert(_DiagIdentifier, DiagIdentifier);
		Any _DiagIndicator = r.add_in_arg();
		LongSeqHelper.insert(_DiagIndicator, DiagIndicator);
		Any _Values = r.add_out_arg();
		_Values.type(AnySeqHelper.type());
		Any _Status = r.add_out_arg();
		_Status.type(VariableArray2dOfLongHelper.type());

		r.exceptions().add(TKTS_ERRORHelper.type());
		r.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		r.exceptions().add(TKTS_NO_DATAHelper.type());
		r.exceptions().add(GenericErrorHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if (ex != null) {
			if (ex instanceof UnknownUserException) {
				UnknownUserException ue = (UnknownUserException) ex;
				Throwable cause = ue.getCause();
				if (ue.except.type().equals(TKTS_ERRORHelper.type())) {
					TKTS_ERROR e = TKTS_ERRORHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
				if (ue.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					TKTS_INVALID_HANDLE e = TKTS_INVALID_HANDLEHelper
							.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
				if (ue.except.type().equals(TKTS_NO_DATAHelper.type())) {
					TKTS_NO_DATA e = TKTS_NO_DATAHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
				if (ue.except.type().equals(GenericErrorHelper.type())) {
					GenericError e = GenericErrorHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
			}
			throw (SystemException) ex;
		}
		Values.value = AnySeqHelper.extract(_Values);
		// The two-dimensional status is unmarshalled in one step by its helper from the out Any.
		Status.value = VariableArray2dOfLongHelper.extract(_Status);
	}

	/**
	 * Sends record numbers as a long sequence and receives four parallel sequences: SQL states,
	 * native error codes, message texts and statuses.
	 */
	public void GetDiagRecs(int[] RecNumber, StringSeqHolder SQLState,
			LongSeqHolder Nativeerror, StringSeqHolder MessageText,
			LongSeqHolder Status) throws TKTS_ERROR, TKTS_INVALID_HANDLE,
			TKTS_NO_DATA, GenericError
	{
		Request r = this._request("GetDiagRecs");
		Any _RecNumber = r.add_in_arg();
		LongSeqHelper.insert(_RecNumber, RecNumber);
		Any _SQLState = r.add_out_arg();
		_SQLState.type(StringSeqHelper.type());
		Any _Nativeerror = r.add_out_arg();
		_Nativeerror.type(LongSeqHelper.type());
		Any _MessageText = r.add_out_arg();
		_MessageText.type(StringSeqHelper.type());
		Any _Status = r.add_out_arg();
		_Status.type(LongSeqHelper.type());

		r.exceptions().add(TKTS_ERRORHelper.type());
		r.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		r.exceptions().add(TKTS_NO_DATAHelper.type());
		r.exceptions().add(GenericErrorHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if (ex != null) {
			if (ex instanceof UnknownUserException) {
				UnknownUserException ue = (UnknownUserException) ex;
				Throwable cause = ue.getCause();
				if (ue.except.type().equals(TKTS_ERRORHelper.type())) {
					TKTS_ERROR e = TKTS_ERRORHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
				if (ue.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					TKTS_INVALID_HANDLE e = TKTS_INVALID_HANDLEHelper
							.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
				if (ue.except.type().equals(TKTS_NO_DATAHelper.type())) {
					TKTS_NO_DATA e = TKTS_NO_DATAHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
				if (ue.except.type().equals(GenericErrorHelper.type())) {
					GenericError e = GenericErrorHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
			}
			throw (SystemException) ex;
		}
		// The four holders are filled one after another from the same reply, so none of them is
		// written if invoke reported an exception.
		SQLState.value = StringSeqHelper.extract(_SQLState);
		Nativeerror.value = LongSeqHelper.extract(_Nativeerror);
		MessageText.value = StringSeqHelper.extract(_MessageText);
		Status.value = LongSeqHelper.extract(_Status);
	}

	/**
	 * Writes one attribute. Unlike GetAttr, the value is an in-argument and only the status comes
	 * back.
	 */
	public void SetAttr(int Attr, int Indicator, Any Value, IntHolder Status)
			throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
		Request r = this._request("SetAttr");
		Any _Attr = r.add_in_arg();
		_Attr.insert_long(Attr);
		Any _Indicator = r.add_in_arg();
		_Indicator.insert_long(Indicator);
		Any _Value = r.add_in_arg();
		// insert_any nests the caller's Any inside the argument Any. The server therefore receives
		// the caller's value together with its own type code.
		_Value.insert_any(Value);
		Any _Status = r.add_out_arg();
		_Status.type(_orb().get_primitive_tc(TCKind.tk_long));

		r.exceptions().add(TKTS_ERRORHelper.type());
		r.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
		r.exceptions().add(GenericErrorHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if (ex != null) {
			if (ex instanceof UnknownUserException) {
				UnknownUserException ue = (UnknownUserException) ex;
				Throwable cause = ue.getCause();
				if (ue.except.type().equals(TKTS_ERRORHelper.type())) {
					TKTS_ERROR e = TKTS_ERRORHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
				if (ue.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
					TKTS_INVALID_HANDLE e = TKTS_INVALID_HANDLEHelper
							.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
				if (ue.except.type().equals(GenericErrorHelper.type())) {
					GenericError e = GenericErrorHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
			}
			throw (SystemException) ex;
		}
		Status.value = _Status.extract_long();
	}

	/**
	 * Batch form of SetAttr. It sends three parallel sequences and receives a long sequence of
	 * statuses; as with GetAttrs, only GenericError is registered.
	 */
	public void SetAttrs(int[] attr, int[] indicator, Any[] value,
			LongSeqHolder status) throws GenericError
	{
		Request r = this._request("SetAttrs");
		Any _attr = r.add_in_arg();
		LongSeqHelper.insert(_attr, attr);
		Any _indicator = r.add_in_arg();
		LongSeqHelper.insert(_indicator, indicator);
		Any _value = r.add_in_arg();
		// AnySeqHelper marshals the Any array as one sequence argument, keeping each element's own
		// type code.
		AnySeqHelper.insert(_value, value);
		Any _status = r.add_out_arg();
		_status.type(LongSeqHelper.type());

		r.exceptions().add(GenericErrorHelper.type());
		r.invoke();
		Exception ex = r.env().exception();
		if (ex != null) {
			if (ex instanceof UnknownUserException) {
				UnknownUserException ue = (UnknownUserException) ex;
				Throwable cause = ue.getCause();
				if (ue.except.type().equals(GenericErrorHelper.type())) {
					GenericError e = GenericErrorHelper.extract(ue.except);
					e.initCause(cause);
					throw e;
				}
			}
			throw (SystemException) ex;
		}
		status.value = LongSeqHelper.extract(_status);
	}

	/**
	 * Holds the single repository id reported by IEnvironmentHelper.id(); it is static, so all
	 * instances of this stub share it.
	 */
	private static String[] ids = { IEnvironmentHelper.id() };
}
