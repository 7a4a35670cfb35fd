package com.ralnoro.svcs.content.synchronization.impl;

import com.ralnoro.svcs.common.impl.FileActionStatusHelper;
import com.ralnoro.svcs.content.depot.impl.DepotMessages;
import com.ralnoro.svcs.content.repository.client.RepositoryCheckinSpecification;
import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.content.repository.client.exception.CheckoutException;
import com.ralnoro.svcs.content.repository.client.exception.NotCheckedoutException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryFileExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.server.RepositoryFileService;
import com.ralnoro.svcs.content.repository.server.RepositoryTypeHelper;
import com.ralnoro.svcs.content.repository.server.RepositoryVisitorService;
import com.ralnoro.svcs.content.synchronization.client.CheckinSpecifier;
import com.ralnoro.svcs.content.synchronization.client.InvalidPathException;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationEntry;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationFileInfo;
import com.ralnoro.svcs.content.synchronization.impl.dao.SynchronizationEntryDao;
import com.ralnoro.svcs.content.synchronization.server.SynchronizationUtils;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceContainer;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.WorkspaceNode;
import com.ralnoro.svcs.content.workspace.client.WorkspaceService;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.content.workspace.server.ActiveWorkspaceHolder;
import com.ralnoro.svcs.content.workspace.server.WorkspaceFileService;
import com.ralnoro.svcs.content.workspace.server.WorkspaceLock;
import com.ralnoro.svcs.content.workspace.server.WorkspaceLockingService;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.client.TypeService;
import com.ralnoro.svcs.utils.PathUtils;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;

public class AbstractSynchronizationService {

	private static final Log log = LogFactory.getLog(AbstractSynchronizationService.class.getName());

	/* Referenced services */
	protected RepositoryService repositoryService;
	protected RepositoryFileService repositoryFileService;
	protected RepositoryVisitorService repositoryVisitorService;
	protected WorkspaceFileService workspaceFileService;
	protected TypeService typeService;
	protected AccessDecisionManager accessDecisionManager;
	protected RunAsManager runAsManager;	

	/* Messages */
	protected final MessageSource depotMessages = new DepotMessages();

	private WorkspaceLockingService workspaceLockingService;

	SynchronizationEntryDao synchronizationEntryDao;

	WorkspaceService workspaceService;
	
	/**
	 * Checks if the state attribute allows the file's contents to be modified.
	 * 
	 * @param rn The file to check
	 * @param fash The status helper to report a non-writable state to, may be null
	 * @return true if the file's contents can be modified, false otherwise
	 */
	protected boolean doIsStateContentWritable(RepositoryNode rn, FileActionStatusHelper fash) {
		String state = rn.getAttributeAsString("state");
				
		// Only the exact value "CLOSED" blocks writes. A missing state or any other value counts
		// as writable.
		if (state != null && state.equals("CLOSED")) {
			if (fash != null) {
				fash.addActionStatusEntryFull(
					rn.getPath(), 
					"error.itemState", false, 
					new Object[] { state.toLowerCase() });				
				// The entry is recorded as not processed, and the caller can still carry on with
				// other files.
				fash.setSomeFilesNotProcessed();
			}
			return false;
		}
		
		return true;
	}

	/**
	 * Helper method to coerce a synchronization checkin specifier into a corresponding repository checkin specifier.
	 * 
	 * @param cs The synchronization checkin specifier to coerce
	 * @return The repository checkin specifier
	 */
	protected RepositoryCheckinSpecification toRepositoryCheckinSpecification(CheckinSpecifier cs) {
		RepositoryCheckinSpecification rcs = new RepositoryCheckinSpecification();
		rcs.setComment(cs.getComment());
		rcs.setCustomVersion(cs.getCustomVersion());

		// Any version type other than MINOR or MAJOR, including null, maps to CUSTOM.
		if (cs.getVersionType() == CheckinSpecifier.VersionType.MINOR)
			rcs.setVersionType(RepositoryCheckinSpecification.VersionType.MINOR);
		else if (cs.getVersionType() == CheckinSpecifier.VersionType.MAJOR)
			rcs.setVersionType(RepositoryCheckinSpecification.VersionType.MAJOR);
		else
			rcs.setVersionType(RepositoryCheckinSpecification.VersionType.CUSTOM);

		return rcs;
	}

	/**
	 * Helper method that coerces a workspace file into a synchronization file info instance with the given version value.
	 * 
	 * @param wFile The workspace file to coerce
	 * @param version The version that the workspace was synchronized with.
	 * @return The synchronization file info instance that represents the workspace file at the time of synchronization.
	 */
	private SynchronizationFileInfo toSynchronizationFileInfo(WorkspaceFile wFile, String version) {
		// A null workspace file gives a null file info, so the entry is saved without file
		// details.
		if (wFile != null) {
			SynchronizationFileInfo sfi = new SynchronizationFileInfo();
			sfi.setPath(wFile.getPath());
			sfi.setLastModifiedDate(wFile.getLastModifiedDate());
			sfi.setSize(wFile.getSize());
			sfi.setVersion(version);
			return sfi;
		} else{
			return null;
		}
	}

	/**
	 * Locks the given workspace.
	 * 
	 * @param w the workspace to lock
	 * @param lockName the name of the lock
	 * @return the workspace lock
	 */
	protected WorkspaceLock doLock(Workspace w, String lockName) {
		// The active workspace is set on ActiveWorkspaceHolder before locking, and doUnlock clears
		// it, so both calls must be paired.
		ActiveWorkspaceHolder.setActiveWorkspace(w);
		return workspaceLockingService.lock(w, lockName);
	}

	/**
	 * Unlocks the given workspace lock.
	 * 
	 * @param l the workspace lock to release
	 */
	protected void doUnlock(WorkspaceLock l) {
		// The holder is cleared before unlocking. It is cleared even if unlock then throws.
		ActiveWorkspaceHolder.clearActiveWorkspace();
		workspaceLockingService.unlock(l);
	}

	/**
	 * Internal synchronization checkout method for a single repository file. Checkout the file and create a copy in the workspace.
	 * Computes the synchronization information and stores it into the internal database.
	 * 
	 * @param w The target workspace
	 * @param rFile The repository file to checkout and also copy into the given workspace
	 * @return true if the parent folder already existed in the workspace before checkout.
	 * @throws WorkspaceItemNotFoundException
	 * @throws RepositoryItemNotFoundException
	 * @throws CheckoutException 
	 */
	protected boolean doCheckoutInternal(Workspace w, RepositoryFile rFile)
			throws WorkspaceItemNotFoundException, RepositoryItemNotFoundException, CheckoutException {

		// This is sampled before checkout, which may create the parent in the workspace. It is
		// true when the parent already existed, whatever the variable name suggests.
		boolean folderCreated = workspaceService.existsByPath(w, PathUtils.getParentPath(rFile.getPath()));

		// The checkout itself is expected to place the file in the workspace, since it is fetched
		// by the same path right after. If it is missing, WorkspaceItemNotFoundException
		// propagates.
		repositoryService.checkout(rFile.getPath());

		/* Retrieve workspace item for stream */
		WorkspaceFile wFile = (WorkspaceFile)workspaceService.getByPath(w, rFile.getPath());
		doSaveSynchronizationEntry(w, wFile, rFile);
		// The entry is saved first, so this status update finds a row for the path.
		synchronizationEntryDao.updateCheckoutStatusByPath(w.getIdentifier(), SynchronizationEntry.CheckoutStatus.CHECKED_OUT, rFile.getPath());
		
		return folderCreated;
	}

	/**
	 * Saves a synchronization entry source for the given workspace file and repository file. Ensures that the workspace's
	 * last modified date is set with the repository's last modified date. Uses the repository file version info's name
	 * as the version.
	 * 
	 * @param w The workspace
	 * @param wFile The workspace file
	 * @param rFile The repository file
	 */
	protected void doSaveSynchronizationEntry(Workspace w, WorkspaceFile wFile, RepositoryFile rFile) {
		doSaveSynchronizationEntry(w, wFile, rFile, 
				(rFile == null) 
					? null
					: (rFile.getVersionInfo() == null) ? null : rFile.getVersionInfo().getName());
	}

	/**
	 * 
	 * Saves a synchronization entry source for the given workspace file and repository file. Ensures that the workspace's
	 * last modified date is set with the repository's last modified date.
	 * 
	 * @param w The workspace
	 * @param wFile The workspace file
	 * @param rFile The repository file
	 * @param version The version that the workspace is being synchronized with
	 */
	protected void doSaveSynchronizationEntry(Workspace w, WorkspaceFile wFile, RepositoryFile rFile, String version) {
		// The workspace copy's modified date is aligned with the repository's before the entry
		// records it. The stored date then matches the repository, and the file does not look
		// locally changed.
		SynchronizationUtils.syncWorkspaceLastModifiedDate(workspaceService, wFile, rFile);
		
		// One entry is kept per workspace identifier and path. A later sync updates it in place
		// and leaves the original user id untouched.
		SynchronizationEntry se = synchronizationEntryDao.findByPath(w.getIdentifier(), rFile.getPath());
		
		String versionToStore = version;
		// A null or "*" version means the latest, so the version name of the given repository file
		// is stored instead. This overload dereferences rFile, so rFile must not be null, even
		// though the three-argument overload allows it.
		if ((versionToStore == null) || versionToStore.equals("*")) {
			versionToStore = (rFile.getVersionInfo() == null) ? null : rFile.getVersionInfo().getName();
		}
		
		if (se == null) {
			se = new SynchronizationEntry();
			se.setWorkspaceIdentifier(w.getIdentifier());
			se.setUserId(ServerSecurityContext.getCurrentUserId());
			se.setPath(rFile.getPath());
			se.setSynchronizationDate(new Date());
			se.setSynchronizationFileInfo(toSynchronizationFileInfo(wFile, versionToStore));		
			synchronizationEntryDao.create(se);
		}
		else {
			se.setSynchronizationDate(new Date());
			se.setSynchronizationFileInfo(toSynchronizationFileInfo(wFile, versionToStore));		
			synchronizationEntryDao.update(se);
		}
	}

	/**
	 * Performs a synchronization of the given workspace based on the given file. Deletes the workspace file at that
	 * path location, if it exists. Then streams in the contents of the file. Uses the version value to retrieve the
	 * correct version of a repository file.
	 * 
	 * @param w The synchronization workspace.
	 * @param rf The repository file to synchronize
	 * @param v The version number of the repository file.
	 * @throws RepositoryItemNotFoundException
	 * @throws IOException
	 */
	protected void doSynchronizeWorkspaceFile(Workspace w, RepositoryFile rf, String v)
			throws RepositoryItemNotFoundException, IOException {
		String wPath = rf.getPath();
		try {
			// Any existing node is removed first, so createFileByPath below should never meet an
			// existing item. If it does, that is turned into an IllegalStateException.
			WorkspaceNode wNode = workspaceService.getByPath(w, rf.getPath());
			workspaceService.deleteNode(wNode);
		} catch (WorkspaceItemNotFoundException noe) {
			// Not an error -- item must not exist
		}
		try {
			WorkspaceFile wFile;
			
			// "*" or null selects the current repository stream; any other value is a specific
			// version to fetch.
			if ((v != null) && !v.equals("*")) {
				wFile = workspaceFileService.createFileByPath(w, rf.getPath(), repositoryFileService.getStreamByVersion(rf.getPath(), v));
			}
			else {
				wFile = workspaceFileService.createFileByPath(w, rf.getPath(), repositoryFileService.getStream(rf.getPath()));
			}
			
			// The version passed in is stored as given. The "*" and null cases are resolved to the
			// current version name inside doStoreViewEntry.
			doStoreViewEntry(w, wPath, wFile, rf, v);
		} catch (WorkspaceItemExistsException e) {
			throw new IllegalStateException("Workspace item exists but should not", e);
		} catch (WorkspaceItemNotFoundException e) {
			throw new IllegalStateException("Workspace item could not be found", e);
		}
	}

	/** 
	 * Stores the synchronization entry to maintain up to date sync status information.
	 * 
	 * @param w The workspace to synchronize
	 * @param path The workspace path of the entry
	 * @param wf The workspace file to synchronize
	 * @param rf The repository file to synchronize with
	 */
	protected void doStoreViewEntry(Workspace w, String path, WorkspaceFile wf, RepositoryFile rf) {
		doStoreViewEntry(w, path, wf, rf, (rf == null) ? null : (rf.getVersionInfo() == null) ? null : rf.getVersionInfo().getName());
	}

	/**
	 * Stores the synchronization entry to maintain up to date sync status information.
	 * 
	 * @param w The workspace to synchronize
	 * @param path The workspace path of the entry
	 * @param wf The workspace file to synchronize
	 * @param rf The repository file to synchronize with
	 * @param version The version that the workspace is being synchronized with
	 */
	protected void doStoreViewEntry(Workspace w, String path, WorkspaceFile wf, RepositoryFile rf, String version) {
		SynchronizationUtils.syncWorkspaceLastModifiedDate(workspaceService, wf, rf);
		
		SynchronizationEntry se = synchronizationEntryDao.findByPath(w.getIdentifier(), path);
		
		String versionToStore = version;
		// Here rf may be null, in which case the stored version stays null.
		if ((versionToStore == null) || versionToStore.equals("*")) {
			versionToStore = (rf == null) ? null : (rf.getVersionInfo() == null) ? null : rf.getVersionInfo().getName();			
		}
		
		if (se == null) {
			se = new SynchronizationEntry();
			se.setWorkspaceIdentifier(w.getIdentifier());
			se.setUserId(ServerSecurityContext.getCurrentUserId());
			se.setPath(path);
			se.setSynchronizationDate(new Date());
			se.setSynchronizationFileInfo(toSynchronizationFileInfo(wf, versionToStore));		
			synchronizationEntryDao.create(se);
		}
		else {
			se.setSynchronizationDate(new Date());
			se.setSynchronizationFileInfo(toSynchronizationFileInfo(wf, versionToStore));		
			synchronizationEntryDao.update(se);
		}
	}

	/**
	 * Ensures that the existing folder structure is valid in the repository, creating missing parent folders, and then
	 * synchronizes the given path recursively. Throws an exception if a file exists as a parent path.
	 * 
	 * @param w The given workspace to synchronize
	 * @param path The given path to synchronize
	 * @param comment The checkin comment
	 * @throws IOException 
	 * @throws InvalidPathException 
	 * @throws WorkspaceItemExistsException 
	 * @throws WorkspaceItemNotFoundException 
	 * @throws NotCheckedoutException 
	 * @throws RepositoryItemExistsException 
	 * @throws RepositoryItemNotFoundException 
	 */
	protected void syncRepository(Workspace w, String path, String comment) throws IOException, InvalidPathException, RepositoryItemNotFoundException, RepositoryItemExistsException, NotCheckedoutException, WorkspaceItemNotFoundException, WorkspaceItemExistsException {
		boolean debug = log.isDebugEnabled();
		
		if (!workspaceService.existsByPath(w, path)) {
			throw new WorkspaceItemNotFoundException(w, path, "Workspace item '" + path + "' does not exist in " + w);
		}
		
		// Splitting on "/" gives an empty first element for a leading slash and empty elements for
		// doubled slashes; the loop skips those, so "/a//b/c" builds the parents "/a" and "/a/b".
		// The last element is the item itself, so it is never created here.
		String parents[] = path.split("/");
		if (debug) {
			log.debug("Synchronizing repository parents");
		}
		RepositoryNode parent = null;
		if (parents.length > 1) {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < parents.length - 1; i++) {
				if (!"".equals(parents[i])) {
					sb.append("/");
					sb.append(parents[i]);
				}
				else {
					continue;
				}
				try {
					parent = repositoryService.getByPath(sb.toString());
					// A file at a parent path cannot hold children, so the walk stops rather than
					// create a folder beneath it.
					if (parent instanceof RepositoryFile) {
						throw new RepositoryFileExistsException(sb.toString(), "File exists in repository at parent path " + sb.toString());
					}
					else {
						if (debug) {
							log.debug("    repository node exists " + sb);
						}
					}
				} catch (RepositoryItemNotFoundException e) {
					if (debug) {
						log.debug("  creating repository node " + sb.toString());
					}
					// parent still holds the last node found, which is the closest existing
					// ancestor. A missing folder may only be created under a depot or folder. If
					// the first non-empty segment is already missing, parent is still null and the
					// path is rejected, so a top-level container is never created here.
					if ((parent == null) ||
							(!(parent.getObjectType().equals("sas:depot") || parent.getObjectType().equals("sas:folder")))) {
						throw new InvalidPathException("Repository folder hierarchy is invalid: " + sb.toString());
					}
					
					repositoryService.createContainer(sb.toString(), "sas:folder", null, null);
				}
			}			
		}
		
		// Sync repository recursively based on the workspace node (gather files, and create folders if needed)
		syncRepositoryRecursively(w, path, comment);
	}
	
	/**
	 * Creates the containers and files in the repository that do not exist in the repository and stores the
	 * synchronization entries for the files.
	 * 
	 * @param w The workspace containing the folders and files to synchronize recursively
	 * @param path The path to synchronize
	 * @param comment The checkin comment for each new file to store in the repository
	 * @throws IOException 
	 * @throws InvalidPathException 
	 * @throws WorkspaceItemExistsException 
	 * @throws WorkspaceItemNotFoundException 
	 * @throws NotCheckedoutException 
	 * @throws RepositoryItemExistsException 
	 * @throws RepositoryItemNotFoundException 
	 */
	private void syncRepositoryRecursively(Workspace w, String path, String comment) throws IOException, InvalidPathException, RepositoryItemNotFoundException, RepositoryItemExistsException, NotCheckedoutException, WorkspaceItemNotFoundException, WorkspaceItemExistsException {
		// Throws WorkspaceItemNotFoundException when the path is absent. For the top call
		// syncRepository has already checked the path; children come from getChildren, so they
		// exist too.
		WorkspaceNode wNode = workspaceService.getByPath(w, path);

		// An existing repository node is never overwritten. A file only has its sync entry
		// refreshed, and a folder is only descended into. The workspace and repository kinds must
		// match at every path, or the matching exists-exception is thrown.
		if (repositoryService.existsByPath(path)) { // sync contents of existing repository node with workspace node
			RepositoryNode rNode = repositoryService.getByPath(path);

			if (rNode instanceof RepositoryFile) {
				RepositoryFile rFile = (RepositoryFile)rNode;
				if (wNode instanceof WorkspaceFile) {
					doStoreViewEntry(w, path, (WorkspaceFile)wNode, rFile);
				}
				else {
					throw new WorkspaceItemExistsException(w, path, "Folder exists in workspace at path " + wNode.getPath());
				}
			}
			else {
				if (wNode instanceof WorkspaceFile) {
					throw new RepositoryItemExistsException(path, "Folder exists in repository at path " + wNode.getPath());
				}
				WorkspaceContainer wContainer = (WorkspaceContainer) wNode;

				List<WorkspaceNode> children = workspaceService.getChildren(wContainer);			
				for (WorkspaceNode child : children) {
					syncRepositoryRecursively(w, child.getPath(), comment);
				}						
			}
		}
		else { // sync contents of workspace node with new repository node
			if (wNode instanceof WorkspaceFile) {
				WorkspaceFile wFile = (WorkspaceFile) wNode;
				
				Type type = RepositoryTypeHelper.getFileTypeByExtension(typeService, path);
				
				// The file type is chosen from the path's extension. The new repository file takes
				// the workspace contents and the given comment.
				repositoryFileService.createFile(path, type.getName(), null, null, null, comment, workspaceFileService.getStream(wFile));
				
				// The entry is stored only if the file can be read back as a file. Otherwise the
				// new file is left without a sync entry and no error is raised.
				if (repositoryService.existsByPath(path)) {
					RepositoryNode rNode = repositoryService.getByPath(path);
					if (rNode instanceof RepositoryFile) {
						RepositoryFile rFile = (RepositoryFile) rNode;
						
						doStoreViewEntry(w, path, wFile, rFile);
					}
				}
			}
			else {
				WorkspaceContainer wContainer = (WorkspaceContainer) wNode;
				// The folder is created before recursing, so the children always have a parent in
				// the repository.
				repositoryService.createContainer(path, "sas:folder", null, null);
	
				List<WorkspaceNode> children = workspaceService.getChildren(wContainer);			
				for (WorkspaceNode child : children) {
					syncRepositoryRecursively(w, child.getPath(), comment);
				}				
			}
		}
	}

	@Required
	public void setSynchronizationEntryDao(SynchronizationEntryDao synchronizationEntryDao) {
		this.synchronizationEntryDao = synchronizationEntryDao;
	}

	@Required
	public void setRepositoryService(RepositoryService repositoryService) {
		this.repositoryService = repositoryService;
	}

	@Required
	public void setRepositoryFileService(RepositoryFileService repositoryFileService) {
		this.repositoryFileService = repositoryFileService;
	}

	@Required
	public void setRepositoryVisitorService(RepositoryVisitorService repositoryVisitorService) {
		this.repositoryVisitorService = repositoryVisitorService;
	}

	@Required
	public void setTypeService(TypeService typeService) {
		this.typeService = typeService;
	}

	@Required
	public void setAccessDecisionManager(AccessDecisionManager accessDecisionManager) {
		this.accessDecisionManager = accessDecisionManager;
	}

	@Required
	public void setRunAsManager(RunAsManager runAsManager) {
		this.runAsManager = runAsManager;
	}

	@Required
	public void setWorkspaceLockingService(WorkspaceLockingService workspaceLockingService) {
		this.workspaceLockingService = workspaceLockingService;
	}

	@Required
	public void setWorkspaceService(WorkspaceService workspaceService) {
		this.workspaceService = workspaceService;
	}

	@Required
	public void setWorkspaceFileService(WorkspaceFileService workspaceFileService) {
		this.workspaceFileService = workspaceFileService;
	}
}
