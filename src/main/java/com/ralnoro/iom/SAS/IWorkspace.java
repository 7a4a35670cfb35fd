package com.ralnoro.iom.SAS;

/**
 * Remote view of a workspace on a server; its operations are those of IWorkspaceOperations.
 */
public interface IWorkspace
	extends IWorkspaceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IWorkspace
