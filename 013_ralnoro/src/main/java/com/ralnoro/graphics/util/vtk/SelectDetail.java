/*
 * Abstract hook whose subclasses implement a no-argument, no-result computeDetails step.
 */
package com.ralnoro.graphics.util.vtk;

public abstract class SelectDetail {
	public abstract void computeDetails();
}
