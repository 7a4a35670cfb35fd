package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.HighLowInterface;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A customizer for a HighLow object.
 */

public class HighLowCustomizerPanel
    extends SGCustomizerPanel
    implements ActionListener {

    // A combo box with these strings and values can be used to set up
    // a "type" combo box.

    private static String[] tvalues = {RB.getStringResource("bar.txt"), RB.getStringResource("sline.txt")};
    /**
     * These are parallel to tvalues: index 0 is shown as an area panel and index 1 as a line
     * panel.
     */
    private static String[] values = {"bar", "line"};

    HighLowInterface highlow;
    ColorGrabber colorGrabber = null;
    LineCustomizerPanel linePanel;
    AreaCustomizerPanel areaPanel;

    private JComboBox type;

    /**
     * Sets up UI components for modifying the specified HighLow object.
     *
     * @param highlow the object being modified
     */
    public HighLowCustomizerPanel(HighLowInterface highlow) {
	this(highlow, null);
    }

    /**
     * Sets up UI components for modifying the specified HighLow object.
     *
     * @param highlow the object being modified
     * @param cg ColorGrabber object
     */
    public HighLowCustomizerPanel(HighLowInterface highlow, ColorGrabber cg) {
	this.highlow = highlow;
	colorGrabber = cg;
	init();
    }

    // creates combo box
    private void init() {
	setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

	JPanel typePanel = new JPanel();
	typePanel.setLayout(new BoxLayout(typePanel, BoxLayout.X_AXIS));

	JLabel label = new JLabel(RB.getStringResource("type.txt"));
	typePanel.add(label);
        labels.add(label);
	typePanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));

	type = new JComboBox<String>(tvalues);
	type.setActionCommand("type");

	String value = highlow.getDisplayType();
	// Null, an empty string or "bar" (in any case) selects index 0; any other value selects the
	// line display.
	int index = 1;
	if (value == null || value.length() == 0
	    || value.equalsIgnoreCase(values[0]))
	    index = 0;
	type.setSelectedIndex(index);
	type.addActionListener(this);

	typePanel.add(type);
	typePanel.add(Box.createHorizontalGlue());
        widgets.add(type);

	add(typePanel);
	add(Box.createRigidArea(new Dimension(0, 4 * UIUtil.DLU)));

	// line controls
	linePanel = new LineCustomizerPanel(highlow, colorGrabber);
	linePanel.setBorder(BorderFactory.createCompoundBorder(
			   BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
							    RB.getStringResource("sline.txt")),
			   BorderFactory.createEmptyBorder(0, UIUtil.DLU * 7, 4 * UIUtil.DLU, 4 * UIUtil.DLU)));

	// area controls
	areaPanel = new AreaCustomizerPanel(highlow, colorGrabber);
	areaPanel.setBorder(null);

	// Label and widget sizes are the maximum over this panel, linePanel and areaPanel so all three
	// line up in one column.
	Dimension ps1 = linePanel.getLabelPreferredSize();
        Dimension ps2 = label.getPreferredSize();
        ps2.setSize(Math.max(ps1.width, ps2.width), Math.max(ps1.height, ps2.height));
	ps1 = areaPanel.getLabelPreferredSize();
        labelSize.setSize(Math.max(ps1.width, ps2.width), Math.max(ps1.height, ps2.height));

	ps1 = type.getPreferredSize();
	ps2 = linePanel.getWidgetPreferredSize();
        ps2.setSize(Math.max(ps1.width, ps2.width), Math.max(ps1.height, ps2.height));
        ps1 = areaPanel.getWidgetPreferredSize();
        widgetSize.setSize(Math.max(ps1.width, ps2.width), Math.max(ps1.height, ps2.height));

        setLabelPreferredSize(labelSize);
        setWidgetPreferredSize(widgetSize);
        linePanel.setLabelPreferredSize(labelSize);
        linePanel.setWidgetPreferredSize(widgetSize);
        areaPanel.setLabelPreferredSize(labelSize);
        areaPanel.setWidgetPreferredSize(widgetSize);

        // Only one of the two sub-panels is attached at a time; _setPanel swaps them later.
        if (index == 0)
	    add(areaPanel);
        else
	    add(linePanel);
    }

    /**
     * Sets the object to modify
     *
     * @param style an object to use in initializing the customizer
     */
    public void setValue(Object style) {
	if (!(style instanceof HighLowInterface))
	    return;

	highlow = (HighLowInterface) style;

	// Listener is detached so loading a value does not write the display type back.
	type.removeActionListener(this);
	String value = highlow.getDisplayType();
	int index = 1;
	if (value == null || value.length() == 0
	    || value.equalsIgnoreCase(values[0]))
	    index = 0;
	type.setSelectedIndex(index);
	type.addActionListener(this);
	_setPanel(index);
    }

    /**
     * Invoked when an action occurs.
     *
     * @param e an ActionEvent object
     */
    public void actionPerformed(ActionEvent e) {
	String cmd = e.getActionCommand();

        if (cmd.equals("type")) {
	    int index = ((JComboBox) e.getSource()).getSelectedIndex();
	    String value = values[index];
	    String oldvalue = highlow.getDisplayType();

	    // Reselecting the current type does nothing, so the panel is not rebuilt.
	    if (value.equalsIgnoreCase(oldvalue))
		return;

	    highlow.setDisplayType(value);
	    _setPanel(index);
            // The sub-panel changed, so layout is redone right away.
            this.invalidate();
	    this.validate();
        } else {
            // Other commands go to whichever sub-panel matches the current type.
            int index = type.getSelectedIndex();
            if (index == 0)
                areaPanel.actionPerformed(e);
            else
                linePanel.actionPerformed(e);
        }
    }

    // sets UI panel based on combo box item index
    private void _setPanel(int index) {
	// The getParent checks make this idempotent: a panel is removed only if attached and added
	// only if absent.
	if (index == 0) {
	    areaPanel.setValue(highlow);
	    if (linePanel.getParent() != null)
		remove(linePanel);
	    if (areaPanel.getParent() == null)
		add(areaPanel);
	} else {
	    linePanel.setValue(highlow);
	    if (areaPanel.getParent() != null)
		remove(areaPanel);
	    if (linePanel.getParent() == null)
		add(linePanel);
	}
    }
}
