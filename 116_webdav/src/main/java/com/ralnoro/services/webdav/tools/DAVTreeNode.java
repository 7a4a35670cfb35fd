package com.ralnoro.services.webdav.tools;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node for one WebDAV resource, with its children loaded lazily from the server.
 */
public class DAVTreeNode extends DefaultMutableTreeNode {

    protected boolean isCollection;
    protected String name, fullName, resName;
    /**
     * Populated means the children were loaded in full; interim means only one placeholder child
     * was added.
     */
    protected boolean populated, interim;
    protected transient TreeMap DAVprops;

   /**
       * Creates a DAVTreeNode for a resource at the specified URL location.
       * Sets the node's name based on the last portion of the URL.  A collection
       * node's name always ends with a slash (/).  For example, a collection with
       * the name http://davserver.example:7070/catfood/ would be titled "catfood/".
       *
       * @param String the url to the resource.
       * @param boolean collection or not
       */
    public DAVTreeNode(String url, boolean collection) {

        super(url);

        isCollection = collection;
        fullName = url;
        String uString = fullName.trim();
        int idx = -1;
        idx = uString.lastIndexOf('/');
        // An empty or all-blank URL throws StringIndexOutOfBoundsException here.
        if (uString.charAt(uString.length()-1) != '/') {
            if (collection) uString = uString + "/";
        }
        else idx = uString.lastIndexOf('/', idx - 1);
        String name = uString.substring(idx + 1);
        // A URL that is only "/" would give an empty name, so the whole string is used instead.
        if (name.length() == 0) name = uString;

        resName = name;
    }

     public boolean isLeaf() { return !isCollection; }

     public boolean getAllowsChildren() { return isCollection; }

     public String toString() { return resName; }

    public boolean populateCollections(DAVTree tree, boolean full) {

        boolean populatedNow = false;
        // Returns false at once when the node is already full, so the server is not queried again.
        if (populated) return populatedNow;

        DAVTreeNode child = null;
           String n=null;

        // The placeholder from a partial fill is dropped before children are added again.
        if (interim) {
            removeAllChildren();
            interim = false;
        }

        if (!isCollection) return populatedNow;

        Set childrenList = tree.getChildrenList(fullName).entrySet();
        Iterator it = childrenList.iterator();
        Map.Entry me = null;

        while (it.hasNext()) {
            me = (Map.Entry) it.next();
            n = (String) me.getKey();
            String t = (String) me.getValue();
            // Any type value other than "COLLECTION" makes a leaf.
            child = new DAVTreeNode(n, t.equals("COLLECTION"));
            add(child);
            populatedNow = true;
            // A partial fill adds only one child, which is enough to show an expand handle.
            if (!full) break;
        }

        // a partial fill leaves a placeholder child, replaced on the next full fill
        if (!full && populatedNow) { interim = true; return populatedNow; }

        populated = true;

        return populatedNow;
    }

}
