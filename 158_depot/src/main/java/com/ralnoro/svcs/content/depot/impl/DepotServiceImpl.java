/*
 * Exposes depots, which are repository containers used as roots, through create, read, update,
 * delete, copy, rename, versioning, locking and content calls. Most calls check permissions
 * through the access decision manager, delegate to the repository services, and convert the
 * returned repository nodes into depot nodes with toDepotNode. Absolute-path calls first split the
 * path into depot and relative path with DepotHelper.getDepotInfo; relative-path calls prefix the
 * depot root's repository path. Viewer calls copy the file into a cache file in the current user's
 * workspace and work on that copy. As an event listener, it turns repository file and folder
 * events into paired depot events with audit info and sends them on.
 */
package com.ralnoro.svcs.content.depot.impl;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.client.ActionStatusMessage;
import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.common.client.FileMetadata;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.common.client.VersionException;
import com.ralnoro.svcs.content.depot.client.Depot;
import com.ralnoro.svcs.content.depot.client.DepotCheckinSpecification;
import com.ralnoro.svcs.content.depot.client.DepotContainer;
import com.ralnoro.svcs.content.depot.client.DepotCopyResults;
import com.ralnoro.svcs.content.depot.client.DepotFile;
import com.ralnoro.svcs.content.depot.client.DepotFileViewerService;
import com.ralnoro.svcs.content.depot.client.DepotNode;
import com.ralnoro.svcs.content.depot.client.DepotNotFoundException;
import com.ralnoro.svcs.content.depot.client.DepotPrivileges;
import com.ralnoro.svcs.content.depot.client.DepotService;
import com.ralnoro.svcs.content.depot.client.DepotVersioningService;
import com.ralnoro.svcs.content.depot.client.Depotable;
import com.ralnoro.svcs.content.depot.client.Version;
import com.ralnoro.svcs.content.depot.client.VersionHistory;
import com.ralnoro.svcs.content.depot.client.exception.DepotDeleteException;
import com.ralnoro.svcs.content.depot.client.exception.DepotItemDeleteException;
import com.ralnoro.svcs.content.depot.client.exception.DepotItemLockException;
import com.ralnoro.svcs.content.depot.client.exception.DepotItemUnlockException;
import com.ralnoro.svcs.content.depot.server.DepotFileService;
import com.ralnoro.svcs.content.depot.server.DepotFileVersioningService;
import com.ralnoro.svcs.content.depot.server.DepotHelper;
import com.ralnoro.svcs.content.depot.server.DepotLifecycleService;
import com.ralnoro.svcs.content.depot.server.event.DepotContainerEvent;
import com.ralnoro.svcs.content.depot.server.event.DepotEvent;
import com.ralnoro.svcs.content.depot.server.event.DepotFileEvent;
import com.ralnoro.svcs.content.repository.client.RepositoryCheckinSpecification;
import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.repository.client.RepositoryCopyResults;
import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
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
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemUnlockException;
import com.ralnoro.svcs.content.repository.client.exception.UndoCheckoutException;
import com.ralnoro.svcs.content.repository.server.RepositoryAdministrationService;
import com.ralnoro.svcs.content.repository.server.RepositoryFileService;
import com.ralnoro.svcs.content.repository.server.RepositoryTypeHelper;
import com.ralnoro.svcs.content.repository.server.event.RepositoryContainerEvent;
import com.ralnoro.svcs.content.repository.server.event.RepositoryFileEvent;
import com.ralnoro.svcs.content.synchronization.client.InvalidPathException;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFileViewerService;
import com.ralnoro.svcs.content.workspace.client.WorkspaceNode;
import com.ralnoro.svcs.content.workspace.client.WorkspaceService;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemCopyException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.content.workspace.server.WorkspaceFileService;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.lock.client.LockingPrivileges;
import com.ralnoro.svcs.lookup.client.LookupService;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.audit.server.Auditor;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.security.user.client.UserResourceService;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.client.TypeService;
import com.ralnoro.svcs.utils.FileIndexUtils;
import com.ralnoro.svcs.utils.PathUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Implementation of the DepotLifecycleService interface.
 *
 */
public class DepotServiceImpl implements
    DepotLifecycleService,
    DepotService,
    DepotVersioningService,
    DepotFileService,
    DepotFileVersioningService,
    DepotFileViewerService,
    EventListener {
    private static final Log log = LogFactory.getLog(DepotServiceImpl.class.getName());
    /**
     * Resolves action-status message codes in addActionStatusEntry. It starts as the DepotMessages
     * accessor, and setMessageSource replaces it wholesale.
     */
    private MessageSourceAccessor messageSource = DepotMessages.getAccessor();
    private AccessDecisionManager accessDecisionManager;
    /**
     * Handles lookups, creation, copy, rename, delete, versioning and locking. Reading and writing
     * file contents goes through repositoryFileService instead.
     */
    private RepositoryService repositoryService;
    private RepositoryAdministrationService repositoryAdministrationService;
    private RepositoryFileService repositoryFileService;
    private EventSender eventSender;
    /**
     * Used only in createFile, to pick a file's repository type from its extension.
     */
    private TypeService typeService;
    private LookupService lookupService;
    private Auditor auditor;
    /**
     * Given to checkPrivilege by the versioning and undo-checkout calls. It is separate from
     * messageSource, which only serves action-status entries, and setMessageSource leaves it
     * unchanged.
     */
    private final MessageSource messages = new DepotMessages();
    private UserResourceService userResourceService;
    /**
     * workspaceService checks for and fetches cached viewer files, while workspaceFileService
     * creates them in the current user's workspace.
     */
    private WorkspaceService workspaceService;
    private WorkspaceFileService workspaceFileService;
    private WorkspaceFileViewerService workspaceFileViewerService;
    /**
     * Attribute names that toDepotContainer and toDepotFile strip from each converted node's
     * attribute list, so these values do not also appear as ordinary attributes. The static block
     * fills the list once, and all instances share it.
     */
    private static List<String> SYSTEM_PROPERTIES = new ArrayList<String>();

    static {
        SYSTEM_PROPERTIES.add("identifier");
        SYSTEM_PROPERTIES.add("name");
        SYSTEM_PROPERTIES.add("path");
        SYSTEM_PROPERTIES.add("type");
        SYSTEM_PROPERTIES.add("mixins");
        SYSTEM_PROPERTIES.add("owner");
        SYSTEM_PROPERTIES.add("revision");
    }

    /**
     * Gets the workspace file for viewing, first checking to see if exists in workspace cache, creating
     * if it doesn't.
     * @param depotFile
     *         the depot file
     * @return the workspace file
     * @throws ObjectNotFoundException if the workspace file does not exist
     * @throws IOException the repo to workspace copy failed
     */
    private WorkspaceFile doGetWorkspaceFileForViewing(DepotFile depotFile) throws ObjectNotFoundException, IOException {
        // The cache name joins the identifier and the last-modified time in milliseconds, so a
        // modified file gets a new name and a fresh copy instead of a stale one. Example:
        // identifier abc, modified at 1000 ms and named report.txt gives abc-1000.txt. The
        // lastModified attribute must exist and hold a Date, otherwise the call chain or the cast
        // fails.
        String fileName = depotFile.getIdentifier() + "-" + ((Date) depotFile.getAttribute("lastModified").getValue()).getTime(); 
        // FilenameUtils returns an empty string when the name has no extension, so no trailing dot
        // is added in that case.
        String ext = FilenameUtils.getExtension(depotFile.getName());
        if (ext != null && ext.length() > 0) {
            fileName = fileName + "." + ext;
        }
        // The cache sits under the index temp directory inside the current user's workspace, so
        // every user gets separate cached copies of the same depot file.
        String path = FileIndexUtils.getIndexTempPath() + "/" + fileName;
        Workspace w = userResourceService.getCurrentUserWorkspace();
        // On a cache hit the existing workspace node is returned without streaming from the
        // repository again. A not-found between the existence check and the fetch becomes
        // IOException, and a container at that path is reported as ObjectNotFoundException.
        if (workspaceService.existsByPath(w, path)) {
            if (log.isDebugEnabled()) {
                log.debug("File viewer file exists in workspace cache already " + path);
            }
            WorkspaceNode wn;
            try {
                wn = workspaceService.getByPath(w, path);
            } catch (WorkspaceItemNotFoundException e) {
                throw new IOException(e);
            }
            if (!(wn instanceof WorkspaceFile)) {
                throw new ObjectNotFoundException("Workspace file exists but is not a file " + path);
            }
            return (WorkspaceFile) wn;
        } else {
            if (log.isDebugEnabled()) {
                log.debug("File viewer file does not exist in workspace cache, streaming file " + path);
            }
            try {
                // Versioned files are copied from the stream of their current version, looked up
                // by name; unversioned files come from the plain content stream. Both stream calls
                // check read permission on the depot file first.
                if (depotFile.isVersioned()) {
                    return workspaceFileService.createFileByPath(w, path, getStreamByVersion(depotFile, depotFile.getVersion().getName()));
                } else {
                    return workspaceFileService.createFileByPath(w, path, getStream(depotFile));
                }
            } catch (WorkspaceItemNotFoundException e) {
                throw new IOException(e);
            } catch (WorkspaceItemExistsException e) {
                throw new IOException(e);
            }
        }
    }

    /**
     * See {@link DepotServiceImpl}.
     *
     * @see com.ralnoro.svcs.content.depot.client.DepotService#createDepot(java.lang.String, java.lang.String)
     */
    private Depot doCreateDepot(String path, String name) throws ObjectNotFoundException, ObjectExistsException {
        if (log.isDebugEnabled()) {
            log.debug("Creating depot: " + path);
        }
        Depot depot = null;
        try {
            // The container is made through the administration service as a system container, not
            // through repositoryService.createContainer, which createContainer below uses for
            // ordinary folders.
            RepositoryContainer newDepotContainer = repositoryAdministrationService.createSystemContainer(path,
                "sas:folder", null, null);
            // This forces the additional mixin type of the Depot to be applied to depot.
            try {
                newDepotContainer = (RepositoryContainer) repositoryService.update(newDepotContainer);
            } catch (RepositoryItemNotFoundException e) {
                throw new ObjectNotFoundException("Couldn't add depot mixin type to new depot container.", e);
            }
            // The depot takes the new container's identifier but the caller's name, not the last
            // segment of path.
            depot = new Depot(newDepotContainer.getIdentifier(), name);
            // The create event and its post event are wrapped in one TransactionalEvent and sent
            // before the root container is set. Listeners that act during send therefore see a
            // depot whose root container is still unset.
            eventSender.send(new TransactionalEvent(new DepotEvent.DepotCreateEvent(depot),
                new DepotEvent.DepotCreatePostEvent(depot)));
            // The root lookup goes through getByRelativePath, which also checks read permission,
            // so a creator without read access on the new container fails at this step.
            DepotContainer root = getRootNode(depot);
            depot.setRootContainer(root);
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot node was not found: " + path, e);
        } catch (RepositoryItemExistsException e) {
            throw new ObjectExistsException("Depot node already exists: " + path, e);
        }
        return depot;
    }

    /**
     * Returns the depot container representing the repository root of the given depot.
     *
     * @param depot
     *            the depot
     * @return the depot container representing the repository root of the given depot
     * @throws ObjectNotFoundException
     *             if the container does not exist
     */
    private DepotContainer getRootNode(Depot depot)    throws ObjectNotFoundException {
        // The relative path / resolves to the depot's own repository container, and
        // getByRelativePath renames it to / before returning it.
        return (DepotContainer) getByRelativePath(depot, "/");
    }

    /**
     * Gets the repository container.
     *
     * @param depot
     *            the depot
     * @return the repository root
     * @throws DepotNotFoundException
     *             if the depot root was not found
     */
    private RepositoryContainer getDepotRootRepositoryContainer(Depot depot) throws DepotNotFoundException {
        // The depot root is loaded by identifier with deleted nodes included, so a logically
        // deleted root is still found. The result is returned as a container.
        Assert.notNull(depot, "Depot required");
        RepositoryNode node = null;
        try {
            node = repositoryService.getByIdentifier(depot.getIdentifier(), true);
        } catch (RepositoryItemNotFoundException e) {
            throw new DepotNotFoundException("Depot not found: " + depot);
        }
        return (RepositoryContainer) node;
    }

    /**
     * Gets the depot.
     *
     * @param root
     *            the root
     * @return the depot
     */
    private Depot getDepot(RepositoryContainer root) {
        // Only the identifier and name are copied; the root container stays unset, so callers such
        // as getDepotByPath and getDepotByIdentifier set it afterwards.
        return new Depot(root.getIdentifier(), root.getName());
    }

    /**
     * Gets the depot node.
     *
     * @param depot
     *            the depot
     * @param root
     *            the root
     * @param path
     *            the path
     * @return the depot node
     * @throws ObjectNotFoundException 
     */
    private DepotNode getDepotNode(Depot depot, RepositoryContainer root, String path) throws ObjectNotFoundException {
        RepositoryNode rNode;
        try {
            // Deleted nodes are included in this lookup. A not-found is reported with the full
            // repository path rather than the relative one.
            rNode = repositoryService.getByPath(path, true);
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot node was not found: " + path, e);
        }
        if (rNode == null) {
            return null;
        }
        // The prefix test keeps results inside the given depot. With root /p/Files, the path
        // /p/Files/a.txt is converted and /q/a.txt returns null; getByRelativePath and
        // createFileByRelativePath turn that null into ObjectNotFoundException.
        if (rNode.getPath().startsWith(root.getPath())) {
            return toDepotNode(depot, rNode);
        }
        return null;
    }

    /**
     * Gets the depot node.
     *
     * @param path
     *            the path
     * @return the depot node
     * @throws ObjectNotFoundException 
     */
    private DepotNode getDepotNode(String path) throws ObjectNotFoundException {
        // The node is fetched with the one-argument lookup, and the depot is derived from the same
        // path. An invalid path becomes ObjectNotFoundException with the helper's message. No
        // permission is checked here: rename checks the parent afterwards, and createFileByPath
        // relies on createFile's check.
        try {
            RepositoryNode rNode = repositoryService.getByPath(path);
            // The depot info is derived from the path itself,
            // since this is called with an arbitrary path
            DepotHelper.DepotInfo di = DepotHelper.getDepotInfo(this, path);
            return toDepotNode(di.getDepot(), rNode);
        } catch (InvalidPathException e1) {
            throw new ObjectNotFoundException(e1.getMessage());
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot node was not found: " + path, e);
        }
    }

    /**
     * Gets the depot node.
     *
     * @param identifier
     *            the identifier
     * @param includeDeleted
     *            true if deleted nodes should be retrieved
     * @return the depot node
     * @throws ObjectNotFoundException 
     */
    private DepotNode getDepotNodeByIdentifier(String identifier, boolean includeDeleted) throws ObjectNotFoundException {
        RepositoryNode rNode;
        try {
            // The lookup honours includeDeleted. The depot is then derived from the node's stored
            // path, so the depot reported is the one whose path contains the node, not one chosen
            // by the caller.
            rNode = repositoryService.getByIdentifier(identifier, includeDeleted);
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot node was not found: " + identifier, e);
        }
        if (rNode == null) {
            return null;
        }
        DepotHelper.DepotInfo di;
        try {
            di = DepotHelper.getDepotInfo(this, rNode.getPath());
        } catch (InvalidPathException e1) {
            throw new ObjectNotFoundException(e1.getMessage());
        }
        return toDepotNode(di.getDepot(), rNode);
    }

    /**
     * Returns the repository node for the specified depot node.
     * @param depotNode the depot node
     * @return the repository node
     * @throws ObjectNotFoundException if the node does not exist
     */
    private RepositoryNode getRepositoryNode(DepotNode depotNode) throws ObjectNotFoundException {
        RepositoryNode rn;
        try {
            // The node is reloaded by the depot node's path, not its identifier, so a depot node
            // carrying an outdated path fails here with not-found.
            rn = repositoryService.getByPath(depotNode.getPath());
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot node was not found: " + depotNode.getPath(), e);
        }
        return rn;
    }

    /**
     * Returns the repository file for the specified depot file.
     * @param depotNode the depot node
     * @return the repository file
     * @throws ObjectNotFoundException if the file does not exist
     */
    private RepositoryFile getRepositoryFile(DepotNode depotNode) throws ObjectNotFoundException {
        // The versioning, lock and content calls use this to get a freshly loaded repository file.
        // A container at the path is rejected as not found.
        RepositoryNode rn = getRepositoryNode(depotNode);
        if (!(rn instanceof RepositoryFile)) {
            throw new ObjectNotFoundException("Repository node is not a file: " + rn);
        }
        return (RepositoryFile) rn;
    }

    /**
     * Converts a VersionInfo into a Version.
     *
     * @param vi
     *            the vi
     *
     * @return the version
     */
    private static Version convertVersionInfo(VersionInfo vi) {
        // Copies comment, creator, creation date, identifier and name. A null VersionInfo gives
        // null, which toDepotFile stores as the file's version when the repository reports none.
        if (vi == null) {
            return null;
        }
        Version ret = new Version();
        ret.setComment(vi.getComment());
        ret.setCreatedBy(vi.getCreatedBy());
        ret.setCreatedDate(vi.getCreatedDate());
        ret.setIdentifier(vi.getIdentifier());
        ret.setName(vi.getName());
        return ret;
    }

    /**
     * Converts a List<VersionInfo>
     *
     * @param vis
     *            the vis
     *
     * @return the version history
     */
    private VersionHistory convertVersionInfos(List<VersionInfo> vis) {
        // Keeps the repository's order and length. A null list returns null rather than an empty
        // history.
        if (vis == null) {
            return null;
        }
        List<Version> vs = new ArrayList<Version>(vis.size());
        for (VersionInfo vi : vis) {
            vs.add(convertVersionInfo(vi));
        }
        VersionHistory vh = new VersionHistory();
        vh.setVersions(vs);
        return vh;
    }

    /**
     * Sets the {@link RepositoryService}.
     *
     * @param repositoryService
     *            the {@link RepositoryService}
     */
    @Required
    public void setRepositoryService(RepositoryService repositoryService) {
        this.repositoryService = repositoryService;
    }

    /**
     * Sets the {@link RepositoryFileService}.
     *
     * @param repositoryFileService
     *            the {@link RepositoryFileService}
     */
    @Required
    public void setRepositoryFileService(RepositoryFileService repositoryFileService) {
        this.repositoryFileService = repositoryFileService;
    }

    /**
     * Sets the {@link RepositoryAdministrationService}.
     *
     * @param repositoryAdministrationService
     *            the administration service
     */
    @Required
    public void setRepositoryAdministrationService(RepositoryAdministrationService repositoryAdministrationService) {
        this.repositoryAdministrationService = repositoryAdministrationService;
    }

    /**
     * Sets the {@link TypeService}.
     *
     * @param typeService
     *            the type service
     */
    @Required
    public void setTypeService(TypeService typeService) {
        this.typeService = typeService;
    }

    /**
     * Sets the event sender.
     *
     * @param eventSender
     */
    @Required
    public void setEventSender(EventSender eventSender) {
        this.eventSender = eventSender;
    }

    /**
     * An access decision manager.
     *
     * @param accessDecisionManager
     *            the access decision manager
     */
    @Required
    public void setAccessDecisionManager(AccessDecisionManager accessDecisionManager) {
        // Every permission check, privilege check and read-permission filter in this class goes
        // through this manager.
        this.accessDecisionManager = accessDecisionManager;
    }

    /**
     * Sets the {@link LookupService}.
     *
     * @param lookupService
     */
    @Required
    public void setLookupService(LookupService lookupService) {
        // Used only by doGetEventParent, to resolve event parents that are neither depots nor
        // folders.
        this.lookupService = lookupService;
    }

    /**
     * The auditor builds the detailed audit info for create and update events in onEvent; the
     * other events use the static AuditUtils helpers.
     */
    @Required
    public void setAuditor(Auditor auditor) {
        this.auditor = auditor;
    }

    /**
     * Supplies the current user's workspace, which holds the viewer cache files.
     */
    @Required
    public void setUserResourceService(UserResourceService userResourceService) {
        this.userResourceService = userResourceService;
    }

    @Required
    public void setWorkspaceService(WorkspaceService workspaceService) {
        this.workspaceService = workspaceService;
    }

    @Required
    public void setWorkspaceFileService(WorkspaceFileService workspaceFileService) {
        this.workspaceFileService = workspaceFileService;
    }

    /**
     * Performs the line reading, line counting, search, metadata and save-as operations on the
     * cached workspace copy.
     */
    @Required
    public void setWorkspaceFileViewerService(WorkspaceFileViewerService workspaceFileViewerService) {
        this.workspaceFileViewerService = workspaceFileViewerService;
    }

    /**
     * Replaces the default DepotMessages accessor used for action-status messages. The separate
     * messages field passed to privilege checks is not affected.
     */
    public void setMessageSource(MessageSource messageSource) {
        this.messageSource = new MessageSourceAccessor(messageSource);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotService#createDepot(java.lang.String,
     * java.lang.String)
     */
    @Override
    @Transactional
    public Depot createDepot(String path, String name) throws ObjectNotFoundException, ObjectExistsException {
        // Both arguments must contain non-whitespace text; otherwise Assert.hasText throws
        // IllegalArgumentException before anything is created.
        Assert.hasText(path,"Path is required");
        Assert.hasText(name,"Name is required");
        return doCreateDepot(path, name);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotService#createDepotByDepotable(com.ralnoro.svcs.content.depot.client
     * .Depotable, java.lang.String, java.lang.String)
     */
    @Override
    @Transactional
    public Depot createDepotByDepotable(Depotable depotable, String path, String name) throws ObjectNotFoundException,
        ObjectExistsException {
        // The depotable must be non-null, but it does not shape the result: the depot is built
        // from path and name exactly as createDepot does.
        Assert.notNull(depotable,"Depotable is required");
        Assert.hasText(path,"Path is required");
        Assert.hasText(name,"Name is required");
        return doCreateDepot(path, name);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.svcs.content.depot.client.DepotService#getDepotByPath(java.lang.String)
     */
    @Override
    @Transactional(readOnly = true)
    public Depot getDepotByPath(String path) throws ObjectNotFoundException {
        Assert.hasText(path,"Path is required");
        try {
            // Deleted nodes are included, so a logically deleted container can still come back as
            // a depot. A null result or a file at the path is reported as ObjectNotFoundException.
            RepositoryNode node = repositoryService.getByPath(path, true);
            if (node == null || !(node instanceof RepositoryContainer)) {
                throw new ObjectNotFoundException("Depot not found: " + path);
            }
            Depot d = getDepot((RepositoryContainer) node);
            // The root container is resolved through getByRelativePath, which checks read
            // permission, so a caller without read access gets that check's failure instead of a
            // depot.
            d.setRootContainer(getRootDepotContainer(d));
            return d;
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot node was not found: " + path, e);
        }

    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.svcs.content.depot.client.DepotService#depotExistsByPath(java.lang.String)
     */
    @Override
    @Transactional(readOnly = true)
    public boolean depotExistsByPath(String path) {
        Assert.hasText(path,"Path is required");
        try {
            // Any container at the path counts as a depot. ObjectNotFoundException, including the
            // one raised for a file at the path, maps to false.
            Depot d = getDepotByPath(path);
            return null != d;
        } catch (ObjectNotFoundException e) {
            return false;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.svcs.content.depot.client.DepotService#updateDepot(com.ralnoro.svcs.content.depot.client.Depot)
     */
    @Override
    @Transactional
    public Depot updateDepot(Depot depot) throws ObjectNotFoundException, ObjectExistsException {
        Assert.notNull(depot,"Depot is required");
        try {
            // The existence check by identifier also resolves and permission-checks the root
            // container. The returned depot is rebuilt from the stored container's identifier and
            // name and has no root container set.
            getDepotByIdentifier(depot.getIdentifier());
            RepositoryContainer root = getDepotRootRepositoryContainer(depot);
            boolean modified = false;
            return new Depot(root.getIdentifier(), root.getName());
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot was not found: " + depot.getIdentifier(), e);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.svcs.content.depot.client.DepotService#deleteDepot(com.ralnoro.svcs.content.depot.client .Depot)
     */
    @Override
    @Transactional
    public void deleteDepot(Depot depot) throws ObjectNotFoundException, DepotDeleteException {
        Assert.notNull(depot,"Depot is required");
        // Both the permission check and the lookup use the depot's root container, so the depot
        // passed in must carry one, as the depots from getDepotByPath and getDepotByIdentifier do.
        accessDecisionManager.checkDeletePermission(depot.getRootContainer());
        RepositoryNode rNode;
        try {
            rNode = repositoryService.getByIdentifier(depot.getRootContainer().getIdentifier());
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot node was not found: " + depot.getRootContainer().getPath(), e);
        }
        try {
            // The removal goes through deletePermanentlyByPath, unlike deleteNode, which uses
            // deleteByPath. The delete event is sent only after the removal returns normally.
            repositoryService.deletePermanentlyByPath(rNode.getPath());
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot node was not found: " + rNode.getPath(), e);
        } catch (RepositoryItemDeleteException e) {
            throw new DepotDeleteException("Error deleting depot", e);
        }
        eventSender.send(new DepotEvent.DepotDeleteEvent(depot, true));
    }

    /**
     * Returns the node represented by <code>id</code>. Parameter <code>includeDeleted</code> selects
     * whether a logically deleted node may be returned.
     *
     * @param id
     *            Identifier of the node to be selected
     * @param includeDeleted
     *            Whether or not a logically deleted node may be returned
     * @return The node
     *
     * @throws AccessDeniedException
     *             if the user does not have read access to the node
     * @throws ObjectNotFoundException
     *             if the node was not found
     */
    @Override
    @Transactional(readOnly = true)
    public DepotNode getByIdentifier(String id, boolean includeDeleted) throws ObjectNotFoundException {
        Assert.hasText(id,"Identifier is required");
        // Read permission is checked on the converted node after the lookup, so a missing node
        // fails with not-found before any permission decision.
        DepotNode dNode = getDepotNodeByIdentifier(id, includeDeleted);
        accessDecisionManager.checkReadPermission(dNode);
        return dNode;
    }

    /**
     * Convert a repository node to a depot node.
     *
     * @param depot
     *            the depot
     * @param rNode
     *            the r node
     *
     * @return the depot node
     */
    private DepotNode toDepotNode(Depot depot, RepositoryNode rNode) {
        DepotNode ret;
        // Files and containers are the only handled kinds. Any other node raises
        // IllegalStateException, and so does a null node, because instanceof is false for null.
        if (rNode instanceof RepositoryFile) {
            ret = toDepotFile(depot, (RepositoryFile) rNode);
        } else if (rNode instanceof RepositoryContainer) {
            ret = toDepotContainer(depot, (RepositoryContainer) rNode);
        } else {
            throw new IllegalStateException("Unexpected repository node type " + rNode);
        }
        return ret;
    }

    /**
     * Converts a repository container to a depot container.
     *
     * @param depot
     *            the depot
     * @param rContainer
     *            the r container
     *
     * @return the depot container
     */
    private DepotContainer toDepotContainer(Depot depot, RepositoryContainer rContainer) {
        DepotContainer dc = new DepotContainer();
        dc.setIdentifier(rContainer.getIdentifier());
        dc.setName(rContainer.getName());
        dc.setPath(rContainer.getPath());
        try {
            // A path that DepotHelper cannot make relative is only logged; the relative path stays
            // unset and the conversion still completes.
            dc.setRelativePath(DepotHelper.getRelativePath(dc.getPath()));
        } catch (InvalidPathException e) {
            log.error("Exception caught", e);
        }
        dc.setDepot(depot);
        // Attributes go into a new list without the SYSTEM_PROPERTIES names. The Attribute objects
        // themselves are the same references held by the repository container.
        List<Attribute> attributes = new ArrayList<Attribute>();
        for (Attribute a : rContainer.getAttributes()) {
            if (SYSTEM_PROPERTIES.contains(a.getName())) {
                continue;
            }
            attributes.add(a);
        }
        dc.setAttributes(attributes);
        return dc;
    }

    /**
     * Converts a repository file to a depot file.
     *
     * @param depot
     *            the depot
     * @param rFile
     *            the r file
     *
     * @return the depot file
     */
    public static DepotFile toDepotFile(Depot depot, RepositoryFile rFile) {
        // Being static, the method uses no injected collaborator; every value comes from the
        // repository file or the given depot, and a relative-path failure is logged through the
        // static log.
        DepotFile df = new DepotFile();
        df.setIdentifier(rFile.getIdentifier());
        df.setName(rFile.getName());
        df.setPath(rFile.getPath());
        df.setObjectType(rFile.getObjectType());
        try {
            df.setRelativePath(DepotHelper.getRelativePath(df.getPath()));
        } catch (InvalidPathException e) {
            log.error("Exception caught", e);
        }
        df.setDepot(depot);
        df.setLocked(rFile.isLocked());
        df.setVersioned(rFile.isVersioned());
        df.setCheckedOut(rFile.isCheckedOut());
        df.setCheckedOutBy(rFile.getCheckedOutBy());
        df.setVersion(convertVersionInfo(rFile.getVersionInfo()));
        df.setCurrentComment(rFile.getCurrentComment());
        // Content type and size are read from attributes rather than dedicated getters. Size later
        // sets the buffer capacity in getContentsAsString.
        df.setContentType(rFile.getAttributeAsString("contentType"));
        df.setSize(rFile.getAttributeAsLong("size"));
        List<Attribute> attributes = new ArrayList<Attribute>();
        for (Attribute a : rFile.getAttributes()) {
            if (SYSTEM_PROPERTIES.contains(a.getName())) {
                continue;
            }
            attributes.add(a);
        }
        df.setAttributes(attributes);
        return df;
    }


    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotService#createContainer(com.ralnoro.svcs.content.depot.client
     * .DepotContainer, java.lang.String)
     */
    @Transactional
    public DepotContainer createContainer(DepotContainer parent, String name) throws ObjectNotFoundException,
        ObjectExistsException {
        Assert.notNull(parent,"Parent container is required");
        Assert.hasText(name,"Name is required");
        // Write-content permission on the parent is required. The child path is plain
        // concatenation: parent /p/Files and name docs give /p/Files/docs.
        accessDecisionManager.checkWriteContentPermission(parent);
        String path = parent.getPath() + "/" + name;
        if (log.isDebugEnabled()) {
            log.debug("Creating depot container: " + path);
        }
        try {
            // The ordinary repository service creates the container with type sas:folder. An item
            // already at the path becomes ObjectExistsException, and a missing parent becomes
            // ObjectNotFoundException.
            RepositoryContainer rContainer = repositoryService.createContainer(path, "sas:folder", null, null);
            DepotContainer dc = toDepotContainer(parent.getDepot(), rContainer);
            return dc;
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot container was not found: " + parent, e);
        } catch (RepositoryItemExistsException e) {
            throw new ObjectExistsException("Depot container already exists: " + path, e);
        }
    }

    @Transactional
    public DepotContainer createContainerByRelativePath(Depot depot, String relativePath) throws ObjectNotFoundException,
    ObjectExistsException {
        Assert.notNull(depot,"Depot is required");
        Assert.hasText(relativePath,"Relative path is required");
        // Splits at the last slash: /a/b gives parent /a and name b, and /b gives index 0, parent
        // / and name b. A path with no slash gives index -1, and substring(0, -1) then throws
        // StringIndexOutOfBoundsException.
        int slashIndex = relativePath.lastIndexOf('/');
        String parentPath = (slashIndex == 0) ? "/" : relativePath.substring(0, slashIndex);
        String name = relativePath.substring(relativePath.lastIndexOf('/') + 1);
        // Resolving the parent checks read permission, and createContainer then checks
        // write-content permission on it. A file at the parent path is reported as
        // ObjectExistsException.
        DepotNode dn = getByRelativePath(depot, parentPath);
        if (dn instanceof DepotFile) {
            throw new ObjectExistsException("File exists at parent path " + parentPath);
        }
        DepotContainer dc = (DepotContainer) dn;
        return createContainer(dc, name);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotService#createFileWithString(com.ralnoro.svcs.content.depot
     * .client.DepotContainer, java.lang.String, java.lang.String, java.lang.String)
     */
    @Transactional
    public DepotFile createFileWithString(DepotContainer parent, String name, String contentType, String contents)
        throws IOException, ObjectNotFoundException, ObjectExistsException {
        Assert.notNull(parent,"Parent container is required");
        Assert.hasText(name,"Name is required");
        Assert.notNull(contents,"Contents are required");
        // Contents are encoded as UTF-8 and passed with a null comment. getBytes with a charset
        // name declares UnsupportedEncodingException, an IOException, which is why the method
        // throws IOException.
        return createFile(parent, name, contentType, null, new ByteArrayInputStream(contents.getBytes("UTF-8")));
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotService#createFileWithStringByPath(java.lang.String,
     * java.lang.String, java.lang.String)
     */
    @Transactional
    public DepotFile createFileWithStringByPath(String path, String contentType, String contents)
        throws IOException, ObjectNotFoundException, ObjectExistsException {
        Assert.hasText(path,"Path is required");
        Assert.notNull(contents,"Contents are required");
        // Uses the same UTF-8 encoding. createFileByPath then resolves the depot and parent
        // container from the absolute path.
        return createFileByPath(path, contentType, null, new ByteArrayInputStream(contents.getBytes("UTF-8")));
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotService#createFileWithStringByRelativePath(com.ralnoro.svcs
     * .content.depot.client.Depot, java.lang.String, java.lang.String, java.lang.String)
     */
    @Transactional
    public DepotFile createFileWithStringByRelativePath(Depot depot, String relativePath, String contentType,
        String contents) throws IOException, ObjectNotFoundException, ObjectExistsException {
        Assert.notNull(depot,"Depot is required");
        Assert.hasText(relativePath,"Relative path is required");
        Assert.notNull(contents,"Contents are required");
        // Uses the same UTF-8 encoding. createFileByRelativePath then resolves the parent under
        // the given depot's root.
        return createFileByRelativePath(depot, relativePath, contentType, null, new ByteArrayInputStream(contents
            .getBytes("UTF-8")));
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotService#copy(com.ralnoro.svcs.content.depot.client.DepotNode,
     * com.ralnoro.svcs.content.depot.client.DepotContainer, java.lang.String)
     */
    @Override
    @Transactional
    public DepotCopyResults copy(DepotNode src, DepotContainer destination, String name) throws ObjectNotFoundException,
        ObjectExistsException {
        Assert.notNull(src,"Source is required");
        Assert.notNull(destination,"Destination is required");
        Assert.hasText(name,"Name is required");
        // Read permission on the source and write-content permission on the destination are both
        // required before either is reloaded from the repository.
        accessDecisionManager.checkReadPermission(src);
        accessDecisionManager.checkWriteContentPermission(destination);
        RepositoryNode srcNode = null;
        RepositoryContainer destNode = null;
        try {
            srcNode = repositoryService.getByIdentifier(src.getIdentifier());
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Source depot container was not found: " + src, e);
        }
        try {
            // The destination is reloaded by identifier and used as a container. The copy target
            // is its path, a slash and name, for example /p/Files/docs plus copy.txt giving
            // /p/Files/docs/copy.txt.
            destNode = (RepositoryContainer) repositoryService.getByIdentifier(destination.getIdentifier());
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Destination depot container was not found: " + destination, e);
        }
        try {
            RepositoryCopyResults rcr = repositoryService.copy(srcNode.getPath(), destNode.getPath() + "/" + name);
            // The copied node is labelled with the source's depot. The result also carries the
            // repository's lists of every newly created container and file path.
            DepotNode dn = toDepotNode(src.getDepot(), rcr.getRepositoryNode());
            DepotCopyResults dcr = new DepotCopyResults();
            dcr.setDepotNode(dn);
            dcr.setNewDepotContainerPaths(rcr.getNewContainerPaths());
            dcr.setNewDepotFilePaths(rcr.getNewFilePaths());
            return dcr;
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot container was not found: " + src, e);
        } catch (RepositoryItemExistsException e) {
            throw new ObjectExistsException("Depot item already exists: " + destNode.getPath() + "/" + name, e);
        } catch (RepositoryItemCopyException e) {
            throw new ObjectNotFoundException("There was an error copying the nodes", e);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotService#update(com.ralnoro.svcs.content.depot.client.DepotNode
     * )
     */
    @Transactional
    public DepotNode update(DepotNode node) throws ObjectNotFoundException, ObjectExistsException {
        Assert.notNull(node,"Depot node is required");
        accessDecisionManager.checkWriteMetadataPermission(node);
        try {
            // The repository node is reloaded by identifier and given the caller's attribute list,
            // which holds no SYSTEM_PROPERTIES names. The stored result is converted back, so the
            // returned node shows what the repository kept.
            RepositoryNode rNode = repositoryService.getByIdentifier(node.getIdentifier());
            rNode.setAttributes(node.getAttributes());
            RepositoryNode updated = repositoryService.update(rNode);
            DepotNode ret = toDepotNode(node.getDepot(), updated);
            return ret;
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot node was not found: " + node.getPath(), e);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.svcs.content.depot.client.DepotService#updateFileWithString(com.ralnoro.svcs.content.depot.client.DepotFile, java.lang.String)
     */
    @Transactional
    public void updateFileWithString(DepotFile file, String contents) throws ObjectNotFoundException,
        IOException, ObjectNotFoundException {
        Assert.notNull(file,"Depot file is required");
        Assert.notNull(contents,"Contents are required");
        // Encodes the text as UTF-8 and delegates, so the permission and checkout rules are those
        // of updateFile.
        updateFile(file, new ByteArrayInputStream(contents.getBytes("UTF-8")));
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotService#deleteNode(com.ralnoro.svcs.content.depot.client.DepotNode
     * )
     */
    @Override
    @Transactional
    public List<String> deleteNode(DepotNode node) throws ObjectNotFoundException, DepotItemDeleteException {
        Assert.notNull(node,"Depot node is required");
        // Delete permission is checked on the caller's node before it is reloaded by identifier.
        // The list of paths that deleteByPath returns is passed back unchanged.
        accessDecisionManager.checkDeletePermission(node);
        RepositoryNode rNode = null;
        try {
            rNode = repositoryService.getByIdentifier(node.getIdentifier());
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot node was not found: " + node.getPath(), e);
        }
        try {
            return repositoryService.deleteByPath(rNode.getPath());
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot node was not found: " + rNode.getPath(), e);
        } catch (RepositoryItemDeleteException e) {
            throw new DepotItemDeleteException(node.getPath(), "Error deleting depot item", e);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotService#deleteNodes(java.util.List)
     */
    @Transactional
    public List<String> deleteNodes(List<? extends DepotNode> nodes) throws ObjectNotFoundException,
        DepotItemDeleteException {
        Assert.notEmpty(nodes,"Depot nodes are required");
        List<String> paths = new ArrayList<String>();
        // Deletes in list order and concatenates the returned paths. The first failure stops the
        // loop and propagates, so later nodes in the list are not processed.
        for (DepotNode node : nodes) {
            paths.addAll(deleteNode(node));
        }
        return paths;
    }

    @Transactional(readOnly = true)
    public boolean depotExistsByIdentifier(String id) {
        Assert.hasText(id,"Identifier is required");
        Depot depot = null;
        try {
            // Only ObjectNotFoundException is absorbed. The depot counts as existing whenever
            // getDepotByIdentifier returns normally.
            depot = getDepotByIdentifier(id);
        } catch (ObjectNotFoundException e) {
            // do nothing
        }
        return depot != null;
    }


    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.svcs.content.depot.client.DepotService#getDepotByIdentifier(java.lang.String)
     */
    @Override
    @Transactional(readOnly = true)
    public Depot getDepotByIdentifier(String id) throws ObjectNotFoundException {
        Assert.hasText(id,"Identifier is required");
        try {
            // Any container found under the identifier is accepted as a depot root. A null result
            // or a file is reported as ObjectNotFoundException, and the root container is then
            // resolved with a read-permission check.
            RepositoryNode node = repositoryService.getByIdentifier(id);
            if (node == null || !(node instanceof RepositoryContainer)) {
                throw new ObjectNotFoundException("Depot not found: " + id);
            }
            Depot d = getDepot((RepositoryContainer) node);
            d.setRootContainer(getRootDepotContainer(d));
            return d;
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot was not found with identifier: " + id, e);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.svcs.content.depot.client.DepotService#getDepot(com.ralnoro.svcs.content.depot.client
     * .Depotable)
     */
    @Transactional(readOnly = true)
    public Depot getDepot(Depotable d) throws ObjectNotFoundException {
        Assert.notNull(d,"Depotable is required");
        try {
            RepositoryNode node = repositoryService.getByIdentifier(d.getIdentifier());
            // The depot is expected in a child named Files of the depotable's repository node: a
            // depotable stored at /proj resolves to the depot at /proj/Files.
            Depot ret = getDepotByPath(node.getPath() + "/" + "Files");
            ret.setRootContainer(getRootDepotContainer(ret));
            return ret;
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot was not found for depotable: " + d, e);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.svcs.content.depot.client.DepotService#existsByRelativePath(com.ralnoro.svcs.content.depot.client.Depot, java.lang.String)
     */
    @Transactional(readOnly = true)
    public boolean existsByRelativePath(Depot depot, String relativePath) {
        Assert.notNull(depot,"Depot is required");
        Assert.hasText(relativePath,"Relative path is required");
        try {
            // Not-found, missing-depot and access-denied outcomes all map to false, so a caller
            // without read permission cannot tell a hidden node from an absent one.
            DepotNode dn = getByRelativePath(depot, relativePath);
            return null != dn;
        } catch (ObjectNotFoundException e) {
            return false;
        } catch (DepotNotFoundException e) {
            return false;
        } catch (AccessDeniedException e) {
            return false;
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.content.depot.client.DepotService#existsByRelativePaths(com.ralnoro.svcs.content.depot.client.Depot, java.util.List)
     */
    @Transactional(readOnly = true)
    public List<String> existsByRelativePaths(Depot depot, List<String> relativePaths) {
        Assert.notNull(depot,"Depot is required");
        Assert.notEmpty(relativePaths,"Relative paths are required");
        // Returns the inputs that exist, in input order. A path listed twice that exists appears
        // twice.
        List<String> pathsExist = new ArrayList<String>(relativePaths.size());
        for (String p : relativePaths) {
            if (existsByRelativePath(depot, p)) {
                pathsExist.add(p);
            }
        }
        return pathsExist;
    }


    /* (non-Javadoc)
     * @see com.ralnoro.svcs.content.depot.client.DepotService#existsByPath(java.lang.String)
     */
    @Transactional(readOnly = true)
    public boolean existsByPath(String path) {
        Assert.hasText(path,"Path is required");
        try {
            // Uses the same mapping as existsByRelativePath, but the depot is derived from the
            // absolute path first. An invalid path surfaces as ObjectNotFoundException and
            // therefore gives false.
            DepotNode dn = getByPath(path);
            return null != dn;
        } catch (ObjectNotFoundException e) {
            return false;
        } catch (DepotNotFoundException e) {
            return false;
        } catch (AccessDeniedException e) {
            return false;
        }
    }


    /* (non-Javadoc)
     * @see com.ralnoro.svcs.content.depot.client.DepotService#existsByPathAndVersion(java.lang.String, java.lang.String)
     */
    @Transactional(readOnly = true)
    public boolean existsByPathAndVersion(String path, String version) {
        Assert.hasText(path, "Path is required");
        Assert.hasText(version, "Version is required");
        try {
            // A container or an unversioned file gives false. Otherwise names are compared
            // exactly, so version 1.1 matches only an entry named 1.1, not 1.10. getVersionHistory
            // checks read permission again.
            DepotNode dn = getByPath(path);
            if (dn instanceof DepotContainer) {
                return false;
            }
            DepotFile df = (DepotFile) dn;
            if (!df.isVersioned()) {
                return false;
            }
            VersionHistory vh = getVersionHistory(df);
            for (Version candidate : vh.getVersions()) {
                if (candidate.getName().equals(version)) {
                    return true;
                }
            }
            return false;
        } catch (ObjectNotFoundException e) {
            return false;
        } catch (DepotNotFoundException e) {
            return false;
        } catch (AccessDeniedException e) {
            return false;
        }
    }


    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.svcs.content.depot.client.DepotService#existsByPaths(java.util.List)
     */
    @Transactional(readOnly = true)
    public List<String> existsByPaths(List<String> paths) {
        Assert.notEmpty(paths,"Paths are required");
        // Each path is checked independently through existsByPath, so paths in different depots
        // may be mixed. The result keeps input order.
        List<String> pathsExist = new ArrayList<String>(paths.size());
        for (String p : paths) {
            if (existsByPath(p)) {
                pathsExist.add(p);
            }
        }
        return pathsExist;
    }


    /* (non-Javadoc)
     * @see com.ralnoro.svcs.content.depot.client.DepotService#existsByIdentifier(java.lang.String)
     */
    @Transactional(readOnly = true)
    public boolean existsByIdentifier(String id) {
        Assert.hasText(id,"Identifier is required");
        try {
            // getByIdentifier passes includeDeleted as false. A missing node and a denied read
            // both give false.
            DepotNode dn = getByIdentifier(id);
            return null != dn;
        } catch (ObjectNotFoundException e) {
            return false;
        } catch (DepotNotFoundException e) {
            return false;
        } catch (AccessDeniedException e) {
            return false;
        }
    }


    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotService#getByRelativePath(com.ralnoro.svcs.content.depot.client.Depot
     * , java.lang.String)
     */
    @Transactional(readOnly = true)
    public DepotNode getByRelativePath(Depot depot, String relativePath) throws ObjectNotFoundException {
        Assert.notNull(depot,"Depot is required");
        Assert.hasText(relativePath,"Relative path is required");
        RepositoryContainer root = getDepotRootRepositoryContainer(depot);
        // The relative path is appended directly to the root's repository path, so it must start
        // with a slash. Root /p/Files with /docs/a.txt gives /p/Files/docs/a.txt, and / gives
        // /p/Files/.
        String contentPath = root.getPath() + relativePath;
        DepotNode dn = getDepotNode(depot, root, contentPath);
        if (dn == null) {
            throw new ObjectNotFoundException("DepotNode not found: " + relativePath);
        }
        /* Special case to report the root container with the name "/". */
        if ("/".equals(relativePath)) {
            dn.setName("/");
        }
        // Read permission is checked after the root is renamed, on the node actually returned. A
        // node outside the depot is reported as not found rather than denied.
        accessDecisionManager.checkReadPermission(dn);
        return dn;
    }

    @Transactional(readOnly = true)
    public DepotNode getByPath(String path) throws ObjectNotFoundException {
        Assert.hasText(path,"Path is required");
        DepotHelper.DepotInfo di;
        try {
            // DepotHelper splits the absolute path into its depot and the path relative to that
            // depot's root. The node is then resolved under that root with deleted nodes included.
            di = DepotHelper.getDepotInfo(this, path);
        } catch (InvalidPathException e) {
            throw new ObjectNotFoundException(e.getMessage());
        }
        RepositoryContainer root = getDepotRootRepositoryContainer(di.getDepot());
        DepotNode dNode = getDepotNode(di.getDepot(), root, root.getPath() + di.getRelativePath());
        accessDecisionManager.checkReadPermission(dNode);
        return dNode;
    }

    @Transactional(readOnly = true)
    public List<DepotNode> getByPaths(List<String> paths) {
        Assert.notEmpty(paths,"Paths are required");
        List<DepotNode> dNodes = new ArrayList<DepotNode>(paths.size());
        // Paths that are not found are dropped silently, so the result can be shorter than the
        // input and does not line up index by index. The final filter also applies read permission
        // to the collected list.
        for (String p : paths) {
            try {
                DepotNode dNode = getByPath(p);
                dNodes.add(dNode);
            } catch (ObjectNotFoundException e) {
                // do nothing
            }
        }
        accessDecisionManager.filterByReadPermission(dNodes);
        return dNodes;
    }


    /* (non-Javadoc)
     * @see com.ralnoro.svcs.content.depot.client.DepotService#getByIdentifier(java.lang.String)
     */
    @Transactional(readOnly = true)
    public DepotNode getByIdentifier(String id) throws ObjectNotFoundException {
        Assert.hasText(id,"Identifier is required");
        // Behaves like the two-argument form with includeDeleted false.
        DepotNode dNode = getDepotNodeByIdentifier(id, false);
        accessDecisionManager.checkReadPermission(dNode);
        return dNode;
    }


    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotService#getChildren(com.ralnoro.svcs.content.depot.client.DepotContainer
     * )
     */
    @Transactional(readOnly = true)
    public List<DepotNode> getChildren(DepotContainer container) throws ObjectNotFoundException {
        Assert.notNull(container,"Depot container is required");
        // Children are converted first and then filtered, so unreadable children are removed from
        // the list instead of making the call fail.
        List<DepotNode> ret = doGetChildren(container);
        accessDecisionManager.filterByReadPermission(ret);
        return ret;
    }


    /**
     * Returns the child nodes of the given container, without permission filtering.
     *
     * @throws ObjectNotFoundException if the container was not found
     */
    private List<DepotNode> doGetChildren(DepotContainer container) throws ObjectNotFoundException {
        try {
            // The container is reloaded by identifier, its children are listed by repository path,
            // and each child is labelled with the container's depot. Nothing is filtered here;
            // getChildren does that.
            RepositoryContainer rContainer = (RepositoryContainer) repositoryService.getByIdentifier(container
                .getIdentifier());
            List<RepositoryNode> kids = repositoryService.getChildren(rContainer.getPath());
            List<DepotNode> ret = new ArrayList<DepotNode>(kids.size());
            for (RepositoryNode kid : kids) {
                ret.add(toDepotNode(container.getDepot(), kid));
            }
            return ret;
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot container was not found", e);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotService#rename(com.ralnoro.svcs.content.depot.client.DepotNode
     * , java.lang.String)
     */
    @Transactional
    public DepotNode rename(DepotNode src, String newName) throws ObjectNotFoundException,
        ObjectExistsException {
        Assert.notNull(src,"Source is required");
        Assert.hasText(newName,"Name is required");
        // The node needs read and write-metadata permission, and its parent needs write-content
        // permission. The parent is resolved from the node's path through a lookup that makes no
        // permission check of its own.
        accessDecisionManager.checkReadPermission(src);
        accessDecisionManager.checkWriteMetadataPermission(src);
        try {
            String parentPath = PathUtils.getParentPath(src.getPath());
            DepotNode parent = getDepotNode(parentPath);
            accessDecisionManager.checkWriteContentPermission(parent);

            RepositoryNode srcNode = repositoryService.getByIdentifier(src.getIdentifier());
            // The rename is applied to the freshly loaded node's path, and the returned node is
            // converted with the source's depot. An existing item with the new name becomes
            // ObjectExistsException.
            RepositoryNode renamed = repositoryService.rename(srcNode.getPath(), newName);
            DepotNode ret = toDepotNode(src.getDepot(), renamed);
            return ret;
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot item was not found", e);
        } catch (RepositoryItemExistsException e) {
            throw new ObjectExistsException("Depot item exists", e);
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.content.depot.client.DepotService#getRootDepotContainer(com.ralnoro.svcs.content.depot.client.Depot)
     */
    @Transactional(readOnly = true)
    public DepotContainer getRootDepotContainer(Depot depot) throws ObjectNotFoundException {
        Assert.notNull(depot,"Depot is required");
        // Returns the depot's own container, which getByRelativePath names / and permission-checks
        // for reading.
        DepotNode dn = getByRelativePath(depot, "/");
        return (DepotContainer) dn;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.content.depot.client.DepotService#getContentsAsString(com.ralnoro.svcs.content.depot.client.DepotFile)
     */
    @Transactional(readOnly = true)
    public String getContentsAsString(DepotFile file) throws ObjectNotFoundException, IOException {
        Assert.notNull(file,"Depot file is required");
        // The stored size only sets the buffer's initial capacity, and the buffer grows if the
        // content is larger. A size above Integer.MAX_VALUE wraps negative in the int cast, for
        // example 3000000000 becomes -1294967296, and the constructor then throws
        // IllegalArgumentException.
        ByteArrayOutputStream baos = new ByteArrayOutputStream((int) file.getSize());
        getContents(file, baos);
        // Bytes are decoded as UTF-8, the same encoding the string-based create and update calls
        // use.
        return new String(baos.toByteArray(), "UTF-8");
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotVersioningService#enableVersioning(com.ralnoro.svcs.content.
     * depot.client.DepotFile)
     */
    @Transactional
    public DepotFile enableVersioning(DepotFile file) throws ObjectNotFoundException, VersionException {
        // Delegates with a null version, which is passed through to the repository's
        // enableVersioning call.
        return enableVersioningWithVersion(file, null);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotVersioningService#enableVersioningWithVersion(com.ralnoro.svcs.content.
     * depot.client.DepotFile, java.lang.String)
     */
    @Transactional
    public DepotFile enableVersioningWithVersion(DepotFile file, String version) throws ObjectNotFoundException,
        VersionException {
        Assert.notNull(file,"Depot file is required");
        // Requires the enable-versioning privilege, checked with the depot message source, and
        // write-metadata permission on the file.
        accessDecisionManager.checkPrivilege(file, DepotPrivileges.PRIVILEGE_ENABLE_VERSIONING, messages);
        accessDecisionManager.checkWriteMetadataPermission(file);
        RepositoryFile rFile = getRepositoryFile(file);
        try {
            // The repository acts on the freshly loaded file's path. The file it returns is
            // converted, so the result reflects the new versioning state.
            rFile = repositoryService.enableVersioning(rFile.getPath(), version, null);
            DepotFile ret = toDepotFile(file.getDepot(), rFile);
            return ret;
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot file was not found: " + file, e);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotVersioningService#disableVersioning(com.ralnoro.svcs.content
     * .depot.client.DepotFile)
     */
    @Transactional
    public DepotFile disableVersioning(DepotFile file) throws ObjectNotFoundException {
        Assert.notNull(file,"Depot file is required");
        // Requires the disable-versioning privilege and write-metadata permission. The converted
        // result shows the repository's state after versioning is turned off.
        accessDecisionManager.checkPrivilege(file, DepotPrivileges.PRIVILEGE_DISABLE_VERSIONING, messages);
        accessDecisionManager.checkWriteMetadataPermission(file);
        RepositoryFile rFile = getRepositoryFile(file);
        try {
            rFile = repositoryService.disableVersioning(rFile.getPath(), null);
            DepotFile ret = toDepotFile(file.getDepot(), rFile);
            return ret;
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot file was not found: " + file, e);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotVersioningService#checkout(com.ralnoro.svcs.content.depot
     * .client.DepotFile)
     */
    @Transactional
    public DepotFile checkout(DepotFile file) throws ObjectNotFoundException, CheckoutException {
        Assert.notNull(file,"Depot file is required");
        // Only write-content permission is needed. The checkout is done by the repository on the
        // current path, and its returned state is converted.
        accessDecisionManager.checkWriteContentPermission(file);
        RepositoryFile rFile = getRepositoryFile(file);
        try {
            rFile = repositoryService.checkout(rFile.getPath());
            DepotFile ret = toDepotFile(file.getDepot(), rFile);
            return ret;
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot file was not found: " + file, e);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotVersioningService#checkin(com.ralnoro.svcs.content.depot
     * .client.DepotFile, com.ralnoro.svcs.content.depot.client.DepotCheckinSpecification)
     */
    @Transactional
    public DepotFile checkin(DepotFile file, DepotCheckinSpecification dcs) throws ObjectNotFoundException,
        CheckinException, VersionException {
        Assert.notNull(file,"Depot file is required");
        Assert.notNull(dcs,"Checkin specifier is required");
        accessDecisionManager.checkWriteContentPermission(file);
        RepositoryFile rFile = getRepositoryFile(file);
        try {
            RepositoryCheckinSpecification rcs = new RepositoryCheckinSpecification();
            rcs.setComment(dcs.getComment());
            // Maps the depot version type onto the repository type. Any value other than MAJOR or
            // MINOR, including null, is treated as CUSTOM and passes on the custom version string.
            if (dcs.getVersionType() == DepotCheckinSpecification.VersionType.MAJOR) {
                rcs.setVersionType(RepositoryCheckinSpecification.VersionType.MAJOR);
            } else if (dcs.getVersionType() == DepotCheckinSpecification.VersionType.MINOR) {
                rcs.setVersionType(RepositoryCheckinSpecification.VersionType.MINOR);
            } else {
                rcs.setVersionType(RepositoryCheckinSpecification.VersionType.CUSTOM);
                rcs.setCustomVersion(dcs.getCustomVersion());
            }
            rFile = repositoryService.checkin(rFile.getPath(), rcs);
            DepotFile ret = toDepotFile(file.getDepot(), rFile);
            return ret;
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot file was not found: " + file, e);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotVersioningService#undoCheckout(com.ralnoro.svcs.content.depot
     * .client.DepotFile)
     */
    @Transactional
    public DepotFile undoCheckout(DepotFile file) throws ObjectNotFoundException, UndoCheckoutException {
        Assert.notNull(file,"Depot file is required");

        RepositoryFile rFile = getRepositoryFile(file);

        // A file that is not checked out, or one checked out by the current user, needs no
        // privilege. Undoing another user's checkout requires the manage-checked-out-files
        // privilege.
        if (rFile.isCheckedOut() && !rFile.getCheckedOutBy().equals(ClientSecurityContext.getCurrentUserId())) {
            accessDecisionManager.checkPrivilege(file, DepotPrivileges.PRIVILEGE_MANAGE_CHECKEDOUT_FILES, messages);
        }
        try {
            repositoryService.undoCheckout(rFile.getPath());
            // The returned file is built from the state read again after the undo.
            DepotFile ret = toDepotFile(file.getDepot(), getRepositoryFile(file));
            return ret;
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot file was not found: " + file, e);
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.content.depot.client.DepotVersioningService#getVersionHistory(com.ralnoro.svcs.content.depot.client.DepotFile)
     */
    @Transactional(readOnly = true)
    public VersionHistory getVersionHistory(DepotFile file) throws ObjectNotFoundException {
        Assert.notNull(file,"Depot file is required");
        // Read permission is checked on the caller's file. The history is then loaded by the
        // current repository path and linked back to that same file object.
        accessDecisionManager.checkReadPermission(file);
        RepositoryFile rFile = getRepositoryFile(file);
        try {
            VersionHistory vh = convertVersionInfos(repositoryService.getVersionInfos(rFile.getPath()));
            vh.setDepotNode(file);
            return vh;
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot file was not found: " + file, e);
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.content.depot.client.DepotVersioningService#getVersionHistories(java.util.List)
     */
    @Transactional(readOnly = true)
    public List<VersionHistory> getVersionHistories(List<DepotFile> files) {
        Assert.notEmpty(files,"Depot files are required");
        List<VersionHistory> vhs = new ArrayList<VersionHistory>(files.size());

        // Files that can no longer be found are skipped, so the histories do not line up index by
        // index with the input.
        for (DepotFile file : files) {
            try {
                vhs.add(getVersionHistory(file));
            } catch (ObjectNotFoundException e) {
                // do nothing
            }
        }
        return vhs;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.content.depot.client.DepotVersioningService#getVersionHistoriesByPaths(java.util.List)
     */
    @Transactional(readOnly = true)
    public List<VersionHistory> getVersionHistoriesByPaths(List<String> paths) {
        Assert.notEmpty(paths,"Paths are required");
        List<VersionHistory> vhs = new ArrayList<VersionHistory>(paths.size());

        // Create a list of paths that we've already processed, to avoid
        // calling getVersionHistory more than once for the same path,
        // which can happen since we accept any arbitrary path
        List<String> alreadyProcessed = new ArrayList<String>(paths.size());

        for (String p : paths) {
            // The processed list is scanned linearly for each path, so for long inputs the total
            // cost of this check grows with the square of the number of paths.
            if (alreadyProcessed.contains(p)) {
                if (log.isDebugEnabled()) {
                    log.debug(p + " already processed, skipping");
                }
                continue;
            }
            alreadyProcessed.add(p);
            try {
                // Each path resolves its own depot, so one call may span several depots.
                // Containers are ignored, and invalid or missing paths are skipped without error.
                DepotHelper.DepotInfo di = DepotHelper.getDepotInfo(this, p);
                RepositoryNode rNode = repositoryService.getByPath(p);
                DepotNode dNode = toDepotNode(di.getDepot(), rNode);
                if (dNode instanceof DepotFile) {
                    DepotFile dFile = (DepotFile) dNode;
                    vhs.add(getVersionHistory(dFile));
                }
            } catch (InvalidPathException e) {
                // do nothing
            } catch (ObjectNotFoundException e) {
                // do nothing
            } catch (RepositoryItemNotFoundException e) {
                // do nothing
            }
        }
        return vhs;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.content.depot.client.DepotVersioningService#getContentsAsStringByVersion(com.ralnoro.svcs.content.depot.client.DepotFile, java.lang.String)
     */
    @Transactional(readOnly = true)
    public String getContentsAsStringByVersion(DepotFile file, String versionName) throws ObjectNotFoundException,
        IOException {
        Assert.notNull(file,"Depot file is required");
        Assert.hasText(versionName,"Version name is required");
        // The buffer is sized from the current file's size, which may differ from the requested
        // version's size, and it grows as needed. The content is decoded as UTF-8.
        ByteArrayOutputStream baos = new ByteArrayOutputStream((int) file.getSize());
        getContentsByVersion(file, versionName, baos);
        return new String(baos.toByteArray(), "UTF-8");
    }

    /**
     * Turn the message code into a message, and append the path parameter to the end of the passed in ActionStatus.
     *
     * @param as
     * @param path
     * @param messageCode
     */
    void addActionStatusEntry(ActionStatus as, String path, String messageCode) {

        // The message key is the action code, a dot, and the message code; the level comes from
        // the message code's prefix. Example: action copy with code error.exists looks up
        // copy.error.exists at ERROR level. A code without an info, warn or error prefix throws
        // ConfigurationException before anything is added.
        String message = messageSource.getMessage(as.getActionCode() + "." + messageCode);
        ActionStatusMessage.Level level = null;
        if (messageCode.startsWith("info")) {
            level = ActionStatusMessage.Level.INFO;
        } else if (messageCode.startsWith("warn")) {
            level = ActionStatusMessage.Level.WARN;
        } else if (messageCode.startsWith("error")) {
            level = ActionStatusMessage.Level.ERROR;
        } else {
            throw new ConfigurationException("Message code does not start with proper level indicator: " + messageCode);
        }

        as.addEntry(path, new ActionStatusMessage(messageCode, level, message));
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.content.depot.client.DepotFileVersioningService#getVersionByPath(java.lang.String, java.lang.String)
     */
    @Transactional(readOnly = true)
    public DepotFile getVersionByPath(String path, String versionName) throws ObjectNotFoundException {
        Assert.hasText(path,"Path is required");
        Assert.hasText(versionName,"Version is required");
        try {
            // The depot is derived before the node is fetched, so an invalid path fails first. A
            // container at the path raises IllegalStateException rather than not-found.
            DepotHelper.DepotInfo di = DepotHelper.getDepotInfo(this, path);
            RepositoryNode rNode = repositoryService.getByPath(path);
            if (!(rNode instanceof RepositoryFile)) {
                throw new IllegalStateException("Only files can be versioned");
            }
            RepositoryFile rFile = (RepositoryFile) rNode;
            // The version is fetched by name, and read permission is checked on the converted
            // version file before it is returned.
            rFile = repositoryService.getVersion(rFile.getPath(), versionName);
            DepotFile dFile = toDepotFile(di.getDepot(), rFile);
            accessDecisionManager.checkReadPermission(dFile);
            return dFile;
        } catch (InvalidPathException e) {
            throw new ObjectNotFoundException(e.getMessage());
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot file was not found: " + path, e);
        }
    }

    /**
     * Locks the given depot file.
     */
    @Transactional
    public DepotFile lock(DepotFile df) throws ObjectNotFoundException, DepotItemLockException {
        Assert.notNull(df,"Depot file is required");
        // Locking needs only the manage-locks privilege, checked without a message source, unlike
        // the versioning privileges. A refusal from the repository is rethrown with the depot
        // path.
        accessDecisionManager.checkPrivilege(df, LockingPrivileges.PRIVILEGE_MANAGE_LOCKS);
        RepositoryFile rf = getRepositoryFile(df);
        try {
            rf = repositoryService.lock(rf.getPath());
            DepotFile ret = toDepotFile(df.getDepot(), rf);
            return ret;
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot file was not found: " + df, e);
        } catch (RepositoryItemLockException e) {
            throw new DepotItemLockException(df.getPath(), "Depot file could not be locked", e);
        }
    }

    /**
     * Unlocks the given depot file.
     */
    @Transactional
    public DepotFile unlock(DepotFile df) throws ObjectNotFoundException, DepotItemUnlockException {
        Assert.notNull(df,"Depot file is required");
        // Unlocking uses the same manage-locks privilege as lock. A repository refusal becomes
        // DepotItemUnlockException carrying the depot path.
        accessDecisionManager.checkPrivilege(df, LockingPrivileges.PRIVILEGE_MANAGE_LOCKS);
        RepositoryFile rf = getRepositoryFile(df);
        try {
            rf = repositoryService.unlock(rf.getPath());
            DepotFile ret = toDepotFile(df.getDepot(), rf);
            return ret;
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot file was not found: " + df, e);
        } catch (RepositoryItemUnlockException e) {
            throw new DepotItemUnlockException(df.getPath(), "Depot file could not be unlocked", e);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotFileService#createFile(com.ralnoro.svcs.content.depot.client
     * .DepotContainer, java.lang.String, java.lang.String, java.lang.String,
     * java.io.InputStream)
     */
    @Override
    @Transactional
    public DepotFile createFile(DepotContainer parent, String name, String contentType, String comment, InputStream in)
        throws ObjectNotFoundException, ObjectExistsException {
        Assert.notNull(parent,"Depot container is required");
        Assert.hasText(name,"Name is required");
        Assert.notNull(in,"Content is required");
        // Every file-creation call ends here. The ByPath and ByRelativePath variants resolve the
        // parent without a permission check, so this write-content check on the parent is the one
        // that applies.
        accessDecisionManager.checkWriteContentPermission(parent);
        String path = parent.getPath() + "/" + name;
        try {
            // The repository type is chosen from the name's extension through the type service.
            // The caller's contentType is stored separately and may be null.
            Type type = RepositoryTypeHelper.getFileTypeByExtension(typeService, path);
            RepositoryFile rFile = repositoryFileService.createFile(path, type.getName(), null, contentType, null,
                comment, in);
            DepotFile ret = toDepotFile(parent.getDepot(), rFile);
            ret.setVersion(convertVersionInfo(rFile.getVersionInfo()));
            if (log.isDebugEnabled()) {
                log.debug("Creating depot file: " + path);
            }
            return ret;
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot container was not found: " + parent, e);
        } catch (RepositoryItemExistsException e) {
            throw new ObjectExistsException("Depot item already exists: " + path, e);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotFileService#createFileByPath(java.lang.String,
     * java.lang.String, java.lang.String, java.io.InputStream)
     */
    @Override
    @Transactional
    public DepotFile createFileByPath(String path, String contentType, String comment, InputStream in)
        throws IOException, ObjectNotFoundException, ObjectExistsException {
        Assert.hasText(path,"Path is required");
        Assert.notNull(in,"Content is required");
        String parentPath = PathUtils.getParentPath(path);
        String name = PathUtils.getName(path);
        // The depot is derived from the parent path, and the parent is resolved without a
        // permission check. A file there is reported as ObjectExistsException, and an invalid or
        // missing parent as ObjectNotFoundException.
        DepotNode dn = getDepotNode(parentPath);
        if (dn instanceof DepotFile) {
            throw new ObjectExistsException("File exists at parent path " + parentPath);
        }
        DepotContainer parent = (DepotContainer) dn;
        return createFile(parent, name, contentType, comment, in);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotFileService#createFileByRelativePath(com.ralnoro.svcs.content
     * .depot.client.Depot, java.lang.String, java.lang.String, java.lang.String,
     * java.io.InputStream)
     */
    @Override
    @Transactional
    public DepotFile createFileByRelativePath(Depot depot, String relativePath, String contentType, String comment,
        InputStream in) throws IOException, ObjectNotFoundException, ObjectExistsException {
        Assert.notNull(depot,"Depot is required");
        Assert.hasText(relativePath,"Relative path is required");
        Assert.notNull(in,"Content is required");
        // Splits like createContainerByRelativePath: /docs/a.txt gives parent /docs and name
        // a.txt, and /a.txt gives parent / and name a.txt.
        int slashIndex = relativePath.lastIndexOf('/');
        String parentPath = (slashIndex == 0) ? "/" : relativePath.substring(0, slashIndex);
        String name = relativePath.substring(relativePath.lastIndexOf('/') + 1);
        RepositoryContainer root = getDepotRootRepositoryContainer(depot);
        String contentPath = root.getPath() + parentPath;
        // The parent is looked up under the depot root with deleted nodes included. A null result,
        // whether outside the root or absent, becomes ObjectNotFoundException.
        DepotNode dn = getDepotNode(depot, root, contentPath);
        if (dn == null) {
            throw new ObjectNotFoundException("DepotNode not found: " + relativePath);
        }
        if (dn instanceof DepotFile) {
            throw new ObjectExistsException("File exists at parent path " + parentPath);
        }
        DepotContainer parent = (DepotContainer) dn;
        return createFile(parent, name, contentType, comment, in);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotFileService#updateFile(com.ralnoro.svcs.content.depot.client
     * .DepotFile, java.io.InputStream)
     */
    @Override
    @Transactional
    public void updateFile(DepotFile file, InputStream in) throws IOException, ObjectNotFoundException,
        ObjectNotFoundException {
        Assert.notNull(file,"Depot file is required");
        Assert.notNull(in,"Input stream is required");
        // Content replacement is gated on write-content permission.
        accessDecisionManager.checkWriteContentPermission(file);
        RepositoryFile rFile = null;
        try {
            // The file is reloaded by identifier and its path is used. The repository's
            // NotCheckedoutException is rethrown unchecked as IllegalStateException, so callers
            // must hold a checkout whenever the repository requires one.
            rFile = (RepositoryFile) repositoryService.getByIdentifier(file.getIdentifier());
            repositoryFileService.setContents(rFile.getPath(), in);
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot file was not found: " + file, e);
        } catch (NotCheckedoutException e) {
            throw new IllegalStateException("Depot file was not checked out: " + file, e);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotFileService#getContents(com.ralnoro.svcs.content.depot.
     * client.DepotFile, java.io.OutputStream)
     */
    @Override
    @Transactional(readOnly = true)
    public void getContents(DepotFile file, OutputStream stream) throws IOException, ObjectNotFoundException {
        Assert.notNull(file,"Depot file is required");
        // Read permission is checked on the caller's file before the repository file is reloaded
        // by path. The content is written into the caller's stream.
        accessDecisionManager.checkReadPermission(file);
        RepositoryFile rFile = getRepositoryFile(file);
        if (null == rFile) {
            throw new ObjectNotFoundException("Depot file not found: " + file);
        }
        try {
            repositoryFileService.getContents(rFile.getPath(), stream);
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot file was not found: " + file, e);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotFileService#getStream(com.ralnoro.svcs.content.depot.client
     * .DepotFile)
     */
    @Override
    @Transactional(readOnly = true)
    public InputStream getStream(DepotFile file) throws ObjectNotFoundException {
        Assert.notNull(file,"Depot file is required");
        // The repository stream is returned as is, so closing it is left to whoever consumes it,
        // such as the workspace file creation in doGetWorkspaceFileForViewing.
        accessDecisionManager.checkReadPermission(file);
        RepositoryFile rFile = getRepositoryFile(file);
        if (null == rFile) {
            throw new ObjectNotFoundException("Depot file not found: " + file);
        }
        try {
            return repositoryFileService.getStream(rFile.getPath());
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot file was not found: " + file, e);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.ralnoro.svcs.content.depot.client.DepotFileService#getContentsByVersion(com.ralnoro.svcs.content.depot
     * .client.DepotFile, java.lang.String, java.io.OutputStream)
     */
    @Override
    @Transactional(readOnly = true)
    public void getContentsByVersion(DepotFile file, String version, OutputStream stream) throws IOException, ObjectNotFoundException {
        Assert.notNull(file,"Depot file is required");
        // Permission is checked on the file as given, not on the requested version. The version
        // name is passed to the repository without validation.
        accessDecisionManager.checkReadPermission(file);
        RepositoryFile rFile = getRepositoryFile(file);
        if (null == rFile) {
            throw new ObjectNotFoundException("Depot file not found: " + file);
        }
        try {
            repositoryFileService.getContentsByVersion(rFile.getPath(), version, stream);
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot file was not found: " + file, e);
        }
    }

    @Override
    @Transactional(readOnly = true)
    public InputStream getStreamByVersion(DepotFile file, String version) throws ObjectNotFoundException {
        Assert.notNull(file,"Depot file is required");
        // The viewer cache uses this to copy a versioned file's current version. Read permission
        // is checked before the stream is opened.
        accessDecisionManager.checkReadPermission(file);
        RepositoryFile rFile = getRepositoryFile(file);
        if (null == rFile) {
            throw new ObjectNotFoundException("Depot file not found: " + file);
        }
        try {
            return repositoryFileService.getStreamByVersion(rFile.getPath(), version);
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Depot file was not found: " + file, e);
        }
    }

    @Transactional(readOnly = true)
    public String getLines(DepotFile depotFile, int start, int end) throws ObjectNotFoundException, IOException {
        Assert.notNull(depotFile,"Depot file is required");
        Assert.notNull(depotFile.getIdentifier(),"Depot file identifier is required");
        // Works on the cached workspace copy, creating it on first use. start and end are passed
        // unchanged to the viewer service.
        WorkspaceFile wf = doGetWorkspaceFileForViewing(depotFile);
        try {
            return workspaceFileViewerService.getLines(wf, start, end);
        } catch (WorkspaceItemNotFoundException e) {
            throw new IOException(e);
        }
   }

    @Transactional(readOnly = true)
    public int getLineCount(DepotFile depotFile) throws ObjectNotFoundException, IOException {
        Assert.notNull(depotFile,"Depot file is required");
        Assert.notNull(depotFile.getIdentifier(),"Depot file identifier is required");
        // Counts lines in the cached copy. A copy that disappears before the count becomes
        // IOException.
        WorkspaceFile wf = doGetWorkspaceFileForViewing(depotFile);
        try {
            return workspaceFileViewerService.getLineCount(wf);
        } catch (WorkspaceItemNotFoundException e) {
            throw new IOException(e);
        }
    }

    @Transactional(readOnly = true)
    public FileMetadata getFileMetadata(DepotFile depotFile) throws ObjectNotFoundException, IOException {
        Assert.notNull(depotFile,"Depot file is required");
        Assert.notNull(depotFile.getIdentifier(),"Depot file identifier is required");
        // The metadata is read from the cached workspace copy, not from the repository file.
        WorkspaceFile wf = doGetWorkspaceFileForViewing(depotFile);
        try {
            return workspaceFileViewerService.getFileMetadata(wf);
        } catch (WorkspaceItemNotFoundException e) {
            throw new IOException(e);
        }
    }

    @Transactional(readOnly = true)
    public int findLine(DepotFile depotFile, String searchString, int start, boolean forward, boolean ignoreCase,
            boolean wrap) throws ObjectNotFoundException, IOException {
        Assert.notNull(depotFile,"Depot file is required");
        Assert.notNull(depotFile.getIdentifier(),"Depot file identifier is required");
        Assert.hasText(searchString, "Search string is required");
        // The search string and options go to the viewer service as given. A missing workspace
        // copy at that stage surfaces as IOException.
        WorkspaceFile wf = doGetWorkspaceFileForViewing(depotFile);
        try {
            return workspaceFileViewerService.findLine(wf, searchString, start, forward, ignoreCase, wrap);
        } catch (WorkspaceItemNotFoundException e) {
            throw new IOException(e);
        }
    }

    @Transactional(readOnly = true)
    public void saveFileToWorkspace(DepotFile depotFile, String workspacePath) throws ObjectNotFoundException, ObjectExistsException, IOException {
        Assert.notNull(depotFile,"Depot file is required");
        Assert.notNull(depotFile.getIdentifier(),"Depot file identifier is required");
        Assert.hasText(workspacePath,"Workspace path is required");
        // Saves the cached copy under the new workspace path. Workspace not-found, exists and copy
        // failures become ObjectNotFoundException, ObjectExistsException and IOException, each
        // carrying only the original message.
        WorkspaceFile wf = doGetWorkspaceFileForViewing(depotFile);
        try {
            workspaceFileViewerService.saveFileAs(wf, workspacePath);
        } catch (WorkspaceItemNotFoundException e) {
            throw new ObjectNotFoundException(e.getMessage());
        } catch (WorkspaceItemExistsException e) {
            throw new ObjectExistsException(e.getMessage());
        } catch (WorkspaceItemCopyException e) {
            throw new IOException(e.getMessage());
        }
    }


    private Referenceable doGetEventParent(DepotHelper.DepotInfo di, RepositoryContainer parent) throws ObjectNotFoundException {

        Referenceable result = null;

        // Returns null for the /Users container and for any path containing .trashcan. Otherwise a
        // sas:depot parent becomes a Depot, and a sas:folder parent becomes a DepotContainer in
        // the event's depot.
        if (!(parent.getPath().equals("/Users") || parent.getPath().contains(".trashcan"))) {

            // Resolve the parent object to report with the event
            if (parent.getObjectType().equals("sas:depot")) {
                result = getDepot(parent);
            } else if (parent.getObjectType().equals("sas:folder")) {
                result = toDepotContainer(di.getDepot(), parent);
            } else {
                // Other container types are resolved through the lookup service by object
                // identity. A descriptor that is not Referenceable leaves the result null.
                Identifiable descriptor = lookupService.lookupObjectDescriptor(new ObjectIdentity(parent));

                if (descriptor instanceof Referenceable) {
                    result = (Referenceable) descriptor;
                }
            }
        }

        return result;

    }


    public void onEvent(Event<?> e) {

        // Only RepositoryContainerEvent and RepositoryFileEvent are handled; other events are
        // ignored. Each recognised subtype is resent as a TransactionalEvent that pairs a depot
        // event with its post event, and both share the same audit info.
        if (e instanceof RepositoryContainerEvent) {

            if (log.isDebugEnabled()) {
                log.debug("Handling repository container event " + e);
            }

            RepositoryContainerEvent rce = (RepositoryContainerEvent) e;

            // Only containers of type sas:folder produce depot container events. Containers of any
            // other type pass through without a depot event.
            if (((RepositoryContainer) rce.getSource()).getObjectType().equals("sas:folder")) {

                try {
                    // The depot is derived from the container's path. An invalid path or an
                    // unresolvable parent is logged, and no depot event is sent.
                    DepotHelper.DepotInfo di = DepotHelper.getDepotInfo(this, ((RepositoryContainer) rce.getSource()).getPath());

                    DepotContainer dc = toDepotContainer(di.getDepot(), (RepositoryContainer) rce.getSource());

                    if (e instanceof RepositoryContainerEvent.RepositoryContainerCreateEvent) {
                        RepositoryContainerEvent.RepositoryContainerCreateEvent rfce = (RepositoryContainerEvent.RepositoryContainerCreateEvent) e;

                        Referenceable parent = doGetEventParent(di, rfce.getParent());
                        // Creation audit details come from the auditor comparing null with the new
                        // container. Logical delete, permanent delete, restore and rename events
                        // use AuditUtils instead.
                        AuditInfo ai = auditor.generateAuditInfoWithDetails("created", null, dc);

                        eventSender.send(new TransactionalEvent(new DepotContainerEvent.DepotContainerCreateEvent(dc, parent, ai),
                            new DepotContainerEvent.DepotContainerCreatePostEvent(dc, parent, ai)));

                    } else if (e instanceof RepositoryContainerEvent.RepositoryContainerUpdateEvent) {
                        RepositoryContainerEvent.RepositoryContainerUpdateEvent rfue = ((RepositoryContainerEvent.RepositoryContainerUpdateEvent) e);
                        // The previous container is converted the same way, so
                        // generateAuditInfoWithDetails receives two comparable depot containers.
                        DepotContainer previous = toDepotContainer(di.getDepot(), rfue.getPreviousSource());
                        AuditInfo ai = auditor.generateAuditInfoWithDetails("updated", previous, dc);

                        // Skip the event when the update produced no audit details
                        if (!ai.getDetails().isEmpty()) {
                            eventSender.send(new TransactionalEvent(new DepotContainerEvent.DepotContainerUpdateEvent(dc, previous,
                                ai), new DepotContainerEvent.DepotContainerUpdatePostEvent(dc, previous, ai)));
                        }
                    } else if (e instanceof RepositoryContainerEvent.RepositoryContainerLogicalDeleteEvent) {
                        RepositoryContainerEvent.RepositoryContainerLogicalDeleteEvent rclde = (RepositoryContainerEvent.RepositoryContainerLogicalDeleteEvent) e;

                        Referenceable parent = doGetEventParent(di, rclde.getParent());
                        // A logical delete records only the deleted action in its audit info.
                        AuditInfo ai = AuditUtils.generateAuditInfo(dc, "deleted");

                        eventSender
                            .send(new TransactionalEvent(
                                new DepotContainerEvent.DepotContainerLogicalDeleteEvent(dc, parent, ai),
                                new DepotContainerEvent.DepotContainerLogicalDeletePostEvent(dc, parent, ai)));

                    } else if (e instanceof RepositoryContainerEvent.RepositoryContainerDeleteEvent) {
                        RepositoryContainerEvent.RepositoryContainerDeleteEvent rcde = (RepositoryContainerEvent.RepositoryContainerDeleteEvent) e;

                        Referenceable parent = doGetEventParent(di, rcde.getParent());

                        // A permanent delete reports the original location and name stored in the
                        // deletedPath and deletedName attributes. When the recorded path yields no
                        // parent, the current path's parent is used, and a missing deletedName
                        // falls back to the current name.
                        String originalPath = ((RepositoryContainer) rcde.getSource()).getAttributeAsString("deletedPath");
                        String originalName = ((RepositoryContainer) rcde.getSource()).getAttributeAsString("deletedName");
                        String originalLocation = PathUtils.getParentPath(originalPath);
                        if (originalLocation == null) {
                            originalLocation = PathUtils.getParentPath(((RepositoryContainer) rcde.getSource()).getPath());
                        }
                        if (originalName == null) {
                            originalName = ((RepositoryContainer) rcde.getSource()).getName();
                        }
                        AuditInfo ai = AuditUtils.generateAuditInfo(dc, originalLocation, originalName,
                                "permanentlyDeleted");

                        // The explicit flag from the repository event is forwarded unchanged to
                        // both depot events.
                        eventSender
                            .send(new TransactionalEvent(
                                new DepotContainerEvent.DepotContainerDeleteEvent(dc, parent, ai, rcde.isExplicit()),
                                new DepotContainerEvent.DepotContainerDeletePostEvent(dc, parent, ai, rcde.isExplicit())));

                    } else if (e instanceof RepositoryContainerEvent.RepositoryContainerRestoreEvent) {
                        RepositoryContainerEvent.RepositoryContainerRestoreEvent rcre = (RepositoryContainerEvent.RepositoryContainerRestoreEvent) e;

                        Referenceable parent = doGetEventParent(di, rcre.getParent());
                        AuditInfo ai = AuditUtils.generateAuditInfo(dc, "restored");

                        eventSender.send(new TransactionalEvent(new DepotContainerEvent.DepotContainerRestoreEvent(dc, parent, ai),
                            new DepotContainerEvent.DepotContainerRestorePostEvent(dc, parent, ai)));

                    } else if (e instanceof RepositoryContainerEvent.RepositoryContainerRenameEvent) {
                        RepositoryContainerEvent.RepositoryContainerRenameEvent rfre = (RepositoryContainerEvent.RepositoryContainerRenameEvent) e;

                        Referenceable parent = doGetEventParent(di, rfre.getParent());
                        // A rename adds a name detail running from the event's previous name to
                        // the container's current name.
                        AuditInfo ai = AuditUtils.generateAuditInfo(dc, "renamed");
                        AuditUtils.addAuditDetail(ai, "string", "name",
                                "Name", rfre.getPreviousName(), dc.getName());

                        eventSender.send(new TransactionalEvent(new DepotContainerEvent.DepotContainerRenameEvent(dc, parent,
                            rfre.getPreviousName(), ai), new DepotContainerEvent.DepotContainerRenamePostEvent(dc, parent,
                            rfre.getPreviousName(), ai)));

                    }
                } catch (InvalidPathException ex) {
                    log.error("Error deriving depot", ex);
                } catch (ObjectNotFoundException ex) {
                    log.error("Error finding parent", ex);
                }
            }
        } else if (e instanceof RepositoryFileEvent) {

            if (log.isDebugEnabled()) {
                log.debug("Handling repository file event " + e);
            }
            try {
                RepositoryFileEvent rfe = (RepositoryFileEvent) e;
                // Every repository file event is converted, whatever the file's type, unlike
                // containers, which are limited to sas:folder. The same invalid-path and not-found
                // logging applies.
                DepotHelper.DepotInfo di = DepotHelper.getDepotInfo(this, ((RepositoryFile) rfe.getSource()).getPath());

                DepotFile df = toDepotFile(di.getDepot(), (RepositoryFile) rfe.getSource());

                if (e instanceof RepositoryFileEvent.RepositoryFileCreateEvent) {

                    RepositoryFileEvent.RepositoryFileCreateEvent rfce = (RepositoryFileEvent.RepositoryFileCreateEvent) e;

                    Referenceable parent = doGetEventParent(di, rfce.getParent());
                    AuditInfo ai = auditor.generateAuditInfoWithDetails("created", null, df);

                    eventSender.send(new TransactionalEvent(new DepotFileEvent.DepotFileCreateEvent(df, parent, ai),
                        new DepotFileEvent.DepotFileCreatePostEvent(df, parent, ai)));

                } else if (e instanceof RepositoryFileEvent.RepositoryFileUpdateEvent) {
                    RepositoryFileEvent.RepositoryFileUpdateEvent rfue = ((RepositoryFileEvent.RepositoryFileUpdateEvent) e);
                    DepotFile previous = toDepotFile(di.getDepot(), rfue.getPreviousSource());
                    // File updates are always sent, even when the auditor found no details.
                    // Container updates, by contrast, are skipped when the details are empty.
                    AuditInfo ai = auditor.generateAuditInfoWithDetails("updated", previous, df);

                    eventSender.send(new TransactionalEvent(new DepotFileEvent.DepotFileUpdateEvent(df, previous, ai),
                        new DepotFileEvent.DepotFileUpdatePostEvent(df, previous, ai)));
                } else if (e instanceof RepositoryFileEvent.RepositoryFileLogicalDeleteEvent) {
                    RepositoryFileEvent.RepositoryFileLogicalDeleteEvent rflde = (RepositoryFileEvent.RepositoryFileLogicalDeleteEvent) e;

                    Referenceable parent = doGetEventParent(di, rflde.getParent());
                    AuditInfo ai = AuditUtils.generateAuditInfo(df, "deleted");

                    eventSender.send(new TransactionalEvent(new DepotFileEvent.DepotFileLogicalDeleteEvent(df, parent, ai),
                        new DepotFileEvent.DepotFileLogicalDeletePostEvent(df, parent, ai)));

                } else if (e instanceof RepositoryFileEvent.RepositoryFileDeleteEvent) {
                    RepositoryFileEvent.RepositoryFileDeleteEvent rfde = (RepositoryFileEvent.RepositoryFileDeleteEvent) e;

                    Referenceable parent = doGetEventParent(di, rfde.getParent());

                    String originalPath = ((RepositoryFile) rfde.getSource()).getAttributeAsString("deletedPath");
                    String originalName = ((RepositoryFile) rfde.getSource()).getAttributeAsString("deletedName");
                    String originalLocation = PathUtils.getParentPath(originalPath);
                    if (originalLocation == null) {
                        originalLocation = PathUtils.getParentPath(((RepositoryFile) rfde.getSource()).getPath());
                    }
                    if (originalName == null) {
                        originalName = ((RepositoryFile) rfde.getSource()).getName();
                    }
                    AuditInfo ai = AuditUtils.generateAuditInfo(df, originalLocation, originalName, "permanentlyDeleted");

                    eventSender.send(new TransactionalEvent(new DepotFileEvent.DepotFileDeleteEvent(df, parent, ai, rfde.isExplicit()),
                        new DepotFileEvent.DepotFileDeletePostEvent(df, parent, ai, rfde.isExplicit())));

                } else if (e instanceof RepositoryFileEvent.RepositoryFileRestoreEvent) {
                    RepositoryFileEvent.RepositoryFileRestoreEvent rfre = (RepositoryFileEvent.RepositoryFileRestoreEvent) e;

                    Referenceable parent = doGetEventParent(di, rfre.getParent());
                    AuditInfo ai = AuditUtils.generateAuditInfo(df, "restored");

                    eventSender.send(new TransactionalEvent(new DepotFileEvent.DepotFileRestoreEvent(df, parent, ai),
                        new DepotFileEvent.DepotFileRestorePostEvent(df, parent, ai)));

                } else if (e instanceof RepositoryFileEvent.RepositoryFileRenameEvent) {
                    RepositoryFileEvent.RepositoryFileRenameEvent rfre = (RepositoryFileEvent.RepositoryFileRenameEvent) e;

                    Referenceable parent = doGetEventParent(di, rfre.getParent());
                    AuditInfo ai = AuditUtils.generateAuditInfo(df, "renamed");
                    AuditUtils.addAuditDetail(ai, "string", "name",
                            "Name", rfre.getPreviousName(), df.getName());

                    eventSender.send(new TransactionalEvent(new DepotFileEvent.DepotFileRenameEvent(df, parent,
                        rfre.getPreviousName(), ai), new DepotFileEvent.DepotFileRenamePostEvent(df, parent, rfre.getPreviousName(),
                        ai)));

                } else if (e instanceof RepositoryFileEvent.RepositoryFileEnableVersioningEvent) {
                    // The file's version must be non-null here, because its name and comment are
                    // read directly. Both details run from null to the current values.
                    AuditInfo ai = AuditUtils.generateAuditInfo(df, "enabledVersioning");
                    AuditUtils.addAuditDetail(ai, "string", "version",
                            "Version", null, df.getVersion().getName());
                    AuditUtils.addAuditDetail(ai, "string", "comment",
                            "Comment", null, df.getVersion().getComment());

                    eventSender.send(new TransactionalEvent(new DepotFileEvent.DepotFileEnableVersioningEvent(df, ai),
                        new DepotFileEvent.DepotFileEnableVersioningPostEvent(df, ai)));
                } else if (e instanceof RepositoryFileEvent.RepositoryFileDisableVersioningEvent) {
                    // Disabling versioning records only the file's current comment, with null as
                    // the previous value.
                    AuditInfo ai = AuditUtils.generateAuditInfo(df, "disabledVersioning");
                    AuditUtils.addAuditDetail(ai, "string", "comment",
                            "Comment", null, df.getCurrentComment());

                    eventSender.send(new TransactionalEvent(new DepotFileEvent.DepotFileDisableVersioningEvent(df, ai),
                        new DepotFileEvent.DepotFileDisableVersioningPostEvent(df, ai)));
                } else if (e instanceof RepositoryFileEvent.RepositoryFileCheckoutEvent) {
                    AuditInfo ai = AuditUtils.generateAuditInfo(df, "checkedOut");
                    
                    // The version detail is added only for versioned files, so a file without a
                    // version never reaches getVersion here.
                    if (df.isVersioned()) {
                        AuditUtils.addAuditDetail(ai, "string", "version",
                                "Version", null, df.getVersion().getName());
                    }

                    eventSender.send(new TransactionalEvent(new DepotFileEvent.DepotFileCheckoutEvent(df, ai),
                        new DepotFileEvent.DepotFileCheckoutPostEvent(df, ai)));
                } else if (e instanceof RepositoryFileEvent.RepositoryFileUndoCheckoutEvent) {

                    // Undoing a checkout records only the action, with no details.
                    AuditInfo ai = AuditUtils.generateAuditInfo(df, "undoCheckedOut");

                    eventSender.send(new TransactionalEvent(new DepotFileEvent.DepotFileUndoCheckoutEvent(df, ai),
                        new DepotFileEvent.DepotFileUndoCheckoutPostEvent(df, ai)));
                } else if (e instanceof RepositoryFileEvent.RepositoryFileCheckinEvent) {

                    RepositoryFileEvent.RepositoryFileCheckinEvent rfce = (RepositoryFileEvent.RepositoryFileCheckinEvent) e;

                    // The version detail runs from the event's previous version to the new one,
                    // and the comment detail is recorded for unversioned files too.
                    AuditInfo ai = AuditUtils.generateAuditInfo(df, "checkedIn");
                    if (df.isVersioned()) {
                        AuditUtils.addAuditDetail(ai, "string", "version",
                                "Version", rfce.getPreviousVersion(),
                                df.getVersion().getName());
                    }
                    AuditUtils.addAuditDetail(ai, "string", "comment",
                            "Comment", null, df.getCurrentComment());

                    eventSender.send(new TransactionalEvent(new DepotFileEvent.DepotFileCheckinEvent(df, rfce
                        .getPreviousVersion(), ai), new DepotFileEvent.DepotFileCheckinPostEvent(df, rfce.getPreviousVersion(),
                        ai)));
                } else if (e instanceof RepositoryFileEvent.RepositoryFileLockEvent) {

                    // Locks and unlocks both add the version name only when the file is versioned.
                    AuditInfo ai = AuditUtils.generateAuditInfo(df, "locked");
                    if (df.isVersioned()) {
                        AuditUtils.addAuditDetail(ai, "string", "version",
                                "Version", null, df.getVersion().getName());
                    }

                    eventSender.send(new TransactionalEvent(new DepotFileEvent.DepotFileLockEvent(df, ai),
                        new DepotFileEvent.DepotFileLockPostEvent(df, ai)));
                } else if (e instanceof RepositoryFileEvent.RepositoryFileUnlockEvent) {

                    AuditInfo ai = AuditUtils.generateAuditInfo(df, "unlocked");
                    if (df.isVersioned()) {
                        AuditUtils.addAuditDetail(ai, "string", "version",
                                "Version", null, df.getVersion().getName());
                    }

                    eventSender.send(new TransactionalEvent(new DepotFileEvent.DepotFileUnlockEvent(df, ai),
                        new DepotFileEvent.DepotFileUnlockPostEvent(df, ai)));

                } else if (e instanceof RepositoryFileEvent.RepositoryFileSignEvent) {

                    RepositoryFileEvent.RepositoryFileSignEvent rfse = (RepositoryFileEvent.RepositoryFileSignEvent) e;

                    // Signing accepts a null version and records null for it. Reason, signatory
                    // role and comment come from the event's signature, which is also forwarded
                    // with both depot events.
                    AuditInfo ai = AuditUtils.generateAuditInfo(df, "signed");
                    AuditUtils.addAuditDetail(ai, "string", "version",
                            "Version", null,
                            df.getVersion() == null ? null : df.getVersion().getName());
                    AuditUtils.addAuditDetail(ai, "string", "reason",
                            "Reason", null,
                            rfse.getSignature().getReason());
                    AuditUtils.addAuditDetail(ai, "string", "signatoryRole",
                            "Signatory Role", null,
                            rfse.getSignature().getRole());
                    AuditUtils.addAuditDetail(ai, "string", "comment",
                            "Comment", null,
                            rfse.getSignature().getComment());

                    eventSender.send(new TransactionalEvent(new DepotFileEvent.DepotFileSignEvent(df, rfse.getSignature(), ai),
                        new DepotFileEvent.DepotFileSignPostEvent(df, rfse.getSignature(), ai)));

                }

            } catch (InvalidPathException ex) {
                // These two failures are logged and swallowed rather than propagated to whoever
                // sent the repository event.
                log.error("Error deriving depot", ex);
            } catch (ObjectNotFoundException ex) {
                log.error("Error finding parent", ex);
            }
        }
    }
}
