/*
 * Forwards ExecCommand, with its command name and argument array unchanged, to the delegate stored
 * by the constructor. Exceptions from the delegate propagate to the caller as declared.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;

public class _tie_ITableServerAdministration extends _ITableServerAdministrationImplBase
{

    public _tie_ITableServerAdministration(ITableServerAdministrationOperations delegate)
    {
        this._delegate = delegate;
    }

    public void ExecCommand(String commandName, String commandArgs[])
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        _delegate.ExecCommand(commandName, commandArgs);
    }

    private ITableServerAdministrationOperations _delegate;
}
