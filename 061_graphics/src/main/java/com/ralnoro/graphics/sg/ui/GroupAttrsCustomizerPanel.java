/*
 * Builds a Swing editor for the per-group attribute lists of a GroupAttrsInterface: colors,
 * alternate colors, marker symbols and line patterns, plus an optional attribute priority. A type
 * combo picks which list is shown. resetListPanel turns that list into rows of a value combo and a
 * checkbox, and every edit flows through actionPerformed, which dispatches on the action command
 * string and writes the whole list back with setAttrList. attrValues, attrList, attrListSelected
 * and the rows of listPanel are parallel by index and must be kept in step. The activeListener
 * flag and sid, the row being edited, are state shared across events, including colour picks that
 * arrive later from the ColorGrabber.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.elements.SGLine;
import com.ralnoro.graphics.sg.interfaces.GroupAttrsInterface;
import com.ralnoro.graphics.sg.interfaces.LineInterface;
import com.ralnoro.graphics.sg.util.Util;
import com.ralnoro.graphics.util.Debug;
import com.ralnoro.graphics.util.Markers;
import com.ralnoro.visuals.SASIcons;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ComboBoxEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * Customizer for Group Attributes. This class presents a generic customizer
 * for group attributes.
 */
public class GroupAttrsCustomizerPanel
    extends SGCustomizerPanel
    implements ActionListener
    {
    protected static final int dlu7 = UIUtil.DLU * 7;
    protected static final int dlu4 = UIUtil.DLU * 4;

    // I18NNOTE: Displayed items
    public static final String[] RB_attrTypeList = {
    		RB.getStringResource("Color.txt"),
			RB.getStringResource("AltColor.txt"),
			RB.getStringResource("MarkerSymbol.txt"),
			RB.getStringResource("LinePattern.txt")
		};
    /**
     * Internal names that line up index for index with RB_attrTypeList; the selected index in the
     * type combo becomes curType, so 0 and 1 are colors, 2 is markers and 3 is line patterns
     * throughout this class.
     */
    public static final String[] attrTypeList = {
		"Color",
		"AltColor",
		"MarkerSymbol",
		"LinePattern"
	};
    
    /**
     * Display labels for the priority combo; position i shows attrPriorityList[i], so a selected
     * index maps straight back to the stored name.
     */
    public static final String[] RB_attrPriorityList = {
			RB.getStringResource("automatic.txt"),
			RB.getStringResource("None.txt"),
			RB.getStringResource("Color.txt")
		};
    /**
     * Values passed to setAttrPriority and matched case-insensitively by _priorityToIndex, for
     * example "none" gives index 1.
     */
    public static final String[] attrPriorityList = {
		"Auto",
		"None",
		"Color"
	};
    
    /**
     * Both prefixes are recognized by decode, but stored colors are always written with
     * HEX_PREFIX2 as "#RRGGBB".
     */
    private static final String HEX_PREFIX1 = "cx";
    private static final String HEX_PREFIX2 = "#";
    /**
     * Localized item that every value combo offers; a row showing it means the row's value equals
     * the value autoValue gives for that index.
     */
    private static final String AUTO = RB.getStringResource("automatic.txt");

    /**
     * Source and sink of every list; reads happen on type changes and in setValue, and writes
     * happen after each edit.
     */
    protected GroupAttrsInterface groupAttrs;
    protected JComboBox priority;

    // attribute types
    protected JComboBox attrType;
    // defined attribute values, includng Auto
    protected Vector<String> attrValues;
    // attribute values defined in the style.
    protected Vector<String> defaultAttrValues;
    // attribute values defined by style code
    protected Vector<String> styleAttrValues;
    // holds JComboBoxes
    protected Vector<JComboBox> attrList;
    // JCheckBoxes used to hold selected attributes
    protected Vector<JCheckBox> attrListSelected;

    // copy from style, delete all
    protected JButton deleteAll;
    protected JButton copyFrom;
    protected JPanel attrPanel;
    protected JPanel attrTypePanel;
    protected JPanel listPanel;
    CompTitledBorder attrPanelBorder;

    // actions buttons
    protected JButton delete;
    protected JButton add;
    protected JButton up;
    protected JButton down;

    // The colorPicker used in the GUI
    protected ColorGrabber colorGrabber = null;
    // The current type being displayed (index into attrTypeList).
    protected int curType;
    // The index of a specific attribute.  This is set to an local instance 
    // variable such that the listeners can respond appropriate. 
    protected int sid = -1;

    /**
     * groupAttrs and colorGrabber are assigned before init because init reads the lists from
     * groupAttrs and builds color combos that take colorGrabber.
     */
    public GroupAttrsCustomizerPanel(
        GroupAttrsInterface groupAttrs,
        ColorGrabber colorGrabber) {
        super();
        this.groupAttrs = groupAttrs;
        this.colorGrabber = colorGrabber;
        init();
        }

    /**
     * Lays out the optional priority row above a titled box whose title holds the type combo and
     * whose body holds the copy and delete-all buttons, the scrolling row list and the add, up,
     * down and delete buttons; curType starts at 0, so colors are shown first.
     */
    private void init() {
        setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
        setBorder(UIUtil.emptyBorder);

        curType = 0;

        // The priority row exists only when supported, so priority stays null otherwise and later
        // code must check for that.
        if (groupAttrs.isAttrPrioritySupported()){

            JPanel panel = new JPanel();
            panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
            panel.setBorder(UIUtil.tabBorder2);
            // I18NNOTE: The colon is displayed
            JLabel label1 = new JLabel(RB.getStringResource("AttrPriorityColon.txt"));
            panel.add(label1);
            panel.add(Box.createRigidArea(new Dimension(UIUtil.LABEL_GAP_HORZ, 0)));
            priority = new JComboBox(RB_attrPriorityList);
            panel.add(priority);
            int index = _priorityToIndex(groupAttrs.getAttrPriority());
            priority.setSelectedIndex(index);
            priority.addActionListener(this);
            priority.setActionCommand("priority");
            panel.add(Box.createHorizontalGlue());
            add(panel);
            
            // Widens the inherited labelSize and widgetSize to the largest preferred sizes seen
            // and registers the label and combo, keeping them aligned with other rows of the
            // customizer.
            Dimension ps = label1.getPreferredSize();
            labelSize.width = Math.max(ps.width, labelSize.width);
            labelSize.height = Math.max(ps.height, labelSize.height);
            labels.add(label1);
            
            ps = priority.getPreferredSize();
            widgetSize.width = Math.max(ps.width, widgetSize.width);
            widgetSize.height = Math.max(ps.height, widgetSize.height);
            widgets.add(priority);
            add(Box.createRigidArea(new Dimension(0, UIUtil.COMP_GAP)));
            }

        // the border for the values that can be changed

        attrTypePanel = new JPanel();
        attrTypePanel.setLayout(new BoxLayout(attrTypePanel, BoxLayout.X_AXIS));
        JLabel label = new JLabel(RB.getStringResource("type.txt"));
        attrTypePanel.add(label);
        attrTypePanel.add(Box.createRigidArea(new Dimension(UIUtil.LABEL_GAP_HORZ, 0)));
        attrType = new JComboBox(RB_attrTypeList);
        attrType.setActionCommand("type");
        attrType.setSelectedIndex(curType);
        attrType.addActionListener(this);
        attrTypePanel.add(attrType);
        attrTypePanel.setBorder(UIUtil.compBorder);

        // Null-layout panel that places attrTypePanel in the title slot the CompTitledBorder
        // computes and fills the area inside the border insets with attrPanel.
        JPanel borderPanel = new JPanel(){
            public void doLayout(){
                Insets insets = getInsets();
                Rectangle rect = getBounds();
                rect.x = 0;
                rect.y = 0;
                // doLayout can run before attrPanelBorder is assigned, when the panel is first
                // added, so layout is skipped until the border exists.
                if (attrPanelBorder == null) {
                    return;
                }
                Rectangle compR = attrPanelBorder.getComponentRect(rect, insets);
                attrTypePanel.setBounds(compR);
                rect.x += insets.left;
                rect.y += insets.top;
                rect.width -= insets.left+insets.right;
                rect.height -= insets.top + insets.bottom;
                attrPanel.setBounds(rect);
                }

            // Stacks the body and the title panel heights plus two component gaps, using the
            // body's width.
            public Dimension getPreferredSize(){
                Dimension ps1 = attrPanel.getPreferredSize();
                Dimension ps2 = attrTypePanel.getPreferredSize();
                return new Dimension(ps1.width, ps1.height + ps2.height + 2*UIUtil.COMP_GAP);
                }

            public Dimension getMaximumSize(){
                Dimension ps1 = attrPanel.getMaximumSize();
                Dimension ps2 = attrType.getMaximumSize();
                return new Dimension(ps1.width, ps1.height + ps2.height + 2*UIUtil.COMP_GAP);
                }
            };

        // No layout manager, so only the overridden doLayout positions the two children.
        borderPanel.setLayout(null);
        borderPanel.add(attrTypePanel);

        // The border is given attrTypePanel so it can draw the type selector as its title and
        // report where it belongs.
        attrPanelBorder = new CompTitledBorder(UIUtil.lineBorder, attrTypePanel);
        borderPanel.setBorder(attrPanelBorder);

        attrPanel = new JPanel();
        attrPanel.setBorder(UIUtil.emptyBorder);
        attrPanel.setLayout(new BoxLayout(attrPanel, BoxLayout.Y_AXIS));
        JPanel xpanel = new JPanel();
        xpanel.setLayout(new BoxLayout(xpanel, BoxLayout.X_AXIS));
        copyFrom = new JButton(RB.getStringResource("FromStyle.txt"));
        copyFrom.setActionCommand("copy");
        copyFrom.addActionListener(this);
        xpanel.add(copyFrom);
        xpanel.add(Box.createRigidArea(new Dimension(UIUtil.COMP_GAP, 0)));
        deleteAll = new JButton(RB.getStringResource("DeleteAll.txt"));
        deleteAll.setActionCommand("deleteAll");
        deleteAll.addActionListener(this);
        xpanel.add(deleteAll);
        xpanel.add(Box.createHorizontalGlue());

        // Both text buttons get the larger of the two preferred sizes so they render equal in
        // width and height.
        Dimension ps1 = copyFrom.getPreferredSize();
        Dimension ps2 = deleteAll.getPreferredSize();
        Dimension ps = new Dimension(Math.max(ps1.width, ps2.width), Math.max(ps1.height, ps2.height));

        deleteAll.setPreferredSize(ps);
        deleteAll.setMaximumSize(ps);
        copyFrom.setMaximumSize(ps);
        copyFrom.setPreferredSize(ps);

        attrPanel.add(xpanel);
        attrPanel.add(Box.createRigidArea(new Dimension(0, UIUtil.MARGIN)));


        // the list of attributes
        xpanel = new JPanel();
        xpanel.setLayout(new BoxLayout(xpanel, BoxLayout.X_AXIS));
        // The three lists are fetched by type index; attrValues is what is edited, while the
        // default and style lists only feed autoValue.
        attrValues = groupAttrs.getAttrList(curType);
        defaultAttrValues = groupAttrs.getDefaultAttrList(curType);
        styleAttrValues = groupAttrs.getAttrListFromStyle(curType);
        listPanel = new JPanel();
        listPanel.setLayout(new BoxLayout(listPanel, BoxLayout.Y_AXIS));
        attrList = new Vector<JComboBox>();
        attrListSelected = new Vector<JCheckBox>();

        // actions (up, down, etc)
        JPanel buttons = new JPanel();
        buttons.setLayout(new BoxLayout(buttons, BoxLayout.Y_AXIS));

        // Icons are loaded as class resources relative to SASIcons.
        Class iconClass = SASIcons.class;
        URL url = iconClass.getResource("res/GIF_16/NewStarburst.gif");
        Image image = Toolkit.getDefaultToolkit().getImage(url);
        add = new JButton(new ImageIcon(image));
        add.setActionCommand("add");
        add.setToolTipText(RB.getStringResource("New.txt"));
        buttons.add(add);
        buttons.add(Box.createRigidArea(new Dimension(0, UIUtil.COMP_GAP)));
        add.addActionListener(this);

        url = iconClass.getResource("res/GIF_16/ArrowSmallUp.gif");
        image = Toolkit.getDefaultToolkit().getImage(url);
        up = new JButton(new ImageIcon(image));
        up.setToolTipText(RB.getStringResource("MoveUp.txt"));
        up.setActionCommand("up");
        // Up, down and delete start disabled because no checkbox is checked yet; resetButtons
        // turns them on.
        up.setEnabled(false);
        up.addActionListener(this);
        buttons.add(up);
        buttons.add(Box.createRigidArea(new Dimension(0, UIUtil.COMP_GAP)));

        url = iconClass.getResource("res/GIF_16/ArrowSmallDown.gif");
        image = Toolkit.getDefaultToolkit().getImage(url);
        down = new JButton(new ImageIcon(image));
        down.setToolTipText(RB.getStringResource("MoveDown.txt"));
        down.setEnabled(false);
        down.setActionCommand("down");
        down.addActionListener(this);
        buttons.add(down);
        buttons.add(Box.createRigidArea(new Dimension(0, UIUtil.COMP_GAP)));

        url = iconClass.getResource("res/GIF_16/Delete.gif");
        image = Toolkit.getDefaultToolkit().getImage(url);
        delete = new JButton(new ImageIcon(image));
        delete.setToolTipText(RB.getStringResource("Delete.txt"));
        delete.setEnabled(false);
        delete.setActionCommand("delete");
        delete.addActionListener(this);
        buttons.add(delete);
        buttons.add(Box.createRigidArea(new Dimension(0, UIUtil.COMP_GAP)));
        buttons.add(Box.createVerticalGlue());
        // All four icon buttons take the delete button's preferred size so the column is uniform.
        ps = delete.getPreferredSize();
        add.setPreferredSize(ps);
        add.setMaximumSize(ps);
        up.setPreferredSize(ps);
        up.setMaximumSize(ps);
        down.setPreferredSize(ps);
        down.setMaximumSize(ps);
        delete.setPreferredSize(ps);
        delete.setMaximumSize(ps);

        // Must follow the creation of delete, attrList and attrListSelected, since resetListPanel
        // clears both vectors and disables delete.
        resetListPanel();
        JScrollPane scrollPane = new JScrollPane(listPanel);
        JViewport view = scrollPane.getViewport();
        int lw = listPanel.getPreferredSize().width;
        lw = Math.max(lw, UIUtil.DEFAULT_WIDGET_WIDTH + UIUtil.DEFAULT_WIDGET_HEIGHT + 
                3*UIUtil.MARGIN);
        // The viewport is about six rows tall, measured with the icon button height plus the row
        // gap, and at least wide enough for a widget, a square button and three margins.
        view.setPreferredSize(new Dimension(lw, 6*(ps.height + UIUtil.RELATED_COMP_GAP)));
        scrollPane.setPreferredSize(new Dimension(
            view.getPreferredSize().width + scrollPane.getVerticalScrollBar().getPreferredSize().width + UIUtil.MARGIN,
            view.getPreferredSize().height + scrollPane.getHorizontalScrollBar().getPreferredSize().height + UIUtil.MARGIN));

        xpanel.add(scrollPane);
        xpanel.add(Box.createRigidArea(new Dimension(UIUtil.LABEL_GAP_HORZ, 0)));
        xpanel.add(buttons);
        xpanel.add(Box.createHorizontalGlue());
        attrPanel.add(xpanel);
        attrPanel.add(Box.createVerticalGlue());
        borderPanel.add(attrPanel);
        add(borderPanel);
        add(Box.createVerticalGlue());
        }

    /**
     * Returns the position of the name in attrPriorityList ignoring case; a null or unknown name
     * gives 0, the automatic entry.
     */
    private int _priorityToIndex(String priority) {
        for (int i = 0; i < attrPriorityList.length; i++)
            if (attrPriorityList[i].equalsIgnoreCase(priority))
                return i;
        return 0;
        }

    /**
     * Called whenever the base object is changed. Update the GUI to reflect
     * the current values.
     */
    protected void setValue(Object newValue) {
        // Objects that are not GroupAttrsInterface are ignored, leaving the panel on its current
        // target.
        if (!(newValue instanceof GroupAttrsInterface))
            return;
        groupAttrs = (GroupAttrsInterface) newValue;
        if (priority != null) {
            int index = _priorityToIndex(groupAttrs.getAttrPriority());
            // The listener is detached while the selection is set so that syncing the GUI does not
            // fire a "priority" event and write the value back.
            priority.removeActionListener(this);
            priority.setSelectedIndex(index);
            priority.addActionListener(this);
            priority.setActionCommand("priority");
            }

        // Type is reset to 0 silently, the same way, and the color lists are reloaded and rebuilt
        // without any setAttrList call.
        attrType.removeActionListener(this);
        curType = 0;
        attrType.setSelectedIndex(curType);
        attrType.addActionListener(this);
        attrValues = groupAttrs.getAttrList(curType);
        defaultAttrValues = groupAttrs.getDefaultAttrList(curType);
        styleAttrValues = groupAttrs.getAttrListFromStyle(curType);
        resetListPanel();

        }
    /**
     * Picks the automatic value for a row: the default list entry at that index, else the style
     * entry at that index, else the last style entry. For example, with two defaults and three
     * style values, index 1 gives default 1, index 2 gives style 2, and index 5 gives style 2
     * again. styleAttrValues must be non-null when the default list does not cover the index.
     */
    private String autoValue(int index) {
        // If there is a default value for specified index, use it.
        if (defaultAttrValues != null && index < defaultAttrValues.size() ) {
            return defaultAttrValues.get(index);
            }
        // If there is a style value for the specified index, use it.
        else if (index < styleAttrValues.size()) {
            return styleAttrValues.get(index);
            }
        // If there is any style value at all, get the last one.
        else {
            return styleAttrValues.lastElement();
            }
        }
    /**
     * Rebuilds every row from attrValues, leaving the checkboxes unchecked.
     */
    private void resetListPanel() {
        listPanel.removeAll();
        attrList.clear();
        attrListSelected.clear();
        // With no values the panel stays empty, and neither the trailing glue nor the delete reset
        // is applied.
        if (attrValues == null || attrValues.size() == 0 )  {
            return;
            }
        // Every row shares this one Dimension; its height is raised once from the first combo, so
        // all rows get the same size.
        Dimension ps = new Dimension(UIUtil.DEFAULT_WIDGET_WIDTH,
        		UIUtil.DEFAULT_WIDGET_HEIGHT);

        for (int i = 0; i < attrValues.size(); i++) {
            sid = i;
            JCheckBox cb = new JCheckBox();
            cb.setActionCommand("update");
            cb.addActionListener(this);
            attrListSelected.add(cb);
            String dv = autoValue(i);
            JComboBox jb;
            // Any unknown type falls through to the color editor, just as 0 and 1 do.
            switch(curType){
                default:
                case 0:
                case 1:
                    jb = colorComboBox(attrValues.get(i), dv);
                    break;
                case 2:
                    jb = symbolComboBox(attrValues.get(i), dv);
                    break;
                case 3:
                    // Line values are stored as numeric enum strings, so both the value and its
                    // automatic value are turned into display names first.
                    jb = lineComboBox(enumToLineName(attrValues.get(i)), enumToLineName(dv));
                    break;
                }

            if (i == 0) {
                Dimension ps2 = jb.getPreferredSize();
                ps.height = Math.max(ps.height, ps2.height);
                }
            jb.setPreferredSize(ps);
            jb.setMaximumSize(ps);
            jb.setActionCommand("value");
            // The builder methods already register this as a listener, so it is removed first to
            // keep exactly one registration per combo.
            jb.removeActionListener(this);
            jb.addActionListener(this);
            attrList.add(jb);

            JPanel xp = new JPanel();
            xp.setLayout(new BoxLayout(xp, BoxLayout.X_AXIS));
            xp.setBorder(UIUtil.emptyItemBorder);
            xp.add(jb);
            xp.add(Box.createRigidArea(new Dimension(UIUtil.RELATED_COMP_GAP, 0)));
            xp.add(cb);
            xp.add(Box.createHorizontalGlue());
            listPanel.add(xp);
            }

        // The glue stays last; the "add" branch inserts new rows at index count so they land
        // before it.
        listPanel.add(Box.createVerticalGlue());
        delete.setEnabled(false);
        }

    /**
     * Exchanges what rows i and j display, and their checkbox states, without touching attrValues,
     * which the caller reorders. Each row shows AUTO when the incoming value equals that row's own
     * automatic value, so a value can switch between AUTO and explicit as it moves. For example,
     * if row 0's automatic color is red and row 1 holds red, after the swap row 0 shows AUTO.
     */
    private void swap(int i, int j){
        if (attrValues == null || attrValues.size() == 0 ) {
            return;
            }

        // Checkboxes are set with listeners still attached; the callers have cleared
        // activeListener, so the resulting events are ignored.
        boolean isel =  attrListSelected.get(i).isSelected();
        boolean jsel = attrListSelected.get(j).isSelected();
        if (isel != jsel) {
            JCheckBox cb1 = attrListSelected.get(i);
            JCheckBox cb2 = attrListSelected.get(j);
            cb1.setSelected(jsel);
            cb2.setSelected(isel);
            }

        JComboBox icb = attrList.get(i);
        JComboBox jcb = attrList.get(j);
        String iauto = autoValue(i);
        String jauto = autoValue(j);

        String ival = attrValues.get(i);
        String jval = attrValues.get(j);

        // Markers are compared by shape id, line patterns by case-insensitive enum string, and
        // colors by packed RGB.
        switch (curType){
            case 2: {
                int im = Markers.getShape(ival);
                int iam = Markers.getShape(iauto);

                int jm = Markers.getShape(jval);
                int jam = Markers.getShape(jauto);

                if (jm == iam) {
                    icb.setSelectedItem(AUTO);
                	}
                else {
                    icb.setSelectedItem(jm);
                	}
                if (im == jam) {
                    jcb.setSelectedItem(AUTO);
                	}
                else {
                    jcb.setSelectedItem(im);
                	}
                break;
             	}  
            case 3:
                if (jval.equalsIgnoreCase(iauto))
                    icb.setSelectedItem(AUTO);
                else {
                    icb.setSelectedItem(enumToLineName(jval));
                	}
                if (ival.equalsIgnoreCase(jauto))
                    jcb.setSelectedItem(AUTO);
                else {
                    jcb.setSelectedItem(enumToLineName(ival));
                	}
                break;
            default: {
                Color iac = getColor(iauto);
                Color jac = getColor(jauto);

                Color icol = getColor(ival);
                Color jcol = getColor(jval);

                if (jcol.getRGB() == iac.getRGB()) {
                    icb.setSelectedItem(AUTO);
                	}
                else {
                    icb.setSelectedItem(jcol);
                	}

                if (icol.getRGB() == jac.getRGB()) {
                    jcb.setSelectedItem(AUTO);
                	}
                else {
                    jcb.setSelectedItem(icol);
                	}
            	}
        	}
        }

    /**
     * Moves the display of row index up to row index-dist during deletion: row index-dist takes
     * the checkbox state and value of row index, shown as AUTO if that value matches the automatic
     * value at the new position. Row index itself is left unchanged, and attrValues is reordered
     * by the caller.
     */
    private void shift(int index, int dist){
        if (attrValues == null || attrValues.size() <= index ) {
            return;
            }

        int j = index;
        int i = j - dist;

        // Unlike swap, listeners are removed around each change, so shift does not depend on
        // activeListener alone.
        boolean isel =  attrListSelected.get(i).isSelected();
        boolean jsel = attrListSelected.get(j).isSelected();
        if (isel != jsel) {
            JCheckBox cb1 = attrListSelected.get(i);
            cb1.removeActionListener(this);
            cb1.setSelected(jsel);
            cb1.addActionListener(this);
            }

        JComboBox icb = attrList.get(i);
        icb.removeActionListener(this);
        String iauto = autoValue(i);

        String jval = attrValues.get(j);

        switch (curType){
            case 2: {
                int iam = Markers.getShape(iauto);
                int jm = Markers.getShape(jval);
                if (jm == iam)
                    icb.setSelectedItem(AUTO);
                else {
                    icb.setSelectedItem(jm);
                	}
                break;
             	}
            case 3:
                if (jval.equalsIgnoreCase(iauto))
                    icb.setSelectedItem(AUTO);
                else {
                    icb.setSelectedItem(enumToLineName(jval));
                	}
                break;
            default: {
                Color iac = getColor(iauto);
                Color jcol = getColor(jval);

                if (jcol.getRGB() == iac.getRGB()) {
                    icb.setSelectedItem(AUTO);
                	}
                else {
                    icb.setSelectedItem(jcol);
                	}
            	}
        	}
        icb.addActionListener(this);
        }

    private JDialog dialog = null; // dialog showing color grabber in status
    /**
     * actionPerformed returns at once while this is false; "up", "down" and "delete" clear it so
     * that the combo and checkbox events caused by their own updates do not run as user edits.
     */
    boolean activeListener = true; // test to temporarily allow inactive listener
                                   // without introducing extra exceptional cases

    public void actionPerformed(final ActionEvent e) {
        // Commands are tested in order; "deleteAll" must come before the startsWith("delete")
        // test, or delete-all would be handled as deleting the checked rows.
        if (!activeListener)
            return;
        String cmd = e.getActionCommand();
        Object src = e.getSource();

        // The selected display index maps directly to the internal priority name.
        if (cmd.equals("priority")) {
            groupAttrs.setAttrPriority(attrPriorityList[((JComboBox)src).getSelectedIndex()]);
            }

        else if (cmd.equals("copy")) {
            // Replaces the values in place with the style values, so attrValues keeps the same
            // object identity. A new Vector is created when attrValues is null.
            if (attrValues == null) {
                attrValues = new Vector<String>();
                }
            attrValues.clear();
            attrValues.addAll(styleAttrValues);
            resetListPanel();
            listPanel.invalidate();
            listPanel.validate();
            attrPanel.revalidate();
            attrPanel.repaint();
            // Copying always stores the style list as an explicit list for the current type.
            groupAttrs.setAttrList(curType, attrValues);
            }

        else if (cmd.equals("deleteAll")) {
            // The panel is emptied directly, and null, not an empty list, is passed to groupAttrs;
            // the trailing glue is removed too and comes back on the next resetListPanel.
            attrValues.clear();
            listPanel.removeAll();
            attrList.clear();
            attrListSelected.clear();
            listPanel.invalidate();
            listPanel.validate();
            attrPanel.revalidate();
            attrPanel.repaint();
            groupAttrs.setAttrList(curType, null);

            up.setEnabled(false);
            down.setEnabled(false);
            delete.setEnabled(false);
            }

        else if (cmd.equals("type")) {
            // Switching type reloads all three lists for the new index and rebuilds the rows, so
            // checkbox selections are lost.
            curType = ((JComboBox)src).getSelectedIndex();
            attrValues = groupAttrs.getAttrList(curType);
            defaultAttrValues = groupAttrs.getDefaultAttrList(curType);
            styleAttrValues = groupAttrs.getAttrListFromStyle(curType);
            resetListPanel();

            listPanel.invalidate();
            listPanel.validate();
            attrPanel.revalidate();
            attrPanel.repaint();
            }

        else if (cmd.equals("value")) {
            // The row is found by the combo's identity in attrList and kept in sid for the color
            // picker events that may follow.
            JComboBox jb = (JComboBox)e.getSource();
            sid = attrList.indexOf(jb);
			Object value = jb.getSelectedItem();
			String str = null;

			if (curType == 2) {
                // A null selection or the editor object itself, which MarkerComboBoxEditor.getItem
                // returns, carries no choice and is ignored.
                if (value == null || value instanceof ComboBoxEditor)
                    return;
                if (!value.equals(AUTO)) {
                    // The selected combo index is offset by the two leading marker entries that
                    // symbolComboBox also skips, and the name is turned into its GL form.
                    str = Util.toGL(UIUtil.getGLMarkers()[jb.getSelectedIndex()+2]);
                	}
                }
            else if (curType == 3) {
                if (value == null || value instanceof ComboBoxEditor)
                    return;
                if (!value.equals(AUTO)) {
                    // The displayed line name is stored as its enum number in text form.
                    str = Integer.toString(Util.getLineEnum(jb.getSelectedItem().toString()));
                	}
                }


            if (str != null) {
                if (str.equals(AUTO)) {
                    str = autoValue(sid);
                	}
                // Stored only when the value differs ignoring case, so re-selecting the current
                // value does not call setAttrList.
                if (!str.equalsIgnoreCase(attrValues.get(sid))) {
                    attrValues.set(sid, str);
                    groupAttrs.setAttrList(curType, attrValues);
                	}
                }
            else {
                // save is the row's current color and ds its automatic color; both are used to
                // decide whether to show AUTO and what to restore on cancel.
                Color save = getColor(attrValues.get(sid));
				Color ds = getColor(autoValue(sid));
				if (value instanceof String) {

                    if (((String)value).equals(RB.getStringResource("morecolorsdots.txt"))) {
                        // The shared chooser is preset with the current color and its preview
                        // panel is replaced with an empty one.
                        JColorChooser cc = UIUtil.colorChooser;
                        cc.setColor(save);
                        cc.setPreviewPanel(new JPanel());
                        JPanel panel = new JPanel();
                        panel.setLayout(new BorderLayout());
                        panel.add(cc);
                        // The dialog is parented only on a JFrame ancestor; any other top-level
                        // gets null.
                        Container container = getTopLevelAncestor();
                        if (!(container instanceof JFrame))
                            container = null;
                        int result = SGDialog.showInputDialog(
                            (JFrame)container,
                            RB.getStringResource("morecolors.txt"),
                            panel);

                        // A result of 0 is taken as acceptance. The row shows AUTO when the chosen
                        // color equals the automatic one, and a null chooser color keeps the saved
                        // color.
                        if (result == 0) {
                            Color newColor = cc.getColor();
                            if (newColor == null) {
                                if (save.getRGB() == ds.getRGB()) {
                                    jb.setSelectedItem(AUTO);
                                	}
                                else {
                                    jb.setSelectedItem(save);
                                	}
                                }
                            else if (ds.getRGB() != newColor.getRGB()) {
                                jb.setSelectedItem(newColor);
                                }
                            else {
                                jb.setSelectedItem(AUTO);
                                }
                            // getRGB on an opaque color is negative, so toHexString gives eight
                            // digits; substring(2) drops the alpha pair. Opaque red becomes
                            // "ffff0000", then "FF0000", stored as "#FF0000".
                            attrValues.set(sid, HEX_PREFIX2 + Integer.toHexString((newColor == null ? save : newColor).getRGB()).substring(2).toUpperCase());
                            groupAttrs.setAttrList(curType, attrValues);
                            }
                        else {
                            if (save.getRGB() == ds.getRGB()) {
                                jb.setSelectedItem(AUTO);
                            	}
                            else {
                                jb.setSelectedItem(save);
                            	}
                        	}
                        }
					else if (((String)value).equals(AUTO)) {
						// Choosing AUTO stores the automatic value's own string, so the list holds
						// a concrete value rather than a marker for automatic.
						String vv = autoValue(sid);
						if (!attrValues.get(sid).equals(vv)) {
						    attrValues.set(sid, vv);
						    groupAttrs.setAttrList(curType, attrValues);
							}
						}  
					else {
						// user chose to pick colors, so prepare colorPicker
						// hang window on top level ancestor
						Container c = getTopLevelAncestor();
						// Inside an SGDialog, the dialog is hidden behind a disabled copy holding
						// the grabber, and its value is set to -1 before picking starts.
						if (c instanceof SGDialog) {
						    SGDialog sgd = (SGDialog)c;
						    sgd.value = -1;
							dialog = sgd.makeDisabledCopy(colorGrabber);
							c.setVisible(false);
							dialog.setVisible(true);
							}

						// This panel is registered with the grabber, so the pick comes back later
						// as a "colorpicker:done" or "colorpicker:updating" event for row sid.
						c = colorGrabber.grabComponent.getTopLevelAncestor();
						c.requestFocus();
						if (dialog != null)
						    dialog.toFront();
						colorGrabber.grabComponent.repaint();
						colorGrabber.setMouseEventListener();
						colorGrabber.addActionListener(this);
						colorGrabber.setStartColor(save);
						}
					} 
                else if (value instanceof Color) {
					// A Color picked from the swatches is stored as "#RRGGBB" only when its RGB
					// differs from the stored one.
					Color c = getColor(attrValues.get(sid));
					if (c.getRGB() != ((Color)value).getRGB()) {
						attrValues.set(sid, HEX_PREFIX2 + Integer.toHexString(((Color)value).getRGB()).substring(2).toUpperCase());
						groupAttrs.setAttrList(curType, attrValues);
                        }
                    }
				}
            } 
        	
		// user picked a color in Status Bar rather than Combo Box.
        // either outright chose a new color ...
		else if (cmd.equals("colorpicker:done")) {
            // The event is cast to SwatchActionEvent, so only the grabber may send this command;
            // it applies to the row saved in sid.
            Color color = ((Color)((SwatchActionEvent)e).getValue());
            // Selecting the item can fire this combo's own "value" event, which may already store
            // the color; the comparison further down then prevents a second write.
            if (color.getRGB() == getColor(autoValue(sid)).getRGB()) {
                attrList.get(sid).setSelectedItem(AUTO);
            	}
            else {
                attrList.get(sid).setSelectedItem(color);
            	}
			colorGrabber.removeMouseEventListener();
			colorGrabber.removeActionListener(this);
			if (dialog != null){
			    dialog.dispose();
        	}
            // This dialog is the disabled copy shown when picking started; the grabber's listeners
            // are detached before it is disposed.
            Color c = getColor(attrValues.get(sid));
            if (c.getRGB() != color.getRGB()) {
                attrValues.set(sid, HEX_PREFIX2 + Integer.toHexString(color.getRGB()).substring(2).toUpperCase());
                groupAttrs.setAttrList(curType, attrValues);
            	}
        	}
		// ...or identified a color, but is still picking a color,
		// just temporarily add 
        else if ( cmd.equals("colorpicker:updating")) {    // select next color
            Color color = ((Color)((SwatchActionEvent)e).getValue());
			if (color != null) {
                // Every listener is detached while the preview color is shown, so hovering over
                // colors changes only the display and never attrValues.
                ActionListener[] listener = attrList.get(sid).getActionListeners();
                JComboBox jb = attrList.get(sid);
                for (int i = 0; i < listener.length; i++)
                    jb.removeActionListener(listener[i]);
                jb.setSelectedItem(color);
                jb.setEnabled(true);
                for (int i = 0; i < listener.length; i++)
                    jb.addActionListener(listener[i]);
                }
        	}

		// move the selected values up one position

        else if (cmd.equals("up")) {
            // Rows are scanned top-down and each checked row moves one place up, display and
            // value. With [A,B,C] and B and C checked, the result is [B,C,A] with B and C still
            // checked. This relies on up being disabled while the first row is checked.
            activeListener = false;
            int count = attrList.size();

            for (int i = 1; i < count; i++) {
                if (attrListSelected.get(i).isSelected()) {
                    swap(i-1, i);
                    String val = attrValues.remove(i);
                    attrValues.insertElementAt(val, i-1);
                	}
                }
            // After the move, up remains available unless a checked row now sits at the top.
            up.setEnabled(!(attrListSelected.get(0).isSelected()));
            down.setEnabled(true);
            groupAttrs.setAttrList(curType, attrValues);
            activeListener = true;
        	}

		// move the selected values down one position
		
        else if (cmd.equals("down")) {
            // The mirror of "up": the scan runs bottom-up, from the second-to-last row, so a block
            // of checked rows moves down together.
            activeListener = false;
            int count = attrList.size();

            for (int i = count -2; i >= 0; i--) {
                if (attrListSelected.get(i).isSelected()) {
                    swap(i, i+1);
                    String val = attrValues.remove(i);
                    attrValues.insertElementAt(val, i+1);
                	}
                }
            up.setEnabled(true);
            down.setEnabled(!(attrListSelected.get(count-1).isSelected()));
            groupAttrs.setAttrList(curType, attrValues);
            activeListener = true;
        	}

		// shift values upwards when deleting
		
        else if (cmd.startsWith("delete")) {
            // Compacts the list by sliding each row up past the checked rows above it, then drops
            // the same number of rows from the end. With [A,B,C,D] and B checked: at i=2 the value
            // list becomes [A,C,B,D], at i=3 it becomes [A,C,D,B], and the final loop removes B
            // and the last row of widgets.
            activeListener = false;
            int count = attrList.size();
            int dist = 0;

            // shift runs before row i's own checkbox is counted, so dist is the number of checked
            // rows strictly above i.
            for (int i = 0; i < count; i++) {
                if (dist > 0) {
                    shift(i, dist);
                    String val = attrValues.remove(i);
                    attrValues.insertElementAt(val, i-dist);
                	}
                if (attrListSelected.get(i).isSelected()) {
                    dist = dist + 1;
                	}
                }
            // Trailing rows are removed by index; the listPanel glue comes after the rows, so
            // getComponent(count) is still the matching row.
            while (dist > 0) {
                dist = dist - 1;
                count = count - 1;
                attrValues.remove(count);
                listPanel.remove(listPanel.getComponent(count));
                attrList.remove(count);
                attrListSelected.remove(count);
            	}
            up.setEnabled(false);
            down.setEnabled(false);
            delete.setEnabled(false);

            listPanel.invalidate();
            listPanel.validate();
            attrPanel.repaint();
            groupAttrs.setAttrList(curType, attrValues);
            activeListener = true;
        	} 

		// add an item to  the choice panel
		
		else if (cmd.startsWith("add")) {
            // A missing list is created so that the first added row has somewhere to go.
            if (attrValues == null) {
                attrValues = new Vector<String>();
                }
            // The new row's index is the current size, and its initial value is that index's
            // automatic value, so it starts out shown as AUTO.
            sid = attrValues.size();
            String str = autoValue(sid);
            JComboBox jb;
            switch(curType){

                default:
                case 0:
                case 1:
                    jb = colorComboBox(str, str);
                    break;
                case 2:
                    jb = symbolComboBox(str, str);
                    break;
                case 3:
                    String name = enumToLineName(str);
                    jb = lineComboBox(name, name);
                    break;
                }
            // The first row gets at least the default widget size, and later rows copy the last
            // row's size so all rows match.
            int count = attrValues.size();
            if (count == 0){
                Dimension ps1 = jb.getPreferredSize();
                Dimension ps = new Dimension(Math.max(ps1.width, UIUtil.DEFAULT_WIDGET_WIDTH),
                		                              Math.max(ps1.height, UIUtil.DEFAULT_WIDGET_HEIGHT));
                jb.setPreferredSize(ps);
                jb.setMaximumSize(ps);
                }
            else{
                JComboBox prev = attrList.lastElement();
                jb.setPreferredSize(prev.getPreferredSize());
                jb.setMaximumSize(prev.getMaximumSize());
                }
            attrValues.add(str);
            attrList.add(jb);

            JCheckBox cb = new JCheckBox();
            cb.setActionCommand("update");
            cb.addActionListener(this);
            cb.setEnabled(true);
            attrListSelected.add(cb);

            JPanel xp = new JPanel();
            xp.setLayout(new BoxLayout(xp, BoxLayout.X_AXIS));
            xp.setBorder(UIUtil.emptyItemBorder);
            xp.add(jb);
            xp.add(Box.createRigidArea(new Dimension(UIUtil.RELATED_COMP_GAP, 0)));
            xp.add(cb);
            xp.add(Box.createHorizontalGlue());

            resetButtons();

            // The row is inserted at index count, before the trailing glue, keeping it in step
            // with attrList and attrValues.
            listPanel.add(xp, count);
            listPanel.invalidate();
            listPanel.validate();
            attrPanel.revalidate();
            attrPanel.repaint();
            groupAttrs.setAttrList(curType, attrValues);
        	} 

		// a  check box is flipped
		
		else if (cmd.startsWith("update")){ 
            resetButtons();
        	} 
        }

	// update the buttons based on info from check boxes.
	
    private void resetButtons(){
        // up, down and delete are enabled only while some row is checked; up is off when the first
        // row is checked and down when the last is. With three rows and only the last checked, up
        // and delete are on and down is off.
        int count = attrListSelected.size();
        boolean enable = false;
        for (int i = 0; i < count; i++) {
            if (attrListSelected.get(i).isSelected()) {
                enable = true;
                break;
                }
            }

        // When nothing is checked, enable is false and short-circuiting keeps get(0) and
        // lastElement from running, which matters for an empty list.
        up.setEnabled(enable && !(attrListSelected.get(0).isSelected()));
        down.setEnabled(enable && !(attrListSelected.lastElement().isSelected()));
        delete.setEnabled(enable);
        }

	// parse a color string into a Color; null if it cannot be parsed.

    private Color getColor(String name) {
        // Null or empty names, and text decode cannot parse, give null; parse errors are only
        // logged.
        Color color = null;
        if (name != null && name.length() > 0) {
            try {
                color = new Color(decode(name));
                }
            catch (NumberFormatException e) {
                Debug.println(e.toString());
                }
            }
        return color;
        }
    
    private int decode(String nm) throws NumberFormatException{
        int result;
        // "cx" is matched ignoring case and "#" exactly; the rest is read as hex, so "cxFF0000"
        // and "#FF0000" both give 0xFF0000. Text without a prefix is decimal, so "255" is pure
        // blue.
        if (nm.toLowerCase().startsWith(HEX_PREFIX1,0)){
            result = Integer.parseInt(nm.substring(2),16);
            }
        else if (nm.startsWith(HEX_PREFIX2, 0)){
            result = Integer.parseInt(nm.substring(1),16);
            }
        else {  // if no prefix, assume DECIMAL!
            result = Integer.parseInt(nm);
            }
        return result;
        }

    /**
     * Builds a swatch combo for a color row, with AUTO and a "more colors" entry. The item shown
     * is AUTO when col has the same RGB as the automatic color, otherwise the parsed Color.
     */
    private JComboBox colorComboBox(String col, String autoValue) {
        Color ac = getColor(autoValue);
        Color c = getColor(col);
        SwatchComboBox color = new SwatchComboBox(
        	UIUtil.getColors(),
            8,
            4,
            colorGrabber,
            AUTO,
            ac,
            RB.getStringResource("morecolorsdots.txt"));
        // The editor forwards mouse events to the combo, which is registered as its mouse
        // listener.
        color.setEditable(true);
        ColorComboBoxEditor editor = new ColorComboBoxEditor(AUTO, ac);
        color.setEditor(editor);
        editor.addMouseListener(color);
        if (ac.getRGB() == c.getRGB()) {
            color.setSelectedItem(AUTO);
        	}
        else {
            color.setSelectedItem(c);
            }
        color.setRenderer(new SwatchRenderer());
        color.setActionCommand("value");
        color.addActionListener(this);
        return color;
        }

     /*
     * Create the combo box to contain the legal values
     */
    private JComboBox lineComboBox(String line, String autoLine) {
        // The automatic entry is put at index 0 ahead of all the line names UIUtil supplies.
        String[] patternList = UIUtil.getLines();
 
        // Create a second list including the 'automatic' option.
        String[] pList = patternList;
        patternList = new String[pList.length + 1];
        patternList[0] = AUTO;
        System.arraycopy(pList, 0, patternList, 1, pList.length);

        // create the combbox
        JComboBox lstyle = new JComboBox(patternList);
        // NOTE: Editable may not be necessary
        lstyle.setEditable(true);

        // the line enumeration of the automatic value; keep this in a
        // variable for use elsewhere
        int dp = Util.getLineEnum(autoLine);
        // A sample line in the automatic pattern, drawn in the combo's foreground color, is what
        // the renderer and editor show for the AUTO entry.
        SGLine dl = new SGLine(dp, 2, lstyle.getForeground());
        lstyle.setRenderer(new LineRenderer(AUTO, dl));

        lstyle.setEditor(new LineComboBoxEditor(AUTO, dl));


        // intitialize the GUI based on the current value.  If the curent
        // value is the same as default, set it to default.  If not, add the
        // value to the list.
        int lid = Util.getLineEnum(line);
        // Patterns are compared by enum number; a name that matches no entry is registered through
        // UIUtil.addLineToList and appended so it can still be selected.
        if (dp!=lid){
            // see if the current value shows up
            // in the list of fixed line values
            boolean inlist = false;
            for(int i=0; i<patternList.length;i++){
                if (line.equals(patternList[i])){
                    inlist = true;
                    break;
                	}
                }
            if (inlist) {
                // set it to the string currently in use
                lstyle.setSelectedItem(line);
            	}
            else {
                // this is not a fixed value, but it is not 'auto'
                // either.
                // add it to the list of legal values
                patternList= UIUtil.addLineToList(line);
                lstyle.addItem(line);
                lstyle.setSelectedItem(line);
            	}
        	}
        else {
            // set selection to 'automatic' position.
            lstyle.setSelectedItem(AUTO);
        	}

        // finish setting up stuff
        lstyle.addActionListener(this);
        lstyle.setActionCommand("value");

        return lstyle;
        
        }

    private JComboBox symbolComboBox(String marker, String autoValue){
        //
        // initialize the marker list by creating an array of integers
        // which are the GL enumeration ids
        //
        String[] markerlist = UIUtil.getGLMarkers();
        // The first two GL marker names are not symbols, so the Integer list holds one shape id
        // per remaining name, in order.
        int markerlistSize = markerlist.length - 2;  //  The first two items are skipped
        Integer[] glMarkers = new Integer[markerlistSize];
        
        // A null marker selects shape 0 for both the current and the automatic index.
        int curIndex = marker == null ? 0 : Markers.getShape(marker);
            
        // the first two items are not marker symbols
        for (int i = 0; i < markerlistSize; i++){
            // gl names are translated, so we need to convert from the
            // displayed names to gl names
            String glName = Util.toGL(markerlist[i+2]);
            int ii = Markers.getShape(glName);
            glMarkers[i] = new Integer(ii);
            }
        
        int autoIndex = marker == null ? 0 : Markers.getShape(autoValue);

        // The swatch combo holds shape ids, with AUTO standing for autoIndex and no extra trailing
        // entry.
        SwatchComboBox shape = new SwatchComboBox(
            glMarkers,
            6,
            4,
            AUTO,
            new Integer(autoIndex),
            null);

        MarkerCellRenderer mcr = new MarkerCellRenderer();
        mcr.setBorder(UIUtil.emptyItemBorder);
        shape.setRenderer(mcr);
        shape.setMaximumRowCount(12);
        shape.setEditable(true);
        // The editor keeps autoIndex so it can draw the automatic symbol when AUTO is selected.
        MarkerComboBoxEditor meditor = new MarkerComboBoxEditor(autoIndex);
        shape.setEditor(meditor);
        meditor.addMouseListener(shape);

        // A marker whose shape equals the automatic shape is shown as AUTO rather than as its
        // explicit id.
        if (curIndex == autoIndex){
            shape.setSelectedItem(AUTO);
            }
        else{
            shape.setSelectedItem(curIndex);
        	}

        shape.setActionCommand("value");
        shape.addActionListener(this);
        return shape;
        }
    
    /**
     * Gives the inner editor class a reference to the enclosing panel.
     */
    GroupAttrsCustomizerPanel getThis(){
        return this;
        }

    /**
    * Combo box editor that displays a marker entry,
    * showing the marker name together with its symbol.
    */
    public class MarkerComboBoxEditor extends MarkerLabel implements ComboBoxEditor
        {
        /**
         * Shape id drawn next to the AUTO text; a negative value means AUTO is shown without a
         * symbol.
         */
        int autoIndex = 0;

        /**
         * The editor is display only: it shows the marker name left of its symbol with a 12-pixel
         * gap and ignores action listeners and selectAll.
         */
        public MarkerComboBoxEditor(int index) {
            autoIndex = index;
            setHorizontalAlignment(LEFT);
            setHorizontalTextPosition(LEFT);
            setIconTextGap(12);
            setBorder(BorderFactory.createEmptyBorder(0,UIUtil.DLU * 4,0,0));
            displayText(true);
            }
        public void selectAll(){}

        public Component getEditorComponent(){
            return this;
            }

        public void addActionListener(java.awt.event.ActionListener l) {}
        public void removeActionListener(java.awt.event.ActionListener l) {}

        /**
         * Returns the editor itself, which the panel's "value" handling recognizes as a
         * ComboBoxEditor and skips.
         */
        public Object getItem() {
            return this;
        	}

        // this may not really do anything since marker symbol does not have
        // a proper editor component
        public void setItem(Object anObject) {
            // Objects that are themselves editors are not displayed.
            if ((anObject != null) && (anObject instanceof ComboBoxEditor)) {
                return;
            	}
			if (anObject instanceof String) {
				String value = (String)anObject;
				setText(value);
				// AUTO shows the automatic symbol, looked up by user-defined name or by GL name
				// depending on the id; any other string clears the symbol and shows only text.
				if (value.equals(GroupAttrsCustomizerPanel.AUTO)) {
				    getThis();
				    if (autoIndex >= 0) {
					
					    if (Markers.isUserDefinedMarker(autoIndex)){
						    setMarker(Markers.getUserDefinedMarkerName(autoIndex), true);
						    }
					    else {
						    setMarker(Util.GLMarkerNames[autoIndex], true);
						    }
				        }
				    else {
				        marker = null;
				        }
				    setText(value);
					setIconTextGap(12);
					}
				else {
					marker = null;
					}
				}
			else if (anObject instanceof Integer){
				// A non-negative shape id shows its symbol, while a negative one leaves the
				// current display unchanged.
				int ii = ((Integer)anObject).intValue();
				if (ii >= 0){
					if (Markers.isUserDefinedMarker(ii))
						setMarker(Markers.getUserDefinedMarkerName(ii), true);
					else {
						setMarker(Util.GLMarkerNames[ii], true);
						}
					}
				}
			}
        }
    
    
    /**
     * Turns a stored line enum string into its display name by indexing LineInterface.stipNames;
     * text that does not parse, including null, falls back to index 1, so "3" gives stipNames[3]
     * and "abc" gives stipNames[1].
     */
    private String enumToLineName(String avalue) {
        int id = 1;
        try {
            id = Integer.parseInt(avalue);
        } catch (NumberFormatException nfe) {
            id = 1;
        }
        return LineInterface.stipNames[id];
    }    

}
