/*
 * Keeps a report graph element and two editable views of it in step: GraphDataSettings, which says
 * which data item fills each role, and GraphProperties, which holds appearance choices. Both views
 * are rebuilt from the graph model on every read, by readGraphDataSettings and
 * readGraphProperties, so changing them has no effect until they are passed back to updateGraph or
 * applyGraphProperties. The full updateGraph path sets the chart type, resolves the data selection
 * and rebuilds chart data and charts in _synchGraphWithData. It then writes appearance, axes,
 * reference lines, legend and size through applyGraphProperties. Completion, role assignment,
 * replacement, hiding and synchronization each edit a settings copy and finish with updateGraph,
 * while style values round-trip through the element's scheme.
 */
package com.ralnoro.apps.citation.model.rom2.graph;

import com.ralnoro.apps.citation.model.iq.data2.AbstractDataSelectionModel;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.iq.data2.graph.GraphDataSelectionModel;
import com.ralnoro.apps.citation.model.iq.data2.graph.GraphDataSettings;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.CitationStyle;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.rom2.geomap.CitationGeomap;
import com.ralnoro.apps.citation.model.rom2.geomap.GeomapProperties;
import com.ralnoro.apps.citation.model.rom2.tile.CitationTile;
import com.ralnoro.apps.citation.model.rom2.tile.TileProperties;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQueryTotalModeType;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.LookThroughDataSelection;
import com.ralnoro.report.models.DisplayFilter;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.graph.Axes;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.AxisReference;
import com.ralnoro.report.models.graph.AxisReferenceLines;
import com.ralnoro.report.models.graph.Bar;
import com.ralnoro.report.models.graph.Chart;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartAreaList;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartList;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Line;
import com.ralnoro.report.models.graph.Marker;
import com.ralnoro.report.models.graph.Pie;
import com.ralnoro.report.models.graph.Plot;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Text;
import com.ralnoro.report.models.graph.Waterfall;
import com.ralnoro.report.models.valuestyles.ValueStyle;
import com.ralnoro.report.models.valuestyles.ValueStyles;
import com.ralnoro.report.models.valuestyles.ValueStylesList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Report model wrapper for a single graph element.
 */
public class CitationGraph extends CitationGraphElement {
    /**
     * Pie label position written when data labels are on; readGraphProperties treats only this
     * exact value as labels shown.
     */
    public static final String LABEL_POSITION_BEST = "Best";

    /**
     * Pie label position written when labels are off; for percentage labels, any position other
     * than this one reads back as shown.
     */
    public static final String LABEL_POSITION_HIDE = "Hide";

    /**
     * Axis role value that marks the category axis when reading and writing ticks and grid lines.
     */
    private static final String _Category = "Category";

    /**
     * Axis role value that marks a response axis; such axes carry grid lines, measure tick marks
     * and the measure label orientation.
     */
    private static final String _Response = "Response";

    // new graph with bar defaults
    public CitationGraph(CitationSection section) {
        // Starts a new graph with no data; bar defaults and the 2D view are set before any role
        // exists, so once roles are filled the graph renders as a flat bar chart.
        super(section, 1);

        Graph graph = getGraph();
        GraphAppearanceUtility.setBarDefaults(graph);
        graph.setView2D(true); // default to 2D for all charts

        // When the flag is on, the graph gets a display filter whose inline style is hidden; the
        // property is put through getInlineStyle after the style is attached, so it lands on the
        // style the filter holds.
        if ( _TURN_OFF_DISPLAY_FILTERS_EXPLICITLY ) {
            DisplayFilter displayFilter = new DisplayFilter();
            displayFilter.setInlineStyle(new Style());
            graph.setDisplayFilter(displayFilter);
            displayFilter.getInlineStyle().putProperty("visibility", "hidden");
        }
    }

    // existing graph
    public CitationGraph(Graph graph, CitationSection sectionBean) throws CitationReportException {
        // Wraps a graph read from an existing report; the data model is built from the graph's
        // data selection before resolveViews runs, and a graph without a data selection gets no
        // model.
        super(graph, sectionBean);
        createDefaultDataSelectionModel(graph);
        resolveViews(graph);
    }

    // Visibility according to the current data settings.
    @Override
    public boolean isVisible(DataItemBean rsdib) {
        // Settings are read fresh from the graph, so visibility reflects the roles last applied,
        // not an unsaved settings copy.
        return isVisible(rsdib, getDataSettings());
    }

    // Fills empty graph roles from the given candidate items.
    @Override
    public void complete(int type, List newItems) throws CitationReportException {
        // Malformed requests are rejected first; when the next check returns false no data model
        // could be set up and the graph is left untouched.
        checkCompletionRequestSanity(newItems);
        if ( !ensureDataModelExistsIfDataSourceAvailable(newItems) )
            return;
        // When the type asks for no completion, or a parent completion finds the graph already
        // renderable, the new items only join the hidden list, staying available without taking a
        // role.
        if ( noCompletion(type) ||
             parentCompletion(type) && isComplete() ) {
            _completeByUpdatingHiddenItemsOnly(newItems);
            return;
        }
        // Type 4 swaps the candidate pool for the items already hidden in the graph, so no outside
        // item can gain a role in this pass.
        if ( type == 4 ) {
            newItems = getDataSettings().getHiddenItems(); // only places available
        }
        // Candidates are filtered and by-group references taken out of them; the removed
        // references are handed to finishGraphElementCompletion at the end.
        List candidates = completionCandidates(newItems);
        List removedByGroups = removeByGroupReferences(candidates);

        GraphProperties props = getGraphProperties();
        GraphDataSettings data = getDataSettings();
        Graph graph = getGraph();

        // Bar-line (5) fills its left and right measures separately, and scatter (4) and bubble
        // (99) use the category slot as an x axis measure, so both skip the single measure step
        // below.
        boolean isBarLine = ( graph.getChartType() == 5 );
        boolean isScatterOrBubble = ( graph.getChartType() == 4 ) || ( graph.getChartType() == 99 );

        // Other types without a measure take the first measure in candidate order as their only
        // measure; e.g. candidates Region, Sales, Profit with Sales the first measure give
        // measures [Sales].
        if ( !isBarLine && !isScatterOrBubble && !data.hasMeasure() ) {
            int size = candidates.size();
            for ( int i = 0; i < size; i++ ) {
                DataItemBean item = (DataItemBean)candidates.get(i);
                if ( item.isMeasure() ) {
                    List measures = new ArrayList(1);
                    measures.add(item);
                    data.setMeasures(measures);
                    break;
                }
            }
        }

        List verticals;
        List rights;
        // Bar-line wants one measure per side, each distinct from the other side: candidates
        // Region, Sales, Profit with both sides empty give left Sales, then right Profit, because
        // verticals already holds Sales when the right side is chosen.
        if ( isBarLine ) {
            verticals = data.getMeasures();
            rights = data.getRightMeasures();
            if ( verticals.size() == 0 ) {
                DataItemBean left = firstMeasureOtherThan(candidates, rights);
                data.addMeasure(left);
                verticals = data.getMeasures();
            }
            if ( rights.size() == 0 ) {
                DataItemBean right = firstMeasureOtherThan(candidates, verticals);
                data.addRightMeasure(right);
                rights = data.getRightMeasures();
            }
        }

        // Every type except scatter and bubble takes the first category candidate when it has no
        // category yet; an existing category is kept.
        if ( !isScatterOrBubble && ( data.getCategory() == null ) ) {
            int size = candidates.size();
            for ( int i = 0; i < size; i++ ) {
                DataItemBean item = (DataItemBean)candidates.get(i);
                if ( item.isCategory() ) {
                    data.setCategory(item);
                    break;
                }
            }
        }

        // Scatter and bubble store the x axis in the category slot and the y axis as the first
        // measure; with both empty and measures Sales then Profit, x becomes Sales, since y is
        // still null and excludes nothing, and y becomes Profit.
        if ( isScatterOrBubble ) {
            // may not be valid based on aggregation but is suggested
            DataItemBean xaxis = data.getCategory();
            DataItemBean yaxis = data.getFirstMeasure();
            if ( xaxis == null ) {
                xaxis = firstMeasureOtherThan(candidates, yaxis);
                data.setCategory(xaxis);
            }
            if ( yaxis == null ) {
                yaxis = firstMeasureOtherThan(candidates, xaxis);
                data.addMeasure(yaxis);
            }
            // Aggregated scatter or bubble data also takes the first category candidate as
            // subgroup; detail data gets no subgroup here.
            if ( isAggregating() && ( data.getSubgroup() == null ) ) {
                DataItemBean subgroup = firstCategory(candidates);
                if ( subgroup != null )
                    data.setSubgroup(subgroup);
            }
            // bubble graphs also get a marker size measure
            if ( graph.getChartType() == 99 ) {
                // The marker size is the first measure used by neither axis; with only two measure
                // candidates it stays unset.
                DataItemBean size = firstMeasureOtherThan(candidates, xaxis, yaxis);
                if ( size != null )
                    data.setMarkerSize(size);
            }
        }

        // matrix completion adds one more category as a vertical matrix item
        if ( type == 5 ) {
            // The added row item must differ from the category chosen above, so one item never
            // sits in both the category and the vertical matrix.
            DataItemBean category = data.getCategory();
            int size = candidates.size();
            for ( int i = 0; i < size; i++ ) {
                DataItemBean item = (DataItemBean)candidates.get(i);
                if ( item.isCategory() && !item.equals(category) ) {
                    data.addVerticalMatrix(item);
                    break;
                }
            }
        }

        // Shared finishing runs before checkHidden so the hidden list reflects the final roles,
        // and only then is everything written into the graph.
        finishGraphElementCompletion(candidates, removedByGroups, data);
        data.checkHidden();
        updateGraph(props, data);

        // An incomplete graph gets a second try with compressed roles.
        if ( !isComplete() && ( type == 2 || type == 4 ) ) {
            // isComplete reads the graph's renderable flag, so this check is only meaningful after
            // the first updateGraph; compressGraphData moves assigned items into empty primary
            // roles and the graph is written again.
            compressGraphData(data, graph.getChartType(), isAggregating());
            updateGraph(props, data);
        }
    }

    /**
     * Adds the items to the hidden list and reapplies the current properties; a null or empty list
     * returns without touching the graph.
     */
    private void _completeByUpdatingHiddenItemsOnly(List newItems) throws CitationReportException {
        if ( CommonUtils.isEmpty(newItems) )
            return;

        GraphProperties props = getGraphProperties();
        GraphDataSettings data = getDataSettings();
        data.getHiddenItems().addAll(newItems);
        updateGraph(props, data);
    }

    /**
     * Moves items into empty primary roles so that an incomplete graph can render.
     */
    public static void compressGraphData(GraphDataSettings data, int chartType, boolean isAggregating) {
        // Scatter and bubble: an empty x axis takes the marker size item, and for aggregated data
        // an empty subgroup takes the first horizontal matrix item, which is removed from the
        // matrix so it holds only one role.
        if ( chartType == 4 || chartType == 99 ) {
            if ( data.getCategory() == null ) { // x axis
                if ( data.getMarkerSize() != null ) {
                    data.setCategory(data.getMarkerSize());
                    data.setMarkerSize(null);
                }
            }
            if ( isAggregating && ( data.getSubgroup() == null ) ) {
                List horizontal = data.getHorizontalMatrix();
                if ( horizontal != null && horizontal.size() > 0 ) {
                    DataItemBean subgroup = (DataItemBean)horizontal.get(0);
                    horizontal.remove(0);
                    data.setSubgroup(subgroup);
                }
            }
        } else {
            // Other types: an empty category takes the subgroup when there is one, otherwise the
            // first horizontal matrix item; e.g. category null and subgroup Region give category
            // Region and no subgroup.
            if ( data.getCategory() == null ) {
                if ( data.getSubgroup() != null ) {
                    data.setCategory(data.getSubgroup());
                    data.setSubgroup(null);
                } else {
                    List horizontal = data.getHorizontalMatrix();
                    if ( horizontal != null && horizontal.size() > 0 ) {
                        DataItemBean category = (DataItemBean)horizontal.get(0);
                        horizontal.remove(0);
                        data.setCategory(category);
                    }
                }
            }
        }
    }

    // Returns hide status.
    @Override
    public boolean hideItem(DataItemBean dib) throws CitationReportException {
        // Hiding is a replacement with null; when the settings report no change, false is returned
        // and the graph is not rebuilt. Relative time measures are hidden too when no time
        // category remains.
        GraphDataSettings data = getDataSettings();
        if ( !data.maybeReplaceItem(dib, null, true) )
            return false;
        data.hideRelativeTimeMeasuresIfNoTimeCategory();
        updateGraphData(data);
        noteChange(1);
        return true;
    }

    public void sendStyleChangeHint() {
        noteChange(2);
    }

    public void redoProperties() {
        // Only line (3) and bar-line (5) graphs have markers to redo; every Plot chart gets a
        // marker, created when missing, whose symbol follows whether the report has a skin.
        int chartType = getGraph().getChartType();
        if ( ( chartType != 3 ) && ( chartType != 5 ) )
            return;
        boolean hasSkin = hasSkin();

        List charts = getChartList(getGraph());
        int numCharts = charts.size();
        for ( int n = 0; n < numCharts; n++ ) {
            Chart chart = (Chart)charts.get(n);

            if ( chart instanceof Plot ) {
                Plot plot = (Plot)chart;

                Marker marker = plot.getMarker();
                if ( marker == null ) {
                    marker = new Marker();
                    plot.setMarker(marker);
                }

                setMarkerBasedOnSkin(hasSkin, marker);
            }
        }
    }

    /**
     * Builds a resource key from the best role piece, e.g. bars gives
     * dataItem.data.role.label.bars.txt, and returns its localized text; null when no role fits.
     */
    public String findBestCategoryRole() {
        String rolePiece = findBestCategoryRolePiece();
        if ( rolePiece == null )
            return null;
        String fullName = "dataItem.data.role.label." + rolePiece + ".txt";
        return getResourceBundle().getString(fullName);
    }

    /**
     * Same lookup for measures, with no view name or zone key to narrow the choice.
     */
    public String findBestMeasureRole() {
        String rolePiece = findBestMeasureRolePiece(null, null);
        if ( rolePiece == null )
            return null;
        String fullName = "dataItem.data.role.label." + rolePiece + ".txt";
        return getResourceBundle().getString(fullName);
    }

    /**
     * The best role depends on the graph type, so it is passed along to the settings.
     */
    private String findBestCategoryRolePiece() {
        GraphDataSettings dataSettings = getDataSettings();
        return dataSettings.findBestCategoryRole(getType());
    }

    private String findBestMeasureRolePiece(String viewName, String zoneKey) {
        GraphDataSettings dataSettings = getDataSettings();
        return dataSettings.findBestMeasureRole(getType(), viewName, zoneKey);
    }

    // Figure out what source role for an item, put it there.
    public boolean addItemToBestRole(DataItemBean dibNew, final String viewName, final String zoneKey)
                             throws CitationReportException {
        // Preconditions in order: the item must be non-null, currently hidden, not a by-group
        // reference, and, when it is a relative time item, a visible time dimension must exist;
        // any failure returns false with the graph unchanged.
        if ( dibNew == null )
            return false;
        GraphDataSettings data = getDataSettings();
        List hiddens = data.getHiddenItems();
        if ( !hiddens.contains(dibNew) ) // only hidden items can be given a role
            return false;
        Collection source = data.getResultItems();
        source = getByGroupReferences(source);
        if ( source.contains(dibNew) ) // by-group items can't take a role
            return false;

        // relative time items need a visible time category
        if ( dibNew.isRelativeTimeItem() ) {
            if ( !DataUtils.containsTimeDimension(data.getVisibleResultItems()) )
                return false;
        }

        // Categories go to the best category role, measures to the best measure role for the given
        // view and zone.
        String rolePiece = null;
        if ( dibNew.isCategory() ) {
            rolePiece = findBestCategoryRolePiece();
        }
        else {
            rolePiece = findBestMeasureRolePiece(viewName, zoneKey);
        }
        if ( rolePiece == null )
            return false;

        // Height, axis and segment pieces add a measure; in bar-line graphs barHeight feeds the
        // left axis while lineHeight, measureAxis and segmentSize feed the right one.
        if ( rolePiece.equals("barHeight") ||
             rolePiece.equals("lineHeight") ||
             rolePiece.equals("measureAxis") ||
             rolePiece.equals("segmentSize") ) {
            int type = getType();
            if ( type == 5 ) {
                if ( rolePiece.equals("barHeight") )
                    data.addMeasure(dibNew); // left
                else
                    data.addRightMeasure(dibNew); // right
            } else {
                data.addMeasure(dibNew);
            }
        } else if ( rolePiece.equals("bars") ||
                    rolePiece.equals("lines") ||
                    rolePiece.equals("segments") ) {
            // Bars, lines and segments are all the category slot.
            data.setCategory(dibNew);
        } else if ( rolePiece.equals("barSubgroup") ||
                    rolePiece.equals("multipleLines") ||
                    rolePiece.equals("pieStacks") ||
                    rolePiece.equals("markerGroups") ) {
            // These four pieces all map to the single subgroup slot.
            data.setSubgroup(dibNew);
        } else if ( rolePiece.equals("verticalAxis") ) {
            // For scatter and bubble the vertical axis is a measure and the horizontal axis uses
            // the category slot, matching how complete fills them.
            data.addMeasure(dibNew);
        } else if ( rolePiece.equals("horizontalAxis") ) {
            data.setCategory(dibNew);
        } else if ( rolePiece.equals("markerSize") ) {       // marker size
            data.setMarkerSize(dibNew);
        } else if ( rolePiece.equals("horizontalMatrix") ) {
            data.addHorizontalMatrix(dibNew);
        } else if ( rolePiece.equals("verticalMatrix") ) {
            data.addVerticalMatrix(dibNew);
        } else {
            // An unrecognized piece leaves the settings as they were and returns false.
            return false;
        }
        // Once a role is set, checkHidden reconciles the hidden list before the graph is rebuilt
        // and the change noted.
        data.checkHidden();
        updateGraphData(data);
        noteChange(1);
        return true;
    }

    // Replaces an item in place, keeping its role.
    public boolean replaceItem(DataItemBean dibOld, DataItemBean dibNew) throws CitationReportException {
        // Both items are required; the new one must not be a by-group reference and, when it is
        // relative time, needs a visible time dimension. The new item takes the old item's role,
        // and false from maybeReplaceItem means nothing was replaced.
        if ( dibOld == null || dibNew == null )
            return false;
        GraphDataSettings data = getDataSettings();
        Collection source = data.getResultItems();  // get current selection
        source = getByGroupReferences(source);
        if ( source.contains(dibNew) ) // new item must not be a by-group reference
            return false;

        if ( dibNew.isRelativeTimeItem() ) {
            if ( !DataUtils.containsTimeDimension(data.getVisibleResultItems()) )
                return false;
        }

        if ( !data.maybeReplaceItem(dibOld, dibNew, true) )
            return false;
        // Relative time measures are hidden again if the replacement removed the time category.
        data.hideRelativeTimeMeasuresIfNoTimeCategory();
        updateGraphData(data);
        noteChange(1);
        return true;
    }

    // true unless the parent data selection holds detail data
    public boolean isAggregating() {
        // Without a model or data selection the graph counts as aggregating. Otherwise only the
        // first result item of the parent selection decides: detail usage means not aggregating,
        // and an empty parent selection counts as aggregating.
        if ( getDataModel() == null )
            return true;
        // The cast requires the model's selection to be a look-through selection.
        LookThroughDataSelection ds = (LookThroughDataSelection)getDataModel().getDataSelection();
        if ( ds == null )
            return true;
        DataSelection parentSelect = ds.getParentDataSelection();
        List selectItems = parentSelect.getResultItems();
        boolean isDetail = false;
        if ( selectItems != null && selectItems.size() > 0 ) {
            DataItem item = (DataItem)selectItems.get(0);
            DataItemActionType usage = item.getUsage();
            isDetail = usage == DataItemActionType.USAGE_DETAIL;
        }
        return !isDetail;
    }

    /**
     * Wraps a single excluded item in a list; a null item excludes nothing but null itself.
     */
    DataItemBean firstMeasureOtherThan(List candidates, DataItemBean dibRemove) {
        List removes = new ArrayList(1);
        removes.add(dibRemove);
        return firstMeasureOtherThan(candidates, removes);
    }

    /**
     * Two exclusions, used so a bubble's marker size differs from both axes.
     */
    DataItemBean firstMeasureOtherThan(List candidates, DataItemBean dibRemove1, DataItemBean dibRemove2) {
        List removes = new ArrayList(2);
        removes.add(dibRemove1);
        removes.add(dibRemove2);
        return firstMeasureOtherThan(candidates, removes);
    }

    /**
     * Scans candidates in order and returns the first measure not in removes, or null when none
     * qualifies; with removes [Sales] and candidates Region, Sales, Profit the result is Profit.
     */
    DataItemBean firstMeasureOtherThan(List candidates, List removes) {
        int size = candidates.size();
        for ( int i = 0; i < size; i++ ) {
            DataItemBean item = (DataItemBean)candidates.get(i);
            if ( item.isMeasure() && ( ( removes == null ) || !removes.contains(item) ) ) { // null removes means omit nothing
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the first category in candidate order, or null when there is none.
     */
    DataItemBean firstCategory(List candidates) {
        int size = candidates.size();
        for ( int i = 0; i < size; i++ ) {
            DataItemBean item = (DataItemBean)candidates.get(i);
            if ( item.isCategory() ) {
                return item;
            }
        }
        return null;
    }

    /**
     * Looks only at the first chart data for a SIZE role, the role readGraphDataSettings reads as
     * marker size.
     */
    public boolean hasMarkerSize() {
        ChartData data = getChartData(0);
        Role role = findRole(data, "SIZE");
        return ( role != null );
    }

    @Override
    public boolean isComplete() {
        boolean val = getGraph().isRenderable();
        return val;
    }

    @Override
    public void hideGroupBreakItems() throws CitationReportException {
        // Works on a fresh settings copy, so the result must be written back through
        // updateGraphData to take effect.
        GraphDataSettings dataSettings = getDataSettings();
        hideGroupBreakItems(dataSettings);
        updateGraphData(dataSettings);
    }

    public boolean getGroup() {
        // True when the graph currently holds a subgroup role.
        GraphDataSettings data = getDataSettings();
        return ( data.getSubgroup() != null );
    }

    @Override
    public GraphElementProperties getDisplayProperties() {
        return getGraphProperties();
    }

    public GraphProperties getGraphProperties() {
        // Built fresh on each call: defaults first, then the values the graph model holds, then
        // style values from the scheme; editing the result does nothing until it is applied.
        GraphDataSettings data = getDataSettings();
        GraphProperties props = readGraphProperties(getGraph(), data, this);
        readStylesAndSchemes(props);
        return props;
    }

    public GraphDataSettings getDataSettings() {
        // A new settings object is made on each call from the graph's roles, matched against the
        // result set items.
        return readGraphDataSettings(getGraph(), getResultSetDataItems());
    }

    /**
     * Walks every chart data and its roles, mapping role types to settings: CATEGORY and SUBGROUP
     * to single slots, SIZE to marker size, COLUMN to horizontal matrix, ROW to vertical matrix
     * and RESPONSE to measures.
     */
    static GraphDataSettings readGraphDataSettings(Graph graph, DataItemBean[] rsDibs) {
        GraphDataSettings data = new GraphDataSettings();

        List dibs = Arrays.asList(rsDibs);

        int chartType = graph.getChartType();
        List chartDatas = getChartDataList(graph);
        int numCharts = chartDatas.size();
        for ( int n = 0; n < numCharts; n++ ) {
            ChartData chartData = (ChartData)chartDatas.get(n);

            List roles = chartData.getRoleList().getRoles();
            if ( roles != null ) {
                int numRoles = roles.size();
                for ( int m = 0; m < numRoles; m++ ) {
                    Role role = (Role)roles.get(m);

                    // Roles name their item by result set id, looked up among the graph's result
                    // set items.
                    DataItemBean item = DataUtils.findDataItemBeanByResultSetId(role.getVariableID(), dibs);

                    String roleType = role.getRoleType();
                    if ( "CATEGORY".equals(roleType) ) {
                        data.setCategory(item);
                    } else if ( "SUBGROUP".equals(roleType) ) {
                        data.setSubgroup(item);
                    } else if ( "RESPONSE".equals(roleType) ) {
                        // For bar-line, bar and line graphs the response axis of the chart bound
                        // to this chart data splits measures: Axis1 goes left and any other axis
                        // right. A missing chart or a null axis counts as Axis1.
                        if ( chartType == 5 || ( ( chartType == 1 ) || ( chartType == 3 ) ) ) {
                            Chart chart = findChart(graph, chartData);
                            String responseAxis = "Axis1";

                            if ( chart instanceof Bar ) {
                                Bar bar = (Bar)chart;
                                responseAxis = bar.getResponseAxis();
                            } else if ( chart instanceof Plot ) {
                                Plot plot = (Plot)chart;
                                responseAxis = plot.getResponseAxis();
                            }

                            if ( responseAxis == null )
                                responseAxis = "Axis1";

                            if ( responseAxis.equals("Axis1") ) {
                                data.addMeasure(item);
                            } else {
                                data.addRightMeasure(item);
                            }
                        } else {
                            // For other types a response whose item was not found is skipped.
                            if ( item != null )
                                data.addMeasure(item);
                        }
                    } else if ( "SIZE".equals(roleType) ) {
                        data.setMarkerSize(item);
                    } else if ( "COLUMN".equals(roleType) ) {
                        data.addHorizontalMatrix(item);
                    } else if ( "ROW".equals(roleType) ) {
                        data.addVerticalMatrix(item);
                    }
                }
            }
        }

        // Hidden items are worked out last, once every role is known.
        discernHiddenItems(data, dibs);

        return data;
    }

    /**
     * Finds the chart whose chartData attribute names this chart data, searching only the first
     * chart area; null when none matches, which the caller treats as Axis1.
     */
    private static Chart findChart(Graph graph, ChartData chartData) {
        String name = chartData.getName();
        ChartAreaList chartAreaList = graph.getChartAreaList();
        ChartArea chartArea = chartAreaList.getChartArea();
        ChartList chartList = chartArea.getChartList();
        List charts = chartList.getCharts();

        int numCharts = charts.size();
        for ( int m = 0; m < numCharts; m++ ) {
            Chart chart = (Chart)charts.get(m);

            String chartDataName = chart.getChartData();
            if ( name.equals(chartDataName) ) {
                return chart;
            }
        }

        return null;
    }

    @Override
    public final AbstractDataSelectionModel newDataModel(BusinessModel businessModel) throws CitationReportException {
        return newDataModel(businessModel, new GraphDataSelectionModel(this));
    }

    // Reapplies the current properties with the given data settings.
    public void updateGraphData(GraphDataSettings data) throws CitationReportException {
        // Current properties are read back so only the data changes.
        GraphProperties props = getGraphProperties();
        updateGraph(props, data);
    }

    public void updateGraph(GraphProperties newprops) throws CitationReportException {
        // Compares with the properties read from the graph to choose between a full rebuild and a
        // cheap reapply.
        GraphProperties oldprops = getGraphProperties();

        // Compare graph types so we can determine whether graph type didn't actually change.
        int newType = newprops.getType();
        int oldType = oldprops.getType();

        boolean isTypeChangeRequest = ( newType != oldType );

        if ( !isTypeChangeRequest ) {
            // For pies a change to the other slice switch or percentage also needs the full path,
            // because those values live on the category role written while rebuilding chart data.
            if ( newType == 2 ) {
                if ( newprops.getPieShowOther() != oldprops.getPieShowOther() ) {
                    isTypeChangeRequest = true;
                }
                else if ( newprops.getPieOtherPercent() != oldprops.getPieOtherPercent() ) {
                    isTypeChangeRequest = true;
                }
            }
        }

        if ( !isTypeChangeRequest ) {
            // Percentage data labels also force the full path, for every graph type.
            if ( newprops.getDataLabelsAsPercent() != oldprops.getDataLabelsAsPercent() ) {
                isTypeChangeRequest = true;
            }
        }

        if ( isTypeChangeRequest ) {
            // Go slow.
            GraphDataSettings data = getDataSettings();
            updateGraph(newprops, data);
        } else {
            // Save some time.
            applyGraphProperties(newprops);
        }
    }

    public void updateGraph(GraphProperties props, GraphDataSettings data) throws CitationReportException {
        // The action is read first and set back after the rebuild steps, so the graph ends with
        // the action it had on entry.
        AbstractAction action = getAction();
        Graph graph = getGraph();
        int chartType = props.getType();

        // The type is set before anything else because later steps, such as reading settings in
        // applyGraphProperties, read it back from the graph.
        graph.setChartType(chartType);

        // Lets the settings adjust their measures to the new type before the data selection is
        // resolved from them.
        checkMeasures(props, data);

        GraphDataSelectionModel model = (GraphDataSelectionModel)getDataModel();
        // With a data model, prompts are mapped, the selection is resolved from the settings, and
        // a DataSelectionException is rethrown as a CitationReportException with the same message.
        if ( model != null ) {
            syncPromptMapping(data, model, getAction());
            try {
                model.resolveDataSelection(data);
            } catch ( DataSelectionException ex ) {
                throw new CitationReportException(ex, ex.getMessage());
            }

            adjustPropertiesIfInconsistentWithData(props, data);
        }
        // Rebuilds chart data and charts from the settings; without a model it only resets
        // appearance and clears the chart data.
        _syncWithDataModel(props, data);
        verifyExceptionHighlighting(false);
        setAction(action);

        // Properties are applied last, after the charts exist, so the per-chart defaults reach
        // every chart just made.
        applyGraphProperties(props);
        noteChange(1);
    }

    private void setJohnDeereGreen() {
        Graph graph = getGraph();

        // Report
        SASReport report = graph.getSASReport();
        ValueStylesList vsl = report.getValueStylesList();
        if ( vsl == null ) {
            vsl = new ValueStylesList();
            report.setValueStylesList(vsl);
        }

        // Styles element
        String vsName = "REGION";
        graph.setValueStyles(vsName);

        List children = vsl.getValueStylesList();
        ValueStyles vs = new ValueStyles();
        vs.setName(vsName);
        children.add(vs);

        // Individual style defns
        List styles = vs.getValueStyleList();
        styles.add(makeStyle("CANADA", "#FF0000"));
        styles.add(makeStyle("SOUTHEAST", "#00FF00"));
    }

    /**
     * Builds a value style that fills the given value with the given color.
     */
    private ValueStyle makeStyle(String text, String color) {
        ValueStyle v = new ValueStyle();
        v.setValue(text);
        v.setFillColor(color);
        return v;
    }

    // @param GraphProperties can be adjusted as a side effect (i.e. INOUT)
    public void adjustPropertiesIfInconsistentWithData(GraphProperties props, GraphDataSettings data) {
        // Only pies are checked; e.g. two measures, or one measure plus a subgroup, switch stacked
        // pies off in the passed properties.
        int chartType = props.getType();
        if ( chartType == 2 ) {
            List measures = data.getMeasures();
            DataItemBean subgroup = data.getSubgroup();
            // stacked pies need a single measure and no subgroup
            if ( measures.size() > 1 || subgroup != null )
                props.setStackedPies(false);
        }
    }

    // Copies this graph's shared properties to the other elements of the section.
    public void updateRemainingGraphsInSection() throws CitationReportException {
        // Source values are read once; multipleMeasures and hasCategorySubgroup decide which
        // stacking and legend values are copied.
        GraphProperties sourceProps = getGraphProperties();
        GraphDataSettings sourceData = getDataSettings();
        boolean multipleMeasures = sourceData.hasMoreThanOneMeasure();
        boolean hasCategorySubgroup = ( sourceData.getSubgroup() != null );

        CitationSection section = getSection();
        int numVE = section.getVisualElementCount();
        for ( int n = 0; n < numVE; n++ ) {
            CitationVisualElement ve = section.getVisualElement(n);

            // Other graphs get the full copy and a full updateGraph with their own data settings.
            if ( ve != this && ve instanceof CitationGraph ) {
                CitationGraph graph = (CitationGraph)ve;

                GraphProperties props = graph.getGraphProperties();
                copyReleventProperties(props, sourceProps, sourceData, multipleMeasures, hasCategorySubgroup);
                GraphDataSettings data = graph.getDataSettings();

                graph.updateGraph(props, data);
            }

            // Tiles take border, title and legend values only.
            if ( ve != this && ve instanceof CitationTile ) {
                CitationTile tile = (CitationTile)ve;
                TileProperties props = tile.getProperties();

                copyReleventProperties(props, sourceProps, sourceData, multipleMeasures, hasCategorySubgroup);
                tile.updateTileProperties(props);
            }

            // Geomaps take border and title only.
            if ( ve != this && ve instanceof CitationGeomap ) {
                CitationGeomap esri = (CitationGeomap)ve;
                GeomapProperties props = esri.getProperties();

                copyReleventProperties(props, sourceProps);
                esri.updateGeomapProperties(props);
            }
        }
    }

    private void copyReleventProperties(GraphProperties props, GraphProperties sourceProps, GraphDataSettings sourceData, boolean multipleMeasures, boolean hasCategorySubgroup) {
        // Title, background and border are copied for every source; the rest depends on the source
        // type, e.g. a pie source copies pie shape and slices while other sources copy tick marks
        // and grid lines.
        int sourceType = sourceProps.getType();
        int propsType = props.getType();

        props.setTitleStyle(sourceProps.getTitleStyle());
        props.setBackgroundColor(sourceProps.getBackgroundColor());
        boolean showBorder = sourceProps.getShowBorder();
        props.setShowBorder(showBorder);
        if ( showBorder ) {
            props.setBorderColor(sourceProps.getBorderColor());
        }

        // A bar source passes on orientation, and its stacking only when it draws several series.
        if ( sourceType == 1 ) {
            props.setOrientation(sourceProps.getOrientation());

            if ( multipleMeasures || hasCategorySubgroup )
                props.setStackedBars(sourceProps.getStackedBars());

            if ( propsType == 1 ) {
                props.setDataLabelsAsPercent(props.getDataLabelsAsPercent());
            } else {
                props.setDataLabelsAsPercent(false); // special handling of checkbox
            }
        } else {
            props.setDataLabelsAsPercent(false); // special handling of checkbox
        }
        // Bar shape comes from bar and bar-line sources, line size from line and bar-line, marker
        // size from every plot-based type.
        if ( sourceType == 1 || sourceType == 5 ) {
            props.setBarShape(sourceProps.getBarShape());
        }
        if ( sourceType == 3 || sourceType == 5 ) {
            props.setLineSize(sourceProps.getLineSize());
        }
        if ( sourceType == 3 || sourceType == 5 || sourceType == 4 || sourceType == 99 ) {
            props.setMarkerSize(sourceProps.getMarkerSize());
        }
        // Bubble transparency is copied only from bubble sources.
        if ( sourceType == 99 ) {
            props.setBubbleTransparency(sourceProps.getBubbleTransparency());
            props.setBubbleTransparentPercent(sourceProps.getBubbleTransparentPercent());
        }
        props.setAxisLabelsStyle(sourceProps.getAxisLabelsStyle());
        props.setAxisValuesStyle(sourceProps.getAxisValuesStyle());
        props.setDataLabels(sourceProps.getDataLabels());
        props.setDataLabelsAsPercent(sourceProps.getDataLabelsAsPercent());
        if ( sourceType == 2 ) {
            props.setPieShape(sourceProps.getPieShape());
            props.setStackedPies(sourceProps.getStackedPies());
            props.setPiePercentageLabels(sourceProps.getPiePercentageLabels());
            props.setPieShowOther(sourceProps.getPieShowOther());
            props.setPieOtherPercent(sourceProps.getPieOtherPercent());
        } else {
            props.setCategoryTickMarks(sourceProps.getCategoryTickMarks());
            props.setGridLineColor(sourceProps.getGridLineColor());
            props.setGridLines(sourceProps.getGridLines());
            props.setMeasureAxisLabelOrientation(sourceProps.getMeasureAxisLabelOrientation());
            props.setMeasureTickMarks(sourceProps.getMeasureTickMarks());
        }
        // Waterfall colors, labels and bars are copied only from waterfall sources.
        if ( sourceType == 11 ) {
            props.setWaterfallFinalBarLabel(sourceProps.getWaterfallFinalBarLabel());
            props.setWaterfallFinalColor(sourceProps.getWaterfallFinalColor());
            props.setWaterfallInitialBarLabel(sourceProps.getWaterfallInitialBarLabel());
            props.setWaterfallInitialBarValue(sourceProps.getWaterfallInitialBarValue());
            props.setWaterfallInitialColor(sourceProps.getWaterfallInitialColor());
            props.setWaterfallNegativeColor(sourceProps.getWaterfallNegativeColor());
            props.setWaterfallPositiveColor(sourceProps.getWaterfallPositiveColor());
            props.setWaterfallShowFinalBar(sourceProps.getWaterfallShowFinalBar());
            props.setWaterfallShowInitialBar(sourceProps.getWaterfallShowInitialBar());
            props.setWaterfallShowTrendLine(sourceProps.getWaterfallShowTrendLine());
        }
        // && binds tighter than ||, so this reads: pie, or bar-line, or a non-waterfall source
        // with several measures or a subgroup; e.g. a waterfall with two measures copies nothing
        // here.
        if ( sourceType == 2 || sourceType == 5 || ( sourceType != 11 ) && ( ( multipleMeasures ) || hasCategorySubgroup ) ) {
            props.setLegendLabelsStyle(sourceProps.getLegendLabelsStyle());
        }
        if ( sourceType == 2 || sourceType == 5 || ( sourceType != 11 ) && ( ( multipleMeasures ) || hasCategorySubgroup ) ) {
            props.setLegendBackgroundColor(sourceProps.getLegendBackgroundColor());
            props.setLegendBorderColor(sourceProps.getLegendBorderColor());
        }
        // The position test has no waterfall exclusion, so a waterfall with several measures or a
        // subgroup still passes its legend position on.
        if ( sourceType == 2 || sourceType == 5 || multipleMeasures || hasCategorySubgroup ) {
            props.setLegendPosition(sourceProps.getLegendPosition());
        }
    }

    private void copyReleventProperties(TileProperties props, GraphProperties sourceProps, GraphDataSettings sourceData, boolean multipleMeasures, boolean hasCategorySubgroup) {
        // Same legend rules as for graphs, except that the labels style is not tied to bar-line
        // sources.
        int sourceType = sourceProps.getType();

        boolean showBorder = sourceProps.getShowBorder();
        props.setShowBorder(showBorder);
        if ( showBorder ) {
            props.setBorderColor(sourceProps.getBorderColor());
        }
        props.setTitleStyle(sourceProps.getTitleStyle());
        if ( sourceType == 2 || ( sourceType != 11 ) && ( ( multipleMeasures ) || hasCategorySubgroup ) ) {
            props.setLegendLabelsStyle(sourceProps.getLegendLabelsStyle());
        }
        if ( sourceType == 2 || sourceType == 5 || multipleMeasures || hasCategorySubgroup ) {
            props.setLegendPosition(sourceProps.getLegendPosition());
        }
    }

    private void copyReleventProperties(GeomapProperties props, GraphProperties sourceProps) {
        boolean showBorder = sourceProps.getShowBorder();
        props.setShowBorder(showBorder);
        if ( showBorder ) {
            props.setBorderColor(sourceProps.getBorderColor());
        }
        props.setTitleStyle(sourceProps.getTitleStyle());
    }

    @Override
    public void removeOrphanedInformation() throws CitationReportException {
        // Items gone from the result set are cleared from every role before the graph is rebuilt;
        // with none missing the graph is left as is, but orphaned business items are removed
        // either way.
        DataItemBean[] missing = getOrphanedResultSetItems();
        if ( missing.length > 0 ) {
            GraphProperties props = getGraphProperties();
            GraphDataSettings data = getDataSettings();
            data.clearItems(missing);
            data.hideRelativeTimeMeasuresIfNoTimeCategory();
            updateGraph(props, data);
        }
        removedOrphanedDataItemsAsBusinessItems();
    }

    protected void syncOrUnsync(DataSelection synchDS,
                                boolean synch) throws CitationReportException {
        // Without a data model there is nothing to synchronize.
        if ( getDataModel() == null )
            return;
        final DataItemBean[] newRSDibCandidates = purgeAndPrepareToSyncUnsync();
        GraphProperties props = getGraphProperties();
        GraphDataSettings data = getDataSettings();
        List refLines = props.getAllReferenceLines();
        Iterator it = refLines.iterator();
        // olds and repls line up by index: repls.get(i) replaces olds.get(i).
        List olds = (List)data.getResultItems();
        List repls = getSyncOrUnsyncReplacements(olds, newRSDibCandidates, synch);
        final int size = olds.size();
        // point reference lines at the replacement items
        while ( it.hasNext() ) {
            // A reference line whose item matches an old result set id is pointed at the
            // replacement's id; lines matching no old item keep their id.
            CitationReferenceLine rl = (CitationReferenceLine)it.next();
            String oldRSId = rl.getDataItem();
            for ( int i = 0; i < size; i++ ) {
                DataItemBean old = (DataItemBean)olds.get(i);
                String oldId = old.getResultSetId();
                if ( oldId.equals(oldRSId) ) {
                    DataItemBean newValue = (DataItemBean)repls.get(i);
                    String newRSId = newValue.getResultSetId();
                    oldRSId = newRSId;
                    break;
                }
            }
            rl.setDataItem(oldRSId);
        }
        // Each role is replaced in turn; list roles are touched only when non-null and single
        // slots only when set.
        List settingsList = data.getMeasures();
        if ( settingsList != null )
            data.setMeasures(getSyncOrUnsyncReplacements(settingsList, newRSDibCandidates, synch));
        settingsList = data.getRightMeasures();
        if ( settingsList != null )
            data.setRightMeasures(getSyncOrUnsyncReplacements(settingsList, newRSDibCandidates, synch));

        DataItemBean settingsItem = data.getCategory();
        if ( settingsItem != null ) {
            DataItemBean syncItem = getSyncOrUnsyncReplacement(newRSDibCandidates, settingsItem, synch);
            data.setCategory(syncItem);
        }

        settingsItem = data.getSubgroup();
        if ( settingsItem != null ) {
            DataItemBean syncItem = getSyncOrUnsyncReplacement(newRSDibCandidates, settingsItem, synch);
            data.setSubgroup(syncItem);
        }

        settingsItem = data.getMarkerSize();
        if ( settingsItem != null ) {
            DataItemBean syncItem = getSyncOrUnsyncReplacement(newRSDibCandidates, settingsItem, synch);
            data.setMarkerSize(syncItem);
        }

        settingsList = data.getHorizontalMatrix();
        if ( settingsList != null )
            data.setHorizontalMatrix(getSyncOrUnsyncReplacements(settingsList, newRSDibCandidates, synch));
        settingsList = data.getVerticalMatrix();
        if ( settingsList != null )
            data.setVerticalMatrix(getSyncOrUnsyncReplacements(settingsList, newRSDibCandidates, synch));

        syncOrUnsyncListReplacement(synch, newRSDibCandidates, data.getHiddenItems()); // updates hidden items directly
        // All changes reach the graph only through this final updateGraph.
        updateGraph(props, data);
    }

    @Override
    protected void synchronize(DataSelection synchDS) throws CitationReportException {
        syncOrUnsync(synchDS, true);
    }

    @Override
    protected void unsynchronize(DataSelection synchDS) throws CitationReportException {
        syncOrUnsync(synchDS, false);
    }

    public int getNumberOfMeasures() {
        // Counts the charts in the graph, not the measures in the settings.
        Graph graph = getGraph();
        List charts = getChartList(graph);
        int numCharts = charts.size();
        return numCharts;
    }

    public BusinessQueryTotalModeType getTotalMode() {
        DataSelection dataSelection = getCubeDataSelection();
        BusinessQueryTotalModeType mode = dataSelection.getTotalMode();
        return mode;
    }

    public void setTotalMode(BusinessQueryTotalModeType value) {
        // Applies only to OLAP data and only when a cube selection exists; otherwise the call is
        // ignored and no change is noted.
        if ( !isOLAP() )
            return;

        DataSelection dataSelection = getCubeDataSelection();
        if ( dataSelection != null ) {
            dataSelection.setTotalMode(value);
            noteChange(1);
        }
    }

    // Update properties, styles and data roles to match the data model.
    protected void syncWithDataModel() throws CitationReportException {
        // Both views are read from the graph and pushed through the data model sync.
        GraphProperties props = getGraphProperties();
        GraphDataSettings data = getDataSettings();
        _syncWithDataModel(props, data);
    }

    private void _syncWithDataModel(GraphProperties props, GraphDataSettings data) throws CitationReportException {
        // After the graph is rebuilt, the report cleans up conditions for this element.
        syncWithDataModelHelper();
        Graph graph = getGraph();
        _synchGraphWithData(graph, props, data);
        getReport().cleanupConditions(this);
    }

    /**
     * Reads the pie other switch from the first chart data's category role, where
     * addCategoryToGraph writes it for pies.
     */
    private static boolean _readShowOther(Graph graph) {
        Role role = _findCategoryRole(graph);
        if ( role == null )
            return true; // long term default
        boolean showOther = role.getOtherEnabled();
        return showOther;
    }

    /**
     * Reads the other slice percentage from the same category role.
     */
    private static double _readOtherPercent(Graph graph) {
        Role role = _findCategoryRole(graph);
        if ( role == null )
            return 4.0; // default arbitrary choice
        double otherValue = role.getOtherValue();
        return otherValue;
    }

    /**
     * Only the first chart data is searched; null when there is no chart data or it has no
     * CATEGORY role.
     */
    private static Role _findCategoryRole(Graph graph) {
        List chartDatas = graph.getChartDataList().getChartDataElementList();
        if ( chartDatas == null || chartDatas.size() < 1 ) {
            return null;
        }
        ChartData data = (ChartData)chartDatas.get(0);
        List roles = data.getRoleList().getRoles();
        for ( int n = 0; n < roles.size(); n++ ) {
            Role r = (Role)roles.get(n);
            String thisRoleType = r.getRoleType();
            if ( thisRoleType.equals("CATEGORY") )
                return r;
        }
        return null;
    }

    /**
     * Order matters: appearance defaults, the first response axis and chart defaults are set on
     * the existing charts, then all chart data is cleared and rebuilt from the settings.
     */
    private void _synchGraphWithData(Graph graph, GraphProperties props, GraphDataSettings data) throws CitationReportException {
        int chartType = props.getType();

        setGraphAppearanceDefaults(graph, chartType);
        List charts = getChartList(graph);
        specifyResponseAxis((Chart)charts.get(0), chartType, false);
        setGraphDefaults(props, charts, chartType);

        // clear chart data before filling
        clearChartDataList(graph);

        // if no data model yet, just return: nothing is available from data feed to complete
        if ( getDataModel() == null )
            return;

        DataItemBean horizontalAxis = data.getCategory();
        DataItemBean subgroup = data.getSubgroup();
        List verticals = data.getMeasures(); // primary axis
        List rights = data.getRightMeasures(); // secondary axis
        int verticalSize = verticals.size();
        int rightSize = rights.size();

        // make charts to match the ordered list of vertical measures
        boolean isComposite = ( verticalSize > 1 );
        // A subgroup with more than one primary measure is refused with an exception before any
        // chart data is added.
        if ( subgroup != null ) {
            if ( isComposite ) {
                throw new CitationReportException("Subgroup items are not allowed with multiple measures.");
            }
        }

        // ChartData global information
        List chartDatas = getChartDataList(graph);
        // The first chart data is reused when present, otherwise made with linguistic collation;
        // its name is reset and the first chart is bound to it.
        String primeName = makeChartName(graph, 0);
        ChartData primeData = getChartData(0);
        boolean needAddata = ( primeData == null );
        if ( needAddata ) {
            primeData = new ChartData();
            primeData.setCollation("linguistic");
        }
        primeData.setName(primeName);
        primeData.setDataName(getIQData().getName());
        if ( needAddata ) {
            chartDatas.add(primeData);
        }
        Chart prime = (Chart)charts.get(0);
        prime.setChartData(primeName);

        // pies take the subgroup before the category
        if ( chartType == 2 ) {
            processSubgroup(graph, subgroup, primeData);
        }

        // categories only works in the first set of roles
        if ( horizontalAxis != null )
            addCategoryToGraph(horizontalAxis, primeData, props);

        // Matrix items are added to every chart data, the first here and the others in
        // addAuxiliaryMeasure.
        addMatrixItems(data, primeData);

        // measures
        for ( int n = 0; n < verticalSize; n++ ) {
            DataItemBean dibMeasure = (DataItemBean)verticals.get(n);
            if ( n == 0 ) { // no associated chart yet
                addMeasureToGraph(dibMeasure, primeData);
            } else {
                // Each further primary measure gets its own chart data and chart, numbered by n so
                // names stay distinct.
                addAuxiliaryMeasure(graph,
                                    chartType,
                                    props,
                                    data,
                                    chartDatas,
                                    primeData,
                                    n,
                                    dibMeasure,
                                    false);
            }
        }

        // marker size for scatter and bubble graphs
        if ( ( chartType == 99 ) || ( chartType == 4 ) ) {
            DataItemBean dibSize = data.getMarkerSize();
            if ( dibSize != null )
                addSizeToGraph(dibSize, primeData);
        }
        // "right" measures get their own axis
        if ( chartType == 5 || ( ( chartType == 1 ) || ( chartType == 3 ) ) ) {
            // Right measures are numbered after the primary ones; with two primary and one right
            // measure the right one uses index 2. With no primary measure numbering starts at 1,
            // since index 0 belongs to the first chart.
            int n = ( verticalSize > 0 ) ? verticalSize : 1;
            if ( rights != null ) {
                for ( int m = 0; m < rightSize; m++ ) {
                    DataItemBean dibRight = (DataItemBean)rights.get(m);
                    // Bar graphs draw right measures as bars; line and bar-line graphs draw them
                    // as line plots.
                    int engineChartType = ( chartType == 1 ) ? 1 : 3;
                    int index = n + m;
                    addAuxiliaryMeasure(graph,
                                        engineChartType,
                                        props,
                                        data,
                                        chartDatas,
                                        primeData,
                                        index,
                                        dibRight,
                                        true);
                    // Bar-line graphs drop the extra initial chart.
                    if ( chartType == 5 && m == 0 ) {
                        List currentCharts = getChartList(graph);
                        if ( getSecondChartArea(graph) != null ) {
                            currentCharts.remove(1); // delete second chart
                        }
                    }
                }
            }
        }

        if ( isComposite && ( chartType != 4 ) && ( chartType != 99 ) ) {
            GraphAppearanceUtility.setMultipleResponseDefaults(graph); // must be after multiple chart creation
        }

        // Non-pie graphs add the subgroup role last, after all measures.
        if ( chartType != 2 ) {
            processSubgroup(graph, subgroup, primeData);
        }
        if ( chartType == 2 ) {
            // Pie label positions are written on the first chart, which must be a Pie.
            setPieDataLabels(props, (Chart)charts.get(0));
        }
    }

    private Chart addAuxiliaryMeasure(Graph graph, int chartType, GraphProperties props, GraphDataSettings data,
                                      List chartDatas, ChartData primeData, int index,
                                      DataItemBean dibRight, boolean secondAxis) {
        // Every auxiliary chart data repeats the category and matrix items and shares the prime
        // chart data's data, so each series is drawn against the same categories.
        DataItemBean horizontalAxis = data.getCategory();
        ChartData chartData = new ChartData();
        chartData.setCollation("linguistic");
        chartData.setData(primeData.getData());

        String name = makeChartName(graph, index);
        chartData.setName(name);
        chartData.setDataName(getIQData().getName());
        chartDatas.add(chartData);

        if ( horizontalAxis != null )
            addCategoryToGraph(horizontalAxis, chartData, props);
        addMeasureToGraph(dibRight, chartData);
        addMatrixItems(data, chartData);
        // use the passed chartType, which may differ from the graph's type
        Chart chart = addAnotherChart(props, graph, chartData, chartType, index);
        specifyResponseAxis(chart, chartType, secondAxis);
        return chart;
    }

    private Role addCategoryToGraph(DataItemBean item, ChartData chartData, GraphProperties props) {
        // For pies the other slice settings are written onto the category role, where
        // _readShowOther and _readOtherPercent read them back.
        Role role = addCategoryToGraph(item, chartData);
        if ( props.getType() == 2 ) {
            role.setOtherEnabled(props.getPieShowOther());
            double val = props.getPieOtherPercent();
            role.setOtherValue(val);
        }
        return role;
    }

    // @param Chart must be a pie chart
    private void setPieDataLabels(GraphProperties props, Chart chart) {
        // Data labels and percentage labels are set separately, each to Best when on and Hide when
        // off.
        Pie pieChart = (Pie)chart;
        String position = ( props.getDataLabels() ) ? LABEL_POSITION_BEST : LABEL_POSITION_HIDE;
        pieChart.setLabelPosition(position);
        position = ( props.getPiePercentageLabels() ) ? LABEL_POSITION_BEST : LABEL_POSITION_HIDE;
        pieChart.setPercentLabelPosition(position);
    }

    private void processSubgroup(Graph graph, DataItemBean subgroup, ChartData primeData) {
        // A null subgroup disables subgroup appearance; otherwise it is enabled and the role added
        // to the first chart data only.
        if ( subgroup == null ) {
            GraphAppearanceUtility.setSubgroupDisabled(graph);
        } else {
            GraphAppearanceUtility.setSubgroupEnabled(graph);
            addSubgroupToGraph(subgroup, primeData);
        }
    }

    // Assigns the chart to the first or second response axis.
    private void specifyResponseAxis(Chart chart, int chartType, boolean second) {
        // Only bar (1), line (3), scatter (4) and bubble (99) charts are set here; other types are
        // left alone, and bar-line charts get their axes in setBarLineDefaults.
        String axis = ( second ) ? "Axis2" : "Axis1";
        switch (chartType) {
            case 1:
                Bar bar = (Bar)chart;
                bar.setResponseAxis(axis);
                break;
            case 3:
            case 4:
            case 99:
                Plot plot = (Plot)chart;
                plot.setResponseAxis(axis);
                break;
            default:
                break;
        }
    }

    /**
     * Horizontal matrix items become column roles and vertical ones row roles, the mapping
     * readGraphDataSettings reads back.
     */
    private void addMatrixItems(GraphDataSettings data, ChartData primeData) {
        int size;
        if ( data.getHorizontalMatrix() != null ) {
            size = data.getHorizontalMatrix().size();
            for ( int h = 0; h < size; h++ ) {
                DataItemBean dibSubgroup = (DataItemBean)data.getHorizontalMatrix().get(h);
                addColumnToGraph(dibSubgroup, primeData);
            }
        }

        if ( data.getVerticalMatrix() != null ) {
            size = data.getVerticalMatrix().size();
            for ( int v = 0; v < size; v++ ) {
                DataItemBean dibSubgroup = (DataItemBean)data.getVerticalMatrix().get(v);
                addRowToGraph(dibSubgroup, primeData);
            }
        }
    }

    protected void createDefaultDataSelectionModel(Graph graph) throws CitationReportException {
        // Only graphs with a data selection get a model.
        DataSelection dataSelection = CitationReport.getDataSelection(graph);
        if ( dataSelection != null ) {
            createDefaultDataSelectionModel(dataSelection, new GraphDataSelectionModel(this));
        }
    }

    @Override
    protected List getActionAnchorRoleList() {
        // Actions anchor on response roles only.
        List actionAnchorRoleList = new ArrayList(1);
        actionAnchorRoleList.add("RESPONSE");
        return actionAnchorRoleList;
    }

    public GraphProperties defaultProperties() {
        GraphProperties props = new GraphProperties(this);
        return props;
    }

    /**
     * Starts from defaults and overwrites what the graph holds; the first chart decides which
     * reader runs.
     */
    private static GraphProperties readGraphProperties(Graph graph, GraphDataSettings data, CitationGraph oThis) {
        GraphProperties props = oThis.defaultProperties();
        String orientation = graph.getChartAreaList().getChartArea().getOrientation();
        props.setOrientation(orientation);
        int chartType = graph.getChartType();
        props.setType(chartType);

        // These locals start at defaults and are written for every chart kind at the end, so e.g.
        // a bar graph always reads piePercentages false and a pie reads percentLabels false.
        boolean labels = false;
        boolean percentLabels = false;
        boolean piePercentages = false;
        boolean showOther = true;
        double otherPercent = props.getPieOtherPercent();
        Chart plot = getFirstChartArea(graph);
        if ( plot instanceof Bar ) {
            Bar bar = (Bar)plot;
            labels = bar.getLabels() != null && bar.getLabels().getTextVisible();
            // Percentage labels are recognized only by the Percentage statistic that
            // setBarDefaults writes.
            percentLabels = "Percentage".equals(bar.getLabelStatistic());

            readBarOrBarlineProperties(graph, props, chartType, bar);
        } else if ( plot instanceof Plot ) {
            Plot linePlot = (Plot)plot;
            labels = linePlot.getLabels() != null && linePlot.getLabels().getTextVisible();

            readLineInfo(props, linePlot);

            if ( chartType == 99 ) {
                boolean transparent = linePlot.isTransparent();
                props.setBubbleTransparency(transparent);

                // The scheme stores transparency as a fraction: 0.35 gives 35, and the small extra
                // factor keeps values like 0.29, whose product with 100 falls just under 29, from
                // truncating to 28. Opaque bubbles report 50, and a missing or unparsable value
                // keeps the default percentage.
                try {
                    String str = oThis.getScheme().getStyle("Graph").getProperty("chartTransparency");
                    double val = Double.valueOf(str);
                    int pct = (int)( val*100.0001 );
                    if ( !transparent ) {
                        pct = 50;
                    }
                    props.setBubbleTransparentPercent(pct);
                } catch ( Exception e ) {
                    // bad string
                }
            }
        } else if ( plot instanceof Pie ) {
            Pie pie = (Pie)plot;
            // Labels read as on only for Best, while percentages read as on for any non-null
            // position other than Hide.
            labels = pie.getLabelPosition() != null && pie.getLabelPosition().equals(LABEL_POSITION_BEST);
            piePercentages = pie.getPercentLabelPosition() != null && !pie.getPercentLabelPosition().equals(LABEL_POSITION_HIDE);
            showOther = _readShowOther(graph);
            otherPercent = _readOtherPercent(graph);

            boolean is2D = graph.isView2D();
            // Pie shape 1 means 2D and 2 means 3D, the reverse of what setPieDefaults writes.
            props.setPieShape(is2D ? 1 : 2);
            props.setStackedPies("On".equals(pie.getStack()));
        } else if ( plot instanceof Waterfall ) {
            Waterfall wf = (Waterfall)plot;
            labels = wf.getLabels() != null && wf.getLabels().getTextVisible();
            readWaterfallProperties(props, wf);
        }

        props.setDataLabels(labels);
        props.setDataLabelsAsPercent(percentLabels);
        props.setPiePercentageLabels(piePercentages);
        props.setPieShowOther(showOther);
        props.setPieOtherPercent(otherPercent);

        // axis labels, ticks, scales and reference lines
        readAxisInfo(graph, data, props);

        // legend
        readGraphLegendProperties(graph, props);

        // height and width
        readSizeInfo(graph, props);
        return props;
    }

    /**
     * Collects reference lines from all axes into one list and reads scale, tick and grid
     * settings; dateID lets lines on the date category be flagged.
     */
    private static void readAxisInfo(Graph graph, GraphDataSettings data, GraphProperties props) {
        int chartType = graph.getChartType();
        List allReferenceLines = new ArrayList(); // aggregate to one list
        String dateID = props.findDateCategoryId(data);

        // Pie has no axes; read its label styles only.
        if ( chartType == 2 ) {
            // Pie group labels carry the axis labels style and value labels the axis values style.
            Pie pie = (Pie)getFirstChartArea(graph);
            if ( pie != null ) {
                Text dc = pie.getGroupLabels();
                Text chart = pie.getLabels();
                if ( dc != null )
                    extractTextStyle(dc, props.getAxisLabelsStyle());
                if ( chart != null )
                    extractTextStyle(chart, props.getAxisValuesStyle());
            }
            return;
        }

        // Fixed scale starts false and turns true when any axis carries a scale value.
        props.setFixedScale(false);

        Axes axes = graph.getChartAreaList().getChartArea().getAxes();
        if ( axes != null ) {
            List axisDefns = axes.getAxes();
            int axisCount = axisDefns.size();

            // Grid lines and tick marks count as on only if every relevant axis shows them; a
            // response axis with no grid object turns grid lines off.
            boolean gridlines = true;
            boolean hticks = true;
            boolean vticks = true;

            for ( int i = 0; i < axisCount; i++ ) {
                Axis axis = (Axis)axisDefns.get(i);
                boolean isCategory = axis.getRole().equals(_Category);
                boolean isMeasure = axis.getRole().equals(_Response);

                List refLines = readReferenceLinesFromAxis(axis, dateID);
                allReferenceLines.addAll(refLines);

                if ( isMeasure ) {
                    if ( axis.getGrid() != null )
                        gridlines = axis.getGrid().getLineVisible() && gridlines;
                    else
                        gridlines = false;
                }
                if ( isCategory && axis.getMajorTick() != null ) {
                    hticks = axis.getMajorTick().getLineVisible() && hticks;
                } else if ( isMeasure && axis.getMajorTick() != null ) {
                    vticks = axis.getMajorTick().getLineVisible() && vticks;
                }

                // Axis 0 is the category axis; its label and value text styles stand for all axes.
                if ( i == 0 ) {
                    extractTextStyle(axis.getLabel(), props.getAxisLabelsStyle());
                    extractTextStyle(axis.getAxisValues(), props.getAxisValuesStyle());

                    // scatter and bubble graphs keep the x axis scale as the second axis scale
                    if ( ( chartType == 4 ) || ( chartType == 99 ) ) {
                        String min = axis.getMinimum();
                        String max = axis.getMaximum();
                        String inc = axis.getIncrement();
                        String baseline = axis.getBaseLineValue();
                        if ( min != null || max != null || inc != null || baseline != null ) {
                            props.setFixedScale(true);
                            props.setSecondAxisMinimum(min);
                            props.setSecondAxisMaximum(max);
                            props.setSecondAxisIncrement(inc);
                            props.setSecondAxisBaseline(baseline);
                        }
                    }
                } else if ( i == 1 ) {
                    // Axis 1 is the primary response axis; its label orientation becomes the
                    // measure label orientation.
                    props.setMeasureAxisLabelOrientation(axis.getLabelOrientation());

                    // any explicit scale value turns on fixed scaling
                    String min = axis.getMinimum();
                    String max = axis.getMaximum();
                    String inc = axis.getIncrement();
                    String baseline = axis.getBaseLineValue();
                    if ( min != null || max != null || inc != null || baseline != null ) {
                        props.setFixedScale(true);
                        props.setAxisMinimum(min);
                        props.setAxisMaximum(max);
                        props.setAxisIncrement(inc);
                        props.setAxisBaseline(baseline);
                    }
                } else if ( i == 2 ) { // second response axis
                    String min = axis.getMinimum();
                    String max = axis.getMaximum();
                    String inc = axis.getIncrement();
                    String baseline = axis.getBaseLineValue();
                    if ( min != null || max != null || inc != null || baseline != null ) {
                        props.setFixedScale(true);
                        props.setSecondAxisMinimum(min);
                        props.setSecondAxisMaximum(max);
                        props.setSecondAxisIncrement(inc);
                        props.setSecondAxisBaseline(baseline);
                    }
                }
            }

            // With an empty axis list the grid and tick values keep their defaults.
            if ( axisCount > 0 ) {
                props.setGridLines(gridlines);
                props.setCategoryTickMarks(hticks);
                props.setMeasureTickMarks(vticks);
            }
        }
        props.setAllReferenceLines(allReferenceLines);
    }

    private static void readBarOrBarlineProperties(Graph graph, GraphProperties props, int chartType, Bar bar) {
        // Stacking is on only for the exact value On.
        props.setStackedBars("On".equals(bar.getStack()));

        // Both bar and barline
        if ( ( chartType == 1 ) || ( chartType == 5 ) ) {
            boolean is2d = graph.isView2D();
            // Shape 1 is a 2D bar, 3 a 3D cylinder and 2 any other 3D bar; setBarDefaults writes
            // these back as the view flag and Cylinder or Block.
            int shape = 1;
            if ( !is2d ) {
                if ( bar.getBarShape().equals("Cylinder") )
                    shape = 3;
                else
                    shape = 2;
            }
            props.setBarShape(shape);

            // Barline can have line too
            if ( chartType == 5 ) {
                // Bar-line graphs also read line size and marker size from their first plot.
                Chart linePlot = getFirstPlot(graph);
                if ( linePlot instanceof Plot ) {
                    readLineInfo(props, (Plot)linePlot);
                }
            }
        }
    }

    private static void readWaterfallProperties(GraphProperties props, Waterfall chart) {
        // Double.compare treats NaN as equal to itself, so this is true exactly when the stored
        // value is NaN, which setWaterfallDefaults writes to disable the initial bar; the value
        // then reads as 0.
        double value = chart.getInitialBarValue();
        if ( Double.compare(value, Double.NaN) == 0 ) {
            props.setWaterfallShowInitialBar(false);
            props.setWaterfallInitialBarValue(0);
        } else {
            props.setWaterfallShowInitialBar(true);
            props.setWaterfallInitialBarValue(value);
        }

        props.setWaterfallShowFinalBar(chart.isShowFinalBar());

        Text text = chart.getInitialBarLabel();
        if ( text != null ) {
            props.setWaterfallInitialBarLabel(text.getString());
        }
        text = chart.getFinalBarLabel();
        if ( text != null ) {
            props.setWaterfallFinalBarLabel(text.getString());
        }

        String type = chart.getTrendlineType();
        // Only the trend type Value counts as shown; None and any other value read as hidden.
        boolean showtrend = "Value".equals(type);
        props.setWaterfallShowTrendLine(showtrend);
    }

    private static void readLineInfo(GraphProperties props, Plot plot) {
        Line line = plot.getLine();
        Marker marker = plot.getMarker();

        // A missing line or marker leaves the default size.
        if ( line != null ) {
            props.setLineSize(line.getLineThickness());
        }
        if ( marker != null ) {
            props.setMarkerSize(marker.getMarkerSize());
        }
    }

    // Writes the given properties into the graph model.
    public void applyGraphProperties(GraphProperties props) {
        // Compares with the properties now in the graph to decide whether noteChange(3) is sent in
        // addition to noteChange(2).
        int chartType = props.getType();
        boolean needSPresentationRuleChangeHint = false;

        GraphProperties oldProperties = getGraphProperties();
        // Waterfall initial and final bar toggles, turning fixed scale off, and changes to any
        // axis scale value set the hint.
        if (chartType == 11) {
          if (oldProperties.getWaterfallShowInitialBar() != props.getWaterfallShowInitialBar())
            needSPresentationRuleChangeHint = true;
          if (oldProperties.getWaterfallShowFinalBar() != props.getWaterfallShowFinalBar())
            needSPresentationRuleChangeHint = true;
        }
        if ((oldProperties.getFixedScale()) && (!props.getFixedScale()))
          needSPresentationRuleChangeHint = true;
        if (oldProperties.getAxisMaximum() != props.getAxisMaximum())
          needSPresentationRuleChangeHint = true;
        if (oldProperties.getAxisMinimum() != props.getAxisMinimum())
          needSPresentationRuleChangeHint = true;
        if (oldProperties.getAxisIncrement() != props.getAxisIncrement())
          needSPresentationRuleChangeHint = true;
        if (oldProperties.getAxisBaseline() != props.getAxisBaseline())
          needSPresentationRuleChangeHint = true;
        if (oldProperties.getSecondAxisMaximum() != props.getSecondAxisMaximum())
          needSPresentationRuleChangeHint = true;
        if (oldProperties.getSecondAxisMinimum() != props.getSecondAxisMinimum())
          needSPresentationRuleChangeHint = true;
        if (oldProperties.getSecondAxisIncrement() != props.getSecondAxisIncrement())
          needSPresentationRuleChangeHint = true;
        if (oldProperties.getSecondAxisBaseline() != props.getSecondAxisBaseline())
          needSPresentationRuleChangeHint = true;

        Graph graph = getGraph();
        List charts = getChartList(graph);

        // The new properties are checked before anything is written, so the defaults below use the
        // checked values.
        props.integrityCheck();
        // Always set full chart defaults.
        setGraphDefaults(props, charts, chartType);

        // Chart tips are switched off on every apply.
        graph.setChartTipsDisplayed(false);

        String orientation = props.getOrientation();
        graph.getChartAreaList().getChartArea().setOrientation(orientation);

        saveStylesAndSchemes(props);

        List axesList = null;
        if ( graph.getChartAreaList().getChartArea().getAxes() != null ) {
            axesList = graph.getChartAreaList().getChartArea().getAxes().getAxes();
        }
        while ( axesList != null && axesList.size() > 2 ) {
            axesList.remove(2); // drop extra axes; the second response axis is re-added below
        }

        // Save reference line properties into the graph
        GraphDataSettings data = getDataSettings();
        List leftLines = new ArrayList();
        List rightLines = new ArrayList();
        List categoryLines = new ArrayList();
        // Reference lines are split by the current data settings into left axis, right axis and
        // category lines.
        props.splitUpAllReferenceLines(data, leftLines, rightLines, categoryLines);

        boolean needRightMeasureAxis = false;
        // Only non-pie graphs with right measures take this branch and get a second response axis.
        needRightMeasureAxis = ( chartType != 2 ) && ( data.getRightMeasures().size() > 0 );

        // With a right axis, axis 1 moves left, a new Axis2 goes right and both labels are shown;
        // left lines go to axis 1, right lines to Axis2.
        if ( needRightMeasureAxis ) {
            Axis axis1 = (Axis)axesList.get(1);
            axis1.setPosition("Left");

            Axis axis2 = GraphAppearanceUtility.addMeasureAxis(graph, "Axis2", chartType);
            axis2.setPosition("Right");

            if ( axis1.getLabel() != null ) {
                axis1.getLabel().setTextVisible(true);
            }

            if ( axis2.getLabel() != null ) {
                axis2.getLabel().setTextVisible(true);
            }

            setFirstAxisScale(props, axis1, leftLines);
            setSecondAxisScale(props, axis2, rightLines);
        } else {
            // Without a right axis, bar, line and bar-line graphs hide the measure axis label when
            // several series share it; bar-line always counts as several.
            if ( chartType == 1 || ( ( chartType == 3 ) || ( chartType == 5 ) ) ) {
                boolean isComposite = ( chartType == 5 ) || getDataSettings().hasMoreThanOneMeasure();
                Axis axis1 = (Axis)axesList.get(1);
                if ( axis1.getLabel() != null ) {
                    axis1.getLabel().setTextVisible(!isComposite);
                }
            }
            if ( chartType == 1 || ( chartType == 3 ) || ( chartType == 4 ) ||
                 ( chartType == 99 ) || ( chartType == 5 ) || ( chartType == 11 ) ) {
                Axis axis1 = (Axis)axesList.get(1);
                setFirstAxisScale(props, axis1, leftLines);

                // Scatter and bubble keep the x axis scale in the second axis fields, as
                // readAxisInfo stores it, so axis 0 receives them here.
                if ( ( chartType == 4 ) || ( chartType == 99 ) ) {
                    Axis axis0 = (Axis)axesList.get(0);
                    setSecondAxisScale(props, axis0, rightLines);
                }
            }
        }

        // Text styles, grid lines, ticks and label orientation are applied to every axis in the
        // list.
        if ( axesList != null && axesList.size() > 0 ) {
            Axis[] axes = (Axis[])axesList.toArray(new Axis[0]);

            for ( int i = 0; i < axes.length; i++ ) {
                Axis axis = axes[i];

                setTextStyle(axis.getLabel(), props.getAxisLabelsStyle());

                setTextStyle(axis.getAxisValues(), props.getAxisValuesStyle());

                // Scatter and bubble graphs get grid lines on every axis, others on response axes only
                if ( ( chartType == 4 ) || ( chartType == 99 ) || axis.getRole().equals(_Response) ) {
                    if ( axis.getGrid() == null ) {
                        Line grid = new Line();
                        grid.setLineVisible(true);
                        axis.setGrid(grid);
                    }
                    axis.getGrid().setLineVisible(props.getGridLines());
                }

                // Category reference lines go on axis 0, and its direction is recomputed on each
                // apply.
                if ( i == 0 ) {
                    applyReferenceLinesToAxis(axis, categoryLines);

                    // line graphs over a descending date category run right to left
                    boolean reverse = false;
                    // Only line graphs over a date category sorted descending are reversed; a
                    // category with SORT_DESCENDING gives reverse true, any other direction false.
                    if ( chartType == 3 ) {
                        DataItemBean cat = data.getCategory();
                        if ( cat != null ) {
                            if ( cat.isDate() ) {
                                String direction = cat.getSortDirection();
                                if ( "SORT_DESCENDING".equals(direction) )
                                    reverse = true;
                            }
                        }
                    }
                    axis.setReverseAxis(reverse);
                }

                // Major tick marks
                boolean majorHorizontalTicks = props.getCategoryTickMarks();
                boolean majorVerticalTicks = props.getMeasureTickMarks();
                if ( axis.getRole().equals(_Category) && axis.getMajorTick() != null ) {
                    axis.getMajorTick().setLineVisible(majorHorizontalTicks);
                } else if ( axis.getRole().equals(_Response) && axis.getMajorTick() != null ) {
                    axis.getMajorTick().setLineVisible(majorVerticalTicks);
                }

                // Special case: Numeric Axis label orientation
                if ( axis.getRole().equals(_Response) ) {
                    String measureAxisLabelOrientation = props.getMeasureAxisLabelOrientation();
                    axis.setLabelOrientation(measureAxisLabelOrientation);
                }
            }
        }

        // Pies have no axes, so their label styles go straight to the pie charts.
        if ( chartType == 2 ) {
            _applyPieGraphSpecificProperties(props);
        }

        // legend
        saveGraphLegendProperties(graph, props);

        // height and width
        saveSizeInfo(props, graph);

        // The hint goes out before the general change.
        if ( needSPresentationRuleChangeHint )
            noteChange(3);
        noteChange(2);
    }

    // Sets the primary response axis scale and reference lines.
    private void setFirstAxisScale(GraphProperties props, Axis axis, List lines) {
        // With fixed scale, empty strings become null so they clear the attribute; without it all
        // four scale values are cleared. Reference lines are rewritten either way.
        if ( props.getFixedScale() ) {
            String min = nullify(props.getAxisMinimum());
            String max = nullify(props.getAxisMaximum());
            String inc = nullify(props.getAxisIncrement());
            String baseline = nullify(props.getAxisBaseline());
            axis.setMinimum(min);
            axis.setMaximum(max);
            axis.setIncrement(inc);
            axis.setBaseLineValue(baseline);
        } else {
            axis.setMinimum(null);
            axis.setMaximum(null);
            axis.setIncrement(null);
            axis.setBaseLineValue(null);
        }
        applyReferenceLinesToAxis(axis, lines);
    }

    /**
     * Same as setFirstAxisScale with the second axis values, used for Axis2 and for the scatter
     * and bubble x axis.
     */
    private void setSecondAxisScale(GraphProperties props, Axis axis, List lines) {
        if ( props.getFixedScale() ) {
            String min = nullify(props.getSecondAxisMinimum());
            String max = nullify(props.getSecondAxisMaximum());
            String inc = nullify(props.getSecondAxisIncrement());
            String baseline = nullify(props.getSecondAxisBaseline());
            axis.setMinimum(min);
            axis.setMaximum(max);
            axis.setIncrement(inc);
            axis.setBaseLineValue(baseline);
        } else {
            axis.setMinimum(null);
            axis.setMaximum(null);
            axis.setIncrement(null);
            axis.setBaseLineValue(null);
        }
        applyReferenceLinesToAxis(axis, lines);
    }

    /**
     * The axis always gets a new reference line list, so lines not passed in are dropped; a null
     * list leaves the axis with none.
     */
    private void applyReferenceLinesToAxis(Axis axis, List refLineDefs) {
        AxisReferenceLines lines = new AxisReferenceLines();
        if ( refLineDefs != null ) {
            Iterator it = refLineDefs.iterator();
            while ( it.hasNext() ) {
                CitationReferenceLine rl = (CitationReferenceLine)it.next();
                lines.getAxisReferenceLines().add(createAxisReference(rl));
            }
        }
        axis.setAxisReferenceLines(lines);
    }

    /**
     * Turns each axis reference into a CitationReferenceLine; a missing label gives an empty label
     * and no style, and a missing line leaves color and thickness null.
     */
    private static List readReferenceLinesFromAxis(Axis axis, String dateID) {
        List refLineDefs = new ArrayList();
        AxisReferenceLines refLines = axis.getAxisReferenceLines();
        if ( refLines != null ) {
            List lines = refLines.getAxisReferenceLines();
            Iterator it = lines.iterator();
            while ( it.hasNext() ) {
                AxisReference ref = (AxisReference)it.next();
                String diName = ref.getName();
                String value = ref.getDataValue();

                CitationStyle cs = null;
                String label = "";
                Text text = ref.getLabel();
                if ( text != null ) {
                    label = text.getString();
                    cs = new CitationStyle();
                    cs.setFontName(text.getFontFamily());
                    cs.setFgColor(text.getTextColor());
                    cs.setPointSize(text.getFontSize());
                    cs.setStyle(text.getFontStyle());
                    cs.setWeight(text.getFontWeight());
                    cs.setAlignment(text.getTextAlign());
                }

                String lineColor = null; // default chart logical attributes
                String lineThickness = null; // default chart logical attributes
                Line line = ref.getLine();
                if ( line != null ) {
                    lineColor = line.getLineColor();
                    lineThickness = line.getLineThickness();
                    // An invisible line is read as thickness 0 pt, which createAxisReference turns
                    // back into an invisible line.
                    if ( !line.getLineVisible() ) {
                        lineThickness = "0 pt";
                    }
                }

                CitationReferenceLine rl = new CitationReferenceLine(diName, value, label);
                // Lines on the date category item are flagged as dates.
                if ( diName.equals(dateID) ) {
                    rl.setDate(true);
                }
                rl.setLineColor(lineColor);
                rl.setLineThickness(lineThickness);
                if ( cs != null )
                    rl.setLabelStyle(cs);
                refLineDefs.add(rl);
            }
        }
        return refLineDefs;
    }

    /**
     * Writes a solid line placed in front, with the label text taking the line's label style.
     */
    private AxisReference createAxisReference(CitationReferenceLine rl) {
        AxisReference ref = new AxisReference();

        CitationStyle cs = rl.getLabelStyle();

        // data item and value
        String name = rl.getDataItem();
        ref.setName(name);
        ref.setDataValue(rl.getValue());

        // line; a zero thickness hides it
        Line line = new Line();
        line.setLineThickness(rl.getLineThickness());
        if ( "0 pt".equals(line.getLineThickness()) ) {
            line.setLineVisible(false);
        }
        line.setLineStyle("Solid");
        line.setLineColor(rl.getLineColor());
        ref.setLine(line);

        // label
        Text text = new Text();
        String str = rl.getLabel();
        text.setString(str);
        text.setTextAlign(cs.getAlignment());
        text.setTextColor(cs.getFgColor());
        text.setFontSize(cs.getPointSize());
        text.setFontStyle(cs.getStyle());
        text.setFontWeight(cs.getWeight());
        text.setFontFamily(cs.getFontName());
        ref.setLabel(text);

        // position
        String position = "front";
        ref.setPosition(position);

        return ref;
    }

    /**
     * Clears every reference line through the property path, so updateGraph chooses the full or
     * quick update as usual.
     */
    public void removeAllReferenceLines() {
        GraphProperties props = getGraphProperties();
        props.setAllReferenceLines(new ArrayList(0));
        try {
            updateGraph(props);
        } catch ( CitationReportException ex ) {
            // ignored
        }
    }

    /**
     * Maps null and the empty string to null and returns any other string unchanged, e.g. 10 stays
     * 10.
     */
    static String nullify(String empty) {
        if ( empty == null || ( empty.length() < 1 ) ) { // empty strings count as unset
            return null;
        }
        return empty;
    }

    // Applies the axis text styles to the pie value and group labels.
    private void _applyPieGraphSpecificProperties(GraphProperties props) {
        // Every chart must be a Pie; missing label texts are created so the styles always land,
        // value labels taking the axis values style and group labels the axis labels style, as
        // readAxisInfo reads them.
        List charts = getChartList(getGraph());
        int num = charts.size();
        for ( int n = 0; n < num; n++ ) {
            Pie chart = (Pie)charts.get(n);
            Text t = chart.getLabels();
            if ( t == null ) {
                t = new Text();
                chart.setLabels(t);
            }
            setTextStyle(t, props.getAxisValuesStyle());
            t = chart.getGroupLabels();
            if ( t == null ) {
                t = new Text();
                chart.setGroupLabels(t);
            }
            setTextStyle(t, props.getAxisLabelsStyle());
        }
    }

    private void checkMeasures(GraphProperties props, GraphDataSettings data) {
        // Lets the settings adjust measures to the type in the properties.
        data.checkMeasures(props.getType());
    }

    private static void extractTextStyle(Text text, CitationStyle specificStyle) {
        // Copies only the attributes the text sets, so unset ones keep the style's current values;
        // a null text or style does nothing.
        if ( ( text == null ) || ( specificStyle == null ) )
            return;

        if ( text.getFontFamily() != null ) {
            specificStyle.setFontName(text.getFontFamily());
        }
        if ( text.getFontSize() != null ) {
            specificStyle.setPointSize(text.getFontSize());
        }
        if ( text.getFontWeight() != null ) {
            specificStyle.setWeight(text.getFontWeight());
        }
        if ( text.getFontStyle() != null ) {
            specificStyle.setStyle(text.getFontStyle());
        }
        if ( text.getTextColor() != null ) {
            specificStyle.setFgColor(text.getTextColor());
        }
        if ( text.getTextAlign() != null ) {
            specificStyle.setAlignment((text.getTextAlign()));
        }
    }

    /**
     * Counts the measures of the graph. For scatter and bubble graphs the
     * x axis item and the marker size item count as measures too.
     *
     * @return number of measures
     */
    public int numberOfMeasures() {
        GraphDataSettings data = getDataSettings();
        int chartType = getType();

        List measures = data.getAllMeasures();
        if ( measures == null )
            return 0;
        int num = measures.size();

        // E.g. a bubble graph with one measure, an x axis item and a marker size gives 3.
        if ( ( chartType == 4 ) || ( chartType == 99 ) ) {
            if ( data.getCategory() != null )
                num++;
            if ( data.getMarkerSize() != null )
                num++;
        }
        return num;
    }

    public boolean hasCategory() {
        GraphDataSettings dataSettings = getDataSettings();
        return ( dataSettings.getCategory() != null );
    }

    public boolean hasSubgroup() {
        GraphDataSettings dataSettings = getDataSettings();
        return ( dataSettings.getSubgroup() != null );
    }

    public boolean okaySecondAxis() {
        // True when any measure is assigned to the right axis.
        return getDataSettings().getRightMeasures().size() > 0;
    }

    public boolean isSubgroupEnabled() {
        // Subgroup appearance applies with a subgroup or with two or more measures, counted the
        // way numberOfMeasures counts them.
        return hasSubgroup() || numberOfMeasures() >= 2;
    }

    private Chart addAnotherChart(GraphProperties props,
                                  Graph graph,
                                  ChartData chartData,
                                  int chartType,
                                  int index) {
        // Line (3) and type 7 make a Plot, pie (2) a Pie and any other type a Bar, each set up
        // from the properties.
        List chartList = getChartList(graph);

        Chart chart = null;
        if ( ( chartType == 3 ) || ( chartType == 7 ) ) {
            chart = new Plot();
            setPlotDefaults(props, (Plot)chart);
        } else if ( chartType == 2 ) {
            chart = new Pie();
            setPieDefaults(props, (Pie)chart);
        } else {
            chart = new Bar();
            setBarDefaults(props, (Bar)chart);
        }
        // temporarily first so the appearance defaults apply to it
        chartList.add(0, chart);

        if ( 3 == chartType ) {
            GraphAppearanceUtility.setLineDefaults(graph);
        } else if ( 7 == chartType ) {
            GraphAppearanceUtility.setScatterPlotDefaults(graph);
        } else {
            GraphAppearanceUtility.setBarDefaults(graph);
        }
        // The chart comes off the front again and is appended at the end, named Chart plus index +
        // 1, e.g. index 2 gives Chart3.
        chartList.remove(0);

        String chartSeriesName = "Chart" + ( index + 1 );
        chart.setName(chartSeriesName);
        chart.setChartData(chartData.getName());
        chartList.add(chart);
        return chart;
    }

    // Applies the type specific chart defaults to every chart.
    private void setGraphDefaults(GraphProperties props, List charts, int chartType) {
        // Each case casts every chart to its kind, so the chart list must match the type.
        switch (chartType) {
            case 5:
                setBarLineDefaults(props);
                break;
            case 11:
                setWaterfallDefaults(props, (Waterfall)charts.get(0));
                break;
            case 99:
            case 4:
            case 3:
                // Line, scatter and bubble charts are plots: bubbles get filled circle markers,
                // transparency and a frame, lines get the skin marker, and scatter gets only the
                // plot defaults.
                boolean hasSkin = hasSkin();

                for ( int i = 0; i < charts.size(); i++ ) {
                    Plot plot = (Plot)charts.get(i);
                    Marker marker = setPlotDefaults(props, plot);
                    if ( chartType == 99 ) {
                        marker.setMarkerSymbol("CIRCLEFILLED");

                        boolean transparent = props.getBubbleTransparency();
                        plot.setTransparent(transparent);
                        setBubbleFrameDefaults();
                    } else if ( chartType == 3 ) {
                        setMarkerBasedOnSkin(hasSkin, marker);
                    }
                }
                break;
            case 1:
                for ( int i = 0; i < charts.size(); i++ ) {
                    Bar bar = (Bar)charts.get(i);
                    setBarDefaults(props, bar);
                }
                break;
            case 2:
                for ( int i = 0; i < charts.size(); i++ ) {
                    Pie pie = (Pie)charts.get(i);
                    setPieDefaults(props, pie);
                }
                break;
            default:
                break;
        }
    }

    private boolean hasSkin() {
        // Any skin value other than 12300 counts as having a skin.
        int skin = CitationReport.getSkin(getGraph().getSASReport());
        boolean hasSkin = ( skin != 12300 );
        return hasSkin;
    }

    private void setBubbleFrameDefaults() {
        // Puts a visible border line on the first chart area.
        ChartAreaList cas = getGraph().getChartAreaList();
        ChartArea ca = cas.getChartArea();

        boolean frame = true; // bubble graphs always get a frame
        if ( frame ) {
            Line borderline = new Line();
            borderline.setLineVisible(true);
            ca.setChartBorderLine(borderline);
        } else {
            ca.setChartBorderLine(null);
        }
    }

    /**
     * In bar-line graphs bars take the first response axis and plots the second, each with its own
     * defaults; plots also get the skin marker.
     */
    private void setBarLineDefaults(GraphProperties props) {
        List charts = getChartList(getGraph());
        boolean hasSkin = hasSkin();

        Plot plot = null;
        Bar bar = null;
        int numCharts = charts.size();
        for ( int n = 0; n < numCharts; n++ ) {
            Chart chart = (Chart)charts.get(n);

            if ( chart instanceof Bar ) {
                bar = (Bar)chart;
                specifyResponseAxis(chart, 1, false);
                setBarDefaults(props, bar);
            } else if ( chart instanceof Plot ) {
                plot = (Plot)chart;
                specifyResponseAxis(chart, 3, true);
                Marker marker = setPlotDefaults(props, plot);
                setMarkerBasedOnSkin(hasSkin, marker);
            }
        }
    }

    /**
     * With a skin markers are filled circles; without one the symbol is cleared.
     */
    private void setMarkerBasedOnSkin(boolean hasSkin, Marker marker) {
        if ( hasSkin ) {
            marker.setMarkerSymbol("circlefilled");
        } else {
            marker.setMarkerSymbol(null);
        }
    }

    private void setBarDefaults(GraphProperties props, Bar bar) {
        // The label statistic is cleared first and set to Percentage only when labels and
        // percentage labels are both on, so turning labels off also drops percentages.
        bar.setStack(props.getStackedBars() ? "On" : "Off");

        bar.setLabelStatistic(null);
        if ( props.getDataLabels() ) {
            if ( bar.getLabels() == null ) {
                bar.setLabels(new Text());
            }
            bar.getLabels().setTextVisible(true);

            if ( props.getDataLabelsAsPercent() ) {
                bar.setLabelStatistic("Percentage");
            }
        } else {
            if ( bar.getLabels() != null )
                bar.getLabels().setTextVisible(false);
        }

        // block bars are drawn in 2D, the other shapes in 3D
        getGraph().setView2D(props.getBarShape() == 1);
        // Shape 3 gives Cylinder and any other shape Block; with the view flag above this is what
        // readBarOrBarlineProperties reads back.
        boolean wantCylinder = props.getBarShape() == 3;
        String shapeString = wantCylinder ? "Cylinder" : "Block";
        bar.setBarShape(shapeString);
    }

    private void setWaterfallDefaults(GraphProperties props, Waterfall chart) {
        // Waterfalls are always 2D; label texts are created when missing and their strings reset
        // from the properties on each apply.
        Graph graph = getGraph();
        graph.setView2D(true);

        if ( props.getWaterfallShowInitialBar() ) {
            chart.setInitialBarValue(props.getWaterfallInitialBarValue());
        } else {
            chart.setInitialBarValue(Double.NaN); // disable
        }

        chart.setShowFinalBar(props.getWaterfallShowFinalBar());

        Text text = chart.getInitialBarLabel();
        if ( text == null ) {
            text = new Text();
        }
        text.setString(props.getWaterfallInitialBarLabel());
        chart.setInitialBarLabel(text);

        text = chart.getFinalBarLabel();
        if ( text == null ) {
            text = new Text();
        }
        text.setString(props.getWaterfallFinalBarLabel());
        chart.setFinalBarLabel(text);

        chart.setStyleBy("RESPONSE");

        // trend line
        if ( props.getWaterfallShowTrendLine() ) {
            chart.setTrendlineType("Value");
        } else {
            chart.setTrendlineType("None");
        }

        // data labels
        if ( props.getDataLabels() ) {
            if ( chart.getLabels() == null ) {
                chart.setLabels(new Text());
            }
            chart.getLabels().setTextVisible(true);
        } else {
            if ( chart.getLabels() != null )
                chart.getLabels().setTextVisible(false);
        }
    }

    private void setPieDefaults(GraphProperties props, Pie pie) {
        // Stacking and the view flag follow the properties; only pie shape 1 is 2D.
        pie.setStack(props.getStackedPies() ? "On" : "Off");

        getGraph().setView2D(props.getPieShape() == 1);

        setPieDataLabels(props, pie);
    }

    /**
     * Creates a missing line and marker so the properties always land, and returns the marker so
     * callers can set its symbol.
     */
    private Marker setPlotDefaults(GraphProperties props, Plot plot) {
        // Data labels
        if ( props.getDataLabels() ) {
            if ( plot.getLabels() == null ) {
                plot.setLabels(new Text());
            }
            plot.getLabels().setTextVisible(true);
        } else {
            if ( plot.getLabels() != null )
                plot.getLabels().setTextVisible(false);
        }

        // Line
        Line line = plot.getLine();
        if ( line == null ) {
            line = new Line();
        }
        line.setLineThickness(props.getLineSize());
        plot.setLine(line);

        // Marker; a zero size hides it
        Marker marker = plot.getMarker();
        if ( marker == null ) {
            marker = new Marker();
        }
        String size = props.getMarkerSize();
        // A marker size of exactly 0 pt hides the marker; any other size shows it.
        boolean visible = !"0 pt".equals(size);
        marker.setMarkerSize(size);
        marker.setMarkerVisible(visible);
        plot.setMarker(marker);
        return marker;
    }

    /**
     * Removes the scheme styling and reapplies the non-style properties
     * on top of the default properties.
     */
    @Override
    public void revertToDefaultScheme() {
        // Non-style values are saved before removeScheme and copied onto fresh defaults; border,
        // colors, title and legend styles are not saved, so they come back from the emptied
        // scheme. Errors are logged with 30000 instead of thrown.
        try {
            GraphProperties oldProps = getGraphProperties();

            // Start with original
            int type = oldProps.getType();
            boolean fixedSize = oldProps.isFixedSize();
            String height = oldProps.getHeight();
            String width = oldProps.getWidth();
            boolean dataLabels = oldProps.getDataLabels();
            boolean dataLabelsAsPercent = oldProps.getDataLabelsAsPercent();
            boolean piePercentageLabels = oldProps.getPiePercentageLabels();
            boolean pieShowOther = oldProps.getPieShowOther();
            double pieOtherPercent = oldProps.getPieOtherPercent();
            String legendPosition = oldProps.getLegendPosition();
            String orientation = oldProps.getOrientation();
            boolean stackedBars = oldProps.getStackedBars();
            int barShape = oldProps.getBarShape();
            int pieShape = oldProps.getPieShape();
            boolean stackedPies = oldProps.getStackedPies();
            boolean measureTickMarks = oldProps.getMeasureTickMarks();
            boolean categoryTickMarks = oldProps.getCategoryTickMarks();
            String measureAxisLabelOrientation = oldProps.getMeasureAxisLabelOrientation();
            boolean gridLines = oldProps.getGridLines();
            String lineSize = oldProps.getLineSize();
            String markerSize = oldProps.getMarkerSize();
            boolean waterfallShowInitial = oldProps.getWaterfallShowInitialBar();
            boolean waterfallShowFinal = oldProps.getWaterfallShowFinalBar();
            boolean waterfallShowTrend = oldProps.getWaterfallShowTrendLine();
            String waterfallFinalLabel = oldProps.getWaterfallFinalBarLabel();
            String waterfallInitialLabel = oldProps.getWaterfallInitialBarLabel();
            double waterfallInitialValue = oldProps.getWaterfallInitialBarValue();
            boolean oldFixedScale = oldProps.getFixedScale();
            String oldMin = oldProps.getAxisMinimum();
            String oldMax = oldProps.getAxisMaximum();
            String oldInc = oldProps.getAxisIncrement();
            String oldBaseline = oldProps.getAxisBaseline();
            String oldSecondMin = oldProps.getSecondAxisMinimum();
            String oldSecondMax = oldProps.getSecondAxisMaximum();
            String oldSecondInc = oldProps.getSecondAxisIncrement();
            String oldSecondBaseline = oldProps.getSecondAxisBaseline();

            List reflines = oldProps.getAllReferenceLines();

            // Clear style and reset
            removeScheme();
            GraphProperties props = defaultProperties();

            // Restore original
            props.setType(type);
            props.setAllReferenceLines(reflines);
            props.setFixedSize(fixedSize);
            props.setHeight(height);
            props.setWidth(width);
            props.setDataLabels(dataLabels);
            props.setDataLabelsAsPercent(dataLabelsAsPercent);
            props.setPiePercentageLabels(piePercentageLabels);
            props.setPieShowOther(pieShowOther);
            props.setPieOtherPercent(pieOtherPercent);
            props.setLegendPosition(legendPosition);
            props.setOrientation(orientation);
            props.setStackedBars(stackedBars);
            props.setBarShape(barShape);
            props.setStackedPies(stackedPies);
            props.setPieShape(pieShape);
            props.setMeasureTickMarks(measureTickMarks);
            props.setCategoryTickMarks(categoryTickMarks);
            props.setMeasureAxisLabelOrientation(measureAxisLabelOrientation);
            props.setFixedScale(oldFixedScale);
            props.setAxisMinimum(oldMin);
            props.setAxisMaximum(oldMax);
            props.setAxisIncrement(oldInc);
            props.setAxisBaseline(oldBaseline);
            props.setSecondAxisMinimum(oldSecondMin);
            props.setSecondAxisMaximum(oldSecondMax);
            props.setSecondAxisIncrement(oldSecondInc);
            props.setSecondAxisBaseline(oldSecondBaseline);
            props.setGridLines(gridLines);
            props.setMarkerSize(markerSize);
            props.setLineSize(lineSize);
            props.setWaterfallShowInitialBar(waterfallShowInitial);
            props.setWaterfallShowFinalBar(waterfallShowFinal);
            props.setWaterfallShowTrendLine(waterfallShowTrend);
            props.setWaterfallFinalBarLabel(waterfallFinalLabel);
            props.setWaterfallInitialBarLabel(waterfallInitialLabel);
            props.setWaterfallInitialBarValue(waterfallInitialValue);

            // This single call picks the full or quick update by comparing with the properties now
            // in the graph.
            updateGraph(props);
        } catch ( CitationReportException cre ) {
            getLog().log(30000, cre);
        }
    }

    @Override
    public Scheme getScheme() {
        return getScheme("GRAPH_STYLE_", "Graph");
    }

    // Writes the style related properties into the scheme.
    private void saveStylesAndSchemes(GraphProperties props) {
        // Writes border, transparency, skin, fill and color styles into the scheme;
        // readStylesAndSchemes reads most of them back.
        int chartType = props.getType();

        props.getTitleStyle().setTextStyle(styleLookup("TitleText"), "color");

        Style style = getScheme().getStyle("Graph");

        saveShowBorder(props.getShowBorder());
        style.putProperty("borderColor", props.getBorderColor());

        // Bubble transparency is stored as a fraction: 35 becomes 0.35 and opaque bubbles store
        // 0.0. Other types remove any stored value.
        if ( chartType == 99 ) {
            int pct = props.getBubbleTransparentPercent();
            if ( !props.getBubbleTransparency() ) {
                pct = 0;
            }
            double val = (double)pct/100.0;
            String str = Double.toString(val);
            style.putProperty("chartTransparency", str);
        } else {
            style.removeProperty("chartTransparency"); // might be residual from prior state
        }

        // Scatter graphs store the skin None; other types remove the property.
        if ( chartType == 4 ) {
            style.putProperty("skin", "None");
        } else {
            style.removeProperty("skin");
        }

        // The background color goes to both the back and the wall fill, though only the back fill
        // is read back.
        CitationStyle.putOrRemoveStyle(styleLookup("BackFill"), "fillColor", props.getBackgroundColor());
        CitationStyle.putOrRemoveStyle(styleLookup("WallFill"), "fillColor", props.getBackgroundColor());

        CitationStyle.putOrRemoveStyle(styleLookup("GridLines"), "lineColor", props.getGridLineColor());

        CitationStyle.putOrRemoveStyle(styleLookup("LegendFill"), "fillColor", props.getLegendBackgroundColor());

        // Waterfall colors go to both ramps with a fixed neutral color between them; the Alt ramp
        // is the one read back.
        if ( chartType == 11 ) {
            CitationStyle.putOrRemoveStyle(styleLookup("ThreeColorRamp"), "fillGradientStartColor", props.getWaterfallNegativeColor());
            CitationStyle.putOrRemoveStyle(styleLookup("ThreeColorRamp"), "fillGradientNeutralColor", "#808080");
            CitationStyle.putOrRemoveStyle(styleLookup("ThreeColorRamp"), "fillGradientEndColor", props.getWaterfallPositiveColor());

            CitationStyle.putOrRemoveStyle(styleLookup("ThreeColorAltRamp"), "fillGradientStartColor", props.getWaterfallNegativeColor());
            CitationStyle.putOrRemoveStyle(styleLookup("ThreeColorAltRamp"), "fillGradientNeutralColor", "#808080");
            CitationStyle.putOrRemoveStyle(styleLookup("ThreeColorAltRamp"), "fillGradientEndColor", props.getWaterfallPositiveColor());

            CitationStyle.putOrRemoveStyle(styleLookup("InitialDataStyle"), "fillColor", props.getWaterfallInitialColor());
            CitationStyle.putOrRemoveStyle(styleLookup("FinalDataStyle"), "fillColor", props.getWaterfallFinalColor());
        }
    }

    // Read all styling options. Composed method.
    private void readStylesAndSchemes(GraphProperties props) {
        // The border color comes straight from the Graph style; the other values go through
        // styleLookup with true.
        int chartType = props.getType();

        boolean showBorders = readShowBorder();
        String borderColor = getScheme().getStyle("Graph").getProperty("borderColor");

        props.setTitleStyle(getEffectiveTextStyle("TitleText", "color"));
        props.setShowBorder(showBorders);
        props.setBorderColor(borderColor);

        props.setBackgroundColor(styleLookup("BackFill", true).getProperty("fillColor"));

        props.setGridLineColor(styleLookup("GridLines", true).getProperty("lineColor"));

        props.setLegendBackgroundColor(styleLookup("LegendFill", true).getProperty("fillColor"));

        if ( chartType == 11 ) {
            props.setWaterfallNegativeColor(styleLookup("ThreeColorAltRamp", true).getProperty("fillGradientStartColor"));
            props.setWaterfallPositiveColor(styleLookup("ThreeColorAltRamp", true).getProperty("fillGradientEndColor"));

            props.setWaterfallInitialColor(styleLookup("InitialDataStyle", true).getProperty("fillColor"));
            props.setWaterfallFinalColor(styleLookup("FinalDataStyle", true).getProperty("fillColor"));
        }
    }

    @Override
    public boolean removeAllSorting() throws CitationReportException {
        // After sorting is removed, line graphs over a date category are updated again, so the
        // axis direction, which depends on the category's sort direction, is recomputed.
        if ( super.removeAllSorting() ) {
            considerSpecialSortingCaseRelationalDateLineGraph();
            return true;
        }
        return false;
    }

    /**
     * True only for line graphs whose category is a date item.
     */
    boolean isRelationalDateLineGraph() {
        int chartType = getType();
        if ( chartType == 3 ) {
            GraphDataSettings data = getDataSettings();
            DataItemBean cat = data.getCategory();
            if ( cat != null && cat.isDate() ) {
                return true;
            }
        }
        return false;
    }

    // Line graphs over a date category are updated again after their sorting was removed.
    public void considerSpecialSortingCaseRelationalDateLineGraph() throws CitationReportException {
        if ( isRelationalDateLineGraph() ) {
            updateGraph(getGraphProperties());
        }
    }
}
