/*
 * Measures and draws multi-line, optionally rotated text through Java2D, using TextLayout metrics
 * when needsTextLayout is set and AWT FontMetrics otherwise. The computeAlignmentInfo overloads
 * fill a shared info array with alignment offsets, line metrics, per-line centering and the
 * axis-aligned box of the rotated block. getScreenCoords, pick, getBBox, render and softwareRender
 * all read that array. Pixel metrics become world units by mapping a one-pixel step back through
 * the channel transform. The alignment code and render reuse s.affineTransform, which init
 * creates, and per-call scratch points and buffers come from State.
 */
package com.ralnoro.graphics.util.jxd;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.Map;
import java.util.Vector;

class RasterTextJava2 extends RasterText {

	private static final String dummy = "d";
	private static AffineTransform identity = new AffineTransform();
	private double angle;
	/**
	 * Stays true in this class, so every measuring and drawing path takes the TextLayout branch.
	 */
	private boolean needsTextLayout = true;
	private Map fontAttributes = null;
	private static Toolkit defaultToolkit = Toolkit.getDefaultToolkit();

	/**
	 * Prefers the object's own font attributes and falls back to the state's font when none is
	 * set, so drawMultiLineText has attributes to build layouts from.
	 */
	public void init(State s) {
		s.affineTransform = new AffineTransform();
		if(font != null)
			fontAttributes = font.getAttributes();
		else
			fontAttributes = s.font.getAttributes();
	}

	public void setAngle(int angle) {
		// Stored in radians; for example, 90 becomes π/2, which is one of the exact values that
		// computeAlignmentInfo checks before it swaps the alignments.
		this.angle = angle * Math.PI / 180;
	}

	public void setFont(Font f) {
		super.setFont(f);
		fontAttributes = f.getAttributes();
	}

	public Point4[] getScreenCoords(State s) {
		Point4[] r = s.ptArray;

		// info[28] and info[29] are the minimum x and y of the rotated box, so the variable named
		// right actually holds its left edge.
		double[] info = computeAlignmentInfo(s, s.ch.getBackbufferGC(), (int) screen.x, (int) screen.y);
		double right = info[28];
		double top = info[29];
		double width = info[2];
		double height = info[3];

		// The result is the shared s.ptArray, overwritten on every call, which gives the four
		// corners of the screen-aligned box that encloses the rotated text.
		r[0].set(right, top, screen.z, 1);
		r[1].set(right, top + height, screen.z, 1);
		r[2].set(right + width, top + height, screen.z, 1);
		r[3].set(right + width, top, screen.z, 1);
		return r;
	}

	public boolean pick(State s, Graphics bgc, Rectangle aperture) {
		double[] info = computeAlignmentInfo(s, bgc, (int) screen.x, (int) screen.y);
		Rectangle bounds = s.rt1;
		// Rounds the box to whole pixels by adding 0.5 before truncating, clips it, then reports a
		// hit on any overlap with the aperture.
		bounds.setBounds((int)(info[28] + 0.5), (int)(info[29] + 0.5), (int)(info[2] + 0.5), (int)(info[3] + 0.5));

		Rectangle clippedBounds = s.ApplyClip(clipRect, bounds);
		return aperture.intersects(clippedBounds);
	}

	void getBBox(String string, double x, double y, double z, int angle, Bbox bbox, State s, Graphics gc) {
		Point4 ll = s.pt1;
		Point4 origin = s.pt2;
		Point4 delta = s.pt3;
		ll.set(x, y, z, 1.0);
		TransInfo trfo = s.ch.trans;
		// Alignment is measured in window pixels, so the anchor is mapped to window space first
		// and the four box corners are mapped back to object space afterwards.
		trfo.Object2Window2(ll);
		Vector lines = makeMultiLine(string, new Vector());
		// The angle is in degrees here and is converted to radians, unlike the stored angle field.
		double[] info = computeAlignmentInfo(s, gc, lines, s.font, s.halign, s.valign, angle * Math.PI / 180, ll.x, ll.y);

		Point4 ur = s.pt4;
		Point4 corner = s.pt5;
		origin.set(info[28], info[29], ll.z, 1);
		delta.set(info[28] + info[2], info[29], ll.z, 1);
		ur.set(info[28] + info[2], info[29] + info[3], ll.z, 1);
		corner.set(info[28], info[29] + info[3], ll.z, 1);
		trfo.Window2Object(origin);
		trfo.Window2Object(delta);
		trfo.Window2Object(ur);
		trfo.Window2Object(corner);

		bbox.makeEmpty();
		bbox.union(origin);
		bbox.union(delta);
		bbox.union(ur);
		bbox.union(corner);
	}

	/**
	 * Direction 0 steps one pixel right and any other value steps one pixel up (y minus 1, with
	 * window y growing downward), and both ends are mapped to object space; the gap between them
	 * is the world size of one pixel.
	 */
	private static void getWorldPixelCorners(TransInfo trfo, Point4 ll, Point4 ur, int direction){
		ll.set(0, 0, 0, 1);
		trfo.Object2Window2(ll);
		if (direction == 0) ur.set(ll.x + 1, ll.y, ll.z, 1);
		else ur.set(ll.x, ll.y - 1, ll.z, 1);
		trfo.Window2Object(ll);
		trfo.Window2Object(ur);
	}

	static double getWorldPixelWidth(State s){
		// Overwrites s.pt1 and s.pt2, so callers must not keep values in those scratch points
		// across this call.
		Point4 ll = s.pt1;
		Point4 ur = s.pt2;
		getWorldPixelCorners(s.ch.trans, ll, ur, 0);
		ur.sub(ll);
		return ur.length();
	}

	static double getWorldPixelHeight(State s){
		Point4 ll = s.pt1;
		Point4 ur = s.pt2;
		getWorldPixelCorners(s.ch.trans, ll, ur, 1);
		ur.sub(ll);
		return ur.length();
	}

	static FontRenderContext getFontRenderContext(State s, Graphics2D gc){
		Object antialiasValue;
		if (s.capabilities[14])
			antialiasValue = RenderingHints.VALUE_TEXT_ANTIALIAS_ON;
		else
			antialiasValue = RenderingHints.VALUE_TEXT_ANTIALIAS_OFF;
		// Setting the hint on a live Graphics2D makes its render context match what drawing will
		// use; with no context a fresh one with an identity transform and no fractional metrics is
		// built.
		if (gc != null) {
			gc.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, antialiasValue);
			return gc.getFontRenderContext();
		}
		return new FontRenderContext(identity, antialiasValue == RenderingHints.VALUE_TEXT_ANTIALIAS_ON, (boolean)false);
	}

	double getWidth(State s, Graphics gc, Font font, String string) {
		double w = 0.0;
		FontRenderContext frc = getFontRenderContext(s, (Graphics2D)gc);
		// Returns the widest line in pixels, scaled by the world width of one pixel.
		Vector list = makeMultiLine(string, stringVector);
		w = computeWidths(list, null, font, frc);
		return w * getWorldPixelWidth(s);
	}

	double getAscent(State s, Graphics gc, Font font){
		double pixel = getWorldPixelHeight(s);
		double ascent;
		if (needsTextLayout) {
			FontRenderContext frc = getFontRenderContext(s, (Graphics2D) gc);
			// Metrics come from a one-character sample string, so they depend only on the font and
			// not on the text being shown.
			ascent = new TextLayout(dummy, font.getAttributes(), frc).getAscent();
		} else {
			FontMetrics fm = defaultToolkit.getFontMetrics(font);
			ascent = fm.getAscent();
		}
		return ascent * pixel;
	}

	double getDescent(State s, Graphics gc, Font font){
		double pixel = getWorldPixelHeight(s);
		double descent;
		if (needsTextLayout) {
			FontRenderContext frc = getFontRenderContext(s, (Graphics2D) gc);
			descent = new TextLayout(dummy, font.getAttributes(), frc).getDescent();
		} else {
			FontMetrics fm = defaultToolkit.getFontMetrics(font);
			descent = fm.getDescent();
		}
		return descent * pixel;
	}

	double getHeight(State s, Graphics gc, Font font) {
		double h;

		if (needsTextLayout) {
			FontRenderContext frc = getFontRenderContext(s, (Graphics2D) gc);
			TextLayout tl = new TextLayout(dummy, font.getAttributes(), frc);
			h = tl.getDescent() + tl.getAscent() + tl.getLeading();
		} else {
			FontMetrics fm = defaultToolkit.getFontMetrics(font);
			h = fm.getHeight();
		}

		double pixel = getWorldPixelHeight(s);
		return h * pixel;
	}

	double getHeight(State s, Graphics gc, Font font, String string) {
		double h;

		if (needsTextLayout) {
			FontRenderContext frc = getFontRenderContext(s, (Graphics2D) gc);
			TextLayout tl = new TextLayout(dummy, font.getAttributes(), frc);
			h = tl.getDescent() + tl.getAscent() + tl.getLeading();
		} else {
			FontMetrics fm = defaultToolkit.getFontMetrics(font);
			h = fm.getHeight();
		}

		double pixel = getWorldPixelHeight(s);
		// Line height times the line count; a null string counts as one line.
		h *= pixel;

		if (string != null) {
			Vector list = makeMultiLine(string, stringVector);
			h *= list.size();
		}

		return h;
	}

	protected double computeWidths(Vector string, double[] widths, Font font, FontRenderContext frc) {
		double tmpWidth = 0;
		// Starts at the smallest positive double, so an empty vector or one with only empty lines
		// returns that tiny value rather than 0.
		double max = Double.MIN_VALUE;
		int lineCount = string.size();
		for (int i = 0; i < lineCount; i++) {
			String s = (String)string.elementAt(i);
			if (s.length() == 0) {
				tmpWidth = 0;
			} else if (needsTextLayout) {
				TextLayout tl;
				tl = new TextLayout(s, font, frc);
				Rectangle2D bounds = new TextLayout(s, font, frc).getBounds();
				// Adding the left bearing to the ink width measures from the pen origin to the
				// right edge of the ink.
				tmpWidth = (float)bounds.getWidth() + bounds.getMinX();
				int trailingBlankCount = 0;
				for (int j = s.length() - 1; j >= 0; j--) {
					if (s.charAt(j) != ' ')
						break;
					trailingBlankCount++;
				}

				// layout bounds ignore trailing blanks, so measure one blank separately
				if (trailingBlankCount > 0) {
					Rectangle2D bounds1 = new TextLayout("||", font, frc).getBounds();
					Rectangle2D bounds2 = new TextLayout("| |", font, frc).getBounds();
					// The ink width of "| |" minus that of "||" gives one blank; for example, a
					// line ending in two spaces gains twice that width.
					double blankWidth = bounds2.getWidth() - bounds1.getWidth();
					tmpWidth += (float)(blankWidth * trailingBlankCount);
				}
			} else {
				FontMetrics fm = defaultToolkit.getFontMetrics(font);
				tmpWidth = (float)fm.stringWidth(s);
			}
			if (widths != null)
				widths[i] = tmpWidth;
			max = Math.max(max, tmpWidth);
		}
		return max;
	}

	protected double[] computeAlignmentInfo(State s, Graphics gc, double x, double y) {
		FontRenderContext frc = getFontRenderContext(s, (Graphics2D) gc);

		// Per-line widths for this object's own text are computed once and cached in textWidth
		// until that field becomes null again.
		if (textWidth == null) {
			textWidth = new double[textLines];
			maxTextWidth = computeWidths(stringVector, textWidth, font, frc);
		}
		double[] buffer = getInfoBuffer(s, textLines);
		computeAlignmentInfo(s, gc, buffer, textWidth, maxTextWidth, stringVector.size(), frc, font, halign, valign, angle, x, y);
		return buffer;
	}

	protected double[] computeAlignmentInfo(State s, Graphics gc, Vector string, Font font, int halign, int valign, double angle, double x, double y) {
		int lineCount = string.size();
		double[] textWidth = s.tempTextWidth;
		FontRenderContext frc;

		// The state's width scratch only grows, so it may be longer than lineCount; only the first
		// lineCount entries are valid.
		if (textWidth == null || textWidth.length < lineCount) {
			s.tempTextWidth = new double[lineCount];
			textWidth = s.tempTextWidth;
		}

		frc = getFontRenderContext(s, (Graphics2D) gc);

		double maxTextWidth = computeWidths(string, textWidth, font, frc);
		double[] info = getInfoBuffer(s, lineCount);
		computeAlignmentInfo(s, gc, info, textWidth, maxTextWidth, string.size(), frc, font, halign, valign, angle, x, y);
		return info;
	}

	static final int vToH90[] = new int[] { 2, 1, 0, 0 };
	static final int hToV90[] = new int[] { 0, 1, 3 };

	static final int vToH270[] = new int[] { 0, 1, 2, 2 };
	static final int hToV270[] = new int[] { 3, 1, 0 };

	protected void computeAlignmentInfo(State s, Graphics gc, double[] info, double[] widths, double w, int lineCount,
			FontRenderContext frc, Font useFont, int halign, int valign, double angle, double x, double y) {
		float lineHeight;
		double descent;
		double a;
		float h;

		info[0] = 0; //will hold the translation specific to any rotation
		info[1] = 0;

		if (needsTextLayout) {
			TextLayout tl = new TextLayout(dummy, useFont.getAttributes(), frc);
			info[6] = descent = tl.getDescent();
			info[7] = tl.getLeading();
			a = tl.getAscent();
			// Line height is ascent plus descent plus leading; for example, 10, 3 and 1 give 14,
			// so three lines give a block height h of 42.
			h = lineHeight = tl.getDescent() + (float)a + tl.getLeading();
		} else {
			FontMetrics fm = defaultToolkit.getFontMetrics(useFont);
			info[6] = descent = fm.getDescent();
			info[7] = fm.getLeading();
			a = fm.getAscent();
			h = lineHeight = (float) fm.getDescent() + (float) a + fm.getLeading();
		}
		h *= lineCount;

		// at +/- 90 degrees the horizontal alignment acts as vertical alignment and vice versa
		if(angle == Math.PI/2) {
			int vSave = valign;
			valign = hToV90[halign];
			halign = vToH90[vSave];
		} else if (angle == -Math.PI/2 || angle == 3*Math.PI/2) {
			int vSave = valign;
			valign = hToV270[halign];
			halign = vToH270[vSave];
		}

		// info[1] shifts the first baseline; with ascent 10, descent 3, line height 14 and 3
		// lines, top gives 10, middle gives 10 - 21 = -11, and bottom gives -3 - 28 = -31. Value 2
		// and any other value leave the baseline on the anchor.
		switch (valign) {
		    case 0: // top
		    	info[1] = a;
		    	break;
		    case 1: // middle
		    	info[1] = a - (h) / 2.0F;
		    	break;
		    case 3: // bottom
		    	//last line baseline at 0;
		    	info[1] = -descent - lineHeight * (lineCount-1);
		    	break;
		    default:
		    	info[1] = 0;
		}
		 

		// With a block width of 100, center shifts x by -50 and right by -100; any other value
		// keeps the left edge on the anchor.
		switch (halign) {
		    case 1: // center
		    	info[0] = -w / 2;
		    	break;
		    case 2: // right
		    	info[0] = -w;
		    	break;

		    default:
		    	info[0] = 0;
		}

		// unrotated corners of the text block
		info[8] = 0;
		// The corners run from the top of the first line's ascent to h below it, in the same frame
		// as the baseline.
		info[9] = -a;
		info[10] = w;
		info[11] = -a;
		info[12] = w;
		info[13] = -a + h;
		info[14] = 0;
		info[15] = -a + h;

		// The transform order is anchor translation, then rotation, then alignment offset,
		// matching render so that the measured box and the drawn text agree.
		AffineTransform affineTransform = (AffineTransform)s.affineTransform;
		affineTransform.setToIdentity();
		affineTransform.translate(x, y);

		//rotate
		affineTransform.rotate(-angle);

		//transform to render start
		affineTransform.translate(info[0], info[1]);

		// Maps the four corners in place into slots 18 to 25; the minimum and maximum below give
		// the screen-aligned box of the rotated text.
		affineTransform.transform(info, 8, info, 18, 4);	
		double maxx = Math.max(
				Math.max(
						info[18],
						info[20]),
						Math.max(
								info[22],
								info[24]));
		double maxy = Math.max(
				Math.max(
						info[19],
						info[21]),
						Math.max(
								info[23],
								info[25]));
		double minx = Math.min(
				Math.min(
						info[18],
						info[20]),
						Math.min(
								info[22],
								info[24]));

		double miny = Math.min(
				Math.min(
						info[19],
						info[21]),
						Math.min(
								info[23],
								info[25]));

		double width  = maxx - minx;
		double height = maxy - miny;

		//update the info 
		info[2] 			= width;
		info[3] 			= height;
		info[28]		= minx;
		info[29]		= miny;
		info[30] 		= w;
		info[31]		= h;

		for (int i = 0; i < lineCount; i++)
			info[32 + i] = (int)((w - widths[i]) / 2);

		// Truncated to whole pixels, so drawn lines are spaced by the integer part of the line
		// height.
		info[5] = (int)lineHeight;
	}

	protected void softwareRender(State s, Graphics bgc, Color textColor, double[] info) {
		Channel ch = s.ch;
		int[] pixels;
		int[] destPixels;
		int w, h;
		int imageSize = 0;
		w = (int) info[2];
		h = (int) info[3];
		// One extra pixel in each direction keeps the truncated box from cutting off the last row
		// and column.
		w++; h++;
		if (shadowEnabled) {
			w += getShadowAdditionalWidth();
			h += getShadowAdditionalHeight();
		}
		s.reallocScratchInt(w * h);
		pixels = s.scratchInt;
		destPixels = s.scratchInt2;

		Image textBuffer = s.textBuffer;

		if (textBuffer != null)
			imageSize = textBuffer.getWidth(null);
		// The text buffer is square and is only ever replaced by a larger one; a smaller request
		// reuses the existing image.
		if (w > imageSize || h > imageSize) {
			imageSize = Math.max(w, imageSize);
			imageSize = Math.max(h, imageSize);
			s.textBuffer = ch.component.createImage(imageSize, imageSize);
			textBuffer = s.textBuffer;
			width = w;
			height = h;
		}

		if (textBuffer == null) {
			return;
		}

		int left = (int)info[28];
		int top = (int)info[29];
		Graphics2D gt = (Graphics2D)textBuffer.getGraphics();
		setRenderingHints(s, gt);
		gt.setFont(font);

		int vLeft = 0;
		int vTop = 0;
		// A box that starts left of or above the backbuffer copies only its on-screen part, into
		// the matching place in the buffer.
		if (left < 0)
			vLeft = -left;
		if (top < 0)
			vTop = -top;

		s.ch.updateMemoryImage(left + vLeft, top + vTop, w, h);
		// The background under the text is copied into the buffer first, so the anti-aliased edges
		// blend against real pixels before they are planted back.
		gt.drawImage(s.ch.backbuffer[s.ch.currentBuffer], 0 + vLeft, 0 + vTop, w, h, left + vLeft, top + vTop, left + w, top + h, null);

		Point4 screenSaver = s.pt1;
		screenSaver.set(screen);
		// Shifting the anchor by the box's minimum makes render draw into buffer coordinates;
		// screen is restored afterwards because the shadow pass in render overwrites it.
		screen.x -= info[28];
		screen.y -= info[29];
		render(s, gt, textColor, info);
		screen.set(screenSaver);

		grabPixels(textBuffer, w, h, pixels);
		plantPixels(s, pixels, left, top, screen.z, w, h, alpha);
	}

	private void setRenderingHints(State s, Graphics g) {
		Graphics2D bgc = (Graphics2D)g;

		// Set rendering attributes
		if (s.capabilities[14])
			bgc.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		else
			bgc.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
	}

	public void render(State s, Graphics g) {
		setRenderingHints(s, g);
		super.render(s, g);
	}

	public void render(State s, Graphics graphics, Color textColor, double[] info) {
		Graphics2D bgc = (Graphics2D) graphics;
		AffineTransform originalTx = bgc.getTransform();

		AffineTransform xform = (AffineTransform)s.affineTransform;
		// Starts from the graphics' current transform, so the text is placed inside any transform
		// that is already set, and that transform is restored at the end.
		xform.setTransform(originalTx);
		xform.translate(screen.x, screen.y);
		xform.rotate(-angle);
		xform.translate(info[0], info[1]);

		if (backgroundColor != null || backgroundEdgeColor != null) {
			bgc.setTransform(xform);
			int x = 0;
			// The background starts at -info[5] + info[6], which is ascent plus leading above the
			// first baseline, and covers the unrotated block size.
			int y = (int)(-info[5] + info[6] + 0.5);
			int w = (int)(info[30] + 0.5);
			int h = (int)(info[31] + 0.5);

			if (backgroundColor != null) {
				bgc.setColor(backgroundColor);
				bgc.fillRect(x, y, w, h);
			}

			if (backgroundEdgeColor != null) {
				bgc.setColor(backgroundEdgeColor);
				bgc.drawRect(x, y, w, h - 1);
			}
		}

		if (shadowEnabled) {
			float r = ((float)shadowColor.getRed())/255;
			float g = ((float)shadowColor.getGreen())/255;
			float b = ((float)shadowColor.getBlue())/255;

			// Nine shadow passes are drawn with jittered offsets, each with alpha 0.05 times its
			// shade and channels clamped to 1, and they are drawn before the text so the text
			// stays on top.
			for (int i = 0; i < 9; i++) {
				// The screen field is reused here to hold the shadow offset, so after a shadowed
				// render it no longer holds the anchor.
				screen.set(shadowOffsetX, shadowOffsetY, 0, 1);
				screen.x += shadowJitterX[i];
				screen.y += shadowJitterY[i];
				float shade = ((float)shadowShade[i]);
				float clampR = r*shade;
				float clampG = g*shade;
				float clampB = b*shade;
				float clampA = ((float)0.05)*shade;

				if (clampA > 1.0f) clampA = 1.0f;
				if (clampR > 1.0f) clampR = 1.0f;
				if (clampG > 1.0f) clampG = 1.0f;
				if (clampB > 1.0f) clampB = 1.0f;
				Color c = new Color(clampR, clampG, clampB, clampA);

				bgc.setColor(c);

				drawMultiLineText(bgc, xform, info, (int) screen.x, (int) screen.y);
			}
		}

		bgc.setColor(textColor);
		drawMultiLineText(bgc, xform, info, 0, 0);

		bgc.setTransform(originalTx);
	}

	private void drawMultiLineText(Graphics2D bgc, AffineTransform xform, double[] info, int xOffset, int yOffset) {
		float lineOffset = 0;

		// The transform is reset for each line because translate accumulates; lines are drawn
		// bottom-up, each baseline lying info[5] times its index below the first, and empty lines
		// are skipped.
		for (int i = textLines - 1; i >= 0; i--) {
			bgc.setTransform(xform);
			bgc.translate((int)(info[32 + i] + 0.5), 0);

			String thisLine = (String)stringVector.elementAt(i);

			if (thisLine.length() > 0) {
				lineOffset = (float)((info[5] * i + 0.5));

				if (needsTextLayout) {
					TextLayout tl = new TextLayout(thisLine, fontAttributes, bgc.getFontRenderContext());
					tl.draw(bgc, xOffset, lineOffset + yOffset);
				} else {
					bgc.drawString(thisLine, xOffset, lineOffset + yOffset);
				}
			}
		}
	}
}
