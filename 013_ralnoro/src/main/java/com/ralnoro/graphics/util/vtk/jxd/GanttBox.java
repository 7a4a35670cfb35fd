package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.vtk.AGanttBox;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

/**
 * Draws a Gantt bar from early/late start and finish values; nothing is drawn for bounding boxes.
 */
public class GanttBox extends AGanttBox {

	private static final int BAR_TYPE_CRYTICAL = 0;
	private static final int BAR_TYPE_NORMAL = 1;
	private static final int BAR_TYPE_EXTENDED = 2;

	// Allocate scaffolding as needed in order to minimize garbage collection:
	static Vec3d[] earlyArray =
			new Vec3d[]{
			new Vec3d(), new Vec3d(), new Vec3d(),
			new Vec3d(), new Vec3d(), new Vec3d() };
	static Vec3d[] interumArray =
			new Vec3d[]{
			new Vec3d(), new Vec3d(), new Vec3d(), new Vec3d() };
	static Vec3d[] lateArray =
			new Vec3d[]{
			new Vec3d(), new Vec3d(), new Vec3d(),
			new Vec3d(), new Vec3d() };

	public GanttBox() {
		super(new Transform());
	}

	public static void drawElement(Channel channel,
		double earlyStart,
		double earlyFinish,
		double lateStart,
		double lateFinish,
		int boxStyle,
		int boxConnectionStyle,
		double orientation,
		double boxThickness,
		double fangThickness,
		boolean fangWidthAdjust,
		boolean fangThicknessAdjust,
		Color earlyColor,
		Color lateColor,
		Color criticalColor,
		Color outlineColor,
		int criticalFillStyle,
		int earlyFillStyle,
		int lateFillStyle) {

		Vec3d[][] geometry = null;
		int[] fillStyle = null;
		Color[] fillColor = null;

		// boxStyle 2 draws a plain bar with diamond end symbols; any other style draws stepped
		// early/late sections, with fangs when the style is 1.
		if (boxStyle != 2) {

			double midh;
			double midw;
			double fangSize = 0;
			midh = boxThickness;
			midw = 0;
			double s1; // start boundary for stairstep
			double s2; // end boundary for stairstep
			if (boxStyle == 1) {
				fangSize = fangThicknessAdjust
					? fangThickness
					: boxThickness / 2.;

				// With fangs, the mid height drops by the fang size; for thickness 4 and no
				// adjust, fang 2 gives midh 2 and midw 2.
				midh = midh - fangSize;
				midw = Math.abs(fangSize);
			}

			if (fangWidthAdjust) {
				// avoid stairstep when lateStart < earlyFinish or
				// lateFinish < earlyFinish
				s1 = Math.min(earlyStart + midw, earlyFinish);
				// With width adjust, s1 never passes earlyFinish, and s2 stays at or after the
				// join point so the steps do not cross.
				s2 = Math.max(lateFinish - midw,
					(earlyFinish == lateFinish)
					? lateStart
					: Math.max(earlyFinish, lateStart)
					);
			} else {
				s1 = earlyStart + midw;
				s2 = lateFinish - midw;
			}

			// Equal finishes give the critical bar; a late range entirely after or entirely before
			// earlyFinish gives the extended bar with a connector.
			int barType =
				(earlyFinish == lateFinish)
				? BAR_TYPE_CRYTICAL
				: (lateFinish > earlyFinish && lateStart > earlyFinish)
				|| (lateFinish < earlyFinish && lateStart < earlyFinish)
				? BAR_TYPE_EXTENDED
				: BAR_TYPE_NORMAL;

			Vec3d[] points = null;
			Vec3d[] boxGeometryEarly = null;
			Vec3d[] boxGeometryInterum = null;
			Vec3d[] boxGeometryLate = null;

			switch (barType) {
				case BAR_TYPE_CRYTICAL:
					//   *6*[0]
					//   | *[2]   *[3]
					//   *[1]       *5*[4]
					// 6 point critical - all editing shall be done in the order
					// indicated by the array and numbered [0] - [5]
					// where the far left of the bar starts at x=0
					// and the top of the box starts at y=0;
					// (and both are convenient coincidences)
					points = boxGeometryEarly = earlyArray;
					points[0].x = earlyStart;
					points[0].y = 0;
					points[1].x = earlyStart;
					points[1].y = boxThickness;
					points[2].x = s1;
					points[2].y = midh;
					points[3].x = s2;
					points[3].y = midh;
					points[4].x = earlyFinish;
					points[4].y = boxThickness;
					points[5].x = earlyFinish;
					points[5].y = 0;
					// A critical bar is drawn with the critical fill style and colour in the early
					// slot.
					earlyFillStyle = criticalFillStyle;
					earlyColor = criticalColor;
					break;

				case BAR_TYPE_NORMAL:
					//   *0*[5]---------[4]*4*
					//    |                  *
					//   *1*----[3]           \
					//   | [2]   |            *
					//  *2*      *3*
					// 5 point early section & 5 point late section
					// all editing shall be done in the order
					// indicated by the array & numbered [0]-[4] 
					// where the far left of the bar starts at x=0
					// and the top of the box starts at y=0;
					// (and both are convenient coincidences)
					points = boxGeometryEarly = earlyArray;
					points[0].x = earlyStart;
					points[0].y = 0;
					points[1].x = earlyStart;
					points[1].y = boxThickness;
					points[2].x = s1;
					points[2].y = midh;
					points[3].x = earlyFinish;
					points[3].y = midh;
					points[4].x = earlyFinish;
					points[4].y = 0;
					points[5].x = earlyFinish;
					// The early section needs only five points, but the array has six, so the last
					// repeats point 4 to form a degenerate vertex.
					points[5].y = 0; // point 5 is just set to match 4

					points = boxGeometryLate = lateArray;
					points[0].x = earlyFinish;
					points[0].y = 0;
					points[1].x = earlyFinish;
					points[1].y = midh;
					points[2].x = s2;
					points[2].y = midh;
					points[3].x = lateFinish;
					points[3].y = boxThickness;
					points[4].x = lateFinish;
					points[4].y = 0;
					break;

				case BAR_TYPE_EXTENDED:
					double indent;
					switch (boxConnectionStyle) {
						case 1:
							// The connection style sets the connector indent: style 1 uses a
							// quarter of midh, style 2 a half, others none.
							indent = midh / 4;
							break;
						case 2:
							indent = midh / 2;
							break;
						default:
							indent = 0;
							break;
					}

					//   *0*[8]------------[7]*7*
					//    |                    6*
					//   *1*----[3]            /
					//   | [2]   |           5*
					//  *2*      *3*  [4]*4*  
					//                  [3]   
					//                 [2] | 
					//                *9* *8*
					// 9 points for 3 polygons
					// editing shall be done in the order
					// indicated by the array and numbered [0]-[8] 
					// where the far left of the bar starts at x=0
					// and the top of the box starts at y=0;
					// (and both are convenient coincidences)
					points = boxGeometryEarly = earlyArray;
					points[0].x = earlyStart;
					points[0].y = 0;
					points[1].x = earlyStart;
					points[1].y = boxThickness;
					points[2].x = s1;
					points[2].y = midh;
					points[3].x = earlyFinish;
					points[3].y = midh;
					points[4].x = earlyFinish;
					points[4].y = 0;
					points[5].x = earlyFinish;
					points[5].y = 0; // point 5 is just set to match 4

					points = boxGeometryInterum = interumArray;
					points[0].x = earlyFinish;
					points[0].y = indent;
					points[1].x = earlyFinish;
					points[1].y = midh - indent;
					points[2].x = lateStart;
					points[2].y = midh - indent;
					points[3].x = lateStart;
					points[3].y = indent;

					points = boxGeometryLate = lateArray;
					points[0].x = lateStart;
					points[0].y = 0;
					points[1].x = lateStart;
					points[1].y = midh;
					points[2].x = s2;
					points[2].y = midh;
					points[3].x = lateFinish;
					points[3].y = boxThickness;
					points[4].x = lateFinish;
					points[4].y = 0;
					break;
			}
			// The three slots are early, interim and late; unused slots stay null and are skipped
			// while drawing.
			geometry =	new Vec3d[][]{
				boxGeometryEarly, boxGeometryInterum, boxGeometryLate
			};
			fillStyle =	new int[]{
				earlyFillStyle, lateFillStyle, lateFillStyle
			};

			fillColor =	new Color[]{
				earlyColor, lateColor, lateColor
			};
		} else {
			// midh is half the thickness; each diamond reaches half a thickness beyond its bar
			// end.
			double midh = boxThickness - boxThickness / 2.;
			double midw = Math.abs(boxThickness / 2.);
			double s1a = earlyStart - midw;
			double s1b;
			double s2a;
			double s2b = lateFinish + midw;
			if (fangWidthAdjust) {
				s1b = Math.min(earlyStart + midw, earlyFinish);
				s2a = Math.max(lateFinish - midw,
					(earlyFinish == lateFinish)
					? lateStart
					: Math.max(earlyFinish, lateStart)
					);
			} else {
				s1b = earlyStart + midw;
				s2a = lateFinish - midw;
			}

			// 4 points
			Vec3d[] symbol1 = new Vec3d[]{
				new Vec3d(earlyStart, 0, 0),
				new Vec3d(s1a, midh, 0),
				new Vec3d(earlyStart, boxThickness, 0),
				new Vec3d(s1b, midh, 0)
			};

			// 4 points
			Vec3d[] symbol2 = new Vec3d[]{
				new Vec3d(lateFinish, 0, 0),
				new Vec3d(s2a, midh, 0),
				new Vec3d(lateFinish, boxThickness, 0),
				new Vec3d(s2b, midh, 0)
			};

			// bar
			// 4 points, HORIZONTAL
			Vec3d[] boxGeometry = new Vec3d[]{
				new Vec3d(earlyStart, 0, 0),
				new Vec3d(earlyStart, boxThickness, 0),
				new Vec3d(lateFinish, boxThickness, 0),
				new Vec3d(lateFinish, 0, 0)
			};
			geometry =	new Vec3d[][]{
				boxGeometry, symbol1, symbol2
			};

			// Fill style 0 means outline only, so the plain bar draws just its outline while the
			// symbols use the critical style.
			fillStyle =	new int[]{
				0, criticalFillStyle, criticalFillStyle
			};

			fillColor =	new Color[]{
				criticalColor, criticalColor, criticalColor
			};
		}

		// do the actual rendering:
		boolean horizontal = orientation != 1.0;
		for (int ii = 0; ii < geometry.length; ii++) {
			if (geometry[ii] != null) {
				// outline all shapes, both filled and unfilled:
				channel.glColor(fillColor[ii]);
				channel.glEdgeColor(outlineColor);

				// unknown fill styles keep the current polygon mode
				switch (fillStyle[ii]) {
					case -1:
						channel.glPolygonMode(5);
						break;
					case 0:
						// Outline-only mode sets the fill colour to the outline colour.
						channel.glColor(outlineColor);
						channel.glPolygonMode(2);
						break;
					case 1:
						channel.glPolygonMode(3);
						break;
					case 2:
						channel.glPolygonMode(4);
						break;
					default:
						break;
				}

				// Draw the object:
				channel.glBegin(2);

				channel.glNormal(0, 0, 1); // one normal per surface
				final int size = geometry[ii].length;
				for (int jj = 0; jj < size; jj++) {
					Vec3d p = geometry[ii][jj];
					if (horizontal) {
						channel.glVertex(p.x, p.y);
					} else {
						channel.glVertex(p.y, p.x);
					}
				}
				channel.glEnd();
			}
		}
	}

	protected void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException {
	}

	public void render(ABuildAction buildAction) throws MissingValueException {
		BuildAction ba = BuildAction.castBuildAction(buildAction);
		final Channel channel = ba.getChannel();
		final int index = ba.getValueIndex();

		drawElement(channel,
			earlyStart.getValue(index),
			earlyFinish.getValue(index),
			lateStart.getValue(index),
			lateFinish.getValue(index),
			boxStyle.getValue(index),
			boxConnectionStyle.getValue(index),
			orientation.getValue(index),
			boxThickness.getValue(index),
			fangThickness.getValue(index),
			fangWidthAdjust.getValue(index),
			fangThicknessAdjust.getValue(index),
			earlyColor.getValue(index),
			lateColor.getValue(index),
			criticalColor.getValue(index),
			outlineColor.getValue(index),
			criticalFillStyle.getValue(index),
			earlyFillStyle.getValue(index),
			lateFillStyle.getValue(index));
			
	}
}
