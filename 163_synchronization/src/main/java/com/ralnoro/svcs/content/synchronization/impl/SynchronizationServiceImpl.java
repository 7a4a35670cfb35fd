/*
 * Keeps a workspace's files in step with the repository: it copies repository versions into the
 * workspace, checks files out and in, marks new workspace files for add, reverts or undoes
 * checkouts, and reports per-path synchronization state. Per-path state lives in
 * SynchronizationEntry records read and written through the inherited DAO, and
 * populateSynchronizationEntry compares each entry with the live workspace and repository nodes to
 * derive its file and synchronization status; most query methods pass their entries through it.
 * getVersionAllItems, checkout, checkin, revert and undo-checkout take a workspace lock first and
 * release it in a finally block. Checkin collects per-item failures and throws once at the end so
 * the transaction rolls back, and only a fully successful batch resets checkout status. As an
 * event listener it deletes entries whose repository paths were deleted, moved or renamed.
 */
package com.ralnoro.svcs.content.synchronization.impl;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.common.client.SystemException;
import com.ralnoro.svcs.common.client.VersionException;
import com.ralnoro.svcs.common.impl.ActionStatusHelper;
import com.ralnoro.svcs.content.depot.client.DepotContainer;
import com.ralnoro.svcs.content.depot.client.DepotFile;
import com.ralnoro.svcs.content.depot.client.DepotPrivileges;
import com.ralnoro.svcs.content.depot.client.DepotService;
import com.ralnoro.svcs.content.depot.impl.DepotServiceImpl;
import com.ralnoro.svcs.content.depot.server.DepotHelper;
import com.ralnoro.svcs.content.depot.server.DepotHelper.DepotInfo;
import com.ralnoro.svcs.content.depot.server.event.DepotContainerEvent;
import com.ralnoro.svcs.content.depot.server.event.DepotFileEvent;
import com.ralnoro.svcs.content.repository.client.RepositoryCheckinSpecification;
import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.content.repository.client.VersionInfo;
import com.ralnoro.svcs.content.repository.client.exception.BatchCheckinException;
import com.ralnoro.svcs.content.repository.client.exception.CheckedoutException;
import com.ralnoro.svcs.content.repository.client.exception.CheckinException;
import com.ralnoro.svcs.content.repository.client.exception.CheckoutException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryFileExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemIllegalStateException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemLockedException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryPathNotFoundException;
import com.ralnoro.svcs.content.repository.client.exception.UndoCheckoutException;
import com.ralnoro.svcs.content.repository.impl.RepositoryResourceProvider;
import com.ralnoro.svcs.content.repository.server.RepositoryVisitor;
import com.ralnoro.svcs.content.synchronization.client.CheckinEntry;
import com.ralnoro.svcs.content.synchronization.client.CheckinEntry.CheckinStatus;
import com.ralnoro.svcs.content.synchronization.client.CheckinSpecifier;
import com.ralnoro.svcs.content.synchronization.client.InvalidPathException;
import com.ralnoro.svcs.content.synchronization.client.RepositoryFileInfo;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationEntry;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationEntry.CheckoutStatus;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationEntry.SynchronizationStatus;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationService;
import com.ralnoro.svcs.content.synchronization.client.VersionSpecification;
import com.ralnoro.svcs.content.synchronization.client.WorkspaceFileInfo;
import com.ralnoro.svcs.content.synchronization.client.WorkspaceItems;
import com.ralnoro.svcs.content.synchronization.client.exception.SynchronizationItemCheckedOutException;
import com.ralnoro.svcs.content.synchronization.client.exception.SynchronizationItemException;
import com.ralnoro.svcs.content.synchronization.client.exception.SynchronizationItemInvalidPathException;
import com.ralnoro.svcs.content.synchronization.client.exception.SynchronizationItemMarkedForAddException;
import com.ralnoro.svcs.content.synchronization.client.exception.SynchronizationItemNotFoundException;
import com.ralnoro.svcs.content.synchronization.client.exception.SynchronizationItemSyncedException;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceContainer;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.WorkspaceNode;
import com.ralnoro.svcs.content.workspace.client.WorkspaceService;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceNotFoundException;
import com.ralnoro.svcs.content.workspace.server.WorkspaceLock;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.event.server.stereotype.LogicalDeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.RenameEvent;
import com.ralnoro.svcs.resource.client.Resource;
import com.ralnoro.svcs.security.acl.server.AclPrivileges;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.PermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.PrivilegeRequiredAccessDeniedException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.time.DateUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * The SynchronizationService provides methods for interacting with the local
 * workspace filesystem and checked in/out files. The service assumes that the
 * repository path structure is congruent to the workspace filesystem path
 * structure.
 */

public class SynchronizationServiceImpl extends AbstractSynchronizationService implements SynchronizationService,
		EventListener {

	/**
	 * Shared by every instance; used for debug tracing in populateSynchronizationEntry and for
	 * errors that are logged but not rethrown.
	 */
	private static final Log log = LogFactory.getLog(SynchronizationServiceImpl.class.getName());

	/**
	 * Starts from SynchronizationMessages' accessor and is replaced by setMessageSource; checkin
	 * hands it to ActionStatusHelper to resolve the per-path error keys.
	 */
	private MessageSourceAccessor messageSource = SynchronizationMessages.getAccessor();

	/**
	 * Used only in undoCheckoutAll, where it checks whether a path exists and fetches its node
	 * before the regular repositoryService undoes the checkout.
	 */
	private RepositoryService unsecuredRepositoryService;
	/**
	 * Used by revertAll to resolve the depot that owns a reverted file, so the revert event can
	 * carry a DepotFile.
	 */
	private DepotService depotService;
	/**
	 * Receives the transactional revert events built in revertAll.
	 */
	private EventSender eventSender;

	/**
	 * Sorts requested paths into a file pile and a folder pile so callers can query entries per
	 * file or per folder subtree; a path whose kind cannot be determined lands in both piles.
	 */
	private static class WorkspacePathPiler {

		private final List<String> filePile = new ArrayList<String>();
		private final List<String> folderPile = new ArrayList<String>();

		/**
		 * Resolution order per path: workspace node first, then repository node, then the
		 * both-piles fallback. Example: "/d/a.txt" present as a workspace file goes to the file
		 * pile only; "/d/new" absent on both sides goes to both piles. Every path ends in at least
		 * one pile.
		 */
		public WorkspacePathPiler(WorkspaceService ws, RepositoryService rs, Workspace w, List<String> paths) {
			for (String p : paths) {
				try {
					// Here we suppress any messages that may be thrown because
					// we are checking for existence.
					WorkspaceNode wNode = ws.getByPath(w, p);
					// Any workspace node that is not a WorkspaceFile is treated as a folder.
					if (wNode instanceof WorkspaceFile)
						filePile.add(p);
					else
						folderPile.add(p);
				} catch (WorkspaceItemNotFoundException e) {
					// Reached only when the workspace has no node at this path, so the repository
					// decides the kind instead.
					try {
						// Here we suppress any messages that may be thrown
						// because we are checking for existence.
						if (rs.existsByPath(p)) {
							RepositoryNode rNode = rs.getByPath(p);
							if (rNode instanceof RepositoryFile)
								filePile.add(p);
							else
								folderPile.add(p);
							// Skips the both-piles fallback below once the repository has
							// classified the path.
							continue;
						}
					} catch (RepositoryItemNotFoundException e1) {
					}
					// unknown on both sides, so look it up as file and folder
					filePile.add(p);
					// Querying both ways means a path that later turns out to be a file or a
					// folder is still matched by one of the two DAO lookups.
					folderPile.add(p);
				}
			}
		}

		public List<String> getFilePile() {
			return filePile;
		}

		public List<String> getFolderPile() {
			return folderPile;
		}

	}

	/**
	 * Fetches all entries for the given paths in one DAO query and indexes them by entry path;
	 * requested paths without a stored entry are simply absent from the map, and if two entries
	 * share a path the later one wins.
	 */
	private Map<String, SynchronizationEntry> loadSynchronizationEntriesByPath(Workspace w, List<String> paths) {
		List<SynchronizationEntry> ses = synchronizationEntryDao.findByPaths(w.getIdentifier(), paths);

		Map<String, SynchronizationEntry> sesByPath = new HashMap<String, SynchronizationEntry>(ses.size());
		for (SynchronizationEntry se : ses)
			sesByPath.put(se.getPath(), se);

		return sesByPath;
	}

	/**
	 * Builds the repository side of an entry, returning null for a null node so the caller can
	 * tell a missing repository item from a present one. Folders get size 0; files get their size
	 * attribute and, when versioned, the current version name.
	 */
	private RepositoryFileInfo toRepositoryFileInfo(RepositoryNode rNode, boolean includeAvailableVersions) {
		if (rNode != null) {
			RepositoryFileInfo rfi = new RepositoryFileInfo();
			rfi.setIdentifier(rNode.getIdentifier());
			rfi.setObjectType(rNode.getObjectType());
			rfi.setPath(rNode.getPath());
			rfi.setLastModifiedDate(rNode.getAttributeAsDate("lastModified"));

			if (rNode instanceof RepositoryFile) {
				RepositoryFile rFile = (RepositoryFile) rNode;
				// The size attribute's value is cast to Long, so it must be stored as a Long.
				rfi.setSize((Long) rFile.getAttribute("size").getValue());
				if (rFile.isVersioned()) {
					rfi.setVersion(rFile.getVersionInfo().getName());
					if (includeAvailableVersions) {
						try {
							// The version list is looked up by path; if the file vanishes in
							// between, the error is logged and the info is returned without
							// available versions rather than failing the whole entry.
							List<VersionInfo> vis = repositoryService.getVersionInfos(rFile.getPath());
							List<String> avs = new ArrayList<String>(vis.size());
							for (VersionInfo vi : vis)
								avs.add(vi.getName());
							rfi.setAvailableVersions(avs);
						} catch (RepositoryItemNotFoundException e) {
							log.error("Error populating available versions", e);
						}
					}
				}
				if (rFile.isCheckedOut()) {
					rfi.setCheckedOut(true);
					rfi.setCheckedOutBy(rFile.getCheckedOutBy());
					// TODO fix me, need to set checked out date
					rfi.setCheckedOutDate(null);
				}

			} else {
				// Folders report size 0 so size comparisons never meet a null.
				rfi.setSize(0L);
			}
			return rfi;
		}
		return null;
	}

	/**
	 * Builds the workspace side of an entry from a node's path, modification date and size;
	 * folders get size 0 and a null node yields null, mirroring toRepositoryFileInfo.
	 */
	private WorkspaceFileInfo toWorkspaceFileInfo(WorkspaceNode wNode) {
		if (wNode != null) {
			WorkspaceFileInfo wfi = new WorkspaceFileInfo();
			wfi.setPath(wNode.getPath());
			wfi.setLastModifiedDate(wNode.getLastModifiedDate());
			if (wNode instanceof WorkspaceFile) {
				WorkspaceFile wf = (WorkspaceFile) wNode;
				wfi.setSize(wf.getSize());
			} else {
				wfi.setSize(0L);
			}
			return wfi;
		}
		return null;

	}

	/**
	 * Makes sure a workspace folder exists at the repository container's path and, when recurse is
	 * true, walks the repository tree depth first, syncing subfolders always and files only when
	 * includeFiles is true.
	 */
	private void doSynchronizeWorkspaceContainer(Workspace w, RepositoryContainer rc, boolean recurse,
			boolean includeFiles) throws RepositoryItemNotFoundException, WorkspaceItemNotFoundException, IOException {
		WorkspaceNode wn = null;

		try {
			wn = workspaceService.getByPath(w, rc.getPath());
			// A workspace file sitting where the repository has a folder is deleted so the folder
			// can be created at that path.
			if (wn instanceof WorkspaceFile) {
				// the folder isn't a folder in the workspace, so delete it...
				workspaceService.deleteNode(wn);
				wn = null;
			}
		} catch (WorkspaceItemNotFoundException e) {
		}

		if (wn == null) {
			try {
				workspaceService.createContainerByPath(w, rc.getPath());
			} catch (WorkspaceItemExistsException e) {
				// The node was just found missing or deleted, so an exists error here means the
				// workspace changed underneath; it is turned into an unchecked exception.
				throw new IllegalStateException("Workspace item exists but should not", e);
			}
		}

		// With recurse false only the folder itself is ensured; the children are left to the
		// caller.
		if (recurse) {
			List<RepositoryNode> children = repositoryService.getChildren(rc.getPath());
			for (RepositoryNode rn : children) {
				if (rn instanceof RepositoryFile) {
					if (includeFiles) {
						// Files found while recursing are synchronized with a null version
						// argument.
						doSynchronizeWorkspaceFile(w, (RepositoryFile) rn, null);
					}
				} else {
					doSynchronizeWorkspaceContainer(w, (RepositoryContainer) rn, true, includeFiles);
				}
			}
		}
	}

	@Required
	public void setEventSender(EventSender eventSender) {
		this.eventSender = eventSender;
	}

	@Required
	public void setDepotService(DepotService depotService) {
		this.depotService = depotService;
	}

	@Required
	public void setUnsecuredRepositoryService(RepositoryService unsecuredRepositoryService) {
		this.unsecuredRepositoryService = unsecuredRepositoryService;
	}

	/**
	 * Wraps the given source so status messages come from the configured bundle instead of the
	 * default accessor.
	 */
	public void setMessageSource(MessageSource messageSource) {
		this.messageSource = new MessageSourceAccessor(messageSource);
	}

	/**
	 * Single-item form of getVersionAllItems; the one-element list is created here, so the sort in
	 * the callee does not touch caller data.
	 */
	@Transactional
	public void getVersion(Workspace w, VersionSpecification vs) throws WorkspaceItemNotFoundException, IOException,
			VersionException, RepositoryItemNotFoundException {
		Assert.notNull(vs, "Version specification is required");
		List<VersionSpecification> vss = new ArrayList<VersionSpecification>(1);
		vss.add(vs);
		getVersionAllItems(w, vss);
	}

	/**
	 * Brings the requested repository items into the workspace under the workspace lock. The
	 * caller's list is sorted in place before processing. File specs sync that file at the given
	 * version; folder specs either recurse with files or, without subfolders, sync only the folder
	 * and its direct file children.
	 */
	@Transactional
	public void getVersionAllItems(Workspace w, List<VersionSpecification> vss) throws WorkspaceItemNotFoundException,
			IOException, VersionException, RepositoryItemNotFoundException {
		Assert.notNull(w, "Workspace is required");
		Assert.notEmpty(vss, "Version specifications are required");

		// ordering is important here
		Collections.sort(vss);

		// Stays null if doLock throws, and doUnlock is still reached through the finally block.
		WorkspaceLock l = null;
		try {
			l = doLock(w, "get version all items");

			for (VersionSpecification vs : vss) {
				// First ensure that the file exists in the repository
				RepositoryNode rNode = repositoryService.getByPath(vs.getPath());

				// A missing path throws from getByPath above and aborts the whole batch before
				// later specs run.
				if (rNode instanceof RepositoryFile) {
					RepositoryFile rFile = (RepositoryFile) rNode;
					doSynchronizeWorkspaceFile(w, rFile, vs.getVersion());
					continue;
				}

				// Any node that is not a file is cast to a container.
				RepositoryContainer rContainer = (RepositoryContainer) rNode;

				if (vs.isIncludeSubFolders()) {
					doSynchronizeWorkspaceContainer(w, rContainer, true, true);
				} else {
					// Here direct children are synced with "*" rather than the spec's own version,
					// unlike the file branch above and unlike doGetSpecificVersions.
					doSynchronizeWorkspaceContainer(w, rContainer, false, true);
					// Now, create folders and get all of
					// the versionable children
					List<RepositoryNode> children = repositoryService.getChildren(rContainer.getPath());
					for (RepositoryNode child : children) {
						if (child instanceof RepositoryFile) {
							RepositoryFile rFile = (RepositoryFile) child;
							doSynchronizeWorkspaceFile(w, rFile, "*");
						}
					}
				}
			}
		} finally {
			// The lock is released whether the loop completes or throws.
			doUnlock(l);
		}
	}

	/**
	 * Non-admin form: entries that exist only in the repository and are not checked out are reset
	 * to unsynced.
	 */
	boolean populateSynchronizationEntry(Workspace w, SynchronizationEntry se, boolean includeAvailableVersions) {
		return populateSynchronizationEntry(w, se, includeAvailableVersions, false);
	}

	/**
	 * Fills an entry's repository info, workspace info, file status and synchronization status
	 * from the live nodes. Returns false, leaving the entry unpopulated, when the path is a folder
	 * on one side and missing on the other or a folder on both sides, so callers drop folders from
	 * file listings. A null workspace skips the workspace lookup entirely.
	 */
	boolean populateSynchronizationEntry(Workspace w, SynchronizationEntry se, boolean includeAvailableVersions,
			boolean isAdmin) {

		WorkspaceNode wNode = null;
		RepositoryNode rNode = null;

		if (w != null) {
			try {
				wNode = workspaceService.getByPath(w, se.getPath());
			} catch (WorkspaceItemNotFoundException e) {
				// ignore, marked file missing later...
			}
		}

		try {
			// An access-denied repository item is treated as missing, so the caller sees it as
			// workspace-only or non-existent rather than getting an error.
			rNode = repositoryService.getByPath(se.getPath());
		} catch (RepositoryItemNotFoundException e) {
			// ignore, marked file missing later...
		} catch (AccessDeniedException e) {
			// ignore, marked file missing later...
		}

		if (wNode == null && rNode instanceof RepositoryContainer) {
			return false;
		}

		if (wNode instanceof WorkspaceContainer && rNode == null) {
			return false;
		}

		if (wNode instanceof WorkspaceContainer && rNode instanceof RepositoryContainer) {
			// both are folders, and by extension, they
			// are the same
			return false;
		}

		se.setRepositoryFileInfo(toRepositoryFileInfo(rNode, includeAvailableVersions));
		se.setWorkspaceFileInfo(toWorkspaceFileInfo(wNode));

		// Four file states from the two infos: neither present gives NON_EXISTENT, workspace only
		// gives WORKSPACE_ONLY, repository only gives REPOSITORY_ONLY, both gives
		// WORKSPACE_AND_REPOSITORY.
		if (se.getWorkspaceFileInfo() == null && se.getRepositoryFileInfo() == null) {
			se.setFileStatus(SynchronizationEntry.FileStatus.NON_EXISTENT);
		} else if (se.getWorkspaceFileInfo() != null && se.getRepositoryFileInfo() == null) {
			se.setFileStatus(SynchronizationEntry.FileStatus.WORKSPACE_ONLY);
		} else if (se.getWorkspaceFileInfo() == null && se.getRepositoryFileInfo() != null) {
			se.setFileStatus(SynchronizationEntry.FileStatus.REPOSITORY_ONLY);
		} else {
			se.setFileStatus(SynchronizationEntry.FileStatus.WORKSPACE_AND_REPOSITORY);
		}

		// An entry marked for add, or one never synchronized (no synchronization date), is always
		// NOT_SYNCED regardless of timestamps.
		if (se.getCheckoutStatus() == CheckoutStatus.MARKED_FOR_ADD || se.getSynchronizationDate() == null) {
			se.setSynchronizationStatus(SynchronizationStatus.NOT_SYNCED);
		} else {

			// The debug lines dereference both file infos and their dates, so they run only when
			// both sides exist, and assume each carries a last-modified date.
			if (log.isDebugEnabled() && se.getWorkspaceFileInfo() != null && se.getRepositoryFileInfo() != null) {
				log.debug("Setting sync information for " + se.getPath());
				log.debug("          real workspace timestamp " + se.getWorkspaceFileInfo().getLastModifiedDate().getTime());
				log.debug("         real repository timestamp " + se.getRepositoryFileInfo().getLastModifiedDate().getTime());
				log.debug("     truncated workspace timestamp "
						+ DateUtils.truncate(se.getWorkspaceFileInfo().getLastModifiedDate(), Calendar.SECOND).getTime());
				log.debug("    truncated repository timestamp "
						+ DateUtils.truncate(se.getRepositoryFileInfo().getLastModifiedDate(), Calendar.SECOND).getTime());
				log.debug("               real workspace size " + se.getWorkspaceFileInfo().getSize());
				log.debug("              real repository size " + se.getRepositoryFileInfo().getSize());
			}

			// An entry that now exists on only one side is treated as if it
			// had never been synced.
			if (!isAdmin
					&& (se.getWorkspaceFileInfo() == null && se.getRepositoryFileInfo() != null && se.getCheckoutStatus() != CheckoutStatus.CHECKED_OUT)
					|| (se.getWorkspaceFileInfo() != null && se.getRepositoryFileInfo() == null)) {
				se.setSynchronizationStatus(SynchronizationStatus.NOT_SYNCED);
				se.setSynchronizationFileInfo(null);
				se.setSynchronizationDate(null);
			} else {
				// Determine the synchronization status. The check order is
				// important here.
				if (se.getRepositoryFileInfo() != null && se.getRepositoryFileInfo().getVersion() != null
						&& se.getSynchronizationFileInfo() != null && se.getSynchronizationFileInfo().getVersion() != null
						&& !se.getRepositoryFileInfo().getVersion().equals(se.getSynchronizationFileInfo().getVersion())) {
					// If both repository and sync versions are not null, check
					// if they are the same
					se.setSynchronizationStatus(SynchronizationStatus.OUT_OF_SYNC);
				} else if (se.getWorkspaceFileInfo() != null
						&& DateUtils.truncate(se.getWorkspaceFileInfo().getLastModifiedDate(), Calendar.SECOND).equals(
								DateUtils.truncate(se.getRepositoryFileInfo().getLastModifiedDate(), Calendar.SECOND))
						&& se.getWorkspaceFileInfo().getSize().equals(se.getRepositoryFileInfo().getSize())) {
					// check if last modified date and size is the same
					se.setSynchronizationStatus(SynchronizationStatus.IN_SYNC);
				} else {
					se.setSynchronizationStatus(SynchronizationStatus.OUT_OF_SYNC);
				}
			}
		}
		return true;
	}

	/**
	 * Collects repository files under each given path that are unversioned, not checked out and
	 * not locked. All visits share one list, so overlapping inputs such as "/d" and "/d/sub" list
	 * files under "/d/sub" twice.
	 */
	@Transactional
	public List<String> getEnableVersioningPaths(List<String> ps) throws RepositoryItemNotFoundException {
		Assert.notEmpty(ps, "Paths are required");

		List<String> filePaths = new ArrayList<String>();

		for (String p : ps) {
			// false selects unversioned files, the candidates for enabling versioning.
			GetFilePathsRepositoryVisitor v = new GetFilePathsRepositoryVisitor(filePaths, false);
			repositoryVisitorService.visit(p, v, true, true);
		}

		return filePaths;
	}

	/**
	 * Same walk as getEnableVersioningPaths but selecting files that are already versioned, with
	 * the same duplicate behaviour for overlapping paths.
	 */
	@Transactional
	public List<String> getDisableVersioningPaths(List<String> ps) throws RepositoryItemNotFoundException {
		Assert.notEmpty(ps, "Paths are required");

		List<String> filePaths = new ArrayList<String>();

		for (String p : ps) {
			GetFilePathsRepositoryVisitor v = new GetFilePathsRepositoryVisitor(filePaths, true);
			repositoryVisitorService.visit(p, v, true, true);
		}

		return filePaths;
	}

	/**
	 * Lists every stored entry of the workspace as checkin entries without checking live workspace
	 * or repository state.
	 */
	@Transactional(readOnly = true)
	public List<CheckinEntry> getAllCheckinEntries(Workspace w) {
		Assert.notNull(w, "Workspace is required");
		List<SynchronizationEntry> ses = synchronizationEntryDao.findAll(w.getIdentifier());
		return toCheckinEntries(ses);
	}

	/**
	 * Returns populated entries under the given paths that are checked out, or also those marked
	 * for add when includeMarkedForAdd is true. File-pile paths are looked up exactly in one
	 * query; folder-pile paths are queried one by one, then every entry goes through
	 * populateSynchronizationEntry and folder results are dropped.
	 */
	@Transactional(readOnly = true)
	public List<SynchronizationEntry> getCheckinSynchronizationEntriesByPaths(Workspace w, List<String> paths,
			boolean includeMarkedForAdd) {
		Assert.notNull(w, "Workspace is required");
		Assert.notEmpty(paths, "Paths are required");

		WorkspacePathPiler piler = new WorkspacePathPiler(workspaceService, repositoryService, w, paths);

		if (piler.getFilePile().isEmpty() && piler.getFolderPile().isEmpty())
			return new ArrayList<SynchronizationEntry>(0);

		List<SynchronizationEntry> ses = new ArrayList<SynchronizationEntry>(paths.size());

		if (!piler.getFilePile().isEmpty()) {
			if (!includeMarkedForAdd) {
				// Without marked-for-add, only checked-out entries are considered.
				ses.addAll(synchronizationEntryDao.findCheckedOutEntriesByPaths(w.getIdentifier(), piler.getFilePile()));
			} else {
				ses.addAll(synchronizationEntryDao.findCheckinEntriesByPaths(w.getIdentifier(), piler.getFilePile()));
			}
		}

		if (piler.getFolderPile().isEmpty() == false) {
			for (String p : piler.getFolderPile()) {
				List<SynchronizationEntry> entries = null;
				if (!includeMarkedForAdd) {
					entries = synchronizationEntryDao.findCheckedOutEntriesByPath(w.getIdentifier(), p, true);
				} else {
					entries = synchronizationEntryDao.findCheckinEntriesByPath(w.getIdentifier(), p, true);
				}
				if (entries != null) {
					// Duplicates between folder results and earlier results are skipped with
					// List.contains, so matching depends on SynchronizationEntry's equals.
					if (ses.size() > 0) {
						for (SynchronizationEntry entry : entries) {
							if (!ses.contains(entry)) {
								ses.add(entry);
							}
						}
					} else {
						ses.addAll(entries);
					}
				}
			}
		}

		List<SynchronizationEntry> ret = new ArrayList<SynchronizationEntry>(ses.size());
		for (SynchronizationEntry se : ses) {
			// Entries that resolve to folders are filtered out here.
			if (populateSynchronizationEntry(w, se, false)) {
				ret.add(se);
			}
		}
		return ret;
	}

	@Override
	@Transactional(readOnly = true)
	public List<CheckinEntry> getCheckinEntries(Workspace w, List<String> paths) {
		Assert.notNull(w, "Workspace is required");
		Assert.notEmpty(paths, "Paths are required");

		List<SynchronizationEntry> ses = getCheckinSynchronizationEntriesByPaths(w, paths, true);
		return toCheckinEntries(ses);
	}

	/**
	 * Converts entries to checkin entries: checked-out entries carry the version recorded at their
	 * last sync, marked-for-add entries carry no version, and entries in any other checkout state
	 * are left out.
	 */
	private List<CheckinEntry> toCheckinEntries(List<SynchronizationEntry> ses) {
		List<CheckinEntry> ces = new ArrayList<CheckinEntry>(ses.size());
		if (ses.isEmpty() == false) {
			for (SynchronizationEntry se : ses) {
				if (se.getCheckoutStatus() == CheckoutStatus.CHECKED_OUT) {
					CheckinEntry ce = new CheckinEntry(se.getPath(), se.getSynchronizationFileInfo().getVersion(),
							CheckinStatus.CHECKED_OUT);
					ces.add(ce);
				} else if (se.getCheckoutStatus() == CheckoutStatus.MARKED_FOR_ADD) {
					CheckinEntry ce = new CheckinEntry(se.getPath(), null, CheckinStatus.MARKED_FOR_ADD);
					ces.add(ce);
				}
			}
		}
		return ces;
	}

	/**
	 * Checks in or adds every path as one all-or-nothing batch under the workspace lock. A first
	 * pass expands folders and validates paths into a list of entries; a second pass adds
	 * marked-for-add files to the repository or checks in existing ones, recording each failure in
	 * an action status instead of stopping. Any recorded failure throws BatchCheckinException,
	 * which rollbackFor makes roll the transaction back.
	 */
	@Transactional(rollbackFor = BatchCheckinException.class)
	public List<Resource> checkinAllItems(Workspace w, CheckinSpecifier cs, List<String> paths)
			throws BatchCheckinException {
		Assert.notNull(w, "Workspace is required");
		Assert.notNull(cs, "Checkin specifier is required");

		List<Resource> resourcesAdded = new ArrayList<Resource>();

		ActionStatusHelper ash = new ActionStatusHelper(messageSource, new ActionStatus(
				"SynchronizationService.checkin.status"));

		WorkspaceLock l = null;
		try {
			l = doLock(w, "atomic checkin");

			// A custom version type must carry non-blank version text before any item is touched.
			if (cs.getVersionType() == CheckinSpecifier.VersionType.CUSTOM) {
				// Sanity check
				Assert.hasText(cs.getCustomVersion(), "Custom version is required");
			}

			// Holds the entries to process in the second pass; a folder path contributes every
			// stored checkin entry beneath it.
			List<SynchronizationEntry> ses = new ArrayList<SynchronizationEntry>();
			for (String p : paths) {

				WorkspaceNode wNode = null;
				try {
					wNode = workspaceService.getByPath(w, p);
				} catch (WorkspaceItemNotFoundException e) {
					// A path missing from the workspace is recorded as an error and skipped, but
					// the batch continues so all errors are reported together.
					ash.addActionStatusEntry(p, "error.forAdd.fileMissing");
					continue;
				}
				// A folder path adds the checkin entries beneath that folder, skipping paths
				// already collected.
				if (wNode instanceof WorkspaceContainer) {
					for (SynchronizationEntry entry : synchronizationEntryDao.findCheckinEntriesByPath(w.getIdentifier(), p, true)) {
						boolean collected = false;
						for (SynchronizationEntry known : ses) {
							collected |= known.getPath().equals(entry.getPath());
						}
						if (!collected) {
							ses.add(entry);
						}
					}
					continue;
				}

				// A path with no stored entry gets a fresh in-memory entry for this workspace.
				SynchronizationEntry se = synchronizationEntryDao.findByPath(w.getIdentifier(), p);
				if (se == null) {
					se = new SynchronizationEntry();
					se.setWorkspaceIdentifier(w.getIdentifier());
					se.setPath(p);
				}

				// Sanity check
				if ((se.getCheckoutStatus() == CheckoutStatus.NOT_CHECKED_OUT)) {
					if (!cs.isCheckoutInPlace()) {
						ash.addActionStatusEntry(p, "error.fileNotCheckedOut");
						continue;
					}
				}
				ses.add(se);
			}

			// Second pass: each entry is handled on its own, and its exceptions become status
			// entries rather than aborting the loop.
			for (SynchronizationEntry se : ses) {
				if (se.getCheckoutStatus() == CheckoutStatus.MARKED_FOR_ADD) {
					try {
						WorkspaceNode wNode = workspaceService.getByPath(w, se.getPath());

						if (wNode instanceof WorkspaceFile) {
							// ensure that a repository file is created
							WorkspaceFile wFile = (WorkspaceFile) wNode;

							// store the workspace file in the repository
							syncRepository(w, wFile.getPath(), cs.getComment());

							// syncRepository has just stored the workspace file, so it is re-read
							// here to get the new repository file.
							RepositoryFile rFile = (RepositoryFile) repositoryService.getByPath(wFile.getPath());

							if (cs.isEnableVersioningForNewFiles()) {
								// We are handling a versioned repository file
								String newVersion = null;
								// New files start at "1.0" for a major checkin, "0.1" for a minor
								// one, or the custom text otherwise.
								if (cs.getVersionType() == CheckinSpecifier.VersionType.MAJOR) {
									newVersion = "1.0";
								} else if (cs.getVersionType() == CheckinSpecifier.VersionType.MINOR) {
									newVersion = "0.1";
								} else {
									newVersion = cs.getCustomVersion();
								}

								// enable versioning with super user authority
								RunAsContext rac = runAsManager.buildRunWithAuthorityContext(
										new String[] { AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier() });
								// Elevated authority is switched on only around enableVersioning
								// and reset in finally, so it is dropped even when enabling fails.
								try {
									rac.run();
									rFile = repositoryService.enableVersioning(rFile.getPath(), newVersion, cs.getComment());
								} finally {
									rac.reset();
								}
							}
							resourcesAdded.add(RepositoryResourceProvider.toResource(rFile));
							// Records the workspace file against the repository result so later
							// status checks compare against this checkin.
							doStoreViewEntry(w, wNode.getPath(), wFile, rFile);
						} else {
							// A workspace folder that was marked for add cannot be added as a
							// file.
							ash.addActionStatusEntry(se.getPath(), "error.forAdd.folderExists");
						}
					} catch (WorkspaceItemNotFoundException e) {
						ash.addActionStatusEntry(se.getPath(), "error.forAdd.fileMissing");
					} catch (InvalidPathException e) {
						ash.addActionStatusEntry(se.getPath(), "error.forAdd.invalidPath");
					} catch (WorkspaceItemExistsException e) {
						ash.addActionStatusEntry(se.getPath(), "error.forAdd.fileExists");
					} catch (RepositoryFileExistsException e) {
						ash.addActionStatusEntry(se.getPath(), "error.forAdd.parentFileExists");
					} catch (RepositoryItemExistsException e) {
						ash.addActionStatusEntry(se.getPath(), "error.forAdd.folderExists");
					} catch (RepositoryItemIllegalStateException e) {
						ash.addActionStatusEntry(se.getPath(), "error.forAdd.fileState", e.getState().getName()
								.toLowerCase());
					} catch (IOException e) {
						ash.addActionStatusEntry(se.getPath(), "error.forAdd.IOError");
					} catch (VersionException e) {
						ash.addActionStatusEntry(se.getPath(), "error.forAdd.invalidVersion");
					} catch (PermissionRequiredAccessDeniedException e) {
						ash.addActionStatusEntry(se.getPath(), "error.permissionRequired");
					} catch (PrivilegeRequiredAccessDeniedException e) {
						ash.addActionStatusEntry(se.getPath(), "error.privilegeRequired");
					} catch (Throwable t) {
						// The catch-all keeps one item's unexpected failure from hiding the errors
						// of the rest; its message is passed into the status text.
						log.error("An unexpected error occurred adding items to the repository", t);
						ash.addActionStatusEntry(se.getPath(), "error.forAdd.unexpectedError", t.getMessage());
					}
				} else {
					// We have a regular checkin on our hands
					try {
						RepositoryNode rNode = repositoryService.getByPath(se.getPath());
						if (rNode instanceof RepositoryFile) {
							RepositoryFile rFile = (RepositoryFile) rNode;
							// Files not yet checked out are checked out in place just before
							// checkin; this happens only for entries that passed the earlier
							// in-place check.
							if (se.getCheckoutStatus() != CheckoutStatus.CHECKED_OUT && cs.isCheckoutInPlace()) {
								repositoryService.checkoutInPlace(rFile.getPath());
							}
							WorkspaceNode wNode = workspaceService.getByPath(w, se.getPath());
							RepositoryCheckinSpecification rcs = toRepositoryCheckinSpecification(cs);
							rFile = repositoryService.checkin(rFile.getPath(), rcs);
							resourcesAdded.add(RepositoryResourceProvider.toResource(rFile));
							// The workspace node is cast to a file; the repository side was
							// already confirmed to be a file.
							doStoreViewEntry(w, wNode.getPath(), (WorkspaceFile) wNode, rFile);
						} else {
							// A repository folder at the path cannot be checked in as a file.
							ash.addActionStatusEntry(se.getPath(), "error.folderExists");
						}
					} catch (WorkspaceItemNotFoundException e) {
						ash.addActionStatusEntry(se.getPath(), "error.fileMissing");
					} catch (RepositoryItemNotFoundException e) {
						ash.addActionStatusEntry(se.getPath(), "error.fileMissing");
					} catch (CheckoutException e) {
						ash.addActionStatusEntry(se.getPath(), "error.fileCheckedOut");
					} catch (CheckinException e) {
						ash.addActionStatusEntry(se.getPath(), "error.fileCheckedOut");
					} catch (VersionException e) {
						ash.addActionStatusEntry(se.getPath(), "error.invalidVersion");
					} catch (RepositoryItemLockedException e) {
						ash.addActionStatusEntry(se.getPath(), "error.fileLocked");
					} catch (CheckedoutException e) {
						ash.addActionStatusEntry(se.getPath(), "error.fileCheckedOut");
					} catch (RepositoryItemIllegalStateException e) {
						ash.addActionStatusEntry(se.getPath(), "error.fileState", e.getState().getName().toLowerCase());
					} catch (PermissionRequiredAccessDeniedException e) {
						ash.addActionStatusEntry(se.getPath(), "error.permissionRequired");
					} catch (PrivilegeRequiredAccessDeniedException e) {
						ash.addActionStatusEntry(se.getPath(), "error.privilegeRequired");
					} catch (Throwable t) {
						log.error("An unexpected error occurred checking in existing items in to the repository", t);
						ash.addActionStatusEntry(se.getPath(), "error.unexpectedError", t.getMessage());
					}
				}
			}

			ActionStatus as = ash.endAndGetActionStatus();
			// Throwing here skips the status reset that follows, so checkout states only change
			// after a batch with no errors; the reset is applied to the caller's paths, not to the
			// per-file paths expanded from folders.
			if (as.getEntries().size() > 0)
				throw new BatchCheckinException(as, "Bulk checkin of items failed");

			// update the synchronization entries if everything checked out
			// correctly
			synchronizationEntryDao.updateCheckoutStatusByPaths(w.getIdentifier(), CheckoutStatus.NOT_CHECKED_OUT, paths);
		} finally {
			doUnlock(l);
		}

		// Holds one resource per repository file added or checked in, in processing order.
		return resourcesAdded;
	}

	/**
	 * Repository visitor that turns every visited file into a populated synchronization entry for
	 * one workspace, reusing a stored entry when there is one and creating an unsaved one
	 * otherwise.
	 */
	private class GetSynchronizationEntriesVisitor implements RepositoryVisitor {

		private final List<SynchronizationEntry> synchronizationEntries = new ArrayList<SynchronizationEntry>();
		private final Workspace w;
		private final boolean includeAvailableVersions;

		public GetSynchronizationEntriesVisitor(Workspace w, boolean includeAvailableVersions) {
			this.w = w;
			this.includeAvailableVersions = includeAvailableVersions;
		}

		public List<SynchronizationEntry> getSynchronizationEntries() {
			return synchronizationEntries;
		}

		/**
		 * Only files produce entries; every node returns true to the visitor service.
		 */
		public boolean visit(RepositoryNode rNode) {
			if (rNode instanceof RepositoryFile) {
				RepositoryFile rFile = (RepositoryFile) rNode;
				SynchronizationEntry se = synchronizationEntryDao.findByPath(w.getIdentifier(), rFile.getPath());
				if (se == null) {
					se = new SynchronizationEntry();
					se.setWorkspaceIdentifier(w.getIdentifier());
					se.setPath(rFile.getPath());
				}
				if (populateSynchronizationEntry(w, se, includeAvailableVersions)) {
					synchronizationEntries.add(se);
				}
			}
			return true;
		}
	}

	/**
	 * Repository visitor that appends file paths to a caller-supplied list, selecting versioned
	 * files when includeVersioned is true and unversioned ones when false.
	 */
	private class GetFilePathsRepositoryVisitor implements RepositoryVisitor {

		private final List<String> filePaths;
		private final boolean includeVersioned;

		public GetFilePathsRepositoryVisitor(List<String> filePaths, boolean includeVersioned) {
			this.filePaths = filePaths;
			this.includeVersioned = includeVersioned;
		}

		public boolean visit(RepositoryNode rn) {
			if (rn instanceof RepositoryFile) {
				RepositoryFile rf = (RepositoryFile) rn;
				// Checked-out or locked files are never listed, whatever their versioning state.
				if ((rf.isVersioned() == this.includeVersioned) && !rf.isCheckedOut() && !rf.isLocked()) {
					filePaths.add(rf.getPath());
				}
				return true;
			} else {
				// For folders the visitor returns whether the inherited content-writable check
				// passes for that node.
				return doIsStateContentWritable(rn, null);
			}
		}
	}

	/**
	 * Looks up one path without folder recursion; returns null when the path is a folder on either
	 * side, because populateSynchronizationEntry drops it.
	 */
	@Transactional(readOnly = true)
	public SynchronizationEntry getSynchronizationEntry(Workspace w, String path) {
		Assert.notNull(w, "Workspace is required");
		Assert.hasText(path, "Path is required");

		List<String> paths = new ArrayList<String>(1);
		paths.add(path);
		List<SynchronizationEntry> ses = doGetSynchronizationEntries(w, paths, false, false);

		if (ses != null && ses.isEmpty() == false) {
			return ses.get(0);
		}

		return null;
	}

	/**
	 * Recursive lookup without available versions.
	 */
	@Transactional(readOnly = true)
	public List<SynchronizationEntry> getSynchronizationEntries(Workspace w, List<String> paths) {
		Assert.notNull(w, "Workspace is required");
		Assert.notEmpty(paths, "Paths are required");
		return doGetSynchronizationEntries(w, paths, false, true);
	}

	/**
	 * Recursive lookup that also fills each repository file's list of version names.
	 */
	@Transactional(readOnly = true)
	public List<SynchronizationEntry> getSynchronizationEntriesWithAvailableVersions(Workspace w, List<String> paths) {
		Assert.notNull(w, "Workspace is required");
		Assert.notEmpty(paths, "Paths are required");
		return doGetSynchronizationEntries(w, paths, true, true);
	}

	/**
	 * Resolves each requested path to entries: stored entries are used as is, unstored repository
	 * folders expand through GetSynchronizationEntriesVisitor when recurse is true, and anything
	 * else gets a new unsaved entry. Every entry is then populated and kept only if
	 * populateSynchronizationEntry accepts it.
	 */
	private List<SynchronizationEntry> doGetSynchronizationEntries(Workspace w, List<String> paths,
			boolean includeAvailableVersions, boolean recurse) {

		List<SynchronizationEntry> ses = new ArrayList<SynchronizationEntry>();

		Map<String, SynchronizationEntry> sesByPath = loadSynchronizationEntriesByPath(w, paths);

		for (String path : paths) {
			SynchronizationEntry se = null;
			// Look up the item by the path requested
			if (sesByPath.containsKey(path)) {
				se = sesByPath.get(path);
			} else {
				// The item has either never been synced or has been removed
				RepositoryNode rNode = null;
				try {
					rNode = repositoryService.getByPath(path);
				} catch (RepositoryItemNotFoundException e) {
					// ignore, issue later
				} catch (AccessDeniedException e) {
					// ignore, issue later
				}

				// Expansion happens only for paths with no stored entry; a folder path that has a
				// stored entry is populated directly and then dropped as a folder.
				if (recurse && rNode != null && rNode instanceof RepositoryContainer) {
					GetSynchronizationEntriesVisitor gsev = new GetSynchronizationEntriesVisitor(w,
							includeAvailableVersions);
					try {
						repositoryVisitorService.visit(path, gsev, true, true);
					} catch (RepositoryItemNotFoundException e) {
						// ignore, issue later
					}
					if (gsev.getSynchronizationEntries().isEmpty() == false) {
						ses.addAll(gsev.getSynchronizationEntries());
					}
					// The folder itself never becomes an entry; only the files found beneath it
					// do.
					continue;
				}

				// Item was never synced, so we just create a new entry
				se = new SynchronizationEntry();
				se.setWorkspaceIdentifier(w.getIdentifier());
				se.setPath(path);
			}

			// Now, populate the synchronization entry, skipping it when
			// necessary
			if (!populateSynchronizationEntry(w, se, includeAvailableVersions)) {
				continue;
			}
			ses.add(se);
		}

		return ses;
	}

	/**
	 * Lists the workspace's checkin entries selected by the DAO with l and n passed through,
	 * keeping only populated entries that are marked for add or still have a repository item.
	 */
	@Transactional(readOnly = true)
	public List<SynchronizationEntry> getCheckinSynchronizationEntries(Workspace w, String l, String n) {
		Assert.notNull(w, "Workspace is required");

		List<SynchronizationEntry> ses = synchronizationEntryDao.findCheckinEntries(w.getIdentifier(), l, n);

		List<SynchronizationEntry> ret = new ArrayList<SynchronizationEntry>(ses.size());

		for (SynchronizationEntry se : ses) {
			if (populateSynchronizationEntry(w, se, false)) {
				// Entries whose repository item is gone are dropped unless they are marked for
				// add.
				if ((se.getCheckoutStatus() == CheckoutStatus.MARKED_FOR_ADD) || (se.getRepositoryFileInfo() != null)) {
					ret.add(se);
				}
			}
		}
		return ret;
	}

	/**
	 * Lists checked-out entries across users for callers holding the manage-checked-out-files
	 * privilege. Only entries owned by the current user are matched against their workspace; other
	 * users' entries are populated with a null workspace, so their workspace side is never read.
	 */
	@Transactional(readOnly = true)
	public List<SynchronizationEntry> getAllCheckinSynchronizationEntries(Workspace w, String l, String n) {
		Assert.notNull(w, "Workspace is required");

		// The privilege check runs before any data is read, so a denied caller gets nothing.
		accessDecisionManager.checkPrivilege(DepotPrivileges.PRIVILEGE_MANAGE_CHECKEDOUT_FILES, depotMessages);

		List<SynchronizationEntry> ses = synchronizationEntryDao.findAllCheckedOutEntries(w.getIdentifier(), l, n);
		List<SynchronizationEntry> ret = new ArrayList<SynchronizationEntry>(ses.size());
		// Keyed by workspace identifier so each of the current user's workspaces is fetched once.
		Map<String, Workspace> workspaceCache = new HashMap<String, Workspace>();
		for (SynchronizationEntry se : ses) {
			Workspace ws = null;
			if (ServerSecurityContext.getCurrentUserId().equals(se.getUserId())) {
				ws = workspaceCache.get(se.getWorkspaceIdentifier());
				if (ws == null) {
					try {
						ws = workspaceService.getWorkspaceByIdentifier(se.getWorkspaceIdentifier());
					} catch (WorkspaceNotFoundException e) {
						// Not much to do here, maybe the workspace got deleted
						// somehow without the
						// system noticing, ignore it for now...
						log.error("Workspace was not found - ignoring these entries", e);
						// Skips only this entry; later entries of the same missing workspace will
						// try the lookup again because nothing is cached for it.
						continue;
					}
					workspaceCache.put(ws.getIdentifier(), ws);
				}
			}
			// Available versions are included here, unlike the per-workspace listing.
			if (populateSynchronizationEntry(ws, se, true)) {
				if ((se.getCheckoutStatus() == CheckoutStatus.MARKED_FOR_ADD) || (se.getRepositoryFileInfo() != null)) {
					ret.add(se);
				}
			}
		}
		return ret;
	}

	/**
	 * Single-path form of getLatestVersions; the includeFiles flag decides whether files are
	 * copied or only the folder structure is ensured.
	 */
	@Transactional
	public void getLatestVersion(Workspace w, String p, boolean includeSubFolders, boolean includeFiles)
			throws WorkspaceItemNotFoundException, WorkspaceItemExistsException, IOException,
			RepositoryItemNotFoundException {
		Assert.notNull(w, "Workspace is required");
		Assert.hasText(p, "Path is required");
		// use the "latest"
		List<VersionSpecification> vss = new ArrayList<VersionSpecification>(1);
		vss.add(new VersionSpecification(p, "*", includeSubFolders));
		doGetSpecificVersions(w, vss, includeFiles);
	}

	/**
	 * Builds one latest-version spec per path, all sharing the same subfolder flag, and syncs them
	 * without taking the workspace lock.
	 */
	@Transactional
	public void getLatestVersions(Workspace w, List<String> ps, boolean includeSubFolders, boolean includeFiles)
			throws WorkspaceItemNotFoundException, WorkspaceItemExistsException, IOException,
			RepositoryItemNotFoundException {
		Assert.notNull(w, "Workspace is required");
		Assert.notEmpty(ps, "Paths are required");
		// use the "latest"
		List<VersionSpecification> vss = new ArrayList<VersionSpecification>(ps.size());
		for (String p : ps) {
			vss.add(new VersionSpecification(p, "*", includeSubFolders));
		}
		doGetSpecificVersions(w, vss, includeFiles);
	}

	/**
	 * Single-spec form of getSpecificVersions.
	 */
	@Transactional
	public void getSpecificVersion(Workspace w, VersionSpecification vs) throws WorkspaceItemNotFoundException,
			WorkspaceItemExistsException, IOException, RepositoryItemNotFoundException {
		Assert.notNull(w, "Workspace is required");
		Assert.notNull(vs, "Version specification is required");
		List<VersionSpecification> vss = new ArrayList<VersionSpecification>(1);
		vss.add(vs);
		getSpecificVersions(w, vss);
	}

	/**
	 * Syncs each spec at its own version with files always included.
	 */
	@Transactional
	public void getSpecificVersions(Workspace w, List<VersionSpecification> vss) throws WorkspaceItemNotFoundException,
			WorkspaceItemExistsException, IOException, RepositoryItemNotFoundException {
		Assert.notNull(w, "Workspace is required");
		Assert.notEmpty(vss, "Version specifications are required");
		doGetSpecificVersions(w, vss, true);
	}

	/**
	 * Single-path form of checkoutAll.
	 */
	@Transactional
	public void checkout(Workspace w, String path) throws WorkspaceItemNotFoundException,
			RepositoryItemNotFoundException, CheckoutException, IOException {
		Assert.notNull(w, "Workspace is required");
		Assert.hasText(path, "Path is required");
		checkoutAll(w, Arrays.asList(path));
	}

	/**
	 * Checks out each path under the workspace lock: a file path is checked out directly and a
	 * folder path checks out every file beneath it, depth first. A missing path throws from
	 * getByPath and stops the batch.
	 */
	@Transactional
	public void checkoutAll(Workspace w, List<String> paths) throws WorkspaceItemNotFoundException,
			RepositoryItemNotFoundException, CheckoutException, IOException {
		Assert.notNull(w, "Workspace is required");
		Assert.notEmpty(paths, "Paths are required");

		List<String> verifiedPaths = new ArrayList<String>();

		WorkspaceLock l = null;
		try {
			l = doLock(w, "check out");
			for (String p : paths) {
				RepositoryNode rNode = repositoryService.getByPath(p);
				if (rNode instanceof RepositoryFile) {
					doCheckoutInternal(w, (RepositoryFile) rNode);
					continue;
				}

				doRecursiveCheckout(w, (RepositoryContainer) rNode, verifiedPaths);
			}

		} finally {
			doUnlock(l);
		}
	}

	/**
	 * Single-path form of markForAdd, with the same validation as markForAddAll.
	 */
	@Override
	@Transactional
	public void markForAdd(Workspace w, String p) throws SynchronizationItemException {
		Assert.notNull(w, "Workspace is required");
		Assert.hasText(p, "Path is required");
		doMarkForAdd(w, p);
	}

	/**
	 * Marks each path in order; the first path that fails throws and the remaining paths are not
	 * processed.
	 */
	@Transactional
	public void markForAddAll(Workspace w, List<String> ps) throws SynchronizationItemException {
		Assert.notNull(w, "Workspace is required");
		Assert.notEmpty(ps, "Paths are required");
		for (String p : ps) {
			doMarkForAdd(w, p);
		}
	}

	/**
	 * Single-path form of revertAll.
	 */
	@Override
	@Transactional
	public void revert(Workspace w, String path) throws RepositoryItemNotFoundException, WorkspaceItemNotFoundException,
			UndoCheckoutException, IOException {
		Assert.notNull(w, "Workspace is required");
		Assert.hasText(path, "Path is required");
		revertAll(w, Arrays.asList(path));
	}

	/**
	 * Under the workspace lock, undoes checkouts and restores workspace content for the given
	 * paths. Checked-out files are undone in the repository, re-synced into the workspace and
	 * announced with a revert event; entries not checked out (marked for add) are deleted. A final
	 * sweep undoes checkouts on requested paths not handled through a stored entry.
	 */
	@Transactional
	public void revertAll(Workspace w, List<String> paths) throws RepositoryItemNotFoundException,
			WorkspaceItemNotFoundException, UndoCheckoutException, IOException {
		Assert.notNull(w, "Workspace is required");
		Assert.notEmpty(paths, "Paths are required");

		WorkspaceLock l = null;
		try {
			l = doLock(w, "revert");
			// Marked-for-add entries are included so their stored records are removed too.
			List<SynchronizationEntry> ses = getCheckinSynchronizationEntriesByPaths(w, paths, true);
			Map<String, RepositoryNode> nodeCache = new HashMap<String, RepositoryNode>();
			// First, process checked out items
			for (SynchronizationEntry se : ses) {
				// Try to get the repository node
				RepositoryNode rNode = null;
				try {
					rNode = repositoryService.getByPath(se.getPath());
					// Cached by the node's own path so the sweep below can skip paths already
					// handled.
					nodeCache.put(rNode.getPath(), rNode);
				} catch (RepositoryItemNotFoundException e) {
					// ignore error, will relay later on
				}
				if (se.getCheckoutStatus() == CheckoutStatus.CHECKED_OUT) {
					if (rNode != null && rNode instanceof RepositoryFile) {
						try {
							RepositoryFile rFile = (RepositoryFile) rNode;
							// The repository checkout is undone before the workspace file is
							// re-synced, so the sync takes the repository's current content.
							repositoryService.undoCheckout(rFile.getPath());

							// Update the file
							doSynchronizeWorkspaceFile(w, rFile, null);

							// Generate an event
							DepotInfo di = DepotHelper.getDepotInfo(depotService, rFile.getPath());
							DepotFile df = DepotServiceImpl.toDepotFile(di.getDepot(), rFile);

							// The audit info records the action "reverted" on the depot file, and
							// the event pairs the revert with its post event inside one
							// transactional event.
							AuditInfo ai = AuditUtils.generateAuditInfo(df, "reverted");

							eventSender.send(new TransactionalEvent(new DepotFileEvent.DepotFileRevertEvent(df, ai),
									new DepotFileEvent.DepotFileRevertPostEvent(df, ai)));
						} catch (InvalidPathException e) {
							// Path and lookup failures while building the event are rethrown as
							// path-not-found for the repository path.
							throw new RepositoryPathNotFoundException(rNode.getPath(), e.getMessage(), e);
						} catch (ObjectNotFoundException e) {
							throw new RepositoryPathNotFoundException(rNode.getPath(), e.getMessage(), e);
						}
					} else {
						// Any checked-out entry whose node is not a file is treated as a container
						// and re-synced with subfolders and files.
						RepositoryContainer rContainer = (RepositoryContainer) rNode;
						doSynchronizeWorkspaceContainer(w, rContainer, true, true);
					}
					// Remove the checkout status
					synchronizationEntryDao.updateCheckoutStatusByPath(w.getIdentifier(),
							SynchronizationEntry.CheckoutStatus.NOT_CHECKED_OUT, se.getPath());
				} else {
					// Entries not checked out here are the marked-for-add ones, so reverting
					// forgets them entirely.
					synchronizationEntryDao.delete(se.getIdentifier());
				}
			}
			// sweep for any remaining checked out files
			for (String p : paths) {
				try {
					// here we suppress any messages that may be thrown because
					// we simply want to perform an undo on the file
					RepositoryNode rNode = nodeCache.get(p);
					// Only paths not cached above are looked up again; a repository file there
					// gets its checkout undone even if no stored entry existed for it.
					if (rNode == null) {
						rNode = repositoryService.getByPath(p);
						if (rNode != null && rNode instanceof RepositoryFile) {
							repositoryService.undoCheckout(p);
						}
					}
				} catch (UndoCheckoutException e) {
					// Undo failures still propagate, while other errors from the sweep, such as a
					// missing path, are ignored.
					throw e;
				} catch (Exception e) {
					// suppressed
				}
			}
		} finally {
			doUnlock(l);
		}
	}

	/**
	 * Reverts each workspace's paths in turn, each call taking and releasing that workspace's own
	 * lock; a failure stops the remaining workspaces.
	 */
	@Transactional
	public void revertWorkspaceItems(List<WorkspaceItems> wis) throws RepositoryItemNotFoundException,
			WorkspaceItemNotFoundException, UndoCheckoutException, IOException {
		Assert.notEmpty(wis, "Workspace items are required");
		for (WorkspaceItems wi : wis) {
			Workspace w = workspaceService.getWorkspaceByIdentifier(wi.getWorkspaceIdentifier());
			revertAll(w, wi.getPaths());
		}
	}

	/**
	 * Single-path form of undoCheckoutAll.
	 */
	@Override
	@Transactional
	public void undoCheckout(Workspace w, String path) throws UndoCheckoutException {
		Assert.notNull(w, "Workspace is required");
		Assert.hasText(path, "Path is required");
		undoCheckoutAll(w, Arrays.asList(path));
	}

	/**
	 * Under the workspace lock, undoes repository checkouts in place and clears checkout status,
	 * without re-syncing workspace content or sending events. Entries not checked out (marked for
	 * add) are deleted.
	 */
	@Transactional
	public void undoCheckoutAll(Workspace w, List<String> paths) throws UndoCheckoutException {
		Assert.notNull(w, "Workspace is required");
		Assert.notEmpty(paths, "Paths are required");

		WorkspaceLock l = null;
		try {
			l = doLock(w, "undoCheckout");
			List<SynchronizationEntry> ses = getCheckinSynchronizationEntriesByPaths(w, paths, true);
			Map<String, RepositoryNode> nodeCache = new HashMap<String, RepositoryNode>();
			// First, process checked out items
			for (SynchronizationEntry se : ses) {
				if (se.getCheckoutStatus() == CheckoutStatus.CHECKED_OUT) {
					// Try to get the repository node
					RepositoryNode rNode = null;
					// Existence and node lookup go through the separate unsecured repository
					// service; only the undo itself uses the regular service.
					if (unsecuredRepositoryService.existsByPath(se.getPath())) {
						try {
							rNode = unsecuredRepositoryService.getByPath(se.getPath());
							nodeCache.put(rNode.getPath(), rNode);
						} catch (RepositoryItemNotFoundException e) {
							// ignore error, will relay later on
						}
					}
					if (rNode != null && rNode instanceof RepositoryFile) {
						try {
							RepositoryFile rFile = (RepositoryFile) rNode;
							// If the item disappears before the undo, its entry is deleted; the
							// checkout-status update below still runs for the same path.
							repositoryService.undoCheckoutInPlace(rFile.getPath());
						} catch (RepositoryItemNotFoundException e) {
							// the repository item is gone, drop the entry
							synchronizationEntryDao.delete(se.getIdentifier());
						}
					}

					// Remove the checkout status
					synchronizationEntryDao.updateCheckoutStatusByPath(w.getIdentifier(),
							SynchronizationEntry.CheckoutStatus.NOT_CHECKED_OUT, se.getPath());
				} else {
					// As in revertAll, non-checked-out entries are the marked-for-add ones and are
					// removed.
					synchronizationEntryDao.delete(se.getIdentifier());
				}
			}
		} finally {
			doUnlock(l);
		}
	}

	@Transactional
	public void undoCheckoutWorkspaceItems(List<WorkspaceItems> wis) throws WorkspaceItemNotFoundException,
			UndoCheckoutException {
		Assert.notEmpty(wis, "Workspace items are required");
		for (WorkspaceItems wi : wis) {
			Workspace w = workspaceService.getWorkspaceByIdentifier(wi.getWorkspaceIdentifier());
			undoCheckoutAll(w, wi.getPaths());
		}
	}

	/**
	 * Deletes entries whose repository paths are no longer valid. Depot file events pass false as
	 * the DAO's second argument; depot container events and the generic delete and rename events
	 * pass true. Depot event types are tested first, so a depot event that also implements a
	 * generic stereotype takes the depot branch.
	 */
	public void onEvent(Event<?> event) throws RuntimeException {
		if (event instanceof DepotFileEvent) {
			if (event instanceof DepotFileEvent.DepotFileLogicalDeleteEvent) {
				DepotFileEvent.DepotFileLogicalDeleteEvent e = (DepotFileEvent.DepotFileLogicalDeleteEvent) event;
				if (log.isDebugEnabled()) {
					log.debug("Received depot file logical delete event, removing sync entries " + e);
				}
				synchronizationEntryDao.deleteAllByPath(((DepotFile) e.getSource()).getPath(), false);
			} else if (event instanceof DepotFileEvent.DepotFileMoveEvent) {
				DepotFileEvent.DepotFileMoveEvent e = (DepotFileEvent.DepotFileMoveEvent) event;
				if (log.isDebugEnabled()) {
					log.debug("Received depot file move event, removing sync entries " + e);
				}
				// The old path is rebuilt from the previous parent path plus "/" plus the item
				// name, e.g. "/depot/docs" and "a.txt" give "/depot/docs/a.txt"; entries under the
				// old path are deleted, not moved.
				synchronizationEntryDao.deleteAllByPath(e.getPreviousParent().getPath() + "/"
						+ ((DepotFile) e.getSource()).getName(), false);
			} else if (event instanceof DepotFileEvent.DepotFileRenameEvent) {
				DepotFileEvent.DepotFileRenameEvent e = (DepotFileEvent.DepotFileRenameEvent) event;
				if (log.isDebugEnabled()) {
					log.debug("Received depot file rename event, removing sync entries " + e);
				}
				// For renames the old path is the current parent path plus the previous name, e.g.
				// "/depot/docs" and "old.txt" give "/depot/docs/old.txt".
				synchronizationEntryDao.deleteAllByPath(e.getParent().getPath() + "/" + e.getPreviousName(), false);
			}
		} else if (event instanceof DepotContainerEvent) {
			if (event instanceof DepotContainerEvent.DepotContainerLogicalDeleteEvent) {
				DepotContainerEvent.DepotContainerLogicalDeleteEvent e = (DepotContainerEvent.DepotContainerLogicalDeleteEvent) event;
				if (log.isDebugEnabled()) {
					log.debug("Received depot container logical delete event, removing sync entries " + e);
				}
				synchronizationEntryDao.deleteAllByPath(((DepotContainer) e.getSource()).getPath(), true);
			} else if (event instanceof DepotContainerEvent.DepotContainerMoveEvent) {
				DepotContainerEvent.DepotContainerMoveEvent e = (DepotContainerEvent.DepotContainerMoveEvent) event;
				if (log.isDebugEnabled()) {
					log.debug("Received depot container move event, removing sync entries " + e);
				}
				synchronizationEntryDao.deleteAllByPath(e.getPreviousParent().getPath() + "/"
						+ ((DepotContainer) e.getSource()).getName(), true);
			} else if (event instanceof DepotContainerEvent.DepotContainerRenameEvent) {
				DepotContainerEvent.DepotContainerRenameEvent e = (DepotContainerEvent.DepotContainerRenameEvent) event;
				if (log.isDebugEnabled()) {
					log.debug("Received depot container rename event, removing sync entries " + e);
				}
				synchronizationEntryDao.deleteAllByPath(e.getParent().getPath() + "/" + e.getPreviousName(), true);
			}
		} else if (event instanceof LogicalDeleteEvent) {
			// Only sources that carry a path can be matched to entries; other sources are ignored.
			if (event.getSource() instanceof Referenceable) {
				Referenceable r = (Referenceable) event.getSource();
				if (log.isDebugEnabled()) {
					log.debug("Received referenceable delete event, removing sync entries " + event);
				}
				synchronizationEntryDao.deleteAllByPath(r.getPath(), true);
			}
		} else if (event instanceof RenameEvent) {
			if (event.getSource() instanceof Referenceable) {
				Referenceable r = (Referenceable) event.getSource();
				if (log.isDebugEnabled()) {
					log.debug("Received referenceable delete event, removing sync entries " + event);
				}
				// Generic rename events delete entries at the source's path as reported by the
				// event.
				synchronizationEntryDao.deleteAllByPath(r.getPath(), true);
			}
		}
	}

	/**
	 * Copies each spec's repository item into the workspace at the spec's version. With
	 * includeFiles false, a file spec is skipped and folder specs only create the folder
	 * structure. A missing path throws from getByPath and stops the loop.
	 */
	private void doGetSpecificVersions(Workspace w, List<VersionSpecification> vss, boolean includeFiles)
			throws RepositoryItemNotFoundException, IOException, WorkspaceItemNotFoundException {
		for (VersionSpecification vs : vss) {
			// First ensure that the file exists in the repository
			RepositoryNode rn = repositoryService.getByPath(vs.getPath());

			if (rn instanceof RepositoryFile) {
				if (!includeFiles) {
					continue;
				}
				RepositoryFile rf = (RepositoryFile) rn;
				doSynchronizeWorkspaceFile(w, rf, vs.getVersion());
				continue;
			}

			RepositoryContainer rc = (RepositoryContainer) rn;

			if (vs.isIncludeSubFolders()) {
				doSynchronizeWorkspaceContainer(w, rc, true, includeFiles);
			} else {
				// Without subfolders only the folder is ensured, then its direct file children are
				// synced at the spec's version.
				doSynchronizeWorkspaceContainer(w, rc, false, includeFiles);
				// Now, create folders and get all of the versionable children
				List<RepositoryNode> children = repositoryService.getChildren(rc.getPath());
				for (RepositoryNode child : children) {
					if (child instanceof RepositoryFile && includeFiles) {
						RepositoryFile rf = (RepositoryFile) child;
						doSynchronizeWorkspaceFile(w, rf, vs.getVersion());
					}
				}
			}
		}

	}

	/**
	 * Depth-first walk checking out every file beneath the container; nested folders are not
	 * checked out themselves.
	 */
	private void doRecursiveCheckout(Workspace w, RepositoryContainer rContainer, List<String> verifiedPaths)
			throws WorkspaceItemNotFoundException, RepositoryItemNotFoundException, CheckoutException, IOException {
		List<RepositoryNode> children = repositoryService.getChildren(rContainer.getPath());
		for (RepositoryNode rNode : children) {
			if (rNode instanceof RepositoryFile) {
				doCheckoutInternal(w, (RepositoryFile) rNode);
			} else {
				doRecursiveCheckout(w, (RepositoryContainer) rNode, verifiedPaths);
			}
		}
	}

	/**
	 * Marks a workspace file, or every file below a workspace folder, for add. The path must lie
	 * within a depot and exist in the workspace, and the file must exist only locally or never
	 * have been synced and must not be checked out or already marked.
	 */
	private void doMarkForAdd(Workspace w, String p) throws SynchronizationItemException {
		try {
			// Depot membership is checked before any workspace access, so an out-of-depot path
			// fails with an invalid-path error even if it does not exist.
			DepotHelper.checkIsPathWithinDepot(p);
		} catch (InvalidPathException e) {
			throw new SynchronizationItemInvalidPathException(p,
					"Synchronization item does not correlate to a valid depot", e);
		}

		try {
			WorkspaceNode wNode = workspaceService.getByPath(w, p);
			// A folder is never marked itself; each child is handled recursively, and the first
			// failing child aborts the rest.
			if (wNode instanceof WorkspaceContainer) {
				List<WorkspaceNode> children = workspaceService.getChildren((WorkspaceContainer) wNode);
				for (WorkspaceNode child : children) {
					doMarkForAdd(w, child.getPath());
				}
				return;
			}
		} catch (WorkspaceItemNotFoundException e) {
			throw new SynchronizationItemNotFoundException(p, "Synchronization item was not found", e);
		}

		// This lookup builds a fresh entry when none is stored, so null comes back only when
		// populateSynchronizationEntry rejects the path as a folder.
		SynchronizationEntry se = getSynchronizationEntry(w, p);

		if (se == null) {
			throw new IllegalStateException("Synchronization entry could not be found");
		}

		// Every inner case returns or throws, so control never falls from the inner switch into
		// the outer default.
		switch (se.getCheckoutStatus()) {
			case MARKED_FOR_ADD:
				throw new SynchronizationItemMarkedForAddException(p,
						"Synchronization item could not be marked for add because it is already marked for add");
			case CHECKED_OUT:
				throw new SynchronizationItemCheckedOutException(p,
						"Synchronization item could not be marked for add because it is checked out");
			case NOT_CHECKED_OUT:
				switch (se.getFileStatus()) {
					case NON_EXISTENT:
						throw new SynchronizationItemNotFoundException(p,
								"Synchronization item could not be marked for add because it does not exist");
					case REPOSITORY_ONLY:
						throw new SynchronizationItemNotFoundException(p,
								"Synchronization item could not be marked for add because it does not exist");
					case WORKSPACE_AND_REPOSITORY:
					case WORKSPACE_ONLY:
						// A file that has ever been synchronized belongs to the repository already
						// and cannot be added again, even if it is now missing there.
						if (se.getSynchronizationDate() != null) {
							throw new SynchronizationItemSyncedException(p,
									"Synchronization item could not be marked for add because it has been synced with the repository");
						}

						se.setCheckoutStatus(SynchronizationEntry.CheckoutStatus.MARKED_FOR_ADD);

						// An unsaved entry is stamped with the current user before it is created,
						// so the checked-out listings can later match it to its owner.
						if (se.getIdentifier() == null) {
							se.setUserId(ServerSecurityContext.getCurrentUserId());
							synchronizationEntryDao.create(se);
						} else {
							synchronizationEntryDao.update(se);
						}
						return;
					default:
						throw new SystemException("Unhandled file status: " + se.getFileStatus());
				}
			default:
				throw new SystemException("Unhandled checkout status: " + se.getCheckoutStatus());
		}
	}
}
