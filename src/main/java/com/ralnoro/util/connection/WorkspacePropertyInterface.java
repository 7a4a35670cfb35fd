package com.ralnoro.util.connection;

import com.ralnoro.iom.SAS.IWorkspace;

/** An object that works with a workspace server session, which can be read and set. */
public interface WorkspacePropertyInterface
{
    /**
     * Returns the workspace last set through setWorkspace.
     */
    IWorkspace getWorkspace();

    void setWorkspace(IWorkspace workspace);
}
