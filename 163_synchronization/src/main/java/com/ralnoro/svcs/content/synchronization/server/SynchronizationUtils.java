/*
 * Copies a repository file's last-modified time onto a workspace file and saves it through the
 * WorkspaceService. The RepositoryFile overload does nothing if either file is null; otherwise it
 * reads the date via RepositoryUtils and passes it to the Date overload. That overload truncates
 * the date to whole seconds, sets it on the WorkspaceFile and calls update, logging a missing
 * workspace item instead of throwing.
 */
package com.ralnoro.svcs.content.synchronization.server;

import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.server.RepositoryUtils;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.WorkspaceService;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class SynchronizationUtils {

	private static final Log log = LogFactory.getLog(SynchronizationUtils.class);

	public static void syncWorkspaceLastModifiedDate(final WorkspaceService workspaceService, final WorkspaceFile wFile, final RepositoryFile rFile) {
		if(wFile != null && rFile != null) {
			Date d = RepositoryUtils.getLastModifiedDate(rFile);
			syncWorkspaceLastModifiedDate(workspaceService, wFile, d);
		}
	}
	
	public static void syncWorkspaceLastModifiedDate(final WorkspaceService workspaceService, final WorkspaceFile wFile, final Date modifiedDate) {
		if(modifiedDate != null) {
			// Truncation drops the milliseconds, so 12:00:05.789 becomes 12:00:05.000 and the
			// stored value has whole-second precision.
			Date d = DateUtils.truncate(modifiedDate, Calendar.SECOND);
			wFile.setLastModifiedDate(d);
			try {
				if(log.isDebugEnabled()) {
					log.debug("syncLastModifiedDate " + d.getTime() + " " + wFile.getPath());
				}
				workspaceService.update(wFile);
			} catch (WorkspaceItemNotFoundException e) {
				log.error("Could not set last modified date", e);
			} 
		}
	}
	
}
