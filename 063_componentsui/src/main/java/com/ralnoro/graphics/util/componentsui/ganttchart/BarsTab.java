/*
 * Builds the Bars tab of the Gantt chart options dialog and writes each user edit straight into
 * the chart's model as it happens: bar fill colors per schedule or legend category, outline color,
 * row padding, and the actual-overlay, slack-time and data-tip switches. The constructor builds
 * the panels and then loads the controls from the model. While the controls are being loaded, the
 * flag updateControls is false so the combo, color and slider listeners do not push values back.
 * initControls(true) also takes a snapshot of the model, and restoreChart writes that snapshot
 * back so the edits can be undone.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartDataModel;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;
import com.ralnoro.graphics.components.ganttchart.GanttChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.measures.BaseLength;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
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
 * This class represents the UI for the bars tab of the Gantt Chart Options dialog.
 *
 */
public class BarsTab extends JPanel {

	/**
	 * Passed as the first argument, together with a resource name, to every label lookup in this
	 * tab.
	 */
	public static final String RB_KEY="BarsTab.";
	
	GanttChartModel ganttModel;
	/**
	 * Starts false so that building and loading the controls in the constructor does not write
	 * into the model. It becomes true only once the constructor has finished.
	 */
	boolean updateControls = false;

	//component layout
	GridBagLayout gridBagLayout = new GridBagLayout();
	
	//schedules components
	JComboBox barCombo;
	/**
	 * Edits the solid fill color of whichever SchedulePair is selected in barCombo. Changing the
	 * selection reloads this editor through updateScheduleControls.
	 */
	ColorEditorComponent barEditor;
	
	//style components
	ColorEditorComponent outlineEditor;
	/**
	 * Shows the table axis cell padding as whole pixels in the range 0 to 50, which initStylePanel
	 * sets.
	 */
	JSlider heightSlider;
	
	//other controls
	JCheckBox barTipsCbx;
	JCheckBox actualOverlayCbx;
	JCheckBox slackTimeCbx;
	JButton customTipsBtn;
	
	//restore data
	GanttChart ganttChart;
	/**
	 * One copy per combo item, in combo order. restoreChart pairs entry i with combo item i, so
	 * the combo must not be rebuilt between saveChart and restoreChart.
	 */
	FillStyle[] savedBars;
	boolean savedDataTipsEnabled;
	Color savedOutlineColor;
	boolean savedOverlay;
	boolean savedSlackVisible;
	/**
	 * Stored in pixels, matching the unit passed to BaseLength when the padding is restored.
	 */
	double savedHeight;
	
	//dialog used for creating custom data tips
	CustomChartTipsDialog chartTipsDialog;
	

	/**
	 * The chart and model fields are set first because initialize reads ganttChart while building
	 * the combo. initialize must run before initControls, which reads the components it creates.
	 */
	public BarsTab(GanttChart chart) {
		ganttModel = chart.getGraphModel();
		ganttChart = chart;
		
		setLayout(gridBagLayout);
		setBorder(new EmptyBorder(0,5,5,5));
		initialize();
		initControls();
		updateControls = true;
	}
	

	protected void initControls() {
		initControls(false);
	}
	
	/**
	 * Keeps the caller's flag value and restores it at the end, so a call made while updates are
	 * already off leaves them off afterwards.
	 */
	protected void initControls(boolean saveChart) {
		
		//suppress listener updates to the model while
		//the controls are being initialized
		boolean tempUpdate = updateControls;
		updateControls = false;
		
		updateCombo();
		// Relies on updateCombo having left an item selected: adding the first item to an empty
		// JComboBox selects it, so the editor shows the first schedule's color.
		updateScheduleControls();
		
		outlineEditor.setColor(ganttModel.getDataElementStyles().getOutlineLineStyle().getColor());
		barTipsCbx.setSelected(ganttModel.getDataTipModel().isVisible());
		customTipsBtn.setEnabled(barTipsCbx.isSelected());
		actualOverlayCbx.setSelected(ganttModel.isActualBarOverlaid());
		
		GanttChartTableDataModel data = (GanttChartTableDataModel) ganttChart.getDataModel();
		// When a style-by variable is set, slack time is forced off and greyed out; otherwise the
		// checkbox follows the model and is enabled again.
		if (data.getStyleByVariable() != null) {
			slackTimeCbx.setSelected(false);
			slackTimeCbx.setEnabled(false);
		} else {
			slackTimeCbx.setSelected(ganttModel.isSlackTimeEnabled());
			slackTimeCbx.setEnabled(true);
		}
		
		// The cast truncates the padding, so 7.6 px shows as 7 on the slider.
		heightSlider.setValue( (int) ganttModel.getTableAxisModel().getCellPadding().getMagnitude("px"));
		
		//only allow overlay option for actual schedules
		actualOverlayCbx.setEnabled(data.getActualFinishVariable() != null &&
									data.getActualStartVariable() != null);
		
		//save chart for restore
		if (saveChart) {
			// Runs after the controls are loaded, so the snapshot holds the model values that were
			// current when the dialog opened.
			saveChart();
		}
		updateControls = tempUpdate;
		
	}
	
	protected void updateScheduleControls() {
		SchedulePair pair = (SchedulePair) barCombo.getSelectedItem();
		FillStyle style = pair.getScheduleFill();
		barEditor.setColor(style.getSolidFillColor());
	}
	
    protected void saveChart() {
    	
    	// Each entry is a new FillStyle filled via apply, so the snapshot is a separate object
    	// from the live fill that barEditor changes.
    	savedBars = new FillStyle[barCombo.getItemCount()];
    	for (int i = 0; i < savedBars.length; i++) {
    		SchedulePair pair = (SchedulePair) barCombo.getItemAt(i);
    		savedBars[i] = new FillStyle();
    		savedBars[i].apply(pair.getScheduleFill());
    	}
    	
		savedDataTipsEnabled = ganttModel.getDataTipModel().isVisible();
		savedOutlineColor = ganttModel.getDataElementStyles().getOutlineLineStyle().getColor();
		savedOverlay = ganttModel.isActualBarOverlaid();
		savedSlackVisible = ganttModel.isSlackTimeEnabled();
		savedHeight = ganttModel.getTableAxisModel().getCellPadding().getMagnitude("px");

    }

    public void restoreChart() {
    	// Requires an earlier saveChart, otherwise savedBars is still null. Writes into the live
    	// fills held by the combo items rather than replacing those objects.
    	for (int i = 0; i < savedBars.length; i++) {
    		SchedulePair pair = (SchedulePair) barCombo.getItemAt(i);
    		pair.getScheduleFill().apply(savedBars[i]);
    	}
    	ganttModel.getDataTipModel().setVisible(savedDataTipsEnabled);
		ganttModel.getDataElementStyles().getOutlineLineStyle().setColor(savedOutlineColor);
		ganttModel.setActualBarOverlaid(savedOverlay);
		ganttModel.setSlackTimeEnabled(savedSlackVisible);
		// Rebuilt from the saved pixel magnitude, so a padding first given in another unit comes
		// back in px.
		ganttModel.getTableAxisModel().setCellPadding(new BaseLength(savedHeight, "px"));
	}
	
	/** 
	 * Initializes the options in this panel.  Individual subpanels 
	 * are initialized for organizational purposes
	 */
	protected void initialize() {
		
		// Call order sets the vertical order of the panels: each panel uses a REMAINDER gridwidth
		// and therefore takes its own row. initTopPanel also creates barCombo, which initControls
		// needs.
		initTopPanel();
		initStylePanel();
		initCheckBoxPanel();
		
	}

	protected void initCheckBoxPanel() {
		
		// Zero rows with one column stacks the rows vertically with 5 px gaps.
		JPanel checkBoxPanel = new JPanel(new GridLayout(0, 1, 5,5));
		checkBoxPanel.setBorder(new EmptyBorder(5, 3, 5,3 ));
		
		//add watch for actual schedule
		actualOverlayCbx = new JCheckBox(RB.getStringResource(RB_KEY,"ActualOverlay.txt"));
		checkBoxPanel.add(actualOverlayCbx);
		actualOverlayCbx.addActionListener(new BarsTabCheckBoxListener());
		
		//add watch for slack time
		slackTimeCbx = new JCheckBox(RB.getStringResource(RB_KEY,"ShowSlackTime.txt"));
		checkBoxPanel.add(slackTimeCbx);
		GanttChartTableDataModel model = (GanttChartTableDataModel) ganttChart.getDataModel();
		
		//disable the slack option when styling by variable or legend categories
		if (model.getStyleByVariable() != null || ganttChart.getGraphModel().getLegendModel().getCategories() != null) {
			slackTimeCbx.setSelected(false);
			slackTimeCbx.setEnabled(false);
		} 
		slackTimeCbx.addActionListener(new BarsTabCheckBoxListener());
		
		//add custom data tips option
		JPanel barTipsPanel = new JPanel(new BorderLayout(5,5));
		barTipsCbx = new JCheckBox(RB.getStringResource(RB_KEY,"BarTips.txt"));
		// Added without a constraint, so the checkbox takes the CENTER region and the Custom
		// button sits to its east.
		barTipsPanel.add(barTipsCbx);
		barTipsCbx.addActionListener(new BarsTabCheckBoxListener());
		customTipsBtn = new JButton(RB.getStringResource(RB_KEY,"Custom.txt"));
		barTipsPanel.add(customTipsBtn, BorderLayout.EAST);
		customTipsBtn.addActionListener(new BarsTabButtonListener());
		checkBoxPanel.add(barTipsPanel);
		

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		// REMAINDER ends the row, so the next panel added starts below this one.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridheight = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1;
		constraints.weighty = 0;
		gridBagLayout.setConstraints(checkBoxPanel, constraints);
		add(checkBoxPanel);
		
	}

	protected void initStylePanel() {
		
		JPanel stylePanel = new JPanel();
		CompoundBorder border = new CompoundBorder( new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), 
				RB.getStringResource(RB_KEY,"Style.txt")), new EmptyBorder(5, 5, 5, 5));
		stylePanel.setBorder(border);
		
		stylePanel.setLayout(new GridLayout(0, 2, 5, 5));
		
		JLabel outlineLbl = new JLabel(RB.getStringResource(RB_KEY,"Outline.txt"));
		stylePanel.add(outlineLbl);
		
		outlineEditor = new ColorEditorComponent(null);
		stylePanel.add(outlineEditor);
		outlineEditor.addActionListener(new BarsTabColorListener());
		
		JLabel heightLbl = new JLabel(RB.getStringResource(RB_KEY,"Height.txt"));
		stylePanel.add(heightLbl);
		
		heightSlider = new JSlider();
		stylePanel.add(heightSlider);
		heightSlider.addChangeListener(new BarsTabChangeListener());
		// The listener is already attached here, but updateControls is still false during
		// construction, so these range changes do not reach the model.
		heightSlider.setMinimum(0);
		heightSlider.setMaximum(50);
		
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridheight = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1;
		constraints.weighty = 0;
		gridBagLayout.setConstraints(stylePanel, constraints);
		add(stylePanel);
		
	}
	

	
	/**
	 * Rebuilds the combo in one of two modes. Without a style-by variable that has a column name,
	 * it lists fixed schedule types backed by the model's own fill styles. Baseline, Resource,
	 * Actual and Break time are included only when their start and finish variables exist; Slack,
	 * Critical and Normal are always added. For example, with only actual variables set, the list
	 * is Actual, Slack, Critical, Normal.
	 */
	protected void updateCombo() {
		barCombo.removeAllItems();
		GanttChartDataModel dataModel = ganttChart.getDataModel();
		
		boolean colorBy = false;
		// colorBy stays false for any data model that is not a table model, which selects the
		// fixed schedule list.
		if (dataModel instanceof GanttChartTableDataModel) {
			Variable colorVar = ((GanttChartTableDataModel)dataModel).getStyleByVariable();
			colorBy = (colorVar != null && colorVar.getColumnName() != null);
		}
		
		if (!colorBy) {
			
			DataElementStyles dataElementStyles = ganttModel.getDataElementStyles();
			FillStyle baselineFill = dataElementStyles.getBaselineFillStyle();
			FillStyle resourceFill = dataElementStyles.getResourceFillStyle();
			FillStyle actualFill = dataElementStyles.getActualFillStyle();
			FillStyle normalFill = dataElementStyles.getNormalFillStyle();
			FillStyle slackFill = dataElementStyles.getSlackFillStyle();
			FillStyle criticalFill = dataElementStyles.getCriticalFillStyle();
			FillStyle breaktimeFill = dataElementStyles.getBreakTimeFillStyle();
			
			GanttChartTableDataModel data = (GanttChartTableDataModel) ganttChart.getDataModel();
			
			if (data.getBaselineFinishVariable() != null &&
					data.getBaselineStartVariable() != null) {
				barCombo.addItem(new SchedulePair(RB.getStringResource(RB_KEY,"Baseline.txt"), baselineFill));
			}
			
			if (data.getResourceFinishVariable() != null &&
					data.getResourceStartVariable() != null) {
				barCombo.addItem(new SchedulePair(RB.getStringResource(RB_KEY,"Resource.txt"), resourceFill));
			}
			
			if (data.getActualFinishVariable() != null &&
					data.getActualStartVariable() != null) {
				barCombo.addItem(new SchedulePair(RB.getStringResource(RB_KEY,"Actual.txt"), actualFill));
			}
			
			barCombo.addItem(new SchedulePair(RB.getStringResource(RB_KEY,"Slack.txt"), slackFill));
			barCombo.addItem(new SchedulePair(RB.getStringResource(RB_KEY,"Critical.txt"), criticalFill));
			barCombo.addItem(new SchedulePair(RB.getStringResource(RB_KEY, "Normal.txt"), normalFill));
			
			if ( data.getBreakTimeTableDataModel() != null && data.getBreakTimeTableDataModel().getStartVariable() != null && data.getBreakTimeTableDataModel().getFinishVariable() != null) {
				barCombo.addItem(new SchedulePair(RB.getStringResource(RB_KEY, "Breaktime.txt"), breaktimeFill));
			}
			
		} else {
			
			// In style-by mode each legend category gets a new FillStyle built from the color at
			// the same index. The filling loop writes into modFillStyles, which exists only when
			// there are category values, and it expects no more colors than categories.
			String[] categories = null;
			FillStyle[] modFillStyles = null;
			String[] legCatValues = ganttChart.getLegendCategoryValues();
			
			//get name of each category
			if (legCatValues != null && legCatValues.length > 0) {
				categories = new String[legCatValues.length];
				modFillStyles = new FillStyle[categories.length];
				for (int i = 0; i < legCatValues.length; i++) {
					categories[i] = (String) legCatValues[i];
				}
			}
			
			//get color for each category
			Color[] categoryColors = ganttChart.getLegendCategoryColors();
			if (categoryColors != null && categoryColors.length > 0) {
				Color[] col = new Color[categoryColors.length];
				for (int i = 0; i < categoryColors.length; i++) {
					col[i] = (Color) categoryColors[i];
					modFillStyles[i] = new FillStyle(col[i]);
				}
			}
			
			
			//set fill for each category
			if (categories != null && categories.length > 0 && modFillStyles != null) {
				for (int i = 0; i < categories.length; i++) {
					barCombo.addItem(new SchedulePair(categories[i], modFillStyles[i]));
				}
			}
			
			//update schedule fills
			if(modFillStyles != null){
				// Hands the model the same array whose FillStyle objects back the combo items, so
				// barEditor edits apply to those objects.
				ganttModel.getDataElementStyles().setFillStyles(modFillStyles);
			}
			
		}
		
	}

	protected void initTopPanel() {
		
		JPanel topPanel = new JPanel();
		topPanel.setLayout(new GridLayout(0, 1, 5, 5));
		CompoundBorder border = new CompoundBorder( new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), 
				RB.getStringResource(RB_KEY,"Schedules.txt")), new EmptyBorder(5, 5, 5, 5));
		topPanel.setBorder(border);
		
		barCombo = new JComboBox();
		// Runs before the combo listener is attached, so the first population produces no listener
		// calls.
		updateCombo();
		topPanel.add(barCombo);
		barCombo.addActionListener(new BarsTabComboListener());
		
		JPanel colorPanel = new JPanel(new GridLayout(0, 2, 5, 5));
		JLabel colorLbl = new JLabel(RB.getStringResource(RB_KEY, "Color.txt"));
		colorPanel.add(colorLbl);
		
		barEditor = new ColorEditorComponent(null);
		colorPanel.add(barEditor);
		barEditor.addActionListener(new BarsTabColorListener());
		
		topPanel.add(colorPanel);
		
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridheight = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1;
		constraints.weighty = 0;
		gridBagLayout.setConstraints(topPanel, constraints);
		add(topPanel);
		
	}
	

	
	/**
	 * Pairs a display name with a FillStyle owned elsewhere. toString returns the name, which the
	 * default JComboBox renderer shows.
	 */
	class SchedulePair {

		FillStyle scheduleFill;
		String scheduleName;
		
		public SchedulePair(String name, FillStyle fill) {
			scheduleName = name;
			scheduleFill = fill;
		}

		public String getScheduleName() {
			return scheduleName;
		}

		public FillStyle getScheduleFill() {
			return scheduleFill;
		}
		
		public String toString() {
			return scheduleName;
		}
		
	}
	
	class BarsTabComboListener implements ActionListener {

		public void actionPerformed(ActionEvent evt) {
			// Skips selection events fired while updateCombo rebuilds the items inside
			// initControls.
			if (!updateControls) return;
			Object source = evt.getSource();
			if (source == barCombo) {
				updateScheduleControls();
			}
			
		}
		
	}
	
	class BarsTabButtonListener implements ActionListener {

		public void actionPerformed(ActionEvent evt) {
			
			// Created only on the first click and then reused. The loop walks up the container
			// chain to the nearest Frame or Dialog, which becomes the dialog's owner.
			if (chartTipsDialog == null) {
				Component parent = BarsTab.this;
				while (parent != null &&
						!(parent instanceof Frame) &&
						!(parent instanceof Dialog)) {
					parent = parent.getParent();
				}
				
				
				if (parent instanceof Frame) {
					chartTipsDialog = new CustomChartTipsDialog((Frame)parent, ganttChart);
				} else {
					chartTipsDialog = new CustomChartTipsDialog((Dialog)parent, ganttChart);
				}
				
			}

			//this line must execute after the  previous if statement
			chartTipsDialog.setLocationRelativeTo(customTipsBtn);
			// Positioned next to the Custom button every time before it is shown.
			chartTipsDialog.setVisible(true);
			
		}
		
	}
	
	
		
    /**
     * Implementation of ChangeListener interface
     */ 
    class BarsTabChangeListener implements ChangeListener {
		
		public void stateChanged(ChangeEvent evt) {
			if (!updateControls) return; //dont let event occur if update in progress
			
			Object source = evt.getSource();
			
			if (source == heightSlider) {
				// The slider value becomes the padding in pixels; a value of 12 sets a 12 px
				// BaseLength.
				ganttModel.getTableAxisModel().setCellPadding(new BaseLength(heightSlider.getValue(), "px"));
			}
			
		}
		
	}
	
	
	class BarsTabColorListener implements ActionListener {

		public void actionPerformed(ActionEvent evt) {
			
			// Ignores setColor calls made by initControls and updateScheduleControls while the
			// controls are being loaded.
			if (!updateControls) return;
			Object source = evt.getSource();
			
			// The outline color goes into the shared outline line style. A bar color goes into the
			// FillStyle of the selected combo item, which is the fill object the combo item was
			// built from.
			if (source == outlineEditor) {
				ganttModel.getDataElementStyles().getOutlineLineStyle().
				setColor( outlineEditor.getColor());
			} else if (source == barEditor) {
				((SchedulePair)barCombo.
						getSelectedItem()).
						getScheduleFill().
						setSolidFillColor(barEditor.getColor());
			}
		}
		
	}
	
	
	class BarsTabCheckBoxListener implements ActionListener {

		public void actionPerformed(ActionEvent evt) {
			
			// No updateControls check is needed here, because JCheckBox.setSelected fires no
			// ActionEvent; only user clicks reach this listener.
			Object source = evt.getSource();
			
			if (source == actualOverlayCbx) {
				ganttModel.setActualBarOverlaid(actualOverlayCbx.isSelected());
			} 
			
			if (source == barTipsCbx) {
				ganttModel.getDataTipModel().setVisible(barTipsCbx.isSelected());
				// Keeps the Custom button usable only while data tips are visible, the same rule
				// initControls applies when loading.
				customTipsBtn.setEnabled(barTipsCbx.isSelected());
			}
			
			if (source == slackTimeCbx) {
				ganttModel.setSlackTimeEnabled(slackTimeCbx.isSelected());
			} 
			
		}
		
	}

}
