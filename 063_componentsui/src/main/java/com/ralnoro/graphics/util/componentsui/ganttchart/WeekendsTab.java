/*
 * Edits the weekend band fill of a Gantt chart's date axis, covering whether it shows, its color,
 * and a semi-transparent option. Listeners write each change into the model's FillStyle as it
 * happens. saveChart and restoreChart keep and reapply a copy for a caller, and this class never
 * calls them itself. The panel stores semi-transparency as the fill's alpha and keeps the color
 * editor at the opaque RGB value. The updateControls flag suppresses listener writes while
 * initControls loads the model into the controls.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class WeekendsTab extends JPanel {
	
	/**
	 * Passed as the first argument of every string lookup in this tab.
	 */
	public final static String RB_KEY = "WeekendsTab.";
	GanttChartModel ganttModel;
	
	JCheckBox showWeekendsCbx;
	
	JLabel colorLbl;
	ColorEditorComponent colorEditor;
	
	JCheckBox semiTransparentCbx;
	
	/**
	 * Stays null until saveChart runs, so saveChart must come before restoreChart.
	 */
	FillStyle weekendFillSaved;
	
	/**
	 * While false, both listeners return at once. It stays false until the constructor has loaded
	 * the controls.
	 */
	boolean updateControls = false;
	
	public WeekendsTab(GanttChartModel newModel) {
		ganttModel = newModel;
		initialize();
		initControls();
		updateControls = true;
	}
	
	public void saveChart() {
		weekendFillSaved = new FillStyle();
		weekendFillSaved.apply(ganttModel.getDateAxisModel().getWeekendBandFillStyle());
	}
	
	public void restoreChart() {
		ganttModel.getDateAxisModel().getWeekendBandFillStyle().apply(weekendFillSaved);
	}
	
	/**
	 * Any alpha other than 255 counts as semi-transparent. The one-argument Color constructor
	 * drops the alpha, so a fill of (200,200,200,40) checks the box and gives the editor an opaque
	 * (200,200,200).
	 */
	protected void initControls() {
		boolean tempUpdate;
		
		tempUpdate = updateControls;
		updateControls = false;
		
		Color solidFill;
		solidFill = ganttModel.getDateAxisModel().getWeekendBandFillStyle().getSolidFillColor();
		semiTransparentCbx.setSelected(solidFill.getAlpha() != 255);
		solidFill = new Color(solidFill.getRGB());
		colorEditor.setColor(solidFill);
		
		// Style controls are greyed out whenever the band is hidden.
		boolean enabled = ganttModel.getDateAxisModel().getWeekendBandFillStyle().isVisible();
		showWeekendsCbx.setSelected(enabled);
		enableWeekendControls(enabled);
		
		updateControls = tempUpdate;
	}
	
	/**
	 * The blank label fills the BorderLayout centre, so the top panel keeps its preferred height
	 * at the top.
	 */
	protected void initialize() {
		setLayout(new BorderLayout(5,5));
		setBorder(new EmptyBorder(5,5,5,5));
		initTopPanel();
		add(new JLabel());
	}
	
	/**
	 * These overridable hooks are called from initTopPanel. Each runs right after its control is
	 * created, because the control field is null before that.
	 */
	protected String getCbxTxt() {
		return RB.getStringResource(RB_KEY, "ShowWeekends.txt");
	}
	
	protected void addShowCbxListener() {
		showWeekendsCbx.addActionListener(new WeekendsTabCheckBoxListener());
	}
	
	protected void addColorListener() {
		colorEditor.addActionListener(new WeekendsTabColorListener());
	}
	
	protected void addTransparentListener() {
		semiTransparentCbx.addActionListener(new WeekendsTabCheckBoxListener());
	}
	
	protected void initTopPanel() {
		JPanel panel = new JPanel();
		EmptyBorder eborder = new EmptyBorder(5, 5, 5, 5);
		panel.setBorder(eborder);
		
		// Layout
		panel.setLayout(new BorderLayout(5, 5));

		JPanel checkboxPanel = new JPanel(new BorderLayout());
		checkboxPanel.setBorder(new EmptyBorder(0,3,0,0));
		showWeekendsCbx = new JCheckBox(getCbxTxt());
		
		checkboxPanel.add(showWeekendsCbx);		
		panel.add(checkboxPanel, BorderLayout.NORTH);
		addShowCbxListener();
		
		
		JPanel colorPanel = new JPanel();		
		CompoundBorder border = new CompoundBorder(
			new TitledBorder(
				new EtchedBorder(), 
				RB.getStringResource(RB_KEY, "Style.txt")), 
				new EmptyBorder(5, 5, 5, 5));
		colorPanel.setBorder(border);
		colorPanel.setLayout(new GridLayout(0, 1, 5, 5));

		// grid layout gives the label and the color editor the same height
		JPanel colorControlPanel = new JPanel(new GridLayout(0, 2, 5, 5));		
		colorLbl = new JLabel(RB.getStringResource(RB_KEY, "Color.txt"));
		colorControlPanel.add(colorLbl);		
		colorEditor = new ColorEditorComponent(null);
		colorControlPanel.add(colorEditor);		
		colorPanel.add(colorControlPanel);
		addColorListener();
		
		semiTransparentCbx = new JCheckBox(RB.getStringResource(RB_KEY, "SemiTransparent.txt"));
		colorPanel.add(semiTransparentCbx);
		addTransparentListener();
		
		panel.add(colorPanel);
		
		add(panel, BorderLayout.NORTH);
	}

	/**
	 * The show checkbox itself stays enabled, so the band can always be switched back on.
	 */
	public void enableWeekendControls(boolean enabled) {
		colorLbl.setEnabled(enabled);
		colorEditor.setEnabled(enabled);
		semiTransparentCbx.setEnabled(enabled);
	}
	
	/**
	 * Toggling show rewrites the color, at alpha 40 if the semi-transparent box is checked, and
	 * then sets visibility. Toggling semi-transparent stores either the editor color at alpha 40
	 * or the editor color unchanged.
	 */
	class WeekendsTabCheckBoxListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if(!updateControls) return;
			
			Object source = evt.getSource();
			
			if(source == showWeekendsCbx) {
				boolean enabled = showWeekendsCbx.isSelected();
				Color weekendFill = colorEditor.getColor();
				if(semiTransparentCbx.isSelected()) {
					weekendFill = new Color(weekendFill.getRed(), weekendFill.getGreen(), weekendFill.getBlue(), 40);
				}
				ganttModel.getDateAxisModel().getWeekendBandFillStyle().setSolidFillColor(weekendFill);
				ganttModel.getDateAxisModel().getWeekendBandFillStyle().setVisible(enabled);
				enableWeekendControls(enabled);
			} else if(source == semiTransparentCbx) {
				boolean enabled = semiTransparentCbx.isSelected();
				if(enabled) {					
					Color weekendFill = colorEditor.getColor();
					weekendFill = new Color(weekendFill.getRed(), weekendFill.getGreen(), weekendFill.getBlue(), 40);
					ganttModel.getDateAxisModel().getWeekendBandFillStyle().setSolidFillColor(weekendFill);
				} else {
					Color weekendFill = colorEditor.getColor();
					ganttModel.getDateAxisModel().getWeekendBandFillStyle().setSolidFillColor(weekendFill);
				}
			}
		}
	}
	
	
	/**
	 * Stores the chosen color, at alpha 30 when the semi-transparent box is checked.
	 */
	class WeekendsTabColorListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if(!updateControls) return;
			
			Object source = evt.getSource();
			
			if(source == colorEditor) {
				
				Color weekendFill = colorEditor.getColor();
				if(semiTransparentCbx.isSelected()) {
					weekendFill = new Color(weekendFill.getRed(), weekendFill.getGreen(), weekendFill.getBlue(), 30);
				}
				ganttModel.getDateAxisModel().getWeekendBandFillStyle().setSolidFillColor(weekendFill);
			} 
		}
	}
}
