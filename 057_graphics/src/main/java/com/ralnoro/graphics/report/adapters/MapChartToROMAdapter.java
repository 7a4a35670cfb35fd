package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.mapchart.MapChartModel;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legends;
import com.ralnoro.report.models.graph.Line;
import com.ralnoro.report.models.graph.Map;

import java.util.List;

/**
 * This class knows about a MapChart and it's model
 * and can turn them in a Graph object (ROM)
 * 
 */
class MapChartToROMAdapter {

	/**
	 * Constructor
	 */
	public MapChartToROMAdapter() {
	}
	
	/*
	 * Creates a Graph object given a MapChartModel, a name and a chart data list
	 * 
	 * @param model The model of the MapChart to translate to a ROM.
	 * 
	 * @param name the name of the graph.
	 * 
	 * @param chartDataList the chart data list of the graph.
	 *  
	 * @return Graph Instance of a GraphML object
	 */
	protected static Graph toGraphElement(MapChartModel model, String name, ChartDataList chartDataList)
	{
		// The result holds one chart border, exactly one legend, the given chart data list and,
		// when that list is not empty, one Map chart.
		Graph graphElement = new Graph();
		graphElement.setName(name);
		ChartArea chartArea = graphElement.getChartAreaList().getChartArea();

		chartArea.setChartBorderLine(GraphToROMAdapter.toLineElement((LineStyle) model.getFrameLineStyle(), false));
	
		Legends legendElements = new Legends();
		legendElements.getLegends().add(GraphToROMAdapter.toLegendElement(model.getLegendModel()));
		graphElement.setLegends(legendElements);
	
		graphElement.setChartDataList(chartDataList);
		
		List chartDataListAsList = chartDataList.getChartDataElementList();
		
		ChartData chartData = null;
	
		
		// With an empty chart data list, no Map element is added, so the graph has no charts.
		if (chartDataListAsList.size() > 0) {
		
			chartData = (ChartData)chartDataListAsList.get(0);
			
			// The map element refers to the first ChartData by its name, which the reverse adapter
			// then reads back as a data name.
			chartArea.getChartList().getCharts().add(toMapElement(model, chartData.getName()));
		}
		
	
		return graphElement;
	}
	
	private static Map toMapElement(MapChartModel model, String dataName) {
		Map chart = new Map();
		chart.setName("MapChart");
		chart.setChartData(dataName);
	
 		String type = null;	
		String mode = null;
		
		
		// All data elements will have an outline and a fill. 
		chart.setOutline(GraphToROMAdapter.toLineElement((LineStyle) model.getDataElementStyles().getOutlineLineStyle(), true));

		// Only the first fill style is written out; any further fill styles in the model are not
		// written.
		chart.setFill(GraphToROMAdapter.toFillElement(model.getDataElementStyles().getFillStyles()[0]));
		
		
		
		if ( model.getEmptyOutlineLineStyle() != null ){
			Line emptyOutline = new Line();	
			// The mask keeps the low 24 bits (RGB) and drops alpha. For example, opaque red,
			// 0xFFFF0000, becomes "#ff0000". toHexString drops leading zeros, so 0x0000FF gives
			// "#ff".
			emptyOutline.setLineColor( "#" + Integer.toHexString(model.getEmptyOutlineLineStyle().getColor().getRGB() & 0xFFFFFF));
			chart.setEmptyOutline(emptyOutline );
		}
				
		if ( model.getEmptyFillStyle() != null ){	
			Line emptyFill = new Line();
			// The empty fill color is written through setEmptyOutline too, so when both styles
			// exist this call replaces the empty outline set just above.
			emptyFill.setLineColor( "#" + Integer.toHexString(model.getEmptyFillStyle().getSolidFillColor().getRGB() & 0xFFFFFF));
			chart.setEmptyOutline(emptyFill );
		}
			
 
		
	
		return chart;
	}
	

}
