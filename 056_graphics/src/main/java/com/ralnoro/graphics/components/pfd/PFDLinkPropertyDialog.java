/*
 * Provides a modal dialog that edits a link's arrow heads, pen and elbow routing. The constructor
 * lays out two combo boxes for arrow position and size, a pen customizer panel, an elbow checkbox
 * and a close button, then calls setDefaultValues to load the link's current state into them.
 * actionPerformed then turns each user choice into setter calls on the link. Meanwhile the dialog
 * listens to the link's pen, repaints the view on pen changes, and detaches from the pen when
 * closed. The combo box indices are the shared contract between loading and applying values.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

class PFDLinkPropertyDialog extends JDialog implements ActionListener,
        PropertyChangeListener {
    public static final String RB_KEY = "PFDLinkPropertyDialog.";

    PFDLink link;
    PFDView view;
    JComboBox arrowPosition;
    JComboBox arrowSize;
    JCheckBox elbow;
    JButton closeButton;

    /**
     * Creates a new link property dialog
     */
    public PFDLinkPropertyDialog(Frame aFrame, String title, PFDLink link,
            PFDView viewer) {
        // The second argument makes the dialog modal, blocking input to the owner frame until it
        // is disposed.
        super(aFrame, true);

        this.setResizable(false);

        this.link = link;
        view = viewer;

        setTitle(title);

        final JPanel contentPane = new JPanel();
        contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));

        // arrow head position and size panel
        final JPanel arrowPanel = new JPanel();
        arrowPanel.setLayout(new BoxLayout(arrowPanel, BoxLayout.Y_AXIS));

        final JPanel arrowPanel1 = new JPanel(new BorderLayout());
        final JLabel arrowPositionLabel = new JLabel(RB.getStringResource(
                RB_KEY, "position.txt"));
        // Giving both labels the same preferred width of 100 makes the two combo boxes start at
        // the same x position.
        arrowPositionLabel.setPreferredSize(new Dimension(100,
                arrowPositionLabel.getPreferredSize().height));
        // The entry order is the index mapping that setDefaultValues and actionPerformed rely on:
        // 0 none, 1 end, 2 start, 3 middle, 4 start and end.
        final String[] arrowPositions = {
                RB.getStringResource(RB_KEY, "none.txt"),
                RB.getStringResource(RB_KEY, "end.txt"),
                RB.getStringResource(RB_KEY, "start.txt"),
                RB.getStringResource(RB_KEY, "middle.txt"),
                RB.getStringResource(RB_KEY, "startEnd.txt") };
        arrowPosition = new JComboBox(arrowPositions);
        arrowPosition.addActionListener(this);

        arrowPanel1.add(arrowPositionLabel, BorderLayout.WEST);
        arrowPanel1.add(arrowPosition, BorderLayout.CENTER);

        final JPanel arrowPanel2 = new JPanel(new BorderLayout());
        final JLabel arrowSizeLabel = new JLabel(RB.getStringResource(RB_KEY,
                "size.txt"));
        arrowSizeLabel.setPreferredSize(new Dimension(100, arrowSizeLabel
                .getPreferredSize().height));
        // Indices 0, 1 and 2 correspond to arrow base/length pairs of 5/7, 7/9 and 9/11.
        final String[] arrowSizes = {
                RB.getStringResource(RB_KEY, "small.txt"),
                RB.getStringResource(RB_KEY, "medium.txt"),
                RB.getStringResource(RB_KEY, "large.txt") };
        arrowSize = new JComboBox(arrowSizes);
        arrowSize.addActionListener(this);

        arrowPanel2.add(arrowSizeLabel, BorderLayout.WEST);
        arrowPanel2.add(arrowSize, BorderLayout.CENTER);

        arrowPanel.add(arrowPanel1);
        arrowPanel.add(arrowPanel2);

        arrowPanel.setBorder(new TitledBorder(new EtchedBorder(),
                RB.getStringResource(RB_KEY, "arrowHeads.txt")));

        contentPane.add(arrowPanel);

        // Pen edits made in this panel are shown through the pen listener registered in
        // setDefaultValues.
        contentPane.add(new PFDPenCustomizerPanel(link.getPen()));

        final JPanel elbowPanel = new JPanel();
        elbowPanel.setLayout(new BoxLayout(elbowPanel, BoxLayout.X_AXIS));

        elbow = new JCheckBox(RB.getStringResource(RB_KEY, "elbow.txt"));
        elbow.addActionListener(this);
        elbowPanel.add(Box.createRigidArea(new Dimension(2, 0)));
        elbowPanel.add(elbow);
        elbowPanel.add(Box.createHorizontalGlue());
        contentPane.add(elbowPanel);

        final JPanel closePanel = new JPanel();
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

    private void setDefaultValues() {
        // The listeners are detached while the combos are preset, because setSelectedIndex fires
        // an action event that would otherwise write the preset straight back into the link.
        arrowPosition.removeActionListener(this);
        arrowSize.removeActionListener(this);
        // The checks run in priority order: both ends visible wins, then the start arrow. For
        // example, a link with both the from and middle arrows visible is shown as index 2.
        if (link.isFromArrowVisible() && link.isToArrowVisible()) {
            arrowPosition.setSelectedIndex(4);
        }
        else if (link.isFromArrowVisible()) {
            arrowPosition.setSelectedIndex(2);
        }
        else if (link.isMiddleArrowVisible()) {
            arrowPosition.setSelectedIndex(3);
        }
        else if (link.isToArrowVisible()) {
            arrowPosition.setSelectedIndex(1);
        }
        else {
            arrowPosition.setSelectedIndex(0);
        }

        elbow.setSelected(link.isOrthogonal());
        // This listener is removed only by the close button.
        link.getPen().addPropertyChangeListener(this);

        float arrowBase = link.getArrowBase();
        float arrowLength = link.getArrowLength();

        // The floats are compared exactly, so any other pair, such as 6/8, is shown as large, and
        // choosing large again would change it to 9/11.
        if (arrowBase == 5 && arrowLength == 7) {
            arrowSize.setSelectedIndex(0);
        }
        else if (arrowBase == 7 && arrowLength == 9) {
            arrowSize.setSelectedIndex(1);
        }
        else {
            arrowSize.setSelectedIndex(2);
        }
        // Reattaching the listeners only after presetting means that only the user's later choices
        // reach actionPerformed.
        arrowPosition.addActionListener(this);
        arrowSize.addActionListener(this);
    }

    public void actionPerformed(final ActionEvent e) {
        final Object source = e.getSource();

        if (source == elbow) {
            link.setOrthogonal(elbow.isSelected());
        }
        else if (source == arrowPosition) {
          int index = arrowPosition.getSelectedIndex();

          // Every branch sets all three flags, so a new choice clears arrows left over from
          // earlier ones, and the middle arrow is never combined with an end arrow.
          if (index == 0) {
            link.setFromArrowVisible(false);
            link.setToArrowVisible(false);
            link.setMiddleArrowVisible(false);
          }
          else if (index == 2) {
            link.setFromArrowVisible(true);
            link.setToArrowVisible(false);
            link.setMiddleArrowVisible(false);
          }
          else if (index == 3) {
            link.setFromArrowVisible(false);
            link.setToArrowVisible(false);
            link.setMiddleArrowVisible(true);
          }
          else if (index == 1) {
            link.setFromArrowVisible(false);
            link.setToArrowVisible(true);
            link.setMiddleArrowVisible(false);
          }
          else if (index == 4) {
            link.setFromArrowVisible(true);
            link.setToArrowVisible(true);
            link.setMiddleArrowVisible(false);
          }
        }
        else if (source == arrowSize) {
            // The final else treats any index other than 0 or 1 as large.
            int index = arrowSize.getSelectedIndex();

            if (index == 0) {
                link.setArrowBase(5);
                link.setArrowLength(7);
            }
            else if (index == 1) {
                link.setArrowBase(7);
                link.setArrowLength(9);
            }
            else {
                link.setArrowBase(9);
                link.setArrowLength(11);
            }
        }
        else if (source == closeButton) {
            // The pen listener is removed before disposing so that later pen changes no longer
            // trigger repaints through this closed dialog.
            link.getPen().removePropertyChangeListener(this);
            this.dispose();
        }
    }

    public void propertyChange(PropertyChangeEvent e) {
        if (e.getSource() == link.getPen()) {
            // Only events whose source is this link's pen cause a repaint.
            view.repaint();
        }
    }
}
