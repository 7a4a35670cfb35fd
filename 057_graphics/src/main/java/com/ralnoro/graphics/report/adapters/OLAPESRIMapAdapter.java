package com.ralnoro.graphics.report.adapters;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.graphics.components.CategorizationModel;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.esrimap.ESRIMapModel;
import com.ralnoro.graphics.components.esrimap.ESRIMapOLAPDataModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.report.models.ReportUtils;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Crossing;
import com.ralnoro.report.models.graph.Crossings;
import com.ralnoro.report.models.graph.ESRIMap;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Layer;
import com.ralnoro.report.models.graph.Layers;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.util.config.ESRIMapConfig;
import com.ralnoro.util.config.ESRIMapCube;
import com.ralnoro.util.config.ESRIMapService;

import java.awt.Color;
import java.awt.Dimension;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * An adapter for converting ESRIMap reportGraph representations into
 * <code>ESRIMapOLAPDataModel</code> constructs for rendering an OLAPESRIMapChart.
 * 
 *
 */
public class OLAPESRIMapAdapter
{

	/**
	 *  Convenience method for returning an object representing the reportGraph as a 
	 *  JComponent.
	 * 
	 *@param  reportGraph                     The ESRIMap reportGraph to render.
	 *@return                                A component displaying an OLAPESRIMapChart
	 *      for the ESRIMap reportGraph, or null if the reportGraph has no report.
	 */
	public static JComponent adapt(Graph reportGraph)
	{
		// The data set wraps the graph's business query, so the result is null when the graph has
		// no report.
		OLAPDataSetInterface data = OLAPGraphAdapter.getGraphOLAPDataSet(reportGraph);
		return adapt(reportGraph, data);
	}


	/**
	 *  Convenience method for returning an object representing the reportGraph as a
	 *  JComponent.  In this form of the method, the dataMap object can be queried to
	 *  retrieve the correct data source for the reportGraph.  This is necessary if the
	 *  reportGraph has been configured to render from a local data object (the "data" name
	 *  attribute is set).
	 * 
	 *@param  reportGraph                     The ESRIMap reportGraph to render.
	 *@param  dataMap                        The data map to be used in retrieving
	 *      the data source for the reportGraph.
	 *@return                                A component displaying an OLAPESRIMapChart
	 *      for the ESRIMap reportGraph, or null if no data source was found.
	 */
	public static JComponent adapt(Graph reportGraph, HashMap dataMap)
	{
		// Only the first ChartData entry's data name is consulted; an empty chart data list throws
		// rather than returning null.
		String dataName = ((ChartData) reportGraph.getChartDataList().getChartDataElementList().get(0)).getDataName();

		if(dataName != null)
		{
			// Keys are compared with equals one by one, so a non-String key throws
			// ClassCastException and a null data name skips the lookup.
			Iterator iter = dataMap.keySet().iterator();
			String key;

			while(iter.hasNext()) {
				key = (String) iter.next();
				if(dataName.equals(key))
					return adapt(reportGraph, (OLAPDataSetInterface)dataMap.get(key));
			}
		}

		// No matching key, or no data name, yields null instead of a component.
		return null;
	}


	/**
	 *  Convenience method for returning an object representing the reportGraph as a
	 *  JComponent.
	 * 
	 *@param  reportGraph                     The ESRIMap reportGraph to render.
	 *@param  data                           The data source to use for rendering
	 *      the graph.
	 *@return                                An JComponent representing the
	 *      reportGraph, initialized with the given data.
	 */
	private static JComponent adapt(Graph reportGraph, OLAPDataSetInterface data)
	{
		OLAPESRIMapChart mapComponent = new OLAPESRIMapChart();
		ESRIMapConfig mapConfig = null;

		// The map configuration needs the report's session; without a report there is nothing to
		// render.
		if (reportGraph.getSASReport() != null) {
			mapConfig = new ESRIMapConfig(reportGraph.getSASReport().getSession());
		} else {
			return null;
		}

		Scheme scheme = reportGraph.getEffectiveStyleScheme();

		// Styles are applied only when an effective scheme exists; otherwise the chart keeps its
		// defaults.
		if (scheme != null)
		{
			GraphStyle graphStyle = new GraphStyle();
			GraphAdapter.applyStyles(reportGraph, graphStyle, scheme);

			mapComponent.applyGraphStyle(graphStyle);
		}

		// The data model is set before setDataModel runs so that call reuses it instead of
		// building one from the business query.
		mapComponent.setDataModel(new ESRIMapOLAPDataModel(data));
		
		setDataModel(mapComponent, mapComponent.getGraphModel(), reportGraph, mapConfig);

		// ROM settings are applied last so categorization and crossings act on the already
		// configured data model.
		initMapFromROM(mapComponent, reportGraph);
		
		// Rendering is deferred to the panel, which draws only when it is given bounds.
		return new MapPanel(mapComponent);
	}
	
	/**
	 * Initializes a given OLAPESRIMapChart with values found in the specified 
	 * report ESRIMap element.
	 * @param map OLAPESRIMapChart object to configure
	 * @param romGraph Graph metadata ROM object that describes the map to be created.
	 */
	public static void initMapFromROM(OLAPESRIMapChart map, Graph romGraph)
	{
		ESRIMap mapElement = null;
		ViewElement element;
		AbstractAction graphAction;
		Role role;
		ChartData chartData;
		ChartArea chartArea;
		List charts, roles, cdl;
		Iterator iter;
		boolean finished = false;
		
		chartArea = romGraph.getChartAreaList().getChartArea();
		charts = chartArea.getChartList().getCharts();

		if (charts.isEmpty() == false)
		{
			// Only the first chart in the chart area is examined; any other element type leaves
			// mapElement null and skips all map settings.
			element = (ViewElement)charts.get(0);
			mapElement = element instanceof ESRIMap ? (ESRIMap) element : null;
			// The action found here is not applied to the map
			graphAction = element.getAction();
			
			
			if (((cdl = romGraph.getChartDataList().getChartDataElementList()) != null) && 
				(cdl.size() > 0)) {
			
				chartData = (ChartData) cdl.get(0);
				roles = chartData.getRoleList().getRoles();
				iter = roles.iterator();

				// The first role that carries an action wins, replacing the chart element's own
				// action.
				while ((!finished) && (iter.hasNext())) {
					role = (Role) iter.next();

					if (role.containsAction()) {
						finished = true;
						graphAction = role.getAction();
					}
				}
			}		
		}
			
		if(mapElement != null)
		{
			String s = mapElement.getRenderAlgorithm();
			// Without a render algorithm the categorization type stays 10200; "quantile" is
			// matched case-insensitively and mapped to 12000.
			int categorizationType = 10200;
			
			if(s != null)
			{
				if(s.equalsIgnoreCase("quantile"))
					categorizationType = 12000;
				else
					categorizationType = GraphConstants.CATEGORIZATION.valueOfJSPAttribute(s);
			}

			int n = mapElement.getNumIntervals();
			
			// A negative interval count leaves the existing categorization model unchanged.
			if(n >= 0 && map.getDataModel() instanceof ESRIMapOLAPDataModel)
			{
				CategorizationModel cm = CategorizationModel.newCategorizationModel(categorizationType, n);
				((ESRIMapOLAPDataModel)map.getDataModel()).setCategorizationModel(cm);
			}
			
			Scheme scheme = romGraph.getEffectiveStyleScheme();
			
			if(scheme != null)
			{
				String styleName = romGraph.getStyleName();
				// Falls back to the style named "Graph" when the graph names none.
				Style style = scheme.getEffectiveStyle(styleName != null ? styleName : "Graph");
				List styles = style.getStyleList();
				PropertyBag selectionColor = getPropertyBag(styles, "GraphSelection");
				
				if(selectionColor != null)
				{
					String color = (String)selectionColor.get("color",null);
					Color awtColor;
					
					// A color name that cannot be resolved leaves the selection color unchanged.
					if((awtColor = ReportUtils.getColorForName(color)) != null)
					{
						map.getGraphModel().setSelectionColor(awtColor);
					}
				}
			}
			
			Layers layers = mapElement.getLayers();
			
			if(layers != null)
			{
				List layerList = layers.getLayersList();
				
				if(layerList != null && layerList.size() > 0)
				{
					HashMap layerMap = new HashMap();
					Layer layer = null;
					
					for(int i=0;i<layerList.size();i++)
					{
						layer = (Layer)layerList.get(i);
						
						// Layers sharing a name collapse to one entry, the last one listed
						// winning.
						layerMap.put(layer.getName(), layer.getVisible());
					}
					map.setLayerVisibilities(layerMap);
				}
			}
			
			Crossings crossings = mapElement.getCrossings();
			
			if(crossings != null)
			{
				List crossingList = crossings.getCrossingsList();
				
				if(crossingList != null && crossingList.size() > 0)
				{
					String[] crossingArray = new String[crossingList.size()];
					Crossing crossing = null;

					for(int i=0;i<crossingList.size();i++)
					{
						crossing = (Crossing)crossingList.get(i);
						
						crossingArray[i] = crossing.getName();
					}
					
					// A failed crossing is only printed, so the map still renders with its prior
					// crossing.
					try {
						map.setCrossing(crossingArray);
					}
					catch (OLAPException e) {
						e.printStackTrace();
					}
				}
			}
			
			// Saved extents are used only when all four bounds are present; a non-numeric value
			// throws NumberFormatException.
			if(mapElement.getXMinExtent() != null && mapElement.getXMaxExtent() != null &&
			   mapElement.getYMinExtent() != null && mapElement.getYMaxExtent() != null)
			{
				double xMin = Double.parseDouble(mapElement.getXMinExtent());
				double xMax = Double.parseDouble(mapElement.getXMaxExtent());
				double yMin = Double.parseDouble(mapElement.getYMinExtent());
				double yMax = Double.parseDouble(mapElement.getYMaxExtent());
				
				map.setMapExtents(xMin, xMax, yMin, yMax);
				map.setUseSavedMapExtents(true);
			}
		}
	}
	
	/**
	 * Convenience method for extracting a property bag from a supplied  
	 * list of Style objects whose context value matches a supplied string.
	 * The first found Style found to match the supplied context is used.
	 * @param styles List of Style objects
	 * @param context Context value to match
	 * @return PropertyBag object, or null if match not found
	 */
	private static PropertyBag getPropertyBag(List styles, String context)
	{
		Iterator iter = styles.iterator();
		Style style;
				
		while(iter.hasNext())
		{
			style = (Style)iter.next();
			
			// Context matching trims surrounding whitespace and ignores case; styles without a
			// context are skipped.
			if(style.getContext() != null && context.equalsIgnoreCase(style.getContext().trim()))
			{
				return style.getPropertyBag();
			}
		}
		
		return null;
	} 
	
	/**
	 *  Applies the data model to the given graph model object, using
	 *  the data model representation of the supplied reportGraph.
	 * 
	 *@param  mapComponent                   The JComponent on which the graph is rendered.
	 *@param  graphModel                     The ESRIMapModel objects to be initialized
	 *@param  reportGraph                     The graph representation (ROM) from which to
	 *      configure the data model.
	 *@param  mapConfig 					   ESRIMapConfig object related to the reportGraph.
	 */
	public static void setDataModel(OLAPESRIMapChart mapComponent, ESRIMapModel graphModel, Graph reportGraph, ESRIMapConfig mapConfig)
	{
		BusinessQuery businessQuery = OLAPGraphAdapter.getBusinessQuery(reportGraph);

		ESRIMapOLAPDataModel dataModel = null;
		
		// Builds a data model from the business query only when the component has none; a model of
		// any other type makes this method do nothing.
		if (mapComponent.getDataModel() == null)
		{
			dataModel = new ESRIMapOLAPDataModel(new BusinessQueryToOLAPDataSetAdapter(businessQuery));
			mapComponent.setDataModel(dataModel);
		}
		else
		{
			if (mapComponent.getDataModel() instanceof ESRIMapOLAPDataModel)
				dataModel = (ESRIMapOLAPDataModel)mapComponent.getDataModel();
			else
				return;
		}
		
		if(mapConfig != null)
		{
			ESRIMapCube emc;
			// The active cube is looked up by the query's business model, so a null query throws
			// here.
			String cubeName = mapConfig.getActiveCubeName(businessQuery.getBusinessModel());
			
			emc = mapConfig.getCube(cubeName);
			
			// An unknown cube leaves connection and layer mappings unset.
			if(emc != null)
			{
				ESRIMapService ems = mapConfig.getMapService(emc.getMapService()); 
				
				dataModel.getESRIConnection().setConnectionProperties(emc.getServer(), emc.getDomain(), emc.getUserid(), emc.getPassword());
				dataModel.getESRIConnection().setMapServiceName(emc.getMapService());
				dataModel.setLevelToLayerMap(emc.getLevelToLayerMap());
				// The field map comes from the map service named by the cube; an unknown service
				// name throws here.
				dataModel.setLayerToFieldMap(ems.getLayerToFieldMap());
			}
		}
	}
	
	
	/**
	 * Panel displaying the rendered map and legend images.
	 */ 
	private static class MapPanel extends JPanel 
	{
		protected OLAPESRIMapChart mapComponent;
		
		public MapPanel(OLAPESRIMapChart mapComponent)
		{
			super();
			
			this.mapComponent = mapComponent;
		}
		
		public void setBounds(int x, int y, int width, int height)
		{
			// The whole panel content is rebuilt on every bounds change because map and legend
			// images depend on the size.
			super.setBounds(x,y,width,height);
			this.setLayout(null);
			this.removeAll();

			JLabel mapLabel 	= new JLabel();
			JLabel legendLabel 	= new JLabel();
			
			mapComponent.setUpdateMeasures(true);
			
			Dimension size 		= getSize();
			
			mapComponent.setSize(size.width, size.height);
			// The images and their sizes are read only after performAction has rendered at the new
			// size.
			mapComponent.performAction();
			
			Dimension mapSize 	   = mapComponent.getMapSize();
			Dimension legendSize   = mapComponent.getLegendSize(); 
			byte[] mapImageBytes 	= mapComponent.getMapImageMimeData();
			byte[] legendImageBytes = mapComponent.getLegendImageMimeData();
			
			if(mapImageBytes != null)
			{
				ImageIcon mapImage = new ImageIcon(mapImageBytes);
				mapLabel.setIcon(mapImage);
				mapLabel.setBounds(0,0,mapSize.width, mapSize.height);
			}
			
			if(legendImageBytes != null)
			{
				ImageIcon legendImage = new ImageIcon(legendImageBytes);
				legendLabel.setIcon(legendImage);
				// The legend is placed directly right of the map, starting at the map's width.
				legendLabel.setBounds(mapSize.width,0,legendSize.width, legendSize.height);
				legendLabel.setBackground(Color.WHITE);
				legendLabel.setOpaque(true);
			}
			
			// Both labels are added even without images, keeping them at zero bounds.
			this.setBackground(Color.WHITE);
			this.add(mapLabel);
			this.add(legendLabel);
		}
	}
}
