/*
 * Client-side proxy that calls a remote SCLlistUtilsInterface object through the CORBA Dynamic
 * Invocation Interface. Every method follows the same sequence. It creates a Request named after
 * the remote operation, declares the result's TypeCode, appends in-arguments in signature order
 * and invokes synchronously. It then rethrows any exception recorded in the request's environment
 * and finally unpacks the result from the returned Any. The SCLlistObj attribute is reached
 * through the _get_ and _set_ operation names that CORBA uses for attribute accessors, and
 * connection-point support comes from the inherited _portable_stub_ConnectionPointContainer.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs._portable_stub_ConnectionPointContainer;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;

//======================================================================
// _portable_stub_SCLlistUtilsInterface class.
//----------------------------------------------------------------------
public class _portable_stub_SCLlistUtilsInterface extends _portable_stub_ConnectionPointContainer implements SCLlistUtilsInterface {

/**
 * Returns the static array of repository IDs, most specific interface first and then the inherited
 * ConnectionPointContainer ID; every call hands back the same array instance, not a copy.
 */
public String[] _ids() {
	return __ids;
}

///////////////////////////////////////////////////////////////////////////////////////////////////
// SCLlistUtilsInterface class.
///////////////////////////////////////////////////////////////////////////////////////////////////
//Attribute: SCLlistObj
public org.omg.CORBA.Object SCLlistObj() {
	Request _request = _request("_get_SCLlistObj");
	// The return TypeCode must be set before invoke so the ORB knows how to unmarshal the reply;
	// here it is a plain object reference.
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_objref));
	_request.invoke();
	Exception _exception = _request.env().exception();
	// Any exception the ORB stored in the environment is cast to SystemException and thrown, so
	// remote failures surface as unchecked exceptions rather than as a result value.
	if (_exception != null) throw (SystemException)_exception;
	return _request.return_value().extract_Object();
}

public void SCLlistObj(org.omg.CORBA.Object $SCLlistObj) {
	Request _request = _request("_set_SCLlistObj");
	// A setter declares no return type; its single in-argument carries the new reference to the
	// server.
	Any $SCLlistObj1 = _request.add_in_arg();
	$SCLlistObj1.insert_Object($SCLlistObj);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if (_exception != null) throw (SystemException)_exception;
}

//Operation: ListId2Buffer
public byte[] ListId2Buffer(double listId) {
	Request _request = _request("ListId2Buffer");
	// The result is an octet sequence, so OctetSeqHelper supplies both the TypeCode here and the
	// byte[] extraction after invoke.
	_request.set_return_type(OctetSeqHelper.type());
	Any $listId = _request.add_in_arg();
	$listId.insert_double(listId);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if (_exception != null) throw (SystemException)_exception;
	return OctetSeqHelper.extract(_request.return_value());
}

//Operation: Buffer2ListId
public double Buffer2ListId(byte[] buffer) {
	Request _request = _request("Buffer2ListId");
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
	Any $buffer = _request.add_in_arg();
	// A byte array cannot go into an Any directly; OctetSeqHelper.insert stores buffer together
	// with the octet-sequence TypeCode.
	OctetSeqHelper.insert($buffer, buffer);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if (_exception != null) throw (SystemException)_exception;
	return _request.return_value().extract_double();
}

//Operation: DelList
public double DelList(double list, String recFlag) {
	Request _request = _request("DelList");
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
	// Arguments are matched by position, so list must be added before recFlag; swapping the two
	// add_in_arg steps would send a double where the server expects a string.
	Any $list = _request.add_in_arg();
	$list.insert_double(list);
	Any $recFlag1 = _request.add_in_arg();
	$recFlag1.insert_string(recFlag);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if (_exception != null) throw (SystemException)_exception;
	return _request.return_value().extract_double();
}

///////////////////////////////////////////////////////////////////////////////////////////////////
// End Of SCLlistUtilsInterface class.
///////////////////////////////////////////////////////////////////////////////////////////////////
private static String[] __ids = {com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.SCLlistUtilsInterfaceHelper.id(),com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper.id()};
}
//======================================================================
// End Of _portable_stub_SCLlistUtilsInterface class.
//----------------------------------------------------------------------
