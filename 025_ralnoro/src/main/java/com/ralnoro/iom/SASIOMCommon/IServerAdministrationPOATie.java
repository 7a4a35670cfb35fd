package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotPaused;
import com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotRunning;
import com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppable;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import org.omg.PortableServer.POA;

/**
 * Tie POA servant class for IServerAdministrationPOA that forwards every
 * operation to a delegate.
 */
public class IServerAdministrationPOATie extends IServerAdministrationPOA {
	/**
	 * Constructor with a delegate
	 * 
	 * @param _delegate
	 *            Servant object that implements method invocations.
	 */
	public IServerAdministrationPOATie(IServerAdministrationOperations _delegate) {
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
	public IServerAdministrationPOATie(IServerAdministrationOperations _delegate, POA _poa) {
		this._delegate = _delegate;
		this._poa = _poa;
	}

	/**
	 * Get the delegating servant object.
	 */
	public IServerAdministrationOperations _delegate() {
		return _delegate;
	}

	/**
	 * Set the delegating servant object.
	 * 
	 * @param _delegate
	 *            Servant object that implements method invocations.
	 */
	public void _delegate(IServerAdministrationOperations _delegate) {
		// Replacing the delegate affects only calls made after this point; requests already
		// dispatched keep the delegate they read.
		this._delegate = _delegate;
	}

	/**
	 * Returns the POA given at construction, or the inherited default POA.
	 */
	public POA _default_POA() {
		// A null POA falls back to the inherited default POA, so the one-argument constructor and
		// an explicit null POA behave the same.
		if (_poa != null)
			return _poa;
		else
			return super._default_POA();
	}

	/**
	 * Obtain a list of the clients and client hostnames currently using the
	 * server.
	 * 
	 * @param clients
	 *            List of clients (output)
	 * @param clientHosts
	 *            List of client hostnames (output)
	 * @param enterTimes
	 *            List of client enter date/times (output)
	 */
	public void ListClients(StringSeqHolder clients, StringSeqHolder clientHosts, DateTimeSeqHolder enterTimes)
			throws GenericError {
		// The holders are filled by the delegate; the skeleton reads their values only after this
		// call returns.
		_delegate.ListClients(clients, clientHosts, enterTimes);
	}

	/**
	 * Reset the performance counters.
	 */
	public void ResetPerformanceCounters() throws GenericError {
		_delegate.ResetPerformanceCounters();
	}

	/**
	 * Stop the server.
	 */
	public void StopServer() throws iomServerNotStoppable, GenericError {
		// iomServerNotStoppable and GenericError from the delegate propagate unchanged to the
		// skeleton, which turns them into the reply exception.
		_delegate.StopServer();
	}

	/**
	 * Request a deferred stop of the server.
	 */
	public void DeferredStopServer() throws iomServerNotStoppable, GenericError {
		_delegate.DeferredStopServer();
	}

	/**
	 * Pause the server.
	 */
	public void PauseServer() throws iomServerNotRunning, GenericError {
		// Pause, continue and stop throw state exceptions (not running, not paused, not stoppable)
		// that come from the delegate alone; this class checks no server state itself.
		_delegate.PauseServer();
	}

	/**
	 * Resume a paused server.
	 */
	public void ContinueServer() throws iomServerNotPaused, GenericError {
		_delegate.ContinueServer();
	}

	/**
	 * Flush the server caches.
	 */
	public void CacheFlush() throws GenericError {
		_delegate.CacheFlush();
	}

	/**
	 * Stays null until a constructor or the setter assigns it; any operation called while it is
	 * null throws NullPointerException.
	 */
	private IServerAdministrationOperations _delegate = null;

	/**
	 * Null means use the inherited default POA.
	 */
	private POA _poa = null;
}
