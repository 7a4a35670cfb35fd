/*
 * Draws an axis-aligned rectangle from two world-space corners, either through AWT Graphics calls
 * or by planting pixels into the software raster held by state.ch. setCorners stores the corners.
 * computeScreen copies the current edge color, fill mode and texture settings from the channel
 * state, transforms both corners to window space, and derives the integer bbox and the clip flag.
 * render, pick and getScreenCoords all read that bbox, so computeScreen must run after setCorners
 * and before any of them. In software mode, the fill, texture, shadow and outline steps plant in
 * that order, so each later step lands on top of the earlier ones.
 */
package com.ralnoro.graphics.util.jxd;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.PixelGrabber;

class J3Rectangle extends Shape {

	/**
	 * Index 0 and 1 are the two opposite corners; screen holds their window-space copies produced
	 * by computeScreen.
	 */
	private Point4[] world = new Point4[2];
	private Point4[] screen = new Point4[2];

	/**
	 * Copied from the channel state in computeScreen, so later state changes do not reach this
	 * shape until it is recomputed.
	 */
	private int fillmode;
	private boolean gradientFill;
	private ColorGradient colorGradient = null;
	private java.awt.Color edgeColor;

	/**
	 * Null unless TEXTURE_2D was enabled at the last computeScreen; the mode and style are read
	 * only when this is non-null.
	 */
	private java.awt.Image texImage;
	private int texEnvMode;
	private int texEnvStyle;

	public J3Rectangle() {
		super();
		world[0] = new Point4();
		world[1] = new Point4();
		screen[0] = new Point4();
		screen[1] = new Point4();
	}

	public int getVertexCount(State state) {
		return 4;
	}

	/**
	 * Returns the transformed first corner, not a midpoint.
	 */
	public Point4 getScreenCenter() {
		return screen[0];
	}

	/**
	 * Writes into the state's shared ptArray rather than allocating, giving top-left, top-right,
	 * bottom-right, bottom-left with z 0; the right and bottom edges use x + width and y + height.
	 */
	public Point4[] getScreenCoords(State state) {
		Point4[] t = state.ptArray;
		t[0].x = bbox.x;
		t[0].y = bbox.y;
		t[0].z = 0.0d;
		t[1].x = bbox.x + bbox.width;
		t[1].y = bbox.y;
		t[1].z = 0.0d;
		t[2].x = bbox.x + bbox.width;
		t[2].y = bbox.y + bbox.height;
		t[2].z = 0.0d;
		t[3].x = bbox.x;
		t[3].y = bbox.y + bbox.height;
		t[3].z = 0.0d;
		return t;
	}

	public final void render(State state, Graphics bgc) {
		// A depth-clipped shape returns before the world clip is applied, so nothing needs
		// restoring.
		if (clip) {
			return;
		}

		Rectangle originalClip = state.applyWorldClip(bgc, clipRect);
		// The early returns for pick and feedback also call clearWorldClip, so the world clip
		// applied just above does not stay on bgc in those paths.
		if (doPick(state, bgc)) {
			state.clearWorldClip(bgc, clipRect, originalClip);
			return;
		}

		if (doFeedback(state, bgc)) {
			state.clearWorldClip(bgc, clipRect, originalClip);
			return;
		}

		if (state.isSoftwareRender()) {
			softwareRender(state, bgc);
		} else {
			awtRender(state, bgc);
		}

		state.clearWorldClip(bgc, clipRect, originalClip);
	}
	
    /**
     * AWT path; it ignores gradients, textures and shadows, which only the software path plants.
     */
    private void awtRender(State state, Graphics bgc) {
        switch (fillmode) {
            case JXD.FILL_STYLE_LINE:
                // currently there is only one line edge...but if there was more we could force
                // the draw for an 'open path'
            	bgc.setColor(color);
                bgc.drawRect(bbox.x, bbox.y, bbox.width, bbox.height);
                break;
            case JXD.FILL_STYLE_OUTLINE:
                bgc.setColor(color);
                // The fill uses the shape color and the edge is drawn over it in edgeColor.
                bgc.fillRect(bbox.x, bbox.y, bbox.width, bbox.height);
                bgc.setColor(edgeColor);
                bgc.drawRect(bbox.x, bbox.y, bbox.width, bbox.height);
                break;
            case JXD.FILL_STYLE_EMPTY:
                // nothing is drawn for an empty fill
                break;
            default:
                bgc.setColor(color);
                bgc.fillRect(bbox.x, bbox.y, bbox.width, bbox.height);
                // what about texture? Does it render incorrectly without a software raster?
                break;
        }
    }

    // TODO, consider the case of gradient + texture together....
    // typically gradient = color = color edge, only the software render renders a gradient 
	private void softwareRender(State state, Graphics bgc) {
		// Outline mode adds the edge last so it sits over the fill, texture and shadow.
		switch (fillmode) {
            case JXD.FILL_STYLE_LINE:
                drawOutline(state, bgc, color);
                break;
            case JXD.FILL_STYLE_OUTLINE:
                drawFill(state, bgc);
                drawTexture(state, bgc);
                drawShadow(state, bgc);
                drawOutline(state, bgc, edgeColor);
                break;
            case JXD.FILL_STYLE_EMPTY:
                break;
            default:
                drawFill(state, bgc);
                drawTexture(state, bgc);
                drawShadow(state, bgc);
                break;
        }
    }

	/**
	 * Plants a black shadow in two bands, one below the rectangle and one to its right, with alpha
	 * fading from 0.8 toward 0.01 away from the shape.
	 */
	private void drawShadow(State state, Graphics bgc) {
		if (shadowEnabled) {
			float aInitial = 0.8f;
			float aEnd = 0.01f;

			int width = bbox.width;
			int height = shadowOffsetY;
			// Per-row alpha step: with shadowOffsetY 4, alpha goes 0.8, 0.6025, 0.405, 0.2075.
			float aInc = (float) (aEnd - aInitial) / height;
			float a = aInitial;

			for (int yy = 0; yy < height; yy++) {
				// Each row grows one pixel longer until it reaches the offset: with offsetX 3 and
				// width 10, row lengths are 7, 8, 9, 10.
				int extra = yy > shadowOffsetX ? shadowOffsetX : yy;

				for (int xx = 0; xx < (width - shadowOffsetX + extra); xx++) {
					state.ch.plant(bbox.x + shadowOffsetX + xx, bbox.y + bbox.height + yy, 0.0, a, 0.0f, 0.0f, 0.0f);
				}
				a += aInc;
			}

			// Right band: shadowOffsetX columns starting shadowOffsetY below the top, each longer
			// by one up to offsetY - 1 extra; with offsetY 4 and height 10, lengths are 7, 8, 9.
			width = shadowOffsetX;
			height = bbox.height;
			aInc = (float) (aEnd - aInitial) / width;
			a = aInitial;
			for (int xx = 0; xx < width; xx++) {
				int extra = (xx > shadowOffsetY - 1 ? shadowOffsetY - 1 : xx);

				for (int yy = 0; yy < height - shadowOffsetY + 1 + extra; yy++) {
					state.ch.plant(bbox.x + bbox.width + xx, bbox.y + shadowOffsetY + yy, 0.0, a, 0.0f, 0.0f, 0.0f);
				}

				a += aInc;
			}
		}
	}
    
    // TODO, include a gradient also if texture rendering scenario
	private void drawFill(State state, Graphics bgc) {
		// When a texture is set in a mode other than MODULATE, no base fill is planted and the
		// texture alone covers the box.
		if (null == texImage
				|| texEnvMode == JXD.MODULATE) {
			float r, g, b, a;
			float r1, g1, b1, a1;
			float r2, g2, b2, a2;
			float factor;

			if (gradientFill) {
				r1 = colorGradient.color1.getRed() / 255f;
				g1 = colorGradient.color1.getGreen() / 255f;
				b1 = colorGradient.color1.getBlue() / 255f;
				a1 = colorGradient.alpha1;
				r2 = colorGradient.color2.getRed() / 255f;
				g2 = colorGradient.color2.getGreen() / 255f;
				b2 = colorGradient.color2.getBlue() / 255f;
				a2 = colorGradient.alpha2;

				switch (colorGradient.direction) {
					case JXD.GRADIENT_TOP_TO_BOTTOM:
					default: {
						// Java's view of color gradient is from top to bottom:
						for (int yy = bbox.y; yy < bbox.y + bbox.height; yy++) {
							// Rows are blended by their offset over the full height: with height 4
							// the factors are 0, 0.25, 0.5 and 0.75.
							factor = (float) (yy - bbox.y) / (float) bbox.height;
							r = r1 + factor * (r2 - r1);
							g = g1 + factor * (g2 - g1);
							b = b1 + factor * (b2 - b1);
							a = a1 + factor * (a2 - a1);
							for (int xx = bbox.x; xx < bbox.x + bbox.width; xx++) {
								state.ch.plant(xx, yy, 0.0, a, r, g, b);
							}
						}
						break;
					}
					case JXD.GRADIENT_LEFT_TO_RIGHT: {
						for (int xx = bbox.x; xx < bbox.x + bbox.width; xx++) {
							factor = (float) (xx - bbox.x) / (float) bbox.width;
							r = r1 + factor * (r2 - r1);
							g = g1 + factor * (g2 - g1);
							b = b1 + factor * (b2 - b1);
							a = a1 + factor * (a2 - a1);
							for (int yy = bbox.y; yy < bbox.y + bbox.height; yy++) {
								state.ch.plant(xx, yy, 0.0, a, r, g, b);
							}
						}
						break;
					}
					case JXD.GRADIENT_DIAGONAL_UP: {
						break;
					}
					case JXD.GRADIENT_DIAGONAL_DOWN: {
						break;
					}
				}
			} else { // just do a fill color
				r = (float) color.getRed() / 255f;
				g = (float) color.getGreen() / 255f;
				b = (float) color.getBlue() / 255f;
				a = alpha;
				int argb = color.getRGB();
				for (int yy = bbox.y; yy < bbox.y + bbox.height; yy++) {
					for (int xx = bbox.x; xx < bbox.x + bbox.width; xx++) {
						// With BLEND on, the fill goes through the alpha-aware plant; otherwise
						// the packed ARGB from the color is planted directly.
						if (state.capabilities[JXD.BLEND]) {
							state.ch.plant(xx, yy, 0.0, a, r, g, b);
						} else {
							state.ch.plant(xx, yy, 0.0, argb);
						}
					}
				}
			}
		}
	}

    private void drawOutline(State state, Graphics bgc, java.awt.Color color) {
        // Corners are inclusive pixel positions, hence the -1; the fifth entry repeats the start
        // to close the loop.
        int[] x = {bbox.x,   bbox.x + bbox.width - 1, bbox.x + bbox.width-1, bbox.x,  bbox.x};
        int[] y = {bbox.y,   bbox.y,                bbox.y + bbox.height-1, bbox.y + bbox.height-1,   bbox.y};
        // (x[0], y[0]), (x[1], y[1]), (x[2], y[2]), (x[3], y[3]) ... (x[0], y[0]) closure
        for (int i = 0; i<5;i++) {
            int nextI = (i+1) % 5;
            ScanConvert.bresenhamLine(state, state.lineWidth, x[i], y[i], color, 1, x[nextI], y[nextI], color, 1); 
        }
        
    }

	private void drawTexture(State state, Graphics bgc) {
		if (null != texImage) {
			// Sizes are read through the raster's component as image observer.
			int texImageHeight = texImage.getHeight(state.ch.component);
			int texImageWidth = texImage.getWidth(state.ch.component);

			// Texture planting is switched on for these plants and switched off again at the end.
			state.ch.setTexturePlant(true);
			int[] texPixels;
			PixelGrabber pg;
			if (texEnvStyle == JXD.TILE) {
				// scale the texImage to bbox.width and tile it upwards from the bottom row
				int height = (int) (((double) bbox.width * (double) texImageHeight) / (double) texImageWidth);
				java.awt.Image tex = texImage.getScaledInstance(bbox.width, height, java.awt.Image.SCALE_FAST);
				texImageWidth = bbox.width;
				texImageHeight = height;

				texPixels =  state.getTempPixelBuffer(bbox.width * height);
				pg = new PixelGrabber(tex, 0, 0, texImageWidth, texImageHeight, texPixels, 0, texImageWidth);
				try {
					pg.grabPixels();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				// With box height 60 and tile height 25, there are 3 tiles, placed from the bottom
				// row upward.
				int verticalTileCount = (int) Math.ceil((double) bbox.height / (double) texImageHeight);
				int startRow = bbox.y + bbox.height - 1;
				for (int ii = 0; ii < verticalTileCount; ii++) {
					// The last tile is clipped at the top: there, startRow - bbox.y is 9, so only
					// 10 rows copy, taken from the texture's bottom.
					int rowsToCopy = startRow - bbox.y >= texImageHeight ? texImageHeight : (startRow - bbox.y + 1);
					for (int yr = 0; yr < rowsToCopy; yr++) {
						for (int xc = 0; xc < texImageWidth; xc++) {
							int argb = texPixels[xc + ((texImageHeight-1)-yr) * texImageWidth];
							if (texEnvMode == JXD.MODULATE) {
								// MODULATE plants the texel's RGB with the shape's alpha rather
								// than the texel's own alpha byte.
								float a = alpha;
								float r = ((argb >> 16) & 0xff) / 255f;
								float g = ((argb >> 8) & 0xff) / 255f;
								float b = (argb & 0xff) / 255f;
								state.ch.plant(bbox.x + xc, startRow - yr, 0.0, a, r, g, b);
							} else {
								state.ch.plant(bbox.x + xc, startRow - yr, 0.0, argb);
							}
						}
					}

					startRow -= texImageHeight;
				}
			} else {
				// Default is JXD.FIT, (Scale the texImage by resizing it if necessary,
				// and then paint the new texImage only once)
				java.awt.Image tex = texImage.getScaledInstance(bbox.width, bbox.height, java.awt.Image.SCALE_FAST);
				// FIT scales the texture to exactly the box size and plants it row by row from the
				// top.
				texPixels =  state.getTempPixelBuffer(bbox.width * bbox.height);
				pg = new PixelGrabber(tex, 0, 0, bbox.width, bbox.height, texPixels, 0, bbox.width);
				try {
					pg.grabPixels();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				for (int ii = 0; ii < bbox.height; ii++) {
					for (int xx = 0; xx < bbox.width; xx++) {
						int argb = texPixels[xx + (bbox.width) * ii];
						if (texEnvMode == JXD.MODULATE) {
							float a = alpha;
							float r = ((argb >> 16) & 0xff) / 255f;
							float g = ((argb >> 8) & 0xff) / 255f;
							float b = (argb & 0xff) / 255f;
							state.ch.plant(bbox.x + xx, bbox.y  + ii, 0.0, a, r, g, b);
						} else {
							state.ch.plant(bbox.x + xx, bbox.y + ii, 0.0, argb);
						}
					}
				}
			}
			state.ch.setTexturePlant(false);
		}
	}

	public void setCorners(double x1, double y1, double x2, double y2) {
		world[0].x = x1;
		world[0].y = y1;
		world[0].z = 0.0;
		world[1].x = x2;
		world[1].y = y2;
		world[1].z = 0.0;
	}

	public void setColorGradient(ColorGradient gradient) {
		// Null turns gradient fill off but keeps the old object for reuse.
		gradientFill = (gradient == null) ? false : true;
		if (gradient == null) {
			return;
		}

		if (colorGradient == null) {
			colorGradient = new ColorGradient();
		}
		// Field values are copied into this shape's own instance, so later edits to the argument's
		// fields do not change it.
		colorGradient.color1 = gradient.color1;
		colorGradient.alpha1 = gradient.alpha1;
		colorGradient.color2 = gradient.color2;
		colorGradient.alpha2 = gradient.alpha2;
		colorGradient.direction = gradient.direction;
	}

	public void computeScreen(Channel ch) {
		super.computeScreen(ch);
		name = ch.state.currentName;

		edgeColor = ch.state.edgecolor;
		fillmode = ch.state.fillmode;

		// Cleared first so a texture from an earlier frame is not reused after TEXTURE_2D is
		// disabled.
		texImage = null;
		if (ch.state.capabilities[JXD.TEXTURE_2D]) {
			texImage = ch.state.texImage;
			texEnvMode = ch.state.texEnvMode;
			texEnvStyle = ch.state.texEnvStyle;
		}

		screen[0].set(world[0]);
		ch.trans.Object2Window(screen[0]);
		screen[1].set(world[1]);
		ch.trans.Object2Window(screen[1]);

		zmin = Math.min(screen[0].z, screen[1].z);
		zmax = Math.max(screen[0].z, screen[1].z);

		// Adds 0.5 then truncates toward zero: 3.6 gives 4 and 10.7 gives 10, but -0.7 gives 0.
		int xmin = (int) (Math.min(screen[0].x, screen[1].x) + 0.5);
		int xmax = (int) (Math.max(screen[0].x, screen[1].x) + 0.5);
		int ymin = (int) (Math.min(screen[0].y, screen[1].y) + 0.5);
		int ymax = (int) (Math.max(screen[0].y, screen[1].y) + 0.5);
		// Width and height count both end pixels: x from 4 to 10 gives width 7.
		bbox.setBounds(xmin, ymin, xmax - xmin + 1, ymax - ymin + 1);

		// The shape is clipped when either corner's depth falls outside 0 to 1.
		clip = zmin < 0.0 || zmax > 1.0;
	}

	public boolean pick(State state, Graphics gc, Rectangle aperture) {
		if (clip)
			return false;

		// Uses the state's scratch rectangle; a hit means the aperture overlaps the bbox after the
		// world clip.
		Rectangle bounds = state.rt1;
		bounds.setBounds(bbox.x, bbox.y, bbox.width, bbox.height);
		Rectangle clipped = state.ApplyClip(clipRect, bounds);
		return (aperture.intersects(clipped));
	}

}
