/*
 * Builds the remote file selector composite from two support classes, the base selector support
 * and the data-exploration table view support that adds a delete action to data cells.
 */
package com.ralnoro.dataexplorer.actionprovider.support.remotefileselector;

import com.ralnoro.actionprovider.support.remotefileselector2.HttpRemoteFileSelectorCompositeSupport;

public class DataExplorerHttpRemoteFileSelectorCompositeSupport extends HttpRemoteFileSelectorCompositeSupport {
    public DataExplorerHttpRemoteFileSelectorCompositeSupport(Class actionClass) {
        super(actionClass);
    }
    /**
     * Supports are named by plain strings, so the compiler does not check these names against real
     * classes.
     */
    protected void addSupportClassInstances() {
        // Add required support classes for the Remote File Selector
        addSupport("com.ralnoro.actionprovider.support.remotefileselector2.HttpRemoteFileSelectorSupport");
        // Add new support class
        addSupport("com.ralnoro.dataexplorer.actionprovider.support.remotefileselector.DataExplorerHttpRemoteFileSelectorTableViewSupport");
    }
}
