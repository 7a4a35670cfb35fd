/*
 * Builds a Swing panel of labelled combo boxes that edits a MarkerInterface's color, shape and
 * size, plus a style element row when the marker also implements MarkerStyleElementInterface. init
 * reads the marker's current values and, when it also implements DefaultMarkerInterface, its
 * default values and their labels, which appear as an extra "default" entry in each list.
 * actionPerformed writes each user choice back to the marker, dispatching on the action command of
 * the combo boxes, a ColorGrabber's "colorpicker:" events and a "markerson" checkbox. setValue
 * points the panel at another marker and resyncs every box with this listener detached, so the
 * resync does not write values back. Choosing a default entry stores null for color and -1 for
 * symbol or size.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.DefaultMarkerInterface;
import com.ralnoro.graphics.sg.interfaces.MarkerInterface;
import com.ralnoro.graphics.sg.interfaces.MarkerStyleElementInterface;
import com.ralnoro.graphics.sg.interfaces.ScatterInterface;
import com.ralnoro.graphics.sg.util.Util;
import com.ralnoro.graphics.util.Markers;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ComboBoxEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class defines a user interface for customizing marker styles.
 */

public class MarkerCustomizerPanel extends SGCustomizerPanel implements ActionListener {
    /**
     * Prefix passed with the key to RB.getStringResource when looking up the shape label.
     */
    public static final String RB_KEY = "MarkerCustomizerPanel.";
    protected MarkerInterface markerStyle;
    protected SwatchComboBox color, shape;
    /**
     * style stays null unless the marker implements MarkerStyleElementInterface; setValue and
     * setEnabledAll test it before use.
     */
    protected JComboBox size, style = null;
    /**
     * Labels of the default entries; actionPerformed compares the selected item to them with
     * equals to detect a switch back to the default. Each becomes whatever DefaultMarkerInterface
     * returns, possibly null.
     */
    protected String defaultColorSource = "", defaultShapeSource = "", defaultSizeSource = "";
    /**
     * Source of on-screen color picking; null when built with the one-argument constructor.
     */
    protected ColorGrabber colorGrabber = null;
    /**
     * Static, so every panel shares it and each construction rebuilds it; holds shape codes in the
     * same order as UIUtil.getMarkers(), and setValue and actionPerformed search it for the
     * marker's symbol.
     */
    protected static Integer[] glMarkers;

    /**
     * Builds the panel with no color grabber.
     */
    public MarkerCustomizerPanel( MarkerInterface markerStyle) {
        this(markerStyle, null);
    }

    public MarkerCustomizerPanel( MarkerInterface markerStyle, ColorGrabber cg) {
        this.markerStyle = markerStyle;
        this.colorGrabber = cg;
        init();
    }

    /**
     * Adds the rows top to bottom; each row widens the shared labelSize and widgetSize to the
     * largest preferred size seen, so the final setLabelPreferredSize and setWidgetPreferredSize
     * calls line up every label and every widget in columns.
     */
    private void init() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        // We find out if the marker style is also a default marker
        // style and if it is then we use defaults in it if those
        // properties are not specified

        DefaultMarkerInterface dmi = null;
        Color defaultColor = null;
        // -1 marks "no default" for size and symbol.
        int defaultSize = -1, defaultSymbol = -1;

        if (markerStyle instanceof DefaultMarkerInterface) {
            dmi = (DefaultMarkerInterface) markerStyle;
            defaultColor = dmi.getDefaultMarkerColor();
            defaultSize = dmi.getDefaultMarkerSize();
            defaultSymbol = dmi.getDefaultMarkerSymbol();

            defaultColorSource = dmi.getDefaultMarkerColorSource();
            defaultShapeSource = dmi.getDefaultMarkerSymbolSource();

            String ss = dmi.getDefaultMarkerSizeSource();
            // The size default label carries its number, e.g. source "Auto" and size 5 give "Auto
            // 5"; with a negative size only the source text is used.
            if ((defaultSize >= 0) && (ss != null))
                defaultSizeSource = ss + "   " + Integer.toString(defaultSize);
            else
                defaultSizeSource = ss;
        }

        if (markerStyle instanceof MarkerStyleElementInterface) {
            MarkerStyleElementInterface styleInterface = (MarkerStyleElementInterface) markerStyle;

            JPanel stylePanel = new JPanel();
            stylePanel.setLayout(new BoxLayout(stylePanel, BoxLayout.X_AXIS));

            // Optional style element row, built only for markers that expose style elements.
            JLabel stylelabel = new JLabel(RB.getStringResource("element.txt"));

            Dimension ps = stylelabel.getPreferredSize();

            labelSize.setSize(Math.max(labelSize.width, ps.width), Math.max(labelSize.height, ps.height));

            labels.add(stylelabel);
            stylePanel.add(stylelabel);
            stylePanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));

            style = new JComboBox(styleInterface.getAllMarkerStyleElements());
            // Selected before the listener is attached, so the initial selection is not written
            // back.
            style.setSelectedItem(styleInterface.getMarkerStyleElement());

            style.setActionCommand("style");
            style.addActionListener(this);
            // A single choice leaves nothing to change, so the box is disabled.
            style.setEnabled((style.getItemCount() > 1));

            ps = style.getPreferredSize();
            widgetSize.setSize(Math.max(widgetSize.width, ps.width), Math.max(widgetSize.height, ps.height));

            widgets.add(style);
            stylePanel.add(style);

            stylePanel.add(Box.createHorizontalGlue());

            add(stylePanel);
            add(Box.createRigidArea(new Dimension(0, 4 * UIUtil.DLU)));
        }

        JPanel colorPanel = new JPanel();
        colorPanel.setLayout(new BoxLayout(colorPanel, BoxLayout.X_AXIS));

        JLabel colorlabel = new JLabel(RB.getStringResource("color.txt"));

        colorPanel.add(colorlabel);

        Dimension ps = colorlabel.getPreferredSize();

        labelSize.setSize(Math.max(ps.width, labelSize.width), Math.max(ps.height, labelSize.height));

        labels.add(colorlabel);
        colorPanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));

        // Color list holding the palette swatches, the default entry and a "more colors" entry
        // whose text actionPerformed checks for.
        color = new SwatchComboBox(UIUtil.getColors(), 8, 4, colorGrabber, defaultColorSource, defaultColor,
                RB.getStringResource("morecolorsdots.txt"));

        Color c = markerStyle.getMarkerColor();

        // Editable so the custom editor draws the current choice, including a color not in the
        // palette.
        color.setEditable(true);
        ColorComboBoxEditor editor = new ColorComboBoxEditor(defaultColorSource, defaultColor);
        color.setEditor(editor);

        // let mouse clicks on the editor reach the combo box
        editor.addMouseListener(color);

        // A null marker color means the default is in use, so the default entry is shown.
        if (c != null)
            color.setSelectedItem(c);
        else
            color.setSelectedItem(defaultColorSource);

        color.setRenderer(new SwatchRenderer());

        color.setActionCommand("mcolor");
        color.addActionListener(this);

        // A ScatterInterface marker can lock the color; other markers leave it enabled.
        if (markerStyle instanceof ScatterInterface)
            color.setEnabled(((ScatterInterface) markerStyle).isMarkerColorEditable());

        ps = color.getPreferredSize();
        widgetSize.setSize(Math.max(ps.width, widgetSize.width), Math.max(ps.height, widgetSize.height));
        widgets.add(color);
        colorPanel.add(color);

        colorPanel.add(Box.createHorizontalGlue());

        add(colorPanel);
        add(Box.createRigidArea(new Dimension(0, 4 * UIUtil.DLU)));

        JPanel shapePanel = new JPanel();
        shapePanel.setLayout(new BoxLayout(shapePanel, BoxLayout.X_AXIS));

        JLabel shapelabel = new JLabel(RB.getStringResource(RB_KEY, "shape.txt"));
        shapePanel.add(shapelabel);

        ps = shapelabel.getPreferredSize();

        labelSize.setSize(Math.max(ps.width, labelSize.width), Math.max(ps.height, labelSize.height));

        labels.add(shapelabel);

        shapePanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));

        // Each marker name is converted with Util.toGL and mapped by Markers.getShape to the
        // integer code the marker stores.
        int markerlistSize = UIUtil.getMarkers().length;
        String[] markerlist = UIUtil.getMarkers();

        glMarkers = new Integer[markerlistSize];
        Object select = null;
        int curIndex = markerStyle.getMarkerSymbol();

        for (int i = 0; i < markerlistSize; i++) {

            String glName = Util.toGL(markerlist[i]);
            int ii = Markers.getShape(glName);
            glMarkers[i] = new Integer(ii);
            // Keeps the very Integer object from the list so setSelectedItem finds it.
            if (ii == curIndex)
                select = glMarkers[i];
        }

        // Shape list of codes plus a default entry labelled defaultShapeSource with the default
        // symbol code.
        shape = new SwatchComboBox(glMarkers, 6, 4, defaultShapeSource, new Integer(defaultSymbol), null);

        // now add renderer for markers
        MarkerCellRenderer mcr = new MarkerCellRenderer();

        mcr.setBorder(UIUtil.emptyItemBorder);
        shape.setRenderer(mcr);
        shape.setMaximumRowCount(12);


        shape.setEditable(true);
        MarkerComboBoxEditor meditor = new MarkerComboBoxEditor();
        shape.setEditor(meditor);

        meditor.addMouseListener(shape);

        // A negative symbol selects the default entry, a code found in the list selects that
        // shape, and any other code falls back to the first marker.
        if (curIndex < 0)
		    shape.setSelectedItem(defaultShapeSource);
		else if (select != null)
            shape.setSelectedItem(select);
        else
            shape.setSelectedItem(glMarkers[0]);

        shape.setActionCommand("mshape");
        shape.addActionListener(this);

        if (markerStyle instanceof ScatterInterface)
            shape.setEnabled(((ScatterInterface) markerStyle).isMarkerSymbolEditable());

        shapePanel.add(shape);
        shapePanel.add(Box.createHorizontalGlue());
        add(shapePanel);

        ps = shape.getPreferredSize();
        widgetSize.setSize(Math.max(ps.width, widgetSize.width), Math.max(ps.height, widgetSize.height));

        add(Box.createRigidArea(new Dimension(0, 4 * UIUtil.DLU)));

        widgets.add(shape);

        JPanel sizePanel = new JPanel();
        sizePanel.setLayout(new BoxLayout(sizePanel, BoxLayout.X_AXIS));

        JLabel sizelabel = new JLabel(RB.getStringResource("size.txt"));
        sizePanel.add(sizelabel);

        ps = sizelabel.getPreferredSize();
        labelSize.setSize(Math.max(ps.width, labelSize.width), Math.max(ps.height, labelSize.height));

        labels.add(sizelabel);

        sizePanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));

        // Prepend to the pre-defined list of marker sizes, if a default marker
        // size has been specified. Remember that preferred size has to be
        // recalculated to reflect this change.

        String[] sList = UIUtil.getMarkerSizes();
        // When a default size label exists the list is that label followed by the predefined
        // sizes, e.g. ["Auto   5", sizes...]; with a null label the predefined list is used as is.
        String[] sizeList;

        if (defaultSizeSource != null) {
            sizeList = new String[sList.length + 1];
            sizeList[0] = defaultSizeSource;
            System.arraycopy(sList, 0, sizeList, 1, sList.length);
        } else
            sizeList = sList;

        size = new JComboBox(sizeList);

        if (markerStyle instanceof ScatterInterface)
            size.setEnabled(((ScatterInterface) markerStyle).isMarkerSizeEditable());
        size.setEditable(true);
        // The size editor shows the selected string as plain text.
        size.setEditor(new MarkerComboBoxEditor());

        // We have to figure out if the marker size is in the list and
        // if so make the combo box point to it. Otherwise,
        // we add it and make the combo box point to it
        int cursize = markerStyle.getMarkerSize();

        // Keeps the list ascending when the current size is missing: with sizes "2","4","6" and
        // size 5, the loop passes 2 and 4, meets 6 > 5, inserts "5" before it and selects it; with
        // size 9 nothing matches and "9" is appended at the end.
        if (cursize >= 0) {

            boolean found = false;
            int count = size.getItemCount();

            // Skips index 0 when it holds the default label, which is not a number; every other
            // entry must parse as an integer.
            for (int i = (defaultSizeSource == null) ? 0 : 1; i < count; i++) {
                int value = Integer.parseInt((String) size.getItemAt(i));
                if (value == cursize) {
                    found = true;
                    size.setSelectedIndex(i);
                    break;
                }
                else if (cursize < value) {
                    found = true;
                    size.insertItemAt(Integer.toString(cursize), i);
                    size.setSelectedIndex(i);
                    break;
                }
            }

            if (!found) {
                size.insertItemAt(Integer.toString(cursize), count);
                size.setSelectedIndex(count);
            }
        }

        else
            size.setSelectedItem(defaultSizeSource);

        // Attached after the initial selection so that selection is not written back to the
        // marker.
        size.addActionListener(this);
        size.setActionCommand("msize");
        sizePanel.add(size);

        sizePanel.add(Box.createHorizontalGlue());
        add(sizePanel);

        ps = size.getPreferredSize();
        widgetSize.setSize(Math.max(ps.width, widgetSize.width), Math.max(ps.height, widgetSize.height));

        widgets.add(size);
        
        // Applies the widest label and widget sizes gathered above to all rows.
        setLabelPreferredSize(null);
        setWidgetPreferredSize(null);

    }

    @Override
    public void setValue( Object newValue) {
        if (!(newValue instanceof MarkerInterface))
            return;
        markerStyle = (MarkerInterface) newValue;

        color.removeActionListener(this);
        shape.removeActionListener(this);
        size.removeActionListener(this);

        DefaultMarkerInterface dmi = null;
        Color defaultColor = null;
        int defaultSize = -1, defaultSymbol = -1;

        if (markerStyle instanceof DefaultMarkerInterface) {
            dmi = (DefaultMarkerInterface) markerStyle;
            defaultColor = dmi.getDefaultMarkerColor();
            defaultSize = dmi.getDefaultMarkerSize();
            defaultSymbol = dmi.getDefaultMarkerSymbol();

            defaultColorSource = dmi.getDefaultMarkerColorSource();
            defaultShapeSource = dmi.getDefaultMarkerSymbolSource();

            String ss = dmi.getDefaultMarkerSizeSource();

            if ((defaultSize >= 0) && (ss != null))
                defaultSizeSource = ss + "   " + Integer.toString(defaultSize);
            else
                defaultSizeSource = ss;

            // The default entries are rebuilt because the color editor keeps the default values it
            // was created with.
            color.setAutomatic(defaultColorSource, defaultColor);
            ColorComboBoxEditor editor = new ColorComboBoxEditor(defaultColorSource, defaultColor);
            color.setEditor(editor);
            editor.addMouseListener(color);
            color.updateUI();

            shape.setAutomatic(defaultShapeSource, new Integer(defaultSymbol));
            shape.updateUI();
        }

        if (style != null) {
            style.removeActionListener(this);
            // Replaces the whole element list; the cast relies on the new marker also being a
            // MarkerStyleElementInterface whenever the style row exists.
            style.setModel(new DefaultComboBoxModel(((MarkerStyleElementInterface)markerStyle).getAllMarkerStyleElements()));
            style.setSelectedItem(((MarkerStyleElementInterface)markerStyle).getMarkerStyleElement());
            style.setEnabled((style.getItemCount() > 1));
            style.addActionListener(this);
        }

        Color c = markerStyle.getMarkerColor();

        if (c == null)
            color.setSelectedItem(defaultColorSource);
        else
            color.setSelectedItem(c);

        if (markerStyle instanceof ScatterInterface)
            color.setEnabled(((ScatterInterface) markerStyle).isMarkerColorEditable());
        color.addActionListener(this);

        Object select = null;
        int curIndex = markerStyle.getMarkerSymbol();

        // Same lookup as init: finds the list entry equal to the marker's symbol code.
        for (int i = 0; i < glMarkers.length; i++) {
            if (curIndex == glMarkers[i].intValue())
                select = glMarkers[i];
        }

        if (curIndex < 0)
            shape.setSelectedItem(defaultShapeSource);
        else if (select != null)
            shape.setSelectedItem(select);
        else
            shape.setSelectedItem(glMarkers[0]);

        if (markerStyle instanceof ScatterInterface)
            shape.setEnabled(((ScatterInterface) markerStyle).isMarkerSymbolEditable());
        shape.addActionListener(this);

        // Removes every entry before the first predefined size, i.e. the old default label and any
        // sizes inserted at index 1, then puts the new default label in front.
        if (defaultSizeSource != null) {
            while (!size.getItemAt(0).equals(UIUtil.getMarkerSizes()[0]))
                size.removeItemAt(0);
            size.insertItemAt(defaultSizeSource, 0);
        }

        String cursize = Integer.toString(markerStyle.getMarkerSize());
        boolean inlist = false;

        // Compares strings, so the current size counts as present only if its exact text is in the
        // list.
        for (int i = 0; i < size.getItemCount(); i++) {
            if (cursize.equals(size.getItemAt(i))) {
                inlist = true;
                break;
            }
        }

        if (inlist)
            size.setSelectedItem(cursize);
        else if (Integer.parseInt(cursize) >= 0) {
            size.insertItemAt(cursize, 1);
            size.setSelectedIndex(1);
        }

        else
            size.setSelectedItem(defaultSizeSource);

        if (markerStyle instanceof ScatterInterface)
            size.setEnabled(((ScatterInterface) markerStyle).isMarkerSizeEditable());
        size.addActionListener(this);
    }

    /**
     * Disabled copy of the owning SGDialog shown while a color is grabbed from the screen;
     * disposed when the grabber reports "colorpicker:done".
     */
    private JDialog dialog = null;

    public void actionPerformed(ActionEvent e) {
        String cmd = e.getActionCommand();

        // The selected item is a Color from the palette, the "more colors" text, the default
        // label, or any other string, which starts picking from the screen.
        if (cmd.equals("mcolor")) {
            Object item = color.getSelectedItem();

            if (item != null) {

                Color save = markerStyle.getMarkerColor();

                if (item instanceof String) {
                    // Opens the shared color chooser seeded with the marker's color, or with its
                    // default color when none is set.
                    if (((String) item).equals(RB.getStringResource("morecolorsdots.txt"))) {
                        JColorChooser cc = UIUtil.colorChooser;
                        if (save == null) {
                            if (markerStyle instanceof DefaultMarkerInterface)
                                cc.setColor(((DefaultMarkerInterface) markerStyle).getDefaultMarkerColor());
                        } else
                            cc.setColor(save);
                        cc.setPreviewPanel(new JPanel());

                        JPanel panel = new JPanel();
                        panel.setLayout(new BorderLayout());
                        panel.add(cc);

                        Container parent = getParent();

                        // Walks up the parents to the nearest JFrame to own the dialog; with none
                        // found the parent is null.
                        for (; parent != null; parent = parent.getParent()) {
                            if (parent instanceof JFrame)
                                break;
                        }

                        int result = SGDialog.showInputDialog((JFrame) parent, RB
                                .getStringResource("morecolors.txt"), panel);

                        // Only result 0 applies the chosen color; any other result restores the
                        // previous selection, the default entry if the marker had no color.
                        if (result != 0) {
                            if (save == null)
                                color.setSelectedItem(defaultColorSource);
                            else
                                color.setSelectedItem(save);
                            return;
                        }

                        Color newColor = cc.getColor();
                        if (newColor == null) {
                            if (save == null)
                                color.setSelectedItem(defaultColorSource);
                            else
                                color.setSelectedItem(save);
                        } else if ((save == null) || (save.getRGB() != newColor.getRGB())) {
                            markerStyle.setMarkerColor(newColor);
                            color.setSelectedItem(newColor);
                        }

                    } else if (((String) item).equals(defaultColorSource))
                        markerStyle.setMarkerColor( (Color) null);
                    else {
                        // Hides the owning SGDialog and shows a disabled copy in its place while
                        // picking, then brings the grabbed component's window forward and
                        // registers for the grabber's events; colorGrabber must be non-null on
                        // this path.
                        Container c = getTopLevelAncestor();
                        if (c instanceof SGDialog){
                            SGDialog sgd = (SGDialog) c;
                            sgd.value = -1;
                            dialog = sgd.makeDisabledCopy( colorGrabber);
                            c.setVisible(false);
                            dialog.setVisible(true);
                        }

                        // show the component being queried
                        c = colorGrabber.grabComponent.getTopLevelAncestor();
                        c.requestFocus();
                        if (dialog != null)
                            dialog.toFront();
                        colorGrabber.setMouseEventListener();
                        colorGrabber.addActionListener(this);
                        if (save == null)
                            colorGrabber.setStartColor(defaultColorSource);
                        else
                            colorGrabber.setStartColor(save);

                    }
                } else if (item instanceof Color)
                    markerStyle.setMarkerColor( (Color) item);
            }
        } else if (cmd.equals("colorpicker:done")) {
            // Selecting the picked value fires an "mcolor" event, since this panel is still a
            // listener of the color box, and that event writes the color to the marker; the
            // grabber is then detached.
            Object c = ((SwatchActionEvent) e).getValue();
            color.setSelectedItem(c);
            color.setEnabled(true);
            colorGrabber.removeMouseEventListener();
            colorGrabber.removeActionListener(this);
            if (dialog != null)
                dialog.dispose();
            return;
        } else if (cmd.equals("colorpicker:updating")) {
            // Live preview while picking: all color listeners are removed around the update so the
            // marker is not changed until the pick is done.
            Color c = (Color) ((SwatchActionEvent) e).getValue();
            if (color != null) {
                // stop firing action events while we
                // set.
                ActionListener[] listener = color.getActionListeners();
                for (int i = 0; i < listener.length; i++)
                    color.removeActionListener(listener[i]);

                // make the change.
                color.setSelectedItem(c);
                color.setEnabled(true);

                // start the action events again.
                for (int i = 0; i < listener.length; i++)
                    color.addActionListener(listener[i]);
            }
            return;
        } else if (cmd.startsWith("mshape")) {
            Object item = shape.getSelectedItem();

            if (item == null)
                return;

            int save = markerStyle.getMarkerSymbol();

            if (item instanceof Integer) {
                int newValue = ( (Integer) item).intValue();
                if (newValue != save)
                    markerStyle.setMarkerSymbol(newValue);
            } else if (item instanceof String) {
                if (((String) item).equals(defaultShapeSource))  {
                    markerStyle.setMarkerSymbol(-1);
                }
            }

        } else if (cmd.startsWith("msize")) {
            Object item = size.getSelectedItem();

            // Non-string items, such as the editor object that MarkerComboBoxEditor.getItem
            // returns, are ignored.
            if (item == null || (!(item instanceof String)))
                return;

            if (((String) item).equals(defaultSizeSource))
                markerStyle.setMarkerSize(-1);
            else {
                // Any string other than the default label must be a number.
                int value = Integer.parseInt((String) item);
                int cur = markerStyle.getMarkerSize();
                if (value != cur)
                    markerStyle.setMarkerSize(value);
            }

        } else if (cmd.equals("style")) {
            ((MarkerStyleElementInterface)markerStyle).setMarkerStyleElement((String)style.getSelectedItem());

            color.removeActionListener(this);
            Color c = markerStyle.getMarkerColor();
            if (c == null)
                color.setSelectedItem(defaultColorSource);
            else
                color.setSelectedItem(c);
            color.addActionListener(this);

            shape.removeActionListener(this);
            Object select = null;
            int curIndex = markerStyle.getMarkerSymbol();

            for (int i = 0; i < glMarkers.length; i++)
            {
                if (curIndex == glMarkers[i].intValue())
                    select = glMarkers[i];
            }

            if (curIndex < 0)
                shape.setSelectedItem(defaultShapeSource);
            else if (select != null)
                shape.setSelectedItem(select);
            else
                shape.setSelectedItem(glMarkers[0]);

            shape.addActionListener(this);

            size.removeActionListener(this);

            String cursize = Integer.toString(markerStyle.getMarkerSize());
            boolean inlist = false;

            for (int i = 0; i < size.getItemCount(); i++) {
                if (cursize.equals(size.getItemAt(i))) {
                    inlist = true;
                    break;
                }
            }

            if (inlist)
                size.setSelectedItem(cursize);
            else if (Integer.parseInt(cursize) >= 0) {
                size.insertItemAt(cursize, 1);
                size.setSelectedIndex(1);
            } else
                size.setSelectedItem(defaultSizeSource);

            size.addActionListener(this);
        } else if (cmd.equals("markerson")) {
            // The event source must be a JCheckBox; its state enables or disables every box.
            boolean on = ((JCheckBox) e.getSource()).isSelected();
            setEnabledAll(on);
        }
    }

    /**
     * Each of the color, shape and size boxes is enabled only if both state is true and a
     * ScatterInterface marker allows that property to be edited; the style box follows state
     * alone.
     */
    public void setEnabledAll(boolean state) {
        if (markerStyle instanceof ScatterInterface) {
            color.setEnabled(state && ((ScatterInterface) markerStyle).isMarkerColorEditable());
            shape.setEnabled(state && ((ScatterInterface) markerStyle).isMarkerSymbolEditable());
            size.setEnabled(state && ((ScatterInterface) markerStyle).isMarkerSizeEditable());
        } else {
            color.setEnabled(state);
            shape.setEnabled(state);
            size.setEnabled(state);
        }

        if (style != null)
            style.setEnabled(state);
    }

    /**
     * Display-only editor: a MarkerLabel showing a marker icon and/or text. Its action listener
     * methods do nothing, so it never fires events, and getItem returns the editor itself rather
     * than a value.
     */
    public class MarkerComboBoxEditor extends MarkerLabel implements ComboBoxEditor {

        public MarkerComboBoxEditor() {
            super();
            this.setHorizontalAlignment(LEFT);
            this.setHorizontalTextPosition(LEFT);
            this.setIconTextGap(12);
        	this.setBorder(BorderFactory.createEmptyBorder(0,UIUtil.DLU *4,0,0));
            displayText(true);

        }

        /**
         * Nothing to select, since the editor is a label.
         */
        public void selectAll() {}

        public Component getEditorComponent() {
            return this;
        }

        public void addActionListener(ActionListener l) {

        }

        public void removeActionListener(ActionListener l) {

        }

        public Object getItem() {
            return this;
        }

        public void setItem(Object anObject) {

            // Nulls and editor objects are ignored, leaving the display unchanged.
            if ((anObject == null) || (anObject instanceof ComboBoxEditor))
                return;
            else if (anObject instanceof String) {
                String value = (String) anObject;
                setText(value);
                // The default shape label is drawn with the default symbol's icon when that symbol
                // is non-negative; any other string, such as a size, shows as text with no icon.
                if (value.equals(defaultShapeSource) && (markerStyle instanceof DefaultMarkerInterface)) {
                    int ii = ((DefaultMarkerInterface) markerStyle).getDefaultMarkerSymbol();
                    if (ii >= 0)
                        setMarker(Util.MarkerNames[ii], true);
                    else
                        marker = null;
                    setText(value);
                    setIconTextGap(12);
                } else
                    marker = null;
            }

            else if (anObject instanceof Integer) {
                // A shape code is drawn by indexing Util.MarkerNames; negative codes leave the
                // display unchanged.
                int ii = ((Integer) anObject).intValue();
                if (ii >= 0)
                    setMarker(Util.MarkerNames[ii], true);
            }
        }
    }
}
