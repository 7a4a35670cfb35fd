package com.ralnoro.iom.SAS;

/**
 * Operations of the 1.1 workspace: those of IWorkspaceOperations (the program uses no others).
 */
public interface IWorkspace_1_1Operations
	extends IWorkspaceOperations
{
} // interface IWorkspace_1_1Operations
