package com.ralnoro.graphics.components.pfd.ui;

import com.ralnoro.graphics.components.pfd.PFDAbstractNode;
import com.ralnoro.graphics.components.pfd.PFDView;
import com.ralnoro.swing.util.SASJavaHelp;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;

import javax.swing.JDialog;

/**
 * This is the dialog which provides the user with a panel for creating
 * connections between a node and any child nodes.
 *
 */
public class PFDConnectionsDialog extends JDialog
        implements PropertyChangeListener {

    private static final String RB_KEY = "PFDConnectionsDialog.";

    private static final String titleFormat
            = RB.getStringResource(RB_KEY, "title.fmt");

    private PFDView view;

    // The node for which children will be connected/disconnected.
    private PFDAbstractNode connectionNode;

    // The panel within the dialog which will be used to perform the connects
    // and disconnects.
    private PFDNodeConnectionsPanel connectionsPanel;

    private boolean firstTime = true;

    /**
     * Constructor.
     */
    public PFDConnectionsDialog(PFDView view) {
        // The owner window is cast to Frame, so the view must sit inside a Frame rather than a
        // Dialog. The last argument makes the dialog modal.
        super(( Frame ) PFDDialogUtil.getWindowForComponent(view), null, true);
        this.view = view;
        init();
    }

    /**
     * Perform layout initialization.
     */
    private void init() {
        setComponentOrientation(view.getComponentOrientation());
        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        connectionsPanel = new PFDNodeConnectionsPanel(view);
        contentPane.add(connectionsPanel, BorderLayout.CENTER);
        // The content is not packed yet, so the dialog is positioned relative to the view before
        // it has its final size.
        setLocationRelativeTo(view);

        // Listen for when to hide the dialog.
        connectionsPanel.addPropertyChangeListener("closeValue", this);

        // Handle the 'close' operation by restoring the original links.
        addWindowListener(new ConnectionsWindowAdapter());
    }

    /**
     * Set the title for the dialog.
     */
    private void initTitle() {
        // With no node set, the title is cleared rather than formatted with a null name.
        if (connectionNode == null)
            setTitle(null);
        else {
            // titleFormat holds one {0} placeholder, which receives the node name.
            MessageFormat message = new MessageFormat(titleFormat);
            String title = message.format(new Object[]{
                PFDDialogUtil.getNodeName(connectionNode)});
            setTitle(title);
        }
    }

    /**
     * Set the dialog visibility.
     */
    public void setVisible(boolean b) {
        // Showing loads the current node into the panel; hiding clears the panel's node so it no
        // longer refers to the node.
        if ( b )
            initFromSource();
        else
            connectionsPanel.setConnectionNode( null );

        super.setVisible(b);
    }

    /**
     * Initialize the layout from the source node.
     */
    private void initFromSource() {
        initTitle();

        connectionsPanel.setConnectionNode(connectionNode);

        // pack runs only on the first showing, so a size set by the user is kept when the dialog
        // is reopened.
        if ( firstTime ) {
            pack();
            firstTime = false;
        }
    }

    /**
     * Set the node for which edits will be made.
     */
    public void setConnectionNode(PFDAbstractNode n) { connectionNode = n; }

    /**
     * Get the connection node for which edits are being made.
     */
    public PFDAbstractNode getConnectionNode() { return connectionNode; }

    /**
     * Set the SASJavaHelp for help on the dialog.
     */
    public void setSASJavaHelp(SASJavaHelp help,
                               String docProd,
                               String id) {
        connectionsPanel.setSASJavaHelp(help, docProd, id);
        if (help != null)
            help.setActivationWindow(this);
    }

    /**
     * Handle layout dialog events.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // Ignore the uninitialized value.
        if ( evt.getNewValue() == "valueUninitialized" )
            return;

        // Cancel restores the original links; any other value, such as OK, keeps the edits, and
        // either way the dialog is hidden.
        if (evt.getNewValue() == "valueCancel")
            connectionsPanel.restoreOriginalLinks();

        setVisible(false);
    }

    /**
     * This class handles the case where the dialog is simply closed, without
     * any further user interaction. This is equivalent to cancelling the
     * dialog, so we restore the original connections just as in the case
     * of the 'Cancel' button.
     */
    private class ConnectionsWindowAdapter extends WindowAdapter {


        /**
         * Closing the window acts like Cancel. The dialog is not hidden here; that is left to the
         * default close operation.
         */
        public void windowClosing(WindowEvent w) {
            connectionsPanel.restoreOriginalLinks();
        }
    }
}
