package com.ralnoro.iom.SASEvents;

/**
 * Operations implemented by a servant of IRemoteLanguageEvents and called through its stub, telling the steps a remote (signed-on) session runs.
 */
public interface IRemoteLanguageEventsOperations
{
	/**
	 * Every event returns nothing and takes only string inputs. remoteid always comes first.
	 */
	void RemoteProcStart(String remoteid, String procname);
	void RemoteProcComplete(String remoteid, String procname);
	void RemoteDatastepStart(String remoteid);
	void RemoteDatastepComplete(String remoteid);
	void RemoteStepError(String remoteid);
	void RemoteGlobalstmtComplete(String remoteid, String stmt);
	void RemoteGlobalstmtError(String remoteid, String stmt);
} // interface IRemoteLanguageEventsOperations
