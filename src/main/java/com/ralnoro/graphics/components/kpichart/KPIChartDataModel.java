package com.ralnoro.graphics.components.kpichart;

import com.ralnoro.graphics.components.DataModel;

/**
 * The data of a KPI chart: the variables of each of its roles.
 */
public abstract class KPIChartDataModel extends DataModel {


}
