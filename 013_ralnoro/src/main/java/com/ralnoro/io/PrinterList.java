/*
 * Lists the system's printers as Printer beans, both as an ordered collection and as the root of a
 * tree. commonInit picks a static peer, shared by all instances, from the OS name and starts an
 * empty oc. Printers are fetched only when getItems or a node-child method finds oc empty;
 * fillList then adds a Printer for each name the peer returns. The other collection methods read
 * oc as it stands, so they see nothing until one of those loading calls has run.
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
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.Resources;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;

public class PrinterList extends Component implements TreeInterface,
                                             NodeIconInterface, StaticOrderedCollectionInterface {

	static final long serialVersionUID = -2476245897331522952L;
    /**
     * Static, so each commonInit replaces it for every instance, and initialize skips setup once
     * any instance has set it.
     */
    private static WindowsPrinterListPeer peer;
    /**
     * Not transient, so the Printer objects held here are serialized with the list.
     */
    private OrderedCollection oc;
    private static final String RB_KEY = "PrinterList.";
    /**
     * Resolved once when the class loads, and used as the node text, expanded text and type.
     */
    private static String NODENAME = RB.getStringResource(RB_KEY, "name.txt");
    private transient ContentsChangedListenerList allContentsChangedListeners;

    public static ExtendedBeanInfo getExtendedBeanInfo() {
        String[][][] propertyMetadata = new String[][][] {
        };

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt"); // NOTRANS
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    public PrinterList() {
        commonInit();
    }

    /**
     * Always replaces oc with an empty collection, dropping any printers already loaded.
     */
    protected void commonInit() {
        String osName = System.getProperty(RB.getStringResource("osName.txt"));

        osName = osName.toLowerCase();
        if (osName.indexOf(RB.getStringResource("win.txt")) >= 0) {
            peer = new WindowsPrinterListPeer();
        } else {
            if (osName.indexOf(RB.getStringResource("unix.txt")) >= 0) {
                //Do Unix Stuff
            }
        }
        oc = new OrderedCollection();
    }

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

    /**
     * Only the listener list is reset; oc is left as super.clone produced it.
     */
    public Object clone() throws CloneNotSupportedException {
        PrinterList newData = (PrinterList) super.clone();
        newData.allContentsChangedListeners = null;
        return newData;
    }

    public void removeContentsChangedListener(ContentsChangedListener listener) {
        if (allContentsChangedListeners != null) {
            allContentsChangedListeners.remove(listener);
        }
    }

    public void fireContentsChanged(CollectionChangedInfo event) {
        if (allContentsChangedListeners != null) {
            ContentsChangedListener[] listenerList = allContentsChangedListeners.getListeners();
            int n = listenerList.length;
            for (int i = 0; i < n; i++) {
                ContentsChangedListener listener = (ContentsChangedListener) listenerList[i];
                listener.contentsChanged(event);
            }
        }
    }

    public synchronized NodeInterface getRoot() {
        if (isDesignTime()) {
            return new Node(NODENAME, NODENAME);
        } else {
           return this;
        }
    }

    /**
     * Appends rather than replaces, so callers first check that oc is empty; a call on a filled
     * list would add every printer again. With a peer returning two names, each fill adds two
     * Printer objects, each building its own peer.
     */
    private synchronized void fillList() {
        if (peer != null) {
            String[] list = peer.fillList();

            for (int i = 0; i < list.length; i++) {
                oc.add(new Printer(list[i]));
            }
        }
    }

    /**
     * At design time this returns whatever oc holds without querying printers.
     */
    public synchronized Enumeration getItems() {
        if (isDesignTime()) {
            return oc.getItems();
        } else {
            if (oc.count() == 0) {
                fillList();
            }
        }
        return oc.getItems();
    }


    /**
     * Compares the cache as is, without loading it first.
     */
    public boolean equals(StaticOrderedCollectionInterface orderedCollection) {
        return oc.equals(orderedCollection);
    }

    public Object get(int index) {
        return oc.get(index);
    }

    public int getIndex(Object element, int startIndex) {
        return oc.getIndex(element, startIndex);
    }

    public Enumeration getItems(int start, int end) {
        return oc.getItems(start, end);
    }

    public int getLastIndex(Object element, int startIndex) {
        return oc.getLastIndex(element, startIndex);
    }

    public boolean contains(Object element) {
        return oc.contains(element);
    }

    public int count() {
        return oc.count();
    }

    public void apply(ApplyInterface action) {
        oc.apply(action);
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
     * Ignores the limit and returns the full printer count.
     */
    public int countNodeChildren(int maximumChildCount) {
        return getNodeChildCount();
    }

    /**
     * Loads printers on first use. If the peer reports none, every later call queries it again
     * because oc stays empty.
     */
    public int getNodeChildCount() {
        if (oc.count() == 0) {
            fillList();
        }
        return oc.count();
    }

    public boolean isLeafNode() {
        if (oc.count() == 0) {
            fillList();
        }
        return (oc.count() == 0);
    }

    /**
     * Loads if empty, then passes the index straight to oc.get and returns the stored Printer.
     */
    public SimpleNodeInterface getNodeChild(int index) {
        if (oc.count() == 0) {
            fillList();
        }
        return (NodeInterface) oc.get(index);
    }

    /**
     * With four printers, startIndex 1 and count 3 return entries 1 to 3, while startIndex 2 with
     * count 3 gives 5 > 4 and throws IndexOutOfBoundsException. A list that is still empty after
     * loading returns null instead of throwing.
     */
    public SimpleNodeInterface[] getNodeChildren(int startIndex, int count) {
        if (oc.count() == 0) {
            fillList();
        }

        if (oc.count() > 0) {
            if ((startIndex >= 0) && (startIndex < oc.count())) {
                if (startIndex + count > oc.count()) {
                    throw new IndexOutOfBoundsException("Count exceeded bounds:  startIndex + count > nodeChildCount");
                } else {
                    SimpleNodeInterface[] sni = new SimpleNodeInterface[count];
                    int cnt = startIndex + count;

                    for (int i = startIndex; i < cnt; i++) {
                        sni[i - startIndex] =
                            (SimpleNodeInterface) oc.get(i);
                    }
                    return sni;
                }
            } else {
                throw new IndexOutOfBoundsException("Index out of bounds: " +
                                                    startIndex);
            }
        }
        return null;
    }

    /**
     * peer is static and not serialized. If an instance has already set it, commonInit rebuilds it
     * and a new oc, and defaultReadObject then restores the serialized printers into oc. Any
     * exception clears the shared peer.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            if (peer != null) {
                commonInit();
            }
        } catch (Exception e) {
            peer = null;
        }
        stream.defaultReadObject();
    }

    /**
     * One printer image serves all icon states and is created on each call.
     */
    public IconInterface getDefaultIcon() {
        return new ImageView(Resources.getImage("Printer"));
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
