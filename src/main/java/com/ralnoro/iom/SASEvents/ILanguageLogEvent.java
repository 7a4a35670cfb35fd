package com.ralnoro.iom.SASEvents;

/**
 * Remote view of ILanguageLogEvent; its operations are those of ILanguageLogEventOperations.
 */
public interface ILanguageLogEvent
	extends ILanguageLogEventOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ILanguageLogEvent
