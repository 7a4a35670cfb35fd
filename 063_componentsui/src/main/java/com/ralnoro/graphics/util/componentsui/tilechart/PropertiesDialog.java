/*
 * Modal, fixed-width dialog with two tabs, one for chart properties and one for legend properties,
 * both built around the same TileChart. Showing it makes each tab reload its controls from the
 * chart. OK only hides the dialog, while Cancel first has each tab restore the chart and then
 * hides it. Every label is looked up through RB under the PropertiesDialog. prefix.
 */
package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.graphics.components.tilechart.TileChart;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/** Dialog that edits Chart properties.
*
*
*/

@SuppressWarnings("serial")
public class PropertiesDialog extends JDialog {
	/**
	 * Prefix joined to each sub-key in RB lookups, giving keys such as PropertiesDialog.OK.txt.
	 */
	public static final String RB_KEY = "PropertiesDialog.";
	JTabbedPane tabs = new JTabbedPane();
	JButton cancelBtn;
	JButton okBtn;
	ChartPropertiesTab generalTab;
	LegendPropertiesTab legendTab;
	TileChart tileChart;

	public PropertiesDialog(Frame parent,TileChart chart) {
		super(parent);
		createDialog(chart);
	}

	public PropertiesDialog(Dialog parent,TileChart chart) {
		super(parent);
		createDialog( chart);
	}

	/**
	 * Shared by both constructors. The chart must be stored before the tabs are built, because
	 * each tab is constructed from this.tileChart.
	 */
	private void createDialog(TileChart chart) {
		this.setResizable(false);
		this.setModal(true);
		this.tileChart = chart;
		this.setTitle(RB.getStringResource(RB_KEY, "Properties.txt"));
		
		this.getContentPane().setLayout(new BorderLayout(10,10)); 

		generalTab = new ChartPropertiesTab(this.tileChart);
		legendTab = new LegendPropertiesTab(this.tileChart);

		tabs.addTab(RB.getStringResource(RB_KEY, "Chart.txt"),generalTab);
		tabs.addTab(RB.getStringResource(RB_KEY, "Legend.txt"),legendTab);
		tabs.setBorder(new EmptyBorder(10,10,0,10));

		JPanel buttonPanel = getButtonPanel();
		buttonPanel.setBorder(new EmptyBorder(0,10,10,10));

		this.getContentPane().add(tabs);
		this.getContentPane().add(buttonPanel,BorderLayout.SOUTH);

		// Packing first sizes the dialog to its content, so the next line can keep the packed
		// height while forcing the width to 250 pixels.
		this.pack();
		this.setSize(250,this.getSize().height);
	}

	private JPanel getButtonPanel() {
		JPanel buttonPanel = new JPanel(new BorderLayout(5,5));
		cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
		okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));
		
		JPanel panel = new JPanel(new GridLayout(0,2,5,5));
		panel.add(okBtn);
		panel.add(cancelBtn);
		buttonPanel.add(panel,BorderLayout.EAST);

		ReferenceLinesDialogButtonListener listener = new ReferenceLinesDialogButtonListener();
		okBtn.addActionListener(listener);
		cancelBtn.addActionListener(listener);

		return buttonPanel; 
	}

	/**
	 * Both tabs are reloaded on every show, not only the first, so a reused dialog reflects the
	 * chart's current state. Because the dialog is modal, showing blocks until a button hides it.
	 */
	public void setVisible(boolean visible) {
		if (visible) {
			generalTab.initControls(true);
			legendTab.initControls(true);
		} 
		super.setVisible(visible);
	}

	protected void restoreChart() {
		generalTab.restoreChart();
		legendTab.restoreChart();
	}
 
	class ReferenceLinesDialogButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			JButton source = (JButton) evt.getSource();
			
			// Only Cancel asks the tabs to restore the chart; OK skips this and goes straight to
			// hiding.
			if (source == cancelBtn) {
				restoreChart();
			}

			setVisible(false);
		}
	} // end of ReferenceLinesDialogButtonListener class
} //End of PropertiesDialog class
