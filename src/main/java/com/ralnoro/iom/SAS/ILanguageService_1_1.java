package com.ralnoro.iom.SAS;

/**
 * Remote view of the 1.1 language service of a workspace; its operations are those of ILanguageService_1_1Operations.
 */
public interface ILanguageService_1_1
	extends ILanguageService_1_1Operations, ILanguageService, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ILanguageService_1_1
