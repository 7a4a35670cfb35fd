package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.graphics.util.componentsui.GraphUtil;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Tab with highlight color, outline level, color and thickness, and chart tips controls. It holds
 * no chart, and its save and restore methods do nothing.
 */
public class GeneralPropertiesTab extends JPanel
{
	public static final String RB_KEY = "GeneralPropertiesTab."; // resources
   
	// Keep track of controls so valueChanged events are ignored 
	// during initialization
	boolean updateControls = false;
   
	// Controls
	GridBagLayout gridBagLayout = new GridBagLayout();
	
	JComboBox levelCombo;
	ColorEditorComponent outlineColorEditor;
	JComboBox thicknessCombo;
	JCheckBox chartTipsCbx;
	JTextField highlightColorTxt;
   
	/**
	 * Constructor
	 */
	public GeneralPropertiesTab()
	{
		// Setup the parent.
		setLayout(gridBagLayout);

		// setup the GUI components for the panel
		initialize();

		// Init controls
		initControls();
         
		// Update controls
		updateControls = true;
	}

	/**
	 * Initialize controls
	 */
	protected void initControls()
	{
		initControls(false);
	}

	/**
	 * Initialize controls
	 */
	protected void initControls(boolean saveChart)
	{
		// Keep track of controls being initialized so valueChanged
		// events are not forwarded along
		boolean tempUpdate = updateControls;
		// Same guard as in the other tab: listener updates stay off while controls are filled,
		// then the previous value is restored.
		updateControls = false;

		   
		if (saveChart) saveChart();
      
		// Setup so updates are allowed
		updateControls = tempUpdate;
	}

	/**
	 * Save the settings of the chart being manipulated in case the user
	 * cancels out of the control
	 */
	protected void saveChart()
	{
	}
   
	/**
	 * Restore the settings of the chart being manipulated to cancel
	 * changes
	 */
	public void restoreChart()
	{
	}

	/**
	 * Initialize GUI components for this panel.
	 */
	protected void initialize()
	{
	   JPanel panel = new JPanel(new GridLayout(0, 2, 5, 5));
	   panel.setBorder(new EmptyBorder(10, 10, 10, 10));
	   
	   // Highlight Color
	   String highlightColorString = RB.getStringResource(RB_KEY, "HighlightColor.txt"); 
	   JLabel highlightColorLbl = new JLabel(Util.getLabelWithoutMnemonic(highlightColorString));
	   GraphUtil.setMnemonic(highlightColorLbl, highlightColorString);
	   panel.add(highlightColorLbl);
	   highlightColorTxt = new JTextField();
	   panel.add(highlightColorTxt);
	   
	   GridBagConstraints constraints = new GridBagConstraints();
	   constraints.anchor = GridBagConstraints.WEST;
	   constraints.gridwidth  = GridBagConstraints.REMAINDER;
	   constraints.gridheight = 1;
	   constraints.fill = GridBagConstraints.HORIZONTAL;
	   constraints.weightx = 1.0;
	   constraints.weighty = 0;
	   // Each row spans the full width with REMAINDER and stretches horizontally, so the panels
	   // stack one per row at the top.
	   gridBagLayout.setConstraints(panel, constraints);
	   
	   add(panel);
	   
	   initOutlinesPanel();
	   
	   // Chart Tips
	   panel = new JPanel(new GridLayout(0, 1, 5, 5));
	   panel.setBorder(new EmptyBorder(5, 5, 5, 5));
	   
	   String chartTipsString = RB.getStringResource(RB_KEY, "ChartTips.txt");
	   chartTipsCbx = new JCheckBox(Util.getLabelWithoutMnemonic(chartTipsString));
	   GraphUtil.setMnemonic(chartTipsCbx, chartTipsString);
	   panel.add(chartTipsCbx);

	   constraints = new GridBagConstraints();
	   constraints.anchor = GridBagConstraints.WEST;
	   constraints.gridwidth  = GridBagConstraints.REMAINDER;
	   constraints.gridheight = 1;
	   constraints.fill = GridBagConstraints.HORIZONTAL;
	   constraints.weightx = 1.0;
	   constraints.weighty = 0;
	   gridBagLayout.setConstraints(panel, constraints);
	   
	   add(panel);
	}
   
   /**
    * Setup the outlines panel which has the Level, Color, and Thickness
    */
   protected void initOutlinesPanel()
   {
	   // Panels
	   JPanel topPanel = new JPanel();
	   topPanel.setLayout(new GridLayout(0, 2, 5, 5));
	   CompoundBorder border = new CompoundBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), 
	      RB.getStringResource(RB_KEY, "Outlines.txt")), new EmptyBorder(5, 5, 5, 5));
	   topPanel.setBorder(border);

	   // Level
	   String levelString = RB.getStringResource(RB_KEY, "Level.txt");
	   JLabel levelLbl = new JLabel(Util.getLabelWithoutMnemonic(levelString));
	   topPanel.add(levelLbl);
	   GraphUtil.setMnemonic(levelLbl, levelString);
	   levelCombo = new JComboBox();
	   topPanel.add(levelCombo);
	   levelLbl.setLabelFor(levelCombo);
      
	   // Color
	   String colorString = RB.getStringResource(RB_KEY, "Color.txt");
	   JLabel colorLbl = new JLabel(Util.getLabelWithoutMnemonic(colorString));
	   topPanel.add(colorLbl);
	   GraphUtil.setMnemonic(colorLbl, colorString);
	   
	   // Color Editor
	   outlineColorEditor = new ColorEditorComponent(null);
	   topPanel.add(outlineColorEditor);
	   colorLbl.setLabelFor(outlineColorEditor);
      
	   // Thickness
	   String thicknessString = RB.getStringResource(RB_KEY, "Thickness.txt");
	   JLabel thicknessLbl = new JLabel(Util.getLabelWithoutMnemonic(thicknessString));
	   topPanel.add(thicknessLbl);
	   GraphUtil.setMnemonic(thicknessLbl, thicknessString);
	   
	   // Thickness Combo
	   JComboBox thicknessCombo = new JComboBox();
	   topPanel.add(thicknessCombo);
	   thicknessLbl.setLabelFor(thicknessCombo);
   
	   GridBagConstraints constraints = new GridBagConstraints();
	   constraints.anchor = GridBagConstraints.WEST;
	   constraints.gridwidth  = GridBagConstraints.REMAINDER;
	   constraints.gridheight = 1;
	   constraints.fill = GridBagConstraints.HORIZONTAL;
	   constraints.weightx = 1.0;
	   constraints.weighty = 0;
	   // These constraints match the other rows, so the outlines panel sits full width between the
	   // highlight row and the chart tips row.
	   gridBagLayout.setConstraints(topPanel, constraints);
      
	   add(topPanel);
	}
}
