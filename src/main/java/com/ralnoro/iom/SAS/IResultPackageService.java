package com.ralnoro.iom.SAS;

/**
 * Remote view of the result package service of a workspace; its operations are those of IResultPackageServiceOperations.
 */
public interface IResultPackageService
	extends IResultPackageServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IResultPackageService
