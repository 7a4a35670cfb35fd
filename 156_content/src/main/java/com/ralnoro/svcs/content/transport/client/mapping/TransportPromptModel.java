/*
 * Collects prompt groups, adding each group at most once through addPromptGroup and handing out
 * only read-only views.
 */
package com.ralnoro.svcs.content.transport.client.mapping;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This is a convenience inflator for the transport prompts model
 * 
 */
public class TransportPromptModel implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<TransportPromptGroup> promptGroups;

	public List<TransportPromptGroup> getPromptGroups() {
		// With no list yet, returns a shared empty list instead of null.
		if( null == promptGroups )
			return Collections.emptyList();
		return Collections.unmodifiableList( promptGroups );
	}

	public void addPromptGroup( TransportPromptGroup promptGroup ) {
		if( null == promptGroups )
			promptGroups = new ArrayList<TransportPromptGroup>();
		if( !promptGroups.contains( promptGroup ) )
			promptGroups.add( promptGroup );
	}
	
	/**
	 * Keeps the caller's list itself, so later addPromptGroup calls change that list.
	 */
	public void setPromptGroups( List<TransportPromptGroup> promptGroups ) {
		this.promptGroups = promptGroups;
	}
}
