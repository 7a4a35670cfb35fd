package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.CategorizationModel;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphOLAPDataSet;
import com.ralnoro.graphics.components.esrimap.ESRIMapDataModel;
import com.ralnoro.graphics.components.esrimap.ESRIMapModel;
import com.ralnoro.graphics.components.esrimap.ESRIMapOLAPDataModel;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.models.Body;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Categorization;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Crossing;
import com.ralnoro.report.models.graph.Crossings;
import com.ralnoro.report.models.graph.ESRIMap;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Layer;
import com.ralnoro.report.models.graph.Layers;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.util.config.ESRIMapConfig;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This does not represent all the possible conversions from the ESRIMapModel to Graph model,
 * but it should cover most common cases.
 *
 */
public class ESRIMapToROMAdapter {
	
	/**
	 * Return a ROM.SASReport for the OLAPESRIMapChart passed in
	 * 
	 * @param mapComponent
	 * @return SASReport
	 */
	public static SASReport toSASReport(OLAPESRIMapChart mapComponent) {
		
		// The report built here holds one section with one body, which contains the single graph
		// element.
		SASReport sasReport = new SASReport();
		
		Section section = new Section();
		View view = new View();
		Body body = new Body();
		Graph reportGraph = null;
		
		IQData iqData = new IQData();
		Data data = new Data();
		BusinessQuery businessQuery = null;
		// The component's data model must be an ESRIMapOLAPDataModel, otherwise this cast throws
		// ClassCastException.
		ESRIMapOLAPDataModel dataModel = (ESRIMapOLAPDataModel)mapComponent.getDataModel();
		SessionContextInterface session = null;

		// create IQ Data and set on report 
		if (dataModel != null) {
			// the data model's model may be a GraphOLAPDataSet wrapping the actual model
			Object model = dataModel.getModel();
			// Only one level of GraphOLAPDataSet wrapping is removed.
			if (model instanceof GraphOLAPDataSet) {
				model = ((GraphOLAPDataSet)model).getDelegateModel();
			}
			
			// The IQ data is named only when an underlying model exists. That name is later copied
			// into the chart data as its data name.
			if (model != null) {
				iqData.setName("GraphData");
			}
			
			// grab queries
			if (model instanceof BusinessQueryProviderInterface) {
				BusinessQueryProviderInterface bqp = (BusinessQueryProviderInterface)model;
				businessQuery = bqp.getBusinessQuery();
				iqData.setBusinessQuery(businessQuery, 0);
				session = businessQuery.getBusinessModel().getSession();
			}
			
			// The IQ data is attached whenever a data model exists, even if it has no business
			// query.
			data.getIQDataList().add(iqData);
			sasReport.setData(data);
		}
		
		// config
		ESRIMapConfig esriMapConfig = new ESRIMapConfig(session);
		
		ChartDataList chartDataList = 
			toChartDataList(mapComponent, iqData.getName(), businessQuery, esriMapConfig);
		
		double[] mapExtents = null;
		// Extents are taken only when the component is set to use saved extents. Otherwise null is
		// passed and no extents are written.
		if (mapComponent.isUseSavedMapExtents() ) {
			mapExtents = mapComponent.getMapExtents();
		}
		// If an OLAPException is thrown, reportGraph stays null for the steps that follow.
		try {
			reportGraph = 
				toGraphElement(
					mapComponent.getGraphModel(), 
					dataModel, 
					mapComponent.getLayerVisibilities(), 
					mapComponent.getCrossing(),
					"Map",
					chartDataList,
					mapExtents);
		} catch (OLAPException oex) {
			// fail gracefully
		}
		
		// Apply dimensions from the component to the report element
		GraphToROMAdapter.applyComponentSizeToInlineStyle(mapComponent.getGraph(), reportGraph);
		
		// add graph element to sections
		body.getVisualElements().add(reportGraph);
		section.setBody(body);
		view.getSections().add(section);
		sasReport.setView(view);
		
		// convert scheme
		Scheme styleScheme = GraphToROMAdapter.toStyleScheme(mapComponent.getGraphModel());
		// The scheme has to be in the report before its default style is applied to the body's
		// visual elements below.
		sasReport.getSchemes().add(styleScheme);
		
		// apply scheme default style to desired ROM elements
		GraphToROMAdapter.applyStyleSchemeToVisualElementList(styleScheme, body.getVisualElements());

		return sasReport;
	}
    
    /**
     * Converts an ESRIMapModel to ROM.  
     * ChartData information (data items assigned to roles, etc.) must be provided in an ChartDataList object.
     * 
     * @param ESRIMapModel graphModel
     * @param Map layers, e.g. ESRIMapComponentInterface.getLayerVisibilities()
     * @param String[] crossings
     * @param String name
     * @param ChartDataList corresponding to the graphModel
     * @return Graph corresponding to the arguments passed in
     */
	public static Graph toGraphElement(
			ESRIMapModel graphModel, 
			Map layerVisibilityMap,
			String[] crossings,
			String name,
			ChartDataList chartDataList) {
		
		// Without a data model no render algorithm or interval count is written, and no extents
		// are set.
		return toGraphElement(graphModel, null, layerVisibilityMap, crossings, name, chartDataList);
	}
	
	/**
	 * Converts an ESRIMapModel and an ESRIMapDataModel to ROM.
	 * ChartData information (data items assigned to roles, etc.) must be provided in an ChartDataList object.
	 * 
	 * @param ESRIMapModel graphModel
	 * @param ESRIMapDataModel dataModel,
	 * @param Map layers, e.g. ESRIMapComponentInterface.getLayerVisibilities()
	 * @param String[] crossings
	 * @param String name
	 * @param ChartDataList chartDataList
	 * @return Graph graphElement corresponding to the arguments passed in
	 */
	public static Graph toGraphElement(
			ESRIMapModel graphModel, 
			ESRIMapDataModel dataModel,
			Map layerVisibilityMap,
			String[] crossings,
			String name,
			ChartDataList chartDataList) {
		
		// Passing null extents means the map element gets no extent attributes.
		return toGraphElement(graphModel, dataModel, layerVisibilityMap, crossings, name, chartDataList, null);
	}
	
	/**
	 * Converts an ESRIMapModel and an ESRIMapDataModel to ROM.
	 * ChartData information (data items assigned to roles, etc.) must be provided in an ChartDataList object.
	 * 
	 * @param ESRIMapModel graphModel
	 * @param ESRIMapDataModel dataModel,
	 * @param Map layers, e.g. ESRIMapComponentInterface.getLayerVisibilities()
	 * @param String[] crossings
	 * @param String name
	 * @param ChartDataList chartDataList
     * @param mapExtents double[] of map extents in the form double[]{xmin, xmax, ymin, ymax}.  If provided, extents 
     * will be used in ROM.  If null provided, no extents are set.
	 * @return Graph graphElement corresponding to the arguments passed in
	 */
	public static Graph toGraphElement(
			ESRIMapModel graphModel, 
			ESRIMapDataModel dataModel,
			Map layerVisibilityMap,
			String[] crossings,
			String name,
			ChartDataList chartDataList,
			double[] mapExtents) {
					
		Graph reportGraph = new Graph();
		reportGraph.setName(name);
		ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();

		reportGraph.setChartDataList(chartDataList);

		List list = chartDataList.getChartDataElementList();
		// One ESRIMap element is built per ChartData item, named by list index, for example index
		// 0 gives "ESRIMap0".
		for (int i = 0; i < list.size(); i++) {
			ChartData chartData = (ChartData) list.get(i);
			String chartDataName = chartData.getName();
			chartArea.getChartList().getCharts().add(
					toMapElement(graphModel, dataModel, layerVisibilityMap, crossings, chartDataName, i, mapExtents));
		}
		return reportGraph;
	}
	
	/**
	 * Creates an ESRIMap child element of a ROM.Graph element.
	 * 
	 * @param ESRIMapModel graphModel,
	 * @param ESRIMapDataModel dataModel,
	 * @param Map layers
	 * @param String[] crossings
	 * @param String chartDataName
	 * @param int index
	 * @param double[] mapExtents
	 * @return ESRIMap child element of a ROM.Graph element
	 */
	private static ESRIMap toMapElement(ESRIMapModel graphModel, 
										ESRIMapDataModel dataModel,
										Map layers,
										String[] crossings,
										String chartDataName, 
										int index, 
										double[] mapExtents) {
		
		ESRIMap mapElement = new ESRIMap();
		mapElement.setName("ESRIMap" + index);
		mapElement.setChartData(chartDataName);
		
		String renderAlgorithm = null;
		// The categorization model is read without a null check, so an OLAP data model must carry
		// one.
		if (dataModel instanceof ESRIMapOLAPDataModel) {
			// render algorithm
			CategorizationModel categModel = ((ESRIMapOLAPDataModel)dataModel).getCategorizationModel();
			if (categModel.getCategorizationType() == 12000) {
				// special mapping not in graph.constants
				renderAlgorithm = "Quantile"; 
			}
			else {
				renderAlgorithm = GraphConstants.CATEGORIZATION.toJSPAttribute(categModel.getCategorizationType());
			}
			mapElement.setRenderAlgorithm(renderAlgorithm);
			// The categorization parameter is written as the interval count, whichever algorithm
			// was chosen.
			mapElement.setNumIntervals(categModel.getParameter());
		}
		
		// layers
		Layers layersTmp = new Layers();
		List layersList = layersTmp.getLayersList();
		
		// Only entries whose key and value are both Strings become layers. Other entries are
		// skipped silently. Layer order follows the map's key iteration order.
		if (layers != null) {
			Set layerKeys = layers.keySet();
			Iterator iter = layerKeys.iterator();
			while (iter.hasNext()) {
				Object obj = iter.next();
				if (obj instanceof String) {
					String key = (String)obj;
					Object layerVal = layers.get(key);
					if (layerVal instanceof String) {
						Layer layer = new Layer();
						String isVisible = (String)layerVal;
						layer.setName(key);
						layer.setVisible(isVisible);
						layersList.add(layer);
					}
				}
			}
		}
		mapElement.setLayers(layersTmp);
		
		// crossings
		Crossings crossingsTmp = new Crossings();
		List crossingsList = crossingsTmp.getCrossingsList();
		
		// Each crossing name becomes one Crossing, in array order. A null array gives an empty
		// Crossings element.
		if (crossings != null) {
			for (int i=0; i<crossings.length; ++i) {
				Crossing crossing = new Crossing();
				crossing.setName(crossings[i]);
				crossingsList.add(crossing);
			}
		}
		
		mapElement.setCrossings(crossingsTmp);
		
		// Only a four-element array is used, read as xmin, xmax, ymin, ymax. Any other length sets
		// no extents.
		if (mapExtents != null && mapExtents.length == 4) {
			mapElement.setXMinExtent(GraphToROMAdapter.doubleToString(mapExtents[0]));
			mapElement.setXMaxExtent(GraphToROMAdapter.doubleToString(mapExtents[1]));
			mapElement.setYMinExtent(GraphToROMAdapter.doubleToString(mapExtents[2]));
			mapElement.setYMaxExtent(GraphToROMAdapter.doubleToString(mapExtents[3]));
		}
		
		return mapElement;
	}

	/**
	 * Extract the ChartDataList for the OLAPESRIMapChart passed in
	 * 
	 * @param mapComponent
	 * @return ChartDataList
	 */
	public static ChartDataList toChartDataList(
			OLAPESRIMapChart mapComponent,
			String iqDataName,
			BusinessQuery businessQuery, 
			ESRIMapConfig config)
	{
		ChartDataList chartDataList = new ChartDataList();
		ChartData chartData = new ChartData();
		// Exactly one ChartData is produced, always named "ESRIChartData0".
		chartData.setName("ESRIChartData0");
		chartData.setDataName(iqDataName);
		
		try {
			// The data model must again be an ESRIMapOLAPDataModel. An OLAPException is only
			// printed, and the chart data is still returned, possibly without a response role.
			OLAPDataSetInterface odsi = ((ESRIMapOLAPDataModel)mapComponent.getDataModel()).getModel();
			// only the response data item is processed here; the geography item is added below
			TupleElementInterface element = mapComponent.getOLAPUtil().getMeasureElement();
			if( element != null )
			{
				DataItem measure = BusinessQueryToOLAPDataSetAdapter.findDataItem(businessQuery, odsi, element, 1);
				if(measure != null)
				{
					addMeasureToGraph(measure, chartData);
				}
			}
		} catch (OLAPException e) {
			e.printStackTrace();
		}
		
		// get geography item, if it exists
		DataItem geo = (businessQuery != null) ? getGeographyItem(businessQuery, config) : null;
		if (geo != null) {
			addCategoryToGraph(geo, chartData);
		}
		
		chartDataList.getChartDataElementList().add(chartData);
		return chartDataList;
	}

	// attempt to find the geographic data item among the result items of the business query
	private static DataItem getGeographyItem(BusinessQuery bq, ESRIMapConfig config)
	{
		// The active cube name is resolved once and reused for every result item test.
		BusinessModel bm = bq.getBusinessModel();
		String cubeName = config.getActiveCubeName(bm);
		
		List resultItems = bq.getResultItems();
		Iterator iter = resultItems.iterator();
		while (iter.hasNext()) {
			DataItem di = (DataItem)iter.next();
			// The first result item judged geographic is returned. Later matches are ignored.
			if (config.isGeographic(di, cubeName)) {
				return di;
			}
		}
		return null;
	}

	private static void addCategoryToGraph(DataItem item, ChartData chartData)
	{
		setGraphData(item, chartData, "CATEGORY");
	}

	private static void addMeasureToGraph(DataItem item, ChartData chartData)
	{
		setGraphData(item, chartData, "RESPONSE");
	}

	
	/**
	 * A null item adds no role. The role id is the item's result set ID and its name is the item's
	 * label.
	 */
	private static void setGraphData(DataItem dataItem, ChartData chartData, String roleType) {
		if (dataItem == null) return;
		String dataItemName = dataItem.getLabel();
		String dataItemId = dataItem.getResultSetID();

		List roles = chartData.getRoleList().getRoles();
		Role newRole = new com.ralnoro.report.models.graph.Role(dataItemId, roleType);
		if("RESPONSE".equals(roleType))
		{
		}
		newRole.setName(dataItemName);
		// Category and subgroup roles sort by data order, keep missing values, and use discrete
		// categorization. Response roles get none of these.
		if("CATEGORY".equals(roleType) || "SUBGROUP".equals(roleType))
		{
			newRole.setSortOrder("Data");
			newRole.setMissingEnabled(true);
			Categorization categorization = new Categorization();
			categorization.setCategorizationType("discrete");
			newRole.setCategorization(categorization);
		}
		roles.add(newRole);
	}
}
