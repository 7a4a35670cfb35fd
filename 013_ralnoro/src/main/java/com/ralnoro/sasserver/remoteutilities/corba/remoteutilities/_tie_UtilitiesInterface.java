/*
 * Server-side tie that exports a UtilitiesInterfaceOperations implementation as a
 * UtilitiesInterface servant, forwarding getIDLToList and SAS_term to the delegate passed to the
 * constructor. Unlike the other ties it has no FindConnectionPoint, which matches the single
 * repository ID its client stub reports.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

//======================================================================
// tie class.
//----------------------------------------------------------------------
public class _tie_UtilitiesInterface extends com.ralnoro.sasserver.remoteutilities.corba.remoteutilities._UtilitiesInterfaceImplBase {

///////////////////////////////////////////////////////////////////////////////////////////////////
// tie class constructor.
///////////////////////////////////////////////////////////////////////////////////////////////////
// tie class constructor.
public _tie_UtilitiesInterface( com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.UtilitiesInterfaceOperations delegate ){ this._delegate = delegate; }//end constructor...

///////////////////////////////////////////////////////////////////////////////////////////////////
// UtilitiesInterface class.
///////////////////////////////////////////////////////////////////////////////////////////////////
//Operation: getIDLToList
public byte[] getIDLToList(String className, String classPackageName, String javaPackageName, double idlType, String componentPrefix, String componentSuffix, String interfacePrefix, String interfaceSuffix, double genJavaAttrs) {
     // The nine arguments keep their declared order on the way to the delegate, and the byte array
     // it returns goes back as is.
     return _delegate.getIDLToList(className,classPackageName,javaPackageName,idlType,componentPrefix,componentSuffix,interfacePrefix,interfaceSuffix,genJavaAttrs);
}

//Operation: SAS_term
public void SAS_term() {
     // SAS_term returns nothing, so the caller learns of a failure only if the delegate throws.
     _delegate.SAS_term();
}

///////////////////////////////////////////////////////////////////////////////////////////////////
// tie class private member variables.
///////////////////////////////////////////////////////////////////////////////////////////////////
private com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.UtilitiesInterfaceOperations _delegate = null;
}//end tie class _tie_UtilitiesInterface....
//======================================================================
//End Of tie class _tie_UtilitiesInterface.
//----------------------------------------------------------------------
