/*
 * Builds one axis through a single routine, constructAxis, which either draws through the JXD
 * channel or, when given a bounding box, only grows that box with the same geometry. render and
 * getBoundingBox take the channel and observation index from their action before calling
 * constructAxis. constructAxis first runs processLabels, which fetches, word-breaks and measures
 * every label. It then places the axis line, major ticks, labels, minor ticks and title in the
 * axis' local frame. Subclasses supply the move to the axis origin, the axis length and the
 * justification styles.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Bbox;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.AAxis;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.vtk.AxisDetail;
import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.SelectDetail;
import com.ralnoro.graphics.util.vtk.TextStyle;
import com.ralnoro.graphics.util.vtk.TickMarkStyle;

import java.awt.Color;
import java.awt.Font;
import java.util.Stack;

/**
Axis contains the JXD drawing and bounding box operations common to all axis types
*/
public abstract class Axis
	 extends AAxis
{

	/**
	 * Set by render and getBoundingBox before constructAxis runs; every draw and measure helper
	 * reads it, so none may be called before one of those entry points.
	 */
	protected Channel channel;

	public Axis()
	{
		super(new Transform());
	}

	public void render(ABuildAction buildAction)
	{
		// A null bounding box puts constructAxis in drawing mode.
		BuildAction ba = BuildAction.castBuildAction(buildAction);
		channel = ba.getChannel();
		constructAxis(ba.getValueIndex(), null);
	}

	public void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
		 throws MissingValueException
	{
		// A non-null box puts constructAxis in measuring mode: the same geometry is unioned into
		// the element box and nothing is drawn.
		ComputeBoundingBoxAction bba = ComputeBoundingBoxAction.castComputeBoundingBoxAction(bBoxAction);
		channel = bba.getChannel();
		constructAxis(bba.getValueIndex(), bba.getElementBoundingBox());
	}

	protected void move2Origin(BoundingBox bbox)
	// Assumes no other transformations exist on the JXD transformation stack
	{
		// Drawing mode passes null and skips this; in measuring mode the box, built in axis-local
		// coordinates, is mapped by the matrix of move2Origin alone.
		if (bbox != null)
		{
			channel.glPushMatrix();
			// With identity loaded, the matrix read back holds only the move2Origin transform; the
			// push and pop restore the caller's matrix.
			channel.glLoadIdentity(); // Load identity in case the local world to screen transformation
			// is on the stack.
			move2Origin();
			double[] matrix = new double[16];
			channel.glGetMatrix(matrix);
			bbox.transform(matrix);
			channel.glPopMatrix();
		}
	}

	/**
	 * Contains bulk of axis plotting operations.
	 */
	private void constructAxis(int obs, BoundingBox bbox)
	{

		boolean rendering = (bbox == null) ? true : false;

		// Flips the perpendicular direction for a non-primary axis, so ticks, labels and title
		// land on the opposite side of the line.
		double primarySign = (primary)
			 ? 1.0
			 : -1.0;
		double incr = 0;
		double labelSpace = 0;
		double titleSpace = 0;
		double labelStaggerSpace = 0;
		double maxDepth = 0.0;

		Vec3d start = new Vec3d();
		Vec3d end = new Vec3d();
		double[] majorT = new double[2];
		double[] minorT = new double[2];

		// Get and justify all labels that will be processed.
		// Return right ray depth of first-row labels.
		double firstRowDepth = processLabels();
		// maxDepth starts at the deepest first-row label and grows as labels are placed; the title
		// is put beyond it.
		maxDepth = firstRowDepth;

		// The -1 name tags picks on the axis line or title; getSelectDetail returns null for a
		// negative index.
		if (rendering)
			channel.glPushName(new Integer(-1));

		// The axis line runs from 0 to this subclass-supplied length along the orient direction.
		double mySize = getDistance(obs); // mySize = length
		channel.glPushMatrix();

		// Move to the origin of the axis' own coordinate system.
		move2Origin();

		// Draw the Axis Line.
		if (style.isAxisLineOn())
		{
			orient(end, mySize, 0.0, 0.0);
			drawAxisLine(0.0, 0.0, 0.0,
				 end.x, end.y, end.z,
				 style.getAxisLineColor(), style.getLineWidth(), bbox);
		}

		// cache this for tic mark and label spacing
		channel.glSelect2DFont(style.getLabelStyle().getFont());
		// Tick lengths, label space, stagger space and title space are style multiples of this
		// height; for example, a tick length of 0.5 with height 12 gives 6.
		double labelHeight = channel.glGetTextHeight();

		if (style.isMajorTickMarksOn() ||
			 style.isLabelsOn() ||
			 style.isMinorTickMarksOn())
		{
			double majorTickLength =
				 style.getMajorTickStyle().getLength() * labelHeight;
			double minorTickLength =
				 style.getMinorTickStyle().getLength() * labelHeight;
			labelSpace = style.getLabelSpace() * labelHeight;
			labelStaggerSpace = style.getLabelStaggerSpace() * labelHeight;

			// Compute positions for major and minor tic marks.
			if (style.isMajorTickMarksOn())
			{
				positionTicMark(style.getMajorTickStyle(), majorTickLength,
					 majorT);
			}
			if (style.isMinorTickMarksOn())
			{
				positionTicMark(style.getMinorTickStyle(), minorTickLength,
					 minorT);
			}

			// Find the longest label for space adjustment.
			double longestLabelWidth = Double.MIN_VALUE;
			// The start value is the smallest positive double, so the width ratio below never
			// divides by zero when every label is empty.
			for (int i = 0; i < processedLabels.size(); i++)
			{
				longestLabelWidth =
					 Math.max(longestLabelWidth, channel.glGetTextWidth(
					 ((LabelAlignment) processedLabels.elementAt(i)).theLabel));
			}

			for (int i = 0; i < processedLabels.size(); i++)
			{

				LabelAlignment la =
					 (LabelAlignment) processedLabels.elementAt(i);

				// With orientation 1, each label's space is scaled by its width relative to the
				// longest; a 30-wide label against a 60-wide longest keeps half its space.
				if (orientation == 1)
					la.space *= channel.glGetTextWidth(
						 ((LabelAlignment) processedLabels.elementAt(i)).
						 theLabel) / longestLabelWidth;

				// Picks on this label's tick or text then resolve to the label's observation.
				if (rendering)
					channel.glPushName(new Integer(la.observation));

				if (style.isMajorTickMarksOn())
				{

					orient(start, la.offset, majorT[0], 0.0);
					orient(end, la.offset, majorT[1], 0.0);

					drawMajorTickMark(start.x, start.y, start.z,
						 end.x, end.y, end.z,
						 style.getMajorTickStyle().getColor(),
						 style.getMajorTickStyle().getLineWidth(), bbox);
				}

				if (style.isLabelsOn() && la.drop == false)
				{
					// Labels start beyond the end of the major tic (majorT[1]),
					// separated by the label space; labels not adjacent to the
					// axis also clear the first row and the stagger space.
					double whiteSpace;
					double labelTop;

					if (la.adjacentToAxis == false)
					{
						whiteSpace = labelSpace + firstRowDepth + labelStaggerSpace;
						// For example, on a primary axis with labelSpace 4, firstRowDepth 20 and
						// stagger space 3, labelTop is majorT[1] minus 27.
						labelTop = majorT[1] - whiteSpace * primarySign;
					}
					else
					{
						whiteSpace = labelSpace;
						labelTop = majorT[1] - whiteSpace * primarySign;
					}

					// Place label by justifying around (offset, labelTop).
					justify(la, style.getLabelStyle());

					orient(start, la.offset, labelTop, 0.0);

					drawLabel(la, start, style.getLabelStyle(), bbox);

					// On a primary axis labelTop is negative, so the absolute value is taken
					// before adding the label's extent to get a depth.
					labelTop = Math.abs(labelTop);

					labelTop = labelTop + ((labelOrientation == 2)
						 ? la.height
						 : la.width);

					maxDepth = Math.max(maxDepth, labelTop);
				}

				if (rendering)
					channel.glPopName();

				// Do minor tic marks.
				if (style.isMinorTickMarksOn() && i > 0)
				{
					// get offset of the major tic before the current one
					double lastMajor = ( (LabelAlignment)
						 processedLabels.elementAt(i - 1)).offset;
					// divide spread between major tics into minor tic segments
					int ticCount = style.getMinorTickStyle().getMinorTickCount();
					for (int t = 0; t < ticCount; t++)
					{
						// For example, ticCount 3 gives ratios 0.25, 0.5 and 0.75 between the
						// previous and current major offsets; the first label is skipped because
						// it has no predecessor.
						double ratio = (double) (t + 1) / (ticCount + 1);
						double offset = lastMajor + (la.offset - lastMajor) *
							 ratio;
						orient(start, offset, minorT[0], 0.0);
						orient(end, offset, minorT[1], 0.0);

						drawMinorTickMark(
							 start.x,
							 start.y,
							 start.z,
							 end.x,
							 end.y,
							 end.z,
							 style.getMinorTickStyle().getColor(),
							 style.getMinorTickStyle().getLineWidth(), bbox);
					}
				}
			} // for labels
		} // Major Tics or Labels or Minor Tics

		// Do title.
		if (style.isTitleOn())
		{

			try
			{
				// A missing title value throws, and the catch below simply leaves the title out.
				String theTitle = title.getValue(obs);

				titleSpace = style.getTitleSpace() * labelHeight;

				if (theTitle != null)
				{
					// Puts the title titleSpace beyond the deepest label on the side chosen by
					// primarySign; getLineOffset is 0 here unless overridden.
					end.set(getLineOffset(),
						 -(maxDepth + titleSpace) * primarySign, 0.0);
					positionTitle(end, mySize);
					drawTitle(theTitle, end.x, end.y, end.z,
						 style.getTitleStyle(), bbox);
				}
			}
			catch (MissingValueException mve)
			{
				// Do nothing: ignoring the title will suffice
			}

		}
		// The local matrix must be popped first, because move2Origin(bbox) pushes its own
		// identity-based matrix to map the box.
		channel.glPopMatrix();
		move2Origin(bbox);
		if (rendering)
			channel.glPopName();
	}

	/**
	 * Sorts the labels by offset, runs a stagger pass when staggering is on, then fills in each
	 * label's text and size. A missing value becomes an empty label. Returns the largest
	 * perpendicular extent among labels adjacent to the axis.
	 */
	private double processLabels()
	{
		double firstRowDepth = 0.0;

		boolean needWordbreak = style.getLabelStyle().isSplit();
		Font font = style.getLabelStyle().getFont();

		channel.glSelect2DFont(font);
		sortLabelsByOffset();
		if (style.getLabelStyle().isStagger())
			findAvailableSpace(1, false);

		for (int i = 0; i < processedLabels.size(); i++)
		{
			LabelAlignment la = ( (LabelAlignment) processedLabels.elementAt(i));

			String thisLabel;

			try
			{
				thisLabel = labels.getValue(la.observation);
				la.theLabel = needWordbreak
					 ? RasterLabel.wordBreak(channel, font, thisLabel, 1.)
					 : thisLabel;
			}
			catch (MissingValueException mve)
			{
				la.theLabel = "";
			}
			la.width = channel.glGetTextWidth(la.theLabel);
			la.height = channel.glGetTextHeight(la.theLabel);

			if (la.adjacentToAxis)
			{
				double depth = (orientation == 2)
					 ? la.width
					 : la.height;
				firstRowDepth = Math.max(firstRowDepth, depth);
			}
		}

		// If 'drop columns' selected, must adjust labels to avoid overlap:
		int skip = (dropOn)
			 ? dropModValue
			 : 1;
		// Passes dropModValue as the skip step when dropping is on, else 1, along with whether the
		// measured labels overlap.
		findAvailableSpace(skip, doLabelsOverlap());

		return firstRowDepth;
	}

	protected void positionTitle(Vec3d titleOrigin, double length)
	{
		double positionOffset = 0.0;

		// 0 puts the title at the axis start and 2 at its end; any other value centres it, so a
		// length of 10 gives 5.
		switch (titlePosition)
		{
			case 0:
				positionOffset = 0.0;
				break;
			case 2:
				positionOffset = length;
				break;
			default:
				positionOffset = length / 2.0;
				break;

		}

		orient(titleOrigin, titleOrigin.x + positionOffset,
			 titleOrigin.y, titleOrigin.z);
	}

	protected void positionTicMark(TickMarkStyle tmStyle,
		 double length, double[] pos)
	{

		double primarySign = (primary)
			 ? 1.0
			 : -1.0;

		// For a primary axis with length 6, case 0 gives [6, 0], case 2 gives [3, -3] and other
		// values give [0, -6]; pos[1] is the tick end that labels are placed beyond.
		switch (tmStyle.getTickMarkJustification())
		{
			case 0:
				pos[0] = primarySign * length;
				break;
			case 2:
				pos[0] = primarySign * length / 2.0;
				break;
			default:
				pos[0] = 0.0;
				break;

		}

		pos[1] = pos[0] - length * primarySign;
	}

	/**
	 * Counts labels in sorted order until the summed width passes length; the label that crosses
	 * is still counted. Widths 4, 4, 4 with length 6 return 2.
	 */
	public int getLabelCount(Channel channel, double length)
	{
		(new InitAction(channel)).apply(this);

		processLabels();

		int i = 0;
		double maxWidth = 0;
		while (i < processedLabels.size() && maxWidth <= length)
		{
			maxWidth += ( (LabelAlignment) processedLabels.elementAt(i)).width;
			i++;
		}
		return i;
	}

	protected abstract void setJustificationStyles();

	protected abstract void move2Origin();

	protected abstract double getDistance(int obs);

	protected void drawAxisLine(double beginX, double beginY, double beginZ,
		 double endX, double endY, double endZ, Color color, int width,
		 BoundingBox bbox)
	{
		drawLine(beginX, beginY, beginZ, endX, endY, endZ, color, width, bbox);
	}

	protected void drawLine(double beginX, double beginY, double beginZ,
		 double endX, double endY, double endZ, Color color, int width,
		 BoundingBox bbox)
	{
		// In measuring mode only the two endpoints are unioned into the box; colour and width are
		// ignored.
		if (bbox == null)
		{
			LineSegment.drawLineSegment(channel, beginX, beginY, beginZ, endX,
				 endY, endZ, color, width, 0, 0);
		}

		else
		{
			Vec3d v = new Vec3d(beginX, beginY, beginZ);
			bbox.union(v);
			v.set(endX, endY, endZ);
			bbox.union(v);
		}
	}

	public double getLineOffset()
	{
		return 0;
	}

	protected void setLabelStyle(TextStyle style)
	{
		channel.glSelect2DFont(style.getFont());
	}

	protected int justifyLabelH;
	protected int justifyLabelV;

	/*
	  Takes the label justification from the text style and mirrors it
	  for a non-primary axis.
	 */
	protected void justify(LabelAlignment alignment, TextStyle style)
	{

		// Left or right?
		justifyLabelH = style.getHorizontalJustification();

		// Top or baseline?
		justifyLabelV = style.getVerticalJustification();

		// For a non-primary axis, the horizontal value 2 becomes 0 and any other value except 1
		// becomes 2, unless labelOrientation is 2. When labelOrientation is 2, the vertical value
		// 0 becomes 3 and any other value except 1 becomes 0.
		if (!primary)
		{
			if (labelOrientation != 2 &&
				 justifyLabelH != 1)
			{
				justifyLabelH =
					 justifyLabelH == 2
					 ? 0
					 : 2;
			}
			if (labelOrientation == 2 &&
				 justifyLabelV != 1)
			{
				justifyLabelV =
					 justifyLabelV == 0
					 ? 3
					 : 0;
			}
		}

	}

	protected void drawLabel(int obs, String aLabel, double atX, double atY,
		 double atZ, TextStyle style, Color color,
		 double maxWidth, double maxHeight, BoundingBox bbox)
	{
		// A non-positive limit means the label is not fitted in that direction.
		double fit2Width = (maxWidth > 0)
			 ? maxWidth
			 : Double.POSITIVE_INFINITY;
		double fit2Height = (maxHeight > 0)
			 ? maxHeight
			 : Double.POSITIVE_INFINITY;

		if (bbox == null)
		{
			// Replaces the top name with the observation so picks on this label report it.
			channel.glLoadName(new Integer(obs));
			channel.glPushMatrix();
			channel.glTranslate(atX, atY, atZ);
			RasterLabel.drawRasterLabel(channel, aLabel,
				 color, style.getAngle(), justifyLabelH, justifyLabelV,
				 style.isFit(), style.isTruncate(),
				 fit2Width, fit2Height, style.getFont(), null);
			channel.glPopMatrix();
		}
		else
		{
			int angle;
			// For the box query the angle is snapped to 90 or 270, else 0, while drawing uses the
			// style's exact angle.
			switch ( ( (int) style.getAngle()))
			{
				case 90:
					angle = 90;
					break;
				case 270:
					angle = 270;
					break;
				default:
					angle = 0;
			}

			Bbox jxdBox = new Bbox();
			channel.glSelect2DFont(style.getFont());
			channel.glAlignment(justifyLabelH, justifyLabelV);

			channel.glGetText2DBbox(aLabel, atX, atY, atZ, angle, jxdBox);
			// Both opposite corners of the text box are unioned so the whole label extent is
			// covered.
			Vec3d corner = new Vec3d(jxdBox.xmin, jxdBox.ymin, jxdBox.zmin);
			bbox.union(corner);
			corner.set(jxdBox.xmax, jxdBox.ymax, jxdBox.zmax);
			bbox.union(corner);
		}
	}

	protected void drawMajorTickMark(double beginX, double beginY,
		 double beginZ, double endX, double endY, double endZ, Color color,
		 int width, BoundingBox bbox)
	{
		drawLine(beginX, beginY, beginZ, endX, endY, endZ, color, width, bbox);
	}

	protected void drawMinorTickMark(double beginX, double beginY,
		 double beginZ, double endX, double endY, double endZ, Color color,
		 int width, BoundingBox bbox)
	{
		drawLine(beginX, beginY, beginZ, endX, endY, endZ, color, width, bbox);
	}

	public SelectDetail getSelectDetail(Object rawDetail, int startIndex)
	{
		Stack nameStack = (Stack) rawDetail;
		// The entry at startIndex holds this entry's length, and the label index is the entry's
		// last element. For example, startIndex 3 with length 3 reads element 5.
		int entryLength = ( (Integer) nameStack.elementAt(startIndex)).intValue();
		int detailIndex = startIndex + entryLength - 1;
		Integer labelIndex = (Integer) nameStack.elementAt(detailIndex);
		if (labelIndex.intValue() < 0) return null;
		AxisDetail axisDetail = new AxisDetail();
		axisDetail.setLabelIndex(labelIndex);
		return axisDetail;
	}
}
