/*
 * Server-side tie that exports an SCLlistUtilsInterfaceOperations implementation as an
 * SCLlistUtilsInterface servant, serving the same operations that
 * _portable_stub_SCLlistUtilsInterface sends from the client side. Each method forwards straight
 * to the delegate set in the constructor and returns its result unchanged.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.CP_ID;

//======================================================================
// tie class.
//----------------------------------------------------------------------
public class _tie_SCLlistUtilsInterface extends com.ralnoro.sasserver.remoteutilities.corba.remoteutilities._SCLlistUtilsInterfaceImplBase {

///////////////////////////////////////////////////////////////////////////////////////////////////
// tie class constructor.
///////////////////////////////////////////////////////////////////////////////////////////////////
// tie class constructor.
public _tie_SCLlistUtilsInterface( com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.SCLlistUtilsInterfaceOperations delegate ){ this._delegate = delegate; }//end constructor...

///////////////////////////////////////////////////////////////////////////////////////////////////
// SCLlistUtilsInterface class.
///////////////////////////////////////////////////////////////////////////////////////////////////
//Attribute: SCLlistObj
public org.omg.CORBA.Object SCLlistObj() {
     // The object reference returned by the delegate is passed back without narrowing.
     return _delegate.SCLlistObj();
}

public void SCLlistObj(org.omg.CORBA.Object SCLlistObj) {
     // The new reference goes to the delegate without a null check; any stored state lives there.
     _delegate.SCLlistObj(SCLlistObj);
}

//Operation: ListId2Buffer
public byte[] ListId2Buffer(double listId) {
     // ListId2Buffer and Buffer2ListId pass raw byte arrays in and out; the tie adds no framing,
     // copying or length check.
     return _delegate.ListId2Buffer(listId);
}

//Operation: Buffer2ListId
public double Buffer2ListId(byte[] buffer) {
     return _delegate.Buffer2ListId(buffer);
}

//Operation: DelList
public double DelList(double list, String recFlag) {
     // recFlag is a string handed over unparsed, and list travels as a double.
     return _delegate.DelList(list,recFlag);
}

//Operation: FindConnectionPoint
public void FindConnectionPoint(CP_ID iid, com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder obj) {
     // The delegate must set obj.value for a connection point to reach the caller.
     _delegate.FindConnectionPoint(iid,obj);
}

///////////////////////////////////////////////////////////////////////////////////////////////////
// tie class private member variables.
///////////////////////////////////////////////////////////////////////////////////////////////////
private com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.SCLlistUtilsInterfaceOperations _delegate = null;
}//end tie class _tie_SCLlistUtilsInterface....
//======================================================================
//End Of tie class _tie_SCLlistUtilsInterface.
//----------------------------------------------------------------------
