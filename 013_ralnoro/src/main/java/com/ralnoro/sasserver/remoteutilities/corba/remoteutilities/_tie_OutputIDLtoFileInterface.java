/*
 * Server-side tie that exports an OutputIDLtoFileInterfaceOperations implementation as an
 * OutputIDLtoFileInterface servant. Calls arriving through the inherited skeleton are forwarded
 * one to one to the delegate passed to the constructor. Any ordering between open, writeLine and
 * close, and the meaning of rc, path and suffix, is therefore decided by the delegate alone.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.CP_ID;

//======================================================================
// tie class.
//----------------------------------------------------------------------
public class _tie_OutputIDLtoFileInterface extends com.ralnoro.sasserver.remoteutilities.corba.remoteutilities._OutputIDLtoFileInterfaceImplBase {

///////////////////////////////////////////////////////////////////////////////////////////////////
// tie class constructor.
///////////////////////////////////////////////////////////////////////////////////////////////////
// tie class constructor.
public _tie_OutputIDLtoFileInterface( com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.OutputIDLtoFileInterfaceOperations delegate ){ this._delegate = delegate; }//end constructor...

///////////////////////////////////////////////////////////////////////////////////////////////////
// OutputIDLtoFileInterface class.
///////////////////////////////////////////////////////////////////////////////////////////////////
//Attribute: rc
public double rc() {
     // Each attribute appears as a getter and a setter with the same name, told apart only by
     // their parameter lists; both forward to the delegate held for the life of the tie.
     return _delegate.rc();
}

/**
 * The setter passes the new value through without validation; whether it is stored is up to the
 * delegate.
 */
public void rc(double rc) {
     _delegate.rc(rc);
}

//Attribute: path
public String path() {
     return _delegate.path();
}

/**
 * path and suffix are forwarded as given, including null or empty strings.
 */
public void path(String path) {
     _delegate.path(path);
}

//Attribute: suffix
public String suffix() {
     return _delegate.suffix();
}

public void suffix(String suffix) {
     _delegate.suffix(suffix);
}

//Operation: open
public double open(String Name) {
     // The double returned by open, writeLine and close is passed back untouched; the tie gives it
     // no meaning.
     return _delegate.open(Name);
}

//Operation: writeLine
public double writeLine(String Line) {
     return _delegate.writeLine(Line);
}

//Operation: close
public double close() {
     return _delegate.close();
}

//Operation: FindConnectionPoint
public void FindConnectionPoint(CP_ID iid, com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder obj) {
     // As in the other ties, the delegate must fill obj.value for the connection point to reach
     // the caller.
     _delegate.FindConnectionPoint(iid,obj);
}

///////////////////////////////////////////////////////////////////////////////////////////////////
// tie class private member variables.
///////////////////////////////////////////////////////////////////////////////////////////////////
private com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.OutputIDLtoFileInterfaceOperations _delegate = null;
}//end tie class _tie_OutputIDLtoFileInterface....
//======================================================================
//End Of tie class _tie_OutputIDLtoFileInterface.
//----------------------------------------------------------------------
