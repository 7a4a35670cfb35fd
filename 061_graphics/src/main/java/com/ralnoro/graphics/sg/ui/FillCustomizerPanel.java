/*
 * Builds a vertical Swing form that edits a fill object's color and transparency, plus its fill
 * style element when the object supports one, and writes each user change straight back to that
 * object. init lays out one row per property, adds each label and widget to the inherited labels
 * and widgets lists, and grows labelSize and widgetSize to the largest preferred size so the rows
 * line up. setValue switches to another fill object and resyncs the widgets with this panel's
 * listeners detached, so the refresh writes nothing back. actionPerformed routes events by action
 * command: combo selections, the more-colors chooser dialog and the color grabber's updates.
 * stateChanged commits slider values once dragging stops.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.ColorEditableInterface;
import com.ralnoro.graphics.sg.interfaces.DefaultFillInterface;
import com.ralnoro.graphics.sg.interfaces.FillInterface;
import com.ralnoro.graphics.sg.interfaces.FillStyleElementInterface;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoundedRangeModel;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A customizer for an object.
 */

public class FillCustomizerPanel
    extends SGCustomizerPanel
    implements ActionListener, ChangeListener {

    /**
     * Spacing in dialog units: 3 DLU is the horizontal gap between a label and its widget, and 4
     * DLU below is the vertical gap between rows.
     */
    private static final int dlu3 = UIUtil.DLU * 3;
    private static final int dlu4 = UIUtil.DLU * 4;

    FillInterface fillStyle;
    SwatchComboBox fillColor;
    JComboBox fstyle;
    /**
     * Text of the combo entry that stands for no explicit color; it stays empty unless the fill
     * object implements DefaultFillInterface, and choosing it sets the fill color to null.
     */
    String defaultFillColorSource = "";
    protected JSlider transparency;
    /**
     * Given by the two-argument constructor and null when the one-argument constructor is used.
     */
    ColorGrabber colorGrabber = null;

    /**
     * Sets up UI components for modifying the specified object.
     *
     * @param fillStyle the object being modified
     */
    public FillCustomizerPanel(FillInterface fillStyle) {
	this(fillStyle, null);
    }

    /**
     * Sets up UI components for modifying the specified object.
     *
     * @param fillStyle the object being modified
     * @param cg ColorGrabber object
     */
    public FillCustomizerPanel(FillInterface fillStyle, ColorGrabber cg) {
	// Both fields are set before init, which reads fillStyle and passes colorGrabber to the swatch
	// combo.
	colorGrabber = cg;
	this.fillStyle = fillStyle;
	init();
    }

    private void init() {
	setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

	Color defaultFillColor = null;

	// if this object has a fill style property to change, get it ready
	if (fillStyle instanceof FillStyleElementInterface) {
	    FillStyleElementInterface styleInterface = (FillStyleElementInterface) fillStyle;
	    JPanel stylePanel = new JPanel();
	    stylePanel.setLayout(new BoxLayout(stylePanel, BoxLayout.X_AXIS));

	    JLabel styleLabel = new JLabel(RB.getStringResource("element.txt"));
	    Dimension ps = styleLabel.getPreferredSize();
	    // labelSize keeps the widest width and tallest height seen over all rows, so every label
	    // can later share one size.
	    labelSize.setSize(Math.max(labelSize.width, ps.width), Math
		    .max(labelSize.height, ps.height));
            labels.add(styleLabel);
	    stylePanel.add(styleLabel);

	    stylePanel.add(Box.createRigidArea(new Dimension(dlu3, 0)));
	    fstyle = new JComboBox<String>(styleInterface.getAllFillStyleElements());
	    fstyle.setSelectedItem(styleInterface.getFillStyleElement());
	    fstyle.setActionCommand("fillstyle");
	    // With zero or one element there is nothing to choose, so the combo is shown disabled.
	    fstyle.setEnabled(fstyle.getItemCount() > 1);
	    // The listener is added after the initial selection so that setting it does not run the
	    // fillstyle branch of actionPerformed.
	    fstyle.addActionListener(this);
	    widgets.add(fstyle);

	    ps = fstyle.getPreferredSize();
	    widgetSize.setSize(Math.max(widgetSize.width, ps.width), Math
		    .max(widgetSize.height, ps.height));
	    stylePanel.add(fstyle);
	    stylePanel.add(Box.createHorizontalGlue());
	    add(stylePanel);
	    add(Box.createRigidArea(new Dimension(0, dlu4)));
	}

	// Color inputs
	JPanel colorPanel = new JPanel();
	colorPanel.setLayout(new BoxLayout(colorPanel, BoxLayout.X_AXIS));

	JLabel colorlabel = new JLabel(RB.getStringResource("colorcolon.txt"));
	colorPanel.add(colorlabel);

	colorPanel.add(Box.createRigidArea(new Dimension(dlu3, 0)));

	Dimension ps = colorlabel.getPreferredSize();
	labelSize.setSize(Math.max(labelSize.width, ps.width), Math
		.max(labelSize.height, ps.height));
        labels.add(colorlabel);

	// Fill with color
	if (fillStyle instanceof DefaultFillInterface) {
	    DefaultFillInterface das = (DefaultFillInterface) fillStyle;
	    defaultFillColorSource = das.getDefaultFillColorSource();
	    defaultFillColor = das.getDefaultFillColor();
	}

	// The swatch combo receives the more-colors text that actionPerformed compares selected
	// strings against to open the chooser dialog.
	fillColor = new SwatchComboBox(UIUtil.getColors(), 8, 4, colorGrabber, defaultFillColorSource, defaultFillColor,
                                       RB.getStringResource("morecolorsdots.txt"));
	Color c = fillStyle.getFillColor();
	fillColor.setEditable(true);
	ColorComboBoxEditor editor = new ColorComboBoxEditor(defaultFillColorSource, defaultFillColor);
	fillColor.setEditor(editor);
	editor.addMouseListener(fillColor);
	// A null fill color means automatic, so the combo shows the automatic entry rather than an
	// empty selection.
	if (c != null)
	    fillColor.setSelectedItem(c);
	else
	    fillColor.setSelectedItem(defaultFillColorSource);
	fillColor.setRenderer(new SwatchRenderer());
	fillColor.setActionCommand("fillcolor");
	add(fillColor);
	add(Box.createHorizontalGlue());
	// The listener is attached only after the initial selection is set, so building the panel
	// writes nothing to the fill object.
	fillColor.addActionListener(this);

	ps = fillColor.getPreferredSize();
	widgetSize.setSize(Math.max(widgetSize.width, ps.width), Math
		.max(widgetSize.height, ps.height));
        widgets.add(fillColor);
	colorPanel.add(fillColor);
	colorPanel.add(Box.createHorizontalGlue());
	add(colorPanel);
	add(Box.createRigidArea(new Dimension(0, dlu4)));

	// Transparency
	JPanel transparencyPanel = new JPanel();
	transparencyPanel.setLayout(new BoxLayout(transparencyPanel,
		BoxLayout.X_AXIS));

	JLabel translabel = new JLabel(RB.getStringResource("transparency.txt"));
	transparencyPanel.add(translabel);
	transparencyPanel.add(Box.createRigidArea(new Dimension(dlu3, 0)));

	ps = translabel.getPreferredSize();
	labelSize.setSize(Math.max(labelSize.width, ps.width), Math
		.max(labelSize.height, ps.height));
        labels.add(translabel);

	// The slider runs from 0 to 100 and starts at the object's transparency; JSlider throws
	// IllegalArgumentException if that value lies outside the range.
	transparency = new JSlider(JSlider.HORIZONTAL, 0, 100,
		fillStyle.getFillTrans());
	transparency.addChangeListener(this);
	// Major ticks fall at 0, 25, 50, 75 and 100, and minor ticks every 5.
	transparency.setMajorTickSpacing(25);
	transparency.setMinorTickSpacing(5);
	transparency.setPaintTicks(true);
	transparencyPanel.add(transparency);
	transparencyPanel.add(Box.createHorizontalGlue());

	add(transparencyPanel);

        setLabelPreferredSize(null);
        setWidgetPreferredSize(null);
	ps = transparency.getPreferredSize();
        // The slider takes the shared widget width computed above but keeps its own height, so it
        // lines up with the combos.
        transparency.setPreferredSize(new Dimension(widgetSize.width, ps.height));
    }

    /**
     * Sets the object to modify
     *
     * @param newValue an object to use in initializing the customizer
     */
    public void setValue(Object newValue) {
	// Values that are not fill objects are ignored, and the panel keeps editing its previous
	// object.
	if (!(newValue instanceof FillInterface))
	    return;

	fillStyle = (FillInterface) newValue;

	// The automatic entry is refreshed only for DefaultFillInterface objects; otherwise
	// defaultFillColorSource keeps the previous object's text.
	if (fillStyle instanceof DefaultFillInterface) {
	    DefaultFillInterface das = (DefaultFillInterface) fillStyle;
	    defaultFillColorSource = das.getDefaultFillColorSource();
	    Color defaultFillColor = das.getDefaultFillColor();
	    fillColor.setAutomatic(defaultFillColorSource, defaultFillColor);
	    fillColor.updateUI();
	    // A new editor is built because the automatic text and color are passed to the editor's
	    // constructor, as in init.
	    ColorComboBoxEditor editor = new ColorComboBoxEditor(defaultFillColorSource, defaultFillColor);
	    fillColor.setEditor(editor);
	    editor.addMouseListener(fillColor);
	}

	// fstyle exists only if the first object was a FillStyleElementInterface, so it is refreshed
	// only when the new object is one too, and is disabled otherwise.
	if (fstyle != null && fillStyle instanceof FillStyleElementInterface) {
	    fstyle.removeActionListener(this);
	    fstyle
		    .setModel(new DefaultComboBoxModel<String>(((FillStyleElementInterface) fillStyle)
			      .getAllFillStyleElements()));
	    fstyle.setSelectedItem(((FillStyleElementInterface) fillStyle)
			.getFillStyleElement());
	    fstyle.setEnabled(fstyle.getItemCount() > 1);
	    fstyle.addActionListener(this);
	} else if (fstyle != null) {
	    fstyle.setEnabled(false);
	}

	Color c = fillStyle.getFillColor();
	// Detaching the listener keeps the resync from firing a fillcolor action that would write the
	// shown color back into the new object.
	fillColor.removeActionListener(this);

	if (c == null)
	    fillColor.setSelectedItem(defaultFillColorSource);
	else
	    fillColor.setSelectedItem(c);
	fillColor.addActionListener(this);

	// The change listener is removed for the same reason, so loading the value does not call
	// setFillTrans.
	transparency.removeChangeListener(this);
	transparency.setValue(fillStyle.getFillTrans());
	transparency.addChangeListener(this);
    }

    /**
     * Turns on and off UI widgets, which correspond to the properties of the
     * object being modified.
     *
     * @param fillOn true to turn on, false turn off
     */
    public void setFillOn(boolean fillOn) {
	transparency.setEnabled(fillOn);
	fillColor.setEnabled(fillOn);
	// fstyle exists only when init built the style row.
	if (fstyle != null) {
	    fstyle.setEnabled(fillOn);
	}
    }

    /**
     * Holds the disabled copy of the owning SGDialog that is shown while the color grabber is
     * active; it is disposed when the grabber reports done.
     */
    private JDialog dialog = null;

    /**
     * Invoked when an action occurs.
     *
     * @param e an ActionEvent object
     */
    public void actionPerformed(ActionEvent e) {
	String cmd = e.getActionCommand();

	if (cmd.equals("fillcolor")) {
	    Object item = fillColor.getSelectedItem();
	    if (item != null) {
		// save keeps the current color so that a cancelled or unchanged pick can restore the
		// combo's previous selection.
		Color save = fillStyle.getFillColor();
		if (item instanceof String) {
		    // The more-colors entry opens the shared JColorChooser, seeded with the current color,
		    // or with the automatic default when the fill has none.
		    if (((String) item).equals(RB.getStringResource("morecolorsdots.txt"))) {
			JColorChooser cc = UIUtil.colorChooser;
			if (save == null) {
			    if (fillStyle instanceof DefaultFillInterface)
				cc.setColor(((DefaultFillInterface) fillStyle).getDefaultFillColor());
			} else {
			    cc.setColor(save);
			}
			// An empty JPanel as the preview panel removes the chooser's preview area.
			cc.setPreviewPanel(new JPanel());

			JPanel panel = new JPanel();
			panel.setLayout(new BorderLayout());
			panel.add(cc);
			
                        Container parent;
			// Walks up the parents to the nearest JFrame to own the dialog; when none exists,
			// parent ends as null.
			for(parent = getParent(); parent != null && !(parent instanceof JFrame); parent = parent.getParent())
                            ;
			int result = SGDialog.showInputDialog((JFrame) parent,
                                                              RB.getStringResource("morecolors.txt"),
	  					              panel);
			// A cancelled dialog puts the previous color, or the automatic entry, back into the
			// combo and changes nothing.
			if (result != JOptionPane.OK_OPTION) {
			    if (save == null)
				fillColor.setSelectedItem(defaultFillColorSource);
			    else
				fillColor.setSelectedItem(save);
			    return;
			}

			Color newColor = cc.getColor();
			if (newColor == null) {
			    if (save == null)
				fillColor.setSelectedItem(defaultFillColorSource);
			    else
				fillColor.setSelectedItem(save);
			} else if (save == null || save.getRGB() != newColor.getRGB()) {
			    fillStyle.setFillColor(newColor);
			    fillColor.setSelectedItem(newColor);
			}
		    } else if (((String) item).equals(defaultFillColorSource)) {
			fillStyle.setFillColor((Color) null);
		    } else {
			// Any other string starts the screen color grabber: an owning SGDialog is hidden and a
			// disabled copy shown, and the grabber starts from the current color or the automatic
			// entry.
			Container c = getTopLevelAncestor();
			if (c instanceof SGDialog) {
			    SGDialog sgd = (SGDialog) c;
			    sgd.value = -1;
			    dialog = sgd.makeDisabledCopy(colorGrabber);
			    c.setVisible(false);
			    dialog.setVisible(true);
			}
			c = colorGrabber.grabComponent.getTopLevelAncestor();
			c.requestFocus();
			if (dialog != null)
			    dialog.toFront();
			colorGrabber.setMouseEventListener();
			// Registering this panel routes the grabber's colorpicker:updating and
			// colorpicker:done events to the branches below.
			colorGrabber.addActionListener(this);
			if (save == null)
			    colorGrabber.setStartColor(defaultFillColorSource);
			else
			    colorGrabber.setStartColor(save);
		    }
		} else if (item instanceof Color) {
		    fillStyle.setFillColor((Color) item);
		}
	    }
	} else if (cmd.equals("colorpicker:done")) {
	    Object color = ((SwatchActionEvent) e).getValue();
	    // This selection goes through the still-attached fillcolor listener, which commits the
	    // grabbed color; the grabber is then unhooked and the dialog copy closed.
	    fillColor.setSelectedItem(color);
	    colorGrabber.removeMouseEventListener();
	    colorGrabber.removeActionListener(this);
	    if (dialog != null)
		dialog.dispose();
	} else if (cmd.equals("colorpicker:updating")) {
	    Color color = (Color) ((SwatchActionEvent) e).getValue();
            if (color != null) {
	        // Every listener is removed while the preview color is shown, so live updates change
	        // only the combo's display and never the fill object.
	        ActionListener[] listener = fillColor.getActionListeners();
	        for (int i=0; i<listener.length; i++)
				fillColor.removeActionListener(listener[i]);
	    	fillColor.setSelectedItem(color);
	    	for (int i=0; i<listener.length; i++)
				fillColor.addActionListener(listener[i]);
	    }
	} else if (cmd.equals("fillstyle")) {
	    ((FillStyleElementInterface) fillStyle)
		    .setFillStyleElement((String) fstyle.getSelectedItem());
	    // Changing the style element can change the object's color, so the combo is resynced with
	    // the listener detached.
	    Color c = fillStyle.getFillColor();
	    fillColor.removeActionListener(this);
	    if (c != null)
		fillColor.setSelectedItem(c);
	    else
		fillColor.setSelectedItem(defaultFillColorSource);
	    fillColor.addActionListener(this);
	}
    }

    /**
     * Invoked when an event occurs, such as motion, hover, click, or change.
     * When drag, only acts when the ChangeEvent is triggered after drag stops.
     *
     * @param e a ChangeEvent object
     */
    public void stateChanged(ChangeEvent e) {
	BoundedRangeModel brm = transparency.getModel();
	int value = brm.getValue();
	// While the thumb is dragged, getValueIsAdjusting is true, so dragging from 20 to 60 writes
	// only 60, once, on release.
	if (!transparency.getValueIsAdjusting())
	    fillStyle.setFillTrans(value);
    }
    
    /** 
     * Enables or disables the UI components corresponding to the transparency property.
     *
     * @param enable true to enable the components, false to disable
     */
    public void setTransparencyEnabled(boolean enable) {
    	transparency.setEnabled(enable);
    }

    /** 
     * Enables or disables the UI components.
     *
     * @param state true to enable the components, false to disable
     */
    public void setEnabledAll(boolean state) {
	// A ColorEditableInterface object can keep the color combo disabled even when state is true.
	if (fillStyle instanceof ColorEditableInterface) {
	    fillColor.setEnabled(state && ((ColorEditableInterface) fillStyle).isFillColorEditable());
	} else {
	    fillColor.setEnabled(state);
	}
        transparency.setEnabled(state);
	if (fstyle != null) {
	    fstyle.setEnabled(state);
	}
    }

}
