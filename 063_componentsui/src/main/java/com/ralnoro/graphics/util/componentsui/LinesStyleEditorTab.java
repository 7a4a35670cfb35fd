package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Sets the style for lines that appear in the graph.
 */
public class LinesStyleEditorTab extends JPanel{


	// The style editor that contains this panel.
	StyleEditorDialog parent;

	GridBagLayout gridBagLayout = new GridBagLayout();
	public static final String RB_KEY = "LinesStyleEditorTab.";

	// Contains the ColorEditorComponent that the user uses to change the color of the axis lines.
	ColorEditorComponent axesColorEditor;
		
	// Contains the LineStylePairs that the user selects from to change the style of
	// the grid lines.
	JComboBox gridStyleCombo;
	
	// Contains the ColorEditorComponent that the user uses to change the color of the grid lines.
	ColorEditorComponent gridColorEditor;
	
	// Contains the ColorEditorComponent that the user uses to change the color of the data element outlines.
	ColorEditorComponent outlineColorEditor;
	
	
	/**
	 * Constructor
	 * @param newParent the parent
	 */
	public LinesStyleEditorTab(StyleEditorDialog newParent) {
		super();
		setLayout(gridBagLayout);
		setBorder(new EmptyBorder(10,10,10,10));
		parent = newParent;
		initialize();
	}

	/*=========================================================================================================================*/
	//********************GUI Initialization******************************************
	/*=========================================================================================================================*/
	
	/**
	 * Initialize the GUI.
	 */
	protected void initialize() {
				
		// Panels are added in this order and each uses gridwidth 0 (REMAINDER), so they stack top
		// to bottom as outlines, grid, then axes.
		initOutlinesPanel();
		initGridPanel();
		initAxesAndBordersPanel();

	}
	
	/**
	 * Set the selected values for the components based on the current style.
	 */
	public void initControls(){
		AppliedStyles appliedStyles = parent.getAppliedStyles();
		GraphStyle graphStyle = appliedStyles.asGraphStyle();
		// With no graph style the controls keep their current values.
		if (graphStyle == null) return;
		
		initOutlinesControls(graphStyle);
		initGridControls(appliedStyles, graphStyle);
		initAxesAndBordersControls(appliedStyles, graphStyle);
		
	}
	
	/**
	 * Initialize the controls in the Outlines box, changing the initial settings based on the applied styles.
	 * @param graphStyle the graph style that will be used
	 */
	public void initOutlinesControls(GraphStyle graphStyle){
		outlineColorEditor.setColor(graphStyle.getDataElementStyles().getOutlineLineStyle().getColor());
	}
	
	/**
	 * Initialize the controls in the Grid box, changing the initial settings based on the applied styles.
	 * @param appliedStyles the new applied styles
	 * @param graphStyle the graph style to use
	 */
	public void initGridControls(AppliedStyles appliedStyles, GraphStyle graphStyle){
		//If all of the grid lines would be drawn with the same style, then the combo box shows that style;
		//otherwise the selection is left unchanged. If the grid lines have different colors, the color
		//is set to null.
		StrokeLineStyle lineStyle = graphStyle.getGridLineStyle();
		if (lineStyle == null){ 
			StrokeLineStyle[] gridLineStyles = appliedStyles.getGridLineStyles();
			// When every applied grid style has the same color, the editor shows it; if any
			// adjacent pair differs, the color is set to null to mean mixed.
			if (gridLineStyles != null && gridLineStyles.length > 0 && gridLineStyles[0] != null){
				lineStyle = gridLineStyles[0];
				gridColorEditor.setColor(gridLineStyles[0].getColor());
				for (int i = 0; i < gridLineStyles.length -1; i++){
					// Assumes every grid style after the first is non-null and has a color; only
					// the first entry is checked.
					if (!gridLineStyles[i].getColor().equals(gridLineStyles[i+1].getColor()))
						gridColorEditor.setColor(null);
				}
			}
			else return;
			// If the line patterns differ, the combo keeps its current selection, though the color
			// may already have been set above.
			for (int i = 0; i < gridLineStyles.length - 1; i++) 
				if (gridLineStyles[i].getSASGraphLineStyle() != gridLineStyles[i+1].getSASGraphLineStyle())
					return;
		}
		else gridColorEditor.setColor(lineStyle.getColor());
		//Choose the item in the combo box based on the style we found.
		for (int i = 0; i < gridStyleCombo.getItemCount(); i++){
			// Matches on the numeric line style ID; if no item matches, the selection is left as
			// it was.
			if (lineStyle.getSASGraphLineStyle() == ((LineStylePair)gridStyleCombo.getItemAt(i)).getLineStyleID()){
				gridStyleCombo.setSelectedIndex(i);
				break;
			}
		}
		
		
	}
	
	/**
	 * Initialize the controls in the Axes and Borders box, changing the initial settings based on the applied styles.
	 * @param appliedStyles the new applied styles
	 * @param graphStyle the graph style to use
	 */
	public void initAxesAndBordersControls(AppliedStyles appliedStyles, GraphStyle graphStyle){
		//If all of the axes would be drawn with the same color, then the edit box will be set to this color.
		//Otherwise, it will be set to null.
		LineStyle style = graphStyle.getAxisLineStyle();
		if (style == null){
			LineStyle[] axisLineStyles = appliedStyles.getAxisLineStyles();
			// Only the next line depends on this test; the loop below runs regardless, so a null
			// array throws here.
			if (axisLineStyles != null && axisLineStyles.length > 0 && axisLineStyles[0] != null)
				style = axisLineStyles[0];
				for (int i = 0; i < axisLineStyles.length - 1; i++){
					// Pairs with a null entry or a null first color are skipped, so those never
					// count as a mismatch.
					if (axisLineStyles[i] != null && axisLineStyles[i+1] != null && axisLineStyles[i].getColor() != null && !axisLineStyles[i].getColor().equals(axisLineStyles[i+1].getColor())){
						axesColorEditor.setColor(null);
						return;
					}
				}
		}
		// Reached with a null style when the general axis style is unset and no usable first entry
		// exists.
		axesColorEditor.setColor(style.getColor());
	}
	
	
		
	/**
	 * Initialize the sub-panel containing the different borders controls.
	 */
	private void initAxesAndBordersPanel() {
		// Create a new panel to hold all of it.
		JPanel bPanel = new JPanel();

		// Put a title at the top.
		TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "AxesAndBorders.txt"));
		CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5,5,5,5));
		bPanel.setBorder(border);
		// Zero rows and two columns means labels and editors lay out in pairs, adding rows as
		// needed.
		bPanel.setLayout(new GridLayout(0, 2,5,5));
		//** add listeners for editing color
		String colorString = RB.getStringResource(RB_KEY, "ColorAxes.txt");
		JLabel colorLbl = new JLabel(Util.getLabelWithoutMnemonic(colorString));
		bPanel.add(colorLbl);
		GraphUtil.setMnemonic(colorLbl, colorString);
        axesColorEditor = new ColorEditorComponent(Color.blue);
        colorLbl.setLabelFor(axesColorEditor);
		bPanel.add(axesColorEditor);
		axesColorEditor.addActionListener(new LinesStyleEditorColorListener());
		GridBagConstraints constraints = new GridBagConstraints();
		// This last panel takes all spare space, with weighty 1 and gridheight 0 (REMAINDER), and
		// is anchored north, so the panels above stay packed at the top.
		constraints.anchor = constraints.NORTH;
		constraints.gridwidth=0;
		constraints.gridheight=0;
		constraints.fill = constraints.HORIZONTAL;
		constraints.weightx=1;
		constraints.weighty=1;
		gridBagLayout.setConstraints(bPanel, constraints);
		add(bPanel);
		
	}

	/**
	 * Initialize the controls for changing the appearance of the grid lines.
	 */
	private void initGridPanel() {
		// Create a new panel to hold all of it.
		JPanel bPanel = new JPanel();

		// Put a title at the top.
		TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "Grid.txt"));
		CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5,5,5,5));
		bPanel.setBorder(border);
		bPanel.setLayout(new GridLayout(0, 1,5,5));
		
		//Create a row with the draw style
		JPanel stylePanel = new JPanel(new GridLayout(0,2,5,5));
		String styleString = RB.getStringResource("LinesStyleEditorTab.", "Style.txt");
		JLabel styleLbl = new JLabel(Util.getLabelWithoutMnemonic(styleString));
		stylePanel.add(styleLbl);
		GraphUtil.setMnemonic(styleLbl, styleString);
		//Add a dropdown list of different draw styles.
		gridStyleCombo = new JComboBox();
		styleLbl.setLabelFor(gridStyleCombo);
		// The IDs are the values compared with getSASGraphLineStyle in initGridControls, so each
		// must match a value the graph uses.
		gridStyleCombo.addItem(new LineStylePair( RB.getStringResource("LinesStyleEditorTab.", "Solid.txt"), 30001));
		gridStyleCombo.addItem(new LineStylePair(RB.getStringResource("LinesStyleEditorTab.", "Dash1.txt"), 30002));
		gridStyleCombo.addItem(new LineStylePair(RB.getStringResource("LinesStyleEditorTab.", "Dash2Space.txt"),30020));
		gridStyleCombo.addItem(new LineStylePair(RB.getStringResource("LinesStyleEditorTab.", "Dash3Space.txt"),30021));
		gridStyleCombo.addItem(new LineStylePair(RB.getStringResource("LinesStyleEditorTab.", "Dot1.txt"),30033));
		gridStyleCombo.addItem(new LineStylePair(RB.getStringResource("LinesStyleEditorTab.", "Dot1Space.txt"),30034));
		gridStyleCombo.addItem(new LineStylePair(RB.getStringResource("LinesStyleEditorTab.", "Dot1Space2.txt"),30035));

		
		gridStyleCombo.addActionListener(new LinesStyleComboListener());
		stylePanel.add(gridStyleCombo);
		
		//add a color control
		//create editable color object and panel
		JPanel colorPanel = new JPanel(new GridLayout(0,2,5,5));
        String colorString = RB.getStringResource("LinesStyleEditorTab.", "ColorGrid.txt");
        // create a label for color
		JLabel colorLbl = new JLabel(Util.getLabelWithoutMnemonic(colorString));
        colorPanel.add(colorLbl);
        GraphUtil.setMnemonic(colorLbl, colorString);
        gridColorEditor = new ColorEditorComponent(Color.blue);
		colorPanel.add(gridColorEditor);
        colorLbl.setLabelFor(gridColorEditor);
		gridColorEditor.addActionListener(new LinesStyleEditorColorListener());

		bPanel.add(stylePanel);
		bPanel.add(colorPanel);
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = constraints.CENTER;
		constraints.gridwidth=0;
		constraints.gridheight=1;
		constraints.fill = constraints.HORIZONTAL;
		// Zero weights keep the panel at its preferred height and leave spare space to the axes
		// panel.
		constraints.weightx=0;
		constraints.weighty=0;
		gridBagLayout.setConstraints(bPanel, constraints);
		add(bPanel);
	}

	
	/**
	 * Initialize the controls for changing the appearance of the outline lines around a data element.
	 */
	private void initOutlinesPanel() {
        // Create a new panel to hold all of it.
		JPanel bPanel = new JPanel();

		// Put a title at the top.
		TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "Outlines.txt"));
		CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5,5,5,5));
		bPanel.setBorder(border);
		bPanel.setLayout(new GridLayout(0, 2,5,5));
		//** add listeners for editing color
		String colorString = RB.getStringResource(RB_KEY, "Color.txt");
		JLabel colorLbl = new JLabel(Util.getLabelWithoutMnemonic(colorString));
		bPanel.add(colorLbl);
		GraphUtil.setMnemonic(colorLbl, colorString);
        outlineColorEditor = new ColorEditorComponent(Color.blue);
        colorLbl.setLabelFor(outlineColorEditor);
		bPanel.add(outlineColorEditor);
		outlineColorEditor.addActionListener(new LinesStyleEditorColorListener());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = constraints.CENTER;
		constraints.gridwidth=0;
		constraints.gridheight=1;
		constraints.fill = constraints.HORIZONTAL;
		constraints.weightx=0;
		constraints.weighty=0;
		gridBagLayout.setConstraints(bPanel, constraints);
		add(bPanel);

		
	}

/**************************************************************************************************************************/
	//*********************************Listeners******************************************************************
/**************************************************************************************************************************/

	/**
	 * Handle combobox actions.
	 */
	class LinesStyleComboListener implements ActionListener {
		public void actionPerformed (ActionEvent evt) {
			Object source = evt.getSource();
			AppliedStyles appliedStyles = ((AppliedStyles)(parent).getAppliedStyles());
			GraphStyle graphStyle = appliedStyles.asGraphStyle();         
			// A null applied style is replaced by an empty GraphStyle, so the change still goes
			// through applyGraphStyle.
			if (graphStyle==null)graphStyle = new GraphStyle();
			//If the grid style was changed, then change the style.
			if (source == gridStyleCombo) {
				StrokeLineStyle style = graphStyle.getGridLineStyle();
				if (style == null){
					StrokeLineStyle[] lineStyles = appliedStyles.getGridLineStyles();
					// Without a general grid style, each individual grid style is changed; this
					// assumes the array and all its entries are non-null.
					for (int i = 0; i < lineStyles.length; i++) lineStyles[i].setSASGraphLineStyle(((LineStylePair)gridStyleCombo.getSelectedItem()).getLineStyleID());
				}
				else style.setSASGraphLineStyle(((LineStylePair)gridStyleCombo.getSelectedItem()).getLineStyleID());
			}
			Graph chart = parent.getGraph();
			// The style is applied after every action, even when the source is not the combo.
			chart.applyGraphStyle(graphStyle);
		}
	}	
	
	/**
	 * Responds to the color selection in one of the editors belonging to this class.
	 */
	class LinesStyleEditorColorListener implements ActionListener {
		public void actionPerformed (ActionEvent evt) {
			Object source = evt.getSource();
			AppliedStyles appliedStyles = ((AppliedStyles)(parent).getAppliedStyles());
			GraphStyle graphStyle = appliedStyles.asGraphStyle();         
			if (graphStyle==null)graphStyle = new GraphStyle();
			if (source == axesColorEditor) {
				LineStyle style = graphStyle.getAxisLineStyle();
				//if the general axis style is not set, change all of the specific sides individually
				if (style == null){
					LineStyle[] lineStyles = appliedStyles.getAxisLineStyles();
					// Null axis entries are skipped here, unlike the grid branch below.
					for (int i = 0; i < lineStyles.length; i++) if (lineStyles[i] != null) lineStyles[i].setColor(axesColorEditor.getColor());
				}
				//else change the general axis style
				else style.setColor(axesColorEditor.getColor());
			} else if (source == gridColorEditor) {
				StrokeLineStyle style = graphStyle.getGridLineStyle();
				if (style == null){
					StrokeLineStyle[] lineStyles = appliedStyles.getGridLineStyles();
					for (int i = 0; i < lineStyles.length; i++) lineStyles[i].setColor(gridColorEditor.getColor());
				}
				else style.setColor(gridColorEditor.getColor());	
			} else if (source == outlineColorEditor) {
				LineStyle style = graphStyle.getDataElementStyles().getOutlineLineStyle();
				// Assumes the data element styles always have an outline style.
				style.setColor(outlineColorEditor.getColor());
			}
			Graph chart = parent.getGraph();
			// The changed style objects belong to the applied styles, so reapplying the graph
			// style pushes the edits to the chart.
			chart.applyGraphStyle(graphStyle);
		}	 
			 
	}
	
	
	
	
	


	
	/**
	 * This is an inner class within the LinesStyleEditorTab class. It holds a line style ID and a more  
	 * descriptive name for the line style, e.g., Dash1. When a LineStylePair is added to an option 
	 * list, the <code>toString</code> shows the descriptive name so it shows a more readable string for 
	 * the line style choice than does its line style ID number.
	 */
	class LineStylePair {
		/** The ID number used for the style. */
		int lineStyleID;
		/** The descriptive name for the style. */
		String lineStyleName;
  
		/** Create a LineStylePair.
		  *@param name The descriptive name of the line style, e.g., Dash1
		  *@param id The ID number of the line style
		  */
		public LineStylePair(String name, int id) {
			// The ID is what gets compared with the graph style; the name only affects display.
			lineStyleID = id;
			lineStyleName = name;
		}  
		/** Return the line style ID. */
		public int getLineStyleID() {
			return lineStyleID;
		}  
		/** Return the line style name. */
		public String getLineStyleName() {
			return lineStyleName;
		}
		/** Return the line style name when object displayed as a string. */
		public String toString() {
			// The combo box shows the item's toString, so the combo shows the name and not the ID.
			return lineStyleName;
		}
	}	

}
