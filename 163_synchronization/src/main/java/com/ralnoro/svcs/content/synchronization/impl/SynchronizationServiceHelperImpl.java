/*
 * Carries out mark-for-add, check-in, checkout and synchronization-entry deletion against the
 * repository, and records the results in the workspace's synchronization entries. Mark-for-add,
 * check-in and deletion each run in a new Spring transaction, so their changes commit or roll back
 * apart from the caller's, while checkout joins the caller's transaction. The repository and DAO
 * fields and the sync, view-entry and checkout routines are inherited from
 * AbstractSynchronizationService. Mark-for-add and check-in both finish by setting the path's
 * checkout status to NOT_CHECKED_OUT.
 */
package com.ralnoro.svcs.content.synchronization.impl;

import com.ralnoro.svcs.common.client.VersionException;
import com.ralnoro.svcs.content.repository.client.RepositoryCheckinSpecification;
import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.exception.CheckinException;
import com.ralnoro.svcs.content.repository.client.exception.CheckoutException;
import com.ralnoro.svcs.content.repository.client.exception.NotCheckedoutException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.server.event.RepositoryFileEvent;
import com.ralnoro.svcs.content.synchronization.client.InvalidPathException;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationEntry;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.security.acl.server.AclPrivileges;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class SynchronizationServiceHelperImpl extends AbstractSynchronizationService
        implements SynchronizationServiceHelper {

    private EventSender eventSender;

    @Required
    public void setEventSender(EventSender eventSender) {
        this.eventSender = eventSender;
    }

    /**
     * Naming VersionException in rollbackFor makes it roll back the new transaction; under
     * Spring's default rule, other checked exceptions such as IOException leave the work done so
     * far to be committed.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = VersionException.class)
    public void doMarkForAdd(final WorkspaceFile wFile, final String version, final String comment)
            throws RepositoryItemNotFoundException, WorkspaceItemExistsException, InvalidPathException, IOException,
            VersionException, NotCheckedoutException, RepositoryItemExistsException, WorkspaceItemNotFoundException {

        // Sync repository for the hierarchy
        syncRepository(wFile.getWorkspace(), wFile.getPath(), comment);

        // Super-user authority is raised only after the hierarchy sync, so that sync runs with the
        // caller's own rights.
        RunAsContext rac = runAsManager.buildRunWithAuthorityContext(
                new String[] { AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier() });
        try {
            // run() sits inside the try, so the finally block resets the context even if raising
            // authority or any repository call fails.
            rac.run();
            RepositoryNode rNode = repositoryService.getByPath(wFile.getPath());
            // A folder, or a null lookup result, fails this test, so no versioning or event
            // happens, but the checkout status is still updated below.
            if (rNode instanceof RepositoryFile) {

                RepositoryFile rFile = (RepositoryFile) rNode;

                // A null version stores no view entry and enables no versioning, yet the check-in
                // event is still sent for the file.
                if (version != null) {
                    // Do we need to do enable versioning?
                    if (version.equals("*")) { // no explicit version
                        rNode = repositoryService.enableVersioning(rFile.getPath(), null, comment);
                    } else {
                        rNode = repositoryService.enableVersioning(rFile.getPath(), version, comment);
                    }
                    doStoreViewEntry(wFile.getWorkspace(), wFile.getPath(), wFile, (RepositoryFile) rNode);
                }
                // Taken from rNode so the event carries the node returned by enableVersioning when
                // versioning ran.
                rFile = (RepositoryFile) rNode;

                // send check-in event
                this.eventSender.send(new RepositoryFileEvent.RepositoryFileCheckinEvent(rFile, null));
            }

        } finally {
            rac.reset();
        }

        // Runs after reset, outside the raised authority, and for folders as well as files.
        synchronizationEntryDao.updateCheckoutStatusByPath(wFile.getWorkspace().getIdentifier(),
                SynchronizationEntry.CheckoutStatus.NOT_CHECKED_OUT, wFile.getPath());
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = VersionException.class)
    public void doCheckin(WorkspaceFile wFile, RepositoryFile rFile, String version, String comment)
            throws RepositoryItemNotFoundException, IOException, VersionException, CheckinException,
            NotCheckedoutException, WorkspaceItemNotFoundException {
        RepositoryCheckinSpecification rcs = new RepositoryCheckinSpecification();
        rcs.setComment(comment);

        // Example: version "2.0" gives a CUSTOM check-in labelled 2.0, while null or "*" gives a
        // MINOR one with no custom label.
        if (version == null || version.equals("*")) {
            rcs.setCustomVersion(null);
            rcs.setVersionType(RepositoryCheckinSpecification.VersionType.MINOR);
        } else {
            rcs.setCustomVersion(version);
            rcs.setVersionType(RepositoryCheckinSpecification.VersionType.CUSTOM);
        }

        // The view entry is stored from the file that checkin returns, so it reflects the new
        // version; this method raises no authority, so the caller's rights apply.
        RepositoryFile rf = repositoryService.checkin(rFile.getPath(), rcs);
        doStoreViewEntry(wFile.getWorkspace(), wFile.getPath(), wFile, rf);
        synchronizationEntryDao.updateCheckoutStatusByPath(wFile.getWorkspace().getIdentifier(),
                SynchronizationEntry.CheckoutStatus.NOT_CHECKED_OUT, wFile.getPath());
    }

    @Override
    @Transactional
    public boolean doCheckout(final Workspace w, RepositoryFile rFile)
            throws WorkspaceItemNotFoundException, RepositoryItemNotFoundException, CheckoutException {
        return doCheckoutInternal(w, rFile);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = VersionException.class)
    public void doDeleteSynchronizationEntry(final Workspace w, final String path) {
        // A separate transaction lets the deletion commit even if the caller's transaction later
        // rolls back.
        synchronizationEntryDao.deleteByPath(w.getIdentifier(), path, false);
    }
}
