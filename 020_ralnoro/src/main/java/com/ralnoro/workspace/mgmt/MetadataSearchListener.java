package com.ralnoro.workspace.mgmt;

import java.util.EventListener;

/**
 * An event listener through which execution state of the retrieval process
 * can be updated.
 * 
 */
public interface MetadataSearchListener extends EventListener
{
	/**
	 * Updates the status from a MetadataSearchModel instance
	 * indicating a change in search status.
	 * 
	 * @param event an event indicating a change in search status
	 */
	public void processResults(MetadataSearchEvent event);
}
