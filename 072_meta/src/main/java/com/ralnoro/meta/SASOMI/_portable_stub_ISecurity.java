/*
 * Client-side proxy for the remote ISecurity interface that turns each Java call into a CORBA
 * Dynamic Invocation Interface request instead of using precompiled marshalling code. Every
 * operation follows the same sequence: create a request named after the IDL operation, append in
 * arguments and typed out-argument slots in IDL parameter order, register the user exception
 * TypeCodes it may raise, invoke synchronously, then either rethrow a decoded exception or copy
 * out values into the caller's holders. No state is kept between calls beyond the shared
 * repository id list. Credential handles from GetCredentials are plain strings that the caller
 * passes to the other operations and finally to FreeCredentials.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthTypeHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredentialHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Inherits _request and _orb from ObjectImpl, and both depend on the ORB delegate that is attached
 * when the stub is bound to an object reference.
 */
public class _portable_stub_ISecurity
	extends ObjectImpl
	implements ISecurity
{
	//
	// repository ids. This stub supports the following classes:
	//
	//   ISecurity
	//
	public String[] _ids() {
		// Returns the shared static array itself, not a copy, so callers must treat it as
		// read-only.
		return __ids ;
	}
	/**
	 * Holds one repository id, taken from the helper, which identifies the ISecurity interface to
	 * the ORB for type checks.
	 */
	private static String[] __ids = {
		ISecurityHelper.id()
	} ;


	//
	// operation "GetCredentials"
	//
	public void GetCredentials(java.lang.String subject, org.omg.CORBA.StringHolder credHandle)
		throws NoCredential, NotTrustedUser, GenericError
	{
		// Builds a DII request bound to this object reference, and the string must match the IDL
		// operation name exactly for the server to find the operation.
		Request _request = _request("GetCredentials") ;

		// Arguments are appended in IDL order because the server matches them by position, not by
		// name.
		Any _subject = _request.add_in_arg() ;
		_subject.insert_string(subject) ;

		// An out argument carries no value yet, but its TypeCode must be set so the ORB can decode
		// the reply into this Any.
		Any _credHandle = _request.add_out_arg() ;
		_credHandle.type(_orb().get_primitive_tc(TCKind.tk_string)) ;

		// Registering these TypeCodes lets the ORB decode the listed user exceptions from the
		// reply, and it delivers them wrapped in an UnknownUserException.
		_request.exceptions().add(NoCredentialHelper.type()) ;
		_request.exceptions().add(NotTrustedUserHelper.type()) ;
		_request.exceptions().add(GenericErrorHelper.type()) ;

		// Blocks until the reply arrives, and any failure is then read back from the request's
		// environment.
		_request.invoke() ;

		Exception _exception = _request.env().exception() ;

		// A null exception means the call succeeded and the out arguments now hold decoded values.
		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				// The wrapper's cause, which may be null, is moved onto the decoded exception so
				// the chain is kept for diagnostics.
				Throwable _cause = _userException.getCause() ;
				// The carried TypeCode is compared against each registered exception in turn, and
				// the first match is extracted from the Any and thrown as the declared Java
				// exception.
				if (_userException.except.type().equals(NoCredentialHelper.type())) {
					NoCredential _ex = NoCredentialHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(NotTrustedUserHelper.type())) {
					NotTrustedUser _ex = NotTrustedUserHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError _ex = GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
		    // Anything not matched above is rethrown as a CORBA system exception.
		    throw (SystemException) _exception ;
		}

		// The method returns void, so the caller's holder is the only way the decoded handle
		// reaches the caller.
		credHandle.value = _credHandle.extract_string() ;
	}


	//
	// operation "IsAuthorized"
	//
	public void IsAuthorized(java.lang.String credHandle, java.lang.String resource, java.lang.String permission, org.omg.CORBA.StringHolder permissionCondition, org.omg.CORBA.BooleanHolder authorized)
		throws NotTrustedUser, InvalidCredHandle, InvalidResourceSpec, GenericError
	{
		// Three in arguments are followed by two out slots, and this order must mirror the IDL
		// signature exactly.
		Request _request = _request("IsAuthorized") ;

		Any _credHandle = _request.add_in_arg() ;
		_credHandle.insert_string(credHandle) ;

		Any _resource = _request.add_in_arg() ;
		_resource.insert_string(resource) ;

		Any _permission = _request.add_in_arg() ;
		_permission.insert_string(permission) ;

		// Both the condition string and the boolean decision come back as out arguments, and each
		// needs its primitive TypeCode set before invoke.
		Any _permissionCondition = _request.add_out_arg() ;
		_permissionCondition.type(_orb().get_primitive_tc(TCKind.tk_string)) ;

		Any _authorized = _request.add_out_arg() ;
		_authorized.type(_orb().get_primitive_tc(TCKind.tk_boolean)) ;

		// This list must match the checks below, because only these four exception types are
		// converted back into their Java classes.
		_request.exceptions().add(NotTrustedUserHelper.type()) ;
		_request.exceptions().add(InvalidCredHandleHelper.type()) ;
		_request.exceptions().add(InvalidResourceSpecHelper.type()) ;
		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;

		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(NotTrustedUserHelper.type())) {
					NotTrustedUser _ex = NotTrustedUserHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(InvalidCredHandleHelper.type())) {
					InvalidCredHandle _ex = InvalidCredHandleHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(InvalidResourceSpecHelper.type())) {
					InvalidResourceSpec _ex = InvalidResourceSpecHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError _ex = GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
		    throw (SystemException) _exception ;
		}

		// Both holders are filled only on success, and after any exception they keep whatever
		// values the caller put in them.
		permissionCondition.value = _permissionCondition.extract_string() ;
		authorized.value = _authorized.extract_boolean() ;
	}


	//
	// operation "GetAuthorizations"
	//
	public void GetAuthorizations(java.lang.String authType, java.lang.String credHandle, java.lang.String resource, java.lang.String permission, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder authorizations)
		throws NotTrustedUser, InvalidCredHandle, InvalidResourceSpec, InvalidAuthType, GenericError
	{
		// authType is sent first, ahead of the credential handle, to match the IDL parameter
		// order.
		Request _request = _request("GetAuthorizations") ;

		Any _authType = _request.add_in_arg() ;
		_authType.insert_string(authType) ;

		Any _credHandle = _request.add_in_arg() ;
		_credHandle.insert_string(credHandle) ;

		Any _resource = _request.add_in_arg() ;
		_resource.insert_string(resource) ;

		Any _permission = _request.add_in_arg() ;
		_permission.insert_string(permission) ;

		Any _authorizations = _request.add_out_arg() ;
		// The result is a two-dimensional string array, not a primitive, so the slot takes the
		// helper's TypeCode.
		_authorizations.type(VariableArray2dOfStringHelper.type()) ;

		_request.exceptions().add(NotTrustedUserHelper.type()) ;
		_request.exceptions().add(InvalidCredHandleHelper.type()) ;
		_request.exceptions().add(InvalidResourceSpecHelper.type()) ;
		_request.exceptions().add(InvalidAuthTypeHelper.type()) ;
		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;

		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(NotTrustedUserHelper.type())) {
					NotTrustedUser _ex = NotTrustedUserHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(InvalidCredHandleHelper.type())) {
					InvalidCredHandle _ex = InvalidCredHandleHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(InvalidResourceSpecHelper.type())) {
					InvalidResourceSpec _ex = InvalidResourceSpecHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				// InvalidAuthType is checked only here, because this is the only operation that
				// takes an authType argument.
				if (_userException.except.type().equals(InvalidAuthTypeHelper.type())) {
					InvalidAuthType _ex = InvalidAuthTypeHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError _ex = GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
		    throw (SystemException) _exception ;
		}

		// The helper decodes the Any into the array type that the holder expects.
		authorizations.value = VariableArray2dOfStringHelper.extract(_authorizations) ;
	}


	//
	// operation "GetIdentity"
	//
	public void GetIdentity(java.lang.String credHandle, org.omg.CORBA.StringHolder identity)
		throws InvalidCredHandle, GenericError
	{
		// Reads the identity behind a credential handle, and only InvalidCredHandle and
		// GenericError can be decoded as user exceptions.
		Request _request = _request("GetIdentity") ;

		Any _credHandle = _request.add_in_arg() ;
		_credHandle.insert_string(credHandle) ;

		Any _identity = _request.add_out_arg() ;
		_identity.type(_orb().get_primitive_tc(TCKind.tk_string)) ;

		_request.exceptions().add(InvalidCredHandleHelper.type()) ;
		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;

		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(InvalidCredHandleHelper.type())) {
					InvalidCredHandle _ex = InvalidCredHandleHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError _ex = GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
		    throw (SystemException) _exception ;
		}

		identity.value = _identity.extract_string() ;
	}


	//
	// operation "FreeCredentials"
	//
	public void FreeCredentials(java.lang.String credentials)
		throws GenericError
	{
		// The call has no out arguments and no return type, so success is signalled only by the
		// absence of an exception.
		Request _request = _request("FreeCredentials") ;

		Any _credentials = _request.add_in_arg() ;
		_credentials.insert_string(credentials) ;

		_request.exceptions().add(GenericErrorHelper.type()) ;

		_request.invoke() ;

		Exception _exception = _request.env().exception() ;

		if (_exception != null) {
			if (_exception instanceof UnknownUserException) {
				UnknownUserException _userException = (UnknownUserException) _exception ;
				Throwable _cause = _userException.getCause() ;
				if (_userException.except.type().equals(GenericErrorHelper.type())) {
					GenericError _ex = GenericErrorHelper.extract(_userException.except) ;
					_ex.initCause(_cause) ;
					throw _ex ;
				}
			}
		    throw (SystemException) _exception ;
		}
	}
}
