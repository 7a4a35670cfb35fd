/*
 * Swing action that opens a folder node in the console tree: it locates the folder's node among
 * its parent's children, expands it and reports the change to the parent's plugin. Label, mnemonic
 * and 16-pixel icon come from the generic open action's resources.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.NodeExpansionInterface;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.utils.MnemonicModel;
import com.ralnoro.console.visuals.OpenAction;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.event.TreeExpansionEvent;

final class OpenFolderAction
  extends AbstractAction
{
    private static final long serialVersionUID = 3761411897764950072L;
    private final FolderElement _folderElement;

    OpenFolderAction(FolderElement folderElement)
    {
        if (folderElement == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("Folder.required.ex.txt"));
        }
        _folderElement = folderElement;

        WAdminResource rb = new WAdminResource(OpenAction.class);
        MnemonicModel.setActionTextAndMnemonic(
                this,
                rb.getString("Common.OpenAction.Name.txt"),
                rb.getString("Common.OpenAction.ShortDescription.txt"),
                Resources.getImageIcon(rb.getString("Common.OpenAction.Icon.image"), 16));
    }


    @Override
    public void actionPerformed(ActionEvent ae)
    {
        try
        {
            NodeInterface nodeFolder = _folderElement.getNode();

            NodeInterface nodeParent =
                (NodeInterface)nodeFolder.getParent();

            NodeFolder nodeChild = null;
            // Children are matched to the folder node by reference, and only NodeFolder instances
            // are considered; when nothing matches, the loop ends with no effect.
            Enumeration enumeration = nodeParent.children();
            for (Object object = null; enumeration.hasMoreElements();)
            {
                object = enumeration.nextElement();

                if (object instanceof NodeFolder)
                {
                    nodeChild = (NodeFolder)object;

                    if (nodeChild == nodeFolder)
                    {
                        // For a parent whose children are some other node and then this folder,
                        // getIndex gives 1 and the list sent below is the single pair (1, folder).
                        int index = nodeParent.getIndex(nodeChild);

                        if (index > -1)
                        {
                            // Expand the folder node before notifying the plugin
                            // of the structure change.

                            if (nodeFolder instanceof NodeExpansionInterface)
                            {
                                NodeExpansionInterface nodeExpandable =
                                    (NodeExpansionInterface)nodeFolder;

                                // Nodes without the expansion interface skip this step but are
                                // still reported to the plugin.
                                nodeExpandable.expanded(
                                    new TreeExpansionEvent(this,
                                                           nodeFolder.getTreePath()));
                            }

                            List<IntObjPair> list = new ArrayList<IntObjPair>(1);
                            list.add(new IntObjPair(index, nodeChild));

                            // Event code 4 is sent with the folder as subject and the one-element
                            // list of index and node.
                            nodeParent.getPlugin().firePluginChange(
                                4,
                                nodeChild,
                                list);
                        }
                        // The method returns once the folder is matched, even if getIndex gave -1
                        // and nothing was fired.
                        return;
                    }
                }
            }
        }
        catch (ClassCastException e)
        {
            // A failed cast, such as a parent that is not a NodeInterface, is shown as an error
            // dialog instead of propagating.
            MessageUtil.displayMessage(
                e.getLocalizedMessage(),
                JOptionPane.ERROR_MESSAGE);
        }
    }
}
