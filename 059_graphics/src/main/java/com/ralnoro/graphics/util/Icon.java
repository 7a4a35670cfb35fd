package com.ralnoro.graphics.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

/**
 * An Icon is a generic image class that can be used to
 * draw a small picture of any kind of object.  Extending
 * classes implement the Initialize method based on the 
 * object that is actually being drawn
 */
public abstract class Icon
{
	//The internal Image that is being drawn
	protected Image img = null;
	//The width of the icon
	protected int width = -1;
	//The height of the icon
	protected int height = -1;

	/**
	 * Default Constructor.
	 */
	public Icon()
	{
		// A size of -1 marks an icon not yet set up; subclasses must set width and height before
		// MakeImage, since createImage needs positive sizes.
		img = null;
		width = -1;
		height = -1;
	}

	/**
	 * This must be implemented by extending classes to actually
	 * initialize the icon.
	 * @param component Component passed in to call method on.
	 * @param dc Background color for the icon.
	 * @param tableEntiresOffset Color value to be replaced by the background color.
	 * @return True if successful, false otherwise.
	 */
	public abstract boolean Initialize(Component component, Color dc, int tableEntiresOffset);

	/**
	 * This function implements part of the icon initialization.
	 * It draws the image block by block using the current width and height.
	 * @param component Component passed in to call method on.
	 * @param dc Background color for the icon.
	 * @param tableEntiresOffset Color value to be replaced by the background color.
	 * @param sizes[] Array of sizes of each block in the image
	 * @param colors[] Array of colors of each block in the image
	 * @return True if successful, false otherwise.
	 */
	protected boolean MakeImage(Component component, Color dc, int tableEntiresOffset, int sizes[], int colors[])
	{
		int x = 0;
		int y = 0;
		Graphics g = null;

		// Returns false without drawing if any needed argument is null; dc may be null to keep all
		// table colors.
		if (component != null && sizes != null && colors != null) {

			//Create the image
			img = component.createImage(width, height);
			if (img == null) {
				return false;
			}
			if ((g = img.getGraphics()) == null) {
				return false;
			}

			//Draw the color table to the icon
			for (int irec = 0; irec < colors.length; irec++) {

				//If a background color was specified, replace the current color in question if it exists
				if (dc != null && tableEntiresOffset == colors[irec]) {
					g.setColor(dc);
				}
				else {
					// The int is read as 0xRRGGBB with alpha dropped, so transparency cannot be
					// encoded.
					g.setColor(new Color(colors[irec]));
				}
				for(int i = 0; i < sizes[irec]; i++) {
					// Wraps to the next row once x passes the last column; runs longer than the
					// icon's area just draw outside it.
					if (x > width - 1) {
						x = 0;
						y++;
					}
					g.drawLine(x, y, x, y);
					x++;
				}
			}

			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Gets the width of the icon.
	 * @return The width of the icon.
	 */
	public int getWidth()
	{ 
		return width;
	}

	/**
	 * Gets the height of the icon.
	 * @return The height of the icon.
	 */
	public int getHeight()
	{
		return height;
	}

	/**
	 * Draws the internal image onto a graphics object at a specified offset.
	 * @param io ImageObserver to draw the icon to.
	 * @param g Graphics object to draw to.
	 * @param xOffset X-offset to draw the icon at.
	 * @param yOffset Y-offset to draw the icon at.
	 */
	public void DrawIcon(ImageObserver io, Graphics g, int xOffset, int yOffset)
	{
		// img may still be null if initialization failed; drawImage then draws nothing.
		if (io!= null && g != null) {
			g.drawImage(img, xOffset, yOffset, io);
		}
	}
}
