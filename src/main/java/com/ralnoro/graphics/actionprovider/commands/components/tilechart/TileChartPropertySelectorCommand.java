package com.ralnoro.graphics.actionprovider.commands.components.tilechart;

import com.ralnoro.graphics.actionprovider.commands.components.BaseGraphPropertySelectorCommand;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.servlet.tbeans.graphics.BaseTileChart;

/**
 * The property selector command of tile charts: edits the graph model of the graph it is
 * stored against.
 */
public class TileChartPropertySelectorCommand extends BaseGraphPropertySelectorCommand
{
    public TileChartPropertySelectorCommand(String name)
    {
        super(name);
    }

    /**
     * Accepts a graph only when it is a BaseTileChart; null gives false, as instanceof is false
     * for null.
     */
    protected boolean isSupportedGraph(BaseGraph graph)
    {
        return graph instanceof BaseTileChart;
    }
}
