/*
 * Provides a tabbed properties editor for a Graph whose panels can save and restore the graph's
 * settings. initDialog builds the OK/Cancel row and then the tabs in this order: graph,
 * subclass-specific tabs, axis, legend and, if dataPanel was set, data. Each time the dialog is
 * shown, saveChart asks every built panel to save; Cancel asks them to restore before disposing,
 * while OK only disposes. Selecting a tab makes the axis, graph or legend panel reload its
 * controls.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.Graph;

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
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class BIPGraphPropertiesDialog
                                  extends JDialog
                               implements ActionListener
{
	/**
	 * No owner is given, so the no-argument JDialog constructor runs implicitly.
	 */
	public BIPGraphPropertiesDialog(Graph graph) 
	{
		initDialog(graph);
	}
	
	public BIPGraphPropertiesDialog(Dialog owner, 
			                        Graph graph)
	{
		super(owner);	
		initDialog(graph);
	}
	
	public BIPGraphPropertiesDialog(Frame owner, 
									Graph graph)
	{
		super(owner);
		initDialog(graph);
	}
	
	/**
	 * Saving on every show, not once at construction, means a later Cancel restores what the
	 * panels saved when the dialog was last made visible.
	 */
	public void setVisible(boolean visibility)
	{
		if (visibility)
		{
			saveChart();
		}
		super.setVisible(visibility);
	}
	
    private static final String RB_KEY = "BIPGraphDialog.";
    
    protected JButton okButton;
    protected JButton cancelButton;
	/**
	 * Field initializers run after the super constructor but before the constructor body, so tabs
	 * already exists when initDialog is called from a constructor.
	 */
	protected JTabbedPane tabs = 
		new JTabbedPane();
		
	GraphPropertiesPanel   graphPanel;
	AxisPropertiesPanel    axisPanel;
	LegendPropertiesPanel  legendPanel;
	protected DataOptionsPanel     dataPanel;
	FillTypeDialog 		   fillTypeDialog;
	protected Graph     	graph;
			
	public void initDialog(Graph thisGraph)
	{
		this.setResizable(false);
		this.graph = thisGraph;
		// One FillTypeDialog, owned by a fresh ownerless JDialog, is shared by the graph and
		// legend panels.
		this.fillTypeDialog = new FillTypeDialog(new JDialog());
		this.getContentPane().setLayout(new BorderLayout());
		addButtonPanel();
		addPropertiesTabs();
	}

	protected void addPropertiesTabs()
	{
		addGraphTab();
		addChartSpecificTabs();
		addAxisTab();
		addLegendTab();	
		addDataTab();
		tabs.setBorder(new EmptyBorder(10,10,10,10));

		getContentPane().add(tabs, BorderLayout.CENTER);
			
		// Attached only after all tabs are added, so the selection change caused by inserting the
		// first tab does not call updateTab during construction.
		tabs.addChangeListener(new TabListener());
	}
	
	protected void addLegendTab()
	{
        String tabTitle = 
            RB.getStringResource(RB_KEY, "LegendProperties.txt");
        
		legendPanel = new LegendPropertiesPanel(tabTitle, fillTypeDialog);
		legendPanel.setObject(this.graph);
		this.tabs.add(legendPanel, tabTitle);
	}
	
	/**
	 * Called between the graph and axis tabs, so subclass tabs come second in tab order.
	 */
	protected abstract void addChartSpecificTabs();

	protected void addDataTab()
	{
		// The data tab appears only if dataPanel was assigned before this runs, for example inside
		// addChartSpecificTabs, which is called earlier; otherwise no data tab is added.
		if ( dataPanel != null )
		{
			String msg = 
				RB.getStringResource(RB_KEY, "DataProperties.txt");

			this.tabs.add(dataPanel, msg);
		}
	}

	protected void addAxisTab()
	{
        String tabTitle = RB.getStringResource(RB_KEY,"AxisProperties.txt");
        
        // create the panel with the 'Axis Properties' content
        axisPanel = new AxisPropertiesPanel(tabTitle);           
        
        // tell the panel what object we are trying to edit
        axisPanel.setObject(this.graph);     
        
        // add the panel as a tab
        tabs.add(axisPanel, tabTitle);
	}
	
	
	protected void addGraphTab()
	{
        String tabTitle = 
        	RB.getStringResource(RB_KEY, "GraphProperties.txt");
        
		graphPanel = new GraphPropertiesPanel(tabTitle, fillTypeDialog);
		graphPanel.setObject(this.graph);
		this.tabs.add(graphPanel, tabTitle);
	}

	protected void addButtonPanel()
	{
		JPanel panel = new JPanel(new GridLayout(0,2,5,5));
		
	    okButton = new JButton
	    	(RB.getStringResource
	    		(RB_KEY, "OK.txt"));
	    okButton.addActionListener(this);
		
	    cancelButton = new JButton
	    		(RB.getStringResource
	    			(RB_KEY, "Cancel.txt"));
	    cancelButton.addActionListener(this);
		
	    panel.add(okButton);
	    panel.add(cancelButton);
	    
	    JPanel buttonPanel = new JPanel(new BorderLayout());
	    buttonPanel.add(panel, BorderLayout.EAST);
	    buttonPanel.setBorder(new EmptyBorder(0,10,10,10));
	    getContentPane().add(buttonPanel, BorderLayout.SOUTH);
	}

    /*********************************************************
	 *
	 *  E V E N T   L I S T E N E R S
	 *
	 *********************************************************/
	
	public void actionPerformed(ActionEvent e)
	{
		if ( e.getSource().equals(okButton) )
		{
			onOk();
		}
		else if ( e.getSource().equals(cancelButton))
		{
			onCancel();
		}
	}

	protected void onOk()
	{
		this.dispose();
	}
	
	/**
	 * Each panel is null-checked because a subclass may override a tab method and never build that
	 * panel.
	 */
	protected void saveChart()
	{
		if ( axisPanel != null )
		{
			axisPanel.saveChart();
		}
		if ( graphPanel != null )
		{
			graphPanel.saveChart();
		}
		if ( legendPanel != null )
		{
			legendPanel.saveChart();
		}
		if ( dataPanel != null )
		{
			dataPanel.saveChart();
		}
	}
	
	protected void onCancel()
	{
		if ( axisPanel != null )
		{
			axisPanel.restoreChart();
		}
		if ( graphPanel != null )
		{
			graphPanel.restoreChart();
		}
		if ( legendPanel != null )
		{
			legendPanel.restoreChart();
		}
		if ( dataPanel != null )
		{
			dataPanel.restoreChart();
		}
	
		this.dispose(); 
	}

	
	/**
	 * Only the axis, graph and legend panels reload; the data panel and subclass tabs are left as
	 * they are.
	 */
	public void updateTab(JPanel currentTab)
	{
		if ( currentTab == axisPanel )
		{
			axisPanel.initControls();
		}
		else if ( currentTab == graphPanel )
		{
			graphPanel.initControls();
		}
		else if ( currentTab == legendPanel )
		{
			legendPanel.initControls();
		}
	}
	class TabListener implements ChangeListener
	{
		public void stateChanged(ChangeEvent evt)
		{
			 // The cast requires every tab component to be a JPanel.
			 JPanel currentTab = (JPanel) tabs.getSelectedComponent();
			 updateTab(currentTab);
		}
	}
}
