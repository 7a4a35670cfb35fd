/*
 * Declares the calls a client can make on one stored process context. Six of them are read-only
 * accessors: ContextID, SessionID, SASConditionCode, Workspace, CacheService and UniqueIdentifier.
 * The others act on the context: Execute, Abort, Close, log reading, output parameters, cache
 * streams, and the setters for input parameters, workspace, context id and session id. Results
 * that are not return values come back through CORBA Holder arguments, whose value field the call
 * fills. Every method except the six accessors can raise GenericError. The two stream factories
 * can also raise InvalidFileref and StreamFilerefFail, and the two input parameter setters can
 * also raise BadSessionID2.
 */
package com.ralnoro.iom.SASStoredProcess;

/**
 * Operations of the second version of a stored process run (context) on the stored process
 * server: its identity and condition code, running it, reading its log in lines or formatted,
 * its output parameters, its workspace, and streams to and from its cache.
 */
public interface IStoredProcessContext2Operations
{
  int ContextID();
  String SessionID();
  int SASConditionCode();
  void Abort() throws com.ralnoro.iom.SASIOMDefs.GenericError;
  void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
   * The session id is passed in a StringHolder, so the call can hand a value back through its
   * value field.
   */
  void Execute(org.omg.CORBA.StringHolder sessionID) throws com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
   * One call fills three holders: carriage controls, line types and log lines. numLinesRequested
   * sets how many lines are asked for.
   */
  void GetSasLog(int numLinesRequested, com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.CarriageControl2SeqHolder carriageControls, com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.LineType2SeqHolder lineTypes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder logLines) throws com.ralnoro.iom.SASIOMDefs.GenericError;
  void GetFormattedSasLog(short formatType, int numLinesRequested, org.omg.CORBA.StringHolder formattedLog) throws com.ralnoro.iom.SASIOMDefs.GenericError;
  void MarkExplicitDeleteSession() throws com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
   * Names go in as a plain array, and the values come back through the Values holder.
   */
  void GetOutputParameters(String[] Names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Values) throws com.ralnoro.iom.SASIOMDefs.GenericError;
  org.omg.CORBA.Object Workspace();
  com.ralnoro.iom.SASCache.ICacheWriter CreateStreamWriter(String name, String options) throws com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.InvalidFileref, com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.StreamFilerefFail, com.ralnoro.iom.SASIOMDefs.GenericError;
  com.ralnoro.iom.SASCache.ICacheReader CreateStreamReader(String name, String options) throws com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.InvalidFileref, com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.StreamFilerefFail, com.ralnoro.iom.SASIOMDefs.GenericError;
  void SetInputParameters(String repos, String storedProcess, String[] names, String[] values) throws com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.BadSessionID2, com.ralnoro.iom.SASIOMDefs.GenericError;
  void SetURLInputParameters(String url, String proxy, String user, String pass, String[] names, String[] values) throws com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.BadSessionID2, com.ralnoro.iom.SASIOMDefs.GenericError;
  void WorkspaceSet(org.omg.CORBA.Object myWorkspace) throws com.ralnoro.iom.SASIOMDefs.GenericError;
  void ContextIDSet(int contextID) throws com.ralnoro.iom.SASIOMDefs.GenericError;
  void SessionIDSet(com.ralnoro.iom.SASIOMDefs.UUID sessionUUID) throws com.ralnoro.iom.SASIOMDefs.GenericError;
  /**
   * The timeout comes back through the IntHolder, not as a return value.
   */
  void GetContextTimeout(org.omg.CORBA.IntHolder timeout) throws com.ralnoro.iom.SASIOMDefs.GenericError;
  com.ralnoro.iom.SASCache.ICacheService CacheService();
  com.ralnoro.iom.SASIOMDefs.UUID UniqueIdentifier();
} // interface IStoredProcessContext2Operations
