/*
 * Keeps a geomap visual element in step with the graph object behind it. Properties such as
 * coloration, color count, labels, layers, styles, border and size are read from the map chart
 * area and the section's styles into a fresh GeomapProperties, and written back through
 * applyGeomapProperties. Data settings (one category, one measure, hidden items) are rebuilt from
 * the chart data roles. On update they are resolved through the geomap data selection model and
 * turned into a single chart data series. Completion, synchronization, orphan removal and
 * hidden-item changes all end in updateGeomapData, and geographical checks and map layers rely on
 * a map configuration cached per session.
 */
package com.ralnoro.apps.citation.model.rom2.geomap;

import com.ralnoro.apps.citation.model.iq.data2.AbstractDataSelectionModel;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.iq.data2.geomap.GeomapDataSelectionModel;
import com.ralnoro.apps.citation.model.iq.data2.geomap.GeomapDataSettings;
import com.ralnoro.apps.citation.model.rom.parser.ParserWrapper;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.CitationStyle;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.rom2.graph.CitationGraph;
import com.ralnoro.apps.citation.model.rom2.graph.CitationGraphElement;
import com.ralnoro.apps.citation.model.rom2.graph.GraphElementProperties;
import com.ralnoro.apps.citation.model.rom2.graph.GraphProperties;
import com.ralnoro.apps.citation.model.rom2.tile.CitationTile;
import com.ralnoro.apps.citation.model.rom2.tile.TileProperties;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Time;
import com.ralnoro.graphics.map.ESRIConnection;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.graph.Chart;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ESRIMap;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Layer;
import com.ralnoro.report.models.graph.Layers;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.util.config.ESRIMapConfig;
import com.ralnoro.util.config.ESRIMapCube;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * A graph element whose first chart area is used as a map; the chart type value 13 passed to the
 * superclass here is also forced onto the graph in updateGeomapData.
 */
public class CitationGeomap extends CitationGraphElement {

	/**
	 * Creates an empty geomap in the section; unlike the graph-based constructor it builds no data
	 * selection model.
	 */
	public CitationGeomap(CitationSection section) {
		super(section, 13);
	}

	/**
	 * Wraps an existing graph; the data selection model is created only when the graph carries a
	 * data selection, and views are resolved after that step.
	 */
	public CitationGeomap(Graph graph, CitationSection sectionBean) throws CitationReportException {
		super(graph, sectionBean);
		createDefaultDataSelectionModel(graph);
		resolveViews(graph);
	}

	/**
	 * Display properties are the same full GeomapProperties that getProperties builds, so each
	 * call yields a new object.
	 */
	public GraphElementProperties getDisplayProperties() {
		return getProperties();
	}

	/**
	 * Builds a new object on every call in three passes: map render settings, then layers (from
	 * the map or else the map service), then styles, border and size. Edits to the result take
	 * effect only when passed back through updateGeomapProperties.
	 */
	public GeomapProperties getProperties() {
		ESRIMap map = getMap();
		GeomapProperties properties = readProperties(getGraph(), this);
		readLayers(map, properties);
		readStylesAndSchemes(properties);
		return properties;
	}

	/**
	 * Settings are reconstructed from the chart data roles on each call rather than cached, so
	 * complete() and the other callers can edit their copy freely before pushing it back.
	 */
	public GeomapDataSettings getDataSettings() {
		GeomapDataSettings dataSettings = readGeomapDataSettings(getGraph(), getResultSetDataItems());
		return dataSettings;
	}

	/**
	 * Visibility is judged against freshly read data settings, so it reflects the graph's current
	 * roles.
	 */
	public boolean isVisible(DataItemBean resultSetDataItem) {
		return isVisible(resultSetDataItem, getDataSettings());
	}

	/**
	 * readProperties starts from these defaults and overwrites only the values held on the map.
	 */
	public GeomapProperties defaultProperties() {
		return new GeomapProperties(this);
	}

	/**
	 * Get the candidate measures for this geomap, excluding relative time
	 * measures.
	 */
	public List getCandidateMeasures() {
		DataItemBean[] assignedItemsArray = this.getResultSetDataItems();
		List assignedItems = Arrays.asList(assignedItemsArray);
		List measures = null;
		try {
			List items = getResultItemCandidates(assignedItems);
			// An empty candidate list is returned as is, without filtering.
			if (items.isEmpty()) {
				return items;
			}
			measures = new ArrayList(items.size());
			Iterator itemsItor = items.iterator();
			while (itemsItor.hasNext()) {
				DataItemBean dib = (DataItemBean) itemsItor.next();
				if (dib.isMeasure()) {
					DataItem di = dib.getDataItem();
					// Only measures are kept, and of those the ones the parser marks as relative
					// time are left out.
					if (!ParserWrapper.measureIsRelativeTime(di)) {
						measures.add(dib);
					}
				}
			}
		} catch (CitationReportException cre) {
			// When the candidate lookup throws, measures is still null; the nonNull call below
			// handles that case.
			getLog().log(40000, cre);
		}
		return CommonUtils.nonNull(measures, 0);
	}

	/**
	 * Properties go first; updateGeomapData then snapshots those just-applied properties and
	 * reapplies them after rebuilding the chart data, so both changes survive.
	 */
	public void updateGeomap(GeomapProperties props, GeomapDataSettings dataSettings)
			throws CitationReportException {
		updateGeomapProperties(props);
		updateGeomapData(dataSettings);
	}

	/**
	 * Geomaps don't pass hidden values as parameters.
	 */
	public boolean isHiddenValueParameterPassingSupported() {
		return false;
	}

	public void updateGeomapData(GeomapDataSettings dataSettings) throws CitationReportException {
		// Captured before any data work so it can be put back after the chart data is rebuilt.
		AbstractAction graphAction = getAction();
		Graph graph = getGraph();
		if (graph.getChartType() != 13) {
			graph.setChartType(13);
		}
		// Snapshot of the current look, layers included, taken before the chart data is cleared;
		// it is reapplied at the end so a data change does not reset coloration, labels or layers.
		GeomapProperties previousLayers = getProperties();
		GeomapDataSelectionModel dataModel = (GeomapDataSelectionModel) getDataModel();
		// Without a data model the settings are not resolved, and _syncWithDataModel only clears
		// the chart data.
		if (dataModel != null) {
			syncPromptMapping(dataSettings, dataModel, getAction());
			try {
				dataModel.resolveDataSelection(dataSettings);
			} catch (DataSelectionException dsExc) {
				// Selection errors reach callers as CitationReportException carrying the original
				// exception and its message.
				throw new CitationReportException(dsExc, dsExc.getMessage());
			}
		}
		_syncWithDataModel(dataSettings);
		verifyExceptionHighlighting(false);
		// Restore the original action
		setAction(graphAction);
		applyGeomapProperties(previousLayers);
		this.noteChange(1);
	}

	/**
	 * The first chart area is cast through Object to a map, so a graph whose first chart area is
	 * not a map fails here with ClassCastException.
	 */
	ESRIMap getMap() {
		Graph graph = getGraph();
		Chart chart = getFirstChartArea(graph);
		ESRIMap map = (ESRIMap) (Object) chart;
		return map;
	}

	/*
	 * Rebuilds the graph's chart data from the given data settings.
	 */
	private void _syncWithDataModel(GeomapDataSettings dataSettings) throws CitationReportException {
		syncWithDataModelHelper();
		Graph graph = getGraph();
		// Appearance defaults for chart type 13 are reset before the new series is attached.
		setGraphAppearanceDefaults(graph, 13);
		// Drop all existing chart data; it is rebuilt below.
		clearChartDataList(graph); // clears the series

		if (getDataModel() == null) { // We're done if we don't know what data this is
			return;
		}
		// Either may be null; each role is added only when present, so a map with neither still
		// gets one empty series.
		DataItemBean category = dataSettings.getCategory();
		DataItemBean measure = dataSettings.getMeasure();

		List chartDataList = getChartDataList(graph);
		String chartDataName = makeChartName(graph, 0); // always one chartData series
		ChartData chartData = new ChartData();
		chartData.setName(chartDataName);
		// The series is tied to the data by the name returned from getIQData.
		chartData.setDataName(getIQData().getName());
		chartDataList.add(chartData);
		// We've added the ChartData object to the list; now reference it
		// from the map so the VE and the data are connected.
		ESRIMap map = getMap();
		map.setChartData(chartDataName);

		if (category != null) {
			addCategoryToGraph(category, chartData);
		}
		if (measure != null) {
			addMeasureToGraph(measure, chartData);
		}
		// Report conditions are cleaned up against this element once the new roles exist.
		getReport().cleanupConditions(this);
	}

	/**
	 * Changes only the look, never the data; revertToDefaultScheme and
	 * updateRemainingGeomapsInSection both go through this entry.
	 */
	public void updateGeomapProperties(GeomapProperties props) {
		applyGeomapProperties(props);
	}

	/**
	 * Copies the shared format properties of this geomap to the other geomaps,
	 * tiles and graphs in the section.
	 */
	public void updateRemainingGeomapsInSection() throws CitationReportException {
		// Read once and reused as the source for every other element in the section.
		GeomapProperties sourceProperties = getProperties();

		CitationSection section = getSection();
		List ves = section.getVisualElements();
		int numVE = section.getVisualElementCount();
		for (int n = 0; n < numVE; n++) {
			CitationVisualElement ve = (CitationVisualElement) ves.get(n);
			// Each of the three checks excludes this element, so the source is never overwritten;
			// visual elements of other kinds are left alone.
			if (ve instanceof CitationGeomap && ve != this) {
				CitationGeomap geomap = (CitationGeomap) ve;
				GeomapProperties destProps = geomap.getProperties();
				// Other geomaps receive the full set of shared color settings, while tiles and
				// graphs below receive only border and title style.
				copyReleventProperties(destProps, sourceProperties);
				geomap.updateGeomapProperties(destProps);
			}
			if (ve != this && ve instanceof CitationTile) {
				CitationTile tile = (CitationTile) ve;
				TileProperties theseProperties = tile.getProperties();
				copyReleventProperties(theseProperties, sourceProperties);
				tile.updateTileProperties(theseProperties);
			}
			if (ve != this && ve instanceof CitationGraph) {
				CitationGraph graph = (CitationGraph) ve;
				GraphProperties graphProperties = graph.getGraphProperties();
				copyReleventProperties(graphProperties, sourceProperties);
				graph.applyGraphProperties(graphProperties);
			}
		}
	}

	/**
	 * Border color is copied only when the source shows a border; for example, a source with
	 * showBorder false turns the border off on dest but leaves dest's border color as it was.
	 */
	void copyReleventProperties(GeomapProperties dest, GeomapProperties source) {
		boolean showBorder = source.getShowBorder();
		dest.setShowBorder(showBorder);
		if (showBorder) {
			dest.setBorderColor(source.getBorderColor());
		}
		dest.setTitleStyle(source.getTitleStyle());
		dest.setColoration(source.getColoration());
		dest.setColorRegionsUsing(source.getColorRegionsUsing());
		dest.setNumberOfColors(source.getNumberOfColors());
		dest.setSelectedRegionColor(source.getSelectedRegionColor());
	}

	/**
	 * Same border rule as the geomap overload; tiles take only border and title style.
	 */
	void copyReleventProperties(TileProperties dest, GeomapProperties source) {
		boolean showBorder = source.getShowBorder();
		dest.setShowBorder(showBorder);
		if (showBorder) {
			dest.setBorderColor(source.getBorderColor());
		}
		dest.setTitleStyle(source.getTitleStyle());
	}

	/**
	 * Same border rule as the geomap overload; graphs take only border and title style.
	 */
	void copyReleventProperties(GraphProperties dest, GeomapProperties source) {
		boolean showBorder = source.getShowBorder();
		dest.setShowBorder(showBorder);
		if (showBorder) {
			dest.setBorderColor(source.getBorderColor());
		}
		dest.setTitleStyle(source.getTitleStyle());
	}

	/**
	 * For a data source that is not geomap compatible the model is cleared and null returned, so
	 * callers must handle a null model; otherwise a new geomap model is registered through the
	 * superclass overload.
	 */
	public AbstractDataSelectionModel newDataModel(BusinessModel dataSource) throws CitationReportException {
		if (!GeomapDataSelectionModel.isGeomapCompatible(dataSource, getSessionScopeManager())) {
			setDataModel(null);
			return null;
		}
		return newDataModel(dataSource, new GeomapDataSelectionModel(this));
	}

	/**
	 * A data update runs only when orphaned result items exist; the business item cleanup runs in
	 * every case.
	 */
	public void removeOrphanedInformation() throws CitationReportException {
		DataItemBean[] orphanedItems = getOrphanedResultSetItems();
		if (orphanedItems.length > 0) {
			GeomapDataSettings dataSettings = getDataSettings();
			dataSettings.deleteItems(Arrays.asList(orphanedItems));
			updateGeomapData(dataSettings);
		}
		removedOrphanedDataItemsAsBusinessItems();
	}

	/**
	 * Shared by synchronize and unsynchronize: category, measure and hidden items are each
	 * replaced by their counterpart among the prepared candidates, then the whole settings object
	 * goes back through updateGeomapData.
	 */
	private void syncOrUnsync(DataSelection synchDS, boolean sync) throws CitationReportException {
		if (getDataModel() == null) {
			return;
		}
		// The candidates are prepared before the settings are read, and every replacement below is
		// chosen from them.
		DataItemBean[] newRSDibCandidates = purgeAndPrepareToSyncUnsync();
		GeomapDataSettings dataSettings = getDataSettings();

		DataItemBean settingsItem = dataSettings.getCategory();
		if (settingsItem != null) {
			// The sync flag selects the direction of replacement for each role.
			DataItemBean syncItem = getSyncOrUnsyncReplacement(newRSDibCandidates, settingsItem, sync);
			dataSettings.setCategory(syncItem);
		}

		settingsItem = dataSettings.getMeasure();
		if (settingsItem != null) {
			DataItemBean syncItem = getSyncOrUnsyncReplacement(newRSDibCandidates, settingsItem, sync);
			dataSettings.setMeasure(syncItem);
		}

		// Hidden items are replaced within the settings' own list.
		syncOrUnsyncListReplacement(sync, newRSDibCandidates, dataSettings.getHiddenItems());

		updateGeomapData(dataSettings);
	}

	protected void synchronize(DataSelection synchDS) throws CitationReportException {
		syncOrUnsync(synchDS, true);
	}

	protected void unsynchronize(DataSelection synchDS) throws CitationReportException {
		syncOrUnsync(synchDS, false);
	}

	/**
	 * Completeness rests only on the graph's renderable flag, not on whether a category and
	 * measure are set here.
	 */
	public boolean isComplete() {
		boolean renderable = getGraph().isRenderable();
		return renderable;
	}

	/*
	 * Fills in a geographical category and a measure from the completion
	 * candidates, or only adds hidden items when no full completion is wanted.
	 */
	public void complete(int completionMode, List itemsToCompleteWith) throws CitationReportException {
		getLog().log(10000, "Enter complete()");
		checkCompletionRequestSanity(itemsToCompleteWith);
		// Sections that disallow geomaps make completion a no-op before any data model is created.
		if (!getSection().allowGeomaps()) {
			return;
		}
		if (!ensureDataModelExistsIfDataSourceAvailable(itemsToCompleteWith)) {
			return;
		}
		// && binds tighter than ||, so this reads as noCompletion, or parent completion on an
		// already complete map; either way only hidden items are added.
		if (noCompletion(completionMode) || parentCompletion(completionMode) && isComplete()) {
			_completeByUpdatingHiddenItemsOnly(itemsToCompleteWith);
			return;
		}
		List resultItemCandidates = completionCandidates(itemsToCompleteWith);
		// Items returned by removeByGroupReferences are handed separately to
		// finishGraphElementCompletion.
		List groupBreakItems = removeByGroupReferences(resultItemCandidates);

		GeomapDataSettings dataSettings = getDataSettings(); // Creates a new one every time!
		// Preserve existing, if available, as we complete with 'defaults'
		if (!hasVisibleCategory()) {
			// Category is the first candidate in list order that isGeographicalDataItem accepts,
			// e.g. candidates [Year, State, Sales] with only State geographic give State; with no
			// match the category stays as read.
			int num = resultItemCandidates.size();
			for (int n = 0; n < num; n++) {
				DataItemBean dib = (DataItemBean) resultItemCandidates.get(n);
				if (isGeographicalDataItem(dib)) {
					dataSettings.setCategory(dib);
					break;
				}
			}
		}
		if (!hasVisibleMeasure()) {
			// Take the first measure that isn't a relative time item
			List measureCandidates = DataUtils.getMeasures(resultItemCandidates);
			if (!CommonUtils.isEmpty(measureCandidates)) {
				Iterator it = measureCandidates.iterator();
				while (it.hasNext()) {
					DataItemBean dib = (DataItemBean) it.next();
					if (!dib.isRelativeTimeItem()) {
						dataSettings.setMeasure(dib);
						break;
					}
				}
			}
		}

		finishGraphElementCompletion(resultItemCandidates, groupBreakItems, dataSettings);
		// Runs after finishGraphElementCompletion, so its changes to the settings are included in
		// the data update.
		updateGeomapData(dataSettings);
		getLog().log(10000, "Exit  complete()");
	}

	/*
	 * Helper method for complete(): only adds the given items to the hidden
	 * items.
	 */
	private void _completeByUpdatingHiddenItemsOnly(List itemsToCompleteWith) throws CitationReportException {
		// An empty list returns early, so no data update is made.
		if (CommonUtils.isEmpty(itemsToCompleteWith)) {
			return;
		}
		GeomapDataSettings dataSettings = getDataSettings();
		dataSettings.getHiddenItems().addAll(itemsToCompleteWith);
		updateGeomapData(dataSettings);
	}

	/**
	 * Geomaps can't hide items.
	 */
	public boolean hideItem(DataItemBean dib) throws CitationReportException {
		return false;
	}

	/**
	 * Group-break items are marked hidden in a fresh settings object, which then goes through the
	 * normal data update.
	 */
	public void hideGroupBreakItems() throws CitationReportException {
		GeomapDataSettings dataSettings = getDataSettings();
		hideGroupBreakItems(dataSettings);
		updateGeomapData(dataSettings);
	}

	public void revertToDefaultScheme() {
		// Keeps size, color-region mode, color count, layers, label flag and border flag;
		// coloration, title style, border color and selection color fall back to the defaults.
		GeomapProperties oldProperties = getProperties();
		boolean fixedSize = oldProperties.isFixedSize();
		String height = oldProperties.getHeight();
		String width = oldProperties.getWidth();
		int colorRegionsUsing = oldProperties.getColorRegionsUsing();
		int numberOfColors = oldProperties.getNumberOfColors();
		List layers = oldProperties.getLayers();
		boolean regionAndMeasureValueLabels = oldProperties.isRegionAndMeasureValueLabels();
		boolean border = oldProperties.getShowBorder();
		// The scheme is removed before the defaults are built and before updateGeomapProperties
		// writes styles into a scheme again.
		removeScheme();
		GeomapProperties props = defaultProperties();
		props.setFixedSize(fixedSize);
		props.setHeight(height);
		props.setWidth(width);
		props.setColorRegionsUsing(colorRegionsUsing);
		props.setNumberOfColors(numberOfColors);
		props.setLayers(layers);
		props.setRegionAndMeasureValueLabels(regionAndMeasureValueLabels);
		props.setShowBorder(border);
		updateGeomapProperties(props);
	}

	public Scheme getScheme() {
		// Looked up by the geomap style prefix and the Graph style name, the style into which
		// saveStylesAndSchemes writes borderColor.
		return getScheme("GEOMAP_STYLE_", "Graph");
	}

	/**
	 * Only three values are held on the map itself: render algorithm as coloration, interval count
	 * as number of colors, and the labels flag.
	 */
	private static GeomapProperties readProperties(Graph geomap, CitationGeomap cg) {
		GeomapProperties props = cg.defaultProperties();
		ESRIMap map = cg.getMap();
		props.setColoration(map.getRenderAlgorithm());
		int numColors = map.getNumIntervals();
		props.setNumberOfColors(numColors);
		props.setRegionAndMeasureValueLabels(map.isShowLabels());
		return props;
	}

	private void applyGeomapProperties(GeomapProperties props) {
		// Writes the map-held values, then layers, styles and size, mirroring the passes of
		// getProperties.
		getLog().log(10000, "Enter applyGeomapProperties");
		ESRIMap map = this.getMap();
		map.setRenderAlgorithm(props.getColoration());
		int numColors = props.getNumberOfColors();
		map.setNumIntervals(numColors);
		map.setShowLabels(props.isRegionAndMeasureValueLabels());
		// Layers, Styles, Schemes, borders, selection color ...
		applyLayers(map, props);
		saveStylesAndSchemes(props);
		saveSizeInfo(props, getGraph());
		noteChange(2);
		getLog().log(10000, "Exit  applyGeomapProperties");
	}

	/**
	 * Replaces the layers of the map with the layers of the given properties.
	 **/
	private void applyLayers(ESRIMap map, GeomapProperties props) {
		// A new empty Layers object replaces the old one first, so a null layer list leaves the
		// map with no layers rather than stale ones.
		map.setLayers(new Layers());
		List layers = props.getLayers();
		if (layers != null) {
			int num = layers.size();
			for (int n = 0; n < num; n++) {
				GeomapLayer g = (GeomapLayer) layers.get(n);
				Layer layer = new Layer();
				layer.setName(g.getLayerText());
				// Checked layers follow the map service's own visibility rules and unchecked ones
				// are forced off; readLayers maps only UseMapServiceRules back to checked.
				String str = g.isLayerChecked() ? "UseMapServiceRules" : "AlwaysOff";
				layer.setVisible(str);
				map.getLayers().getLayersList().add(layer);
			}
		}
	}

	/**
	 * Reads the layers from the map into the properties, or from the map service
	 * connection if the map has no layers.
	 **/
	private void readLayers(ESRIMap map, GeomapProperties props) {
		List existingLayers = null;
		if (map.getLayers() != null) {
			existingLayers = map.getLayers().getLayersList();
		}
		// A non-empty layer list on the map wins; the connection is asked only when the map has no
		// layers or an empty list.
		if (existingLayers != null && existingLayers.size() > 0) {
			ArrayList oldLayers = new ArrayList();
			Iterator iter = existingLayers.iterator();
			while (iter.hasNext()) {
				Layer layer = (Layer) iter.next();
				String name = layer.getName();
				// Any other visibility value, null included, reads as unchecked.
				boolean checked = "UseMapServiceRules".equals(layer.getVisible());
				GeomapLayer wrsLayer = new GeomapLayer(checked, name);
				oldLayers.add(wrsLayer);
			}
			props.setLayers(oldLayers);
			return;
		}
		// In the event we couldn't find info in the ESRIMap object, we'll reach out to the cube
		try {
			setLayersFromConnection(props);
		} catch (CitationReportException crExc) {
			// A failing lookup is logged and leaves the properties' layers as the defaults set
			// them.
			getLog().log(30000, crExc);
		}
	}

	private void setLayersFromConnection(GeomapProperties props) throws CitationReportException {
		// Each missing piece (config, section data selection, active cube name, cube entry) ends
		// the lookup quietly and leaves the layers unchanged.
		ESRIMapConfig config = getEsriMapConfig();
		if (config == null) {
			return;
		}
		DataSelection ds = getSection().getDataSelection();
		if (ds == null) {
			return;
		}
		String cubeName = config.getActiveCubeName(ds);
		if (cubeName == null) {
			return;
		}
		ESRIMapCube emc = config.getCube(cubeName);
		if (emc == null) {
			return;
		}
		// The cube's level-to-layer map is what the connection queries for per-layer visibility.
		HashMap levelToLayerMap = (HashMap) emc.getLevelToLayerMap();
		ESRIConnection esriConnection = new ESRIConnection();
		String server = emc.getServer();
		String domain = emc.getDomain();
		String userid = emc.getUserid();
		String pw = emc.getPassword();
		String mapService = emc.getMapService();
		// All connection settings come from the cube configuration entry.
		esriConnection.setConnectionProperties(server, domain, userid, pw);
		esriConnection.setMapServiceName(mapService);
		ArrayList wrsLayers = new ArrayList();
		try {
			HashMap hashmap = esriConnection.getLayerVisibilities(levelToLayerMap); // layer name to visibility
			Set entries = hashmap.entrySet();
			Iterator iter = entries.iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				String key = (String) entry.getKey();
				String value = (String) entry.getValue();
				boolean show = "UseMapServiceRules".equals(value);
				GeomapLayer wrsLayer = new GeomapLayer(show, key);
				wrsLayers.add(wrsLayer);
			}
		} catch (Exception ex) {
			// Keep the layers read so far
		}
		// Reached even when the query throws, so an empty or partial list can replace the layers.
		props.setLayers(wrsLayers);
	}

	private void saveStylesAndSchemes(GeomapProperties props) {
		// Title color goes to TitleText, border color to both the Graph scheme style and
		// BorderLines, selection color to GraphSelection; readStylesAndSchemes reads border color
		// back from BorderLines only.
		props.getTitleStyle().setTextStyle(styleLookup("TitleText"), "color");
		saveShowBorder(props.getShowBorder());
		getScheme().getStyle("Graph").putProperty("borderColor", props.getBorderColor());
		CitationStyle.putOrRemoveStyle(styleLookup("BorderLines"), "lineColor", props.getBorderColor());
		CitationStyle.putOrRemoveStyle(styleLookup("GraphSelection"), "color", props.getSelectedRegionColor());
	}

	private void readStylesAndSchemes(GeomapProperties props) {
		// Effective styles are read, so values inherited through the style lookup count even when
		// this geomap sets none.
		props.setTitleStyle(getEffectiveTextStyle("TitleText", "color"));
		boolean showBorders = readShowBorder();
		props.setShowBorder(showBorders);
		props.setBorderColor(styleLookup("BorderLines", true).getProperty("lineColor"));
		props.setSelectedRegionColor(styleLookup("GraphSelection", true).getProperty("color"));
		Graph graph = getGraph();
		props.setFixedSize(true); // Geomaps are always fixed size
		Style style = graph.getInlineStyle();
		// Width and height are read only when the graph has an inline style; otherwise the
		// defaults stay.
		if (style != null) {
			readSizeInfo(graph, props, style);
		}
	}

	private static GeomapDataSettings readGeomapDataSettings(Graph graph, DataItemBean[] resultItems) {
		GeomapDataSettings geomapDataSettings = new GeomapDataSettings();
		List resultItemList = Arrays.asList(resultItems);
		List chartList = getChartDataList(graph);
		int numChartDatas = chartList.size();
		// Every role in every series is scanned, so with several series a later CATEGORY or
		// RESPONSE role overwrites an earlier one.
		for (int chartDataIndex = 0; chartDataIndex < numChartDatas; chartDataIndex++) {
			ChartData chartData = (ChartData) chartList.get(chartDataIndex);
			List chartRoleList = chartData.getRoleList().getRoles();
			if (chartRoleList != null) {
				int roleCount = chartRoleList.size();
				for (int roleIndex = 0; roleIndex < roleCount; roleIndex++) {
					Role chartRole = (Role) chartRoleList.get(roleIndex);
					DataItemBean resultItemBean = DataUtils.findDataItemBeanByResultSetId(chartRole
							.getVariableID(), resultItemList);
					String roleType = chartRole.getRoleType();
					if ("CATEGORY".equals(roleType)) {
						geomapDataSettings.setCategory(resultItemBean);
					} else if ("RESPONSE".equals(roleType)) {
						geomapDataSettings.setMeasure(resultItemBean);
					}
				}
			}
		}
		// Hidden items are derived from the result items once category and measure are set.
		discernHiddenItems(geomapDataSettings, resultItemList);
		return geomapDataSettings;
	}

	private void createDefaultDataSelectionModel(Graph graph) throws CitationReportException {
		DataSelection geomapDataSelection = CitationReport.getDataSelection(graph);
		// Without a data selection no model is created, leaving data updates limited to clearing
		// the chart.
		if (geomapDataSelection != null) {
			createDefaultDataSelectionModel(geomapDataSelection, new GeomapDataSelectionModel(this));
		}
	}

	/**
	 * Returns the session's ESRI map configuration, loading and caching it in the
	 * session on first use.
	 *
	 * @see ESRIMapConfig
	 */
	public static ESRIMapConfig getEsriMapConfig(SessionScopeManager smgr) throws CitationReportException {
		Object config = smgr.getESRIMapConfig();
		// The cached value is used only when it is an ESRIMapConfig; anything else, null included,
		// triggers a reload from the geomap info cache.
		if (!(config instanceof ESRIMapConfig)) {
			Time loadESRITime = new Time("getEsriMapConfig(ssm)");
			config = smgr.getGeomapInfoCache().getEsriMapConfig(smgr);
			// A null load is not stored, so the next call tries again.
			if (config != null) {
				smgr.setESRIMapConfig(config);
			}
			// The load time is logged only on the reload path.
			smgr.getLog(CitationGeomap.class).log(10000, loadESRITime);
		}
		return (ESRIMapConfig) config;
	}

	private ESRIMapConfig getEsriMapConfig() throws CitationReportException {
		return getEsriMapConfig(getSessionScopeManager());
	}

	public static boolean isGeographicalItem(DataItemBean dib, SessionScopeManager smgr) {
		return isGeographicalItem(dib.getDataItem(), smgr);
	}

	/*
	 * Only OLAP category items can be geographical.
	 */
	public static boolean isGeographicalItem(DataItem di, SessionScopeManager smgr) {
		// Non-category and non-OLAP items are rejected before the configuration is loaded.
		if (!DataItemBean.isCategory(di)) {
			return false;
		}
		if (!DataItemBean.isOLAP(di)) {
			return false;
		}
		try {
			BusinessModel bm = di.getBusinessModel();
			ESRIMapConfig config = getEsriMapConfig(smgr);
			if (config == null) {
				return false;
			}
			// The active cube is chosen from the item's business model, and the geographic test is
			// made against that cube.
			String cubeName = config.getActiveCubeName(bm);
			boolean isGeographical = config.isGeographic(di, cubeName);
			return isGeographical;
		} catch (CitationReportException crExc) {
			// Configuration failures are logged and the item counts as not geographical.
			SessionScopeManager.getLogWOSession(CitationGeomap.class).log(30000, crExc);
		}
		return false;
	}

	public boolean isGeographicalDataItem(DataItemBean dib) {
		return isGeographicalItem(dib, getSessionScopeManager());
	}

	/**
	 * Stores the current map extent in the graph's attribute extensions.
	 */
	public void updateZoomCoordinates(double xMin, double xMax, double yMin, double yMax) {
		// Values are stored as decimal strings under four fixed keys, the same keys
		// removeZoomCoordinates deletes.
		Properties properties = getGraph().getAttributeExtensions();
		properties.put("esri:xMin", Double.toString(xMin));
		properties.put("esri:xMax", Double.toString(xMax));
		properties.put("esri:yMin", Double.toString(yMin));
		properties.put("esri:yMax", Double.toString(yMax));
		noteChange(3);
	}

	public void removeZoomCoordinates() {
		Properties properties = getGraph().getAttributeExtensions();
		properties.remove("esri:xMin");
		properties.remove("esri:xMax");
		properties.remove("esri:yMin");
		properties.remove("esri:yMax");
		noteChange(3);
	}

	public void propertyChange(PropertyChangeEvent e) {
		super.propertyChange(e);
		// Only events whose source is this element's data model clear the saved extent; other
		// events just reach the superclass.
		if (e.getSource() == getDataModel()) {
			removeZoomCoordinates(); // Data has changed, must re-center
		}
	}

	protected List getActionAnchorRoleList() {
		// A new one-element list is built on each call, so callers may modify it.
		List actionAnchorRoleList = new ArrayList(1);
		actionAnchorRoleList.add("RESPONSE"); // Actions are anchored on the measure only
		return actionAnchorRoleList;
	}
}
