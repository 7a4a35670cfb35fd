/*
 * Builds a Swing tab that edits the connecting-line style of the chart's graph model through a
 * visibility checkbox, a six-entry thickness combo and a color editor. The constructor builds the
 * controls, then initControls copies the model's current style into them while updateControls is
 * false, so the listeners ignore those programmatic changes. After that, each listener writes the
 * user's change straight into the model's live line style. saveChart keeps a separate LineStyle so
 * restoreChart can put the earlier settings back, and the style controls stay enabled only while
 * the checkbox is selected.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.measures.BaseLength;

import java.awt.BorderLayout;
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

/**
* Tab panel for setting the line style for the Connections on the GanttChart
*/
public class ConnectionsTab extends JPanel
{
	/**
	 * Prefix passed with every text key, such as "Style.txt", when the labels are looked up.
	 */
	public static final String RB_KEY = "ConnectionsTab.";
	/**
	 * Taken from the chart at construction; every read and write of the connecting-line style goes
	 * through this model.
	 */
	GanttChartModel ganttModel;
	/**
	 * Guard checked by all three listeners: false during construction and while initControls fills
	 * the controls, so those updates are not written back to the model.
	 */
	boolean  updateControls = false;

	GridBagLayout gridBagLayout = new GridBagLayout();

	JCheckBox showLinesCbx;

	JComboBox thicknessCombo;

	ColorEditorComponent  lineColorEditor;

	JLabel thicknessLbl;
	JLabel colorLbl;

	/**
	 * Snapshot used by restoreChart; it stays null until saveChart runs, either directly or
	 * through initControls(true).
	 */
	LineStyle savedLineStyle;


	/*************************************************************************
	 *
	 * Constructor
	 *
	 *************************************************************************/
	public ConnectionsTab(GanttChart newModel)
	{
		// Must be set before initControls, which reads the line style from it.
		this.ganttModel = newModel.getGraphModel();

		setLayout(gridBagLayout);
		setBorder(new EmptyBorder(5,5,5,5));
		// The controls must exist before initControls dereferences them, so this call comes first.
		initialize();

		// initialize all the panel controls
		initControls();
		// Only now do the listeners start passing user edits to the model.
		updateControls = true;
	}

	/*************************************************************************
	 *
	 * initialize the controls
	 *
	 *************************************************************************/
	 protected void initControls()
	 {
		initControls(false);
	 }  // initControls()

 	/*************************************************************************
	 *
	 * initialize the controls
	 *
	 *************************************************************************/
	 protected void initControls(boolean saveChart)
	 {
 		// The previous value is kept and restored, not forced to true, so a call made during
 		// construction leaves the guard off until the constructor turns it on.
 		boolean tempUpdate = this.updateControls;
 		this.updateControls = false;

 		// 10202: lines are hidden
 		this.showLinesCbx.setSelected(ganttModel.getDataElementStyles().getConnectingLineStyle().getVisibilityPolicy() != 10202);
 		this.lineColorEditor.setColor(ganttModel.getDataElementStyles().getConnectingLineStyle().getColor());

 		// The combo index is the thickness in pixels minus one, clamped to 0..5 and truncated by
 		// the cast: 3 px gives index 2, 2.7 px gives 1.7 and index 1, 0.5 px gives 0, and 9 px
 		// gives 5.
 		double dTemp = ganttModel.getDataElementStyles().getConnectingLineStyle().getThickness().getMagnitude("px") - 1;
 		this.thicknessCombo.setSelectedIndex((int)Math.min(5, Math.max(0, dTemp)));

		// The checkbox listener is skipped while the guard is off, so the enabled state is set
		// here directly.
		enableStyleControls(this.showLinesCbx.isSelected());

		// The snapshot is taken after the controls reflect the model.
		if (saveChart) saveChart();
		this.updateControls = tempUpdate;
	 }  // initControls


	 /*************************************************************************
 	 *
 	 * save chart properties
 	 *
 	 *************************************************************************/
 	protected void saveChart()
 	{
 		// A new LineStyle is filled from the live style instead of keeping a reference to it,
 		// because the listeners change the live object in place.
 		savedLineStyle = new LineStyle();
 		savedLineStyle.apply(ganttModel.getDataElementStyles().getConnectingLineStyle());
 	}  // saveChart

 	/*************************************************************************
	 *
	 * restore chart properties
	 *
	 *************************************************************************/
	public void restoreChart()
	{
		// Hands the snapshot object to the model but does not refresh the controls; call
		// initControls afterwards if the tab stays visible.
		ganttModel.getDataElementStyles().setConnectingLineStyle(this.savedLineStyle);
	}  // restoreChart


   	/***********************************************************
 	*
 	* Initialize panel
 	*
 	***********************************************************/
	protected void initialize()
	{
		// The three panels are added in this order, and each uses gridwidth REMAINDER, so they
		// stack top to bottom in separate rows.
		initTopPanel();
		initStylePanel();
		initEmptyPanel();
	}  // initialize

  	/***********************************************************
 	* Add an empty panel that fills the remaining space
 	*
 	***********************************************************/
	protected void initEmptyPanel()
	{
		// Filler with weighty 1.0 that takes up the spare height, so the two panels above stay at
		// their preferred height at the top.
		JPanel emptyPanel  = new JPanel(new BorderLayout());
		emptyPanel.add(new JLabel());

 		GridBagConstraints g = new GridBagConstraints();

		g.anchor = GridBagConstraints.WEST;
   		g.gridwidth = GridBagConstraints.REMAINDER;
   		g.gridheight = GridBagConstraints.REMAINDER;
   		g.fill = GridBagConstraints.BOTH;
   		g.weightx = 1.0;
   		g.weighty = 1.0;  // take up all remaining space
   		gridBagLayout.setConstraints(emptyPanel, g);
   		this.add(emptyPanel);
	}  // initEmptyPanel


	/************************************************************************
 	* Add panel with line style options
 	*
 	************************************************************************/
	protected void initStylePanel()
	{
 		JPanel stylePanel = new JPanel();
 		CompoundBorder border = new CompoundBorder(
     		new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),
     		RB.getStringResource(RB_KEY, "Style.txt")),
     		new EmptyBorder(5, 5, 5, 5));
 		stylePanel.setBorder(border);

 		// Zero rows with two columns lets the grid grow one row per label/control pair.
 		stylePanel.setLayout(new GridLayout(0,2,5,5));

		// thickness combobox
		this.thicknessLbl = new JLabel(RB.getStringResource(RB_KEY, "Thickness.txt"));
		stylePanel.add(this.thicknessLbl);
		thicknessCombo = new JComboBox();
		// Six entries; the combo listener maps entry i to a thickness of i+1 pixels.
		for (int i=0;i<6;i++) thicknessCombo.addItem(RB.getStringResource(RB_KEY, "Point"+(i+1)+".txt"));
  		stylePanel.add(this.thicknessCombo);
  		thicknessCombo.addActionListener(new ConnectionsTabComboListener());

		// line color
		this.colorLbl = new JLabel(RB.getStringResource(RB_KEY, "Color.txt"));
		stylePanel.add(this.colorLbl);
		this.lineColorEditor = new ColorEditorComponent(null);
		stylePanel.add(lineColorEditor);
		this.lineColorEditor.addActionListener(new ConnectionsTabColorListener());


 		// stylePanel anchored west, will expand horizontally
 		// not vertically though as it will not fill the remaining vertical space.
 		GridBagConstraints g = new GridBagConstraints();
   		g.anchor = GridBagConstraints.WEST;
   		g.gridwidth = GridBagConstraints.REMAINDER;
   		g.gridheight = 1;
   		g.fill = GridBagConstraints.HORIZONTAL;
   		g.weightx = 1.0;
   		g.weighty = 0.0;  // Do NOT want to take up extra space vertically
   		gridBagLayout.setConstraints(stylePanel, g);
   		this.add(stylePanel);
	}  // initStylePanel

  	/***********************************************************
 	* Add panel with checkboxes
 	*
 	***********************************************************/
	protected void initTopPanel()
	{
		JPanel topPanel = new JPanel();
		// A single column, so each added control takes a full row.
		topPanel.setLayout(new GridLayout(0,1,5,5));
		topPanel.setBorder(new EmptyBorder(10,3,10,3));

		this.showLinesCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowLines.txt"));
		topPanel.add(this.showLinesCbx);
		this.showLinesCbx.addActionListener(new ConnectionsTabCheckBoxListener());


 		// topPanel anchored west, will expand horizontally
 		// not vertically though as it will not fill the remaining vertical space.
 		GridBagConstraints g = new GridBagConstraints();
   		g.anchor = GridBagConstraints.WEST;
   		g.gridwidth = GridBagConstraints.REMAINDER;
   		g.gridheight = 1;
   		g.fill = GridBagConstraints.HORIZONTAL;
   		g.weightx = 1.0;
   		g.weighty = 0.0;  // Do NOT want to take up extra space vertically
   		gridBagLayout.setConstraints(topPanel, g);
   		this.add(topPanel);
	}  // initTopPanel


	/*************************************************************************
	 *
	 * enable/disable style controls based on a passed boolean
	 *
	 *************************************************************************/
	public void enableStyleControls(boolean show)
	{
		// The labels are disabled together with their controls so the whole style block greys out
		// when lines are hidden.
		this.colorLbl.setEnabled(show);
		this.lineColorEditor.setEnabled(show);
		this.thicknessLbl.setEnabled(show);
		this.thicknessCombo.setEnabled(show);
	}  // enableStyleControls


 	/********************************************
 	*
 	* Listener class for checkbox clicks
 	*
 	********************************************/
	class ConnectionsTabCheckBoxListener implements ActionListener
	{
    	public void actionPerformed(ActionEvent evt)
    	{
    		// Skips events while controls are being synced from the model.
    		if (!updateControls) return;
    		Object obj = evt.getSource();
    		if (obj == showLinesCbx) // show lines checkbox
    		{
        		// Writes 10201 when the box is selected and 10202 otherwise, then updates the
        		// style controls' enabled state to match.
        		ganttModel.getDataElementStyles().getConnectingLineStyle().setVisibilityPolicy(showLinesCbx.isSelected() ? 10201 : 10202);
        		enableStyleControls(showLinesCbx.isSelected());
    		}
    	}  // actionPerformed
	}  // ConnectionsTabCheckBoxListener

	/********************************************
	 *
	 * Listener class for color editor clicks
	 *
	 ********************************************/
	class ConnectionsTabColorListener implements ActionListener
	{
    	public void actionPerformed(ActionEvent evt)
    	{
    		if (!updateControls) return;
   			Object obj = evt.getSource();
    		if (obj == lineColorEditor) // line color editor
    		{
        		// Changes the model's live style directly; only restoreChart can undo it.
        		ganttModel.getDataElementStyles().getConnectingLineStyle().setColor(lineColorEditor.getColor());
    		}
    	}  // actionPerformed
	} // ConnectionsTabColorListener


	/********************************************
 	*
 	* Listener class for combo box clicks
 	*
 	********************************************/
	class ConnectionsTabComboListener implements ActionListener
	{
    	public void actionPerformed(ActionEvent evt)
    	{
    		if (!updateControls) return;
    		Object obj = evt.getSource();
    		if (obj == thicknessCombo) // thickness combobox
    		{
    			// Changes the live style in place rather than setting a new one on the model.
    			LineStyle style = ganttModel.getDataElementStyles().getConnectingLineStyle();
    			// The inverse of the mapping in initControls: index 0 gives 1 px and index 5 gives
    			// 6 px.
    			BaseLength thickness = new BaseLength(thicknessCombo.getSelectedIndex() + 1, "px");
    			style.setThickness(thickness);
    		}

    	}  // actionPerformed
	}  // ConnectionsTabComboListener
}
