package com.ralnoro.report.render.view.adapters.graph;

/**
 * Renders a graph of relational data; the chart is made by the graphics TileChartAdapter.
 */
public class TileChartAdapter extends com.ralnoro.graphics.report.adapters.TileChartAdapter
{
}
