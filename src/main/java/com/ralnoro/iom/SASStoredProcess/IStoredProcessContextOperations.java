/*
 * Declares the calls a stored process context supports, which IStoredProcessContextPOA dispatches
 * to. The reads with no arguments declare no exceptions. The other calls can raise GenericError,
 * and pipe creation and stream creation can also raise InvalidFileref or StreamFilerefFail. Values
 * other than a return value come back through holder parameters.
 */
package com.ralnoro.iom.SASStoredProcess;

import com.ralnoro.iom.SASCache.ICacheReader;
import com.ralnoro.iom.SASCache.ICacheWriter;

/**
 * Operations of one stored process run on the server: its identifiers and condition code, running
 * and aborting it, its pipes and streams, its log and output parameters.
 */
public interface IStoredProcessContextOperations {
	int ContextID();
	String SessionID();
	int SASConditionCode();
	void Abort() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	IStoredProcessPipeClient CreatePipe(String Target) throws com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFileref, com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Returns nothing directly; the data session id comes back in the holder's value.
	 */
	void Execute(org.omg.CORBA.StringHolder DataSessionID) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	IStoredProcessPipeClient GetPipeClientInterface(String Target) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	IStoredProcessPipeServer GetPipeServerInterface(String Target) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * The three holders are out values, and the POA copies all three into the reply only when no
	 * GenericError is thrown.
	 */
	void GetSasLog(int inWantToRead, com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.CarriageControlSeqHolder outCarriageControl, com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.LineTypeSeqHolder outLineType, com.ralnoro.iom.SASIOMDefs.StringSeqHolder fragments) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void GetFormattedSasLog(short inFormatType, int inWantToRead, org.omg.CORBA.StringHolder outLogText) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void MarkExplicitDeleteSession() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * ParameterNames is an input, and the values come back in the holder rather than as a return
	 * value.
	 */
	void GetOutputParameters(String[] ParameterNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder ParameterValues) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	org.omg.CORBA.Object Workspace();
	ICacheWriter CreateStreamWriter(String Fileref, String Options) throws com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFileref, com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.StreamFilerefFail, com.ralnoro.iom.SASIOMDefs.GenericError;
	ICacheReader CreateStreamReader(String Fileref, String Options) throws com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.InvalidFileref, com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.StreamFilerefFail, com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IStoredProcessContextOperations
