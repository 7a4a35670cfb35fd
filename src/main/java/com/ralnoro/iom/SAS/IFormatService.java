package com.ralnoro.iom.SAS;

/**
 * Remote view of the format service of a workspace; its operations are those of IFormatServiceOperations.
 */
public interface IFormatService
	extends IFormatServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IFormatService
