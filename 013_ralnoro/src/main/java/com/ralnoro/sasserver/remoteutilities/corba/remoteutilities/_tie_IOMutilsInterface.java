/*
 * Server-side tie that lets any IOMutilsInterfaceOperations implementation be exported as an
 * IOMutilsInterface servant without extending the skeleton itself. The inherited
 * _IOMutilsInterfaceImplBase receives remote calls and invokes these methods. Each method hands
 * its arguments unchanged and in the same order to the delegate given to the constructor, then
 * returns whatever the delegate returns. The class keeps no state beyond that delegate reference,
 * which is set once and never replaced.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.CP_ID;

//======================================================================
// tie class.
//----------------------------------------------------------------------
public class _tie_IOMutilsInterface extends com.ralnoro.sasserver.remoteutilities.corba.remoteutilities._IOMutilsInterfaceImplBase {

///////////////////////////////////////////////////////////////////////////////////////////////////
// tie class constructor.
///////////////////////////////////////////////////////////////////////////////////////////////////
// tie class constructor.
public _tie_IOMutilsInterface( com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.IOMutilsInterfaceOperations delegate ){ this._delegate = delegate; }//end constructor...

///////////////////////////////////////////////////////////////////////////////////////////////////
// IOMutilsInterface class.
///////////////////////////////////////////////////////////////////////////////////////////////////
//Operation: setClassName
public double setClassName(String className) {
     // Like every method here, this reads the delegate stored by the constructor; a tie built with
     // a null delegate throws NullPointerException on the first call.
     return _delegate.setClassName(className);
}

//Operation: setClassPkgName
public double setClassPkgName(String classPkgName) {
     return _delegate.setClassPkgName(classPkgName);
}

//Operation: setJavaPackageName
public double setJavaPackageName(String packageName) {
     return _delegate.setJavaPackageName(packageName);
}

//Operation: detachOutIF
public double detachOutIF() {
     return _delegate.detachOutIF();
}

//Operation: createIDLoutIF
public org.omg.CORBA.Object createIDLoutIF(String IDLoutIFname) {
     // The returned object reference comes straight from the delegate and is neither narrowed nor
     // checked for null.
     return _delegate.createIDLoutIF(IDLoutIFname);
}

//Operation: generateIDL
public double generateIDL(double generateType, String modulePrefix, String moduleSuffix, String componentPrefix, String componentSuffix, String interfacePrefix, String interfaceSuffix) {
     // All seven arguments pass through in declared order; six of them are strings, so swapping
     // any two would still compile yet reach the delegate in the wrong slots.
     return _delegate.generateIDL(generateType,modulePrefix,moduleSuffix,componentPrefix,componentSuffix,interfacePrefix,interfaceSuffix);
}

//Operation: getIOMdata
public double getIOMdata() {
     return _delegate.getIOMdata();
}

//Operation: setIOMdata
public double setIOMdata(double IOMdata, double replaceMergeType) {
     // replaceMergeType travels as a double like the data value itself, and the tie checks neither
     // one.
     return _delegate.setIOMdata(IOMdata,replaceMergeType);
}

//Operation: getClassPkgData
public double getClassPkgData() {
     return _delegate.getClassPkgData();
}

//Operation: setClassPkgData
public double setClassPkgData(double classPkgData, double replaceMergeType) {
     return _delegate.setClassPkgData(classPkgData,replaceMergeType);
}

//Operation: FindConnectionPoint
public void FindConnectionPoint(CP_ID iid, com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder obj) {
     // The result travels back only through the ConnectionPointHolder, since the method returns
     // nothing; the delegate has to set obj.value for the caller to receive a connection point.
     _delegate.FindConnectionPoint(iid,obj);
}

///////////////////////////////////////////////////////////////////////////////////////////////////
// tie class private member variables.
///////////////////////////////////////////////////////////////////////////////////////////////////
private com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.IOMutilsInterfaceOperations _delegate = null;
}//end tie class _tie_IOMutilsInterface....
//======================================================================
//End Of tie class _tie_IOMutilsInterface.
//----------------------------------------------------------------------
