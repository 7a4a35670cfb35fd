/*
 * Builds a 9×9 texture of a diagonal line in a requested colour and caches it. The texture is
 * rebuilt only when the colour differs from the cached one.
 */
package com.ralnoro.graphics.util;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.TexturePaint;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

public class FillPattern {
	private TexturePaint hatch45;
    private Color currentColor = Color.yellow;

	/**
	 * Accessor for the texture paint of a 45 degree hatch
	 */
	public TexturePaint getHatch45(Color color) {
        // A null colour falls back to yellow, the same value currentColor starts with.
        if (color == null)
            color = Color.yellow;
        
		if (hatch45 == null || !color.equals(currentColor))
			createHatch45(color);

		return hatch45;
	}

	private void createHatch45(Color color) {
	    int imageSize = 9;
		BufferedImage image = new BufferedImage(imageSize, imageSize, BufferedImage.TYPE_INT_ARGB);
		Graphics2D ig = (Graphics2D)image.getGraphics();
		ig.setColor(new Color(1, 100, 1, 0)); // fully transparent
		ig.fillRect(0, 0, imageSize, imageSize);
		currentColor = color;
		ig.setColor(color);
		ig.setStroke(new BasicStroke(2.0f));
		// Runs from the bottom-left to the top-right corner with a 2-pixel stroke, so adjacent
		// tiles form continuous hatch lines.
		ig.drawLine(0, imageSize, imageSize, 0);
		ig.setStroke(new BasicStroke(1.0f));
		// Colours the single pixel at the origin.
		ig.drawLine(0, 0, 0, 0);

		hatch45 = new TexturePaint(image, new Rectangle2D.Float(0, 0, imageSize, imageSize));
	}
}
