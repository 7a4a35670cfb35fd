package com.ralnoro.swing.models.remotefileselector2.informationservices;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadata2Interface;

/**
 * Adds repository detection and a file type on top of the generic remote file metadata.
 */
@SASScope
public interface InformationServicesFileMetadataInterface extends RemoteFileMetadata2Interface {

	/** Checks to see if the current object refers to a Repository object
	 * 
	 * @return true if current object represents a Repository, else false
	 */
	public boolean isRepository();
	
	/**
	 * Returns the file type.
	 * 
	 * @return the file type.
	 */
	public String getType();
}
