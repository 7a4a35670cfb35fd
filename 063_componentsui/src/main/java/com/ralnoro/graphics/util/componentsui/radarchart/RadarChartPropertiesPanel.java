package com.ralnoro.graphics.util.componentsui.radarchart;

import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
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
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/** * This is the properties panel for radar charts
 *
 */
public class RadarChartPropertiesPanel extends JPanel {
	public final static String RB_KEY = "RadarChartPropertiesPanel."; //$NON-NLS-1$
	/**
	 * shape combo box
	 */
	JComboBox<RadarTypePair> shapeCombo;
	/**
	 * thickness of line choice combobox
	 */
	JComboBox<String> thicknessChoice;
	ColorEditorComponent outlineColorEditor;
	
	/**
	 * marker outline show outline check box
	 */
	JCheckBox showOutlineCbx;
	JLabel thicknessLbl, outlineColorLbl;
	RadarChart chart;
	
	JCheckBox filledPolygonsCbx, referenceCirclesCbx, uniformAxesCbx;
	
	GridBagLayout gridBagLayout = new GridBagLayout();
	JLabel shapeLbl;
	boolean controlsAdded = false;
	boolean chartChanged = false;

	// properties for saved Chart
	int savedRadarType;
	StrokeLineStyle[] savedLineStyles;
	boolean savedFilledRadar;
	ReferenceLineModel[] savedReferenceCircles;
	boolean savedUniformAxes;
	boolean savedLineEnabled;
	

	public RadarChartPropertiesPanel(String tabName) {
		super();
		this.setLayout(gridBagLayout);
		this.setBorder(new EmptyBorder(10, 10, 10,10));
		
	}

	/**
	 * make a copy of the graph and save it so that the change can be discarded if changes made in the chartManager are to be discarded
	 */
	public void saveChart() {
		savedRadarType = chart.getGraphModel().getRadarType();
	    StrokeLineStyle[] lineStyles = chart.getGraphModel().getDataElementStyles().getLineStyles();
	    // Each style is copied into a new StrokeLineStyle by apply, so later edits to the chart's
	    // styles do not change the saved values.
	    savedLineStyles = new StrokeLineStyle[lineStyles.length];
	    for (int i = 0; i < lineStyles.length; i++){
	    		savedLineStyles[i] = new StrokeLineStyle();
	    		savedLineStyles[i].apply(lineStyles[i]);
	    }

	    savedFilledRadar = chart.getGraphModel().isFillEnabled();
	    ReferenceLineModel[] refCircles = chart.getGraphModel().getAxisModel().getReferenceLineModels();
	    // Null is kept when the model has no reference circles, so restoreChart can tell that
	    // there is nothing to copy back.
	    savedReferenceCircles = null;
	    if (refCircles != null){
	    		savedReferenceCircles = new ReferenceLineModel[refCircles.length];
	    for (int i = 0; i < refCircles.length; i++){
    			savedReferenceCircles[i] = new ReferenceLineModel();
    			savedReferenceCircles[i].apply(refCircles[i]);
	    }
	    }
	    savedUniformAxes = chart.getGraphModel().isUniformAxes();
	    savedLineEnabled = chart.getGraphModel().isLineEnabled();
	}
	
	/**
	 * to discard the changes made in the dialog, the saved graph is copied back into the original graph
	 */
	public void restoreChart() {
		// The values are written back in the same groups that saveChart stored. This assumes
		// saveChart was called first; otherwise savedLineStyles is null.
		chart.getGraphModel().setRadarType(savedRadarType);
	    // Fresh copies are handed back to the model, so savedLineStyles stays separate from the
	    // chart and restoreChart can be called again.
	    StrokeLineStyle[] lineStyles = new StrokeLineStyle[savedLineStyles.length];
	    for (int i = 0; i < lineStyles.length; i++){
  			lineStyles[i] = new StrokeLineStyle();
  			lineStyles[i].apply(savedLineStyles[i]);
	    }
		chart.getGraphModel().getDataElementStyles().setLineStyles(lineStyles);
		
	    chart.getGraphModel().setFillEnabled(savedFilledRadar);
	    ReferenceLineModel[] refCircles = chart.getGraphModel().getAxisModel().getReferenceLineModels();
	    // Saved circles are applied by index onto the circles now on the model. This relies on the
	    // model's array being at least as long as the saved one. Circles created after saveChart,
	    // when none existed before, are hidden, because savedReferenceCircles is null in
	    // that case.
	    if (refCircles != null && savedReferenceCircles != null){
	    for (int i = 0; i < refCircles.length; i++){
				refCircles[i].apply(savedReferenceCircles[i]);
	    }
	    }
	    else if (refCircles != null){
	    for (int i = 0; i < refCircles.length; i++){
				refCircles[i].setVisible(false);
	    }
	    }
	    chart.getGraphModel().setUniformAxes(savedUniformAxes);
	    chart.getGraphModel().setLineEnabled(savedLineEnabled);
	}
	
	
	
	/**
	 * initialize the control for the first time we are associated with a chart
	 *
	 */
	protected void initialize() {
		// The controls are built only once, on the first chart. Later setObject calls reuse them
		// and just reload their values. The three panels are added in a fixed top-to-bottom order
		// under gridBagLayout.
		if (!controlsAdded) {
			initTopPanel();
			initOutlinePanel();
			initBottomPanel();
			
			controlsAdded = true;
		}
	}
	

	/**
	 * called by the propertiesMgr to associate the properties pane with an object.
	 * @param bean
	 */
	public void setObject(Object bean) {
		if (bean instanceof RadarChart) {
			chart = (RadarChart)bean;
			initialize();  // Check to see if controls need adding to panel
			initControls();
			// This is set only after the controls are built and filled, so the listeners ignore
			// every event raised during setup and edit the chart only for user actions from then
			// on.
			chartChanged = true;
		}
	}
	
	/**
	 * initialize the control contents with the content from the chart
	 *
	 */
	public void initControls() {
	
		// chartChanged is cleared while the controls are loaded from the chart, because
		// setSelected and setSelectedIndex fire action events; the listeners return early so that
		// reading the chart never writes back to it. The previous value is restored afterwards, so
		// a first call from setObject still leaves the flag false until setObject sets it.
		boolean tempChanged = chartChanged;
		chartChanged = false;
		
		initTopControls(); //initialze Shape combobox from chart radartype property
		initOutlineControls(); // initalize the outline controls from the chart
		initBottomControls(); // init the options from the chart
		
		enableRadarControls(); // based on the choices for shape, enable/disable controls that do not apply
		
		chartChanged = tempChanged;
  
	}
 
	/**
	 * initialize the outline controls with values from the chart
	 *
	 */
	protected void initOutlineControls() {
		// initialize the show outline cbx and the foreground controls
		StrokeLineStyle[] styles = chart.getGraphModel().getDataElementStyles().getLineStyles();
		// Outline state is read from the first line style only; the listeners write the same value
		// to every style, so the first one stands for all. If the styles array is empty, styles[0]
		// throws here.
		if (styles != null && styles[0] != null) {
			showOutlineCbx.setSelected(chart.getGraphModel().isLineEnabled());
		}
		else {
			// there is no outline, unselect the show outline check box
			showOutlineCbx.setSelected(false);
		}
				
		if (!showOutlineCbx.isSelected()) {
			// nothing to initialize, outline will be disabled
			enableOutlineControls(false);
		}
		else {
			// sync up the combos with the state of the first datapoint, (its a linear model so we don't worry if there are more data points using different choices)
			enableOutlineControls(true);
				
			outlineColorEditor.setColor(styles[0].getColor()); // to do, handle exceptions if there is no valid color property
		
			// initialize the thickenss combo box with the state of the outline thicknesss of the first data point
			// these only support sizes 1 to 6, anything else selects the first entry
			int n = (int )(styles[0].getThickness().getMagnitude("px"));
			if (n < 7 && n > 0) {
				thicknessChoice.setSelectedIndex(n-1);
			}
			else
			{
				thicknessChoice.setSelectedIndex(0);
			}

		} // end has outline	
		
	}

	/**
	 * initialize the controls appearing in the bottom panel with values from the chart
	 *
	 */
	protected void initBottomControls() {
		filledPolygonsCbx.setSelected(chart.getGraphModel().isFillEnabled());
		
	    // assume that reference circles are visible on the model if any one of them is visible
	    ReferenceLineModel[] refCircles = chart.getGraphModel().getAxisModel().getReferenceLineModels();
	    // The box is cleared first, so it stays unchecked when there are no circles or none of
	    // them is visible. One visible circle is enough to check it.
	    referenceCirclesCbx.setSelected(false);
	    if (refCircles != null){
		    for (int i = 0; i < refCircles.length; i++){
			    if (refCircles[i].isVisible()){
			    		referenceCirclesCbx.setSelected(true);
			    		break;
			    }
		    }
	    }
	    uniformAxesCbx.setSelected(chart.getGraphModel().isUniformAxes());
	}


	/**
	 * initialize the controls appearing in the to panel with values from the chart
	 * 
	 */
	protected void initTopControls() {
		// initialize the shape combobox
		int radarType = chart.getGraphModel().getRadarType();
		for (int i = 0; i < shapeCombo.getItemCount(); i++){
			// If the model's radar type matches no entry, the combo keeps its current selection.
			if (radarType == ((RadarTypePair)shapeCombo.getItemAt(i)).getId()){
				shapeCombo.setSelectedIndex(i);
				break;
			}
		}
	}
 
	/**
	 * enable/disable based on the shape selected and the show outlined checkbox value
	 */
	protected void enableOutlineSection() {
		int shapeID = ((RadarTypePair)shapeCombo.getSelectedItem()).getId();
		// Only these three shape ids enable the outline controls. Every other shape disables both
		// the checkbox and the outline controls, whatever the checkbox state is.
		if (shapeID == 10902 || shapeID == 10903 || shapeID == 10907){ // the chart shape supports an outline
			// enable showingthe outline and set the outline controls from the chart
			showOutlineCbx.setEnabled(true);
			enableOutlineControls(showOutlineCbx.isSelected());
		}
		else {
			// shape does not support outline
			showOutlineCbx.setEnabled(false);
			enableOutlineControls(false);
		}		
	}
	
 
	/**
	 * 
	 * @param enabled value to be set for all the controls in this dialog panel the outline options related
	 */
	protected void enableOutlineControls(boolean enabled) {
		thicknessLbl.setEnabled(enabled);
		thicknessChoice.setEnabled(enabled);
		outlineColorEditor.setEnabled(enabled);
		outlineColorLbl.setEnabled(enabled);
	}
 
	/**
	 * initialize the check boxes for filled polygons, reference circles and uniform axes
	 *
	 */
	protected void initBottomPanel() {
		 
		 JPanel panel = new JPanel();
		 panel.setLayout(new GridLayout(0,1,5,5));
		 filledPolygonsCbx = new JCheckBox(RB.getStringResource(RB_KEY, "FilledPolygons.txt")); //$NON-NLS-1$
		 referenceCirclesCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ReferenceCircles.txt")); //$NON-NLS-1$
		 uniformAxesCbx = new JCheckBox(RB.getStringResource(RB_KEY, "UniformAxes.txt")); //$NON-NLS-1$
		 panel.add(filledPolygonsCbx);
		 panel.add(referenceCirclesCbx);
		 panel.add(uniformAxesCbx);
		 filledPolygonsCbx.addActionListener(new RadarChartPropertiesCheckBoxListener());
		 uniformAxesCbx.addActionListener(new RadarChartPropertiesCheckBoxListener());
		 referenceCirclesCbx.addActionListener(new RadarChartPropertiesCheckBoxListener());
			// Add stretch the panel horizontally to fill remaining space
		GridBagConstraints gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.NORTH; 
		gc.gridwidth = GridBagConstraints.REMAINDER;
		// Only this panel has weighty 1, so it takes up any extra vertical space and, being
		// anchored NORTH, keeps the panels above it packed at the top.
		gc.gridheight = 3;
		gc.fill = GridBagConstraints.HORIZONTAL; 
		gc.weightx = 1; 
		gc.weighty = 1; 
		gridBagLayout.setConstraints(panel, gc);
		add(panel); 	 
	}
 
	/**
	 * initialize the marker outline  panel.
	 */
	protected void initOutlinePanel() {
	// outline style
	JPanel bPanel = new JPanel();

	// add a titled border
	TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "Outline.txt")); //$NON-NLS-1$
	CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5, 5, 5, 5)); 
	bPanel.setBorder(border);
	 
	bPanel.setLayout(new BorderLayout());

	// define the UI controls

	// lower panel
	JPanel lowerPanel = new JPanel();
	lowerPanel.setLayout(new GridLayout(2, 2, 5, 5));

	
	// outline thickness
	thicknessLbl = new JLabel(RB.getStringResource(RB_KEY, "Thickness.txt")); //$NON-NLS-1$
	lowerPanel.add(thicknessLbl);
	thicknessChoice = new JComboBox<String>();
	thicknessChoice.addItem(RB.getStringResource(RB_KEY, "Point1.txt")); //$NON-NLS-1$
	thicknessChoice.addItem(RB.getStringResource(RB_KEY, "Point2.txt")); //$NON-NLS-1$
	thicknessChoice.addItem(RB.getStringResource(RB_KEY, "Point3.txt")); //$NON-NLS-1$
	thicknessChoice.addItem(RB.getStringResource(RB_KEY, "Point4.txt")); //$NON-NLS-1$
	thicknessChoice.addItem(RB.getStringResource(RB_KEY, "Point5.txt")); //$NON-NLS-1$
	thicknessChoice.addItem(RB.getStringResource(RB_KEY, "Point6.txt")); //$NON-NLS-1$
	lowerPanel.add(thicknessChoice);

	// actionlisteners
	thicknessChoice.addActionListener(new RadarChartPropertiesComboListener());

	// foreground color
	outlineColorLbl = new JLabel(RB.getStringResource(RB_KEY, "Color.txt")); //$NON-NLS-1$
	lowerPanel.add(outlineColorLbl);
	 
	outlineColorEditor = new ColorEditorComponent(Color.black);
	lowerPanel.add(outlineColorEditor);
	outlineColorEditor.addActionListener(new RadarChartPropertiesColorListener());

	bPanel.add(lowerPanel, BorderLayout.CENTER);

	// init state of show marker outline check box
	showOutlineCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowOutline.txt")); //$NON-NLS-1$
	bPanel.add(showOutlineCbx, BorderLayout.NORTH);
	showOutlineCbx.addActionListener(new RadarChartPropertiesCheckBoxListener());

	// Add stretch the panel horizontally to fill remaining space
	GridBagConstraints gc = new GridBagConstraints();
	gc.anchor = GridBagConstraints.CENTER; 
	gc.gridwidth = GridBagConstraints.REMAINDER;
	gc.gridheight = 1;
	gc.fill = GridBagConstraints.HORIZONTAL; 
	// A weight of zero keeps this panel at its preferred height, leaving the spare space to the
	// bottom panel.
	gc.weightx = 0; 
	gc.weighty = 0; 
	gridBagLayout.setConstraints(bPanel, gc);
	add(bPanel); 
 
	}
 
	/**
	 *  initialize the top panel with the actionlisteners
	 */
	protected void initTopPanel() {

	JPanel newPanel = new JPanel();
	newPanel.setBorder(new EmptyBorder(0, 2, 0, 2));
	 
	newPanel.setLayout(new GridLayout(0, 2, 5, 5));
	shapeLbl = new JLabel(RB.getStringResource(RB_KEY, "StarShape.txt")); //$NON-NLS-1$

	newPanel.add(shapeLbl);

	// shape combobox
	shapeCombo = new JComboBox<RadarTypePair>();
	String[] radarTypes = RadarChartModel.RADAR_TYPE.getLocalizedNames();
	// The combo's entries follow the order of the localized names array.
	for (int i = 0; i < radarTypes.length; i++){
		// Each entry pairs a localized label with the radar type id it maps to. The id is what the
		// listeners and the enable checks compare against, while the label is only what is
		// displayed.
		shapeCombo.addItem(new RadarTypePair(radarTypes[i], RadarChartModel.RADAR_TYPE.valueOfLocalizedName(radarTypes[i])));
	}

	newPanel.add(shapeCombo);

	shapeCombo.addActionListener(new RadarChartPropertiesComboListener());
	// Add stretch the panel horizontally to fill remaining space
	GridBagConstraints gc = new GridBagConstraints();
	gc.anchor = GridBagConstraints.CENTER; 
	gc.gridwidth = GridBagConstraints.REMAINDER;
	gc.gridheight = 1;
	gc.fill = GridBagConstraints.HORIZONTAL; 
	gc.weightx = 0; 
	gc.weighty = 0; 
	gridBagLayout.setConstraints(newPanel, gc);
	add(newPanel); 
 
	}


	
	
	
	/**
	 * decide which controls make sense to be enabled for the selected values on the controls
	 */
	protected void enableRadarControls() {
		enableOutlineSection();
		int shapeID = ((RadarTypePair)shapeCombo.getSelectedItem()).getId();
		// Filled polygons are enabled for only two of the three outline shapes. Shape 10907 allows
		// an outline but not fill.
		filledPolygonsCbx.setEnabled(shapeID == 10903 || shapeID == 10902); // filled polygons only make sense with these shapes
	}

	
	/**
	 * A combo entry. toString supplies the text shown in the combo box, and getId supplies the
	 * radar type id.
	 */
	class RadarTypePair {
		String name;
		int id;
		public RadarTypePair(String newName, int newId){
			name = newName;
			id = newId;
		}
		public String toString(){
			return name;
		}
		public int getId(){
			return id;
		}
	}
	
	/**
	 * A single listener class handles the four checkboxes, telling them apart by the event source.
	 * A separate instance is attached to each box.
	 */
	class RadarChartPropertiesCheckBoxListener implements ActionListener {
		public RadarChartPropertiesCheckBoxListener() {}
		public void actionPerformed(ActionEvent evt) {
			if (!chartChanged)
				return;

			Object source = evt.getSource();
			if (source == showOutlineCbx) {
				// The checkbox sets two things: the model-wide line flag and the visibility policy
				// on every data element line style. Both must be kept in step, because
				// initOutlineControls reads the flag back.
				int visibilityPolicy = (showOutlineCbx.isSelected())?
						10201:10202;
				chart.getGraphModel().setLineEnabled(showOutlineCbx.isSelected());
				LineStyle[] lineStyles = chart.getGraphModel().getDataElementStyles().getLineStyles();
				for (int i = 0; i < lineStyles.length; i++){
					lineStyles[i].setVisibilityPolicy(visibilityPolicy);
				}
				enableOutlineControls(showOutlineCbx.isSelected());
			}
			else if (source == filledPolygonsCbx){
				// updated filled polygons state
				chart.getGraphModel().setFillEnabled(filledPolygonsCbx.isSelected());
			}
			else if (source == uniformAxesCbx){
				boolean enabled = uniformAxesCbx.isSelected();
				chart.getGraphModel().setUniformAxes(enabled);
			}
			else if (source == referenceCirclesCbx){
				//toggle the visibility of reference circles
			    boolean enabled = referenceCirclesCbx.isSelected();
			    ReferenceLineModel[] refCircles = chart.getGraphModel().getAxisModel().getReferenceLineModels();
			    // Three circles are created only when none exist and the box is being checked.
			    // With three circles the increment is 1.0 / 2 = 0.5, so they sit at positions 0,
			    // 0.5 and 1. When none exist and the box is cleared, nothing is done.
			    if (refCircles == null && enabled){
			    		// need to create the circles because they don't exist already
			    		refCircles = new ReferenceLineModel[3];
			    		double increment = 1.0 / (refCircles.length - 1);
			    		for (int i = 0; i < refCircles.length; i++){
			    			refCircles[i] = new ReferenceLineModel();
			    			refCircles[i].setPosition(i * increment);
			    		}
					chart.getGraphModel().getAxisModel().setReferenceLineModels(refCircles);
			    }
			    else if (refCircles != null){
				    for (int i = 0; i < refCircles.length; i++){
				    		refCircles[i].setVisible(enabled);
				    }
			    }
			}
		}
	}
	
	class RadarChartPropertiesComboListener implements ActionListener {

		public RadarChartPropertiesComboListener() {}
		public void actionPerformed(ActionEvent evt) {
			if (!chartChanged)
				return;
			Object source = evt.getSource();
	        if (source == shapeCombo) {
				// the shape has changed, store the new state and update the controls
				int shapeID = ((RadarTypePair)shapeCombo.getSelectedItem()).getId();
				chart.getGraphModel().setRadarType(shapeID);
				
				// Changing the shape can turn the outline and fill controls on or off, so their
				// enabled state is worked out again after each change.
				enableRadarControls(); // to do, is this silly? since we entered it from these controls, just wasted time?
	        }
	        else if (source == thicknessChoice) {
	        	LineStyle[] styles = chart.getGraphModel().getDataElementStyles().getLineStyles();
	        	for (int i = 0; i < styles.length; i++){
					// The index is zero based while the thickness is one based, so index 0 is
					// stored as 1 px and index 5 as 6 px. This matches the reading in
					// initOutlineControls.
					styles[i].setThickness(new BaseLength(thicknessChoice.getSelectedIndex() + 1, "px")); // one based thickness
	        	}
			}
          }
	}
	

	class RadarChartPropertiesColorListener implements ActionListener{
		public RadarChartPropertiesColorListener() {
			super();
		}
		public void actionPerformed(ActionEvent evt) {
			if (!chartChanged)
				return;
			Object source = evt.getSource();
	        if (source == outlineColorEditor) {
				LineStyle[] styles = chart.getGraphModel().getDataElementStyles().getLineStyles();
	        	for (int i = 0; i < styles.length; i++){
	        		// The selected color is written to every data element line style, not only the
	        		// first, which keeps the single-style reading in initOutlineControls valid.
	        		styles[i].setColor(outlineColorEditor.getColor());
	        	}
	        }
		}

		
	}
	
}
