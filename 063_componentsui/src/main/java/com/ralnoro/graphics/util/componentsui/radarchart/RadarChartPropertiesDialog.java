package com.ralnoro.graphics.util.componentsui.radarchart;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.components.radarchart.RadarChartDataModel;
import com.ralnoro.graphics.components.radarchart.RadarChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.BIPGraphPropertiesDialog;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JPanel;

/**
        The RadarChartPropertiesDialog edits properties that are specific to the radar chart
        component.
*/
public class RadarChartPropertiesDialog extends BIPGraphPropertiesDialog 
{
	
	private static final String RB_KEY = "RadarChartPropertiesDialog.";
	
	protected RadarChartPropertiesPanel radarChartPropertiesPanel;
	
	/**
	 * Constructor that does not specify an owner frame. 
	 *
	 * @param g the radar chart graph object.
	 */
	public RadarChartPropertiesDialog(Graph g)
	{
		// The cast picks the Frame constructor, because a bare null would match both the Frame and
		// the Dialog overloads.
		this((Frame) null, g);
	}

	/**
	 * Constructor that specifies an owner frame. 
	 *
	 * @param owner the owner frame.
	 * @param g the radar chart graph object.
	 */
	public RadarChartPropertiesDialog(Frame owner, Graph g)
	{		
		super (owner, g);
	}

	/**
	 * Constructor that specifies an owner dialog. 
	 *
	 * @param owner the owner dialog.
	 * @param g the radar chart graph object.
	 */
	public RadarChartPropertiesDialog(Dialog owner, Graph g)
	{		
		super (owner, g);
	}

	/**
	 * Override to create the radar chart tab and add it the the tabbed pane. 
	 */
	protected void addChartSpecificTabs()
	{
		// Create and add the chart specific properties tab
		String radarPropertiesTitle = RB.getStringResource(RB_KEY, "RadarProperties.txt");
		// The panel is stored in a field because updateTab, saveChart and onCancel all use it
		// later.
		radarChartPropertiesPanel = new RadarChartPropertiesPanel(radarPropertiesTitle);
		radarChartPropertiesPanel.setObject(graph);
		tabs.add(radarChartPropertiesPanel, radarPropertiesTitle);
	}

	/**
	 * Override to create the data tab for a radar chart
	 */
	protected void addDataTab()
	{
		// Create a radar chart data panel
        String dataPanelTitle = "";
        // An empty title is passed to the data panel. It is bound to the graph before the table is
        // set.
        dataPanel = new RadarChartDataOptionsPanel(dataPanelTitle);
        dataPanel.setObject(graph);
        if (graph instanceof RadarChart)
        {        	
        	RadarChartDataModel dataModel = ((RadarChart)graph).getDataModel();
	        // The data tab is added only when the graph is a RadarChart whose model is a table
	        // model. In every other case, dataPanel is created but never added.
	        if (dataModel instanceof RadarChartTableDataModel)
	        {
	        	RadarChartTableDataModel tableModel = (RadarChartTableDataModel)dataModel;
	        	dataPanel.setTable(tableModel.getModel());
	        	// The table must be set before updateTable and before super.addDataTab runs.
	        	dataPanel.updateTable();
	            super.addDataTab();
	        }
        }
	}
	
	/**
	 * Update any tab specific data here.
	 * 
	 * @param tab the tab being shown
	 */
	public void updateTab(JPanel tab) 
	{
	    // The radar tab refreshes its own controls; every other tab is handled by the parent
	    // dialog.
	    if (tab == radarChartPropertiesPanel)
	    	radarChartPropertiesPanel.initControls();
	    else
	    	super.updateTab(tab);	    	
	}

    /**
     * Passes the call to BIPGraphPropertiesDialog, then saves the radar chart properties.
     */
    protected void saveChart()
    {
    	super.saveChart();
        // This assumes addChartSpecificTabs has already created the panel; if it has not, this
        // call throws NullPointerException.
        radarChartPropertiesPanel.saveChart();
    }

    /**
     * Passes the call to BIPGraphPropertiesDialog, then restores the radar chart properties.
     */
    protected void onCancel()
    {
        super.onCancel();
        // The radar panel is restored after the base cancel handling runs.
        radarChartPropertiesPanel.restoreChart();
    }
}
