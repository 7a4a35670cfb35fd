/*
 * Adds no members; implementers need only what TransformStrategyInterface declares.
 */
package com.ralnoro.graphics.chart.util.ctk.vtk;

public interface ColorTransformStrategyInterface extends TransformStrategyInterface
{
}
