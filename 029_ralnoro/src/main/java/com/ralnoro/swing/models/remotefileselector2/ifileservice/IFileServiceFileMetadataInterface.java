/*
 * Extends the remote file metadata contract with a setter so a rename can update an entry's
 * location.
 */
package com.ralnoro.swing.models.remotefileselector2.ifileservice;

import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadata2Interface;

public interface IFileServiceFileMetadataInterface
    extends RemoteFileMetadata2Interface
{
	public void setLocation( String newLocation );
	
}
