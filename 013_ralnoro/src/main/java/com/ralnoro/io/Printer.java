/*
 * Wraps one printer as a bean and a childless tree node. The constructors pick a platform peer
 * from the OS name. On Windows a WindowsPrinterPeer is built for the given name; otherwise peer
 * stays null. Every getter forwards to the peer and, when there is none, falls back to null, or to
 * an empty Hashtable for getProperties.
 */
package com.ralnoro.io;

import com.ralnoro.Component;
import com.ralnoro.PublicClonable;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.visuals.IconInterface;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.Resources;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;

public class Printer extends Component implements NodeInterface, PublicClonable {

	static final long serialVersionUID = 4725195575628470786L;
	/**
	 * Transient; null whenever the OS name has no Windows marker.
	 */
	protected transient WindowsPrinterPeer peer;

    public static final String RB_KEY = "Printer.";

    /**
     * Describes the printer's public properties and marks the tree-node ones hidden, so bean tools
     * do not list them.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        String[][][] propertyMetadata = new String[][][] {
            {{"Name", "comment"},
             {"Description", "Brief Description of the printer."}},
               {{"Name", "printerName"},
             {"Description", "Name of the printer"}},
          {{"Name", "leafNode"}, {"Hidden", "true"},
             {"Description", "has Children."}},
            {{"Name", "nodeText"}, {"Hidden", "true"},
             {"Description", "Name of the printer."}},
            {{"Name", "nodeExpandedText"}, {"Hidden", "true"},
             {"Description", "Name of the printer."}},
            {{"Name", "nodeType"}, {"Hidden", "true"},
             {"Description", "Type of the node."}},
        };

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    /**
     * Passes null as the printer name to the peer.
     */
    public Printer() {
        commonInit(null);
    }

    public Object clone() throws CloneNotSupportedException {
        Printer newData = (Printer) super.clone();
        return newData;
    }

    public Printer(String name) {
        commonInit(name);
    }

    /**
     * Lowercases the OS name before searching for the resource marker; no peer is made unless it
     * matches.
     */
    protected void commonInit(String name) {
        String osName = System.getProperty(RB.getStringResource("osName.txt"));

        osName = osName.toLowerCase();
        if (osName.indexOf(RB.getStringResource("win.txt")) >= 0) {
            peer = new WindowsPrinterPeer(name);
        } else {
            if (osName.indexOf(RB.getStringResource("unix.txt")) >= 0) {
                //Do Unix Stuff
            }
        }
    }

    public String getPrinterName() {
        return
            (peer != null ? peer.getPrinterName() : null);
    }

    public String getComment() {
        return
            (peer != null ? peer.getComment() : null);
    }

    public String getNodeType() {
        return
            (peer != null ? peer.getNodeType() : null);
    }

    public String getNodeText() {
        return
            (peer != null ? peer.getNodeText() : null);
    }

    /**
     * Returns an empty table rather than null when there is no peer, so callers can iterate the
     * result directly.
     */
    public Hashtable getProperties() {
        return
            (peer != null ? peer.getProperties() : new Hashtable());
    }

    public Hashtable getPropertyDescription() {
        return
            (peer != null ? peer.getPropertyDescription() : null);
    }

    public Object getProperty(String name) {
        return
            (peer != null ? peer.getProperty(name) : null);
    }

    /**
     * Writes only the default serializable state; peer is transient and is not written.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            if (peer != null) {
                commonInit(peer.getPrinterName());
            }
        } catch (Exception e) {
            peer = null;
        }
        stream.defaultReadObject();
    }

    public String getNodeExpandedText() {
        return
            (peer != null ? peer.getNodeExpandedText() : null);
    }

    /**
     * Printers have no children, so the count is always zero and the limit is ignored.
     */
    public int countNodeChildren(int maximumChildCount) {
        return getNodeChildCount();
    }

    public int getNodeChildCount() {
        return 0;
    }

    /**
     * Always a leaf; getNodeChild and getNodeChildren return null to match.
     */
    public boolean isLeafNode() {
        return true;
    }

    public SimpleNodeInterface getNodeChild(int index) {
        return null;
    }

    public SimpleNodeInterface[] getNodeChildren(int startIndex, int count) {
        return null;
    }

    /**
     * Gives null when no peer exists.
     */
    public String toString() {
        return getPrinterName();
    }

    /**
     * The same printer image serves every state and is created on each call.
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
