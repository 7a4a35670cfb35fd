/*
 * Forwards fire to a held IEventsOperations delegate, letting an object that does not extend
 * IEventsPOA serve IEvents requests. The delegate can be swapped through _delegate(...), and fire
 * calls whichever one is set when the request arrives.
 */
package com.ralnoro.services.events.broker.monitor.ORB.EBS;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.PortableServer.POA;

/**
 * The POATie class.
 */

public class IEventsPOATie extends IEventsPOA {

	// Fields
	// --------------------------------------------------------------------------------

	private IEventsOperations _delegate = null;

	private POA _poa = null;

	// Constructors
	// --------------------------------------------------------------------------------

	public IEventsPOATie(IEventsOperations delegate) {

		_delegate = delegate;
	}

	public IEventsPOATie(IEventsOperations delegate, POA poa) {

		_delegate = delegate;

		_poa = poa;
	}

	// Public Methods
	// --------------------------------------------------------------------------------

	public IEventsOperations _delegate() {

		return _delegate;
	}

	public void _delegate(IEventsOperations delegate) {

		_delegate = delegate;
	}

	public POA _default_POA() {

		// With no POA given to the constructor, the servant falls back to the inherited default
		// POA.
		if (_poa != null) {

			return _poa;

		}else{

			return super._default_POA();
		}
	}

	public String fire(String evnt) throws GenericError {

		return _delegate.fire(evnt);

	}

}
