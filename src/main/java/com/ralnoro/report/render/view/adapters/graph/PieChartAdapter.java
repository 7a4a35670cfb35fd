package com.ralnoro.report.render.view.adapters.graph;

/**
 * Renders a graph of relational data; the chart is made by the graphics PieChartAdapter.
 */
public class PieChartAdapter extends com.ralnoro.graphics.report.adapters.PieChartAdapter
{
}
