package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

/**
 * A node of an object that holds no other objects, such as a report or a table.
 */
public class MemberNode extends AbstractPublicObjectNode {

	public MemberNode(BrowseMetadataInterface browseObject) {
		super(browseObject);
	}

	public MemberNode(String id, String name, TypeDescriptorInterface type) {
		super(id, name, type);
	}

	/**
	 * @return null: a member is not a folder.
	 */
	public String getFolderType() {
		// Null for every member, whatever type descriptor it was built with, so callers asking for
		// a folder type must allow for null.
		return null;
	}
}
