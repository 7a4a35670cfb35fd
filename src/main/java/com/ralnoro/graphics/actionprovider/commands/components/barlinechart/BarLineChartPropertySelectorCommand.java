package com.ralnoro.graphics.actionprovider.commands.components.barlinechart;

import com.ralnoro.graphics.actionprovider.commands.components.BaseGraphPropertySelectorCommand;
import com.ralnoro.servlet.tbeans.graphics.BaseBarChart;
import com.ralnoro.servlet.tbeans.graphics.BaseBarLineChart;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.servlet.tbeans.graphics.BaseLineChart;

/**
 * The property selector command of bar, bar-line and line charts: edits the graph model of the graph it is
 * stored against.
 */
public class BarLineChartPropertySelectorCommand extends BaseGraphPropertySelectorCommand
{
    public BarLineChartPropertySelectorCommand(String name)
    {
        super(name);
    }

    protected boolean isSupportedGraph(BaseGraph graph)
    {
        // Bar, bar-line and line chart beans share this selector. Any other graph makes
        // getGraphComponent throw IllegalStateException, so show and commit fail.
        return graph instanceof BaseBarChart || graph instanceof BaseBarLineChart || graph instanceof BaseLineChart;
    }
}
