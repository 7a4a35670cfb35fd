package com.ralnoro.iom.SASEvents;

/**
 * Operations implemented by a servant of ILanguageEvents and called through its stub.
 */
public interface ILanguageEventsOperations
{
	void ProcStart(String procname);
	/**
	 * SubmitComplete is the only callback here that carries a numeric value, sasrc.
	 */
	void SubmitComplete(int sasrc);
	void ProcComplete(String procname);
	void DatastepStart();
	void DatastepComplete();
	void StepError();
} // interface ILanguageEventsOperations
