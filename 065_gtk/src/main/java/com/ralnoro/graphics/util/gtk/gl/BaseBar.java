/*
 * Draws one bar of a chart through a Channel, either as a flat rectangle with layered decorations
 * or as a 3D box or cylinder. drawTwoDBar and drawThreeDBar read already-resolved values from a
 * PropertyValueBlock; one instance of it is kept and handed out by getPropertyValueBlock. Both
 * turn the block's position, start value, end value and thickness into rectangles held in reusable
 * fields, then paint fill, gradient, pattern, skin image, threshold part, specification-limit
 * parts, edge, high/low or confidence markers, target marker and highlight in a fixed order. A
 * list of BarInfo entries links neighbouring bars so trend-line segments can be drawn between
 * them, and two comparators are supplied for ordering that list. The rectangle, vector and
 * gradient fields are scratch state, so each draw overwrites whatever the previous draw left in
 * them.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.SASLinePatterns;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.BooleanProperty;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.IntegerProperty;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericProperty;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Abstract base holding the bar's properties and drawing routines; the constructor gives most
 * properties a starting value and the draw methods read them only through the PropertyValueBlock
 * passed in.
 */
public abstract class BaseBar extends Element {

	/**
	 * Scratch rectangle for the whole bar, rebuilt by computeRectangle at each draw; both draw
	 * paths later overwrite it with a highlight or remainder piece, so after those steps it no
	 * longer holds the full bar.
	 */
	private Rectangle2D.Double fullSize = new Rectangle2D.Double();
	/**
	 * Highlight piece for the 3D path only, running from the start value to the fraction hp of the
	 * bar's length.
	 */
	private Rectangle2D.Double highlightSize = new Rectangle2D.Double();
	/**
	 * Filled by computeThresholdRectangles: threshBelow spans from the start value to the clamped
	 * threshold, threshAbove from the threshold to the end value.
	 */
	private Rectangle2D.Double threshBelow = new Rectangle2D.Double();
	private Rectangle2D.Double threshAbove = new Rectangle2D.Double();

	/**
	 * Filled by computeSecificationLimitsRect: Lower is the part under the low limit, Upper the
	 * part over the high limit, Not the part between them.
	 */
	private Rectangle2D.Double specLimitRectLower = new Rectangle2D.Double();
	private Rectangle2D.Double specLimitRectUpper = new Rectangle2D.Double();
	private Rectangle2D.Double specLimitRectNot = new Rectangle2D.Double();
	/**
	 * A null colour means the matching part is not drawn by drawSpecificationLimits; both are
	 * reset to null on every computation.
	 */
	private Color specLimitColorLower = null;
	private Color specLimitColorUpper = null;

	/**
	 * Scratch centre and extent handed to the private drawThreeDBar, overwritten for every piece
	 * it draws.
	 */
	private Vec3d center = new Vec3d();
	private Vec3d size = new Vec3d();


	private BufferedImage texImage[];

	/**
	 * Starts as true; barsNeedSorting answers true only when this is false and draw order sorting
	 * is on.
	 */
	private boolean twoD = true;

	/**
	 * Cross-axis size of the bar; the constructor sets it to 10 and connects depth from it.
	 */
	public final NumericProperty thickness = new NumericProperty(this, true);
	public final NumericProperty depth = new NumericProperty(this, true);
	/**
	 * Passed to glPolygonOffset in drawThreeDBar, only while edges are on.
	 */
	private float polygonOffsetFactor = 0.001f;
	private float polygonOffsetUnits = 0.0f;
	private boolean drawOrderSortEnabled = false;

	/**
	 * Unlike the skin setters, this one calls setModified after storing the array.
	 */
	public void setTextureImage(BufferedImage[] image) {
		texImage = image;
		setModified();
	}

	public BufferedImage[] getTextureImage() {
		return texImage;
	}

	/**
	 * The skin as an image to draw by the BAR statement.
	 */
	private java.awt.Image skin = null;

	/**
	 * Set the skin image.
	 */
	public void setSkin(java.awt.Image newImage) {
		this.skin = newImage;
	}

	/**
	 * Get the skin image.
	 */
	public java.awt.Image getSkin() {
		return skin;
	}

	/**
	 * Read by drawTwoDBar to choose between separate high/low markers and a single confidence
	 * bracket.
	 */
	private boolean confidenceEnabled = false;
	/**
	 * Reallocated on every skin draw; holds the image from the most recent one.
	 */
	private BufferedImage barSizedImage;

	/**
	 * drawTwoDBar treats any value other than 0 as a request to pass the skin settings to the
	 * channel.
	 */
	private int skinType = 0;

	/**
	 * Set skin type
	 */
	public void setSkinType(int t) {
		this.skinType = t;
	}

	/**
	 * Get the skin type. 0 means no skin.
	 */
	public int getSkinType() {
		return skinType;
	}


	/**
	 * Handed to the channel just before a skinned rectangle is drawn and reset to null right after
	 * it.
	 */
	private java.awt.Image[] pixelBenderImages = null;

	/**
	 * Set the pixel bender images used in the BAR statement.
	 */
	public void setPixelBenderImages(java.awt.Image[] newImages) {
		this.pixelBenderImages = newImages;
	}

	/**
	 * Get the pixel bender images.
	 */
	public java.awt.Image[] getPixelBenderImages() {
		return pixelBenderImages;
	}

	/**
	 * Passed to the channel with glDPIScaleFactor before each skinned rectangle.
	 */
	private float DPIScaleFactor = 1.0f;

	/**
	 * Set the DPI-related scale factor.
	 */
	public void setDPIScaleFactor(float fac) {
		this.DPIScaleFactor = fac;
	}

	/**
	 * Get the DPI-related scale factor.
	 */
	public float getDPIScaleFactor() {
		return DPIScaleFactor;
	}

	/**
	 * controls subpixel rendering
	 */
	protected boolean subpixelRendering = false;

	/**
	 * When true, drawTwoDBar turns the channel's subpixel rendering off just while it draws a fill
	 * pattern on a bar whose edge is not drawn, then turns it back on.
	 */
	public void setSubpixelRendering(boolean b) {
		this.subpixelRendering = b;
	}

	public boolean isSubpixelRendering() {
		return subpixelRendering;
	}

	/**
	 * Controls rendering of bars with a height of zero.
	 */
	protected boolean displayZeroHeightBar = true;

	/**
	 * When false, drawTwoDBar returns right after the trend lines for a bar of zero length along
	 * the value axis, so no fill, edge or marker of that bar is drawn.
	 */
	public void setDisplayZeroHeightBar(boolean b) {
		this.displayZeroHeightBar = b;
	}

	public boolean isDisplayZeroHeightBar() {
		return this.displayZeroHeightBar;
	}

	/**
	 * Properties not set here, such as thresholdColor, targetValue, position, startValue and
	 * endValue, keep whatever value their property objects start with.
	 */
	public BaseBar() {
		super(new Transform());
		color1.setValue(ColorProperty.getDefaultColor());
		color2.setValue(ColorProperty.getDefaultColor());
		highlightFillColor.setValue(Color.yellow);
		highlightEdgeColor.setValue(Color.yellow);
		edgeColor.setValue(Color.black);
		thickness.setValue(10.0);
		// Depth is not given its own value; it is connected from thickness instead.
		depth.connectFrom(thickness);
		edgeOn.setValue(true);
		edgeWidth.setValue(1.0);
		edgePattern.setValue(-1);
		fillOn.setValue(true);
		highlightOn.setValue(false);
		highlightPercentage.setValue(1.0);
		gradientOn.setValue(false);
		gradientDirection.setValue(1);
		fillPatternOn.setValue(false);
		fillPatternType.setValue(-1);
		fillPatternColor.setValue(Color.black);
		fillPatternWidth.setValue(1.0);
		fillPatternScaleFactor.setValue(1.0);
		textureOn.setValue(false);
		textureMode.setValue(3);
		textureStyle.setValue(4);
		thresholdOn.setValue(false);
		verticalOn.setValue(true);
		targetOn.setValue(false);
		// Target marker thickness starts at 100/30, about 3.33.
		targetThickness.setValue(100.0 / 30.0);
		targetLineThickness.setValue(0.0);
		targetGran.setValue(0.0);
		targetColor.setValue(Color.black);
		highOn.setValue(false);
		highColor.setValue(Color.black);
		lowOn.setValue(false);
		lowColor.setValue(Color.black);
		highLowThickness.setValue(5.0);
		highLowIsBar.setValue(true);
		highLowFillOn.setValue(true);
		VGFRenderModeOn.setValue(false);
		// Field initializers run before this body, so the confidence field is still false here;
		// later calls to setConfidenceLimitEnabled change only the field, which is what
		// drawTwoDBar reads.
		confidenceLimitEnabled.setValue(isConfidenceLimitenabled());
	}

	public void setConfidenceLimitEnabled(boolean isConfidenceLimitEnabled) {
		this.confidenceEnabled = isConfidenceLimitEnabled;
	}

	public boolean isConfidenceLimitenabled() {
		return confidenceEnabled;
	}

	/**
	 * Delegates the conversion to Image.convertImageToBufferedImage.
	 */
	public static BufferedImage convertImageToBufferedImage(java.awt.Image image) {
		return Image.convertImageToBufferedImage(image);
	}

	@Override
	public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException {
		Vec3d s = bBoxAction.pt1;
		Vec3d c = bBoxAction.pt2;

		/*
		 * Return the 0 sized box for a single bar.
		 */

		double dx = 0;
		double dy = 0;

		s.set(dx, dy, 0);
		BoundingBox box = bBoxAction.getElementBoundingBox();
		box.union(c, s);
	}

	/*
	 * These properties store the many colors used by the Bar Element.
	 */
	public final ColorProperty color1 = new ColorProperty(this, true);
	public final ColorProperty color2 = new ColorProperty(this, true);
	public final ColorProperty highlightFillColor = new ColorProperty(this, true);
	public final ColorProperty highlightEdgeColor = new ColorProperty(this, true);
	public final ColorProperty thresholdColor = new ColorProperty(this, true);
	public final ColorProperty edgeColor = new ColorProperty(this, true);
	public final BooleanProperty edgeOn = new BooleanProperty(this, true);
	public final NumericProperty edgeWidth = new NumericProperty(this, true);
	public final IntegerProperty edgePattern = new IntegerProperty(this, true);
	public final BooleanProperty fillOn = new BooleanProperty(this, true);
	public final BooleanProperty fillPatternOn = new BooleanProperty(this, true);
	public final IntegerProperty fillPatternType = new IntegerProperty(this, true);
	public final ColorProperty fillPatternColor = new ColorProperty(this, true);
	public final NumericProperty fillPatternWidth = new NumericProperty(this, true);
	public final NumericProperty fillPatternScaleFactor = new NumericProperty(this, true);
	public final BooleanProperty highlightOn = new BooleanProperty(this, true);
	public final NumericProperty highlightPercentage = new NumericProperty(this, true);
	public final BooleanProperty gradientOn = new BooleanProperty(this, true);
	public final BooleanProperty targetOn = new BooleanProperty(this, true);
	public final NumericProperty targetValue = new NumericProperty(this, true);
	public final ColorProperty targetColor = new ColorProperty(this, true);
	public final NumericProperty targetThickness = new NumericProperty(this, true);
	public final NumericProperty targetLineThickness = new NumericProperty(this, true);
	public final NumericProperty targetGran = new NumericProperty(this, true);
	public final BooleanProperty highOn = new BooleanProperty(this, true);
	public final NumericProperty highValue = new NumericProperty(this, true);
	public final ColorProperty highColor = new ColorProperty(this, true);

	public final BooleanProperty lowOn = new BooleanProperty(this, true);
	public final NumericProperty lowValue = new NumericProperty(this, true);
	public final ColorProperty lowColor = new ColorProperty(this, true);

	public final NumericProperty highLowThickness = new NumericProperty(this, true);
	public final BooleanProperty highLowIsBar = new BooleanProperty(this, true);
	public final BooleanProperty highLowFillOn = new BooleanProperty(this, true);
	public final IntegerProperty gradientDirection = new IntegerProperty(this, true);
	public final BooleanProperty textureOn = new BooleanProperty(this, true);
	public final IntegerProperty textureMode = new IntegerProperty(this, true);
	public final IntegerProperty textureStyle = new IntegerProperty(this, true);
	public final IntegerProperty textureIndex = new IntegerProperty(this, true);
	public final BooleanProperty thresholdOn = new BooleanProperty(this, true);
	public final NumericProperty thresholdValue = new NumericProperty(this, true);
	/**
	 * Given no value in the constructor.
	 */
	public final NumericProperty position = new NumericProperty(this, true);
	public final NumericProperty startValue = new NumericProperty(this, true);
	public final NumericProperty endValue = new NumericProperty(this, true);
	public final IntegerProperty marker3DShape = new IntegerProperty(this, true);

	public final BooleanProperty confidenceLimitEnabled = new BooleanProperty(this, false);

	public final BooleanProperty verticalOn = new BooleanProperty(this, true);

	/**
	 * When on, drawTwoDBar skips fill and pattern on a bar of zero area and draws its edge and
	 * highlight as a single line.
	 */
	public final BooleanProperty VGFRenderModeOn = new BooleanProperty(this, true);

	public boolean isTwoD() {
		return twoD;
	}

	/**
	 * Calls setModified after the change, as setTextureImage does.
	 */
	public void setTwoD(boolean twoD) {
		this.twoD = twoD;
		setModified();
	}


	/**
	 * When set, drawTrendLine draws the initial segment only for the bar at draw order index 0.
	 */
	protected boolean skipMissingOnTrendLine = false;

	public void setSkipMissingOnTrendLine(boolean flag) {
		this.skipMissingOnTrendLine = flag;
	}

	public boolean isSkipMissingOnTrendLine() {
		return skipMissingOnTrendLine;
	}

	/**
	 * Draws a 3D bar described by the property value block.
	 */
	protected void drawThreeDBar(Channel channel, PropertyValueBlock pBlock) {
		// A backbuffer id of -1 selects the path this flag names software rendering; there the
		// highlight is drawn as two coloured pieces instead of a box laid over the full bar.
		boolean softwareRendering = (channel.getBackbufferId() == -1);

		// Capability 16 and the polygon offset are set only when edges are on, and the matching
		// glDisable at the end of this method uses the same test, so both must change together.
		if (pBlock.eo) {
			channel.glEnable(16);
			channel.glPolygonOffset(polygonOffsetFactor, polygonOffsetUnits);
		}

		if (pBlock.ho && pBlock.ho) {
			// The highlight piece ends at sv + (ev - sv) * hp; with sv 0, ev 50 and hp 0.4 it
			// spans 0 to 20.
			computeRectangle(pBlock.pos, pBlock.sv, pBlock.sv + (pBlock.ev - pBlock.sv) * pBlock.hp, pBlock.thick,
					pBlock.thresh, pBlock.vertical, highlightSize);
		}

		// With a threshold the bar is drawn as two pieces: the part before the threshold in c1 and
		// c2, the part after it in the threshold colour, and pieces of zero width or height are
		// skipped.
		if (pBlock.threshOn) {
			computeThresholdRectangles(pBlock.pos, pBlock.sv, pBlock.ev, pBlock.thick, pBlock.thresh, pBlock.vertical,
					threshBelow, threshAbove);

			// For a bar whose end value is below its start value the above piece is drawn first;
			// otherwise the below piece comes first.
			if (pBlock.ev < pBlock.sv) {
				if (threshAbove.width != 0 && threshAbove.height != 0) {
					drawThreeDBar(channel, pBlock.m3dshape, pBlock.vertical, pBlock.tc, pBlock.tc, pBlock.ec, pBlock.eo,
							pBlock.d, threshAbove, center, size, pBlock.ho, pBlock.go, pBlock.gd, pBlock.fo);
				}
				if (threshBelow.width != 0 && threshBelow.height != 0) {
					// Capability 10 is switched on only around the below piece, the one drawn in
					// the bar's own colours, when textureNeeded is set.
					if (pBlock.textureNeeded) {
						channel.glEnable(10);
					}
					drawThreeDBar(channel, pBlock.m3dshape, pBlock.vertical, pBlock.c1, pBlock.c2, pBlock.ec, pBlock.eo,
							pBlock.d, threshBelow, center, size, pBlock.ho, pBlock.go, pBlock.gd, pBlock.fo);
					if (pBlock.textureNeeded) {
						channel.glDisable(10);
					}
				}
			} else {
				if (threshBelow.width != 0 && threshBelow.height != 0) {
					if (pBlock.textureNeeded) {
						channel.glEnable(10);
					}
					drawThreeDBar(channel, pBlock.m3dshape, pBlock.vertical, pBlock.c1, pBlock.c2, pBlock.ec, pBlock.eo,
							pBlock.d, threshBelow, center, size, pBlock.ho, pBlock.go, pBlock.gd, pBlock.fo);
					if (pBlock.textureNeeded) {
						channel.glDisable(10);
					}
				}
				if (threshAbove.width != 0 && threshAbove.height != 0) {
					drawThreeDBar(channel, pBlock.m3dshape, pBlock.vertical, pBlock.tc, pBlock.tc, pBlock.ec, pBlock.eo,
							pBlock.d, threshAbove, center, size, pBlock.ho, pBlock.go, pBlock.gd, pBlock.fo);
				}
			}
		} else {
			if (pBlock.textureNeeded) {
				channel.glEnable(10);
			}
			computeRectangle(pBlock.pos, pBlock.sv, pBlock.ev, pBlock.thick, pBlock.thresh, pBlock.vertical, fullSize);
			// On the -1 backbuffer path with a highlight, the full bar is not drawn here because
			// the highlight step below draws both halves itself.
			if (!softwareRendering || (softwareRendering && !pBlock.ho)) {
				drawThreeDBar(channel, pBlock.m3dshape, pBlock.vertical, pBlock.c1, pBlock.c2, pBlock.ec, pBlock.eo,
						pBlock.d, fullSize, center, size, false, pBlock.go, pBlock.gd, pBlock.fo);
			}
			if (pBlock.textureNeeded) {
				channel.glDisable(10);
			}
		}

		// add highlight
		if (pBlock.ho) {
			if (softwareRendering) {
				// With hp under 1 the bar is split at the highlight fraction into the highlight
				// piece and the remaining piece.
				if (pBlock.hp < 1.0) {
					Color middleColor = pBlock.c1;
					if (pBlock.go) {
						// The colour at the split is interpolated at 1 - hp from c1 toward c2;
						// with hp 0.25, c1 red 0 and c2 red 255, alpha is 0.75 and the red channel
						// becomes 0.75, about 191.
						float r = (float) lerp(1 - pBlock.hp, pBlock.c1.getRed() / 255.0d, pBlock.c2.getRed() / 255.0d);
						float g = (float) lerp(1 - pBlock.hp, pBlock.c1.getGreen() / 255.0d, pBlock.c2.getGreen() / 255.0d);
						float b = (float) lerp(1 - pBlock.hp, pBlock.c1.getBlue() / 255.0d, pBlock.c2.getBlue() / 255.0d);
						middleColor = new Color(r, g, b);
					}
					// The highlight piece runs from the split colour to c2, with the highlight
					// colour as edge and the highlight flag set.
					drawThreeDBar(channel, pBlock.m3dshape, pBlock.vertical, middleColor, pBlock.c2, pBlock.hc,	pBlock.eo, pBlock.d, highlightSize, center, size, true,
							pBlock.go, pBlock.gd, pBlock.fo);
					// The remaining part of the bar runs from the highlight split to the end
					// value. The fourth argument passed here is thickness, as for the highlight piece.
					computeRectangle(pBlock.pos, pBlock.sv + (pBlock.ev - pBlock.sv) * pBlock.hp, pBlock.ev, pBlock.thick, pBlock.thresh, pBlock.vertical, fullSize);
					// The remaining piece runs from c1 to the split colour with the highlight flag
					// off, so together the two pieces keep one continuous gradient.
					drawThreeDBar(channel, pBlock.m3dshape, pBlock.vertical, pBlock.c1, middleColor, pBlock.hc,	pBlock.eo, pBlock.d, fullSize, center, size, false,
							pBlock.go, pBlock.gd, pBlock.fo);

				} else {
					// With hp of 1 or more the whole bar is drawn once in highlight style.
					drawThreeDBar(channel, pBlock.m3dshape, pBlock.vertical, pBlock.c1, pBlock.c2, pBlock.hc,
							pBlock.eo, pBlock.d, fullSize, center, size, true, pBlock.go, pBlock.gd, pBlock.fo);
				}

			} else {
				// On the other path the highlight box is drawn over the bar that was already
				// drawn, using highlightSize.
				drawThreeDBar(channel, pBlock.m3dshape, pBlock.vertical, pBlock.c1, pBlock.c2, pBlock.hc,
						pBlock.eo, pBlock.d, highlightSize, center, size, true, pBlock.go, pBlock.gd, pBlock.fo);
			}
		}

		if (pBlock.eo) {
			channel.glDisable(16);
		}

	}

	/*
	 * Moves the origin so that width and height become non-negative.
	 */
	private void removeNegativeWidthHeight(Rectangle2D.Double r) {
		if (r.width < 0) {
			r.x += r.width;
			r.width = -r.width;
		}
		if (r.height < 0) {
			r.y += r.height;
			r.height = -r.height;
		}
	}

	/**
	 * Draws one box or cylinder for rectangle r, centred on the rectangle at z 0, with thick as
	 * the z extent; the matrix is pushed before the translation and popped at the end so nothing
	 * leaks to later draws.
	 */
	private void drawThreeDBar(Channel channel, int shape, boolean vertical, Color c, Color c2, Color ec, boolean eo,
			double thick, Rectangle2D.Double r, Vec3d center1, Vec3d size1, boolean ho, boolean go, int gd, boolean fo) {

		int fillStyle;
		channel.glColor(c);
		channel.glEdgeColor(ec);
		size1.x = r.width;
		size1.y = r.height;
		size1.z = thick;
		center1.x = r.x + size1.x / 2;
		center1.y = r.y + size1.y / 2;
		center1.z = 0;
		channel.glPushMatrix();
		channel.glTranslate(center1.x, center1.y, center1.z);
		// For a horizontal bar the x and y extents are swapped and the shape is rotated 90 degrees
		// about z; a 40 by 10 rectangle becomes size 10 by 40 and the rotation lays it back out 40
		// wide.
		if (!vertical) {
			double temp = size1.x;
			size1.x = size1.y;
			size1.y = temp;
			channel.glRotate(90.0, 0.0, 0.0, 1.0);
		}

		// On the -1 backbuffer path the gradient is realised through the shade model: mode 0 with
		// a gradient and mode 1 without.
		if (channel.getBackbufferId() == -1) {
			if (ho) {
				fillStyle = 6;
			} else {
				fillStyle = BuildAction.getGLFillStyle(fo, eo);
			}
			if (go) {
				channel.glShadeModel(0);
			} else {
				channel.glShadeModel(1);
			}
		} else {
			if (ho) {
				fillStyle = 6;
				channel.glLineWidth(1.0f);
				// On the other path the highlight shape is made 0.1 percent larger than the bar it
				// overlays, so an extent of 40 becomes 40.04, and the gradient flag is cleared
				// before the shape is drawn.
				size1.x = size1.x * 1.001;
				size1.y = size1.y * 1.001;
			} else {
				fillStyle = BuildAction.getGLFillStyle(fo, eo);
			}
			go = false;
		}

		// Shape 1 draws a cylinder; any other value falls through the default label into the box
		// case.
		switch (shape) {
		default:
		case 0: 
			channel.glPolygonMode(fillStyle);
			Box.drawBox(channel, size1, false, go, gd, c, c2);
			break;
		case 1: 
			channel.glEnable(8);
			// The cylinder's radius is half the x extent and its height the y extent.
			Cylinder.drawCylinder(channel, size1.x / 2, size1.y, c, ec, fillStyle, true, true, true, 0, 64, false);
			break;
		}

		channel.glPopMatrix();
	}

	/**
	 * Linear interpolation: alpha 0 gives d1, alpha 1 gives d2, and 0.5 gives their midpoint.
	 */
	private static double lerp(double alpha, double d1, double d2) {
		double result = d1 + alpha * (d2 - d1);
		return result;
	}

	/**
	 * Draws the confidence marker between sv and ev at category position pos; thick is halved
	 * first, so values below refer to half the given thickness.
	 */
	private static void drawTwoDConfidenceBracket(Channel channel, Color c, Color ec, double sv, double ev, double pos,
			double thick, double ew, boolean isBar, boolean isFillOn, boolean isVertical, Rectangle2D.Double barInfo,
			PropertyValueBlock pBlock) {

		channel.glLineWidth((float) ew);
		thick = thick / 2.;
		final int BRACKET_OFFSET = 4;
		final int BRACKET_HANDLE_WIDTH = 2;
		final int MIN_BAR_WIDTH = 10;
		// With the bar style and a positive half thickness, the colour is set to the edge colour
		// before any lines are drawn, so the marker appears as outline brackets at the sides of
		// the bar.
		if (isBar && thick > 0) {
			if (isFillOn) {
				channel.glColor(c);
				channel.glEdgeColor(ec);
				channel.glPolygonMode(4);
			} else {
				channel.glColor(ec);
				channel.glPolygonMode(2);
			}

			if (isVertical) {
				// With barInfo width 40, barWidth is 20, above 18, so the long lines go at pos
				// plus and minus 24 and their end ticks reach back to pos plus and minus 22.
				double barWidth = barInfo.width / 2.0;
				channel.glColor(ec);
				if (barWidth > MIN_BAR_WIDTH * 1.8) {
					// brackets are drawn only if the half bar width exceeds 1.8 times 'MIN_BAR_WIDTH'
					// draw long line
					channel.glBegin(1);
					channel.glVertex(pos + barWidth + BRACKET_OFFSET, sv);
					channel.glVertex(pos + barWidth + BRACKET_OFFSET, ev);
					channel.glEnd();

					// draw short line on top
					channel.glBegin(1);
					channel.glVertex(pos + barWidth + BRACKET_OFFSET - BRACKET_HANDLE_WIDTH, sv);
					channel.glVertex(pos + barWidth + BRACKET_OFFSET, sv);
					channel.glEnd();

					// draw short line at the bottom
					channel.glBegin(1);
					channel.glVertex(pos + barWidth + BRACKET_OFFSET, ev);
					channel.glVertex(pos + barWidth + BRACKET_OFFSET - BRACKET_HANDLE_WIDTH, ev);
					channel.glEnd();

					// draw long line
					channel.glBegin(1);
					channel.glVertex(pos - barWidth - BRACKET_OFFSET, sv);
					channel.glVertex(pos - barWidth - BRACKET_OFFSET, ev);
					channel.glEnd();

					// draw short line on top
					channel.glBegin(1);
					channel.glVertex(pos - barWidth - BRACKET_OFFSET + BRACKET_HANDLE_WIDTH, sv);
					channel.glVertex(pos - barWidth - BRACKET_OFFSET, sv);
					channel.glEnd();

					// draw short line at the bottom
					channel.glBegin(1);
					channel.glVertex(pos - barWidth - BRACKET_OFFSET, ev);
					channel.glVertex(pos - barWidth - BRACKET_OFFSET + BRACKET_HANDLE_WIDTH, ev);
					channel.glEnd();

				}
			} else {
				double barWidth = barInfo.height / 2.0;
				channel.glColor(ec);
				if (barWidth > MIN_BAR_WIDTH * 1.8) {
					// brackets are drawn only if the half bar width exceeds 1.8 times 'MIN_BAR_WIDTH'
					// draw long line
					channel.glBegin(1);
					channel.glVertex(sv, pos + barWidth + BRACKET_OFFSET);
					channel.glVertex(ev, pos + barWidth + BRACKET_OFFSET);
					channel.glEnd();

					// draw short line on top
					channel.glBegin(1);
					channel.glVertex(sv, pos + barWidth + BRACKET_OFFSET - BRACKET_HANDLE_WIDTH);
					channel.glVertex(sv, pos + barWidth + BRACKET_OFFSET);
					channel.glEnd();

					// draw short line at the bottom
					channel.glBegin(1);
					channel.glVertex(ev, pos + barWidth + BRACKET_OFFSET);
					channel.glVertex(ev, pos + barWidth + BRACKET_OFFSET - BRACKET_HANDLE_WIDTH);
					channel.glEnd();

					// draw long line
					channel.glBegin(1);
					channel.glVertex(sv, pos - barWidth - BRACKET_OFFSET);
					channel.glVertex(ev, pos - barWidth - BRACKET_OFFSET);
					channel.glEnd();

					// draw short line on top
					channel.glBegin(1);
					channel.glVertex(sv, pos - barWidth - BRACKET_OFFSET + BRACKET_HANDLE_WIDTH);
					channel.glVertex(sv, pos - barWidth - BRACKET_OFFSET);
					channel.glEnd();

					// draw short line at the bottom
					channel.glBegin(1);
					channel.glVertex(ev, pos - barWidth - BRACKET_OFFSET);
					channel.glVertex(ev, pos - barWidth - BRACKET_OFFSET + BRACKET_HANDLE_WIDTH);
					channel.glEnd();

				}
			}
		} else {
			// Otherwise a single line joins sv and ev at pos, with a cross tick at ev spanning pos
			// minus to pos plus the halved thickness.
			channel.glColor(c);
			channel.glBegin(1);
			if (isVertical) {
				channel.glVertex(pos, sv);
				channel.glVertex(pos, ev);
			} else {
				channel.glVertex(sv, pos);
				channel.glVertex(ev, pos);
			}
			channel.glEnd();
			if (thick > 0) {
				channel.glBegin(1);
				if (isVertical) {
					channel.glVertex(pos - thick, ev);
					channel.glVertex(pos + thick, ev);
				} else {
					channel.glVertex(ev, pos - thick);
					channel.glVertex(ev, pos + thick);
				}
				channel.glEnd();
			}
		}
	}

	/**
	 * Draws a high or low marker from sv to ev at category position pos, with thick halved as in
	 * the confidence bracket.
	 */
	private static void drawTwoDHighLow(Channel channel, Color c, Color ec, double sv, double ev, double pos,
			double thick, double ew, boolean isBar, boolean isFillOn, boolean isVertical) {
		channel.glLineWidth((float) ew);
		thick = thick / 2.;
		// With the bar style the marker is a rectangle of the full given thickness centred on pos,
		// filled in c with an ec edge when filling is on, otherwise outlined in ec.
		if (isBar && thick > 0) {
			if (isFillOn) {
				channel.glColor(c);
				channel.glEdgeColor(ec);
				channel.glPolygonMode(4);
			} else {
				channel.glColor(ec);
				channel.glPolygonMode(2);
			}
			if (isVertical) {
				channel.glRect(pos - thick, ev, pos + thick, sv);
			} else {
				channel.glRect(ev, pos - thick, sv, pos + thick);
			}
		} else {
			// Otherwise the marker is a line with a cross tick at ev; for thick 10 the tick spans
			// pos - 5 to pos + 5.
			channel.glColor(c);
			channel.glBegin(1);
			if (isVertical) {
				channel.glVertex(pos, sv);
				channel.glVertex(pos, ev);
			} else {
				channel.glVertex(sv, pos);
				channel.glVertex(ev, pos);
			}
			channel.glEnd();
			if (thick > 0) {
				channel.glBegin(1);
				if (isVertical) {
					channel.glVertex(pos - thick, ev);
					channel.glVertex(pos + thick, ev);
				} else {
					channel.glVertex(ev, pos - thick);
					channel.glVertex(ev, pos + thick);
				}
				channel.glEnd();
			}
		}
	}

	/**
	 * looks at the specification limits and computes the rectangles, colors
	 * that are below high or above low or not either
	 * 
	 * @param pBlock
	 *            the bar line/bar data value block
	 * @return boolean - whether bar crosses specification limits
	 */
	private boolean computeSecificationLimitsRect(PropertyValueBlock pBlock) {
		// Limits are compared across the bar's thickness, not along its value axis. With pos 100
		// and thick 20 the bar spans 90 to 110; a low limit of 95 gives Lower x 90 width 5 and Not
		// x 95 width 15, and a high limit of 105 then gives Upper x 105 width 5 and Not x 95 width
		// 10.
		boolean split = false;

		double halfThick = pBlock.thick / 2.0;

		// All three rectangles and both colours are cleared first, so a limit that does not reach
		// the bar leaves its part empty and uncoloured.
		specLimitRectNot.setFrame(0.0, 0.0, 0.0, 0.0);
		specLimitRectLower.setFrame(0.0, 0.0, 0.0, 0.0);
		specLimitRectUpper.setFrame(0.0, 0.0, 0.0, 0.0);
		specLimitColorLower = null;
		specLimitColorUpper = null;

		if (pBlock.vertical) {
			double barLow = pBlock.pos - halfThick;
			double barHigh = pBlock.pos + halfThick;
			// A low limit beyond the far side of the bar makes Lower the whole bar and leaves
			// split false.
			if (pBlock.specificationLimitLow > barLow) {
				specLimitRectLower.x = barLow;
				specLimitRectLower.width = pBlock.thick;
				specLimitRectLower.y = pBlock.sv;
				specLimitRectLower.height = pBlock.ev - pBlock.sv;
				specLimitRectNot.setFrame(specLimitRectLower);
				specLimitColorLower = pBlock.specificationLimitBelowLowColor;
				if (pBlock.specificationLimitLow < barHigh) {
					specLimitRectLower.width = pBlock.specificationLimitLow - barLow;
					specLimitRectNot.width = pBlock.thick - specLimitRectLower.width;
					specLimitRectNot.x = pBlock.specificationLimitLow;
					split = true;
				}
			}
			if (pBlock.specificationLimitHigh < barHigh) {
				specLimitRectUpper.x = pBlock.pos - halfThick;
				specLimitRectUpper.width = pBlock.thick;
				specLimitRectUpper.y = pBlock.sv;
				specLimitRectUpper.height = pBlock.ev - pBlock.sv;
				// Not is reset to the full bar here, so the start and width adjustments below
				// subtract both the lower and upper parts from the full bar rather than from the
				// result of the low-limit step.
				specLimitRectNot.setFrame(specLimitRectUpper);
				specLimitColorUpper = pBlock.specificationLimitAboveHighColor;
				if (pBlock.specificationLimitHigh > barLow) {
					specLimitRectUpper.x = pBlock.specificationLimitHigh;
					specLimitRectUpper.width = barHigh - pBlock.specificationLimitHigh;
					specLimitRectNot.x = specLimitRectNot.x + specLimitRectLower.width;
					specLimitRectNot.width = pBlock.thick - specLimitRectUpper.width - specLimitRectLower.width;
					split = true;
				}
			}
		} else {
			// The horizontal case repeats the same steps along y, with y and height taking the
			// roles of x and width.
			if (pBlock.specificationLimitLow > pBlock.pos - halfThick) {
				specLimitRectLower.y = pBlock.pos - halfThick;
				specLimitRectLower.height = pBlock.thick;
				specLimitRectLower.x = pBlock.sv;
				specLimitRectLower.width = pBlock.ev - pBlock.sv;
				specLimitRectNot.setFrame(specLimitRectLower);
				specLimitColorLower = pBlock.specificationLimitBelowLowColor;
				if (pBlock.specificationLimitLow < pBlock.pos + halfThick) {
					specLimitRectLower.height = pBlock.specificationLimitLow - (pBlock.pos - halfThick);
					specLimitRectNot.y = pBlock.specificationLimitLow;
					specLimitRectNot.height = pBlock.thick - specLimitRectLower.height;
					split = true;
				}
			}
			if (pBlock.specificationLimitHigh < pBlock.pos + halfThick) {
				specLimitRectUpper.y = pBlock.pos - halfThick;
				specLimitRectUpper.height = pBlock.thick;
				specLimitRectUpper.x = pBlock.sv;
				specLimitRectUpper.width = pBlock.ev - pBlock.sv;
				specLimitRectNot.setFrame(specLimitRectUpper);
				specLimitColorUpper = pBlock.specificationLimitAboveHighColor;
				if (pBlock.specificationLimitHigh > pBlock.pos - halfThick) {
					specLimitRectUpper.y = pBlock.specificationLimitHigh;
					specLimitRectUpper.height = pBlock.pos + halfThick - pBlock.specificationLimitHigh;
					specLimitRectNot.y = specLimitRectNot.y + specLimitRectLower.height;
					specLimitRectNot.height = pBlock.thick - specLimitRectUpper.height - specLimitRectLower.height;
					split = true;
				}
			}
		}
		return split;
	}


	/**
	 * Reads the rectangles and colours left by computeSecificationLimitsRect, so that method must
	 * run earlier in the same draw; it does so through isNonSpecLimitPartOfBarShowing. Each part
	 * is drawn with the polygon mode already set on the channel.
	 */
	private void drawSpecificationLimits(Channel channel, PropertyValueBlock pBlock) {
		if (specLimitColorLower != null) {
			channel.glColor(specLimitColorLower);
			channel.glRect(specLimitRectLower.x, specLimitRectLower.y, specLimitRectLower.x + specLimitRectLower.width, specLimitRectLower.y + specLimitRectLower.height);

		}

		if (specLimitColorUpper != null) {
			channel.glColor(specLimitColorUpper);
			channel.glRect(specLimitRectUpper.x, specLimitRectUpper.y, specLimitRectUpper.x + specLimitRectUpper.width, specLimitRectUpper.y + specLimitRectUpper.height);
		}
	}

	/**
	 * First clamps the threshold into the range between sv and ev. With vertical sv 0, ev 50 and
	 * thresh 30, r1 is y 0 height 30 and r2 is y 30 height 20; a threshold of 70 clamps to 50 and
	 * leaves r2 with width 0, which callers test for.
	 */
	private void computeThresholdRectangles(double pos, double sv, double ev, double thick, double thresh, boolean vertical, Rectangle2D.Double r1, Rectangle2D.Double r2) {
		double halfThick = thick / 2;
		// Only the widths are cleared, so a piece not rebuilt below keeps its old x, y and height;
		// callers skip it by testing width and height for zero.
		r1.width = 0;
		r2.width = 0;
		if (ev > sv) {
			if (thresh > ev) {
				thresh = ev;
			}
			if (thresh < sv) {
				thresh = sv;
			}
		} else {
			if (thresh > sv) {
				thresh = sv;
			}
			if (thresh < ev) {
				thresh = ev;
			}
		}
		if (vertical) {
			if (thresh != sv) {
				r1.x = pos - halfThick;
				r1.width = thick;
				r1.y = sv;
				r1.height = thresh - sv;
			}
			if (thresh != ev) {
				r2.x = pos - halfThick;
				r2.width = thick;
				r2.y = thresh;
				r2.height = ev - thresh;
			}
		} else {
			if (thresh != sv) {
				r1.y = pos - halfThick;
				r1.height = thick;
				r1.x = sv;
				r1.width = thresh - sv;
			}
			if (thresh != ev) {
				r2.y = pos - halfThick;
				r2.height = thick;
				r2.x = thresh;
				r2.width = ev - thresh;
			}
		}
		// For a descending bar, sv 50, ev 0, thresh 30, r1 starts as y 50 height -20 and becomes y
		// 30 height 20, so r1 always covers the part between sv and the threshold.
		removeNegativeWidthHeight(r1);
		removeNegativeWidthHeight(r2);
	}

	/**
	 * Builds the bar's rectangle centred on pos across the bar and running from sv to ev along it;
	 * vertical pos 100, sv 0, ev -30 and thick 20 give x 90, width 20, y -30, height 30.
	 */
	private void computeRectangle(double pos, double sv, double ev, double thick, double thresh, boolean vertical,
			Rectangle2D.Double r1) {
		double halfThick = thick / 2;

		if (vertical) {
			r1.y = sv;
			r1.height = ev - sv;
			r1.x = pos - halfThick;
			r1.width = thick;
		} else {
			r1.x = sv;
			r1.width = ev - sv;
			r1.y = pos - halfThick;
			r1.height = thick;
		}
		removeNegativeWidthHeight(r1);
	}


	/**
	 * Plain holder of values for one bar, read directly by the draw methods; it does not check
	 * them, and only drawTwoDBar's highlight step tests hp against the range 0 to 1.
	 */
	protected static class PropertyValueBlock {

		public double sv;
		public double ev;
		public boolean vertical;
		public Color c1;
		public Color c2;
		public Color ec;
		public Color tc;
		public Color hc;
		public Color hec;
		public double hp;
		public boolean fo;
		public boolean eo;
		public boolean go;
		public boolean ho;
		public int gd;
		public boolean texOn;
		public int tm;
		public int ts;
		public int ti;
		public boolean threshOn;
		public double thresh;
		public double thick;
		public double d;
		public double ew;
		public double pos;
		public int ep;
		public int m3dshape;
		// high/low
		public boolean hgOn;
		public double hgv;
		public Color hgc;
		public boolean lOn;
		public double lv;
		public Color lc;
		public boolean fpOn;
		public int fpt;
		public Color fpc;
		public double fpw;
		public double fpsf;
		public double hglThick;
		public boolean hglIsBar;
		public boolean hglFillOn;
		public boolean tgOn;
		public double tgv;
		public Color tgc;
		public double tgThick;
		public double tglThick;
		public double tgGran;
		public boolean textureNeeded;
		public double b;
		public boolean specificationLimitsOn;
		public double specificationLimitLow;
		public double specificationLimitHigh;
		public Color specificationLimitBelowLowColor;
		public Color specificationLimitAboveHighColor;
		public boolean confidenceLimitEnabled;
		public boolean trendLineOn;
		public boolean trendLineInitialOn;
		public int drawOrderListIndex;
		public double trendLineInitialX;
		public double trendLineInitialY;
		public int trendLineType;
	}

	/**
	 * Result of computeContextSensitiveGradientDirection, read right after the call by
	 * drawTwoDBar.
	 */
	private static class GradientDefinition {
		public int direction;
		public Color c1;
		public Color c2;
	}

	private GradientDefinition contextSensitiveGradient = new GradientDefinition();

	/**
	 * Draws a 2D bar described by the property value block, together with its
	 * trend line, threshold, specification limits, high/low or confidence
	 * markers, target and highlight.
	 */
	protected void drawTwoDBar(Channel channel, PropertyValueBlock pBlock) {


		String[] svgText = null;

		// The SVG selection text held on entry is saved before the trend lines and put back after
		// them, so the bar's own drawing starts with that text.
		if (channel.isSVGSelectionMode() && pBlock.trendLineOn) {
			svgText = channel.getSVGSelectionText();
		}

		// The initial segment leads into this bar and the second segment leads to the next bar in
		// the draw order list; each returns early when it does not apply.
		drawTrendLine(channel, pBlock, true);
		drawTrendLine(channel, pBlock, false);

		if (channel.isSVGSelectionMode() && pBlock.trendLineOn) {
			channel.setSVGSelectionText(svgText);
		}

		computeRectangle(pBlock.pos, pBlock.sv, pBlock.ev, pBlock.thick, pBlock.thresh, pBlock.vertical, fullSize);

		// This test runs after the trend lines, so a zero-length bar still keeps its trend-line
		// segments.
		if (!displayZeroHeightBar) {
			if (pBlock.vertical && fullSize.height == 0) {
				return;
			}
			if (!pBlock.vertical && fullSize.width == 0) {
				return;
			}
		}

		// Capability 10 stays on through the fill, skin and pattern steps and is turned off before
		// the threshold piece is drawn.
		if (pBlock.textureNeeded) {
			channel.glEnable(10);
		}
		channel.glPolygonMode(3);

		// Besides the flag, this call fills the specification-limit rectangles and colours that
		// the solid fill and drawSpecificationLimits use later, so it must come before both.
		boolean drawBar = isNonSpecLimitPartOfBarShowing(pBlock);
		boolean drawEdge = pBlock.eo;

		// Under VGF render mode a bar with zero area gets no fill; its edge is handled as a line
		// further down.
		if (pBlock.fo && drawBar && !(VGFRenderModeOn.getValue() && fullSize.height * fullSize.width == 0.0)) {

			if (pBlock.go) {
				// The gradient direction and colour order are adjusted for orientation and bar
				// direction, then the rectangle is drawn from colour c1 to colour c2, both at
				// alpha 1.
				computeContextSensitiveGradientDirection(pBlock.gd, pBlock.sv, pBlock.ev, pBlock.vertical, pBlock.c1, pBlock.c2);
				channel.glRect(fullSize.x, fullSize.y, contextSensitiveGradient.c1, 1.0f, fullSize.x + fullSize.width, fullSize.y + fullSize.height, contextSensitiveGradient.c2, 1.0f, contextSensitiveGradient.direction);

				// A skinned pass repeats the rectangle with the skin settings, then resets type 0,
				// images null, category 0 and render mode 15 so later rectangles are not skinned;
				// drawEdge is cleared so no outline follows.
				if (getSkinType() != 0) {
					channel.glDPIScaleFactor(getDPIScaleFactor());
					channel.glSkinType(getSkinType());
					channel.glPixelBenderImages(getPixelBenderImages());
					channel.glSkinCategory(pBlock.vertical ? 1 : 2);
					if (!pBlock.fpOn && getSkin() == null) {
						channel.glSkinRenderMode(28);
					} else {
						channel.glSkinRenderMode(16);
					}
					channel.glColor(pBlock.c1);
					channel.glRect(fullSize.x, fullSize.y, fullSize.x + fullSize.width, fullSize.y + fullSize.height);
					channel.glSkinType(0);
					channel.glPixelBenderImages(null);
					channel.glSkinCategory(0);
					channel.glSkinRenderMode(15);
					drawEdge = false;
				}
			} else {

				channel.glColor(pBlock.c1);


				// With specification limits on and a middle part of positive width, only that
				// middle part is filled in the bar colour; the parts beyond the limits are painted
				// later in their own colours.
				if (pBlock.specificationLimitsOn && specLimitRectNot.width > 0) {
					channel.glRect(specLimitRectNot.x, specLimitRectNot.y, specLimitRectNot.x + specLimitRectNot.width, specLimitRectNot.y + specLimitRectNot.height);

				} else {
					if (getSkinType() == 0) {
						channel.glRect(fullSize.x, fullSize.y, fullSize.x + fullSize.width, fullSize.y + fullSize.height);

					} else {
						channel.glDPIScaleFactor(getDPIScaleFactor());
						channel.glSkinType(getSkinType());
						channel.glPixelBenderImages(getPixelBenderImages());
						channel.glSkinCategory(pBlock.vertical ? 1 : 2);
						if (!pBlock.fpOn && getSkin() == null) {
							channel.glSkinRenderMode(15);
						} else {
							channel.glSkinRenderMode(3);
						}

						channel.glRect(fullSize.x, fullSize.y, fullSize.x + fullSize.width, fullSize.y + fullSize.height);
						channel.glSkinType(0);
						channel.glPixelBenderImages(null);
						channel.glSkinCategory(0);
						channel.glSkinRenderMode(15);
						drawEdge = false;
					}
				}
			}
			// A fill pattern is drawn over the fill; drawBar is then cleared, so the pattern step
			// after this block does not draw it a second time.
			if (pBlock.fpOn) {

				// Under VGF render mode, pattern type 3 is drawn with polygon mode 3 instead of
				// mode 8.
				if ( (VGFRenderModeOn.getValue()) && (pBlock.fpt == 3) ) {
					channel.glPolygonMode(3);
				} else {
					channel.glPolygonMode(8);
				}
				if (!drawEdge && this.isSubpixelRendering()) {
					channel.setSubpixelRendering(false);
				}
				channel.glColor(pBlock.fpc);
				channel.glFillPatternType(pBlock.fpt);
				channel.glFillPatternWidth(pBlock.fpw);
				channel.glFillPatternScaleFactor(pBlock.fpsf);
				channel.glRect(fullSize.x, fullSize.y, fullSize.x + fullSize.width, fullSize.y + fullSize.height);

				drawBar = false;
				if (!drawEdge && this.isSubpixelRendering()) {
					channel.setSubpixelRendering(true);
				}
			}


			// The skin image is drawn only when the bar's width and height, truncated to whole
			// units, are positive; it is scaled to the bar's projected pixel size and placed at
			// the bar's origin.
			if (getSkin() != null && (int) fullSize.height > 0 && (int) fullSize.width > 0) {
				int[] size = getSkinSizeInPixel(channel);
				int skinWidth = size[0];
				int skinHeight = size[1];



				barSizedImage = new BufferedImage(skinWidth, skinHeight, BufferedImage.TYPE_INT_ARGB);

				Graphics2D graphics2D = barSizedImage.createGraphics();

				// For a skin type other than 0 and a translucent c1, the skin is composited with
				// c1's alpha, so alpha 128 draws it at about 0.5 opacity.
				if (getSkinType() != 0 && pBlock.c1.getAlpha() < 255) {
					graphics2D.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, pBlock.c1.getAlpha() / 255.0f));
				}
				graphics2D.drawImage(skin, 0, 0, skinWidth, skinHeight, null);



				channel.glAlignment(0, 3);
				// The height passed with the image is one less than the image height, so an image
				// 41 pixels high is passed as 40.
				skinHeight--;
				channel.Image2D(barSizedImage, fullSize.x, fullSize.y, 0, skinWidth, skinHeight);

			}
			// An overlay pass uses render mode 8, or 12 when there is no skin image, and is
			// followed by the same skin-state reset as above.
			if (getSkinType() != 0 && (pBlock.fpOn || getSkin() != null)) {

				channel.glPolygonMode(3);
				channel.glColor(pBlock.c1);
				channel.glDPIScaleFactor(getDPIScaleFactor());
				channel.glSkinType(getSkinType());
				channel.glSkinCategory(pBlock.vertical ? 1 : 2);
				int mode = 8;
				if (getSkin() == null) {
					mode |= 4;
				}
				channel.glSkinRenderMode(mode);

				channel.glRect(fullSize.x, fullSize.y, fullSize.x + fullSize.width, fullSize.y + fullSize.height);
				channel.glSkinType(0);
				channel.glSkinCategory(0);
				channel.glSkinRenderMode(15);

			}
		}
		// Reached with the pattern still pending only when the fill block was skipped because fill
		// is off, so a bar with fill off can still show its pattern alone.
		if (pBlock.fpOn && drawBar && !(VGFRenderModeOn.getValue() && fullSize.height * fullSize.width == 0.0)) {
			if ( (VGFRenderModeOn.getValue()) && (pBlock.fpt == 3) ) {
				channel.glPolygonMode(3);
			} else {
				channel.glPolygonMode(8);
			}
			if (!drawEdge && this.isSubpixelRendering()) {
				channel.setSubpixelRendering(false);
			}
			channel.glColor(pBlock.fpc);
			channel.glFillPatternType(pBlock.fpt);
			channel.glFillPatternWidth(pBlock.fpw);
			channel.glFillPatternScaleFactor(pBlock.fpsf);
			channel.glRect(fullSize.x, fullSize.y, fullSize.x + fullSize.width, fullSize.y + fullSize.height);

			if (!drawEdge && this.isSubpixelRendering()) {
				channel.setSubpixelRendering(true);
			}
		}
		if (pBlock.textureNeeded) {
			channel.glDisable(10);
		}
		// Only the piece past the threshold is painted, in the threshold colour over the fill
		// already drawn; the piece before the threshold keeps the bar fill.
		if (pBlock.threshOn) {
			computeThresholdRectangles(pBlock.pos, pBlock.sv, pBlock.ev, pBlock.thick, pBlock.thresh, pBlock.vertical,
					threshBelow, threshAbove);
			if (threshAbove.width != 0 && threshAbove.height != 0) {
				channel.glColor(pBlock.tc);
				channel.glRect(threshAbove.x, threshAbove.y, threshAbove.x + threshAbove.width,
						threshAbove.y + threshAbove.height);

				if (getSkin() != null) {
					int skinWidth = (int) Math.ceil(fullSize.width);

					barSizedImage = new BufferedImage(skinWidth, (int) Math.ceil(threshAbove.height), BufferedImage.TYPE_INT_ARGB);

					Graphics2D graphics2D = barSizedImage.createGraphics();


					graphics2D.drawImage(skin, 0, 0, skinWidth, (int) Math.ceil(threshAbove.height), null);


					channel.glAlignment(0, 3);

					channel.Image2D(barSizedImage, threshAbove.x, threshAbove.y, 0, (int) threshAbove.width, (int) threshAbove.height);

				}
			}
		}

		// Specification-limit parts are painted after the threshold piece, so they cover it where
		// the two overlap.
		if (pBlock.specificationLimitsOn) {
			drawSpecificationLimits(channel, pBlock);
		}

		if (drawEdge) {
			channel.glPolygonMode(2);
			channel.glColor(pBlock.ec);



			// Under VGF render mode a zero-height bar's edge is drawn as a horizontal line and a
			// zero-width bar's edge as a vertical line instead of an empty rectangle.
			if (VGFRenderModeOn.getValue() && fullSize.height == 0) {
				channel.glBegin(1);
				channel.glVertex(fullSize.x, fullSize.y);
				channel.glVertex(fullSize.x + fullSize.width, fullSize.y);
				channel.glEnd();

			} else if (VGFRenderModeOn.getValue() && fullSize.width == 0) {
				channel.glBegin(1);
				channel.glVertex(fullSize.x, fullSize.y);
				channel.glVertex(fullSize.x, fullSize.y + fullSize.height);
				channel.glEnd();

			} else {
				channel.glRect(fullSize.x,
						fullSize.y,
						fullSize.x + fullSize.width,
						fullSize.y + fullSize.height);
			}
		}

		if (!isConfidenceLimitenabled()) {
			if (pBlock.hgOn || pBlock.lOn) {
				// Marker thickness is the smaller of hglThick and a third of what is left of thick
				// after the edge width, truncated; with thick 20 and ew 2 the cap is 6, so
				// hglThick 5 stays 5 and hglThick 10 becomes 6.
				double t = (int) Math.min(pBlock.hglThick, (pBlock.thick - pBlock.ew) / 3.0);
				// The low marker runs from the end value down to lv and is drawn only when lv is
				// at or below ev; the high marker runs up to hgv only when hgv is at or above ev.
				if (pBlock.lOn && pBlock.lv <= pBlock.ev) {
					double lev = 0;
					double lsv = 0;
					lev = pBlock.lv;
					lsv = pBlock.ev;
					drawTwoDHighLow(channel, pBlock.lc, pBlock.ec, lsv, lev, pBlock.pos, t, pBlock.ew, pBlock.hglIsBar,
							pBlock.hglFillOn, pBlock.vertical);
				}
				if (pBlock.hgOn && pBlock.hgv >= pBlock.ev) {
					double hev = pBlock.hgv;
					double hsv = pBlock.ev;
					drawTwoDHighLow(channel, pBlock.hgc, pBlock.ec, hsv, hev, pBlock.pos, t, pBlock.ew,
							pBlock.hglIsBar, pBlock.hglFillOn, pBlock.vertical);
				}

			}
		} else if (pBlock.hgOn && pBlock.lOn) {
			double t = (int) Math.min(pBlock.hglThick, (pBlock.thick - pBlock.ew) / 3.0);
			double lev = 0;
			double lsv = 0;
			// With confidence limits both markers must be on and one bracket is drawn in the high
			// colour; with lv 10, ev 30 and hgv 50 both conditions fall to their else branches,
			// giving a bracket from 10 to 50.
			if (!(pBlock.lv <= pBlock.ev) && !(pBlock.lv <= pBlock.hgv)) {
				lsv = pBlock.hgv;
			} else {
				lsv = pBlock.lv;
			}
			if (!(pBlock.hgv >= pBlock.ev) && !(pBlock.ev >= pBlock.lv)) {
				lev = pBlock.lv;
			} else {
				lev = pBlock.hgv;
			}
			drawTwoDConfidenceBracket(channel, pBlock.hgc, pBlock.ec, lsv, lev, pBlock.pos, t, pBlock.ew,
					pBlock.hglIsBar, pBlock.hglFillOn, pBlock.vertical, fullSize, pBlock);
		}

		if (pBlock.tgOn) {
			double tgOff = pBlock.ew / 2;
			// tgOff is half the edge width, and t is tgThick capped at a third of the thickness
			// left after both offsets, never below 0; with thick 30, ew 2 and tgThick 3.33, tgOff
			// is 1, the cap is 9.33, t is 3.33 and tb is 1.11.
			double t = Math.max(Math.min(pBlock.tgThick, (pBlock.thick - tgOff * 2.) / 3.), 0.);
			double tb = t / 3.;
			if (pBlock.tgGran > 0) { // if granularity is turned on then get new
										// tgOff, tb and t

				double r = pBlock.tgGran / 2.;
				// With granularity the offset and tb are rounded to whole multiples of tgGran and
				// t is rebuilt as three times tb; with tgGran 1 and the numbers above, tgOff stays
				// 1, tb becomes 1 and t becomes 3.
				tgOff = (int) ((pBlock.ew / pBlock.tgGran) * .5 + r) * pBlock.tgGran;
				t = Math.max(Math.min(pBlock.tgThick, (pBlock.thick - tgOff * 2.) / 3.), 0.);
				tb = (int) ((t / 3.) / pBlock.tgGran + r) * pBlock.tgGran;
				t = tb * 3.;
			}
			if (pBlock.thick - tgOff > 0) {
				channel.glColor(pBlock.tgc);
				channel.glEdgeColor(pBlock.tgc);
				channel.glLineWidth((float) pBlock.tglThick);
				channel.glBegin(1);
				// The line at the target value spans from past the triangle, tgOff + t from the
				// near side, to tgOff short of the far side.
				if (pBlock.vertical) {
					channel.glVertex(fullSize.x + (tgOff + t), pBlock.tgv);
					channel.glVertex(fullSize.x + fullSize.width - tgOff, pBlock.tgv);
				} else {
					channel.glVertex(pBlock.tgv, fullSize.y + tgOff);
					channel.glVertex(pBlock.tgv, fullSize.y + fullSize.height - (tgOff + t));

				}
				channel.glEnd();

				channel.glPolygonMode(4);


				// A triangle with base 2 * tb sits on the near side of a vertical bar, or the far
				// side of a horizontal one, and points t units into the bar toward the target
				// line.
				channel.glBegin(2);
				if (pBlock.vertical) {
					double x = fullSize.x + tgOff;
					channel.glVertex(x, pBlock.tgv - tb);
					channel.glVertex(x, pBlock.tgv + tb);
					channel.glVertex(x + t, pBlock.tgv);
				} else {
					double y = (fullSize.y + fullSize.height - tgOff);
					channel.glVertex(pBlock.tgv - tb, y);
					channel.glVertex(pBlock.tgv + tb, y);
					channel.glVertex(pBlock.tgv, y - t);
				}
				channel.glEnd();
			}
		}


		// The highlight outline is drawn only for hp between 0 and 1 inclusive and overwrites
		// fullSize with the highlight piece, so nothing after this step may rely on fullSize
		// holding the whole bar.
		if (pBlock.ho && pBlock.hp <= 1.0 && pBlock.hp >= 0) {
			channel.glColor(pBlock.hc);
			channel.glEdgeColor(pBlock.hc);
			computeRectangle(pBlock.pos, pBlock.sv, pBlock.sv + (pBlock.ev - pBlock.sv) * pBlock.hp, pBlock.thick,
					pBlock.thresh, pBlock.vertical, fullSize);
			channel.glPolygonMode(6);
			channel.glLineWidth(2.0f);

			if (VGFRenderModeOn.getValue() && fullSize.height == 0) {
				channel.glBegin(1);
				channel.glVertex(fullSize.x, fullSize.y);
				channel.glVertex(fullSize.x + fullSize.width, fullSize.y);
				channel.glEnd();

			} else if (VGFRenderModeOn.getValue() && fullSize.width == 0) {
				channel.glBegin(1);
				channel.glVertex(fullSize.x, fullSize.y);
				channel.glVertex(fullSize.x, fullSize.y + fullSize.height);
				channel.glEnd();

			} else {

				channel.glRect(fullSize.x, fullSize.y,  fullSize.x + fullSize.width, fullSize.y + fullSize.height);

			}

			// Line width and polygon mode are put back to 1 and mode 3 after the highlight.
			channel.glLineWidth(1.0f);
			channel.glPolygonMode(3);

		}
	}


	/*
	 * Computes the projected size of the bar in pixels.
	 */
	private int[] getSkinSizeInPixel(Channel channel) {
		double[] d = new double[3];       
		double[] s1 = new double[3];       
		double[] s2 = new double[3];  


		d[0] = fullSize.x;
		d[1] = fullSize.y;
		d[2] = 0;
		channel.gluProject(d, s1);

		d[0] = fullSize.x + fullSize.width;
		d[1] = fullSize.y + fullSize.height;
		channel.gluProject(d, s2);


		int xmin = (int) (Math.min(s1[0], s2[0]) + .5);
		int xmax = (int) (Math.max(s1[0], s2[0]) + .5);
		int ymin = (int) (Math.min(s1[1], s2[1]) + .5);
		int ymax = (int) (Math.max(s1[1], s2[1]) + .5);

		return(new int[] {xmax - xmin + 1, ymax - ymin + 1});

	}

	/**
	 * Returns the index of the first BarInfo whose value index is not negative, or -1 when the
	 * list is empty or every entry is missing.
	 */
	private int getFirstNonMissingDrawOrderIndex() {
		int result = -1;
		List dol = getDrawOrderList();
		for (int i = 0; i < dol.size(); i++) {
			BarInfo bi = (BarInfo) dol.get(i);
			if (!bi.isMissing()) {
				result = i;
				break;
			}
		}
		return result;
	}

	/**
	 * Draws one trend-line segment: the initial one from the block's initial point to this bar, or
	 * the one from this bar to the next bar in the draw order list.
	 */
	private void drawTrendLine(Channel channel, PropertyValueBlock pBlock, boolean initial) {
		if (!pBlock.trendLineOn) {
			return;
		}

		int doi = pBlock.drawOrderListIndex;

		// The initial segment is drawn only for the first non-missing bar, only when its flag is
		// on, and under skipMissingOnTrendLine only when that bar is at index 0.
		if (initial) {
			if (!pBlock.trendLineInitialOn
				|| doi != getFirstNonMissingDrawOrderIndex()
				|| (skipMissingOnTrendLine && doi > 0)) {
				return;
			}
		}


		List dol = getDrawOrderList();


		// The last bar in the list has no following bar, so it gets no outgoing segment.
		if (!initial && doi == dol.size() - 1) {
			return;
		}

		double startX, startY, endX, endY;
		Color tlc;
		double tlw;
		int tlp;
		BarInfo bi;
		if (initial) {
			startX = pBlock.trendLineInitialX;
			startY = pBlock.trendLineInitialY;
			bi = (BarInfo) dol.get(doi);
			tlc = bi.trendLineColor;
			tlw = bi.trendLineWidth;
			tlp = bi.trendLinePattern;
		} else {
			bi = (BarInfo) dol.get(doi);
			// The outgoing segment starts half a thickness past this bar's category position at
			// its end value; its colour comes from the next bar, or from this bar when the next
			// bar's colour is null.
			startX = bi.categoryPosition + pBlock.thick / 2;
			startY = bi.ev;
			Color tlc1 = bi.trendLineColor;
			bi = (BarInfo) dol.get(doi + 1);
			tlc = bi.trendLineColor;
			if (tlc == null) {
				tlc = tlc1;
			}
			tlw = bi.trendLineWidth;
			tlp = bi.trendLinePattern;
		}
		// The segment always ends half a thickness before the target bar's category position, at
		// that bar's start value for trend-line type 0 and at its end value for any other type.
		endX = bi.categoryPosition - pBlock.thick / 2;
		switch (pBlock.trendLineType) {
		case 0:
			endY = bi.sv;
			break;
		default:
			endY = bi.ev;
			break;
		}

		// A NaN in any endpoint skips the segment without changing line width or stipple.
		if (Double.isNaN(startX) || Double.isNaN(startY) || Double.isNaN(endX) || Double.isNaN(endY)) {
			return;
		} else {
			// A negative width or pattern, the value the shorter BarInfo constructors store,
			// leaves the current line width or stipple in place.
			if (tlw >= 0) {
				channel.glLineWidth((float)tlw);
			}
			if (tlp >= 0) {
				channel.glEnable(6);
				channel.glLineStipple(SASLinePatterns.getStippleFactor(tlp), SASLinePatterns.getStipplePattern(tlp));
			}
			channel.glColor(tlc);
			channel.glBegin(1);
			channel.glVertex(startX, startY);
			channel.glVertex(endX, endY);
			channel.glEnd();

			// After the segment, the line width goes back to the edge width, and the stipple goes
			// back to the edge pattern or is switched off when the edge pattern is negative.
			if (tlw >= 0) {
				channel.glLineWidth((float)pBlock.ew);
			}
			if (tlp >= 0) {
				if (pBlock.ep >= 0) {
					channel.glLineStipple(SASLinePatterns.getStippleFactor(pBlock.ep), SASLinePatterns.getStipplePattern(pBlock.ep));
				} else {
					channel.glDisable(6);
				}
			}

		}
	}

	/**
	 * Rewrites the gradient direction and colour order according to orientation and whether the
	 * bar runs backwards. Vertical: direction 1 swaps colours when ev is below sv, and 2 and 3
	 * trade places in that case. Horizontal: 0 becomes 1; 1 becomes 0 and swaps when ev is above
	 * sv; 2 swaps when ev is below sv and otherwise becomes 3; 3 becomes 2 with swapped colours
	 * when ev is above sv. Horizontal gd 2 with sv 0 and ev 40 gives direction 3 with colours
	 * unchanged.
	 */
	private void computeContextSensitiveGradientDirection(int gd, double sv, double ev, boolean vertical, Color c1, Color c2) {
		contextSensitiveGradient.direction = gd;
		contextSensitiveGradient.c1 = c1;
		contextSensitiveGradient.c2 = c2;
		boolean swapColors = false;

		if (vertical) {
			switch (gd) {
			case 1:
				if (ev < sv) {
					swapColors = true;
				}
				break;
			case 2:
				if (ev < sv) {
					contextSensitiveGradient.direction = 3;
				}
				break;
			case 3:
				if (ev < sv) {
					contextSensitiveGradient.direction = 2;
				}
				break;
			default:
				break;
			}
		} else {
			switch (gd) {
			case 0:
				contextSensitiveGradient.direction = 1;
				break;
			case 1:
				contextSensitiveGradient.direction = 0;
				if (ev > sv) {
					swapColors = true;
				}
				break;
			case 2:
				if (ev < sv) {
					swapColors = true;
				} else {
					contextSensitiveGradient.direction = 3;
				}
				break;
			case 3:
				if (ev > sv) {
					swapColors = true;
					contextSensitiveGradient.direction = 2;
				}
				break;
			default:
				break;
			}
		}

		if (swapColors) {
			contextSensitiveGradient.c1 = c2;
			contextSensitiveGradient.c2 = c1;
		}
	}


	protected float getPolygonOffsetFactor() {
		return polygonOffsetFactor;
	}

	protected void setPolygonOffsetFactor(float polygonOffsetFactor) {
		this.polygonOffsetFactor = polygonOffsetFactor;
	}

	protected float getPolygonOffsetUnits() {
		return polygonOffsetUnits;
	}

	protected void setPolygonOffsetUnits(float polygonOffsetUnits) {
		this.polygonOffsetUnits = polygonOffsetUnits;
	}

	public boolean isDrawOrderSortEnabled() {
		return drawOrderSortEnabled;
	}

	/**
	 * Sorting is asked for only for 3D bars with draw order sorting enabled.
	 */
	protected boolean barsNeedSorting() {
		return !isTwoD() && isDrawOrderSortEnabled();
	}

	public void setDrawOrderSortEnabled(boolean drawOrderSortEnabled) {
		this.drawOrderSortEnabled = drawOrderSortEnabled;
	}

	/**
	 * One block per element, reused for every bar drawn, so callers refill it before each draw.
	 */
	private final PropertyValueBlock propertyValueBlock = new PropertyValueBlock();

	/**
	 * @return the propertyValueBlock
	 */
	protected PropertyValueBlock getPropertyValueBlock() {
		return propertyValueBlock;
	}


	private static final double defaultThickness = 10.;

	// for barline and bar compute position and size
	protected static class BarInfo {
		private BarInfo(double categoryPosition, double sv, double ev, Color trendLineColor, double trendLineWidth, int trendLinePattern, int valueIndex, int responseIndex) {
			this.valueIndex = valueIndex;
			this.responseIndex = responseIndex;
			this.categoryPosition = categoryPosition;
			this.ev = ev;
			this.sv = sv;
			// middle is the midpoint of sv and ev, so sv 10 and ev 30 give 20; the stack
			// comparator orders by it.
			this.middle = sv + (ev - sv) / 2d;
			this.trendLineColor = trendLineColor;
			this.trendLineWidth = trendLineWidth;
			this.trendLinePattern = trendLinePattern;
		}

		public BarInfo(double categoryPosition, double sv, double ev, Color trendLineColor, int valueIndex) {
			this(categoryPosition, sv, ev, trendLineColor, -1, -1, valueIndex, -1);
		}

		public BarInfo(double categoryPosition, double sv, double ev, int valueIndex, int responseIndex) {
			this(categoryPosition, sv, ev, null, -1, -1, valueIndex, responseIndex);
		}

		public BarInfo(double categoryPosition, double sv, double ev, Color trendLineColor, double trendLineWidth, int trendLinePattern, int valueIndex) {
			this(categoryPosition, sv, ev, trendLineColor, trendLineWidth, trendLinePattern, valueIndex, -1);
		}

		public boolean isMissing() {
			// A negative value index marks the entry as missing; getFirstNonMissingDrawOrderIndex
			// skips such entries.
			return valueIndex < 0;
		}

		public int valueIndex;
		public int responseIndex;
		public double categoryPosition = 0;
		public double ev = 0;
		public double sv = 0;
		public double middle;
		public Color trendLineColor;
		public double trendLineWidth;
		public int trendLinePattern;
	}

	private int myValueCount;

	protected int getMyValueCount() {
		return myValueCount;
	}

	protected void setMyValueCount(int myValueCount) {
		// -1 is stored as 1; every other value, including 0, is stored as given.
		if (myValueCount == -1) {
			myValueCount = 1;
		}
		this.myValueCount = myValueCount;
	}

	private List drawOrderList;

	/**
	 * Created empty on first use, so callers never receive null.
	 */
	protected List getDrawOrderList() {
		if (drawOrderList == null) {
			drawOrderList = new ArrayList();

		}
		return drawOrderList;
	}

	/**
	 * Orders BarInfo entries by ascending category position using Double.compare; the comparator
	 * is built once and reused.
	 */
	protected Comparator getPositionComparator() {
		if (positionComparator == null) {
			positionComparator = new Comparator() {
				@Override
				public int compare(Object arg0, Object arg1) {
					BarInfo bi0 = (BarInfo) arg0;
					BarInfo bi1 = (BarInfo) arg1;
					return Double.compare(bi0.categoryPosition, bi1.categoryPosition);
				}
			};
		}
		return positionComparator;
	}

	protected Comparator getStackComparator() {
		if (stackComparator == null) {
			stackComparator = new Comparator() {
				@Override
				public int compare(Object arg0, Object arg1) {

					BarInfo bi0 = (BarInfo) arg0;
					BarInfo bi1 = (BarInfo) arg1;

					// Entries at the same category position are ordered by their middle value;
					// entries at different positions compare as equal.
					if (bi0.categoryPosition == bi1.categoryPosition) {
						return Double.compare(bi0.middle, bi1.middle);
					}

					return 0;

				}
			};
		}
		return stackComparator;
	}

	private Comparator positionComparator;
	private Comparator stackComparator;

	/**
	 * Answers whether the bar's own fill should be drawn; as a side effect it fills the
	 * specification-limit rectangles whenever limits are on.
	 */
	private boolean isNonSpecLimitPartOfBarShowing(PropertyValueBlock pBlock) {
		boolean result = true; // assume the bar is drawn fully

		if (pBlock.specificationLimitsOn) {
			// the rectangles
			// specLimitRectLower, specLimitRectUpper, and specLimitRectNot
			// are computed.
			boolean barCrossesSpecLimit = computeSecificationLimitsRect(pBlock);

			double notThickness; // width (if vertical) or height of the
									// specLimitRectNot rectangle
			double lowerThickness; // width (if vertical) or height of the
									// specLimitRectLower rectangle
			double upperThickness; // width (if vertical) or height of the
									// specLimitRectUpper rectangle
			if (pBlock.vertical) {
				notThickness = specLimitRectNot.width;
				lowerThickness = specLimitRectLower.width;
				upperThickness = specLimitRectUpper.width;
			} else {
				notThickness = specLimitRectNot.height;
				lowerThickness = specLimitRectLower.height;
				upperThickness = specLimitRectUpper.height;
			}

			// if the bar does not have thickness below low or above high, draw
			if (lowerThickness <= 0 && upperThickness <= 0) {
				result = true;
			} else if (barCrossesSpecLimit && (notThickness > 0)) {
				// if the bar does cross a spec limit line and the part of
				// the bar not beyond that spec limit line has
				// thickness, draw that thickness (must split into two parts
				// if it is a stacked bar)
				result = true;
			} else {
				result = false;
			}
		}
		return result;
	}

}
