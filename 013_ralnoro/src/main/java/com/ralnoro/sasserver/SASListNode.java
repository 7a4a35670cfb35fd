package com.ralnoro.sasserver;

import com.ralnoro.models.NodeIcon;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.Rocf;
import com.ralnoro.visuals.IconInterface;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.Resources;

import java.util.Hashtable;

/**
 * Implements a list node that can be added to a tree model.
 */
public abstract class SASListNode extends NodeIcon {
    protected Connection rocfContext;

    protected Rocf classFactory;

    protected boolean isLeafNode;

    protected String defaultIconName;

    protected String expandedIconName;

    /**
     * Shared by all nodes and created on first use; guarded by the static synchronized getImage.
     */
    protected static Hashtable imageViewCache;

    /**
     * Creates a SASListNode
     */
    public SASListNode() {
    }

    /**
     * Creates a SASListNode
     * 
     * @param userObject
     *            User object.
     */
    public SASListNode(String userObject) {
        super(userObject);
    }

    /**
     * Creates a SASListNode
     * 
     * @param userObject
     *            User object.
     * @param nodeType
     */
    public SASListNode(String userObject, String nodeType) {
        super(userObject, nodeType);
    }

    /**
     * Sets rocf information
     * 
     * @param rocfContext
     * @param classFactory
     */
    public void setRocfInfo(Connection rocfContext, Rocf classFactory) {
        this.rocfContext = rocfContext;
        this.classFactory = classFactory;
    }

    /**
     * Set the names of the icon resources
     * 
     * @param defaultIconName
     * @param expandedIconName
     */
    public void setIconNames(String defaultIconName, String expandedIconName) {
        this.defaultIconName = defaultIconName;
        this.expandedIconName = expandedIconName;
    }

    /**
     * Determines whether this node is a leaf node.
     * 
     * @return TRUE if the node is a leaf, otherwise FALSE
     */
    public boolean isLeafNode() {
        return isLeafNode;
    }

    /**
     * Set whether this node is a leaf node or not.
     * 
     * @param isLeafNode
     *            TRUE for a leaf.
     */
    public void setLeafNode(boolean isLeafNode) {
        this.isLeafNode = isLeafNode;
    }

    /**
     * Gets default icon
     * 
     */
    public synchronized IconInterface getDefaultIcon() {
        return getImage(defaultIconName);
    }

    /**
     * Gets expanded icon
     * 
     */
    public synchronized IconInterface getExpandedIcon() {
        return getImage(expandedIconName);
    }

    /**
     * Gets the image from the cache
     * 
     * @param name
     * @return the cached icon for the image resource
     */
    protected synchronized static IconInterface getImage(String name) {
        if (imageViewCache == null)
            imageViewCache = new Hashtable();

        // Each name is loaded once and the same icon instance is then shared by all nodes. A null
        // name throws, since Hashtable rejects null keys.
        if (imageViewCache.containsKey(name))
            return (IconInterface) imageViewCache.get(name);
        else {
            IconInterface icon = new ImageView(Resources.getImage(name));
            imageViewCache.put(name, icon);
            return icon;
        }
    }
}
