/*
 * Swing panel that edits a PieChart's graph model: segment label placement and font, group
 * (response) label visibility and font, outline visibility, thickness and color, and donut hole
 * size. setObject stores the chart and calls initialize, which builds the four section panels once
 * and then runs refreshControls to load the model's current values into the widgets. After that,
 * each listener writes a widget change straight into the model. The updateChart flag is cleared
 * during refresh so that controls set from code do not write back through the action listeners.
 * saveChart and restoreChart keep and put back a snapshot of the same properties, which lets a
 * caller undo edits.
 */
package com.ralnoro.graphics.util.componentsui.piechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.graphics.util.componentsui.FontButton;
import com.ralnoro.measures.BaseLength;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * PieChartPropertiesPanel is used to display a list of properties that can be modified on the Pie Chart
 * container.
 */
public class PieChartPropertiesPanel extends JPanel
{
    /**
     * Passed as the first argument of every RB.getStringResource call in this panel.
     */
    public final static String RB_KEY = "PieChartPropertiesPanel."; //$NON-NLS-1$
    JComboBox	    nameCombo;  // None, Inside, Outside
    JComboBox	    dataCombo;  // None, Inside, Outside
    JComboBox	    percentCombo;   // None, Inside, Outside
    JComboBox	    thicknessCombo; // 1-6
    ColorEditorComponent outlineColorEditor;
    JCheckBox	    showOutlineCbx;
    JLabel	    outlineColorLbl;
    JLabel	    thicknessLbl;
    FontButton 	    segmentLabelsFontBtn;
    JCheckBox 	    showLabelsCbx;
    FontButton 	    groupLabelsFontBtn;
    JSlider	    donutWidthSlider;

    GridBagLayout	gridBagLayout = new GridBagLayout();
    PieChart		chart;
    /**
     * When false, the color, checkbox and combo listeners return at once; refreshControls clears
     * it while it fills the widgets from the model.
     */
    boolean		updateChart = true;
    /**
     * Snapshot written by saveChart and read back by restoreChart; the values are meaningful only
     * after saveChart has run.
     */
    int			savedOutsideSliceLabel;
    int			savedInsideSliceLabel;

    TextStyle	 	savedOutsideSliceLabelTextStyle;
    TextStyle	 	savedInsideSliceLabelTextStyle;

    int			savedResponseLabels;
    AdvancedTextStyle	savedResponseLabelTextStyle;

    LineStyle	    	savedOutlineStyle;
    int		    	savedDonutWidth;


    /**
     * Guards initialize so the section panels are added only once, even when setObject is called
     * again with another chart.
     */
    boolean controlsAdded = false;

    /**
     * All sections are added later through gridBagLayout, so the layout must be installed before
     * initialize runs; tabName is not read here.
     */
    public PieChartPropertiesPanel(String tabName)
    {
	setLayout(gridBagLayout);
	setBorder(new EmptyBorder(10,10,10,10));
    }

    /**
     * Needs a chart from setObject, or the first chart access throws NullPointerException. Text
     * and line styles go into new objects filled through apply, rather than keeping references to
     * the model's live style objects.
     */
    public void saveChart ()
    {
	// Save off the settings for undo
	savedOutsideSliceLabelTextStyle = new TextStyle ();
	savedOutsideSliceLabelTextStyle.apply(chart.getGraphModel().getOutsideSliceLabelTextStyle());

	savedInsideSliceLabelTextStyle = new TextStyle ();
	savedInsideSliceLabelTextStyle.apply(chart.getGraphModel().getInsideSliceLabelTextStyle());

	savedOutsideSliceLabel = chart.getGraphModel().getOutsideSliceLabelContent ();
	savedInsideSliceLabel = chart.getGraphModel().getInsideSliceLabelContent ();
	savedResponseLabels = chart.getGraphModel().getResponseLabelVisiblePolicy ();
	savedResponseLabelTextStyle = new AdvancedTextStyle ();
	savedResponseLabelTextStyle.apply (chart.getGraphModel().getResponseLabelTextStyle());

	savedOutlineStyle = new LineStyle ();
	savedOutlineStyle.apply(chart.getGraphModel().getDataElementStyles().getOutlineLineStyle ());
	savedDonutWidth = chart.getGraphModel().getDonutHoleSize();


    }

    /**
     * Restores in place: the model's existing style objects take the saved values through apply,
     * and the int properties go through their setters. saveChart must have run first so the saved
     * fields are set.
     */
    public void restoreChart ()
    {


	chart.getGraphModel().getOutsideSliceLabelTextStyle().apply(savedOutsideSliceLabelTextStyle);
	chart.getGraphModel().getInsideSliceLabelTextStyle().apply(savedInsideSliceLabelTextStyle);
	chart.getGraphModel().setOutsideSliceLabelContent (savedOutsideSliceLabel);
	chart.getGraphModel().setInsideSliceLabelContent(savedInsideSliceLabel);
	chart.getGraphModel().setResponseLabelVisiblePolicy (savedResponseLabels);
	chart.getGraphModel().getResponseLabelTextStyle().apply(savedResponseLabelTextStyle);
	chart.getGraphModel().getDataElementStyles().getOutlineLineStyle ().apply(savedOutlineStyle);
	chart.getGraphModel().setDonutHoleSize(savedDonutWidth);

    }

    /**
     * Control creation runs once, but refreshControls runs on every call, so a second chart reuses
     * the widgets and only reloads their values. The init call order fixes the vertical order of
     * the sections, because each one takes a full row.
     */
    protected void initialize ()
    {
	if (!controlsAdded)
	{
	    initSegmentLabelsPanel ();
	    initGroupLabelsPanel ();
	    initOutlinePanel ();
	    initDonutStylePanel ();

	    controlsAdded = true;
	}

	refreshControls ();
    }

    /**
     * Any other object type is ignored, and the chart and widgets stay as they were.
     */
    public void setObject(Object bean)
    {
	if ( bean instanceof PieChart )
	{
	    this.chart = (PieChart) bean;
	    initialize();
	}
    }
    /**
     * Setting a combo selection or checkbox state from code fires its ActionListener. Without the
     * flag, setting nameCombo would make the combo listener rebuild the label codes from the other
     * combos before they had been refreshed, and write a partly mixed state back to the model.
     */
    public void refreshControls ()
    {
	// The previous value is put back afterwards rather than forced to true, so a refresh that runs
	// while updateChart is already false leaves it false.
	boolean oldChartChanged = updateChart;
	updateChart = false;

	refreshSegmentLabelsControls ();
	refreshGroupLabelsControls ();
	refreshOutlineControls ();
	refreshDonutStyleControls ();

	updateChart = oldChartChanged;
    }
    protected void refreshDonutStyleControls ()
    {
	donutWidthSlider.setValue(chart.getGraphModel().getDonutHoleSize());
    }
    /**
     * Only policies 10201 and 10200 tick the box; any other value leaves it cleared. The font
     * button shows the response label style's font and color.
     */
    protected void refreshGroupLabelsControls ()
    {
	int visibilityPolicy = chart.getGraphModel().getResponseLabelVisiblePolicy();

	// 10201 and 10200 both count as visible
	boolean showLabels = visibilityPolicy == 10201 ||
	    visibilityPolicy == 10200;

	showLabelsCbx.setSelected(showLabels);

	AdvancedTextStyle style = chart.getGraphModel().getResponseLabelTextStyle();
	groupLabelsFontBtn.setCurrentFont (style.getFont());
	groupLabelsFontBtn.setColor (style.getColor());

    }
    /**
     * Uses the same 10201/10200 test as the group labels, and also enables or disables the
     * thickness and color controls to match the checkbox.
     */
    protected void refreshOutlineControls ()
    {
	int visibilityPolicy = chart.getGraphModel().getDataElementStyles().getOutlineLineStyle ().getVisibilityPolicy ();
	boolean showOutline = visibilityPolicy == 10201 ||
	    visibilityPolicy == 10200;

	showOutlineCbx.setSelected(showOutline);
	enableOutlineControls (showOutline);

	BaseLength outlineThickness = chart.getGraphModel().getDataElementStyles().getOutlineLineStyle ().getThickness();
	// The magnitude in pixels is truncated to int, so for example 2.7 px becomes 2 and selects the
	// "2" entry at index 1.
	int thickness = (int)outlineThickness.getMagnitude("px"); //$NON-NLS-1$
	// The six combo items map to 1..6 px at indices 0..5, so 3 px selects index 2; a value of 0 or
	// 7 sets index -1, which leaves no item selected.
	if ( thickness <= 6 && thickness > 0 )
	    thicknessCombo.setSelectedIndex(thickness-1);
	else
	    thicknessCombo.setSelectedIndex(-1);

	outlineColorEditor.setColor (chart.getGraphModel().getDataElementStyles().getOutlineLineStyle().getColor());

    }
    /**
     * Only the thickness and color widgets follow the flag; the checkbox itself stays enabled so
     * the outline can be switched back on.
     */
    protected void enableOutlineControls (boolean showOutline)
    {
	thicknessCombo.setEnabled (showOutline);
	thicknessLbl.setEnabled (showOutline);
	outlineColorLbl.setEnabled (showOutline);
	outlineColorEditor.setEnabled ( showOutline);
    }
    /**
     * Each combo is set from the label content codes. Outside is tested first, so if both codes
     * include the same item the combo shows Outside. For example, outside = 10611 sets all three
     * combos to Outside, while outside = 10601 with inside = 10609 sets Name and Data to Inside
     * and Percent to None.
     */
    protected void refreshSegmentLabelsControls ()
    {
	int outside = chart.getGraphModel().getOutsideSliceLabelContent();
	int inside = chart.getGraphModel().getInsideSliceLabelContent();
	// setSelectedItem picks the item that equals this string, so these lookups must match the
	// strings added in initSegmentLabelsPanel.
	String outsideString = RB.getStringResource(RB_KEY,"Outside.txt"); //$NON-NLS-1$
	String insideString = RB.getStringResource(RB_KEY,"Inside.txt"); //$NON-NLS-1$
	String noneString = RB.getStringResource(RB_KEY,"None.txt"); //$NON-NLS-1$

	// Label content codes that include the category name
	if ( outside == 10602 ||
	    outside == 10610 ||
	    outside == 10609 ||
	    outside == 10611 )
	    nameCombo.setSelectedItem (outsideString);
	else if ( inside == 10602 ||
	    inside == 10610 ||
	    inside == 10609 ||
	    inside == 10611 )
	    nameCombo.setSelectedItem (insideString);
	else
	    nameCombo.setSelectedItem (noneString);

	// Label content codes that include the percent
	if ( outside == 10608 ||
	    outside == 10610 ||
	    outside == 10612 ||
	    outside == 10611 )
	    percentCombo.setSelectedItem (outsideString);
	else if ( inside == 10608 ||
	    inside == 10610 ||
	    inside == 10612 ||
	    inside == 10611 )
	    percentCombo.setSelectedItem (insideString);
	else
	    percentCombo.setSelectedItem (noneString);

	// Label content codes that include the response value
	if ( outside == 10603 ||
	    outside == 10609 ||
	    outside == 10612 ||
	    outside == 10611 )
	    dataCombo.setSelectedItem (outsideString);
	else if ( inside == 10603 ||
	    inside == 10609 ||
	    inside == 10612 ||
	    inside == 10611 )
	    dataCombo.setSelectedItem (insideString);
	else
	    dataCombo.setSelectedItem (noneString);

	// One font button stands for both inside and outside slice labels; only the inside style is
	// read back here.
	segmentLabelsFontBtn.setCurrentFont (chart.getGraphModel().getInsideSliceLabelTextStyle().getFont());
	segmentLabelsFontBtn.setColor (chart.getGraphModel().getInsideSliceLabelTextStyle().getColor());
    }
    /**
     * Unlike the other three sections, this panel has no titled border. The slider sits in the
     * NORTH of a BorderLayout, so extra row height goes below it rather than stretching it.
     */
    protected void initDonutStylePanel ()
    {
	JPanel bPanel = new JPanel ();
	bPanel.setBorder (new EmptyBorder(0,2,0,2));
	bPanel.setLayout (new BorderLayout());

	JPanel donutPanel = new JPanel ();
	// Zero rows and two columns, so label and slider fill a single row side by side.
	donutPanel.setLayout (new GridLayout (0,2,5,5));
	JLabel donutLbl = new JLabel (RB.getStringResource(RB_KEY, "DonutWidth.txt")); //$NON-NLS-1$
	donutWidthSlider = new JSlider ();
	donutWidthSlider.setPaintLabels(false);
	donutWidthSlider.setPaintTicks(true);
	// On the 0..99 range set below, major ticks fall at 0, 25, 50 and 75, and minor ticks every 5.
	donutWidthSlider.setMajorTickSpacing(25);
	donutWidthSlider.setMinorTickSpacing (5);
	donutWidthSlider.setMaximum(99);
	donutWidthSlider.setMinimum(0);
	donutPanel.add(donutLbl);
	donutPanel.add (donutWidthSlider);

	// This listener does not check updateChart; the slider's value is written to setDonutHoleSize
	// on every change event, which includes intermediate values while dragging.
	donutWidthSlider.addChangeListener(new PiePropertiesSliderListener ());

	bPanel.add (donutPanel, BorderLayout.NORTH);
	bPanel.add (new JLabel());
	// The REMAINDER gridwidth ends the row after this panel, so each section gets its own row;
	// weighty sets each section's share of spare height against the others (6, 2, 5 and 5).
	GridBagConstraints constraints = new GridBagConstraints ();
	constraints.anchor = GridBagConstraints.CENTER;
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.gridheight = 1;
	constraints.fill = GridBagConstraints.BOTH;
	constraints.weightx = 1.0;
	constraints.weighty = 5.0;
	gridBagLayout.setConstraints(bPanel, constraints);
	add(bPanel);
    }
    /**
     * The Show Outline checkbox goes in the NORTH and a 2x2 grid of thickness and color controls
     * goes in the CENTER.
     */
    protected void initOutlinePanel ()
    {
	JPanel bPanel = new JPanel ();
	TitledBorder titleBorder = new TitledBorder (new EtchedBorder (), RB.getStringResource(RB_KEY, "Outline.txt")); //$NON-NLS-1$
	CompoundBorder border = new CompoundBorder (titleBorder, new EmptyBorder (5,5,5,5));

	bPanel.setBorder (border);
	bPanel.setLayout (new BorderLayout());

	JPanel lowerPanel = new JPanel ();
	lowerPanel.setLayout (new GridLayout (2,2,5,5));

	thicknessLbl = new JLabel (RB.getStringResource(RB_KEY, "Thickness.txt")); //$NON-NLS-1$
	thicknessCombo = new JComboBox();
	// Six entries in order; the combo listener turns index i into a thickness of i+1 px, so the
	// item order must stay 1 to 6.
	thicknessCombo.addItem (RB.getStringResource(RB_KEY, "Point1.txt")); //$NON-NLS-1$
	thicknessCombo.addItem (RB.getStringResource(RB_KEY, "Point2.txt")); //$NON-NLS-1$
	thicknessCombo.addItem (RB.getStringResource(RB_KEY, "Point3.txt")); //$NON-NLS-1$
	thicknessCombo.addItem (RB.getStringResource(RB_KEY, "Point4.txt")); //$NON-NLS-1$
	thicknessCombo.addItem (RB.getStringResource(RB_KEY, "Point5.txt")); //$NON-NLS-1$
	thicknessCombo.addItem (RB.getStringResource(RB_KEY, "Point6.txt")); //$NON-NLS-1$


	lowerPanel.add (thicknessLbl);
	// The listener is added after the items, so filling the combo does not reach the chart.
	thicknessCombo.addActionListener (new PiePropertiesComboListener ());
	lowerPanel.add (thicknessCombo);

	outlineColorLbl = new JLabel (RB.getStringResource(RB_KEY, "Color.txt")); //$NON-NLS-1$
	lowerPanel.add (outlineColorLbl);
	outlineColorEditor = new ColorEditorComponent (Color.black);
	lowerPanel.add(outlineColorEditor);
	// The editor starts at black until refreshOutlineControls loads the model's outline color.
	outlineColorEditor.addActionListener(new PiePropertiesColorListener ());

	bPanel.add (lowerPanel, BorderLayout.CENTER);


	showOutlineCbx = new JCheckBox (RB.getStringResource(RB_KEY, "ShowOutline.txt")); //$NON-NLS-1$
	bPanel.add (showOutlineCbx, BorderLayout.NORTH);
	// The same checkbox listener class handles showLabelsCbx; it tells the two apart by comparing
	// the event source.
	showOutlineCbx.addActionListener (new PiePropertiesCheckBoxListener ());

	GridBagConstraints constraints = new GridBagConstraints ();
	constraints.anchor = GridBagConstraints.CENTER;
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.gridheight = 1;
	constraints.fill = GridBagConstraints.BOTH;
	constraints.weightx = 1.0;
	constraints.weighty = 5.0;
	gridBagLayout.setConstraints(bPanel, constraints);
	add(bPanel);
    }

    /**
     * Group labels section: the visibility checkbox takes the center and the font button sits at
     * the east edge.
     */
    protected void initGroupLabelsPanel ()
    {
	JPanel bPanel = new JPanel ();
	TitledBorder titleBorder = new TitledBorder (new EtchedBorder (), RB.getStringResource(RB_KEY, "GroupLabels.txt")); //$NON-NLS-1$
	CompoundBorder border = new CompoundBorder (titleBorder, new EmptyBorder (5,5,5,5));

	bPanel.setBorder (border);
	bPanel.setLayout (new BorderLayout());

	showLabelsCbx = new JCheckBox (RB.getStringResource(RB_KEY, "ShowLabels.txt")); //$NON-NLS-1$
	bPanel.add (showLabelsCbx, BorderLayout.CENTER);
	showLabelsCbx.addActionListener (new PiePropertiesCheckBoxListener ());

	groupLabelsFontBtn = new FontButton ();
	bPanel.add (groupLabelsFontBtn, BorderLayout.EAST);
	// Font changes go to the model's response label text style through PiePropertiesFontListener.
	groupLabelsFontBtn.addFontListener (new PiePropertiesFontListener ());

	GridBagConstraints constraints = new GridBagConstraints ();
	constraints.anchor = GridBagConstraints.CENTER;
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.gridheight = 1;
	constraints.fill = GridBagConstraints.BOTH;
	constraints.weightx = 1.0;
	constraints.weighty = 2.0;
	gridBagLayout.setConstraints(bPanel, constraints);
	add(bPanel);
    }
    /**
     * Three label/combo rows, then an empty label in the left column so the font button lands in
     * the right column of a fourth row.
     */
    protected void initSegmentLabelsPanel ()
    {
	JPanel bPanel = new JPanel ();
	TitledBorder titleBorder = new TitledBorder (new EtchedBorder (), RB.getStringResource(RB_KEY, "SegmentLabels.txt")); //$NON-NLS-1$
	CompoundBorder border = new CompoundBorder (titleBorder, new EmptyBorder (5,5,5,5));

	bPanel.setBorder (border);
	bPanel.setLayout (new GridLayout (0,2,5,5));

	JLabel nameLbl = new JLabel (RB.getStringResource(RB_KEY, "Name.txt")); //$NON-NLS-1$
	bPanel.add(nameLbl);
	nameCombo = new JComboBox ();
	// The None, Inside, Outside order is the same in all three combos; the combo listener and the
	// refresh compare the selected strings, not the indices.
	nameCombo.addItem (RB.getStringResource(RB_KEY, "None.txt")); //$NON-NLS-1$
	nameCombo.addItem (RB.getStringResource(RB_KEY, "Inside.txt")); //$NON-NLS-1$
	nameCombo.addItem (RB.getStringResource(RB_KEY, "Outside.txt")); //$NON-NLS-1$
	// All three combos share one listener behavior, which recomputes both label codes from all
	// three selections whatever the source.
	nameCombo.addActionListener (new PiePropertiesComboListener ());

	bPanel.add (nameCombo);


	JLabel dataLbl = new JLabel (RB.getStringResource(RB_KEY, "Data.txt")); //$NON-NLS-1$
	bPanel.add(dataLbl);
	dataCombo = new JComboBox ();
	dataCombo.addItem (RB.getStringResource(RB_KEY, "None.txt")); //$NON-NLS-1$
	dataCombo.addItem (RB.getStringResource(RB_KEY, "Inside.txt")); //$NON-NLS-1$
	dataCombo.addItem (RB.getStringResource(RB_KEY, "Outside.txt")); //$NON-NLS-1$
	dataCombo.addActionListener (new PiePropertiesComboListener());

	bPanel.add (dataCombo);



	JLabel percentLbl = new JLabel (RB.getStringResource(RB_KEY, "Percent.txt")); //$NON-NLS-1$
	bPanel.add(percentLbl);
	percentCombo = new JComboBox ();
	percentCombo.addItem (RB.getStringResource(RB_KEY, "None.txt")); //$NON-NLS-1$
	percentCombo.addItem (RB.getStringResource(RB_KEY, "Inside.txt")); //$NON-NLS-1$
	percentCombo.addItem (RB.getStringResource(RB_KEY, "Outside.txt")); //$NON-NLS-1$
	percentCombo.addActionListener (new PiePropertiesComboListener());

	bPanel.add (percentCombo);

	bPanel.add (new JLabel());

	JPanel fontPanel = new JPanel ();

	segmentLabelsFontBtn = new FontButton ();
	segmentLabelsFontBtn.addFontListener (new PiePropertiesFontListener ());


	// Add the font button.
	GridBagLayout gridBag = new GridBagLayout();
	// A GridBagLayout with fill NONE keeps the font button at its preferred size instead of
	// letting the GridLayout cell stretch it.
	fontPanel.setLayout(gridBag);
	GridBagConstraints constraints = new GridBagConstraints ();
	constraints.fill = GridBagConstraints.NONE;
	gridBag.setConstraints(segmentLabelsFontBtn, constraints);
	fontPanel.add(segmentLabelsFontBtn);
	bPanel.add (fontPanel);


	constraints = new GridBagConstraints ();
	constraints.anchor = GridBagConstraints.CENTER;
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.gridheight = 1;
	constraints.fill = GridBagConstraints.BOTH;
	constraints.weightx = 1.0;
	// The largest weight of the four sections, so this panel takes the biggest share of spare
	// height.
	constraints.weighty = 6.0;
	gridBagLayout.setConstraints(bPanel, constraints);
	add(bPanel);
    }

    /**
     * Copies the editor's color to the outline line style, unless a refresh is running.
     */
    class PiePropertiesColorListener implements ActionListener
    {
	public void actionPerformed(ActionEvent evt)
	{

	    if ( updateChart == false )
		return;

	    Object source = evt.getSource();
	    if ( source == outlineColorEditor )
	    {
		chart.getGraphModel().getDataElementStyles().getOutlineLineStyle ().setColor (outlineColorEditor.getColor());
	    }
	}

    }
    /**
     * Turning a box on writes policy 10201 and turning it off writes 10202; refresh counts 10201
     * as shown and 10202 as not shown, so the value survives a round trip.
     */
    class PiePropertiesCheckBoxListener implements ActionListener
    {
	public void actionPerformed(ActionEvent evt)
	{

	    if ( updateChart == false )
		return;
	    Object source = evt.getSource();
	    if ( source == showOutlineCbx )
	    {
		int visibilityPolicy = showOutlineCbx.isSelected() ? 10201 : 10202;
		chart.getGraphModel().getDataElementStyles().getOutlineLineStyle ().setVisibilityPolicy(visibilityPolicy);
		enableOutlineControls (showOutlineCbx.isSelected());
	    }
	    else if ( source == showLabelsCbx )
	    {
		int visibilityPolicy = showLabelsCbx.isSelected() ? 10201 : 10202;
		chart.getGraphModel().setResponseLabelVisiblePolicy(visibilityPolicy);
		// Only the group font button's enabled state follows this box; refreshGroupLabelsControls
		// does not change it.
		groupLabelsFontBtn.setEnabled (showLabelsCbx.isSelected ());
	    }
	}

    }
    /**
     * Turns the three None/Inside/Outside selections into one content code for inside labels and
     * one for outside labels; the thickness combo sets the outline width.
     */
    class PiePropertiesComboListener implements ActionListener
    {
	public void actionPerformed(ActionEvent evt)
	{
	    if ( updateChart == false )
		return;

	    Object source = evt.getSource();
	    if ( source == nameCombo || source == dataCombo || source == percentCombo )
	    {
		// getSelectedItem is cast to String and then dereferenced, so each combo needs a selected
		// item here; the refresh always selects one of the three strings.
		String name = (String) nameCombo.getSelectedItem();
		String percent = (String) percentCombo.getSelectedItem();
		String data = (String) dataCombo.getSelectedItem();

		boolean insideCategory = false;
		boolean insideResponse = false;
		boolean insidePercent = false;

		boolean outsideCategory = false;
		boolean outsideResponse = false;
		boolean outsidePercent = false;

		if ( name.equals(RB.getStringResource(RB_KEY,"Outside.txt")) ) //$NON-NLS-1$
		    outsideCategory = true;
		else if ( name.equals(RB.getStringResource(RB_KEY,"Inside.txt"))) //$NON-NLS-1$
		    insideCategory = true;

		if ( data.equals(RB.getStringResource(RB_KEY,"Outside.txt")) ) //$NON-NLS-1$
		    outsideResponse = true;
		else if ( data.equals(RB.getStringResource(RB_KEY,"Inside.txt"))) //$NON-NLS-1$
		    insideResponse = true;

		if ( percent.equals(RB.getStringResource(RB_KEY,"Outside.txt")) ) //$NON-NLS-1$
		    outsidePercent = true;
		else if ( percent.equals(RB.getStringResource(RB_KEY,"Inside.txt"))) //$NON-NLS-1$
		    insidePercent = true;


		// 10601 means no label content
		int inside = 10601;
		// A side with nothing selected keeps 10601.
		int outside = 10601;

		// Three-way and two-way combinations are tested before single items, so the most complete
		// matching code wins. For example, Name Inside, Data Inside and Percent Outside give
		// inside = 10609 (category and response) and outside = 10608 (percent only).
		if ( insideCategory && insideResponse && insidePercent )
		    inside = 10611;
		else if ( insideCategory && insideResponse )
		    inside = 10609;
		else if ( insideCategory && insidePercent )
		    inside = 10610;
		else if ( insideResponse && insidePercent )
		    inside = 10612;
		else if ( insideResponse )
		    inside = 10603;
		else if ( insideCategory )
		    inside = 10602;
		else if ( insidePercent )
		    inside = 10608;

		// Same mapping as for inside; because each combo picks only one side, an item can appear
		// in the inside code or the outside code but never in both.
		if ( outsideCategory && outsideResponse && outsidePercent )
		    outside = 10611;
		else if ( outsideCategory && outsideResponse )
		    outside = 10609;
		else if ( outsideCategory && outsidePercent )
		    outside = 10610;
		else if ( outsideResponse && outsidePercent )
		    outside = 10612;
		else if ( outsideResponse )
		    outside = 10603;
		else if ( outsideCategory )
		    outside = 10602;
		else if ( outsidePercent )
		    outside = 10608;

		// Both codes are written on every change, so a side the user did not touch is still
		// rewritten from the current combos.
		chart.getGraphModel().setOutsideSliceLabelContent (outside);
		chart.getGraphModel().setInsideSliceLabelContent (inside);

	    }
	    else if ( source == thicknessCombo )
	    {
		// Index 0..5 becomes 1..6 px; the model's thickness object is replaced, not edited in
		// place.
		BaseLength thickness = new BaseLength (thicknessCombo.getSelectedIndex()+1, "px"); //$NON-NLS-1$
		chart.getGraphModel().getDataElementStyles().getOutlineLineStyle ().setThickness (thickness);

	    }
	}

    }
    /**
     * Has no updateChart check; it writes the button's current font and color into the model
     * whenever the button fires.
     */
    class PiePropertiesFontListener implements ActionListener
    {
	public void actionPerformed(ActionEvent evt)
	{
	    Object source = evt.getSource();
	    // The segment button writes to both the inside and the outside slice label styles, so the
	    // two always end up with the same font and color.
	    if ( source == segmentLabelsFontBtn )
	    {
		AdvancedTextStyle style = chart.getGraphModel().getInsideSliceLabelTextStyle();
		style.setFont (segmentLabelsFontBtn.getCurrentFont());
		style.setColor (segmentLabelsFontBtn.getColor());

		style = chart.getGraphModel().getOutsideSliceLabelTextStyle();
		style.setFont (segmentLabelsFontBtn.getCurrentFont());
		style.setColor (segmentLabelsFontBtn.getColor());

	    }
	    else if ( source == groupLabelsFontBtn )
	    {
		AdvancedTextStyle style = chart.getGraphModel().getResponseLabelTextStyle();
		style.setFont (groupLabelsFontBtn.getCurrentFont());
		style.setColor (groupLabelsFontBtn.getColor());

	    }
	}

    }
    /**
     * Keeps the model's donut hole size equal to the slider value, within the slider's 0..99
     * range.
     */
    class PiePropertiesSliderListener implements ChangeListener
    {
	public void stateChanged(ChangeEvent evt)
	{

	    Object source = evt.getSource();

	    if ( source == donutWidthSlider )
	    {
		chart.getGraphModel().setDonutHoleSize(donutWidthSlider.getValue());
	    }
	}


    }

}
