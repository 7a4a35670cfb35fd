package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartOLAPDataModel;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.Bar;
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
 * Adapter that handles the conversion from OLAP ChartData to
 * Bar Line Chart Queries from the ROM to BarLineChart
 * 
 */
public class OLAPBarLineChartAdapter extends OLAPGraphAdapter
{

	/**
	 * Constructor
	 */
	public OLAPBarLineChartAdapter() {
		super();
	}
	
	/*
	 *  Retrieve the data from the given Report and its dataList. 
	 */
	public static BarLineChart adapt ( Graph reportGraph )
	{		
		// The data set comes from the graph and may be null; it is not checked here.
		OLAPDataSetInterface olapDataSet = getGraphOLAPDataSet ( reportGraph );

		return adapt ( reportGraph, olapDataSet );
	}
	
	/**
	 * 
	 * @param reportGraph
	 * @param hashDataList A HashMap containing one or more OLAP data sets. 
	 *   The key is the data name. 
	 */
	public static BarLineChart adapt(Graph reportGraph, HashMap hashDataList) 
	{	
		// Retrieve the ChartData from the given report graph. 
		// We need ChartData to retrieve the DataName. The DataName 
		// is going  to be matched up with the HashMap key 
		// containing potentially multiple OLAP data sets. 
		String dataNameFromGraph = ((com.ralnoro.report.models.graph.ChartData)reportGraph.getChartDataList().getChartDataElementList().get(0)).getDataName();

		// Returns null, below, when the graph names no data set or the map has no key equal to it.
		if ( (dataNameFromGraph != null) ) {
		
			Iterator dataNameIter = hashDataList.keySet().iterator();
			String  nextDataName = null;
			
			while ( dataNameIter.hasNext() ){
				
				nextDataName = (String) dataNameIter.next();
				
				if ( dataNameFromGraph.equals (nextDataName) ) {
					return adapt( reportGraph, (OLAPDataSetInterface)hashDataList.get(nextDataName));					
				}		
			}
		}
	
		return null;
	}

	
	/*
	 * Creates an instance of a BarLineChart given a Graph object.
	 * 
	 * @param reportGraph A Graph object representing this chart
	 * 
	 * @return A BarLineChart instance
	 */
	private static BarLineChart adapt( Graph reportGraph, OLAPDataSetInterface olapDataSet )
	{
		// The chart model is set before the OLAP data model is built, and the data model is
		// attached last.
		BarLineChart barlineChart = new BarLineChart();

		// set the dimensions for the component
		setComponentSize(reportGraph, barlineChart);
		
		// set generic graph elements not specific to this chart type
		adapt( barlineChart, reportGraph );

		// translate GraphML attributes and properties to the barlineChart model
		BarLineChartAdapter.setBarLineChartModel(barlineChart.getGraphModel(), reportGraph);
		
		// The OLAP data set is the data source for the BarLineChart's data model. 
		BarLineChartOLAPDataModel barlineChartDataModel = new BarLineChartOLAPDataModel(olapDataSet);
		
		// set config variables on the data model
		setDataModel(barlineChartDataModel, barlineChart.getGraphModel(), reportGraph);
		
		barlineChart.setDataModel(barlineChartDataModel);

		return barlineChart;
	}

	/**
	 * Bars and plots are each split into left and right response lists by their axis position;
	 * only "Right", in any case, selects the second list.
	 */
	public static void setDataModel(BarLineChartOLAPDataModel chartDataModel, BarLineChartModel model, Graph reportGraph )
	{
		OLAPDataSetInterface olapDataSet = null;
		
		// If the model is NOT an OLAPDataSetInterface then try again to find the data.
		if (!(chartDataModel.getModel() instanceof OLAPDataSetInterface))
		{
			// Used when the current model is missing or is not an OLAP data set; the lookup
			// result, even null, replaces it.
			olapDataSet =  getGraphOLAPDataSet ( reportGraph );
			chartDataModel.setModel( olapDataSet );
		}

		// Get a list of the ChartData for the currently selected data frame. 
		List chartDataList = reportGraph.getChartDataList().getChartDataElementList();
		
		// Get a list of the charts in this graph. 
		List chartList = reportGraph.getChartAreaList().getChartArea().getChartList().getCharts();
		
		// Find the list of axes for this chart.
		List axesList = reportGraph.getChartAreaList().getChartArea().getAxes() != null ? reportGraph.getChartAreaList().getChartArea().getAxes().getAxes() : new ArrayList();
				
		//default bar axis position	
		String defaultBarPosition = null;
		
		//Use a HashMap to keep track of the axis and its position
		HashMap axisPosition = new HashMap();
				
		//Use a HashMap to keep track of the ChartData name and Response Variable ID
		//The variableID is used to look up the variable name
		//The Variable ID is the original GraphV1 Name of the column, not neccessary
		//from the actual database or backend.
		HashMap chartDataResponseRole = new HashMap();		

		
		//Bar and line response variables for the left and the right axis
		ArrayList barResponseVariableList1 = new ArrayList();
		ArrayList barResponseVariableList2 = new ArrayList(); 
	 	
		ArrayList lineResponseVariableList1 = new ArrayList();
		ArrayList lineResponseVariableList2 = new ArrayList(); 
		 
		//Map each axis to its position and find the default axis position 
		Iterator axesIter = axesList.iterator();
		while ( axesIter.hasNext() ) {
			Axis thisAxis = (Axis) axesIter.next();
			axisPosition.put(thisAxis.getName(), thisAxis.getPosition());		
			// The default position belongs to the first axis without a role or with the Response
			// role; it stays null when none qualifies.
			if ((defaultBarPosition == null) && ((thisAxis.getRole() == null) || (thisAxis.getRole().equalsIgnoreCase("Response")))) {
				defaultBarPosition = thisAxis.getPosition();
			}
		}
		
		//Determine if the graph is subgroup enabled.
		boolean subGroupEnabled = false;		
		
		Variable[] dataTipVariables = null;
		Variable[] auxiliaryVariables = null;
		Iterator chartDataListIter = chartDataList.iterator();
		int chartDataCount = 0;
		
		while (chartDataListIter.hasNext() ){

			com.ralnoro.report.models.graph.ChartData chartData = (com.ralnoro.report.models.graph.ChartData)chartDataListIter.next();
			
			// Set the sort strategy for this current data element.  This will tell us whether or not a particular
			// data series is sorted or not. 
			setSortStrategy ( chartDataModel, chartData );	
			
			// Get a list of the data roles for the data associated with the current chart.
			List dataList = chartData.getRoleList().getRoles();

			Iterator dataListIter = dataList.iterator ();  // Get an iterator over the roles. 
		
			while ( dataListIter.hasNext() ) {

				Role chartRole = (Role) dataListIter.next();

				if ( "Response".equalsIgnoreCase(chartRole.getRoleType()) ) {
					// One response variable per ChartData name; a later Response role overwrites
					// the earlier one.
					chartDataResponseRole.put(chartData.getName(),chartRole.getVariableID());
				} else if ("Subgroup".equalsIgnoreCase(chartRole.getRoleType())) {
					subGroupEnabled = true;
				} else if (chartRole.getRoleType().equalsIgnoreCase("tip") && chartDataCount == 0){
					dataTipVariables = newVariable(dataTipVariables, chartRole, chartDataModel.getModel());					
				} else if (chartRole.getRoleType().equalsIgnoreCase("auxiliary") && chartDataCount == 0){
					auxiliaryVariables = newVariable(auxiliaryVariables, chartRole, chartDataModel.getModel());					
				}
			}

			chartDataCount++;  // Count the ChartData elements processed so far. 
		}
		
		chartDataModel.setSubgroupEnabled(subGroupEnabled);
		
		//Sort the response of each bar and plot onto the left or the right axis
		Iterator chartListIter = chartList.iterator();
		while ( chartListIter.hasNext() ) {
			// Reset for each element. A bar with no response axis keeps the default position,
			// while a plot sets it explicitly; the outcome is the same.
			String barAxisPosition = defaultBarPosition;  //Set to the default value
			Object chartElement = chartListIter.next();
			//Determine if the chart element is a bar or a plot
			if(chartElement instanceof Bar) {
				Bar nextBar = (Bar) chartElement;  //Get the bar object
				String thisChartResponseVariable = (String) chartDataResponseRole.get(nextBar.getChartData());		//Get the response of this bar
				if(thisChartResponseVariable != null) {
					Variable thisVariable = new Variable(thisChartResponseVariable);
					if ( nextBar.getResponseAxis() != null ) {
						// An unknown axis name yields null, which falls through to the left list.
						barAxisPosition = (String) axisPosition.get(nextBar.getResponseAxis());
					} 
					if ("Right".equalsIgnoreCase(barAxisPosition)) {
						barResponseVariableList2.add(thisVariable);
					} else {
						barResponseVariableList1.add(thisVariable);
					}
				}
			}
			else if(chartElement instanceof Plot) {
				Plot nextPlot = (Plot) chartElement;
				String thisChartResponseVariable = (String) chartDataResponseRole.get(nextPlot.getChartData());
				if(thisChartResponseVariable != null) {
					Variable thisVariable = new Variable(thisChartResponseVariable);
					if ( nextPlot.getResponseAxis() != null ) {
						barAxisPosition = (String) axisPosition.get(nextPlot.getResponseAxis());
					} else {
						barAxisPosition = defaultBarPosition;
					}
					if ("Right".equalsIgnoreCase(barAxisPosition)) {
						lineResponseVariableList2.add(thisVariable);
					} else {
						lineResponseVariableList1.add(thisVariable);
					}
				}
			}
		}

		// Empty lists are not set, so those model variables keep their prior values.
		if(barResponseVariableList1.size() > 0){
			Variable[] barLeftAxisVars = (Variable[])barResponseVariableList1.toArray(new Variable[0]);
			chartDataModel.setBarResponseVariable(new VariableList(barLeftAxisVars));
		}
		if(barResponseVariableList2.size() > 0){
			Variable[] barRightAxisVars = (Variable[])barResponseVariableList2.toArray(new Variable[0]);
			chartDataModel.setBarResponse2Variable(new VariableList(barRightAxisVars));
		}
		if(lineResponseVariableList1.size() > 0){
			Variable[] lineLeftAxisVars = (Variable[])lineResponseVariableList1.toArray(new Variable[0]);
			chartDataModel.setLineResponseVariable(new VariableList(lineLeftAxisVars));
		}
		if(lineResponseVariableList2.size() > 0){
			Variable[] lineRightAxisVars = (Variable[])lineResponseVariableList2.toArray(new Variable[0]);
			chartDataModel.setLineResponse2Variable(new VariableList(lineRightAxisVars));
		}
			
		// May be null when the first ChartData had no tip or auxiliary role.
		chartDataModel.setDataTipVariable(dataTipVariables);
		
		chartDataModel.setAuxiliaryVariable(auxiliaryVariables);
		
		model.setMissingPolicy(getMissingPolicy(reportGraph));
	}
}
