/*
 * Callback for the two global-statement events, matching GLOBALSTMT_COMPLETE and GLOBALSTMT_ERROR
 * in LanguageEventEnums.getLanguage_1_1_EventTypes().
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.LanguageGlobalStatementWorkspaceEvent;

public interface LanguageGlobalStatementEventListenerInterface {
	
	public void globalStatementComplete(LanguageGlobalStatementWorkspaceEvent languageGlobalStatementWorkspaceEvent);
	
	public void globalStatementError(LanguageGlobalStatementWorkspaceEvent languageGlobalStatementWorkspaceEvent);

}
