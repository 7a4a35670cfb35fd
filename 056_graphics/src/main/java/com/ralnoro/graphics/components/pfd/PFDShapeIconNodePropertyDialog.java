/*
 * Shows a modal dialog that edits one PFDShapeIconNode in place: its shape, shadow, label, pen,
 * brush, icon image and fixed-angle connection ports. The constructor builds one row per setting,
 * then calls setDefaultValues, which loads the node's current state into the controls. That call
 * also registers the dialog on the node's pen and brush, so changes made in the customizer panels
 * repaint the view through propertyChange. Each control of the dialog writes to the node in
 * actionPerformed as soon as it fires. The close button removes the pen and brush listeners before
 * disposing.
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
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

class PFDShapeIconNodePropertyDialog extends JDialog implements ActionListener, PropertyChangeListener {

    /**
     * Prefix passed with every key to RB.getStringResource, so all of this dialog's strings share
     * one namespace.
     */
    public final static String RB_KEY = "PFDShapeIconNodePropertyDialog.";
            
    PFDShapeIconNode node;
    PFDView view;
    JComboBox shape;
    JCheckBox shadow;
    JTextField path;
    JButton browse;
    JCheckBox portSpot;
    JButton closeButton;
    
    /**
     * Static, so it is shared by every instance and survives between dialogs. It starts at the
     * working directory and becomes the absolute path of the last approved file. It seeds both the
     * chooser and the path field.
     */
    protected static String lastFileIOPath = System.getProperty("user.dir");
    
    public PFDShapeIconNodePropertyDialog(Frame aFrame, String title, PFDShapeIconNode node, PFDView viewer) {
        // Modal: input to the owner frame is blocked until this dialog is disposed.
        super(aFrame, true);
        setResizable(false);
        this.node = node;
        this.view = viewer;
        this.setTitle(title);
        JPanel contentPane = new JPanel();
        contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));

        JPanel shapePanel = new JPanel();
        shapePanel.setLayout(new BoxLayout(shapePanel, BoxLayout.X_AXIS));

        JLabel shapeLabel = new JLabel(RB.getStringResource(RB_KEY, "shape.txt"));
        // The fixed 100-pixel width keeps the label column aligned; the shadow row's 105-pixel
        // spacer equals this 5-pixel spacer plus 100.
        shapeLabel.setPreferredSize(new Dimension(100, shapeLabel.getPreferredSize().height));
        
        // The order of these entries is the combo index used by both shape-code mappings in
        // setDefaultValues and actionPerformed; reordering them breaks both.
        String[] shapes = {
                RB.getStringResource(RB_KEY, "rectangle.txt"),
                RB.getStringResource(RB_KEY, "roundrect.txt"),
                RB.getStringResource(RB_KEY, "ellipse.txt"),
                RB.getStringResource(RB_KEY, "diamond.txt"),
                RB.getStringResource(RB_KEY, "hexagon.txt"),
                RB.getStringResource(RB_KEY, "parallelogram.txt"),
                RB.getStringResource(RB_KEY, "pentagon.txt"),
                RB.getStringResource(RB_KEY, "octagon.txt") };

        shape = new JComboBox(shapes);
        // Attached before setDefaultValues runs, so the initial setSelectedIndex call there fires
        // an action event and writes the shape back to the node.
        shape.addActionListener(this);
        
        shapePanel.add(Box.createRigidArea(new Dimension(5, 0)));
        // BoxLayout places children in the order they are added, so the constraint argument does
        // not affect position.
        shapePanel.add(shapeLabel, BorderLayout.WEST);
        shapePanel.add(shape, BorderLayout.CENTER);
        contentPane.add(shapePanel);

        JPanel shadowPanel = new JPanel();
        shadowPanel.setLayout(new BoxLayout(shadowPanel, BoxLayout.X_AXIS));
        
        shadow = new JCheckBox(RB.getStringResource(RB_KEY, "shadow.txt"));
        shadow.addActionListener(this);
        shadowPanel.add(Box.createRigidArea(new Dimension(105, 0)));
        shadowPanel.add(shadow);
        shadowPanel.add(Box.createHorizontalGlue());
        contentPane.add(shadowPanel);

        // These panels receive the node's own label, pen and brush objects rather than separate
        // values.
        contentPane.add(new PFDTextCustomizerPanel(node.getLabel()));
        contentPane.add(new PFDPenCustomizerPanel(node.getDrawable().getPen()));
        contentPane.add(new PFDBrushCustomizerPanel(node.getDrawable().getBrush()));

        contentPane.add(Box.createRigidArea(new Dimension(0, 5)));
        JPanel imagePanel = new JPanel();
        imagePanel.setLayout(new BoxLayout(imagePanel, BoxLayout.X_AXIS));

        JLabel imageLabel = new JLabel(RB.getStringResource(RB_KEY, "image.txt"));
        path = new JTextField();
        // Height follows the label's preferred height plus 5 pixels, so the field tracks the font
        // size.
        path.setPreferredSize(new Dimension(100, imageLabel.getPreferredSize().height + 5));
        path.addActionListener(this);

        browse = new JButton(RB.getStringResource(RB_KEY, "browse.txt"));
        browse.addActionListener(this);

        imagePanel.add(Box.createRigidArea(new Dimension(5, 0)));
        imagePanel.add(imageLabel);
        imagePanel.add(Box.createRigidArea(new Dimension(10, 0)));
        imagePanel.add(path);
        imagePanel.add(browse);
        contentPane.add(imagePanel);

        contentPane.add(Box.createRigidArea(new Dimension(0, 5)));
        JPanel portPanel = new JPanel();
        portPanel.setLayout(new BoxLayout(portPanel, BoxLayout.X_AXIS));
        portSpot = new JCheckBox(RB.getStringResource(RB_KEY, "portSpot.txt"));
        portSpot.addActionListener(this);
        portPanel.add(Box.createRigidArea(new Dimension(2, 0)));
        portPanel.add(portSpot);
        portPanel.add(Box.createHorizontalGlue());
        contentPane.add(portPanel);
        
        contentPane.add(Box.createRigidArea(new Dimension(0, 5)));
        JPanel closePanel = new JPanel();
        closePanel.setLayout(new BoxLayout(closePanel, BoxLayout.X_AXIS));
        closeButton = new JButton(RB.getStringResource(RB_KEY, "close.txt"));
        
        closePanel.add(Box.createHorizontalGlue());
        closePanel.add(closeButton);
        contentPane.add(closePanel);
        closeButton.addActionListener(this);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(contentPane);
        setDefaultValues();
    }

    /**
     * Called once, at the end of the constructor, after every control exists.
     */
    private void setDefaultValues() {
        // maps the node's shape code to the combo box index
        switch(node.getShape()) {
            // Code 5 selects index 2 (ellipse). Any code not listed, including 2, falls to index
            // 0; because the listener is already attached, the node then receives setShape(2).
            case 3: shape.setSelectedIndex(1); break;
            case 5: shape.setSelectedIndex(2); break;
            case 6: shape.setSelectedIndex(3); break;
            case 7: shape.setSelectedIndex(4); break;
            case 8: shape.setSelectedIndex(5); break;
            case 9: shape.setSelectedIndex(6); break;
            case 10: shape.setSelectedIndex(7); break;
            default: shape.setSelectedIndex(0);
        }
        shadow.setSelected(node.getDrawable().isShadowOn()); 
        // Paired with the removals in the close branch of actionPerformed; the pen and brush keep
        // a reference to this dialog until then.
        node.getDrawable().getPen().addPropertyChangeListener(this);
        node.getDrawable().getBrush().addPropertyChangeListener(this);
        // Shows the last chosen file path, not the node's current image.
        path.setText(lastFileIOPath);
        portSpot.setSelected(node.isForceFixedAngleConnectionPorts());
    }

     public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        // Sources are compared by identity against the stored component fields.
        if(source == shape) {
            // maps the combo box index back to the node's shape code
            int index = shape.getSelectedIndex();
            // Inverse of the switch in setDefaultValues: index 2 writes code 5. No index writes 4.
            if(index == 0) node.setShape(2);
            else if(index == 1) node.setShape(3);
            else if(index == 2) node.setShape(5); 
            else if(index == 3) node.setShape(6);
            else if(index == 4) node.setShape(7);
            else if(index == 5) node.setShape(8);
            else if(index == 6) node.setShape(9);
            else if(index == 7) node.setShape(10);
        } else if(source == shadow) {
            node.getDrawable().setShadowOn(shadow.isSelected());
        } else if(source == closeButton) {
            node.getDrawable().getPen().removePropertyChangeListener(this);
            node.getDrawable().getBrush().removePropertyChangeListener(this);
            // Listeners are removed first so that later pen or brush changes no longer repaint
            // through this disposed dialog.
            dispose();
        } else if(source == browse) {
            JFileChooser fc = new JFileChooser();
            fc.addChoosableFileFilter(new PFDImageFileFilter(0));
            fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
            // After the first choice, lastFileIOPath holds a file path; JFileChooser then opens
            // that file's parent directory.
            fc.setCurrentDirectory(new File(lastFileIOPath));
            int returnVal = fc.showOpenDialog(this);
            File file = null;
            
            if(returnVal == JFileChooser.APPROVE_OPTION) {
                file = fc.getSelectedFile();
            } else {
                // A cancelled chooser or a chooser error leaves both the path and the node
                // unchanged.
                return;
            }
            lastFileIOPath = file.getAbsolutePath();
            path.setText(lastFileIOPath);
            
            // Toolkit.getImage returns before the pixels load. The MediaTracker, registered with
            // the view as its component, blocks this event-thread call until loading ends, so the
            // ImageIcon is built from a loaded image.
            Image image = Toolkit.getDefaultToolkit().getImage(file.getPath());   
            MediaTracker imageTracker = new MediaTracker(view);
            imageTracker.addImage(image, 0);
            try {
                imageTracker.waitForAll();
            } catch(InterruptedException ie) {
                // If the wait is interrupted, the message is printed and the icon is still set
                // from whatever has loaded.
                System.out.println(ie.getMessage());
            }
            
            node.setIconImage(new ImageIcon(image));
        } else if(source == portSpot) {
            node.setForceFixedAngleConnectionPorts(portSpot.isSelected());
        }
    }
     
     /**
      * The source is checked against the node's current pen and brush. Events from any other
      * source are ignored, and matching events only trigger a repaint of the whole view.
      */
     public void propertyChange(PropertyChangeEvent e) {
         if(e.getSource() == node.getDrawable().getBrush() || e.getSource() == node.getDrawable().getPen()) {
             view.repaint();
         }
     }
}
