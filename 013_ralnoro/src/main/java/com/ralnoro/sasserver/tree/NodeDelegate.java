package com.ralnoro.sasserver.tree;

import com.ralnoro.beans.PropertyChangeListenerList;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.Connection;
import com.ralnoro.sasserver.SASListDelegate;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.IconInterface;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.Resources;

import java.awt.MediaTracker;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Hashtable;

/**
 *     This is a delegate class for trees and nodes. It routes node
 *     traversals to a remote node on the server as required.
 */
public class NodeDelegate extends SASListDelegate implements TreeInterface, NodeInterface, NodeIconInterface {
    /**
     * Children fetched from the server are cached here in index order; a slot at or past count()
     * means the child has not been fetched yet.
     */
    protected transient OrderedCollectionInterface children;
    protected transient Connection connection;
    protected transient String text,  expText,  nodeType,  iconName,  expIconName,  selIconName,  expSelIconName,  className;
    protected transient int iconNum,  expIconNum,  selIconNum,  expSelIconNum,  otherIconsNum;
    protected transient IconInterface icon,  expIcon,  selIcon,  expSelIcon;
    protected transient int id;
    protected transient int parentID;
    /**
     * Starts as FALSE so a new node is treated as a branch without asking the server; reset() sets
     * it to null, which makes isLeafNode() query the remote node.
     */
    protected transient Boolean isLeaf = Boolean.FALSE;

    /**
     * Default constructor for special purposes
     */
    NodeDelegate() {
    }

    /**
     * Constructor for NodeDelegate
     */
    NodeDelegate(Connection connection, HListInterface params) {
        this();
        // Params are kept so that a lazily created remote node can be initialized with them later;
        // the setters below write their changes back into this list.
        initializationParams.addItems(params.getItems());
        this.connection = connection;
        parseParams(params);
    }

    protected OrderedCollectionInterface getChildren() {
        if (children == null) {
            children = new OrderedCollection();
        }
        return (children);
    }

    protected synchronized void resubmitQuery() {
    }

    /**
     * Missing keys give "" for strings and 0 for numbers, so a node built from a sparse list has
     * empty text and no icons rather than nulls.
     */
    protected void parseParams(HListInterface params) {
        text = parseStringParam(params, "TEXT");
        expText = parseStringParam(params, "EXPANDEDTEXT");
        nodeType = parseStringParam(params, "TYPE");
        iconNum = parseIntParam(params, "ICON");
        expIconNum = parseIntParam(params, "EXPANDEDICON");
        selIconNum = parseIntParam(params, "SELECTEDICON");
        expSelIconNum = parseIntParam(params, "EXPANDEDSELECTEDICON");
        otherIconsNum = parseIntParam(params, "OTHERICONS");
        className = parseStringParam(params, "CLASS");
        int leaf = parseIntParam(params, "LEAF");
        parentID = parseIntParam(params, "PARENTID");
        // Any positive LEAF value marks a leaf; zero, a negative value or a missing key means a
        // branch.
        isLeaf = leaf > 0 ? Boolean.TRUE : Boolean.FALSE;
        id = parseIntParam(params, "ID");

        // OTHERICONS fills in whichever of the expanded, selected and expanded-selected icons were
        // left at 0, but never overrides an explicit value.
        if (otherIconsNum > 0) {
            if (expIconNum == 0) {
                expIconNum = otherIconsNum;
            }
            if (expSelIconNum == 0) {
                expSelIconNum = otherIconsNum;
            }
            if (selIconNum == 0) {
                selIconNum = otherIconsNum;
            }
        }
        iconName = createImageString(iconNum);
        expIconName = createImageString(expIconNum);
        expSelIconName = createImageString(expSelIconNum);
        selIconName = createImageString(selIconNum);
    }

    /**
     * Pads the number to four digits, for example 7 gives icon0007_16 and 123 gives icon0123_16; 0
     * or a negative number gives null, meaning no icon.
     */
    private String createImageString(int iconNumber) {
        if (iconNumber >= 1000) {
            return "icon" + iconNumber + "_16";
        } else if (iconNumber >= 100) {
            return "icon0" + iconNumber + "_16";
        } else if (iconNumber >= 10) {
            return "icon00" + iconNumber + "_16";
        } else {
            if (iconNumber > 0) {
                return "icon000" + iconNumber + "_16";
            } else {
                return null;
            }
        }
    }

    protected String parseStringParam(HListInterface params, String key) {
        // find is called with arguments 1 and 0 exactly as given; a negative index means the key
        // is absent.
        int index = params.find(key, 1, 0);
        String s = index >= 0 ? params.getString(index) : "";
        return s;
    }

    protected int parseIntParam(HListInterface params, String key) {
        int index = params.find(key, 1, 0);
        // Numeric params arrive as doubles and are truncated toward zero.
        int i = index >= 0 ? (int) params.getDouble(index) : 0;
        return i;
    }

    /**
     * Clears the cached text, icons and leaf flag so the next getter refetches them; the icon
     * numbers are left as they were.
     */
    protected void reset() {
        text = null;
        expText = null;
        nodeType = null;
        iconName = null;
        expIconName = null;
        selIconName = null;
        expSelIconName = null;
        className = null;
        icon = null;
        expIcon = null;
        selIcon = null;
        expSelIcon = null;
        isLeaf = null;
    }

    protected void initialize(HListInterface params) {
        // reset() must run before parseParams so that values absent from params do not survive
        // from the previous state.
        reset();
        parseParams(params);
        // The server side is passed the parent id and 0 as its last argument.
        remoteNode()._initialize(params, parentID, 0);
    }

    protected void setRemoteNode(ServerNodeInterface rNode) {
        // The remote node may be bound only once; a second assignment throws instead of silently
        // replacing it.
        if (remoteNode != null) {
            throw new IllegalStateException("Remote node already assigned.");
        }
        remoteNode = rNode;
    }

    protected ServerNodeInterface remoteNode() {
        if (remoteNode != null) {
            return remoteNode;
        }
        // Any failure while creating or initializing the remote node is swallowed, so callers can
        // receive null here and must expect a NullPointerException on the call that follows.
        try {
            setRemoteNode((ServerNodeInterface) connection.getClassFactory().newInstance(serverNodeInterfaceClass != null
              ? serverNodeInterfaceClass
              : (serverNodeInterfaceClass = classForName("com.ralnoro.sasserver.tree.ServerNodeInterface")),
              connection, className, id));
            // initialize() calls remoteNode() again, which now returns the node just set instead
            // of recursing.
            initialize(initializationParams);
        } catch (Exception ex) {
        }
        return remoteNode;
    }

    /** 
     *     Return the default icon used by this node.
     *     @return should be an object which implements IconInterface.
     */
    public IconInterface getDefaultIcon() {
        if (icon == null) {
            // Only when the icon number produced no name is the server asked; if it reports 0 as
            // well, the name stays null and the fallback image is loaded.
            if (iconName == null) {
                int iNum = remoteNode()._getDefaultIcon();
                iconName = createImageString(iNum);
            }
            icon = loadIcon(iconName, "Invalid");
        }
        return icon;
    }

    /** 
     *     Set the default icon used by this node.
     *     @param iNum an icon number; the number is used to build the icon's
     *     resource name, for example icon0001_16 for the value 1.
     */
    public void setDefaultIcon(int iNum) {
        // Comparing against the cached number avoids reloading the image and a round trip to the
        // server for an unchanged value.
        if (iNum == iconNum) {
            return;
        }
        iconName = createImageString(iNum);
        iconNum = iNum;
        icon = loadIcon(iconName, "Invalid");
        // Updating initializationParams keeps the new value if the remote node is created later;
        // an existing remote node is updated directly.
        initializationParams.setItem("ICON", iconNum);
        if (remoteNode != null) {
            remoteNode._setDefaultIcon(iconNum);
        }
    }

    /** 
     *     Return the expanded icon used by this node. This method will create the
     *     icon and return it if one has not already been instantiated.
     *     @return should be an object which implements IconInterface.
     */
    public IconInterface getExpandedIcon() {
        if (expIcon == null) {
            if (expIconName == null) {
                expIconNum = remoteNode()._getExpandedIcon();
                expIconName = createImageString(expIconNum);
                // With no expanded icon the default icon name is reused, so an expanded node looks
                // the same as a collapsed one.
                if (expIconName == null) {
                    if (iconName != null && iconName.trim().length() > 0) {
                        expIconName = iconName;
                    }
                }
            }
            expIcon = loadIcon(expIconName, "Invalid");
        }
        return expIcon;
    }

    /** 
     *     Set the expanded icon used by this node.
     *     @param iNum an icon number; the number is used to build the icon's
     *     resource name, for example icon0001_16 for the value 1.
     */
    public void setExpandedIcon(int iNum) {
        if (expIconNum == iNum) {
            return;
        }
        expIconNum = iNum;
        expIconName = createImageString(expIconNum);
        expIcon = loadIcon(expIconName, "Invalid");
        initializationParams.setItem("EXPANDEDICON", expIconNum);
        if (remoteNode != null) {
            remoteNode._setExpandedIcon(expIconNum);
        }
    }

    /** 
     *     Return the expanded and selected icon used by this node. This method will create the
     *     icon and return it if one has not already been instantiated.
     *     @return should be an object which implements IconInterface.
     */
    public IconInterface getExpandedSelectedIcon() {
        if (expSelIcon == null) {
            if (expSelIconName == null) {
                expSelIconNum = remoteNode()._getExpandedSelectedIcon();
                expSelIconName = createImageString(expSelIconNum);
                // The fallback order is expanded-selected, then expanded, then default icon.
                if (expSelIconName == null && expIconName != null && expIconName.trim().length() > 0) {
                    expSelIconName = expIconName;
                } else if (expSelIconName == null && iconName != null && iconName.trim().length() > 0) {
                    expSelIconName = iconName;
                }
            }
            expSelIcon = loadIcon(expSelIconName, "Invalid");
        }
        return expSelIcon;
    }

    /** 
     *     Set the expanded selected icon used by this node.
     *     @param iNum an icon number; the number is used to build the icon's
     *     resource name, for example icon0001_16 for the value 1.
     */
    public void setExpandedSelectedIcon(int iNum) {
        if (expSelIconNum == iNum) {
            return;
        }
        expSelIconNum = iNum;
        expSelIconName = createImageString(expSelIconNum);
        expSelIcon = loadIcon(expSelIconName, "Invalid");
        initializationParams.setItem("EXPANDEDSELECTEDICON", expSelIconNum);
        if (remoteNode != null) {
            remoteNode._setExpandedSelectedIcon(expSelIconNum);
        }
    }

    /** 
     *     Return the selected icon used by this node. This method will create the
     *     icon and return it if one has not already been instantiated.
     *     @return should be an object which implements IconInterface.
     */
    public IconInterface getSelectedIcon() {
        if (selIcon == null) {
            if (selIconName == null) {
                selIconNum = remoteNode()._getSelectedIcon();
                selIconName = createImageString(selIconNum);
                if (selIconName == null) {
                    if (iconName != null && iconName.trim().length() > 0) {
                        selIconName = iconName;
                    }
                }
            }
            selIcon = loadIcon(selIconName, "Invalid");
        }
        return selIcon;
    }

    /** 
     *     Set the selected icon used by this node.
     *     @param iNum an icon number; the number is used to build the icon's
     *     resource name, for example icon0001_16 for the value 1.
     */
    public void setSelectedIcon(int iNum) {
        if (selIconNum == iNum) {
            return;
        }
        selIconNum = iNum;
        selIconName = createImageString(iNum);
        selIcon = loadIcon(selIconName, "Invalid");
        initializationParams.setItem("SELECTEDICON", selIconNum);
        if (remoteNode != null) {
            remoteNode._setSelectedIcon(selIconNum);
        }
    }

    /**
     * This is hashtable to keep track images loaded
     */
    private static Hashtable icons;

    /**
     * Loaded images are cached by name in a static table shared by every node.
     */
    protected IconInterface loadIcon(String iconName) {
        IconInterface icon = null;
        if (iconName == null || Strings.trimmedLength(iconName) == 0) {
            return null;
        }
        try {
            // The cast assumes every cached value is an ImageView.
            if (icons == null || (icon = (ImageView) icons.get(iconName)) == null) {
                ImageView image = new ImageView(Resources.getImage(iconName));
                MediaTracker tracker = image.getMediaTracker();
                icon = image;
                tracker.waitForAll();
            } else {
                return icon;
            }
        } catch (InterruptedException ex) {
            if (icons == null) {
                icons = new Hashtable();
            }
            icons.put(iconName, icon);
            return icon;
        } catch (Exception ex) {
            return null;
        }
        if (icons == null) {
            icons = new Hashtable();
        }
        icons.put(iconName, icon);
        return (icon);
    }

    /**
     * If the named image cannot be loaded, the named default image is tried; null comes back only
     * when both fail.
     */
    protected IconInterface loadIcon(String iconName, String defaultImageName) {
        IconInterface icon = loadIcon(iconName);
        if (icon == null) {
            icon = loadIcon(defaultImageName);
        }
        return icon;
    }

    /**
     *     Get the label used by the tree node when it is expanded
     *     @return the label text.
     */
    public String getNodeExpandedText() {
        if (expText != null) {
            return expText;
        }
        expText = remoteNode()._getNodeExpandedText();
        // When the server has no expanded text, the plain label is used and cached, so the server
        // is not asked again.
        if (expText == null) {
            expText = getNodeText();
        }
        return (expText);
    }

    /**
     *     Set the label used by the tree node when it is expanded.
     *     If no separate label is specified, the expanded text will be
     *     same as the text returned by getNodeText method.
     */
    public void setNodeExpandedText(String text) {
        // The getter may reach the server, so even setting a value can create the remote node.
        if (Util.equal(getNodeExpandedText(), text)) {
            return;
        }
        expText = text;
        initializationParams.setItem("EXPANDEDTEXT", text);
        if (remoteNode != null) {
            remoteNode._setNodeExpandedText(text);
        }
    }

    /**
     *     Get the default label for the tree node.
     *     @return the label text.
     */
    public String getNodeText() {
        if (text != null) {
            return text;
        }
        text = remoteNode()._getNodeText();
        return (text);
    }

    /**
     *     Set the default label used by the tree node.
     *     @param the label text.
     */
    public void setNodeText(String text) {
        if (Util.equal(getNodeText(), text)) {
            return;
        }
        this.text = text;
        initializationParams.setItem("TEXT", text);
        if (remoteNode != null) {
            remoteNode._setNodeText(text);
        }

    }

    /**
     *     Get the type of node.
     *     @return a string that identifies the node type.
     */
    public String getNodeType() {
        if (nodeType != null) {
            return nodeType;
        }
        nodeType = remoteNode()._getNodeType();
        return (nodeType);
    }

    /**
     *     Set the type of node.
     *     @param a string that identifies the node type.
     */
    public void setNodeType(String type) {
        if (Util.equal(getNodeType(), type)) {
            return;
        }
        nodeType = type;
        initializationParams.setItem("TYPE", type);
        if (remoteNode != null) {
            remoteNode._setNodeType(type);
        }
    }

    /**
     *     Ask the server for the number of children of this node, up to maxCount.
     *     A node without children becomes a leaf.
     *     @return the number of children.
     */
    public int countNodeChildren(int maxCount) {
        // A node already known to be a leaf never contacts the server.
        if (isLeafNode()) {
            return 0;
        }
        int cnt = remoteNode()._countNodeChildren(maxCount);
        // A zero count marks the node as a leaf for good and notifies listeners; a later nonzero
        // count does not change it back.
        if (cnt == 0) {
            isLeaf = Boolean.TRUE;
            firePropertyChange("leafNode", Boolean.FALSE, isLeaf);
        }
        return cnt;
    }

    /**
     *     Return the child at the specified node index for this node.
     *     @param specified index into the array of children.
     *     @return the specified node in the array, or null if it isn't available.
     */
    public SimpleNodeInterface getNodeChild(int nodeIndex) {
        if (isLeafNode()) {
            return null;
        }
        SimpleNodeInterface[] nc = getNodeChildren(nodeIndex, 1);
        if (nc.length > 0) {
            return nc[0];
        }
        return null;
    }

    /**
     *     Return the number of children of this node. A node without
     *     children becomes a leaf.
     *     @return the number of children
     */
    public int getNodeChildCount() {
        if (isLeafNode()) {
            return 0;
        }
        int cnt = remoteNode()._getNodeChildCount();

        if (cnt == 0) {
            isLeaf = Boolean.TRUE;
            firePropertyChange("leafNode", Boolean.FALSE, isLeaf);
        }
        return cnt;
    }

    /**
     *     Get count child nodes starting at startIndex, fetching the missing ones from the server.
     *     @return an array of child nodes.
     */
    public SimpleNodeInterface[] getNodeChildren(int startIndex, int count) {
        // The result is sized to count but may come back shorter when the server runs out of
        // children.
        SimpleNodeInterface childNodes[] = new SimpleNodeInterface[count];
        OrderedCollectionInterface kids = getChildren();
        for (int i = startIndex, j = 0; count > 0; j++, i++, count--) {
            int nKids = kids.count();
            if (i >= nKids) {
                // Padding the cache to i keeps each child at its own index when the request starts
                // beyond the cached range.
                if (i > nKids) {
                    kids.setSize(i);
                }
                // The server indexes from 1, so the 0-based index i is shifted by one; the remaining
                // count requested is fetched at once.
                HListInterface childNodesList = remoteNode()._getNodeChildren(i + 1, count);
                for (int c = 0; c < childNodesList.count(); ++c) {
                    HListInterface childDesc = childNodesList.getList(c);
                    kids.add(new NodeDelegate(connection, childDesc));
                }

                // If the server added nothing at position i, only the j entries filled so far are
                // copied and returned.
                if (i == kids.count()) {
                    return (SimpleNodeInterface[]) (SimpleNodeInterface[]) Util.copyArray(childNodes, 0, j);
                }
            }
            childNodes[j] = (SimpleNodeInterface) kids.get(i);
        }
        return (childNodes);
    }

    /**
     *     Returns true if this is a leaf node; also the default value for a newly created
     *     node is false.
     */
    public boolean isLeafNode() {
        // The cached value wins; only a null flag, after reset(), is sent to the server.
        if (isLeaf != null) {
            return isLeaf.booleanValue();
        }
        boolean b = remoteNode()._isLeafNode();
        isLeaf = b ? Boolean.TRUE : Boolean.FALSE;
        if (b) {
            firePropertyChange("leafNode", Boolean.FALSE, Boolean.TRUE);
        }
        return b;
    }

    void _removeNodeChild(int index) {
        // Converts the 0-based index to the server's 1-based index.
        remoteNode()._removeNodeChild(index + 1);
    }

    /**
     *     Returns the remote node, or null at design time or for a leaf node.
     */
    public NodeInterface getRoot() {
        if (isDesignTime() || isLeafNode()) {
            return null;
        } else {
            return remoteNode();
        }
    }

    public Object clone()
      throws CloneNotSupportedException {
        // Cloning is refused because a copy would share the single-assignment remote node and the
        // cached children.
        throw new CloneNotSupportedException();
    }

    private transient PropertyChangeListenerList allPropertyChangeListeners;

    /**
     *     Notify all listeners that a property has changed. Note 
     *     this mechanism is so that coders won't need to instantiate
     *     new property change events.
     *     @param a text value for the property that is changing
     *     @param an old value for the property
     *     @param a new value for the property
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {

        PropertyChangeEvent event = new PropertyChangeEvent(this, propertyName, oldValue, newValue);
        notifyPropertyChange(event);
    }

    /**
     *     Notify all listeners that a property has changed. 
     *     @param a PropertyChange event that contains a text value 
     *     for the property that is changing, an old value for the property,
     *     and a new value for the property.
     */
    public void firePropertyChange(PropertyChangeEvent event) {
        notifyPropertyChange(event);
    }

    /**
     *     Add a listener, which will be called when property changes occur
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (allPropertyChangeListeners == null) {
            allPropertyChangeListeners = new PropertyChangeListenerList();
        }
        allPropertyChangeListeners.add(listener);
    }

    /**
     *     Remove the property change listener
     *     @param a listener, which will no longer be called when property changes occur
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (allPropertyChangeListeners != null) {
            allPropertyChangeListeners.remove(listener);
        }
    }

    /**
     *     Notify all listeners that a property has changed with the
     *     PropertyChangeEvent object.
     */
    protected void notifyPropertyChange(PropertyChangeEvent event) {
        if (allPropertyChangeListeners == null) {
            return;
        }

        // Listeners are called in turn on the calling thread; when none have been added, nothing
        // happens.
        PropertyChangeListener[] listenerList = allPropertyChangeListeners.getListeners();
        int n = listenerList.length;
        for (int i = 0; i < n; i++) {
            PropertyChangeListener listener = listenerList[i];
            listener.propertyChange(event);
        }
    }

    transient ServerNodeInterface remoteNode;
    HListInterface initializationParams = new HList();

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class is turned into an error, not a checked exception, with the original
            // cause attached.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static Class serverNodeInterfaceClass;
}
