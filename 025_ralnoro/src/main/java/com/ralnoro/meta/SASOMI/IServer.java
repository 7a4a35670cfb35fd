/*
 * Declares a remote reference with five operations on a server named by a string, each returning
 * an int and declaring GenericError; Status also hands back a string through a StringHolder and
 * takes an options string.
 */
package com.ralnoro.meta.SASOMI;

import org.omg.CORBA.StringHolder;


public interface IServer
	extends org.omg.CORBA.Object
{

	//	Operations	

	public int Stop(String serverName) 
	 throws com.ralnoro.iom.SASIOMDefs.GenericError;
	public int Pause(String serverName) 
	 throws com.ralnoro.iom.SASIOMDefs.GenericError;
	public int Resume(String serverName) 
	 throws com.ralnoro.iom.SASIOMDefs.GenericError;
	public int Status(String serverName, StringHolder status, String options) 
	 throws com.ralnoro.iom.SASIOMDefs.GenericError;
	public int Refresh(String serverName) 
	 throws com.ralnoro.iom.SASIOMDefs.GenericError;

}
