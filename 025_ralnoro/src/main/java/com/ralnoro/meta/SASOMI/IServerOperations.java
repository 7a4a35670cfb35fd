/*
 * Declares the five server control operations. Each takes an options string, returns an int and
 * may throw GenericError, and Status also hands a string back through its StringHolder.
 */
package com.ralnoro.meta.SASOMI;

public interface IServerOperations {
	int Stop(java.lang.String options) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	int Pause(java.lang.String options) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	int Resume(java.lang.String options) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	int Status(java.lang.String inStatus,org.omg.CORBA.StringHolder outStatus,java.lang.String options) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	int Refresh(java.lang.String options) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IServerOperations
