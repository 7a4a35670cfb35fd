package com.ralnoro.graphics.actionprovider.commands.components.piechart;

import com.ralnoro.graphics.actionprovider.commands.components.BaseGraphPropertySelectorCommand;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.servlet.tbeans.graphics.BasePieChart;

/**
 * The property selector command of pie charts: edits the graph model of the graph it is
 * stored against.
 */
public class PieChartPropertySelectorCommand extends BaseGraphPropertySelectorCommand
{
    public PieChartPropertySelectorCommand(String name)
    {
        super(name);
    }

    protected boolean isSupportedGraph(BaseGraph graph)
    {
        // Only pie chart beans are accepted. Any other graph makes getGraphComponent throw
        // IllegalStateException.
        return graph instanceof BasePieChart;
    }
}
