package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.SASLinePatterns;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.gl.Axis;

import java.awt.Color;
import java.awt.Font;

/**
 *
 * <p>An AxisMetrics instance is generated for each axis which is rendered.
 * It contains sizing information about the tick lines, labels and title.</p>
 */
public class AxisMetrics {

	private double lineLength;
	private double lowExtender;
	private double highExtender;
	private double insideLength;
	private double outsideLength;
	private double width;
	private double height;
	private String fitAlgorithm;
	private boolean titleTruncated;
	private boolean titleSplit;
	private String displayTitle;
	private boolean labelsThinned;
	private int[] visibleLabelIndices;
    private Font labelFont;
	
	/**
	 * Creates an AxisMetrics instance with all of the parameters initially
	 * set to zero.
	 */
	public AxisMetrics () {
	}
	
	/**
	 * Returns the axis height
	 */
	public double getHeight () {
		return height;
	}
	
	/**
	 * Returns the high extender
	 */
	public double getHighExtender () {
		return highExtender;
	}
	
	/**
	 * Returns the inside length
	 */
	public double getInsideLength () {
		return insideLength;
	}
	
	/**
	 * Returns the line length
	 */
	public double getLineLength () {
		return lineLength;
	}
	
	/**
	 * Returns the low extender
	 */
	public double getLowExtender () {
		return lowExtender;
	}
	
	/**
	 * Returns the outside length
	 */
	public double getOutsideLength () {
		return outsideLength;
	}
	
	/**
	 * Returns the entire (maximum) width
	 */
	public double getWidth () {
		return width;
	}
	
	/**
	 * Sets the axis height
	 *
	 * @param height The height in world coordinates
	 */
	public void setHeight (double height) {
		this.height = height;
	}
	
	/**
	 * Sets high extender
	 *
	 * @param highExtender The high extender in world coordinates
	 */
	public void setHighExtender (double highExtender) {
		this.highExtender = highExtender;
	}
	
	/**
	 * Sets the inside length
	 *
	 * @param insideLength The inside length in world coordinates
	 */
	public void setInsideLength (double insideLength) {
		this.insideLength = insideLength;
	}
	
	/**
	 * Sets the line length
	 *
	 * @param lineLength The line length in world coordinates
	 */
	public void setLineLength (double lineLength) {
		this.lineLength = lineLength;
	}
	
	/**
	 * Sets the low extender
	 *
	 * @param lowExtender The low extender in world coordinates
	 */
	public void setLowExtender (double lowExtender) {
		this.lowExtender = lowExtender;
	}
	
	/**
	 * Sets the outside length
	 *
	 * @param outsideLength The outside length in world coordinates
	 */
	public void setOutsideLength (double outsideLength) {
		this.outsideLength = outsideLength;
	}
	
	/**
	 * Sets the entire (maximum) width
	 *
	 * @param width The width in world coordinates
	 */
	public void setWidth (double width) {
		this.width = width;
	}

	/**
	 * Returns the name of the fitting algorithm
	 */
	public String getFittingAlgorithm () {
		return fitAlgorithm;
	}
	
	/**
	 * Sets the name of the fitting algorithm
	 */
	public void setFittingAlgorithm (String fitAlgorithm) {
		this.fitAlgorithm = fitAlgorithm;
	}
	
	/**
	 * Draws the line extent and the overall axis extent as outlines, for
	 * visually checking the metrics of an axis.
	 */
	public static void drawMetrics (Channel channel, AxisMetrics am, Axis axis) {
		// Every branch draws two outlines: a solid one covering the axis line only, then a dashed
		// one covering the full metrics extent.
		channel.glPolygonMode (2);
		
		// Every vertex below is offset by this value along the axis direction, so both outlines
		// sit where the axis line sits.
		double lineOffset = axis.getLineOffset ();

		// The matching pop runs after the origin marker, so the state changes made in any branch
		// are undone together.
		channel.glPushAttrib (0);
		// For orientations other than 1, 2 or 3 no outline is drawn, and only the origin marker
		// appears.
		if (axis.getOrientation () == 1) {
			// The height is drawn toward negative coordinates for a primary axis and toward
			// positive ones otherwise.
			double sign = (axis.isPrimary () ? -1 : 1);

			channel.glDisable (6);
			channel.glColor (new Color (1.0f, 0f, 0f, 0.5f));
			channel.glBegin (2);
			channel.glVertex (lineOffset, 0);
			// The first outline spans from the line offset to the line offset plus the line
			// length.
			channel.glVertex (lineOffset + am.getLineLength (), 0);
			channel.glVertex (lineOffset + am.getLineLength (), sign * am.getHeight ());
			channel.glVertex (lineOffset, sign * am.getHeight ());
			channel.glEnd ();

			channel.glEnable (6);
			int pattern = 0x04;
			channel.glLineStipple (SASLinePatterns.getStippleFactor (pattern), SASLinePatterns.getStipplePattern (pattern));
			channel.glColor (new Color (0f, 1.0f, 0f, 0.5f));
			channel.glBegin (1);
			// The full extent starts lowExtender before the line offset and runs width along the
			// axis. With lowExtender 2, offset 1 and width 10 it covers -1 to 9.
			channel.glVertex (-am.getLowExtender () + lineOffset, 0);
			channel.glVertex (-am.getLowExtender () + lineOffset + am.getWidth (), 0);
			channel.glVertex (-am.getLowExtender () + lineOffset + am.getWidth (), sign * am.getHeight ());
			channel.glVertex (-am.getLowExtender () + lineOffset, sign * am.getHeight ());
			// The first vertex is repeated because this primitive does not close the shape itself.
			channel.glVertex (-am.getLowExtender () + lineOffset, 0);
			channel.glEnd ();
		}
		else if (axis.getOrientation () == 2) {
			double sign = (axis.isPrimary () ? -1 : 1);

			channel.glDisable (6);
			channel.glColor (new Color (1.0f, 0f, 0f, 0.5f));
			channel.glBegin (2);
			channel.glVertex (0, lineOffset);
			// Here width is measured across the axis and height along it, the reverse of
			// orientation 1.
			channel.glVertex (sign * am.getWidth (), lineOffset);
			channel.glVertex (sign * am.getWidth (), lineOffset + am.getLineLength ());
			channel.glVertex (0, lineOffset + am.getLineLength ());
			channel.glEnd ();

			channel.glEnable (6);
			int pattern = 0x04;
			channel.glLineStipple (SASLinePatterns.getStippleFactor (pattern), SASLinePatterns.getStipplePattern (pattern));
			channel.glColor (new Color (0f, 1.0f, 0f, 0.5f));
			channel.glBegin (1);
			channel.glVertex (0, -am.getLowExtender () + lineOffset);
			channel.glVertex (sign * am.getWidth (), -am.getLowExtender () + lineOffset);
			// Along the axis this extent uses height rather than width, which differs from the
			// other two orientations.
			channel.glVertex (sign * am.getWidth (), -am.getLowExtender () + am.getHeight () + lineOffset);
			channel.glVertex (0, -am.getLowExtender () + am.getHeight () + lineOffset);
			channel.glVertex (0, -am.getLowExtender () + lineOffset);
			channel.glEnd ();
		}
		else if (axis.getOrientation () == 3) {
			double sign = (axis.isPrimary () ? -1 : 1);

			channel.glDisable (6);
			channel.glColor (new Color (1.0f, 0f, 0f, 0.5f));
			channel.glBegin (2);
			// The axis runs along z, and height is measured along y.
			channel.glVertex (0, 0, lineOffset);
			channel.glVertex (0, 0, lineOffset + am.getLineLength ());
			channel.glVertex (0, sign * am.getHeight (), lineOffset + am.getLineLength ());
			channel.glVertex (0, sign * am.getHeight (), lineOffset);
			channel.glEnd ();

			channel.glEnable (6);
			int pattern = 0x04;
			channel.glLineStipple (SASLinePatterns.getStippleFactor (pattern), SASLinePatterns.getStipplePattern (pattern));
			channel.glColor (new Color (0f, 1.0f, 0f, 0.5f));
			channel.glBegin (1);
			channel.glVertex (0, 0, -am.getLowExtender () + lineOffset);
			channel.glVertex (0, 0, -am.getLowExtender () + lineOffset + am.getWidth ());
			channel.glVertex (0, sign * am.getHeight (), -am.getLowExtender () + lineOffset + am.getWidth ());
			channel.glVertex (0, sign * am.getHeight (), -am.getLowExtender () + lineOffset);
			channel.glVertex (0, 0, -am.getLowExtender () + lineOffset);
			channel.glEnd ();
		}

		// Marks the origin
		channel.glColor (Color.blue);
		// Every branch ends here, so the origin marker is drawn for every orientation.
		channel.setMarkerSize (10);
		channel.setMarkerType (1);
		channel.glBegin (4);
		channel.glVertex (0.0, 0.0);
		channel.glEnd ();

		channel.glPopAttrib ();
	}
	
 	/**
	 * Sets the titleTruncated
	 */
	public void setTitleTruncated (boolean titleTruncated) {
		this.titleTruncated = titleTruncated;
	}

 	/**
	 * Returns the titleTruncated
	 */
	public boolean isTitleTruncated () {
		return titleTruncated;
	}

 	/**
	 * Sets the titleSplit
	 */
	public void setTitleSplit (boolean titleSplit) {
		this.titleSplit = titleSplit;
	}

 	/**
	 * Returns the titleSplit
	 */
	public boolean isTitleSplit () {
		return titleSplit;
	}

 	/**
	 * Sets the displayTitle
	 */
	public void setDisplayTitle (String displayTitle) {
		this.displayTitle = displayTitle;
	}

 	/**
	 * Returns the displayTitle
	 */
	public String getDisplayTitle () {
		return displayTitle;
	}

 	/**
	 * Sets the labelsThinned
	 */
	public void setLabelsThinned (boolean labelsThinned) {
		this.labelsThinned = labelsThinned;
	}

 	/**
	 * Returns the labelsThinned
	 */
	public boolean labelsHaveBeenThinned () {
		return labelsThinned;
	}

 	/**
	 * Sets the visibleLabelIndices
	 *
	 * @param visibleLabelIndices The indices for the visibleLabels from the Axis.getLabels () list
	 */
	public void setVisibleLabelIndices (int[] visibleLabelIndices) {
		this.visibleLabelIndices = visibleLabelIndices;
	}

 	/**
	 * Returns the visibleLabelIndices
	 */
	public int[] getVisibleLabelIndices () {
		return visibleLabelIndices;
	}

 	/**
	 * Returns the font used to display the labels
	 */
	public Font getLabelFont () {
		return labelFont;
	}
	
	/**
	 * Sets the font used to display the labels
	 */
	public void setLabelFont (Font labelFont) {
		this.labelFont = labelFont;
	}

}
