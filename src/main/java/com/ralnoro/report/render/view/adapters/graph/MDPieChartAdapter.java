package com.ralnoro.report.render.view.adapters.graph;

/**
 * Renders a graph of multidimensional data; the chart is made by the graphics OLAPPieChartAdapter.
 */
public class MDPieChartAdapter extends com.ralnoro.graphics.report.adapters.OLAPPieChartAdapter
{
}
