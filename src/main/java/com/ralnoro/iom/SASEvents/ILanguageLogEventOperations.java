/*
 * Declares the callbacks a servant of ILanguageLogEvent implements: four methods, one pair for log
 * lines and one for listing lines, each taking a carriage-control array, a line-type array and a
 * string array of lines, with no return value or declared exception.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Operations implemented by a servant of ILanguageLogEvent and called through its stub.
 */
public interface ILanguageLogEventOperations
{
	void AbortLogLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] lineTypes, String[] logLines);
	void AbortListLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] lineTypes, String[] listLines);
	void StepLogLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] lineTypes, String[] logLines);
	void StepListLines(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] lineTypes, String[] listLines);
} // interface ILanguageLogEventOperations
