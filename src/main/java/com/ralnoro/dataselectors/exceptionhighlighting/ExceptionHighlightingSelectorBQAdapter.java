package com.ralnoro.dataselectors.exceptionhighlighting;

import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

/**
 * Exception highlighting on the result of a business query, shown in a relational table or an
 * OLAP table (or a chart of either). The measures are the query's result items that aggregate
 * (relational) or are cube measures (OLAP); for OLAP, rules can be limited to the levels on the
 * data set's row and column axes. The rules themselves are kept here; the command turns them
 * into the viewer's rules context.
 */
public class ExceptionHighlightingSelectorBQAdapter extends BaseExceptionHighlightingSelectorAdapter
{
    private BusinessQuery businessQuery;
    private OLAPDataSetInterface olapDataSet;
    private boolean olap;
    private boolean chart;
    /**
     * The handler keeps this adapter; getPropertiesBean hands it to the page and process delegates
     * to it.
     */
    private ExceptionHighlightingRemoteScriptingHandler handler = new ExceptionHighlightingRemoteScriptingHandler(this);

    /** An adapter with no query: it offers the conditions and no measures. */
    public ExceptionHighlightingSelectorBQAdapter()
    {
    }

    /**
     * @param olapDataSet the OLAP data set shown, giving the levels; may be null
     * @param chart true for a chart, which has one highlighting rule at a time
     */
    public ExceptionHighlightingSelectorBQAdapter(BusinessQuery businessQuery, boolean olap,
        OLAPDataSetInterface olapDataSet, boolean chart)
    {
        this.businessQuery = businessQuery;
        this.olap = olap;
        this.olapDataSet = olapDataSet;
        this.chart = chart;
    }

    public BusinessQuery getBusinessQuery()
    {
        return businessQuery;
    }

    public boolean isOLAP()
    {
        return olap;
    }

    public boolean isChart()
    {
        return chart;
    }

    protected ExceptionHighlightingRuleInterface getNewRule()
    {
        // setToDefaults runs so that strings and styles are not null; getExpression still needs a
        // condition set first.
        ExceptionHighlightingRule rule = olap ? new ExceptionHighlightingOLAPRule() : new ExceptionHighlightingRule();
        rule.setToDefaults();
        return rule;
    }

    /** A chart shows one rule: adding a rule to a chart adapter replaces the one it had. */
    public void addRule(ExceptionHighlightingRuleInterface rule)
    {
        // Checked before clearing, so a null never empties a chart's rules.
        if (rule == null)
            return;
        if (chart)
            getRules().clear();
        super.addRule(rule);
    }

    public Map getMeasureNames()
    {
        // Keeps the query's result item order for the list shown.
        Map measures = new LinkedHashMap();
        if (businessQuery == null)
            return measures;
        List items = businessQuery.getResultItems();
        for (Iterator it = items.iterator(); it.hasNext();)
        {
            Object o = it.next();
            // Result items other than DataItem are skipped.
            if (!(o instanceof DataItem))
                continue;
            DataItem item = (DataItem) o;
            // OLAP counts cube measures; relational counts items that aggregate. The same query
            // can therefore give different measures in the two modes.
            boolean measure = olap ? item.getStructure() == StructureOfDataItem.STRUCTURE_MEASURE
                : item.getUsage() == DataItemActionType.USAGE_AGGREGATE;
            if (measure)
                measures.put(item.getResultSetID(), item.getLabel());
        }
        return measures;
    }

    /**
     * The root holds one node per dimension on the row and column axes (a plain name, not
     * selectable) with that dimension's levels under it; every level starts selected.
     */
    public TreeModel getLevelTreeModel()
    {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode();
        if (olap && olapDataSet != null)
        {
            // Keyed by dimension name, so levels of one dimension from both axes share a node.
            Map dimensions = new LinkedHashMap();
            try
            {
                ResultSetMetadataInterface metadata = olapDataSet.getResultSetMetadata();
                // Axes 0 and 1 are the row and column axes; no other axis is read.
                for (int axisIndex = 0; axisIndex < 2; axisIndex++)
                {
                    AxisInterface axis = metadata.getAxis(axisIndex);
                    // A missing axis or a null level array adds nothing.
                    String[] levels = axis == null ? null : axis.getUniqueLevelNames();
                    for (int i = 0; levels != null && i < levels.length; i++)
                        addLevel(root, dimensions, levels[i]);
                }
            }
            catch (OLAPException e)
            {
                throw new IllegalStateException("levels of the OLAP data set cannot be read: " + e.getMessage());
            }
        }
        return new DefaultTreeModel(root);
    }

    private static void addLevel(DefaultMutableTreeNode root, Map dimensions, String uniqueName)
    {
        String dimension = part(uniqueName, 0);
        DefaultMutableTreeNode dimensionNode = (DefaultMutableTreeNode) dimensions.get(dimension);
        if (dimensionNode == null)
        {
            dimensionNode = new DefaultMutableTreeNode(dimension);
            dimensions.put(dimension, dimensionNode);
            root.add(dimensionNode);
        }
        // A level on both axes is added only once, matched by unique name.
        for (int i = 0; i < dimensionNode.getChildCount(); i++)
        {
            Map existing = (Map) ((DefaultMutableTreeNode) dimensionNode.getChildAt(i)).getUserObject();
            if (uniqueName.equals(existing.get("Value")))
                return;
        }
        HashMap level = new HashMap();
        // Example: "[Geo].[Geo].[City]" goes under dimension node "Geo" with text "City".
        level.put("Text", part(uniqueName, -1));
        level.put("Value", uniqueName);
        level.put("Default", Boolean.TRUE);
        dimensionNode.add(new DefaultMutableTreeNode(level));
    }

    /** Part index of "[a].[b].[c]" without brackets; -1 for the last part. */
    private static String part(String uniqueName, int index)
    {
        // "[Geo].[Geo].[City]" splits into "[Geo", "Geo" and "City]", and the bracket checks below
        // strip what is left. A name without "].[" is one part.
        String[] parts = uniqueName.split("\\]\\.\\[");
        // An index past the end gives the last part rather than failing.
        int i = index < 0 ? parts.length - 1 : Math.min(index, parts.length - 1);
        String p = parts[i];
        if (p.startsWith("["))
            p = p.substring(1);
        if (p.endsWith("]"))
            p = p.substring(0, p.length() - 1);
        return p;
    }

    public Object getPropertiesBean()
    {
        return handler;
    }

    public Map process()
    {
        return handler.process();
    }
}
