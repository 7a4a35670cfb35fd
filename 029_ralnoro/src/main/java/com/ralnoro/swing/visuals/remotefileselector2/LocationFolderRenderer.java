package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.swing.models.remotefileselector2.LocationNode;
import com.ralnoro.swing.visuals.treecombobox.TreeItemsListCellRenderer;
import com.ralnoro.visuals.Resources;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Renders an icon for a file or folder in a list of items. 
 */

public class LocationFolderRenderer extends TreeItemsListCellRenderer {
	private static final ImageIcon sasFolderImage = new ImageIcon(Resources.getImage("SASFolders", 16));
	private static final ImageIcon myFolderImage = new ImageIcon(Resources.getImage("MyFolder", 16));
	private static final ImageIcon folderImage = new ImageIcon(Resources.getImage("Folder", 16));

	public LocationFolderRenderer() {
	}

	/**
	 * My Folder and the SAS root folder get their own icons; every other location node, including
	 * a node with a null type, gets the plain folder icon.
	 */
	public Icon getIcon(Object folder) {
		// If is an object we recognize, return an appropriate icon.
		if (folder instanceof LocationNode) {
			String folderType = ((LocationNode) folder).getType();
			if (folderType != null) {
				if (folderType.equals("Root Folder")) {
					return sasFolderImage;
				} else if (folderType.equals("My Folder")) {
					return myFolderImage;
				} else if (folderType.equals("WebDAV Folder")) {
					return folderImage;
				}
			}
			// All other types of folders
			return folderImage;
		}

		// Otherwise do the default behavior.
		else {
			// Objects that are not location nodes fall back to the tree list renderer's icon.
			return super.getIcon(folder);
		}
	}
}
