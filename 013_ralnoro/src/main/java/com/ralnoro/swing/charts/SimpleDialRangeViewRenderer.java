package com.ralnoro.swing.charts;

import com.ralnoro.collection.StaticPropertyBagInterface;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.Vector;

/**
 * The strategy object which encapsulates the algorithm used to render an
 * instance<br>
 * of the simple dial RangeView widget.
 */
public class SimpleDialRangeViewRenderer extends StandardRangeViewRenderer {

	/**
	 * Renders the simple dial into the given graphics context.
	 */
	@Override
	protected void buildWidget(RangeView rangeView, Graphics2D gc) {
		// Create the bounding rectangle from the size
		Rectangle rect = new Rectangle(rangeView.getBounds());
		// Adjust for insets
		Insets insets = rangeView.getInsets();

		rangeReversed = isRangeReversed();

		// Create a reasonable default size based on the aspect ratio of the dial and arrow
		if (rect.width == 0) {
			// A zero size can occur before layout. These values match the 120x80 reference size
			// used below for scaling.
			rect.width = 120;
		}
		if (rect.height == 0) {
			rect.height = 80;
		}

		// Fill in the entire space if we are opaque
		if (rangeView.isOpaque()) {
			gc.setColor(rangeView.getBackground());
			gc.fillRect(0, 0, rect.width, rect.height);
		}

		// Adjust for insets plus a 2 pixel border
		rect.width -= insets.left + insets.right + 4;
		// The 4 pixels leave a 2-pixel border on each side. The offsets below add the matching 2
		// back.
		rect.height -= insets.top + insets.bottom + 4;

		// Get the FontMetrics so that we can account for font dimensions in the sizing of the rangeview.
		gc.setFont(rangeViewStyle.getLabelFont());
		// We find this font metrics twice here... not very efficient, but not a necessity at this point
		FontMetrics fm = gc.getFontMetrics();

		// Start and end values of the dial
		int numRange = rangeCollection.getSegmentCount();
		// Segments are assumed ordered, and the range must hold at least one segment, since index
		// 0 and numRange-1 are read without a check.
		double value0 = rangeCollection.getSegment(0).getMinimumNumber().doubleValue();
		double valueN = rangeCollection.getSegment(numRange - 1).getMaximumNumber().doubleValue();

		// When reversed, the end labels swap sides, so the first segment's maximum is shown on the
		// left.
		if (rangeReversed) {
			value0 = rangeCollection.getSegment(0).getMaximumNumber().doubleValue();
			valueN = rangeCollection.getSegment(numRange - 1).getMinimumNumber().doubleValue();
		}

		int value0Width = 0;
		int valueNWidth = 0;
		int labelHeight = 0;
		int valueHeight = 0;

		// Set the decimal format we will display
		Format formatter = rangeViewData.getDisplayValueFormat();
		if (formatter == null) {
			formatter = new DecimalFormat(new String("#0.##"));
		}

		// Set the StringWidth(GAP) amount to account for the two labels
		if (rangeViewStyle.isLabelsVisible()) {
			value0Width = fm.stringWidth(formatter.format(new Double(value0)).trim());
			valueNWidth = fm.stringWidth(formatter.format(new Double(valueN)).trim());
			labelHeight = fm.getHeight();
		}

		// Now set the string height to account for the value string
		if (rangeViewStyle.isValueVisible()) {
			gc.setFont(rangeViewStyle.getValueFont());
			fm = gc.getFontMetrics();
			valueHeight = fm.getHeight();
		}

		// Subtract off the added space to get our usable area of the widget
		rect.width -= value0Width + valueNWidth;
		rect.height -= valueHeight + labelHeight;

		// if usable area is zero or less, set it to the initialized size
		if (rect.height <= 0) {
			rect.height = 80;
		}
		if (rect.width <= 0) {
			rect.width = 120;
		}

		// Reference size (in pixels) of the SimpleDial
		double trueHeight = 80;
		double trueWidth = 120;

		// Set up the values used to scale the arc rendering.
		// We take into account the width of the rangeview widget, along with any additional space taken up on the rangeview by the
		// labels and the value rendering.
		double xScale;
		double yScale;
		// This fits the 120x80 reference aspect into the usable rect. If the rect is relatively
		// taller than 3:2, the width limits the scale; otherwise the height does. For example,
		// rect 300x100 gives xScale 150 and yScale 100.
		if ((trueHeight / trueWidth) * rect.width > rect.height) {
			xScale = rect.height * (trueWidth / trueHeight);
			yScale = rect.height;
		} else {
			xScale = rect.width;
			yScale = rect.width * (trueHeight / trueWidth);
		}

		double scaleRatio = yScale / trueHeight;
		// The radius is the hypotenuse of half the height and the full height, so radius = yScale
		// * sqrt(1.25). For example, yScale 80 gives a radius of about 89.4. The arc's center sits
		// below the drawn area.
		double radius = Math.sqrt(Math.pow((0.5 * yScale), 2.0) + Math.pow(yScale, 2.0));
		// Fix the left offset so that the gauge component stays centered as much as possible.
		double xOffset = ((0.5 * xScale) - (rect.width / 2.0)) + (rect.width - xScale);
		xOffset += insets.left + value0Width + 2;

		// 0.86 * radius approximates the visible height of the 90-degree wedge above its center.
		// The leftover vertical space is then split in half below, which centers the dial
		// vertically.
		double yOffset = (yScale - (radius * 0.86)) + (rect.height - yScale) + labelHeight;
		yOffset = (yOffset / 2.0) + insets.top + 2;

		// Turn on anti-aliasing RenderingHints.
		RenderingHints hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		gc.setRenderingHints(hints);

		// We can now build the colorSegment area.. we use this later to build each of the different colored arcs.
		Area colorSegmentsArea = buildSegmentArea(radius, xScale, xOffset, yOffset);

		// Get the segment angles and the label values for the arc
		double seg[] = new double[numRange + 1];
		double[] labelValue = new double[numRange + 1];

		getSegmentValues(numRange, seg, labelValue);

		gc.setColor(foreground);
		// Render the actual segments of the arc, returning a vector of them which we use in other methods
		Vector colorSegments = buildColorSegments(gc, colorSegmentsArea, seg, radius, xScale, 1, xOffset, yOffset);

		// Now that we have the colored arc, build the valueArrow
		buildArrow(gc, radius, 1, xScale, xOffset, yOffset, scaleRatio);

		// now render the hub on top of the arrow
		Area valueBaseArea = buildHub(gc, radius, 1, xScale, xOffset, yOffset, scaleRatio);

		// Draw the range labels
		if (rangeViewStyle.isLabelsVisible()) {
			buildRangeLabels(gc, colorSegments, labelValue, radius);
		}

		// Draw the value label below the hub
		if (rangeViewStyle.isValueVisible()) {
			buildValueLabel(gc, valueBaseArea, radius);
		}

		// Build these values last so that they render on top of the rest of the viewer;
		if (rangeViewData.getDataCount() > 1) {
			buildSecondaryValue(gc, radius, 1, xScale, xOffset, yOffset, scaleRatio);
		}

	}

	/*
	 * buildValueLabel
	 *
	 * Draws the value label centered below the hub. This procedure can be overridden in derived classes. Takes as input Graphics 2D
	 * handle, area of the base of the arrow / hub.
	 *
	 */
	protected void buildValueLabel(Graphics2D gc, Area valueBaseArea, double radius) {
		Rectangle2D rect = valueBaseArea.getBounds2D();

		Format formatter = rangeViewData.getDisplayValueFormat();
		if (formatter == null) {
			formatter = new DecimalFormat(new String("#0.##"));
		}

		FontRenderContext frc = gc.getFontRenderContext();

		valueBaseArea.getBounds2D();

		float xInt;
		float yInt;

		xInt = (float) (rect.getX() + (rect.getWidth() / 2.0));
		yInt = (float) (rect.getY() + rect.getHeight());

		// Get the value string and render it.
		gc.setFont(rangeViewStyle.getValueFont());
		frc = gc.getFontRenderContext();
		double rvValue;
		rangeViewData.getDataAt(0);
		// The drawn number comes from oldValue, not from the data item. The getDataAt result is
		// discarded.
		rvValue = oldValue;

		String valueLabel = formatter.format(new Double(rvValue)).trim();
		Rectangle2D stringBounds = gc.getFont().getStringBounds(valueLabel, frc);
		float stringWidth = (float) stringBounds.getWidth();
		xInt = (float) (xInt - (stringWidth / 2.0));
		yInt = (float) (yInt + stringBounds.getHeight());

		gc.setColor(rangeViewStyle.getValueColor());
		gc.drawString(valueLabel, xInt, yInt);
	}

	/*
	 * buildSecondaryValue
	 *
	 * Builds and draws the pointer for the secondary value (the second data item) near the outer edge of the dial. Takes as input
	 * Graphics 2D handle, radius, thickness, dial width, offsets and scale.
	 *
	 */
	protected Area buildSecondaryValue(Graphics2D gc, double radius, double thickness, double toAngle, double xOffset, double yOffset,
			double yScale) {
		int numRange = rangeCollection.getSegmentCount();
		double value0 = rangeCollection.getSegment(0).getMinimumNumber().doubleValue();
		double valueN = rangeCollection.getSegment(numRange - 1).getMaximumNumber().doubleValue();

		// Unlike in buildWidget, value0 here always stays the overall minimum and valueN the
		// maximum, and reversal is handled by the theta formula.
		if (rangeReversed) {
			valueN = rangeCollection.getSegment(0).getMaximumNumber().doubleValue();
			value0 = rangeCollection.getSegment(numRange - 1).getMinimumNumber().doubleValue();
		}

		double delta = valueN - value0;

		// Get the path for the static component of the arrow
		GeneralPath secondaryArrow = new GeneralPath();

		double radiusAdjustment = (double) 19 / (double) 20;

		secondaryArrow.moveTo((float) (radius * radiusAdjustment - (yScale * 6.0)), (float) (-(yScale * 6.0)));
		secondaryArrow.lineTo((float) (radius * radiusAdjustment), 0);
		secondaryArrow.lineTo((float) (radius * radiusAdjustment - (yScale * 6.0)), (float) ((yScale * 6.0)));
		Rectangle2D subtractRect = new Rectangle2D.Double(0, -((yScale * 8.0)), radius * 0.2, (16.0 * yScale));

		Area saVal = new Area(secondaryArrow);
		Area srVal = new Area(subtractRect);
		saVal.subtract(srVal);

		// Build an arc to use as the base of the value segment
		Arc2D valueBaseArc = new Arc2D.Double();
		double newRadius = radius;
		valueBaseArc.setArc((0.5 * toAngle) - newRadius, radius - newRadius, newRadius * 2, newRadius * 2, 45, 90, Arc2D.PIE);
		Area valueBaseArea = new Area(valueBaseArc);
		valueBaseArea.transform(AffineTransform.getTranslateInstance(xOffset, yOffset));

		// Identify the value and obtain the angle that the arrow should be at.
		double rvValue = 0;

		StaticPropertyBagInterface bag = rangeViewData.getDataAt(1);
		// The second data item must carry a Double under "value", or the cast fails.
		rvValue = ((Double) bag.get("value")).doubleValue();

		double theta = 45;
		if (delta != 0) {
			// Maps the value linearly onto 45..135 degrees, where a larger value gives a smaller
			// angle. For example, with range 0..100 and value 25: 45 + 90 * 0.75 = 112.5.
			theta = 45 + (90 * (1 - ((rvValue - value0) / delta)));
			if (rangeReversed) {
				theta = 45 + (90 * (1 - ((valueN - rvValue) / delta)));
			}
		} else {
			// A zero-width range can't be divided by. Above it points to 45, below it to 135, and
			// equal to it sits in the middle at 90.
			if (rvValue > value0) {
				theta = 45;
			} else if (rvValue < value0) {
				theta = 135;
			} else {
				theta = 90;
			}
		}

		// The clamp keeps out-of-range values pinned to the ends of the 90-degree arc instead of
		// swinging past them.
		theta = Math.max(45, theta);
		theta = Math.min(135, theta);

		// Negated because Java2D rotation runs clockwise on screen, while the Arc2D angles used
		// for the segments run counterclockwise. For example, 90 degrees becomes -PI/2.
		double valueAngleFinal = (-(theta / 360.0) * 2 * Math.PI);

		// Determine the transform needed to rotate and position the
		// value arrow at the center of the Simple Dial, specifically.
		gc.setStroke(new BasicStroke(1));
		// Same order as the main arrow: place at the dial center, rotate about it, then apply the
		// offsets.
		saVal.transform(AffineTransform.getTranslateInstance((0.5 * toAngle), radius));
		saVal.transform(AffineTransform.getRotateInstance(valueAngleFinal, 0.5 * toAngle, radius));
		saVal.transform(AffineTransform.getTranslateInstance(xOffset / 1.0, yOffset / 1.0));

		gc.setColor(Color.white);
		gc.fill(saVal);
		gc.setColor(foreground);
		gc.draw(saVal);

		return saVal;

	}

	/*
	 * buildArrow
	 *
	 * Builds and sets the arrow to the proper angle. Takes as input Graphics 2D handle, radius, thickness, dial width, offsets and
	 * scale.
	 *
	 */
	protected Area buildArrow(Graphics2D gc, double radius, double thickness, double toAngle, double xOffset, double yOffset,
			double yScale) {
		int numRange = rangeCollection.getSegmentCount();
		double value0 = rangeCollection.getSegment(0).getMinimumNumber().doubleValue();
		double valueN = rangeCollection.getSegment(numRange - 1).getMaximumNumber().doubleValue();

		if (rangeReversed) {
			valueN = rangeCollection.getSegment(0).getMaximumNumber().doubleValue();
			value0 = rangeCollection.getSegment(numRange - 1).getMinimumNumber().doubleValue();
		}

		double delta = valueN - value0;

		// Get the path for the static component of the arrow
		GeneralPath arrow = new GeneralPath();
		arrow.moveTo(0, (float) -(yScale * 6.0));
		arrow.lineTo((float) (radius * 0.85), 0);
		arrow.lineTo(0, (float) ((yScale * 6.0)));
		Rectangle2D subtractRect = new Rectangle2D.Double(0, -((yScale * 8.0)), radius * 0.2, (16.0 * yScale));

		Area aVal = new Area(arrow);
		Area srVal = new Area(subtractRect);
		aVal.subtract(srVal);

		// Build an arc to use as the base of the value segment
		Arc2D valueBaseArc = new Arc2D.Double();
		double newRadius = radius;
		valueBaseArc.setArc((0.5 * toAngle) - newRadius, radius - newRadius, newRadius * 2, newRadius * 2, 45, 90, Arc2D.PIE);
		Area valueBaseArea = new Area(valueBaseArc);
		valueBaseArea.transform(AffineTransform.getTranslateInstance(xOffset, yOffset));

		// Identify the value and obtain the angle that the arrow should be at.
		double rvValue = 0;

		rangeViewData.getDataAt(0);
		// The angle comes from paintValue, and the getDataAt result is discarded.
		rvValue = paintValue;

		{
			double theta = 45;
			if (delta != 0) {
				// Maps the value linearly onto 45..135 degrees, where a larger value gives a
				// smaller angle. For example, with range 0..100 and value 25: 45 + 90 * 0.75 =
				// 112.5. The minimum lands at 135 and the maximum at 45.
				theta = 45 + (90 * (1 - ((rvValue - value0) / delta)));
				if (rangeReversed) {
					theta = 45 + (90 * (1 - ((valueN - rvValue) / delta)));
				}
			} else {
				// A zero-width range can't be divided by. Above it points to 45, below it to 135,
				// and equal to it sits in the middle at 90.
				if (rvValue > value0) {
					theta = 45;
				} else if (rvValue < value0) {
					theta = 135;
				} else {
					theta = 90;
				}
			}

			// The clamp keeps out-of-range values pinned to the ends of the 90-degree arc instead
			// of swinging past them.
			theta = Math.max(45, theta);
			theta = Math.min(135, theta);

			// The actual value of the angle to rotate to
			double valueAngleFinal = (-(theta / 360.0) * 2 * Math.PI);

			// Determine the transform needed to rotate and position the
			// value arrow at the center of the Simple Dial, specifically.
			gc.setStroke(new BasicStroke(1));
			// Order matters: first move the arrow base to the dial center, then rotate about that
			// same center, then shift by the layout offsets. Shifting before the rotation would
			// swing the arrow around the wrong pivot.
			aVal.transform(AffineTransform.getTranslateInstance((0.5 * toAngle), radius));
			aVal.transform(AffineTransform.getRotateInstance(valueAngleFinal, 0.5 * toAngle, radius));
			aVal.transform(AffineTransform.getTranslateInstance(xOffset / 1.0, yOffset / 1.0));

			// Clip the arrow to the dial's arc.
			aVal.intersect(valueBaseArea);

			gc.setColor(Color.white);
			gc.fill(aVal);
			gc.setColor(foreground);
			gc.draw(aVal);
		}
		return aVal;
	}

	/*
	 * buildHub
	 *
	 * Builds and colors the hub with the color of the segment holding the current value. Takes as input Graphics 2D handle, radius,
	 * thickness, dial width, offsets and scale.
	 *
	 */
	protected Area buildHub(Graphics2D gc, double radius, double thickness, double toAngle, double xOffset, double yOffset,
			double yScale) {

		// Build the hub shape.
		Arc2D valueBaseArc = new Arc2D.Double();
		double newRadius = 0.45 * radius;
		valueBaseArc.setArc((0.5 * toAngle) - newRadius, radius - newRadius, newRadius * 2, newRadius * 2, 45, 90, Arc2D.PIE);
		Area valueBaseArea = new Area(valueBaseArc);
		newRadius = 0.14 * radius;
		// This removes the bottom of the hub wedge, leaving a flat base at 0.14 * radius above the
		// pivot.
		Rectangle2D valueBaseRect = new Rectangle2D.Double(0, radius - newRadius, toAngle, radius);
		valueBaseArea.subtract(new Area(valueBaseRect));
		gc.setColor(foreground);

		gc.setStroke(new BasicStroke((float) thickness));

		valueBaseArea.transform(AffineTransform.getTranslateInstance(xOffset / 1.0, yOffset / 1.0));
		gc.draw(valueBaseArea);

		StaticPropertyBagInterface bag = rangeViewData.getDataAt(0);
		double rvValue = ((Double) bag.get("value")).doubleValue();

		// Clamp the value into the range so that out-of-range values show the end colors

		double minValue = (rangeReversed) ? rangeCollection.getSegment(rangeCollection.getSegmentCount() - 1).getMinimumNumber()
				.doubleValue() : rangeCollection.getSegment(0).getMinimumNumber().doubleValue();

		double maxValue = (!rangeReversed) ? rangeCollection.getSegment(rangeCollection.getSegmentCount() - 1).getMaximumNumber()
				.doubleValue() : rangeCollection.getSegment(0).getMaximumNumber().doubleValue();

		// Clamping ensures the segment lookup finds a segment, so out-of-range values take the
		// color of the end segment.
		double tempValue = Math.max(minValue, Math.min(maxValue, rvValue));

		// Get the color component for the hub.
		Color arrowHubColor = (Color) rangeCollection.getSegment(tempValue).get("COLOR");

		gc.setColor(arrowHubColor);

		gc.fill(valueBaseArea);
		gc.setColor(foreground);
		gc.draw(valueBaseArea);
		return valueBaseArea;
	}

	/*
	 * buildColorSegments
	 *
	 * Builds and colors the segments of the arc as requested. Renders the segments with a 1 pixel line. Takes as input Graphics 2D
	 * handle, segment area, segment angles, radius, dial width, thickness and offsets.
	 *
	 */
	protected Vector buildColorSegments(Graphics2D gc, Area colorArea, double[] seg, double radius, double toAngle, double thickness,
			double xOffset, double yOffset) {

		Vector colorSegments = new Vector();

		// Set defaults. We use these for segment rendering.
		gc.setStroke(new BasicStroke(1));

		int numRange = rangeCollection.getSegmentCount();

		getBandColorList(numRange);

		// Loop through each color, painting and then clipping to view only the portion we need to show.
		for (int i = 0; i < numRange; i++) {
			// Start with the entire colored arc
			Area segmentArea = new Area();
			segmentArea.add(colorArea);

			Arc2D.Double leftArc = new Arc2D.Double();
			// This removes everything counterclockwise of the segment's start angle within the
			// band.
			leftArc.setArc(0.5 * toAngle - radius, 0, radius * 2, radius * 2, seg[i] + 45, 90, Arc2D.PIE);
			Area newLeftArea = new Area(leftArc);
			newLeftArea.transform(AffineTransform.getTranslateInstance(xOffset, yOffset));
			segmentArea.subtract(newLeftArea);

			Arc2D.Double rightArc = new Arc2D.Double();
			// This removes everything from 0 up to the segment's end angle, so only
			// seg[i]..seg[i+1] (offset by 45) remains.
			rightArc.setArc(0.5 * toAngle - radius, 0, radius * 2, radius * 2, 0, seg[i + 1] + 45, Arc2D.PIE);
			Area newRightArea = new Area(rightArc);
			newRightArea.transform(AffineTransform.getTranslateInstance(xOffset, yOffset));
			segmentArea.subtract(newRightArea);

			// Now we have our individual arc segment
			// Paint it with the individual color
			gc.setColor((Color) rangeCollection.getSegment(i).get("COLOR"));
			gc.fill(segmentArea);
			gc.setColor(foreground);
			gc.draw(segmentArea);
			// A copy is stored so that later changes to segmentArea can't alter the stored shapes,
			// which are used to place the range labels.
			colorSegments.add(new Area(segmentArea));
		}
		return colorSegments;
	}

	/*
	 * buildSegmentArea
	 *
	 * Builds and returns the segment area with all the colored segments. Takes as input radius, dial width and offsets.
	 *
	 */
	protected Area buildSegmentArea(double radius, double toAngle, double xOffset, double yOffset) {
		// Draw the range segments using various attributes
		Arc2D colorArc = new Arc2D.Double();
		double newRadius = radius * 0.95;
		colorArc.setArc((0.5 * toAngle) - newRadius, radius - newRadius, newRadius * 2, newRadius * 2, 45, 90, Arc2D.PIE);

		double endLocation = 0.55;
		getNumberSecondaryValues();

		// Add lower gauge value here
		Arc2D lowerArc = new Arc2D.Double();
		// The inner cut at 0.55 of the radius makes the colored band span 0.55 to 0.95 of the
		// radius.
		newRadius = radius * endLocation;

		lowerArc.setArc((0.5 * toAngle) - newRadius, radius - newRadius, newRadius * 2, newRadius * 2, 0, 180, Arc2D.PIE);

		Area colorArea = new Area(colorArc);
		colorArea.transform(AffineTransform.getTranslateInstance(xOffset, yOffset));

		// Cut the inner pie out of the outer one, leaving the colored band
		Area newLowerArea = new Area(lowerArc);
		newLowerArea.transform(AffineTransform.getTranslateInstance(xOffset, yOffset));
		colorArea.subtract(newLowerArea);

		return colorArea;
	}
}
