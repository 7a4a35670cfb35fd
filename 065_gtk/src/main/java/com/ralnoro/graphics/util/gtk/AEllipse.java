package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

import java.awt.Color;
import java.awt.Image;

/**
 * Base for ellipse elements. Unlike the circle it defaults to edge on and fill off, and it holds
 * highlight, skin and pattern state as plain fields outside the property system.
 */
public abstract class AEllipse extends Element {
	/** The x radius in world coordinates. */
	public final NumericProperty xRadius = new NumericProperty(this, true);
	/** The y radius in world coordinates. */
	public final NumericProperty yRadius = new NumericProperty(this, true);
	/** The angle of rotation. */
	public final NumericProperty angle = new NumericProperty(this, true);
	/** The color of this element */
	public final ColorProperty color = new ColorProperty(this, true);
	/** The edge color of this element */
	public final ColorProperty edgeColor = new ColorProperty(this, true);
	/** Should the edge be drawn? */
	public final BooleanProperty edgeOn = new BooleanProperty(this, true);
	/** Should the fill be drawn? */
	public final BooleanProperty fillOn = new BooleanProperty(this, true);
	/** Should the highlight be drawn? */
	public final BooleanProperty highlightOn = new BooleanProperty(this, true);
	/** The line width */
	public final NumericProperty lineWidth = new NumericProperty(this, true);
	/** The stipple pattern */
	public final NumericProperty stipplePattern = new NumericProperty(this,
			true);
	/** The stipple factor */
	public final NumericProperty stippleFactor = new NumericProperty(this, true);
	/** The x center in world coordinates. */
	protected final NumericProperty xCenter = new NumericProperty(this, true);
	/** The y center in world coordinates. */
	protected final NumericProperty yCenter = new NumericProperty(this, true);
	/** fillPattern turned on? */
	public final BooleanProperty fillPatternOn = new BooleanProperty(this, true);
	/** The type of fill pattern. */
	public final IntegerProperty fillPatternType = new IntegerProperty(this,
			true);
	/** The color of the fill pattern. */
	public final ColorProperty fillPatternColor = new ColorProperty(this, true);
	/** The width of the fill pattern. */
	public final NumericProperty fillPatternWidth = new NumericProperty(this,
			true);
	/** The scale factor for the fill pattern. */
	public final NumericProperty fillPatternScaleFactor = new NumericProperty(
			this, true);

	/** the the current highlight color */
	protected Color highlightColor;
	/** the the current highlight width */
	protected int highlightWidth;
	/** is the element only highlighted, and no render ? */
	protected boolean highlightOnly;
	/** is this an image for SVG */
	protected boolean SVGRender;
	/** the the current skin */
	protected Image skin;
	/** the current skin type */
	protected int skinType = 0;
	/** for PixelBender Images */
	protected Image[] pixelBenderImages = null;
    /** scaling factor for Stipple and Fill Pattern */	
	protected float DPIScaleFactor = 1;
    /** the current stipple scale factor */
	protected double stippleScaleFactor = 1;

	/**
	 * A fill pattern type of -1 is the default with the pattern off; the centre starts at 0,0 with
	 * both radii 1.
	 */
	public AEllipse(ATransform transform) {
		super(transform);
		xCenter.setValue(0.0);
		yCenter.setValue(0.0);
		xRadius.setValue(1.0);
		yRadius.setValue(1.0);
		angle.setValue(0.0);
		edgeOn.setValue(true);
		fillOn.setValue(false);
		highlightOn.setValue(false);
		highlightColor = null;
		highlightWidth = 1;
		highlightOnly = false;
		SVGRender = false;
		skin = null;

		fillPatternOn.setValue(false);
		fillPatternType.setValue(-1);
		fillPatternColor.setValue(Color.black);
		fillPatternWidth.setValue(1.0);
		fillPatternScaleFactor.setValue(1.0);

	}

	/**
	 * The box stays in the z = 0 plane. The size is the full axis lengths and ignores the angle,
	 * so it is only exact for angle 0; radii 3 and 1 at centre 2,5 give a 6 x 2 x 0 box around
	 * 2,5.
	 */
	public void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
			throws MissingValueException {
		int index = bBoxAction.getValueIndex();
		Vec3d size = bBoxAction.pt1;
		Vec3d center = bBoxAction.pt2;
		double xo = xCenter.getValue(index);
		double yo = yCenter.getValue(index);
		double xrad = xRadius.getValue(index);
		double yrad = yRadius.getValue(index);

		size.set(xrad * 2.0, yrad * 2.0, 0.0);
		center.set(xo, yo, 0.0);
		BoundingBox box = bBoxAction.getElementBoundingBox();
		box.union(center, size);
	}

	/** 
	 * Set the highlight color.
	 * 
	 */
	public void setHighlightColor(Color c) {
		highlightColor = c;
	}

	/**
	 * Get the highlight color.
	 * 
	 */
	public Color getHighlightColor() {
		return highlightColor;
	}

	/** 
	 * Set the highlight edge width.
	 * 
	 */
	public void setHighlightWidth(int w) {
		highlightWidth = w;
	}

	/**
	 * Get the highlight edge width.
	 * 
	 */
	public int getHighlightWidth() {
		return highlightWidth;
	}

	/** 
	 * Set the highlight only flag
	 * 
	 */
	public void setHighlightOnly(boolean b) {
		highlightOnly = b;
	}

	/**
	 * Get the highlight only flag.
	 * 
	 */
	public boolean isHighlighOnly() {
		return highlightOnly;
	}

	/** 
	 * Set the flag for SVG output
	 * 
	 */
	public void setSVGRender(boolean b) {
		SVGRender = b;
	}

	/**
	 * Get the flag for SVG output
	 * 
	 */
	public boolean isSVGRender() {
		return SVGRender;
	}

	/** 
	 * Set the element skin (alpha) mask
	 * 
	 */
	public void setSkin(Image newImage) {
		skin = newImage;
	}

	/**
	 * Get the element skin (alpha) mask
	 * 
	 */
	public Image getSkin() {
		return skin;
	}

	/** 
	 * Set the element skin (alpha) mask type : 0 - computed, 1 - user supplied, 2 - none
	 * 
	 */
	public void setSkinType(int t) {
		skinType = t;
	}


	/**
	 * Get the element skin (alpha) mask type : 0 - computed, 1 - user supplied, 2 - none
	 * 
	 */
	public int getSkinType() {
		return skinType;
	}

	/** 
	 * Set the element stipple scale factor
	 * 
	 */
	public void setStippleScaleFactor(double fac) {
		stippleScaleFactor = fac;
	}


	/**
	 * Get the element stipple scale factor
	 * 
	 */
	public double getStippleScaleFactor() {
		return stippleScaleFactor;
	}

	/** 
	 * Set the element stipple and fill pattern scale factor
	 * 
	 */
	public void setDPIScaleFactor(float fac) {
		DPIScaleFactor = fac;
	}


	/**
	 * Get the element stipple and fill pattern scale factor
	 * 
	 */
	public float getDPIScaleFactor() {
		return DPIScaleFactor;
	}

	/** 
	 * Set the pixel bender images
	 * 
	 */
	public void setPixelBenderImages(Image[] newImages) {
		pixelBenderImages = newImages;
	}

	/**
	 * Get the pixel bender images
	 * 
	 */
	public Image[] getPixelBenderImages() {
		// Returns the stored array itself, which may be null.
		return pixelBenderImages;
	}

}
