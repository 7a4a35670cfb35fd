package com.ralnoro.visuals.image;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

public class TransparencyFilter extends RGBImageFilter {
	protected int _color;
	/**
	* Creates a TransparencyFilter.
	*
	* @param color the color whose pixels will be made fully transparent
	*/
	public TransparencyFilter(Color color) {
		// Alpha is dropped so that only the RGB parts are compared.
		_color = new Color(color.getRGB()).getRGB();
		_color = _color & 0x00FFFFFF;
		canFilterIndexColorModel = true;
	}
	/**
	@param x the x coordinate of the pixel
	@param y the y coordinate of the pixel
	@param rgb the rgb color value
	@return the filtered rgb color value
	*/
	public synchronized int filterRGB(int x, int y, int rgb) {
		if ((rgb & 0x00FFFFFF) == _color) {
			return (rgb & 0x00FFFFFF);
		}
		return rgb;
	}
}
