/*
 * Stores and reads working versions of repository items as files in a workspace, resolving that
 * workspace on every call: the active workspace when one is set, otherwise the current user's
 * workspace. Writes overwrite an existing file, replace a container at the path with a new file,
 * or create the file. Reads return null or write nothing when the path is missing or is not a
 * file. The three injected services must be set before use: the user service resolves the fallback
 * workspace, the workspace service answers existence and lookup, and the file service handles the
 * content.
 */
package com.ralnoro.svcs.content.workspace.impl;

import com.ralnoro.svcs.content.repository.client.RepositoryWorkingVersionInfo;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryWorkingVersionException;
import com.ralnoro.svcs.content.repository.server.RepositoryWorkingVersionProvider;
import com.ralnoro.svcs.content.synchronization.server.SynchronizationUtils;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.WorkspaceNode;
import com.ralnoro.svcs.content.workspace.client.WorkspaceService;
import com.ralnoro.svcs.content.workspace.server.ActiveWorkspaceHolder;
import com.ralnoro.svcs.content.workspace.server.WorkspaceFileService;
import com.ralnoro.svcs.security.user.client.UserResourceService;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * RepositoryWorkingVersionProvider that stores items in the user's current
 * workspace
 * 
 */
public class WorkspaceRepositoryWorkingVersionProvider implements RepositoryWorkingVersionProvider {

	private static final Log log = LogFactory.getLog(WorkspaceRepositoryWorkingVersionProvider.class);
	
	private UserResourceService userResourceService;
	
	private WorkspaceFileService workspaceFileService;	

	private WorkspaceService workspaceService;
		
	/**
	 * @return the Workspace to use for this request
	 */
	private Workspace doGetWorkspace() {
		// Checked on every call, so a workspace set in the holder takes precedence over the user's
		// own workspace.
		if (ActiveWorkspaceHolder.hasActiveWorkspace()) {
			Workspace w = ActiveWorkspaceHolder.getActiveWorkspace(); 
			if (log.isDebugEnabled()) {
				log.debug("Active workspace has been set " + w);
			}
			return w;
		}

		Workspace w = userResourceService.getCurrentUserWorkspace();
		if (log.isDebugEnabled()) {
			log.debug("Active workspace has not been set, using user's current workspace " + w);
		}
		return w;
	}
		
	@Required
	public void setUserResourceService(UserResourceService userResourceService) {
		this.userResourceService = userResourceService;
	}

	@Required
	public void setWorkspaceFileService(WorkspaceFileService workspaceFileService) {
		this.workspaceFileService = workspaceFileService;
	}

	@Required
	public void setWorkspaceService(WorkspaceService workspaceService) {
		this.workspaceService = workspaceService;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.content.repository.server.RepositoryWorkingVersionProvider#setContents(java.lang.String, java.util.Date, java.io.InputStream)
	 */
	public void setContents(String path, Date modifiedDate, InputStream in) throws RepositoryWorkingVersionException {
		try {
			Workspace w = doGetWorkspace();
			if (workspaceService.existsByPath(w,path)) {
				// check if node exists
				WorkspaceNode wn = workspaceService.getByPath(w,path);
				// A file returns early below; a container at the path is deleted and falls through
				// to file creation.
				if (wn instanceof WorkspaceFile) {
					// file exists
					WorkspaceFile wFile = (WorkspaceFile)wn;
					// The stream is written first, and the modified date is synced afterwards only
					// when the caller supplied one, so a null date skips the sync.
					workspaceFileService.setContentsByPath(w,path, in);
					
					if (modifiedDate != null) {
						SynchronizationUtils.syncWorkspaceLastModifiedDate(workspaceService,wFile,modifiedDate);
					}		
					return;
				}
				else {
					// is a container, delete it first
					workspaceService.deleteByPath(w, path);
				}
			}
			
			// file does not exist, or deleted container, create a file
			workspaceFileService.createFileByPath(w,path, in);
			
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			// Runtime exceptions pass through unchanged, and checked ones are wrapped with the
			// path.
			throw new RepositoryWorkingVersionException(path, "Error storing working version", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.content.repository.server.RepositoryWorkingVersionProvider#getContents(java.lang.String, java.io.OutputStream)
	 */
	public void getContents(String path, OutputStream out) throws RepositoryWorkingVersionException {
		try {
			Workspace w = doGetWorkspace();
			// A missing path or a container writes nothing to out and raises no error.
			if (workspaceService.existsByPath(w,path)) {
				WorkspaceNode wn = workspaceService.getByPath(w, path);
				if (wn instanceof WorkspaceFile) {
					workspaceFileService.getContentsByPath(w, path, out);
				}
			}
		} catch (Exception e) {
			throw new RepositoryWorkingVersionException(path, "Error retrieving working version", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.content.repository.server.RepositoryWorkingVersionProvider#getStream(java.lang.String)
	 */
	public InputStream getStream(String path) throws RepositoryWorkingVersionException {
		try {
			Workspace w = doGetWorkspace();
			// There is no existence or type check here; the result for a missing path is whatever
			// the file service returns, wrapped if it throws.
			return workspaceFileService.getStreamByPath(w, path);
		} catch (Exception e) {
			throw new RepositoryWorkingVersionException(path, "Error retrieving working version", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.content.repository.server.RepositoryWorkingVersionProvider#exists(java.lang.String)
	 */
	public boolean exists(String path) {
		try {
			Workspace w = doGetWorkspace();
			return workspaceService.existsByPath(w,path);
		} catch (Exception e) {
			// exists declares no checked exception, so this wrapping type must be unchecked;
			// unlike setContents, runtime exceptions are wrapped here too.
			throw new RepositoryWorkingVersionException(path, "Error retrieving working version", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.content.repository.server.RepositoryWorkingVersionProvider#getRepositoryWorkingVersionInfo(java.lang.String)
	 */
	public RepositoryWorkingVersionInfo getRepositoryWorkingVersionInfo(String path) throws RepositoryWorkingVersionException {
		try {
			Workspace w = doGetWorkspace();
			if (!workspaceService.existsByPath(w,path)) {
				// Returns null both for a missing path and, below, for a container.
				return null;
			}
			
			WorkspaceNode wn = workspaceService.getByPath(w, path);
			if (!(wn instanceof WorkspaceFile)) {
				return null;
			}
			
			WorkspaceFile wf = (WorkspaceFile)wn;
			// The info holds the file's last modified date and its size.
			return new RepositoryWorkingVersionInfo(wf.getLastModifiedDate(),wf.getSize());
		} catch (Exception e) {
			throw new RepositoryWorkingVersionException(path, "Error retrieving working version information", e);
		}		
	}
}
