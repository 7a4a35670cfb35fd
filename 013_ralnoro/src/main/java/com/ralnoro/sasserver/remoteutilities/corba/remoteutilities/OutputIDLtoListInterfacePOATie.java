/*
 * Lets any object that implements OutputIDLtoListInterfaceOperations be served without extending
 * the skeleton. The inherited invoke decodes each request and calls the methods here, and each of
 * them forwards unchanged to the held delegate. A POA passed to the two-argument constructor
 * replaces the default. The delegate can be swapped with the setter, and requests arriving after
 * that go to the new one.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;

import org.omg.CORBA.DoubleHolder;
import org.omg.PortableServer.POA;

public class OutputIDLtoListInterfacePOATie
	extends OutputIDLtoListInterfacePOA
{
    //
    // Constructors
    //
    public OutputIDLtoListInterfacePOATie(OutputIDLtoListInterfaceOperations delegate) {
	_delegate = delegate;
    }
    
    public OutputIDLtoListInterfacePOATie(OutputIDLtoListInterfaceOperations delegate, POA poa) {
	_delegate = delegate;
	_poa = poa;
    }

    //
    // Methods
    //
    public OutputIDLtoListInterfaceOperations _delegate() {
        return _delegate;
    }
    
    public void _delegate(OutputIDLtoListInterfaceOperations delegate) {
        _delegate = delegate;
    }
    
    /**
     * Falls back to the superclass default when the object was built with the one-argument
     * constructor.
     */
    public POA _default_POA() {        
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }        
    }
    
    public double rc() {
	return _delegate.rc();
    }

    public void rc(double rc) {
	_delegate.rc(rc);
    }

    public double open(String Name) {
	return _delegate.open(Name);
    }

    public double writeLine(String Line) {
	return _delegate.writeLine(Line);
    }

    public double close() {
	return _delegate.close();
    }

    public double getList() {
	return _delegate.getList();
    }

    /**
     * The same holder object is passed on, so the delegate's write to outList.value is seen by
     * invoke, which copies it back into the reply.
     */
    public void getListForRocf(DoubleHolder outList) {
	_delegate.getListForRocf(outList);
    }

    public double getListLen() {
	return _delegate.getListLen();
    }

    public String getListLine(double n) {
	return _delegate.getListLine(n);
    }

    public String[] getListLineArray() {
	return _delegate.getListLineArray();
    }

    public void FindConnectionPoint(CP_ID iid, ConnectionPointHolder pp) {
	_delegate.FindConnectionPoint(iid, pp);
    }

    //
    // Fields
    //
    private OutputIDLtoListInterfaceOperations _delegate = null;
    private POA _poa = null;
}
