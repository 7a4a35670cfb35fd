package com.ralnoro.dataexplorer.actionprovider.support.remotefileselector;

import com.ralnoro.actionprovider.support.remotefileselector2.HttpRemoteFileTableActionTypeKeysInterface;

/**
 * This listing of action types will be used to determine
 * constants for the actionType keys.
 */
public interface DataExplorerHttpRemoteFileTableActionTypeKeysInterface extends HttpRemoteFileTableActionTypeKeysInterface {

	// Add the custom action(s) supported by this extension
	public final static String DATA_EXPLORATION_DELETE_ACTION = "DATA_EXPLORATION_DELETE_ACTION";
	
}
