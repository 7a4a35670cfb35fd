package com.ralnoro.report.render.view.adapters.graph;

/**
 * Renders a graph of multidimensional data; the chart is made by the graphics OLAPTileChartAdapter.
 */
public class MDTileChartAdapter extends com.ralnoro.graphics.report.adapters.OLAPTileChartAdapter
{
}
