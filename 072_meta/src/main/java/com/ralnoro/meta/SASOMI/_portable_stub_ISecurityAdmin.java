/*
 * Turns each ISecurityAdmin operation into a CORBA Dynamic Invocation Interface request on the
 * remote object behind this stub. Each method builds a Request named after its operation and
 * appends its arguments in signature order as in or out Anys. It then registers the user-exception
 * TypeCodes the operation may raise and invokes the request synchronously. Afterwards it either
 * rethrows the reported exception as its typed Java class or copies any out result into the
 * caller's holder. BeginTransactionContext hands back a string handle through a StringHolder;
 * every later operation takes that handle as its first argument, and EndTransactionContext takes
 * it back. The stub keeps no copy of the handle, so the caller must carry it from call to call;
 * the class's only state is its static repository id array.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_ALREADY_EXISTS;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_ALREADY_EXISTSHelper;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXISTHelper;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_IN_DEPENDENT_REPOS;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_IN_DEPENDENT_REPOSHelper;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_NOT_REMOVED;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_NOT_REMOVEDHelper;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXISTHelper;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTIONHelper;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPEC;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPECHelper;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_PERMISSION_SPEC;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_PERMISSION_SPECHelper;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPECHelper;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLEHelper;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZEDHelper;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACTHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends ObjectImpl, so the ORB-supplied delegate behind the base class creates requests
 * (_request) and supplies the ORB (_orb). Methods keep everything they need in locals, with no
 * per-call fields, so one stub can issue operations one after another without resetting anything
 * between them.
 */
public class _portable_stub_ISecurityAdmin extends ObjectImpl implements ISecurityAdmin {

	/**
	 * Reports the single repository id listed in __ids as the interface this stub supports.
	 */
	@Override
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Opens a context for resource_spec with the given flags and returns its handle through
	 * TransContext. This is the only operation that takes no handle, so it must run before any of
	 * the others can be given a valid TransContext. It registers three exceptions, the fewest of
	 * any operation here.
	 */
	@Override
	public void BeginTransactionContext(String resource_spec, int flags, StringHolder TransContext)
			throws SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, GenericError {
		// The Request and one Any per parameter are locals, so nothing from a previous call can
		// leak into this one.
		Request _request;
		Any $resource_spec;
		Any $flags;
		Any $TransContext;

		// The operation name is sent exactly as written and the server dispatches on it, so it
		// must match the remote operation's name character for character.
		_request = this._request("BeginTransactionContext");
		// Arguments are marshalled in the order they are added to the request's list. The
		// add_in_arg and add_out_arg calls must therefore follow the remote parameter order:
		// adding flags before resource_spec would pair each value with the wrong parameter.
		$resource_spec = _request.add_in_arg();
		$resource_spec.insert_string(resource_spec);

		// insert_long carries an IDL long, which is 32 bits like a Java int, so any flags value
		// passes unchanged: 0 is sent as 0 and -1 as -1, with no widening or truncation.
		$flags = _request.add_in_arg();
		$flags.insert_long(flags);

		// The out slot starts empty, but its TypeCode is set to the primitive string kind so the
		// ORB can decode the returned value into this Any before extract_string reads it below.
		$TransContext = _request.add_out_arg();
		$TransContext.type(this._orb().get_primitive_tc(TCKind.tk_string));

		// Registering these TypeCodes lets the ORB recognise the matching user exceptions in a
		// reply and report them wrapped in an UnknownUserException through the request's
		// environment. GenericError is registered last here, as in every other operation in this
		// class.
		_request.exceptions().add(SECAD_INVALID_RESOURCE_SPECHelper.type());
		_request.exceptions().add(SECAD_NOT_AUTHORIZEDHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		// invoke blocks until the reply arrives. The outcome is read from env() afterwards, so the
		// check below must come before any out value is used.
		_request.invoke();

		// A null exception means the call completed normally and the out Any holds the returned
		// string.
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			// A user exception arrives wrapped: its data sits in the except Any. The wrapper's own
			// cause is kept so it can be chained onto the typed exception thrown below.
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				// Each registered TypeCode is compared in turn with the except Any's type. A match
				// is decoded by its helper, given the wrapper's cause, and thrown as the checked
				// exception the interface declares.
				if (_userException.except.type().equals(SECAD_INVALID_RESOURCE_SPECHelper.type())) {
					SECAD_INVALID_RESOURCE_SPEC $$SECAD_INVALID_RESOURCE_SPEC = SECAD_INVALID_RESOURCE_SPECHelper
							.extract(_userException.except);
					$$SECAD_INVALID_RESOURCE_SPEC.initCause(_cause);
					throw $$SECAD_INVALID_RESOURCE_SPEC;
				}
				if (_userException.except.type().equals(SECAD_NOT_AUTHORIZEDHelper.type())) {
					SECAD_NOT_AUTHORIZED $$SECAD_NOT_AUTHORIZED = SECAD_NOT_AUTHORIZEDHelper
							.extract(_userException.except);
					$$SECAD_NOT_AUTHORIZED.initCause(_cause);
					throw $$SECAD_NOT_AUTHORIZED;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			// Exceptions not matched above are rethrown through a cast to SystemException, the
			// unchecked CORBA runtime failure type.
			throw (SystemException) _exception;
		}

		// The holder is written only after the exception check passes. On any failure
		// TransContext.value keeps whatever the caller put there; on success it holds the handle
		// string to pass as TransContext to the other operations.
		TransContext.value = $TransContext.extract_string();
	}

	/**
	 * Returns the handle from BeginTransactionContext together with a resource spec and flags.
	 * There is no out argument, so a normal return is the only sign of success. Its five
	 * registrations add SECAD_INVALID_TC_HANDLE and SECAD_INVALID_ACTION to the three
	 * BeginTransactionContext uses.
	 */
	@Override
	public void EndTransactionContext(String TransContext, String resource_spec, int flags)
			throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED,
			GenericError {
		Request _request;
		Any $TransContext;
		Any $resource_spec;
		Any $flags;

		// The handle-taking operations below all build their request the same way; only the
		// operation name, argument list and registered exceptions differ.
		_request = this._request("EndTransactionContext");
		// The handle goes first, ahead of resource_spec. Both are Strings, so the compiler cannot
		// catch a swapped pair and the mismatch would only show at the server.
		$TransContext = _request.add_in_arg();
		$TransContext.insert_string(TransContext);

		$resource_spec = _request.add_in_arg();
		$resource_spec.insert_string(resource_spec);

		$flags = _request.add_in_arg();
		$flags.insert_long(flags);

		// The registration order here matches the order of the checks below. Each check looks for
		// its own TypeCode, so reordering them would not change which exception is thrown.
		_request.exceptions().add(SECAD_INVALID_TC_HANDLEHelper.type());
		_request.exceptions().add(SECAD_INVALID_ACTIONHelper.type());
		_request.exceptions().add(SECAD_INVALID_RESOURCE_SPECHelper.type());
		_request.exceptions().add(SECAD_NOT_AUTHORIZEDHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		// No out Anys are added, so after invoke only the environment carries information back.
		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(SECAD_INVALID_TC_HANDLEHelper.type())) {
					SECAD_INVALID_TC_HANDLE $$SECAD_INVALID_TC_HANDLE = SECAD_INVALID_TC_HANDLEHelper
							.extract(_userException.except);
					$$SECAD_INVALID_TC_HANDLE.initCause(_cause);
					throw $$SECAD_INVALID_TC_HANDLE;
				}
				if (_userException.except.type().equals(SECAD_INVALID_ACTIONHelper.type())) {
					SECAD_INVALID_ACTION $$SECAD_INVALID_ACTION = SECAD_INVALID_ACTIONHelper
							.extract(_userException.except);
					$$SECAD_INVALID_ACTION.initCause(_cause);
					throw $$SECAD_INVALID_ACTION;
				}
				if (_userException.except.type().equals(SECAD_INVALID_RESOURCE_SPECHelper.type())) {
					SECAD_INVALID_RESOURCE_SPEC $$SECAD_INVALID_RESOURCE_SPEC = SECAD_INVALID_RESOURCE_SPECHelper
							.extract(_userException.except);
					$$SECAD_INVALID_RESOURCE_SPEC.initCause(_cause);
					throw $$SECAD_INVALID_RESOURCE_SPEC;
				}
				if (_userException.except.type().equals(SECAD_NOT_AUTHORIZEDHelper.type())) {
					SECAD_NOT_AUTHORIZED $$SECAD_NOT_AUTHORIZED = SECAD_NOT_AUTHORIZEDHelper
							.extract(_userException.except);
					$$SECAD_NOT_AUTHORIZED.initCause(_cause);
					throw $$SECAD_NOT_AUTHORIZED;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (SystemException) _exception;
		}
	}

	/**
	 * Sends the handle, resource spec and flags, and receives a two-dimensional string array into
	 * id_List. It registers the same five exceptions as EndTransactionContext, in the same order.
	 */
	@Override
	public void GetIdentitiesOnObj(String TransContext, String resource_spec, int flags,
			VariableArray2dOfStringHolder id_List)
					throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC,
					SECAD_NOT_AUTHORIZED, GenericError {
		Request _request;
		Any $TransContext;
		Any $resource_spec;
		Any $flags;
		Any $id_List;

		_request = this._request("GetIdentitiesOnObj");
		$TransContext = _request.add_in_arg();
		$TransContext.insert_string(TransContext);

		$resource_spec = _request.add_in_arg();
		$resource_spec.insert_string(resource_spec);

		$flags = _request.add_in_arg();
		$flags.insert_long(flags);

		// The out Any is typed with the two-dimensional string array TypeCode, so the reply is
		// decoded as that nested sequence. A different TypeCode here would make the ORB decode the
		// reply as another type.
		$id_List = _request.add_out_arg();
		$id_List.type(VariableArray2dOfStringHelper.type());

		_request.exceptions().add(SECAD_INVALID_TC_HANDLEHelper.type());
		_request.exceptions().add(SECAD_INVALID_ACTIONHelper.type());
		_request.exceptions().add(SECAD_INVALID_RESOURCE_SPECHelper.type());
		_request.exceptions().add(SECAD_NOT_AUTHORIZEDHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		_request.invoke();

		// Until this check passes, id_List is untouched, so a caller that catches an exception
		// still sees the holder's old value.
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(SECAD_INVALID_TC_HANDLEHelper.type())) {
					SECAD_INVALID_TC_HANDLE $$SECAD_INVALID_TC_HANDLE = SECAD_INVALID_TC_HANDLEHelper
							.extract(_userException.except);
					$$SECAD_INVALID_TC_HANDLE.initCause(_cause);
					throw $$SECAD_INVALID_TC_HANDLE;
				}
				if (_userException.except.type().equals(SECAD_INVALID_ACTIONHelper.type())) {
					SECAD_INVALID_ACTION $$SECAD_INVALID_ACTION = SECAD_INVALID_ACTIONHelper
							.extract(_userException.except);
					$$SECAD_INVALID_ACTION.initCause(_cause);
					throw $$SECAD_INVALID_ACTION;
				}
				if (_userException.except.type().equals(SECAD_INVALID_RESOURCE_SPECHelper.type())) {
					SECAD_INVALID_RESOURCE_SPEC $$SECAD_INVALID_RESOURCE_SPEC = SECAD_INVALID_RESOURCE_SPECHelper
							.extract(_userException.except);
					$$SECAD_INVALID_RESOURCE_SPEC.initCause(_cause);
					throw $$SECAD_INVALID_RESOURCE_SPEC;
				}
				if (_userException.except.type().equals(SECAD_NOT_AUTHORIZEDHelper.type())) {
					SECAD_NOT_AUTHORIZED $$SECAD_NOT_AUTHORIZED = SECAD_NOT_AUTHORIZEDHelper
							.extract(_userException.except);
					$$SECAD_NOT_AUTHORIZED.initCause(_cause);
					throw $$SECAD_NOT_AUTHORIZED;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (SystemException) _exception;
		}

		// The helper turns the decoded Any into a String[][] and replaces the holder's value. Row
		// and column counts are whatever the reply carried, and zero rows is a valid result.
		id_List.value = VariableArray2dOfStringHelper.extract($id_List);
	}

	/**
	 * Sends the most input of any operation: the handle, resource spec and flags, plus an identity
	 * table and a permission spec. It receives a two-dimensional array of Any values, so each cell
	 * must be extracted by its own type. It registers eight exceptions, adding identity-spec,
	 * permission-spec and identity-existence errors to the lookup set.
	 */
	@Override
	public void GetAuthorizationsOnObj(String TransContext, String resource_spec, int flags, String[][] id_spec,
			String perm_spec, VariableArray2dOfAnyHolder authorizations)
					throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC,
					SECAD_INVALID_IDENTITY_SPEC, SECAD_INVALID_PERMISSION_SPEC, SECAD_NOT_AUTHORIZED,
					SECAD_IDENTITY_DOES_NOT_EXIST, GenericError {
		Request _request;
		Any $TransContext;
		Any $resource_spec;
		Any $flags;
		Any $id_spec;
		Any $perm_spec;
		Any $authorizations;

		_request = this._request("GetAuthorizationsOnObj");
		$TransContext = _request.add_in_arg();
		$TransContext.insert_string(TransContext);

		$resource_spec = _request.add_in_arg();
		$resource_spec.insert_string(resource_spec);

		$flags = _request.add_in_arg();
		$flags.insert_long(flags);

		// id_spec is a String[][] written by the two-dimensional string helper. It is an in
		// argument, so it is sent but never copied back to the caller's array.
		$id_spec = _request.add_in_arg();
		VariableArray2dOfStringHelper.insert($id_spec, id_spec);

		// perm_spec follows id_spec, and both come before the out slot. This keeps the positional
		// order the remote signature expects.
		$perm_spec = _request.add_in_arg();
		$perm_spec.insert_string(perm_spec);

		// Typed with the Any-array TypeCode rather than the string-array one used elsewhere,
		// because this operation's result holds Any cells.
		$authorizations = _request.add_out_arg();
		$authorizations.type(VariableArray2dOfAnyHelper.type());

		// The eight TypeCodes registered here are the same set SetAuthorizationsOnObj registers,
		// in the same order.
		_request.exceptions().add(SECAD_INVALID_TC_HANDLEHelper.type());
		_request.exceptions().add(SECAD_INVALID_ACTIONHelper.type());
		_request.exceptions().add(SECAD_INVALID_RESOURCE_SPECHelper.type());
		_request.exceptions().add(SECAD_INVALID_IDENTITY_SPECHelper.type());
		_request.exceptions().add(SECAD_INVALID_PERMISSION_SPECHelper.type());
		_request.exceptions().add(SECAD_NOT_AUTHORIZEDHelper.type());
		_request.exceptions().add(SECAD_IDENTITY_DOES_NOT_EXISTHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(SECAD_INVALID_TC_HANDLEHelper.type())) {
					SECAD_INVALID_TC_HANDLE $$SECAD_INVALID_TC_HANDLE = SECAD_INVALID_TC_HANDLEHelper
							.extract(_userException.except);
					$$SECAD_INVALID_TC_HANDLE.initCause(_cause);
					throw $$SECAD_INVALID_TC_HANDLE;
				}
				if (_userException.except.type().equals(SECAD_INVALID_ACTIONHelper.type())) {
					SECAD_INVALID_ACTION $$SECAD_INVALID_ACTION = SECAD_INVALID_ACTIONHelper
							.extract(_userException.except);
					$$SECAD_INVALID_ACTION.initCause(_cause);
					throw $$SECAD_INVALID_ACTION;
				}
				if (_userException.except.type().equals(SECAD_INVALID_RESOURCE_SPECHelper.type())) {
					SECAD_INVALID_RESOURCE_SPEC $$SECAD_INVALID_RESOURCE_SPEC = SECAD_INVALID_RESOURCE_SPECHelper
							.extract(_userException.except);
					$$SECAD_INVALID_RESOURCE_SPEC.initCause(_cause);
					throw $$SECAD_INVALID_RESOURCE_SPEC;
				}
				if (_userException.except.type().equals(SECAD_INVALID_IDENTITY_SPECHelper.type())) {
					SECAD_INVALID_IDENTITY_SPEC $$SECAD_INVALID_IDENTITY_SPEC = SECAD_INVALID_IDENTITY_SPECHelper
							.extract(_userException.except);
					$$SECAD_INVALID_IDENTITY_SPEC.initCause(_cause);
					throw $$SECAD_INVALID_IDENTITY_SPEC;
				}
				if (_userException.except.type().equals(SECAD_INVALID_PERMISSION_SPECHelper.type())) {
					SECAD_INVALID_PERMISSION_SPEC $$SECAD_INVALID_PERMISSION_SPEC = SECAD_INVALID_PERMISSION_SPECHelper
							.extract(_userException.except);
					$$SECAD_INVALID_PERMISSION_SPEC.initCause(_cause);
					throw $$SECAD_INVALID_PERMISSION_SPEC;
				}
				if (_userException.except.type().equals(SECAD_NOT_AUTHORIZEDHelper.type())) {
					SECAD_NOT_AUTHORIZED $$SECAD_NOT_AUTHORIZED = SECAD_NOT_AUTHORIZEDHelper
							.extract(_userException.except);
					$$SECAD_NOT_AUTHORIZED.initCause(_cause);
					throw $$SECAD_NOT_AUTHORIZED;
				}
				if (_userException.except.type().equals(SECAD_IDENTITY_DOES_NOT_EXISTHelper.type())) {
					SECAD_IDENTITY_DOES_NOT_EXIST $$SECAD_IDENTITY_DOES_NOT_EXIST = SECAD_IDENTITY_DOES_NOT_EXISTHelper
							.extract(_userException.except);
					$$SECAD_IDENTITY_DOES_NOT_EXIST.initCause(_cause);
					throw $$SECAD_IDENTITY_DOES_NOT_EXIST;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (SystemException) _exception;
		}

		// Set only after every exception branch has been passed. Each element of the result is
		// itself an Any whose type the caller must check before extracting.
		authorizations.value = VariableArray2dOfAnyHelper.extract($authorizations);
	}

	/**
	 * Shares GetAuthorizationsOnObj's exception set but sends its authorizations table as an in
	 * String[][] and returns nothing. A normal return is therefore the only result, and no holder
	 * is involved.
	 */
	@Override
	public void SetAuthorizationsOnObj(String TransContext, String resource_spec, int flags, String[][] authorizations)
			throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC,
			SECAD_INVALID_IDENTITY_SPEC, SECAD_INVALID_PERMISSION_SPEC, SECAD_NOT_AUTHORIZED,
			SECAD_IDENTITY_DOES_NOT_EXIST, GenericError {
		Request _request;
		Any $TransContext;
		Any $resource_spec;
		Any $flags;
		Any $authorizations;

		_request = this._request("SetAuthorizationsOnObj");
		$TransContext = _request.add_in_arg();
		$TransContext.insert_string(TransContext);

		$resource_spec = _request.add_in_arg();
		$resource_spec.insert_string(resource_spec);

		$flags = _request.add_in_arg();
		$flags.insert_long(flags);

		// The table travels as a two-dimensional string array, unlike the Any array
		// GetAuthorizationsOnObj returns. Rows read from that method must have each cell converted
		// to a String before being passed here.
		$authorizations = _request.add_in_arg();
		VariableArray2dOfStringHelper.insert($authorizations, authorizations);

		_request.exceptions().add(SECAD_INVALID_TC_HANDLEHelper.type());
		_request.exceptions().add(SECAD_INVALID_ACTIONHelper.type());
		_request.exceptions().add(SECAD_INVALID_RESOURCE_SPECHelper.type());
		_request.exceptions().add(SECAD_INVALID_IDENTITY_SPECHelper.type());
		_request.exceptions().add(SECAD_INVALID_PERMISSION_SPECHelper.type());
		_request.exceptions().add(SECAD_NOT_AUTHORIZEDHelper.type());
		_request.exceptions().add(SECAD_IDENTITY_DOES_NOT_EXISTHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		// With no out arguments, the only thing invoke produces for this method is a recorded
		// exception or none.
		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(SECAD_INVALID_TC_HANDLEHelper.type())) {
					SECAD_INVALID_TC_HANDLE $$SECAD_INVALID_TC_HANDLE = SECAD_INVALID_TC_HANDLEHelper
							.extract(_userException.except);
					$$SECAD_INVALID_TC_HANDLE.initCause(_cause);
					throw $$SECAD_INVALID_TC_HANDLE;
				}
				if (_userException.except.type().equals(SECAD_INVALID_ACTIONHelper.type())) {
					SECAD_INVALID_ACTION $$SECAD_INVALID_ACTION = SECAD_INVALID_ACTIONHelper
							.extract(_userException.except);
					$$SECAD_INVALID_ACTION.initCause(_cause);
					throw $$SECAD_INVALID_ACTION;
				}
				if (_userException.except.type().equals(SECAD_INVALID_RESOURCE_SPECHelper.type())) {
					SECAD_INVALID_RESOURCE_SPEC $$SECAD_INVALID_RESOURCE_SPEC = SECAD_INVALID_RESOURCE_SPECHelper
							.extract(_userException.except);
					$$SECAD_INVALID_RESOURCE_SPEC.initCause(_cause);
					throw $$SECAD_INVALID_RESOURCE_SPEC;
				}
				if (_userException.except.type().equals(SECAD_INVALID_IDENTITY_SPECHelper.type())) {
					SECAD_INVALID_IDENTITY_SPEC $$SECAD_INVALID_IDENTITY_SPEC = SECAD_INVALID_IDENTITY_SPECHelper
							.extract(_userException.except);
					$$SECAD_INVALID_IDENTITY_SPEC.initCause(_cause);
					throw $$SECAD_INVALID_IDENTITY_SPEC;
				}
				if (_userException.except.type().equals(SECAD_INVALID_PERMISSION_SPECHelper.type())) {
					SECAD_INVALID_PERMISSION_SPEC $$SECAD_INVALID_PERMISSION_SPEC = SECAD_INVALID_PERMISSION_SPECHelper
							.extract(_userException.except);
					$$SECAD_INVALID_PERMISSION_SPEC.initCause(_cause);
					throw $$SECAD_INVALID_PERMISSION_SPEC;
				}
				if (_userException.except.type().equals(SECAD_NOT_AUTHORIZEDHelper.type())) {
					SECAD_NOT_AUTHORIZED $$SECAD_NOT_AUTHORIZED = SECAD_NOT_AUTHORIZEDHelper
							.extract(_userException.except);
					$$SECAD_NOT_AUTHORIZED.initCause(_cause);
					throw $$SECAD_NOT_AUTHORIZED;
				}
				if (_userException.except.type().equals(SECAD_IDENTITY_DOES_NOT_EXISTHelper.type())) {
					SECAD_IDENTITY_DOES_NOT_EXIST $$SECAD_IDENTITY_DOES_NOT_EXIST = SECAD_IDENTITY_DOES_NOT_EXISTHelper
							.extract(_userException.except);
					$$SECAD_IDENTITY_DOES_NOT_EXIST.initCause(_cause);
					throw $$SECAD_IDENTITY_DOES_NOT_EXIST;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (SystemException) _exception;
		}
	}

	/**
	 * Same argument shape and exception set as GetIdentitiesOnObj; it differs only in operation
	 * name and in the holder it fills, ACT_list.
	 */
	@Override
	public void GetACTsOnObj(String TransContext, String resource_spec, int flags,
			VariableArray2dOfStringHolder ACT_list)
					throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC,
					SECAD_NOT_AUTHORIZED, GenericError {
		Request _request;
		Any $TransContext;
		Any $resource_spec;
		Any $flags;
		Any $ACT_list;

		// At the call site, only this operation name tells the request apart from
		// GetIdentitiesOnObj's, since the argument types and order are identical.
		_request = this._request("GetACTsOnObj");
		$TransContext = _request.add_in_arg();
		$TransContext.insert_string(TransContext);

		$resource_spec = _request.add_in_arg();
		$resource_spec.insert_string(resource_spec);

		$flags = _request.add_in_arg();
		$flags.insert_long(flags);

		// Typed as a two-dimensional string array, so ACT_list receives a String[][] just as
		// id_List does.
		$ACT_list = _request.add_out_arg();
		$ACT_list.type(VariableArray2dOfStringHelper.type());

		_request.exceptions().add(SECAD_INVALID_TC_HANDLEHelper.type());
		_request.exceptions().add(SECAD_INVALID_ACTIONHelper.type());
		_request.exceptions().add(SECAD_INVALID_RESOURCE_SPECHelper.type());
		_request.exceptions().add(SECAD_NOT_AUTHORIZEDHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(SECAD_INVALID_TC_HANDLEHelper.type())) {
					SECAD_INVALID_TC_HANDLE $$SECAD_INVALID_TC_HANDLE = SECAD_INVALID_TC_HANDLEHelper
							.extract(_userException.except);
					$$SECAD_INVALID_TC_HANDLE.initCause(_cause);
					throw $$SECAD_INVALID_TC_HANDLE;
				}
				if (_userException.except.type().equals(SECAD_INVALID_ACTIONHelper.type())) {
					SECAD_INVALID_ACTION $$SECAD_INVALID_ACTION = SECAD_INVALID_ACTIONHelper
							.extract(_userException.except);
					$$SECAD_INVALID_ACTION.initCause(_cause);
					throw $$SECAD_INVALID_ACTION;
				}
				if (_userException.except.type().equals(SECAD_INVALID_RESOURCE_SPECHelper.type())) {
					SECAD_INVALID_RESOURCE_SPEC $$SECAD_INVALID_RESOURCE_SPEC = SECAD_INVALID_RESOURCE_SPECHelper
							.extract(_userException.except);
					$$SECAD_INVALID_RESOURCE_SPEC.initCause(_cause);
					throw $$SECAD_INVALID_RESOURCE_SPEC;
				}
				if (_userException.except.type().equals(SECAD_NOT_AUTHORIZEDHelper.type())) {
					SECAD_NOT_AUTHORIZED $$SECAD_NOT_AUTHORIZED = SECAD_NOT_AUTHORIZEDHelper
							.extract(_userException.except);
					$$SECAD_NOT_AUTHORIZED.initCause(_cause);
					throw $$SECAD_NOT_AUTHORIZED;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (SystemException) _exception;
		}

		// ACT_list is replaced only on success; after an exception it keeps its prior value.
		ACT_list.value = VariableArray2dOfStringHelper.extract($ACT_list);
	}

	/**
	 * Sends two resource specs, resource_spec and then ACTresource_spec, after the handle and
	 * flags, and returns nothing. Both are plain Strings, so a swapped pair would compile and be
	 * sent as given.
	 */
	@Override
	public void ApplyACTToObj(String TransContext, String resource_spec, int flags, String ACTresource_spec)
			throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED,
			SECAD_ACT_DOES_NOT_EXIST, SECAD_OBJECT_NOT_ACT, SECAD_ACT_IN_DEPENDENT_REPOS, GenericError {
		Request _request;
		Any $TransContext;
		Any $resource_spec;
		Any $flags;
		Any $ACTresource_spec;

		_request = this._request("ApplyACTToObj");
		$TransContext = _request.add_in_arg();
		$TransContext.insert_string(TransContext);

		$resource_spec = _request.add_in_arg();
		$resource_spec.insert_string(resource_spec);

		$flags = _request.add_in_arg();
		$flags.insert_long(flags);

		// ACTresource_spec is the fourth in argument, after flags, matching the remote parameter
		// order.
		$ACTresource_spec = _request.add_in_arg();
		$ACTresource_spec.insert_string(ACTresource_spec);

		// Eight registrations, including SECAD_ACT_DOES_NOT_EXIST, SECAD_OBJECT_NOT_ACT and
		// SECAD_ACT_IN_DEPENDENT_REPOS. The last of these is registered by no other operation in
		// this class.
		_request.exceptions().add(SECAD_INVALID_TC_HANDLEHelper.type());
		_request.exceptions().add(SECAD_INVALID_ACTIONHelper.type());
		_request.exceptions().add(SECAD_INVALID_RESOURCE_SPECHelper.type());
		_request.exceptions().add(SECAD_NOT_AUTHORIZEDHelper.type());
		_request.exceptions().add(SECAD_ACT_DOES_NOT_EXISTHelper.type());
		_request.exceptions().add(SECAD_OBJECT_NOT_ACTHelper.type());
		_request.exceptions().add(SECAD_ACT_IN_DEPENDENT_REPOSHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(SECAD_INVALID_TC_HANDLEHelper.type())) {
					SECAD_INVALID_TC_HANDLE $$SECAD_INVALID_TC_HANDLE = SECAD_INVALID_TC_HANDLEHelper
							.extract(_userException.except);
					$$SECAD_INVALID_TC_HANDLE.initCause(_cause);
					throw $$SECAD_INVALID_TC_HANDLE;
				}
				if (_userException.except.type().equals(SECAD_INVALID_ACTIONHelper.type())) {
					SECAD_INVALID_ACTION $$SECAD_INVALID_ACTION = SECAD_INVALID_ACTIONHelper
							.extract(_userException.except);
					$$SECAD_INVALID_ACTION.initCause(_cause);
					throw $$SECAD_INVALID_ACTION;
				}
				if (_userException.except.type().equals(SECAD_INVALID_RESOURCE_SPECHelper.type())) {
					SECAD_INVALID_RESOURCE_SPEC $$SECAD_INVALID_RESOURCE_SPEC = SECAD_INVALID_RESOURCE_SPECHelper
							.extract(_userException.except);
					$$SECAD_INVALID_RESOURCE_SPEC.initCause(_cause);
					throw $$SECAD_INVALID_RESOURCE_SPEC;
				}
				if (_userException.except.type().equals(SECAD_NOT_AUTHORIZEDHelper.type())) {
					SECAD_NOT_AUTHORIZED $$SECAD_NOT_AUTHORIZED = SECAD_NOT_AUTHORIZEDHelper
							.extract(_userException.except);
					$$SECAD_NOT_AUTHORIZED.initCause(_cause);
					throw $$SECAD_NOT_AUTHORIZED;
				}
				if (_userException.except.type().equals(SECAD_ACT_DOES_NOT_EXISTHelper.type())) {
					SECAD_ACT_DOES_NOT_EXIST $$SECAD_ACT_DOES_NOT_EXIST = SECAD_ACT_DOES_NOT_EXISTHelper
							.extract(_userException.except);
					$$SECAD_ACT_DOES_NOT_EXIST.initCause(_cause);
					throw $$SECAD_ACT_DOES_NOT_EXIST;
				}
				if (_userException.except.type().equals(SECAD_OBJECT_NOT_ACTHelper.type())) {
					SECAD_OBJECT_NOT_ACT $$SECAD_OBJECT_NOT_ACT = SECAD_OBJECT_NOT_ACTHelper
							.extract(_userException.except);
					$$SECAD_OBJECT_NOT_ACT.initCause(_cause);
					throw $$SECAD_OBJECT_NOT_ACT;
				}
				// Only this operation can reach this branch, because only its request registers
				// this TypeCode.
				if (_userException.except.type().equals(SECAD_ACT_IN_DEPENDENT_REPOSHelper.type())) {
					SECAD_ACT_IN_DEPENDENT_REPOS $$SECAD_ACT_IN_DEPENDENT_REPOS = SECAD_ACT_IN_DEPENDENT_REPOSHelper
							.extract(_userException.except);
					$$SECAD_ACT_IN_DEPENDENT_REPOS.initCause(_cause);
					throw $$SECAD_ACT_IN_DEPENDENT_REPOS;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (SystemException) _exception;
		}
	}

	/**
	 * Same four arguments and types as ApplyACTToObj, again with no result. In the exception set,
	 * SECAD_ACT_NOT_REMOVED takes the place SECAD_ACT_IN_DEPENDENT_REPOS has in ApplyACTToObj.
	 */
	@Override
	public void RemoveACTFromObj(String TransContext, String resource_spec, int flags, String ACTresource_spec)
			throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED,
			SECAD_ACT_DOES_NOT_EXIST, SECAD_OBJECT_NOT_ACT, SECAD_ACT_NOT_REMOVED, GenericError {
		Request _request;
		Any $TransContext;
		Any $resource_spec;
		Any $flags;
		Any $ACTresource_spec;

		_request = this._request("RemoveACTFromObj");
		$TransContext = _request.add_in_arg();
		$TransContext.insert_string(TransContext);

		$resource_spec = _request.add_in_arg();
		$resource_spec.insert_string(resource_spec);

		$flags = _request.add_in_arg();
		$flags.insert_long(flags);

		// Like ApplyACTToObj, both spec strings are in arguments placed after flags.
		$ACTresource_spec = _request.add_in_arg();
		$ACTresource_spec.insert_string(ACTresource_spec);

		_request.exceptions().add(SECAD_INVALID_TC_HANDLEHelper.type());
		_request.exceptions().add(SECAD_INVALID_ACTIONHelper.type());
		_request.exceptions().add(SECAD_INVALID_RESOURCE_SPECHelper.type());
		_request.exceptions().add(SECAD_NOT_AUTHORIZEDHelper.type());
		_request.exceptions().add(SECAD_ACT_DOES_NOT_EXISTHelper.type());
		_request.exceptions().add(SECAD_OBJECT_NOT_ACTHelper.type());
		// SECAD_ACT_NOT_REMOVED is registered here only, so the matching branch below is unique to
		// this operation.
		_request.exceptions().add(SECAD_ACT_NOT_REMOVEDHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(SECAD_INVALID_TC_HANDLEHelper.type())) {
					SECAD_INVALID_TC_HANDLE $$SECAD_INVALID_TC_HANDLE = SECAD_INVALID_TC_HANDLEHelper
							.extract(_userException.except);
					$$SECAD_INVALID_TC_HANDLE.initCause(_cause);
					throw $$SECAD_INVALID_TC_HANDLE;
				}
				if (_userException.except.type().equals(SECAD_INVALID_ACTIONHelper.type())) {
					SECAD_INVALID_ACTION $$SECAD_INVALID_ACTION = SECAD_INVALID_ACTIONHelper
							.extract(_userException.except);
					$$SECAD_INVALID_ACTION.initCause(_cause);
					throw $$SECAD_INVALID_ACTION;
				}
				if (_userException.except.type().equals(SECAD_INVALID_RESOURCE_SPECHelper.type())) {
					SECAD_INVALID_RESOURCE_SPEC $$SECAD_INVALID_RESOURCE_SPEC = SECAD_INVALID_RESOURCE_SPECHelper
							.extract(_userException.except);
					$$SECAD_INVALID_RESOURCE_SPEC.initCause(_cause);
					throw $$SECAD_INVALID_RESOURCE_SPEC;
				}
				if (_userException.except.type().equals(SECAD_NOT_AUTHORIZEDHelper.type())) {
					SECAD_NOT_AUTHORIZED $$SECAD_NOT_AUTHORIZED = SECAD_NOT_AUTHORIZEDHelper
							.extract(_userException.except);
					$$SECAD_NOT_AUTHORIZED.initCause(_cause);
					throw $$SECAD_NOT_AUTHORIZED;
				}
				if (_userException.except.type().equals(SECAD_ACT_DOES_NOT_EXISTHelper.type())) {
					SECAD_ACT_DOES_NOT_EXIST $$SECAD_ACT_DOES_NOT_EXIST = SECAD_ACT_DOES_NOT_EXISTHelper
							.extract(_userException.except);
					$$SECAD_ACT_DOES_NOT_EXIST.initCause(_cause);
					throw $$SECAD_ACT_DOES_NOT_EXIST;
				}
				if (_userException.except.type().equals(SECAD_OBJECT_NOT_ACTHelper.type())) {
					SECAD_OBJECT_NOT_ACT $$SECAD_OBJECT_NOT_ACT = SECAD_OBJECT_NOT_ACTHelper
							.extract(_userException.except);
					$$SECAD_OBJECT_NOT_ACT.initCause(_cause);
					throw $$SECAD_OBJECT_NOT_ACT;
				}
				// Checked after the exceptions this operation shares with ApplyACTToObj, and
				// before GenericError.
				if (_userException.except.type().equals(SECAD_ACT_NOT_REMOVEDHelper.type())) {
					SECAD_ACT_NOT_REMOVED $$SECAD_ACT_NOT_REMOVED = SECAD_ACT_NOT_REMOVEDHelper
							.extract(_userException.except);
					$$SECAD_ACT_NOT_REMOVED.initCause(_cause);
					throw $$SECAD_ACT_NOT_REMOVED;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (SystemException) _exception;
		}
	}

	/**
	 * Same shape as GetACTsOnObj, but its second argument is REPOSresource_spec instead of an
	 * object spec. It fills ACT_list with a String[][] and registers the same five exceptions.
	 */
	@Override
	public void GetAccessControlTemplateList(String TransContext, String REPOSresource_spec, int flags,
			VariableArray2dOfStringHolder ACT_list)
					throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_ACTION, SECAD_INVALID_RESOURCE_SPEC,
					SECAD_NOT_AUTHORIZED, GenericError {
		Request _request;
		Any $TransContext;
		Any $REPOSresource_spec;
		Any $flags;
		Any $ACT_list;

		_request = this._request("GetAccessControlTemplateList");
		$TransContext = _request.add_in_arg();
		$TransContext.insert_string(TransContext);

		// REPOSresource_spec takes the second position that resource_spec holds in the
		// object-level operations.
		$REPOSresource_spec = _request.add_in_arg();
		$REPOSresource_spec.insert_string(REPOSresource_spec);

		$flags = _request.add_in_arg();
		$flags.insert_long(flags);

		$ACT_list = _request.add_out_arg();
		$ACT_list.type(VariableArray2dOfStringHelper.type());

		_request.exceptions().add(SECAD_INVALID_TC_HANDLEHelper.type());
		_request.exceptions().add(SECAD_INVALID_ACTIONHelper.type());
		_request.exceptions().add(SECAD_INVALID_RESOURCE_SPECHelper.type());
		_request.exceptions().add(SECAD_NOT_AUTHORIZEDHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(SECAD_INVALID_TC_HANDLEHelper.type())) {
					SECAD_INVALID_TC_HANDLE $$SECAD_INVALID_TC_HANDLE = SECAD_INVALID_TC_HANDLEHelper
							.extract(_userException.except);
					$$SECAD_INVALID_TC_HANDLE.initCause(_cause);
					throw $$SECAD_INVALID_TC_HANDLE;
				}
				if (_userException.except.type().equals(SECAD_INVALID_ACTIONHelper.type())) {
					SECAD_INVALID_ACTION $$SECAD_INVALID_ACTION = SECAD_INVALID_ACTIONHelper
							.extract(_userException.except);
					$$SECAD_INVALID_ACTION.initCause(_cause);
					throw $$SECAD_INVALID_ACTION;
				}
				if (_userException.except.type().equals(SECAD_INVALID_RESOURCE_SPECHelper.type())) {
					SECAD_INVALID_RESOURCE_SPEC $$SECAD_INVALID_RESOURCE_SPEC = SECAD_INVALID_RESOURCE_SPECHelper
							.extract(_userException.except);
					$$SECAD_INVALID_RESOURCE_SPEC.initCause(_cause);
					throw $$SECAD_INVALID_RESOURCE_SPEC;
				}
				if (_userException.except.type().equals(SECAD_NOT_AUTHORIZEDHelper.type())) {
					SECAD_NOT_AUTHORIZED $$SECAD_NOT_AUTHORIZED = SECAD_NOT_AUTHORIZEDHelper
							.extract(_userException.except);
					$$SECAD_NOT_AUTHORIZED.initCause(_cause);
					throw $$SECAD_NOT_AUTHORIZED;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (SystemException) _exception;
		}

		// ACT_list receives the decoded table only when no exception was recorded.
		ACT_list.value = VariableArray2dOfStringHelper.extract($ACT_list);
	}

	/**
	 * Takes no flags: only the handle, REPOSresource_spec and an attribute table, and it returns
	 * nothing. It registers SECAD_ACT_ALREADY_EXISTS but not SECAD_INVALID_ACTION, which sets it
	 * apart from the flag-taking operations.
	 */
	@Override
	public void CreateAccessControlTemplate(String TransContext, String REPOSresource_spec, String[][] ACTattributes)
			throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_RESOURCE_SPEC, SECAD_ACT_ALREADY_EXISTS,
			SECAD_NOT_AUTHORIZED, GenericError {
		Request _request;
		Any $TransContext;
		Any $REPOSresource_spec;
		Any $ACTattributes;

		_request = this._request("CreateAccessControlTemplate");
		$TransContext = _request.add_in_arg();
		$TransContext.insert_string(TransContext);

		$REPOSresource_spec = _request.add_in_arg();
		$REPOSresource_spec.insert_string(REPOSresource_spec);

		// The attribute table is an in String[][] written by the two-dimensional string helper,
		// placed last to match the remote signature.
		$ACTattributes = _request.add_in_arg();
		VariableArray2dOfStringHelper.insert($ACTattributes, ACTattributes);

		// Five registrations. SECAD_ACT_ALREADY_EXISTS sits between the resource-spec and
		// authorization errors, and the checks below follow the same order.
		_request.exceptions().add(SECAD_INVALID_TC_HANDLEHelper.type());
		_request.exceptions().add(SECAD_INVALID_RESOURCE_SPECHelper.type());
		_request.exceptions().add(SECAD_ACT_ALREADY_EXISTSHelper.type());
		_request.exceptions().add(SECAD_NOT_AUTHORIZEDHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(SECAD_INVALID_TC_HANDLEHelper.type())) {
					SECAD_INVALID_TC_HANDLE $$SECAD_INVALID_TC_HANDLE = SECAD_INVALID_TC_HANDLEHelper
							.extract(_userException.except);
					$$SECAD_INVALID_TC_HANDLE.initCause(_cause);
					throw $$SECAD_INVALID_TC_HANDLE;
				}
				if (_userException.except.type().equals(SECAD_INVALID_RESOURCE_SPECHelper.type())) {
					SECAD_INVALID_RESOURCE_SPEC $$SECAD_INVALID_RESOURCE_SPEC = SECAD_INVALID_RESOURCE_SPECHelper
							.extract(_userException.except);
					$$SECAD_INVALID_RESOURCE_SPEC.initCause(_cause);
					throw $$SECAD_INVALID_RESOURCE_SPEC;
				}
				// SECAD_ACT_ALREADY_EXISTS is registered here and by
				// SetAccessControlTemplateAttribs only.
				if (_userException.except.type().equals(SECAD_ACT_ALREADY_EXISTSHelper.type())) {
					SECAD_ACT_ALREADY_EXISTS $$SECAD_ACT_ALREADY_EXISTS = SECAD_ACT_ALREADY_EXISTSHelper
							.extract(_userException.except);
					$$SECAD_ACT_ALREADY_EXISTS.initCause(_cause);
					throw $$SECAD_ACT_ALREADY_EXISTS;
				}
				if (_userException.except.type().equals(SECAD_NOT_AUTHORIZEDHelper.type())) {
					SECAD_NOT_AUTHORIZED $$SECAD_NOT_AUTHORIZED = SECAD_NOT_AUTHORIZEDHelper
							.extract(_userException.except);
					$$SECAD_NOT_AUTHORIZED.initCause(_cause);
					throw $$SECAD_NOT_AUTHORIZED;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (SystemException) _exception;
		}
	}

	/**
	 * The smallest request: two strings, the handle and ACTresource_spec, with no flags and no
	 * result. It registers six exceptions.
	 */
	@Override
	public void DestroyAccessControlTemplate(String TransContext, String ACTresource_spec)
			throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED, SECAD_OBJECT_NOT_ACT,
			SECAD_ACT_DOES_NOT_EXIST, GenericError {
		Request _request;
		Any $TransContext;
		Any $ACTresource_spec;

		_request = this._request("DestroyAccessControlTemplate");
		$TransContext = _request.add_in_arg();
		$TransContext.insert_string(TransContext);

		$ACTresource_spec = _request.add_in_arg();
		$ACTresource_spec.insert_string(ACTresource_spec);

		// SECAD_OBJECT_NOT_ACT is registered before SECAD_ACT_DOES_NOT_EXIST here, and the checks
		// below test them in that order too.
		_request.exceptions().add(SECAD_INVALID_TC_HANDLEHelper.type());
		_request.exceptions().add(SECAD_INVALID_RESOURCE_SPECHelper.type());
		_request.exceptions().add(SECAD_NOT_AUTHORIZEDHelper.type());
		_request.exceptions().add(SECAD_OBJECT_NOT_ACTHelper.type());
		_request.exceptions().add(SECAD_ACT_DOES_NOT_EXISTHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(SECAD_INVALID_TC_HANDLEHelper.type())) {
					SECAD_INVALID_TC_HANDLE $$SECAD_INVALID_TC_HANDLE = SECAD_INVALID_TC_HANDLEHelper
							.extract(_userException.except);
					$$SECAD_INVALID_TC_HANDLE.initCause(_cause);
					throw $$SECAD_INVALID_TC_HANDLE;
				}
				if (_userException.except.type().equals(SECAD_INVALID_RESOURCE_SPECHelper.type())) {
					SECAD_INVALID_RESOURCE_SPEC $$SECAD_INVALID_RESOURCE_SPEC = SECAD_INVALID_RESOURCE_SPECHelper
							.extract(_userException.except);
					$$SECAD_INVALID_RESOURCE_SPEC.initCause(_cause);
					throw $$SECAD_INVALID_RESOURCE_SPEC;
				}
				if (_userException.except.type().equals(SECAD_NOT_AUTHORIZEDHelper.type())) {
					SECAD_NOT_AUTHORIZED $$SECAD_NOT_AUTHORIZED = SECAD_NOT_AUTHORIZEDHelper
							.extract(_userException.except);
					$$SECAD_NOT_AUTHORIZED.initCause(_cause);
					throw $$SECAD_NOT_AUTHORIZED;
				}
				if (_userException.except.type().equals(SECAD_OBJECT_NOT_ACTHelper.type())) {
					SECAD_OBJECT_NOT_ACT $$SECAD_OBJECT_NOT_ACT = SECAD_OBJECT_NOT_ACTHelper
							.extract(_userException.except);
					$$SECAD_OBJECT_NOT_ACT.initCause(_cause);
					throw $$SECAD_OBJECT_NOT_ACT;
				}
				if (_userException.except.type().equals(SECAD_ACT_DOES_NOT_EXISTHelper.type())) {
					SECAD_ACT_DOES_NOT_EXIST $$SECAD_ACT_DOES_NOT_EXIST = SECAD_ACT_DOES_NOT_EXISTHelper
							.extract(_userException.except);
					$$SECAD_ACT_DOES_NOT_EXIST.initCause(_cause);
					throw $$SECAD_ACT_DOES_NOT_EXIST;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (SystemException) _exception;
		}
	}

	/**
	 * Sends the handle, ACTresource_spec and an attribute table, and returns nothing. Its seven
	 * registrations include both SECAD_ACT_ALREADY_EXISTS and SECAD_ACT_DOES_NOT_EXIST.
	 */
	@Override
	public void SetAccessControlTemplateAttribs(String TransContext, String ACTresource_spec, String[][] ACTattributes)
			throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_RESOURCE_SPEC, SECAD_ACT_ALREADY_EXISTS, SECAD_NOT_AUTHORIZED,
			SECAD_OBJECT_NOT_ACT, SECAD_ACT_DOES_NOT_EXIST, GenericError {
		Request _request;
		Any $TransContext;
		Any $ACTresource_spec;
		Any $ACTattributes;

		_request = this._request("SetAccessControlTemplateAttribs");
		$TransContext = _request.add_in_arg();
		$TransContext.insert_string(TransContext);

		$ACTresource_spec = _request.add_in_arg();
		$ACTresource_spec.insert_string(ACTresource_spec);

		// Same String[][] encoding as CreateAccessControlTemplate's attribute table, so a table
		// built for one can be passed to the other unchanged.
		$ACTattributes = _request.add_in_arg();
		VariableArray2dOfStringHelper.insert($ACTattributes, ACTattributes);

		// Seven TypeCodes. This method and CreateAccessControlTemplate are the only ones that
		// register SECAD_ACT_ALREADY_EXISTS.
		_request.exceptions().add(SECAD_INVALID_TC_HANDLEHelper.type());
		_request.exceptions().add(SECAD_INVALID_RESOURCE_SPECHelper.type());
		_request.exceptions().add(SECAD_ACT_ALREADY_EXISTSHelper.type());
		_request.exceptions().add(SECAD_NOT_AUTHORIZEDHelper.type());
		_request.exceptions().add(SECAD_OBJECT_NOT_ACTHelper.type());
		_request.exceptions().add(SECAD_ACT_DOES_NOT_EXISTHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(SECAD_INVALID_TC_HANDLEHelper.type())) {
					SECAD_INVALID_TC_HANDLE $$SECAD_INVALID_TC_HANDLE = SECAD_INVALID_TC_HANDLEHelper
							.extract(_userException.except);
					$$SECAD_INVALID_TC_HANDLE.initCause(_cause);
					throw $$SECAD_INVALID_TC_HANDLE;
				}
				if (_userException.except.type().equals(SECAD_INVALID_RESOURCE_SPECHelper.type())) {
					SECAD_INVALID_RESOURCE_SPEC $$SECAD_INVALID_RESOURCE_SPEC = SECAD_INVALID_RESOURCE_SPECHelper
							.extract(_userException.except);
					$$SECAD_INVALID_RESOURCE_SPEC.initCause(_cause);
					throw $$SECAD_INVALID_RESOURCE_SPEC;
				}
				if (_userException.except.type().equals(SECAD_ACT_ALREADY_EXISTSHelper.type())) {
					SECAD_ACT_ALREADY_EXISTS $$SECAD_ACT_ALREADY_EXISTS = SECAD_ACT_ALREADY_EXISTSHelper
							.extract(_userException.except);
					$$SECAD_ACT_ALREADY_EXISTS.initCause(_cause);
					throw $$SECAD_ACT_ALREADY_EXISTS;
				}
				if (_userException.except.type().equals(SECAD_NOT_AUTHORIZEDHelper.type())) {
					SECAD_NOT_AUTHORIZED $$SECAD_NOT_AUTHORIZED = SECAD_NOT_AUTHORIZEDHelper
							.extract(_userException.except);
					$$SECAD_NOT_AUTHORIZED.initCause(_cause);
					throw $$SECAD_NOT_AUTHORIZED;
				}
				if (_userException.except.type().equals(SECAD_OBJECT_NOT_ACTHelper.type())) {
					SECAD_OBJECT_NOT_ACT $$SECAD_OBJECT_NOT_ACT = SECAD_OBJECT_NOT_ACTHelper
							.extract(_userException.except);
					$$SECAD_OBJECT_NOT_ACT.initCause(_cause);
					throw $$SECAD_OBJECT_NOT_ACT;
				}
				if (_userException.except.type().equals(SECAD_ACT_DOES_NOT_EXISTHelper.type())) {
					SECAD_ACT_DOES_NOT_EXIST $$SECAD_ACT_DOES_NOT_EXIST = SECAD_ACT_DOES_NOT_EXISTHelper
							.extract(_userException.except);
					$$SECAD_ACT_DOES_NOT_EXIST.initCause(_cause);
					throw $$SECAD_ACT_DOES_NOT_EXIST;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (SystemException) _exception;
		}
	}

	/**
	 * Takes the same two leading strings as SetAccessControlTemplateAttribs but returns the
	 * attributes through a holder as a String[][]. It registers six exceptions, leaving out
	 * SECAD_ACT_ALREADY_EXISTS.
	 */
	@Override
	public void GetAccessControlTemplateAttribs(String TransContext, String ACTresource_spec,
			VariableArray2dOfStringHolder ACTattributes)
					throws SECAD_INVALID_TC_HANDLE, SECAD_INVALID_RESOURCE_SPEC, SECAD_NOT_AUTHORIZED,
					SECAD_OBJECT_NOT_ACT, SECAD_ACT_DOES_NOT_EXIST, GenericError {
		Request _request;
		Any $TransContext;
		Any $ACTresource_spec;
		Any $ACTattributes;

		_request = this._request("GetAccessControlTemplateAttribs");
		$TransContext = _request.add_in_arg();
		$TransContext.insert_string(TransContext);

		$ACTresource_spec = _request.add_in_arg();
		$ACTresource_spec.insert_string(ACTresource_spec);

		// The out slot is typed as a two-dimensional string array, the same type
		// SetAccessControlTemplateAttribs sends, so a table read here can be sent back through
		// that method.
		$ACTattributes = _request.add_out_arg();
		$ACTattributes.type(VariableArray2dOfStringHelper.type());

		_request.exceptions().add(SECAD_INVALID_TC_HANDLEHelper.type());
		_request.exceptions().add(SECAD_INVALID_RESOURCE_SPECHelper.type());
		_request.exceptions().add(SECAD_NOT_AUTHORIZEDHelper.type());
		_request.exceptions().add(SECAD_OBJECT_NOT_ACTHelper.type());
		_request.exceptions().add(SECAD_ACT_DOES_NOT_EXISTHelper.type());
		_request.exceptions().add(GenericErrorHelper.type());

		_request.invoke();

		Exception _exception = _request.env().exception();
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception;
				Throwable _cause = _userException.getCause();
				if (_userException.except.type().equals(SECAD_INVALID_TC_HANDLEHelper.type())) {
					SECAD_INVALID_TC_HANDLE $$SECAD_INVALID_TC_HANDLE = SECAD_INVALID_TC_HANDLEHelper
							.extract(_userException.except);
					$$SECAD_INVALID_TC_HANDLE.initCause(_cause);
					throw $$SECAD_INVALID_TC_HANDLE;
				}
				if (_userException.except.type().equals(SECAD_INVALID_RESOURCE_SPECHelper.type())) {
					SECAD_INVALID_RESOURCE_SPEC $$SECAD_INVALID_RESOURCE_SPEC = SECAD_INVALID_RESOURCE_SPECHelper
							.extract(_userException.except);
					$$SECAD_INVALID_RESOURCE_SPEC.initCause(_cause);
					throw $$SECAD_INVALID_RESOURCE_SPEC;
				}
				if (_userException.except.type().equals(SECAD_NOT_AUTHORIZEDHelper.type())) {
					SECAD_NOT_AUTHORIZED $$SECAD_NOT_AUTHORIZED = SECAD_NOT_AUTHORIZEDHelper
							.extract(_userException.except);
					$$SECAD_NOT_AUTHORIZED.initCause(_cause);
					throw $$SECAD_NOT_AUTHORIZED;
				}
				if (_userException.except.type().equals(SECAD_OBJECT_NOT_ACTHelper.type())) {
					SECAD_OBJECT_NOT_ACT $$SECAD_OBJECT_NOT_ACT = SECAD_OBJECT_NOT_ACTHelper
							.extract(_userException.except);
					$$SECAD_OBJECT_NOT_ACT.initCause(_cause);
					throw $$SECAD_OBJECT_NOT_ACT;
				}
				if (_userException.except.type().equals(SECAD_ACT_DOES_NOT_EXISTHelper.type())) {
					SECAD_ACT_DOES_NOT_EXIST $$SECAD_ACT_DOES_NOT_EXIST = SECAD_ACT_DOES_NOT_EXISTHelper
							.extract(_userException.except);
					$$SECAD_ACT_DOES_NOT_EXIST.initCause(_cause);
					throw $$SECAD_ACT_DOES_NOT_EXIST;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError $$GenericError = GenericErrorHelper.extract(_userException.except);
					$$GenericError.initCause(_cause);
					throw $$GenericError;
				}
			}
			throw (SystemException) _exception;
		}

		// The holder is set only after every exception check has passed; on failure it keeps its
		// earlier value.
		ACTattributes.value = VariableArray2dOfStringHelper.extract($ACTattributes);
	}

	/**
	 * Single-entry array built once, when the class loads, from ISecurityAdminHelper.id() and
	 * shared by all instances; _ids returns this array itself.
	 */
	private static String[] __ids = {
			ISecurityAdminHelper.id()
	};
}
