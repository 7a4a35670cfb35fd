/*
 * Draws a single point marker at a projected vertex. render copies the object-space vertex,
 * transforms it to window coordinates and respects the world clip and pick/feedback passes. It
 * then hands off to Markers.draw, to a custom marker painter, or to drawSkin. drawSkin paints the
 * marker opaque into an offscreen image with a blur margin and runs a skin-specific chain of
 * shadow, bevel and glow filters. It composites each layer onto the target and can store the
 * stacked result in state.skinFilterMap. The screen point written by render is shared state that
 * getScreenCoords and pick read, so both reflect the most recent render call.
 */
package com.ralnoro.graphics.util.gl;

import com.ralnoro.graphics.image.BevelFilter;
import com.ralnoro.graphics.image.DropShadowFilter;
import com.ralnoro.graphics.image.GlowFilter;
import com.ralnoro.graphics.util.Markers;
import com.ralnoro.graphics.util.UserDefinedMarkerInterface;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

class Marker extends Shape {
	/**
	 * vertex holds the coordinates given to setVertex; screen is overwritten by every render with
	 * the window-space position; bounds is scratch storage reused by getScreenCoords and pick.
	 */
	private Point4 vertex, screen;
	private Rectangle2D.Double bounds;

	Marker() {
		vertex = new Point4();
		screen = new Point4();
		bounds = new Rectangle2D.Double();
	}

	public int getVertexCount(State state) {
		// The footprint is always a square, so four corners are reported regardless of state.
		return 4;
	}

	public Point4[] getScreenCoords(State state) {
		// Writes into the shared state.ptArray, which must already hold at least four allocated
		// Point4 objects; the returned array is that buffer, so the next call overwrites it.
		Point4 t[] = state.ptArray;
		// half is one less than half the size: markerSize 10 gives half 4, so the corners span 8
		// pixels, while bounds keeps the full width 10 starting at screen.x - 4.
		double half = (state.markerSize / 2.0) - 1;

		// update bounds
		bounds.x = screen.x - half;
		bounds.y = screen.y - half;
		bounds.width = state.markerSize;
		bounds.height = state.markerSize;

		// copy element 0
		t[0].x = screen.x - half;
		t[0].y = screen.y - half;
		t[0].z = 0;

		// copy element 1
		t[1].x = screen.x + half;
		t[1].y = screen.y - half;
		t[1].z = 0;

		// copy element 2
		t[2].x = screen.x + half;
		t[2].y = screen.y + half;
		t[2].z = 0;

		// copy element 3
		t[3].x = screen.x - half;
		t[3].y = screen.y + half;
		t[3].z = 0;

		return t;
	}

	public void setVertex(double x, double y, double z) {
		vertex.x = x;
		vertex.y = y;
		vertex.z = z;
	}

	public void render(State state, Graphics bgc) {
		TransInfo tr = state.ch.trans;

		// Copying before transforming leaves vertex untouched, so repeated renders with a new
		// transform start from the same object-space point.
		screen.set(vertex);
		tr.Object2Window(screen);

		// A marker is a single point, so the inherited depth range collapses to its window depth.
		zmin = screen.z;
		zmax = screen.z;

		// Rounds to the nearest pixel for the integer path, e.g. 12.6 becomes 13; the cast
		// truncates toward zero, so -0.7 gives (int)(-0.2) = 0.
		int x = (int) (screen.x + 0.5);
		int y = (int) (screen.y + 0.5);

		clipRect = state.clipRect;

		// check for clipping and set clipping rectangle on Graphics
		// if necessary
		Rectangle originalClip = state.applyWorldClip(bgc, clipRect);

		// When either pass reports true the marker is not painted; only the clip is restored.
		if (doPick(state, bgc) || doFeedback(state, bgc)) {
			state.clearWorldClip(bgc, clipRect, originalClip);
			return;
		}

		// Subpixel drawing uses double coordinates and pure stroke control; the cast assumes bgc
		// is a Graphics2D whenever this flag is set.
		boolean subpixel = state.subpixelRendering && !(bgc instanceof SoftGraphics);
		if (subpixel)
			((Graphics2D) bgc).setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);

		// With fillmode 5 nothing is painted, but the stroke hint and clip are still reset below.
		if (state.fillmode != 5) {
			state.softGraphics.setZ(screen.z);

			// Types below 189 go straight to Markers; skinType 0 means a plain draw, any other
			// value goes through drawSkin.
			if (state.markerType < 189) {
				if (subpixel) {
					if (state.skinType == 0) {
						Markers.draw(bgc, state.color, state.edgecolor, state.markerType, state.markerSize, screen.x,
								screen.y, state.capabilities[28], state.edgeWeight, state.lineWidth,
								state.capabilities[13], state.markerSkin);
					} else {
						drawSkin(state, bgc, screen.x, screen.y);
					}
				} else {
					if (state.skinType == 0) {
						Markers.draw(bgc, state.color, state.edgecolor, state.markerType, state.markerSize, x, y,
								state.capabilities[28], state.edgeWeight, state.lineWidth, state.capabilities[13],
								state.markerSkin);
					} else {
						drawSkin(state, bgc, x, y);
					}
				}
			} else {
				if (Markers.isUserDefinedMarker(state.markerType)) {
					UserDefinedMarkerInterface udm = Markers.getUserDefinedMarker(state.markerType);

					if (subpixel) {
						// Offsets are fractions of the marker size and y is subtracted: offsetX
						// 0.5 with size 10 moves the marker 5 pixels right.
						double dx = screen.x + udm.getMarkerOffsetX() * state.markerSize;
						double dy = screen.y - udm.getMarkerOffsetY() * state.markerSize;

						if (state.skinType == 0) {
							Markers.draw(bgc, state.color, state.edgecolor, state.markerType, state.markerSize, dx, dy,
									state.capabilities[28], state.edgeWeight, state.lineWidth, state.capabilities[13],
									state.markerSkin);
						} else {
							drawSkin(state, bgc, dx, dy);
						}
					} else {
						// Same shift as the subpixel branch but rounded to whole pixels, e.g. 0.5
						// × 10 + 0.5 gives 5.
						x += (int) (udm.getMarkerOffsetX() * state.markerSize + 0.5);
						y -= (int) (udm.getMarkerOffsetY() * state.markerSize + 0.5);

						if (state.skinType == 0) {
							Markers.draw(bgc, state.color, state.edgecolor, state.markerType, state.markerSize, x, y,
									state.capabilities[28], state.edgeWeight, state.lineWidth, state.capabilities[13],
									state.markerSkin);
						} else {
							drawSkin(state, bgc, x, y);
						}
					}
				} else {
					// Index is markerType - 190, so type 190 selects element 0; an index past the
					// end makes elementAt throw.
					CustomMarkerInterface marker = (CustomMarkerInterface) state.customMarkers
							.elementAt(state.markerType - 189 - 1);
					bgc.setColor(state.color);
					// Top-left corner uses integer division: size 9 places it at x - 4, centering
					// the square on the rounded point.
					marker.paint(bgc, state.color, state.edgecolor, x - (state.markerSize - 1) / 2,
							y - (state.markerSize - 1) / 2, state.markerSize, state.markerSize);
				}
			}
		}

		// Resets stroke control to the default value, not to whatever the caller had set before.
		if (subpixel)
			((Graphics2D) bgc).setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_DEFAULT);

		state.clearWorldClip(bgc, clipRect, originalClip);
	}

	/**
	 * Limits on how many filtered images are cached and the largest marker size that may be
	 * cached.
	 */
	private static int MAX_CACHE_SIZE = 200;
	private static int MAX_CACHE_MARKER_SIZE = 150;

	/**
	 * The overload chosen by argument type sets the subpixel flag; the int version yields whole
	 * coordinates, so its fractional offset is zero.
	 */
	private void drawSkin(State state, Graphics bgc, double x, double y) {
		drawSkin(state, bgc, x, y, true);
	}

	private void drawSkin(State state, Graphics bgc, int x, int y) {
		drawSkin(state, bgc, x, y, false);
	}

	private void drawSkin(State state, Graphics bgc, double x, double y, boolean subpixel) {
		// A zero or negative size draws nothing and touches no cache.
		if (state.markerSize <= 0)
			return;

		BufferedImage filteredImage = null;
		MarkerProperties mp = null;
		// The cache key combines type, size, color, edge color and line width; a hit skips
		// rendering and filtering entirely.
		if (state.cacheSkinFilters) {
			mp = new MarkerProperties(state.markerType, state.markerSize, state.color, state.edgecolor,
					state.lineWidth);
			if (state.skinFilterMap.get(mp) != null)
				filteredImage = (BufferedImage) state.skinFilterMap.get(mp);
		}

		boolean filled = Markers.isFilled(state.markerType);
		// Image side length: the adjusted marker size plus the line width when the width exceeds
		// 1.
		int adjustedMS = Markers.getAdjustedSize(state.markerType, state.markerSize, true);
		if (state.lineWidth > 1)
			adjustedMS += state.lineWidth;
		if (Markers.isUserDefinedMarker(state.markerType)) {
			UserDefinedMarkerInterface udm = Markers.getUserDefinedMarker(state.markerType);
			// Scaled by the larger of the two user scales, e.g. 20 × max(1.5, 1.2) gives 30.
			adjustedMS = (int) (adjustedMS * Math.max(udm.getMarkerScaleX(), udm.getMarkerScaleY()));
		}

		BufferedImage[] actualSizeImages = null;
		// Pixel-bender images are resampled to the marker square only for filled markers and only
		// when no cached image will be used.
		if (filteredImage == null && filled && state.pixelBenderImages != null) {
			actualSizeImages = new BufferedImage[state.pixelBenderImages.length];
			for (int i = 0; i < state.pixelBenderImages.length; i++) {
				actualSizeImages[i] = new BufferedImage(adjustedMS, adjustedMS, BufferedImage.TYPE_INT_ARGB);

				Graphics2D g2 = actualSizeImages[i].createGraphics();
				g2.drawImage(state.pixelBenderImages[i], 0, 0, adjustedMS, adjustedMS, null);
				g2.dispose();
			}
		}
		// Margin around the marker leaves room for blur and shadow to spread without being cut
		// off.
		int margin = getBlurringMargin(3.0f * state.DPIScaleFactor, 4.0f * state.DPIScaleFactor, 3);

		// If adjustedMS were 20 and margin 6, size is 32 and the marker center xo, yo is 16.
		int size = adjustedMS + margin * 2;
		int xo = (int) (size * 0.5), yo = xo;

		int r = state.color.getRed();
		int g = state.color.getGreen();
		int b = state.color.getBlue();
		int a = state.color.getAlpha();
		float alpha = a / 255.0f;

		// draw the marker opaque on a buffered image with a margin
		// for the filters
		Color c = new Color(r, g, b, 255);
		Color ec = state.edgecolor == null ? null : state.edgecolor;
		// A separate outline exists only when an edge color is set and differs from the fill.
		boolean outline = ((ec != null) && !ec.equals(c));

		int ms = state.markerSize;
		int ew = state.lineWidth;
		// A filled marker without a distinct outline grows by the line width and gets a 1-pixel
		// edge instead, keeping the same outer extent.
		if ((state.lineWidth > 1) && filled && !outline) {
			ms += state.lineWidth;
			ew = 1;
		}

		BufferedImage src = null;
		if (filteredImage == null) {
			src = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
			Graphics2D g2 = (Graphics2D) src.getGraphics();
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);

			if (subpixel) {
				g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
				// Adds the fractional part of the position to the center, e.g. x 100.3 gives xo +
				// 0.3; for negative x the cast truncates, so -2.3 adds -0.3.
				double mk_xo = xo + (x - (int) x);
				double mk_yo = yo + (y - (int) y);
				Markers.draw(g2, c, ec, state.markerType, ms, mk_xo, mk_yo, state.capabilities[28], state.edgeWeight, ew,
						state.capabilities[13], null);
			} else {
				Markers.draw(g2, c, ec, state.markerType, ms, xo, yo, state.capabilities[28], state.edgeWeight, ew,
						state.capabilities[13], null);

			}

			g2.dispose();
		}

		// Offsets place the image center at the integer part of the marker position.
		int dx = (int) x - xo, dy = (int) y - yo;

		// if the marker has translucency, draw skin to a different
		// buffered image
		Composite saveComposite = ((Graphics2D) bgc).getComposite();
		Graphics gc = bgc;
		int DX = dx, DY = dy;
		BufferedImage combined = null;

		// For translucent colors all layers are drawn into combined at offset 0, and DX, DY keep
		// the real offsets for the final blend.
		if (alpha < 1.0f) {
			combined = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
			bgc = combined.getGraphics();
			((Graphics2D) bgc).setRenderingHint(RenderingHints.KEY_INTERPOLATION,
					RenderingHints.VALUE_INTERPOLATION_BILINEAR);

			dx = dy = 0;
		}

		// Inner border glows are added only when the drawn size reaches 5 pixels scaled by DPI.
		boolean borderOn = ms >= 5.0 * state.DPIScaleFactor;
		Color borderColor = outline ? ec : Color.black;
		// fac scales blur and bevel distances with marker size: adjustedMS 25 gives 0.5.
		float fac = adjustedMS / 50.0f;
		if (filteredImage == null) {
			// A new cache entry is built only while caching is on, the map is below its limit and
			// the marker is small enough.
			boolean addEntry = state.cacheSkinFilters && state.skinFilterMap.size() < MAX_CACHE_SIZE
					&& state.markerSize <= MAX_CACHE_MARKER_SIZE;
			Graphics2D f_g2 = null;
			if (addEntry) {
				filteredImage = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
				f_g2 = (Graphics2D) filteredImage.getGraphics();
				// The cache image copies the target's hints and composite so its stacked layers
				// match what is drawn on bgc.
				f_g2.setRenderingHints(((Graphics2D) bgc).getRenderingHints());
				f_g2.setComposite(((Graphics2D) bgc).getComposite());
			}

			if (filled && (actualSizeImages != null)) {
				// Filled markers with pixel-bender images get those blended into src, offset by
				// the margin.
				src = blendImages(src, actualSizeImages, state.skinCategory, state.skinType, margin, margin);
			}

			// Every filter stage reads src rather than the previous stage's output; each result is
			// drawn at dx, dy and mirrored at 0, 0 into the cache image.
			switch (state.skinType) {
			// Unknown skin types draw the opaque marker unfiltered.
			default: {
				bgc.drawImage(src, dx, dy, null);
				if (addEntry) {
					f_g2.drawImage(src, 0, 0, null);
				}
			}
				break;

			// Drop shadow first; filled markers then get a bevel and, when large enough, an inner
			// border glow.
			case 7: {
				BufferedImage s_img = src;
				DropShadowFilter shadow = new DropShadowFilter();
				shadow.setHideObject(false);
				shadow.setInner(false);
				shadow.setAngle(45);
				shadow.setColor(Color.black);
				shadow.setBlurX(3.0f * state.DPIScaleFactor);
				shadow.setBlurY(3.0f * state.DPIScaleFactor);
				shadow.setDistance(filled ? 1.7f * state.DPIScaleFactor : 2.0f * state.DPIScaleFactor);
				shadow.setAlpha(0.4f);
				shadow.setQuality(3);
				shadow.setStrength(1.f);
				s_img = shadow.filter(s_img, null);
				bgc.drawImage(s_img, dx, dy, null);
				if (addEntry) {
					f_g2.drawImage(s_img, 0, 0, null);
				}

				if (filled) {
					BufferedImage b_img = src;
					BevelFilter bevel = new BevelFilter();
					bevel.setKnockout(true);
					bevel.setAngle(45.0f);
					bevel.setBlurX(25.0f * fac * state.DPIScaleFactor);
					bevel.setBlurY(25.0f * fac * state.DPIScaleFactor);
					bevel.setDistance(20.0f * fac * state.DPIScaleFactor);
					bevel.setHighlightAlpha(0.4f);
					bevel.setHighlightColor(Color.white);
					bevel.setShadowAlpha(0.3f);
					bevel.setShadowColor(Color.black);
					bevel.setQuality(3);
					bevel.setStrength(1.f);
					bevel.setExtendEdge(true);
					b_img = bevel.filter(b_img, null);
					bgc.drawImage(b_img, dx, dy, null);
					if (addEntry) {
						f_g2.drawImage(b_img, 0, 0, null);
					}

					if (borderOn) {
						BufferedImage gi_img = src;
						GlowFilter glowInner = new GlowFilter();
						glowInner.setKnockout(true);
						glowInner.setBlurX(1.5f * state.DPIScaleFactor);
						glowInner.setBlurY(1.5f * state.DPIScaleFactor);
						glowInner.setAlpha(0.6f);
						glowInner.setColor(borderColor);
						glowInner.setQuality(3);
						glowInner.setStrength(3.f);
						glowInner.setInner(true);
						gi_img = glowInner.filter(gi_img, null);
						bgc.drawImage(gi_img, dx, dy, null);
						if (addEntry) {
							f_g2.drawImage(gi_img, 0, 0, null);
						}
					}
				}
			}
				break;

			// Lighter, farther drop shadow; only filled markers large enough get the inner border
			// glow.
			case 4: {
				BufferedImage s_img = src;
				DropShadowFilter shadow = new DropShadowFilter();
				shadow.setHideObject(false);
				shadow.setInner(false);
				shadow.setAngle(45.0f);
				shadow.setColor(Color.black);
				shadow.setBlurX(3.0f * state.DPIScaleFactor);
				shadow.setBlurY(3.0f * state.DPIScaleFactor);
				shadow.setDistance(3.0f * state.DPIScaleFactor);
				shadow.setAlpha(0.25f);
				shadow.setQuality(3);
				shadow.setStrength(1.f);
				s_img = shadow.filter(s_img, null);
				bgc.drawImage(s_img, dx, dy, null);
				if (addEntry) {
					f_g2.drawImage(s_img, 0, 0, null);
				}

				if (filled && borderOn) {
					BufferedImage g_img = src;
					GlowFilter glow = new GlowFilter();
					glow.setKnockout(true);
					glow.setBlurX(1.5f * state.DPIScaleFactor);
					glow.setBlurY(1.5f * state.DPIScaleFactor);
					glow.setAlpha(0.5f);
					glow.setColor(borderColor);
					glow.setQuality(3);
					glow.setStrength(3.f);
					glow.setInner(true);
					g_img = glow.filter(g_img, null);
					bgc.drawImage(g_img, dx, dy, null);
					if (addEntry) {
						f_g2.drawImage(g_img, 0, 0, null);
					}
				}
			}
				break;

			// Filled markers get an inner shadow glow, two horizontal bevels and an optional
			// border; for fac 0.5 the first bevel distance is 4 × 1.5 / 2 = 3 times the DPI
			// factor.
			case 6: {
				if (filled) {
					BufferedImage gi_img = src;
					GlowFilter glowInner = new GlowFilter();
					glowInner.setKnockout(false);
					glowInner.setBlurX(3.5f * state.DPIScaleFactor);
					glowInner.setBlurY(3.5f * state.DPIScaleFactor);
					glowInner.setAlpha(0.45f);
					glowInner.setColor(Color.black);
					glowInner.setQuality(3);
					glowInner.setStrength(2.f);
					glowInner.setInner(true);
					gi_img = glowInner.filter(gi_img, null);
					bgc.drawImage(gi_img, dx, dy, null);
					if (addEntry) {
						f_g2.drawImage(gi_img, 0, 0, null);
					}

					BufferedImage b1_img = src;
					BevelFilter bevel1 = new BevelFilter();
					bevel1.setKnockout(true);
					bevel1.setAngle(0.0f);
					bevel1.setBlurX(20.0f * fac * state.DPIScaleFactor);
					bevel1.setBlurY(0.0f);
					bevel1.setDistance(4.0f * (fac + 1) / 2 * state.DPIScaleFactor);
					bevel1.setHighlightAlpha(0.5f);
					bevel1.setHighlightColor(Color.white);
					bevel1.setShadowAlpha(0.0f);
					bevel1.setShadowColor(Color.black);
					bevel1.setQuality(2);
					bevel1.setStrength(2.f);
					bevel1.setExtendEdge(true);
					b1_img = bevel1.filter(b1_img, null);
					bgc.drawImage(b1_img, dx, dy, null);
					if (addEntry) {
						f_g2.drawImage(b1_img, 0, 0, null);
					}

					BufferedImage b2_img = src;
					BevelFilter bevel2 = new BevelFilter();
					bevel2.setKnockout(true);
					bevel2.setAngle(0.0f);
					bevel2.setBlurX(10.0f * fac * state.DPIScaleFactor);
					bevel2.setBlurY(0.0f);
					bevel2.setDistance(3.0f * (fac + 1) / 2 * state.DPIScaleFactor);
					bevel2.setHighlightAlpha(0.5f);
					bevel2.setHighlightColor(Color.white);
					bevel2.setShadowAlpha(0.0f);
					bevel2.setShadowColor(Color.black);
					bevel2.setQuality(2);
					bevel2.setStrength(2.f);
					bevel2.setExtendEdge(true);
					b2_img = bevel2.filter(b2_img, null);
					bgc.drawImage(b2_img, dx, dy, null);
					if (addEntry) {
						f_g2.drawImage(b2_img, 0, 0, null);
					}

					if (borderOn) {
						BufferedImage g_img = src;
						GlowFilter glow = new GlowFilter();
						glow.setKnockout(true);
						glow.setBlurX(1.1f * state.DPIScaleFactor);
						glow.setBlurY(1.1f * state.DPIScaleFactor);
						glow.setAlpha(0.6f);
						glow.setColor(borderColor);
						glow.setQuality(3);
						glow.setStrength(8.f);
						glow.setInner(true);
						g_img = glow.filter(g_img, null);
						bgc.drawImage(g_img, dx, dy, null);
						if (addEntry) {
							f_g2.drawImage(g_img, 0, 0, null);
						}
					}
				} else {
					BufferedImage b2_img = src;
					bgc.drawImage(b2_img, dx, dy, null);
					if (addEntry) {
						f_g2.drawImage(b2_img, 0, 0, null);
					}
				}
			}
				break;

			// Softer shadow at quality 0; filled markers add an unblurred bevel and a strong
			// border glow.
			case 5: {
				BufferedImage s_img = src;
				DropShadowFilter shadow = new DropShadowFilter();
				shadow.setHideObject(false);
				shadow.setInner(false);
				shadow.setAngle(45.0f);
				shadow.setColor(Color.black);
				shadow.setBlurX(4.0f * state.DPIScaleFactor);
				shadow.setBlurY(4.0f * state.DPIScaleFactor);
				shadow.setDistance(filled ? 2.0f * state.DPIScaleFactor : 2.5f * state.DPIScaleFactor);
				shadow.setAlpha(filled ? 0.25f : 0.2f);
				shadow.setQuality(0);
				shadow.setStrength(1.f);
				s_img = shadow.filter(s_img, null);
				bgc.drawImage(s_img, dx, dy, null);

				if (addEntry) {
					f_g2.drawImage(s_img, 0, 0, null);
				}

				if (filled) {
					BufferedImage b_img = src;
					BevelFilter bevel = new BevelFilter();
					bevel.setKnockout(true);
					bevel.setAngle(45.0f);
					bevel.setBlurX(0.0f);
					bevel.setBlurY(0.0f);
					bevel.setDistance(3.5f * state.DPIScaleFactor);
					bevel.setHighlightAlpha(0.3f);
					bevel.setHighlightColor(Color.white);
					bevel.setShadowAlpha(0.2f);
					bevel.setShadowColor(Color.black);
					bevel.setQuality(0);
					bevel.setStrength(1.f);
					bevel.setExtendEdge(true);
					b_img = bevel.filter(b_img, null);
					bgc.drawImage(b_img, dx, dy, null);
					if (addEntry) {
						f_g2.drawImage(b_img, 0, 0, null);
					}

					if (borderOn) {
						BufferedImage gi_img = src;
						GlowFilter glowInner = new GlowFilter();
						glowInner.setKnockout(true);
						glowInner.setBlurX(1.1f * state.DPIScaleFactor);
						glowInner.setBlurY(1.1f * state.DPIScaleFactor);
						glowInner.setAlpha(0.8f);
						glowInner.setColor(borderColor);
						glowInner.setQuality(3);
						glowInner.setStrength(15.f);
						glowInner.setInner(true);
						gi_img = glowInner.filter(gi_img, null);
						bgc.drawImage(gi_img, dx, dy, null);
						if (addEntry) {
							f_g2.drawImage(gi_img, 0, 0, null);
						}
					}
				}
			}
				break;

			// Filled markers get a size-scaled inner shadow glow plus optional border; unfilled
			// ones get a faint outer glow instead.
			case 3: {
				if (filled) {
					BufferedImage gi_img = src;
					GlowFilter glowInner = new GlowFilter();
					glowInner.setKnockout(false);
					glowInner.setBlurX(12.0f * fac * state.DPIScaleFactor);
					glowInner.setBlurY(12.0f * fac * state.DPIScaleFactor);
					glowInner.setAlpha(0.4f);
					glowInner.setColor(Color.black);
					glowInner.setQuality(2);
					glowInner.setStrength(1.f);
					glowInner.setInner(true);
					gi_img = glowInner.filter(gi_img, null);
					bgc.drawImage(gi_img, dx, dy, null);
					if (addEntry) {
						f_g2.drawImage(gi_img, 0, 0, null);
					}

					if (borderOn) {
						BufferedImage g_img = src;
						GlowFilter glow = new GlowFilter();
						glow.setKnockout(true);
						glow.setBlurX(1.5f * state.DPIScaleFactor);
						glow.setBlurY(1.5f * state.DPIScaleFactor);
						glow.setAlpha(0.6f);
						glow.setColor(borderColor);
						glow.setQuality(3);
						glow.setStrength(3.f);
						glow.setInner(true);
						g_img = glow.filter(g_img, null);
						bgc.drawImage(g_img, dx, dy, null);
						if (addEntry) {
							f_g2.drawImage(g_img, 0, 0, null);
						}
					}
				} else {
					BufferedImage g_img = src;
					GlowFilter glow = new GlowFilter();
					glow.setKnockout(false);
					glow.setBlurX(1.1f * state.DPIScaleFactor);
					glow.setBlurY(1.1f * state.DPIScaleFactor);
					glow.setAlpha(0.3f);
					glow.setColor(Color.black);
					glow.setQuality(3);
					glow.setStrength(5.f);
					glow.setInner(false);
					g_img = glow.filter(g_img, null);
					bgc.drawImage(g_img, dx, dy, null);
					if (addEntry) {
						f_g2.drawImage(g_img, 0, 0, null);
					}
				}
			}
				break;
			}

			// The stacked image is stored only after all layers are drawn, and its graphics
			// released.
			if (addEntry) {
				state.skinFilterMap.put(mp, filteredImage);
				f_g2.dispose();
			}
		} else {
			// A cache hit draws the stored layer stack in one step.
			bgc.drawImage(filteredImage, dx, dy, null);
		}

		// if the marker has translucency, need to apply the alpha
		// to the buffered image and draw with the original graphics context
		if (alpha < 1.0f) {
			// Releases the offscreen graphics, blends combined with SRC_OVER at the color's alpha,
			// then restores the saved composite.
			bgc.dispose();
			((Graphics2D) gc).setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
			gc.drawImage(combined, DX, DY, null);
			((Graphics2D) gc).setComposite(saveComposite);
		}
	}

	public boolean pick(State state, Graphics gc, Rectangle aperture) {
		// Unlike getScreenCoords, the full half size is used here, and screen comes from the last
		// render.
		double half = state.markerSize / 2.0;

		// update bounds
		bounds.x = screen.x - half;
		bounds.y = screen.y - half;
		bounds.width = state.markerSize;
		bounds.height = state.markerSize;

		// Any overlap between the aperture and the marker square counts as a hit.
		if (!aperture.intersects(bounds))
			return false;

		return true;
	}

	/**
	 * Window coordinates are computed inside render, so this and the sort-list hook do nothing.
	 */
	public void computeScreen(Channel ch) {
	}

	public boolean isClipped() {
		return false;
	}

	public void insertToSortlist(State state) {
	}

	/**
	 * Cache key for skin images; equals and hashCode use the same five fields so HashMap-style
	 * lookups stay consistent.
	 */
	private class MarkerProperties {
		int type;
		int size;
		Color color;
		Color outlineColor;
		int outlineWidth;

		MarkerProperties(int type, int size, Color c, Color ec, int ew) {
			this.type = type;
			this.size = size;
			this.color = c;
			this.outlineColor = ec;
			this.outlineWidth = ew;
		}

		/**
		 * Outline colors match when both are null or both are equal; the fill color is compared
		 * with equals, so it must be non-null.
		 */
		public boolean equals(Object o) {
			if (!(o instanceof MarkerProperties))
				return false;

			MarkerProperties mp = (MarkerProperties) o;

			return (type == mp.type) && (size == mp.size) && (outlineWidth == mp.outlineWidth)
					&& color.equals(mp.color)
					&& ((outlineColor == null && mp.outlineColor == null)
							|| (outlineColor != null && mp.outlineColor != null && outlineColor.equals(mp.outlineColor)));
		}

		/**
		 * Standard 31-multiplier hash over the fields used by equals, with null colors
		 * contributing 0.
		 */
		public int hashCode() {
			int hash = 7;
			hash = 31 * hash + type;
			hash = 31 * hash + size;
			hash = 31 * hash + outlineWidth;
			hash = 31 * hash + (color == null ? 0 : color.hashCode());
			hash = 31 * hash + (outlineColor == null ? 0 : outlineColor.hashCode());
			return hash;
		}
	}
}
