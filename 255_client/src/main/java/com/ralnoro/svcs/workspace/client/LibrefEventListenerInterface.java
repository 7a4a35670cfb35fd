package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.LibrefWorkspaceEvent;

/**
 * Callbacks for dataset changes within a libref; each call receives one event describing the
 * affected dataset.
 */
public interface LibrefEventListenerInterface {
	/**
	 * Called when a new dataset is created in a libref, for example when:
	 *	 <ol>
	 * <li>a new dataset name is added to an existing libref.</li>
	 * <li>an existing dataset is copied to a new name in an existing libref</li>
	 * </ol>
	 *   
	 *  @param librefEvent  
	 *               An event containing {@link LibrefWorkspaceEvent} type 
	 *               metadata about the created dataset
	 */
	public void memberCreate(LibrefWorkspaceEvent librefEvent);
	
	/**
	 * Called when a dataset is deleted from a libref.
	 *
	 * @param librefEvent  
	 *               An event containing {@link LibrefWorkspaceEvent} type 
	 *               metadata about the deleted dataset
	 */
    public void memberDelete(LibrefWorkspaceEvent librefEvent);


	/**
	 * Called when a dataset in a libref is renamed.
	 *
	 * @param librefEvent  
	 *               An event containing {@link LibrefWorkspaceEvent} type 
	 *               metadata about the renamed dataset
	 */
    public void memberRename(LibrefWorkspaceEvent librefEvent);


	/**
	 * Called when an existing dataset is replaced with alternate content,
	 *  for example when:
	 *	 <ol>
	 * <li>a dataset is copied into an existing libref.dataset location.</li>
	 * <li>a temporary copy of a dataset is moved to a permanent name.</li>
	 * </ol>
	 *  
	 * @param librefEvent  
	 *               An event containing {@link LibrefWorkspaceEvent} type 
	 *               metadata about the replaced dataset
	 */
    public void memberReplace(LibrefWorkspaceEvent librefEvent);

}
