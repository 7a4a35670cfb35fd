/*
 * Base layout manager that is bound to at most one container at a time and lays out nothing until
 * a subclass overrides layoutContainer.
 */
package com.ralnoro.graphics.chart.util.ctk;

public abstract class VisualizationLayoutManager implements
		VisualizationLayoutManagerInterface {
	protected VisualizationContainerInterface vContainer;

	protected final Object CONTAINER_LOCK = new Object();

	/**
	 * Binds when unbound, unbinds on null, returns the same container when v matches, and throws
	 * when v differs from a bound container.
	 */
	public VisualizationContainerInterface setVisualizationContainer(
			VisualizationContainerInterface v) throws Exception {
		synchronized (CONTAINER_LOCK) {
			if (vContainer != null && v == null)
				vContainer = null;
			else if (vContainer == null && v != null) {
				vContainer = v;
			} else if (vContainer != v) {
				throw new Exception(
						"Unable to set VisualizationContainer to " + v);
			}
			return vContainer;
		}
	}

	public VisualizationContainerInterface getVisualizationContainer() {
		return vContainer;
	}

	public void layoutContainer() {
	}
}
