/*
 * Lists the operations a servant for OutputIDLtoFileInterface implements; the matching skeleton
 * maps each attribute pair to _get_ and _set_ request names, for example path() to _get_path and
 * path(String) to _set_path.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerOperations;

/**
 * Generated from IDL interface "OutputIDLtoFileInterface"
 */

public interface OutputIDLtoFileInterfaceOperations 
	extends ConnectionPointContainerOperations
{
	public double rc();
	public void rc(double value);
	public java.lang.String path();
	public void path(java.lang.String value);
	public java.lang.String suffix();
	public void suffix(java.lang.String value);

	/**
	 * method: open
	 */
	public double open( java.lang.String Name );

	/**
	 * method: writeLine
	 */
	public double writeLine( java.lang.String Line );

	/**
	 * method: close
	 */
	public double close(  );

}
