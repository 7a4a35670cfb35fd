package com.ralnoro.graphics.util.gl;

/**
 * Draw an image into the off-screen image backing the plot.
 **/
class BillBoardImage extends RasterShape
{
	/**
	 * Static, so every instance shares the last State.waitImage assigned by any constructor.
	 */
	private static java.awt.Image waitImage = null;

	BillBoardImage(State st, java.awt.Image im, double x, double y, double z, int aWidth, int aHeight, java.awt.Color bgc)
	{
		image = im;
		// This class uses the width and height to size the pixel grab below.
		width = aWidth;			// works for either text or image
		height = aHeight;
		waitImage = State.waitImage;
		backgroundColor = bgc;
		init(x, y, z);
	}

	public void render(State st, java.awt.Graphics bgc)
	{
		// Clipped or imageless billboards draw nothing, and no world clip is applied for them.
		if (clip)
			return;
		if (image == null)
			return;

		java.awt.Rectangle originalClip = st.applyWorldClip(bgc, clipRect);

		// Picking and feedback return before drawing, after calling clearWorldClip for
		// originalClip.
		if (doPick(st, bgc) || doFeedback(st, bgc)) {
			st.clearWorldClip(bgc, clipRect, originalClip);
			return;
		}


		// Adding 0.5 before truncating rounds non-negative screen coordinates to the nearest
		// pixel.
		int x = (int)(screen.x + 0.5);
		int y = (int)(screen.y + 0.5);

		Channel ch = st.ch;
		double[] newInfo = computeAlignmentInfo(st, bgc, x, y);
		int xo = (int)newInfo[0];
		int yo = (int)newInfo[1];

		if(st.isSoftwareRender())
		{
			// For software rendering, grab the pixels from the image
			// and add them to the off-screen Raster object.
			int[] pixels = st.getTempPixelBuffer(width*height);
			java.awt.image.PixelGrabber pg = new java.awt.image.PixelGrabber(image,0,0,width,height,pixels,0,width);
			try
			{
				if(pg.grabPixels())
				for(int iy = 0; iy<height; ++iy)
				{
					float alpha = (float)iy/(float)height;
					for(int ix = 0; ix<width; ++ix)
					{
						int argb = pixels[ix+iy*width];
						// Each 8-bit ARGB channel is scaled to 0..1, e.g. alpha 0x80 gives about
						// 0.502.
						alpha = ((argb>>24)&0xFF)/255f;
						float red = ((argb>>16)&0xFF)/255f;
						float green = ((argb>>8)&0xFF)/255f;
						float blue = (argb&0xFF)/255f;
						// Pixels are planted at depth 0.0, offset by the alignment origin.
						st.ch.plant(xo+ix, yo+iy, 0.0, alpha, red, green, blue);
					}
				}
			}
			catch(InterruptedException e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			// draw the image right in the underlying AWT graphics
			if (backgroundColor != null)
			{
				// If drawImage reports the image is not ready, the wait image is drawn in its
				// place.
				if(!bgc.drawImage(image, xo, yo, backgroundColor, null))
					if(waitImage != null)
						bgc.drawImage(waitImage, xo, yo, null);
			}
			else
			{
				if(!bgc.drawImage(image, xo, yo, null))
					if(waitImage != null)
						bgc.drawImage(waitImage, xo, yo, null);
			}
		}

		st.clearWorldClip(bgc, clipRect, originalClip);
	}

	/**
	 * set of coordinates for the last drawn image
	 **/
	double lastXo=-1;
	double lastYo=-1;
}
