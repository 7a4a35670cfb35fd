/*
 * Each method of this servant forwards its call and arguments unchanged to the held file-output
 * delegate and returns the delegate's result. The delegate comes from either constructor and can
 * be replaced later through the setter; any call made while it is null throws a
 * NullPointerException. An optional POA given to the two-argument constructor takes the place of
 * the superclass default.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;

import org.omg.PortableServer.POA;

public class OutputIDLtoFileInterfacePOATie
	extends OutputIDLtoFileInterfacePOA
{
    //
    // Constructors
    //
    public OutputIDLtoFileInterfacePOATie(OutputIDLtoFileInterfaceOperations delegate) {
	_delegate = delegate;
    }
    
    public OutputIDLtoFileInterfacePOATie(OutputIDLtoFileInterfaceOperations delegate, POA poa) {
	_delegate = delegate;
	_poa = poa;
    }

    //
    // Methods
    //
    public OutputIDLtoFileInterfaceOperations _delegate() {
        return _delegate;
    }
    
    public void _delegate(OutputIDLtoFileInterfaceOperations delegate) {
        _delegate = delegate;
    }
    
    /**
     * With the one-argument constructor _poa stays null, so the superclass default POA is
     * returned.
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

    public String path() {
	return _delegate.path();
    }

    public void path(String path) {
	_delegate.path(path);
    }

    public String suffix() {
	return _delegate.suffix();
    }

    public void suffix(String suffix) {
	_delegate.suffix(suffix);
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

    /**
     * pp is an out holder; the delegate is expected to fill pp.value, and the same holder object
     * goes back to the caller.
     */
    public void FindConnectionPoint(CP_ID iid, ConnectionPointHolder pp) {
	_delegate.FindConnectionPoint(iid, pp);
    }

    //
    // Fields
    //
    private OutputIDLtoFileInterfaceOperations _delegate = null;
    private POA _poa = null;
}
