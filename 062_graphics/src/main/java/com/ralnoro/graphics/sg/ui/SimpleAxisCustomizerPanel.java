/*
 * Swing panel that edits whether an axis shows labels and a grid, and the grid's line style,
 * writing each change straight to the AxisInterface. Given one axis, it stacks the controls with
 * BoxLayout. Given an array, it draws a combo box of axes inside a titled border and swaps curaxis
 * when the choice changes, reloading the controls through setValues. The grid checkbox sits in the
 * title of a second border, and its state enables or disables the LineCustomizerPanel. Both
 * bordered panels use null layouts whose doLayout places the title component over the border and
 * the body inside the insets.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.AxisInterface;
import com.ralnoro.graphics.sg.util.Util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

@SuppressWarnings("serial")
public class SimpleAxisCustomizerPanel extends JPanel implements ActionListener {

    private static final String RB_KEY = "AxisCustomizerPanel.";
    private static final int
        dlu2 = UIUtil.DLU * 2,
        dlu3 = UIUtil.DLU * 3,
        dlu4 = UIUtil.DLU * 4,
        dlu7 = UIUtil.DLU * 7,
        dlu11 = UIUtil.DLU * 11;

    /**
     * Shared empty border giving the grid style editor 7 DLU of space on each side.
     */
    private static final Border
        left = BorderFactory.createEmptyBorder(0, dlu7, 0, dlu7);

    private JComboBox axisId;
    private AxisInterface [] axes;
    private AxisInterface curaxis;
    /**
     * Index into axes of the axis being edited; -1 in single-axis mode, where axes is null.
     */
    private int curIndex = 0;
    /**
     * lineBorder1 wraps the whole panel with the axis selector as its title and exists only in
     * multi-axis mode. lineBorder2 wraps the grid section with the grid checkbox as its title.
     */
    private CompTitledBorder
        lineBorder1,
        lineBorder2;
    private JPanel
        titlePanel,
        axisPanel;
    JCheckBox
        grid,
        label;
    private LineCustomizerPanel
        gridPanel;

    private ColorGrabber colorGrabber;

    /**
     * Single-axis mode: no selector, no titled outer border, and lineBorder1 stays null, so
     * doLayout defers to BoxLayout.
     */
    public SimpleAxisCustomizerPanel(AxisInterface axis, ColorGrabber cg)
    {
        axes = null;
        curIndex = -1;
        curaxis = axis;
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        colorGrabber = cg;
        axisPanel = createAxisPanel();
        axisPanel.setBorder(UIUtil.emptyBorder);
        add(axisPanel);
        add(Box.createVerticalGlue()); // incase axisPanel is expanded
    }

    /**
     * Multi-axis mode: curIndex must be a valid index into axes. Nothing is added when the array
     * is empty.
     */
    public SimpleAxisCustomizerPanel(AxisInterface [] axes, int curIndex, ColorGrabber cg)
    {
        this.axes = axes;
        this.curIndex = curIndex;
        curaxis = axes[curIndex];
        colorGrabber = cg;
        if (axes != null && axes.length > 0)
        {
            init();
        }
    }

    /**
     * Builds the title row (label plus axis combo), wraps this panel in a titled border showing
     * that row, then adds the axis controls. Its null layout relies on doLayout and
     * getPreferredSize below.
     */
    private void init()
    {
        JLabel title;
        titlePanel = new JPanel();
        titlePanel.setBorder(BorderFactory.createEmptyBorder(dlu4, dlu3, dlu4, dlu2));
        titlePanel.setLayout(new BoxLayout(titlePanel, BoxLayout.X_AXIS));
        title = new JLabel(RB.getStringResource(RB_KEY,"axis.txt")); 
        titlePanel.add(title);
        titlePanel.add(Box.createRigidArea(new Dimension(3,0)));

        JLabel [] list = new JLabel[axes.length];
        // One cached icon per axis type
        ImageIcon [] icons = new ImageIcon[7];


        for (int i = 0; i < axes.length; i++)
        {
            list[i] = new JLabel((String) axes[i].getElementID());

            // The type indexes the seven-slot icon cache, so getAxisType must return 0 to 6. Axes
            // of the same type share one ImageIcon.
            int type = axes[i].getAxisType();
            if (icons[type] == null)
            {
                switch(type)
                {
                case 1 :
                    icons[type] = new ImageIcon(Util.getImage(null, "x2axis.gif"));
                    break;
                case 2 :
                    icons[type] = new ImageIcon(Util.getImage(null, "yaxis.gif"));
                    break;
                case 3 :
                    icons[type] = new ImageIcon(Util.getImage(null, "y2axis.gif"));
                    break;
                case 4 :
                    icons[type] = new ImageIcon(Util.getImage(null, "xaxis_3d.gif"));
                    break;
                case 5 :
                    icons[type] = new ImageIcon(Util.getImage(null, "yaxis_3d.gif"));
                    break;
                case 6 :
                    icons[type] = new ImageIcon(Util.getImage(null, "zaxis_3d.gif"));
                    break;
                // Types 0 and any unlisted value in range use the plain x-axis image.
                default :
                    icons[type] = new ImageIcon(Util.getImage(null, "xaxis.gif"));
                }
            }

            list[i].setIcon(icons[type]);
        }

        axisId = new JComboBox(list);
        // Selected before the listener is added, so the initial selection does not fire
        // actionPerformed.
        axisId.setSelectedIndex(curIndex);
        axisId.setRenderer(new LabelCellRenderer());
        axisId.addActionListener(this);
        axisId.setActionCommand("axisid");
        Dimension pref = axisId.getPreferredSize();
        // Widens the combo by 15 pixels and adds 6 to its height. For example, 120x20 becomes
        // 135x26.
        axisId.setPreferredSize(new Dimension(pref.width + 15, 3 * 2 + pref.height));

        titlePanel.add(axisId);

        Border border = BorderFactory.createCompoundBorder(
                BorderFactory.createEmptyBorder(dlu11, dlu7, dlu7, dlu7),
                new LineBorder(Color.GRAY));
        // The outer border draws the grey line and leaves an 11 DLU top margin; the title panel is
        // placed over that margin in doLayout.
        lineBorder1 = new CompTitledBorder(border, titlePanel);
        setBorder(lineBorder1);
        setLayout(null);    // We want components to overlap
        add(titlePanel);

        axisPanel = createAxisPanel();
        add(axisPanel);
        add(Box.createVerticalGlue()); // incase axisPanel is expanded
    }

    /**
     * Builds the label checkbox row and the bordered grid section from curaxis's current settings.
     * Each call creates new label, grid and gridPanel instances and overwrites the fields.
     */
    private JPanel createAxisPanel()
    {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
 
        {
            JPanel displayPanel = new JPanel();
            displayPanel.setLayout(new BoxLayout(displayPanel, BoxLayout.X_AXIS));
            displayPanel.add(Box.createRigidArea(new Dimension(7 * UIUtil.DLU,0)));
            label = new JCheckBox(RB.getStringResource(RB_KEY,"label.txt"));// LABEL
            label.setActionCommand("dlabel");
            boolean labelOn = curaxis.isLabelOn();
            label.setSelected(labelOn);
            label.addActionListener(this);
            displayPanel.add(label);
            displayPanel.add(Box.createHorizontalGlue());
            panel.add(displayPanel);
            panel.add(Box.createRigidArea(new Dimension(0, 7 * UIUtil.DLU)));
        }

        boolean gridOn = curaxis.isGridOn();
        grid = new JCheckBox(RB.getStringResource(RB_KEY,"grid.txt"));// GRID
        grid.setActionCommand("dgrid");
        grid.setSelected(gridOn);
        grid.setBorder(BorderFactory.createEmptyBorder(0, dlu2, 0, dlu2));
        grid.addActionListener(this);

        // The grid style editor starts enabled only if the grid is on, matching the checkbox.
        gridPanel = new LineCustomizerPanel(curaxis.getGridStyle(), colorGrabber);
        gridPanel.setBorder(left);
        gridPanel.setEnabledAll(gridOn);

        // Null-layout panel whose border title is the grid checkbox itself. doLayout places the
        // checkbox in the border's title area and fills the rest with gridPanel.
        JPanel linePanel = new JPanel()
        {
            @Override
            public void doLayout()
            {
                Insets insets = this.getInsets();
                Rectangle rect = this.getBounds();
                rect.x = 0;
                rect.y = 0;

                // lineBorder2 is assigned only after this panel is built, so any layout attempted
                // earlier is skipped.
                if (lineBorder2 == null) return;
                Rectangle compR = lineBorder2.getComponentRect(rect, insets);
                grid.setBounds(compR);
                rect.x += insets.left;
                rect.y += insets.top;
                rect.width -= (insets.left + insets.right);
                rect.height -= (insets.top + insets.bottom);
                // gridPanel fills the bounds minus the insets. For example, bounds 200x100 with
                // insets left 10, right 10, top 20 and bottom 10 give gridPanel at (10,20), size
                // 180x70.
                gridPanel.setBounds(rect);
            }

            @Override
            public Dimension getPreferredSize()
            {
                Dimension ps1 = grid.getPreferredSize();
                Dimension ps2 = gridPanel.getPreferredSize();
                Insets insets = super.getInsets();
                // Width is gridPanel's width plus 16 DLU plus horizontal insets. Height stacks the
                // checkbox and gridPanel heights plus vertical insets.
                return new Dimension(ps2.width + 16 * UIUtil.DLU +
                    insets.left + insets.right,
                    ps1.height + ps2.height + insets.top + insets.bottom);
            }
        };
        linePanel.add(grid);
        linePanel.add(gridPanel);

        Border border = BorderFactory.createCompoundBorder(
                BorderFactory.createEmptyBorder(dlu11, dlu7, dlu7, dlu7),
                    new LineBorder(Color.GRAY));
        lineBorder2 = new CompTitledBorder(border, grid);
        linePanel.setBorder(lineBorder2);
        linePanel.setLayout(null);  // We want components to overlap

        panel.add(linePanel);
        return panel;
    }

    /**
     * Reloads the checkboxes and grid editor from curaxis after the selected axis changes.
     * Listeners are removed while selecting so the reload is not written back to the axis as a
     * user edit.
     */
    private void setValues()
    {
        boolean gridOn = curaxis.isGridOn();
        if (grid != null)
        {
            grid.removeActionListener(this);
            grid.setSelected(gridOn);
            grid.addActionListener(this);
        }
        if (gridPanel != null)
        {
            gridPanel.setValue(curaxis.getGridStyle());
            gridPanel.setEnabledAll(gridOn);
        }
        boolean labelOn = curaxis.isLabelOn();
        label.removeActionListener(this);
        label.setSelected(labelOn);
        label.addActionListener(this);
    }

    public void actionPerformed(ActionEvent e)
    {
        String cmd = e.getActionCommand();
        Object src = e.getSource();

        // Fires only from the axis combo, which exists only in multi-axis mode. Choosing the index
        // already selected does nothing.
        if (cmd.startsWith("axisid"))
        {
            int oldIndex = curIndex;
            curIndex = ((JComboBox) src).getSelectedIndex();
            if (curIndex != oldIndex)
            {
                curaxis = axes[curIndex];
                setValues();
            }
        }
        else if (cmd.equals("dgrid"))
        {
            boolean gridOn = grid.isSelected();
            curaxis.setGridOn(gridOn);
            gridPanel.setEnabledAll(gridOn);
        }
        else if (cmd.equals("dlabel"))
        {
            // The new label state is written to the axis and then read back. If the axis did not
            // take it, the checkbox is quietly flipped back without firing this handler again.
            boolean labelOn = label.isSelected();
            curaxis.setLabelOn(labelOn);
            if (curaxis.isLabelOn() != labelOn)
            {
                label.removeActionListener(this);
                label.setSelected(! labelOn);
                label.addActionListener(this);
            }
        }
        
    }

    @Override
    public void doLayout()
    {
        Insets insets = this.getInsets();
        Rectangle rect = this.getBounds();
        rect.x = 0;
        rect.y = 0;

        // lineBorder1 is null in single-axis mode, where the BoxLayout set in the constructor does
        // the layout.
        if (lineBorder1 == null)
        {
            super.doLayout();
            return;
        }
        // The title panel goes into the border's title area and axisPanel into the area inside the
        // insets, the same pattern as linePanel's doLayout.
        Rectangle compR = lineBorder1.getComponentRect(rect, insets);
        titlePanel.setBounds(compR);
        rect.x += insets.left;
        rect.y += insets.top;
        rect.width -= (insets.left + insets.right);
        rect.height -= (insets.top + insets.bottom);
        axisPanel.setBounds(rect);
    }

    @Override
    public Dimension getPreferredSize()
    {
        // Falls back to the layout manager's size until both parts exist, as in single-axis mode
        // where titlePanel is never made.
        if (titlePanel == null || axisPanel == null) return super.getPreferredSize();

        Dimension ps1 = titlePanel.getPreferredSize();
        Dimension ps2 = axisPanel.getPreferredSize();
        // Width is the wider of the title panel plus 16 DLU and axisPanel, plus the border insets.
        Insets insets = getInsets();
        return new Dimension(Math.max(ps1.width + 16 * UIUtil.DLU, ps2.width) +
            insets.left + insets.right,
            ps1.height + ps2.height);
    }

}
