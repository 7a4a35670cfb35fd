package com.ralnoro.graphics.components.pfd;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * This class describes how outlines should be drawn.
 */

public class PFDPen extends PFDPropertyChangeSupport implements Serializable {



	/**
	 * unspecified pen style
	 */
	public static final int NONE 		= 0;

	/**
	 * solid pen style with a certain line width
	 */
	public static final int SOLID 		= 1;

	/**
	 * dashed pen style with a certain line width
	 */
	public static final int DASHED 		= 2;

	/**
	 * dotted pen style with a certain line width
	 */
	public static final int DOTTED 		= 3;

	/**
	 * dash-dot pen style with a certain line width
	 */
	public static final int DASHDOT 	= 4;

	/**
	 * dash-dot-dot pen style with a certain line width
	 */
	public static final int DASHDOTDOT 	= 5;




	/**
	 *	The line style.
	 *	@see #getStyle
	 *	@see #setStyle
	 */
	protected int style 	 = SOLID;

	/**
	 *	The line width.
	 *	@see #getLineWidth
	 *	@see #setLineWidth
	 */
	protected float 	 lineWidth  = 1;

	/**
	 *	The line color.
	 *	@see #getColor
	 *	@see #setColor
	 */
	protected Color    color      = Color.black;

	/**
	 * The stroke being used.
	 */
	protected transient Stroke stroke = new BasicStroke();

	/**
	 * Get the pen type.
	 * @return one of the pen type constants
	 */
	public int getStyle() {
		return style;
	}

	/**
	 *  Used for dashed pattern.
	 */
	static final float dash1[] = {5.0f};

	/**
	 *  Sets the Style.
	 *
	 *  @param style  the Style to apply
	 */
	public void setStyle(int style) {

		// An unchanged style returns early, so no event is fired.
		if (this.style == style) {
			return;
		}

		this.style = style;
		// Only DASHED and SOLID rebuild the stroke; other styles keep whatever stroke was already
		// set.
		if (style == DASHED) {
			stroke = new BasicStroke(lineWidth,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.0f, dash1, 0.0f);
		} else if (style == SOLID) {
			stroke = new BasicStroke(lineWidth);
		}
		firePropertyChange("style", null, null);
	}

	/**
	 * Get the color.
	 * @return the color
	 */
	public Color getColor() {
		return color;
	}

	/**
	 * Set the color.
	 * @param c the color
	 */
	public void setColor(Color c) {
		color = c;
		firePropertyChange("color", null, null);
	}

	/**
	 * Get the line width.
	 * @return the line width
	 */
	public float getLineWidth() {
		return lineWidth;
	}

	/**
	 * Set the line width.
	 * @param w the line width
	 */
	public void setLineWidth(float w) {
		// Exact float equality is intended; only an identical width skips the rebuild and event.
		if (lineWidth == w) {
			return;
		}

		lineWidth = w;
		if (style == DASHED) {
			stroke = new BasicStroke(lineWidth,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.0f,dash1, 0.0f);
		} else if (style == SOLID) {
			stroke = new BasicStroke(lineWidth);
		}
		firePropertyChange("lineWidth", null, null);
	}

	/**
	 * Gets the stroke being used.
	 * @return the java.awt.Stroke being used to create outline effect
	 */
	public Stroke getStroke() {
		return stroke;
	}

	/**
	 * Sets the stroke being used.
	 * @param stroke the stroke to use
	 */
	public void setStroke(Stroke stroke) {
		// A custom stroke is replaced on the next style or width change, and it is not serialized.
		this.stroke = stroke;
		firePropertyChange("stroke", null, null);
	}

	/**
	 * Apply information to the given java2D Graphics object.
	 * @param g2d a java2D Graphics object
	 */
	public void apply(Graphics2D g2d) {
		g2d.setColor(color);
		g2d.setStroke(stroke);
	}



	/**
	 * Copy this PFDPen object to another.
	 */
	public void copyObject(PFDPen toObject) {
		// Width is set before style so the target's stroke is rebuilt with the copied width; a
		// custom stroke is not copied.
		toObject.setColor(getColor());
		toObject.setLineWidth(getLineWidth());
		toObject.setStyle(getStyle());
	}



	/**
	 * Read in a PFDPen object.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

		// The stroke is transient, so it is rebuilt from style and width after reading; other
		// styles get a default BasicStroke.
		in.defaultReadObject();

		if (style == DASHED) {
			stroke = new BasicStroke(lineWidth,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.0f, dash1, 0.0f);
		} else if (style == SOLID) {
			stroke = new BasicStroke(lineWidth);
		} else {
			stroke = new BasicStroke();
		}
	}

}
