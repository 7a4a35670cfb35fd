package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.information.metadata.VirtualFolderInterface;

/**
 * A folder node of a virtual folder, whose children are the results of the folder's search.
 */
public interface VirtualFolderNodeInterface extends FolderNodeInterface {

	/**
	 * @return the virtual folder this node shows
	 */
	public VirtualFolderInterface getVirtualFolder();
}
