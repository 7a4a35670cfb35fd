package com.ralnoro.graphics.components.piechart;

import com.ralnoro.graphics.components.LegendModel;

/**
 * The settings of a chart part, kept as properties; listeners hear of each change.
 */
public class PieChartSubgroupModel extends LegendModel {


}
