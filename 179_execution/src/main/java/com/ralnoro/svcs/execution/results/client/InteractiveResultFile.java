package com.ralnoro.svcs.execution.results.client;

import com.ralnoro.svcs.content.synchronization.client.SynchronizationEntry;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.execution.library.client.LibraryEntity;

import java.io.Serializable;

/**
 * Wraps a WorkspaceFile to provide access to the library member from which 
 * it was written.  A SynchronizationEntry identifying the last file 
 * synchronization operation is also provided.
 *
 */
public class InteractiveResultFile implements Serializable {

	/**
	 * Kept fixed so that serialized instances stay compatible while the class shape is unchanged.
	 */
	private static final long serialVersionUID = 6641301133409503915L;
	private LibraryEntity libraryEntity;
	private WorkspaceFile workspaceFile;
	/**
	 * The field keeps its spelling "syncronization" because the accessor names are derived from
	 * it. Renaming the field alone would break nothing, but renaming the accessors would change
	 * the bean properties that callers see.
	 */
	private SynchronizationEntry syncronizationEntry;

	/**
	 * Create a default InteractiveResultFile instance.  The library 
	 * entity, workspace file and sync entry are all undefined with a 
	 * newly constructed instance.
	 */
	public InteractiveResultFile() {
		// All three references stay null until a setter assigns them.
		super();
	}

	/**
	 * Create a new InteractiveResultFile with the specified WorkspaceFile, 
	 * LibraryEntity and synchronization entry.
	 * 
	 * 
	 * @param workspaceFile the WorkspaceFile instance
	 * @param libraryEntity the LibraryEntity instance
	 * @param syncronizationEntry the SynchronizationEntry instance
	 */
	public InteractiveResultFile(WorkspaceFile workspaceFile, LibraryEntity libraryEntity, SynchronizationEntry syncronizationEntry) {
		this.workspaceFile = workspaceFile;
		this.libraryEntity = libraryEntity;
		this.syncronizationEntry = syncronizationEntry;
	}
	
	/**
	 * Create a new InteractiveResultFile with the specified WorkspaceFile, 
	 * and synchronization entry.
	 * 
	 * 
	 * @param workspaceFile the WorkspaceFile instance
	 * @param syncronizationEntry the SynchronizationEntry instance
	 */
	public InteractiveResultFile(WorkspaceFile workspaceFile, SynchronizationEntry syncronizationEntry) {
		// The library entity stays null here, so getLibraryEntity() returns null for files written
		// without a library member.
		this.workspaceFile = workspaceFile;
		this.syncronizationEntry = syncronizationEntry;
	}

	/**
	 * Retrieve the library entity from which this file instance was written.
	 * 
	 * @return the LibraryEntity instance or null if this file is not associated with one
	 */
	public LibraryEntity getLibraryEntity() {
		return libraryEntity;
	}

	/**
	 * Set the library entity instance associated with this file instance.
	 * 
	 * @param libraryEntity the LibraryEntity instance
	 */
	public void setLibraryEntity(LibraryEntity libraryEntity) {
		this.libraryEntity = libraryEntity;
	}

	/**
	 * Get the WorkspaceFile instance associated with this file instance.  
	 * This is a wrapper around the file.
	 * 
	 * @return the WorkspaceFile instance
	 */
	public WorkspaceFile getWorkspaceFile() {
		return workspaceFile;
	}

	/**
	 * Set the WorkspaceFile instance associated with this file.
	 * 
	 * @param workspaceFile the WorkspaceFile instance
	 */
	public void setWorkspaceFile(WorkspaceFile workspaceFile) {
		this.workspaceFile = workspaceFile;
	}

	/**
	 * Get the SynchronizationEntry associated with this file instance.
	 * 
	 * 
	 * @return the SynchronizationEntry or null
	 */
	public SynchronizationEntry getSyncronizationEntry() {
		return syncronizationEntry;
	}

	/**
	 * Set the SynchronizationEntry instance associated with this file.
	 * 
	 * @param syncronizationEntry the SynchronizationEntry instance
	 */
	public void setSyncronizationEntry(SynchronizationEntry syncronizationEntry) {
		this.syncronizationEntry = syncronizationEntry;
	}

	/**
	 * Retrieve a String representation of this InteractiveResultFile.
	 * 
	 * 
	 * @return the object's String representation
	 */
	public String toString() {
		String ret = null;
		String library = null;
		// Only the library entity is null-guarded before it is dereferenced. A missing entity
		// prints as "null" rather than as a qualified name.
		if (this.libraryEntity != null) {
			// Builds the name as refName.memberName; for example, a library with ref name WORK and
			// member CLASS gives "WORK.CLASS".
			library = this.libraryEntity.getLibrary().getRefName() + "." + this.libraryEntity.getName();
		}
		// String concatenation renders a null workspace file or sync entry as the text "null", so
		// this method does not throw on an empty instance.
		ret = "InteractiveResultFile: LibraryEntity=" + library +
			  " WorkspaceFile=" + (this.workspaceFile != null ? this.workspaceFile.toString() : null) +
				  				  	" SyncEntry=" + this.syncronizationEntry;
		return ret;
	}
}
