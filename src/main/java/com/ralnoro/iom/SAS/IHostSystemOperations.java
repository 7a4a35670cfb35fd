package com.ralnoro.iom.SAS;

/**
 * Operations of the host system: its DNS name, software and hardware information, environment variables and clock.
 */
public interface IHostSystemOperations
{
	/**
	 * A read-only attribute: on the wire it is the operation _get_DNSName, as IHostSystemPOA
	 * dispatches it.
	 */
	String DNSName();
	void GetInfo(com.ralnoro.iom.SASIOMDefs.StringSeqHolder softwareInfo, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder hardwareInfo) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	boolean GetEnv(String name, org.omg.CORBA.StringHolder value) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void ServerTime(com.ralnoro.iom.SASIOMDefs.DateTimeHolder GMT, com.ralnoro.iom.SASIOMDefs.DateTimeHolder serverLocal) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IHostSystemOperations
