/*
 * Builds a Swing panel of selectable swatches laid out with a GridBagLayout. It can show an
 * optional full-width automatic entry, then a rows-by-cols grid of SwatchLabels drawn from the
 * item list, then an optional recent-colors row between two separators followed by a "more" entry,
 * and last an optional color-grabber entry. addComponents builds this layout and fixes the
 * preferred size, and setList, setGrid and setAutomatic rebuild it through removeAll then
 * addComponents. Mouse motion highlights the SwatchLabel under the pointer. A click fires a
 * SwatchActionEvent to the registered ActionListeners, after which the shared pickingDone flag
 * stops further highlighting unless the grabber was chosen.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.util.Util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.EventListenerList;

/**
* This frame presents grid of colors or symbols/markers to select from. An automatic choice and the 
* ability to choose additional colors on the fly are available.
*/
public class SwatchFrame extends JPanel implements MouseMotionListener, MouseListener {
    private int cols = 8;
    private int rows = 4;
    JPanel swatchPanel;
    Object[] items;
    Object[] recent;
    SwatchLabel more;
    SwatchLabel automatic;
    SwatchLabel colorGrabberLabel;
    ColorGrabber colorGrabber;

    /**
     * Starts at the minimum size; addComponents only raises the width, taking the max with the
     * computed width, but replaces the height on each rebuild.
     */
    Dimension preferredSize = new Dimension(144 * UIUtil.DLU, 100 * UIUtil.DLU);

    /** 
    * Default grid size
    */
    public SwatchFrame() {
        // With no items nothing is laid out; swatches appear once setList supplies a list.
        this(null, 6, 6, null, null, null, null);
    }

    /** 
    * Frame with grid of cols x rows
    */
    public SwatchFrame(Object[] items, int cols, int rows) {
        this(items, cols, rows, null, null, null, null);
    }

    /** 
    * Frame with a color grabber entry
    */
    public SwatchFrame(Object[] items, int cols, int rows, ColorGrabber cg) {
        this(items, cols, rows, cg, null, null, null);
    }

    /** 
    * Frame with ability to choose automatic color or other non-list choices
    */
    public SwatchFrame(Object[] items, int cols, int rows, ColorGrabber cg, String auto, Object value, String moreLabel) {
        setBorder(BorderFactory.createEmptyBorder(2 * UIUtil.DLU, 2 * UIUtil.DLU, 2 * UIUtil.DLU, 2 * UIUtil.DLU));

        this.items = items;
        this.cols = cols;
        this.rows = rows;
        colorGrabber = cg;
        if (moreLabel != null) {
            // recent is read only here; addComponents lays out at most its first cols entries.
            recent = UIUtil.getRecentColors();
            more = new SwatchLabel(moreLabel);
            more.setHorizontalAlignment(SwingConstants.CENTER);
            // The special entries get large index values, distinct from each other and from the -1
            // placeholder index, so pickElement treats them as selectable.
            more.setIndex(Integer.MAX_VALUE);
        }

        if (auto != null && auto.length() > 0) {
            automatic = new SwatchLabel(null);
            automatic.setText(auto);
            // The value is assigned directly rather than through setValue, which would clear the
            // text just set; a Color value is painted as a bar to the right of the text.
            automatic.value = value;
            automatic.setIndex(Integer.MAX_VALUE - 1);
        }

        if (colorGrabber != null) {
            colorGrabberLabel = new SwatchLabel(RB.getStringResource("colorPickerDots.txt"));
            colorGrabberLabel.setIcon(new ImageIcon(Util.getImage(null, "colorPicker.gif")));
            colorGrabberLabel.setHorizontalAlignment(SwingConstants.CENTER);
            colorGrabberLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
            colorGrabberLabel.setIndex(Integer.MAX_VALUE - 2);
        }

        // addComponents reads items.length, so the layout is built only once a list exists.
        if (items != null)
            addComponents();
    }

    /**
    * Set or reset grid size for rxc swatches.
    */
    public void setGrid(int cols, int rows) {
        this.cols = cols;
        this.rows = rows;
        // With no list yet the new size is only stored, and it is used when setList builds the
        // layout.
        if (items != null) {
            removeAll();
            addComponents();
        }
    }

    /**
    * Update the UI with new set of args.
    */
    private void addComponents() {
        // Child order matters: setSelectedLabel and the sizing step below compute child indexes
        // from it, with the automatic entry, when present, at child 0 ahead of the grid.
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        setLayout(gridbag);

        //whole row for main component(s)
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.gridwidth = GridBagConstraints.REMAINDER;

        if (automatic != null) {
            gridbag.setConstraints(automatic, c);
            add(automatic);
        }

        // Every grid cell gets a label, so the grid always holds rows*cols children; cells past
        // the end of items become index -1 placeholders that pickElement will not highlight. For
        // example, 30 items in an 8x4 grid leave two placeholders.
        int index = 0;
        int cursize = items.length;
        for (int i = 0; i < rows; i++) {
            c.gridwidth = 1;
            for (int j = 0; j < cols; j++) {
                SwatchLabel label;
                if (index < cursize) {
                    label = new SwatchLabel(items[index]);
                    label.setIndex(index);
                } else {
                    label = new SwatchLabel(SwatchLabel.backColor); // placeholder for uneven lists
                    label.setIndex(-1);
                }

                // REMAINDER on the last column ends the GridBag row; gridwidth goes back to 1 at
                // the start of the next row.
                if (j == cols - 1)
                    c.gridwidth = GridBagConstraints.REMAINDER; //end row

                gridbag.setConstraints(label, c);
                add(label);

                index++;
            }
        }
        if (more != null) {
            Separator separator = new Separator();
            c.gridwidth = GridBagConstraints.REMAINDER;
            gridbag.setConstraints(separator, c);
            add(separator);
            c.gridwidth = 1;

            // Recent labels continue the running index after the grid, so in an 8x4 grid the first
            // recent color gets index 32; null or missing entries become placeholders.
            int rcsize = recent.length;
            for (int j = 0; j < cols; j++) {
                SwatchLabel label;
                if (j < rcsize && recent[j] != null) {
                    label = new SwatchLabel(recent[j]);
                    label.setIndex(index);
                } else {
                    label = new SwatchLabel(SwatchLabel.backColor); // placeholder for uneven lists
                    label.setIndex(-1);
                }

                if (j == cols - 1)
                    c.gridwidth = GridBagConstraints.REMAINDER; //end row

                gridbag.setConstraints(label, c);
                add(label);

                index++;
            }

            separator = new Separator();
            c.gridwidth = GridBagConstraints.REMAINDER;
            gridbag.setConstraints(separator, c);
            add(separator);

            more.setHorizontalAlignment(SwingConstants.CENTER);
            gridbag.setConstraints(more, c);
            add(more);
        }

        if (colorGrabberLabel != null) {
            c.gridwidth = GridBagConstraints.REMAINDER;
            colorGrabberLabel.setHorizontalAlignment(SwingConstants.CENTER);
            gridbag.setConstraints(colorGrabberLabel, c);
            add(colorGrabberLabel);
        }

        Box box = Box.createVerticalBox();
        c.weighty = 1.0;
        c.gridwidth = GridBagConstraints.REMAINDER; //end row
        c.gridheight = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(box, c);

        // size the frame from a swatch's preferred size,
        // adjusted for the optional entries that were added.
        Component component = getComponent(1);
        Dimension d = component.getPreferredSize();

        Insets insets = getInsets();

        // Example: 8 columns of 20 DLU swatches plus a 2 DLU border on each side give 164 DLU,
        // which then wins over the 144 DLU minimum width.
        int pwidth = (int) (cols * d.getWidth()) + insets.left + insets.right;
        int pheight = (int) (rows * d.getHeight()) + insets.top + insets.bottom;
        if (more != null) {
            Dimension md = more.getPreferredSize();
            pwidth = (int) Math.max((cols * d.getWidth()), md.getWidth()) + insets.left + insets.right;
            // Height grows by the more label, one swatch row for the recent colors and 16 DLU for
            // the two separators, each of which prefers 8 DLU.
            pheight += (int) md.getHeight() + (int) d.getHeight() + (16 * UIUtil.DLU);
        }

        if (automatic != null)
            pheight += automatic.getPreferredSize().height;

        if (colorGrabberLabel != null) {
            Dimension md = colorGrabberLabel.getPreferredSize();
            pwidth = (int) Math.max(pwidth, md.getWidth()) + insets.left + insets.right;
            pheight += (int) md.getHeight();
        }

        preferredSize.width = Math.max(preferredSize.width, pwidth);
        preferredSize.height = pheight;
        // setBounds below keeps the panel from being laid out smaller than this.
        setSize(preferredSize);
    }

    /**
    * Set new name+value of the "automatic" entry
    */
    public void setAutomatic(String label, Object obj) {
        // Three cases: with an entry and a non-empty label, the entry is updated in place; with an
        // entry and an empty or null label, it is removed; with no entry and a non-empty label,
        // one is created. The last two rebuild through addComponents, so a list must already be
        // set.
        if (automatic != null) {
            if (label != null && label.length() > 0) // modify settings
            {
                if (obj != null) {
                    automatic.setText(label);
                    automatic.value = obj;
                    automatic.setIconTextGap(12);
                } else // no value
                    {
                        // setValue(null) also clears the text and resets the swatch size, leaving
                        // an empty, centered entry.
                        automatic.setValue(null);
                        automatic.setHorizontalAlignment(SwingConstants.CENTER);
                    }
            } else
                // remove
                {
                    automatic = null;
                    removeAll();
                    addComponents();
                }
        } else if (label != null && label.length() > 0) // add automatic to SwatchFrame
            {
                automatic = new SwatchLabel(null);
                automatic.setText(label);
                automatic.value = obj;
                automatic.setIconTextGap(12);
                removeAll();
                addComponents();
            }
    }

    public Dimension getPreferredSize() {
        return preferredSize;
    }

    public void setList(Object[] list) {
        // The new list must be non-null, because addComponents reads its length.
        removeAll();
        items = list;
        addComponents();
    }

    //
    // Event handling:
    // 
    protected EventListenerList listenerList = new EventListenerList();

    /** 
     * Add a new ActionListener
     */
    public void addActionListener(ActionListener listener) {
        listenerList.add(ActionListener.class, listener);
    }

    /**
     * Remove an existing ActionListener
     */
    public void removeActionListener(ActionListener listener) {
        listenerList.remove(ActionListener.class, listener);
    }

    protected void fireActionPerformed(ActionEvent event) {
        // getListenerList returns alternating class and listener entries; the instanceof test
        // skips the class entries and calls each ActionListener in registration order.
        Object listeners[] = listenerList.getListenerList();
        for (int i = 0; i < listeners.length; i++) {
            if (listeners[i] instanceof ActionListener) {
                ((ActionListener) listeners[i]).actionPerformed(event);
            }
        }
    }

    public void mouseDragged(MouseEvent e) {
    }

    private SwatchLabel curLabel = null;

    public void mouseMoved(MouseEvent e) {
        // Once a selection has fired, pickingDone freezes the highlight on the chosen swatch.
        if (!pickingDone)
            pickElement(e);
    }

    public Object getCurrentValue() {
        // This is the highlighted swatch, so before a click it reflects hovering rather than a
        // choice.
        if (curLabel == null)
            return null;
        return curLabel.getValue();
    }

    public void mouseClicked(MouseEvent e) {
        if (!pickingDone) {
            pickElement(e);
            createAndFireEvent();
        }
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    /**
     * getComponentAt returns the child under the pointer, or the panel itself over gaps; only
     * SwatchLabels change the highlight, so crossing a separator or border keeps the last one. The
     * old highlight is cleared first, so a placeholder (index -1) leaves nothing highlighted.
     */
    private void pickElement(MouseEvent e) {
        //get the item
        Component c = getComponentAt(e.getX(), e.getY());

        //hilite it
        if (c instanceof SwatchLabel) {
            if (curLabel != null) {
                curLabel.setHilite(false);
                curLabel.repaint();
                curLabel = null;
            }

            if (((SwatchLabel) c).getIndex() != -1) {
                curLabel = (SwatchLabel) c;
                curLabel.setHilite(true);
                curLabel.repaint();
            }
        }
    }

    /**
     * Event ids tell listeners what was chosen: 1 carries the swatch value, and 2 for more, 3 for
     * automatic and 4 for the color grabber carry a null value. modified is cleared so the
     * selection counts as applied.
     */
    void createAndFireEvent() {
        if (curLabel == null)
            return;

        modified = false;

        SwatchActionEvent event;

        if (curLabel == more) {
            event = new SwatchActionEvent(this, 2, "update", null);
        } else if (curLabel == automatic) {
            event = new SwatchActionEvent(this, 3, "update", null);
        } else if (curLabel == colorGrabberLabel) {
            event = new SwatchActionEvent(this, 4, "update", null);
        } else
            event = new SwatchActionEvent(this, 1, "update", curLabel.getValue());

        pickingDone = (curLabel != colorGrabberLabel); //if colorGrabber chosen, we will be interactively picking from the image when the event is received, so we don't want to disable hilighting yet...

        //Fire an update event
        fireActionPerformed(event);
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
        // On leaving the panel the highlight is kept only when the grabber label is current and
        // picking is done; in every other case it is cleared.
        if (curLabel != null && (curLabel != colorGrabberLabel || !pickingDone)) {
            curLabel.setHilite(false);
            curLabel.repaint();
            curLabel = null;
        }
    }

    /**
     * Set by createAndFireEvent for any choice except the grabber, which sets it back to false.
     */
    boolean pickingDone = false;

    /**
     * Raises each dimension to at least the preferred size, so a container cannot shrink the panel
     * below what addComponents computed.
     */
    public void setBounds(int x, int y, int width, int height) {
        Dimension ps = getPreferredSize();
        if (width < ps.width)
            width = ps.width;
        if (height < ps.height)
            height = ps.height;
        super.setBounds(x, y, width, height);
    }

    boolean modified = true; // in case of re-init, don't update until user applies a selection

    /**
     * Maps a selection index to a child. Indexes below items.length are grid children, shifted by
     * one when automatic holds child 0. Indexes past the list select recent[index - size], found
     * after the rows*cols grid and the separator. Example: an 8x4 grid with 20 items and no
     * automatic maps index 21 to recent[1] at child 32 + 1 + 1 = 34. Any other index, or a null
     * recent entry, leaves no selection.
     */
    void setSelectedLabel(int index) {
        if (curLabel != null)
            curLabel.setHilite(false);

        int size = items.length;
        if (index >= 0 && index < size) {
            if (automatic == null)
                curLabel = (SwatchLabel) getComponent(index);
            else
                curLabel = (SwatchLabel) getComponent(index + 1);
        } else if (index >= size && recent != null && index < size + recent.length) {
            if (recent[index - size] != null) {
                if (automatic == null)
                    curLabel = (SwatchLabel) getComponent(rows * cols + index - size + 1); // one for separator
                else
                    curLabel = (SwatchLabel) getComponent(rows * cols + index - size + 2); // one for automatic, one for separator

            } else
                curLabel = null;
        } else
            curLabel = null;

        if (curLabel != null) {
            curLabel.setHilite(true);
            curLabel.repaint();
        }
    }

    /**
     * With no automatic entry this leaves nothing highlighted.
     */
    void setAutomaticSelected() {
        if (curLabel != null)
            curLabel.setHilite(false);

        curLabel = automatic;
        if (curLabel != null) {
            curLabel.setHilite(true);
            curLabel.repaint();
        }
    }

    boolean isColorGrabberSelected() {
        return (colorGrabber != null && curLabel == colorGrabberLabel);
    }

    boolean isMoreSelected() {
        return (curLabel == more);
    }

    boolean isAutomaticSelected() {
        return (automatic != null && curLabel == automatic);
    }

    /**
     * Full-width divider drawn above and below the recent-colors row.
     */
    class Separator extends JPanel {
        public Separator() {
            setOpaque(true);
            setBackground(SwatchLabel.backColor);
        }

        public Dimension getPreferredSize() {
            return new Dimension(10, 8 * UIUtil.DLU);
        }

        public void paint(Graphics g) {
            super.paint(g);

            // single pixel line mid bar
            Rectangle b = getBounds();
            // A light-gray line at half the divider's height, drawn over the opaque background.
            int lineY = (int) ((b.getHeight() / 2.0));
            g.setColor(Color.LIGHT_GRAY);
            g.drawLine((int) b.getX(), lineY, (int) (b.getWidth() - b.getX()), lineY);
        }
    }

}
