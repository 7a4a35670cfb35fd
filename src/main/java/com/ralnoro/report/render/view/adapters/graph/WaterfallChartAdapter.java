package com.ralnoro.report.render.view.adapters.graph;

/**
 * Renders a graph of relational data; the chart is made by the graphics WaterfallChartAdapter.
 */
public class WaterfallChartAdapter extends com.ralnoro.graphics.report.adapters.WaterfallChartAdapter
{
}
