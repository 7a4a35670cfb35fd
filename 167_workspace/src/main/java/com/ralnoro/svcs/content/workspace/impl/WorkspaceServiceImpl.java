/*
 * Maps workspaces onto folders of a LocalFileSystem. Each workspace is a DAO record holding an
 * owner, a read-only flag and a folder path. A public call first resolves the record, checking
 * ownership unless the caller is a super user, and for writes the read-only flag. It then joins
 * the workspace path with a workspace-relative path that must hold no ".." segment, works on the
 * folder, and builds WorkspaceNode results or sends events. A lock file per workspace, tracked per
 * thread, serialises writers. A static mapping translates local root paths to other prefixes and
 * back, and the event listener removes temporary index folders and the folders of deleted
 * workspaces.
 */
package com.ralnoro.svcs.content.workspace.impl;

import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.common.client.FileMetadata;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceContainer;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFileViewerService;
import com.ralnoro.svcs.content.workspace.client.WorkspaceNode;
import com.ralnoro.svcs.content.workspace.client.WorkspaceService;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceIdentifierNotFoundException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemCopyException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceNotFoundException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceParentPathInvalidException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspacePathNotFoundException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceReadOnlyException;
import com.ralnoro.svcs.content.workspace.impl.dao.WorkspaceDao;
import com.ralnoro.svcs.content.workspace.impl.filesystem.LocalFileSystem;
import com.ralnoro.svcs.content.workspace.server.WorkspaceAdministrationService;
import com.ralnoro.svcs.content.workspace.server.WorkspaceFileService;
import com.ralnoro.svcs.content.workspace.server.WorkspaceLifecycleService;
import com.ralnoro.svcs.content.workspace.server.WorkspaceLock;
import com.ralnoro.svcs.content.workspace.server.WorkspaceLockingService;
import com.ralnoro.svcs.content.workspace.server.WorkspacePrivileges;
import com.ralnoro.svcs.content.workspace.server.event.WorkspaceContainerEvent;
import com.ralnoro.svcs.content.workspace.server.event.WorkspaceEvent;
import com.ralnoro.svcs.content.workspace.server.event.WorkspaceFileEvent;
import com.ralnoro.svcs.context.server.Context;
import com.ralnoro.svcs.context.server.event.AbstractContextEvent;
import com.ralnoro.svcs.dao.client.PessimisticLockException;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.security.session.server.ApplicationSession;
import com.ralnoro.svcs.security.session.server.event.ApplicationSessionEvent;
import com.ralnoro.svcs.utils.EqualsUtils;
import com.ralnoro.svcs.utils.FileIndexUtils;
import com.ralnoro.svcs.utils.PathUtils;
import com.ralnoro.svcs.validation.client.ValidationException;
import com.ralnoro.svcs.validation.server.ValidationUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * The default implementation for {@link WorkspaceService}.
 */
public class WorkspaceServiceImpl 
	implements 
	WorkspaceLifecycleService,
	WorkspaceService, 
	WorkspaceFileService,
	WorkspaceFileViewerService,
	WorkspaceAdministrationService,
	WorkspaceLockingService,
	EventListener
{
	private static final Log log = LogFactory.getLog(WorkspaceServiceImpl.class.getName());
	
	/**
	 * System property read once by the static initializer; its value is a list of "key,value"
	 * pairs separated by ';'.
	 */
	private static final String SYSTEM_PROPERTY = "sas.workspace.mappings";
	/**
	 * Parent folder of every transient workspace; createTransientWorkspace creates it on first use
	 * with transient folder permissions.
	 */
	private static final String TRANSIENT_ROOT = "/.transient";
    /**
     * Root paths have this replaced by '/' before mapping keys are matched, so keys are written
     * with forward slashes.
     */
    private static final String BACK_SLASH_CHARACTER = "\\";
    
    /**
     * Holds the primary lock owned by the current thread, so a nested lock() call on the same
     * workspace returns a SecondaryWorkspaceLock instead of waiting on its own lock file.
     */
    private static final ThreadLocal<WorkspaceLock> workspaceLock = new ThreadLocal<WorkspaceLock>();
    
    /**
     * Key is a local root-path prefix and value is the prefix it is shown as; null means no
     * translation. Static, so it is shared by every instance and by the static initializer.
     */
    private static Map<String,String> workspaceRootPathMappings;
	
	private LocalFileSystem localFileSystem;
	private WorkspaceDao workspaceDao;
	private EventSender eventSender;
	
	/**
	 * When false, lock() returns null and unlock() ignores its argument, so callers need no
	 * separate branch.
	 */
	private boolean useLocking = true;
	/**
	 * Milliseconds slept between attempts to create the lock file.
	 */
	private int lockRetryWait = 1000;
	/**
	 * With the defaults of 60 attempts and 1000 ms, lock() sleeps 59 times, about 59 seconds,
	 * before it gives up on the 60th failed attempt.
	 */
	private int lockRetryAttempts = 60;
	/**
	 * Lock files whose last-modified time is older than this many milliseconds are treated as
	 * abandoned and removed.
	 */
	private int lockExpiration = 60000;
	
	static {
        // Runs once when the class is loaded; if the property is absent the mapping stays null
        // unless setWorkspaceRootPathMapping supplies one.
        String value = System.getProperty(SYSTEM_PROPERTY);
        if (null != value) {
            String[] pairs = value.split(";");
            workspaceRootPathMappings = new HashMap<String,String>();
            for (String pair : pairs) {
                String[] parts = pair.split(",");
                // Each pair needs exactly one comma: "C:/data,/mnt/data" yields key "C:/data" and
                // value "/mnt/data", while "C:/data" alone throws and stops class initialization.
                if (parts.length != 2) {
                    throw new ConfigurationException("The system property 'sas.workspace.mappings' does not have a valid value: " + value);
                }
                log.info("Workspace root path mapping detected: " + parts[0] + " -> " + parts[1]);
                // A key that appears twice keeps the value of its last pair.
                workspaceRootPathMappings.put(parts[0], parts[1]);                            
            }
        }
	}
	
	/**
	 * Shared by copy (overwrite false) and saveFileAs (overwrite true); it copies inside one
	 * workspace and returns the new node as read back from disk.
	 */
	private WorkspaceNode doCopy(WorkspaceNode src, WorkspaceContainer destContainer, String name, boolean overwrite)
		throws WorkspaceItemNotFoundException, WorkspaceItemExistsException
	{
        // Both nodes must carry the same workspace, because a single workspace path prefix is used
        // for source and destination.
        if (!src.getWorkspace().equals(destContainer.getWorkspace())) {
            throw new com.ralnoro.svcs.common.client.UnsupportedOperationException("Copying between workspaces is not supported");
        } 
        
		InternalWorkspace iw = doGetInternalWorkspace(src.getWorkspace());
        doCheckWriteable(iw);
        String srcPath = iw.getPath() + src.getPath();
        // A root destination "/" becomes "" so the new path has no double slash: with container
        // "/docs", name "a.txt" and workspace path "/alice", destPath is "/alice/docs/a.txt" and
        // path is "/docs/a.txt".
        String dest = (destContainer.getPath().equals("/")) ? "" : destContainer.getPath();
        String destParentPath = iw.getPath() + dest;
        String destPath = destParentPath + "/" + name;
        String path = dest + "/" + name;
        // Both the source and the resulting workspace-relative path are checked so that neither
        // can leave the workspace folder.
        doCheckRelativePath(src.getPath());
        doCheckRelativePath(path);
        
        ValidationUtils.validateRepositoryName(name);
        ValidationUtils.validateRepositoryPath(path);
        
        // Without overwrite an existing destination is rejected; with overwrite the copy goes over
        // it.
        if (!overwrite && localFileSystem.exists(destPath)) {
            throw new WorkspaceItemExistsException(iw.toWorkspace(), destPath, "Path already exists " + destPath);
        }
        
        this.localFileSystem.copy(srcPath, destPath);
        // Stamps the copy and its parent folder with one current time.
        doSetLastModifiedDate(destPath);
        
        // Re-reads the destination so the caller gets a file or container node with the size and
        // date it has on disk.
        return toWorkspaceNode(iw, path);
	}
	
    
	/**
	 * Splits on both '/' and '\' and rejects any segment that is exactly "..": "/a/../b" fails
	 * while "/a..b" passes. A null path passes unchecked.
	 */
	private static void doCheckRelativePath(String path) {
		if (path == null) {
			return;
		}
		for (String segment : path.split("[/\\\\]")) {
			if ("..".equals(segment)) {
				throw new ValidationException("Path must not refer to a parent folder: " + path);
			}
		}
	}
	
	/**
	 * Every mutating public method calls this after resolving the workspace, so a read-only record
	 * blocks writes.
	 */
	private void doCheckWriteable(Workspace w) {
		if (w.isReadOnly()) {
			throw new WorkspaceReadOnlyException(w, "Write operations are not permitted, workspace has been marked as read-only");
		}
	}
	
	/**
	 * Used by both the user and the system container creation, which differ only in name
	 * validation; fails if anything already exists at the path.
	 */
	private WorkspaceContainer doCreateContainerByPath(Workspace w, String path)
		throws WorkspaceNotFoundException, WorkspaceItemExistsException
	{
		doCheckRelativePath(path);
		InternalWorkspace iw  = doGetInternalWorkspace(w);
		doCheckWriteable(iw);
        String fullPath = iw.getPath() + path;
        if (localFileSystem.exists(fullPath)) {
            throw new WorkspaceItemExistsException(w, path, "Path already exists " + path);
        }
        
        // The folder and its parent get the same current time, so a listing of the parent shows it
        // as changed.
        this.localFileSystem.createFolder(fullPath);
    	doSetLastModifiedDate(fullPath);
    	
        WorkspaceContainer wc = toWorkspaceContainer(iw, path);
        return wc;
	}
	
	/**
	 * Default lookup for callers acting for the current user, with the owner check on.
	 */
	private InternalWorkspace doGetInternalWorkspace(Workspace w)
		throws WorkspaceNotFoundException
	{
		return doGetInternalWorkspace(w, true);
	}
	
	
	private InternalWorkspace doGetInternalWorkspace(Workspace w, boolean checkOwner)
		throws WorkspaceNotFoundException
	{
		Assert.notNull(w, "Workspace is required");
		return doGetInternalWorkspace(w.getIdentifier(), checkOwner);
	}
	
	/**
	 * Resolves a record by identifier, throws WorkspaceIdentifierNotFoundException if none exists,
	 * and then applies the optional access check.
	 */
	private InternalWorkspace doGetInternalWorkspace(String id, boolean checkOwner)
		throws WorkspaceNotFoundException
	{
		
        Assert.hasText(id, "Workspace identifier is required");
        
        InternalWorkspace iw = workspaceDao.findByIdentifier(id);
        if (null == iw) {
            throw new WorkspaceIdentifierNotFoundException(id, "Workspace does not exist with identifier " + id);
        }

        // Access passes if the current user owns the workspace or holds the workspace super-user
        // privilege; otherwise AccessDeniedException is thrown, even when checkOwner is true and
        // the record exists.
        if (checkOwner 
        		&& !iw.getOwner().equals(ServerSecurityContext.getCurrentUserId()) 
        		&& !ServerSecurityContext.hasAuthority(WorkspacePrivileges.PRIVILEGE_WORKSPACE_SUPER_USER.getIdentifier()))
        {
            throw new AccessDeniedException("User '" + ServerSecurityContext.getCurrentUserId() + "' cannot access workspace owned by '" + iw.getOwner() + "'");
        }
        
        return iw;
	}

	/**
	 * Containers carry only the common node attributes; no size is set.
	 */
	private WorkspaceContainer toWorkspaceContainer(InternalWorkspace w, String path) {
    	WorkspaceContainer c = new WorkspaceContainer();
        c = (WorkspaceContainer)doSetWorkspaceNodeAttributes(c, w, path);
        return c;
		
	}
	
	/**
	 * Size is filled in only when the file exists on disk, so a node built for a missing path
	 * keeps its default size.
	 */
	private WorkspaceFile toWorkspaceFile(InternalWorkspace w, String path) {
    	WorkspaceFile f = new WorkspaceFile();
        String fullPath = w.getPath() + path;
        f = (WorkspaceFile)doSetWorkspaceNodeAttributes(f, w, path);
        if (localFileSystem.exists(fullPath)) {
        	f.setSize(localFileSystem.length(fullPath));
        }
        return f;
	}
	
	/**
	 * Fills workspace, last-modified date, name and path from the workspace-relative path; the
	 * date comes from the file system, not from the record.
	 */
	private WorkspaceNode doSetWorkspaceNodeAttributes(WorkspaceNode n, InternalWorkspace w, String path) {
		String fullPath = w.getPath() + path;
		n.setWorkspace(w.toWorkspace());
    	n.setLastModifiedDate(new Date(localFileSystem.lastModified(fullPath)));
    	// The name is the text after the last '/': "/docs/a.txt" gives "a.txt", and the root "/"
    	// gives an empty name.
    	n.setName(path.substring(path.lastIndexOf('/')+1));
    	n.setPath(path);		
		return n;
	}

	/**
	 * Checks that the path exists, then builds a WorkspaceFile if the file system reports a file
	 * and a WorkspaceContainer otherwise.
	 */
	private WorkspaceNode toWorkspaceNode(InternalWorkspace w, String path)
		throws WorkspaceItemNotFoundException
	{
		doCheckRelativePath(path);
		String fullPath = w.getPath() + path;
    	if (!this.localFileSystem.exists(fullPath)) {
    		throw new WorkspaceItemNotFoundException(w.toWorkspace(), path, "Path does not exist " + path);
    	}
    	
    	WorkspaceNode n;
    	if (this.localFileSystem.isFile(fullPath)) {
    		n = toWorkspaceFile(w, path);
    	}
    	else {
    		n = toWorkspaceContainer(w, path);
    	}
    	
    	return n;
	}

	/**
	 * Shared lookup for getByPath, the children listing, the root container and saveFileAs; the
	 * access checks are left to the callers.
	 */
	private WorkspaceNode doGetByPath(InternalWorkspace iw, String path) 
		throws WorkspaceItemNotFoundException 
	{
        doCheckRelativePath(path);
        String fullPath = iw.getPath() + path;
        if (!this.localFileSystem.exists(fullPath)) {
            throw new WorkspaceItemNotFoundException(iw, path, "Path does not exist " + path);
        }
        return toWorkspaceNode(iw, path);		
	}
	
	/**
	 * Lists a container's entries, optionally recursively, and turns each into a node.
	 */
	private List<WorkspaceNode> doGetChildren(WorkspaceContainer c, boolean includeHidden, boolean recurse) 
		throws WorkspaceNotFoundException, WorkspaceItemNotFoundException 
	{
        InternalWorkspace iw = doGetInternalWorkspace(c.getWorkspace());
        doCheckRelativePath(c.getPath());
        String fullPath = iw.getPath() + c.getPath();
        if (!this.localFileSystem.exists(fullPath)) {
            throw new WorkspaceItemNotFoundException(c.getWorkspace(), c.getPath(), "Path does not exist " + c.getPath());
        }
        // Entries come back prefixed with the workspace path; the substring below removes that
        // prefix to get workspace-relative paths.
        List<String> entries = this.localFileSystem.list(fullPath, recurse); 
        List<WorkspaceNode> ret = new ArrayList<WorkspaceNode>(entries.size());
        for (String i : entries) {
        	// Hidden means the last path segment starts with '.', as the lock file
        	// ".workspace.lck" does.
        	if (!includeHidden) {
        		String name = PathUtils.getName(i);
        		if (name.startsWith(".")) {
        			continue;
        		}
        	}
            // Each entry is resolved again through doGetByPath, so an entry that vanishes during
            // the loop makes the whole call throw WorkspaceItemNotFoundException.
            ret.add(doGetByPath(iw, i.substring(iw.getPath().length())));
        }
        return ret;
	}
	
    /**
     * The root of every workspace is the relative path "/"; the cast holds because a workspace
     * folder is never a plain file.
     */
    private WorkspaceContainer doGetRootWorkspaceContainer(InternalWorkspace iw)
		throws WorkspaceItemNotFoundException
    {
        WorkspaceNode n = doGetByPath(iw, "/");
        return (WorkspaceContainer)n;
    }
    
    /**
     * Stamps the path and its parent with the current time.
     */
    private void doSetLastModifiedDate(String path) {
    	doSetLastModifiedDate(path, true);
    }
    
    private void doSetLastModifiedDate(String path, boolean includeParent) {
    	doSetLastModifiedDate(path, System.currentTimeMillis(), includeParent);
    }

    /**
     * The path and its parent receive the same time value, so they compare equal afterwards.
     */
    private void doSetLastModifiedDate(String path, long time, boolean includeParent) {
    	this.localFileSystem.setLastModified(path, time);
    	if (includeParent) {
    		this.localFileSystem.setLastModified(PathUtils.getParentPath(path), time);
    	}
    }
	
    /**
     * Shared by deleteByPath (single attempt) and deleteNodeWithRetries; it removes a file or a
     * whole folder, sends a matching delete event and then stamps the parent folder.
     */
    private void doDeleteByPath(Workspace w, String path, boolean allowRetries)
        throws WorkspaceItemNotFoundException  
    {
        Assert.notNull(w, "Workspace is required");
        Assert.hasText(path, "Path is required");

        InternalWorkspace iw = doGetInternalWorkspace(w);
		doCheckWriteable(iw);

        doCheckRelativePath(path);
        String fullPath = iw.getPath() + path;
        if (!localFileSystem.exists(fullPath)) {
            throw new WorkspaceItemNotFoundException(iw.toWorkspace(), path, "Path does not exist " + path);
        }

        // The type is read before deletion because it cannot be told once the item is gone.
        if (localFileSystem.isFile(fullPath)) {
        	if (allowRetries) {
        		localFileSystem.deleteFileWithRetries(fullPath);
        	}
        	else {
        		localFileSystem.deleteFile(fullPath);
        	}
            // The event node is built after the file is deleted, so toWorkspaceFile finds no file
            // and leaves its size unset.
            eventSender.send(new WorkspaceFileEvent.WorkspaceFileDeleteEvent(toWorkspaceFile(iw, path), true));
        } 
        else {
        	if (allowRetries) {
        		localFileSystem.deleteFolderWithRetries(fullPath);
        	}
        	else {
        		localFileSystem.deleteFolder(fullPath);
        	}
            eventSender.send(new WorkspaceContainerEvent.WorkspaceContainerDeleteEvent(toWorkspaceContainer(iw, path), true));
        }

        // Only the parent is stamped, with includeParent false, because the deleted path no longer
        // exists.
        doSetLastModifiedDate(PathUtils.getParentPath(fullPath), false);
    }
	
	@Required
	public void setWorkspaceDao(WorkspaceDao workspaceDao) {
		this.workspaceDao = workspaceDao;
	}
	
	@Required
	public void setLocalFileSystem(LocalFileSystem localFileSystem) {
		this.localFileSystem = localFileSystem;
	}

	@Required
	public void setEventSender(EventSender eventSender) {
		this.eventSender = eventSender;
	}

	public void setUseLocking(boolean useLocking) {
		this.useLocking = useLocking;
	}

	public void setLockRetryWait(int lockRetryWait) {
		this.lockRetryWait = lockRetryWait;
	}

	public void setLockRetryAttempts(int lockRetryAttempts) {
		this.lockRetryAttempts = lockRetryAttempts;
	}

	public void setLockExpiration(int lockExpiration) {
		this.lockExpiration = lockExpiration;
	}
	
    /**
     * Replaces the static mapping for all instances, including one built from the system property.
     */
    public void setWorkspaceRootPathMapping(Map<String,String> workspaceRootPathMappings) {
        WorkspaceServiceImpl.workspaceRootPathMappings = workspaceRootPathMappings;
    }
    
	
	/**
	 * Registers an existing or new folder as a workspace owned by the given user; the path is
	 * relative to the file system root.
	 */
	@Override
	@Transactional
	public Workspace createWorkspace(String path, String name, String owner, String description) 
		throws WorkspaceExistsException 
	{
	    Assert.hasText(path, "Path is required");
        Assert.hasText(name, "Name is required");
        Assert.hasText(owner, "Owner is required");

        // A trailing '/' would give double slashes when workspace-relative paths, which start with
        // '/', are appended.
        if (path.endsWith("/")) {
            throw new ValidationException("Path cannot end with the character '/'");
        }

        // Permissions are set only on a folder created here; an existing folder keeps its
        // permissions.
        if (!this.localFileSystem.exists(path)) {
            this.localFileSystem.createFolder(path);
            this.localFileSystem.setUserFolderPermissions(path, owner);
        }
        // An existing plain file at the path is rejected, reported as WorkspaceExistsException.
        if (!this.localFileSystem.isFolder(path)) {
            throw new WorkspaceExistsException(path, "Path is not a folder: " + path);
        }
        
        // The folder check comes before the record check, so a folder created above remains on
        // disk if a record already exists.
        if (this.workspaceDao.exists(path)) {
            throw new WorkspaceExistsException(path, "Workspace already exists at path " + path);
        }

        InternalWorkspace iw = new InternalWorkspace();
        iw.setPath(path);
        iw.setName(name);
        iw.setOwner(owner);
        iw.setDescription(description);

        // The DAO returns the stored record, which is used from here on.
        iw = this.workspaceDao.create(iw);
        
        if (log.isDebugEnabled()) {
            log.debug("Created workspace " + iw);
        }
        
        Workspace w = iw.toWorkspace();
    	try {
    		// The root container is attached to both the returned workspace and the record carried
    		// in the events.
    		w.setRootContainer(doGetRootWorkspaceContainer(iw));
    		iw.setRootContainer(w.getRootContainer());
    	}
    	catch (WorkspaceItemNotFoundException e) {
    		throw new IllegalStateException("Workspace was created but the root container could not be found " + path);
    	}
        
        // Both the create event and its post event are wrapped in one TransactionalEvent.
        this.eventSender.send(new TransactionalEvent(
            new WorkspaceEvent.WorkspaceCreateEvent(iw),
            new WorkspaceEvent.WorkspaceCreatePostEvent(iw)
            ));
        return w;
	}
	
    
    /**
     * Creates a workspace under "/.transient" whose name is the cleaned prefix plus a random UUID,
     * so repeated calls with one prefix get distinct folders.
     */
    @Override
    @Transactional
    public Workspace createTransientWorkspace(String prefix, String owner, String description) throws WorkspaceExistsException {
        Assert.hasText(prefix, "Prefix is required");
        Assert.hasText(owner, "Owner is required");

        if (!this.localFileSystem.exists(TRANSIENT_ROOT)) {
            this.localFileSystem.createFolder(TRANSIENT_ROOT);
            this.localFileSystem.setTransientFolderPermissions(TRANSIENT_ROOT);
        }

        // The suffix is "-" plus a 36-character UUID, 37 characters, so a longer prefix is cut to
        // 218 characters and the name stays within 255.
        String suffix = "-" + UUID.randomUUID();
        String workspacePrefix = (prefix.length() > Integer.valueOf(255) - suffix.length()) ?
            prefix.substring(0, Integer.valueOf(255) - suffix.length()) : prefix;
        // Parentheses, ';' and '&' are removed after the cut: "report(1)" becomes "report1" and
        // the name "report1-" followed by the UUID.
        if (workspacePrefix.contains("(")) {
            workspacePrefix = workspacePrefix.replace("(", "");
        }
        if (workspacePrefix.contains(")")) {
            workspacePrefix = workspacePrefix.replace(")", "");
        }        
        if (workspacePrefix.contains(";")) {
            workspacePrefix = workspacePrefix.replace(";", "");
        }
        if (workspacePrefix.contains("&")) {
            workspacePrefix = workspacePrefix.replace("&", "");
        }
        String name = workspacePrefix + suffix;
        String path = TRANSIENT_ROOT + "/" + name;
        // A folder already at the path is refused here rather than reused as createWorkspace
        // would.
        if (this.localFileSystem.exists(path)) {
            throw new WorkspaceExistsException(path, "Workspace path already exists " + path);
        }

        this.localFileSystem.createFolder(path);
        this.localFileSystem.setUserFolderPermissions(path, owner);

        // The folder already exists by now, so a clash with a record leaves it on disk.
        if (this.workspaceDao.exists(path)) {
            throw new WorkspaceExistsException(path, "Workspace already exists at path " + path);
        }
        
        InternalWorkspace iw = new InternalWorkspace();
        iw.setPath(path);
        iw.setName(name);
        iw.setOwner(owner);
        iw.setDescription(description);
        // Marks the record transient; otherwise it is built like createWorkspace's.
        iw.setIsTransient(true);
        iw = this.workspaceDao.create(iw);
        
        Workspace w = iw.toWorkspace();
        try {
            w.setRootContainer(doGetRootWorkspaceContainer(iw));
            iw.setRootContainer(w.getRootContainer());
        }
        catch (WorkspaceItemNotFoundException e) {
            throw new IllegalStateException("Workspace was created but the root container could not be found " + path);
        }
        
        this.eventSender.send(new TransactionalEvent(
            new WorkspaceEvent.WorkspaceCreateEvent(iw),
            new WorkspaceEvent.WorkspaceCreatePostEvent(iw)
            ));
        return w;
    }

    /**
     * Only WorkspaceNotFoundException maps to false; a record whose root folder is missing still
     * raises IllegalStateException from getWorkspaceByPath.
     */
    @Override
    @Transactional(readOnly = true)
    public boolean workspaceExistsByPath(String path) {
        Assert.hasText(path, "Path is required");
        
		try {
			getWorkspaceByPath(path);
			return true;
		} 
		catch (WorkspaceNotFoundException e) {
			return false;
		}
	}
    
    
    /**
     * Only name, description and read-only flag are taken from the argument; path and owner never
     * change here.
     */
    @Override
    @Transactional
	public Workspace updateWorkspace(Workspace w) throws WorkspaceNotFoundException {
		Assert.notNull(w, "Workspace is required");
        Assert.hasText(w.getIdentifier(), "Workspace identifier is required");
        
		InternalWorkspace existing = this.workspaceDao.findByIdentifier(w.getIdentifier());
		
		// Check for updates 
		boolean isUpdated = false;
		if (!EqualsUtils.equals(existing.getName(), w.getName())) {
			existing.setName(w.getName());
			isUpdated = true;
		}
		if (!EqualsUtils.equals(existing.getDescription(), w.getDescription())) {
			existing.setDescription(w.getDescription());
			isUpdated = true;
		}
		// No writeable check is made, so this is how a read-only workspace becomes writeable
		// again.
		if (!EqualsUtils.equals(Boolean.valueOf(existing.isReadOnly()), Boolean.valueOf(w.isReadOnly()))) {
			existing.setReadOnly(w.isReadOnly());
			isUpdated = true;
		}
		
		// The DAO is written only when at least one of the three fields changed.
		if (isUpdated) {
			this.workspaceDao.update(existing);
		}
		
        Workspace ret = existing.toWorkspace();
        try {
        	// Goes through getRootWorkspaceContainer, which applies the owner check, so a caller
        	// who is neither owner nor super user gets AccessDeniedException after the update.
        	ret.setRootContainer(getRootWorkspaceContainer(ret));
        }
        catch (WorkspaceItemNotFoundException e) {
            throw new IllegalStateException("Workspace was created but the root container could not be found " + existing.getPath());
        }
        return ret;
	}

	/**
	 * Removes the record only; the folder on disk is removed by onEvent when the
	 * WorkspaceDeletePostEvent sent here arrives.
	 */
	private void doDeleteWorkspace(Workspace w) {
    	Assert.notNull(w, "Workspace is required");
        Assert.hasText(w.getIdentifier(), "Workspace identifier is required");
        
        InternalWorkspace iw = this.workspaceDao.findByIdentifier(w.getIdentifier());
        if (iw == null) {
            throw new WorkspaceIdentifierNotFoundException(w.getIdentifier(), "Workspace was not found");
        }

        // The record read above is kept for logging and for the events, since it cannot be read
        // after deletion.
        this.workspaceDao.delete(w.getIdentifier());

        if (log.isDebugEnabled()) {
            log.debug("Deleted workspace " + iw);
        }

        this.eventSender.send(new TransactionalEvent(
            new WorkspaceEvent.WorkspaceDeleteEvent(iw),
            new WorkspaceEvent.WorkspaceDeletePostEvent(iw)
            ));
    }
	
    @Override
    @Transactional
	public void deleteWorkspace(Workspace w) throws WorkspaceNotFoundException {
    	Assert.notNull(w, "Workspace is required");
        Assert.hasText(w.getIdentifier(), "Workspace identifier is required");
        doDeleteWorkspace(w);
	}
    
    
    /**
     * Takes an exclusive per-workspace lock by creating a lock file inside the workspace folder; a
     * call on a workspace the thread already locked returns a secondary lock at once.
     */
    @Override
    @Transactional
    public WorkspaceLock lock(Workspace w, String action) {
    	// Callers must accept a null lock and may hand it to unlock, which ignores null.
    	if (!useLocking) {
    		return null;
    	}
    	
		Assert.notNull(w, "Workspace is required");
		boolean isDebug = log.isDebugEnabled();
        InternalWorkspace iw = doGetInternalWorkspace(w);
		doCheckWriteable(iw);
        
		// The lock file sits in the workspace folder, resolved against the file system root so
		// java.io.File can use it.
		File file = new File(this.localFileSystem.getRootPath() + iw.getPath() + "/.workspace.lck");

		// A thread holds at most one primary lock; asking for another workspace while holding one
		// throws IllegalStateException.
		WorkspaceLock lock = workspaceLock.get();
		if (lock != null) {
			if (!lock.getIdentifier().equals(w.getIdentifier())) {
				throw new IllegalStateException("Thread lock " + lock + " does not match requested lock on workspace[" + w.getIdentifier() + "] lock for " + action + ": " + Thread.currentThread());
			}

			if (isDebug) {
	            log.debug("Already have lock on workspace[" + w.getIdentifier() + "] lock for " + action + ": " + Thread.currentThread());
			}
            // Touching the file keeps the held lock from looking expired to other waiters while
            // nested work continues.
            file.setLastModified(System.currentTimeMillis());
			return new SecondaryWorkspaceLock(lock, action);
		}
		
		try {
            if (isDebug) {
    			log.debug("Trying to acquire workspace[" + w.getIdentifier() + "] lock for " + action + ": " + Thread.currentThread());
            }

			int retries = 0;
			// File.createNewFile creates the file atomically and returns false if it already
			// exists, so only one caller wins each attempt.
			while (!file.createNewFile()) {
				// An abandoned lock older than lockExpiration is deleted and creation is retried
				// at once, without counting an attempt.
				if ((System.currentTimeMillis() - file.lastModified()) > this.lockExpiration) {
			        if (isDebug) {
			        	log.debug("Lock file exists but has expired workspace[" + w.getIdentifier() + "] lock for " + action + ": " + Thread.currentThread());
			        }
					if (!file.delete()) {
						throw new PessimisticLockException("Failed to remove expired workspace lock file " + file.getPath());
					}
					continue;
				}
                if (isDebug) {
                	log.debug("Lock file exists, retry " + retries + " workspace[" + w.getIdentifier() + "] lock for " + action + ": " + Thread.currentThread());
                }
				retries++;
				// The counter is compared after incrementing, so the exception comes on the
				// lockRetryAttempts-th failure without a final sleep.
				if (retries == this.lockRetryAttempts) {
					throw new PessimisticLockException("Failed to get workspace lock after " + retries + " tries " + file.getPath());
				}
				try {
					Thread.sleep(this.lockRetryWait);
				}
				catch (InterruptedException e) {
					throw new PessimisticLockException("Failed to get workspace lock after " + retries + " tries " + file.getPath(), e);
				}
			}
			// If the holder never calls unlock, the file is still removed when the JVM exits
			// normally.
			file.deleteOnExit();
			
			// Only this primary lock is stored in the thread-local and removes the file in unlock.
			WorkspaceLockImpl wli = new WorkspaceLockImpl(w.getIdentifier(), action);
			workspaceLock.set(wli);
            if (isDebug) {
                log.debug("Acquired workspace[" + w.getIdentifier() + "] lock for " + action + ": " + Thread.currentThread());
            }
            return wli;
		}
		catch (IOException e) {
			throw new PessimisticLockException("Unable to create lock file", e);
		}
    }
    
    /**
     * Releasing a secondary lock does nothing; only the primary lock deletes the file and clears
     * the thread's lock.
     */
    @Override
    @Transactional
    public void unlock(WorkspaceLock lock) {
    	if (!useLocking || lock == null) {
			return;
		}
		if (lock instanceof SecondaryWorkspaceLock) {
		    if (log.isDebugEnabled()) {
    	        log.debug("Released workspace[" + lock.getIdentifier() + "] secondary lock for " + lock.getAction() + ": " + Thread.currentThread());
		    }
			return;
		}
		

        // No owner check is made, so the record can be resolved whoever releases the lock.
        InternalWorkspace iw = doGetInternalWorkspace(lock.getIdentifier(), false);
		File file = new File(this.localFileSystem.getRootPath() + iw.getPath() + "/.workspace.lck");
		// A failed delete is only logged; the thread's lock is still cleared, and the file will
		// count as expired after lockExpiration.
		if (!file.delete()) {
			log.warn("Unable to remove lock file " + file.getPath());
		}
		workspaceLock.remove();
        if (log.isDebugEnabled()) {
            log.debug("Released workspace[" + lock.getIdentifier() + "] lock for " + lock.getAction() + ": " + Thread.currentThread());
        }
	}
    
    
    /**
     * Builds the child path as the container path plus "/" plus the name and uses the same
     * validation as createContainerByPath.
     */
    @Transactional(readOnly = true)
    public WorkspaceContainer createContainer(WorkspaceContainer c, String name) 
    	throws WorkspaceItemExistsException
    {
        Assert.notNull(c, "Workspace container is required");
        Assert.hasText(name, "Name is required");
        return createContainerByPath(c.getWorkspace(), c.getPath() + "/" + name);		
	}


	/**
	 * The last segment and the whole path are validated before the workspace is resolved, so
	 * invalid names fail without touching the DAO.
	 */
	@Override
    @Transactional(readOnly = true)
    public WorkspaceContainer createContainerByPath(Workspace w, String path) 
    	throws WorkspaceItemExistsException 
    {
        Assert.notNull(w, "Workspace is required");
        Assert.hasText(path, "Path is required");
        
        ValidationUtils.validateRepositoryName(PathUtils.getName(path));
        ValidationUtils.validateRepositoryPath(path);

        return doCreateContainerByPath(w, path);
    }

    /**
     * The destination must not already exist; saveFileAs is the overwriting variant.
     */
    @Override
    @Transactional(readOnly = true)
    public WorkspaceNode copy(WorkspaceNode src, WorkspaceContainer destContainer, String name) 
    	throws WorkspaceItemNotFoundException, WorkspaceItemExistsException 
    {
        Assert.notNull(src, "Workspace node is required");
        Assert.notNull(destContainer, "Workspace container is required");
        Assert.hasText(name, "Name is required");
        
        return doCopy(src, destContainer, name, false);
    }
	
    

	/**
	 * Access and ".." checks still run, so an inaccessible workspace throws instead of returning
	 * false.
	 */
	@Override
	@Transactional(readOnly = true)
	public boolean existsByPath(Workspace w, String path) {
        Assert.notNull(w, "Workspace is required");
        Assert.hasText(path, "Path is required");
        
		InternalWorkspace iw = doGetInternalWorkspace(w);
		doCheckRelativePath(path);
		String fullPath = iw.getPath() + path;
		return localFileSystem.exists(fullPath);
	}
	
	
    /**
     * Returns the input paths that exist, in input order; a path with a ".." segment throws for
     * the whole call.
     */
    @Transactional(readOnly = true)
	public List<String> existsByPaths(Workspace w, List<String> paths) {
        Assert.notNull(w, "Workspace is required");
        Assert.notEmpty(paths, "Paths are required");

		InternalWorkspace iw = doGetInternalWorkspace(w);

		List<String> pathsExist = new ArrayList<String>(paths.size());

		for (String p : paths) {
			doCheckRelativePath(p);
			String fullPath = iw.getPath() + p;
			if (localFileSystem.exists(fullPath)) {
				pathsExist.add(p);
			}
		}
		return pathsExist;
	}
	
	
	/**
	 * Applies the owner check, unlike the lookups by path and for administrators, which use the
	 * record directly.
	 */
	@Transactional(readOnly = true)
	public WorkspaceContainer getRootWorkspaceContainer(Workspace w)
    	throws WorkspaceItemNotFoundException 
    {
        Assert.notNull(w, "Workspace is required");
		InternalWorkspace iw = doGetInternalWorkspace(w);
        return doGetRootWorkspaceContainer(iw);
	}
    
    
    @Override
    @Transactional(readOnly = true)
    public WorkspaceNode getByPath(Workspace w, String path)
        throws WorkspaceItemNotFoundException 
    {
        Assert.notNull(w, "Workspace is required");
        Assert.hasText(path, "Path is required");
        
        InternalWorkspace iw = doGetInternalWorkspace(w);
        return doGetByPath(iw, path);
    }
    
    /**
     * Paths that do not exist are skipped, so the result can be shorter than the input and gives
     * no sign of which paths were missing.
     */
    @Transactional(readOnly = true)
	public List<WorkspaceNode> getByPaths(Workspace w, List<String> paths) {
        Assert.notEmpty(paths, "Paths are required");

		List<WorkspaceNode> wNodes = new ArrayList<WorkspaceNode>(paths.size());

		for (String p : paths) {
			try {
				WorkspaceNode wNode = getByPath(w, p);
				wNodes.add(wNode);
			} catch (WorkspaceItemNotFoundException e) {
				// ignore
			}
		}
		return wNodes;
	}
    
    
    /**
     * Direct children only, with hidden names left out.
     */
    @Override
    @Transactional(readOnly = true)
    public List<WorkspaceNode> getChildren(WorkspaceContainer wc)
        throws WorkspaceItemNotFoundException 
    {
        Assert.notNull(wc, "Workspace container is required");
        return doGetChildren(wc, false, false);
    }
    
    @Override
    @Transactional(readOnly = true)
    public List<WorkspaceNode> getAllChildren(WorkspaceContainer wc, boolean includeHidden, boolean recurse)
		throws WorkspaceItemNotFoundException 
	{
        Assert.notNull(wc, "Workspace container is required");
        return doGetChildren(wc, includeHidden, recurse);
    }
    
    
    /**
     * Moves a node to another container of its own workspace under a new name and sends a file or
     * container move event with the old and new nodes.
     */
    @Override
    @Transactional(readOnly = true)
    public WorkspaceNode move(WorkspaceNode src, WorkspaceContainer dest, String name)
        throws WorkspaceItemNotFoundException, WorkspaceItemExistsException 
    {
        Assert.notNull(src, "Workspace node is required");
        Assert.notNull(dest, "Workspace container is required");
        Assert.hasText(name, "Name is required");

        InternalWorkspace iw = doGetInternalWorkspace(src.getWorkspace());
		doCheckWriteable(iw);

        String srcPath = iw.getPath() + src.getPath();
        // As in doCopy, a root destination adds no extra slash: source "/a.txt" into "/docs" as
        // "b.txt" gives path "/docs/b.txt".
        String destDir = (dest.getPath().equals("/")) ? "" : dest.getPath();
        String destParentPath = iw.getPath() + destDir;
        String destPath = destParentPath + "/" + name;
        String path = destDir + "/" + name;
        doCheckRelativePath(src.getPath());
        doCheckRelativePath(path);

        // Source, destination parent and destination are all checked before the name is validated,
        // so a missing source is reported first.
        if (!localFileSystem.exists(srcPath)) {
            throw new WorkspaceItemNotFoundException(iw.toWorkspace(), srcPath, "Path does not exist " + srcPath);
        }
        if (!localFileSystem.exists(destParentPath)) {
            throw new WorkspaceItemNotFoundException(iw.toWorkspace(), destParentPath, "Path does not exist " + destParentPath);
        }
        if (localFileSystem.exists(destPath)) {
            throw new WorkspaceItemExistsException(iw.toWorkspace(), destPath, "Path already exists " + destPath);
        }
        
        ValidationUtils.validateRepositoryName(name);
        ValidationUtils.validateRepositoryPath(destPath);
        
        // The destination's own workspace is never resolved; the source's workspace path is used
        // for both ends.
        localFileSystem.move(srcPath, destPath);
        
        WorkspaceNode ret = toWorkspaceNode(iw, path);
        // The event type follows the moved item, and the source node is cast to the same type, so
        // its class must match what is on disk.
        if (localFileSystem.isFile(destPath)) {
            eventSender.send(new WorkspaceFileEvent.WorkspaceFileMoveEvent((WorkspaceFile)src, (WorkspaceFile)ret));
        } 
        else {
            eventSender.send(new WorkspaceContainerEvent.WorkspaceContainerMoveEvent((WorkspaceContainer)src, (WorkspaceContainer)ret));
        }
        return ret;
    }
	
    
    /**
     * Renames within the same parent folder and sends a rename event; the result keeps the
     * source's parent path.
     */
    @Transactional(readOnly = true)
    public WorkspaceNode rename(WorkspaceNode src, String name)
        throws WorkspaceItemNotFoundException, WorkspaceItemExistsException 
    {
        Assert.notNull(src, "Workspace node is required");
        Assert.hasText(name, "Name is required");
        
        InternalWorkspace iw = doGetInternalWorkspace(src.getWorkspace());
		doCheckWriteable(iw);

        String srcPath = iw.getPath() + src.getPath();
        // The parent is everything before the last '/': source "/docs/a.txt" renamed to "b.txt"
        // gives destPath under the workspace path plus "/docs/b.txt" and path "/docs/b.txt".
        String destParentPath = srcPath.substring(0, srcPath.lastIndexOf('/'));
        String destPath = destParentPath + "/" + name;
        String path = src.getPath().substring(0, src.getPath().lastIndexOf('/')) + "/" + name;
        doCheckRelativePath(src.getPath());
        doCheckRelativePath(path);

        if (!localFileSystem.exists(srcPath)) {
            throw new WorkspaceItemNotFoundException(iw.toWorkspace(), srcPath, "Path does not exist " + srcPath);
        }
        // A name that differs only in letter case passes even if the destination reports existing,
        // so renaming "Report.txt" to "report.txt" is not refused where the file system treats the
        // two names as one entry.
        if ((!srcPath.equalsIgnoreCase(destPath)) && localFileSystem.exists(destPath)) {
            throw new WorkspaceItemExistsException(iw.toWorkspace(), destPath, "Path already exists " + destPath);
        }

        ValidationUtils.validateRepositoryName(name);
        ValidationUtils.validateRepositoryPath(destPath);
        
        localFileSystem.move(srcPath, destPath);
        
        WorkspaceNode ret = toWorkspaceNode(iw, path);
        if (localFileSystem.isFile(destPath)) {
            eventSender.send(new WorkspaceFileEvent.WorkspaceFileRenameEvent((WorkspaceFile)src, (WorkspaceFile)ret));
        } 
        else {
            eventSender.send(new WorkspaceContainerEvent.WorkspaceContainerRenameEvent((WorkspaceContainer)src, (WorkspaceContainer)ret));
        }
        return ret;
    }

    /**
     * Only the last-modified date is applied from the node; other attributes are ignored.
     */
    @Transactional(readOnly = true)
    public WorkspaceNode update(WorkspaceNode node) throws WorkspaceItemNotFoundException {
        Assert.notNull(node, "Workspace node is required");
        
        InternalWorkspace iw = doGetInternalWorkspace(node.getWorkspace());
		doCheckWriteable(iw);

        WorkspaceNode existing = this.getByPath(node.getWorkspace(), node.getPath());
        
        // Determine if there are any updates
        String path = iw.getPath() + node.getPath(); 
        // The date is written only when it differs from the one on disk; the result is then read
        // back from disk.
        if (!existing.getLastModifiedDate().equals(node.getLastModifiedDate())) {
            this.localFileSystem.setLastModified(path, node.getLastModifiedDate().getTime());
        }

        WorkspaceNode ret = this.toWorkspaceNode(iw, node.getPath());
        
        return ret;
    }
    

    /**
     * Uses the DAO directly with no owner check, so it reports records the caller could not open.
     */
    @Transactional(readOnly = true)
    public boolean workspaceExistsByIdentifier(String id) {
        Assert.hasText(id, "Workspace identifier is required");
        
        boolean rval = false;
        InternalWorkspace iw = this.workspaceDao.findByIdentifier(id);
        if (iw != null) {
        	rval = true;
        }
        return rval;
    }
	
	
	/**
	 * The record lookup has no owner check, but attaching the root container does, so a caller who
	 * is neither owner nor super user gets AccessDeniedException.
	 */
	@Override
    @Transactional(readOnly = true)
    public Workspace getWorkspaceByIdentifier(String id) throws WorkspaceNotFoundException {
        Assert.hasText(id, "Workspace identifier is required");
        
        InternalWorkspace iw = this.workspaceDao.findByIdentifier(id);
        if (null == iw) {
            throw new WorkspaceIdentifierNotFoundException(id, "Workspace does not exist with identifier " + id);
        }
        
        Workspace w = iw.toWorkspace();
    	try {
    		w.setRootContainer(getRootWorkspaceContainer(w));
    	}
    	catch (WorkspaceItemNotFoundException e) {
    		throw new IllegalStateException("Workspace exists but the root container could not be found " + iw.getPath());
    	}
    	return w;
    }

	@Override
    @Transactional(readOnly = true)
    public Workspace getWorkspaceByPath(String path) throws WorkspaceNotFoundException {
        Assert.hasText(path, "Path is required");
        
        // The path is the workspace folder path as stored in the record, such as the one passed to
        // createWorkspace.
        InternalWorkspace iw = this.workspaceDao.findByPath(path);
        if (null == iw) {
            throw new WorkspacePathNotFoundException(path, "Workspace does not exist with path " + path);
        }
        
        Workspace w = iw.toWorkspace();
    	try {
    		// Builds the root container from the record without any owner check.
    		w.setRootContainer(doGetRootWorkspaceContainer(iw));
    	}
    	catch (WorkspaceItemNotFoundException e) {
    		throw new IllegalStateException("Workspace exists but the root container could not be found " + iw.getPath());
    	}
    	return w;
    }

    @Transactional(readOnly = true)
	public void deleteNode(WorkspaceNode node) throws WorkspaceItemNotFoundException 
	{
        Assert.notNull(node, "Workspace node is required");
		deleteByPath(node.getWorkspace(), node.getPath());
	}
    
    /**
     * Same as deleteNode but uses the file system's retrying delete methods.
     */
    @Transactional(readOnly = true)
	public void deleteNodeWithRetries(WorkspaceNode node) throws WorkspaceItemNotFoundException {
        Assert.notNull(node, "Workspace node is required");
		doDeleteByPath(node.getWorkspace(), node.getPath(), true);
	}
    
    /**
     * Deletes in list order and stops at the first failure; nodes already deleted stay deleted.
     */
    @Transactional(readOnly = true)
	public void deleteNodes(List<WorkspaceNode> nodes) throws WorkspaceItemNotFoundException  
	{
        Assert.notEmpty(nodes, "Workspace nodes are required");
		for (WorkspaceNode wNode : nodes) {
			deleteNode(wNode);
		}
	}

	/**
	 * Removes a file or a whole folder with a single attempt.
	 */
	@Override
  @Transactional(readOnly = true)
  public void deleteByPath(Workspace w, String path) throws WorkspaceItemNotFoundException  
  {
      Assert.notNull(w, "Workspace is required");
      Assert.hasText(path, "Path is required");

      doDeleteByPath(w, path, false);
  }

    /**
     * The string is encoded as UTF-8 before it is written, matching the decoding in
     * getContentsAsString.
     */
    @Transactional(readOnly = true, noRollbackFor = WorkspaceParentPathInvalidException.class)
    public WorkspaceFile createFileWithString(WorkspaceContainer parent, String name, String contents) 
        throws WorkspaceItemExistsException, IOException 
    {
        return createFile(parent, name, new ByteArrayInputStream(contents.getBytes("UTF-8")));
    }

    @Transactional(readOnly = true, noRollbackFor = WorkspaceParentPathInvalidException.class)  
    public WorkspaceFile createFileWithStringByPath(Workspace w, String path, String contents) throws WorkspaceItemExistsException, IOException {
        return createFileByPath(w, path, new ByteArrayInputStream(contents.getBytes("UTF-8")));
    }

    /**
     * Overwrites the file with the UTF-8 bytes of the string and stamps it and its parent.
     */
    @Transactional(readOnly = true)
    public void updateFileWithString(WorkspaceFile file, String contents) throws IOException, WorkspaceItemNotFoundException {
        setContents(file, new ByteArrayInputStream(contents.getBytes("UTF-8")));		
    }
    
    @Transactional(readOnly = true)
    public void updateFileWithStringByPath(Workspace w, String path, String contents) throws IOException, WorkspaceItemNotFoundException {
        setContentsByPath(w, path, new ByteArrayInputStream(contents.getBytes("UTF-8")));		
    }

    /**
     * The buffer is presized from the node's size, which only sets its starting capacity; the
     * bytes are decoded as UTF-8.
     */
    @Transactional(readOnly = true)
    public String getContentsAsString(WorkspaceFile file) throws WorkspaceItemNotFoundException, IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream((int)file.getSize());
        getContents(file, baos);
        return new String(baos.toByteArray(), "UTF-8");
    }
    
    
    /**
     * Only WorkspaceItemNotFoundException maps to false; a path outside the workspace still throws
     * AccessDeniedException.
     */
    @Override
    @Transactional(readOnly = true)
    public boolean existsByAbsolutePath(Workspace w, String ap) {
    	Assert.hasText(ap, "Absolute path is required");
        try {
            getByAbsolutePath(w, ap);
            return true;
        } 
        catch (WorkspaceItemNotFoundException e) {
            return false;
        }
    }
    
    
    /**
     * Turns an absolute file-system path, possibly written with a mapped prefix, into a node of
     * the given workspace after checking that it lies inside that workspace's folder.
     */
    @Override
    @Transactional(readOnly = true, noRollbackFor = AccessDeniedException.class)
    public WorkspaceNode getByAbsolutePath(Workspace w, String ap) throws WorkspaceItemNotFoundException {
        Assert.hasText(ap, "Absolute path is required");
        
        String absolutePath = ap;
        
        // Maps the other way from getWorkspaceRootPath: with mapping "C:/data" to "/mnt/data",
        // "/mnt/data/alice/x.txt" becomes "C:/data/alice/x.txt". The first match is taken in the
        // map's iteration order.
        if (workspaceRootPathMappings != null) {
            Iterator keyIterator = workspaceRootPathMappings.keySet().iterator();
            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                String value = (String) workspaceRootPathMappings.get(key);
                if (absolutePath.startsWith(value)) {
                    // Substitute the first matching mapped value with its key
                    absolutePath = absolutePath.replace(value, key);
                    break;
                }
            }
        }
        
        InternalWorkspace iw = doGetInternalWorkspace(w);
        String rootPath = localFileSystem.getRootPath();
        String workspacePath = iw.getPath();
        
        // java.io.File normalises the separators, so both sides are compared in the platform's
        // form.
        File f1 = new File(absolutePath);
        File f2 = new File(rootPath + workspacePath);
        if (log.isDebugEnabled()) {
            log.debug("Comparing workspace paths: " + f1.getPath() + " --> " + f2.getPath());
        }
        if (!f1.getPath().startsWith(f2.getPath())) {
            // The paths may still differ only in the case of the drive letter: compare the
            // drive letters ignoring case and the rest of the path as is.
            if (f1.getPath().charAt(1) == ':' && f2.getPath().charAt(1) == ':') {
                if (!f1.getPath().substring(0,1).equalsIgnoreCase(f2.getPath().substring(0,1)) || !f1.getPath().substring(1).startsWith(f2.getPath().substring(1))) {
                    throw new AccessDeniedException("Absolute path does not exist in current workspace: " + absolutePath);
                }
            }
            else {
                throw new AccessDeniedException("Absolute path does not exist in current workspace: " + absolutePath);
            }
        }
        // After a matching prefix the next character must be a separator, so workspace
        // "/data/alice" does not accept "/data/alice2/x.txt".
        if (f1.getPath().length() > f2.getPath().length() && f1.getPath().charAt(f2.getPath().length()) != File.separatorChar) {
            throw new AccessDeniedException("Absolute path does not exist in current workspace: " + absolutePath);
        }
        // The relative path is cut by the raw string lengths: with root "/data", workspace
        // "/alice" and "/data/alice/x.txt", the length is 11 and the path is "/x.txt".
        int basePathLength = rootPath.length() + workspacePath.length();
        if (basePathLength >= absolutePath.length()) {
            // An absolute path equal to the workspace folder itself leaves no relative path and is
            // reported as not found.
            throw new WorkspaceItemNotFoundException(iw.toWorkspace(), ap, "Path does not exist " + ap);
        }
        
        // The cut is taken from the mapped path, not the argument, so mapped input yields a plain
        // workspace-relative path.
        String path = absolutePath.substring(basePathLength);
        return toWorkspaceNode(iw, path);        
    }
    
    
    /**
     * Gives the file system root with '/' separators and then applies the first mapping key that
     * prefixes it: "C:\data" becomes "C:/data" and, with mapping "C:/data" to "/mnt/data",
     * "/mnt/data".
     */
    @Override
    public String getWorkspaceRootPath() {
        String absoluteRootPath = this.localFileSystem.getRootPath();
        absoluteRootPath = absoluteRootPath.replace(BACK_SLASH_CHARACTER, "/");

        if (workspaceRootPathMappings != null) {
            Iterator keyIterator = workspaceRootPathMappings.keySet().iterator();
            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                if (absoluteRootPath.startsWith(key)) {
                    // Substitute the first matching key with its mapped value
                    absoluteRootPath = absoluteRootPath.replace(key, workspaceRootPathMappings.get(key));
                    break;
                }
            }
        }
        return absoluteRootPath;
    }
    
    
    
    /**
     * Combines the mapped root with the workspace path: root "/mnt/data" and workspace "/alice"
     * give "/mnt/data/alice".
     */
    @Override
    @Transactional(readOnly = true)
    public String getWorkspaceAbsolutePath(Workspace w) {
        Assert.notNull(w, "Workspace is required");
        
        // No owner check: any caller can learn where a workspace lives.
        InternalWorkspace iw = doGetInternalWorkspace(w,false);
        
        String rootPath = getWorkspaceRootPath();
        rootPath = rootPath.replace(BACK_SLASH_CHARACTER, "/");
        String workspacePath = iw.getPath();
        return rootPath + workspacePath;        
    }


    /**
     * Creates a new file from a stream, creating the parent folder when it is missing; the stream
     * is always consumed and closed here.
     */
    @Override
	@Transactional(readOnly = true, noRollbackFor = WorkspaceParentPathInvalidException.class)
	public WorkspaceFile createFileByPath(Workspace w, String path, InputStream in)
		throws WorkspaceItemExistsException, IOException  
	{
		Assert.notNull(w, "Workspace is required");
		Assert.hasText(path, "Path is required");
		Assert.notNull(in, "InputStream is required");

		ValidationUtils.validateRepositoryName(PathUtils.getName(path));
        ValidationUtils.validateRepositoryPath(path);
        
        InternalWorkspace iw = doGetInternalWorkspace(w);
		doCheckWriteable(iw);

        doCheckRelativePath(path);
        String filePath = iw.getPath() + path;

        // An existing file is never replaced here; setContentsByPath overwrites.
        if (localFileSystem.exists(filePath)) {
            throw new WorkspaceItemExistsException(iw.toWorkspace(), path, "Path already exists " + path);
        }

        // The parent is everything before the last '/' of the full path: "/alice" plus
        // "/docs/a.txt" gives "/alice/docs".
        String parentPath = filePath.substring(0, filePath.lastIndexOf('/'));
        if (localFileSystem.exists(parentPath)) {
            if (!localFileSystem.isFolder(parentPath)) {
                // Declared as noRollbackFor, so this rejection does not mark the surrounding
                // transaction for rollback.
                throw new WorkspaceParentPathInvalidException(path, "Parent path is a file");
            }
        } 
        else {
            // Only the direct parent is created here.
            localFileSystem.createFolder(parentPath);
        }

        // The outer finally closes the caller's stream even if the output stream cannot be opened.
        try {
	        OutputStream out = null;
	        try {
	            out = localFileSystem.getOutputStream(filePath);
	            
	            // Copy the contents of the input stream to the output stream
	            IOUtils.copy(in, out);
	        }
	        finally {
	            IOUtils.closeQuietly(out);
	        }
        }
        finally {
            IOUtils.closeQuietly(in);
        }
        
        // File and parent folder share one new timestamp.
        doSetLastModifiedDate(filePath);

        return toWorkspaceFile(iw, path);
	}

    /**
     * Joins the container path and name with '/' and creates the file as createFileByPath does.
     */
    @Override
    @Transactional(readOnly = true, noRollbackFor = WorkspaceParentPathInvalidException.class)
	public WorkspaceFile createFile(WorkspaceContainer parent, String name, InputStream in)
		throws WorkspaceItemExistsException, IOException  
	{
		Assert.notNull(parent, "Workspace container is required");
		Assert.hasText(name, "Name is required");
		Assert.notNull(in, "InputStream is required");
		
        String path = parent.getPath() + "/" + name;
        return createFileByPath(parent.getWorkspace(), path, in);
	}

	@Override
  @Transactional
  public InputStream getStream(WorkspaceFile file) throws WorkspaceItemNotFoundException {
      Assert.notNull(file, "WorkspaceFile is required");
      // Same as getStreamByPath, using the file node's workspace and path.
      return getStreamByPath(file.getWorkspace(), file.getPath());
  }
  
  @Override
	@Transactional
	public InputStream getStreamByPath(Workspace w, String path)
		throws WorkspaceItemNotFoundException 
	{
      Assert.notNull(w, "Workspace is required");
      Assert.hasText(path, "Path is required");

      InternalWorkspace d = doGetInternalWorkspace(w);
      doCheckRelativePath(path);
      String fullPath = d.getPath() + path;
		// No existence check is made here, so a missing file fails however the file system's
		// getInputStream reports it; the caller must close the returned stream.
		return localFileSystem.getInputStream(fullPath);
  }

	@Override
    @Transactional
    public void getContents(WorkspaceFile file, OutputStream out)
        throws WorkspaceItemNotFoundException, IOException 
    {
        Assert.notNull(file, "Workspace file is required");
        Assert.notNull(out, "OutputStream is required");
       
		// Same as getContentsByPath, using the file node's workspace and path.
		getContentsByPath(file.getWorkspace(), file.getPath(), out);
    }

	@Override
	@Transactional
	public void getContentsByPath(Workspace w, String path, OutputStream out)
		throws WorkspaceItemNotFoundException, IOException 
	{
		Assert.notNull(w, "Workspace is required");
		Assert.hasText(path, "Path is required");
		Assert.notNull(out, "OutputStream is required");
        
        InternalWorkspace d = doGetInternalWorkspace(w);
        doCheckRelativePath(path);
        String fullPath = d.getPath() + "/" + path;
        InputStream in = null;
        // Only the input stream is closed; the output stream belongs to the caller and stays open.
        try {
            in = localFileSystem.getInputStream(fullPath);
            
            // Use commons-io utility to copy stream
            IOUtils.copy(in, out);            
        }
        finally {
            IOUtils.closeQuietly(in);
        }        
    }
	

    @Override
    @Transactional
	public void setContents(WorkspaceFile file, InputStream in)
		throws WorkspaceItemNotFoundException, IOException  
	{
        Assert.notNull(file, "Workspace file is required");
        Assert.notNull(in, "InputStream is required");
        // Same as setContentsByPath, using the file node's workspace and path.
        setContentsByPath(file.getWorkspace(), file.getPath(), in);
	}
    

    /**
     * Replaces a file's contents with the stream's bytes and closes the stream.
     */
    @Override
    @Transactional
    public void setContentsByPath(Workspace w, String path, InputStream in)
        throws WorkspaceItemNotFoundException, IOException 
    {
    	Assert.notNull(w, "Workspace is required");
        Assert.hasText(path, "Path is required");
        Assert.notNull(in, "InputStream is required");
        
        InternalWorkspace iw = doGetInternalWorkspace(w);
		doCheckWriteable(iw);

        String filePath = iw.getPath() + path;

        doCheckRelativePath(path);

        // Copy the contents of the input stream to the file system
        try {
	        // No existence check is made, so whether a missing file is created depends on the file
	        // system's getOutputStream.
	        OutputStream out = localFileSystem.getOutputStream(filePath);
	        try {
	            IOUtils.copy(in, out);
	        }
	        finally {
	            IOUtils.closeQuietly(out);
	        }
        }
        finally {
        	IOUtils.closeQuietly(in);
        }
        
        // Stamps the file and its parent only after the copy completes; a failed copy throws
        // before this.
        doSetLastModifiedDate(filePath);
    }

    /**
     * Appends text through FileIndexUtils with the file's logical path and returns the node it was
     * given, not a refreshed one.
     */
    @Override
    @Transactional
	public WorkspaceFile appendToFile(WorkspaceFile file, String contents) throws WorkspaceItemNotFoundException, IOException {
        Assert.notNull(file, "Workspace file is required");
        Assert.notNull(contents, "Contents is required");
        
        InternalWorkspace iw = doGetInternalWorkspace(file.getWorkspace());
		doCheckWriteable(iw);

        String filePath = iw.getPath() + file.getPath();
        File f = this.localFileSystem.getFile(filePath);
        
        doCheckRelativePath(file.getPath());
        FileIndexUtils.appendToFile(f, doGetLogicalPath(file.getPath()), contents);
        return file;
	}
	
	/**
	 * Paths starting with "/." yield null, so "/.logs/run.txt" has no logical path while
	 * "/docs/a.txt" keeps its own.
	 */
	private String doGetLogicalPath(String path) {
	    // Paths that start with '/.' have no logical path
	    if (path.startsWith("/.")) {
	        return null;
	    } 
        return path;
	}


    /**
     * Truncates a file to zero bytes and returns the node it was given with its old size
     * unchanged.
     */
    @Override
    @Transactional
    public WorkspaceFile clearFileContents(WorkspaceFile file) throws IOException {
        Assert.notNull(file, "Workspace file is required");
        
        InternalWorkspace iw = doGetInternalWorkspace(file.getWorkspace());
		doCheckWriteable(iw);

        String filePath = iw.getPath() + file.getPath();
        File f = this.localFileSystem.getFile(filePath);
        
        doCheckRelativePath(file.getPath());
        RandomAccessFile raf = null;
        try {
            String mode = "rw";
            // Mode "rw" creates the file if it is missing, so clearing a missing file leaves an
            // empty one.
            raf = new RandomAccessFile(f, mode);
            raf.setLength(0);
        }
        catch (IOException e) {
            // An open or truncate failure is logged and not rethrown; the timestamps are still
            // updated below.
            log.error("Error: could not open " + filePath);
            log.error("The error was " + e.toString());
        }
        finally {
            if (raf != null) {
                raf.close();
            }
        }
        
        doSetLastModifiedDate(filePath);
        return file;
    }


    /**
     * Counts lines through FileIndexUtils, passing the logical path, which is null for hidden
     * paths.
     */
    @Transactional(readOnly = true)
    public int getLineCount(WorkspaceFile file) throws IOException {
        Assert.notNull(file, "Workspace file is required");
        
        InternalWorkspace d = doGetInternalWorkspace(file.getWorkspace());
        
        String filePath = d.getPath() + "/" + file.getPath();
        File f = this.localFileSystem.getFile(filePath);
        doCheckRelativePath(file.getPath());
        return FileIndexUtils.getLineCount(f, doGetLogicalPath(file.getPath()));
    }
    
	
    @Transactional(readOnly = true)
    public FileMetadata getFileMetadata(WorkspaceFile file) throws IOException {
        Assert.notNull(file, "Workspace file is required");
        
        InternalWorkspace d = doGetInternalWorkspace(file.getWorkspace());
        
        String filePath = d.getPath() + "/" + file.getPath();
        File f = this.localFileSystem.getFile(filePath);
        
        doCheckRelativePath(file.getPath());
        FileIndexUtils.FileIndexMetadata fim = FileIndexUtils.getFileIndexMetadata(f, doGetLogicalPath(file
            .getPath()));
        // Copies the last byte position, line count and keyword counts from the index metadata
        // into the client-side FileMetadata.
        FileMetadata fm = new FileMetadata(fim.getLastFileByte(), fim.getLineCount(), fim.getKeywordCounts());
        
        return fm;
    }

    /**
     * Returns the text of the lines start to end as produced by FileIndexUtils.getLines.
     */
    @Transactional(readOnly = true)
	public String getLines(WorkspaceFile file, int start, int end) throws IOException {
        Assert.notNull(file, "Workspace file is required");
        
        InternalWorkspace d = doGetInternalWorkspace(file.getWorkspace());

        String filePath = d.getPath() + "/" + file.getPath();
        File f = this.localFileSystem.getFile(filePath);
        doCheckRelativePath(file.getPath());
        return FileIndexUtils.getLines(f, doGetLogicalPath(file.getPath()), start, end);
	}

	@Transactional(readOnly = true)
	public int findLine(WorkspaceFile file, String term, int start, boolean forward, boolean ignoreCase, boolean wrap)
		throws WorkspaceItemNotFoundException, IOException 
	{
        Assert.notNull(file, "Workspace file is required");
        Assert.hasText(term, "Search term is required");
        // Line numbers start at 1, so start must be positive.
        Assert.isTrue(start > 0, "Starting line number must be greater than 0");
        
        InternalWorkspace d = doGetInternalWorkspace(file.getWorkspace());
        
        String filePath = d.getPath() + "/" + file.getPath();
        File f = this.localFileSystem.getFile(filePath);
        doCheckRelativePath(file.getPath());
        int[] hits = FileIndexUtils.findLines(f, doGetLogicalPath(file.getPath()), term, ignoreCase);
        
        // Stays -1 when there is no hit or no wrap is allowed; with wrap it keeps the hit to wrap
        // to.
        int line = -1;
        if (hits != null) {
	        // With hits [3, 10, 20], start 12 gives 20; start 25 gives 3 with wrap and -1 without.
	        // The scans rely on hits being in ascending order.
	        if (forward) {
	        	for (int i : hits) {
	        		if (i >= start) {
	        			 return i;
	        		}
	        		if (line == -1 && wrap) {
	        			line = i;
	        		}
	        	}
	        }
	        else {
	        	// Walks from the end for the nearest hit at or before start: with hits [3, 10,
	        	// 20], start 12 gives 10; start 2 gives 20 with wrap and -1 without.
	        	for (int i = (hits.length-1); i >= 0; i--){
	        		int l = hits[i];
	        		if (l <= start) {
	        			return l;
	        		}
	        		if (line == -1 && wrap) {
	        			line = l;
	        		}
	        	}
	        }
        }
		return line;
	}
    

    /**
     * Copies a file to a new workspace path, replacing any file already there; the parent folder
     * must already exist.
     */
    @Transactional(readOnly = true)
    public WorkspaceFile saveFileAs(WorkspaceFile file, String newPath) 
    	throws WorkspaceItemNotFoundException, WorkspaceItemExistsException, WorkspaceItemCopyException
    {
        Assert.notNull(file, "Workspace file is required");
        Assert.hasText(newPath, "Destination path is required");

        InternalWorkspace iw = doGetInternalWorkspace(file.getWorkspace());
        
        // A path at the top level has parent "/", which resolves to the root container.
        String parentPath = PathUtils.getParentPath(newPath);
        WorkspaceNode parent = doGetByPath(iw, parentPath);
        // A parent that exists as a file is reported as WorkspaceItemExistsException.
        if (!(parent instanceof WorkspaceContainer)) {
            throw new WorkspaceItemExistsException(iw.toWorkspace(), parentPath, 
                "Parent destination exists but it is not a container " + parentPath);
        }
        // The copy goes through doCopy with overwrite true, so it gets the same access, read-only
        // and ".." checks.
        return (WorkspaceFile)doCopy(file, (WorkspaceContainer)parent, PathUtils.getName(newPath), true);
    }
    

    /**
     * Administrative functions
     */
    
    @Override
    @Transactional
    public WorkspaceContainer createSystemContainerByPath(Workspace w, String path) 
		throws WorkspaceItemExistsException 
	{
        // Differs from createContainerByPath only in the two-argument name validation below.
        Assert.notNull(w, "Workspace is required");
        Assert.hasText(path, "Path is required");
        
        ValidationUtils.validateRepositoryName(PathUtils.getName(path), true);
        ValidationUtils.validateRepositoryPath(path);

        return doCreateContainerByPath(w, path);
    }
	
    /**
     * Reads a workspace by identifier with no owner check, including when attaching its root
     * container.
     */
    @Override
    @Transactional(readOnly=true)
    public Workspace getWorkspaceByIdentifierForAdmin(String id) throws WorkspaceNotFoundException {
        Assert.hasText(id, "Workspace identifier is required");
        
        InternalWorkspace iw = this.workspaceDao.findByIdentifier(id);
        if (null == iw) {
            throw new WorkspaceIdentifierNotFoundException(id, "Workspace does not exist with identifier " + id);
        }
        
        Workspace w = iw.toWorkspace();
    	try {
    		w.setRootContainer(doGetRootWorkspaceContainer(iw));
    	}
    	catch (WorkspaceItemNotFoundException e) {
    		throw new IllegalStateException("Workspace exists but the root container could not be found " + iw.getPath());
    	}
    	return w;
    }
    
    

	/**
	 * Event Listener
	 */
	

	public void onEvent(Event<?> event) {
		// When an authenticated session ends, its per-session index temp folder under the user's
		// top-level folder is removed.
		if (ApplicationSessionEvent.AuthenticatedApplicationSessionDestroyedEvent.class.isAssignableFrom(event.getClass())) {
            ApplicationSessionEvent.AuthenticatedApplicationSessionDestroyedEvent authSessionDeleteEvent = (ApplicationSessionEvent.AuthenticatedApplicationSessionDestroyedEvent) (Object) event;
            ApplicationSession as = (ApplicationSession) authSessionDeleteEvent.getSource();
            if (log.isDebugEnabled()) {
            	log.debug("Application Session has terminated - removing temporary files associated with session " + as.getIdentifier()); 
            }
            // The folder is the user id as a top-level folder plus the session's index temp path
            // from FileIndexUtils.
            String path = "/" + as.getUserId() + FileIndexUtils.getIndexTempPath(as.getIdentifier());
            if (this.localFileSystem.exists(path)) {
            	if (log.isDebugEnabled()) {
            		log.debug("Session temp directory exists - removing " + path);
            	}
            	this.localFileSystem.deleteFolderWithRetries(path);
            }
		}
		else if (AbstractContextEvent.ContextStartedEvent.class.isAssignableFrom(event.getClass())) {
            AbstractContextEvent.ContextStartedEvent cse = (AbstractContextEvent.ContextStartedEvent) (Object) event;
            if (log.isDebugEnabled()) {
            	log.debug("Context has started, removing old index caches");
            }
            // On context start every top-level folder is checked for the context's root index temp
            // folder, and any found is deleted.
            for (String workspaceFolderName : this.localFileSystem.listFolders("/")) {
                String path = "/" + workspaceFolderName + FileIndexUtils.getRootIndexTempPath(((Context) cse.getSource()).getIdentifier());
                if (log.isDebugEnabled()) {
                	log.debug("  checking " + path);
                }
                if (this.localFileSystem.exists(path)) {
                	if (log.isDebugEnabled()) {
                		log.debug("  removing node temp directory - " + path);
                	}
                	this.localFileSystem.deleteFolderWithRetries(path);
                }            	
            }
		}
		else if (event instanceof WorkspaceEvent.WorkspaceDeletePostEvent) {
				WorkspaceEvent.WorkspaceDeletePostEvent wdpe = (WorkspaceEvent.WorkspaceDeletePostEvent)event;
			log.info("=============> Deleting workspace from disk " + wdpe.getSource());
			// Removes the workspace folder after doDeleteWorkspace has dropped the record and sent
			// this post event; the event source is the internal record.
			this.localFileSystem.deleteFolderWithRetries(((InternalWorkspace) wdpe.getSource()).getPath());
		}
	}
	

	/**
	 * Returned for a nested lock() call on a workspace the thread already holds; it shares the
	 * primary lock's identifier but keeps its own action, and unlock ignores it.
	 */
	private static class SecondaryWorkspaceLock implements WorkspaceLock {
		private final WorkspaceLock realLock;
		private final String action;
		public SecondaryWorkspaceLock(WorkspaceLock realLock, String action) {
			this.realLock = realLock;
			this.action = action;
		}
		@Override public String getAction() { return this.action; }
		@Override public String getIdentifier() { return this.realLock.getIdentifier(); }
		@Override
		public String toString() {
			// Only the Object-level string is appended, so neither the action nor the wrapped lock
			// appears.
			ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
			sb.appendSuper(super.toString());
			return sb.toString();
		}
	}
}
