package com.ralnoro.apps.citation.view.tbeans.commands.olap;

import com.ralnoro.report.render.view.html.adapters.graph.OLAPGraphAdapter;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

/**
 * Gives the commands of an OLAP graph the OLAP data the graph shows.
 */
public class OLAPGraphCommandHelper
{
    private final OLAPGraphAdapter _graphAdapter;

    public OLAPGraphCommandHelper(OLAPGraphAdapter graphAdapter)
    {
        _graphAdapter = graphAdapter;
    }

    /**
     * @return the OLAP data the graph shows, or null before it has any
     */
    public OLAPDataSetInterface getOLAPDataSet()
    {
        // Hands back the graph's model adapter as the data set. A null adapter given to the
        // constructor fails here.
        return _graphAdapter.getGraphModelAdapter();
    }
}
