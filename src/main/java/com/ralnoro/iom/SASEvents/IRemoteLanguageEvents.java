package com.ralnoro.iom.SASEvents;

/**
 * Remote view of IRemoteLanguageEvents; its operations are those of IRemoteLanguageEventsOperations.
 */
public interface IRemoteLanguageEvents
	extends IRemoteLanguageEventsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IRemoteLanguageEvents
