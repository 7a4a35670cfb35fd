/*
 * Declares the calls a language-service servant must implement. Paired methods such as Async() and
 * Async(boolean) are the get and set sides of one attribute. StoredProcessService and Parent have
 * only a getter.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of the language service: submitting code, reading back the log and listing (as text or as typed lines), and controlling the submission.
 */
public interface ILanguageServiceOperations
{
	/**
	 * Operations that can fail declare GenericError; the attribute accessors below declare none.
	 */
	void Submit(String statements) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void SubmitLines(String[] statements) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	String FlushLog(int numchars) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	String FlushList(int numchars) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * Three out holders are filled in one call, so a caller receives carriage controls, line types
	 * and text together.
	 */
	void FlushLogLines(int numlines, com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder lineTypes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder logLines) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void FlushListLines(int numlines, com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder lineTypes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder listLines) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void ResetLogLineNumbers() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void Cancel() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void Continue() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void Reset() throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * The getter and setter share the name Async and differ only in their parameters;
	 * ILanguageService_1_2POA dispatches them as _get_Async and _set_Async.
	 */
	boolean Async();
	void Async(boolean Async);
	boolean SuspendOnError();
	void SuspendOnError(boolean SuspendOnError);
	String LineSeparator();
	void LineSeparator(String LineSeparator);
	com.ralnoro.iom.SAS.IStoredProcessService StoredProcessService();
	/**
	 * Read-only: there is no Parent setter.
	 */
	com.ralnoro.iom.SAS.IWorkspace Parent();
} // interface ILanguageServiceOperations
