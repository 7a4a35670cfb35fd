/*
 * Declares four synchronization steps, each acting on one workspace path or file against the
 * repository; the implementation in this package runs them under Spring transactions. The methods
 * pass the checked exceptions of the repository and workspace layers straight to the caller.
 */
package com.ralnoro.svcs.content.synchronization.impl;

import com.ralnoro.svcs.common.client.VersionException;
import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.client.exception.CheckinException;
import com.ralnoro.svcs.content.repository.client.exception.CheckoutException;
import com.ralnoro.svcs.content.repository.client.exception.NotCheckedoutException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.synchronization.client.InvalidPathException;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;

import java.io.IOException;

public interface SynchronizationServiceHelper {

    /**
     * A null version leaves versioning off, while "*" enables versioning without an explicit
     * version number.
     */
    public void doMarkForAdd(WorkspaceFile wFile, String version, String comment)
            throws RepositoryItemNotFoundException, WorkspaceItemExistsException, InvalidPathException, IOException,
            VersionException, NotCheckedoutException, RepositoryItemExistsException, WorkspaceItemNotFoundException;

    /**
     * Returns the result of the inherited checkout routine unchanged.
     */
    public boolean doCheckout(Workspace w, RepositoryFile rFile)
            throws WorkspaceItemExistsException, WorkspaceItemNotFoundException, RepositoryItemNotFoundException,
            CheckoutException, IOException;

    /**
     * A null or "*" version selects a minor version step; any other string is used as a custom
     * version.
     */
    public void doCheckin(WorkspaceFile wFile, RepositoryFile rFile, String version, String comment)
            throws RepositoryItemNotFoundException, IOException, VersionException, CheckinException,
            NotCheckedoutException, WorkspaceItemNotFoundException;

    /**
     * Unlike the other steps, this one declares no checked exceptions.
     */
    public void doDeleteSynchronizationEntry(Workspace w, String path);
}
