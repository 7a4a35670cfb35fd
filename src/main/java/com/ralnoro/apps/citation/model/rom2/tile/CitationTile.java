/*
 * Wraps a tile graph of the report model, whose data lives in two places. The categories and
 * hidden items are rebuilt on each call to getDataSettings from the chart's roles and result
 * items. The size and color measures are read from their roles by itemOfRole. Every change
 * (settings, completion, hiding, orphans, sync) gathers these, edits them and calls the private
 * updateTileData. That method re-resolves the query with a TileRequest, rebuilds the single
 * ChartData and its roles, and sets the chart's action back.
 */
package com.ralnoro.apps.citation.model.rom2.tile;

import com.ralnoro.apps.citation.model.iq.data2.AbstractDataSelectionModel;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataRequest;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.iq.data2.graph.GraphElementDataSelectionModel;
import com.ralnoro.apps.citation.model.iq.data2.tile.TileDataSettings;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.CitationStyle;
import com.ralnoro.apps.citation.model.rom2.graph.CitationGraphElement;
import com.ralnoro.apps.citation.model.rom2.graph.GraphElementProperties;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.graph.Chart;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Role;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A tile chart: rectangles for the members of its category items (outer levels first), sized by
 * one measure and colored by another. The categories and hidden items are its data settings; the
 * size and color measures stay in the chart's roles.
 */
public class CitationTile extends CitationGraphElement {

    /** The chart type of tile charts. */
    static final int TILE_CHART = 12;

    /**
     * Role types compared by itemsOfRole with each role's role type.
     */
    private static final String CATEGORY = "CATEGORY";

    private static final String SIZE = "SIZE";

    private static final String COLOR = "COLOR";

    /** A new, empty tile chart in the section. */
    public CitationTile(CitationSection section) {
        super(section, TILE_CHART);
    }

    /** Wraps a tile chart of the section's report model. */
    public CitationTile(Graph graph, CitationSection section) throws CitationReportException {
        super(graph, section);
        // Only a graph with a data selection gets a data model; resolveViews runs in both cases.
        DataSelection selection = CitationReport.getDataSelection(graph);
        if (selection != null)
            createDefaultDataSelectionModel(selection, new TileDataSelectionModel());
        resolveViews(graph);
    }

    public GraphElementProperties getDisplayProperties() {
        return getProperties();
    }

    /** @return the title, border, legend and size settings of the chart */
    public TileProperties getProperties() {
        Graph graph = getGraph();
        TileProperties props = new TileProperties();
        props.setTitleStyle(getEffectiveTextStyle("TitleText", "color"));
        props.setShowBorder(readShowBorder());
        Style graphStyle = getScheme().getStyle("Graph");
        // The border color comes from the Graph style of the chart's scheme and is null when that
        // style is missing.
        props.setBorderColor(graphStyle == null ? null : graphStyle.getProperty("borderColor"));
        readGraphLegendProperties(graph, props);
        readSizeInfo(graph, props);
        return props;
    }

    /** Writes the settings into the chart. */
    public void updateTileProperties(TileProperties props) {
        Graph graph = getGraph();
        props.getTitleStyle().setTextStyle(styleLookup("TitleText"), "color");
        saveShowBorder(props.getShowBorder());
        Style graphStyle = getScheme().getStyle("Graph");
        // Without a Graph style in the scheme, the border color is not written at all.
        if (graphStyle != null)
            CitationStyle.putOrRemoveStyle(graphStyle, "borderColor", props.getBorderColor());
        saveGraphLegendProperties(graph, props);
        saveSizeInfo(props, graph);
        noteChange(2);
    }

    /** @return the categories (in role order) and the hidden items of the chart */
    public TileDataSettings getDataSettings() {
        TileDataSettings settings = new TileDataSettings();
        // Categories are the result items in CATEGORY roles, in role order. Every other result
        // item that is neither a category nor a size or color measure is hidden. With result items
        // Region, Product, Sales and Profit, and roles CATEGORY Region, SIZE Sales and COLOR
        // Profit, Product is the only hidden item.
        List resultItems = Arrays.asList(getResultSetDataItems());
        List categories = itemsOfRole(CATEGORY, resultItems);
        settings.setCategories(categories);
        List shown = new ArrayList(categories);
        shown.addAll(measures(resultItems));
        for (Iterator it = resultItems.iterator(); it.hasNext();) {
            Object item = it.next();
            if (!shown.contains(item))
                settings.getHiddenItems().add(item);
        }
        return settings;
    }

    /** Rebuilds the chart's query and roles for the data settings, keeping its measures. */
    public void updateTileData(TileDataSettings settings) throws CitationReportException {
        // The settings carry only categories and hidden items, so the current measures are read
        // here to keep size and color unchanged.
        DataItemBean size = itemOfRole(SIZE);
        DataItemBean color = itemOfRole(COLOR);
        updateTileData(settings, size, color);
    }

    private void updateTileData(TileDataSettings settings, DataItemBean size, DataItemBean color)
        throws CitationReportException {
        // The action is read before the rebuild and set again just before noteChange, so the chart
        // ends with the same action.
        AbstractAction action = getAction();
        Graph graph = getGraph();
        if (graph.getChartType() != TILE_CHART)
            graph.setChartType(TILE_CHART);
        TileDataSelectionModel model = (TileDataSelectionModel) getDataModel();
        if (model != null) {
            try {
                // The query is re-resolved before the roles are rebuilt. A DataSelectionException
                // is rethrown as a CitationReportException with the same message.
                model.resolveDataSelection(new TileRequest(settings, size, color));
            } catch (DataSelectionException e) {
                throw new CitationReportException(e, e.getMessage());
            }
        }
        syncWithDataModelHelper();
        setGraphAppearanceDefaults(graph, TILE_CHART);
        // All chart data is cleared. Only when a data model exists is one ChartData added: it is
        // named by makeChartName, bound to the query data and set on the first chart area. It then
        // gets the categories in order, then size, then color.
        clearChartDataList(graph);
        if (getDataModel() != null) {
            ChartData chartData = new ChartData();
            String name = makeChartName(graph, 0);
            chartData.setName(name);
            chartData.setDataName(getIQData().getName());
            getChartDataList(graph).add(chartData);
            Chart tile = getFirstChartArea(graph);
            if (tile != null)
                tile.setChartData(name);
            for (Iterator it = settings.getCategories().iterator(); it.hasNext();)
                addCategoryToGraph((DataItemBean) it.next(), chartData);
            addSizeToGraph(size, chartData);
            addColorToGraph(color, chartData);
            getReport().cleanupConditions(this);
        }
        verifyExceptionHighlighting(false);
        setAction(action);
        noteChange(1);
    }

    public AbstractDataSelectionModel newDataModel(BusinessModel dataSource) throws CitationReportException {
        return newDataModel(dataSource, new TileDataSelectionModel());
    }

    public boolean isVisible(DataItemBean item) {
        List resultItems = Arrays.asList(getResultSetDataItems());
        // An item is visible when it is a category or a size or color measure; hidden items and
        // items in no role are not.
        return itemsOfRole(CATEGORY, resultItems).contains(item) || measures(resultItems).contains(item);
    }

    /** A tile chart is complete with a category and a size measure. */
    public boolean isComplete() {
        // Color is not needed: one category and a size measure suffice.
        return !getDataSettings().getCategories().isEmpty() && itemOfRole(SIZE) != null;
    }

    /**
     * Fills in what the chart lacks from the candidates: the first non-measure as category, the
     * first measure for size and the next (else the same) for color; the other candidates are
     * hidden.
     */
    public void complete(int completionMode, List itemsToCompleteWith) throws CitationReportException {
        checkCompletionRequestSanity(itemsToCompleteWith);
        if (!ensureDataModelExistsIfDataSourceAvailable(itemsToCompleteWith))
            return;
        TileDataSettings settings = getDataSettings();
        DataItemBean size = itemOfRole(SIZE);
        DataItemBean color = itemOfRole(COLOR);
        // With no completion, or when completing from a parent and the chart is already complete,
        // the candidates are only added to the hidden items and categories and measures are kept.
        // An empty candidate list changes nothing.
        if (noCompletion(completionMode) || parentCompletion(completionMode) && isComplete()) {
            if (itemsToCompleteWith == null || itemsToCompleteWith.isEmpty())
                return;
            settings.getHiddenItems().addAll(itemsToCompleteWith);
            updateTileData(settings, size, color);
            return;
        }
        List candidates = completionCandidates(itemsToCompleteWith);
        // The list returned here is added to the hidden items at the end, after the category and
        // measures have been chosen.
        List groupBreakItems = removeByGroupReferences(candidates);
        List measureCandidates = DataUtils.getMeasures(candidates);
        // A category is chosen only when there is none: the first candidate, in order, that is not
        // a measure.
        if (settings.getCategories().isEmpty()) {
            for (Iterator it = candidates.iterator(); it.hasNext();) {
                DataItemBean item = (DataItemBean) it.next();
                if (!item.isMeasure()) {
                    settings.getCategories().add(item);
                    break;
                }
            }
        }
        // An existing size or color is kept. Otherwise size takes the first measure candidate, and
        // color takes the second or, with a single measure, the same one. Sales and Profit give
        // size Sales and color Profit; a lone Sales fills both.
        if (size == null && measureCandidates != null && !measureCandidates.isEmpty())
            size = (DataItemBean) measureCandidates.get(0);
        if (color == null && measureCandidates != null && !measureCandidates.isEmpty())
            color = (DataItemBean) measureCandidates.get(measureCandidates.size() > 1 ? 1 : 0);
        // Every candidate not chosen and not already hidden is hidden, so the query keeps it
        // without showing it; the contains checks prevent duplicates.
        for (Iterator it = candidates.iterator(); it.hasNext();) {
            Object item = it.next();
            if (!settings.getCategories().contains(item) && item != size && item != color
                && !settings.getHiddenItems().contains(item))
                settings.getHiddenItems().add(item);
        }
        for (Iterator it = groupBreakItems.iterator(); it.hasNext();) {
            Object item = it.next();
            if (!settings.getHiddenItems().contains(item))
                settings.getHiddenItems().add(item);
        }
        updateTileData(settings, size, color);
    }

    /** Moves a category to the hidden items. */
    public boolean hideItem(DataItemBean item) throws CitationReportException {
        TileDataSettings settings = getDataSettings();
        // Only a category can be hidden this way. For a measure or an already hidden item the
        // method returns false and changes nothing.
        if (!settings.getCategories().remove(item))
            return false;
        settings.getHiddenItems().add(item);
        updateTileData(settings);
        return true;
    }

    /** Hides the categories that are group break items of the section. */
    public void hideGroupBreakItems() throws CitationReportException {
        TileDataSettings settings = getDataSettings();
        // The categories are copied before the lookup, so the settings list changes only through
        // the removeAll below.
        List groupBreaks = getByGroupReferences(new ArrayList(settings.getCategories()));
        if (groupBreaks.isEmpty())
            return;
        settings.getCategories().removeAll(groupBreaks);
        settings.getHiddenItems().addAll(groupBreaks);
        updateTileData(settings);
    }

    public void removeOrphanedInformation() throws CitationReportException {
        List orphans = Arrays.asList(getOrphanedResultSetItems());
        if (!orphans.isEmpty()) {
            TileDataSettings settings = getDataSettings();
            settings.getCategories().removeAll(orphans);
            settings.getHiddenItems().removeAll(orphans);
            DataItemBean size = itemOfRole(SIZE);
            DataItemBean color = itemOfRole(COLOR);
            // An orphaned measure is passed as null, so the TileRequest leaves it out; measures
            // that are not orphaned are kept.
            updateTileData(settings, orphans.contains(size) ? null : size, orphans.contains(color) ? null : color);
        }
        // This runs whether or not any orphans were found.
        removedOrphanedDataItemsAsBusinessItems();
    }

    protected void synchronize(DataSelection parentDS) throws CitationReportException {
        syncOrUnsync(true);
    }

    protected void unsynchronize(DataSelection ds) throws CitationReportException {
        syncOrUnsync(false);
    }

    /**
     * Sync and unsync share one path. Settings and measures are read before
     * purgeAndPrepareToSyncUnsync, each is then swapped for its replacement among the returned
     * candidates, and the chart is rebuilt. A chart with no data model is left unchanged.
     */
    private void syncOrUnsync(boolean sync) throws CitationReportException {
        if (getDataModel() == null)
            return;
        TileDataSettings settings = getDataSettings();
        DataItemBean size = itemOfRole(SIZE);
        DataItemBean color = itemOfRole(COLOR);
        DataItemBean[] candidates = purgeAndPrepareToSyncUnsync();
        syncOrUnsyncListReplacement(sync, candidates, settings.getCategories());
        syncOrUnsyncListReplacement(sync, candidates, settings.getHiddenItems());
        size = size == null ? null : getSyncOrUnsyncReplacement(candidates, size, sync);
        color = color == null ? null : getSyncOrUnsyncReplacement(candidates, color, sync);
        updateTileData(settings, size, color);
    }

    public Scheme getScheme() {
        return getScheme("TILE_STYLE_", "Graph");
    }

    /** Drops the chart's own styles, keeping its size and border. */
    public void revertToDefaultScheme() {
        // The properties are read before removeScheme so that fixed size, height, width and border
        // carry over. The title style is read again after the scheme is removed, and border color
        // and legend settings are not carried over.
        TileProperties old = getProperties();
        removeScheme();
        TileProperties props = new TileProperties();
        props.setFixedSize(old.isFixedSize());
        props.setHeight(old.getHeight());
        props.setWidth(old.getWidth());
        props.setShowBorder(old.getShowBorder());
        props.setTitleStyle(getEffectiveTextStyle("TitleText", "color"));
        updateTileProperties(props);
    }

    /** @return the items of the roles of the type, in role order */
    private List itemsOfRole(String roleType, List resultItems) {
        // Walks every ChartData and its roles in order, matching each role of the type to a result
        // item by result set id. Roles with no matching item are skipped, and an item found in
        // several roles is listed once.
        List items = new ArrayList();
        List chartDatas = getChartDataList(getGraph());
        for (Iterator cd = chartDatas.iterator(); cd.hasNext();) {
            ChartData chartData = (ChartData) cd.next();
            if (chartData.getRoleList() == null)
                continue;
            for (Iterator r = chartData.getRoleList().getRoles().iterator(); r.hasNext();) {
                Role role = (Role) r.next();
                if (!roleType.equals(role.getRoleType()))
                    continue;
                DataItemBean item = DataUtils.findDataItemBeanByResultSetId(role.getVariableID(), resultItems);
                if (item != null && !items.contains(item))
                    items.add(item);
            }
        }
        return items;
    }

    private DataItemBean itemOfRole(String roleType) {
        List items = itemsOfRole(roleType, Arrays.asList(getResultSetDataItems()));
        // The first matching item in role order, or null when no role of the type matches a result
        // item.
        return items.isEmpty() ? null : (DataItemBean) items.get(0);
    }

    private List measures(List resultItems) {
        // Size items come before color items, and an item in both roles appears twice.
        List measures = new ArrayList(itemsOfRole(SIZE, resultItems));
        measures.addAll(itemsOfRole(COLOR, resultItems));
        return measures;
    }

    /** The query request of the chart: its categories and measures shown, its hidden items. */
    private static final class TileRequest implements DataRequest {
        private final List _visible = new ArrayList();
        private final List _hidden;

        /**
         * Visible items are the categories, then size, then color unless it is the same item as
         * size, so one measure in both roles is requested once. Hidden items that are already
         * visible are removed, so no item is both visible and hidden.
         */
        TileRequest(TileDataSettings settings, DataItemBean size, DataItemBean color) {
            _visible.addAll(settings.getCategories());
            if (size != null)
                _visible.add(size);
            if (color != null && color != size)
                _visible.add(color);
            _hidden = new ArrayList(settings.getHiddenItems());
            _hidden.removeAll(_visible);
        }

        /**
         * Visible items first, then hidden ones, in a new list on each call.
         */
        public Collection getResultItems() {
            List all = new ArrayList(_visible);
            all.addAll(_hidden);
            return all;
        }

        public Collection getVisibleResultItems() {
            return new ArrayList(_visible);
        }

        /**
         * Unlike the other getters, this returns the request's own list rather than a copy.
         */
        public Collection getHiddenItems() {
            return _hidden;
        }
    }

    /** The data selection model of a tile chart. */
    private static final class TileDataSelectionModel extends GraphElementDataSelectionModel {
    }
}
