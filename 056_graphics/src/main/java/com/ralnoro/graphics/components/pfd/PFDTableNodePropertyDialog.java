package com.ralnoro.graphics.components.pfd;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * The PFDTableNodePropertyDialog class provides an interface for editing the table node.  
 * It uses a TextCustomizerPanel to set text and a port check box to
 * set whether the ports are always shown.
 *
 */

class PFDTableNodePropertyDialog 
        extends JDialog 
        implements ActionListener {

    public static final String RB_KEY 
          = "PFDTableNodePropertyDialog.";

    PFDTableNode node;
    PFDView view;

    // UI
    JCheckBox port;
    JButton closeButton;

    public PFDTableNodePropertyDialog(Frame aFrame, String title, 
            PFDTableNode node, PFDView viewer) {

        // The dialog is modal, so the caller blocks until it is closed.
        super(aFrame, true);
        setResizable(false);

        this.node = node;
        this.view = viewer;

        setTitle(title);

        // Create the main panel.
        JPanel contentPane = new JPanel();
        contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));

        // Create and add the Text Customizer panel.
        contentPane.add(new PFDTextCustomizerPanel(node.getLabel()));

        // Create and add the port panel.
        JPanel portPanel = new JPanel();
        portPanel.setLayout(new BoxLayout(portPanel, BoxLayout.X_AXIS));
        port = new JCheckBox(RB.getStringResource(
                RB_KEY, 
                "port.txt"
            ));
       	// Changes are applied to the node as soon as the box is toggled, not when the dialog is
       	// closed.
       	port.addActionListener(this);
        portPanel.add(Box.createRigidArea(new Dimension(2, 0)));
        portPanel.add(port);
        portPanel.add(Box.createHorizontalGlue());
        contentPane.add(portPanel);

        // Create and add the close button.
        JPanel closePanel = new JPanel();
        closePanel.setLayout(new BoxLayout(closePanel, BoxLayout.X_AXIS));
        closeButton = new JButton(RB.getStringResource(
                RB_KEY, 
                "close.txt"
            ));
        closePanel.add(Box.createHorizontalGlue());
        closePanel.add(closeButton);
        contentPane.add(closePanel);
        closeButton.addActionListener(this);

        // Add to the dialog window.
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(contentPane);

        // Fills in the check box from the node before the dialog is shown.
        setDefaultValues();
    }


    /**
     * Sets the default values
     */
    private void setDefaultValues() {
        port.setSelected(node.isForceShowPorts());
    }


    /**
     * Handles the port check box and the close button.
     * @param e action event
     */
    public void actionPerformed(ActionEvent e) {

        Object source = e.getSource();

        if (source == port) {
            node.setForceShowPorts(port.isSelected());

        } else if (source == closeButton) {
            // Closing only disposes the dialog; all edits were already applied when made.
            dispose();
        }
    }
}
