package com.ralnoro.report.render.view.adapters.graph;

/**
 * Renders a graph of multidimensional data; the chart is made by the graphics OLAPLineChartAdapter.
 */
public class MDLineChartAdapter extends com.ralnoro.graphics.report.adapters.OLAPLineChartAdapter
{
}
