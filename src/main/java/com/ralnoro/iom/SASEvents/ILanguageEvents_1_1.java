package com.ralnoro.iom.SASEvents;

/**
 * Remote view of ILanguageEvents_1_1; its operations are those of ILanguageEvents_1_1Operations.
 */
public interface ILanguageEvents_1_1
	extends ILanguageEvents_1_1Operations, com.ralnoro.iom.SASEvents.ILanguageEvents, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ILanguageEvents_1_1
