package com.ralnoro.graphics.components.kpichart;

import com.ralnoro.graphics.components.DataModel;

/**
 * The settings of a chart part, kept as properties; listeners hear of each change.
 */
public abstract class KPIChartDataModel extends DataModel {


}
