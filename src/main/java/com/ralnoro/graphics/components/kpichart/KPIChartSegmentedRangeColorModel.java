package com.ralnoro.graphics.components.kpichart;

import com.ralnoro.graphics.components.BeanSupport;

/**
 * The settings of a chart part, kept as properties; listeners hear of each change.
 */
public class KPIChartSegmentedRangeColorModel extends BeanSupport {


}
