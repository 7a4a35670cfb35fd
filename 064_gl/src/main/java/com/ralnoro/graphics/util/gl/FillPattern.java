package com.ralnoro.graphics.util.gl;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.TexturePaint;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/**
This class is a simple utility used when filling a polygon with a pattern.

 */
public class FillPattern {

	private TexturePaint hatch45;
	private Color currentColor = Color.yellow;

	/**
	 This method returns a TexturePaint object that can be used to fill a polygon in a diagonal line pattern.
	 */	
	public TexturePaint getHatch45(Color color) {

		// A null color falls back to yellow.
		if (color == null) {
			color = Color.yellow;
		}

		// The texture is cached and rebuilt only for the first call or when the color changes.
		if ((hatch45 == null) || (!color.equals(currentColor))) {

			createHatch45(color);
		}

		return hatch45;
	}

	private void createHatch45(Color color) {

		// Create a simple pattern that will draw a diagonal line on the face of the polygon.
		int imageSize = 7;
		// The tile is 7 by 7 ARGB pixels, and TexturePaint repeats it over the filled area.
		BufferedImage image = new BufferedImage(imageSize, imageSize, BufferedImage.TYPE_INT_ARGB);     
		Graphics2D ig = (Graphics2D) image.getGraphics();

		// The alpha of 0 makes the background of the tile transparent, so only the diagonal line
		// shows.
		ig.setColor(new Color(1, 100, 1, 0)); 
		ig.fillRect(0, 0, imageSize, imageSize);
		currentColor = color;
		ig.setColor(color);     
		// The line runs from bottom-left to top-right, so adjacent tiles join into continuous
		// 45-degree stripes.
		ig.drawLine(0,imageSize-1,imageSize-1,0);

		hatch45 = new TexturePaint(image, new Rectangle2D.Float(0, 0, imageSize, imageSize));
	}

}
