package com.ralnoro.graphics.actionprovider.commands.components.scatterplot;

import com.ralnoro.graphics.actionprovider.commands.components.BaseGraphPropertySelectorCommand;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.servlet.tbeans.graphics.BaseScatterPlot;

/**
 * The property selector command of scatter plots: edits the graph model of the graph it is
 * stored against.
 */
public class ScatterPlotPropertySelectorCommand extends BaseGraphPropertySelectorCommand
{
    public ScatterPlotPropertySelectorCommand(String name)
    {
        super(name);
    }

    /**
     * Accepts a graph only when it is a BaseScatterPlot; null gives false, as instanceof is false
     * for null.
     */
    protected boolean isSupportedGraph(BaseGraph graph)
    {
        return graph instanceof BaseScatterPlot;
    }
}
