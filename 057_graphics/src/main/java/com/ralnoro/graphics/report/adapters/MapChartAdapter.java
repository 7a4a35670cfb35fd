package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.mapchart.MapChart;
import com.ralnoro.graphics.components.mapchart.MapChartModel;
import com.ralnoro.graphics.components.mapchart.MapChartTableDataModel;
import com.ralnoro.graphics.components.mapchart.SpatialDataModel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.report.models.ReportUtils;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Map;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableModel;

/**
 * This class takes the rendered form of the Report Object (rom) and
 * turns it into an instance of a MapChart.
 * 
 */
public class MapChartAdapter extends RelationalGraphAdapter
{
    /**
     * Constructor
     */
    public MapChartAdapter() {
    	
    }
    
	/*
	 *  Retrieve the Map data from the given Report and its dataList. 
	 */
	public static MapChart adapt ( Graph reportGraph )
	{		
		TableModel tableModel = createTableModelAdapter ( reportGraph );

		return adapt ( reportGraph, tableModel );
	}
	
	/**
	 * 
	 * @param reportGraph
	 * @param hashDataList A HashMap containing one or more TableModels from 
	 *   potentially multiple data sets.  The key is the data name. 
	 */
	public static MapChart adapt(Graph reportGraph, HashMap hashDataList) 
	{	
		// Retrieve the ChartData from the given report graph. 
		// We need ChartData to retrieve the DataName. The DataName 
		// is going  to be matched up with the HashMap key 
		// containing potentially multiple TableModels for various 
		// data sets. 
		String dataNameFromGraph = ((com.ralnoro.report.models.graph.ChartData)reportGraph.getChartDataList().getChartDataElementList().get(0)).getDataName();

		// A null data name on the first ChartData means no data set can be matched, so the method
		// falls through and returns null.
		if ( (dataNameFromGraph != null) ) {
		
			// Each key is compared with equals, so a key differing only in case does not match;
			// the first equal key wins, and HashMap keys are unique, so at most one matches.
			Iterator dataNameIter = hashDataList.keySet().iterator();
			String  nextDataName = null;
			
			while ( dataNameIter.hasNext() ){
				
				nextDataName = (String) dataNameIter.next();
				
				if ( dataNameFromGraph.equals (nextDataName) ) {
						
					// If the data set names match up, then generate the report. 
					return adapt( reportGraph, (TableModel)hashDataList.get( nextDataName ) );
				}		
			}
		}
	
		// Callers must handle null: it is returned when the graph names no data set or no key in
		// the map matches it.
		return null;
	}
	
	
	/*
	 * Creates an instance of a MapChart given a Graph object.
	 * 
	 * @param reportGraph A Graph object representing this chart
	 * 
	 * @return A MapChart instance
	 */
	private static MapChart adapt( Graph reportGraph, TableModel tableModel )
	{
		// Order matters below: the chart model is configured before the data model is built, and
		// the data model is attached to the chart only after all variables are set on it.
		MapChart mapChart = new MapChart();

		// set the dimensions for the component
		setComponentSize(reportGraph, mapChart);
		
		// set generic graph elements not specific to this chart type
		adapt( mapChart, reportGraph );
		
		// translate GraphML attributes and properties to the MapChart model
		setMapChartModel(mapChart.getGraphModel(), reportGraph);
			
		// New up the spatial data model to give to the MapChartTableDataModel
		SpatialDataModel spatialDataModel = new SpatialDataModel ( tableModel );
		
		// The TableModel that we get back from the report graph framework is the
		// data model for the MapChart. 
		MapChartTableDataModel mapDataModel = new MapChartTableDataModel(tableModel, spatialDataModel);
		
		// set config variables on the data model
		setDataModel(mapDataModel, mapChart.getGraphModel(), tableModel, reportGraph);
		
		mapChart.setDataModel(mapDataModel);
		

		return mapChart;
	}

	public static void setMapChartModel(MapChartModel mapChartModel, Graph reportGraph){
				
		// Stays 0 when the graph carries no style:dpiScale extension; that 0 is passed on to the
		// map and legend setters unchanged.
		double dpiScale = 0;
		
		if (reportGraph.getAttributeExtensions().containsKey("style:dpiScale") && reportGraph.getAttributeExtensions().getProperty("style:dpiScale") != null)
		{
			// Throws NumberFormatException if the property text is not a number; nothing here
			// catches it.
			dpiScale = new Double(reportGraph.getAttributeExtensions().getProperty("style:dpiScale"));
		}
		
		// Turn anti-aliasing off on the Chart object based on the style:antiAlias
		// attribute extension.
		if(reportGraph.getAttributeExtensions().containsKey("style:antiAlias") && reportGraph.getAttributeExtensions().getProperty("style:antiAlias") != null && reportGraph.getAttributeExtensions().getProperty("style:antiAlias").equalsIgnoreCase("false"))
    	{
    		// Only an explicit "false", in any case, turns anti-aliased text off; a missing or
    		// other value leaves the model's current setting.
    		mapChartModel.setAntialiasedText( false );
    	}
		
		applyCommonGraphProperties(mapChartModel, reportGraph);

		ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
	
		List charts = chartArea.getChartList().getCharts();
		
		// Only the first chart in the chart area is read, and only when it is a Map; other chart
		// elements leave the map styles untouched.
		if (!charts.isEmpty())
		{
			ViewElement viewElement = (ViewElement) charts.get(0);
			
			if (viewElement instanceof Map) {
				setMapChartModel(mapChartModel, (Map)viewElement, dpiScale );
			}
		}
		if (chartArea.getChartBorderLine() != null) {
			setLineStyle(mapChartModel.getFrameLineStyle(), chartArea.getChartBorderLine());
		}
		
		
		// Every legend in the graph is applied to the one LegendModel, so when several legends are
		// present, later ones overwrite settings made by earlier ones.
		if(reportGraph.getLegends()!= null) {
			List legendList = reportGraph.getLegends().getLegends(); 

			Iterator legendListIter = legendList.iterator (); 

			// Get the legend model from the graphModel.   This is the model 
			// off of which we are setting all of the attributes for this legend. 
			LegendModel legendModel = mapChartModel.getLegendModel();
			
			while ( legendListIter.hasNext() ) {
				 Legend legend = (Legend) legendListIter.next();
				 setLegendModel( legendModel, legend, dpiScale ); 
			}		
		}
		
	}
	
	// map out chart definition
	public static void setMapChartModel(MapChartModel model, Map map, double dpiScale ) {

		/* Outline */
		if (map.getOutline () != null ){
			// Each style below is copied only when the Map defines it, so absent elements keep the
			// model's existing styles.
			setLineStyle( model.getDataElementStyles ().getOutlineLineStyle(), 
					map.getOutline() );  
		}
		
		/* Fill */
		if (map.getFill () != null ){
			// The fill is applied with an alpha of 255, fully opaque, whatever the source fill
			// specifies.
			setFillStyle( model.getDataElementStyles ().getFillStyles(), 
					map.getFill(), 255);  
		}
		
		/* Empty outline */
		if (map.getEmptyOutline () != null ){
			String color = map.getEmptyOutline().getLineColor();
			if ( color != null){
				model.getEmptyOutlineLineStyle().setColor( ReportUtils.getColorForName(color) );
			}
		}
		
		/* Empty fill */
		if (map.getNoDataFill () != null ){
			String color = map.getNoDataFill().getFillColor();
			if ( color != null){
				model.getEmptyFillStyle().setSolidFillColor( ReportUtils.getColorForName(color) );
			}
		}
	}
	
	/**
	 * Walks every ChartData in order. Row, column, tip and auxiliary roles are read only from the
	 * first one, while spatial, label and choro roles are read from each; later entries overwrite
	 * earlier ones.
	 */
	public static void setDataModel(MapChartTableDataModel chartDataModel, MapChartModel model, TableModel tableModel, Graph reportGraph )
	{
		TableModel tableModelFromTableModel = null;

		// Get a list of the ChartData for the currently selected data frame. 
		List chartDataList = reportGraph.getChartDataList().getChartDataElementList();
		
		Iterator chartDataListIter = chartDataList.iterator();
		
		com.ralnoro.graphics.components.Variable identificationVariable = null;

		// Initialize the various special roles.  This is then going to be 
		// populated for each ChartData object. 
		Role frequencyRole = null;
				
		Role highRole = null;
				
		Role lowRole = null;
				
		Role targetRole = null;
		
		Variable spatialVariable = null;
		
		com.ralnoro.graphics.components.mapchart.SpatialDataModel spatialDataModel =  null;		

		boolean isFirstChartData = true;
		
		
		while (chartDataListIter.hasNext() ){
			
			com.ralnoro.report.models.graph.ChartData chartData = (com.ralnoro.report.models.graph.ChartData)chartDataListIter.next();
			
			// Set the sort strategy for this current data element.  This will tell us whether or not a particular
			// data series is sorted or not. 
			setSortStrategy ( chartDataModel, chartData ); 
			
			List dataList = chartData.getRoleList().getRoles();
		
			// The special roles are taken by position: index 0 is frequency, 1 high, 2 low and 3
			// target. They are passed on to build the Choro color variable.
			Role [] specialRoles = findSpecialRoles (dataList);
			
			frequencyRole = specialRoles [0];
			
			highRole = specialRoles [1];
					
			lowRole = specialRoles [2];
					
			targetRole = specialRoles [3];		
					
			Iterator dataListIter = dataList.iterator ();
			
			// A model already on the data model is reused; only when it is absent is a query
			// adapter built from the report's IQData with the same name.
			if ( chartDataModel.getModel() != null ){
				
				tableModelFromTableModel = (TableModel) chartDataModel.getModel();
				
			} else {
			
		        try
		        {
		            // A MetadataException is swallowed here; if no IQData name matches, the table
		            // model stays null and the variables below are built against null.
		            List iqDataList = reportGraph.getSASReport().getData().getIQDataList();

		            for (int i = 0; i < iqDataList.size(); i++)
		            {
		                IQData nextIQData = (IQData)iqDataList.get(i);

		                if (nextIQData.getName().equals(chartData.getDataName()))
		                {
		                	// Only the first business query of the matching IQData is used, and
		                	// the first matching name ends the search.
		                	tableModelFromTableModel =  new BusinessQueryToTableModelAdapter(nextIQData.getBusinessQuery(0));
		                    break;
		                }
		            }
		        }
		        catch (MetadataException e)
		        {
		        }
			}
			
			while ( dataListIter.hasNext() ) {

				Role chartRole = (Role) dataListIter.next();

				if (chartRole.getRoleType().equalsIgnoreCase("Spatial")){
					
					spatialVariable = newVariable( chartRole,  tableModelFromTableModel);
				
				} else	if (chartRole.getRoleType().equalsIgnoreCase("label")){
					
					// Also used as the identification variable for the spatial data model.
					identificationVariable = newVariable( chartRole,  tableModelFromTableModel);
					
					// The label role feeds two places: the identification variable for the spatial
					// model and a classification variable on the data model.
					chartDataModel.setIdentificationVariable(newClassificationVariable( chartRole, tableModelFromTableModel ));

			    } else if ( chartRole.getRoleType().equalsIgnoreCase("Choro") ){
			    		
					chartDataModel.setColorVariable(newAnalysisVariable(chartDataModel.getColorVariable(), chartRole, targetRole, frequencyRole, highRole, lowRole, tableModelFromTableModel));
				
				} else if ( chartRole.getRoleType().equalsIgnoreCase("row") && isFirstChartData){
				
					chartDataModel.setRowVariable(newClassificationVariable(chartDataModel.getRowVariable(), chartRole, tableModelFromTableModel));

				} else if ( chartRole.getRoleType().equalsIgnoreCase("column") && isFirstChartData){
					
					chartDataModel.setColumnVariable(newClassificationVariable(chartDataModel.getColumnVariable(), chartRole, tableModelFromTableModel));
				
				} else if ( chartRole.getRoleType().equalsIgnoreCase("tip") && isFirstChartData){
				
					chartDataModel.setDataTipVariable(newVariable(chartDataModel.getDataTipVariable(), chartRole, tableModelFromTableModel));
					
				} else if ( chartRole.getRoleType().equalsIgnoreCase("auxiliary") && isFirstChartData){
					
					chartDataModel.setAuxiliaryVariable(newVariable(chartDataModel.getAuxiliaryVariable(), chartRole, tableModelFromTableModel));
				}			
			} 	
			
			// The spatial model is rebuilt for every ChartData from the table model passed in, not
			// from the looked-up one. The identification and spatial variables carry over from
			// earlier iterations when a ChartData lacks those roles, and the last ChartData's
			// model is the one that stays.
			spatialDataModel =  new com.ralnoro.graphics.components.mapchart.SpatialDataModel ( tableModel, identificationVariable, spatialVariable);
			
			chartDataModel.setSpatialDataModel( spatialDataModel );

			
			isFirstChartData = false;	
			
		}
	}	
}
