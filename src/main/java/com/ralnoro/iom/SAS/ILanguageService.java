package com.ralnoro.iom.SAS;

/**
 * Remote view of a workspace's language service; its operations are those of ILanguageServiceOperations.
 */
public interface ILanguageService
	extends ILanguageServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ILanguageService
