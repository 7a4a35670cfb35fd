package com.ralnoro.graphics.util.jxd;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import lombok.SneakyThrows;

/**
 * Line-strip primitive: draws connected segments between consecutive screen vertices, with
 * optional stipple, round caps and a drop shadow. Width, stipple and cap style are copied from the
 * channel state in computeScreen.
 */
class J3Line extends VertexSet {
	int lineWidth = 1;
	int[] stipplePattern;
	int capStyle = 0;
	Point4 center = new Point4();

	public void render(State state, Graphics bgc) {
		if (clip) {
			return;
		}
		Rectangle originalClip = state.applyWorldClip(bgc, clipRect);

		if (doPick(state, bgc)) {
			state.clearWorldClip(bgc, clipRect, originalClip);
			return;
		}
		if (doFeedback(state, bgc)) {
			state.clearWorldClip(bgc, clipRect, originalClip);
			return;
		}
		bgc.setColor(color);
		// A single vertex is drawn as a filled dot lineWidth pixels across instead of a segment.
		if (vertexCount == 1) {
			bgc.fillOval(xpoints[0], ypoints[0], lineWidth, lineWidth);
		} else {
			if (stipplePattern != null) {
				// The position in the stipple pattern is kept in state.stippleHistory so that
				// the pattern continues across the segments of this primitive.

				int[] currentStippleInfo = state.stippleHistory;
				// Both entries are reset before the first segment, so every render starts at
				// pattern entry 0 with no carried-over length.
				state.stippleHistory[1] = state.stippleHistory[0] = 0;

				for (int i = 0; i < vertexCount - 1; i++) {
					// stippleHistory has two elements. The first is the pattern position and the
					// second is the pattern length remaining.
					stipple(state, bgc, stipplePattern, currentStippleInfo, dscr[i].x, dscr[i].y, dscr[i + 1].x,
							dscr[i + 1].y);
				}
			} else {
				for (int i = 0; i < vertexCount - 1; i++) {
					drawSegment(state, bgc, dscr[i].x, dscr[i].y, dscr[i + 1].x, dscr[i + 1].y, null);
				}
			}
		}
		state.clearWorldClip(bgc, clipRect, originalClip);
	}

	void drawLine(State state, Graphics g, int lineWidth, Point4 dir,
				  double x0, double y0, Color color1, float alpha1,
				  double x1, double y1, Color color2, float alpha2) {
		boolean isSoft = state.isSoftwareRender();
		if (lineWidth <= 1) {
			if (isSoft) {
				ScanConvert.bresenhamLine(state, lineWidth, (int) (x0 + 0.5), (int) (y0 + 0.5), color1, alpha1,
						(int) (x1 + 0.5), (int) (y1 + 0.5), color2, alpha2);
			} else {
				g.drawLine((int) (x0 + 0.5), (int) (y0 + 0.5), (int) (x1 + 0.5), (int) (y1 + 0.5));
			}
		} else {
			if (isSoft) {
				Color[] wideColor = state.wideLineColor;
				wideColor[0] = color1;
				wideColor[1] = color2;
				// Corners 1 and 2 lie at the end point and 0 and 3 at the start point, so the
				// per-vertex colors and alphas follow that order.
				wideColor[2] = color2;
				wideColor[3] = color1;
				float[] wideAlpha = state.wideLineAlpha;
				wideAlpha[0] = alpha1;
				wideAlpha[1] = alpha2;
				wideAlpha[2] = alpha2;
				wideAlpha[3] = alpha1;
				state.appearance.color = color;
				state.appearance.litColor = color;
				state.appearance.colorPerVertex = wideColor;
				state.appearance.litColorPerVertex = wideColor;
				state.appearance.alphaPerVertex = wideAlpha;
				state.appearance.alpha = alpha;
				state.appearance.isLightOn = false;
				Point4[] wideDscr = state.ptArray;
				// Depth is taken from the first two screen vertices regardless of which segment is
				// drawn, so every segment of a strip gets those two z values.
				makeWideLine(state, lineWidth, state.ptArray, x0, y0, dscr[0].z, x1, y1, dscr[1].z, dir);
				state.scanConvert.drawConcavePolygon(state, 4, wideDscr, state.appearance);
			} else {
				makeWideLine(state, lineWidth, state.wideLineX, state.wideLineY, x0, y0, x1, y1, dir);
				g.fillPolygon(state.wideLineX, state.wideLineY, state.wideLineX.length);
			}
		}
	}

	private void drawEndCap(State state, Graphics gc, double x1, double y1, double x2, double y2, Point4 dir) {
		// The oval's top-left is placed half a width minus half a pixel from the end point, so
		// with +0.5 rounding the cap centers on it; for width 4 the offset is 1.5.
		double halfWidth = lineWidth / 2.0 - .5;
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

	public void drawSegment(State state, Graphics gc, double x1, double y1, double x2, double y2, Point4 dir) {
		drawLine(state, gc, lineWidth, dir,
				x1, y1, color, alpha,
				x2, y2, color, alpha);
		// Cap style 1 draws round end caps
		if (lineWidth > 1 && capStyle == 1) {
			drawEndCap(state, gc, x1, y1, x2, y2, dir);
		}
		// If we have a shadow draw it now

		if (shadowEnabled) {
			// Offset to create a shadow.  Offset is different for horizontal vs. vertical lines to avoid
			// destroying the center of the line
			double dx = Math.abs(x2 - x1);
			double dy = Math.abs(y2 - y1);
			// A mostly horizontal segment is shifted down by shadowOffsetY and a mostly vertical
			// one sideways by shadowOffsetX, so the shadow falls beside the line and not along it.
			if (dx > dy) {
				x1 += .5;
				x2 += .5;
				y1 += .5 + shadowOffsetY;
				y2 += .5 + shadowOffsetY;
			} else {
				x1 += .5 + shadowOffsetX;
				x2 += .5 + shadowOffsetX;
				y1 += .5;
				y2 += .5;
			}
			// Use half-transparent black to display the shadow
			// Draw a solid line ignoring the stipple.
			drawLine(state, gc, lineWidth, dir,
					x1, y1, Color.black, 0.5f,
					x2, y2, Color.black, 0.5f);
		}
	}

	// Draw a stippled line given the stipple pattern and the pattern position left over
	// from the previous segment.

	private void stipple(State state, Graphics gc, int[] pattern, int[] remainder, double beginX, double beginY,
						 double endX, double endY) {
		double x = beginX;
		double y = beginY;
		double dx = endX - beginX;
		double dy = endY - beginY;
		Point4 dir = state.pt6;
		// A zero-length segment makes length 0 and dx, dy NaN; the loop then never runs and only
		// the final partial draw happens.
		double length = Math.sqrt(dx * dx + dy * dy);
		dx /= length;
		dy /= length;
		dir.set(endX - beginX, endY - beginY, 0, 1);
		dir.normalize();
		int index = remainder[0];
		double drawn;
		// A positive remainder continues the pattern entry cut off at the end of the previous
		// segment; otherwise the current entry starts in full.
		if (remainder[1] > 0) {
			drawn = remainder[1];
		} else {
			drawn = Math.abs(pattern[index]);
		}
		// drawn is the distance along the segment where the current entry ends. Positive entries
		// draw, non-positive entries are gaps. For pattern {4,-2} on length 10: draw 0-4, skip to
		// 6, draw 6-10, leaving remainder 0 at entry 0.
		while (length > drawn) {
			endX = beginX + dx * drawn;
			endY = beginY + dy * drawn;
			if (pattern[index] > 0) {
				drawSegment(state, gc, x, y, endX, endY, dir);
			} else {
				// The next dash starts one pixel past the gap end.
				x = beginX + dx * (drawn + 1);
				y = beginY + dy * (drawn + 1);
			}
			index = (index + 1) % pattern.length;
			drawn += Math.abs(pattern[index]);
		}
		if (pattern[index] > 0) {
			drawSegment(state, gc, x, y, beginX + dx * length, beginY + dy * length, dir);
		}

		// Record the pattern position and the length of the current pattern entry
		// that runs past the end of this segment, for use by the next segment.
		remainder[0] = index;
		// Truncated to int, so fractional carry-over is lost between segments.
		remainder[1] = (int) (drawn - length);
	}

	// Build the four corners of a wide line as integer device coordinates.

	private static void makeWideLine(State state, int lineWidth, int[] wideX, int[] wideY,
									 double x1, double y1,
									 double x2, double y2, Point4 direction) {
		Point4[] vertex = state.ptArray;
		// Evaluate at a fixed Z.  The result is used only for plotting.
		makeWideLine(state, lineWidth, state.ptArray, x1, y1, 0.0, x2, y2, 0.0, direction);
		for (int i = 0; i < 4; ++i) {
			wideX[i] = (int) (vertex[i].x + .5);
			wideY[i] = (int) (vertex[i].y + .5);
		}
	}

	/**
	 * Corner order is start+half, end+half, end-half, start-half, which traces the rectangle
	 * without crossing.
	 */
	private static void makeWideLine(State state, int lineWidth, Point4[] vertex,
									 double x1, double y1, double z1,
									 double x2, double y2, double z2, Point4 direction) {
		double halfWidth = lineWidth / 2.0;
		Point4 crossDir = state.pt2;
		Point4 v = state.pt3;
		Point4 dir = state.pt4;

		// The direction vector can either be determined from the start and end point or 
		// from a direction vector passed to the method.
		if (direction == null) {
			dir.set(x2 - x1, y2 - y1, 0, 1);
		} else {
			v.set(x2 - x1, y2 - y1, 0, 1);
			dir.set(direction);
			// A passed direction is scaled to this segment's length so corner 1 lands at the
			// segment end; for a zero-length segment it keeps its given length.
			if (v.x != 0 || v.y != 0) {
				dir.scale(v.length());
			}
		}
		
		// A degenerate direction falls back to +x so the cross vector can be normalized.
		if (dir.x == 0 && dir.y == 0) {
			dir.set(1, 0, 0, 1);
		}
		double slope = dir.y / dir.x;
		// The side the perpendicular points to depends on the slope's sign. A vertical dir gives
		// an infinite or NaN slope, handled by the else branch unless it is +infinity.
		if (slope > 0) {
			crossDir.set(-dir.y, dir.x, 0, 1);
		} else {
			crossDir.set(dir.y, -dir.x, 0, 1);
		}
		crossDir.normalize();
		crossDir.scale(halfWidth);

		// The corners take the given z values so that wide lines stay consistent
		// with single pixel lines.
		
		v.set(x1, y1, 0, 1);
		v.add(crossDir);
		vertex[0].x = v.x;
		vertex[0].y = v.y;
		vertex[0].z = z1;

		v.add(dir);
		vertex[1].x = v.x;
		vertex[1].y = v.y;
		vertex[1].z = z2;
		
		crossDir.normalize();
		// Steps back a full width so the far side sits half a width on the other side of the
		// center line.
		crossDir.scale(-lineWidth);
		v.add(crossDir);
		vertex[2].x = v.x;
		vertex[2].y = v.y;
		vertex[2].z = z2;
		
		v.sub(dir);
		vertex[3].x = v.x;
		vertex[3].y = v.y;
		vertex[3].z = z1;
	}

	public Point4 getScreenCenter() {
		return center;
	}

	@SneakyThrows
	public void computeScreen(Channel ch) {
		super.computeScreen(ch);

		// Capability 6: line stipple enabled
		if (ch.state.capabilities[6]) {
			stipplePattern = (int[]) ch.state.stipplePattern.clone();
		} else {
			stipplePattern = null;
		}
		capStyle = ch.state.capStyle;
		lineWidth = ch.state.lineWidth;
		if (lineWidth > 1) {
			// Widens the pick/clip bounds by half the width on each side, since wide lines extend
			// past the vertices.
			bbox.setBounds(bbox.x - lineWidth / 2, bbox.y - lineWidth / 2, bbox.width + lineWidth,
					bbox.height + lineWidth);
		}
		// Find the center point of the set of line segments.

		center.set(0, 0, 0, 1);
		for (int i = 0; i < vertexCount; i++) {
			center.add(dscr[i]);
		}
		// Average of the screen vertices; vertexCount of 0 would divide by zero.
		center.scale(1.0 / vertexCount);
		center.t = 1;
	}

	// Break up a vertex set into individual line segments stored individually
	// in the display list.

	void split(Channel ch) {
		// Each segment becomes a separate two-vertex J3Line; a single vertex stays a one-point
		// line.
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

	public boolean pick(State state, Graphics g, Rectangle area) {
		if (clip) {
			return false;
		}
		if (!area.intersects(bbox)) {
			return false;
		}
		for (int i = 0; i < vertexCount; i++) {
			// A hit on any vertex is enough; otherwise the segments themselves are tested.
			if (area.contains(xpoints[i], ypoints[i])) {
				return true;
			}
		}
		if (lineWidth == 1) {
			return pickSkinnyLine(area);
		} else {
			return pickWideLine(area, state);
		}
	}

	private boolean pickWideLine(Rectangle area, State state) {
		// Only the first segment is tested for width above 1; coordinates are truncated to int
		// first.
		makeWideLine(state, lineWidth, state.wideLineX, state.wideLineY, (int) dscr[0].x, (int) dscr[0].y,
				(int) dscr[1].x, (int) dscr[1].y, null);
		return apertureIntersectsPolygon(state, area, state.wideLineX, state.wideLineY, 4, null,
				0);
	}

	private boolean pickSkinnyLine(Rectangle area) {
		return apertureIntersectsEdges(area, xpoints, ypoints, vertexCount, null, 0);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.graphics.util.jxd.VertexSet#getVertexCount(com.ralnoro.graphics.util.jxd.State)
	 */
	public int getVertexCount(State state) {
		// Render mode 2: feedback
		if (state.render_mode == 2) {
			// In feedback mode a line reports the four corners of its widened quad.
			return 4;
		} else {
			return super.getVertexCount(state);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.graphics.util.jxd.VertexSet#getScreenCoords(com.ralnoro.graphics.util.jxd.State)
	 */
	public Point4[] getScreenCoords(State state) {
		if (state.render_mode == 2) {
			Point4[] t = state.ptArray;

			// Thin lines are reported at width 2 so the feedback quad is not degenerate.
			int feedbackLineWidth = lineWidth <= 1 ? 2 : lineWidth;
			makeWideLine(
					state,
					feedbackLineWidth,
					state.wideLineX,
					state.wideLineY,
					(int) dscr[0].x,
					(int) dscr[0].y,
					(int) dscr[1].x,
					(int) dscr[1].y,
					null);

			for (int i = 0; i < 4; i++) {
				t[i].x = state.wideLineX[i];
				t[i].y = state.wideLineY[i];
			}
			return t;
		} else {
			return super.getScreenCoords(state);
		}
	}
}
