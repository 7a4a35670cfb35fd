package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barchart.BarChartOLAPDataModel;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.Bar;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Adapter that handles the conversion from OLAP ChartData to
 * Bar Chart Queries from the ROM to BarChart
 * 
 */
public class OLAPBarChartAdapter extends OLAPGraphAdapter
{
	/*
	 *  Retrieve the data from the given Report and its dataList. 
	 */
	public static BarChart adapt ( Graph reportGraph )
	{		
		// The data set is looked up from the graph itself. It may be null, and it is passed on as
		// is.
		OLAPDataSetInterface olapDataSet = getGraphOLAPDataSet ( reportGraph );

		return adapt ( reportGraph, olapDataSet );
	}
	
	/**
	 * 
	 * @param reportGraph
	 * @param hashDataList A HashMap containing one or more OLAP data sets. 
	 *   The key is the data name. 
	 */
	public static BarChart adapt(Graph reportGraph, HashMap hashDataList) 
	{	
		// Retrieve the ChartData from the given report graph. 
		// We need ChartData to retrieve the DataName. The DataName 
		// is going  to be matched up with the HashMap key 
		// containing potentially multiple OLAP data sets. 
		String dataNameFromGraph = ((com.ralnoro.report.models.graph.ChartData)reportGraph.getChartDataList().getChartDataElementList().get(0)).getDataName();

		// A null data name, or no key equal to it, makes this overload return null.
		if ( (dataNameFromGraph != null) ) {
		
			Iterator dataNameIter = hashDataList.keySet().iterator();
			String  nextDataName = null;
			
			while ( dataNameIter.hasNext() ){
				
				nextDataName = (String) dataNameIter.next();
				
				if ( dataNameFromGraph.equals (nextDataName) ) {
						
					// If the data set names match up, then generate the report. 
					return adapt( reportGraph, (OLAPDataSetInterface)hashDataList.get( nextDataName ) );
				}		
			}
		}
	
		return null;
	}
	
	/*
	 * Creates an instance of a BarChart given a Graph object.
	 * 
	 * @param reportGraph A Graph object representing this chart
	 * 
	 * @return A BarChart instance
	 */
	private static BarChart adapt( Graph reportGraph, OLAPDataSetInterface olapDataSet )
	{
		// The bar chart model is configured before the OLAP data model is built; the data model is
		// attached only after its variables are set.
		BarChart barChart = new BarChart();

		// set the dimensions for the component
		setComponentSize(reportGraph, barChart);
		
		// set generic graph elements not specific to this chart type
		adapt( barChart, reportGraph );
		
		// translate GraphML attributes and properties to the barChart model
		BarChartAdapter.setBarChartModel(barChart.getGraphModel(), reportGraph);
		
		// The OLAP data set is the data source for the BarChart's data model. 
		BarChartOLAPDataModel barChartDataModel = new BarChartOLAPDataModel(olapDataSet);
		
		// set config variables on the data model
		setDataModel(barChartDataModel, barChart.getGraphModel(), reportGraph);
		
		barChart.setDataModel(barChartDataModel);

		return barChart;
	}

	/**
	 * Response variables are split by axis: bars on an axis positioned "Right" go to the second
	 * response list, and all others go to the first.
	 */
	public static void setDataModel( BarChartOLAPDataModel chartDataModel, BarChartModel model, Graph reportGraph )
	{
		OLAPDataSetInterface olapDataSet = null;
		
		// If the model is NOT an OLAPDataSetInterface then try again to find the data.
		if (!(chartDataModel.getModel() instanceof OLAPDataSetInterface)) {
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
		
		//Response variables for the left and the right axis
		ArrayList responseVariableList1 = new ArrayList();
		ArrayList responseVariableList2 = new ArrayList(); 
		
		//Map each axis to its position and find the default axis position 
		Iterator axesIter = axesList.iterator();
		while ( axesIter.hasNext() ) {
			Axis thisAxis = (Axis) axesIter.next();
			axisPosition.put(thisAxis.getName(), thisAxis.getPosition());
			
			// The default position is that of the first axis that has no role or has the Response
			// role; it stays null when no axis qualifies.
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

			Iterator dataListIter = dataList.iterator ();

			while ( dataListIter.hasNext() ) {
				Role chartRole = (Role) dataListIter.next();
				if ( "Response".equalsIgnoreCase(chartRole.getRoleType()) ) {
					// Keyed by ChartData name, so a later Response role in the same ChartData
					// replaces an earlier one.
					chartDataResponseRole.put(chartData.getName(),chartRole.getVariableID());
				} else if ("Subgroup".equalsIgnoreCase(chartRole.getRoleType())) {
					subGroupEnabled = true;
				} else if (chartRole.getRoleType().equalsIgnoreCase("tip") && chartDataCount == 0){
					dataTipVariables = newVariable(dataTipVariables, chartRole, chartDataModel.getModel());					
				} else if (chartRole.getRoleType().equalsIgnoreCase("auxiliary") && chartDataCount == 0){
					auxiliaryVariables = newVariable(auxiliaryVariables, chartRole, chartDataModel.getModel());					
				}
			}
			chartDataCount++;
		}
		
		chartDataModel.setSubgroupEnabled(subGroupEnabled);
		
		//For each bar, need to determine if it is attached to the left or to the right Axis
		Iterator chartListIter = chartList.iterator();
		while ( chartListIter.hasNext() ) {
			// Starts as "Left", but a bar without a response axis takes the default position,
			// which may be null; a null position, like any value other than "Right", counts as
			// left.
			String barAxisPosition = "Left";
			Object chartElement = chartListIter.next();
			
			if(chartElement instanceof Bar) {
				Bar nextBar = (Bar) chartElement;  	
				String thisChartResponseVariable = (String) chartDataResponseRole.get(nextBar.getChartData());		

				// Bars whose ChartData has no Response role are skipped. Non-Bar chart elements
				// are ignored entirely.
				if(thisChartResponseVariable != null) {
					Variable thisVariable = new Variable(thisChartResponseVariable);
				
					if ( nextBar.getResponseAxis() != null ) {
						// An axis name that is not in the map yields null, which places the bar on
						// the left.
						barAxisPosition = (String) axisPosition.get(nextBar.getResponseAxis());
					} else {
						barAxisPosition = defaultBarPosition;
					}
					if ("Right".equalsIgnoreCase(barAxisPosition)) {
						responseVariableList2.add(thisVariable);
					} else {
						responseVariableList1.add(thisVariable);
					}
				}
			}
		}
		// Each response list is set only when it is non-empty, so an empty list leaves the model's
		// previous response variable in place.
		if((responseVariableList1 != null) && (responseVariableList1.size() > 0)){
			Variable[] leftAxisVars = (Variable[])responseVariableList1.toArray(new Variable[0]);
			chartDataModel.setResponseVariable(new VariableList(leftAxisVars));
		}
		if((responseVariableList2 != null) && (responseVariableList2.size() > 0)){
			Variable[] rightAxisVars = (Variable[])responseVariableList2.toArray(new Variable[0]);
			chartDataModel.setResponse2Variable(new VariableList(rightAxisVars));
		}
		
		// These may be null when the first ChartData had no tip or auxiliary role; null is set in
		// that case.
		chartDataModel.setDataTipVariable(dataTipVariables);
		
		chartDataModel.setAuxiliaryVariable(auxiliaryVariables);

		model.setMissingPolicy(getMissingPolicy(reportGraph));
	}
}
