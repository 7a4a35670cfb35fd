/*
 * Exposes the machine's file-system roots as a lazily loaded ordered collection and as the root of
 * a tree whose children are FileSystem nodes. commonInit picks a platform peer from the OS name.
 * The peer is static, so every instance shares the last one created. Each collection accessor
 * first calls fillList, which asks the peer for the root names and caches them in oc until
 * commonInit sets needRefresh again. Listeners are notified through fireContentsChanged, which
 * nothing in this class calls itself.
 */
package com.ralnoro.io;

import com.ralnoro.Component;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.CollectionChangedInfo;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedListenerList;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.models.Node;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.Resources;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;

public class FileSystemList extends Component implements StaticOrderedCollectionInterface,
        TreeInterface, NodeIconInterface {

	static final long serialVersionUID = -5096981374817109611L;
    /**
     * Static, so one peer serves every instance. It stays null when the OS name has no Windows
     * marker, which leaves the list empty.
     */
    private static transient WindowsFileSystemListPeer peer;
    protected transient OrderedCollection oc;
    /**
     * True until the peer's list has been loaded; commonInit sets it and fillList clears it.
     */
    protected transient boolean needRefresh;
    protected static String NODENAME = "FileSystemList";

    private transient ContentsChangedListenerList allContentsChangedListeners;

    /**
     * Bean metadata with no property entries.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        String[][][] propertyMetadata = new String[][][] {
        };

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    public FileSystemList() {
        FileSystem.setErrorMode();
        commonInit();
    }

    /**
     * The clone starts with no listeners and gets its own collection object, while the static peer
     * stays shared.
     */
    public Object clone() throws CloneNotSupportedException {
        FileSystemList newData = (FileSystemList) super.clone();
        newData.allContentsChangedListeners = null;
        newData.oc = (OrderedCollection) ((OrderedCollection) oc).clone();
        return newData;
    }

    /**
     * Reads the OS name property, whose key comes from resources, lowercases it and searches it
     * for the Windows marker; only that case creates a peer. It always resets oc to empty and
     * needRefresh to true, so the next accessor reloads.
     */
    private void commonInit() {
        String osName = System.getProperty(RB.getStringResource("osName.txt"));

        osName = osName.toLowerCase();
        if (osName.indexOf(RB.getStringResource("win.txt")) >= 0) {
            peer = new WindowsFileSystemListPeer();
        } else {
            if (osName.indexOf(RB.getStringResource("unix.txt")) >= 0) {
                //Do Unix Stuff
            }
        }
        oc = new OrderedCollection();
        needRefresh = true;
    }

    /**
     * Rebuilds state only while peer is null; once a peer exists, the cached list is left alone.
     */
    public void initialize() {
        if (peer == null) {
            commonInit();
        }
    }

    public void addContentsChangedListener(ContentsChangedListener listener) {
        if (allContentsChangedListeners == null) {
            allContentsChangedListeners = new ContentsChangedListenerList();
        }
        allContentsChangedListeners.add(listener);
    }

    public void removeContentsChangedListener(ContentsChangedListener listener) {
        if (allContentsChangedListeners != null) {
            allContentsChangedListeners.remove(listener);
        }
    }

    /**
     * Takes the registered listeners as an array before iterating, and does nothing if no listener
     * was ever added.
     */
    public void fireContentsChanged(CollectionChangedInfo event) {
        if (allContentsChangedListeners != null) {
            ContentsChangedListener[] listenerList = allContentsChangedListeners.getListeners();
            int n = listenerList.length;
            for (int i = 0; i < n; i++) {
                ContentsChangedListener listener = listenerList[i];
                listener.contentsChanged(event);
            }
        }
    }

    /**
     * Loads the drive list from the peer once; on a non-Windows system peer is null and the list
     * stays empty.
     */
    private synchronized void fillList() {
        // Replaces oc with the peer's new collection. With needRefresh then false, later calls
        // return at once until commonInit runs again.
        if (needRefresh && peer != null) {
            oc = peer.fillList();
            needRefresh = false;
        }
    }

    /**
     * At design time this returns the current cache without asking the peer, so the design view
     * never triggers the native drive query.
     */
    public synchronized Enumeration getItems() {
        if (isDesignTime()) {
            return oc.getItems();
        } else {
            fillList();
            return oc.getItems();
        }
    }

    public boolean equals(StaticOrderedCollectionInterface orderedCollection) {
        fillList();
        return oc.equals(orderedCollection);
    }

    public Object get(int index) {
        fillList();
        return oc.get(index);
    }

    public int getIndex(Object element, int startIndex) {
        fillList();
        return oc.getIndex(element, startIndex);
    }

    public Enumeration getItems(int start, int end) {
        fillList();
        return oc.getItems(start, end);
    }

    public int getLastIndex(Object element, int startIndex) {
        fillList();
        return oc.getLastIndex(element, startIndex);
    }

    public boolean contains(Object element) {
        fillList();
        return oc.contains(element);
    }

    public int count() {
        fillList();
        return oc.count();
    }

    public void apply(ApplyInterface action) {
        fillList();
        oc.apply(action);
    }

    /**
     * commonInit runs before defaultReadObject. Because oc, needRefresh and the listener list are
     * transient, the restored object keeps the empty list and refresh flag that commonInit set.
     * Any exception clears the shared static peer.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            commonInit();
        } catch (Exception e) {
            peer = null;
        }
        stream.defaultReadObject();
    }

    /**
     * At design time a tree gets a placeholder Node; at run time the list itself is the root.
     */
    public synchronized NodeInterface getRoot() {
        if (isDesignTime()) {
            return new Node("FileSystemList");
        } else {
            return this;
        }

    }

    public String getNodeExpandedText() {
        return NODENAME;
    }

    public String getNodeText() {
        return NODENAME;
    }

    public String getNodeType() {
        return NODENAME;
    }

    /**
     * Ignores the limit and reports the full count, which loads the list if needed.
     */
    public int countNodeChildren(int maximumChildCount) {
        return getNodeChildCount();
    }

    public int getNodeChildCount() {
        return count();
    }

    /**
     * A list with no roots, including the non-Windows case, shows as a leaf.
     */
    public boolean isLeafNode() {
        int count = count();
        return (count == 0);
    }

    /**
     * Reads oc as it stands, without calling fillList, and wraps the name at index in a new
     * FileSystem. An empty cache gives null.
     */
    public SimpleNodeInterface getNodeChild(int index) {
        if (((OrderedCollection)oc).count() > 0) {
            return new FileSystem((String) ((OrderedCollection)oc).get(index));
        } else {
            return null;
        }
    }

    /**
     * With three cached roots, startIndex 1 and count 2 yield nodes for entries 1 and 2.
     * startIndex 2 with count 2 gives 4 > 3 and throws, as does any startIndex outside 0 to 2.
     * Each call builds fresh FileSystem objects.
     */
    public SimpleNodeInterface[] getNodeChildren(int startIndex, int count) {
        fillList();

        if (oc != null) {
            if ((startIndex >= 0) && (startIndex < ((OrderedCollection)oc).count())) {
                if ((startIndex + count) > ((OrderedCollection)oc).count()) {
                    throw new IllegalArgumentException(RB.getStringResource("indexExceded.ex.txt"));
                } else {
                    SimpleNodeInterface[] sni = new SimpleNodeInterface[count];
                    int cnt = startIndex + count;

                    for (int i = startIndex; i < cnt; i++) {
                    	FileSystem fs = new FileSystem((String) ((OrderedCollection)oc).get(i));
                        sni[i - startIndex] = fs;
                    }
                    return sni;
                }
            } else {
                throw new IllegalArgumentException(Message.format(RB.getStringResource("indexOutOfBounds.ex.txt"),
                    new Integer(startIndex)));
            }

        }
        return null;
    }

    public String toString() {
        fillList();
        System.out.println("oc:"+oc);
        return oc.toString();
    }

    /**
     * Every icon state uses the same image, built anew on each call.
     */
    public IconInterface getDefaultIcon() {
        return new ImageView(Resources.getImage("MyComputer"));
    }

    public IconInterface getExpandedIcon() {
        return getDefaultIcon();
    }

    public IconInterface getSelectedIcon() {
        return getDefaultIcon();
    }

    public IconInterface getExpandedSelectedIcon() {
        return getDefaultIcon();
    }

}
