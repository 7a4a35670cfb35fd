/*
 * Wraps a JCR node as a Swing tree node whose label is the node's last path segment and whose leaf
 * status depends on whether the JCR node had children when it was wrapped. populateCollections
 * loads children lazily, sorted by name. A call without descend adds only the first child and
 * marks the node interim. A later call with descend clears that child, adds all children, and
 * marks the node populated, after which further calls do nothing.
 */
package com.ralnoro.contentserver.jcrtree;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.RepositoryException;
import javax.swing.tree.DefaultMutableTreeNode;

public class JCRTreeNode extends DefaultMutableTreeNode {

    protected String resName;

    protected transient TreeMap DAVprops;

    protected boolean isCollection;

    protected boolean isCheckedOut;

    protected boolean isLocked;

    protected String name;

    protected String newName;

    protected String fullName;

    /**
     * Set once all children have been added; populateCollections then skips loading and returns
     * false.
     */
    protected boolean populated;

    /**
     * Set while only the first child has been added by a non-descending call; the next call
     * removes that child before loading.
     */
    protected boolean interim;

    protected Node JCRNode;

    public JCRTreeNode(Node node) {
        super(node);
        JCRNode = node;
        try {
            isCollection = node.hasNodes();
        } catch (RepositoryException e) {
            isCollection = false;
        }
        try {
            fullName = node.getPath();
            String _url = fullName.trim();
            // Example: a collection at /a/b becomes /a/b/ and ptr stays at the slash before b,
            // giving the label b/. A leaf at /a/c gives c. For the root path /, no earlier slash
            // exists, so ptr is -1 and the label is /.
            int ptr = _url.lastIndexOf('/');
            if (_url.charAt(_url.length() - 1) != '/') {
                if (isCollection)
                    _url += "/";
            } else
                ptr = _url.lastIndexOf('/', ptr - 1);
            String relpath = _url.substring(ptr + 1);
            if (relpath.length() == 0)
                relpath = _url;
            resName = relpath;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** {@inheritDoc} */
    public boolean isLeaf() {
        return !isCollection;
    }

    /** {@inheritDoc} */
    public boolean getAllowsChildren() {
        return isCollection;
    }

    /** {@inheritDoc} */
    public String toString() {
        return resName;
    }

    /**
     * Set the name to be used in a rename operation.
     *
     * @param name
     */
    public void setNewName(String name) {
        newName = name;
        if (!isCollection && newName.endsWith("/"))
            newName = newName.substring(0, newName.length() - 1);
    }

    public boolean populateCollections(JCRTree tree, boolean descend) throws RepositoryException {
        boolean addedNodes = false;
        if (!populated) {
            // Free the entire subtree of its current contents if it was
            // previously only interim populated.
            if (interim) {
                removeAllChildren();
                interim = false;
            }
            // With no children the method returns false without setting populated, so the
            // repository is asked again on the next call.
            if (!JCRNode.hasNodes())
                return addedNodes;
            try {
                // A TreeMap keyed by child name sorts the children; siblings that share a name
                // overwrite each other, so only the last one read is kept.
                Map<String, Node> map = new TreeMap<String, Node>();
                NodeIterator _children = JCRNode.getNodes();
                for (; _children.hasNext(); ) {
                    Node child = _children.nextNode();
                    map.put(child.getName(), child);
                }
                for (Iterator iterator = map.values().iterator(); iterator.hasNext(); ) {
                    Node child = (Node)iterator.next();
                    JCRTreeNode node = new JCRTreeNode(child);
                    add(node);
                    addedNodes = true;
                    if (!descend)
                        break;
                }

            } catch (RepositoryException e) {
                e.printStackTrace();
            }
            // If no descend flag is set, just mark as interim populated;
            // otherwise mark as fully populated.
            if (!descend && addedNodes)
                interim = true;
            else
                populated = true;
        }
        return addedNodes;
    }

}
