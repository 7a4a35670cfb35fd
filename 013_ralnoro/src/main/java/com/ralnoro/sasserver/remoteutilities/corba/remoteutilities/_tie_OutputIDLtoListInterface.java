/*
 * Server-side tie that exports an OutputIDLtoListInterfaceOperations implementation as an
 * OutputIDLtoListInterface servant. Every method forwards its arguments to the delegate fixed at
 * construction and returns its result unchanged. Besides open, writeLine and close, the interface
 * has a group of getList methods that return results in several forms: as a double, through a
 * holder, as a count, as one line by index or as a string array.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.CP_ID;

import org.omg.CORBA.DoubleHolder;

//======================================================================
// tie class.
//----------------------------------------------------------------------
public class _tie_OutputIDLtoListInterface extends com.ralnoro.sasserver.remoteutilities.corba.remoteutilities._OutputIDLtoListInterfaceImplBase {

///////////////////////////////////////////////////////////////////////////////////////////////////
// tie class constructor.
///////////////////////////////////////////////////////////////////////////////////////////////////
// tie class constructor.
public _tie_OutputIDLtoListInterface( com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.OutputIDLtoListInterfaceOperations delegate ){ this._delegate = delegate; }//end constructor...

///////////////////////////////////////////////////////////////////////////////////////////////////
// OutputIDLtoListInterface class.
///////////////////////////////////////////////////////////////////////////////////////////////////
//Attribute: rc
public double rc() {
     // Reads the delegate stored by the constructor; no other field is involved, so all state
     // lives in the delegate.
     return _delegate.rc();
}

public void rc(double rc) {
     _delegate.rc(rc);
}

//Operation: open
public double open(String Name) {
     // open, writeLine and close return the delegate's double as is; the tie neither checks nor
     // remembers it.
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

//Operation: getList
public double getList() {
     return _delegate.getList();
}

//Operation: getListForRocf
public void getListForRocf(DoubleHolder outList) {
     // getListForRocf has no return value; its result reaches the caller only through
     // outList.value, which the delegate must set.
     _delegate.getListForRocf(outList);
}

//Operation: getListLen
public double getListLen() {
     return _delegate.getListLen();
}

//Operation: getListLine
public String getListLine(double n) {
     // The line index n travels as a double; any conversion to an integer position and any bounds
     // check happen in the delegate.
     return _delegate.getListLine(n);
}

//Operation: getListLineArray
public String[] getListLineArray() {
     // The array the delegate returns is handed back as is, without copying.
     return _delegate.getListLineArray();
}

//Operation: FindConnectionPoint
public void FindConnectionPoint(CP_ID iid, com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder obj) {
     // The connection point is returned only through obj.value, filled by the delegate.
     _delegate.FindConnectionPoint(iid,obj);
}

///////////////////////////////////////////////////////////////////////////////////////////////////
// tie class private member variables.
///////////////////////////////////////////////////////////////////////////////////////////////////
private com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.OutputIDLtoListInterfaceOperations _delegate = null;
}//end tie class _tie_OutputIDLtoListInterface....
//======================================================================
//End Of tie class _tie_OutputIDLtoListInterface.
//----------------------------------------------------------------------
