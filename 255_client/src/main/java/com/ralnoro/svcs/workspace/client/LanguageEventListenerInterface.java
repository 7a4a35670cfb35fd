/*
 * Callback interface with one method per step-level language event: data step and procedure start
 * and completion, step errors and submit completion. Its six methods line up by name with the six
 * values in LanguageEventEnums.getLanguageEventTypes().
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.LanguageWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.ProcLanguageWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.SubmitCompleteLanguageWorkspaceEvent;

public interface LanguageEventListenerInterface {
	
	public void datastepComplete(LanguageWorkspaceEvent languageWorkspaceEvent);
	
	public void datastepStart(LanguageWorkspaceEvent languageWorkspaceEvent);
	
	public void procComplete(ProcLanguageWorkspaceEvent procLanguageWorkspaceEvent);
	
	public void procStart(ProcLanguageWorkspaceEvent procLanguageWorkspaceEvent);
	
	public void stepError(LanguageWorkspaceEvent languageWorkspaceEvent);
	
	public void submitComplete(SubmitCompleteLanguageWorkspaceEvent submitCompleteLanguageWorkspaceEvent);

}
