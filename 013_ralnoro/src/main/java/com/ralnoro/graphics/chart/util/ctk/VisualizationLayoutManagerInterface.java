/*
 * Declares a layout manager that binds to a container, arranges its children and reports the
 * extents that container uses instead of its own.
 */
package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.Vec3d;

public interface VisualizationLayoutManagerInterface {
	abstract public VisualizationContainerInterface setVisualizationContainer(
			VisualizationContainerInterface v) throws Exception;

	abstract public VisualizationContainerInterface getVisualizationContainer();

	abstract public void layoutContainer();

	abstract public Vec3d getMaximumExtent();

	abstract public Vec3d getPreferredExtent();

	abstract public Vec3d getMinimumExtent();

	abstract public Vec3d getMinimumPartialExtent();
}
