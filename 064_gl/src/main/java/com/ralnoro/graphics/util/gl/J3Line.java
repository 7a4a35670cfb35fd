package com.ralnoro.graphics.util.gl;

import com.ralnoro.graphics.image.DropShadowFilter;
import com.ralnoro.graphics.image.GlowFilter;
import com.ralnoro.graphics.util.Vec3d;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;

class J3Line extends VertexSet implements Cloneable {

	int[] stipplePattern;
	int lineWidth = 1;
	int capStyle = 0;
	int joinStyle = 1;
	Point4 center = new Point4();



	protected void copyInit(Shape s) {
		super.copyInit(s);
		J3Line l = (J3Line) s;
		l.allocScreen();
		l.center = new Point4();
	}

	/**
	 * General line drawing routine.
	 * 
	 * @param state
	 *            The attributes state.
	 * @param bgc
	 *            Graphics context.
	 */
	public void render(State state, Graphics bgc) {
		// Nothing is drawn for clipped shapes, or for non-positive widths when capability 29 is
		// set.
		if (clip || lineWidth <= 0 && state.capabilities[29]) {
			return;
		}

		// The previous clip is saved here and handed back to clearWorldClip after drawing.
		Rectangle originalClip = state.applyWorldClip(bgc, clipRect);
		if (doPick(state, bgc)) {
			state.clearWorldClip(bgc, clipRect, originalClip);
			return;
		}
		if (doFeedback(state, bgc)) {
			state.clearWorldClip(bgc, clipRect, originalClip);
			return;
		}

		if (state.isSoftwareRender()) {
			renderSoftware(state, bgc);
		} else {
			// Skin type 0 draws directly with AWT. Any other value goes through the off-screen
			// image path in drawSkin.
			if (state.skinType == 0) {
				renderAWT(state, bgc);
			} else {
				drawSkin(state, bgc);
			}
		}
		state.clearWorldClip(bgc, clipRect, originalClip);
	}


	public void renderSoftware(State state, Graphics g) {

		if (state.capabilities[30]) {
			double depth = zmax - zmin;
			double width = bbox.width;
			double height = bbox.height;
			double maxDepthSlope = Math.max(Math.abs(depth / width), Math.abs(depth / height));
			state.ch.setMaxDepthSlope(maxDepthSlope);
		}
		renderGeneric(state, g);
	}


	/**
	 * The stipple history is reset once per polyline, so the pattern runs on across vertices
	 * instead of restarting at each one.
	 */
	public void renderGeneric(State state, Graphics g) {

		if (stipplePattern != null) {
			int[] stippleHistory = state.stippleHistory;
			int stippleHistoryIndex = 0;
			int stippleHistoryFraction = 0;
			state.stippleHistory[1] = stippleHistoryFraction;
			stippleHistory[0] = stippleHistoryIndex;

			for (int i = 0; i < vertexCount - 1; i++) {
				stipple(state, g, stipplePattern, state.stippleHistory, dscr[i].x, dscr[i].y, dscr[i].z,
						dscr[i + 1].x, dscr[i + 1].y, dscr[i + 1].z);
			}
		} else {
			for (int i = 0; i < vertexCount - 1; i++) {
				drawSegment(state, g, dscr[i].x, dscr[i].y, dscr[i].z, dscr[i + 1].x, dscr[i + 1].y, dscr[i + 1].z, null);
			}
		}
	}

	// this routine expects to be called in the VertexSet coordinate system, but
	// with no TM

	void drawLine(State state, Graphics g, int lw, Point4 dir, double x0, double y0, double z0,
			Color color1, float alpha1, double x1, double y1, double z1, Color color2, float alpha2) {

		boolean isSoft = state.isSoftwareRender();

		// Adding 0.5 before the int cast rounds non-negative coordinates to the nearest pixel.
		if (lw <= 1) {
			if (isSoft) {
				// bresenham line
				ScanConvert.bresenhamLine(state, lw, (int) (x0 + 0.5), (int) (y0 + 0.5), z0, color1, alpha1, (int) (x1 + 0.5), (int) (y1 + 0.5), z1, color2, alpha2);
			} else {
				g.drawLine((int) (x0 + 0.5), (int) (y0 + 0.5), (int) (x1 + 0.5), (int) (y1 + 0.5));
			}
		} // wide line: fill a quad
		else if (isSoft) {
			// The quad corners run start, end, end, start, so the colour and alpha lists match the
			// vertex order from makeWideLine.
			Color[] wideColor = state.wideLineColor;
			wideColor[0] = color1;
			wideColor[1] = color2;
			wideColor[2] = color2;
			wideColor[3] = color1;
			float[] wideAlpha = state.wideLineAlpha;
			wideAlpha[0] = alpha1;
			wideAlpha[1] = alpha2;
			wideAlpha[2] = alpha2;
			wideAlpha[3] = alpha1;
			// Needs to be set each time the colorPerVertex and/or alphaPerVertex
			// values are changed
			state.appearance.color = color;
			state.appearance.litColor = color;
			state.appearance.colorPerVertex = wideColor;
			state.appearance.litColorPerVertex = wideColor;
			state.appearance.alphaPerVertex = wideAlpha;
			state.appearance.alpha = alpha;
			state.appearance.isLightOn = false;
			Point4[] wideDscr = state.ptArray;
			// Generate the vertex coordinates of the polyline to color in
			makeWideLine(state, lw, state.ptArray, x0, y0, z0, x1, y1, z1, dir, false);
			// Draw 1 quad poly
			state.scanConvert.drawConcavePolygon(state, 4, wideDscr, state.appearance);
		} else {
			makeWideLine(state, lw, state.wideLineX, state.wideLineY, x0, y0, x1, y1, dir);
			g.fillPolygon(state.wideLineX, state.wideLineY, state.wideLineX.length);
		}
	}

	private void drawEndCap(State state, Graphics gc, double x1, double y1, double x2, double y2, Point4 dir) {
		// The -0.5 offsets the +0.5 rounding below, so the oval stays centred on the endpoint.
		// Example: lineWidth 6 at x=10 gives a left edge of 8.
		double halfWidth = lineWidth / 2.0 - 0.5;
		if (state.isSoftwareRender()) {
			state.appearance.color = color;
			state.appearance.litColor = color;
			state.appearance.colorPerVertex = colorPerVertex;
			state.appearance.litColorPerVertex = colorPerVertex;
			state.appearance.alphaPerVertex = alphaPerVertex;
			state.appearance.alpha = alpha;
			state.appearance.isLightOn = false;
			ScanConvert.drawCircle(state, x1, y1, 0, lineWidth / 2.0, 5, state.appearance);
			ScanConvert.drawCircle(state, x2, y2, 0, lineWidth / 2.0, 5, state.appearance);
		} else {
			gc.fillOval((int) (x1 - halfWidth + 0.5), (int) (y1 - halfWidth + 0.5), lineWidth, lineWidth);
			gc.fillOval((int) (x2 - halfWidth + 0.5), (int) (y2 - halfWidth + 0.5), lineWidth, lineWidth);
		}
	}

	public void drawSegment(State state, Graphics gc, double x1, double y1, double z1, double x2, double y2,
			double z2, Point4 dir) {

		drawLine(state, gc, lineWidth, dir, x1, y1, z1, color, alpha, x2, y2, z2, color, alpha);
		// Round caps are only drawn for wide lines. A one-pixel line has no visible end to round.
		if ((lineWidth > 1) && (capStyle == 1)) {
			drawEndCap(state, gc, x1, y1, x2, y2, dir);
		}

		// The shadow is offset across the dominant axis so it lands beside the line rather than
		// along it, and it is drawn in half-transparent black.
		if (shadowEnabled) {
			double dx = Math.abs(x2 - x1);
			double dy = Math.abs(y2 - y1);
			if (dx > dy) { //  the line is more horizontal than vertical 
				//  so slide the shadow off line in the y direction 
				x1 += 0.5;
				x2 += 0.5;
				y1 += 0.5 + shadowOffsetY;
				y2 += 0.5 + shadowOffsetY;
			} else { // the line is more vertical than horizontal 
				// so slide the shadow off line in the x direction 
				x1 += 0.5 + shadowOffsetX;
				x2 += 0.5 + shadowOffsetX;
				y1 += 0.5;
				y2 += 0.5;
			}
			drawLine(state, gc, lineWidth, dir, x1, y1, z1, Color.black, 0.5f, x2, y2, z2, Color.black, 0.5f);
		}
	}

	/**
	 * Carries the dash state across segments: remainder[0] is the pattern index and remainder[1]
	 * the distance left in that entry. Positive entries draw and negative entries skip. Worked
	 * example: pattern {5,-3} on a length-12 segment draws 0..5, skips to 9, draws 9..12 and
	 * stores index 0 with remainder 1.
	 */
	private void stipple(State state, Graphics gc, int[] pattern, int[] remainder, double beginX, double beginY, double beginZ, double endX, double endY, double endZ) {
		double x, y;
		double drawn;
		double len, lerpa, bz, ez, l1;
		int index;

		x = beginX;
		y = beginY;
		double dx = endX - beginX;
		double dy = endY - beginY;
		Point4 dir = state.pt6;
		len = Math.sqrt((dx * dx) + (dy * dy));
		Point4 v1 = state.pt1;
		Point4 v2 = state.pt2;

		// starting point (x,y)
		v1.set(beginX, beginY, 0);

		if (len > 0) {
			// compute increments along line and normalized direction vector
			dx = dx / len;
			dy = dy / len;
			dir.set(endX - beginX, endY - beginY, 0, 1);
			dir.normalize();

			// retrieve previous stipple settings for this line
			index = remainder[0];
			// A zero remainder means the entry starts fresh, so its full length is used.
			drawn = remainder[1] > 0 ? remainder[1] : Math.abs(pattern[index]);

			while (len > drawn) {

				endX = beginX + dx * drawn;
				endY = beginY + dy * drawn;

				if (pattern[index] > 0) {
					// current location for linear interpolation
					v2.set(x, y, 0);
					// compute distance from origin
					v2.sub(v1);
					l1 = v2.length();
					lerpa = l1 / len;
					bz = ScanConvert.lerp(lerpa, beginZ, endZ);

					// future location for linear interpolation
					l1 += pattern[index];
					lerpa = v2.length() / len;
					ez = ScanConvert.lerp(lerpa, beginZ, endZ);

					drawSegment(state, gc, x, y, bz, endX, endY, ez, dir);
				} else {
					// After a gap the next dash starts one unit past the gap end.
					x = beginX + dx * (drawn + 1);
					y = beginY + dy * (drawn + 1);
				} //increment pattern index and drawn

				// The index wraps so the pattern repeats for as long as the line lasts.
				index = (index + 1) % pattern.length;
				drawn += Math.abs(pattern[index]);
			}

			// render current line segment, if needed
			if (pattern[index] > 0) {
				// current location for linear interpolation
				v2.set(x, y, 0);
				// compute distance from origin
				v2.sub(v1);
				l1 = v2.length();
				lerpa = l1 / len;
				bz = ScanConvert.lerp(lerpa, beginZ, endZ);

				// future location for linear interpolation
				l1 += pattern[index];
				lerpa = v2.length() / len;
				ez = ScanConvert.lerp(lerpa, beginZ, endZ);

				drawSegment(state, gc, x, y, bz, beginX + dx * len, beginY + dy * len, ez, dir);
			} // store current stipple settings for future reference
			remainder[0] = index;
			// Truncated to int, so fractional leftovers are dropped at each vertex.
			remainder[1] = (int) (drawn - len);
		}
	}

	static void makeWideLine(State state, int lineWidth, int[] wideX, int[] wideY, double x1, double y1, double x2, double y2, Point4 direction) {
		// Generate the vertex coordinates of the polyline to color in
		Point4[] vertex = state.ptArray;
		makeWideLine(state, lineWidth, state.ptArray, x1, y1, 0, x2, y2, 0, direction, false);
		for (int i = 0; i < 4; i++) {
			wideX[i] = (int) (vertex[i].x + 0.5);
			wideY[i] = (int) (vertex[i].y + 0.5);
		}
	}

	// Computes the wide line (4 corner points) that has starting and ending
	// points (x1, y1) and (x2, y2). Coordinates are computed into
	// Point4 vertex[4]  so they
	// can be used with state.scanConvert.
	// The direction of the line is passed in separately so the width can be
	// made sort of uniform no matter which end of the line is facing the viewer.

	static void makeWideLine(State state, int lineWidth, Point4[] vertex, double x1, double y1,
			double z1, double x2, double y2, double z2, Point4 direction, boolean squareCap) {
		// Worked example: lineWidth 4 from (0,0) to (10,0) gives halfWidth 2 and crossDir (0,-2),
		// so the corners are (0,-2), (10,-2), (10,2), (0,2).
		double halfWidth = (double) lineWidth / 2;
		Point4 crossDir = state.pt2;
		Point4 v = state.pt3;
		Point4 dir = state.pt4;
		Point4 unitDir = state.pt5;

		// With a direction given, the caller's unit direction is rescaled to this segment's length
		// so that both ends share one orientation for the width.
		if (direction == null) {
			dir.set(x2 - x1, y2 - y1, 0, 1);
		} else {
			v.set(x2 - x1, y2 - y1, 0, 1);
			dir.set(direction);
			// adjust if it is a valid magnitude some vectors have none
			// but still have a valid direction
			if (v.x != 0 || v.y != 0) {
				dir.scale(v.length());
			}
		}

		// protect against zero-length lines. e.g. point
		if (dir.x == 0 && dir.y == 0) {
			dir.set(1, 0, 0, 1);
		}

		// Find the cross product of the line and a vector
		// in the z direction. In 2D/Screen coordinates, we
		// need to make sure the direction is the same
		// (otherwise the line is misplaced e.g. points 2, 3 of vertex)

		double slope = dir.y / dir.x;

		if (slope > 0) {
			crossDir.set(-dir.y, dir.x, 0, 1);
		} else {
			crossDir.set(dir.y, -dir.x, 0, 1);
		}

		// scale the crossDir vector so that it is "halfWidth" in length

		crossDir.normalize();
		crossDir.scale(halfWidth);

		// Square caps push both ends outward by half the width along the line.
		if (squareCap) 		{
			unitDir.set(dir);
			unitDir.normalize();
			unitDir.scale(crossDir.length());
		}
		// Generate the vertex coordinates of the wide line to fill in
		// The w coordinate needs to be set as 1 because of the matrix math here.

		v.set(x1, y1, 0, 1);

		if (squareCap) 		{
			v.sub(unitDir);
		}

		v.add(crossDir);
		vertex[0].x = v.x;
		vertex[0].y = v.y;
		vertex[0].z = z1;
		v.add(dir);

		if (squareCap) 		{
			v.add(unitDir);
		}
		vertex[1].x = v.x;
		vertex[1].y = v.y;
		vertex[1].z = z2;

		// Scaling by -lineWidth steps across the whole width from the first side to the opposite
		// side, giving corners 2 and 3.
		crossDir.normalize();
		crossDir.scale(-lineWidth);

		v.add(crossDir);
		vertex[2].x = v.x;
		vertex[2].y = v.y;
		vertex[2].z = z2;
		v.sub(dir);

		if (squareCap) 		{
			v.sub(unitDir);
		}

		vertex[3].x = v.x;
		vertex[3].y = v.y;
		vertex[3].z = z1;
	}



	public Point4 getScreenCenter() {
		return center;
	}



	public void computeScreen(Channel ch) {
		super.computeScreen(ch);
		if (ch.state.capabilities[6]) {
			if (ch.state.getStipplePattern() != null) {
				stipplePattern = ch.state.getStipplePattern();
			} else {
				stipplePattern = null;
			}
		} else {
			stipplePattern = null;
		}

		capStyle = ch.state.capStyle;
		joinStyle = ch.state.joinStyle;
		lineWidth = ch.state.lineWidth;
		// The bounds grow by the stroke width so that picking and the skin images cover the wide
		// stroke. Example: width 5 shifts x back by 2 and adds 5 to the width.
		if (lineWidth > 1) {
			bbox.setBounds(bbox.x - (lineWidth / 2), bbox.y - (lineWidth / 2), bbox.width + lineWidth, bbox.height + lineWidth);
		}
		// The screen centre is the mean of the screen vertices, with t forced to 1.
		center.set(0, 0, 0, 1);
		for (int i = 0; i < vertexCount; i++) {
			center.add(dscr[i]);
		}
		center.scale(1.0 / (vertexCount));
		center.t = 1;
	}


	void split(Channel ch) {
		// A single-vertex line is still emitted as its own primitive so that the point survives
		// the split. Otherwise each segment becomes a two-vertex line.
		if (vertexCount == 1) {
			J3Line line = new J3Line();
			Point4 p = vertex[0];
			line.vertex(ch, p.x, p.y, p.z);
			line.end(ch);
			ch.state.openDisplayList.primitives.addElement(line);
		} else {
			for (int i = 0; i < vertexCount - 1; i++) {
				J3Line line = new J3Line();
				Point4 p = vertex[i];
				line.vertex(ch, p.x, p.y, p.z);
				p = vertex[i + 1];
				line.vertex(ch, p.x, p.y, p.z);
				line.end(ch);
				ch.state.openDisplayList.primitives.addElement(line);
			}
		}
	}

	/**
	 * Check whether the current line is within the aperture rectangle.
	 * 
	 * @param state
	 *            AttributeState
	 * @param gc
	 *            Graphics
	 * @param aperture
	 *            Aperture rectangle
	 * @return true if hit, else miss.
	 */
	public boolean pick(State state, Graphics gc, Rectangle aperture) {

		if (clip)
		{
			return false;
		}
		// bounding box test
		if (!aperture.intersects(bbox))
		{
			return false;
		}

		// A vertex inside the aperture is a hit without any edge testing.
		for (int i = 0; i < vertexCount; i++) {
			if (aperture.contains(xpoints[i], ypoints[i]))
			{
				return true;
			}
		}

		if (lineWidth == 1) {
			return pickSkinnyLine(aperture);
		} else {
			return pickWideLine(aperture, state);
		}

	}

	private boolean pickWideLine(Rectangle aperture, State state) {
		// Polyline with line width > 1: test the quad around the first segment

		this.makeWideLine(state, this.lineWidth, state.wideLineX, state.wideLineY, (int) this.dscr[0].x, (int) this.dscr[0].y, (int) this.dscr[1].x, (int) this.dscr[1].y, null);
		return (this.apertureIntersectsPolygon(state, aperture, state.wideLineX, state.wideLineY, 4, this.falseEdgeFlagIndex, this.falseEdgeFlagCount));
	}

	private boolean pickSkinnyLine(Rectangle aperture) {
		// Simple Polyline (1), try to use lineStartingIndex
		return apertureIntersectsEdges(aperture, xpoints, ypoints, vertexCount, falseEdgeFlagIndex, falseEdgeFlagCount);
	}

	public Point4[] getScreenCoords(State state) {

		if (state.render_mode == 2) {
			Point4[] t = state.ptArray;
			if (this.dscr.length <= 0) {
				t = new Point4[0];
			} else {
				// create a 4 point polygon around the endpoints
				// based on width of line and taking direction into account
				int feedbackLineWidth = (lineWidth <= 1) ? 2 : lineWidth;
			if (this.dscr.length == 1) {
				makeWideLine(state, feedbackLineWidth, state.wideLineX, state.wideLineY, (int) this.dscr[0].x, (int) this.dscr[0].y, (int) this.dscr[0].x, (int) this.dscr[0].y, null);
			} else {
				makeWideLine(state, feedbackLineWidth, state.wideLineX, state.wideLineY, (int) this.dscr[0].x, (int) this.dscr[0].y, (int) this.dscr[1].x, (int) this.dscr[1].y, null);
			}
			for (int i = 0; i < 4; i++) {
				t[i].x = state.wideLineX[i];
				t[i].y = state.wideLineY[i];
			}
		}

		return t;
	} else {
		return super.getScreenCoords(state);
	}
}

	// feedback
	// each 'segment' is returned as its own 'primitive' using the namestack but
	// with
	// with an addition unique namelevel to identify the individual segements
	// the number of vertices in the polygon used to form each line segment may vary

protected void addShapeToFeedbackBuffer(State state) {

	int n = getVertexCount(state);
	if (n <= 0) {
		state.feedbackBuffer.addElement(new Polygon());
	} else {
		// A single point still reports one polygon. A polyline reports one polygon per segment,
		// with a name level added before each segment after the first.
		if (n == 1) {											// special wide line case with only one point		              
			Polygon polygon = newLineSegmentPolygon(state, 0);
			state.feedbackBuffer.addElement(polygon);
		} else {
			for (int i = 0; i < (vertexCount - 1); i++) {
				if (i > 0) {
					// if an intermediate segment then increase the namestack
					addNamestackToFeedbackBuffer(state);
				}
				Polygon polygon = newLineSegmentPolygon(state, i);
				state.feedbackBuffer.addElement(polygon);
			}
		}
	}
}


protected void addSVGSelectionShape(State state, Graphics bgc) {

	int n = getVertexCount(state);
	if (n <= 0) {
		bgc.fillPolygon(new Polygon());
	} else {
		if (n == 1) {											// special wide line case with only one point		              
			Polygon polygon = newLineSegmentPolygon(state, 0);
			bgc.fillPolygon(polygon);
		} else {
			for (int i = 0; i < (vertexCount - 1); i++) {
				if (i > 0) {
					addSVGSelectionText(state, bgc);
				}
				Polygon polygon = newLineSegmentPolygon(state, i);
				bgc.fillPolygon(polygon);
			}
		}
	}
}

private Polygon newLineSegmentPolygon(State state, int firstIndex) {
	Polygon polygon = new Polygon();

	int feedbackLineWidth = (lineWidth <= 1) ? 2 : lineWidth;
	int firstVertex = firstIndex;
	int nextVertex = (firstIndex + 1);
	// past the last coordinate use the first vertex again
	if (nextVertex > getVertexCount(state) - 1) {
		nextVertex = firstVertex;
	}

	makeWideLine(state, feedbackLineWidth, state.wideLineX, state.wideLineY, (int) this.dscr[firstVertex].x, (int) this.dscr[firstVertex].y, (int) this.dscr[nextVertex].x, (int) this.dscr[nextVertex].y, null);
	for (int i = 0; i < 4; i++) {
		polygon.addPoint(state.wideLineX[i], state.wideLineY[i]);
	}
	return polygon;
}

public void renderAWT(State state, Graphics g) {

	Graphics2D g2 = (Graphics2D) g;
	BasicStroke s = state.getStroke(lineWidth, capStyle, joinStyle, stipplePattern);
	if (s != null) {
		Stroke saveStroke = g2.getStroke();
		g2.setStroke(s);
		g2.setColor(color);

		if (vertexCount == 1) {
			// shift the upper left coordinate of the square mark when the lineWidth is even
			int half = Math.round(lineWidth / 2.0f);
			// Line width values less than 1 are adjusted to 1
			int size = lineWidth < 1 ? 1 : lineWidth;
			g.fillRect(xpoints[0] - half, ypoints[0] - half, size, size);
		} else if (vertexCount == 2) {
			// Wide horizontal or vertical two-point lines are drawn without antialiasing and the
			// hint is set back on afterwards. The hint is restored to on, not to its earlier
			// value.
			if (state.capabilities[17] && lineWidth > 1 && g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING) == RenderingHints.VALUE_ANTIALIAS_ON && (xpoints[0] == xpoints[1] || ypoints[0] == ypoints[1])) {
				// draw horizontal or vertical wide lines without antialiasing
				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
				g2.drawLine(xpoints[0], ypoints[0], xpoints[1], ypoints[1]);
				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			} else if (state.subpixelRendering) {
				drawSubpixelLine(g2, xpointsD[0], ypointsD[0], xpointsD[1], ypointsD[1]);
			} else {
				g2.drawLine(xpoints[0], ypoints[0], xpoints[1], ypoints[1]);
			}
		} else {
			String os = System.getProperty("os.name");
			// On z/OS an InternalError from polyline drawing is caught and reported instead of
			// propagating.
			if (os != null && os.toLowerCase().indexOf("z/os") >= 0)
			{
				try
				{
                if (state.subpixelRendering) {
						drawSubpixelPolyline(g2, xpointsD, ypointsD, vertexCount);
			} else {
						g2.drawPolyline(xpoints, ypoints, vertexCount);
					}
				} catch (InternalError ie)
				{
					System.out.println("%1zThe graph experienced an internal Java error while rendering polygons. You may" +
							" be able to avoid this error by increasing your REGION size.");
				}
			} else
			{
				if (state.subpixelRendering) {
					 drawSubpixelPolyline(g2, xpointsD, ypointsD, vertexCount);
		} else {
					g2.drawPolyline(xpoints, ypoints, vertexCount);
				}
			}
		}
		// The caller's stroke is put back only after the end tick, which uses its own stroke.
		drawEnd(state, g2);
		g2.setStroke(saveStroke);
	}
}

/**
 * Draws fancy lines used for making series intellilines.
 *
 * @param state
 *            PlotWindow's attribute state.
 * @param bgc
 *            Background context used for the double buffer.
 */
protected void drawSkin(State state, Graphics bgc) {

	// The image is padded by the line width plus the blur margin so that glows and shadows are not
	// cut off at the bounding box.
	int margin = state.lineWidth + getBlurringMargin(3.0f * state.DPIScaleFactor, 3.0f * state.DPIScaleFactor, 3);

	int img_w = bbox.width + (margin * 2);
	int img_h = bbox.height + (margin * 2);

	BufferedImage src = new BufferedImage(img_w, img_h, BufferedImage.TYPE_INT_ARGB);

	Graphics2D g2 = (Graphics2D) src.getGraphics();
	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);

	// Translating by the margin places the bounding box origin at (margin, margin) in the image.
	g2.translate(-bbox.x + margin, -bbox.y + margin);

	// Create the image
	Color saveColor = color;

	int r = color.getRed();
	int g = color.getGreen();
	int b = color.getBlue();
	int alphaByte = color.getAlpha();
	// The line is drawn fully opaque and its alpha is kept aside. With alpha below 1 the finished
	// image is then composited once at that alpha, so overlapping parts do not darken each other.
	alpha = alphaByte / 255f;
	color = new Color(r, g, b, 255);

	renderAWT(state, g2);
	// The original colour is restored after the opaque pass. The alpha field keeps the value taken
	// from the colour.
	color = saveColor;
	g2.dispose();

	int dx = bbox.x - margin;
	int dy = bbox.y - margin;

	Composite saveComposite = ((Graphics2D) bgc).getComposite();
	Graphics gc = bgc;
	int origDx = dx, origDy = dy;

	BufferedImage combined = null;
	if (alpha < 1f) {
		combined = new BufferedImage(img_w, img_h, BufferedImage.TYPE_INT_ARGB);
		bgc = combined.getGraphics();
		((Graphics2D) bgc).setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		// When compositing, the skin is drawn at the image origin and only the final composite
		// uses the screen offset.
		dx = dy = 0;
	}
	BufferedImage s_img, g_img, b_img;
	GlowFilter glow;
	DropShadowFilter shadow;

	// Skin the image
	switch (state.skinType) {
	case 3:
		g_img = src;
		glow = new GlowFilter();
		glow.setKnockout(false);
		glow.setBlurX(1.1f * state.DPIScaleFactor);
		glow.setBlurY(1.1f * state.DPIScaleFactor);
		glow.setAlpha(0.3f);
		glow.setColor(Color.black);
		glow.setQuality(3);
		glow.setStrength(5f);
		glow.setInner(false);
		g_img = glow.filter(g_img, null);
		bgc.drawImage(g_img, dx, dy, null);
		break;
	case 4:
		s_img = src;
		shadow = new DropShadowFilter();
		shadow.setHideObject(false);
		shadow.setInner(false);
		shadow.setAngle(45f);
		shadow.setBlurX(3.0f * state.DPIScaleFactor);
		shadow.setBlurY(3.0f * state.DPIScaleFactor);
		shadow.setDistance(3.0f * state.DPIScaleFactor);
		shadow.setAlpha(0.25f);
		shadow.setColor(Color.black);
		shadow.setQuality(3);
		shadow.setStrength(1f);
		s_img = shadow.filter(s_img, null);
		bgc.drawImage(s_img, dx, dy, null);
		break;
	case 5:
		s_img = src;
		shadow = new DropShadowFilter();
		shadow.setHideObject(false);
		shadow.setInner(false);
		shadow.setAngle(45f);
		shadow.setBlurX(4f * state.DPIScaleFactor);
		shadow.setBlurY(4f * state.DPIScaleFactor);
		shadow.setDistance(2f * state.DPIScaleFactor);
		shadow.setAlpha(0.25f);
		shadow.setColor(Color.black);
		shadow.setQuality(0);
		shadow.setStrength(1f);
		s_img = shadow.filter(s_img, null);
		bgc.drawImage(s_img, dx, dy, null);
		break;
	case 6:
		b_img = src;
		bgc.drawImage(b_img, dx, dy, null);
		break;
	case 7:
		s_img = src;
		shadow = new DropShadowFilter();
		shadow.setHideObject(false);
		shadow.setInner(false);
		shadow.setAngle(45f);
		shadow.setBlurX(3.0f * state.DPIScaleFactor);
		shadow.setBlurY(3.0f * state.DPIScaleFactor);
		shadow.setDistance(1.7f * state.DPIScaleFactor);
		shadow.setAlpha(0.4f);
		shadow.setColor(Color.black);
		shadow.setQuality(3);
		shadow.setStrength(1f);
		s_img = shadow.filter(s_img, null);
		bgc.drawImage(s_img, dx, dy, null);
		break;
	default:
		bgc.drawImage(src, dx, dy, null);
		break;
	}

	if (alpha < 1f) {
		bgc.dispose();
		((Graphics2D) gc).setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
		gc.drawImage(combined, origDx, origDy, null);
		((Graphics2D) gc).setComposite(saveComposite);
	}
}
private Vec3d tempE = new Vec3d();
private Vec3d tempP = new Vec3d();
private Vec3d tempTeak = new Vec3d();

private void drawEnd(State state, Graphics2D g2) {
	// Add a 1 pixel length line at the end of a stippled line
	// so that its end point is drawn
	if ((vertexCount > 1) && (isPatterned())) 		{
		BasicStroke s = new BasicStroke(lineWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
		g2.setStroke(s);

		Vec3d e = tempE;
		Vec3d p = tempP;
		Vec3d tweak = tempTeak;
		if (state.subpixelRendering) {
			e.set(xpointsD[vertexCount - 1], ypointsD[vertexCount - 1], 0.0);
			p.set(xpointsD[vertexCount - 2], ypointsD[vertexCount - 2], 0.0);
		} else {
			e.set(xpoints[vertexCount - 1], ypoints[vertexCount - 1], 0.0);
			p.set(xpoints[vertexCount - 2], ypoints[vertexCount - 2], 0.0);
		}
		// tweak becomes the last vertex moved one unit back towards the previous vertex.
		tweak.set(p);
		tweak.subtract(e);
		tweak.normalize();
		tweak.scale(1.0);
		tweak.add(e);

		if (state.subpixelRendering) {
			drawSubpixelLine(g2, Math.round(tweak.x), Math.round(tweak.y), xpointsD[vertexCount - 1], ypointsD[vertexCount - 1]);
		} else {
			g2.drawLine((int) Math.round(tweak.x), (int) Math.round(tweak.y), xpoints[vertexCount - 1], ypoints[vertexCount - 1]);
		}
	}
}

private boolean isPatterned() {
	return stipplePattern != null && stipplePattern.length >= 1;
}

// Java specific code to draw lines with sub-pixel precision on 3D charts.  
// These routines should not be used on 2D charts.
private void drawSubpixelPolyline(Graphics2D g2, double[] xp, double[] yp, int count) {
	g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
	GeneralPath path = new GeneralPath();
	path.moveTo(xp[0], yp[0]);
	for (int i = 1; i < count; i++) {
		path.lineTo(xp[i], yp[i]);
	}
	g2.draw(path);
	// restore rendering hint
	g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_DEFAULT);
}

private void drawSubpixelLine(Graphics2D g2, double x1, double y1, double x2, double y2) {
	g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
	g2.draw(new Line2D.Double(x1, y1, x2, y2));
	// restore rendering hint
	g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_DEFAULT);
}
}
