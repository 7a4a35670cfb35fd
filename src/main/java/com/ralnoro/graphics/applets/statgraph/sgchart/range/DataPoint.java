package com.ralnoro.graphics.applets.statgraph.sgchart.range;

/**
 * One value to be tested against a DataRange: a ContinuousPoint holds a number, a DiscretePoint
 * any object (usually the formatted text).
 */
public abstract class DataPoint {
}
