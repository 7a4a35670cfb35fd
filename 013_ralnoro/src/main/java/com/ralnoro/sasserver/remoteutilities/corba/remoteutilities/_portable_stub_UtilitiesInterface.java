/*
 * Client-side proxy for a remote UtilitiesInterface object, built directly on ObjectImpl and the
 * Dynamic Invocation Interface. getIDLToList packs nine in-arguments into one request and unpacks
 * an octet sequence as a byte array. SAS_term sends an operation with no arguments and no result.
 * Both methods check the request environment after invoke and rethrow any recorded exception as a
 * SystemException, so a failed call never returns normally.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ObjectImpl;

//======================================================================
// _portable_stub_UtilitiesInterface class.
//----------------------------------------------------------------------
public class _portable_stub_UtilitiesInterface extends ObjectImpl implements UtilitiesInterface {

/**
 * Only one repository ID is reported because this stub extends ObjectImpl directly and inherits no
 * other IDL interface; the same static array is returned on every call.
 */
public String[] _ids() {
	return __ids;
}

///////////////////////////////////////////////////////////////////////////////////////////////////
// UtilitiesInterface class.
///////////////////////////////////////////////////////////////////////////////////////////////////
//Operation: getIDLToList
public byte[] getIDLToList(String className, String classPackageName, String javaPackageName, double idlType, String componentPrefix, String componentSuffix, String interfacePrefix, String interfaceSuffix, double genJavaAttrs) {
	Request _request = _request("getIDLToList");
	_request.set_return_type(OctetSeqHelper.type());
	// The nine add_in_arg calls must stay in the remote operation's parameter order, seven strings
	// and two doubles interleaved, with idlType fourth and genJavaAttrs last; a reordering would
	// still compile but would send mismatched values.
	Any $className = _request.add_in_arg();
	$className.insert_string(className);
	Any $classPackageName1 = _request.add_in_arg();
	$classPackageName1.insert_string(classPackageName);
	Any $javaPackageName1 = _request.add_in_arg();
	$javaPackageName1.insert_string(javaPackageName);
	Any $idlType1 = _request.add_in_arg();
	$idlType1.insert_double(idlType);
	Any $componentPrefix1 = _request.add_in_arg();
	$componentPrefix1.insert_string(componentPrefix);
	Any $componentSuffix1 = _request.add_in_arg();
	$componentSuffix1.insert_string(componentSuffix);
	Any $interfacePrefix1 = _request.add_in_arg();
	$interfacePrefix1.insert_string(interfacePrefix);
	Any $interfaceSuffix1 = _request.add_in_arg();
	$interfaceSuffix1.insert_string(interfaceSuffix);
	Any $genJavaAttrs1 = _request.add_in_arg();
	$genJavaAttrs1.insert_double(genJavaAttrs);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if (_exception != null) throw (SystemException)_exception;
	return OctetSeqHelper.extract(_request.return_value());
}

//Operation: SAS_term
public void SAS_term() {
	// No return type is set because the operation is void; invoke still blocks until the reply
	// arrives, and the environment is checked afterwards.
	Request _request = _request("SAS_term");
	_request.invoke();
	Exception _exception = _request.env().exception();
	if (_exception != null) throw (SystemException)_exception;
}

///////////////////////////////////////////////////////////////////////////////////////////////////
// End Of UtilitiesInterface class.
///////////////////////////////////////////////////////////////////////////////////////////////////
private static String[] __ids = {com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.UtilitiesInterfaceHelper.id()};
}
//======================================================================
// End Of _portable_stub_UtilitiesInterface class.
//----------------------------------------------------------------------
