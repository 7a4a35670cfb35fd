package com.ralnoro.graphics.components.pfd.ui;

import com.ralnoro.graphics.components.pfd.PFDAbstractNode;
import com.ralnoro.graphics.components.pfd.PFDPort;
import com.ralnoro.graphics.components.pfd.interfaces.PFDMultipleInputInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDMultipleOutputInterface;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Window;
import java.text.MessageFormat;
import java.text.NumberFormat;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Utility class to encapsulate common name methods for configuration dialogs.
 * 
 * 
 */
public class PFDDialogUtil {
    
	/**
	 * Resource Bundle key constants.
	 */
	private static final String RB_KEY = "PFDDialogUtil.";    // $NON-NLS-1$
    
    /**
     * Property names.
     */
    private static final String inputPortNameFormat = RB.getStringResource(RB_KEY, "inputPortName.fmt");
    private static final String outputPortNameFormat = RB.getStringResource(RB_KEY, "outputPortName.fmt");
    private static final String defaultInputPortName = RB.getStringResource(RB_KEY, "defaultInputPortName.txt");
    private static final String defaultOuputPortName = RB.getStringResource(RB_KEY, "defaultOutputPortName.txt");
    private static final String defaultNodeName = RB.getStringResource(RB_KEY, "defaultNodeName.txt");
    private static final String defaultNodeTypeName = RB.getStringResource(RB_KEY, "defaultNodeTypeName.txt");
    private static final String emptyNodeName = RB.getStringResource(RB_KEY, "emptyNodeName.txt");
    private static final String nodePortDescriptionFormat = RB.getStringResource(RB_KEY, "nodePortDescription.fmt");
    
    /**
     * Localized button text.
     */
    private static final String okButtonText = RB.getStringResource(RB_KEY, "ok.txt");
    private static final String cancelButtonText = RB.getStringResource(RB_KEY, "cancel.txt");
    
    /**
     * Default icon.
     */
    private static final Icon defaultNodeIcon = null;

    /**
     * Return the name of a port.
     * 
     * @param port
     * @return
     */
    public static String getPortName(PFDPort port) {
        if (port == null) return null;
        PFDAbstractNode node = port.getParentNode();
        
        String name = port.getName();
        if (name == null) {
            // Input ports are looked up before output ports, so a port that both lookups could
            // match gets its input index.
            int index = getInputPortNumber(port, node);
            if (index < 0) index = getOutputPortNumber(port, node);
            // An unnamed port that belongs to no node, or is not found on its node, has no name
            // and yields null.
            if (index < 0) return null;
            // Indexes from the lookups are zero based; the displayed number starts at 1, so index
            // 0 shows as "1".
            index++;
            // Integer formatting follows the default locale, so grouping separators may appear for
            // large indexes.
            NumberFormat nf = NumberFormat.getIntegerInstance();
            name = nf.format(index);
        }
        return name;
    }
    
    /**
     * Get the input port number of the port.
     * 
     * @param port
     * @param node
     * @return
     */
    private static int getInputPortNumber(PFDPort port, PFDAbstractNode node) {
        if (node == null) return -1;
        if (node instanceof PFDMultipleInputInterface) {
            // The interface's index is returned as is, so any negative result from it is treated
            // as "not an input port" by callers.
            return ((PFDMultipleInputInterface) node).getInputPortIndex(port);
        }
        // A node with a single input port matches only by reference identity, not equals, and that
        // port is always index 0.
        if (node.getInputPort() == port) return 0;
        return -1;
    }
    
    /**
     * Get the output port number of the port.
     * 
     * @param port
     * @param node
     * @return
     */
    private static int getOutputPortNumber(PFDPort port, PFDAbstractNode node) {
        if (node == null) return -1;
        if (node instanceof PFDMultipleOutputInterface) {
            return ((PFDMultipleOutputInterface) node).getOutputPortIndex(port);
        }
        // Same identity rule as for input ports: only the node's own output port object counts as
        // index 0.
        if (node.getOutputPort() == port) return 0;
        return -1;
    }
    
    /**
     * Get the name of an input port.
     * 
     * This will be (in descending preference)
     * (1) The name of the port
     * (2) "Input n" if the node implements PFDMultipleInputInterface, where
     *     n is a number starting with 1
     * (3) "Input" if the node has an input port of this index
     * (4) null;
     * 
     * @param port
     * @return
     */
    public static String getInputPortName(PFDPort port) {
        if (port == null) return null;
        
        PFDAbstractNode node = port.getParentNode();
        
        String name = port.getName();
        if (name == null) {
            int index = getInputPortNumber(port, node);
            if (index < 0) return null;
            index++;
            // Only multi-input nodes get a numbered name, for example index 1 formats as the
            // pattern with {0} set to 2; single-input nodes all share the one default text.
            if (node instanceof PFDMultipleInputInterface) {
                MessageFormat message = new MessageFormat(inputPortNameFormat);
                name = message.format(new Object[]{Integer.valueOf(index)});
            } else {
                name = defaultInputPortName;
            }
        }
        return name;
    }
    
    /**
     * Get the name of an output port.
     * 
     * This will be (in descending preference)
     * (1) The name of the port
     * (2) "Output n" if the node implements PFDMultipleOutputInterface, where
     *     n is a number starting with 1
     * (3) "Output" if the node has an output port of this index
     * (4) null;
     * 
     * @param port
     * @return
     */
    public static String getOutputPortName(PFDPort port) {
        if (port == null) return null;
        
        PFDAbstractNode node = port.getParentNode();
        
        String name = port.getName();
        if (name == null) {
            int index = getOutputPortNumber(port, node);
            if (index < 0) return null;
            index++;
            // Mirrors the input case: numbered pattern for multi-output nodes, fixed default text
            // otherwise.
            if (node instanceof PFDMultipleOutputInterface) {
                MessageFormat message = new MessageFormat(outputPortNameFormat);
                name = message.format(new Object[]{Integer.valueOf(index)});
            } else {
                name = defaultOuputPortName;
            }
        }
    
        return name;
    }
    
    /**
     * Return the name of a node.
     * 
     * If the node has a name, that name will be returned
     * If the node does not have a name, the default name will be returned
     * 
     * @param node
     * @return the name of the node.
     */
    public static String getNodeName(PFDAbstractNode node) {
        // A null node and a node with a null name both fall back to the shared default name.
        if (node != null && node.getName() != null) return node.getName();
        
        return defaultNodeName;
    }
    
    /**
     * Return the name of the input port (and node) as a formatted description.
     * 
     * @param node
     * @param port
     * @return
     */
    public static String getInputNodePortDescription(PFDAbstractNode node, PFDPort port) {
        MessageFormat message = new MessageFormat(nodePortDescriptionFormat);
        // The port name may be null when the port is unnamed and unknown to its node;
        // MessageFormat then renders it as the text "null".
        String description = message.format(new Object[]{PFDDialogUtil.getNodeName(node), PFDDialogUtil.getInputPortName(port)});
        return description;
    }
    
    /**
     * Return the name of the output port (and node) as a formatted description.
     * 
     * @param node
     * @param port
     * @return
     */
    public static String getOutputNodePortDescription(PFDAbstractNode node, PFDPort port) {
        MessageFormat message = new MessageFormat(nodePortDescriptionFormat);
        String description = message.format(new Object[]{PFDDialogUtil.getNodeName(node), PFDDialogUtil.getOutputPortName(port)});
        return description;
    }
    
    /**
     * Get the description of the node type.
     * 
     * @param node
     * @return
     */
    public static String getNodeTypeDescription(PFDAbstractNode node) {
        if (node == null) return defaultNodeTypeName;
        // Preference order is type description, then raw type, then the default text.
        if (node.getNodeTypeDescription() != null) return node.getNodeTypeDescription();
        if (node.getNodeType() != null) return node.getNodeType();
        return defaultNodeTypeName;    
    }
    
    /**
     * Get the icon for a node type.
     * 
     * @param node
     * @return
     */
    public static Icon getNodeTypeIcon(PFDAbstractNode node) {
        // The default icon is null, so callers must handle a null Icon for nodes without one.
        if (node == null) return defaultNodeIcon;
        if (node.getNodeTypeIcon() != null) return node.getNodeTypeIcon();
        return defaultNodeIcon;
    }

    /**
     * @return Returns the emptyNodeName.
     */
    public static String getEmptyNodeName() {
        return emptyNodeName;
    }
    
    /**
     * Localized button text.
     * 
     * @return
     */
    public static String getOKButtonText() {
        return okButtonText;
    }
    
    /**
     * Localized button text.
     * 
     * @return
     */
    public static String getCancelButtonText() {
        return cancelButtonText;
    }
    
    /**
     * Get the nearest enclosing Frame or Dialog of this component.
     * 
     * @param parentComponent
     * @return
     */
    static Window getWindowForComponent(Component parentComponent) {
        if (parentComponent == null) {
            return null;
        }
        // Only Frame and Dialog stop the walk; other windows such as a plain Window are passed
        // over and the search continues up the parent chain.
        if ((parentComponent instanceof Frame) || (parentComponent instanceof Dialog)) {
            return (Window) parentComponent;
        }
        // Recursion ends at a component with no parent, returning null when no Frame or Dialog
        // encloses it.
        return getWindowForComponent(parentComponent.getParent());
    }
    
    public static final int MARGIN = 11;
    public static final int BUTTON_GAP = 6;
    public static final int COMP_GAP = BUTTON_GAP;
    /**
     * Integer division, so 6 / 2 gives 3; an odd COMP_GAP would round down.
     */
    public static final int RELATED_COMP_GAP = COMP_GAP / 2;
    public static final int LABEL_GAP_VERT = 2;
    /**
     * Equals 5 with the current values: MARGIN 11 minus COMP_GAP 6.
     */
    public static final int LABEL_GAP_HORIZ = MARGIN - COMP_GAP;

    /**
     * Returns a seperator component that is sized so as to be suitable for
     * inclusion into a layout.
     * 
     * The seperator has a defined set size. Just add it to a panel.
     */
    static JComponent getSeperatorComponent() {
        return new SeperatorComponent();
    }
    
    /**
     * Panel that paints an etched horizontal line across its middle.
     */
    private static class SeperatorComponent extends JPanel {
        public Dimension getPreferredSize() {
            // Height 3 leaves room for the two one-pixel lines drawn around the middle; width 0
            // lets the layout stretch it.
            return new Dimension(0, 3);
        }
        
        protected void paintComponent(Graphics g) {
            Dimension size = getSize();
            int width = size.width;
            int height = size.height;
            // For the preferred height of 3, midY is 1, so the lines land on rows 1 and 2.
            int midY = height / 2;
            Color bgColor = getBackground();
            
            // Light line drawn one row below the dark one gives the etched look; both span the
            // full width up to width - 1.
            g.setColor(bgColor.brighter());
            g.drawLine(0, midY + 1, width - 1, midY + 1);
            g.setColor(bgColor.darker());
            g.drawLine(0, midY, width - 1, midY);
        }
    }
}
