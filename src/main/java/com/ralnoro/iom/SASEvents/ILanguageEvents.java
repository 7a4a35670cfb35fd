package com.ralnoro.iom.SASEvents;

/**
 * Remote view of ILanguageEvents; its operations are those of ILanguageEventsOperations.
 */
public interface ILanguageEvents
	extends ILanguageEventsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ILanguageEvents
