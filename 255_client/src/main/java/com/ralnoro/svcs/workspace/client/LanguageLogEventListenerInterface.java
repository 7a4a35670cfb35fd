/*
 * Callback for log and listing line events. Its four methods match by name the ABORT_ and STEP_
 * line values in LanguageEventEnums.getLanguageLogEventTypes().
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.LanguageLogWorkspaceEvent;

public interface LanguageLogEventListenerInterface {
	
	public void abortLogLines(LanguageLogWorkspaceEvent languageLogWorkspaceEvent);
	
	public void abortListLines(LanguageLogWorkspaceEvent languageLogWorkspaceEvent);
	
	public void stepListLines(LanguageLogWorkspaceEvent languageLogWorkspaceEvent);
	
	public void stepLogLines(LanguageLogWorkspaceEvent languageLogWorkspaceEvent);

}
