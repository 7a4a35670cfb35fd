/*
 * Turns the current visual data explorer state into a report model for saving, deciding which
 * viewers survive and building a chart element for each one. getVisuals filters the explorer's
 * viewer list once and composes the message that getMessageToDisplay returns. getBusinessQuery
 * copies the provider's query, prunes it, and uses createLookThroughDataSelections to give each
 * viewer its own look-through selection. createVisualElementFor picks either the base query or a
 * viewer's look-through and passes chart viewers to createGraph, which maps result items to chart
 * roles, axes and a legend. Both getters cache their results in fields, and getBusinessQuery calls
 * getVisuals itself, so the viewer list is settled before any look-through is made.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

import com.ralnoro.dataexplorer.Util;
import com.ralnoro.dataexplorer.util.VisualDataExplorerIQHelper;
import com.ralnoro.graphics.report.adapters.ESRIMapToROMAdapter;
import com.ralnoro.graphics.report.adapters.GraphToROMAdapter;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessModelResourceReferencer;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.BusinessQueryActionType;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.LookThroughDataSelection;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberFilter;
import com.ralnoro.iquery.metadata.expr.FractionOfTotalExpression;
import com.ralnoro.iquery.metadata.expr.StringExpression;
import com.ralnoro.report.models.Crumbtrail;
import com.ralnoro.report.models.DisplayFilter;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.data.DataElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Axes;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.Bar;
import com.ralnoro.report.models.graph.Chart;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.ChartList;
import com.ralnoro.report.models.graph.ESRIMap;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Interpolation;
import com.ralnoro.report.models.graph.InterpolationList;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Legends;
import com.ralnoro.report.models.graph.Pie;
import com.ralnoro.report.models.graph.Plot;
import com.ralnoro.report.models.graph.RoleList;
import com.ralnoro.report.models.graph.Tile;
import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapComposite;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.VisualDataExplorerConfig;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.iquery.IQUeryUtil;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.text.Message;
import com.ralnoro.util.config.ESRIMapConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Overrides the inherited adapter's hooks for the header, visuals, query, images and per-viewer
 * elements. Its state is built lazily, so one instance reflects the explorer as it was at the
 * first getVisuals or getBusinessQuery call.
 */
public class VisualDataExplorerSaveAsReportToROMAdapter extends VisualDataExplorerToROMAdapter {

	/**
	 * Viewer names kept for the report, filled on the first getVisuals call; null means they are
	 * not yet computed.
	 */
	protected List reportVisuals;
	/**
	 * Look-through selections from createLookThroughDataSelections, set as a side effect of the
	 * first getBusinessQuery call.
	 */
	private List lookThroughs;
	/**
	 * Cached, edited query; once it is set, getBusinessQuery returns it without redoing any step.
	 */
	private BusinessQuery modelToUse;
	
	/**
	 * Newline-separated list of removed viewer names, each formatted with the tab indent resource;
	 * null while nothing has been removed.
	 */
	private String viewersRemoved;
	/**
	 * Message shown to the user about the save, or null when no viewer or item is dropped and no
	 * map is kept.
	 */
	private String removedString;
	
	/**
	 * Prefix put before a relative image location in handleImages.
	 */
	protected String requestURL;
	
	
	public VisualDataExplorerSaveAsReportToROMAdapter( final VisualDataExplorer vde, final String requestURL ) {
		super( vde );
		this.requestURL = requestURL;
	}

	/**
	 * Builds a header holding one text element with the inherited dynamic text, placed at row 1,
	 * column 1 of the grid and aligned top-left.
	 */
	public com.ralnoro.report.models.Header getHeader(){
		
		String dynamicText = getDynamicText();
		com.ralnoro.report.models.Header header = new com.ralnoro.report.models.Header();
		String text = dynamicText;
		com.ralnoro.report.models.text.Text romText = new com.ralnoro.report.models.text.Text(text);
		GriddedConstraint textConstraint = new GriddedConstraint();
		textConstraint.setRow( 1 );
		textConstraint.setColumn( 1 );
		textConstraint.setHalign( "left" );
		textConstraint.setValign( "top" );
		romText.setConstraint( textConstraint );
		header.getVisualElements().add( romText );
		
		return header;
	}
	
	/**
	 * Computes the viewer list once. It starts from the explorer's viewers, drops the ones a saved
	 * report cannot keep, and builds removedString from the removed viewers and the
	 * fraction-of-total items. Example: viewers TABLE, COLOR_MAPPED_TABLE and LINE_PLOT give
	 * TABLE, and the message lists the line plot, then the color table, under the viewers-removed
	 * format.
	 */
	public List getVisuals(){
		if(reportVisuals==null){
			// Cleared before the map check, which may set it to the unsynchronized notice.
			removedString = null;
			reportVisuals = new ArrayList();
			// Works on a new ArrayList, so the removals below do not change the explorer's own
			// list.
			reportVisuals.addAll(vde.getVisuals());
			
			Locale locale = vde.getLocale();
			// Format resource used to indent each listed entry in the message.
			String tabIndent = RB.getStringResource("VisualDataExplorer.", "tabIndent.fmt.txt", locale);

			VisualDataExplorerConfig config = vde.getVisualDataExplorerViewerConfig();
			
			//-------- Begin viewers removal --------

			//Remove Map for an unsychronized report 
			if(reportVisuals.contains("MAP")){
				// A map is kept only when map support is enabled. The report is then
				// unsynchronized and the user is told so, instead of the map being listed as
				// removed.
				if(config != null && config.isMapEnabled() )
					removedString = RB.getStringResource("VisualDataExplorer.", "savedAsUnsynchronized.txt", locale);
				else {
					// Without map support the map is dropped, and it becomes the first entry of
					// viewersRemoved.
					reportVisuals.remove("MAP");
					viewersRemoved = Message.format(tabIndent, RB.getStringResource("VisualDataExplorer.", "map.txt", locale));
				}
			}

			//Remove line plot
			if(reportVisuals.contains("LINE_PLOT")){
				// Line plots are always dropped from a saved report.
				reportVisuals.remove("LINE_PLOT");
				
				// Entries are joined with newlines: the first one starts the list and later ones
				// are appended after a line break.
				if(viewersRemoved == null)
					viewersRemoved = Message.format(tabIndent, RB.getStringResource("VisualDataExplorer.", "linePlot.txt", locale));
				else
					viewersRemoved = viewersRemoved + "\n" + Message.format(tabIndent, RB.getStringResource("VisualDataExplorer.", "linePlot.txt", locale));
			}

			//Remove color table for a unique color mapped table 
			if(reportVisuals.contains("COLOR_MAPPED_TABLE") && reportVisuals.contains("TABLE")){
				// The color-mapped table is dropped only when a plain table is also present; if it
				// is the only table, it stays.
				reportVisuals.remove("COLOR_MAPPED_TABLE");

				if(viewersRemoved == null)
					viewersRemoved = Message.format(tabIndent, RB.getStringResource("VisualDataExplorer.", "colorTable.txt", locale));
				else
					viewersRemoved = viewersRemoved + "\n" + Message.format(tabIndent, RB.getStringResource("VisualDataExplorer.", "colorTable.txt", locale));
			}		

			//-------- End viewers removal --------

			//Collect the fraction-of-total items that will not be saved
			BusinessQueryProviderInterface provider = null;
			// Same provider choice as in getBusinessQuery and getBusinessQueryAdapter: OLAP
			// explorers use the OLAP adapter, all others the relational one.
			if(vde.isOLAP())
				provider = dv.getOLAPBusinessQueryAdapter();
			else
				provider = dv.getRelationalBusinessQueryAdapter();
			
			// Reads the provider's query, not the copy made in getBusinessQuery; nothing is
			// changed on it here.
			BusinessQuery bq = provider.getBusinessQuery();
			List resultItems = bq.getResultItems();
			String itemsRemoved = null;

			Iterator iter = resultItems.iterator();
			while(iter.hasNext()){
				DataItem di = (DataItem) iter.next();
				// Fraction-of-total items are only listed here; createLookThroughDataSelections
				// removes them from the saved query.
				if(di.getExpression() instanceof FractionOfTotalExpression){
					if( itemsRemoved == null )
						itemsRemoved = Message.format(tabIndent, di.getLabel());
					else
						itemsRemoved = itemsRemoved + "\n" + Message.format(tabIndent, di.getLabel());
				}
			}

			// Message layout is the viewers section, a blank line, then the items section. When
			// the map is kept, the unsynchronized notice goes first, followed by a blank line. If
			// the map is kept and nothing is removed, removedString holds just the notice.
			if(viewersRemoved != null || itemsRemoved != null){
				String viewersRemovedString = null;
				String itemsRemovedString = null;

				if(viewersRemoved != null)
					viewersRemovedString = Message.format(RB.getStringResource("VisualDataExplorer.", "viewersRemovedForSave.fmt.txt", locale), viewersRemoved);
				if(itemsRemoved != null)
					itemsRemovedString = Message.format(RB.getStringResource("VisualDataExplorer.", "itemsRemovedForSave.fmt.txt", locale), itemsRemoved);

				String messageString = viewersRemovedString;

				if(itemsRemovedString != null){
					if(messageString != null)
						messageString = messageString + "\n\n" + itemsRemovedString;
					else
						messageString = itemsRemovedString;
				}

				if(removedString != null)
					messageString = removedString + "\n\n" + messageString;

				removedString = messageString;

			}

		}
		return reportVisuals;
	}
	
	/**
	 * Returns false, so the inherited code adds no applied filters; shouldAddDrillState below does
	 * the same for drill state.
	 */
	public boolean shouldAddAppliedFilters(){
		return false;
	}
	
	public boolean shouldAddDrillState(){
		return false;
	}
	
	/**
	 * Builds the query to save once, caches it in modelToUse and also fills lookThroughs. The
	 * steps run in order: copy the provider's query, move background items to hidden, drop unused
	 * business items for an unsynchronized report, create the look-throughs, then reset roles with
	 * assignRolesForWRS. Each MetadataException is logged, and the next step still runs.
	 */
	public BusinessQuery getBusinessQuery(){
		if(modelToUse == null){

			BusinessQueryProviderInterface provider = null;
			if(vde.isOLAP())
				provider = dv.getOLAPBusinessQueryAdapter();
			else
				provider = dv.getRelationalBusinessQueryAdapter();

			try{
				//Make copies to work with.
				modelToUse = ((DataSelection) provider.getBusinessQuery()).copy();

				//Hide all data items in the background
				List items = modelToUse.getResultItems( Role.BACKGROUND );
				if( items != null ){
					Iterator iter = items.iterator();
					while ( iter.hasNext() ){
						DataItem di = (DataItem) iter.next();
						// Background items become hidden, so none of them keeps a background role
						// in the saved query.
						modelToUse.setResultItemRole( di, Role.HIDDEN );
					}
				}
			}
			catch(MetadataException e){
				log.error( e.getMessage(), e );
			}
			
			List visuals = getVisuals();
			boolean synchronizedReport = true;
			
			// A kept map makes the report unsynchronized; getVisuals keeps MAP only when map
			// support is enabled.
			if(visuals.contains("MAP"))
				synchronizedReport = false;

			//Remove unused data items if it is not sync'ed
			try {
				// Removes each business item of this model whose ID is not among the result item
				// IDs. Items that belong to another business model are left alone.
				if( !synchronizedReport ){
					List resultItems = modelToUse.getResultItems();
					List idsInUse = new ArrayList();
					Iterator iter = resultItems.iterator();
					while(iter.hasNext()){
						DataItem di = (DataItem) iter.next();
						idsInUse.add(di.getID());
					}

					BusinessModel bm = modelToUse.getBusinessModel();
					List businessItems = bm.getObjects(true, BusinessItem.class);
					Iterator iter1 = businessItems.iterator();
					while(iter1.hasNext()){
						BusinessItem bi = (BusinessItem) iter1.next();
						if(!idsInUse.contains(bi.getID()) && bm == bi.getBusinessModel()){
							bm.removeBusinessItem(bi);
						}
					}
				}
			}
			catch( MetadataException e ){
				log.error( e.getMessage(), e );
			}

			// Look-throughs are built before assignRolesForWRS runs, so each reference gets the
			// role its item had before that reset.
			lookThroughs = 
				createLookThroughDataSelections(visuals, modelToUse, synchronizedReport, vde);
			
			
			try{
				assignRolesForWRS(modelToUse);
			} catch (MetadataException e) {
				log.error( e.getMessage(), e );
			}
		}
		return modelToUse;
	}
	
	/**
	 * Returns the provider adapter itself, unlike getBusinessQuery, which returns the edited copy.
	 */
	public Object getBusinessQueryAdapter(){
		if(vde.isOLAP())
			return dv.getOLAPBusinessQueryAdapter();
		else
			return dv.getRelationalBusinessQueryAdapter();
	}

	/**
	 * Calls getVisuals first, so the message exists even if the visuals were never requested.
	 */
	public String getMessageToDisplay(){
		getVisuals();
		return removedString;
	}
	
	/**
	 * Takes the inherited report and clears the name of every visual element in it.
	 */
	public SASReport toSASReport(){
		
		SASReport report = super.toSASReport();
		
		List visualsInReport = Util.getVisuals(report);
		Iterator iter = visualsInReport.iterator();
		while(iter.hasNext()){
			VisualElement element = (VisualElement) iter.next();
			element.setName(null);
		}
		
		return report;
	}
	
	/**
	 * Uses the explorer's image location, or the component property manager's when the explorer
	 * has none. A location that does not start with http is prefixed with requestURL; for example,
	 * /images/ becomes requestURL followed by /images/.
	 */
	protected void handleImages( SASReport report ) {
		ComponentPropertyManager cpm = ComponentPropertyManager.getInstance( vde.getRequest() );
		String imageLoc = null == vde.getImageLocation() ? cpm.getImageLocation() : vde.getImageLocation();
		if (!imageLoc.startsWith("http")) {
			imageLoc = requestURL + imageLoc;
		}
		convertImagePathsToFullPaths( report, imageLoc );
	}
	
	/**
	 * Nothing to release.
	 */
	public void cleanUp() {}
	
	/**
	 * Dispatches on the viewer name. Chart viewers read from the viewer's look-through and its
	 * data element when one is given, otherwise from the base query and data. BARLINE_CHART, any
	 * unknown name and any MetadataException fall back to the inherited method; MAP builds a map
	 * graph here.
	 */
	protected VisualElement createVisualElementFor( Object visual, SASReport sasReport, BusinessQuery bq, IQData iqData,
			BusinessQuery viewerLookThrough, IQData viewerIQData, Map rulesMap ) {

		BusinessQuery graphData;
		DataElement graphDataElement;
		if ( viewerLookThrough == null ) {
			graphData = bq;
			graphDataElement = iqData;
		} else {
			graphData = viewerLookThrough;
			graphDataElement = viewerIQData;
		}
		
	try {
		if ( visual.equals( "BAR_CHART" ) ) {
			return createBarChart( graphData, graphDataElement );
		}
		if ( visual.equals( "LINE_CHART" ) ) {
			return createLineChart( graphData, graphDataElement );
		}
		if ( visual.equals( "PIE_CHART" ) ) {
			return createPieChart( graphData, graphDataElement );
		}
		if ( visual.equals( "BARLINE_CHART" ) ) {
			return super.createVisualElementFor(visual, sasReport, bq, iqData,
					viewerLookThrough, viewerIQData, rulesMap);
		}
		if ( visual.equals( "LINE_PLOT" ) ) {
			return createLinePlot( graphData, graphDataElement );
		}
		if ( visual.equals( "TILE_CHART" ) ) {
			return createTileChart( graphData, graphDataElement );
		}
		if ( visual.equals( "SCATTER_PLOT" ) ) {
			return createScatterPlot( graphData, graphDataElement );
		}
		if ( visual.equals( "MAP" ) ) {
			Graph graph = null;
			// The map chart is looked up under the OLAPGRAPH_CHART key of the map composite, and
			// both casts must hold.
			OLAPESRIMapChart mc = (OLAPESRIMapChart) ((OLAPESRIMapComposite) dv.getMapChart()).getComponent("OLAPGRAPH_CHART");
			ChartDataList cdl = ESRIMapToROMAdapter.toChartDataList( mc, graphDataElement.getName(), graphData, vde.getEsriMapConfig() );
			
			
			try {
				// This local holds the viewer's look-through, or the base query when there is
				// none, and it is the query edited below.
				BusinessQuery modelToUse = viewerLookThrough;
				if( modelToUse == null )
					modelToUse = bq;

				String[] crossing = mc.getCrossing();
					
				BusinessModel bm = modelToUse.getBusinessModel();
				ESRIMapConfig config = vde.getEsriMapConfig();
				String cubeName = config.getActiveCubeName( bm );

				Map nonGeographicNonMeasure = new HashMap();
				DataItem di;

				
				// For each crossing member name, a matching data item that is neither geographic
				// in the active cube nor a measure gets a member filter on that name and is moved
				// to the background role.
				for( int i=0; i<crossing.length; i++) {
					di = BusinessQueryToOLAPDataSetAdapter.findDataItem( modelToUse, dv.getOLAPBusinessQueryAdapter(), crossing[i], 2 );
					if( di != null && !config.isGeographic(di, cubeName) && !isMeasure(di)) {
						nonGeographicNonMeasure.put(  crossing[i], di );

						DataItemMemberFilter filter = new DataItemMemberFilter();
						filter.setMemberFilterType( 0 );
						List memberNames = new ArrayList();
						StringExpression expr = new StringExpression();
						expr.setText( crossing[i] );
						int itemType = di.getExpressionTypeIgnoringFormattingForced();
						try{
							// Time-dimension items get expression type 6 in place of their own
							// type; if the check throws any exception, the item keeps its own
							// type.
							if (IQUeryUtil.isTimeDimension(bm, di)) {
								itemType = 6;
							}
						}catch(Exception e){}

						expr.setExpressionType(itemType);
						memberNames.add( expr );
						filter.setMemberNames( memberNames );
						di.addStep( filter );

						modelToUse.setResultItemRole( di, Role.BACKGROUND );
					}
				}
																									 
				graph = ESRIMapToROMAdapter.toGraphElement( mc.getGraphModel(), mc.getDataModel(), mc.getLayerVisibilities(), crossing, (String) visual, cdl );
					// The map chart is set to height 300 and width 800 before its size is applied
					// to the graph through applyComponentSizeToInlineStyle.
					mc.setHeight(300);
					mc.setWidth(800);
					GraphToROMAdapter.applyComponentSizeToInlineStyle(mc.getGraph(), graph);
			} catch( OLAPException e ) {
				// After an OLAPException, graph stays null and null is returned, with no fallback
				// to the inherited method.
				if ( log.isErrorEnabled() ) {
					log.error( "Exception", e );
				}
				
			}
		
				// Filters and breadcrumb are hidden on the map in the same way createGraph hides
				// them.
				if(graph != null)
					hideFiltersAndBreadcrumb(graph);
				return graph;
			}
		}
		catch ( MetadataException e ){
			log.error(e.getMessage(), e);
		}

		return super.createVisualElementFor(visual, sasReport, bq, iqData, viewerLookThrough, viewerIQData, rulesMap);
	}

	/**
	 * Used by the map branch to keep measures out of the member filtering. Example: a column item
	 * with expression type 2 whose usage is not category counts as a measure, while the same item
	 * used as a category does not.
	 */
	private static boolean isMeasure( final DataItem dataItem ) {
		// Besides real measures, numeric columns that are not used as categories count as measures.
		final StructureOfDataItem dataItemStructure = dataItem.getStructure();
		if (   dataItemStructure == StructureOfDataItem.STRUCTURE_MEASURE ) {
			return true;
		} else if ( dataItemStructure == StructureOfDataItem.STRUCTURE_COLUMN
		            &&  dataItem.getExpressionType() == 2
		            &&  dataItem.getUsage() != DataItemActionType.USAGE_CATEGORY ) {
			return true;
		}

		return false;
	}
	
	/**
	 * Null-aware equality: two nulls are equal, a null first argument with a non-null second is
	 * not, and otherwise obj1.equals(obj2) decides.
	 */
	public static boolean equalsConsiderNull(final Object obj1, final Object obj2) {
		boolean rval = (obj1 == obj2);
		if ((! rval) && (obj1 != null)) {
			rval = obj1.equals(obj2);
		}
		return rval;
	}


	/**
	 * True when the item, after its references are resolved, has aggregate usage.
	 */
	public static final boolean isMeasure2(final DataItem dataItem) {
		return isItemOfType(dataItem, DataItemActionType.USAGE_AGGREGATE);
	}

	/**
	 * While the usage is detail, follows reference chains to the base item, so a detail reference
	 * to an aggregate item counts as aggregate. Compares persistent forms, and a null usage gives
	 * false.
	 */
	private static final boolean isItemOfType(DataItem dataItem, final DataItemActionType type) {
		DataItemActionType usage = dataItem.getUsage();
		while ((usage == DataItemActionType.USAGE_DETAIL) && (dataItem instanceof DataItemReference)) {
			dataItem = ((DataItemReference)dataItem).getBaseDataItem();
			usage = dataItem.getUsage();
		}
		return (usage == null ? false :
				equalsConsiderNull(usage.getPersistentForm(), type.getPersistentForm()));
	}

	/**
	 * Every one of the low 16 bits except the bit of value 2: 65535 with 2 cleared gives 65533.
	 */
	private final static int isMeasureBasedSearchFlags;
	static {
		int searchFlags = ((1 << 16)-1);
		searchFlags &= (~2);
		isMeasureBasedSearchFlags = searchFlags;
	}


	/**
	 * Returns true as soon as any data item found with these flags has aggregate usage; a null
	 * list or no such item gives false.
	 */
	public static boolean isMeasureBased(final BusinessModelResourceReferencer resourceReferencer) {
		List dependentDis = resourceReferencer.getResources(DataItem.class, isMeasureBasedSearchFlags);
		if (dependentDis != null) {
			Iterator diItor = dependentDis.iterator();
			while (diItor.hasNext()) {
				DataItem di = (DataItem)diItor.next();
				if (VisualDataExplorerSaveAsReportToROMAdapter.isMeasure2(di)) {
					return true;
				}
			}
		}
		return false;
	}
	
	
	
	/**
	 * No style scheme is supplied for any visual.
	 */
	public Scheme getStyleScheme(Object visual) {
		return null;
	}

	//Hide filters and breadcrumb
	private static void hideFiltersAndBreadcrumb(Graph graph){
		// Attaches a crumbtrail and a display filter whose inline styles set visibility to hidden.
		Style crumbStyle = new Style();
		crumbStyle.putProperty( "visibility", "hidden" );
		Crumbtrail crumbs = new Crumbtrail();
		crumbs.setInlineStyle( crumbStyle );
		graph.setCrumbtrail( crumbs );
		
		DisplayFilter displayFilter = new DisplayFilter();
		Style filterStyle = new Style();
		filterStyle.putProperty( "visibility", "hidden" );
		displayFilter.setInlineStyle( filterStyle );
		graph.setDisplayFilter( displayFilter );
	}
	
	/**
	 * Builds a graph of the given type and binds its result items to chart roles. The main
	 * ChartData is named VisualDataExplorerChartData1, and Chart1 points to it; extra measures can
	 * add more ChartData entries and charts. Type 7, from createLinePlot, builds a type 4 graph
	 * but keeps 7 for role choice and the Join interpolation. A null query yields only the data
	 * binding, and a query with no classifications returns before the lines that attach the chart
	 * data list, axes and legend.
	 */
	private static VisualElement createGraph( int type, BusinessQuery bq, DataElement dataElement )
	throws MetadataException {
		Graph graph;

		if(type==7)
			graph = new Graph(4);
		else
			graph = new Graph(type);
		
		graph.setView2D(true);

		if (dataElement!=null)
			graph.setData( dataElement );

		hideFiltersAndBreadcrumb(graph);

		ChartDataList chartDataList = new ChartDataList();
		List chartDataElementList = chartDataList.getChartDataElementList();
		ChartData data = new ChartData();
		data.setData(dataElement);
		data.setName("VisualDataExplorerChartData1");
		chartDataElementList.add(data);

		if(bq != null){     
			boolean olap = bq.getBusinessModel().getStructure().isOLAP();

			List classifications = new ArrayList();
			List measures = new ArrayList();

			List resultItems = bq.getResultItems();
			int rsSize = resultItems.size();
			for (int i = 0; i < rsSize; i++){
				DataItem di = (DataItem) resultItems.get(i);    	
				// OLAP category items are inserted at the front, so their order is reversed, while
				// relational ones keep query order. Example: categories A, B, C become C, B, A for
				// OLAP.
				if (di.getUsage() == DataItemActionType.USAGE_CATEGORY){
					if(olap)                    
						classifications.add(0, di);
					else
						classifications.add(di);
				}else if((di.getUsage() == DataItemActionType.USAGE_AGGREGATE) || (((DataItem) resultItems.get(i)).getUsage() == DataItemActionType.USAGE_DETAIL)){
					// Aggregate and detail items both count as measures; items with any other
					// usage are ignored.
					measures.add(di);
				}
			}
			int classificationsSize = classifications.size();
			int measuresSize = measures.size();
			List columns = new ArrayList();
			List rows = new ArrayList();

			// A bar-line graph with one measure drops the chart at index 1.
			if(measuresSize == 1 && type == 5 ){
				graph.getChartAreaList().getChartArea().getChartList().getCharts().remove(1);
			}

			//GQs
			if(!olap){    
				// The loops step by two, so columns take classifications 1, 3, 5 and rows take 2,
				// 4, 6. Example: A, B, C, D gives category A, columns B and D, and row C. Every
				// measure is a response.
				if(type == 1 || type == 3 || type == 2 || type == 9){
					if(classificationsSize == 0)
						return graph;
					DataItem di = (DataItem) classifications.get(0);
					addChartData(data, di, "CATEGORY");
					for (int i = 1; i < classificationsSize; i++){
						columns.add(classifications.get(i));
						i++;
					}     
					for (int i = 2; i < classificationsSize; i++){
						rows.add(classifications.get(i));
						i++;
					}
					addChartData(data, measures, "RESPONSE");
				}else if(type == 5){
					if(classificationsSize == 0)
						return graph;
					DataItem di = (DataItem) ((DataItem) classifications.get(0));
					addChartData(data, di, "CATEGORY");
					for (int i = 1; i < classificationsSize; i++){
						columns.add(classifications.get(i));
						i++;
					}     
					for (int i = 2; i <  classificationsSize; i++){   
						rows.add(classifications.get(i));
						i++;
					}

					// Bar-line uses the same category, column and row split. The first measure is
					// the main response, and each further measure gets its own ChartData, holding
					// the first category and that measure, appended to the list.
					if(measuresSize > 0){
						DataItem di1 = (DataItem) measures.get(0);
						addChartData(data, di1, "RESPONSE");
						ChartData lineResponseData = null;
						if(measuresSize > 1){
							for (int i = 1; i < measuresSize; i++){
							   lineResponseData = new ChartData();
							   addChartData(lineResponseData, di, "CATEGORY");
							   addChartData(lineResponseData, (DataItem) measures.get(i), "RESPONSE");
							   chartDataList.getChartDataElementList().add(lineResponseData );

							}
						}
					}
				}else if(type == 4 || type == 7 ){         
					// Scatter and line plot: a single measure is the response, with the first
					// category as category. With more measures, even positions go to X and odd
					// ones to Y, so M0 to M3 give X M0, M2 and Y M1, M3, and the first category
					// labels the markers.
					List x = new ArrayList();
					List y = new ArrayList();

					if(measuresSize == 1){
						if(classificationsSize > 0){
							addChartData(data, (DataItem) classifications.get(0), "CATEGORY");
						}
						y.add(measures.get(0));  
					}else{

						for (int i = 0; i < measuresSize; i++){
							x.add(measures.get(i));
							i++;
						}
						for (int i = 1; i < measuresSize; i++){
							y.add(measures.get(i));
							i++;
						}
						addChartData(data, x, "CATEGORY");
						if(classificationsSize > 0){
							addChartData(data, (DataItem) classifications.get(0), "TOP_MARKER_LABEL");
						}
					}

					// Remaining classifications alternate from index 1: odd indexes go to columns,
					// even ones to rows.
					for (int i = 1; i < classificationsSize; i++){
						if((i % 2) > 0)
							columns.add(classifications.get(i));
						else  
							rows.add(classifications.get(i));
					}     
					addChartData(data, y, "RESPONSE");
				}

				addChartData(data, columns, "COLUMN");
				addChartData(data, rows, "ROW");
			}else{ //OLAPs
				// OLAP graphs other than scatter: except for pies, with fewer than two measures
				// and more than one category, the first category becomes the subgroup and the next
				// one the category. Remaining categories go to rows or columns according to their
				// role in the query; any other role is left out.
				if(type != 4){
					if(classificationsSize == 0)
						return graph;
					int catStart = 0;
					if(type != 2){
						if ((measuresSize < 2) && (classificationsSize > 1) ){
								  addChartData(data, (DataItem) classifications.get(catStart), "SUBGROUP");
								  catStart++;
						}
					}
					if (classificationsSize > catStart){
							addChartData(data, (DataItem) classifications.get(catStart), "CATEGORY");
						catStart++;
					}
					for (int i = catStart; i < classificationsSize; i++) {
						DataItem di = (DataItem) classifications.get(i);		    	
						Role role = bq.getResultItemRole(di);
						if (role == Role.ROW) {
							rows.add(classifications.get(i));		       
						}else if (role == Role.COLUMN) {
							columns.add(classifications.get(i));
						}
					}
					DataItem verticalItem = null;
					// The first measure is the main response and carries the column and row roles,
					// and for a line plot the second measure becomes the category. Every other
					// measure gets a ChartData named VisualDataExplorerChartData plus n+1, sharing
					// the main data element, and a matching chart named Chart plus n+1 bound to
					// it. Example: three measures on a bar chart add ChartData2 with Chart2 and
					// ChartData3 with Chart3.
					for (int n = 0; n < measuresSize; n++) {
						verticalItem = (DataItem) measures.get(n);		 
						if(n == 0) {
							addChartData(data, verticalItem, "RESPONSE");
							addChartData(data, columns, "COLUMN");
							addChartData(data, rows, "ROW");
						} else if(n == 1 && (type == 4 || type == 7)) {
								addChartData(data, (DataItem) measures.get(1), "CATEGORY"); 
						} else{
							ChartData chartDataForMeasure = new ChartData();
							chartDataForMeasure.setData(data.getData());
							chartDataForMeasure.setName("VisualDataExplorerChartData" + (1 + n));
							chartDataList.getChartDataElementList().add( chartDataForMeasure );

							DataItem di = (DataItem) classifications.get(0);     	
							addChartData(chartDataForMeasure, di, "CATEGORY");
							addChartData(chartDataForMeasure, verticalItem, "RESPONSE");
					
							addChartData(chartDataForMeasure, columns, "COLUMN");
							addChartData(chartDataForMeasure, rows, "ROW");

							// The chart kind follows the graph type: bar, pie, plot for line,
							// scatter, bar-line and line plot types, tile, or map.
							Object o = null;
							//Chart Type---------------------------------------------
								if(type == 1){
									o = new Bar();
									((Bar) o).setResponseAxis("Axis1");
									((Bar) o).setStyleBy("SubGroup");         
									((Bar) o).setStack("Off"); 
								}else if(type == 2){
									o = new Pie();
									((Pie) o).setStyleBy("SubGroup"); 
									((Pie) o).setStack("Off"); 
									((Pie) o).setDirection("ClockWise"); 
									((Pie) o).setStartAngle(90.0); 
									((Pie) o).setLabelPosition("Hide"); 
								}else if(type == 3 || type == 4 || type == 5 || type == 7){
									o = new Plot();
									((Plot) o).setStyleBy("SubGroup"); 
									((Plot) o).setResponseAxis("Axis1");
								}else if(type == 12){
									o = new Tile();
									((Tile) o).setDetailLevel(1);                  
								}else if (type == 13){
									o = new ESRIMap();
								}

								((Chart) o).setName("Chart" + (n + 1));
								((Chart) o).setChartData(chartDataForMeasure.getName());
							
							graph.getChartAreaList().getChartArea().getChartList().getCharts().add(o);	   		
						}
					}
				}else{
					// OLAP scatter: one measure gives Y, with categories 0 and 1 as category and
					// subgroup. With an even number of measures they pair up Y then X, so M0 to M3
					// give Y M0, M2 and X M1, M3; with an odd number the last measure is X and the
					// rest are Y, so three give X M2 and Y M0, M1. catStart skips the categories
					// already used before rows and columns are assigned by role.
					List x = new ArrayList();
					List y = new ArrayList();
					int catStart = 0;

					if(measuresSize == 1){
						if(classificationsSize > 0){                	
							addChartData(data, (DataItem) classifications.get(0), "CATEGORY");         		                  
							catStart++;
						}
						y.add(measures.get(0));  
						if(classificationsSize > 1){
							addChartData(data, (DataItem) classifications.get(1), "SUBGROUP");
							catStart++;
						}
					}else{                
						if(measures.size() % 2 == 0){
							for (int i = 0; i < measures.size(); i++){
								y.add(measures.get(i));
								i++;
								x.add(measures.get(i));
							}
						}else{
							x.add(measures.get(measures.size() - 1));
							for (int i = 0; i < measures.size()-1; i++) 
								y.add(measures.get(i));
						}

						addChartData(data, x, "CATEGORY");
						if(classificationsSize > 0){
							addChartData(data, (DataItem) classifications.get(0), "SUBGROUP");
							catStart++;
						}
					}
					for (int i = catStart; i < classificationsSize; i++) {
						DataItem di = (DataItem) classifications.get(i);		    	
						Role role = bq.getResultItemRole(di);
						if (role == Role.ROW) {
							rows.add(classifications.get(i));
						}else if (role == Role.COLUMN) {
							columns.add(classifications.get(i));
						}
					}
					addChartData(data, y, "RESPONSE");
					addChartData(data, columns, "COLUMN");
					addChartData(data, rows, "ROW");
				}
			}
			
			// Tile graphs get no axes; all others get category axis Axis0 and response axis Axis1.
			if(type!=12){
				ChartArea chartArea = graph.getChartAreaList().getChartArea();
				chartArea.setAxes(new Axes());

				Axis c_Axis = new Axis();
				c_Axis.setName("Axis0");
				c_Axis.setRole("Category");
				chartArea.getAxes().getAxes().add(c_Axis);

				Axis r_Axis = new Axis();
				r_Axis.setName("Axis1");
				r_Axis.setRole("Response");
				chartArea.getAxes().getAxes().add(r_Axis);

				// The first chart becomes Chart1, bound to VisualDataExplorerChartData1. A bar is
				// styled by subgroup with at most one measure and by chart with more; a pie is
				// styled by category.
				Chart chart = (Chart) chartArea.getChartList().getCharts().get(0);
				chart.setName("Chart1");
				chart.setChartData("VisualDataExplorerChartData1");

				if(chart instanceof Bar){
					((Bar) chart).setResponseAxis(r_Axis.getName());
					if(measuresSize <= 1)
						((Bar) chart).setStyleBy("SubGroup");
					else
						((Bar) chart).setStyleBy("Chart");
					((Bar) chart).setStack("Off"); 
				}else if(chart instanceof Pie){
					((Pie) chart).setStyleBy("Category"); 
					((Pie) chart).setStack("Off"); 
					((Pie) chart).setDirection("ClockWise"); 
					((Pie) chart).setStartAngle(90.0); 
					((Pie) chart).setLabelPosition("Hide"); 
				}else if(chart instanceof Plot){
					((Plot) chart).setResponseAxis(r_Axis.getName());
					((Plot) chart).setStyleBy("Subgroup");
				}
			}
		
			// Adds a single visible legend for Chart1 at the south; its title is hidden only for
			// bar-line graphs.
			graph.setLegends(new Legends());
			Legend legend = new Legend();
			legend.setChart("Chart1");
			legend.setVisible(true);
			legend.setPosition("South");
			com.ralnoro.report.models.graph.Text l_Title = new com.ralnoro.report.models.graph.Text();
			if(type == 5 )
				l_Title.setTextVisible(false);
			else{
				l_Title.setTextVisible(true);
				l_Title.setTextAlign("Center");
			}
			legend.setTitle(l_Title);
			graph.getLegends().getLegends().add(legend);
		}

		graph.setChartDataList(chartDataList);

		List charts = graph.getChartAreaList().getChartArea().getChartList().getCharts();
		// Line plot: the first interpolation of the first chart, if there is one, is set to Join.
		if( (type == 7) && !charts.isEmpty() ){
			ViewElement element = (ViewElement) charts.get(0);
			InterpolationList interpolationList = ((Plot)element).getInterpolationList();
			if( interpolationList != null){
				List iList = interpolationList.getInterpolations();
				if( !iList.isEmpty() ){
					((Interpolation) iList.get(0)).setInterpolationType("Join");
				}
			}
		}

		// Tile: the roles of every other ChartData are moved into the first one and those entries
		// removed, then massageRoles fixes the merged roles. Charts past the first are removed,
		// and the detail level is raised to at least 1. Any exception here is ignored, and the
		// graph is returned as built so far.
		if(type==12){
			try{
				ChartDataList cdList = graph.getChartDataList();
				List list = cdList.getChartDataElementList();
				ChartData thedata = (ChartData)list.get(0);
				RoleList roleList = thedata.getRoleList();
				List rlist = roleList.getRoles();
				if(list.size()>1){
					for(java.util.Iterator iter = list.iterator();iter.hasNext();){
						ChartData cdata = (ChartData)iter.next();
						if(cdata.equals(thedata)){
							continue;
						}
						rlist.addAll(cdata.getRoleList().getRoles());
						iter.remove();
					}
				}
				massageRoles(rlist);

				ChartList caList = graph.getChartAreaList().getChartArea().getChartList();
				list = caList.getCharts();
				if(list.size()>1){
					while(list.size()>1)
						list.remove(1);
				}

				Tile tile = (Tile)list.get(0);
				if(tile.getDetailLevel()<=0){
					tile.setDetailLevel(1);
				}
			}catch(Exception e){};
		}


		return graph;
	}

	/**
	 * Dedupes roles by name, keeping the first, turns ROW into CATEGORY, and splits responses into
	 * one SIZE and the rest COLOR. Trace with responses R1, R2, R3: R1 becomes COLOR, R2 SIZE and
	 * R3 COLOR. With only R1, it is set to COLOR in the loop and then to SIZE after it; with no
	 * response, nothing is set.
	 */
	private static void massageRoles(List rList){
		boolean needSize = true;
		ArrayList namesUsed = new ArrayList(5);
		com.ralnoro.report.models.graph.Role theResponse = null;
		boolean firstResponse = true;
		for(Iterator iter = rList.iterator();iter.hasNext();){
			com.ralnoro.report.models.graph.Role role = (com.ralnoro.report.models.graph.Role)iter.next();
			if(namesUsed.contains(role.getName())){
				iter.remove();
				continue;
			}
			namesUsed.add(role.getName());
			if("ROW".equalsIgnoreCase(role.getRoleType())){
				role.setRoleType("CATEGORY");
			}else if("RESPONSE".equalsIgnoreCase(role.getRoleType())){
				// True only while no response has been seen before this one.
				firstResponse = (null==theResponse);
				theResponse = role;
				if((needSize)&&(!firstResponse)){
					role.setRoleType("SIZE");
					needSize = false;
				}else{
					role.setRoleType("COLOR");
				}
			}
		}
		if((firstResponse)&&(needSize)&&(null!=theResponse)){
			theResponse.setRoleType("SIZE");
		}
	}

	/**
	 * Adds one role per data item in list order, keyed by result set ID, named by label and
	 * allowing missing values; a null or empty list adds nothing.
	 */
	private static void addChartData( ChartData data, List list, String roleType) {
		if (list != null && list.size() > 0) {
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				DataItem di = (DataItem) iter.next();
				com.ralnoro.report.models.graph.Role role = new com.ralnoro.report.models.graph.Role(di.getResultSetID(), roleType);
				role.setMissingEnabled(true);
				role.setName(di.getLabel());
				data.getRoleList().getRoles().add(role);
			}
		}
	}
	
	/**
	 * Single-item form of the method above; a null item adds nothing.
	 */
	private static void addChartData( ChartData data, DataItem di, String roleType) {
		if (di != null) {
			com.ralnoro.report.models.graph.Role role = new com.ralnoro.report.models.graph.Role(di.getResultSetID(), roleType);
			role.setName(di.getLabel());
			role.setMissingEnabled(true);
			data.getRoleList().getRoles().add(role);
		}
	}

	private static VisualElement createBarChart( BusinessQuery bq, DataElement dataElement )
	throws MetadataException {
		return createGraph(1, bq, dataElement);
	}
	
	private static VisualElement createLineChart( BusinessQuery bq, DataElement dataElement )
	throws MetadataException {
		return createGraph( 3, bq, dataElement );
	}
	
	private static VisualElement createPieChart( BusinessQuery bq, DataElement dataElement )
	throws MetadataException {
		return createGraph( 2, bq, dataElement );
	}

	private static VisualElement createBarLineChart( BusinessQuery bq, DataElement dataElement )
	throws MetadataException {
		return createGraph( 5, bq, dataElement );
	}

	private static VisualElement createLinePlot( BusinessQuery bq, DataElement dataElement )
	throws MetadataException {
		return createGraph(7, bq, dataElement);
	}
	
	private static VisualElement createTileChart( BusinessQuery bq, DataElement dataElement )
	throws MetadataException {
		return createGraph( 12, bq, dataElement );
	}	

	private static VisualElement createScatterPlot( BusinessQuery bq, DataElement dataElement )
	throws MetadataException {		
		return createGraph( 4, bq, dataElement);
	}

	/**
	 * Checks an OLAP query's layout and throws IllegalStateException with a localized message when
	 * a rule is broken. The rules: no measure on the background, measures last on the columns, or
	 * last on the rows when the columns hold none, and at least one measure somewhere. Example:
	 * columns Year, Sales pass; Sales, Year fail. Relational queries pass at once, it never
	 * returns false, and a MetadataException is logged and yields true.
	 */
	public static boolean validateModel( BusinessQuery bq, Locale locale ) {
	
		try {
			if(bq.getBusinessModel().getStructure().isOLAP() == false){
				 return true;
			}
		
		List items = bq.getResultItems( Role.BACKGROUND );
		Iterator iter = items.iterator();
		while( iter.hasNext() ) {
			Object element = iter.next();
			if( element instanceof DataItem){
				DataItem di = (DataItem) element;
				if( di.getStructure() == StructureOfDataItem.STRUCTURE_MEASURE ){
					throw new IllegalStateException( com.ralnoro.dataexplorer.RB.getStringResource("Util.", "measuresOnBackground.txt", locale ) );
				}
			}
		}

		items = bq.getResultItems( Role.COLUMN );
		boolean foundMeasure = false;
		iter = items.iterator();
		while( iter.hasNext() ) {
			Object element = iter.next();
			if( element instanceof DataItem){
				DataItem di = (DataItem) element;
				if( di.getStructure() == StructureOfDataItem.STRUCTURE_MEASURE ){
					foundMeasure = true;
				}
				else if( foundMeasure ){
					throw new IllegalStateException( com.ralnoro.dataexplorer.RB.getStringResource("Util.", "measuresNotLastItemOnColumns.txt", locale ) );
				}
			}
		}
		
		// Rows are checked only when the columns hold no measure, so a query with measures on the
		// columns passes whatever its rows hold.
		if( !foundMeasure ){
			items = bq.getResultItems( Role.ROW );
			foundMeasure = false;
			iter = items.iterator();
			while( iter.hasNext() ) {
				Object element = iter.next();
				if( element instanceof DataItem){
					DataItem di = (DataItem) element;
					if( di.getStructure() == StructureOfDataItem.STRUCTURE_MEASURE ){
						foundMeasure = true;
					}
					else if( foundMeasure ){
						throw new IllegalStateException( com.ralnoro.dataexplorer.RB.getStringResource("Util.", "measuresNotLastItemOnRows.txt", locale ) );
					}
				}
			}
			if( !foundMeasure ){
				throw new IllegalStateException( com.ralnoro.dataexplorer.RB.getStringResource("Util.", "noMeasures.txt", locale ) );
			}
		}
		}
		catch(MetadataException e){
			if ( log.isErrorEnabled()) {
				log.error("Exception", e);
			}
		}
		return true;
	}

	
	/**
	 * OLAP: measures go to columns and other items to rows; relational: every item goes to
	 * columns.
	 */
	private static void assignRolesForWRS( BusinessQuery bq ) throws MetadataException {
		List items = bq.getResultItems();
		Iterator iter = items.iterator();
		while( iter.hasNext() ) {
			Object element = iter.next();
			if( element instanceof DataItem){
				DataItem di = (DataItem) element;

				if( bq.getBusinessModel().getStructure().isOLAP() == true ){
					if( di.getStructure() == StructureOfDataItem.STRUCTURE_MEASURE ){
						bq.setResultItemRole(di, Role.COLUMN);
					}
					else{
						bq.setResultItemRole(di, Role.ROW);
					}
				}else{
					bq.setResultItemRole(di, Role.COLUMN);
				}
			}
		}
	}

	
	/**
	 * Builds the look-through selections saved with the report and moves the query's per-item
	 * steps, layout steps, filters, totals and sorting onto them. Synchronized: one linked
	 * look-through over bq comes first, every viewer look-through is built over it, and each item
	 * is referenced once in it. Unsynchronized: viewer look-throughs sit directly over bq, and
	 * each one gets its own references. A null visuals list gives an empty list, and a
	 * MetadataException is logged and the partly built list returned.
	 */
	public static List createLookThroughDataSelections( List visualsList, BusinessQuery bq, boolean synchronizedReport, VisualDataExplorer vde ) {
		List lookThroughs = new ArrayList();
		if( visualsList != null ) {
			try {
				LookThroughDataSelection linkedLookThrough = null;
				DataSelection viewersParentDS;
				if( !synchronizedReport ) {
					// Model will be linked so no need to create a look through 
					viewersParentDS = (DataSelection) bq;
				} else {
					// Create a look through that the look throughs will link to 
					linkedLookThrough = VisualDataExplorerIQHelper.getIQHelper( vde ).newLookThroughDataSelection( (DataSelection) bq );
					lookThroughs.add( linkedLookThrough );
					viewersParentDS = linkedLookThrough;
				}

				// Create look throughs for each visual 
				Iterator iter = visualsList.iterator();
				// Creates one look-through per viewer, described by the viewer name, in list order
				// after the linked one.
				while( iter.hasNext() ) {
					LookThroughDataSelection visualLookThrough = VisualDataExplorerIQHelper.getIQHelper( vde ).newLookThroughDataSelection( viewersParentDS );
					visualLookThrough.setDescription( (String) iter.next() );
					lookThroughs.add( visualLookThrough );
				}

				// Move the steps of the base items onto the references
				List baseItems = bq.getResultItems();

				Iterator iter1 = baseItems.iterator();
				while( iter1.hasNext() ) {
					DataItem di = (DataItem) iter1.next();
					DataItemReference diRef = null;
					Role role = bq.getResultItemRole( di );

					// Fraction-of-total items are removed from both the query and its business
					// model and get no references.
					if( di.getExpression() instanceof FractionOfTotalExpression ){
						//FractionOfTotal must be treated differently
						bq.removeResultItem( di );
						bq.getBusinessModel().removeBusinessItem( di );
						continue;
					}

					if( synchronizedReport ) {
						// Just add references directly to the participating DataItems
						diRef = viewersParentDS.newDataItemReference( di );
						DataItem parentItem = diRef.getBaseDataItem();
						diRef.setIntraModelID( parentItem.getIntraModelID() );
						diRef.setResultSetID( parentItem.getResultSetID() );
						// di's steps are read before di gets an empty list, so the reference takes
						// them over.
						diRef.setSteps( di.getSteps() );
						di.setSteps( new ArrayList() );
						viewersParentDS.addBusinessItem( diRef );

						// Link look throughs to the linkedLookThrough
						Iterator iterator = lookThroughs.iterator();
						while( iterator.hasNext() ) {
							LookThroughDataSelection lookThrough = (LookThroughDataSelection) iterator.next();
							// The shared reference becomes a result item, with the base item's
							// role, in every look-through, the linked one included.
							lookThrough.addResultItem( diRef, role );
						}
					} else {
						// Copy the base items for each look through
						Iterator iterator = lookThroughs.iterator();
						while( iterator.hasNext() ) {
							LookThroughDataSelection lookThrough = (LookThroughDataSelection) iterator.next();
							diRef = lookThrough.newDataItemReference( di );
							DataItem parentItem = diRef.getBaseDataItem();
							diRef.setIntraModelID( parentItem.getIntraModelID() );
							diRef.setResultSetID( parentItem.getResultSetID() );
							diRef.setSteps( di.getSteps() );
							lookThrough.addBusinessItem( diRef );
							lookThrough.addResultItem( diRef, role );
						}
						di.setSteps( new ArrayList() );
					}
				}

				// Only the linked look-through gets the role reset; viewer look-throughs keep the
				// roles copied from bq.
				if( linkedLookThrough != null ) {
					assignRolesForWRS( linkedLookThrough );
				}

				// Copies bq's layout steps, filters, totals and sort settings into each
				// look-through that supports the action; this must run before bq is cleared below.
				Iterator iterator = lookThroughs.iterator();
				while( iterator.hasNext() ) {
					BusinessQuery lookThrough = (BusinessQuery) iterator.next();
					lookThrough.setSteps( bq.getSteps( Role.COLUMN ), Role.COLUMN );
					lookThrough.setSteps( bq.getSteps( Role.ROW ), Role.ROW );
					if( lookThrough.isActionSupported( BusinessQueryActionType.FILTER_ITEM ) ) {
						lookThrough.setFilters( bq.getFilters() );
					}
					if( lookThrough.isActionSupported( BusinessQueryActionType.TOTAL ) ) {
						lookThrough.setTotalType( bq.getTotalType( Role.COLUMN ), Role.COLUMN );
						lookThrough.setTotalType( bq.getTotalType( Role.ROW ), Role.ROW );
					}
					if( lookThrough.isActionSupported( BusinessQueryActionType.SORT_CRITERIA ) ) {
						lookThrough.setSortCriteria( bq.getSortCriteria( Role.COLUMN ), Role.COLUMN );
						lookThrough.setSortCriteria( bq.getSortCriteria( Role.ROW ), Role.ROW );
					}
					if( lookThrough.isActionSupported( BusinessQueryActionType.SORT_ORDER_PRECEDENCE ) ) {
						lookThrough.setSortOrderPrecedence( bq.getSortOrderPrecedence() );
					}
					if( lookThrough.isActionSupported( bq.getSortDirection( Role.ROW ) ) ) {
						lookThrough.setSortDirection( bq.getSortDirection( Role.ROW ), Role.ROW );
					}
					if( lookThrough.isActionSupported( bq.getSortDirection( Role.COLUMN ) ) ) {
						lookThrough.setSortDirection( bq.getSortDirection( Role.COLUMN ), Role.COLUMN );
					}
				}

				// The parent of the viewer look-throughs gets no totals, and in the synchronized
				// case bq also loses its totals.
				viewersParentDS.setTotalType( "TOTAL_NONE", Role.COLUMN );
				viewersParentDS.setTotalType( "TOTAL_NONE", Role.ROW );

				if( synchronizedReport ){
					bq.setTotalType( "TOTAL_NONE", Role.COLUMN );
					bq.setTotalType( "TOTAL_NONE", Role.ROW );
				}

				// Remove column and row entries but leave the result items as is for the model exported
				bq.setSteps( new ArrayList(), Role.COLUMN );
				bq.setSteps( new ArrayList(), Role.ROW );
				if( bq.isActionSupported( BusinessQueryActionType.FILTER_ITEM   ) ) {
					bq.setFilters( new ArrayList() );
				}
			} catch( MetadataException e ) {
				if ( log.isErrorEnabled()) {
					log.error("Exception", e);
				}
			}
		}

		return lookThroughs;
	}
	
	
}
