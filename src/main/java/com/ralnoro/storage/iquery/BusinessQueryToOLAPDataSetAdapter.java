package com.ralnoro.storage.iquery;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.iquery.dataretrieval.DataRetrievalException;
import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.iquery.dataretrieval.QueryConnectorInterface;
import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.physical.Hierarchy;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.PerformanceTuning;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The result of an OLAP business query seen as an OLAP data set. The query is run through a
 * query connector the first time the data set is read, and again when the query is refreshed;
 * every data set call then goes to the data set of that result. Listeners are told when a new
 * result replaces the old one.
 */
public class BusinessQueryToOLAPDataSetAdapter implements OLAPDataSetInterface, BusinessQueryProviderInterface {

    private BusinessQuery _query;
    private final QueryConnectorInterface _connector;
    private ResultSetInterface _result;
    private OLAPDataSetInterface _dataSet;
    private final List _listeners = new ArrayList();

    public BusinessQueryToOLAPDataSetAdapter() {
        this(null, null);
    }

    public BusinessQueryToOLAPDataSetAdapter(BusinessQuery query) {
        this(query, null);
    }

    public BusinessQueryToOLAPDataSetAdapter(BusinessQuery query, QueryConnectorInterface connector) {
        _query = query;
        // Without a connector the default QueryConnector is used. The connector is fixed for the
        // object's life.
        _connector = connector == null ? new QueryConnector() : connector;
    }

    /** Shows the query of a data selection; it runs when the data set is first read. */
    public void setModel(DataSelection selection) {
        // The old result is closed first, so the next read runs the new query instead of showing
        // the old data. Nothing runs and no listener is told here.
        release();
        _query = selection;
    }

    public BusinessQuery getBusinessQuery() {
        return _query;
    }

    public BusinessQuery getModel() {
        return _query;
    }

    public void refreshBusinessQuery(BusinessQuery query) throws IntelligentQueryException {
        // Releasing before running means that when run throws, no result is held and the next read
        // tries again. Listeners are told only after a successful run.
        release();
        _query = query;
        run();
        fireContentsChanged();
    }

    public void addContentsChangedListener(ContentsChangedListener listener) {
        // A listener is added once; null is ignored.
        if (listener != null && !_listeners.contains(listener))
            _listeners.add(listener);
    }

    public void removeContentsChangedListener(ContentsChangedListener listener) {
        _listeners.remove(listener);
    }

    private void fireContentsChanged() {
        ContentsChangedEvent event = new ContentsChangedEvent(this);
        // The listeners are copied first, so one may add or remove listeners while being told.
        Object[] listeners = _listeners.toArray();
        for (int i = 0; i < listeners.length; i++)
            ((ContentsChangedListener) listeners[i]).contentsChanged(event);
    }

    private void run() throws IntelligentQueryException {
        if (_query == null)
            throw new IntelligentQueryException("No query is set to run.");
        // The connector runs this query alone, and its result is looked up by the query's id.
        ResultSetInterface result = (ResultSetInterface) _connector
            .retrieveQueryResultMap(Collections.singletonList(_query)).get(_query.getID());
        Object data = result == null ? null : result.getResultSet();
        if (!(data instanceof OLAPDataSetInterface))
            throw new IntelligentQueryException("The query " + _query.getID() + " gave no OLAP result.");
        // The fields are set only once the result is known to hold an OLAP data set.
        _result = result;
        _dataSet = (OLAPDataSetInterface) data;
    }

    private void release() {
        // The fields are cleared before closing, so a failed close still leaves no result held,
        // and a later read runs the query again.
        ResultSetInterface result = _result;
        _result = null;
        _dataSet = null;
        if (result != null) {
            try {
                _connector.closeResult(result);
            } catch (DataRetrievalException e) {
                // the old result is let go of as far as it can be
            }
        }
    }

    /** @return the data set of the query's result, running the query if it has not run yet */
    private OLAPDataSetInterface dataSet() throws OLAPException {
        // The query runs on first read. A run failure becomes an OLAPException that keeps only its
        // message.
        if (_dataSet == null) {
            try {
                run();
            } catch (IntelligentQueryException e) {
                throw new OLAPException(e.getMessage());
            }
        }
        return _dataSet;
    }

    /**
     * Finds the data item of a query that a tuple element shows: a measure by its label or name,
     * another element by the hierarchy its unique level name starts with.
     *
     * @param dataSet the data set the element comes from; may be null
     * @param depth how many leading parts of the element's unique name may name the item
     * @return the item, or null when no result item of the query matches
     */
    public static DataItem findDataItem(BusinessQuery query, OLAPDataSetInterface dataSet, TupleElementInterface element,
            int depth) throws OLAPException {
        if (query == null || element == null)
            return null;
        // A measure is matched by its label first, then by its name through the unique-name
        // search.
        if (element.getType() == TupleElementType.MEASURE) {
            DataItem item = findMeasure(query, element.getLabel());
            return item != null ? item : findDataItem(query, dataSet, element.getName(), depth);
        }
        String name = element.getUniqueLevelName();
        return findDataItem(query, dataSet, name != null ? name : element.getName(), depth);
    }

    /**
     * Finds the data item of a query that a unique name (of a member, level or hierarchy, as
     * [Dimension].[Hierarchy].[Level]) belongs to: the item of the hierarchy the name starts with,
     * else one whose label or result set id is a leading part of the name.
     *
     * @param depth how many leading parts of the name may name the item
     */
    public static DataItem findDataItem(BusinessQuery query, OLAPDataSetInterface dataSet, String uniqueName, int depth)
            throws OLAPException {
        if (query == null || uniqueName == null)
            return null;
        String[] parts = splitUniqueName(uniqueName);
        // A name like [Measures].[Sales] is looked up as the measure Sales, by its last part.
        if (parts.length > 1 && "Measures".equalsIgnoreCase(parts[0]))
            return findMeasure(query, parts[parts.length - 1]);
        List items = query.getResultItems();
        // the item of the hierarchy whose unique name ([Dimension].[Hierarchy]) starts the name
        String lower = uniqueName.toLowerCase(Locale.ROOT);
        for (int i = 0; i < items.size(); i++) {
            DataItem item = (DataItem) items.get(i);
            if (!(item.getExpression() instanceof Hierarchy))
                continue;
            try {
                String hierarchy = ((Hierarchy) item.getExpression()).getUniqueName();
                // The whole hierarchy name, or that name followed by a dot, must start the name.
                // [Geo].[Geo] matches [Geo].[Geo].[Country] but not [Geo].[GeoX].
                if (hierarchy != null && (lower.equals(hierarchy.toLowerCase(Locale.ROOT))
                    || lower.startsWith(hierarchy.toLowerCase(Locale.ROOT) + ".")))
                    return item;
            } catch (MetadataException e) {
                // a hierarchy that cannot name itself is matched by the parts below
            }
        }
        // A depth below 1 still checks the first part. Earlier parts win: with depth 2,
        // [Geo].[Country].[France] tries "Geo" before "Country".
        for (int p = 0; p < parts.length && p < Math.max(depth, 1); p++) {
            for (int i = 0; i < items.size(); i++) {
                DataItem item = (DataItem) items.get(i);
                if (parts[p].equalsIgnoreCase(item.getResultSetID()) || parts[p].equalsIgnoreCase(item.getLabel()))
                    return item;
            }
        }
        return null;
    }

    private static DataItem findMeasure(BusinessQuery query, String name) {
        if (name == null)
            return null;
        List items = query.getResultItems();
        for (int i = 0; i < items.size(); i++) {
            DataItem item = (DataItem) items.get(i);
            if (name.equalsIgnoreCase(item.getLabel()) || name.equalsIgnoreCase(item.getResultSetID()))
                return item;
        }
        return null;
    }

    /** @return the parts of a unique name such as [Geo].[Geo].[Country], without brackets */
    static String[] splitUniqueName(String uniqueName) {
        List parts = new ArrayList();
        StringBuffer part = new StringBuffer();
        boolean inBrackets = false;
        for (int i = 0; i < uniqueName.length(); i++) {
            char c = uniqueName.charAt(i);
            // Inside brackets "]]" stands for a literal ']' and dots do not split. [a.b].[c]]d]
            // gives "a.b" and "c]d"; unbracketed Geo.Country gives "Geo" and "Country".
            if (c == '[' && !inBrackets) {
                inBrackets = true;
            } else if (c == ']' && inBrackets) {
                if (i + 1 < uniqueName.length() && uniqueName.charAt(i + 1) == ']') {
                    part.append(']');
                    i++;
                } else {
                    inBrackets = false;
                }
            } else if (c == '.' && !inBrackets) {
                parts.add(part.toString());
                part.setLength(0);
            } else {
                part.append(c);
            }
        }
        // The last part is always added, so an empty name gives one empty part.
        parts.add(part.toString());
        return (String[]) parts.toArray(new String[parts.size()]);
    }

    /**
     * @return the format of the data item a tuple element shows, else the element's own format
     */
    public static String getFormat(BusinessQuery query, TupleElementInterface element) throws OLAPException {
        // Depth 1 lets only the first part of the unique name match an item by label or id.
        DataItem item = findDataItem(query, null, element, 1);
        if (item != null && item.getFormat() != null)
            return item.getFormat();
        return element.getFormat();
    }

    /**
     * Every data set call, setters included, runs the query first when no result is held, and may
     * throw OLAPException from that run.
     */
    public Object getConnection() throws OLAPException {
        return dataSet().getConnection();
    }

    public void setConnection(Object connection) throws OLAPException {
        dataSet().setConnection(connection);
    }

    public Locale getLocale() throws OLAPException {
        return dataSet().getLocale();
    }

    public void setLocale(Locale locale) throws OLAPException {
        dataSet().setLocale(locale);
    }

    public int getContextType() throws OLAPException {
        return dataSet().getContextType();
    }

    public void setContextType(int contextType) throws OLAPException {
        dataSet().setContextType(contextType);
    }

    public void setQueryStatement(String queryStatement) throws OLAPException {
        dataSet().setQueryStatement(queryStatement);
    }

    public void executeQuery() throws OLAPException {
        dataSet().executeQuery();
    }

    public void executeQuery(String queryStatement) throws OLAPException {
        dataSet().executeQuery(queryStatement);
    }

    public String getCubeName() throws OLAPException {
        return dataSet().getCubeName();
    }

    public void setReadOnly(boolean readOnly) throws OLAPException {
        dataSet().setReadOnly(readOnly);
    }

    public PerformanceTuning getPerformanceTuning() throws OLAPException {
        return dataSet().getPerformanceTuning();
    }

    public void setPerformanceTuning(PerformanceTuning performanceTuning) throws OLAPException {
        dataSet().setPerformanceTuning(performanceTuning);
    }

    public MetadataInterface getDatabaseMetadata() throws OLAPException {
        return dataSet().getDatabaseMetadata();
    }

    public ResultSetMetadataInterface getResultSetMetadata() throws OLAPException {
        return dataSet().getResultSetMetadata();
    }

    public String getQueryStatement() throws OLAPException {
        return dataSet().getQueryStatement();
    }

    public boolean isReadOnly() throws OLAPException {
        return dataSet().isReadOnly();
    }

    public long getCellCount() throws OLAPException {
        return dataSet().getCellCount();
    }

    public Object[] getCells(long startCell, long endCell) throws OLAPException {
        return dataSet().getCells(startCell, endCell);
    }

    public String[] getFormattedCells(long startCell, long endCell) throws OLAPException {
        return dataSet().getFormattedCells(startCell, endCell);
    }

    public void setCells(long startCell, long endCell, Object[] values) throws OLAPException {
        dataSet().setCells(startCell, endCell, values);
    }

    public void setFormattedCells(long startCell, long endCell, String[] values) throws OLAPException {
        dataSet().setFormattedCells(startCell, endCell, values);
    }

    /** Lets go of the query's result; the query runs again if the data set is read later. */
    public void close() throws OLAPException {
        release();
    }
}
