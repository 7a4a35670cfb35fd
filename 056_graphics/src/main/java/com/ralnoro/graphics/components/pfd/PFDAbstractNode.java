package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDNoteInterface;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDAddQuickNoteAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDOpenQuickNoteAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDRemoveQuickNoteAction;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;

import java.awt.Graphics2D;
import java.awt.Point;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JTextPane;

/**
 * PFDAbstractNode is the abstract base class for all tree/graphical nodes that
 * can be added to a PFD.
 */
public abstract class PFDAbstractNode extends PFDGroup implements NodeLayoutInterface, PFDNoteInterface {
    public static final String RB_KEY = "PFDAbstractNode.";

    public final String HCT_SYS_PROPERTY = "HIGH_CONTRAST_TESTING";

    private String nodeType;
    private String nodeTypeDescription;
    private Icon nodeTypeIcon;
    /**
     * Node type icons must be exactly 16 by 16 pixels.
     */
    private static final int nodeTypeIconSize = 16;
    private boolean nodePlaced = false;
    private String[] supportedFromNodeTypes;
    
    //note component
    protected PFDQuickNoteWindow note;

    public abstract Point getCenterLocation();

    public abstract void setCenterLocation(Point location);

    public abstract PFDPort getInputPort();

    public abstract PFDPort getOutputPort();

    public abstract boolean isForceShowPorts();

    public abstract void setForceShowPorts(boolean f);

    public abstract PFDPort getPort(String id);

    public abstract void addPort(String location, int type);

    public abstract void removePort(String id);

    /**
     * A node without an input port yields an empty vector rather than null.
     */
    public Vector getInputLinks() {
        Vector inputLinks = new Vector();
        PFDPort p = getInputPort();
        if (p != null) {
            inputLinks.addAll(p.getToLinks());
        }
        return inputLinks;
    }

    public Vector getOutputLinks() {
        Vector outputLinks = new Vector();
        PFDPort p = getOutputPort();
        if (p != null) {
            outputLinks.addAll(p.getFromLinks());
        }
        return outputLinks;
    }

    public int getOutputEndSegmentLength() {
        PFDPort port = getOutputPort();
        if (port == null) {
            return 0;
        } else {
            return port.getEndSegmentLength();
        }
    }

    public int getInputEndSegmentLength() {
        PFDPort port = getInputPort();
        if (port == null) {
            return 0;
        } else {
            return port.getEndSegmentLength();
        }
    }

    public double getOutputLinkDirection() {
        PFDPort port = getOutputPort();
        if (port == null) {
            // NaN marks a missing port, so callers must test with Double.isNaN rather than ==.
            return Double.NaN;
        } else {
            return port.getFromLinkDirection();
        }
    }

    public double getInputLinkDirection() {
        PFDPort port = getInputPort();
        if (port == null) {
            return Double.NaN;
        } else {
            return port.getToLinkDirection();
        }
    }

    /**
     * Returns the node type for this node.
     * @return node type for this node
     */
    public String getNodeType() {
        return nodeType;
    }

    /**
     * Sets the node type for this node.
     * @param nodeType node type for this node
     */
    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    /**
     * Returns the node type description for this node.
     * @return node type description for this node
     */
    public String getNodeTypeDescription() {
        return nodeTypeDescription;
    }

    /**
     * Sets the node type description for this node.
     * @param nodeTypeDescription node type description for this node
     */
    public void setNodeTypeDescription(String nodeTypeDescription) {
        this.nodeTypeDescription = nodeTypeDescription;
    }

    /**
     * Returns the node type icon for this node.
     * @return the node type icon for this node
     */
    public Icon getNodeTypeIcon() {
        return nodeTypeIcon;
    }

    /**
     * Sets the node type icon for this node.
     * @param nodeTypeIcon node type icon for this node
     * @exception IllegalArgumentException When the icon is the incorrect size
     */
    public void setNodeTypeIcon(Icon nodeTypeIcon) throws IllegalArgumentException {
        checkIconSize(nodeTypeIcon);
        this.nodeTypeIcon = nodeTypeIcon;
    }

    private void checkIconSize(Icon icon) throws IllegalArgumentException {
        // A null icon passes the size check and clears the node type icon.
        if (icon == null) {
            return;
        }
        if (icon.getIconWidth() != nodeTypeIconSize || icon.getIconHeight() != nodeTypeIconSize) {
            throw new IllegalArgumentException("The nodeTypeIcon is the incorrect size.");
        }
    }

    /**
     * Returns the node types that are supported for <code>links</code>
     * from this node.
     * @return the node types that are supported for <code>links</code> from this node
     */
    public String[] getSupportedFromNodeTypes() {
        return supportedFromNodeTypes;
    }

    /**
     * Sets the node types that are supported for <code>links</code>
     * from this node.
     * @param supportedFromNodeTypes node types that are supported for <code>links</code> from this node
     */
    public void setSupportedFromNodeTypes(String[] supportedFromNodeTypes) {
        this.supportedFromNodeTypes = supportedFromNodeTypes;
    }

    /**
     * Indicates whether this node supports the node type for links.
     * 
     * @param type
     *            Node type to check for
     * @return <code>true</code> if the node type is supported or the supported types
     *         are not defined, otherwise <code>false</code>
     */
    public boolean isFromNodeTypeSupported(String type) {
        // A null list of supported types, or a null type, counts as supported; an empty list
        // supports nothing.
        if (supportedFromNodeTypes == null || type == null) {
            return true;
        }

        for (int i = 0; i < supportedFromNodeTypes.length; i++) {
            if (type.equals(supportedFromNodeTypes[i])) {
                return true;
            }
        }

        return false;
    }

    protected abstract Vector getChildren();

    protected abstract Vector getParents();

    /**
     * Returns an Enumeration object containing the children of this node.
     * If this node has no children, this method returns an empty Enumeration.
     * @return Enumeration containing the children of this node
     */
    public Enumeration children() {
        return getChildren().elements();
    }

    /**
     * Returns the number of children this node has.
     * @return number of children this node has
     */
    public int getChildCount() {
        return getChildren().size();
    }

    /**
     * Returns the child node at the specified index in this node's child array.
     * @param childIndex index of the node to retrieve 
     * @return the node at the specified index
     */
    public PFDAbstractNode getChildAt(int childIndex) {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0 to getChildCount() - 1.
        return (PFDAbstractNode) getChildren().elementAt(childIndex);
    }

    /**
     * Returns the index of the child node in this parent node's child array.
     * @param childNode the child node in the parent's child array 
     * @return index of the child node in the parent's child array
     */
    public int getChildIndex(PFDAbstractNode childNode) {
        return getChildren().indexOf(childNode);
    }

    /**
     * Returns an Enumeration object containing the parents of this node.
     * If this node has no parents, this method returns an empty Enumeration.
     * @return Enumeration containing the parents of this node
     */
    public Enumeration parents() {
        return getParents().elements();
    }

    /**
     * Returns the number of parents this node has.
     * @return number of parents this node has
     */
    public int getParentCount() {
        return getParents().size();
    }

    /**
     * Returns the parent node at the specified index in this node's parent array.
     * @param parentIndex index of the node to retrieve 
     * @return the node at the specified index
     */
    public PFDAbstractNode getParentAt(int parentIndex) {
        return (PFDAbstractNode) getParents().elementAt(parentIndex);
    }

    /**
     * Returns the index of the parent node in this child node's parent array.
     * @param parentNode the parent node in the child's parent array 
     * @return index of the parent node in the child's parent array
     */
    public int getParentIndex(PFDAbstractNode parentNode) {
        return getParents().indexOf(parentNode);
    }

    /**
     * Determines if the node has any children.
     * @return true if this node is a leaf, otherwise false
     */
    public boolean isLeaf() {
        return getChildCount() == 0;
    }

    public int getLayoutHeight() {
        return getHeight();
    }

    public int getLayoutWidth() {
        return getWidth();
    }

    public void setNodePlaced(boolean place) {
        nodePlaced = place;
    }

    public boolean isNodePlaced() {
        return nodePlaced;
    }

    public void layoutSelfLinks() {
        // Default behavior for self links: do nothing
    }

    /**
     * Returns the <CODE>PFDPrimitive</CODE> of the specified type that
     * contains a certain x,y coordinate
     * 
     * @param x
     *            x coordinate to test
     * @param y
     *            y coordinate to test
     * @param type
     *            type of <CODE>PFDPrimitive</CODE> to look for
     * @return the <CODE>PFDPrimitive</CODE> that contains a certain x,y
     *         coordinate and is the provided type, or null if there are no
     *         primitives that contain a certain x,y coordinate
     */
    public PFDPrimitive pickTopPrimitive(int x, int y, Class type) {
        return pickPrimitive(x, y, type);
    }

    public void addNote() {
        // Creating the note does not show it; setNoteVisible adds it as a primitive.
        if (note == null) {
            note = new PFDQuickNoteWindow(this);
            // The three quick note actions are toggled so that only the actions valid for the
            // note's current state are enabled.
            getAction("ACTION_ADD_QUICK_NOTE").setEnabled(false);
            getAction("ACTION_OPEN_QUICK_NOTE").setEnabled(true);
            getAction("ACTION_REMOVE_QUICK_NOTE").setEnabled(true);
            this.firePropertyChange("note");
        }        
    }

    public void removeNote() {
        if (note != null) {
            removePrimitive(note);
            note = null;
            getAction("ACTION_ADD_QUICK_NOTE").setEnabled(true);
            getAction("ACTION_OPEN_QUICK_NOTE").setEnabled(false);
            getAction("ACTION_REMOVE_QUICK_NOTE").setEnabled(false);
            this.firePropertyChange("note");
        }        
    }

    public boolean hasNote() {
        return note != null;
    }

    public void setNoteVisible(boolean visible) {
        if (visible) {
            if (note == null) {
                addNote();
            }
            // The note is located and added only when it is not already shown, so showing it twice
            // does nothing.
            if (!this.containsPrimitive(note)) {
                setNoteLocation();
                // Updates are suppressed while the note is added, then a single "bbox" change is
                // fired afterwards.
                enableUpdate = false;
                addPrimitive(note);
                enableUpdate = true;
                firePropertyChange("bbox");
                note.getTextPane().requestFocusInWindow();
                getAction("ACTION_OPEN_QUICK_NOTE").setEnabled(false);
            }
        } else {
            if (note != null && this.containsPrimitive(note)) {
                removePrimitive(note);
                getAction("ACTION_OPEN_QUICK_NOTE").setEnabled(true);
            }
        }
    }

    public boolean isNoteVisible() {
        if (note == null) {
            return false;
        }
        return this.containsPrimitive(note);
    }

    public void setNoteText(String noteText) {
        // A null text deletes the note entirely; any other text creates the note when needed.
        if (noteText == null) {
            removeNote();
        } else {
            if (note == null) {
                addNote();
            }
            note.setText(noteText);
        }
    }

    public String getNoteText() {
        if (note == null) {
            return null;
        }
        return note.getText();
    }

    public JTextPane getNoteTextPane() {
        if (note == null) {
            return null;
        }
        return note.getTextPane();
    }

    protected void setNoteLocation() {
        if (note != null) {
            // The note is anchored at the centre of the node's bounding box, e.g. a box at 10,20
            // of size 100 by 40 gives 60,40.
            note.setLocation(bbox.x + bbox.width / 2, bbox.y + bbox.height / 2);                    
        }
    }

    protected void drawNote(Graphics2D g) {
        if (note != null && this.containsPrimitive(note)) {
            note.paint(g);
        }
    }

    protected void detachView(PFDView v) {
        super.detachView(v);
        // Detaching a view discards the note along with its text.
        removeNote();
    }

    protected Action createAction(String actionKey) {
        if (actionKey == null) {
            return null;
        } else if (actionKey.equals("ACTION_ADD_QUICK_NOTE")) {
            return new PFDAddQuickNoteAction(this);
        } else if (actionKey.equals("ACTION_REMOVE_QUICK_NOTE")) {
            return new PFDRemoveQuickNoteAction(this);
        } else if (actionKey.equals("ACTION_OPEN_QUICK_NOTE")) {
            return new PFDOpenQuickNoteAction(this);
        } else {
            return super.createAction(actionKey);
        }
    }

    protected JMenu createNoteMenu() {
        JMenu noteMenu = new JMenu(RB.getStringResource(RB_KEY, "noteMenu.name.txt"));
        
        Action action = getAction("ACTION_ADD_QUICK_NOTE");
        noteMenu.add(action);
        action = getAction("ACTION_OPEN_QUICK_NOTE");
        noteMenu.add(action);
        action = getAction("ACTION_REMOVE_QUICK_NOTE");
        noteMenu.add(action);
        
        return noteMenu;
    }
}
