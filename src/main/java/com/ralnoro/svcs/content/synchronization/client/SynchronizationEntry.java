package com.ralnoro.svcs.content.synchronization.client;

import java.io.Serializable;
import java.util.Date;

/**
 * What the synchronization service records of a repository file in a workspace: the workspace
 * and user, the path, where the file exists, whether the workspace copy is in sync and checked
 * out, and the state of the file when it was last synchronized. The current states of the
 * workspace and repository files are filled in when the entry is read for a client.
 */
public class SynchronizationEntry implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Where the file exists.
	 */
	public enum FileStatus {
		WORKSPACE_ONLY, REPOSITORY_ONLY, WORKSPACE_AND_REPOSITORY, NON_EXISTENT
	}

	/**
	 * Whether the workspace copy matches the repository version it was synchronized with.
	 */
	public enum SynchronizationStatus {
		NOT_SYNCED, IN_SYNC, OUT_OF_SYNC
	}

	/**
	 * Whether the file is checked out to the workspace, or is a new file marked to be added.
	 */
	public enum CheckoutStatus {
		NOT_CHECKED_OUT, CHECKED_OUT, MARKED_FOR_ADD
	}

	/**
	 * Every field starts null. Nothing here keeps the three statuses consistent with each other or
	 * with the file infos.
	 */
	private String identifier;
	private String workspaceIdentifier;
	private String userId;
	private String path;
	private FileStatus fileStatus;
	private SynchronizationStatus synchronizationStatus;
	private CheckoutStatus checkoutStatus;
	private Date synchronizationDate;
	/**
	 * The state recorded at the last synchronization. Comparing it with the current workspace and
	 * repository infos shows what changed since then.
	 */
	private SynchronizationFileInfo synchronizationFileInfo;
	private WorkspaceFileInfo workspaceFileInfo;
	private RepositoryFileInfo repositoryFileInfo;

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getWorkspaceIdentifier() {
		return workspaceIdentifier;
	}

	public void setWorkspaceIdentifier(String workspaceIdentifier) {
		this.workspaceIdentifier = workspaceIdentifier;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public FileStatus getFileStatus() {
		return fileStatus;
	}

	public void setFileStatus(FileStatus fileStatus) {
		this.fileStatus = fileStatus;
	}

	public SynchronizationStatus getSynchronizationStatus() {
		return synchronizationStatus;
	}

	public void setSynchronizationStatus(SynchronizationStatus synchronizationStatus) {
		this.synchronizationStatus = synchronizationStatus;
	}

	public CheckoutStatus getCheckoutStatus() {
		return checkoutStatus;
	}

	public void setCheckoutStatus(CheckoutStatus checkoutStatus) {
		this.checkoutStatus = checkoutStatus;
	}

	/**
	 * @return when the file was last synchronized, null when never
	 */
	public Date getSynchronizationDate() {
		return synchronizationDate;
	}

	/**
	 * The Date is stored as given, so changing that Date afterwards also changes this entry.
	 */
	public void setSynchronizationDate(Date synchronizationDate) {
		this.synchronizationDate = synchronizationDate;
	}

	public SynchronizationFileInfo getSynchronizationFileInfo() {
		return synchronizationFileInfo;
	}

	public void setSynchronizationFileInfo(SynchronizationFileInfo synchronizationFileInfo) {
		this.synchronizationFileInfo = synchronizationFileInfo;
	}

	public WorkspaceFileInfo getWorkspaceFileInfo() {
		return workspaceFileInfo;
	}

	public void setWorkspaceFileInfo(WorkspaceFileInfo workspaceFileInfo) {
		this.workspaceFileInfo = workspaceFileInfo;
	}

	public RepositoryFileInfo getRepositoryFileInfo() {
		return repositoryFileInfo;
	}

	/**
	 * Null until set; like workspaceFileInfo, it is filled in only when the entry is read for a
	 * client.
	 */
	public void setRepositoryFileInfo(RepositoryFileInfo repositoryFileInfo) {
		this.repositoryFileInfo = repositoryFileInfo;
	}

	@Override
	public String toString() {
		// Leaves out the user, the dates and the file infos, so logging an entry stays short.
		return "SynchronizationEntry[" + path + ", workspace=" + workspaceIdentifier + ", " + fileStatus + ", "
				+ synchronizationStatus + ", " + checkoutStatus + "]";
	}
}
