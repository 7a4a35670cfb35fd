/*
 * Wraps a channel node of the publishing tree so it can show an icon, offer actions and be dragged
 * as a ChannelTransferable. getTransferable reads the channel's own metadata and the metadata of
 * its parent tree node, so the node must be a NodeChannel whose parent is an AbstractPublishNode
 * holding a FolderInterface.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.plugins.publish.AbstractPublishNode;
import com.ralnoro.services.plugins.publish.ActionList;
import com.ralnoro.services.plugins.publish.PublishingElement;
import com.ralnoro.workspace.MessageUtil;

import java.awt.datatransfer.Transferable;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

public class ChannelElement extends PublishingElement implements MetadataTransferableInterface 
{
    ChannelElement(AbstractPublishNode node) {
        super(node);
    }

    ChannelElement(NodeChannel node) {
        super(node);
    }

    @Override
    public final Icon getIcon(int sizeInPixels) {
        return Channel.getIcon(sizeInPixels, false);
    }

    /**
     * Returns null without any message when the parent folder metadata is null. Returns null after
     * showing the exception text to the user when a cast fails or ChannelTransferable throws
     * IllegalArgumentException.
     */
    @Override
    public final Transferable getTransferable() {
        ChannelTransferable transferable = null;
        Exception exception = null;
        try {
            NodeChannel channelNode = (NodeChannel) getNode();
            TreeNode parentTreeNode = channelNode.getParent();
            FolderInterface id = (FolderInterface) ((AbstractPublishNode) parentTreeNode).getMetadata();
            if (id != null) {
                transferable = new ChannelTransferable((ChannelInterface) getMetadata(), 2, id, channelNode);
            }
        } catch (ClassCastException cce) {
            exception = cce;
        } catch (IllegalArgumentException iae) {
            exception = iae;
        } finally {
            if (exception != null) {
                MessageUtil.displayMessage(exception.getLocalizedMessage(), 0);
                transferable = null;
            }
        }
        return (Transferable) transferable;
    }

    @Override
    protected final ActionList getActions(ActionList mnemonicMap, boolean isPopup) {
        // Adds no actions of its own and ignores isPopup: the given list is passed back unchanged,
        // or a new ActionList is made when it is null.
        return (mnemonicMap != null) ? mnemonicMap : new ActionList(0);
    }

    @Override
    protected final String getMetadataType() {
        return "ITChannel";
    }
}
