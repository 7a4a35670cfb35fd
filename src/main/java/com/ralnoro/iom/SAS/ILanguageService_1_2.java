package com.ralnoro.iom.SAS;

/**
 * Language service of a workspace, version 1.2; it adds no operation its callers use to version
 * 1.1, and is narrowed to so a caller can tell a server of this version.
 */
public interface ILanguageService_1_2
	extends ILanguageService_1_2Operations, ILanguageService_1_1, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ILanguageService_1_2
