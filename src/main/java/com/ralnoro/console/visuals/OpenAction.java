package com.ralnoro.console.visuals;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.utils.MnemonicModel;
import com.ralnoro.workspace.WAdminResource;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.tree.TreePath;

/**
 * Opens a node in the console's tree: expands it and selects it, so that its list or custom view
 * is shown. Its texts, which the plug-ins' own open actions share, come from this package's
 * PropertyBundle.
 */
public class OpenAction extends AbstractAction
{
    private static final long serialVersionUID = 1L;

    private final ConsoleTree _tree;
    private final NodeInterface _node;

    public OpenAction(ConsoleTree tree, NodeInterface node)
    {
        if (tree == null || node == null)
        {
            throw new IllegalArgumentException("tree and node are required");
        }
        _tree = tree;
        _node = node;
        // The texts are looked up relative to this class, in this package's bundle.
        final WAdminResource res = new WAdminResource(OpenAction.class);
        MnemonicModel.setActionTextAndMnemonic(this, res.getString("Common.OpenAction.Name.txt"),
                                               res.getString("Common.OpenAction.ShortDescription.txt"), null);
    }

    public void actionPerformed(ActionEvent event)
    {
        final TreePath path = _node.getTreePath();
        // Expanding first means the node receives its expansion notices through ConsoleTree before
        // selection listeners see the change.
        _tree.expandPath(path);
        _tree.setSelectionPath(path);
        // Scrolling makes sure the selected node is on screen even inside a long tree.
        _tree.scrollPathToVisible(path);
    }
}
