package com.ralnoro.svcs.content.client.adapters;

import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.svcs.content.client.Folder;
import com.ralnoro.svcs.content.client.VirtualFileSystemInterface;

import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * Adapter for a tree model.
 */
public class TreeModelAdapter {

    /**
     * Logger instance.
     */
    private static final Logger logger = Logger.getLogger(TreeModelAdapter.class);

    /**
     * Main content service to the VFS.
     */
    private VirtualFileSystemInterface fileSystem;

    /**
     * Setter for the main file system.
     * 
     * @param fileSystem The virtual files system.
     */
    public void setFileSystem(VirtualFileSystemInterface fileSystem) {
        this.fileSystem = fileSystem;
    }

    /**
     * Creates a {@link TreeModel}.
     * 
     * @return The tree model.
     */
    public TreeModel getTreeModel() {
        // Every top-level folder is attached under this one fixed root node.
        TreeNode root = new TreeNode("Kosmo", "Maya");
        TreeModel tree = new DefaultTreeModel(root);

        // The file system must be set first, or this throws NullPointerException; a null list
        // fails the same way.
        List folders = fileSystem.getFolders();

        if (logger.isDebugEnabled()) {
            logger.debug("Found folders: " + folders);
        }

        for (Iterator it = folders.iterator(); it.hasNext();) {
            Object e = it.next();

            // Entries that are not Folder objects, including null, are logged and skipped rather
            // than failing the whole tree.
            if (!(e instanceof Folder)) {
                if (logger.isEnabledFor(Priority.WARN)) {
                    logger.warn("Skipping invalid object: " + e);
                }
            } else {
                Folder folder = (Folder)e;

                if (logger.isDebugEnabled()) {
                    logger.debug("Processing folder: " + folder);
                }

                TreeNode node = getTreeNode(folder);
                root.add(node);
            }
        }

        return tree;
    }

    /**
     * Helper to recursive get tree folders and nodes.
     * 
     * @param to The folder.
     * @return The folder as TreeNode.
     */
    private TreeNode getTreeNode(Folder to) {
        String name = to.getName();
        String url = to.getUrl();
        // The url is passed first and the name second, matching the order used for the root node.
        TreeNode node = new TreeNode(url, name);

        // Only sub-folders become child nodes; the folder's items are left out of the tree.
        Folder[] subfolders = to.getSubfolders();

        if (subfolders != null) {
            for (int i = 0; i < subfolders.length; i++) {
                // Recursion depth follows folder nesting; a folder that contains itself would
                // never end.
                TreeNode child = getTreeNode(subfolders[i]);
                node.add(child);
            }
        }

        return node;
    }
}
