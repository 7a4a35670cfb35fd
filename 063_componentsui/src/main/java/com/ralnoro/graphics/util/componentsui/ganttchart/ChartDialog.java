package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * This class represents the options dialog for a Gantt Chart
 */
public class ChartDialog extends JDialog {
	
	public static final String RB_KEY = "ChartDialog.";
	
	//main tabbed pane
	JTabbedPane tabs = new JTabbedPane();
	
	//buttons
	JButton cancelBtn;
	JButton okBtn;
	JButton applyBtn;
	
	//individual dialog panels
	BarsTab barsTab;
	MarkersTab markersTab;
	ConnectionsTab connectionsTab;
	
	GanttChartModel ganttModel;
	GanttChart ganttChart;

    /**
     * Chart dialog constructor
     * @param parent SWING Frame object 
     * @param newModel GanttChart object to modify
     */
	public ChartDialog(Frame parent, GanttChart newModel) {
		super(parent);
		createDialog(newModel);
	}


    /**
     * Chart dialog constructor
     * @param parent SWING Dialog object 
     * @param newModel GanttChart object to modify
     */
	public ChartDialog(Dialog parent, GanttChart newModel) {
		super(parent);
		createDialog(newModel);
	}

	/**
	 * Constructs the dialog, initializes all controls, and sets values based on the original model
	 * @param chart GanttChart object to modify
	 */
	private void createDialog(GanttChart chart) {
		
		// Modal, so setVisible(true) blocks until OK or Cancel hides the dialog.
		setResizable(false);
		setModal(true);
		
		ganttModel = chart.getGraphModel();
		ganttChart = chart;
		
		this.setTitle(RB.getStringResource(RB_KEY, "Chart.txt"));
		
		getContentPane().setLayout(new BorderLayout(10,10));
		
		//instantiate individual tabs
		barsTab = new BarsTab(ganttChart);
		markersTab = new MarkersTab(ganttChart);
		connectionsTab = new ConnectionsTab(ganttChart);

		//set up tabs
		tabs.setBorder(new EmptyBorder(10,10,0,10));
		
		tabs.addTab(RB.getStringResource(RB_KEY, "Bars.txt"), barsTab);
		tabs.addTab(RB.getStringResource(RB_KEY, "Markers.txt"), markersTab);
		tabs.addTab(RB.getStringResource(RB_KEY, "Connections.txt"), connectionsTab);
		
		//set up buttons
		JPanel buttonPanel = getButtonPanel();
		
		//add to content pane
		getContentPane().add(tabs);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		
		pack();
		// Width is fixed at 300 px; only the packed height is kept.
		setSize(300, (int)this.getSize().getHeight());
	}
	
//	set up button panel and listeners
	private JPanel getButtonPanel() {
		JPanel buttonPanel = new JPanel();
		GridLayout gridLayout = new GridLayout(1,3,5,5);
		buttonPanel.setLayout(gridLayout);
		buttonPanel.setBorder(new EmptyBorder(0,10,10,10));
		
		JLabel filler = new JLabel();
		cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
		okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));
		
		buttonPanel.add(filler);
		buttonPanel.add(okBtn);
		buttonPanel.add(cancelBtn);
		
		ReferenceLinesDialogButtonListener listener = new ReferenceLinesDialogButtonListener();
		okBtn.addActionListener(listener);
		
		cancelBtn.addActionListener(listener);
		
		return buttonPanel;
	}
	
	/**
	 * Overriding set visible to initialize all controls in each panel
	 */
	public void setVisible(boolean visible) {
		if (visible) {
			
			barsTab.initControls(true);
			markersTab.initControls(true);
			connectionsTab.initControls(true);
			
		}
		super.setVisible(visible);
	}
	
	/**
	 * When cancel button is clicked, revert to 
	 * saved model settings
	 */
	protected void restoreChart() {
		
		barsTab.restoreChart();
		markersTab.restoreChart();
		connectionsTab.restoreChart();
		
	}
	
	
	/**
	 * Listener for the OK and Cancel buttons of this dialog
	 */
	class ReferenceLinesDialogButtonListener implements ActionListener {

		/**
		 * Edits are already live, so OK needs only to hide the dialog; Cancel first restores the
		 * snapshot in every tab.
		 */
		public void actionPerformed(ActionEvent evt) {
			JButton source = (JButton) evt.getSource();
			
			if (source == cancelBtn) {
				restoreChart();
			}
			
			setVisible(false);
		}
		
	}
}
