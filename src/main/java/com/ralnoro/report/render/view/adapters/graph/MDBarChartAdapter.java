package com.ralnoro.report.render.view.adapters.graph;

/**
 * Renders a graph of multidimensional data; the chart is made by the graphics OLAPBarChartAdapter.
 */
public class MDBarChartAdapter extends com.ralnoro.graphics.report.adapters.OLAPBarChartAdapter
{
}
