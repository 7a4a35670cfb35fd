package com.ralnoro.iom.SAS;

/**
 * Remote view of a 1.1 workspace on a server; its operations are those of IWorkspace_1_1Operations.
 */
public interface IWorkspace_1_1
	extends IWorkspace_1_1Operations, IWorkspace, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IWorkspace_1_1
