/*
 * Builds, positions, thins out and paints the tick annotations of one axis (parent), holding them
 * as JCValueLabel objects in valueLabels. makeAnnotations fills that vector from numeric steps,
 * time steps, user-supplied labels or data point labels, chosen by the axis annotation method.
 * layout then places each label's ChartText beside its tick: directly from the anchor set by
 * calcAnchor, through a polar position, or, for rotation code 4, through an XY projection and an
 * offset picked from eight angle cases. checkAnnotations hides labels that overlap or fall outside
 * the axis, calcAnnotationExtents measures how far the visible ones reach past the axis ends and
 * across it, and draw paints the visible run. The check and extent methods read positions written
 * by layout, and every placement reads anchor, so calcAnchor and layout have to run before them;
 * dataToTime and timeToData convert between data values and dates for time axes.
 */
package com.klg.jclass.chart;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.io.Serializable;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

class AnnotationHandler implements Serializable
{
	/**
	 * Labels that are laid out, checked and drawn; several make and check methods replace this
	 * vector outright instead of clearing it, so other code must not hold on to an old reference.
	 */
	Vector		valueLabels = new Vector();
	/**
	 * Labels supplied for the user-label method; sortValueLabels orders them by value and
	 * makeValueLabels copies them into valueLabels.
	 */
	Vector		userValueLabels = new Vector();
	/**
	 * Pixel reach of the annotations, written only by calcAnnotationExtents: minor and major are
	 * the overhang past the two axis ends, ortho the thickness across the axis.
	 */
	Extents		extents = new Extents();

	/**
	 * Effective placement code, copied from parent.placement by calcAnchor with 0 replaced by 1.
	 */
	int		realPlacement = 1;
	/**
	 * Side of the axis that labels sit on; calcAnchor stores 1 or 2 for a vertical axis and 16 or
	 * 32 for a horizontal one, and getTranslation, layout and layoutPolarRAxis branch on it.
	 */
	int		anchor = 16;

	/**
	 * Gap between the theta circle and its labels, recomputed from the tick length on every
	 * layoutPolarThetaAxis call.
	 */
	int		thetaAxisLabelOffset = 4;

	JCAxis		parent = null;

	/**
	 * Transient, so it is null after deserialization and getDateFormatter builds a new one on next
	 * use; code here always goes through that getter.
	 */
	private transient JCChartDateFormat dateFormatter = null;

	// Static to prevent re-creating these arrays each time a rotation
	// case is calculated. Values are in radians.
	//
	private static final double angleCenteredLabel = 0.17453292519943295;
	/**
	 * Upper bounds of the eight rotation cases for a vertical axis, ascending from just under pi/2
	 * to 2*pi; getAnnoRotationCase returns the index of the first bound not below the angle, plus
	 * one.
	 */
	private static final double[] vertAxisAnnoRotationLimit = { 
		1.3962634015954636, 1.5707963267948966, 1.7453292519943295, 
		3.141592653589793, 4.537856055185257, 4.71238898038469, 
		4.886921905584122, 6.283185307179586 };
	/**
	 * Bounds for a horizontal axis: each multiple of pi/2 is flanked by a narrow band of
	 * angleCenteredLabel on either side, so near-horizontal and near-vertical text gets its own
	 * case.
	 */
	private static final double[] horizAxisAnnoRotationLimit = { 
		0.17453292519943295, 1.5707963267948966, 2.9670597283903604, 
		3.141592653589793, 3.316125578789226, 4.71238898038469, 
		6.1086523819801535, 6.283185307179586 };



	AnnotationHandler(JCAxis parent)
	{
		this.parent = parent;
	}

	/**
	* Creates the date formatter on first use.
	*/
	public JCChartDateFormat getDateFormatter()
	{
		// Lazy creation means dataToTime, makeTimeLabels and the other callers share one formatter
		// per handler.
		if (dateFormatter == null)
			dateFormatter = new JCChartDateFormat();
		return dateFormatter;
	}

	/**
	 * Returns the union rectangle of the labels from the first to the last visible one and records
	 * which label sets each edge; returns null when no label is visible.
	 */
	protected AnnoBoundsInfo getPolarAnnotationBounds()
	{
		AnnoBoundsInfo		abi = null;

		int			minX = Integer.MAX_VALUE,
					minY = Integer.MAX_VALUE,
					maxX = Integer.MIN_VALUE,
					maxY = Integer.MIN_VALUE;

		JCValueLabel		minBoundsX = null;
		JCValueLabel		maxBoundsX = null;
		JCValueLabel		minBoundsY = null;
		JCValueLabel		maxBoundsY = null;

		int firstVisibleLabel = firstVisibleLabel();
		int lastVisibleLabel = lastVisibleLabel();

		// firstVisibleLabel returns size() and lastVisibleLabel returns -1 when no label is
		// visible, so this range test doubles as the empty check.
		if ((firstVisibleLabel < 0) || (firstVisibleLabel >= valueLabels.size()) ||
		    (lastVisibleLabel < 0) || (lastVisibleLabel >= valueLabels.size()))
			return abi;

		for (int i = firstVisibleLabel; i <= lastVisibleLabel; i++) {
			JCValueLabel	vl = (JCValueLabel)valueLabels.elementAt(i);
			// Recalc before reading left, top, width and height so the bounds reflect current text
			// and font.
			vl.label.recalc();

			if (minX > vl.label.left.value) {
				minX = vl.label.left.value;
				minBoundsX = vl;
			}
			if (minY > vl.label.top.value) {
				minY = vl.label.top.value;
				minBoundsY = vl;
			}
			// The right and bottom edges are left plus width and top plus height; a label can set
			// several of the four edges at once.
			if (maxX < vl.label.left.value + vl.label.width.value) {
				maxX = vl.label.left.value + vl.label.width.value;
				maxBoundsX = vl;
			}
			if (maxY < vl.label.top.value + vl.label.height.value) {
				maxY = vl.label.top.value + vl.label.height.value;
				maxBoundsY = vl;
			}
		}

		// Width and height are spans between the extreme edges, e.g. left edges 10 and 60 with the
		// right label 30 wide give x 10 and width 80.
		abi = new AnnoBoundsInfo();
		abi.x = minX;
		abi.y = minY;
		abi.width = maxX - minX;
		abi.height = maxY - minY;

		abi.valueLabelMinBoundsX = minBoundsX;
		abi.valueLabelMaxBoundsX = maxBoundsX;
		abi.valueLabelMinBoundsY = minBoundsY;
		abi.valueLabelMaxBoundsY = maxBoundsY;

		return abi;
	}


	/**
	 * Fills extents with the pixels the annotations need past the axis start (minor), past its end
	 * (major) and across it (ortho), plus room for the axis title; resets all three to zero first
	 * so a hidden axis reports nothing.
	 */
	void calcAnnotationExtents()
	{
		// Initialize, assuming the axis is invisible.
		extents.ortho = 0;
		extents.minor = 0;
		extents.major = 0;

		// Nothing to measure for an invisible axis.
		if (! parent.visible)
			return;

		// Rotation code 4 on a Cartesian axis measures every visible label through its rotated
		// projection; all other cases use only the end labels' half size for minor and major.
		if ((parent.getAnnotationRotation() == 4)
			&& !((parent.isPolar()) || parent.isRadar())) {
			double annotationRotationAngle = parent.getAnnotationRotationAngle(2);
			extents.minor = getRotatedAnnoMinorExtent(annotationRotationAngle);
			extents.major = getRotatedAnnoMajorExtent(extents.minor,
					annotationRotationAngle);
			extents.ortho = getRotatedAnnoOrthoExtent(annotationRotationAngle);
		} else {
			int firstVisibleLabel = firstVisibleLabel();
			int lastVisibleLabel = lastVisibleLabel();

			// Skips measuring when no label is visible, leaving the extents at zero.
			if ((firstVisibleLabel >= 0) && (firstVisibleLabel < valueLabels.size()) &&
			    (lastVisibleLabel >= 0) && (lastVisibleLabel < valueLabels.size())) {
				JCValueLabel		plValue = (JCValueLabel)valueLabels.elementAt(firstVisibleLabel);
				JCValueLabel		labelValue = (JCValueLabel)valueLabels.elementAt(lastVisibleLabel);

				plValue.label.recalc();
				labelValue.label.recalc();
				// Half the size of an end label hangs past the axis end; e.g. a vertical axis
				// whose last visible label is 15 pixels high gets minor 15/2 + 1 = 8.
				if (parent.i_vertical) {
					extents.minor = labelValue.label.getHeight() / 2 + 1;
					extents.major = plValue.label.getHeight() / 2 + 1;
				} else {
					extents.minor = plValue.label.getWidth() / 2 + 1;
					extents.major = labelValue.label.getWidth() / 2 + 1;
				}

				// Ortho is the largest label thickness across the axis plus half a tick; e.g.
				// label width 30 and tickLength 8 give 30 + 4 + 1 = 35.
				for (int i = firstVisibleLabel; i <= lastVisibleLabel; i++) {
					JCValueLabel	vl = (JCValueLabel)valueLabels.elementAt(i);
					vl.label.recalc();
					int	orthoSize = parent.i_vertical ?
							(vl.label.getWidth()) : (vl.label.getHeight());
					orthoSize += parent.tickLength / 2 + 1;
					if (orthoSize > extents.ortho)
						extents.ortho = orthoSize;
				}
			}
		}

		// Check for reversed axes
		//
		if ((parent.reversed == true) &&
			(parent.getAnnotationRotation() != 4)) {
			// After the swap the first visible label's half size counts toward major and the last
			// one's toward minor; rotation code 4 keeps the extents as measured.
			int	tmp;
			tmp = extents.minor;
			extents.minor = extents.major;
			extents.major = tmp;
		}

		// Title room is added only for a visible title and depends on its effective placement
		// code.
		if (parent.title != null && parent.title.visible == true) {
			if (parent.i_vertical == true) {
				// Codes 1 and 2 stack the title beside the labels, so its width adds to ortho; the
				// paired codes add its height to one end and only widen ortho if the title is
				// wider.
				switch (parent.title.getEffectivePlacement()) {
				case 1:
				case 2:
					extents.ortho += parent.title.getWidth() + 1;
					break;

				case 17:
				case 18:
					extents.minor += parent.title.getHeight() + 1;
					extents.ortho = Math.max(parent.title.getWidth() + 1, extents.ortho);
					break;

				case 33:
				case 34:
					extents.major += parent.title.getHeight() + 1;
					extents.ortho = Math.max(parent.title.getWidth() + 1, extents.ortho);
					break;
				}
			} else {
				// On a horizontal axis only codes 16 and 32 reserve title room, as added height
				// across the axis; other codes add nothing.
				switch (parent.title.getEffectivePlacement()) {
				case 16:
				case 32:
					extents.ortho += parent.title.getHeight() + 1;
					break;
				}
			}
		}
	}

	/**
	 * Chooses realPlacement and anchor, the side of the axis the labels sit on, from the placement
	 * code, where the other axis's origin lies and whether that axis is reversed.
	 */
	void calcAnchor()
	{
		// A placement code of 0 is treated as 1.
		realPlacement = parent.placement.value;
		if (realPlacement == 0)
			realPlacement = 1;

		// Assume that if the second axis exists (other than at origin) it is the
		// major axis.
		//
		boolean	secondAxisHigh = false;
		// True when the other axis's origin is nearer its max; e.g. min 0, max 100, origin 80
		// gives 80 > 20, so true; with no other axis it stays false.
		if (parent.otherAxis != null) {
			secondAxisHigh = (parent.otherAxis.origin.value - parent.otherAxis.min.value) >
							(parent.otherAxis.max.value - parent.otherAxis.origin.value);
		}

		// Code 2, or code 5 with the origin near the other axis's max, gives anchor 1; anything
		// else gives 2.
		if (parent.i_vertical == true) {
			if ((realPlacement == 2) ||
				((realPlacement == 5) && (secondAxisHigh == true))) {
				anchor = 1;
			} else
				anchor = 2;

			// A reversed other axis mirrors the chosen side.
			if ((parent.otherAxis != null) && (parent.otherAxis.reversed == true)) {
				switch (anchor) {
				case 1:
					anchor = 2;
					break;
				case 2:
					anchor = 1;
					break;
				}
			}
		} else {
			// Same rule for a horizontal axis with anchors 16 and 32, including the mirror for a
			// reversed other axis.
			if ((realPlacement == 2) ||
				((realPlacement == 5) && (secondAxisHigh == true))) {
				anchor = 16;
			} else
				anchor = 32;

			if ((parent.otherAxis != null) && (parent.otherAxis.reversed == true)) {
				switch (anchor) {
				case 16:
					anchor = 32;
					break;
				case 32:
					anchor = 16;
					break;
				}
			}
		}
	}

	/**
	 * Hides annotations that do not fit; does nothing for a null or empty valueLabels.
	 */
	void checkAnnotations()
	{
		if (valueLabels == null)
			return;
		if (valueLabels.size() < 1)
			return;

		// Method 0 thins generated values, method 2 thins time labels, and any other method uses
		// the user-label check.
		if (parent.annotationMethod == 0)
			checkValueAnnotations();
		else if (parent.annotationMethod == 2)
			checkTimeAnnotations();
		else
			checkUserProvidedAnnotations();
	}

	/**
	 * Positions every label: polar and radar radius axes use the label value, the radar theta axis
	 * uses an angle from the label's index, and other axes use the value's pixel on the axis line.
	 */
	void layout()
	{
		int			pix;
		JCValueLabel		vl;

		int size = valueLabels.size();
		// Labels skipped here keep whatever location they had before.
		for (int i = 0; i < size; i++) {
			vl = (JCValueLabel)valueLabels.elementAt(i);

			// For log values less than 0 or == 0, skip them unless this is
			// a polar or radar theta axis.
			//
			if ((parent.isLogarithmic() == true) && (vl.value <= 0.0) &&
							!((parent.isPolar() || parent.isRadar()) && !parent.i_vertical)) {
				continue;
			}

			if (parent.isPolar() || (parent.isRadar() && parent.i_vertical))
				layoutPolar(vl.label, vl.value);
			else if (parent.isRadar() && !parent.i_vertical) {
				// Radar theta labels are spread by their index i among size labels, not by their
				// stored value.
				double angle = JCChartUtil.getRadarAngle(parent.chartArea.getAngleUnit(), 
									size, i, false);
				layoutPolar(vl.label, angle);
			} else {
				pix = parent.toPixel(vl.value);
				layout(vl.label, pix);
			}
		}
	}

	/**
	 * Converts a data value in units of timeUnit milliseconds since parent.timeBase into a Date,
	 * or returns null when the calendar step overflows past the base.
	 */
	Date dataToTime(double dataValue, long timeUnit)
	{
		// Get the time base
		Date tb = parent.timeBase;

		// If the time unit is less than 1 day, then just add the appropriate
		//	milliseconds.
		if (timeUnit < 86400000) {
			// Units shorter than one day (86400000 ms) are a plain multiply; e.g. value 1.5 with
			// an hour unit (3600000 ms) adds 5400000 ms.
			return new Date(tb.getTime() + (long)(dataValue * timeUnit));
		}

		/* Take the long way */
		Date ret = new Date(tb.getTime());

		// Week units are added as multiples of 7
		boolean weeks = (timeUnit >= 604800000) && (timeUnit < 2678400000l);

		// Separate the whole and fractional parts
		long whole = (long)dataValue;
		// Whole units go through the calendar so months and years keep their real lengths; the
		// fraction is interpolated afterwards.
		double fraction = dataValue - whole;

		// For a unit from 7 days up to below 31 days in milliseconds, the count handed to
		// addToUnit is whole * 7; the int cast limits that count to int range.
		long units = weeks ? whole * 7 : whole;

		getDateFormatter().addToUnit(ret, timeUnit, (int)units);

		// Check bounds.
		try {
			// A negative value that ends after the base, or a positive one that ends before it,
			// signals an overflowed step and gives null.
			if ((dataValue < 0.0) && ret.after(tb))
				return null;
			else if ((dataValue > 0.0) && ret.before(tb))
				return null;
		} catch (Exception e) {
			return null;
		}


		// Add in the fraction.  And check the fraction to see if we have anything to add in first.
		if ((fraction + 10.0) != 10.0) {
			// Adding 10.0 drops fractions too small to matter in double precision, so only a real
			// fraction takes this path.
			Date endDate = new Date(tb.getTime());
			long nextWhole;
			// For negatives, the next whole step goes one unit further back and the fraction is
			// made positive so the interpolation moves backward.
			if (dataValue < 0.0) {
				nextWhole = whole - 1;
				fraction = -fraction;
			} else
				nextWhole = whole + 1;

			long nextUnits = weeks ? nextWhole * 7 : nextWhole;
			getDateFormatter().addToUnit(endDate, timeUnit, (int)nextUnits);

			// Linear interpolation inside the calendar unit; e.g. value 2.5 with a month unit adds
			// two months, then half the length of the third month measured from there.
			ret = new Date(ret.getTime() + (long)(fraction * (double)(endDate.getTime() - ret.getTime())));
		}

		return ret;
	}

	/**
	 * Inverse of dataToTime: for units under a day it divides the offset from the time base, and
	 * for calendar units it bisects over dataToTime until the value is within 1.0e-6.
	 */
	double timeToData(Date t, long timeUnit)
	{
		// A null date maps to 0.0.
		if (t == null)
			return 0.0;

		double 		truncPos, retval;
		long		tb = parent.timeBase.getTime();
		// Dates outside the formatter's supported min and max are clamped to the data value of
		// that limit.
		Date		min = JCChartDateFormat.getMinTime(), max = JCChartDateFormat.getMaxTime();

		if (t.before(min))
			return ((double)(min.getTime() - tb)) / timeUnit;
		else if (t.after(max))
			return ((double)(max.getTime() - tb)) / timeUnit;

		// truncPos is the plain millisecond estimate; it starts the search and is the fallback
		// result.
		truncPos = retval = ((double)(t.getTime() - tb)) / timeUnit;

		if (timeUnit < 86400000)
			return retval;

		// The calendar value lies near the millisecond estimate, so a bracket of two units either
		// side is tried first.
		double lowerBound = truncPos - 2.0;
		double upperBound = truncPos + 2.0;
		Date	lowerDate = dataToTime(lowerBound, timeUnit);
		Date	upperDate = dataToTime(upperBound, timeUnit);

		// If an end of the bracket fails or does not enclose t, that end is widened to the
		// supported time limit.
		if ((lowerDate == null) || lowerDate.after(t)) {
			lowerBound = ((double)(min.getTime() - tb)) / timeUnit;
			lowerDate = dataToTime(lowerBound, timeUnit);
		}
		if ((upperDate == null) || upperDate.before(t)) {
			upperBound = ((double)(max.getTime() - tb)) / timeUnit;
			upperDate = dataToTime(upperBound, timeUnit);
		}

		// Bisect until the data value of the date is found
		while ((upperBound - lowerBound) > 1.0e-6) {
			// Each pass halves the bracket, moving whichever end lies on the same side of t as the
			// midpoint date.
			retval = (lowerBound + upperBound) / 2.0;
			Date	testDate = dataToTime(retval, timeUnit);

			// If a midpoint cannot be converted, the millisecond estimate is returned instead.
			if (testDate == null)
				return truncPos;

			// A null bound date is always replaced, so the loop does not keep comparing against a
			// failed end.
			if (testDate.before(t) || (lowerDate == null)) {
				lowerBound = retval;
				lowerDate = testDate;
			} else if (testDate.after(t) || (upperDate == null)) {
				upperBound = retval;
				upperDate = testDate;
			} else
				return retval;
		}

		return retval;
	}

	/**
	 * Length of a full circle in the chart angle unit: code 2 gives 2*pi, code 3 gives 400, and
	 * any other code gives 360.
	 */
	protected double getCircumference(int angleUnit)
	{
		double cir;
		switch (angleUnit)
		{
			case 2:
				cir = 2 * Math.PI;
				break;
			case 3:
				cir = 400;
				break;
			default:
				cir = 360;
				break;
		}

		return cir;
	}

	/*---------------------------------------------------------------------------*/
	private void checkValueAnnotations()
	{
		// Rebuilds generated labels that would crowd: on a polar theta axis when labels are closer
		// than one label height allows, elsewhere (except radar) when there are more labels than
		// pixels.
		if (parent.isPolar() && !parent.i_vertical) {
			int angleUnit = parent.chartArea.getAngleUnit();
			double radius = parent.polarAxisParams.radius;
			double firstAngle;
			// Minimum angular gap taken as the angle whose chord sag equals a quarter of the first
			// label's height at this radius, computed in radians and then converted to the chart
			// unit.
			firstAngle = Math.acos(1 - 0.25 *
					((JCValueLabel)valueLabels.elementAt(0)).label.height.value / radius);

			firstAngle = JCChartUtil.convertAngle(2, angleUnit, firstAngle);
			int size = valueLabels.size();
			double cir = getCircumference(parent.chartArea.getAngleUnit());

			// True when the even spacing per label is below that minimum; e.g. 72 labels on 360
			// degrees give 5 degrees.
			if (cir / size < firstAngle) {
				// Reset the annotations.
				int s = (int)(cir / firstAngle);
				// The count that fits is snapped down to a fixed series for the unit; in degrees a
				// fit of 30 becomes 24, so labels fall every 15 degrees, and any fit of 8 or less
				// becomes 4.
				switch (angleUnit)
				{
					case 2:
						if (s > 64)
							s = 64;
						else if (s > 32)
							s = 32;
						else if (s > 16)
							s = 16;
						else if (s > 8)
							s = 8;
						else
							s = 4;
						break;
					case 3:
						if (s > 80)
							s = 80;
						else if (s > 40)
							s = 40;
						else if (s > 20)
							s = 20;
						else if (s > 10)
							s = 10;
						else if (s > 8)
							s = 8;
						else
							s = 4;
						break;
					default:
						if (s > 72)
							s = 72;
						else if (s > 36)
							s = 36;
						else if (s > 24)
							s = 24;
						else if (s > 12)
							s = 12;
						else if (s > 8)
							s = 8;
						else
							s = 4;
						break;
				}

				// Get the actual angle from this
				double angle = cir / s;
				// The old labels are discarded and replaced by s evenly spaced angles, then laid
				// out again at once.
				valueLabels = new Vector();
				// Now calc the values based on this.
				int precision = parent.getPrecision();
				for (int i = 0; i < s; i++) {
					double a = i * angle;
					// In half-range polar mode, angles past half a circle become negative; e.g.
					// 270 of 360 becomes -90.
					if ((parent.polarAxisParams.isPolarHalfRange()) &&  (a > (cir / 2)))
						a = a + (-cir);

					JCValueLabel vl = new JCValueLabel(parent, a, precision);
					valueLabels.addElement(vl);
				}
				layout();
			}
		} else if (!parent.isRadar()) {
			// Check to see if there are more labels than there are pixels.
			int si = parent.toPixel(parent.min.value);
			// Pixel span of the axis, taken as the absolute difference so reversed axes also give
			// a positive count.
			int e = parent.toPixel(parent.max.value);
			int size = JCChartUtil.abs(e - si);

			// With more labels than pixels, one label per pixel is made from that pixel's data
			// value, rounded to the axis precision.
			if (valueLabels.size() > size) {
				valueLabels = new Vector();
				int precision = parent.getPrecision();
				for (int i = 0; i < size; i++) {
					double dataValue = JCChartUtil.precCorrect(precision, parent.toData(si + i));
					JCValueLabel vl = new JCValueLabel(parent, dataValue, precision);
					valueLabels.addElement(vl);
				}
				layout();
			}
		}
	}

	/*---------------------------------------------------------------------------*/
	private void checkTimeAnnotations()
	{
		// Rotation code 4 on a Cartesian axis uses the rotated-outline overlap test; otherwise
		// labels outside the axis are hidden and the rest are thinned to a regular stride.
		if ((parent.getAnnotationRotation() == 4) &&
			!((parent.isPolar()) || parent.isRadar())) {			
			checkRotatedValueLabels();
		} else {
			double					range = parent.max.value - parent.min.value;
			int                     pixelLength;
			int						size = valueLabels.size();
			Dimension		numDim = new Dimension(0, 0);
			double                  tempVal;
			int firstVisibleLabel = 0;
			int lastVisibleLabel = 0;

			firstVisibleLabel = firstVisibleLabel();
			lastVisibleLabel = lastVisibleLabel();

			// numDim receives the size of the longest label text, swapped for rotations 1 and 3.
			timeLabelExtents(numDim);
			pixelLength = parent.i_vertical ? parent.getHeight() : parent.getWidth();

			// Pixel distance between two neighbouring labels
			int dif = 1;
			// dif is the pixel gap between the first two labels; e.g. values 0 and 10 on a range
			// of 100 over 500 pixels give 50; fewer than two labels leave it at 1.
			if (size >= 2)
			{
				JCValueLabel vl1 = (JCValueLabel)valueLabels.elementAt(0);
				tempVal = pixelLength * (Math.abs(((JCValueLabel)(valueLabels.elementAt(1))).value - vl1.value) / (range));
				tempVal = JCChartUtil.precCorrect(0, tempVal);
				dif = Math.max((int)tempVal, 1);
			}

			// The room one label needs along the axis, including a gap on each side.
			int diff = 1;
			if ((parent.i_vertical == true)) {
				diff = numDim.height + parent.gap * 2;
			} else {
				diff = numDim.width + parent.gap * 2;
			}
			// Number of labels covered by the widest label
			int i = diff / dif;
			// i is how many label gaps the room covers; e.g. room 120 over gaps of 50 gives 2, so
			// after the increment every third label from the first visible one is kept.
			boolean interval = i >= 1;
	        i++;
			if (firstVisibleLabel >= 0) {
				for (int curIndex = firstVisibleLabel; curIndex <= lastVisibleLabel; curIndex++) {
					JCValueLabel vl = (JCValueLabel) valueLabels.elementAt(curIndex);
					ChartText text = vl.getChartText();
					// Visibility is first reset from the label's position, so a label hidden in an
					// earlier pass can come back.
					text.visible = checkLocation(vl);
					if (text.visible && interval) {
						// Only keep every i-th label so that labels don't overlap
						text.visible = (((curIndex - firstVisibleLabel) % (i)) == 0);
					}
				}
			}

		}
	}

	/**
	 * True when the label's centre along the axis lies within the axis bounds, ends included; a
	 * null label gives false.
	 */
	private boolean checkLocation(JCValueLabel label)
	{
		if (label == null)
		{
			return false;
		}
		ChartText gizmo = label.getChartText();
		if (parent.i_vertical)
		{
			int pixelCenter =  ((gizmo.getTop()) + (gizmo.getHeight() / 2));
			if (pixelCenter >= parent.getTop() && pixelCenter <= parent.getTop() + parent.getHeight())
			{
				return true;
			}
		}
		else
		{
			int pixelCenter =  ((gizmo.getLeft()) + (gizmo.getWidth() / 2));
			if (pixelCenter >= parent.getLeft() && pixelCenter <= parent.getLeft() + parent.getWidth())
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * True for the angular axis of a polar or radar chart, which is the non-vertical one.
	 */
	private boolean isPolarRadarThetaAxis()
	{
		if (((parent.isPolar()) || (parent.isRadar())) && !(parent.i_vertical))
			return true;
		else
			return false;
	}

	/**
	 * Hides rotated labels that fall outside min and max, then walks left to right so each visible
	 * label hides any later one whose rotated outline crosses it.
	 */
	private void checkRotatedValueLabels()
	{
		if (valueLabels == null) return;
		if (valueLabels.size() < 1) return;

		double parentRotAngle = parent.getAnnotationRotationAngle(2);

		// This first pass sets visibility from the axis range alone, undoing earlier hiding.
		for (int outerIdx = 0; outerIdx < valueLabels.size();outerIdx++) {
			JCValueLabel valLbl = (JCValueLabel)valueLabels.elementAt(outerIdx);
			valLbl.getChartText().visible = ((valLbl.value >= parent.min.value) && (valLbl.value <= parent.max.value));
		}

		// Earlier labels win: a hidden inner label is skipped, and a label hidden here no longer
		// hides anything later.
		for (int outerIdx = 0; outerIdx < valueLabels.size();outerIdx++) {

			ChartText outerCt = ((JCValueLabel)valueLabels.elementAt(outerIdx)).getChartText();

			if (outerCt.visible == true) {

				Line2D.Double[] outerCtLines = getLine2DArray(outerCt, parentRotAngle);

				for (int innerIdx = outerIdx + 1; innerIdx < valueLabels.size();innerIdx++) {

					ChartText innerCt = ((JCValueLabel)valueLabels.elementAt(innerIdx)).getChartText();

					if (innerCt.visible == false)
						continue;

					Line2D.Double[] innerCtLines = getLine2DArray(innerCt, parentRotAngle);

					// Overlap is tested by edge crossings of the rotated outlines, each padded by
					// parent.gap.
					if (doLinesIntersect(outerCtLines, innerCtLines) == true) {
						innerCt.visible = false;
					}
				}
			}
		}
	}

	/**
	 * Hides user labels below min or above max and, in order, any label whose padded box meets the
	 * last visible one; theta axes of polar and radar charts show every label after the first.
	 */
	private void checkUserProvidedAnnotations()
	{
		if ((parent.getAnnotationRotation() == 4) &&
		    !((parent.isPolar()) || parent.isRadar())) {
			checkRotatedValueLabels();
			return;
		}

		if (valueLabels == null) return;
		if (valueLabels.size() < 1) return;

		// prevent labels from drawing over the edge
		int index = 0;
		Rectangle lastRect = null;

		// Finds the first label to show and hides the leading labels below the axis minimum.
		for (; index < valueLabels.size(); index++) {
			JCValueLabel vl = (JCValueLabel)valueLabels.elementAt(index);
			ChartText ct = vl.getChartText();
			// hide leading labels that lie below the axis minimum
			if (isPolarRadarThetaAxis() || !(vl.value < parent.min.value)) {
				ct.visible = true;
				lastRect = new Rectangle(ct.getLeft(), ct.getTop(), ct.getWidth() + parent.gap, ct.getHeight() + parent.gap);
				break;
			}
			else
				ct.visible = false;
		}
		  
		// somehow all labels are invisible
		if (lastRect == null) 
			return;
		
        // Step past the first shown label, which lastRect already describes.
        index++;
        for (; index < valueLabels.size(); index++) {
            JCValueLabel vl = (JCValueLabel)valueLabels.elementAt(index);
			ChartText ct = vl.getChartText();
			// Theta-axis labels after the first are always shown and never overlap-tested.
			if (isPolarRadarThetaAxis()) {
				ct.visible = true;
				continue;
			}
			if (vl.value > parent.max.value) {
				ct.visible = false;
				continue;
			}
			
			Rectangle newRect = new Rectangle(ct.getLeft(), ct.getTop(), ct.getWidth() + parent.gap, ct.getHeight() + parent.gap);
			// Boxes are widened by parent.gap, so labels closer than that also count as
			// overlapping; lastRect moves only when a label is shown.
			if (newRect.intersects(lastRect)) {
				ct.visible = false;
				continue;
			}
			ct.visible = true;
			lastRect = newRect;
		}
	}

	/**
	 * Returns the four edges of the label's box, padded by parent.gap, after rotating it by
	 * parentRotAngle about the box's top-left corner.
	 */
	private Line2D.Double[] getLine2DArray(ChartText ct, double parentRotAngle)
	{
		Rectangle rct = new Rectangle(ct.getLeft(), ct.getTop(), ct.getWidth() + parent.gap, ct.getHeight() + parent.gap);

		Line2D.Double[] ctLines = new Line2D.Double[4];

		AffineTransform at = new AffineTransform();
		// Rotating about the top-left corner matches placing the label at its location with the
		// rotation applied there.
		at.setToRotation(parentRotAngle, rct.x, rct.y);

		PathIterator pi = rct.getPathIterator(at);

		int lineIndex = 0;
		double coordinates[] = new double[6];

		Point2D.Double moveToCoord = null;
		
		while(!pi.isDone()) {

			// A Rectangle path gives one move then four line segments, the last back to the start,
			// so each LINETO fills one slot of the array from the previous point.
			switch(pi.currentSegment(coordinates)) {
			case PathIterator.SEG_MOVETO:
				moveToCoord = new Point2D.Double(coordinates[0], coordinates[1]);
				break;
			case PathIterator.SEG_LINETO:
				ctLines[lineIndex] = new Line2D.Double(moveToCoord.x, moveToCoord.y, coordinates[0], coordinates[1]);
				lineIndex++;
				moveToCoord = new Point2D.Double(coordinates[0], coordinates[1]);
				break;
			case PathIterator.SEG_CLOSE:
				break;
			default:
				throw new RuntimeException("Bad PathIterator enum");
			}
			pi.next();
		}
		return ctLines;
	}

	/**
	 * True as soon as any edge of one outline crosses any edge of the other; 16 pairs are tested
	 * at most.
	 */
	private boolean doLinesIntersect(Line2D.Double[] outerLines, Line2D.Double[] innerLines)
	{
		if ((outerLines == null) || (innerLines == null))
			throw new IllegalArgumentException("Line2D array is null.");

		for (int outerIdx = 0; outerIdx < outerLines.length; outerIdx++) {
			for (int innerIdx = 0; innerIdx < innerLines.length; innerIdx++) {
				if (outerLines[outerIdx].intersectsLine(innerLines[innerIdx]) == true)
					return true;
			}
		}
		return false;
	}

	/**
	* Return the x and y projection of the potentially rotated box.
	* The stored members are the absolute values.
	*
	* @param width Width of bounding box.
	* @param height Height of bounding box.
	* @param angle Rotation of bounding box in radians.
	* @return XYProjection object.
	*/
	protected XYProjection getXYProjection(int width, int height, double angle)
	{
		// Each value is the absolute length a side projects onto an axis; e.g. width 40, height 10
		// at pi/2 give x1 10, y1 about 0, x2 about 0, y2 40.
		XYProjection xyProjection = new XYProjection();
		xyProjection.x1 = Math.abs(height * Math.sin(angle));
		xyProjection.y1 = Math.abs(height * Math.cos(angle));
		xyProjection.x2 = Math.abs(width * Math.cos(angle));
		xyProjection.y2 = Math.abs(width * Math.sin(angle));

		return xyProjection;
	}

	/**
	 * Projects the label's current width and height.
	 */
	private XYProjection getXYProjection(ChartText text, double angle)
	{
		return getXYProjection(text.width.value, text.height.value, angle);
	}

	/**
	 * Picks the rotation case, 1 to 8, for an angle in radians; e.g. 0.5 on a horizontal axis
	 * passes the first bound (about 0.17) and stops at pi/2, giving case 2.
	 */
	private int getAnnoRotationCase(boolean vertical, double angle)
	{
		int			rotationCase = -1;
		int			i;
		double[] limits = vertical ? vertAxisAnnoRotationLimit : horizAxisAnnoRotationLimit;

		for (i = 0; i < limits.length; i++) {
			if (angle <= limits[i])
				break;
		}

		// An angle above 2*pi gives 9, which the callers' switches reject with a RuntimeException.
		rotationCase = i + 1;
		return rotationCase;
	}

	/**
	 * Computes the pixel offset from the tick's point on the axis line to the rotated label's
	 * location, choosing the formula from the rotation case and the anchor side.
	 */
	private Translation getTranslation(XYProjection xyProjection, double angle)
	{
		Translation translation = new Translation();


		// vertical cases
		if (parent.i_vertical == true) {
			// For a vertical axis, anchor 2 puts the label left of the axis, so dx is negative by
			// half a tick plus the projected width; other anchors add the projections to move it
			// right.
			switch (getAnnoRotationCase(true, angle)) {
			case 1:
				if (anchor == 2) {
					translation.dx = - (int) Math.round(parent.tickLength / 2.0 + xyProjection.x2);
					translation.dy = (int) Math.round(-xyProjection.y1 / 2.0 -
						xyProjection.y2 - 1.0);
				} else {
					translation.dx = (int) Math.round(xyProjection.x1 +
										parent.tickLength / 2.0 + 1.0);
					translation.dy = (int) Math.round(-xyProjection.y1 / 2.0) - 1;
				}
				break;
			case 2:
				if (anchor == 2) {
					translation.dx = - (int) Math.round(parent.tickLength / 2.0 + xyProjection.x2);
					translation.dy = 1 - (int) Math.round((xyProjection.y1 + xyProjection.y2) / 2.0 - xyProjection.y1);
				} else {
					translation.dx = (int) Math.round(xyProjection.x1 +
										xyProjection.x2 +
										parent.tickLength / 2.0 + 1.0);
					translation.dy = 1 - (int) Math.round((xyProjection.y1 + xyProjection.y2) / 2.0 - xyProjection.y1);
				}
				break;
			case 3:
				if (anchor == 2) {
					translation.dx = - (int) Math.round(parent.tickLength / 2.0);
					translation.dy = 1 - (int) Math.round((xyProjection.y1 + xyProjection.y2) / 2.0);
				} else {
					translation.dx = (int) Math.round(xyProjection.x1 +
										xyProjection.x2 +
										parent.tickLength / 2.0 + 1.0);
					translation.dy = (int) Math.round((xyProjection.y1 - xyProjection.y2) / 2.0);
				}
				break;
			case 4:
				if (anchor == 2) {
					translation.dx = -(int) Math.round((parent.tickLength / 2.0) + 1.0);
					translation.dy = (int) Math.round(xyProjection.y1 / 2.0);
				} else {
					translation.dx = (int) Math.round( xyProjection.x1 + xyProjection.x2 + parent.tickLength / 2.0 );
					translation.dy = (int) Math.round( 1.0 - xyProjection.y2 + xyProjection.y1 / 2.0);
				}
				break;
			case 5:
				if (anchor == 2) {
					translation.dx = -(int) Math.round(xyProjection.x1 +
										parent.tickLength / 2.0 + 1.0);
					translation.dy = ((int) Math.round(xyProjection.y1 / 2.0)) + 1;
				} else {
					translation.dx = (int) Math.round(xyProjection.x2 +
										parent.tickLength / 2.0 + 1.0);
					translation.dy = (int) Math.round(xyProjection.y2 +
										xyProjection.y1 / 2.0) + 1;
				}
				break;
			case 6:
				if (anchor == 2) {
					translation.dx = -(int) Math.round(xyProjection.x1 +
										parent.tickLength / 2.0 + 1.0);
					translation.dy = (int) Math.round((xyProjection.y1 +
										xyProjection.y2) / 2.0 - xyProjection.y1);
				} else {
					translation.dx = (int) Math.round(parent.tickLength / 2.0 + 1.0);
					translation.dy = (int) Math.round((xyProjection.y1 +
								xyProjection.y2) / 2.0 - xyProjection.y1) + 1;
				}
				break;
			case 7:
				if (anchor == 2) {
					translation.dx = -(int) Math.round(parent.tickLength / 2 +
										xyProjection.x1 + xyProjection.x2);
					translation.dy = (int) Math.round((xyProjection.y1 + xyProjection.y2) / 2.0);
				} else {
					translation.dx = (int) Math.round(parent.tickLength / 2);
					translation.dy = (int) Math.round((xyProjection.y2 + xyProjection.y1) / 2.0);
				}
				break;
			case 8:
				if (anchor == 2) {
					translation.dx = -(int) Math.round(parent.tickLength / 2 +
										xyProjection.x1 + xyProjection.x2);
					translation.dy = (int) Math.round( xyProjection.y2 - xyProjection.y1 / 2.0 - 1.0);
				} else {
					translation.dx = (int) Math.round(parent.tickLength / 2 + 1);
					translation.dy = -(int) Math.round(xyProjection.y1 / 2.0 + 1.0);
				}
				break;
			default: {
					throw new RuntimeException("Invalid rotation case for vertical axis");
				}
			}
		}
		// horizontal cases
		else {
			// For a horizontal axis, anchor 16 puts the label above the line, with dy negative by
			// the projected height plus half a tick; other anchors move it below.
			switch (getAnnoRotationCase(false, angle)) {
			case 1:
				if (anchor == 16) {
					translation.dx = 1 - (int) Math.round((xyProjection.x1 + xyProjection.x2) / 2.0);
					translation.dy = -(int) Math.round(xyProjection.y1 + xyProjection.y2 +
										parent.tickLength / 2.0 + 2.0);
				} else {
					translation.dx = 1 - (int) Math.round((xyProjection.x1 + xyProjection.x2) / 2.0);
					translation.dy = (int) Math.round(parent.tickLength / 2.0 + 1.0);
				}
				break;
			case 2:
				if (anchor == 16) {
					translation.dx = 1 - (int) Math.round(xyProjection.x2 - xyProjection.x1 / 2.0);
					translation.dy = -(int) Math.round(xyProjection.y1 + xyProjection.y2 +
										parent.tickLength / 2.0 + 2.0);
				} else {
					translation.dx = (int) Math.round(xyProjection.x1 / 2.0 + 1.0);
					translation.dy = (int) Math.round(parent.tickLength / 2.0 + 1.0);
				}
				break;
			case 3:
				if (anchor == 16) {
					translation.dx = (int) Math.round(xyProjection.x2 + xyProjection.x1 / 2.0);
					translation.dy = -(int) Math.round(xyProjection.y2 + parent.tickLength / 2.0 + 1.0);
				} else {
					translation.dx = (int) Math.round(xyProjection.x1 / 2.0);
					translation.dy = (int) Math.round(xyProjection.y1 + parent.tickLength / 2.0 + 2.0);
				}
				break;
			case 4:
				if (anchor == 16) {
					translation.dx = (int) Math.round((xyProjection.x1 + xyProjection.x2) / 2.0 -
														xyProjection.x1);
					translation.dy = -(int) Math.round(xyProjection.y2 + parent.tickLength / 2 + 1.0);
				} else {
					translation.dx = (int) Math.round((xyProjection.x1 + xyProjection.x2) / 2.0 -
																xyProjection.x1);
					translation.dy = (int) Math.round(xyProjection.y1 + parent.tickLength / 2 + 2.0);
				}
				break;
			case 5:
				if (anchor == 16) {
					translation.dx = (int) Math.round((xyProjection.x2 - xyProjection.x1) / 2.0);
					translation.dy = -(int) Math.round(parent.tickLength / 2 + 1);
				} else {
					translation.dx = (int) Math.round((xyProjection.x2 - xyProjection.x1) / 2.0);
					translation.dy = (int) Math.round(xyProjection.y1 + xyProjection.y2 +
												parent.tickLength / 2 + 2.0);
				}
				break;
			case 6:
				if (anchor == 16) {
					translation.dx = -(int) Math.round(xyProjection.x1 / 2.0 + 1.0);
					translation.dy = -(int) Math.round(parent.tickLength / 2.0 + 1.0);
				} else {
					translation.dx = (int) Math.round(-xyProjection.x1 / 2.0 +
												xyProjection.x2) - 1;
					translation.dy = (int) Math.round(xyProjection.y1 + xyProjection.y2 +
												parent.tickLength / 2.0 + 1.0);
				}
				break;
			case 7:
				if (anchor == 16) {
					translation.dx = -(int) Math.round(xyProjection.x1 / 2.0 + 1.0);
					translation.dy = -(int) Math.round(xyProjection.y1 +
											parent.tickLength / 2.0 + 2.0);
				} else {
					translation.dx = -(int) Math.round(xyProjection.x2 + xyProjection.x1 / 2.0);
					translation.dy = (int) Math.round(xyProjection.y2 + parent.tickLength / 2);
				}
				break;
			case 8:
				if (anchor == 16) {
					translation.dx = -(int) Math.round((xyProjection.x1 + xyProjection.x2) / 2.0);
					translation.dy = -(int) Math.round(xyProjection.y1 +
										parent.tickLength / 2.0 + 2.0);
				} else {
					translation.dx = -(int) Math.round((xyProjection.x1 + xyProjection.x2) / 2.0);
					translation.dy = (int) Math.round(xyProjection.y2 + parent.tickLength / 2);
				}
				break;
			default: {
					throw new RuntimeException("Invalid rotation case for horizontal axis");
				}
			}
		}
		return translation;
	}

	/**
	* @return Minor axis extent of all visible labels in pixels.
	*/
	private int getRotatedAnnoMinorExtent(double angle)
	{
		// How far visible in-range labels overhang the start of the axis, found by placing each
		// rotated label as layout would and subtracting its tick's distance from the start; zero
		// when none overhang.
		int			tmpExt = 0,
					maxExt = 0;

		int firstVisibleLabel = firstVisibleLabel();
		int lastVisibleLabel = lastVisibleLabel();

		for (int vlIndex = firstVisibleLabel; vlIndex <= lastVisibleLabel; vlIndex++) {
			JCValueLabel	vl = (JCValueLabel)valueLabels.elementAt(vlIndex);
			ChartText		ct = vl.getChartText();
			ct.recalc();
			double value = vl.getValue();
			// Only visible labels inside min and max count, so labels hidden by earlier checks do
			// not reserve space.
			if (ct.isVisible() && !(value < parent.getMin()) && !(value > parent.getMax())) {
				XYProjection	xyProjection = getXYProjection(ct.width.value,
										ct.height.value, angle);
				Translation translation = getTranslation(xyProjection, angle);

				if (parent.i_vertical) {
					// Distance of the tick from the axis start; a negative value means the tick
					// lies outside, and the label is skipped.
					int maxValueInPixels = parent.toPixel(value) + parent.pixelStart();
					if (maxValueInPixels < 0) {
						continue;
					}
					// Each case adds whichever projected parts reach toward the start beyond the
					// translation.
					switch (getAnnoRotationCase(true, angle)) {
					case 1:
					case 2:
						tmpExt = (int) Math.round(-translation.dy) - maxValueInPixels;
						break;
					case 3:
					case 4:
						tmpExt = (int) Math.round(-translation.dy + xyProjection.y1) - maxValueInPixels;
						break;
					case 5:
					case 6:
						tmpExt = (int) Math.round(-translation.dy + xyProjection.y1 +
														xyProjection.y2) - maxValueInPixels;
						break;
					case 7:
					case 8:
						tmpExt = (int) Math.round(-translation.dy + xyProjection.y2) - maxValueInPixels;
						break;
					default: {
							throw new RuntimeException("Invalid annotation rotation case " +
															"for vertical axis");
						}
					}
				} else {
					int maxValueInPixels = (parent.toPixel(value)) - parent.pixelStart();
					if (maxValueInPixels < 0) {
						continue;
					}
					switch (getAnnoRotationCase(false, angle)) {
					case 1:
					case 2:
						tmpExt = (int) Math.round(-translation.dx + xyProjection.x1) -
											maxValueInPixels;
						break;
					case 3:
					case 4:
						tmpExt = (int) Math.round(-translation.dx + xyProjection.x1 +
													xyProjection.x2) - maxValueInPixels;
						break;
					case 5:
					case 6:
						tmpExt = (int) Math.round(-translation.dx + xyProjection.x2) -
													maxValueInPixels;
						break;
					case 7:
					case 8:
						tmpExt = (int) Math.round(-translation.dx) - maxValueInPixels;
						break;
					default: {
							throw new RuntimeException("Invalid annotation rotation case " +
																"for horizontal axis");
						}
					}
				}
				// maxExt starts at 0, so an extent never goes negative.
				maxExt = Math.max(tmpExt, maxExt);
			}
		}
		return maxExt;
	}

	/**
	* @return Major axis extent of all visible labels in pixels.
	*/
	private int getRotatedAnnoMajorExtent(int minor, double angle)
	{
		// How far visible in-range labels overhang the end of the axis; for a vertical axis minor
		// is included in the distance, so the minor extent has to be computed first.
		int tmpExt = 0,
			maxExt = 0;

		int firstVisibleLabel = firstVisibleLabel();
		int lastVisibleLabel = lastVisibleLabel();

		for (int vlIndex = firstVisibleLabel; vlIndex <= lastVisibleLabel; vlIndex++) {
			JCValueLabel	vl = (JCValueLabel)valueLabels.elementAt(vlIndex);
			ChartText		ct = vl.getChartText();
			ct.recalc();
			double value = vl.getValue();
			if (ct.isVisible() && !(value < parent.getMin()) && !(value > parent.getMax())) {
				XYProjection	xyProjection = getXYProjection(ct.width.value, ct.height.value,
																					angle);
				Translation translation = getTranslation(xyProjection, angle);

				if (parent.i_vertical) {
					// On a vertical axis the distance runs from the tick to the far end, worked
					// out differently when the axis is reversed.
					int maxValueInPixels = 0;
					if (parent.reversed == false) {
						maxValueInPixels = parent.pixelLength() + minor -
															parent.toPixel(value);
					} else {
						maxValueInPixels = -parent.pixelStart() + parent.pixelLength() -
											parent.toPixel(value);
					}

					if (maxValueInPixels < 0) {
						continue;
					}
					switch (getAnnoRotationCase(true, angle)) {
					case 1:
					case 2:
						tmpExt = (int) Math.round(translation.dy + xyProjection.y1 +
										xyProjection.y2) - maxValueInPixels;
						break;
					case 3:
					case 4:
						tmpExt = (int) Math.round(translation.dy + xyProjection.y2) -
																maxValueInPixels;
						break;
					case 5:
					case 6:
						tmpExt = (int) Math.round(translation.dy) - maxValueInPixels;
						break;
					case 7:
					case 8:
						tmpExt = (int) Math.round(translation.dy + xyProjection.y1) -
																maxValueInPixels;
						break;
					default: {
						throw new RuntimeException("Invalid annotation rotation case " +
																"for horizontal axis");
					}
					}
				} else {
					// On a horizontal axis the overhang is where the label's far edge lands minus
					// the pixel length.
					int maxValueInPixels = parent.toPixel(vl.getValue()) - parent.pixelStart();
					if (maxValueInPixels < 0) {
						continue;
					}
					switch (getAnnoRotationCase(false, angle)) {
					case 1:
					case 2:
						tmpExt = (int) Math.round(maxValueInPixels + translation.dx +
										xyProjection.x2) - parent.pixelLength();
						break;
					case 3:
					case 4:
						tmpExt = (int) Math.round(maxValueInPixels + translation.dx) -
															parent.pixelLength();
						break;
					case 5:
					case 6:
						tmpExt = (int) Math.round(maxValueInPixels + translation.dx +
										xyProjection.x1) - parent.pixelLength();
						break;
					case 7:
					case 8:
						tmpExt = (int) Math.round(maxValueInPixels + translation.dx +
										xyProjection.x1 + xyProjection.x2) -
														parent.pixelLength();
						break;
					default: {
							throw new RuntimeException("Invalid annotation rotation case " +
																"for vertical axis");
						}
					}
				}
				maxExt = Math.max(tmpExt, maxExt);
			}
		}
		return maxExt;
	}

	/**
	* @return Ortho axis extent of all visible labels in pixels.
	*/
	protected int getRotatedAnnoOrthoExtent(double angle)
	{
		// Thickness the rotated labels need across the axis: half a tick plus one plus the widest
		// projected size; e.g. tickLength 8 with projections 10 and 20 give 35.
		int tmpExt = 0,
			maxExt = 0;

		int firstVisibleLabel = firstVisibleLabel();
		int lastVisibleLabel = lastVisibleLabel();

		for (int vlIndex = firstVisibleLabel; vlIndex <= lastVisibleLabel; vlIndex++) {
			JCValueLabel	vl = (JCValueLabel)valueLabels.elementAt(vlIndex);
			ChartText		ct = vl.getChartText();
			ct.recalc();
			double value = vl.getValue();
			if (ct.isVisible() && !(value < parent.getMin()) && !(value > parent.getMax())) {
				XYProjection	xyProjection = getXYProjection(ct.width.value, ct.height.value,
																					angle);

				if (parent.i_vertical) {
					tmpExt = (int) Math.round(parent.tickLength / 2.0 + 1.0 +
										xyProjection.x1 + xyProjection.x2);
				} else {
					tmpExt = (int) Math.round(parent.tickLength / 2.0 + 1.0 +
										xyProjection.y1 + xyProjection.y2);
				}
				maxExt = Math.max(tmpExt, maxExt);
			}
		}
		return maxExt;
	}

	/**
	 * Largest footprint of the visible in-range rotated labels: across the axis the projected
	 * size, along it the spacing from calcRotatedAnnoSpacing.
	 */
	protected Dimension getMaxRotatedAnnoDimensions()
	{
		int				tmpWidth = 0,
						tmpHeight = 0,
						maxWidth = 0,
						maxHeight = 0;
		double			annotationRotationAngle = parent.getAnnotationRotationAngle(2);

		int firstVisibleLabel = firstVisibleLabel();
		int lastVisibleLabel = lastVisibleLabel();

		for (int vlIndex = firstVisibleLabel; vlIndex <= lastVisibleLabel; vlIndex++) {
			JCValueLabel	vl = (JCValueLabel)valueLabels.elementAt(vlIndex);
			ChartText		ct = vl.getChartText();
			ct.recalc();
			double value = vl.getValue();
			if (ct.isVisible() && !(value < parent.getMin()) && !(value > parent.getMax())) {
				if (parent.i_vertical) {
					XYProjection	xyProjection = getXYProjection(ct.width.value,
										ct.height.value, annotationRotationAngle);
					tmpWidth = (int) Math.round(xyProjection.x1 + xyProjection.x2);
					tmpHeight = calcRotatedAnnoSpacing(ct.width.value, ct.height.value,
										annotationRotationAngle);
				} else {
					XYProjection	xyProjection = getXYProjection(ct.width.value,
										ct.height.value, annotationRotationAngle);
					tmpHeight = (int) Math.round(xyProjection.y1 + xyProjection.y2);
					tmpWidth = calcRotatedAnnoSpacing(ct.width.value, ct.height.value,
										annotationRotationAngle);
				}
				maxWidth = Math.max(tmpWidth, maxWidth);
				maxHeight = Math.max(tmpHeight, maxHeight);
			}
		}
		return new Dimension(maxWidth, maxHeight);
	}

	/**
	 * Pixels a rotated label needs along the axis before the next one can start, by rotation case;
	 * near-upright cases use the full projected size and slanted ones use the projected edge plus
	 * the offset a tangent gives.
	 */
	protected int calcRotatedAnnoSpacing(int width, int height, double angle)
	{
		int			projectedLabelSize = 0;
		int			rotatedAnnoSpacing = 0;
		double		xLabelSpacing = 0.0, yLabelSpacing = 0.0;
		XYProjection	xyProjection = getXYProjection(width, height, angle);

		// projectedLabelSize is the full footprint along the axis and is the upper limit of the
		// result.
		projectedLabelSize = parent.i_vertical ? (int) Math.round(xyProjection.y1 + xyProjection.y2) :
									(int) Math.round(xyProjection.x1 + xyProjection.x2);

		// vertical cases
		if (parent.i_vertical == true) {
			switch (getAnnoRotationCase(true, angle)) {
			case 1:
				try {
					yLabelSpacing = xyProjection.x1 / Math.tan(1.5707963267948966 - angle);
					rotatedAnnoSpacing = (int) Math.round(xyProjection.y1 + yLabelSpacing);
				} catch (ArithmeticException e) {
					rotatedAnnoSpacing = (int) Math.round(xyProjection.y1);
				}
				break;
			case 2:
			case 3:
				rotatedAnnoSpacing = projectedLabelSize;
				break;
			case 4:
				try {
					xLabelSpacing = xyProjection.x1 / Math.tan(angle - 1.5707963267948966);
					rotatedAnnoSpacing = (int) Math.round(xyProjection.y1 + xLabelSpacing);
				} catch (ArithmeticException e) {
					rotatedAnnoSpacing = (int) Math.round(xyProjection.y1);
				}
				break;
			case 5:
				double tangentComplement = Math.tan(angle - 3.141592653589793);
				try {
					xLabelSpacing = xyProjection.x1 / tangentComplement;
					rotatedAnnoSpacing = (int) Math.round(xyProjection.y1 + xLabelSpacing);
				} catch (ArithmeticException e) {
					rotatedAnnoSpacing = (int) Math.round(xyProjection.y1);
				}
				break;
			case 6:
			case 7:
				rotatedAnnoSpacing = projectedLabelSize;
				break;
			case 8:
				try {
					xLabelSpacing = xyProjection.x1 / Math.tan(angle - 4.71238898038469);
					rotatedAnnoSpacing = (int) Math.round(xyProjection.y1 + xLabelSpacing);
				} catch (ArithmeticException e) {
					rotatedAnnoSpacing = (int) Math.round(xyProjection.y1);
				}
				break;
			default: {
					throw new RuntimeException("Invalid rotational case for vertical axis");
				}
			}
		} else {
			switch (getAnnoRotationCase(false, angle)) {
			case 1:
				rotatedAnnoSpacing = projectedLabelSize;
				break;
			case 2:
				try {
					rotatedAnnoSpacing =
						(int) Math.round(xyProjection.x1 + xyProjection.y1 / Math.tan(angle));
				} catch (ArithmeticException e) {
					rotatedAnnoSpacing = (int) Math.round(xyProjection.x1);
				}
				break;
			case 3:
				try {
					rotatedAnnoSpacing = (int) Math.round(xyProjection.x1 + xyProjection.y1 /
						Math.tan(3.141592653589793 - angle));
				} catch (ArithmeticException e) {
					rotatedAnnoSpacing = (int) Math.round(xyProjection.x1);
				}
				break;
			case 4:
			case 5:
				rotatedAnnoSpacing = projectedLabelSize;
				break;
			case 6:
				try {
					rotatedAnnoSpacing = (int) Math.round(xyProjection.x1 + xyProjection.y1 /
						Math.tan(angle - 3.141592653589793));
				} catch (ArithmeticException e) {
					rotatedAnnoSpacing = (int) Math.round(xyProjection.x1);
				}
				break;
			case 7:
				double tangentComplement = Math.tan(angle - 4.71238898038469);
				try {
					yLabelSpacing = xyProjection.y1 / tangentComplement;
					rotatedAnnoSpacing = (int) Math.round(xyProjection.x1 + yLabelSpacing);
				} catch (ArithmeticException e) {
					rotatedAnnoSpacing = (int) Math.round(xyProjection.x1);
				}
				break;
			case 8:
				rotatedAnnoSpacing = projectedLabelSize;
				break;
			default: {
					throw new RuntimeException("Invalid rotational case for horizontal axis");
				}
			}
		}
		// one last sanity check
		if (rotatedAnnoSpacing > projectedLabelSize)
			rotatedAnnoSpacing = projectedLabelSize;

		// Because of the clamp, a slanted spacing never exceeds the full projected footprint.
		return rotatedAnnoSpacing;
	}

	/**
	 * Places one label for a Cartesian axis at pixel pix along the axis, either through the
	 * rotated translation or by putting it just past half a tick on the anchored side and centring
	 * it on the tick.
	 */
	private void layout(ChartText text, int pix)
	{
		Translation		translation = null;
		XYProjection	xyProjection = null;

		// make sure the text is up to date
		text.recalc();

		// For rotation code 4 the translation is applied from the axis line position, not from the
		// axis bounds.
		if (parent.getAnnotationRotation() == 4) {
			double annotationRotationAngle = parent.getAnnotationRotationAngle(2);
			xyProjection = getXYProjection(text, annotationRotationAngle);
			translation = getTranslation(xyProjection, annotationRotationAngle);

			// Now we translate the center of text and be done with it.
			if (parent.i_vertical == true) {
				text.setLocation(parent.linePosition() + translation.dx,
									pix + translation.dy);
			} else {
				text.setLocation(pix + translation.dx,
									parent.linePosition() + translation.dy);
			}
		} else {
			// Anchor 1 puts the label right of the axis left edge, anchor 2 aligns it with the
			// right edge; any other anchor leaves the label where it was.
			if (parent.i_vertical == true) {
				switch (anchor) {
					case 1:
						text.setLocation(parent.getLeft() + parent.tickLength / 2 + 1,
										pix - text.getHeight() / 2);
						break;
					case 2:
						text.setLocation(parent.getLeft() + (parent.getWidth() -
										text.getWidth()) - parent.tickLength / 2 - 1,
										pix - text.getHeight() / 2);
						break;
				}
			} else {
				// Anchor 16 puts the label at the bottom of the axis bounds; any other anchor puts
				// it at the top.
				switch (anchor) {
					case 16:
						text.setLocation(pix - text.getWidth() / 2,
									(parent.getTop() + parent.getHeight()) -
									text.getHeight() - parent.tickLength / 2 - 1);
						break;
					default:
						text.setLocation(pix - text.getWidth() / 2,
									parent.getTop() +
									parent.tickLength / 2 + 1);
					break;
				}
			}
		}
	}


	/**
	 * Recalculates the text and sends radius-axis labels to layoutPolarRAxis and theta-axis labels
	 * to layoutPolarThetaAxis.
	 */
	private void layoutPolar(ChartText text, double pix)
	{
		// make sure the text is up to date
		text.recalc();

		// Vertical axis is on the R axis
		if (parent.i_vertical)
		{
			layoutPolarRAxis(text, pix);
		}
		// At this point, it has to be the Theta axis
		else
		{
			layoutPolarThetaAxis(text, pix);
		}
	}

	/**
	 * Places a radius label beside the radial line at the data value's pixel distance from the
	 * centre, on the side chosen by anchor and the line's angle.
	 */
	private void layoutPolarRAxis(ChartText text, double pix)
	{
		Point pos = null;
		double dist = 0;

		// The vertical axis decides the reversed state.
		JCAxis e_Vertical = null;
		// This is only reached for a vertical axis, so e_Vertical is the axis itself.
		if (parent.i_vertical == true)
		{
			e_Vertical =  parent;
		}
		else
		{
			e_Vertical = parent.otherAxis;
		}

		double maxX = Double.MAX_VALUE;

		// Log axes measure the distance between logarithms, from max when the vertical axis is
		// reversed and from min otherwise.
		if (parent.isLogarithmic() == true)
		{
			// Convert to log.
			double log = JCChartUtil.log10(pix);
			// Get the distance between the log'd point and the log'd min (or max).
			if (e_Vertical.isReversed() == true)
				dist = parent.applyDataToPixelScaling(JCChartUtil.log10(parent.max.value)) 
						- parent.applyDataToPixelScaling(log);
			else
				dist = parent.applyDataToPixelScaling(log) 
						- parent.applyDataToPixelScaling(JCChartUtil.log10(parent.min.value));
		}
		// Non-log distance.
		else
		{
			if (e_Vertical.isReversed() == true)
			{
				dist = parent.applyDataToPixelScaling(parent.max.value) - parent.applyDataToPixelScaling(pix);
			}
			else
			{
				dist = parent.applyDataToPixelScaling(pix) - parent.applyDataToPixelScaling(parent.min.value);
			}
		}

		// angle is a ratio of the radial line's direction, compared below against sixteenths to
		// pick where the label goes.
		double yVal = parent.yAxisAngle;
		double angle = JCChartUtil.getAngleRatio(2, yVal, parent.polarAxisParams.originBase, false);

		// Calc angle to offset segment from Y Axis
		double offsetAngle = 0;
		// The label is put off the line by half a tick; e.g. tickLength 8 and dist 40 give hyp
		// about 40.2 and offsetAngle about 0.0997 radians.
		double tickHyp = parent.tickLength / 2;
		double hyp = Math.sqrt(tickHyp * tickHyp + dist * dist);
		if (hyp != 0)
			offsetAngle = Math.asin(tickHyp / hyp);

		// Near the ends and the middle of the ratio range the label is centred on the point; in
		// between it is put beside the point, right of it for anchor 1 and left of it for anchor
		// 2.
		switch (anchor)
		{
			case 1 :
				if (angle <= 1.0 / 16)
				{
						pos = parent.toPixelPolar(yVal - offsetAngle, hyp, false);
						pos.x -= (int) Math.round((double) (text.getWidth() / 2));
				}
				else if ((angle > 1.0 / 16) && (angle < 7.0 / 16))
				{
						pos = parent.toPixelPolar(yVal - offsetAngle, hyp, false);
						pos.x += (int) Math.round(tickHyp + 1.0);
						pos.y -= text.getHeight() / 2;
				}
				else if ((angle >= 7.0 / 16) && (angle <= 9.0 / 16))
				{
						pos = parent.toPixelPolar(yVal - offsetAngle, hyp, false);
						pos.x -= (int) Math.round((double) (text.getWidth() / 2));
						pos.y -= text.getHeight();
				}
				else if ((angle > 9.0 / 16) && (angle < 15.0 / 16))
				{
						pos = parent.toPixelPolar(yVal + offsetAngle, hyp, false);
						pos.x += (int) Math.round(tickHyp + 1.0);
						pos.y -= text.getHeight() / 2;
				}
				else if (angle >= 15.0 / 16)
				{
						pos = parent.toPixelPolar(yVal - offsetAngle, hyp, false);
						pos.x -= (int) Math.round((double) (text.getWidth() / 2));
				}
				break;
			case 2 :
				if (angle <= 1.0 / 16)
				{
					pos = parent.toPixelPolar(yVal + offsetAngle, hyp, false);
					pos.x -= (int) Math.round((double) (text.getWidth() / 2));
					pos.y -= text.getHeight();
				}
				else if ((angle > 1.0 / 16)&& (angle < 7.0 / 16))
				{
					pos = parent.toPixelPolar(yVal + offsetAngle, hyp, false);
					pos.x -= (int) Math.round((double) (text.getWidth()) + tickHyp + 1.0);
					pos.y -= text.getHeight() / 2;
				}
				else if ((angle >= 7.0 / 16) && (angle <= 9.0 / 16))
				{
					pos = parent.toPixelPolar(yVal + offsetAngle, hyp, false);
					pos.x -= (int) Math.round((double) (text.getWidth() / 2));
				}
				else if ((angle > 9.0 / 16) && (angle < 15.0 / 16))
				{
					pos = parent.toPixelPolar(yVal + offsetAngle, hyp, false);
					pos.x -= (int) Math.round((double) (text.getWidth()) + tickHyp + 1.0);
					pos.y -= text.getHeight() / 2;
				}
				else if (angle >= 15.0 / 16)
				{
					pos = parent.toPixelPolar(yVal - offsetAngle, hyp, false);
					pos.x -= (int) Math.round((double) (text.getWidth() / 2));
				}
				break;
			default :
				// Any other anchor puts the label left of the point, centred vertically.
				pos = parent.toPixelPolar(yVal, hyp, false);
				pos.x -= (int) Math.round((double) (text.getWidth() / 2) + tickHyp + 1.0);
				pos.y -= text.getHeight() / 2;
		}

		// Set the position.
		text.setLocation(pos.x, pos.y);
	}

	/**
	 * Places a theta label just outside the circle at its angle, shifting it by the angle's
	 * position around the circle so it does not cover the circle.
	 */
	private void layoutPolarThetaAxis(ChartText text, double pix)
	{
		// tickLength / 2 is integer division; e.g. 7 gives 3, so the offset is 5.
		thetaAxisLabelOffset = parent.tickLength / 2 + 2;
		double	tickDistX = 0.0, tickDistY = 0.0;
		double labelHeight = text.getHeight();
		// First, convert to Radian.
		double rad = JCChartUtil.convertAngle(parent.chartArea.getAngleUnit(),
			2, pix);

		// Calc the centered pixel position.
		Point pos = parent.toPixelPolar(rad, (int) Math.round(parent.polarAxisParams.radius)
														+ thetaAxisLabelOffset, false);

		// The theta axis decides the reversed state.
		JCAxis e_Vertical;
		if (parent.i_vertical == true)
			e_Vertical = parent.otherAxis;
		else
			e_Vertical = parent;

		// Offset, as a percent of the bounding rect along the circumference from the base
		// circumference point.
		double boundOffset = JCChartUtil.getAngleRatio(2, rad, parent.polarAxisParams.originBase,
														e_Vertical.isReversed());
		
		// Near the base (ratio at most 0.25 or at least 0.75) the label is shifted only
		// vertically; e.g. ratio 0.1 with height 20 gives tickDistY (int)(40 * -0.35) = -14.
		if ((boundOffset <= 0.25) || (boundOffset >= 0.75)) {
			if (boundOffset <= 0.25)
				tickDistY = (int)(2.0 * labelHeight * ((-boundOffset) - 0.25));
			else
				tickDistY = (int)(2.0 * (labelHeight) * (1.0 - boundOffset) - labelHeight / 2.0);
			// Only a ratio of exactly 0.25 or 0.75 reaches this in the outer branch, which centres
			// the label horizontally.
			if ((boundOffset >= 0.25) && (boundOffset <= 0.75))
				tickDistX = -text.getWidth() / 2;
			else
				tickDistX = 0.0;
		}
		else if (boundOffset <= 0.5) {
			// Between 0.25 and 0.5 the label sits left of the point by its full width, rising as
			// the ratio grows.
			tickDistY = (int)(2.0 * labelHeight * (-1.0 + boundOffset) + labelHeight / 2.0);
			tickDistX = -text.getWidth();
		}
		else {
			tickDistY = (int)(2.0 * labelHeight * (boundOffset - 0.75));
			tickDistX = -text.getWidth();
		}
		text.setLocation((int)(pos.x + tickDistX), (int)(pos.y + tickDistY));
	}

	/**
	 * Paints labels from the first visible to the last visible one; hidden labels in between are
	 * passed to draw as well.
	 */
	void draw(Graphics g)
	{
		int firstVisibleLabel = firstVisibleLabel();
		int lastVisibleLabel = lastVisibleLabel();

		// Returns without drawing when no label is visible.
		if ((firstVisibleLabel < 0) || (firstVisibleLabel > valueLabels.size()) ||
		    (lastVisibleLabel < 0) || (lastVisibleLabel >= valueLabels.size()))
			return;

		for (int i = firstVisibleLabel; i <= lastVisibleLabel; i++) {
			JCValueLabel vl = null;
			// Each label is drawn in its own try, so one failure is printed and the rest still
			// paint.
			try {
				vl = (JCValueLabel)valueLabels.elementAt(i);
				vl.label.draw(g);
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}
	}

	/**
	 * Rebuilds valueLabels from the axis annotation method: 1 copies sorted user labels, 2 makes
	 * time labels, 3 uses data point labels, and 0 generates numeric steps (log exponents, linear
	 * increments or radar spokes).
	 */
	void makeAnnotations()
	{
		// The data view bound to this axis may be null; each maker checks for that.
		ChartDataView cdv = ((JCChart) parent.chartArea.getParent()).findData(parent);

		if (parent.annotationMethod == 1)
		{
			sortValueLabels();
			makeValueLabels(cdv);
		}
		else if (parent.annotationMethod == 2)
		{
			makeTimeLabels();
		}
		else if (parent.annotationMethod == 3)
		{
			if (parent.isRadar())
			{
				makePointLabelsRadar(cdv);
			}
			else
			{
				makePointLabels(cdv);
			}
		}
		else if (parent.annotationMethod == 0)
		{
			valueLabels = new Vector();
			int precision = parent.getPrecision();
			// Log axes other than the theta axis get one label per exponent step from the integer
			// log of min to that of max.
			if (parent.logarithmic && !((parent.isPolar() || parent.isRadar()) && !(parent.i_vertical)))
			{
				// In this case, we have a logarithmic axis.
				// We need to combine minor and major tick marks so that everything
				// fits in place.
				//
				int minorBase = JCChartUtil.intLog10(parent.min.value);
				int majorBase = JCChartUtil.intLog10(parent.max.value);

				int minorCount = (majorBase - minorBase) + 1;
				int majorCount = 0;
				if (parent.logIncrement > 1)
				{
					boolean lopsided = ((minorCount % parent.logIncrement) != 0);
					majorCount = minorCount / parent.logIncrement;
					if (lopsided)
					{
						majorCount++;
					}					
				}

				// Now run through these sets and create the annotations.
				int i = 0, j = 0;
				// e.g. if intLog10 gives 0 for min and 4 for max and logIncrement is 2, labels
				// with values 0, 2 and 4 are made.
				i = minorBase;
				for (j = 0; i <= majorBase; j++)
				{
					JCValueLabel vl = new JCValueLabel(parent, i, precision);
					valueLabels.addElement(vl);
					i += parent.logIncrement;
				}
			}
			else
			{
				// Linear steps use the axis number spacing; calcError gives a tolerance for the
				// precision, used to ignore tiny increments and to let max be reached despite
				// rounding.
				double increment = parent.numSpacing.value;

				// Tolerance used when comparing against the axis maximum
				double offset = JCChartUtil.calcError(precision);

				// Make sure we don't go into an infinite loop
				if (! ((parent.isPolar() || parent.isRadar())
							&& !(parent.i_vertical)))
				{
					// An increment that rounds below the tolerance leaves valueLabels empty
					// instead of looping forever.
					increment = JCChartUtil.precCorrect(precision, increment);
					if (increment < offset)
						return;
				}

				double cir = getCircumference(parent.getChartArea().getAngleUnit());
				ChartText[] ret = null;
				if (parent.isRadar() && !parent.i_vertical)
				{
					makeValueAnnotationsRadar(cdv);
				}
				else
				{
					// Find the first grid increment position.
					if (increment != 0)
					{
						double tick = parent.firstInc(increment);
						// If adding the increment does not change tick in double precision,
						// stepping could never progress.
						if (tick + increment == tick)
							return;

						// Both the axis pixel length and max plus tolerance bound the loop, so no
						// more labels than pixels are made.
						double maxPos = parent.max.value + offset;
						int px = parent.pixelLength();

						int i = 0;
						// A full circle on a polar theta axis is skipped because it coincides with
						// zero.
						while ((i < px) && (tick <= maxPos))
						{
							// For polar, do not add the annotation at a full circle.
							if ( !(parent.isPolar()) || (parent.i_vertical) || !(tick >= cir))
							{
								JCValueLabel vl = null;
								// In half-range polar mode, ticks past half a circle are stored as
								// negative angles.
								if ((parent.isPolar()) && !(parent.i_vertical))
								{
									double t = tick;
									if ((parent.polarAxisParams.isPolarHalfRange()) && (t > (cir / 2)))
										t = t + (-cir);

									vl = new JCValueLabel(parent, t, precision);
								}
								else
									vl = new JCValueLabel(parent, tick, precision);

								valueLabels.addElement(vl);
							}
							tick += increment;
							i++;
						}
					}
				}
			}
		}
	}

	/**
	 * Index of the first label whose text is visible, or size() when none is.
	 */
	int firstVisibleLabel()
	{
		int i = 0;
		for ( ; i < valueLabels.size(); i++) {
			JCValueLabel vl = (JCValueLabel)valueLabels.elementAt(i);
			if (vl.getChartText().visible == true)
				break;
		}
		return i;
	}

	/**
	 * Index of the last visible label, or -1 when none is.
	 */
	int lastVisibleLabel()
	{
		int i = valueLabels.size() - 1;
		for ( ; i >= 0; i--) {
			JCValueLabel vl = (JCValueLabel)valueLabels.elementAt(i);
			if (vl.getChartText().visible == true)
				break;
		}
		return i;
	}

	/**
	 * Insertion-sorts userValueLabels by value into a new vector; equal values keep their given
	 * order since a label goes before the first strictly larger one.
	 */
	void sortValueLabels()
	{
		Vector	annoCopy = userValueLabels;
		userValueLabels = new Vector();

		try {
			// Re-stick the label values into the annotation set, placing
			// them in their sorted order.
			//
			for (int i = 0; i < annoCopy.size(); i++) {
				JCValueLabel vl = (JCValueLabel)annoCopy.elementAt(i);
				int		insertionPoint = userValueLabels.size();
				for (int j = 0; j < userValueLabels.size(); j++) {
					JCValueLabel cmpVl = (JCValueLabel)userValueLabels.elementAt(j);
					if (vl.value < cmpVl.value) {
						insertionPoint = j;
						break;
					}
				}
				userValueLabels.insertElementAt(vl, insertionPoint);
			}
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
	}

	/**
	 * Copies each user label, with its text, colours, font and the axis rotation, into a new
	 * valueLabels; a radar theta axis copies only the data view's first-to-last point range.
	 */
	private void makeValueLabels(ChartDataView cdv)
	{
		int firstPoint = 0; 
		int lastPoint = userValueLabels.size()-1;
		if ((cdv!=null) && parent.isRadar() && !parent.i_vertical)
		{
			int[] ret = ChartDataView.getFirstLastPoints(cdv);
			if (ret == null)
				return;
			firstPoint = ret[0];
			lastPoint = ret[1];
		}

		valueLabels = new Vector();

		JCValueLabel	vl = null;

		try {
			for (int idx = firstPoint; idx <= lastPoint; idx++) {
				JCValueLabel uvl = (JCValueLabel)userValueLabels.elementAt(idx);
				// A fresh label is built so rotation and parent set here do not change the user's
				// object.
				vl = new JCValueLabel(uvl.value, uvl.label.text, parent);
				vl.label.setRotation(parent.annotationRotation);
				vl.label.setBackground(uvl.label.background);
				vl.label.setForeground(uvl.label.foreground);
				vl.label.setFont(uvl.label.font);
				vl.setParent(parent);
				valueLabels.insertElementAt(vl, idx-firstPoint);
			}
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
	}

	/**
	 * One label per non-null point label in the data view's first-to-last range, placed at the X
	 * value of series 0.
	 */
	private void makePointLabelsRadar(ChartDataView cdv)
	{
		if (cdv != null)
		{
			int[] ret = ChartDataView.getFirstLastPoints(cdv);
			if (ret == null)
				return;
			valueLabels = new Vector();
			ChartDataViewSeries cdvs = cdv.getSeries(0);
			JCValueLabel vl = null;
			for (int count = ret[0]; count <= ret[1]; count++)
			{

				String temp = (String)cdv.getPointLabels().get(count);
				if (temp != null)
				{
					vl = new JCValueLabel(cdvs.getX(count), temp, parent);
					vl.label.setRotation(parent.annotationRotation);
					vl.setParent(parent);
					valueLabels.addElement(vl);
				}
			}
		}
	}

	/**
	 * Appends one label per radar spoke, valued at that spoke's angle and titled with its index
	 * from 0.
	 */
	private void makeValueAnnotationsRadar(ChartDataView cdv)
	{
		if (cdv != null)
		{
			int[] ret = ChartDataView.getFirstLastPoints(cdv);
			if (ret == null)
				return;
			JCValueLabel vl = null;
			int seriesSize = ret[1] - ret[0] + 1;
			for (int x = 0; x < seriesSize; x++)
			{
				double thetaValue = JCChartUtil.getRadarAngle(parent.getChartArea().getAngleUnit(), seriesSize, x, false);
				vl = new JCValueLabel(thetaValue, Integer.toString(x), parent);
				vl.setParent(parent);
				valueLabels.addElement(vl);
			}
		}
	}

	/**
	 * One label per non-null point label up to the smaller of the label count and maxXIndex, each
	 * at series 0's X value; no series leaves valueLabels as it was.
	 */
	private void makePointLabels(ChartDataView cdv)
	{
		if (cdv != null)
		{
			ChartDataViewSeries cdvs = null;
			try
			{
				// A data view without series 0 throws here; the exception is swallowed and cdvs
				// stays null.
				cdvs = cdv.getSeries(0);
			}
			catch (IllegalArgumentException e)
			{
			}
			if (cdvs != null)
			{
				int firstpoint = 0;
				int lastpoint = Math.min(cdv.getPointLabels().size(), cdvs.maxXIndex()) - 1;
				valueLabels = new Vector();
				JCValueLabel vl = null;
				for (int count = firstpoint; count <= lastpoint; count++)
				{

					String temp = (String)cdv.getPointLabels().get(count);
					if (temp != null)
					{
						vl = new JCValueLabel(cdvs.getX(count), temp, parent);
						vl.label.setRotation(parent.annotationRotation);
						vl.setParent(parent);
						valueLabels.addElement(vl);
					}
				}
			}
		}
	}

	/**
	 * Generates time labels: picks a calendar step from how many of the widest label fit along the
	 * axis, starts at min rounded to that step, then adds one label per step, correcting each date
	 * for leap days, daylight saving and short months.
	 */
	private void makeTimeLabels()
	{
		int			labelCount,
					i;
		long		timeInc,
					incUnits,
					numInc,
					offset,
					timeUnit;
		double		inc,
					val,
					timeRange;
		Date		d;

		// A missing time base is set to now on the axis itself.
		valueLabels = new Vector();

		// Get the right time base.
		//
		if (parent.timeBase == null)
			parent.timeBase = new Date();

		// Get the time unit (milliseconds)
		timeUnit = parent.timeUnit;

		// Get the time range in milliseconds
		timeRange = (parent.max.value - parent.min.value) * timeUnit;

		// Get the time format if necessary
		if (parent.getTimeFormatIsDefault() || (parent.getTimeFormat() == null) || parent.getTimeFormat().equals(""))
		{
			// Create a default time format that is appropriate
			parent.setTimeFormat(getDateFormatter().getDefaultTimeFormat(timeRange), false);
			parent.setTimeFormatIsDefault(true, false);
		}
		String timeFormat = parent.getTimeFormat();

		// The longest possible label for the format sizes how many labels fit.
		String defaultLabel = getDateFormatter().getLargestTimeLabel(timeFormat);

		// Number localization is turned off while measuring and restored afterwards, as it is for
		// each label below.
		boolean oldLocalization = parent.getNumberLocalization();
		parent.setNumberLocalization(false);
		JCValueLabel temp = new JCValueLabel(0.0, defaultLabel, parent);
		if (oldLocalization)
		{
			parent.setNumberLocalization(true);
		}
		int rotation = parent.annotationRotation;
		temp.label.setRotation(rotation);
		temp.setParent(parent);

		Dimension tempDim = temp.label.calcSize();

		Dimension tempDim2 = null;
		// Rotations other than 0 and 2 turn the label on its side, so width and height swap.
		if ((rotation != 0) && (rotation != 2))
			tempDim2 = new Dimension(tempDim.height, tempDim.width);
		else
			tempDim2 = new Dimension(tempDim.width, tempDim.height);

		// Number of labels that fit along the axis
		int labelArea = 0;
		// e.g. width 600 with labels 80 wide and gap 10 gives 600 / 100 = 6 labels; inc is at
		// least 2.
		if (parent.i_vertical)
			labelArea = parent.getHeight() / (tempDim2.height + parent.gap * 2);
		else
			labelArea = parent.getWidth() / (tempDim2.width + parent.gap * 2);

		inc = Math.max(labelArea, 2);

		// Length of the above increment, in milliseconds.
		numInc = (long)(timeRange / inc);

		// Get the lowest increment from this base
		timeInc = getDateFormatter().niceInc(numInc / 2, timeFormat);

		// Two extra steps so labels still reach both ends after the start is rounded down.
		labelCount = (int)(timeRange / timeInc) + 2;

		// The offset between the base time and the bottom of time inc where we actually start the labels.
		Date st = parent.timeBase;
		// st is the axis's own time base object, so clamping it to the supported range changes
		// parent.timeBase too.
		st.setTime(JCChartUtil.clamp(st.getTime(), JCChartDateFormat.getMinTime().getTime(),
													JCChartDateFormat.getMaxTime().getTime()));

		d = new Date(st.getTime());
		getDateFormatter().roundTime(d, timeInc, false);
		// offset is how far the time base lies past its rounded-down step; it is taken off every
		// label so labels line up with the base.
		offset = st.getTime() - d.getTime();
		//  Subtract off the extra day we've picked up from February
		GregorianCalendar	gc = new GregorianCalendar();
		gc.setTime(st);
		int timeBaseYear = gc.get(gc.YEAR);
		int timeBaseMonth = gc.get(gc.MONTH);
		int timeBaseDay = gc.get(gc.DAY_OF_MONTH);
		int timeBaseDst = gc.get(gc.DST_OFFSET);
		gc.setTime(d);
		int dateMonth = gc.get(gc.MONTH);
		int dateDst = gc.get(gc.DST_OFFSET);
		// A day is taken off when the time base year is a leap year, the base is on or after Feb
		// 29 and the rounded date falls in January or February.
		if (gc.isLeapYear(timeBaseYear) == true)
			if ( ((timeBaseMonth >= gc.MARCH) ||
				((timeBaseMonth == gc.FEBRUARY) && (timeBaseDay == 29))) &&
					(dateMonth <= gc.FEBRUARY)) {
				offset -= 24 * 60 * 60 * 1000;
			}
		// Compensate for daylight saving changes
		if (dateDst < timeBaseDst)
			offset += 60 * 60 * 1000;
		else if (dateDst > timeBaseDst)
			offset -= 60 * 60 * 1000;

		// A negative offset is moved up by an hour.
		if (offset < 0) {
			offset += 60 * 60 * 1000;
		}


		// Axes figure data values in units of the time increment
		incUnits = getDateFormatter().timeIncUnits(timeInc);
		// inc becomes the step counted in incUnits, the unit the label data values use.
		inc = ((double)timeInc) / ((double)incUnits);

		// Find the smallest start data value
		d = dataToTime(parent.min.value, timeUnit);
		// Start value truncated toward zero to a multiple of inc; e.g. 13.7 units with inc 5 gives
		// 10.
		val = inc * (long)((timeToData(d, incUnits) / inc));

		long lowestPossibleValue = JCChartDateFormat.getMinTime().getTime();
		long highestPossibleValue = JCChartDateFormat.getMaxTime().getTime();

		// Avoid printing annotations the user has programatically clipped off
		// For example, if the user has the following setup: x-min = Jul 1, 1999
		// x-max = Dec 31 2004, and then sets time bounds to Jan 1, 2000 to Jan
		// 1, 2004. We'd like to remove Jan 2004 point annotation for the upper
		// bound and Jun 2000 for the lower bound point annotation. Placing any
		// annotation lower than 2000 on the axis is incorrect in this case.
		//
		// Similarly, if the time bound lower bound is < min, and the upper bound
		// is > max, we should print out min and max labels. In this case, we do not
		// want strip out the first and last label.
		long lowerBound = lowestPossibleValue;
		long upperBound = highestPossibleValue;

		// Failures while rounding keep the widest bounds
		Date temporaryDate = null;
		// Any failure while converting or rounding min keeps the widest lower bound.
		try {
			temporaryDate = dataToTime(parent.min.value, timeUnit);
			getDateFormatter().roundTime(temporaryDate, timeInc, false);
			if (temporaryDate == null) {
				temporaryDate = new Date(lowestPossibleValue);
			}
			lowerBound = temporaryDate.getTime();
		} catch ( Exception e ) { }

		try {
			temporaryDate = dataToTime(parent.max.value, timeUnit);
			getDateFormatter().roundTime(temporaryDate, timeInc, true);
			if (temporaryDate == null) {
				temporaryDate = new Date(highestPossibleValue);
			}
			upperBound = temporaryDate.getTime();
		} catch ( Exception e ) { }

		// Add labels
		boolean	outOfRange = false;
		Date dateForPointAnnotation = new Date();
		// val advances by inc on every pass, including passes that add no label.
		for (i = 0; i < labelCount; i++, val += inc) {
			String	label = null;
			try {
				// Get the date
				d = dataToTime(val, incUnits);
				// Steps whose date overflows are skipped.
				if (d == null)
					continue;
				long milli = d.getTime();

				// Subtract the offset
				milli = milli - offset;
				// The calendar fields of the unshifted date are kept to compare with the shifted
				// date below.
				gc.setTime(d);
				int dayCount = gc.get(gc.DAY_OF_MONTH);
				int year = gc.get(gc.YEAR);
				int month = gc.get(gc.MONTH);
				int dst = gc.get(gc.DST_OFFSET);

				// Check for 31 day month problems
				if ((incUnits == 31l * 24 * 60 * 60 * 1000) &&
					(timeBaseDay != dayCount) && (timeBaseDay > dayCount))
						milli += (timeBaseDay - dayCount) * 24l * 60 * 60 * 1000;

				// Compensate for daylight saving changes
				dateForPointAnnotation.setTime(milli);
				// The shifted date is rechecked: if it crossed a daylight-saving change, an hour
				// is added back or removed.
				gc.setTime(dateForPointAnnotation);
				int dst2 = gc.get(gc.DST_OFFSET);
				if (dst2 < dst)
					milli += 60 * 60 * 1000;
				else if (dst2 > dst)
					milli -= 60 * 60 * 1000;

				// Adjust for Leap Year
				if (gc.isLeapYear(year)) {
					// Within a leap year, a date on or after Feb 29 that the shift moves into
					// January or February loses another day.
					dateForPointAnnotation.setTime(milli);
					gc.setTime(dateForPointAnnotation);
					int month2 = gc.get(gc.MONTH);

					if (((month >= gc.MARCH) || ((month == gc.FEBRUARY) && (dayCount == 29))) &&
																	(month2 <= gc.FEBRUARY))
						milli -= 24 * 60 * 60 * 1000;
				}

				// Check bounds
				//
				if ((lowestPossibleValue > milli) || (highestPossibleValue < milli)) {
					// i-- and labelCount-- cancel against the loop's i++, so the number of steps
					// stays the same and this slot simply makes no label; outOfRange raises a
					// message after the loop.
					i--;
					labelCount--;
					outOfRange = true;
					continue;
				}

				// Check user provided bounds
				//
				if ((lowerBound > milli) || (upperBound < milli)) {
					// Dates outside the rounded min and max bounds are dropped the same way,
					// without a message.
					i--;
					labelCount--;
					continue;
				}
				// The date is set to the corrected time before formatting and before its data
				// value is taken below.
				d.setTime(milli);
				label = getDateFormatter().timeLabel(timeFormat, d);
			} catch (Exception e) {
				// A formatting failure is printed and the label gets a fallback text from the
				// resource bundle.
				e.printStackTrace(System.out);
				label = new String(JCChartBundle.string("com.klg.jclass.chart.Key31", parent.locale));
			}
			// The label's value is the corrected date expressed in the axis timeUnit, not the
			// loop's val.
			double	timeValue = timeToData(d, timeUnit);

			// Make the label and add
			//
			// Make sure we don't turn on localization here.
			//
			parent.setNumberLocalization(false);
			JCValueLabel vl = new JCValueLabel(timeValue, label, parent);
			if (oldLocalization)
				parent.setNumberLocalization(true);
			vl.label.setRotation(rotation);
			vl.setParent(parent);
			valueLabels.addElement(vl);
		}
		// Notify user in this exception case
		if (outOfRange) {
			// Raised once after all labels, if any step fell outside the supported time range.
			ErrorDialog.raise(parent, JCChartBundle.string("com.klg.jclass.chart.Key118", parent.locale));
		}
	}

	/**
	 * Writes into returnDirection the size of the label with the most characters, swapped for
	 * rotations 1 and 3; leaves both zero when there are no labels.
	 */
	private void timeLabelExtents(Dimension returnDirection)
	{
		JCValueLabel			longestValueLabel = null;
		int 					longestLabel = 0;
		boolean isReverseRot = (parent.annotationRotation == 1) ||
								(parent.annotationRotation == 3);
		returnDirection.height = 0;
		returnDirection.width = 0;
		for (int i = 0; i < valueLabels.size(); i++) {
			JCValueLabel vl = (JCValueLabel)valueLabels.elementAt(i);
			int len = vl.getChartText().getText().length();
			if (len > longestLabel) {
				longestLabel = len;
				longestValueLabel = vl;
			}
		}
		if (longestValueLabel == null)
			return;

		// Only the label with the most characters is measured, which stands in for the widest one.
		Dimension d = longestValueLabel.getChartText().calcSize();

		if (isReverseRot) {
			returnDirection.width = d.height;
			returnDirection.height = d.width;
		} else {
			returnDirection.width = d.width;
			returnDirection.height = d.height;
		}
	}


	/**
	 * Points every ChartText in both label vectors at the chart, skipping a null vector.
	 */
	void setValueLabelParent(JCChart parentChart)
	{
		if (valueLabels != null) {
			for (int i = 0; i < valueLabels.size(); i++) {
				((JCValueLabel)valueLabels.elementAt(i)).getChartText().setParentChart(parentChart);
			}
		}
		if (userValueLabels != null) {
			for (int i = 0; i < userValueLabels.size(); i++) {
				((JCValueLabel)userValueLabels.elementAt(i)).getChartText().setParentChart(parentChart);
			}
		}
	}

	/**
	 * Pixel offset from a tick's point on the axis line to a rotated label's location, filled by
	 * getTranslation.
	 */
	private class Translation
	{
		int			dx = 0;
		int			dy = 0;
	}
}
