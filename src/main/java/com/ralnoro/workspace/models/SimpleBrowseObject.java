package com.ralnoro.workspace.models;

import com.ralnoro.services.information.browse.BrowseMetadataInterface;

/**
 * A {@link SimpleObject} backed by a browse object of the information service, which also tells
 * its change management state, who locked it, and whether it is a folder.
 */
public interface SimpleBrowseObject extends SimpleObject
{
	/** @return the information service's key of the object */
	public String getISEntityKey();

	/** @return the change management state of the object, or null */
	public String getChangeState();

	/** @return the user who locked (checked out) the object, or null */
	public String getLockedBy();

	/** @return true if the object's public type is "Folder" */
	public boolean isAFolder();

	public BrowseMetadataInterface getBrowseObject();

	/** Replaces the browse object; the name, ID and types are taken from the new one. */
	public void setBrowseObject(BrowseMetadataInterface browseObject);
}
