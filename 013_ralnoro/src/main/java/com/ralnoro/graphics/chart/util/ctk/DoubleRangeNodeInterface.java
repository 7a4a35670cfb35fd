/*
 * Range node whose bounds are doubles, each end marked as included or excluded.
 */
package com.ralnoro.graphics.chart.util.ctk;

public interface DoubleRangeNodeInterface extends RangeNodeInterface { 
    public double getStart(); 
    public double getEnd(); 
    public boolean getStartIncluded(); 
    public boolean getEndIncluded(); 
}
