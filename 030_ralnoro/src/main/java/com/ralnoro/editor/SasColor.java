/*
 * Subclass of Color with an RGB constructor plus shared static colors; the constants are plain
 * Color instances built from RGB triples, not instances of this class.
 */
package com.ralnoro.editor;

import java.awt.Color;

public class SasColor extends java.awt.Color
{
	public SasColor(int r, int g, int b)
	{
		super(r, g, b);
	}
	public static final Color purple = new Color(128,0,128);
	public static final Color navy = new Color(0,0,128);
	public static final Color lightYellow = new Color(0xFF,0xFF,0xC0);
	public static final Color teal = new Color(0,0x80,0x80);
	public static final Color darkGreen = new Color(0, 0x80, 0);
	public static final Color offWhite = new Color(228,228,228);
	public static final Color burgandy = new Color(0x80,0,0);
}
