/*
 * Forwards ExecCommand, with its arguments unchanged, to the ITableServerAdministrationOperations
 * delegate given at construction. Any exception the delegate throws reaches the caller.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;

public class _tie_ITableServerAdministration extends _ITableServerAdministrationImplBase {

	private ITableServerAdministrationOperations _delegate = null;

	public _tie_ITableServerAdministration(ITableServerAdministrationOperations delegate) {
		this._delegate = delegate;
	}

	public void ExecCommand(String commandName, String[] commandArgs) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
		this._delegate.ExecCommand(commandName, commandArgs);
	}
}
