/*
 * Lets any object implementing the operations interface serve requests without subclassing the
 * skeleton. ExecCommand forwards to a delegate that can be replaced at any time, and a POA given
 * at construction overrides the default one.
 */
package com.ralnoro.SASTableServer;

public class ITableServerAdministrationPOATie
	extends ITableServerAdministrationPOA
{
	public ITableServerAdministrationPOATie(ITableServerAdministrationOperations _delegate) {
		this._delegate = _delegate;
	}
	public ITableServerAdministrationPOATie(ITableServerAdministrationOperations _delegate, org.omg.PortableServer.POA _poa) {
		this._delegate = _delegate;
		this._poa = _poa;
	}
	public ITableServerAdministrationOperations _delegate() {
		return this._delegate;
	}
	public void _delegate(ITableServerAdministrationOperations _delegate) {
		this._delegate = _delegate;
	}
	public org.omg.PortableServer.POA _default_POA()
	{
		// Without a POA from the constructor, the inherited default is returned.
		if (_poa != null)
			return _poa;
		else
			return super._default_POA();
	}
	public void ExecCommand(String commandName, String[] commandArgs)
		throws TKTS_ERROR, TKTS_INVALID_HANDLE, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		_delegate.ExecCommand(commandName,commandArgs);
	}
	private ITableServerAdministrationOperations _delegate = null;
	private org.omg.PortableServer.POA _poa = null;
}
