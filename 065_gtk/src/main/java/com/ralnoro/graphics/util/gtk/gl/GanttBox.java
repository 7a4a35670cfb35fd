/*
 * Draws one Gantt row per data index onto a Channel as filled polygons and point markers. render
 * reads the per-index values from the inherited value sources, substituting NaN, null, " " or 0
 * for missing optional ones, and passes them to the static drawElement. drawElement either paints
 * a highlight band for box style 3 (once per task, tracked in a static map) or builds early,
 * interim and late outlines in shared static Vec3d arrays. It hands those outlines to drawBoxes
 * and then overlays calendar break periods clipped to the bar. Milestones and targets are drawn as
 * markers, and because the working arrays are static, each call must finish drawing before the
 * next refills them.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.SASColors;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Bbox;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.AGanttBox;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;

public class GanttBox extends AGanttBox {
	/**
	 * Bar classifications chosen in drawElement by comparing the late times with the early finish.
	 */
	private static final int BAR_TYPE_CRITICAL = 0;

	private static final int BAR_TYPE_NORMAL = 1;

	private static final int BAR_TYPE_EXTENDED = 2;

	// static arrays for working data used to construct Box bars in.
	static Vec3d[] earlyArray = new Vec3d[] { new Vec3d(), new Vec3d(),
			new Vec3d(), new Vec3d(), new Vec3d(), new Vec3d(), };

	/**
	 * Four-point rectangle reused for the extended-bar connector and for the style 3 highlight
	 * band.
	 */
	static Vec3d[] interumArray = new Vec3d[] { new Vec3d(), new Vec3d(),
			new Vec3d(), new Vec3d() };

	/**
	 * Five-point outline for the slack segment that ends at the late finish.
	 */
	static Vec3d[] lateArray = new Vec3d[] { new Vec3d(), new Vec3d(),
			new Vec3d(), new Vec3d(), new Vec3d() };

	// For boxStyle == 3 (highlight), keeps track of the task values drawn so far
	private static HashMap taskValueHashMap = null;

	/**
	 * Empties the highlight record so tasks already banded in an earlier pass are drawn again;
	 * before the first highlight the map does not exist and nothing happens.
	 */
	public void clearTaskValueHashMap() {
		if (taskValueHashMap != null)
			taskValueHashMap.clear();
	}

	/**
	 * Maps a calendar name, or "DEFAULT" for a blank one, to an ArrayList of
	 * ComplexGanttBox.StartFinish break periods; render passes it through to drawElement.
	 */
	private HashMap breaktimeHashMap = null;

	public void setBreaktimeHashMap(HashMap newBreaktimes) {
		breaktimeHashMap = newBreaktimes;
	}

	public GanttBox() {
		super(new Transform());
	}

	/**
	 * Works in row-local coordinates, with x on the time axis and y from 0 to boxThickness; the
	 * result depends on boxStyle, drawBar and duration.
	 */
	public static void drawElement(Channel channel, double earlyStart,
			double earlyFinish, double lateStart, double lateFinish,
			double duration, double target, int boxStyle,
			int boxConnectionStyle, double boxThickness,
			double boxSizeAdjustment, Color normalColor, Color slackColor,
			Color criticalColor, Color outlineColor, int criticalFillStyle,
			int normalFillStyle, int slackFillStyle, Color milestoneColor,
			int milestoneSymbol, double milestoneSize, boolean milestoneVisible,
			Color targetColor, int targetSymbol, double targetSize,
			boolean targetVisible, String color, boolean highlightOn,

			Color highlightFillColor, Color highlightEdgeColor, double drawBar,
			String task, int axisEnd, String calendar, Color breaktimeColor, HashMap breaktimeHashMap, boolean slackTimeVisible) {
		Vec3d[][] geometry = null;
		int[] fillStyle = null;
		Color[] fillColor = null;
		// With midw at 0 and midh equal to the thickness, s1 equals earlyStart and the "mid"
		// points lie on the top edge, so every bar outline is a plain rectangle.
		double midh = boxThickness;
		double midw = 0;
		
		//if requesting to highlight workblocks.
		if( boxStyle == 3){
			if(highlightOn){
				
				if(taskValueHashMap == null)
      			  taskValueHashMap = new HashMap();

				// The first call for a task records it and the later ones return at once, so a
				// task spread over several indexes gets one band; a null task is also stored once.
				String temp = (String)taskValueHashMap.get(task);
				if(temp == null) {
					taskValueHashMap.put(task, task);
					
				} else {
					return;
				}


				// if not drawn already, draw the element.

				//	draw a background box on the axis as wide as the chartbox.

				Vec3d[] boxGeometry = null;
				// The band is shifted down by thickness times adjustment, e.g. thickness 10 and
				// adjustment 0.2 give a band from y -2 to 8, spanning x 0 to axisEnd.
				double adjust = boxThickness * boxSizeAdjustment;
				boxGeometry = interumArray;


				boxGeometry[0].x = (double) 0;
				boxGeometry[0].y = (double) 0  - adjust;
				boxGeometry[1].x = (double) 0;
				boxGeometry[1].y = (double) boxThickness - adjust;
				boxGeometry[2].x = (double) axisEnd;
				boxGeometry[2].y = (double) boxThickness - adjust;
				boxGeometry[3].x = (double) axisEnd;
				boxGeometry[3].y = (double) 0 - adjust;
				
				geometry = new Vec3d[][] { boxGeometry };
				fillStyle = new int[] { 1 };
				fillColor = new Color[] { highlightFillColor };
				// Using the fill color as the outline leaves no visible edge around the band.
				Color outline = highlightFillColor;
				
				// draw the highlighted row in the background color
				
				// --- Draw Each Box --- //
				drawBoxes(channel, geometry, fillStyle, fillColor, outline);
			}
			// Style 3 returns whether or not highlightOn is set, so such rows never get bars,
			// breaks or target markers.
			return;
		}
		
		
		// A zero drawBar suppresses everything for this index, including the target marker.
		if (  (drawBar) == 0) {
			return;
		}
		// NaN is not equal to 0, so a missing duration takes the bar branch; only an exact 0 takes
		// the milestone branch.
		if (duration != 0) {
			midh = boxThickness;
			midw = 0;
			
			double s1 = (earlyStart + midw );
			double s2;
			// The 0 fallback is not used: the critical case needs earlyFinish equal to lateFinish,
			// which NaN never is, and late outlines are built only when lateFinish is present.
			if (!Double.isNaN(lateFinish)) {
				s2 = lateFinish - midw;
			} else {
				s2 = 0;
			}
			Vec3d[] points = null;

			Vec3d[] boxGeometryEarly = null;
			Vec3d[] boxGeometryInterum = null;
			Vec3d[] boxGeometryLate = null;

			int barType = BAR_TYPE_NORMAL;

			// For example, early finish 5 with late start 7 and late finish 9 is extended, because
			// both late points lie after 5 and leave a gap for the connector; late start 4 with
			// late finish 9 straddles 5 and stays normal.
			if (Double.isNaN(lateFinish) && Double.isNaN(lateStart)) {
				barType = BAR_TYPE_NORMAL;
			} else if (earlyFinish == lateFinish) {
				barType = BAR_TYPE_CRITICAL;
			} else if ((lateFinish > earlyFinish && lateStart > earlyFinish)
					|| (lateFinish < earlyFinish && lateStart < earlyFinish)) {
				barType = BAR_TYPE_EXTENDED;
			} else {
				barType = BAR_TYPE_NORMAL;
			}

			switch (barType) {
			case BAR_TYPE_CRITICAL:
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
				
				// Only in this case are the critical style and color copied into the normal slots,
				// and only when slack time is visible.
				if(slackTimeVisible){
					normalFillStyle = criticalFillStyle;
					normalColor = criticalColor;
					
				}

				break;

			case BAR_TYPE_NORMAL:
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

				// Repeating the early-finish corner keeps the six-point outline closed as a
				// rectangle from earlyStart to earlyFinish.
				points[5].x = earlyFinish;
				points[5].y = 0;
				
				if (!Double.isNaN(lateFinish)) {
					// The slack segment starts where the early box ends, so the two boxes touch at
					// earlyFinish.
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
				}

				break;

			case BAR_TYPE_EXTENDED:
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
				points[5].y = 0;

				// Above is the 2D outline for the EARLY start finish.
				// We have to build the Interum rect.

				double indent;
				// The connector is thinned at top and bottom; with thickness 8, style 1 gives y 2
				// to 6 and style 2 gives y 4 to 4, a flat line.
				switch (boxConnectionStyle) {
				case 1:
					indent = midh/4;
					break;
				case 2:
					indent = midh/2;
					break;
				case 0:
				default:
					indent = 0;
					break;
				}

				if (!Double.isNaN(lateStart)) {
					// Interum rect
					points = boxGeometryInterum = interumArray;

					points[0].x = earlyFinish;
					points[0].y = indent;

					points[1].x = earlyFinish;
					points[1].y = midh - indent;

					points[2].x = lateStart;
					points[2].y = midh - indent;

					points[3].x = lateStart;
					points[3].y = indent;

				}

				

					if (!Double.isNaN(lateFinish)) {
						// In the extended case the late box starts at lateStart, after the
						// connector, rather than at earlyFinish.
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
					}
				
								break;
			}

			// check to see if user defined color.
			if (color != null) {
				// retrieve a color from the SAS color table
				Color userDefinedColor = SASColors.getInstance().getColor(
						color.trim());
				// An unknown color name leaves the defaults; a known one replaces both normal and
				// slack colors, even after the critical colors were copied in.
				if (userDefinedColor != null){
					normalColor = slackColor = userDefinedColor;
				}
			}

			// --- Early, Interum and Late boxes ---

			geometry = new Vec3d[][] { boxGeometryEarly, boxGeometryInterum,
					boxGeometryLate };
			// The early box uses the normal style and color, while the connector and late box both
			// use the slack ones.
			fillStyle = new int[] { normalFillStyle, slackFillStyle,
					slackFillStyle };
			fillColor = new Color[] { normalColor, slackColor, slackColor };

			// --- Draw Each Box --- //
			drawBoxes(channel, geometry, fillStyle, fillColor, outlineColor);

			// Breaks are drawn after the bars so they paint over them, clipped to the bounding box
			// of all outlines drawn here.
			drawBreaks(channel, breaktimeHashMap, geometry, normalFillStyle, boxThickness,breaktimeColor,outlineColor,calendar);
		} // duration != 0
		else {
			// Half the thickness puts milestone markers on the vertical center of the row.
			midh = boxThickness - boxThickness / 2;
			
				if (!Double.isNaN(lateFinish)) {
					Vec3d[] boxGeometry = { new Vec3d(earlyStart, 0, 0),
							new Vec3d(earlyStart, (double) boxThickness, 0),
							new Vec3d(lateFinish, (double) boxThickness , 0),
							new Vec3d(lateFinish, 0, 0),
					};
					
					
					geometry = new Vec3d[][] { boxGeometry };
				
				} else {
					// no late finish point exists,
					Vec3d[] boxGeometry = {  
						     new Vec3d(earlyStart, 0, 0),
				             new Vec3d(earlyStart, (double) boxThickness, 0)
					};
										
					geometry = new Vec3d[][] { boxGeometry };
				}
				fillStyle = new int[] { slackFillStyle };
				fillColor = new Color[] { slackColor };
				
				// --- Draw Each Line w/ the Fill Style as a Shade --- //

				drawBoxes(channel, geometry, fillStyle, fillColor, outlineColor);
				drawBreaks(channel, breaktimeHashMap, geometry, normalFillStyle, boxThickness,breaktimeColor,outlineColor,calendar);
				// --- Only draw a milestone if is for zerowidth ---
				
				if (milestoneVisible) {
					channel.setMarkerType(milestoneSymbol);
					channel.glColor(milestoneColor);
					channel.glEdgeColor(outlineColor);

					// A size of -1 means automatic: thickness times 1.25, truncated, e.g. 10 gives
					// 12.
					if (milestoneSize == -1) {
						channel.setMarkerSize((int) (boxThickness + boxThickness
								* .25));
					} else {
						channel.setMarkerSize((int) milestoneSize);
					}

					channel.glBegin(4);

					
						channel.glVertex(earlyStart, midh);
						// A second marker marks the late start when one is present.
						if (!Double.isNaN(lateStart)) {
							channel.glVertex(lateStart, midh);
						}

					
					channel.glEnd();
				}
		}


		// NaN, 0 and -99 targets are not drawn; with highlightOn the marker takes the highlight
		// colors.
		if (!Double.isNaN(target)&&target != 0 && target != -99 && targetVisible) {
			if (highlightOn) {
				outlineColor = highlightEdgeColor;
				targetColor = highlightFillColor;
			}

			channel.setMarkerType(targetSymbol);
			channel.glColor(targetColor);
			channel.glEdgeColor(outlineColor);

			if (targetSize == -1) {
				channel
						.setMarkerSize((int) (boxThickness + boxThickness * .25));
			} else {
				channel.setMarkerSize((int) targetSize);
			}

			channel.glBegin(4);

			// The target marker sits on the top edge of the row.
			channel.glVertex(target, boxThickness);

			channel.glEnd();
		}

	}

	// Bounding box of the given geometry, used as clip bounds
	private static Bbox determineClipBox(Vec3d[][] geo) {
		// Starting at infinities means null or empty geometry yields an inverted box with min
		// above max; z is always 0.
		float xmin = Float.POSITIVE_INFINITY;
		float xmax = Float.NEGATIVE_INFINITY;

		float ymin = Float.POSITIVE_INFINITY;
		float ymax = Float.NEGATIVE_INFINITY;

		float zmin = 0;
		float zmax = 0;

		for (int ii = 0; geo != null && ii < geo.length; ii++) {
			for (int jj = 0; geo[ii] != null && jj < geo[ii].length; jj++) {
				xmin = (float) Math.min(geo[ii][jj].x, xmin);
				xmax = (float) Math.max(geo[ii][jj].x, xmax);
				ymin = (float) Math.min(geo[ii][jj].y, ymin);
				ymax = (float) Math.max(geo[ii][jj].y, ymax);
			}
		}

		return new Bbox(xmin, ymin, zmin, xmax, ymax, zmax);
	}

	private static void drawBreaks(Channel channel, HashMap breaktimeHashMap, Vec3d[][] geo, int fillStyle,
			double thickness,Color color, Color outline, String cal) {
		// render substitutes " " for a missing calendar, which trims to empty and selects the
		// "DEFAULT" entry.
		if (cal != null && breaktimeHashMap!= null && (!breaktimeHashMap.isEmpty())) {
			ArrayList dates = null;
			if (cal.trim().length() == 0) {
				dates = (ArrayList) breaktimeHashMap.get("DEFAULT");
			} else {
				dates = (ArrayList) breaktimeHashMap.get(cal);
			}
			if (dates != null) {
				
				Bbox clipBox = determineClipBox(geo);
				// Clipping is set only for the break boxes and reset to null afterward, so later
				// drawing is unclipped.
				channel.setClipBounds(clipBox);
				drawBreaktimeBox(channel, dates, fillStyle, thickness, color,outline,clipBox);				
				channel.setClipBounds(null);
			}

		}
		

	}

	private static void drawBreaktimeBox(Channel channel, ArrayList dates,int fill, double boxThickness, Color boxColor, Color outlineColor, Bbox clipBox) {
		if (dates != null && (!dates.isEmpty())) {
			for (int ii = 0; ii < dates.size(); ii++) {
				// Entries must be StartFinish objects; anything else throws ClassCastException.
				ComplexGanttBox.StartFinish startFinishPair = (ComplexGanttBox.StartFinish) dates.get(ii);
				
				// Each period is clamped to the bar's x range, e.g. bar 3 to 8 with break 1 to 5
				// gives a box from 3 to 5.
				double start= Math.max(startFinishPair.start, clipBox.xmin);
				double finish = Math.min(startFinishPair.finish, clipBox.xmax);
				
				Vec3d[] boxGeometry = { 
						new Vec3d(start, 0, 0),
						new Vec3d(start, (double) boxThickness, 0),
						new Vec3d(finish, (double) boxThickness , 0),
						new Vec3d(finish, 0, 0)						
				};

				Vec3d[][] geometry = { boxGeometry };
				
				int[] fillStyle = { fill };
				Color[] fillColor = { boxColor };
						

				drawBoxes(channel, geometry, fillStyle, fillColor, outlineColor);
			}

		}
	}

	

	/**
	 * Draws each non-null outline as one polygon with its matching fill color and style; the three
	 * arrays must be indexed in parallel.
	 */
	private static void drawBoxes(Channel channel, Vec3d[][] geometry,
			int[] fillStyle, Color[] fillColor, Color outlineColor) {
		for (int ii = 0; ii < geometry.length; ii++) {
			if (geometry[ii] == null)
				continue;

			channel.glColor(fillColor[ii]);
			channel.glEdgeColor(outlineColor);

			// Style -1 sets mode 5, 1 sets mode 3 and 2 sets mode 4; style 0 fills with the
			// outline color in mode 2, and any other value keeps the current mode.
			switch (fillStyle[ii]) {
			case -1:
				channel.glPolygonMode(5);
				break;
			case 0:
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

			channel.glBegin(2);
			// A normal along +z faces the polygon toward the viewer of the flat chart.
			channel.glNormal(0, 0, 1);
			int size = geometry[ii].length;
			for (int jj = 0; jj < size; jj++) {
				Vec3d p = geometry[ii][jj];
				channel.glVertex(p.x, p.y);
			}
			channel.glEnd();	
		}
	}

	@Override
	public void render(ABuildAction buildAction) throws MissingValueException {
		// Optional values fall back to defaults below, but earlyStart, earlyFinish and the other
		// style values are read without a catch, so a missing one throws MissingValueException and
		// nothing is drawn.
		BuildAction ba = BuildAction.castBuildAction(buildAction);
		Channel channel = ba.getChannel();
		int index = ba.getValueIndex();

		// --- Obtain Values ---
		double targetValue = Double.NaN;
		try {
			targetValue = target.getValue(index);
		} catch (MissingValueException e) {
		}

		double durationValue = Double.NaN;
		try {
			durationValue = duration.getValue(index);
		} catch (MissingValueException e) {
		}

		String calendarValue = null;
		try {
			calendarValue = calendar.getValue(index);
		} catch (MissingValueException e) {
			// A single space, not null, so drawBreaks still runs and uses the "DEFAULT" calendar.
			calendarValue = " ";
		}

		double lateStartValue = Double.NaN;
		try {
			lateStartValue = lateStart.getValue(index);
		} catch (MissingValueException e) {
		}

		double lateFinishValue = Double.NaN;
		try {
			lateFinishValue = lateFinish.getValue(index);
		} catch (MissingValueException mve) {
		}
		
		String colorValue = null;
		try {
			colorValue = color.getValue(index);
		} catch (MissingValueException mve) {
			// missing value, keep null
		}

		String taskValue = null;
		try {
			taskValue = task.getValue(index);
		} catch (MissingValueException mve) {
			// missing value, keep null
		}

		int xEndPoint = 0;
		try {
			xEndPoint = xEnd.getValue(index);
		} catch (MissingValueException mve) {
			// missing value, keep 0
		}
		
		drawElement(channel, earlyStart.getValue(index), earlyFinish.getValue(index),
				lateStartValue, lateFinishValue, durationValue,
				targetValue, boxStyle.getValue(index), 
				boxConnectionStyle.getValue(index), boxThickness.getValue(index),
				boxSizeAdjustment.getValue(index),
				normalColor.getValue(index), slackColor.getValue(index),
				criticalColor.getValue(index), outlineColor.getValue(index),
				criticalFillStyle.getValue(index),
				normalFillStyle.getValue(index),
				slackFillStyle.getValue(index),
				milestoneColor.getValue(index),
				milestoneSymbol.getValue(index),
				milestoneSize.getValue(index), milestoneVisible.getValue(index),
				targetColor.getValue(index),
				targetSymbol.getValue(index),
				targetSize.getValue(index),
				targetVisible.getValue(index),
				colorValue,
				highlightOn.getValue(index),
				highlightFillColor.getValue(index),
				highlightEdgeColor.getValue(index), 
				drawBar.getValue(index),
				taskValue, xEndPoint, calendarValue, breaktimeColor.getValue(index), breaktimeHashMap, slackTimeVisible.getValue(index));
	}

	@Override
	protected void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
			throws MissingValueException {
	}

}
