/*
 * Declares a bounding box as a 2D double array, plus get and set access to a transform object.
 */
package com.ralnoro.graphics.util.ods.visual;

public interface IVIZGeometry
{
	double[][] GetBoundingBox();
	Object GetTransformObject(Object transformObject);
	boolean SetTransformObject(Object transformObject);
}
