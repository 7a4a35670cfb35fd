/*
 * Declares a component that holds ordered child components, each with an optional constraint, plus
 * an optional layout manager that arranges them.
 */
package com.ralnoro.graphics.chart.util.ctk;

import java.util.Enumeration;

public interface VisualizationContainerInterface extends
		VisualizationComponentInterface {
	abstract public VisualizationComponentInterface add(
			VisualizationComponentInterface v);

	abstract public VisualizationComponentInterface add(
			VisualizationComponentInterface v, VisualizationConstraintInterface c);

	abstract public VisualizationComponentInterface remove(
			VisualizationComponentInterface v);

	abstract public void removeAll();

	abstract public VisualizationLayoutManagerInterface getVisualizationLayoutManager();

	abstract public VisualizationLayoutManagerInterface setVisualizationLayoutManager(
			VisualizationLayoutManagerInterface v);

	abstract public Enumeration visualizationComponents();

	abstract public int countVisualizationComponents();

	abstract public VisualizationComponentInterface visualizationComponentAt(
			int i);

	/**
	 * Returns the constraint recorded when v was added, or null if none was given.
	 */
	abstract public VisualizationConstraintInterface getVisualizationConstraint(
			VisualizationComponentInterface v);

	abstract public void doLayout();

	abstract public void transferFocus(VisualizationComponentInterface v);
}
