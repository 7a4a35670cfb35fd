/*
 * Answers existence and type questions about server paths, using a SAS workspace that is either
 * passed in or fetched lazily from a data provider by logical server name. Both queries go through
 * getWorkspace, which caches the workspace and tries the fetch only once. After a failed first
 * attempt, later calls see a null workspace, so getFileType returns null and isFileExisiting
 * returns false instead of throwing again.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModelsUtil;
import com.ralnoro.swing.models.remotefileselector2.ifileservice.IFileServiceAdapterSupport;
import com.ralnoro.util.FileValidatorInterface;

/**
 * Default implementation of FileValidatorInterface, using an IWorkspace
 */
@SASScope
public class IFileValidator implements FileValidatorInterface {

	private static final String RB_KEY = "IFilePicker.";

	/**
	 * DataProvider instance for using the current connection to SAS
	 */
	protected PromptDataProviderInterface dataProvider;

	/**
	 * Name of the logical server
	 */
	protected String logicalServerName;

	private IWorkspace workspace;
	/**
	 * Set to true before the fetch, so a fetch that throws or yields null is never retried.
	 */
	private boolean attemptedWorkspaceFetch;

	/**
	 * Constructs a new IFileValidator that can use the provided connection
	 * 
	 * @param dp
	 * @param logicalServerName
	 */
	public IFileValidator(PromptDataProviderInterface dp, String logicalServerName) {
		this.dataProvider = dp;
		this.logicalServerName = logicalServerName;
	}

	/**
	 * Create a new IFileValidator with a pre-existing IWorkspace
	 * 
	 * @param ws
	 *            an existing IWorkspace
	 */
	public IFileValidator(IWorkspace ws) {
		this.workspace = ws;
	}

	private IWorkspace getWorkspace() {
		if (workspace != null) {
			return workspace;
		}
		if (attemptedWorkspaceFetch){
			return workspace;
		}
		if (workspace == null) {
			attemptedWorkspaceFetch = true;
			// Only the two-argument constructor can leave these null, so the first query on such a
			// validator throws here.
			if (logicalServerName == null || dataProvider == null)
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "errorGettingServer.ex.txt"));
			try {
				workspace = dataProvider.getIWorkspace(logicalServerName);
				
			} catch (ServerConnectionException e) {
				IllegalStateException ex = new IllegalStateException(RB.getStringResource(RB_KEY, "errorGettingServer.ex.txt"));
				ex.initCause(e);
				throw ex;
			}
		}
		if (workspace == null)
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "nullWorkspace.ex.txt"));
		return workspace;
	}


	@Override
	public String getFileType(String path) {
		String type = null;
		if (getWorkspace() != null) {
			type = IFileServiceAdapterSupport.getFileType(workspace, null, null, path);
			// A path the adapter cannot type but which is a folder reports "Folder"; IFilePicker
			// compares this to "FOLDER" ignoring case.
			if (type == null && RemoteFileModelsUtil.isAFolder(workspace, path) == true) {
				type = "Folder";
			}
			return type;
		}
		return null;
	}

	@Override
	public boolean isFileExisiting(String path) {
		if (getWorkspace() != null) {
			// Reads the field directly because the getWorkspace call above has just filled it.
			return DataSourceUtil.isExistingFile(this.workspace, path);
		}
		return false;
	}
}
