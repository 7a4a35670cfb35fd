/*
 * Lays out and draws a legend of discrete values as a grid of cells on a Channel's matrix stack,
 * with an optional clipped title and an outline. addLegend measures the fonts and calls
 * orientLegend, which works out column width, column and row counts, body size and the origin
 * translation. addValues then places each value's text by its mapped index, the subclass's
 * addGeometry draws the rest and drawBBox draws the outline. moveThumb, addLabelsBox and
 * getBoundingBox reuse the sizes, offsets, start, end and numLabelChars that orientLegend leaves
 * behind, so it must run first.
 */
package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;

import java.awt.Color;
import java.awt.Rectangle;

//******************************************************************
//DiscreteLegend
//******************************************************************
abstract class DiscreteLegend extends Legend {

	protected static final int LABEL_BEGIN_ALIGN = 0;
	protected static final int LABEL_MIDDLE_ALIGN = 1;
	protected static final int LABEL_END_ALIGN = 2;
	
	private static final Vec3f incrementVectorDefault = new Vec3f(Vec3f.xAxis);
	private static final Vec3f endVectorDefault = new Vec3f(Vec3f.zAxis);

	protected Vec3f incrementVector;
	protected Vec3f endVector;
	protected String label, primaryLabel;
	protected TextStyle labelStyle;
	protected int labelPosition;
	protected float labelHeight;

	protected Color backgroundColor = Color.lightGray;

	protected Vec3f visBodySize;		// visualization body extents
	protected Vec3f legendPosition;		// position data
	protected Vec3f legendBodySize;		// body extents
	/**
	 * Zero lays the legend out as one vertical column; any other value uses the horizontal grid
	 * layout.
	 */
	protected int relativePosition = 3; // position specified in relation to visualization body 

	/**
	 * numRows counts the rows needed for all intervals and maxNumRows the rows that fit; start and
	 * end bound the mapped values drawn as a half-open range.
	 */
	protected int numRows;
	protected int maxNumColumns, maxNumRows, numLabelChars, start, end, numColumns;
	/**
	 * Scroll position as a fraction from 0 (top) to 1 (last page), kept in that range by
	 * moveThumb.
	 */
	protected float thumb;
	protected double labelLength;
	/**
	 * Row spacing, 1.5 value heights along y once orientLegend has scaled it.
	 */
	protected Vec3f stepVector;
	
	/**
	 * When set, drawing and projection are first rotated -90 degrees about the x axis.
	 */
	protected boolean floor;
	protected boolean defaultSize;

	/**
	 * Added before float-to-int truncation so that a quotient such as 2.99999 caused by rounding
	 * still counts as 3 columns.
	 */
	static final float FLOAT2INT_D = 1.0e-4f;
	
	public DiscreteLegend(Mapper aMapper) {
		super(aMapper);
		incrementVector = incrementVectorDefault;
		endVector = endVectorDefault;

		labelStyle = new TextStyle();
		maxNumColumns = maxNumRows = numRows = 1;
		thumb = 0;
		floor = false;
		defaultSize = true;
	}

	
	public void setLabel(String aLabel) {
		label = aLabel;
		primaryLabel = null;
	}

	
	public void setLabel(String aLabel, String aPrimaryLabel) {
		label = aLabel;
		primaryLabel = aPrimaryLabel;
	}

	
	public void setIntervals(int count) {
		intervals = count;
	}

	
	public void setStyles(TextStyle aValueStyle, TextStyle aLabelStyle) {
		valueStyle = aValueStyle;
		labelStyle = aLabelStyle;
	}

	
	public void setLabelStyles(TextStyle aLabelStyle) {
		labelStyle = aLabelStyle;
	}

	
	public TextStyle getLabelStyles() {
		return labelStyle;
	}
	

	
	public void scaleIncrementVector(float factor) {
		incrementVector.normalize();
		incrementVector.scale(factor);
	}

	
	public void setPosition(int aPosition, Vec3f aSize, Vec3f aOffset) {
		relativePosition = aPosition;
		visBodySize = aSize;
		legendPosition = aOffset;
	}

	
	public void setSize(Vec3f aSize) {
		// When defaultSize is set, orientLegend writes the computed width and height back into
		// this same vector, so the caller's object changes.
		legendBodySize = aSize;
	}

	
	public void setColors(Color aValuesColor, Color aLabelColor) {
		valueStyle.setColor(aValuesColor);
		labelStyle.setColor(aLabelColor);
	}

	
	public void addLegend(Channel ch, boolean visible) {
		if (!visible)
			return;
		
		vLegendOffset = 0;
		hLegendOffset = 0;

		ch.glSelect2DFont(labelStyle.createFont());
		labelHeight = (float)ch.glGetTextHeight();
		
		ch.glSelect2DFont(valueStyle.createFont());
		valueHeight = (float)ch.glGetTextHeight();
		// Ticks are half a value line tall.
		tickSize = valueHeight / 2;
		// Position 0 steps along y with the title offset along x; any other position steps along x
		// with the title offset along y. orientLegend then resets incrementVector to the x axis,
		// so only endVector keeps this choice.
		switch (relativePosition) {
			case 0:
				incrementVector = new Vec3f(Vec3f.yAxis);
				endVector = new Vec3f(Vec3f.xAxis);
				endVector.scale(labelHeight);
				break;
			default:
				endVector = new Vec3f(Vec3f.yAxis);
				endVector.scale(labelHeight);
				incrementVector = new Vec3f(Vec3f.xAxis);
				break;
		}

		// Push and pop enclose the rotation and translation from orientLegend, so the caller's
		// matrix is restored afterwards.
		ch.glPushMatrix();

		orientLegend(ch);

		Vec3f point = new Vec3f(origin);
		point.add(endVector);

		addValues(ch, point, valueStyle.getMajorJustify(), valueStyle.getMinorJustify()); 

		addGeometry(ch);

		drawBBox(ch);

		ch.glPopMatrix();
	}

	
	public Rectangle getBoundingBox(Channel ch, boolean visible) {
		if (!visible)
			return null;

		// Corners are built in legend coordinates at the body depth and then projected to window
		// coordinates with gluProject.
		double[] upperLeft = new double[3];
		double[] lowerRight = new double[3];
		upperLeft[2] = legendPosition.z;
		lowerRight[2] = legendPosition.z;

		switch (relativePosition) {
			case 0:	// vertical vis on left
				upperLeft[0] = legendPosition.x;
				// For a vertical legend, the top is the vertically centered origin lowered by the
				// label height; otherwise the box is centered horizontally on legendPosition.x.
				upperLeft[1] = legendPosition.y + (legendBodySize.y - vLegendOffset)/2 - // origin
								labelHeight ;												// label
				break;

			default:													// horizontal legend above
				upperLeft[0] = legendPosition.x - (legendBodySize.x - hLegendOffset)/2; 
				upperLeft[1] = legendPosition.y - labelHeight ;
				break;
		}

		lowerRight[0] = upperLeft[0] + legendBodySize.x;
		// The bottom is one body height below the top, raised by labelHeight because the top was
		// lowered by that amount.
		lowerRight[1] = upperLeft[1] - legendBodySize.y + labelHeight; // label height

		upperLeft[2] = legendPosition.z;
		lowerRight[2] = legendPosition.z;

		// The same floor rotation as orientLegend is applied only for the projection and undone
		// right after.
		if (floor)
			ch.glRotate(-90, 1,0,0);

		ch.gluProject(upperLeft, upperLeft);
		ch.gluProject(lowerRight, lowerRight);

		if (floor)
			 ch.glRotate(90, 1,0,0);    

		// The rectangle origin is moved in by 2 pixels, and both sizes are reduced by 2.
		int xo = (int)upperLeft[0] + 2;
		int yo = (int)upperLeft[1] + 2;
		int dx = (int)lowerRight[0] - (int)upperLeft[0] - 2;
		int dy = (int)lowerRight[1] - (int)upperLeft[1] - 2;
		Rectangle box = new Rectangle(xo, yo, dx, dy);

		return box;
	}



	// method adjusts wrt direction of scroller movement

	public void moveThumb(Channel ch, float dx, float dy) {

		Vec3f point = new Vec3f(origin);
		point.add(endVector);

		// dy is taken in pages: it moves the view by dy*maxNumRows rows, divided by the
		// numRows-maxNumRows scrollable rows to get a thumb fraction, and a positive dy lowers
		// thumb. This is only meaningful when isScrollable holds, because equal counts divide by
		// zero.
		float incr = maxNumRows * dy / (numRows - maxNumRows);
		thumb -= incr;
		thumb = Math.min(1, Math.max(0,thumb));
		// With 10 rows, 4 visible and thumb 0.5, act_start is 3.0, so drawing starts at row 3; the
		// fractional part is applied as a translation below so scrolling is smooth.
		float act_start = thumb * (numRows - maxNumRows);
		start = (int) Math.floor(act_start);

		ch.glPushMatrix();

		// Rebuilds the placement from orientLegend's stored sizes without recomputing the layout.
		setOrientation(ch);

		ch.glPushMatrix();				// save origin 
		ch.glTranslate(0,-(start - act_start) * stepVector.y,0);

		// start becomes a value index (row times columns), and end allows one extra row so a
		// partly scrolled bottom row is still drawn. With 2 columns, start 3 becomes 6 and end
		// becomes min(values.length, 16).
		start *= maxNumColumns;
		end = Math.min(values.length, start + ( maxNumRows+1) * maxNumColumns);

		addValues(ch, point, valueStyle.majorJustify, valueStyle.minorJustify); 

		addGeometry(ch);

		ch.glPopMatrix();				// restore origin 
		drawBBox(ch);

		ch.glPopMatrix();

	}

	//-------------------------------------------------------------
	protected void orientLegend(Channel ch) {

		if (floor) {
			ch.glRotate(-90, 1,0,0);
			ch.glSelect2DFont(valueStyle.createFont());
			valueHeight = (float)ch.glGetTextHeight();
			ch.glSelect2DFont(labelStyle.createFont());
			labelHeight = (float)ch.glGetTextHeight();	
		}

		float tsize;

		// The body size passed in becomes the reference offset used to recenter the legend after
		// it is resized.
		hLegendOffset = legendBodySize.x;
		vLegendOffset = legendBodySize.y;

		Vec3f vec = new Vec3f(legendPosition);

		incrementVector = new Vec3f(Vec3f.xAxis);
		
		stepVector = new Vec3f(Vec3f.yAxis);
		// Each column is as wide as the widest formatted value plus two value heights.
		float len = findMaxValueLength(ch, true);
		len += 2*valueHeight;	

		ch.glSelect2DFont(labelStyle.createFont());
		String str = null;
		if (label != null) {
			str = label.trim();
			// A first label width is measured on at most labelStyle.minChars characters plus two
			// leading spaces.
			labelLength = ch.glGetTextWidth("  " + str.substring(0, Math.min(str.length(),labelStyle.minChars)));
		}
		else
			labelLength = 0;

		// maxsize holds when every interval fits in one row of len-wide cells. tsize is the target
		// width, capped at all intervals side by side and never below one column.
		boolean maxsize = hLegendOffset >= len * intervals;
		if (hLegendOffset > len)
			tsize = Math.min(hLegendOffset, len * intervals) ;
		else
			tsize = len;
			
		// With defaultSize, the width also leaves room for the label; otherwise the given width is
		// kept.
		float tempSize = (defaultSize) ? (float)Math.max(labelLength + valueHeight, tsize) : hLegendOffset;
		if (str != null) {
			ch.glSelect2DFont(labelStyle.createFont());
			labelLength = ch.glGetTextWidth("  ");

			// The label must fit within the width minus half a value height and the two-space
			// lead.
			float size = (float)(tempSize - valueHeight/2 - labelLength);
			int i = str.length();
			// ClippingIndex proposes shorter break points until the text fits. If that reaches
			// zero, the fallback loop trims the full string one character at a time to the longest
			// prefix narrower than size.
			while (ch.glGetTextWidth(str.substring(0,i)) > size) {
				i = ClippingIndex(str, i-1);
				if (i == 0)
					break;
			}
			if (i == 0) {					// avoid unbreakable string
				for (i = str.length(); i >= 0; i--)
					if (ch.glGetTextWidth(str.substring(0,i)) < size)
						break;
			}

			numLabelChars = i;
			// labelLength now holds the two-space lead plus the clipped label width, which
			// drawBBox and addLabel use.
			labelLength += ch.glGetTextWidth(str.substring(0,numLabelChars));
		}

	    if (defaultSize)
			legendBodySize.x = (float)Math.max(labelLength + valueHeight, tsize) ;	
		
		hLegendOffset = Math.max(hLegendOffset, legendBodySize.x);
		stepVector.scale(1.5f*valueHeight);

   		switch (relativePosition) {

			// The vertical layout uses one column. Rows that fit are the body height minus 1.2
			// label heights, divided by the row step, plus 0.2 so that a row 80% visible still
			// counts: height 100, label 10 and step 15 give floor(88/15 + 0.2) = 6.
			case 0:	// vertical vis on left

				// hardcode column values
				maxNumRows = (int) Math.floor((legendBodySize.y - 1.2*labelHeight) / stepVector.y + .2);
				maxNumColumns = 1;
				numRows = (int)Math.ceil((double)intervals / maxNumColumns);
				if (maxNumRows > numRows)
					maxNumRows = numRows;      

				// Each column gets an equal share of the body width.
				incrementVector.scale(legendBodySize.x / maxNumColumns);

				if (defaultSize) {
					legendBodySize.x = maxNumColumns * incrementVector.x;
					legendBodySize.y = (float)(maxNumRows * stepVector.y + 1.2*labelHeight);
				}

				// The origin is placed below the title and the legend is centered vertically
				// against the original body height.
				ch.glTranslate(vec.x + valueHeight/2, vec.y - 1.2*labelHeight - 1.2*valueHeight + // origin
							(legendBodySize.y - vLegendOffset)/2, vec.z);

				break;

			default:

				// When all intervals fit, they go in a single row.
				if (maxsize) {
					maxNumColumns = intervals;
					numRows = maxNumRows = 1;
				}
				else {
					// Columns are the number of len-wide cells that fit, at least one and at most
					// intervals.
					maxNumColumns = Math.max(1, (int) (legendBodySize.x / len + FLOAT2INT_D));
					maxNumColumns = Math.min(maxNumColumns, intervals);
					maxNumRows = (int) Math.floor((legendBodySize.y - 1.2*labelHeight) / stepVector.y + .2);
					numRows = (int)Math.ceil((double)intervals / maxNumColumns);
					maxNumRows = Math.max(maxNumRows,1);
					if (maxNumRows > numRows)
						maxNumRows = numRows;      

					// Columns that would stay empty are removed. With 7 intervals and 5 columns,
					// numRows is 2; 2*4 = 8 >= 7 drops to 4 columns, then 2*3 = 6 < 7 stops,
					// giving 4 columns of 2 rows.
					while (numRows * (maxNumColumns-1) >= intervals)
						maxNumColumns--;
				}

				incrementVector.scale(legendBodySize.x / maxNumColumns);

				if (defaultSize) {
					legendBodySize.x = (float)Math.max(labelLength + valueHeight, maxNumColumns * incrementVector.x);
					legendBodySize.y = (float)(maxNumRows * stepVector.y + 1.2*labelHeight);
				}
				// The horizontal legend is centered on legendPosition.x whatever width it ends up
				// with.
				ch.glTranslate(vec.x + valueHeight/2 - (legendBodySize.x - hLegendOffset)/2, // origin
							vec.y - 1.2*labelHeight - 1.2*valueHeight, vec.z);

				break;
		}

		// Layout begins on the first page, showing mapped indices below columns times visible
		// rows.
		start = 0;
		end = Math.min(values.length, maxNumColumns * maxNumRows);

		thumb = 0;

	}


	//-------------------------------------------------------------
	protected void addValues(Channel ch, Vec3f startPoint, String majorJustify, String minorJustify) {

		ch.glColor(valueStyle.color);
		ch.glSelect2DFont(valueStyle.createFont());

		// The text width available in each cell is the column width minus two value heights and
		// one space.
		double valueLen = incrementVector.x - 2 * valueHeight;

		valueLen -= ch.glGetTextWidth(" ");

		ch.glTextAlign(0, 1);	// need to change if rotate

		for (int i=0; i < values.length; i++) {

			float mappedValue = mapper.getMappedValue(values[i]);
		
			// Only mapped indices in [start, end) are drawn, so scrolling shows a window of the
			// values.
			if (mappedValue < start || mappedValue >= end)
					continue;

			Vec3f increment = new Vec3f(incrementVector);
			Vec3f current = new Vec3f(increment);
			Vec3f step = new Vec3f(stepVector.x, -stepVector.y, stepVector.z);
			// The cell comes from the index offset by start: with 2 columns, start 2 and mapped
			// value 7, offset 5 is column 1, row 2. Rows go downward because step y is negated.
			current.scale((int)(mappedValue - start) % maxNumColumns);
			step.scale((int)(mappedValue - start) / maxNumColumns);
			current.add(step);

			String str = formattedValues[i].trim();
			int maxChars = str.length()-1;
			// Text is cut at break points from ClippingIndex. Decrementing maxChars after each cut
			// makes the next search start shorter, so the loop ends.
			while (ch.glGetTextWidth(str) > valueLen) {
					maxChars = ClippingIndex(str, maxChars);
					if (maxChars == 0) break;
					str = str.substring(0,maxChars);
					maxChars--; // avoid infinite loop with long unbreakable numbers, etc.
			}
			if (maxChars == 0) { // nothing fits, try least string possible but min. of 2 chars
				maxChars = str.length();
				while (ch.glGetTextWidth(str) > valueLen && maxChars >= 2) {
					maxChars--;
					str = str.substring(0,maxChars);
				}
			}

			ch.gl2DText(str, current.x + 1.4 * valueHeight, current.y + (valueHeight / 2), current.z);
		}
	}


	//-------------------------------------------------------------
	protected void addLabel(Channel ch, Vec3f startPoint, String majorJustify, String minorJustify, boolean flipEndDirection) {
	}


	/**
	 * Redraws only the title and outline at the stored placement and restores the matrix;
	 * orientLegend must already have set the sizes and numLabelChars.
	 */
	protected void addLabelsBox(Channel ch) {

		ch.glPushMatrix();
		setOrientation(ch);
		addLabel(ch);
		drawBBox(ch);
		ch.glPopMatrix();

	}


	//-------------------------------------------------------------
	protected void addLabel(Channel ch) {
		// The title is clipped to numLabelChars from orientLegend and centered at labelLength/2
		// above the first row. Before orientLegend runs, numLabelChars is 0 and an empty string is
		// drawn.
		if (label != null) {
			double yo = 1.2 * valueHeight + 0.7*labelHeight;
			ch.glColor(labelStyle.color);
			ch.glSelect2DFont(labelStyle.createFont());
			ch.glTextAlign(1, 1);	// need to change if rotate
			ch.gl2DText(label.trim().substring(0, numLabelChars),labelLength/2, yo, 0);
		}
	}


	//-------------------------------------------------------------
	protected abstract void addGeometry(Channel ch); 


	//-------------------------------------------------------------
	protected void drawBBox(Channel ch) {

		double yo,y1;
		// The left edge sits half a value height left of the origin, matching the valueHeight/2
		// offset in the origin translation.
		double xo= -valueHeight/2;
		double x1= legendBodySize.x + xo;

		// With a title, the top edge sits above it. Without one, the top is lower and the bottom
		// is shifted by a different fraction of labelHeight.
		if (label != null) {
			yo = labelHeight * 0.7  + 1.2*valueHeight;
			y1 = yo - legendBodySize.y + labelHeight/2;
		}
		else {
			yo = labelHeight * .2 + 1.2 * valueHeight;
			y1 = yo - legendBodySize.y + 0.9*labelHeight;
		}
		ch.glColor(geomColor);
		ch.glBegin(1);
		// The vertices run from (0, yo) left, down, right and up, then back along the top to
		// labelLength, so the top span from 0 to labelLength, where the title is drawn, is not
		// among the listed points.
		ch.glVertex(0, yo,0);
		ch.glVertex( xo, yo,0);
		ch.glVertex( xo,y1,0);
		ch.glVertex(x1,y1,0);
		ch.glVertex(x1,yo,0);
		// When the box is no wider than the label, the last point is left out.
		if (x1 > labelLength)
			ch.glVertex(labelLength,yo,0);
		ch.glEnd();

	}


	//-------------------------------------------------------------
	private void setOrientation(Channel ch) {

		// Repeats orientLegend's rotation and translation using the sizes and offsets it stored.
		if (floor)
			ch.glRotate(-90, 1,0,0);

   		switch (relativePosition) {

			case 0:	// vertical vis on left	

				ch.glTranslate(legendPosition.x + valueHeight/2, // origin
										legendPosition.y - 1.2*labelHeight - 1.2*valueHeight +
										(legendBodySize.y - vLegendOffset)/2, legendPosition.z);
				break;

			default:

				ch.glTranslate(legendPosition.x + valueHeight/2 - (legendBodySize.x - hLegendOffset)/2, // origin
										legendPosition.y - 1.2*labelHeight - 1.2*valueHeight, legendPosition.z);
				break;
		}
	}


	public boolean isScrollable() {
		// True when more rows are needed than fit, which is when moveThumb has a range to scroll.
		return (numRows > maxNumRows) ;
	}
	
}
