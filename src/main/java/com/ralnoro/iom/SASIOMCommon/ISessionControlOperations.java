package com.ralnoro.iom.SASIOMCommon;

/**
 * Operations implemented by a servant of ISessionControl and called through its stub.
 */
public interface ISessionControlOperations
{
	/**
	 * The timer is sent as a CORBA long, which is a 32-bit Java int.
	 */
	void Kill(int extremeKillTimer) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface ISessionControlOperations
