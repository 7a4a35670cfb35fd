package com.ralnoro.graphics.util.gl;

/**
 * internal data of a color gradient
 **/
class ColorGradient
{
	public java.awt.Color color1;
	public java.awt.Color color2;
	public float alpha1;
	public float alpha2;
	/**
	 * Holds the two end colors, their alphas and a direction code.
	 */
	public int direction;
}
