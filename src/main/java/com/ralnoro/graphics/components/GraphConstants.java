package com.ralnoro.graphics.components;

/**
 * Constants shared by the chart components.
 */
public interface GraphConstants {

    /** A classification variable's values keep the order they come in. */
    int SORT_NONE = 10400;

    /** An analysis variable's values are summed per category. */
    int STATISTIC_SUM = 10300;
}
