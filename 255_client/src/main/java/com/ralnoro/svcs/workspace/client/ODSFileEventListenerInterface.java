/*
 * Declares seven callbacks that a listener implements to receive ODS file workspace events, one
 * method for each kind of event.
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.AnchorElementODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.DirectoryBeginODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.DirectoryEndODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.FileODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.ODSFileWorkspaceEvent;
import com.ralnoro.svcs.workspace.client.types.OutputElementODSFileWorkspaceEvent;

public interface ODSFileEventListenerInterface {
    /**
     * odsComplete takes the general ODSFileWorkspaceEvent, while the other callbacks take a more
     * specific event type; fileOpen and fileClose share FileODSFileWorkspaceEvent.
     */
    void odsComplete(ODSFileWorkspaceEvent event);

    void fileOpen(FileODSFileWorkspaceEvent event);

    void fileClose(FileODSFileWorkspaceEvent event);

    void directoryBegin(DirectoryBeginODSFileWorkspaceEvent event);

    void directoryEnd(DirectoryEndODSFileWorkspaceEvent event);

    void outputElement(OutputElementODSFileWorkspaceEvent event);

    void anchorElement(AnchorElementODSFileWorkspaceEvent event);
}
