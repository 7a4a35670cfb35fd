package com.ralnoro.report.render.view.adapters.graph;

/**
 * Renders a graph of relational data; the chart is made by the graphics BarChartAdapter.
 */
public class BarChartAdapter extends com.ralnoro.graphics.report.adapters.BarChartAdapter
{
}
