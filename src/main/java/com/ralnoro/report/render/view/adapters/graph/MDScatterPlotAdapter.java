package com.ralnoro.report.render.view.adapters.graph;

/**
 * Renders a graph of multidimensional data; the chart is made by the graphics OLAPScatterPlotAdapter.
 */
public class MDScatterPlotAdapter extends com.ralnoro.graphics.report.adapters.OLAPScatterPlotAdapter
{
}
