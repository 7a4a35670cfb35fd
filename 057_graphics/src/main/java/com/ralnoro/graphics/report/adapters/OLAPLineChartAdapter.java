package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartOLAPDataModel;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Plot;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * An adapter for converting LineChart reportGraph representations into
 * <code>LineChartOLAPDataModel</code> constructs for rendering a LineChart.
 * 
 * The role information embedded in the  
 * reports model representation of the reportGraph is examined, and stored into 
 * the LineChartOLAPDataModel for the display aspects of LineChart to use.  
 * Response roles are mapped to the left or right response axis; tip and 
 * auxiliary roles are taken from the primary data set only.
 * 
 *
 */
public class OLAPLineChartAdapter extends OLAPGraphAdapter
{


	/**
	 *  Convenience method for returning an object representing the reportGraph as a 
	 *  JComponent.
	 * 
	 *@param  reportGraph The LineChart reportGraph to render.
	 *@return A LineChart component that can be used to view the LineChart reportGraph.
	 */
	public static LineChart adapt(Graph reportGraph)
	{
		OLAPDataSetInterface data = getGraphOLAPDataSet(reportGraph);
		return adapt(reportGraph, data);
	}


/**
	 *  Convenience method for returning an object representing the reportGraph as a
	 *  JComponent.  In this form of the method, the dataMap object can be queried to
	 *  retrieve the correct data source for the reportGraph.  This is necessary if the
	 *  reportGraph has been configured to render from a local data object (the "data" name
	 *  attribute is set).
	 * 
	 *@param  reportGraph The LineChart reportGraph to render.
	 *@param  dataMap  The data map to be used in retrieving the data source for the reportGraph.
	 *@return An JComponent representing the reportGraph.
	 */
	public static LineChart adapt(Graph reportGraph, HashMap dataMap)
	{
		String dataName = ((ChartData) reportGraph.getChartDataList().getChartDataElementList().get(0)).getDataName();

		if(dataName != null)
		{
			Iterator iter = dataMap.keySet().iterator();
			String key;

			while(iter.hasNext()) {
				key = (String) iter.next();
				if(dataName.equals(key))
					return adapt(reportGraph, (OLAPDataSetInterface) dataMap.get(key));
			}
		}

		return null;
	}

	/**
	 *  Convenience method for returning an object representing the reportGraph as a
	 *  JComponent.
	 * 
	 *@param  reportGraph The LineChart reportGraph to render.
	 *@param  data The data source to use for rendering the graph.
	 *@return An JComponent representing the reportGraph, initialized with the given data.
	 */
	private static LineChart adapt(Graph reportGraph, OLAPDataSetInterface data)
	{
		LineChart lineChart = new LineChart();

	    // Set the size of the chart
	    setComponentSize(reportGraph, lineChart);
		//Apply scheme and style to the component		
		adapt(lineChart, reportGraph);

		// Graph model settings are applied before the data model so setDataModel can override the
		// missing policy.
		LineChartAdapter.setLineChartModel(lineChart.getGraphModel(), reportGraph);

		LineChartOLAPDataModel dataModel = new LineChartOLAPDataModel(data);

		setDataModel(dataModel, lineChart.getGraphModel(), reportGraph);

		lineChart.setDataModel(dataModel);

		return lineChart;
	}



	/**
	 *  Applies the data model to the given graph model object, using
	 *  the data model representation of the supplied reportGraph.
	 * 
	 *@param  dataModel       The LineChartOLAPDataModels objects to be initialized.
	 *@param  graphModel      The LineChartModel
	 *@param  reportGraph      The graph representation (ROM) from which to configure the data model.
	 */
	public static void setDataModel(LineChartOLAPDataModel dataModel, LineChartModel graphModel, Graph reportGraph)
	{
		Variable[]		 dataTipVariables = null, auxiliaryVariables = null;
		// A model that is not an OLAP data set is replaced by one built from the graph's business
		// query.
		if (!(dataModel.getModel() instanceof OLAPDataSetInterface))
			dataModel.setModel(getGraphOLAPDataSet(reportGraph));
		
		List chartDataList = reportGraph.getChartDataList().getChartDataElementList();
		List chartList = reportGraph.getChartAreaList().getChartArea().getChartList().getCharts();
		List axes = reportGraph.getChartAreaList().getChartArea().getAxes() != null ? reportGraph.getChartAreaList().getChartArea().getAxes().getAxes() : new ArrayList();
		
		String firstAxisPosition = null;
		
		HashMap nameToAxisPosition = new HashMap();
		HashMap dataNameToResponseID = new HashMap();
		ArrayList responseVariables = new ArrayList(); 
		ArrayList response2Variables = new ArrayList();  
		
		// The first axis with no role or a Response role becomes the default for plots that name
		// no axis.
		for (int i = 0; i < axes.size(); i++) {
			Axis axis = (Axis)axes.get(i);
			nameToAxisPosition.put(axis.getName(), axis.getPosition());
			if (firstAxisPosition == null) {
				if (axis.getRole() == null || axis.getRole().equalsIgnoreCase("Response"))
					firstAxisPosition = axis.getPosition();
			}
		}
		
		boolean subgroupEnabled = false;
		for(int i=0; i < chartDataList.size(); i++)
		{
			ChartData chartData = (ChartData)chartDataList.get(i);
			setSortStrategy(dataModel, chartData);
			List roles =  chartData.getRoleList().getRoles();
			
			for(int j=0; j < roles.size(); j++)
			{
				Role role = (Role)roles.get(j);

				if ("Response".equalsIgnoreCase(role.getRoleType())) {
					// Only the last Response role per chart data name is kept.
					dataNameToResponseID.put(chartData.getName(),role.getVariableID());
				}

				else if("Subgroup".equalsIgnoreCase(role.getRoleType()))
				{
					subgroupEnabled = true;
				}
				else if(role.getRoleType().equalsIgnoreCase("tip"))
				{
					// Tips from secondary data sets are dropped.
					if(i == 0) // Tips only supported on primary data set
						dataTipVariables = newVariable(dataTipVariables,(Role)roles.get(j),dataModel.getModel());
				}
				
				else if(role.getRoleType().equalsIgnoreCase("auxiliary"))
				{
					if(i == 0) // Auxiliary only supported on primary data set
						auxiliaryVariables = newVariable(auxiliaryVariables,(Role)roles.get(j),dataModel.getModel());
				}
			}
		}
		
		dataModel.setSubgroupEnabled(subgroupEnabled);
			
		for (int i = 0; i < chartList.size(); i++) {

			String axisPosition = "Left";

			if (chartList.get(i) instanceof Plot) {
				
				Plot plot = (Plot)chartList.get(i);
				// Plots whose chart data has no Response role contribute no response variable.
				String responseID = (String) dataNameToResponseID.get(plot.getChartData());
				if (responseID != null) {
					Variable responseVariable = new Variable(responseID);
					if (plot.getResponseAxis() != null)
						axisPosition = (String) nameToAxisPosition.get(plot.getResponseAxis());
					else
						axisPosition = firstAxisPosition;
					// Only an axis positioned "Right" feeds the second response list; anything
					// else, including null, goes left.
					if ("Right".equalsIgnoreCase(axisPosition))
						response2Variables.add(responseVariable);
					else
						responseVariables.add(responseVariable);
				}
			}
		}
				
		// Empty lists are not set, leaving the model's existing response variables in place.
		if (responseVariables.size() > 0)
			dataModel.setResponseVariable(new VariableList((Variable[]) responseVariables.toArray(new Variable[0])));

		if (response2Variables.size() > 0)
			dataModel.setResponse2Variable(new VariableList((Variable[]) response2Variables.toArray(new Variable[0])));


		// Now set the Tip and auxiliary variables if there are any
		dataModel.setDataTipVariable(dataTipVariables);
		// These are set even when null, clearing any earlier tip or auxiliary variables.
		dataModel.setAuxiliaryVariable(auxiliaryVariables);
				
		graphModel.setMissingPolicy(getMissingPolicy(reportGraph));
	}

}
