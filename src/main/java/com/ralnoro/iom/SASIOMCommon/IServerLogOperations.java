package com.ralnoro.iom.SASIOMCommon;

/**
 * Operations implemented by a servant of IServerLog and called through its stub.
 */
public interface IServerLogOperations
{
	void ClearIOMServerAppender() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderView GetIOMServerAppenderView(String filter) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	byte[] GetStreamLogCfg() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Takes the configuration as raw bytes, the same type GetStreamLogCfg returns.
	 */
	void SetStreamLogCfg(byte[] logCfg) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IServerLogOperations
