package com.ralnoro.workspace.plugins;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.plugins.PluginInterface;
import com.ralnoro.workspace.WsDataTreeNode;

/**
 * A plug-in that supplies the workspace tree's node for the metadata objects of one type.
 */
public interface TreeNodeInterface extends PluginInterface
{
	/** @return the metadata type (CMetadata.getCMetadataType) whose nodes the plug-in makes */
	public String getCMetadataType();

	/**
	 * @param oMetadata an object of the plug-in's type
	 * @return the node that shows it in the tree
	 */
	public WsDataTreeNode getDataTreeNode(CMetadata oMetadata);
}
