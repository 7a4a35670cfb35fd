package com.klg.jclass.chart;

/** The label manager a chart makes (by name) when first asked for one. */
public class JCDefaultChartLabelManager extends JCChartLabelManager {
}
