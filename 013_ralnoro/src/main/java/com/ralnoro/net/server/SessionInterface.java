/*
 * Hands out new workspaces and reports major and minor version numbers as ints.
 */
package com.ralnoro.net.server;

public interface SessionInterface extends ServerObjectInterface {

    public WorkspaceInterface getNewWorkspace()
        throws RemoteSasException;

    public int getMajorSasVersion() throws RemoteSasException;
    public int getMinorSasVersion() throws RemoteSasException;
}
