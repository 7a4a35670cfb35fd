package com.ralnoro.iom.SAS;

/**
 * Operations of the automation object a server hands out: the workspace it runs.
 */
public interface ISASAutomationOperations
{
	/**
	 * Failures on the server come back as GenericError instead of a null workspace.
	 */
	IWorkspace GetWorkspaceObject() throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface ISASAutomationOperations
