package com.ralnoro.graphics.util.gtk.gl;

/**
 * The base class for classes that implement a marker skin factory.
 */
public abstract class AbstractMarkerSkinFactory
{
	/**
	 * Returns the image for the marker at index.
	 */
	public abstract java.awt.Image getSkinImage(int index);
}
