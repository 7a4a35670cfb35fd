package com.ralnoro.iom.SASEvents;

/**
 * Operations implemented by a servant of ILanguageEvents_1_1 and called through its stub.
 */
public interface ILanguageEvents_1_1Operations
	extends com.ralnoro.iom.SASEvents.ILanguageEventsOperations
{
	/**
	 * Adds two callbacks to ILanguageEventsOperations; each receives the statement text.
	 */
	void GlobalstmtComplete(String stmt);
	void GlobalstmtError(String stmt);
} // interface ILanguageEvents_1_1Operations
