package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * IDL/IFR intrinsic class: interface ITableServerAdministration, the table server's administration
 * object with its one operation.
 *
 * @see ITableServerAdministrationHelper
 * @see ITableServerAdministrationPOA
 */
public interface ITableServerAdministration
	extends org.omg.CORBA.Object {
    /**
     * Runs the named administration command with its arguments on the server.
     */
    public void ExecCommand(
	String commandName, 
	String[] commandArgs) 
	throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;
}
