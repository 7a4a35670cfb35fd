/*
 * Enforces access control in front of a repository service and a repository file service, and
 * delegates every call to them once the current user passes the checks. Each method first loads
 * the affected node through the unsecured repository service, checks it, and then forwards the
 * original arguments. Reads, writes, deletes and privilege checks all go through the injected
 * access decision manager, and any denial surfaces as an AccessDeniedException before the delegate
 * is called. Listing and search methods drop unreadable entries instead of failing. Permission
 * checks run only for nodes whose object type is in SECURED_TYPES, while named privileges such as
 * versioning, lock management and managing checked-out files are checked on every node type.
 */
package com.ralnoro.svcs.content.repository.impl;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.VersionException;
import com.ralnoro.svcs.content.depot.client.DepotPrivileges;
import com.ralnoro.svcs.content.depot.impl.DepotMessages;
import com.ralnoro.svcs.content.repository.client.RepositoryCheckinSpecification;
import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.repository.client.RepositoryCopyResults;
import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.client.RepositoryFilter;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.RepositorySearchResults;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.content.repository.client.VersionInfo;
import com.ralnoro.svcs.content.repository.client.exception.CheckinException;
import com.ralnoro.svcs.content.repository.client.exception.CheckoutException;
import com.ralnoro.svcs.content.repository.client.exception.NotCheckedoutException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemCopyException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemDeleteException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemLockException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemRestoreException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemStateException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemUnlockException;
import com.ralnoro.svcs.content.repository.client.exception.RepositorySearchException;
import com.ralnoro.svcs.content.repository.client.exception.UndoCheckoutException;
import com.ralnoro.svcs.content.repository.client.filter.AllRepositoryFilter;
import com.ralnoro.svcs.content.repository.server.RepositoryFileService;
import com.ralnoro.svcs.content.repository.server.RepositoryVisitor;
import com.ralnoro.svcs.content.repository.server.SecureRepositoryNode;
import com.ralnoro.svcs.lock.client.LockingPrivileges;
import com.ralnoro.svcs.lock.impl.LockingMessages;
import com.ralnoro.svcs.search.client.query.Query;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.utils.PathUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class provides a facade used to call through to the 
 * <code>SecureRepositoryServiceProxy
 * repository service</code> behind the repository service security layer.
 */
public class SecureRepositoryServiceProxy implements RepositoryService,
        RepositoryFileService {
    private static final String UNSUPPORTED_MESSAGE = "Implementation does not currently support this method";
    /**
     * Object type names whose nodes are subject to read, write and delete checks; a node of any
     * other type passes those checks unconditionally. The list is public, static and mutable, so
     * adding to it at runtime changes which nodes are secured for every instance.
     */
    public static final List<String> SECURED_TYPES = new ArrayList<String>();
    static {
        SECURED_TYPES.add("sas:organization");
        SECURED_TYPES.add("sas:project");
        SECURED_TYPES.add("sas:analysis");
        SECURED_TYPES.add("sas:deliverable");
        SECURED_TYPES.add("sas:folder");
        SECURED_TYPES.add("sas:file");
        SECURED_TYPES.add("sas:job");
        SECURED_TYPES.add("sas:sasprogram");
        SECURED_TYPES.add("sas:sasdataset");
        SECURED_TYPES.add("sas:pdf");
    }
    /**
     * Unsecured delegate used both to look up nodes for checking and to perform the actual
     * operation; every method dereferences it without a null check, so it must be set before use.
     */
    private RepositoryService repositoryService;
    /**
     * Delegate for content-level file operations; node lookups for its permission checks still go
     * through repositoryService.
     */
    private RepositoryFileService repositoryFileService;
    /**
     * Makes every allow or deny decision; the throwing check methods raise AccessDeniedException,
     * while hasReadPermission returns a boolean and is used only by the filtering methods.
     */
    private AccessDecisionManager accessDecisionManager;
    /**
     * Message sources handed to privilege checks so that a denial is reported with depot or
     * locking wording depending on which privilege failed.
     */
    private final MessageSource depotMessages = new DepotMessages();
    private final MessageSource lockMessages = new LockingMessages();

    public SecureRepositoryServiceProxy() {
        super();
    }

    /**
     *  Check if a user has READ permission on the supplied repository object.
     * If the user does not have READ permission, a 
     * <code>AcceessDeniedException
     * </code> is thrown.
     *
     * @param  rn
     */
    private void hasReadPermission(RepositoryNode rn) {
        // The root path is exempt from read checks, so reading "/" never fails even when its type
        // is secured; the write and delete checks below have no such exemption.
        if ((!rn.getPath().equals("/")) && (SECURED_TYPES.contains(rn
                .getObjectType()))) {
            accessDecisionManager
                    .checkReadPermission(new SecureRepositoryNode(rn, rn
                            .getObjectType()));
        }
    }

    /**
     * Check if a user has WRITE_METADATA permission on the supplied repository
     * object.  If the user does not have WRITE_METADATA permission, a 
     * 
     * <code>AcceessDeniedException</code> is thrown.
     *
     * @param  rn
     */
    private void hasWriteMetadataPermission(RepositoryNode rn) {
        // Unlike the read check, this applies to the root node too; a node whose type is not in
        // SECURED_TYPES returns without consulting the access decision manager.
        if (SECURED_TYPES.contains(rn.getObjectType())) {
            accessDecisionManager.checkWriteMetadataPermission(
                    new SecureRepositoryNode(rn, rn.getObjectType()));
        }
    }

    /**
     * Check if a user has WRITE_CONTENT permission on the supplied repository
     * object.  If the user does not have WRITE_CONTENT permission, a 
     * 
     * <code>AcceessDeniedException</code> is thrown.
     *
     * @param  rn
     */
    private void hasWriteContentPermission(RepositoryNode rn) {
        if (SECURED_TYPES.contains(rn.getObjectType())) {
            accessDecisionManager.checkWriteContentPermission(
                    new SecureRepositoryNode(rn, rn.getObjectType()));
        }
    }

    /**
     * Check if a user has DELETE permission on the supplied
     * repository object.  If the user does not have DELETE
     * permission, a 
     * 
     * <code>AcceessDeniedException</code> is
     * thrown.
     *
     * @param  rn
     */
    void hasDeletePermission(RepositoryNode rn) {
        // Package-private rather than private so the inner DeleteVisitor can call it for each node
        // it visits.
        if (SECURED_TYPES.contains(rn.getObjectType())) {
            accessDecisionManager.checkDeletePermission(
                    new SecureRepositoryNode(rn, rn.getObjectType()));
        }
    }

    /**
     * Check if a user has the supplied privilege on the target object. 
     * If the user does not have the privilege, a 
     * <code>AccessDeniedException</code> is
     * thrown.
     * @param rn
     * @param privilege
     */
    void hasPrivilege(RepositoryNode rn, Privilege privilege,
            MessageSource messages) {
        // No SECURED_TYPES filter here, so privileges such as lock management are demanded for
        // nodes of every object type.
        accessDecisionManager.checkPrivilege(new SecureRepositoryNode(rn, rn
                .getObjectType()), privilege, messages);
    }

    /**
     * Marked required so the Spring configuration must inject all three delegates; no method here
     * guards against them being absent.
     */
    @Required
    public void setRepositoryService(RepositoryService repositoryService) {
        this.repositoryService = repositoryService;
    }

    @Required
    public void setRepositoryFileService(
            RepositoryFileService repositoryFileService) {
        this.repositoryFileService = repositoryFileService;
    }

    @Required
    public void setAccessDecisionManager(
            AccessDecisionManager accessDecisionManager) {
        this.accessDecisionManager = accessDecisionManager;
    }

    /**
     * The noRollbackFor setting keeps a denial from marking an enclosing transaction
     * rollback-only, so a caller can catch AccessDeniedException and continue in the same
     * transaction.
     */
    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public RepositoryCopyResults copy(String srcPath, String destPath)
            throws RepositoryItemNotFoundException, RepositoryItemExistsException,
                   RepositoryItemCopyException {
        RepositoryNode src = repositoryService.getByPath(srcPath);
        // The destination's parent is looked up and cast to a container; if it resolves to a
        // non-container, the cast throws ClassCastException before any permission check runs.
        RepositoryContainer destParent = (RepositoryContainer) repositoryService
                .getByPath(PathUtils.getParentPath(destPath));
        // Both the source and the destination parent need write-content permission; a failure on
        // either aborts before the copy is delegated.
        hasWriteContentPermission(src);
        hasWriteContentPermission(destParent);
        return repositoryService.copy(srcPath, destPath);
    }

    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public RepositoryNode create(String path, String type, List<String> mixins,
            List<Attribute> attributes)
            throws RepositoryItemNotFoundException, RepositoryItemExistsException {
        // Creation is checked only against the parent container; the type of the node being
        // created is not consulted.
        RepositoryContainer parentContainer = (RepositoryContainer) repositoryService
                .getByPath(PathUtils.getParentPath(path));
        hasWriteContentPermission(parentContainer);
        RepositoryNode rNode = repositoryService.create(path, type, mixins,
                attributes);
        return rNode;
    }

    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public RepositoryContainer createContainer(String path, String type,
            List<String> mixins, List<Attribute> attributes)
            throws RepositoryItemNotFoundException, RepositoryItemExistsException {
        RepositoryContainer parentContainer = (RepositoryContainer) repositoryService
                .getByPath(PathUtils.getParentPath(path));
        hasWriteContentPermission(parentContainer);
        RepositoryContainer rContainer = repositoryService.createContainer(path,
                type, mixins, attributes);
        return rContainer;
    }

    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public List<String> deleteByPath(String path)
            throws RepositoryItemNotFoundException, RepositoryItemDeleteException {
        RepositoryNode rn = repositoryService.getByPath(path);
        // Permission for the whole subtree is checked before anything is deleted, so a single
        // forbidden descendant aborts the delete and leaves the tree intact.
        DeleteVisitor visitor = new DeleteVisitor();
        visitor.visit(rn);
        if (rn instanceof RepositoryContainer) {
            // Children are fetched from the unsecured delegate, recursively and with an accept-all
            // filter, so nodes the user cannot read are still checked for delete permission
            // instead of being silently skipped. For example, deleting a folder holding a readable
            // file and an unreadable subfolder checks all three nodes.
            for (RepositoryNode child : repositoryService.getFilteredChildren(
                    path, new AllRepositoryFilter(), true)) {
                visitor.visit(child);
            }
        }
        return repositoryService.deleteByPath(path);
    }

    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public List<String> restoreByPath(String deletedPath)
            throws RepositoryItemNotFoundException, RepositoryItemExistsException,
                   RepositoryItemRestoreException {
        // Permission is checked on the deleted node, looked up by its deleted path, since the
        // regular path no longer resolves to it.
        hasDeletePermission(repositoryService.getByDeletedPath(deletedPath));
        return repositoryService.restoreByPath(deletedPath);
    }

    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public List<String> deletePermanentlyByPath(String path)
            throws RepositoryItemNotFoundException, RepositoryItemDeleteException {
        // Looks up the node with deleted items included, so a node already moved to the deleted
        // state can still be checked and purged.
        hasDeletePermission(repositoryService.getByPath(path, true));
        return repositoryService.deletePermanentlyByPath(path);
    }

    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public boolean existsByIdentifier(String identifier) {
        // Always throws the project's own unsupported-operation exception rather than delegating.
        throw new com.ralnoro.svcs.common.client.UnsupportedOperationException(UNSUPPORTED_MESSAGE);
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public boolean existsByPath(String path) {
        // Reports false both when the node is missing and when the user may not read it, so
        // callers cannot tell a hidden node from an absent one. Other runtime exceptions still
        // propagate.
        try {
            hasReadPermission(repositoryService.getByPath(path));
            return true;
        } catch (RepositoryItemNotFoundException e) {
            return false;
        } catch (AccessDeniedException e) {
            return false;
        }
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public RepositoryNode getByIdentifier(String identifier)
            throws RepositoryItemNotFoundException {
        // The node is fetched first and checked afterwards; the node itself is returned only if
        // the read check passes, and otherwise the AccessDeniedException replaces it.
        RepositoryNode rn = repositoryService.getByIdentifier(identifier);
        hasReadPermission(rn);
        return rn;
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public RepositoryNode getByIdentifier(String identifier,
            boolean includeDeleted) throws RepositoryItemNotFoundException {
        // With includeDeleted set, deleted nodes are returned under the same read check as live
        // ones.
        RepositoryNode rn = repositoryService.getByIdentifier(identifier,
                includeDeleted);
        hasReadPermission(rn);
        return rn;
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public RepositoryNode getByDeletedPath(String path)
            throws RepositoryItemNotFoundException {
        RepositoryNode rn = repositoryService.getByDeletedPath(path);
        hasReadPermission(rn);
        return rn;
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public RepositoryNode getByPath(String path)
            throws RepositoryItemNotFoundException {
        RepositoryNode rn = repositoryService.getByPath(path);
        hasReadPermission(rn);
        return rn;
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public RepositoryNode getByPath(String path, boolean includeDeleted)
            throws RepositoryItemNotFoundException {
        RepositoryNode rn = repositoryService.getByPath(path, includeDeleted);
        hasReadPermission(rn);
        return rn;
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public List<RepositoryNode> getChildren(String path)
            throws RepositoryItemNotFoundException {
        // Reuses the filtering logic below with an accept-all filter and no recursion, so only
        // readable direct children come back.
        return getFilteredChildren(path, new AllRepositoryFilter(), false);
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public List<RepositoryNode> getFilteredChildren(String path,
            RepositoryFilter filter, boolean recursive)
            throws RepositoryItemNotFoundException {
        // Unreadable nodes are dropped rather than causing an exception. For example, if the
        // delegate returns a readable folder, an unreadable file and a node of an unlisted type,
        // the result holds the folder and the unlisted node. An empty delegate result yields a new
        // empty list.
        List<RepositoryNode> rns = repositoryService.getFilteredChildren(path,
                filter, recursive);
        List<RepositoryNode> safe = new ArrayList<RepositoryNode>(rns.size());
        if (rns.size() > 0) {
            for (RepositoryNode rn : rns) {
                // Uses the boolean read check instead of the throwing one, and has no root
                // exemption, so a secured root node listed as a child is subject to the check too.
                if (SECURED_TYPES.contains(rn.getObjectType())) {
                    if (accessDecisionManager
                            .hasReadPermission(new SecureRepositoryNode(rn, rn
                                    .getObjectType()))) {
                        safe.add(rn);
                    } 
                } else {
                    safe.add(rn);
                }
            }
        }
        return safe;
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public List<RepositoryNode> getChildrenByType(String path, String type,
            boolean recursive) throws RepositoryItemNotFoundException {
        // Filters the typed listing the same way as getFilteredChildren: secured types survive
        // only if readable, other types always survive, and order is kept.
        List<RepositoryNode> rns = repositoryService.getChildrenByType(path,
                type, recursive);
        List<RepositoryNode> safe = new ArrayList<RepositoryNode>(rns.size());
        if (rns.size() > 0) {
            for (RepositoryNode rn : rns) {
                if (SECURED_TYPES.contains(rn.getObjectType())) {
                    if (accessDecisionManager
                            .hasReadPermission(new SecureRepositoryNode(rn, rn
                                    .getObjectType()))) {
                        safe.add(rn);
                    }
                } else {
                    safe.add(rn);
                }
            }
        }
        return safe;
    }

    @Override
    public RepositoryNode rename(String path, String newName)
            throws RepositoryItemNotFoundException, 
            RepositoryItemExistsException {
        // Renaming changes the node's own metadata and an entry in its parent, so it needs
        // write-metadata on the node and write-content on the parent, checked in that order.
        RepositoryNode src = repositoryService.getByPath(path);
        hasWriteMetadataPermission(src);
        RepositoryContainer parent = (RepositoryContainer) repositoryService.getByPath(PathUtils.getParentPath(path));
        hasWriteContentPermission(parent);
        return repositoryService.rename(path, newName);
    }

    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public RepositoryNode update(RepositoryNode node)
            throws RepositoryItemNotFoundException {
        // Checked against the node object the caller passed in, including the object type it
        // carries, not against a fresh copy loaded from the repository.
        hasWriteMetadataPermission(node);
        return repositoryService.update(node);
    }

    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public RepositorySearchResults search(Query q, boolean includeHidden)
            throws RepositorySearchException {
        // The delegate's result object is modified in place: its result list is replaced by the
        // filtered list and the same object is returned.
        RepositorySearchResults rsr = repositoryService.search(q, includeHidden);
        List<RepositoryNode> safe = new ArrayList<RepositoryNode>(rsr
                .getResults().size());
        if (rsr.getResults().size() > 0) {
            for (RepositoryNode rn : rsr.getResults()) {
                // Same filtering rule as the child listings, applied to search hits, so hits are
                // removed without notice rather than causing a denial.
                if (SECURED_TYPES.contains(rn.getObjectType())) {
                    if (accessDecisionManager
                            .hasReadPermission(new SecureRepositoryNode(rn, rn
                                    .getObjectType()))) {
                        safe.add(rn);
                    }
                } else {
                    safe.add(rn);
                }
            }
        }
        rsr.setResults(safe);
        return rsr;
    }

    /**
     * Runs read-only in a new, separate transaction and rolls it back on a search failure, leaving
     * any caller's transaction unaffected by a search failure.
     */
    @Transactional(readOnly = true, propagation = Propagation.REQUIRES_NEW, rollbackFor = RepositorySearchException.class)
    public RepositorySearchResults searchInNewTransaction(Query q,
            boolean includeHidden) throws RepositorySearchException {
        // Calls search on this same instance, so search's own transactional settings do not apply
        // to this inner call; the transaction comes from this method's settings.
        return search(q, includeHidden);
    }
    
    public RepositorySearchResults searchDeleted(Query query,
            boolean includeHidden) throws RepositorySearchException {
        throw new com.ralnoro.svcs.common.client.UnsupportedOperationException(UNSUPPORTED_MESSAGE); 
    }

    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public RepositoryFile createFile(String path, String type,
            List<String> mixins, String contentType, List<Attribute> attributes,
            String comment, InputStream in) throws RepositoryItemNotFoundException,
            RepositoryItemExistsException {
        // Uses repositoryService to resolve the parent but repositoryFileService to create the
        // file, so both delegates must refer to the same repository.
        RepositoryContainer parentContainer = (RepositoryContainer) repositoryService
                .getByPath(PathUtils.getParentPath(path));
        hasWriteContentPermission(parentContainer);
        RepositoryFile rFile = repositoryFileService.createFile(path, type,
                mixins, contentType, attributes, comment, in);
        return rFile;
    }

    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public RepositoryFile createVersionedFile(String path, String type,
            List<String> mixins, String contentType, List<Attribute> attributes,
            String startingVersion, String comment, InputStream in)
            throws RepositoryItemNotFoundException, RepositoryItemExistsException,
                   VersionException {
        RepositoryContainer parentContainer = (RepositoryContainer) repositoryService
                .getByPath(PathUtils.getParentPath(path));

        // Creating a versioned file demands the enable-versioning privilege on the parent in
        // addition to write-content; the privilege is checked first, so its denial message wins
        // when both would fail.
        hasPrivilege(parentContainer,
                DepotPrivileges.PRIVILEGE_ENABLE_VERSIONING, depotMessages);
        hasWriteContentPermission(parentContainer);

        RepositoryFile rFile = repositoryFileService.createVersionedFile(path,
                type, mixins, contentType, attributes, startingVersion, comment,
                in);
        return rFile;
    }

    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public RepositoryFile setContentsInPlace(String path,
            RepositoryCheckinSpecification rcs, InputStream in)
            throws RepositoryItemNotFoundException, CheckoutException,
                   CheckinException, VersionException {
        // Write-content is checked on the existing file before its contents are replaced in place.
        RepositoryNode rn = repositoryService.getByPath(path);
        hasWriteContentPermission(rn);
        return repositoryFileService.setContentsInPlace(path, rcs, in);
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public void getContents(String path, OutputStream out)
            throws RepositoryItemNotFoundException, IOException {
        // The read check precedes streaming, so nothing is written to the output stream when
        // access is denied.
        RepositoryNode rn = repositoryService.getByPath(path);
        hasReadPermission(rn);
        repositoryFileService.getContents(path, out);
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public InputStream getStream(String path)
            throws RepositoryItemNotFoundException {
        RepositoryNode rn = repositoryService.getByPath(path);
        hasReadPermission(rn);
        // The returned stream is opened only after the read check passes; closing it is the
        // caller's responsibility.
        return repositoryFileService.getStream(path);
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public InputStream getWorkingVersionStream(String path)
            throws RepositoryItemNotFoundException, CheckinException {
        RepositoryNode rn = repositoryService.getByPath(path);
        hasReadPermission(rn);
        return repositoryFileService.getWorkingVersionStream(path);
    }

    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public void setContents(String path, InputStream in)
            throws RepositoryItemNotFoundException, NotCheckedoutException {
        // Replaces contents only after write-content is confirmed on the target node.
        RepositoryNode rn = repositoryService.getByPath(path);
        hasWriteContentPermission(rn);
        repositoryFileService.setContents(path, in);
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public void getContentsByVersion(String path, String version,
            OutputStream out) throws RepositoryItemNotFoundException, IOException {
        // Permission comes from the current node at the path, not from the requested version, so a
        // user who can read the file can read every version of it.
        RepositoryNode rn = repositoryService.getByPath(path);
        hasReadPermission(rn);
        repositoryFileService.getContentsByVersion(path, version, out);
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public InputStream getStreamByVersion(String path, String version)
            throws RepositoryItemNotFoundException {
        // As with getContentsByVersion, the check uses the current node rather than the specific
        // version.
        RepositoryNode rn = repositoryService.getByPath(path);
        hasReadPermission(rn);
        return repositoryFileService.getStreamByVersion(path, version);
    }

    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public RepositoryFile checkin(String path, RepositoryCheckinSpecification rcs)
            throws RepositoryItemNotFoundException, CheckinException,
                   VersionException {
        // Checkin, checkout and checkout-in-place all require write-content on the file and then
        // delegate to repositoryService, not to the file service.
        RepositoryNode rn = repositoryService.getByPath(path);
        hasWriteContentPermission(rn);
        return repositoryService.checkin(path, rcs);
    }

    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public RepositoryFile checkout(String path)
            throws RepositoryItemNotFoundException, CheckoutException {
        RepositoryNode rn = repositoryService.getByPath(path);
        hasWriteContentPermission(rn);
        return repositoryService.checkout(path);
    }

    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public RepositoryFile checkoutInPlace(String path)
            throws RepositoryItemNotFoundException, CheckoutException {
        RepositoryNode rn = repositoryService.getByPath(path);
        hasWriteContentPermission(rn);
        return repositoryService.checkoutInPlace(path);
    }

    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public RepositoryFile disableVersioning(String path, String comment)
            throws RepositoryItemNotFoundException {
        RepositoryNode rn = repositoryService.getByPath(path);
        // Disabling versioning needs both the disable-versioning privilege and write-metadata on
        // the node; the privilege check runs first.
        hasPrivilege(rn, DepotPrivileges.PRIVILEGE_DISABLE_VERSIONING,
                depotMessages);
        hasWriteMetadataPermission(repositoryService.getByPath(path));
        return repositoryService.disableVersioning(path, comment);
    }

    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public RepositoryFile enableVersioning(String path, String startingVersion,
            String comment) throws RepositoryItemNotFoundException,
                                   VersionException {
        RepositoryNode rn = repositoryService.getByPath(path);
        // Mirrors disableVersioning with the enable-versioning privilege, then write-metadata on
        // the same looked-up node.
        hasPrivilege(rn, DepotPrivileges.PRIVILEGE_ENABLE_VERSIONING,
                depotMessages);
        hasWriteMetadataPermission(rn);
        return repositoryService.enableVersioning(path, startingVersion, comment);
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public RepositoryFile getVersion(String path, String version)
            throws RepositoryItemNotFoundException {
        // The read check runs on the returned version object itself, using that version's object
        // type.
        RepositoryFile rf = repositoryService.getVersion(path, version);
        hasReadPermission(rf);
        return rf;
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public RepositoryFile getVersionByIdentifier(String id, String version)
            throws RepositoryItemNotFoundException {
        RepositoryFile rf = repositoryService.getVersionByIdentifier(id, version);
        hasReadPermission(rf);
        return rf;
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public List<VersionInfo> getVersionInfos(String path)
            throws RepositoryItemNotFoundException {
        // Version history is guarded by read permission on the current node at the path.
        hasReadPermission(repositoryService.getByPath(path));
        return repositoryService.getVersionInfos(path);
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public VersionInfo getVersionInfo(String path)
            throws RepositoryItemNotFoundException {
        hasReadPermission(repositoryService.getByPath(path));
        return repositoryService.getVersionInfo(path);
    }

    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public List<RepositoryFile> getVersions(String path)
            throws RepositoryItemNotFoundException {
        hasReadPermission(repositoryService.getByPath(path));
        return repositoryService.getVersions(path);
    }

    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public void undoCheckout(String path) throws RepositoryItemNotFoundException,
            UndoCheckoutException {
        // Undoing a checkout requires no write-content check; a file that is not checked out, or
        // is checked out by the current user, passes with no check at all. Only when another user
        // holds the checkout is the manage-checked-out-files privilege demanded. For example, if
        // user A checked a file out and user B undoes it, B needs that privilege. Non-file nodes
        // skip every check.
        RepositoryNode rn = repositoryService.getByPath(path);
        if (rn instanceof RepositoryFile) {
            RepositoryFile rf = (RepositoryFile) rn;
            if (rf.isCheckedOut()
                    && (!rf.getCheckedOutBy().equals(
                            ClientSecurityContext.getCurrentUserId()))) {
                hasPrivilege(rf,
                        DepotPrivileges.PRIVILEGE_MANAGE_CHECKEDOUT_FILES,
                        depotMessages);
            }
        }
        repositoryService.undoCheckout(path);
    }

    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public void undoCheckoutInPlace(String path)
            throws RepositoryItemNotFoundException, UndoCheckoutException {
        // Same rule as undoCheckout: only undoing another user's checkout needs the
        // manage-checked-out-files privilege.
        RepositoryNode rn = repositoryService.getByPath(path);
        if (rn instanceof RepositoryFile) {
            RepositoryFile rf = (RepositoryFile) rn;
            if (rf.isCheckedOut()
                    && (!rf.getCheckedOutBy().equals(
                            ClientSecurityContext.getCurrentUserId()))) {
                hasPrivilege(rf,
                        DepotPrivileges.PRIVILEGE_MANAGE_CHECKEDOUT_FILES,
                        depotMessages);
            }
        }
        repositoryService.undoCheckoutInPlace(path);
    }

    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public RepositoryFile lock(String path)
            throws RepositoryItemNotFoundException, RepositoryItemLockException {
        RepositoryNode rn = repositoryService.getByPath(path);
        // Locking needs the manage-locks privilege, reported with locking messages, and read
        // permission on the node; write permission is not required.
        hasPrivilege(rn, LockingPrivileges.PRIVILEGE_MANAGE_LOCKS, lockMessages);
        hasReadPermission(rn);
        return repositoryService.lock(path);
    }

    @Override
    @Transactional(noRollbackFor = AccessDeniedException.class)
    public RepositoryFile unlock(String path)
            throws RepositoryItemNotFoundException, RepositoryItemUnlockException {
        RepositoryNode rn = repositoryService.getByPath(path);
        // Unlocking uses the same checks as lock, in the same order: the manage-locks privilege
        // first, then read permission.
        hasPrivilege(rn, LockingPrivileges.PRIVILEGE_MANAGE_LOCKS, lockMessages);
        hasReadPermission(rn);
        return repositoryService.unlock(path);
    }

    @Override
    public RepositoryNode setState(String path, String state, String comment,
            boolean isDeep) throws RepositoryItemNotFoundException,
            RepositoryItemStateException {
        // Changing state needs write-metadata on the node at the path; with isDeep set,
        // descendants are passed to the delegate without being checked here.
        hasWriteMetadataPermission(repositoryService.getByPath(path));
        return repositoryService.setState(path, state, comment, isDeep);
    }

    /**
     * Visitor that checks DELETE permission on every node it visits.
     */
    class DeleteVisitor implements RepositoryVisitor {
        @Override
        public boolean visit(RepositoryNode rNode) {
            // Throws AccessDeniedException on the first forbidden node, which ends deleteByPath's
            // loop before the delete is delegated; otherwise always returns true.
            hasDeletePermission(rNode);
            return true;
        }
    }
}
