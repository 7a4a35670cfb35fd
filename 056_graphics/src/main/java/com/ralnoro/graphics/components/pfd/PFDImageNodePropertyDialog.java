/*
 * Provides a modal dialog for editing an image node: it picks an image file, edits the node's
 * label and icon pen, and toggles two port flags. The constructor builds the controls and then
 * calls setDefaultValues, which fills them from the node and registers the dialog as a listener on
 * the icon pen. After that, actionPerformed writes each control change straight into the node, and
 * propertyChange repaints the view whenever the pen reports a change. The static lastFileIOPath is
 * shared by all instances and feeds both the path field and the file chooser's start directory.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

class PFDImageNodePropertyDialog extends JDialog implements ActionListener,
        PropertyChangeListener {
    public static final String RB_KEY = "PFDImageNodePropertyDialog.";

    PFDImageNode node;
    PFDView view;
    JTextField path;
    JButton browse;
    JCheckBox port;
    JCheckBox portSpot;
    JButton closeButton;

    /**
     * The last path used for file I/O operations
     */
    protected static String lastFileIOPath;

    /**
     * Creates a new image node property dialog
     */
    public PFDImageNodePropertyDialog(Frame aFrame, String title,
            PFDImageNode node, PFDView viewer) {
        // The second argument makes the dialog modal, so showing it blocks input to the owner
        // frame until it is disposed.
        super(aFrame, true);

        // The shared path is reset to the working directory each time a dialog is built, so a file
        // chosen in an earlier dialog does not carry over. If reading the property throws, the
        // path becomes null and file selection is disabled below.
        try {
            lastFileIOPath = System.getProperty("user.dir");
        }
        catch (Exception e) {
            lastFileIOPath = null;
        }

        this.setResizable(false);

        this.node = node;
        view = viewer;

        setTitle(title);

        final JPanel contentPane = new JPanel();
        contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));

        final JPanel imagePanel = new JPanel();
        imagePanel.setLayout(new BoxLayout(imagePanel, BoxLayout.X_AXIS));

        final JLabel imageLabel = new JLabel(RB.getStringResource(RB_KEY,
                "image.txt"));
        path = new JTextField();
        // Width 100 is only a preferred width; the height is the label's preferred height plus 5,
        // so the field roughly matches the label row.
        path.setPreferredSize(new Dimension(100,
                imageLabel.getPreferredSize().height + 5));
        path.addActionListener(this);
        browse = new JButton(RB.getStringResource(RB_KEY, "browse.txt"));
        browse.addActionListener(this);

        imagePanel.add(Box.createRigidArea(new Dimension(5, 0)));
        imagePanel.add(imageLabel);
        imagePanel.add(Box.createRigidArea(new Dimension(10, 0)));
        imagePanel.add(path);
        imagePanel.add(browse);

        // With no starting path there is nothing to show or browse from, so both the field and the
        // button are turned off.
        if (lastFileIOPath == null) {
            path.setEnabled(false);
            browse.setEnabled(false);
        }

        contentPane.add(imagePanel);
        contentPane.add(new PFDTextCustomizerPanel(node.getLabel()));
        // Edits made in this panel reach the screen only through the pen listener that
        // setDefaultValues registers.
        contentPane.add(new PFDPenCustomizerPanel(node.getIcon().getPen()));

        final JPanel portPanel = new JPanel();
        portPanel.setLayout(new BoxLayout(portPanel, BoxLayout.X_AXIS));

        port = new JCheckBox(RB.getStringResource(RB_KEY, "port.txt"));
        port.addActionListener(this);
        portPanel.add(Box.createRigidArea(new Dimension(2, 0)));
        portPanel.add(port);
        portPanel.add(Box.createHorizontalGlue());
        contentPane.add(portPanel);

        final JPanel portSpotPanel = new JPanel();
        portSpotPanel.setLayout(new BoxLayout(portSpotPanel, BoxLayout.X_AXIS));

        portSpot = new JCheckBox(RB.getStringResource(RB_KEY, "portSpot.txt"));
        portSpot.addActionListener(this);
        portSpotPanel.add(Box.createRigidArea(new Dimension(2, 0)));
        portSpotPanel.add(portSpot);
        portSpotPanel.add(Box.createHorizontalGlue());
        contentPane.add(portSpotPanel);

        contentPane.add(Box.createRigidArea(new Dimension(0, 5)));
        final JPanel closePanel = new JPanel();
        closePanel.setLayout(new BoxLayout(closePanel, BoxLayout.X_AXIS));

        closeButton = new JButton(RB.getStringResource(RB_KEY, "close.txt"));
        closePanel.add(Box.createHorizontalGlue());
        closePanel.add(closeButton);
        contentPane.add(closePanel);
        closeButton.addActionListener(this);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(contentPane);
        // This must run last, because it fills controls that only exist once the layout above is
        // built.
        setDefaultValues();
    }

    private void setDefaultValues() {
        // The field shows the shared path, not the node's current image, while the checkboxes
        // mirror the node's two port flags.
        path.setText(lastFileIOPath);
        port.setSelected(node.isForceShowPorts());
        node.getIcon().getPen().addPropertyChangeListener(this);
        portSpot.setSelected(node.isForceFixedAngleConnectionPorts());
    }

    public void actionPerformed(final ActionEvent e) {
        final Object source = e.getSource();

        if (source == browse) {
            // Launch a file system browser to select a file
            final JFileChooser fc = new JFileChooser();

            // add the image filter
            fc.addChoosableFileFilter(new PFDImageFileFilter(0));

            // Restricting the chooser to files means the selection is always a file path that can
            // be handed to the image loader.
            fc.setFileSelectionMode(JFileChooser.FILES_ONLY);

            // start file browser with last used path set to the currently
            // opened path (if available) otherwise
            // use the application default
            if (lastFileIOPath != null) {
                fc.setCurrentDirectory(new File(lastFileIOPath));
            }

            // The call blocks until the user approves or cancels; any result other than approval
            // returns without touching the node.
            int returnVal = fc.showOpenDialog(this);
            File file = null;

            if (returnVal == JFileChooser.APPROVE_OPTION) {
                file = fc.getSelectedFile();
            }
            else {
                // Cancel was pressed
                return;
            }

            // simply store the last used path as is on all platforms
            lastFileIOPath = file.getAbsolutePath();

            // The stored value is the chosen file's full path rather than its folder, so the field
            // shows that file and the next chooser starts from it.
            path.setText(lastFileIOPath);

            // getImage returns at once and loads in the background, so the tracker below waits for
            // loading before the image is given to the node.
            Image image = Toolkit.getDefaultToolkit()
                    .getImage(file.getPath());

            // wait until the image is completely loaded
            MediaTracker imageTracker = new MediaTracker(view);
            // The single image is tracked under ID 0, and waitForAll blocks the event thread until
            // it finishes loading or fails.
            imageTracker.addImage(image, 0);

            try {
                imageTracker.waitForAll();
            }
            catch (InterruptedException ie) {
                // If the wait is interrupted, the message is printed and the possibly incomplete
                // image is still assigned below.
                System.out.println(ie.getMessage());
            }

            node.getIcon().setImage(image);
        }
        else if (source == port) {
            // Each checkbox writes its state to the node immediately; within this dialog the view
            // is repainted only on close or on a pen change.
            node.setForceShowPorts(port.isSelected());
        }
        else if (source == portSpot) {
            node.setForceFixedAngleConnectionPorts(portSpot.isSelected());
        }
        else if (source == closeButton) {
            // Closing repaints the view so that image and port changes made in the dialog are
            // drawn.
            this.dispose();
            view.repaint();
        }
    }

    public void propertyChange(PropertyChangeEvent e) {
        if (e.getSource() == node.getIcon().getPen()) {
            view.repaint();
        }
    }
}
