package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.PortableServer.POA;

/**
 * Tie POA servant class for IServerInformationPOA that forwards every
 * operation to a delegate.
 */
public class IServerInformationPOATie extends IServerInformationPOA {
	/**
	 * Constructor with a delegate
	 * 
	 * @param _delegate
	 *            Servant object that implements method invocations.
	 */
	public IServerInformationPOATie(IServerInformationOperations _delegate) {
		this._delegate = _delegate;
	}

	/**
	 * Constructor with a delegate and parent POA
	 * 
	 * @param _delegate
	 *            Servant object that implements method invocations.
	 * @param _poa
	 *            Default parent POA.
	 */
	public IServerInformationPOATie(IServerInformationOperations _delegate, POA _poa) {
		this._delegate = _delegate;
		this._poa = _poa;
	}

	/**
	 * Get the delegating servant object.
	 */
	public IServerInformationOperations _delegate() {
		return _delegate;
	}

	/**
	 * Set the delegating servant object.
	 * 
	 * @param _delegate
	 *            Servant object that implements method invocations.
	 */
	public void _delegate(IServerInformationOperations _delegate) {
		// Only calls made after this point use the new delegate.
		this._delegate = _delegate;
	}

	/**
	 * Returns the POA given at construction, or the inherited default POA.
	 */
	public POA _default_POA() {
		// A null POA falls back to the inherited default POA.
		if (_poa != null)
			return _poa;
		else
			return super._default_POA();
	}

	/**
	 * Obtain a list of available categories from the server.
	 */
	public String[] ListCategories() throws GenericError {
		// Each operation forwards to the delegate unchanged; a GenericError it throws reaches the
		// skeleton, which sends it as the reply exception.
		return _delegate.ListCategories();
	}

	/**
	 * Obtain a particular category of information from the server.
	 */
	public IFilteredList UseCategory(String category, String filter) throws GenericError {
		return _delegate.UseCategory(category, filter);
	}

	/**
	 * Return the administrator setting for this connection.
	 */
	public boolean IsAdministrator() throws GenericError {
		return _delegate.IsAdministrator();
	}

	/**
	 * Stays null until set; calling an operation before then throws NullPointerException.
	 */
	private IServerInformationOperations _delegate = null;

	/**
	 * Null means use the inherited default POA.
	 */
	private POA _poa = null;
}
