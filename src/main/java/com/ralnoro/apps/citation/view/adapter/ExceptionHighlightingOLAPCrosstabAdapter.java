package com.ralnoro.apps.citation.view.adapter;

import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingOLAPRule;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRuleInterface;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

/**
 * Exception highlighting adapter of a crosstable on OLAP data. Its rules may apply to selected
 * levels only; the levels offered are those on the rows and columns of the table's data set.
 */
public class ExceptionHighlightingOLAPCrosstabAdapter extends BaseExceptionHighlightingTableAdapter
{
    private final OLAPDataSetInterface _olapDataSet;

    /**
     * @param olapDataSet the data set the table shows, or null when it is not at hand (then no
     *        levels are offered)
     */
    public ExceptionHighlightingOLAPCrosstabAdapter(CitationTable table, SessionScopeManager sessionScopeManager,
                                                    OLAPDataSetInterface olapDataSet)
    {
        super(table, sessionScopeManager);
        _olapDataSet = olapDataSet;
    }

    protected ExceptionHighlightingRuleInterface getNewRule()
    {
        return new ExceptionHighlightingOLAPRule();
    }

    public boolean isOLAP()
    {
        return true;
    }

    /**
     * The root holds one node per dimension on the row and column axes, with that dimension's
     * levels under it (a map of "Text", "Value" and "Default"); every level starts selected.
     */
    public TreeModel getLevelTreeModel()
    {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode();
        if (_olapDataSet != null)
        {
            // Dimension name mapped to its node, so levels of one dimension from both axes share a
            // single node.
            Map dimensions = new LinkedHashMap();
            try
            {
                ResultSetMetadataInterface metadata = _olapDataSet.getResultSetMetadata();
                // Only axes 0 and 1, the rows and the columns.
                for (int axisIndex = 0; axisIndex < 2; axisIndex++)
                {
                    AxisInterface axis = metadata.getAxis(axisIndex);
                    // A missing axis or missing level names add nothing.
                    String[] levels = (axis == null) ? null : axis.getUniqueLevelNames();
                    for (int i = 0; levels != null && i < levels.length; i++)
                        _addLevel(root, dimensions, levels[i]);
                }
            }
            catch (OLAPException e)
            {
                // Rethrown unchecked, so callers of the tree model need not handle OLAPException.
                throw new IllegalStateException("levels of the OLAP data set cannot be read: " + e.getMessage());
            }
        }
        return new DefaultTreeModel(root);
    }

    private static void _addLevel(DefaultMutableTreeNode root, Map dimensions, String uniqueName)
    {
        // For example, "[Geo].[Country]" belongs to dimension "Geo".
        String dimension = _part(uniqueName, 0);
        DefaultMutableTreeNode dimensionNode = (DefaultMutableTreeNode)dimensions.get(dimension);
        if (dimensionNode == null)
        {
            dimensionNode = new DefaultMutableTreeNode(dimension);
            dimensions.put(dimension, dimensionNode);
            root.add(dimensionNode);
        }
        // Compared by full unique name, so a level on both axes appears only once.
        for (int i = 0; i < dimensionNode.getChildCount(); i++)
        {
            Map existing = (Map)((DefaultMutableTreeNode)dimensionNode.getChildAt(i)).getUserObject();
            if (uniqueName.equals(existing.get("Value")))
                return;
        }
        HashMap level = new HashMap();
        // The last part is shown, for example "City" for "[Geo].[Country].[City]".
        level.put("Text", _part(uniqueName, -1));
        level.put("Value", uniqueName);
        level.put("Default", Boolean.TRUE);
        dimensionNode.add(new DefaultMutableTreeNode(level));
    }

    /** Part index of "[a].[b].[c]" without brackets; -1 for the last part. */
    private static String _part(String uniqueName, int index)
    {
        // "[Geo].[Country].[City]" splits into "[Geo", "Country" and "City]". A name without "].["
        // gives a single part.
        String[] parts = uniqueName.split("\\]\\.\\[");
        // An index past the end is clamped to the last part.
        int i = (index < 0) ? parts.length - 1 : Math.min(index, parts.length - 1);
        String p = parts[i];
        if (p.startsWith("["))
            p = p.substring(1);
        if (p.endsWith("]"))
            p = p.substring(0, p.length() - 1);
        return p;
    }
}
