package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

import org.omg.PortableServer.POA;

/**
 * Tie POA servant class for IServerSessionsPOA that forwards every operation
 * to a delegate.
 */
public class IServerSessionsPOATie extends IServerSessionsPOA {
	/**
	 * Constructor with a delegate
	 * 
	 * @param _delegate
	 *            Servant object that implements method invocations.
	 */
	public IServerSessionsPOATie(IServerSessionsOperations _delegate) {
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
	public IServerSessionsPOATie(IServerSessionsOperations _delegate, POA _poa) {
		this._delegate = _delegate;
		this._poa = _poa;
	}

	/**
	 * Get the delegating servant object.
	 */
	public IServerSessionsOperations _delegate() {
		return _delegate;
	}

	/**
	 * Set the delegating servant object.
	 * 
	 * @param _delegate
	 *            Servant object that implements method invocations.
	 */
	public void _delegate(IServerSessionsOperations _delegate) {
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
	 * Return the session IDs, owners and inactive times of the sessions
	 * matching the user filter, through the output holders.
	 */
	public void SessionList(String userFilter, UUIDSeqHolder sessionIDs, StringSeqHolder owners,
			DoubleSeqHolder inactiveTimes) throws GenericError {
		// The delegate must fill all three holders; the skeleton inserts their values into the
		// reply after this call returns.
		_delegate.SessionList(userFilter, sessionIDs, owners, inactiveTimes);
	}

	/**
	 * Enter the session with the given ID.
	 */
	public org.omg.CORBA.Object UseSession(UUID sessionID) throws GenericError {
		// The delegate's returned reference is passed through unchanged and not narrowed here.
		return _delegate.UseSession(sessionID);
	}

	/**
	 * Stays null until set; operations then throw NullPointerException.
	 */
	private IServerSessionsOperations _delegate = null;

	/**
	 * Null means use the inherited default POA.
	 */
	private POA _poa = null;
}
