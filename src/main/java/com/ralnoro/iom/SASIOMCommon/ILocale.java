package com.ralnoro.iom.SASIOMCommon;

/**
 * Remote view of ILocale; its operations are those of ILocaleOperations.
 */
public interface ILocale
	extends ILocaleOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ILocale
