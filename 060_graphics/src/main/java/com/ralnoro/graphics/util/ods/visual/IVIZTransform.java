/*
 * Declares Project, which maps three doubles to an array, and UnProject, which maps two ints and
 * dz to an array.
 */
package com.ralnoro.graphics.util.ods.visual;

public interface IVIZTransform
{
	double[] Project(double dx, double dy, double dz);
	double[] UnProject(int ix, int iy, double dz);
}
