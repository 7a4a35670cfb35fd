package com.ralnoro.graphics.components.piechart;

import com.ralnoro.graphics.components.LegendModel;

/**
 * The look of the subgroup legend of a pie chart.
 */
public class PieChartSubgroupModel extends LegendModel {


}
