package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * IDL/IFR intrinsic interface: operations for interface ITableServerAdministration, implemented by
 * servants and their delegates.
 */
public interface ITableServerAdministrationOperations {
    /**
     * This signature must stay the same as ITableServerAdministration.ExecCommand.
     */
    public void ExecCommand(
	String commandName, 
	String[] commandArgs) 
	throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;
}
