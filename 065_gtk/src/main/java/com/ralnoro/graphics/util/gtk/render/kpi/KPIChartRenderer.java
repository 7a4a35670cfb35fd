/*
 * Draws one KPI gauge (bullet graph, slider, dial, full, half or quarter speedometer, or traffic
 * light) onto a Graphics2D, sized to fit a component rectangle. renderKPI is the entry point. It
 * stores the bounds, reads the DPI and size scale factors, computes a magnitude factor that
 * divides every displayed number, formats the range values into formattedSegmentValues, prepares
 * the shared image cache, and then dispatches on the chart type. Each paint method uses one of two
 * paths: a layered-image path for the MODERN skin or a CUSTOM skin that has a skin model, or a
 * path for SATIN and NONE that draws vector shapes and fixed resource images. Measuring helpers
 * write shared fields (label visibility flags, ratio, label widths and anchor rectangles) that the
 * drawing helpers read later in the same call. For that reason a paint method must follow
 * renderKPI's setup, and inside it the measuring steps must run before the drawing steps.
 */
package com.ralnoro.graphics.util.gtk.render.kpi;

import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.Util;
import com.ralnoro.graphics.util.gtk.render.RendererUtil.KPIChartType;
import com.ralnoro.graphics.util.gtk.render.RendererUtil.Skin;
import com.ralnoro.graphics.util.gtk.resources.GraphResources;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.Arc2D;

import javax.swing.ImageIcon;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import java.awt.BasicStroke;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.text.DecimalFormat;
import java.text.Format;
import java.awt.font.GlyphVector;
import java.awt.geom.Area;
import java.awt.GradientPaint;
import java.awt.Polygon;
import java.awt.Dimension;
import java.awt.geom.Line2D;
import javax.swing.SwingConstants;
import java.awt.Paint;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import com.ralnoro.graphics.util.gtk.RB;
import com.ralnoro.text.Message;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.RGBImageFilter;
import com.ralnoro.graphics.util.gtk.TextStyle;
import java.awt.AlphaComposite;
import java.awt.Composite;

/**
 * Holds layout state in plain fields that each renderKPI call overwrites and that its helpers read
 * later in the same call, so a value read outside that sequence may come from the previous chart.
 */
public class KPIChartRenderer {

	/**
	 * Starts each render from the model's range-label visibility; layout helpers set it false when
	 * the labels would collide or would leave too little room for the graph, and the renderers
	 * only draw range labels while it is true.
	 */
	boolean showRangeLabels;
	/**
	 * Starts from the model's actual-value visibility and is cleared by the inset calculations
	 * when the value text would not fit beside the smallest allowed graph.
	 */
	boolean showValueLabel;
	/**
	 * Cleared when interior boundary labels overlap or crowd a segment; the first and last range
	 * labels can still be drawn while this is false.
	 */
	boolean showMiddleRangeLabels;
	/**
	 * Set false by the size checks when the space is below a chart's minimum; paint methods then
	 * return before drawing anything.
	 */
	boolean displayGraph = true;
	/**
	 * Divisor applied to every value that is displayed. renderKPI holds it at NaN while it
	 * searches, then leaves it at 1.0 or at the smallest factor found; getValueLabel and the
	 * formatted range labels divide by it.
	 */
	double factor = 1.0;
	/**
	 * Scale from design pixels to screen pixels; its meaning depends on the chart: drawn width /
	 * 203 for speedometers, (width - 1) / 163 for the dial, the fixed width-to-height 9.62 for the
	 * bullet graph, and long-side / short-side design length for the traffic light.
	 */
	double ratio = 1;
	/**
	 * True only for the SATIN skin at first, then cleared when the space is too small for shadows,
	 * gradients and bevels.
	 */
	boolean show3DElements = true;
	boolean showBorder = true;

	/**
	 * Pixel height of one range label. calculateSpeedometerLabelWidths or calculateDialLabelInsets
	 * write it, and the label placement code reads it.
	 */
	int rangeLabelHeight;
	/**
	 * Pixel width of each range label, in the same order as formattedSegmentValues.
	 */
	double[] rangeLabelWidths;
	/**
	 * Copied from the model in renderKPI; getValueLabel appends the magnitude text only while this
	 * is true and factor differs from 1.
	 */
	boolean adjustMagnitude = false;
	/**
	 * Label anchor rectangles whose x is the text start and whose y is the text baseline, one per
	 * tick or segment boundary; they are rebuilt by calculateSpeedometerMajorTicks or
	 * calculateDialSegmentArea and read by the matching render method.
	 */
	private Rectangle[] dialRangeLabelBounds;

	/**
	 * Normalized Gaussian blur weights: 9 x 9 = 81 entries from getShadowKernel(4); renderShadow
	 * recovers the radius as (int) sqrt(81) / 2 = 4.
	 */
	float[] shadowElements;

	/**
	 * 0 means horizontal and 1 means vertical, the same values as SwingConstants.HORIZONTAL and
	 * VERTICAL, which some methods compare against instead.
	 */
	int orientation;

	/**
	 * Working copy of the range label font that the vector speedometer path shrinks one point at a
	 * time until its labels stop colliding.
	 */
	Font tempRangeLabelFont;

	KPIChartRendererModel kpiRendererModel;

	/**
	 * Created on the first render by setupImageCache and reused afterwards, so scaled skin images
	 * and segment geometry survive across repaints.
	 */
	KPIChartCache imageCache;

	/**
	 * Display strings for the range boundaries, already divided by factor. For speedometers they
	 * are built from the evenly spaced tick values, not from the raw range values, so index i
	 * labels major tick i.
	 */
	String[] formattedSegmentValues;

	Rectangle bounds;

	/**
	 * True when the model's DPI or size scale factor differs from 1.0; layouts then fill the
	 * available space instead of stopping at the skin's design size.
	 */
	boolean isUseFullSpace = false;

	/**
	 * The DPI scale factor read at the start of renderKPI; some methods shadow it with a local
	 * read from the model.
	 */
	double dpiScale = 1.0;

	/**
	 * Controls whether a text style's alternate color replaces its main color: AUTO keeps the main
	 * color, DARK picks the alternate when it is darker, LIGHT when it is lighter.
	 */
	enum KPIChartSkinPolicy {
		AUTO,
		LIGHT,
		DARK
	}

	/**
	 * Initial policies; initTextColorPolicy and the vector speedometer path overwrite both per
	 * chart type.
	 */
	private KPIChartSkinPolicy valueTextColorPolicy = KPIChartSkinPolicy.AUTO;
	private KPIChartSkinPolicy rangeTextColorPolicy = KPIChartSkinPolicy.AUTO;

	/**
	 * Results of useAltTextColor for the value and range styles, computed once per render by
	 * initTextColorPolicy and read by the color getters.
	 */
	private boolean isUseAltValueColor = false;
	private boolean isUseAltRangeColor = false;

	/**
	 * When true, text always uses the style's main color and renderKPI skips the text color policy
	 * step.
	 */
	private boolean isBIP = true;

	/**
	 * The kernel is built once per renderer because its size, radius 4, never changes.
	 */
	public KPIChartRenderer() {
		kpiRendererModel = new KPIChartRendererModel();
		shadowElements = getShadowKernel(4);
	}

	/**
	 * Delegates to the default constructor first, so the model and shadow kernel exist before the
	 * flag is set.
	 */
	public KPIChartRenderer(boolean isBIP) {
		this();
		this.isBIP = isBIP;
	}

	public KPIChartRendererModel getRendererModel() {
		return kpiRendererModel;
	}

	/**
	 * setRenderingHints replaces the whole hint map instead of adding to it, which is why
	 * renderKPI saves the old hints before calling this and restores them afterwards.
	 */
	protected void applyRenderingHints(Graphics2D g) {
		RenderingHints hints = new RenderingHints(null);
		hints.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		hints.put(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
		hints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		g.setRenderingHints(hints);
	}

	/**
	 * Keeps the reference it is given; renderKPI always passes a fresh rectangle.
	 */
	public void setBounds(Rectangle newBounds) {
		this.bounds = newBounds;
	}

	public Rectangle getBounds() {
		return bounds;
	}

	/**
	 * Entry point: prepares the per-render state shared by all chart types, dispatches on the
	 * model's chart type, and restores the caller's hints and stroke at the end.
	 */
	public void renderKPI(Graphics2D g, Rectangle componentBounds) {
		// Stores a copy, so getBounds keeps the full component size even when a paint method later
		// shrinks componentBounds in place; the value-label fallbacks compare label widths against
		// it.
		Rectangle bounds = new Rectangle();
		bounds.x = componentBounds.x;
		bounds.y = componentBounds.y;
		bounds.width = componentBounds.width;
		bounds.height = componentBounds.height;
		this.setBounds(bounds);
		// Any scaling away from 1.0 switches layouts to fill-the-space mode.
		isUseFullSpace = kpiRendererModel.getDataDPIScaleFactor() != 1.0 || kpiRendererModel.getDataSizeScaleFactor() != 1.0;
		dpiScale = kpiRendererModel.getDataDPIScaleFactor();
		// Saved before anything changes them, so every exit below can put the caller's Graphics2D
		// back as it was.
		RenderingHints oldHints = g.getRenderingHints();
		applyRenderingHints(g);
		Stroke oldStroke = g.getStroke();
		// Line width follows the DPI factor; for example, a factor of 2.0 gives a 2-pixel default
		// stroke.
		g.setStroke(getDefaultScaledThicknessStroke(g.getStroke()));

		// These flags are reset from the model on every render because the previous render's
		// layout may have cleared them.
		showRangeLabels = kpiRendererModel.isRangeValueVisiblityEnabled();
		this.showValueLabel = kpiRendererModel.isActualValueVisiblityEnabled();
		showMiddleRangeLabels = showRangeLabels;

		displayGraph = true;

		// Read here so the magnitude and layout steps see the current orientation; the bullet
		// graph path reads it again.
		this.orientation = kpiRendererModel.getOrientation();
		KPIChartType kpiType = kpiRendererModel.getKPIChartType();

		// Only renderers with isBIP false choose between main and alternate text colors.
		if (!isBIP) {
			initTextColorPolicy(kpiType);
		}

		// RENDER CHART HERE
		double[] segmentVals = getSegmentValues();

		// Speedometers label evenly spaced ticks instead of range boundaries: 10, 5 or 3 major
		// segments give 11, 6 or 4 values, so a 0..100 full speedometer is labelled 0, 10, ...,
		// 100.
		if (kpiType == KPIChartType.SPEEDOMETER_FULL) {
			segmentVals = calculateSpeedometerTickValues(segmentVals, 10);
		} else if (kpiType == KPIChartType.SPEEDOMETER_HALF) {
			segmentVals = calculateSpeedometerTickValues(segmentVals, 5);
		} else if (kpiType == KPIChartType.SPEEDOMETER_QUARTER) {
			segmentVals = calculateSpeedometerTickValues(segmentVals, 3);
		}

		// An alias, not a copy, so dividing by factor below also changes segmentVals; the paint
		// methods fetch fresh values from getSegmentValues.
		double[] magnitudeVals = segmentVals;

		// factor starts as NaN so the loop can tell "no non-zero value seen yet" apart from a real
		// factor.
		adjustMagnitude = kpiRendererModel.isAdjustMagnitudeValueEnabled();
		factor = Double.NaN;

		if (adjustMagnitude) {				
			for (int i = 0; i < magnitudeVals.length; i++) {

				// zero values carry no magnitude, so they are skipped;
				// the smallest factor of the remaining values is used
				if (magnitudeVals[i] != 0) {
					// Util.findFactor gets the magnitude of the absolute value; a NaN result
					// counts as no scaling (1.0), and the minimum across values is kept, so
					// factors 1000 and 1000000 would yield 1000.
					double tempFactor = Util.findFactor(Math.abs(magnitudeVals[i]));

					if (Double.isNaN(tempFactor)) {
						tempFactor = 1.0;
					}
					if (Double.isNaN(factor)) {
						factor = tempFactor;
					} else {
						factor = Math.min(factor, tempFactor);
					}
				}

			}
			// All values zero, or an empty array, leaves factor NaN, which becomes 1.0.
			if (Double.isNaN(factor)) {
				factor = 1.0;
			}
		} else {
			factor = 1.0;
		}


		// Adding Magnitude to KPI ranges 
		if (factor != 1.0) {

			// Divides the alias in place; for example, 2500 with a factor of 1000 is formatted as
			// 2.5.
			for (int i = 0; i < magnitudeVals.length; i++) {
				magnitudeVals[i] = magnitudeVals[i] / factor;
			}
		}

		// get range / segment values
		formattedSegmentValues = getFormattedSegmentValues(magnitudeVals);

		// If images are going to be used setup the cache
		this.setupImageCache();

		// A failure inside any chart painter is printed and swallowed so that the hints and stroke
		// below are still restored.
		try {

			// BULLET and SLIDER both go to paintBulletGraphKPIChart, which picks the bullet or
			// slider drawing from the chart type itself.
			if (kpiType == KPIChartType.BULLET) {
				paintBulletGraphKPIChart(g, componentBounds);
			}
			else if (kpiType == KPIChartType.DIAL) {
				paintDialKPIChart(g, componentBounds);
			} 
			else if (kpiType == KPIChartType.SPEEDOMETER_FULL
					|| kpiType == KPIChartType.SPEEDOMETER_HALF 
					|| kpiType == KPIChartType.SPEEDOMETER_QUARTER) {
				paintSpeedometerKPIChart(g, componentBounds);
			} 
			else if (kpiType == KPIChartType.TRAFFIC_LIGHT) {
				paintTrafficLightKPIChart(g, componentBounds);
			} 
			else if (kpiType == KPIChartType.SLIDER) { 
				paintBulletGraphKPIChart(g, componentBounds);
			}

			g.setRenderingHints(oldHints);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Restores state on both the normal and the exception path; restoring the hints twice on
		// the normal path has no further effect.
		g.setRenderingHints(oldHints);
		g.setStroke(oldStroke);
	}





	/**
	 * SATIN and NONE speedometers: draw stacked resource images stretched to a square draw space,
	 * with arcs, ticks, labels and rotated needle images computed in the 203-pixel design
	 * coordinate system scaled by ratio.
	 */
	protected void paintSpeedometerKPIChart(Graphics2D gc, Rectangle componentBounds) {
		this.displayGraph = true;
		KPIChartType kpiType = this.kpiRendererModel.getKPIChartType();
		Skin skin = this.kpiRendererModel.getSkin();
		// MODERN, and CUSTOM with a custom skin model, use the cached layered-image renderer
		// instead; CUSTOM without a model falls through as NONE.
		if (skin == Skin.MODERN) {
			paintSkinnableSpeedometer(gc, componentBounds, kpiType);
			return;
		}
		if (skin == Skin.CUSTOM) {
			if (this.kpiRendererModel.getCustomSkinModel() != null) {
				paintSkinnableSpeedometer(gc, componentBounds, kpiType);
				return;
			}
			skin = Skin.NONE;
		}
		ImageIcon border = null;
		ImageIcon effects = null;
		ImageIcon minor_tick_bar = null;
		ImageIcon major_tick_bar = null;
		ImageIcon indicator = null;
		ImageIcon target = null;
		ImageIcon indicator_hub = null;
		ImageIcon valueBackplate = null;
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		// The actual variable is initialized before the range label and indicator helpers read its
		// value and format.
		actualVariable.init();

		// The font is copied here because the collision loop below shrinks the copy without
		// touching the model's text style.
		tempRangeLabelFont = kpiRendererModel.getRangeValueTextStyle().getFont();

		// Only SATIN draws the glass effects layer and uses the satin image set.
		this.show3DElements = (skin == Skin.SATIN);
		this.showBorder = true;
		this.displayGraph = true;

		Rectangle drawSpace = new Rectangle(componentBounds.getBounds());

		double idealWidth = 0;
		double idealHeight = 0;

		// The skin images are drawn on a 203 x 203 design square; lowerBorderEdge is the y of the
		// bottom of the visible frame, 203 for the full dial and 129 for the half and quarter
		// dials.
		double skinImageWidth = 203;
		double lowerBorderEdge = 203;



		// Full speedometer: square design, dark text on both labels, and at least 79 x 79 pixels
		// to be drawn.
		if (kpiType == KPIChartType.SPEEDOMETER_FULL) {
			idealWidth = 203;
			idealHeight = 203;

			valueTextColorPolicy = KPIChartSkinPolicy.DARK;
			rangeTextColorPolicy = KPIChartSkinPolicy.DARK;

			if ( drawSpace.width < 79 ) displayGraph = false;
			if ( drawSpace.height < 79 ) displayGraph = false;

		} else if (kpiType == KPIChartType.SPEEDOMETER_HALF) {
			idealHeight = 134;
			idealWidth = 203;
			lowerBorderEdge = 129;

			valueTextColorPolicy = KPIChartSkinPolicy.AUTO;
			rangeTextColorPolicy = KPIChartSkinPolicy.DARK;

			if ( drawSpace.width < 79 ) displayGraph = false;
			if ( drawSpace.height < 53 ) displayGraph = false;

		} else if (kpiType == KPIChartType.SPEEDOMETER_QUARTER) {
			idealHeight = 134;
			idealWidth = 203;
			lowerBorderEdge = 129;
			valueTextColorPolicy = KPIChartSkinPolicy.AUTO;
			rangeTextColorPolicy = KPIChartSkinPolicy.DARK;

			if ( drawSpace.width < 79 ) displayGraph = false;
			if ( drawSpace.height < 53 ) displayGraph = false;
		}

		// A floor of 28 pixels in each direction applies to every speedometer type.
		if ( drawSpace.width < 28 ) displayGraph = false;
		if ( drawSpace.height < 28 ) displayGraph = false;

		if ( !displayGraph ) return;

		double[] segmentVals = getSegmentValues();



		// Reset again because other chart renderers may have left these fields cleared earlier.
		showRangeLabels = kpiRendererModel.isRangeValueVisiblityEnabled();
		this.showValueLabel = kpiRendererModel.isActualValueVisiblityEnabled();
		showMiddleRangeLabels = showRangeLabels;

		if ( !displayGraph ) return;


		// Six branches pick one image set per skin and per type. The full dial needs different
		// tick masks with and without a value label because its sweep changes, and only the full
		// dial has a value backplate. The half and quarter types leave the backplate null.
		if (this.show3DElements && kpiType == KPIChartType.SPEEDOMETER_FULL) { // use skin satin

			border = GraphResources.getImageIcon( "skin/satin/speedometer/BorderFull.png" );
			effects = GraphResources.getImageIcon( "skin/satin/speedometer/EffectsFull.png") ;

			if (this.showValueLabel) {
				minor_tick_bar = GraphResources.getImageIcon( "skin/satin/speedometer/MinorTickMaskFullValue.png" );
				major_tick_bar = GraphResources.getImageIcon( "skin/satin/speedometer/MajorTickMaskFullValue.png" );
			} else {
				minor_tick_bar = GraphResources.getImageIcon( "skin/satin/speedometer/MinorTickMaskFullNoValue.png") ;
				major_tick_bar = GraphResources.getImageIcon( "skin/satin/speedometer/MajorTickMaskFullNoValue.png" );
			}

			indicator = GraphResources.getImageIcon( "skin/satin/speedometer/Indicator.png" );
			target = GraphResources.getImageIcon( "skin/satin/speedometer/Target.png" );
			indicator_hub = GraphResources.getImageIcon( "skin/satin/speedometer/HubFull.png" );
			valueBackplate = GraphResources.getImageIcon( "skin/satin/speedometer/ValueHubFull.png" );

		} else if (!this.show3DElements && kpiType == KPIChartType.SPEEDOMETER_FULL) { // use skin none.

			border = GraphResources.getImageIcon( "skin/none/speedometer/BorderFull.png" );
			effects = null;
			if (!this.showValueLabel) {
				minor_tick_bar = GraphResources.getImageIcon( "skin/none/speedometer/MinorTickMaskFullNoValue.png" );
				major_tick_bar = GraphResources.getImageIcon( "skin/none/speedometer/MajorTickMaskFullNoValue.png" );
			} else {
				minor_tick_bar = GraphResources.getImageIcon( "skin/none/speedometer/MinorTickMaskFullValue.png" );
				major_tick_bar = GraphResources.getImageIcon( "skin/none/speedometer/MajorTickMaskFullValue.png" );
			}
			indicator = GraphResources.getImageIcon( "skin/none/speedometer/Indicator.png" );
			target = GraphResources.getImageIcon( "skin/none/speedometer/Target.png" );
			indicator_hub = GraphResources.getImageIcon( "skin/none/speedometer/HubNotQuarter.png" );
			valueBackplate = GraphResources.getImageIcon( "skin/none/speedometer/ValueHubFull.png" );

		} else if (this.show3DElements && kpiType == KPIChartType.SPEEDOMETER_HALF) {
			border = GraphResources.getImageIcon( "skin/satin/speedometer/BorderHalf.png" );
			effects = GraphResources.getImageIcon( "skin/satin/speedometer/EffectsHalf.png" );
			minor_tick_bar = GraphResources.getImageIcon( "skin/satin/speedometer/MinorTickMaskHalf.png" );
			major_tick_bar = GraphResources.getImageIcon( "skin/satin/speedometer/MajorTickMaskHalf.png" );
			indicator = GraphResources.getImageIcon( "skin/satin/speedometer/Indicator.png" );
			target = GraphResources.getImageIcon( "skin/satin/speedometer/Target.png" );
			indicator_hub = GraphResources.getImageIcon( "skin/satin/speedometer/HubHalf.png" );
			valueBackplate = null;

		} else if (!this.show3DElements && kpiType == KPIChartType.SPEEDOMETER_HALF) {
			border = GraphResources.getImageIcon( "skin/none/speedometer/BorderHalf.png" );
			effects = null;
			minor_tick_bar = GraphResources.getImageIcon( "skin/none/speedometer/MinorTickMaskHalf.png") ;
			major_tick_bar = GraphResources.getImageIcon( "skin/none/speedometer/MajorTickMaskHalf.png") ;
			indicator = GraphResources.getImageIcon( "skin/none/speedometer/Indicator.png") ;
			target = GraphResources.getImageIcon( "skin/none/speedometer/Target.png") ;
			indicator_hub = GraphResources.getImageIcon( "skin/none/speedometer/HubNotQuarter.png") ;
			valueBackplate = null;

		} else if (this.show3DElements && kpiType == KPIChartType.SPEEDOMETER_QUARTER) {
			border = GraphResources.getImageIcon( "skin/satin/speedometer/BorderQuarter.png" );
			effects = GraphResources.getImageIcon( "skin/satin/speedometer/EffectsQuarter.png" );
			minor_tick_bar = GraphResources.getImageIcon( "skin/satin/speedometer/MinorTickMaskQuarter.png" );
			major_tick_bar = GraphResources.getImageIcon( "skin/satin/speedometer/MajorTickMaskQuarter.png" );
			indicator = GraphResources.getImageIcon( "skin/satin/speedometer/Indicator.png" );
			target = GraphResources.getImageIcon( "skin/satin/speedometer/Target.png" );
			indicator_hub = GraphResources.getImageIcon( "skin/satin/speedometer/HubQuarter.png" );
			valueBackplate = null;

		} else if (!this.show3DElements && kpiType == KPIChartType.SPEEDOMETER_QUARTER) {
			border = GraphResources.getImageIcon( "skin/none/speedometer/BorderQuarter.png" );
			effects = null;
			minor_tick_bar = GraphResources.getImageIcon( "skin/none/speedometer/MinorTickMaskQuarter.png" );
			major_tick_bar = GraphResources.getImageIcon( "skin/none/speedometer/MajorTickMaskQuarter.png" );
			indicator = GraphResources.getImageIcon( "skin/none/speedometer/Indicator.png" );
			target = GraphResources.getImageIcon( "skin/none/speedometer/Target.png" );
			indicator_hub = GraphResources.getImageIcon( "skin/none/speedometer/HubQuarter.png" );
			valueBackplate = null;
		}

		// Reset here because the calls below do not read an earlier value of this field.
		this.showBorder = true;

		// The original size is kept to center the final square after it has been shrunk.
		int origWidth = drawSpace.width;
		int origHeight = drawSpace.height;

		// MEASURE RANGE LABELS IN TOTAL
		Insets textInsets = calculateSpeedometerLabelInsets(gc, drawSpace);

		// Only a bottom inset is ever reserved, for the value or magnitude text under the dial.
		drawSpace.height = drawSpace.height - textInsets.bottom;

		if ( kpiType == KPIChartType.SPEEDOMETER_FULL ) {
			// Full: the square side is the smaller of width and height, capped at the 203-pixel
			// design size unless isUseFullSpace is set.
			drawSpace.width = isUseFullSpace ? Math.min(drawSpace.width, drawSpace.height) : (int) Math.round(Math.min(skinImageWidth, Math.min(drawSpace.width, drawSpace.height)));
			drawSpace.height = drawSpace.width;

			// Centers horizontally; for example, a width of 300 and a square of 203 shifts x by
			// round(48.5) = 49.
			drawSpace.x = (int) drawSpace.x + (int)Math.round( (origWidth - drawSpace.width) / 2.0 );
			// Centers vertically using the height the graphic actually occupies plus any text that
			// extends below the frame; for the full dial the overhang term is zero, so with a
			// height of 250, a square of 203 and an inset of 20, y moves by (250 - 203 - 20) / 2 =
			// 13.5, rounded.
			drawSpace.y = (int) Math.round(drawSpace.y + (origHeight - (drawSpace.width * (idealHeight/idealWidth)) - Math.max(0,textInsets.bottom- (idealHeight-lowerBorderEdge)*(drawSpace.getWidth()/idealWidth)))/2.0);

		} else if ( kpiType == KPIChartType.SPEEDOMETER_HALF ) {
			// The half dial's width is limited by both the width and height * 203 / 134; for
			// example, a height of 100 allows about 151 pixels, and the 203 cap applies unless
			// isUseFullSpace.
			drawSpace.width = isUseFullSpace ? (int) Math.min(drawSpace.width, (drawSpace.height * (idealWidth/idealHeight))) : (int) Math.round(Math.min(Math.min(drawSpace.width, (drawSpace.height * (idealWidth/idealHeight))), idealWidth));
			// The draw space stays square because every layer image is a 203-pixel square design
			// that is stretched onto it; the half and quarter graphics only use its upper part.
			drawSpace.height = drawSpace.width;

			drawSpace.x = (int) drawSpace.x + (int)Math.round( (origWidth - drawSpace.width) / 2.0 );
			// The text inset only adds height beyond the 5 design pixels (134 - 129) that already
			// lie below the frame, scaled to the drawn width.
			drawSpace.y = (int) Math.round(drawSpace.y + (origHeight - (drawSpace.width * (idealHeight/idealWidth)) - Math.max(0,textInsets.bottom- (idealHeight-lowerBorderEdge)*(drawSpace.getWidth()/idealWidth)))/2.0);

		} else if ( kpiType == KPIChartType.SPEEDOMETER_QUARTER ) {
			drawSpace.width = isUseFullSpace ? (int) Math.min(drawSpace.width, (drawSpace.height * (idealWidth/idealHeight))) : (int) Math.round(Math.min(Math.min(drawSpace.width, (drawSpace.height * (idealWidth/idealHeight))), idealWidth));
			drawSpace.height = drawSpace.width;

			drawSpace.x = (int) drawSpace.x + (int) Math.round( (origWidth - drawSpace.width) / 2.0 );
			drawSpace.y = (int) Math.round(drawSpace.y + (origHeight - (drawSpace.width * (idealHeight/idealWidth)) - Math.max(0,textInsets.bottom- (idealHeight-lowerBorderEdge)*(drawSpace.getWidth()/idealWidth)))/2.0);
		}

		// All design coordinates below (tick buffers, needle pivot, value box) are multiplied by
		// this.
		ratio = (drawSpace.getWidth() / idealWidth);




		// kpi segment/range holders
		int numMajorSegments = 0;
		// Minor marks per major segment; the full and half dials use 3, the quarter dial uses 2.
		int numMinorMarks = 0;
		double startAngle = 0;
		double sweep = 0;

		// Arc2D angles count counterclockwise from 3 o'clock, and segments sweep clockwise
		// (negative extent). 225 with a sweep of 270 runs from lower left to lower right through
		// the top, and 253.64 with 327.28 is the same layout widened symmetrically around 90
		// degrees for when no value label sits at the bottom.
		if (kpiType == KPIChartType.SPEEDOMETER_FULL) {
			numMajorSegments = 10;
			numMinorMarks = 3;

			startAngle = showValueLabel ? 225.0 : 253.64;
			sweep = showValueLabel ? 270.0 : 327.28;

		} else if (kpiType == KPIChartType.SPEEDOMETER_HALF) {
			numMajorSegments = 5;
			numMinorMarks = 3;

			// The half dial spans from 9 o'clock over the top to 3 o'clock.
			startAngle = 180.0;
			sweep = 180.0;
		} else if (kpiType == KPIChartType.SPEEDOMETER_QUARTER) {
			numMajorSegments = 3;
			numMinorMarks = 2;
			// The quarter dial spans 135 to 45 degrees, the top quarter.
			startAngle = 135.0;
			sweep = 90.0;
		}

		// Calculate Ranges
		double[] majorTickValues = calculateSpeedometerTickValues(segmentVals, numMajorSegments);

		//MEASURE RANGE LABEL WIDTHS
		calculateSpeedometerLabelWidths(gc, majorTickValues);

		// calculate the range areas that are used in painting the speedometer
		Arc2D.Double[] segmentsArea = calculateSpeedometerSegmentArea(segmentVals, drawSpace, startAngle, sweep, null);

		// The snapshot lets the code see whether calculateSpeedometerMajorTicks cleared
		// showRangeLabels because labels collided.
		boolean tempShowRangeLabels = showRangeLabels;
		// Builds the major tick arcs and, as a side effect, the label rectangles in
		// dialRangeLabelBounds that renderSpeedometerRangeLabels uses.
		Arc2D.Double[] majorTicks = calculateSpeedometerMajorTicks(majorTickValues, drawSpace, startAngle, sweep);
		// shrink the range label font until the labels fit again
		if ( showRangeLabels != tempShowRangeLabels ) {
			// Each pass sets the flag true, shrinks the font by one point (never above 30), then
			// re-measures and re-lays out, and the layout may clear the flag again; the loop stops
			// once the labels fit or the font is below 8 points, so the flag may stay false.
			while ( !showRangeLabels && tempRangeLabelFont.getSize() >= 8 ) {
				showRangeLabels = true;
				tempRangeLabelFont = new Font( tempRangeLabelFont.getName(), tempRangeLabelFont.getStyle(), Math.min(tempRangeLabelFont.getSize()-1, 30));
				this.calculateSpeedometerLabelWidths(gc, majorTickValues);
				majorTicks = calculateSpeedometerMajorTicks(majorTickValues, drawSpace, startAngle, sweep);
			}
		}

		// PAINT BORDER
		renderSpeedometerLayer(gc, drawSpace, border);

		// PAINT MINOR TICKS AND SEGMENTS
		renderSpeedometerPie(gc, drawSpace, segmentsArea);
		// Drawn between the segment pie and the minor-tick mask, so the mask image decides which
		// parts of these thin radial lines stay visible.
		renderSpeedometerMinorTicks(gc, segmentVals, drawSpace, startAngle, sweep, numMajorSegments, numMinorMarks);

		// PAINT MAJOR TICKS AND LABELS
		renderSpeedometerLayer(gc, drawSpace, minor_tick_bar);
		// Layer order matters: minor mask, then major tick strokes, then the major mask, so each
		// image covers what was drawn before it.
		renderSpeedometerMajorTicks(gc, majorTicks);
		renderSpeedometerLayer(gc, drawSpace, major_tick_bar);

		// May still be false after the shrink loop above, in which case no range text is drawn.
		if (showRangeLabels) {
			renderSpeedometerRangeLabels(gc, majorTickValues, majorTicks);
			
		}

		// PAINT GLASS EFFECTS
		if (effects != null) {
			// Only the SATIN sets load an effects image; the NONE sets leave it null.
			renderSpeedometerLayer(gc, drawSpace, effects);
		}

		// PAINT INDICATORS
		renderSpeedometerIndicator(gc, drawSpace, indicator, segmentVals, startAngle, sweep, false);
		// Drawn after the actual needle, so the target marker sits on top; the target call returns
		// without drawing when there is no target value.
		renderSpeedometerIndicator(gc, drawSpace, target, segmentVals, startAngle, sweep, true);

		// PAINT INDICATOR HUB
		renderSpeedometerLayer(gc, drawSpace, indicator_hub);
		// The hub is painted first, so the value text and the full dial's backplate image land
		// over it.
		if (showValueLabel) {
			renderSpeedometerValueLabel(gc, drawSpace, lowerBorderEdge);
			
			if ( valueBackplate != null ) {
				renderSpeedometerLayer(gc, drawSpace, valueBackplate);
			}
			

		}

	}


	/**
	 * Layered-image speedometer for the MODERN and CUSTOM skins. Geometry is computed in the
	 * border image's own pixel coordinates, and the background layers are rendered once at that
	 * size. The result is scaled and cached by scale factor, range model and selected segment.
	 * Needles, labels and the value hub are then drawn on top with the same scale transform.
	 */
	private void paintSkinnableSpeedometer(Graphics2D gc, Rectangle componentBounds, RendererUtil.KPIChartType kpiType) {

		double[] segmentVals = getSegmentValues();

		// ACTUAL VALUE
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		// Without an actual variable, or when its value cannot be read, this path draws nothing at
		// all.
		if (actualVariable == null) {
			return;
		}
		double rvValue = 0;
		actualVariable.init();
		try {
			rvValue = actualVariable.value.getValue(0);
		} catch (Exception e) {
			return;
		}

		// TARGET VALUE

		double targetValue = Double.NaN;
		// A missing or unreadable target leaves targetValue as NaN, which later skips the target
		// needle; isTargetOutOfBounds only logs.
		NumericVariable targetVariable = kpiRendererModel.getTargetVariable();
		if (targetVariable != null) {
			targetVariable.init();
			try {
				targetValue = targetVariable.value.getValue(0);
			} catch (Exception e) {
				// A NaN target keeps the target indicator from being drawn
				targetValue = Double.NaN;
			}
			isTargetOutOfBounds(targetValue, segmentVals);
		}

		// INITIALIZE WIDTH AND HEIGHT OFFSET VARIABLES
		Insets textInsets = calculateSpeedometerLabelInsets(gc, componentBounds);
		// Shrinks and shifts the rectangle passed in by the value-label insets; it is the same
		// object the caller passed to renderKPI, so the caller sees the change.
		componentBounds.width = componentBounds.width - textInsets.left - textInsets.right;
		componentBounds.height = componentBounds.height - textInsets.top - textInsets.bottom;
		componentBounds.x += textInsets.left;
		componentBounds.y += textInsets.top;

		// CONFIGURE DIFFERENT SKIN TYPES
		ImageIcon colorBandMaskIcon = null;
		ImageIcon majorTickmarkIcon = null;
		ImageIcon minorTickmarkIcon = null;
		ImageIcon borderIcon = null;
		ImageIcon tintedIndicatorHubIcon = null;
		ImageIcon tintedIndicatorHubEffectsIcon = null;
		ImageIcon indicatorShadowIcon = null;
		ImageIcon indicatorIcon = null;
		ImageIcon targetIndicatorShadowIcon = null;
		ImageIcon targetIndicatorIcon = null;
		ImageIcon valueHubIcon = null;
		ImageIcon valueHubPlacementIcon = null;
		Rectangle colorBandSize;
		Rectangle2D.Double ellipseBounds;
		Rectangle borderSize;
		Rectangle2D.Double tickmarkEllipseBounds;

		double startAngle = 0;
		double sweep = 0;
		int numMajorTicks = 0;
		int numMinorTicksPerSegment = 0;

		// Non-null defaults keep the later code valid even when no type branch matches.
		colorBandSize = new Rectangle(0, 0);
		ellipseBounds = new Rectangle2D.Double();
		borderSize = new Rectangle(0, 0);
		tickmarkEllipseBounds = new Rectangle2D.Double();

		// Only CUSTOM supplies a custom model; when that model has no speedometer skin of the
		// right kind, the default skin model is created instead.
		KPIChartCustomSkinModel customModel = null;
		if (kpiRendererModel.getSkin() == RendererUtil.Skin.CUSTOM) {
			customModel = kpiRendererModel.getCustomSkinModel();
		}

		if (kpiType == RendererUtil.KPIChartType.SPEEDOMETER_FULL) {
			SpeedometerFullSkinModel skinModel = null;
			if (customModel != null) {
				skinModel = customModel.getSpeedometerFullSkinModel();
			}
			if (skinModel == null) {
				skinModel = new SpeedometerFullSkinModel();
			}

			// Get all image assets
			tintedIndicatorHubEffectsIcon = skinModel.getTintedLayerEffectsIcon();
			indicatorIcon = skinModel.getIndicatorIcon();
			indicatorShadowIcon = skinModel.getIndicatorShadowIcon();
			targetIndicatorIcon = skinModel.getTargetIndicatorIcon();
			targetIndicatorShadowIcon = skinModel.getTargetIndicatorShadowIcon();
			borderIcon = skinModel.getBorderIcon();
			majorTickmarkIcon = skinModel.getMajorTickmarkIcon();
			minorTickmarkIcon = skinModel.getMinorTickmarkIcon();
			tintedIndicatorHubIcon = skinModel.getTintedLayerIcon();
			// The value hub assets are loaded only when a value label is shown; otherwise
			// valueHubIcon stays null and getScaledImage returns null, so no hub is drawn.
			if (showValueLabel) {
				colorBandMaskIcon = skinModel.getColorBandMaskValueIcon();
				valueHubIcon = skinModel.getValueHubIcon();
				valueHubPlacementIcon = skinModel.getValueHubPlacementIcon();
			} else {
				colorBandMaskIcon = skinModel.getColorBandMaskNoValueIcon();
			}

			// Well defined constant values for this skin
			startAngle = showValueLabel ? 225 : 253.64;
			sweep = showValueLabel ? 270 : 327.28;
			// 11 major ticks give 10 segments, matching the 10 tick values renderKPI formatted for
			// the full type, so label i lines up with tick i.
			numMajorTicks = 11;
			numMinorTicksPerSegment = 3;

			// Shape properties initialization
			colorBandSize = new Rectangle(colorBandMaskIcon.getIconWidth(), colorBandMaskIcon.getIconHeight());
			borderSize = new Rectangle(borderIcon.getIconWidth(), borderIcon.getIconHeight());
			// Centers the band inside the border image; for example, a 200-pixel border and a
			// 160-pixel band give an offset of 20.
			ellipseBounds = new Rectangle2D.Double((borderSize.getWidth() - colorBandSize.getWidth()) / 2,
					(borderSize.getHeight() - colorBandSize.getHeight()) / 2, colorBandSize.getWidth(), colorBandSize.getHeight());
			// A circle around the dial center whose radius is the major tick length; labels
			// touching it would overlap the ticks.
			tickmarkEllipseBounds = new Rectangle2D.Double(borderSize.getWidth() / 2 - majorTickmarkIcon.getIconHeight(),
					borderSize.getHeight() / 2 - majorTickmarkIcon.getIconHeight(), majorTickmarkIcon.getIconHeight() * 2,
					majorTickmarkIcon.getIconHeight() * 2);
		} else if (kpiType == RendererUtil.KPIChartType.SPEEDOMETER_HALF) {
			SpeedometerHalfSkinModel skinModel = null;
			if (customModel != null) {
				skinModel = customModel.getSpeedometerHalfSkinModel();
			}
			if (skinModel == null) {
				skinModel = new SpeedometerHalfSkinModel();
			}

			// Get all image assets
			tintedIndicatorHubEffectsIcon = skinModel.getTintedLayerEffectsIcon();
			indicatorIcon = skinModel.getIndicatorIcon();
			indicatorShadowIcon = skinModel.getIndicatorShadowIcon();
			targetIndicatorIcon = skinModel.getTargetIndicatorIcon();
			targetIndicatorShadowIcon = skinModel.getTargetIndicatorShadowIcon();
			borderIcon = skinModel.getBorderIcon();
			majorTickmarkIcon = skinModel.getMajorTickmarkIcon();
			minorTickmarkIcon = skinModel.getMinorTickmarkIcon();
			tintedIndicatorHubIcon = skinModel.getTintedLayerIcon();
			colorBandMaskIcon = skinModel.getColorBandMaskIcon();

			// Well defined constant values for this skin
			startAngle = 180;
			sweep = 180;
			// 6 major ticks give the 5 half-dial segments that renderKPI formatted.
			numMajorTicks = 6;
			numMinorTicksPerSegment = 3;

			// Shape properties initialization
			colorBandSize = new Rectangle(colorBandMaskIcon.getIconWidth(), colorBandMaskIcon.getIconWidth());
			borderSize = new Rectangle(borderIcon.getIconWidth(), borderIcon.getIconHeight());
			// The pivot sits at y = major tick height, so the band circle's top is the pivot minus
			// half the band size.
			ellipseBounds = new Rectangle2D.Double((borderSize.getWidth() - colorBandSize.getWidth()) / 2,
					majorTickmarkIcon.getIconHeight() - colorBandSize.getHeight() / 2, colorBandSize.getWidth(),
					colorBandSize.getWidth());
			// Around the half-dial pivot the tick circle uses the minor tick length as its radius.
			tickmarkEllipseBounds = new Rectangle2D.Double(borderSize.getWidth() / 2 - minorTickmarkIcon.getIconHeight(),
					majorTickmarkIcon.getIconHeight() - minorTickmarkIcon.getIconHeight(), minorTickmarkIcon.getIconHeight() * 2,
					minorTickmarkIcon.getIconHeight() * 2);
		} else if (kpiType == RendererUtil.KPIChartType.SPEEDOMETER_QUARTER) {
			SpeedometerQuarterSkinModel skinModel = null;
			if (customModel != null) {
				skinModel = customModel.getSpeedometerQuarterSkinModel();
			}
			if (skinModel == null) {
				skinModel = new SpeedometerQuarterSkinModel();
			}

			// Get all image assets
			tintedIndicatorHubEffectsIcon = skinModel.getTintedLayerEffectsIcon();
			indicatorIcon = skinModel.getIndicatorIcon();
			indicatorShadowIcon = skinModel.getIndicatorShadowIcon();
			targetIndicatorIcon = skinModel.getTargetIndicatorIcon();
			targetIndicatorShadowIcon = skinModel.getTargetIndicatorShadowIcon();
			borderIcon = skinModel.getBorderIcon();
			majorTickmarkIcon = skinModel.getMajorTickmarkIcon();
			minorTickmarkIcon = skinModel.getMinorTickmarkIcon();
			tintedIndicatorHubIcon = skinModel.getTintedLayerIcon();
			colorBandMaskIcon = skinModel.getColorBandMaskIcon();

			// Well defined constant values for this skin
			startAngle = 135;
			sweep = 90;
			// 4 major ticks give the 3 quarter-dial segments, with 2 minor ticks between
			// neighbours.
			numMajorTicks = 4;
			numMinorTicksPerSegment = 2;

			// Shape properties initialization
			colorBandSize = new Rectangle(colorBandMaskIcon.getIconWidth(), colorBandMaskIcon.getIconWidth());
			borderSize = new Rectangle(borderIcon.getIconWidth(), borderIcon.getIconHeight());
			ellipseBounds = new Rectangle2D.Double((borderSize.getWidth() - colorBandSize.getWidth()) / 2,
					majorTickmarkIcon.getIconHeight() - colorBandSize.getHeight() / 2, colorBandSize.getWidth(),
					colorBandSize.getWidth());
			tickmarkEllipseBounds = new Rectangle2D.Double(borderSize.getWidth() / 2 - minorTickmarkIcon.getIconHeight(),
					majorTickmarkIcon.getIconHeight() - minorTickmarkIcon.getIconHeight(), minorTickmarkIcon.getIconHeight() * 2,
					minorTickmarkIcon.getIconHeight() * 2);
		}

		// CALCULATE SCALE FACTOR
		double scaleFactor = calculateSkinnableKPIChartScaleFactor(componentBounds, borderSize);
		// The cache is told the current scale so its later lookups and stores refer to images of
		// this size.
		imageCache.setScaleFactor(scaleFactor);

		// CALCULATE SEGMENT AREAS
		KPIChartSegmentedRangeColorModel rangeModel = kpiRendererModel.getSegmentedRangeColorModel();
		// Arc geometry is in border-image coordinates and therefore independent of scale, so it is
		// cached per range model only.
		Arc2D.Double[] segmentsArea = (Arc2D.Double[]) imageCache.getSegmentsArea(rangeModel);
		if (segmentsArea == null) {
			segmentsArea = calculateSpeedometerSegmentArea(segmentVals, borderSize, startAngle, sweep, ellipseBounds);
			imageCache.addSegmentsArea(segmentsArea, rangeModel);
		}

		// The selected segment is part of the cache key because that segment is painted with the
		// value-dependent color.
		int selectedIndex = Util.getRangeSegmentIndex(rangeModel, getCurrentValue());

		// RENDER BACKGROUND LAYERS IMAGE
		double[] tickmarkAngles = null;

		// These are the top-left corner of the scaled border, centered in the component, despite
		// the names; for example, a width of 300 with a 200-pixel image at scale 1 gives x + 50.
		int componentCenterX = (int) (componentBounds.x + ((componentBounds.getWidth() - borderIcon.getIconWidth() * scaleFactor) / 2));
		int componentCenterY = (int) (componentBounds.y + ((componentBounds.getHeight() - borderIcon.getIconHeight() * scaleFactor) / 2));

		// A cache hit skips the whole layer build below, including the tick angle calculation.
		BufferedImage cachedBackLayers = (BufferedImage) imageCache.getScaledImage("backLayer_", scaleFactor, rangeModel, selectedIndex);

		if (cachedBackLayers == null) {

			// Built at full image size first, then scaled once, which gives smoother results than
			// drawing every layer scaled.
			cachedBackLayers = newBufferedImage(borderIcon.getIconWidth(), borderIcon.getIconHeight());
			Graphics2D cachedBackLayersGraphics = cachedBackLayers.createGraphics();
			applyRenderingHints(cachedBackLayersGraphics);

			// Render Pie
			renderSpeedometerPie(cachedBackLayersGraphics, borderSize, segmentsArea);

			// Render Color Band Mask
			renderSkinnableSpeedometerFullCenteredImageLayer(cachedBackLayersGraphics, colorBandMaskIcon.getImage(), borderSize);

			// Render ticks
			tickmarkAngles = renderSkinnableSpeedometerFullTickmarksLayer(cachedBackLayersGraphics, majorTickmarkIcon, minorTickmarkIcon,
					borderSize, numMajorTicks, numMinorTicksPerSegment, startAngle, sweep, kpiType);

			// Render border
			renderSkinnableSpeedometerFullCenteredImageLayer(cachedBackLayersGraphics, borderIcon.getImage(), borderSize);

			// Render tinted indicator hub image
			Color tintColor = Util.getRangeSegmentColor(kpiRendererModel.getSegmentedRangeColorModel(), rvValue, true);
			// The hub tint image is optional in a skin; without it no tinted layer is drawn.
			ImageIcon tintImageIcon = null;
			if (tintedIndicatorHubIcon != null) {
				Image tintImage = null;

				// Copying into a BufferedImage gives changeColor a fully loaded image source to
				// filter.
				BufferedImage newTintImage = newBufferedImage(tintedIndicatorHubIcon.getIconWidth(),
						tintedIndicatorHubIcon.getIconHeight());
				newTintImage.getGraphics().drawImage(tintedIndicatorHubIcon.getImage(), 0, 0, null);

				// Keeps the hub's alpha shape and replaces its color with the color of the value's
				// range segment.
				tintImage = changeColor(newTintImage, tintColor);
				tintImageIcon = new ImageIcon(tintImage);
			}
			if (tintImageIcon != null) {
				renderSkinnableSpeedometerFullCenteredImageLayer(cachedBackLayersGraphics, tintImageIcon.getImage(), borderSize);
			}

			// Render indicator hub effects
			renderSkinnableSpeedometerFullCenteredImageLayer(cachedBackLayersGraphics, tintedIndicatorHubEffectsIcon.getImage(), borderSize);

			// The graphics object is released before the image is scaled and cached.
			cachedBackLayersGraphics.dispose();

			// The scaled image, not the full-size one, goes into the cache under this key.
			cachedBackLayers = getFastScaledImage(cachedBackLayers,
					(int) (borderIcon.getIconWidth() * scaleFactor), (int) (borderIcon.getIconHeight() * scaleFactor));
			imageCache.addScaledImage(cachedBackLayers, "backLayer_", scaleFactor, rangeModel, selectedIndex);
		}

		gc.drawImage(cachedBackLayers, componentCenterX, componentCenterY, null);

		// RENDER INDICATOR LAYER
		BufferedImage indicatorImage = getScaledImage(indicatorIcon, "indicator_", rangeModel, scaleFactor);
		BufferedImage targetImage = getScaledImage(targetIndicatorIcon, "target_", rangeModel, scaleFactor);
		BufferedImage shadowImage = getScaledImage(indicatorShadowIcon, "indicatorShadow_", rangeModel, scaleFactor);
		BufferedImage targetShadowImage = getScaledImage(targetIndicatorShadowIcon, "targetShadow_", rangeModel, scaleFactor);
		BufferedImage valueHubImage = getScaledImage(valueHubIcon, "valueHub_", rangeModel, scaleFactor);

		// The major tick icon is passed so the half and quarter layouts can locate the pivot at
		// the tick length; the full layout rotates around the image center instead.
		renderSkinnableSpeedometerFullIndicatorLayer(gc, indicatorImage, shadowImage,
				majorTickmarkIcon == null ? null : majorTickmarkIcon.getImage(), borderSize, segmentVals, rvValue, startAngle, sweep,
				kpiType, scaleFactor, componentCenterX, componentCenterY);
		// A NaN target, from a missing variable or an unreadable value, leaves the target needle
		// out.
		if (!Double.isNaN(targetValue)) {
			renderSkinnableSpeedometerFullIndicatorLayer(gc, targetImage, targetShadowImage,
					majorTickmarkIcon == null ? null : majorTickmarkIcon.getImage(), borderSize, segmentVals, targetValue, startAngle,
					sweep, kpiType, scaleFactor, componentCenterX, componentCenterY);
		}

		// Null when the value label is hidden, because the hub icon was never loaded.
		if (valueHubImage != null) {
			renderSkinnableSpeedometerFullValueHub(gc, valueHubImage, valueHubPlacementIcon, borderSize, scaleFactor, componentCenterX,
					componentCenterY);
		}

		// Maps border-image coordinates to screen coordinates: scale first, then translate to the
		// drawn top-left corner.
		AffineTransform scaleTransform = AffineTransform.getTranslateInstance(componentCenterX, componentCenterY);
		scaleTransform.scale(scaleFactor, scaleFactor);

		// RENDER LABELS

		// RANGE LABELS
		if (showRangeLabels) {
			// Null exactly when the background came from the cache, because the tick layer was not
			// redrawn.
			if (tickmarkAngles == null) {
				// The tickmark layer was taken from the cache, so compute the angles here
				tickmarkAngles = calculateSkinnableSpeedometerTickmarkAngles(numMajorTicks, numMinorTicksPerSegment, startAngle, sweep);
			}

			// Label centers in screen coordinates, one per major tick.
			Point2D.Double[] labelCenterPositions = calculateSkinnableSpeedometerFullLabelPositions(borderSize, colorBandSize,
					majorTickmarkIcon, minorTickmarkIcon, scaleTransform, numMajorTicks, startAngle, sweep, tickmarkAngles, kpiType);

			Font labelsFont = kpiRendererModel.getRangeValueTextStyle().getFont();
			// Shrinks the font until no label collides; a null result means even 8 points did not
			// fit, and the range labels are skipped.
			labelsFont = checkSkinnableSpeedometerFullRangeLabelCollisions(gc, borderSize, ellipseBounds, tickmarkEllipseBounds, labelsFont,
					scaleTransform, labelCenterPositions);
			if (labelsFont != null) {
				renderSkinnableSpeedometerFullRangeLabels(gc, labelCenterPositions, labelsFont, getRangeTextStyleColor());
			}
		}

		// VALUE LABEL
		if (showValueLabel) {
			Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();
			if (kpiType == RendererUtil.KPIChartType.SPEEDOMETER_FULL) {
				// The full dial's value text must fit inside the value hub image, minus a 3-pixel
				// margin on each side.
				Rectangle2D availableValueLabelSpace = determineAvailableValueLabelSpace(valueHubIcon, scaleTransform);

				// Shrink the font until the value string without magnitude fits
				String valueString = getValueLabel(false);
				// The first attempt drops the magnitude suffix, because magnitude text is drawn
				// separately under the dial.
				valueFont = checkSkinnableSpeedometerFullValueLabelCollisions(gc, valueString, valueFont, availableValueLabelSpace);

				// Fall back to '*', starting again from the original font
				if (valueFont == null) {
					valueString = "*";
					valueFont = kpiRendererModel.getActualValueTextStyle().getFont();
					// Retries from the original size, so "*" gets the largest font that fits.
					valueFont = checkSkinnableSpeedometerFullValueLabelCollisions(gc, valueString, valueFont, availableValueLabelSpace);
				}

				// Render value label if possible
				if (valueFont != null) {
					// The last argument asks for the magnitude text below the border whenever
					// values were scaled.
					renderSkinnableSpeedometerFullValueLabel(gc, valueString, valueFont, valueHubIcon, valueHubPlacementIcon, scaleTransform,
							borderSize, factor != 1.0);
				}
			} else {
				// The half and quarter dials measure against the whole border image, because their
				// value sits below the arc.
				Rectangle2D availableValueLabelSpace = determineAvailableValueLabelSpace(borderIcon, scaleTransform);
				boolean valueLabelFits = true;

				// Check if value string with magnitude is too wide
				String valueString = getValueLabel(true);
				// Tries the full text with magnitude, then without it, then "*", all at the
				// unchanged font size.
				valueLabelFits = checkSkinnableSpeedometerValueLabelCollisions(gc, valueString, valueFont, availableValueLabelSpace);

				// Check if value string without magnitude is too wide
				if (!valueLabelFits) {
					valueString = getValueLabel(false);
					valueLabelFits = checkSkinnableSpeedometerValueLabelCollisions(gc, valueString, valueFont, availableValueLabelSpace);
				}

				// Check if '*' is too wide
				if (!valueLabelFits) {
					valueString = "*";
					valueLabelFits = checkSkinnableSpeedometerValueLabelCollisions(gc, valueString, valueFont, availableValueLabelSpace);
				}

				// Render value label if possible
				if (valueLabelFits) {
					// The half-dial renderer centers the text just below the border image.
					renderSkinnableSpeedometerHalfValueLabel(gc, valueString, valueFont, getValueTextStyleColor(), borderSize,
							scaleTransform);
				}
			}
		}
	}


	/**
	 * The value text is centered in the hub placed below the placement icon; the
	 * indicatorHubEffectsIcon parameter receives the value hub placement icon, whose height is the
	 * hub's top offset.
	 */
	private void renderSkinnableSpeedometerFullValueLabel(Graphics2D gc, String valueString, Font valueFont, ImageIcon valueHubIcon,
			ImageIcon indicatorHubEffectsIcon, AffineTransform transform, Rectangle borderSize, boolean showMagnitudeString) {
		// The horizontal center uses (width - 1) / 2 so it is the middle pixel of the image grid,
		// the same convention as the tick and needle pivots.
		Point2D.Double valueHubCenterPoint = new Point2D.Double((borderSize.getWidth() - 1) / 2.0, indicatorHubEffectsIcon.getIconHeight()
				+ valueHubIcon.getIconHeight() / 2.0);

		transform.transform(valueHubCenterPoint, valueHubCenterPoint);

		gc.setFont(valueFont);
		gc.setColor(getValueTextStyleColor());
		FontRenderContext frc = gc.getFontRenderContext();
		TextLayout textLayout = new TextLayout(valueString, valueFont, frc);

		// Turns the hub center into a drawString origin that centers the text's visual bounds on
		// it.
		valueHubCenterPoint = calculateCenterTextOrigin(textLayout, valueHubCenterPoint);
		gc.drawString(valueString, (float) valueHubCenterPoint.x, (float) valueHubCenterPoint.y);

		if (showMagnitudeString) {
			// The magnitude text uses the model's unshrunk font, even when the value text was
			// shrunk to fit the hub.
			valueFont = kpiRendererModel.getActualValueTextStyle().getFont();
			gc.setFont(valueFont);
			frc = gc.getFontRenderContext();

			valueString = getMagnitudeLabel().trim();
			textLayout = new TextLayout(valueString, valueFont, frc);
			// The magnitude text sits 3 design pixels below the border image, centered on it.
			Point2D.Double magnitudeTopCenter = new Point2D.Double((borderSize.getWidth() - 1) / 2, borderSize.getHeight() + 3);
			transform.transform(magnitudeTopCenter, magnitudeTopCenter);

			// Draw the magnitude centered below the border
			FontMetrics fm = gc.getFontMetrics();
			// Height minus descent is ascent plus leading, so adding it to the top y gives the
			// baseline.
			double height = fm.getHeight() - fm.getDescent();
			gc.drawString(valueString, (float) (magnitudeTopCenter.x - textLayout.getBounds().getWidth() / 2), (float) (magnitudeTopCenter.y
					+ height));
		}
	}


	/**
	 * Returns the largest font, from the given one downwards in 1-point steps, whose text bounds
	 * fit the space, or null once a font of 8 points or less still does not fit; for example, a
	 * 12-point font that first fits at 10 points returns the 10-point font after two recursive
	 * calls.
	 */
	private Font checkSkinnableSpeedometerFullValueLabelCollisions(Graphics2D gc, String valueString, Font valueFont,
			Rectangle2D availableValueLabelSpace) {
		gc.setFont(valueFont);
		FontRenderContext frc = gc.getFontRenderContext();
		TextLayout textLayout = new TextLayout(valueString, valueFont, frc);

		Rectangle2D valueLabelBounds = textLayout.getBounds();
		boolean valueLabelTooLarge = valueLabelBounds.getWidth() > availableValueLabelSpace.getWidth()
				|| valueLabelBounds.getHeight() > availableValueLabelSpace.getHeight();

		if (valueLabelTooLarge) {
			if (valueFont.getSize() <= 8) {
				return null;
			}

			// deriveFont(float) keeps the family and style and changes only the size.
			valueFont = valueFont.deriveFont(valueFont.getSize2D() - 1);
			return checkSkinnableSpeedometerFullValueLabelCollisions(gc, valueString, valueFont, availableValueLabelSpace);
		}
		return valueFont;
	}


	/**
	 * The 6-pixel reduction leaves a 3-pixel margin on each side; only the width and height of the
	 * transformed bounds matter to callers.
	 */
	private Rectangle2D determineAvailableValueLabelSpace(ImageIcon valueHubIcon, AffineTransform scaleTransform) {
		Rectangle2D availableValueLabelSpace = new Rectangle2D.Double(0, 0, valueHubIcon.getIconWidth() - 6, valueHubIcon.getIconHeight() - 6);
		availableValueLabelSpace = scaleTransform.createTransformedShape(availableValueLabelSpace).getBounds2D();
		return availableValueLabelSpace;
	}


	/**
	 * Positions and strings share indices, so the number of label positions must equal the number
	 * of formatted values.
	 */
	private void renderSkinnableSpeedometerFullRangeLabels(Graphics2D gc, Point2D.Double[] labelCenterPositions, Font labelsFont, Color labelsColor) {
		FontRenderContext frc = gc.getFontRenderContext();
		gc.setFont(labelsFont);
		gc.setColor(labelsColor);
		
		for (int i = 0; i < labelCenterPositions.length; i++) {
			String label = formattedSegmentValues[i];
			TextLayout labelLayout = new TextLayout(label, labelsFont, frc);

			// Converts each tick-centered point to a baseline origin so the text's visual center
			// lands on it.
			Point2D.Double point = calculateCenterTextOrigin(labelLayout, labelCenterPositions[i]);
			// Position the string so that it is centered at the tick
			gc.drawString(label, (float) point.x, (float) point.y);
		}
	}


	/*
	 * Determine if the tickmark labels can fit in the space given
	 */
	private Font checkSkinnableSpeedometerFullRangeLabelCollisions(Graphics2D gc, Rectangle borderSize, Rectangle2D.Double colorBandEllipseBounds, Rectangle2D.Double tickmarkEllipseBounds, Font labelsFont, AffineTransform transform, Point2D.Double[] labelCenterPositions) {
		// Both guide circles are built in image coordinates and transformed, so they scale exactly
		// like the images.
		Ellipse2D.Double colorBandMaskE = new Ellipse2D.Double(colorBandEllipseBounds.getX(),
				colorBandEllipseBounds.getY(),
						colorBandEllipseBounds.getWidth(),
						colorBandEllipseBounds.getHeight());

		Ellipse2D.Double tickmarkE = new Ellipse2D.Double(tickmarkEllipseBounds.getX(),
				tickmarkEllipseBounds.getY(),
				tickmarkEllipseBounds.getWidth(),
				tickmarkEllipseBounds.getHeight());

		Shape colorBandMaskEllipse =  transform.createTransformedShape(colorBandMaskE);
		Shape tickmarkEllipse =  transform.createTransformedShape(tickmarkE);

		Rectangle2D.Double previousRectangle = null;
		Rectangle2D.Double currentRectangle = null;

		gc.setFont(labelsFont);
		FontRenderContext frc = gc.getFontRenderContext();
		for (int i = 0; i < labelCenterPositions.length; i++) {
			String currentLabel = formattedSegmentValues[i];
			TextLayout textLayout = new TextLayout(currentLabel, labelsFont, frc);

			Point2D.Double point = calculateCenterTextOrigin(textLayout, labelCenterPositions[i]);
			// Each label's test box is anchored at its drawing origin and sized to the text
			// bounds.
			currentRectangle = new Rectangle2D.Double(point.x, point.y,
					textLayout.getBounds().getWidth(), textLayout.getBounds().getHeight());

			/*
			 * Labels are collisions if one of the following conditions is true:
			 * 1. If a label is touching the tickmarks
			 * 2. If a label is not inside the color band
			 * 3. If two labels intersect
			 */
			if(tickmarkEllipse.intersects(currentRectangle) || // tick mark collision
					!colorBandMaskEllipse.contains(currentRectangle)
					|| (previousRectangle != null && previousRectangle.intersects(currentRectangle)))
			{
				// At 8 points or less the labels are given up, and the caller skips drawing them.
				if (labelsFont.getSize()<=8)
				{
					return null;
				}

				// Any single collision restarts the whole check one point smaller, so every label
				// ends up with the same size.
				labelsFont = labelsFont.deriveFont(labelsFont.getSize2D() -1);
				return checkSkinnableSpeedometerFullRangeLabelCollisions(gc, borderSize, colorBandEllipseBounds, tickmarkEllipseBounds, labelsFont, transform, labelCenterPositions);
			}

			// Only neighbouring labels are compared, which is enough because labels go around the
			// dial in order.
			previousRectangle = currentRectangle;
		} // End for loop

		return labelsFont;
	}


	/*
	 * Helper method
	 */
	private Point2D.Double calculateCenterTextOrigin(TextLayout textLayout, Point2D point) {
		Rectangle2D textBounds = textLayout.getBounds();

		// Calculate vertical offset (midpoint string is at tickmark)
		double y = point.getY()- textBounds.getMinY() - (0.5 * textBounds.getHeight());

		// Calculate the horizontal offset (midpoint of string is at tickmark)
		double x = point.getX() - textBounds.getMinX() - (0.5 * textBounds.getWidth());

		Point2D.Double point2D = new Point2D.Double(x,  y);

		return point2D;
	}


	/**
	 * Computes one label center per major tick on a circle between the tick ends and the color
	 * band edge, then maps it to screen space.
	 */
	private Point2D.Double[] calculateSkinnableSpeedometerFullLabelPositions(Rectangle borderSize, Rectangle colorBandSize, final ImageIcon majorTickmarkIcon, final ImageIcon minorTickmarkIcon, AffineTransform scaleTransform, int numTickMarks, double startAngle, double sweep, double[] tickmarkAngles, RendererUtil.KPIChartType kpiType) {
		// Create an array for the label positions
		Point2D.Double[] labelPositions = new Point2D.Double[numTickMarks];

		double centerX = 0.0;
		double centerY = 0.0;
		double radius = 0.0;

		if(kpiType == RendererUtil.KPIChartType.SPEEDOMETER_FULL){
			// Calculate the x and y (center) offsets
			centerX =  (borderSize.getWidth() - 1.0)/2.0;
			centerY =  (borderSize.getHeight() - 1.0)/2.0;

			// Set the actual distance from the center of the Gauge to the label center
			radius = majorTickmarkIcon.getIconHeight() + ((((colorBandSize.getHeight()/2.0) - (double)majorTickmarkIcon.getIconHeight()))/2.0);
		}
		else{
			centerX =  (borderSize.getWidth() - 1.0)/2.0;
			// The half and quarter dials pivot at the bottom of the major tick icon, so y starts
			// there, with the minor tick length as the inner radius.
			centerY =  (majorTickmarkIcon.getIconHeight() - 1);
			radius = minorTickmarkIcon.getIconHeight() + ((((colorBandSize.getHeight()/2.0) - (double)minorTickmarkIcon.getIconHeight()))/2.0);
		}

		// calculate initial label positions
		// 1. Assume the Gauge has a radius = R and it's center = (X, Y)
		// 1. Let (x1, y1) be the center of the label we wish to calculate
		// 2. radius is the defined as half way between the center of Gauge and outside edge
		// 3. let theta = the tick mark angle
		// 4. y1 = y - cos(theta)*R
		// 5. x1 = x + sin(theta)*R
		for(int i=0; i < labelPositions.length; ++i){
			// Tick angles are measured clockwise from 12 o'clock, so x grows with sin and y, which
			// points down on screen, shrinks with cos.
			labelPositions[i] = new Point2D.Double(centerX + radius*Math.sin(tickmarkAngles[i]),
					centerY - radius*Math.cos(tickmarkAngles[i]));
		}

		// Scale the label positions
		for(int i=0; i < labelPositions.length; ++i){
			// Transforms each point in place, from image coordinates to screen coordinates.
			scaleTransform.transform(labelPositions[i], labelPositions[i]);
		}

		return labelPositions;
	}


	/*
	 * Helper method for tickmark angles and label positions
	 */
	private double[] calculateSkinnableSpeedometerTickmarkAngles(int numMajorTicks, int numMinorTicks, double startAngle, double sweep) {

		double[] tickmarkAngles = new double[numMajorTicks];

		for(int i=0; i < numMajorTicks; ++i){
			// The clamp keeps positions inside 0..1, so tick i sits at i / (n - 1) of the sweep.
			double relativePosition = Math.min(Math.max((double)i/((double)(numMajorTicks-1)),0.0),1.0);

			// Converts the Arc2D-style start angle to a clockwise-from-top angle; for example,
			// start 225 with sweep 270 and 11 ticks gives -135 degrees for tick 0, 0 (top) for
			// tick 5 and +135 for tick 10.
			double tickAngle = relativePosition*sweep - (startAngle - 90.0);

			tickmarkAngles[i] = (tickAngle*(Math.PI/180.0));
		}

		return tickmarkAngles;
	}


	/**
	 * Stamps rotated tick images around the dial pivot onto the cached background and returns the
	 * major tick angles in radians for label placement.
	 */
	private double[] renderSkinnableSpeedometerFullTickmarksLayer(Graphics2D graphics, ImageIcon majorTickmarkIcon, ImageIcon minorTickmarkIcon, Rectangle borderSize, int numMajorTicks, int numMinorTicks, double startAngle, double sweep, RendererUtil.KPIChartType kpiType) {

		AffineTransform oldTransform = graphics.getTransform();
		// Copies the icons into BufferedImages before repeatedly drawing them under rotation.
		BufferedImage majorTickImage = newBufferedImage(majorTickmarkIcon.getIconWidth(), majorTickmarkIcon.getIconHeight());
		majorTickImage.getGraphics().drawImage(majorTickmarkIcon.getImage(), 0, 0, null);
		BufferedImage minorTickImage = newBufferedImage(minorTickmarkIcon.getIconWidth(), minorTickmarkIcon.getIconHeight());
		minorTickImage.getGraphics().drawImage(minorTickmarkIcon.getImage(), 0, 0, null);

		double centerX = 0.0;
		double centerY = 0.0;
		double topMajorTickY = 0.0;
		double topMajorTickX = 0.0;
		double topMinorTickY = 0.0;
		double topMinorTickX = 0.0;

		// Full dial: each tick stands upright with its bottom row on the center, so rotating it
		// about the center swings it around the ring.
		if(kpiType == RendererUtil.KPIChartType.SPEEDOMETER_FULL){
			// Calculate the x and y (center) offsets
			centerX =  (borderSize.getWidth() - 1.0)/2.0;
			centerY =  (borderSize.getHeight() - 1.0)/2.0;
			topMajorTickY = centerY - majorTickmarkIcon.getIconHeight() + 1;// critical for scaling icon
			topMajorTickX = (borderSize.getWidth() - majorTickmarkIcon.getIconWidth())/2.0;
			topMinorTickY = centerY - minorTickmarkIcon.getIconHeight() + 1; // critical for scaling icon
			topMinorTickX = (borderSize.getWidth() - minorTickmarkIcon.getIconWidth())/2.0;
			// Rotation uses the exact middle of the border (width / 2), while the placement above
			// used the pixel-center convention.
			centerX = borderSize.getCenterX();
			centerY = borderSize.getCenterY();
		}
		else{

			// Half and quarter: major ticks start at the image top, and minor ticks share the same
			// bottom line at the pivot height.
			topMajorTickY = 0.0;
			topMajorTickX = (borderSize.getWidth() - majorTickmarkIcon.getIconWidth())/2.0;

			topMinorTickY = majorTickmarkIcon.getIconHeight()  - minorTickmarkIcon.getIconHeight();
			topMinorTickX = (borderSize.getWidth() - minorTickmarkIcon.getIconWidth())/2.0;

			centerX = borderSize.getCenterX();
			centerY = majorTickmarkIcon.getIconHeight() - 0.5;
		}

		double previousAngle = Double.NaN;

		double[] tickmarkAngles = new double[numMajorTicks];

		for(int i=0; i < numMajorTicks; ++i){
			double relativePosition = Math.min(Math.max((double)i/((double)(numMajorTicks-1)),0.0),1.0);

			double tickAngle = relativePosition*sweep - (startAngle - 90.0);
			double theta = (tickAngle*(Math.PI/180.0));

			tickmarkAngles[i] = theta;

			// setTransform replaces the whole transform, which is fine here because this graphics
			// object draws only into the cache image and is restored below.
			AffineTransform rotate = AffineTransform.getRotateInstance(theta, centerX, centerY);
			rotate.translate(topMajorTickX, topMajorTickY);
			graphics.setTransform(rotate);
			graphics.drawImage(majorTickImage, 0, 0, null);

			// Minor ticks fill the gap between the previous major tick and this one, so none are
			// drawn before the first major tick.
			if(!Double.isNaN(previousAngle)){
				for(int j=0; j < numMinorTicks; ++j){
					// Divides the gap into numMinorTicks + 1 equal steps; for example, from -135
					// to -108 with 3 marks gives -114.75, -121.5 and -128.25 degrees.
					double minorTickAngle = ((previousAngle - tickAngle)*((double)(j+1)/(double)(numMinorTicks+1))) + tickAngle;
					theta = (minorTickAngle*(Math.PI/180.0));

					rotate = AffineTransform.getRotateInstance(theta, centerX, centerY);
					rotate.translate(topMinorTickX, topMinorTickY);
					graphics.setTransform(rotate);
					graphics.drawImage(minorTickImage, 0, 0, null);
				}
			}

			previousAngle = tickAngle;
		}

		// Put back so the drawing layers that follow are not rotated.
		graphics.setTransform(oldTransform);

		return tickmarkAngles;
	}


	/**
	 * Draws the value hub image of the gauge
	 */
	private void renderSkinnableSpeedometerFullValueHub(Graphics2D gc,BufferedImage valueHubImage, ImageIcon tintedIndicatorHubEffectsIcon, Rectangle borderSize, double scaleFactor, int x, int y){
		// Draw the value hub
		double valueHubWidth = valueHubImage.getWidth();
		double centerX =  (borderSize.getWidth()*scaleFactor - 1.0)/2.0;
		double valueHubX = centerX - ((valueHubWidth - 1.0)/2.0) + x;
		double valueHubY = (tintedIndicatorHubEffectsIcon.getIconHeight()*scaleFactor) + y;

		gc.drawImage(valueHubImage,(int)valueHubX,(int)valueHubY,null);
	}


	/**
	 * Strategy for fitting the background image into the render space.
	 */
	private double calculateSkinnableKPIChartScaleFactor(Rectangle drawSpace, Rectangle imageSize){
		if(isUseFullSpace){
			Rectangle2D.Double rect2D = new Rectangle2D.Double(imageSize.x, imageSize.y,
					imageSize.width, imageSize.height);
			return calculateSkinnableKPIChartScaleFactor(drawSpace, rect2D);
		}
		else{
			double scaleFactor = 1.0;

			// Strictly larger in both directions means the image is drawn at its own size.
			if(drawSpace.height > imageSize.height && drawSpace.width > imageSize.width){
				return scaleFactor;
			}

			// Height limits first, then width; for example, a 150 x 300 space with a 200 x 200
			// image skips the height step, and the width gives 150 / 200 = 0.75.
			if(drawSpace.height < imageSize.height){
				scaleFactor = ((double)drawSpace.height)/((double)imageSize.height);
			}

			if(drawSpace.width < imageSize.width*scaleFactor){
				scaleFactor = ((double)drawSpace.width)/((double)imageSize.width);
			}

			return scaleFactor;
		}
	}


	/**
	 * Rotates a full-size needle image about the design center 101.5 to the value's position along
	 * the sweep; the same routine draws the actual needle and the target marker.
	 */
	private  void renderSpeedometerIndicator(Graphics2D gc, Rectangle drawSpace, ImageIcon needleIcon, double[] segmentVals, double startAngle, double sweep, boolean target)
	{
		int numRange = segmentVals.length-1;

		// Check validity of segment vals
		double value0 = segmentVals[0];
		double valueN = segmentVals[numRange];

		double delta = valueN - value0;

		double rvValue = 0.00;
		// A missing actual value leaves rvValue at 0, which the clamp below pins to the range
		// start when 0 lies outside the range.
		if(!target){
			// A missing actual value leaves the needle at 0
			NumericVariable actualVariable = kpiRendererModel.getActualVariable();
			actualVariable.init();
			try {
				rvValue = (double) actualVariable.value.getValue(0);
			}
			catch(MissingValueException e)
			{
			}
		}

		// A missing target variable or value means no target marker at all.
		if(target){
			// Return check if missing
			NumericVariable targetVariable = kpiRendererModel.getTargetVariable();
			if(targetVariable == null)	{
				return;
			}
			targetVariable.init();
			try {
				rvValue = (double) targetVariable.value.getValue(0);
			}
			catch(MissingValueException e)
			{
				return;
			}
			
			isTargetOutOfBounds(rvValue, segmentVals);

		}

		// Step 1: Rotate self pointing needle to correct value; relative to segmentVals
		double relativePosition = Math.min(Math.max((rvValue - value0)/(delta),0.0),1.0);

		// For example, the full dial with a start of 225 and a sweep of 270 at relative position
		// 0.5 gives 135 - 135 = 0, straight up.
		double theta = (relativePosition*sweep - (startAngle - 90.0));

		theta = theta*(Math.PI/180.0);

		// The saved transform is put back after drawing, so only the needle is rotated.
		AffineTransform oldTransform = gc.getTransform();
		// Rotate the needle around its pivot point
		AffineTransform rotate = AffineTransform.getRotateInstance(theta, drawSpace.getX() + 101.5*ratio,
				drawSpace.getY() + 101.5*ratio);
		// gc.transform composes the rotation with the existing transform, so any translation
		// already on gc still applies.
		gc.transform(rotate);

		// The needle image covers the whole 203-pixel design square, so it is drawn over the draw
		// space and scaled by ratio; the width is truncated and the height rounded.
		gc.drawImage(needleIcon.getImage(), (int) Math.round(drawSpace.getX()), (int)Math.round(drawSpace.getY()), 
						(int) (needleIcon.getIconWidth()*ratio), (int)Math.round(needleIcon.getIconHeight()*ratio), null);

		gc.setTransform(oldTransform);
	}


	/**
	 * Draws the vector speedometer's value text: inside a fixed box for the full dial, shrinking
	 * the font down to 8 points and then falling back to "*", or centered under the frame for the
	 * half and quarter dials. The full dial's magnitude text is drawn separately below.
	 */
	private  void renderSpeedometerValueLabel(Graphics2D gc, Rectangle drawSpace, double lowerBorderEdge)
	{
		// Step 1: Render the default font, non-collision label
		String valueLabel = getValueLabel(kpiRendererModel.getKPIChartType() != RendererUtil.KPIChartType.SPEEDOMETER_FULL); 
		Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();

		gc.setFont(valueFont);

		FontRenderContext frc = gc.getFontRenderContext();
		// A fixed sample of digits and signs gives a label height that does not change with the
		// current value.
		String allNumbers = "0123456789-,$%+-=()";

		Rectangle2D valueLabelBounds = valueFont.createGlyphVector(frc, valueLabel)
				.getVisualBounds();
		FontMetrics fm = gc.getFontMetrics(); 
		int valueHeight = (int) Math.round(valueFont.createGlyphVector(frc,allNumbers).getVisualBounds().getHeight());
		// Step over Caption width space looking for space to draw font
		boolean showLabel = true;
		RendererUtil.KPIChartType kpiType = kpiRendererModel.getKPIChartType();
		int xValue = 0;
		int yValue = 0;

		if (kpiType == RendererUtil.KPIChartType.SPEEDOMETER_FULL)
			{
			 // A 52 x 16 design-pixel box at (76, 151), scaled by ratio; the text must fit
			 // strictly inside it.
			 Rectangle bounds = new Rectangle(
					(int)(drawSpace.getX() + (double)(76.0 *  ratio)), 
					(int)(drawSpace.getY() + (double)(151.0 * ratio) + 1.0), 
					(int)(double)(52.0 * ratio),
					(int)(double)(16.0 * ratio) -1);

			xValue = (int) Math.round(bounds.getCenterX() - valueLabelBounds.getWidth()/2.0);
			yValue =  (int) Math.round(bounds.getCenterY() + valueHeight/2.0 - fm.getDescent());

			// Both checks are strict, so text exactly as wide as the box counts as not fitting.
			showLabel = valueLabelBounds.getWidth() < bounds.getWidth() && valueHeight < bounds.getHeight();
			
			// Each pass drops one point, never above 50, and re-centers; the 8-point check after
			// the test stops the loop even when nothing fits.
			while(!showLabel)
			{ 
				// Step 4: If it doesn't fit make the font 1 pt smaller (and max is 50 pts) 
				valueFont = new Font(valueFont.getName(), valueFont.getStyle(), Math.min(valueFont.getSize() - 1,50));
				gc.setFont(valueFont);
				frc = gc.getFontRenderContext();
				fm = gc.getFontMetrics();
				valueHeight = (int) Math.round(valueFont.createGlyphVector(frc,allNumbers).getVisualBounds().getHeight());
				valueLabelBounds = valueFont.createGlyphVector(frc, valueLabel).getVisualBounds();
				xValue = (int) Math.round(bounds.getCenterX() - valueLabelBounds.getWidth()/2.0);
				yValue =  (int) Math.round(bounds.getCenterY() + valueHeight/2.0 - fm.getDescent());

				//in case we have this format ($)(###)####-#####
				showLabel = valueLabelBounds.getWidth() < bounds.getWidth() && valueHeight < bounds.getHeight();
				// Step 5:Repeat Step 4 until it fits or hits the 8pt minimum limit
				if (valueFont.getSize() <=8)
				{
					break;
				}
			}
			// Step 6: If 8pts doesn't fit draw the caption tick mark ("*")
			if (!showLabel)
			{
				// Create variable for the star string
				valueLabel = "*";
				// Start at 1pt bigger
				valueFont =  kpiRendererModel.getActualValueTextStyle().getFont();
				// Starts one point above the model size because the loop shrinks before it
				// measures, so the model size is the first size tested for "*".
				valueFont = new Font(valueFont.getName(), valueFont.getStyle(), Math.min(valueFont.getSize() + 1,50));
				while(! showLabel ){
					valueFont = new Font(valueFont.getName(), valueFont.getStyle(), valueFont.getSize() - 1);
					gc.setFont(valueFont);
					frc  = gc.getFontRenderContext ();
					fm = gc.getFontMetrics ();
					valueLabelBounds = valueFont.getStringBounds(valueLabel, frc);
					// Height without the descent
					valueHeight = fm.getHeight() - fm.getDescent();
					xValue = (int) Math.round(bounds.getCenterX() - valueLabelBounds.getWidth()/2.0);
					// Unlike the first loop, the descent is not subtracted here, so "*" sits
					// slightly lower in the box.
					yValue =  (int) Math.round(bounds.getCenterY() + valueHeight/2.0); 
					showLabel = valueLabelBounds.getWidth() < bounds.getWidth() && valueHeight < bounds.getHeight();
					if (valueFont.getSize() <=8)
					{
						break;
					}
				}
			}
		}
		else if(kpiType == RendererUtil.KPIChartType.SPEEDOMETER_HALF || kpiType == RendererUtil.KPIChartType.SPEEDOMETER_QUARTER)
		{
			// Find (X,Y) position
			double valueLabelSpace = 5.0;
			// The baseline is 5 pixels below the scaled lower frame edge plus the digit height,
			// minus the descent.
			yValue = (int) Math.round(drawSpace.getY() + (double)(lowerBorderEdge*ratio) + valueLabelSpace + valueHeight - fm.getDescent());
			// Center horizontally
			xValue = (int) Math.round(drawSpace.getCenterX() - valueLabelBounds.getWidth()/2.0);
			// Only overflow past the left edge triggers the fallbacks: first without magnitude,
			// when magnitude is enabled, then "*".
			if(xValue<0) {
				if (kpiRendererModel.isAdjustMagnitudeValueEnabled()){
					// Revert to value label to exclude the magnitude
					valueLabel = getValueLabel(false);
					valueLabelBounds = valueFont.createGlyphVector(frc, valueLabel).getVisualBounds();
					// Recalculate position
					xValue = (int) Math.round(drawSpace.getCenterX() - valueLabelBounds.getWidth()/2.0);
				}
				// Still out of range xValue
				if(xValue<0){
					valueLabel = "*";
					// Recalculate position
					valueLabelBounds = valueFont.createGlyphVector(frc, valueLabel).getVisualBounds();
					xValue = (int) Math.round(drawSpace.getCenterX() - valueLabelBounds.getWidth()/2.0);
				}
			}
		}

		// False only when the full dial's shrink loops ended without a fit.
		if (showLabel)
		{
			gc.setColor(getValueTextStyleColor());
			gc.setFont(valueFont);
			gc.drawString(valueLabel, xValue, yValue);
		}

		// The full dial shows its magnitude separately, and only when values were actually scaled.
		if (kpiRendererModel.isActualValueVisiblityEnabled() && kpiType == RendererUtil.KPIChartType.SPEEDOMETER_FULL)
		{
				if(kpiRendererModel.isAdjustMagnitudeValueEnabled())
				{
					if (factor != 1.0d)
					{
						valueFont = kpiRendererModel.getActualValueTextStyle().getFont();
						gc.setFont(valueFont);
						gc.setColor(getValueTextStyleColor());
						valueLabel = getMagnitudeLabel().trim();
						valueLabelBounds = valueFont.createGlyphVector(frc, valueLabel).getVisualBounds();

						// Position Magnitude below the lower border edge
						double valueLabelSpace = -3.0;
						// The magnitude text sits 3 pixels above the scaled lower frame edge plus
						// its own height, using the model's unshrunk font.
						yValue = (int) Math.round(drawSpace.getY() + (double)(lowerBorderEdge*ratio) + valueLabelSpace + valueLabelBounds.getHeight());
						// Magnitude label is centered by width
						xValue = (int) Math.round(drawSpace.getCenterX() - valueLabelBounds.getWidth()/2.0);

						gc.drawString(valueLabel, xValue, yValue);
					}
				}
		}
	}



	/**
	 * Draws each formatted tick value at the baseline origin stored in dialRangeLabelBounds by
	 * calculateSpeedometerMajorTicks during the same render.
	 */
	private  void renderSpeedometerRangeLabels(Graphics2D gc, double[] tickmarkValues, Arc2D.Double[] majorTicks)
	{
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();
		Format formatter = actualVariable.getJavaFormat();
		if( formatter == null){
			formatter = new DecimalFormat(new String("#0.##"));
		}
		
		// The shrunk working font is used, so the text matches the size chosen by the collision
		// loop.
		gc.setColor(getRangeTextStyleColor());
		gc.setFont(tempRangeLabelFont);
		// Iterates over the rectangles, one per tick value; formattedSegmentValues must have at
		// least as many entries.
		for( int i=0; i < dialRangeLabelBounds.length; ++i) {
			String rangeLabel = formattedSegmentValues[i];
			int xPos = (int) dialRangeLabelBounds[i].getX();
			int yPos = (int) dialRangeLabelBounds[i].getY();
			// Draw the range label
			gc.drawString(rangeLabel, xPos, yPos);
		}



	}


	private  void renderSpeedometerMajorTicks(Graphics2D gc,Arc2D.Double[] majorTicksArea)
	{
		// Fixed dark gray for the tick strokes, independent of the text styles.
		gc.setColor(new Color(97,97,97));
		Stroke oldStroke = gc.getStroke();
		// The stroke scales with ratio but is kept between 1 and 3 before DPI scaling; for
		// example, a ratio of 0.5 gives round(1.5) = 2, a ratio of 1.2 gives 4 and therefore 3 *
		// DPI, and a ratio of 0.1 gives 0 and therefore 1 * DPI.
		int stroke = (int) Math.round(3.0*(double)ratio);
		double dpiScaleFactor = kpiRendererModel.getDataDPIScaleFactor();
		if(stroke>3)
		{
			stroke = (int)(3.0*dpiScaleFactor);
		}
		else if(stroke<1)
		{
			stroke = (int)(1.0*dpiScaleFactor);
		}

		gc.setStroke(new BasicStroke(stroke));
		// Each pie wedge is only outlined; the mask image drawn next decides which parts remain
		// visible.
		for (int i= 0; i < majorTicksArea.length; ++i) {
			// Draw individual tick marks from arc of points
			gc.draw(majorTicksArea[i]);
		}
		gc.setStroke(oldStroke);
	}

	
	/**
	 * Outlines thin translucent pie wedges at every minor and major step on an ellipse inset by 40
	 * design pixels; the minor tick mask drawn afterwards reveals them as tick marks.
	 */
	private void renderSpeedometerMinorTicks(
	    Graphics2D gc,
	    double[] segmentVals,
	    Rectangle drawSpace,
	    double startAngle,
	    double sweep,
	    int numMajorSegments,
	    int numMinorMarks)
	{
		double origStartAngle= startAngle;

		double maxVal = segmentVals[segmentVals.length - 1];
		double minVal = segmentVals[0];
		double delta = maxVal - minVal;
	
		// The position count is segments * (marks + 1) + 1; the full dial gets 10 * 4 + 1 = 41
		// positions and 40 wedges.
		int numMinorTicks = numMajorSegments * numMinorMarks + numMajorSegments + 1;
		double[] tickPositions= new double[numMinorTicks];
	
		double currentVal= minVal;
		for (int i= 0; i < tickPositions.length; i++) {
			tickPositions[i]= currentVal;
			// Each position is computed from minVal instead of being summed, so rounding errors do
			// not accumulate.
			currentVal = minVal + (i + 1) * (delta / (numMinorTicks - 1));
		}

		Area colorSegments[] = new Area[tickPositions.length - 1];
		
		int buffer = (int) (40 * ratio);

		Rectangle ellipseBounds = new Rectangle( drawSpace.x + buffer, drawSpace.y + buffer, drawSpace.width - buffer - buffer, drawSpace.height - buffer - buffer);

		// Alpha 100 keeps the minor lines lighter than the major ticks.
		gc.setColor(new Color(97, 97, 97, 100));

		for (int i = 0; i < colorSegments.length; i++)
		{
			// The end angle comes from the original start and the value fraction, and the next
			// wedge starts where this one ended, so wedges neither overlap nor leave gaps.
			double endAngle = origStartAngle - (tickPositions[i+1] - tickPositions[0]) / delta * sweep;
			// A negative extent makes each wedge run clockwise from its start.
			double currentPercentage = endAngle - startAngle;
			Arc2D.Double arc = new Arc2D.Double(ellipseBounds, startAngle, currentPercentage, Arc2D.PIE);
			colorSegments[i] = new Area(arc);
			startAngle = endAngle;

			gc.draw(colorSegments[i]);
		}
	}


	/**
	 * Builds one pie arc per major segment, 36 design pixels inside the draw space, and when range
	 * labels are on, records a label rectangle at each arc end. It clears showRangeLabels when two
	 * neighbouring labels overlap or a label leaves the inner ellipse.
	 */
	private Arc2D.Double[] calculateSpeedometerMajorTicks(double[] tickmarkValues, Rectangle drawSpace, double startAngle, double sweep)
	{
		// Reallocated on every call so a retry with a smaller font does not keep earlier
		// positions.
		dialRangeLabelBounds = new Rectangle[tickmarkValues.length];
		double origStartAngle= startAngle;
		
		// Inset of the major tick arcs from the draw space
		int buffer = (int) (36 *ratio);
		
		double maxVal = tickmarkValues[tickmarkValues.length - 1];
		double minVal = tickmarkValues[0];
		double delta = maxVal - minVal;

		Arc2D.Double colorSegments[] = new Arc2D.Double[tickmarkValues.length - 1];

		Rectangle ellipseBounds = new Rectangle( drawSpace.x + buffer, drawSpace.y + buffer, drawSpace.width - buffer - buffer, drawSpace.height - buffer - buffer);
		for (int i = 0; i < colorSegments.length; i++)
		{
			double endAngle = origStartAngle - (tickmarkValues[i+1] - tickmarkValues[0]) / delta * sweep;
			double currentPercentage = endAngle - startAngle;
			Arc2D.Double arc = new Arc2D.Double(ellipseBounds, startAngle, currentPercentage, Arc2D.PIE);
			colorSegments[i] = arc;
			startAngle = endAngle;

			if (showRangeLabels)
			{
				// calculate position for the range labels		
				if (i == 0)
				{
					// The first label is centered on the first arc's start point; its y is half a
					// label height below the point and serves as the text baseline, which centers
					// the glyphs vertically on the point.
					dialRangeLabelBounds[0] = new Rectangle((int)(Math.round(arc.getStartPoint().getX()) - rangeLabelWidths[0] / 2), (int)(Math.round(arc.getStartPoint().getY()) + rangeLabelHeight / 2), (int) rangeLabelWidths[0], rangeLabelHeight); //create rect for i range label
				}
				// Every other label is centered on the end point of arc i, which is the position
				// of tick i + 1.
				dialRangeLabelBounds[i+1] = new Rectangle((int)(Math.round(arc.getEndPoint().getX()) - rangeLabelWidths[i+1] / 2), (int)Math.round((arc.getEndPoint().getY() + rangeLabelHeight/2)), (int) rangeLabelWidths[i+1], rangeLabelHeight); //create rect for i+1 range label				

				Rectangle tempRect = new Rectangle(dialRangeLabelBounds[i]);
				Rectangle tempRect2 = new Rectangle(dialRangeLabelBounds[i+1]);
			
				// The copies are moved up by their height so they cover the glyphs above the
				// baseline before the overlap test.
				tempRect.y = tempRect.y - tempRect.height;
				tempRect2.y = tempRect2.y - tempRect2.height;

				if (tempRect.intersects(tempRect2))
				{
					showRangeLabels= false;
				}

				// The labels must also lie inside the meter's inner border.
				int border = (int) (22 * ratio);
				
				// The ellipse is inset by 22 design pixels, inside the frame.
				Rectangle borderBounds = new Rectangle( drawSpace.x +  border, drawSpace.y + border, drawSpace.width - border - border, drawSpace.height - border - border);

				Ellipse2D.Double ellipse = new Ellipse2D.Double(borderBounds.getX(), borderBounds.getY(), borderBounds.getWidth(), borderBounds.getHeight());

				// Intersecting with the ellipse changes the area exactly when part of the label
				// lies outside it, so Area.equals detects the overflow.
				Area labelArea= new Area(tempRect);
				Area compareArea= new Area(tempRect);
				
				labelArea.intersect(new Area(ellipse));
				
				if (! (labelArea.equals(compareArea)) )
				{
					showRangeLabels= false;
				}
			}
		}

		return colorSegments;
	}

	
	/**
	 * Stretches one image over the whole square draw space; every speedometer layer is designed on
	 * the same square, so they line up.
	 */
	private void renderSpeedometerLayer(
		Graphics2D gc,
		Rectangle drawSpace,
		ImageIcon layerIcon)
	{
		int overlayX = drawSpace.x;
		int overlayY = drawSpace.y;

		int overlayWidth = drawSpace.width;
		int overlayHeight = drawSpace.height;

		gc.drawImage(layerIcon.getImage(), overlayX, overlayY, overlayWidth, overlayHeight, null);
	}


	/**
	 * Returns space to reserve under a vector speedometer for the value or magnitude text, and
	 * clears showValueLabel when the dial would be pushed below its minimum height.
	 */
	private Insets calculateSpeedometerLabelInsets(Graphics2D gc,
		Rectangle drawSpace)
	{
		Insets textInsets = new Insets(0, 0, 0, 0);
		RendererUtil.KPIChartType kpiType= kpiRendererModel.getKPIChartType();
		
		if(!showValueLabel)
			return textInsets;
		
		// The full dial's value sits inside the hub, so space is only needed below when a
		// magnitude text will appear, that is when factor differs from 1.
		if(	kpiType == RendererUtil.KPIChartType.SPEEDOMETER_FULL && ( !kpiRendererModel.isAdjustMagnitudeValueEnabled() || factor == 1.0) )
			return textInsets;
		
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();
		Format formatter = actualVariable.getJavaFormat();
		if(formatter == null)
			formatter = new DecimalFormat(new String("#0.##"));
		
		Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();

		gc.setFont(valueFont);

		FontMetrics fontMetrics = gc.getFontMetrics();

		// The text height is its line height minus leading and a quarter of the descent.
		int valueHeight = fontMetrics.getHeight()	- fontMetrics.getLeading() - (int)(0.25*fontMetrics.getDescent());
		int valueLabelSpace = 4;
		
		// Hide the value label when the dial leaves no room for it.
		if (drawSpace.height -  (kpiType == RendererUtil.KPIChartType.SPEEDOMETER_FULL ? 79 : 53) < valueHeight + valueLabelSpace)
		{
			// Example: a 70-pixel-high half dial leaves 70 - 53 = 17 pixels, less than a 14-pixel
			// value plus 4, so the value label is hidden.
			showValueLabel = false;
			return textInsets;
		}

		// Only the bottom inset is set; the dial is centered in the space that remains.
		textInsets.bottom = valueHeight + valueLabelSpace;
		return textInsets;
	}

	
	/**
	 * Measures the range label widths and height with the working font, so the major tick layout
	 * can place and test the labels.
	 */
	private void calculateSpeedometerLabelWidths(Graphics2D gc, double[] tickValues)
	{
		rangeLabelWidths = new double[tickValues.length];
		
		Font labelsFont= tempRangeLabelFont; 

		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();
		Format formatter = actualVariable.getJavaFormat();
		if(formatter == null)
			formatter = new DecimalFormat(new String("#0.##"));

		gc.setFont(labelsFont);

		// The first and last labels use the formatted tick values, whose count matches tickValues
		// because renderKPI used the same segment counts.
		String firstRangeLabel = formattedSegmentValues[0];
		String lastRangeLabel = formattedSegmentValues[tickValues.length - 1];
		
		FontMetrics fontMetrics = gc.getFontMetrics();
	
		// The metrics-based height is replaced below by the last label's visual glyph height.
		rangeLabelHeight = Math.round(fontMetrics.getHeight() - fontMetrics.getLeading() - fontMetrics.getDescent());

		double firstLabelWidth = fontMetrics.stringWidth(firstRangeLabel);
		double lastLabelWidth = fontMetrics.stringWidth(lastRangeLabel);

		double maxLabelWidth= Math.max(firstLabelWidth, lastLabelWidth);

		FontRenderContext frc = gc.getFontRenderContext();
		GlyphVector layout = labelsFont.createGlyphVector(frc, lastRangeLabel);
		Rectangle2D visualBounds = layout.getVisualBounds();
		rangeLabelHeight = (int) visualBounds.getHeight();

		// The ends are set outside the loop; the loop fills indices 1 to length - 2.
		rangeLabelWidths[0] = firstLabelWidth;
		rangeLabelWidths[ (rangeLabelWidths.length -1) ] = lastLabelWidth;

		//calculate the widths for the dial labels
		for (int i = 1; i < ( tickValues.length -1 ); i++)
		{
			String rangeLabel = formattedSegmentValues[i];
			
			rangeLabelWidths[i]= fontMetrics.stringWidth(rangeLabel); 

			maxLabelWidth= Math.max(maxLabelWidth, rangeLabelWidths[i]);
		}
	}

	
	//#########################################################
	//# Traffic Light Chart Rendering
	//#########################################################

	protected void paintTrafficLightKPIChart(Graphics2D gc, Rectangle componentBounds)
	{
		// A light is 64 design pixels with 11-pixel gaps, plus end caps of 38 (vertical) or 34
		// (horizontal) and a width of 94; three lights vertically give 38 + 192 + 22 = 252.
		double idealHeight = 0.0;
		double idealWidth = 0.0;

		// A copy, so the fitting steps below can shrink the space freely while componentBounds
		// keeps the full size for centering.
		Rectangle drawSpace = new Rectangle(componentBounds);

		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();

		// Read again here because calculateTrafficLightLabelInsets decides visibility from it.
		showValueLabel = kpiRendererModel.isActualValueVisiblityEnabled();

		RendererUtil.Skin skin = kpiRendererModel.getSkin();
		show3DElements = skin == RendererUtil.Skin.SATIN;
		showBorder = true;
		displayGraph = true;

		Insets textInsets = calculateTrafficLightLabelInsets(gc);

		// If the text insets leave no height at all, the value label is dropped and its space
		// given back.
		drawSpace.height = drawSpace.height - textInsets.bottom - textInsets.top;
		if (drawSpace.height <= 0)
		{
			showValueLabel = false;
			drawSpace.height = drawSpace.height + textInsets.bottom + textInsets.top;
		}

		double[] segmentVals = getSegmentValues();
		// One light per range; for example, boundaries 0, 50, 80, 100 give 3 lights.
		int numRanges = segmentVals.length - 1;

		if (orientation == 1)
		{
			idealHeight = 38 + 64 * numRanges + 11 * (numRanges - 1);
			idealWidth = 94.0;
		}
		else
		{
			idealHeight = 34 + 64 * numRanges + 11 * (numRanges - 1);
			idealWidth = 94.0;
		}

		// The long-to-short design ratio, for example 252 / 94, about 2.68, for three vertical
		// lights.
		ratio = idealHeight / idealWidth;

		// The smallest long side allowed, for a 15-pixel short side; at a ratio of 2.68 it is
		// ceil(40.2) = 41.
		int smallestHeight = (int) Math.ceil(ratio * 15.0);

		// room for the drop shadow
		int shadowSpace = show3DElements ? 4 : 0;
		// Reserves 4 pixels right and below for the drop shadow; if that empties the height, the
		// shadow is dropped instead.
		drawSpace.height -= shadowSpace;
		drawSpace.width -= shadowSpace;
		if (drawSpace.height <= 0)
		{
			drawSpace.width += shadowSpace;
			drawSpace.height += shadowSpace;
			show3DElements = false;
		}

		// Fit the draw space to the chart's aspect ratio, dropping the shadow and then the value label when it gets too small
		if (orientation == 0)
		{
			// The traffic light always draws its outline.
			showBorder = true;

			int origWidth = drawSpace.width;
			int origHeight = drawSpace.height;

			// Keeps the aspect ratio: a space wider than the ratio is narrowed, otherwise the
			// height is reduced; for example, 300 x 50 at 2.68 becomes floor(50 * 2.68) = 134 x
			// 50.
			if (!((double) drawSpace.width / drawSpace.height <= ratio))
				drawSpace.width = (int) Math.floor(drawSpace.height * ratio);
			else
				drawSpace.height = (int) Math.floor(drawSpace.width / ratio);

			// Too small for the shadow: give the shadow pixels back, turn 3D off and fit again.
			if (show3DElements && (drawSpace.height < 17 || drawSpace.width < smallestHeight))
			{
				show3DElements = false;
				drawSpace.width = origWidth + shadowSpace;
				drawSpace.height = origHeight + shadowSpace;

				if (!((double) drawSpace.width / drawSpace.height <= ratio))
					drawSpace.width = (int) Math.floor(drawSpace.height * ratio);
				else
					drawSpace.height = (int) Math.floor(drawSpace.width / ratio);
			}

			// Still too small: reclaim the value label's inset and fit once more, and if even that
			// fails, hide the graph.
			if (drawSpace.height < 15 || drawSpace.width < smallestHeight)
			{
				if (!showValueLabel)
				{
					displayGraph = false;
				}
				else
				{
					drawSpace.height = origHeight + (textInsets.bottom + textInsets.top);
					drawSpace.width = origWidth;

					if (!((double) drawSpace.width / drawSpace.height <= ratio))
						drawSpace.width = (int) Math.floor(drawSpace.height * ratio);
					else
						drawSpace.height = (int) Math.floor(drawSpace.width / ratio);

					showValueLabel = false;

					if (drawSpace.width < smallestHeight || drawSpace.height < 15)
						displayGraph = false;
				}
			}

			if (drawSpace.width < smallestHeight || drawSpace.width < smallestHeight)
				displayGraph = false;

			// Nothing has been drawn yet, so returning here leaves the component empty.
			if (!displayGraph)
				return;
		}
		else
		{
			int origHeight = drawSpace.height;
			int origWidth = drawSpace.width;

			// The vertical case is the same fit with the roles of width and height swapped.
			if (!((double) drawSpace.height / drawSpace.width <= ratio))
				drawSpace.height = (int) Math.floor(drawSpace.width * ratio);
			else
				drawSpace.width = (int) Math.floor(drawSpace.height / ratio);

			// In vertical orientation a width of 17 pixels is the threshold for keeping the
			// shadow.
			if (show3DElements && (drawSpace.height < smallestHeight || drawSpace.width < 17))
			{
				show3DElements = false;
				drawSpace.width = origWidth + shadowSpace;
				drawSpace.height = origHeight + shadowSpace;

				if (!((double) drawSpace.height / drawSpace.width <= ratio))
					drawSpace.height = (int) Math.floor(drawSpace.width * ratio);
				else
					drawSpace.width = (int) Math.floor(drawSpace.height / ratio);
			}

			// Same fallback chain as horizontal: first the value label goes, then the graph.
			if (drawSpace.width < 15 || drawSpace.height < smallestHeight)
			{
				if (!showValueLabel)
				{
					displayGraph = false;
				}
				else
				{
					drawSpace.height = origHeight;
					drawSpace.height += textInsets.bottom + textInsets.top;
					drawSpace.width = origWidth;

					if (!((double) drawSpace.height / drawSpace.width <= ratio))
						drawSpace.height = (int) Math.floor(drawSpace.width * ratio);
					else
						drawSpace.width = (int) Math.floor(drawSpace.height / ratio);

					showValueLabel = false;

					if (drawSpace.width < 15 || drawSpace.height < smallestHeight)
						displayGraph = false;
				}
			}

			if (!displayGraph)
				return;
		}

		// The backdrop is sized from the fitted draw space, and the light circles stay in design
		// coordinates.
		Area backdropArea = calculateTrafficLightBackdrop(drawSpace, idealHeight, idealWidth);
		// Circles are in design coordinates of the strip image that renderTrafficLights later
		// scales onto the backdrop.
		Area[] segmentsArea = calculateTrafficLightLights(backdropArea, idealWidth, idealHeight, segmentVals);

		// center the graph in the component
		double graphHeight = backdropArea.getBounds().getHeight() + textInsets.top + textInsets.bottom;
		// The shadow allowance is left out of the centering space.
		double totalHeight = componentBounds.getHeight() - shadowSpace;
		double graphWidth = backdropArea.getBounds().getWidth() + textInsets.left + textInsets.right;
		double totalWidth = componentBounds.getWidth() - shadowSpace;

		// The offsets are halves of the leftover space, never negative, and truncated to whole
		// pixels.
		double heightAdjustment = (int) Math.max(0.0, (totalHeight - graphHeight) / 2.0);
		double widthAdjustment = (int) Math.max(0.0, (totalWidth - graphWidth) / 2.0);

		// Only the backdrop is moved; the lights follow because renderTrafficLights places its
		// scaled image at the backdrop's bounds.
		AffineTransform transform = AffineTransform.getTranslateInstance(widthAdjustment, heightAdjustment);
		backdropArea.transform(transform);

		renderTrafficLightBackdrop(gc, drawSpace, backdropArea);
		renderTrafficLights(gc, segmentsArea, backdropArea, segmentVals);

		// The value text is placed under the moved backdrop, so it is centered as well.
		if (showValueLabel)
			renderTrafficLightValueLabel(gc, backdropArea);
	}

	
	/**
	 * Returns one circle per range in the design coordinates of the light strip, with index 0 at
	 * the bottom (vertical) or left (horizontal).
	 */
	private Area[] calculateTrafficLightLights(
	    Area trafficLightBackdropArea,
	    double idealWidth,
	    double idealHeight,
	    double[] segmentVals)
	{
		double backdropHeight = idealHeight;
		double backdropWidth = idealWidth;

		// horizontal orientation swaps the backdrop dimensions
		if (orientation == 0)
		{
			backdropHeight =  backdropWidth;
			backdropWidth = idealHeight;
		}
		
		double idealDiameter = 64; 
		double lightDiameter = idealDiameter;
		
		int numSegments = segmentVals.length - 1;

		Area colorSegments[] = new Area[numSegments];
		
		Ellipse2D circles[] = new Ellipse2D.Double[numSegments];

		double idealSpaceBetweenLights = 11;
		double spaceBetweenLights = idealSpaceBetweenLights;
		
		// Centers each light across the strip, (94 - 64) / 2 = 15 design pixels from the side.
		double bufferSpaceLeft = (backdropWidth - lightDiameter)/2.0;
		
		if (orientation == 1)
		{
			double cirX = bufferSpaceLeft;
			// The first light starts 21 pixels above the bottom and each next one is 75 pixels
			// higher; for three lights in a 252-pixel strip, the tops are at 167, 92 and 17.
			double cirY = backdropHeight  - 21 - lightDiameter;

			for( int i=0;i<numSegments;i++)
			{						
				// The half-pixel inset and 1-pixel shrink keep the stroked outline inside the
				// 64-pixel cell.
				circles[i] = new Ellipse2D.Double(cirX + 0.5,cirY  + 0.5 , lightDiameter -1,lightDiameter-1);
				
				cirY = cirY - spaceBetweenLights - lightDiameter;

				colorSegments[i] = new Area(circles[i]);
				
			}
		}
		else
		{
			// Horizontal lights start 16 pixels from the left and 15 from the top and step right
			// by 75.
			double cirX = 16;
			double cirY = 15;

			for( int i=0;i<numSegments;i++)
			{
				circles[i] = new Ellipse2D.Double(cirX + 0.5,cirY + 0.5 ,lightDiameter -1,lightDiameter -1);

				cirX = cirX + spaceBetweenLights + lightDiameter;

				colorSegments[i] = new Area(circles[i]);
				
			}
		}
		
		return colorSegments;
	}


	/**
	 * Centers the value under the traffic light; when it would start left of the component, it is
	 * shortened (magnitude dropped, then "*") only if it is wider than the whole component,
	 * otherwise it is pinned to x 0.
	 */
	private void renderTrafficLightValueLabel(Graphics2D gc,Area backdropArea) 
	{
		String valueLabel = getValueLabel(true /* showMagnitude */);

		Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();

		gc.setFont(valueFont);
		
		FontRenderContext frc = gc.getFontRenderContext();

		Rectangle2D valueLabelBounds = valueFont.getStringBounds(valueLabel, frc);

		FontMetrics fm = gc.getFontMetrics();

		Rectangle segmentBounds = backdropArea.getBounds();
	    // The horizontal center of the moved backdrop sets where the text starts.
	    int xValue = (int) Math.round(segmentBounds.getCenterX() - (valueLabelBounds.getWidth() / 2));

		if (xValue < 0)
		{
			if (valueLabelBounds.getWidth() > getBounds().getWidth())
			{
				if (kpiRendererModel.isAdjustMagnitudeValueEnabled())
				{
					valueLabel = getValueLabel(false /* showMagnitude */);
					valueLabelBounds = valueFont.getStringBounds(valueLabel, frc);
					xValue = (int) Math.round(segmentBounds.getCenterX() - (valueLabelBounds.getWidth() / 2));
				}
	
				if (valueLabelBounds.getWidth() > getBounds().getWidth())
				{
					valueLabel = "*";
					valueLabelBounds = valueFont.getStringBounds(valueLabel, frc);
					xValue = (int) Math.round(segmentBounds.getCenterX() - (valueLabelBounds.getWidth() / 2));
				}
			}
			else
			{
				xValue = 0;
				
			}
		}

		// The baseline is 7 pixels below the backdrop plus the font ascent (height minus leading
		// minus descent).
		int valueLabelSpace = 7;
		int yValue = valueLabelSpace + (int) Math.round(segmentBounds.getY() + segmentBounds.getHeight() + fm .getHeight() - fm.getLeading() - fm.getDescent());

		gc.setColor(getValueTextStyleColor());
		gc.drawString(valueLabel, xValue, yValue);
	}


        /**
         * Colors the light circles in a design-size strip image, overlays the skin's lamp images,
         * then scales the strip onto the backdrop bounds.
         */
        private void renderTrafficLights(Graphics2D gc, Area[] colorSegments, Area trafficLightBackdropArea, double[] segmentVals) {
        
        NumericVariable actualVariable = kpiRendererModel.getActualVariable();
        actualVariable.init();
        
        KPIChartSegmentedRangeColorModel rangeModel = kpiRendererModel.getSegmentedRangeColorModel();
        // A missing actual value is treated as 0 when choosing the lit segment.
        double rvValue = 0.0;
        try {
            rvValue = actualVariable.value.getValue(0);
        } catch (MissingValueException e) {}
        
        
        double tempImageHeight, tempImageWidth;
        
        // If we only have one segment, we need to load the traffic single light
        ImageIcon topLightIcon = null;
        // With one range only, the single-light image replaces the top, middle and bottom pieces.
        ImageIcon bottomLightIcon = null;
        ImageIcon middleLightIcon = null;
        ImageIcon singleLightIcon = null;
        
        // Set the light icons based on what skins are rendered and the orientation
        if (orientation == 0) {
            // Horizontal
            if (show3DElements) {
                // Horizontal strips reuse the top and bottom variables for the left and right end
                // images.
                topLightIcon = GraphResources.getImageIcon("skin/satin/trafficlight/horizontal/LeftLight.png");
                bottomLightIcon = GraphResources.getImageIcon("skin/satin/trafficlight/horizontal/RightLight.png");
                middleLightIcon = GraphResources.getImageIcon("skin/satin/trafficlight/horizontal/MiddleLight.png");
                if (colorSegments.length == 1) {
                    singleLightIcon = GraphResources.getImageIcon("skin/satin/trafficlight/horizontal/SingleLight.png");
                }
            } else {
                topLightIcon = GraphResources.getImageIcon("skin/none/trafficlight/horizontal/LeftLight.png");
                bottomLightIcon = GraphResources.getImageIcon("skin/none/trafficlight/horizontal/RightLight.png");
                middleLightIcon = GraphResources.getImageIcon("skin/none/trafficlight/horizontal/MiddleLight.png");
                if (colorSegments.length == 1) {
                    singleLightIcon = GraphResources.getImageIcon("skin/none/trafficlight/horizontal/SingleLight.png");
                }
            }
        } else {
            // Vertical
            if (show3DElements) {
                topLightIcon = GraphResources.getImageIcon("skin/satin/trafficlight/vertical/TopLight.png");
                bottomLightIcon = GraphResources.getImageIcon("skin/satin/trafficlight/vertical/BottomLight.png");
                middleLightIcon = GraphResources.getImageIcon("skin/satin/trafficlight/vertical/MiddleLight.png");
                if (colorSegments.length == 1) {
                    singleLightIcon = GraphResources.getImageIcon("skin/satin/trafficlight/vertical/SingleLight.png");
                }
            } else {
                topLightIcon = GraphResources.getImageIcon("skin/none/trafficlight/vertical/TopLight.png");
                bottomLightIcon = GraphResources.getImageIcon("skin/none/trafficlight/vertical/BottomLight.png");
                middleLightIcon = GraphResources.getImageIcon("skin/none/trafficlight/vertical/MiddleLight.png");
                if (colorSegments.length == 1) {
                    singleLightIcon = GraphResources.getImageIcon("skin/none/trafficlight/vertical/SingleLight.png");
                }
            }
        }
            
        // Determine the dimensions of the temporary holding image
        int numRanges = segmentVals.length - 1;
        // The vertical strip height is top + bottom + middle * (n - 2); for example, three ranges
        // use one middle piece.
        if (orientation == 1) {
            
            tempImageWidth = middleLightIcon.getIconWidth();
            tempImageHeight = topLightIcon.getIconHeight() + bottomLightIcon.getIconHeight() + middleLightIcon.getIconHeight() * Math.max(0, numRanges-2);
            
            if (colorSegments.length == 1) {
                tempImageHeight = singleLightIcon.getIconHeight();
            }
        } else {
            tempImageHeight = middleLightIcon.getIconHeight();
            tempImageWidth = topLightIcon.getIconWidth() + bottomLightIcon.getIconWidth() + middleLightIcon.getIconWidth() * Math.max(0, numRanges-2);
            
            if (colorSegments.length == 1) {
                tempImageWidth = singleLightIcon.getIconWidth();
            }
        }
        
        // Create the temporary holding image and set hints on the graphics context
        BufferedImage tempLightsImage = new BufferedImage((int)Math.round(tempImageWidth),(int)Math.round(tempImageHeight),BufferedImage.TYPE_INT_ARGB);
        // Hints are applied so the circles are antialiased before the strip is scaled.
        Graphics2D lightsG = tempLightsImage.createGraphics();
        applyRenderingHints(lightsG);
        
        // Fill each area of the traffic light. The selected segment gets its range color, all others are white.
        // A value below the first or above the last range lights the first or last segment.
        int selectedIndex = Util.getRangeSegmentIndex(rangeModel,rvValue);
        for(int i=0; i<colorSegments.length; i++) {
            
            // An index below 0 lights the first lamp and one past the last lights the last, so a
            // value outside the ranges still lights an end lamp.
            if(i == selectedIndex || (selectedIndex < 0 && i == 0) || (selectedIndex > colorSegments.length - 1 && i == colorSegments.length - 1)) {
                lightsG.setColor(Util.getRangeSegmentColor(rangeModel,rvValue,true));
            } else {
                lightsG.setColor(Color.white);
            }
            // Fill and outline use the same color, so the outline only smooths the edge.
            lightsG.fill(colorSegments[i]);
            lightsG.draw(colorSegments[i]);
        }
        lightsG.setColor(new Color(75, 75, 75));
        
        // Paint the traffic light into the temporary holding image
        Rectangle2D backdropBounds = trafficLightBackdropArea.getBounds2D();
        // Vertical pieces are stacked from the bottom up, matching light index 0 at the bottom.
        double yValue = tempImageHeight; // Vertical quick reference
        double xValue = 0; // Horizontal quick reference
        
        // If we only have one segment in the traffic light, paint that too, skip all other painting 
        if (singleLightIcon != null) {
            // The single-light image already contains the whole strip, so it is drawn once at the
            // origin.
            lightsG.drawImage(singleLightIcon.getImage(), 0, 0, null);
        } else {
            for(int i=0; i<colorSegments.length; i++) {
                if (orientation == 1) {
                    
                    // The last segment gets the top light, the first segment the bottom light, all others a middle light
                    if (i == colorSegments.length - 1) {
                        // The last range gets the top cap, the first the bottom cap, and the rest
                        // middle pieces, each placed above the previous one.
                        yValue -= topLightIcon.getIconHeight();
                        lightsG.drawImage(topLightIcon.getImage(), 0, (int)Math.round(yValue), null);
                    } else if(i == 0) {
                        yValue -= bottomLightIcon.getIconHeight();
                        lightsG.drawImage(bottomLightIcon.getImage(), 0, (int)Math.round(yValue), null);
                    } else {
                        yValue -= middleLightIcon.getIconHeight();
                        lightsG.drawImage(middleLightIcon.getImage(), 0, (int)Math.round(yValue), null);
                    }
                } else {
                    
                    // If we're painting the first segment, paint the left light, if we're painting the last segment, paint the right light, otherwise paint a middle light
                    if (i == 0) {
                        // Horizontal pieces run left to right, and x advances by the width of each
                        // piece drawn.
                        lightsG.drawImage(topLightIcon.getImage(), (int)xValue, 0, null);
                        xValue += topLightIcon.getIconWidth(); // Adjust xValue
                    } else if (i == colorSegments.length - 1) {
                        lightsG.drawImage(bottomLightIcon.getImage(), (int)xValue, 0, null);
                    } else {
                        lightsG.drawImage(middleLightIcon.getImage(), (int)xValue, 0, null);
                        xValue += middleLightIcon.getIconWidth(); // Adjust xValue
                    }
                }
            }
        }
    
        // Released before scaling, so the strip image is complete when it is read.
        lightsG.dispose();
        
        Image scaleImage;
        if (orientation == 0) {
            // Both orientations scale the strip to 1 pixel less than the backdrop in each
            // direction, using area averaging.
            scaleImage = tempLightsImage.getScaledInstance((int)backdropBounds.getWidth()-1, (int)backdropBounds.getHeight()-1, Image.SCALE_AREA_AVERAGING);
        } else {
            scaleImage = tempLightsImage.getScaledInstance((int)backdropBounds.getWidth()-1, (int)backdropBounds.getHeight()-1, Image.SCALE_AREA_AVERAGING);
        }
        
        // The 1-pixel offset keeps the lamps inside the backdrop's outline.
        gc.drawImage(scaleImage, (int)backdropBounds.getX()+1, (int)backdropBounds.getY()+1, null);
    }

    
    /**
     * Paints the traffic light housing: an optional shadow, a vertical gradient fill, and a darker
     * gradient outline.
     */
    private void renderTrafficLightBackdrop(Graphics2D gc, Rectangle drawSpace, Area trafficLightBackdropArea) {
        // renderShadow draws only in 3D mode, so without the SATIN skin this adds nothing.
        renderShadow(gc, drawSpace, trafficLightBackdropArea);
        
        Rectangle2D backdropBounds = trafficLightBackdropArea.getBounds2D();
        
        //Fill the traffic light's color area
        if(show3DElements) {
            // The gradient runs from top to bottom along the housing's vertical center line; SATIN
            // uses a darker range than NONE.
            gc.setPaint(new GradientPaint( (float)(backdropBounds.getX() + backdropBounds.getWidth() / 2), (float)(backdropBounds.getY()), new Color(231, 231, 231), (float)(backdropBounds.getX() + backdropBounds.getWidth() / 2), (float)(backdropBounds.getY() + backdropBounds.getHeight()), new Color(183, 183, 183) ));
        } else {
            gc.setPaint(new GradientPaint( (float)(backdropBounds.getX() + backdropBounds.getWidth() / 2), (float)(backdropBounds.getY()), new Color(249, 249, 249), (float)(backdropBounds.getX() + backdropBounds.getWidth() / 2), (float)(backdropBounds.getY() + backdropBounds.getHeight()), new Color(212, 212, 212) ));
        }
        gc.fill(trafficLightBackdropArea);
        
        //Draw the traffic light's color area
        if(show3DElements) {
            gc.setPaint(new GradientPaint( (float)(backdropBounds.getX() + backdropBounds.getWidth() / 2), (float)(backdropBounds.getY()), new Color(224, 224, 224), (float)(backdropBounds.getX() + backdropBounds.getWidth() / 2), (float)(backdropBounds.getY() + backdropBounds.getHeight()), new Color(112, 112, 112) ));
        } else {
            gc.setPaint(new GradientPaint( (float)(backdropBounds.getX() + backdropBounds.getWidth() / 2), (float)(backdropBounds.getY()), new Color(178, 178, 178), (float)(backdropBounds.getX() + backdropBounds.getWidth() / 2), (float)(backdropBounds.getY() + backdropBounds.getHeight()), new Color(86, 86, 86) ));
        }
        gc.draw(trafficLightBackdropArea);
    }

    
    /**
     * Builds the housing as a rectangle with an elliptical cap on each end, sized to the draw
     * space while keeping ratio.
     */
    private Area calculateTrafficLightBackdrop(Rectangle drawSpace, double idealHeight, double idealWidth) {
        Rectangle2D colorRect = new Rectangle(); // Just as a default, will be reset below
        double bandWidth;
        double bandHeight;
        
        // Calculate the band height and width, which depends on the orientation
        if(orientation == 0) {
            // The housing length is capped at the design length unless isUseFullSpace; for
            // example, a width of 200 with a 252 design length gives 199, and a thickness of
            // (int)(199 / 2.68) = 74.
            bandWidth = isUseFullSpace ? drawSpace.width-1 : Math.min(idealHeight, drawSpace.width-1);
            bandHeight = (int)(bandWidth / ratio);
        } else {
            bandHeight = isUseFullSpace ? drawSpace.height-1 : Math.min(idealHeight, drawSpace.height-1);
            bandWidth = (int)(bandHeight / ratio);
        }
        
        Ellipse2D ellipseTop;
        Ellipse2D ellipseBottom;
        
        // Determine what the radius of the ellipse modifers will be, then create the color area rectangle and the top and bottom ellipses
        if(orientation == 1) {
            // The end caps measure 45.5 design pixels of the length, scaled; at a length of 252
            // the radius is 45.5.
            double radius = (bandHeight * (45.5 / idealHeight));
            // The middle rectangle stops one radius short of each end, and the two ellipses round
            // off the ends.
            colorRect = new Rectangle2D.Double(drawSpace.getX(), drawSpace.getY() + radius, bandWidth , bandHeight - radius * 2);
            ellipseTop = new Ellipse2D.Double(drawSpace.getX(), drawSpace.getY(), bandWidth, radius * 2);
            ellipseBottom = new Ellipse2D.Double(drawSpace.getX(), drawSpace.getY() + (bandHeight - radius * 2), bandWidth, radius * 2);
        } else {
            double radius = (bandWidth * (45.5 / idealHeight));
            colorRect = new Rectangle2D.Double(drawSpace.getX() + radius, drawSpace.getY(), bandWidth - radius * 2, bandHeight);
            ellipseTop = new Ellipse2D.Double(drawSpace.getX(), drawSpace.getY(), radius * 2, bandHeight);
            ellipseBottom = new Ellipse2D.Double(drawSpace.getX() + bandWidth - radius * 2, drawSpace.getY(), radius * 2, bandHeight);
        }
        
        // Add the color rectangle and ellipses to the backdrop area
        Area backdropA = new Area(colorRect);
        // Area.add unions the caps with the rectangle into a single outline.
        backdropA.add(new Area(ellipseTop));
        backdropA.add(new Area(ellipseBottom));
        
        return backdropA;
    }

    
    /** Calculate how much space is needed for our labels on a traffic light chart */
    private Insets calculateTrafficLightLabelInsets(Graphics2D gc){
        showValueLabel = kpiRendererModel.isActualValueVisiblityEnabled();
        Insets maxTextInsets = new Insets(0, 0, 0, 0);
        
        if(!showValueLabel){//we don't have any labels so lets have no space to hold our future labels
            return maxTextInsets;
        }
        // Determine the proper format based on the measure variable
        NumericVariable actualVariable = kpiRendererModel.getActualVariable();
        actualVariable.init();
        Format formatter = actualVariable.getJavaFormat();
        if (formatter == null) {
            formatter = new DecimalFormat(new String("#0.##"));
        }
        
        // Get the height (ascent, leading, descent) of the label font and adjust it to get the required space to not crowd the traffic light
        Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();
        
        gc.setFont(valueFont);
        FontMetrics fontMetrics = gc.getFontMetrics();
        // The text height is its line height minus leading and a quarter of the descent.
        int valueHeight = (fontMetrics.getHeight() - fontMetrics.getLeading() - (int)(0.25*fontMetrics.getDescent()));
        int valueLabelSpace = 7;
        
        // The gap of 7 matches the offset renderTrafficLightValueLabel uses when placing the
        // baseline.
        maxTextInsets.bottom = valueHeight + valueLabelSpace;
        
        return maxTextInsets;
    }


    /**
     * Does the actual drawing of the dial chart.
     * @param gc		The graphics context
     * @param componentBounds		The Rectangle containing the size available for the dial chart data
     */

    protected void paintDialKPIChart(Graphics2D gc, Rectangle componentBounds){
        
        // The modern skin and a custom skin with a skin model are painted by the skinnable dial
        RendererUtil.Skin skin = kpiRendererModel.getSkin();
        if (skin == RendererUtil.Skin.MODERN) {
            paintSkinnableDial(gc, componentBounds);
            return;
        } else if (skin == RendererUtil.Skin.CUSTOM) {
            if (kpiRendererModel.getCustomSkinModel() != null) {
                paintSkinnableDial(gc, componentBounds);
                return;
            } else {
                // A CUSTOM skin without a model is drawn like NONE.
                skin = RendererUtil.Skin.NONE;
            }
        }

        ImageIcon overlayIcon1 = null;
        ImageIcon overlayIcon2 = null;
        NumericVariable actualVariable = kpiRendererModel.getActualVariable();
        actualVariable.init();
        
        show3DElements = skin == RendererUtil.Skin.SATIN;
        showBorder = true;
         
        Rectangle drawSpace = new Rectangle(componentBounds.getBounds());
        double idealHeight;
        double idealWidth;
        // The dial's design footprint is 163 x 144, so the minimum 28-pixel width implies about
        // 24.7 pixels of height.
        idealHeight = 144;
        idealWidth = 163;
                
        // We want a minimum size that represents our graph
        if(drawSpace.width < 28){
            displayGraph = false;
        }
        if(drawSpace.height < 28 * (idealHeight/idealWidth)){
            displayGraph = false;
        }
       
        // If we are too small, avoid doing anything from now on to increase performance
        if(!displayGraph){
            return;
        }
        
        // The dial labels the raw range boundaries, not evenly spaced ticks.
        double[] segmentVals = getSegmentValues();

        // Reserve some space from our component bounds, this is necessary to still show our 3D elements
        int shadowSpace = 4;
        // 3D mode reserves 4 pixels right and below for the drop shadow.
        drawSpace.width -= show3DElements ? shadowSpace : 0;
        drawSpace.height -= show3DElements ? shadowSpace : 0;
        
        // Determine which labels to show
        showRangeLabels = kpiRendererModel.isRangeValueVisiblityEnabled();
        showValueLabel = kpiRendererModel.isActualValueVisiblityEnabled();
        showMiddleRangeLabels = showRangeLabels;
        
        //Determine the insets for our labels
        Insets textInsets = calculateDialLabelInsets(gc, drawSpace, segmentVals, idealWidth, idealHeight);
        // calculateDialLabelInsets may hide labels but never clears displayGraph, so this check
        // only repeats the early size test.
        if(!displayGraph){ // if something wasn't visible in the calculateDialLabelInsets, we don't want to keep going
            return;
        }
            
        // Make sure we can properly display our labels and the graph
        if(!(drawSpace.width - textInsets.left - textInsets.right >= 28)){
            // The labels are dropped when the dial would shrink below 28 pixels wide once they are
            // reserved.
            showRangeLabels = false; // We don't have enough space for our labels and graph
        }
        if(!(drawSpace.height - textInsets.top - textInsets.bottom >= 28 * (idealHeight/idealWidth))){
            showRangeLabels = false; // we don't have enough space for our labels and graph
        }
        
        // Recalculate our insets based on what's showing
        textInsets = calculateDialLabelInsets(gc, drawSpace, segmentVals, idealWidth, idealHeight);
      
        /* Update our drawSpace dimensions and starting coordinates to account for the label insets */
        drawSpace.width = drawSpace.width - textInsets.left - textInsets.right;
        // Moves the dial inside the label insets.
        drawSpace.height = drawSpace.height - textInsets.top - textInsets.bottom;
        drawSpace.x += textInsets.left;
        drawSpace.y += textInsets.top;
        
        // If there isn't enough room to show 3D elements
        if(drawSpace.height < 57 * (idealHeight/idealWidth)) {
            // Gradients and overlays need at least 57 pixels of width and the matching height.
            show3DElements = false;
        } else if(drawSpace.width < 57){
            show3DElements = false;
        }        

        // Initialize the overlay icons based on whether 3D elements are shown
        if (show3DElements) {
            // SATIN draws pie and hub effect images; NONE draws only its own hub image.
            overlayIcon1 = GraphResources.getImageIcon("skin/satin/dial/PieEffects.png");
            overlayIcon2 = GraphResources.getImageIcon("skin/satin/dial/HubEffects.png");
        } else {
            overlayIcon1 = GraphResources.getImageIcon("skin/none/dial/HubEffects.png");
            overlayIcon2 = null;
        }
        
        showBorder = true;
        
        // We want the dial to be a perfect square, so determine the smallest dimension and make that our length and width
        drawSpace.width = isUseFullSpace ? (int)Math.min(drawSpace.width, drawSpace.height * (idealWidth / idealHeight)) : (int)Math.min(Math.min(drawSpace.width, drawSpace.height * (idealWidth / idealHeight)), 164);
        // The dial is laid out on a square even though the design is 163 x 144; at most 164 pixels
        // unless isUseFullSpace.
        drawSpace.height = drawSpace.width;
        // (width - 1) / 163, so the 164-pixel cap gives a ratio of exactly 1.
        ratio = (drawSpace.getWidth()-1)/idealWidth;
        
        //Calculate our backdrop, color band, and segment arcs
        Area backdropArea = calculateDialBackdrop(drawSpace);
        Area colorBandArea = calculateDialColorBandArea(drawSpace);
        // Also places the range labels and may clear showMiddleRangeLabels when neighbouring
        // labels overlap.
        Arc2D.Double[] segmentsArea = calculateDialSegmentArea(backdropArea, colorBandArea.getBounds(), segmentVals);
        
        /* Range labels are shown without the middle range labels, so lay out the dial again
         * starting from the full component bounds. */
        if(!showMiddleRangeLabels && showRangeLabels) {
            
            // Without middle labels no top inset is needed, so the layout is redone from the full
            // component with the smaller insets; in this pass the 164 cap applies whatever
            // isUseFullSpace says.
            drawSpace = new Rectangle(componentBounds.getBounds());
            
            // Reserve the shadow space again
            drawSpace.width -= show3DElements ? shadowSpace : 0;
            drawSpace.height -= show3DElements ? shadowSpace : 0;
            
            // Recalculate our insets
            textInsets = calculateDialLabelInsets(gc, drawSpace, segmentVals, idealWidth, idealHeight);
            
            // Update our drawspace dimensions and starting coordinates to account for our new insets (while respecting aspect ratio)
            drawSpace.width = drawSpace.width - textInsets.left - textInsets.right;
            drawSpace.height = drawSpace.height - textInsets.top - textInsets.bottom;
            drawSpace.x += textInsets.left;
            drawSpace.y += textInsets.top;
            
            // We want the dial to be a perfect square, so determine the smallest dimension and make that our length and width
            drawSpace.width = (int)Math.min(Math.min(drawSpace.width, drawSpace.height * (idealWidth / idealHeight)), 164);
            drawSpace.height = drawSpace.width;
            // The ratio and every area are recomputed because the dial size changed.
            ratio = (drawSpace.getWidth()-1)/idealWidth;
            
            // Recalculate the area objects
            backdropArea = calculateDialBackdrop(drawSpace);
            colorBandArea = calculateDialColorBandArea(drawSpace);
            segmentsArea = calculateDialSegmentArea(backdropArea, colorBandArea.getBounds(), segmentVals);
        } 
        
        // Calculate all remaining dial areas based on the previous calculations
        colorBandArea = calculateDialColorBandAreaMinusWedge(drawSpace, colorBandArea);
        // The hub shapes are computed from the final draw space and ratio.
        Area innerOutlineCircleArea = calculateDialInnerOutlineCircle(drawSpace);
        Area innerCircleArea = calculateDialInnerCircle(drawSpace);  
        // The needle is computed from the backdrop and the band area minus the bottom wedge.
        Area indicatorArea = calculateDialIndicator(backdropArea, colorBandArea, segmentVals, false);
        // Null when there is no target variable or value; it is skipped below.
        Area targetIndicatorArea = calculateDialIndicator(backdropArea, colorBandArea, segmentVals, true);
        
        // Determine required height of graph including label spaces
        double graphHeight = backdropArea.getBounds().getHeight() + textInsets.top + textInsets.bottom;
        
        // Determine user selected space allocated
        double totalHeight = componentBounds.getHeight();
        
        // Determine required width of graph including label spaces
        double graphWidth = backdropArea.getBounds().getWidth() + textInsets.left + textInsets.right;
        
        // Determine user selected space allocated
        double totalWidth = componentBounds.getWidth();
        
        // Calculate height adjustment (never negative)
        double heightAdjustment = (int)Math.max(0, (totalHeight - graphHeight) / 2);
        
        // Calculate width adjustment (never negative)
        double widthAdjustment = (int)Math.max(0, (totalWidth - graphWidth) / 2);
        
        // Translate the graphics context to center the graph, keeping the old transform to restore later
        AffineTransform transform = AffineTransform.getTranslateInstance(widthAdjustment, heightAdjustment);
        // The graphics context is translated instead of every shape, and restored at the end.
        AffineTransform oldTransform = gc.getTransform();
        gc.transform(transform);
        
        // Draw the backdrop and color segments
        renderDialBackdrop(gc, drawSpace, backdropArea);
        // The color wedges are drawn after the backdrop so they sit on top of it.
        renderDialColorSegments(gc, segmentsArea);
        
        // Draw the exterior pie effects if we've determined 3D elements are to be rendered
        if (show3DElements) {
            // The pie effects overlay is drawn over the segments and under the needles.
            renderDialOverlay1(gc, colorBandArea, overlayIcon1);
        }
        
        // Draw the target indicator (may be null) and the indicator
        if(targetIndicatorArea != null) { 
            // Drawn before the needle, so the needle covers it where they overlap.
            renderDialIndicator(gc, drawSpace, targetIndicatorArea, true);
        }
        renderDialIndicator(gc, drawSpace, indicatorArea, false);
        
        // Draw the hub circles, then the hub effects
       
        renderDialInnerOutlineCircle(gc, drawSpace, innerOutlineCircleArea);
        
        // Filled with the color of the value's segment.
        renderDialInnerCircle(gc, backdropArea, innerCircleArea, segmentVals);
       
        if (show3DElements) {
            renderDialOverlay2(gc, backdropArea, innerOutlineCircleArea, overlayIcon2);
        } else {
            // In NONE mode, overlayIcon1 holds the hub effects image and goes over the hub.
            renderDialOverlay1(gc, colorBandArea, overlayIcon1);
        }
        
        // Draw the value label and then the range value labels
        if(showValueLabel)
            renderDialValueLabel(gc, backdropArea, widthAdjustment);
        // Uses the label rectangles that calculateDialSegmentArea stored in dialRangeLabelBounds.
        if(showRangeLabels)
            renderDialRangeLabels(gc, segmentVals);
       
        // Reset the graphics context transform back to what it originally was
        gc.setTransform(oldTransform);
    }


  /**
   * Paints executive KPI charts on a 2D graphics context, including the value
   * label, indicators, backdrop, and range segments. In addition, the
   * range labels are displayed. This method is also responsible for scaling.
   * @param gc 2D graphics context to plot in this method
   * @param componentBounds Bounds of the component to paint in.
   */
  protected void paintBulletGraphKPIChart(Graphics2D gc, Rectangle componentBounds) {
    // MODERN and modelled CUSTOM skins use the image renderers, bullet or slider by type; other
    // skins draw vector shapes below.
    RendererUtil.Skin skin = kpiRendererModel.getSkin();

    if (skin == RendererUtil.Skin.MODERN) {
      if (kpiRendererModel.getKPIChartType() == RendererUtil.KPIChartType.BULLET)
        paintSkinnableBulletGraph(gc, componentBounds);
      else
        paintSkinnableSlider(gc, componentBounds);
      return;
    }
    
    if (skin == RendererUtil.Skin.CUSTOM) {
      if (kpiRendererModel.getCustomSkinModel() != null) {
        if (kpiRendererModel.getKPIChartType() == RendererUtil.KPIChartType.BULLET)
          paintSkinnableBulletGraph(gc, componentBounds);
        else
          paintSkinnableSlider(gc, componentBounds);
        return;
      } else
        skin = RendererUtil.Skin.NONE;
    }

    //Retrieve the draw space and the segment values first
    Rectangle drawSpace = componentBounds.getBounds();
    // A fresh copy, because renderKPI's magnitude division changed its own array in place.
    double[] segmentValues = getSegmentValues();
    
    //Call this method to make sure that our actualVariable is
    //up to date.
    NumericVariable actualVariable = kpiRendererModel.getActualVariable();
    actualVariable.init();

    //Sets the ratio for the Bullet Graph in which height * ratio == width
    //Only for KPI Bullet Graphics
    ratio = 9.62;

    //Calculate the appropriate text insets
    Insets textInsets = calculateBulletGraphLabelInsets(gc,drawSpace,segmentValues);

    //Reset the displayGraph and showBorder booleans to be true by default
    displayGraph = true;
    // Only SATIN starts with 3D, and the size checks below can still turn it off.
    show3DElements = (kpiRendererModel.getSkin() == RendererUtil.Skin.SATIN ? true : false);
    showBorder = true;

    orientation = kpiRendererModel.getOrientation();
    // Every pixel offset below is scaled by this, truncated to an int.
    double dpiScaleFactor = kpiRendererModel.getDataDPIScaleFactor();

    //Some of our decisions will depend the bullet graph's major
    //dimension (i.e. maximum of its width and height dimension).
    //For a horizontal orientation, the major dimension will be its width
    if (orientation == 0) {
      //Determine whether or not we are capable of showing anything in the plot region
      if(drawSpace.height-Math.max(textInsets.top,0)-
        Math.max(textInsets.bottom,0) < 7)
        displayGraph = false;
      
      //Determine whether or not we can show 3D effects and a border around the plot area
      if(drawSpace.height-Math.max(textInsets.top-3,0)-
        Math.max(textInsets.bottom-3,0) <= 14) {
          // Insets are reduced by 3 because the border can overlap label space; 14 pixels or less
          // leaves no room for border or shadow, and under 21 leaves no room for the shadow.
          show3DElements = false;
          showBorder = false;
        }
      else if(drawSpace.height-Math.max(textInsets.top-3,0)-
        Math.max(textInsets.bottom-3,0) < 21)
        show3DElements = false;
      
      //Determine whether or not we are capable of showing the plot area in
      //general in this case
      if(drawSpace.width < 50)
        displayGraph = false;
      
      //Determine whether or not we can show 3D effects and a border around the plot area
      if(drawSpace.width-Math.max(textInsets.left-3,0)-
        Math.max(textInsets.right-3,0) <= 69) {
          // The length needs more than 69 pixels for a border and at least 99 for 3D.
          show3DElements = false;
          showBorder = false;
      }
      else if(drawSpace.width-Math.max(textInsets.left-3,0)-
        Math.max(textInsets.right-3-4,0) < 99)
        show3DElements = false;
      
      // Returns before any drawing when the graph would be under 7 pixels thick or 50 pixels long.
      if(!displayGraph)
        return;
      
      //Modify the text insets accordingly, depending on what we are showing
      textInsets.left = Math.max(textInsets.left -
        (showBorder ? (int) (3.0 * dpiScaleFactor) : 0), 0);
      // The border (3) and shadow (4) pixels already sit in the label margin, so they are taken
      // off the insets, which never go negative.
      textInsets.right = Math.max(textInsets.right -
        (showBorder ? (int) (3.0 * dpiScaleFactor) : 0) -
        (show3DElements ? (int) (4.0 * dpiScaleFactor) : 0), 0);
      textInsets.bottom = Math.max(textInsets.bottom -
        (showBorder ? (int) (3.0 * dpiScaleFactor) : 0) -
        (show3DElements ? (int) (4.0 * dpiScaleFactor) : 0), 0);
      textInsets.top = Math.max(textInsets.top -
        (showBorder ? (int) (3.0 * dpiScaleFactor) : 0), 0);

      //Redefine the size of the draw space
      drawSpace.width = drawSpace.width - textInsets.left - textInsets.right;
      drawSpace.height = drawSpace.height - textInsets.top - textInsets.bottom;
      //Reset the position of the draw space accordingly
      drawSpace.x += textInsets.left;
      // Moves the draw space inside the label insets.
      drawSpace.y += textInsets.top;
      
      //Adjust the width of the draw space to match the desired width-to-height
      //ratio while accounting for space used up by the backdrop
      int adjustment = 2 + (showBorder ? (int) (6.0 * dpiScaleFactor) : 0) +
        (show3DElements ? (int) (4.0 * dpiScaleFactor) : 0);
      // The quotient is integer division, so only its whole part is compared with 9.62; for
      // example, 500 x 40 with an adjustment of 12 gives 488 / 28 = 17, and the width becomes
      // floor(28 * 9.62) + 12 = 281.
      if(!((drawSpace.width-adjustment)/(drawSpace.height-adjustment) <= ratio))
        drawSpace.width = (int) Math.floor((drawSpace.height-adjustment)*ratio) + adjustment;
    }
    else {      //Starts the Vertical Orientation case

      //Determine whether or not we are capable of showing anything in the plot region
      if(drawSpace.width-textInsets.left-textInsets.right < 7)
        displayGraph = false;

      //Determine whether or not we can show 3D effects and a border around the plot area
      if(drawSpace.width-textInsets.left-textInsets.right <= 14) {
          // Vertical thresholds are the horizontal ones with width and height swapped.
          show3DElements = false;
          showBorder = false;
      }
      else if(drawSpace.width-textInsets.left-textInsets.right < 21)
        show3DElements = false;
      
      //Determine whether or not we are capable of showing the plot area in
      //general in this case
      if(drawSpace.height < 50)
        displayGraph = false;
      
      if(drawSpace.height-Math.max(textInsets.top-3,0)-
        Math.max(textInsets.bottom-3,0) <= 69) {
          show3DElements = false;
          showBorder = false;
      }
      else if(drawSpace.height-Math.max(textInsets.top-3,0)-
        Math.max(textInsets.bottom-3-4,0) < 99)
        show3DElements = false;
      
      if(!displayGraph)
        return;

      // For vertical graphs the centering below measures against the space before label insets.
      componentBounds = new Rectangle(drawSpace.getBounds());
      // The left inset is not reduced here, because vertical labels sit on the right.
      textInsets.right = Math.max(textInsets.right - (show3DElements ? (int) (4.0 * dpiScaleFactor) : 0), 0);
      textInsets.bottom = Math.max(textInsets.bottom - (show3DElements ? (int) (4.0 * dpiScaleFactor) : 0), 0);
      textInsets.top = Math.max(textInsets.top - (showBorder ? (int) (3.0 * dpiScaleFactor) : 0), 0);

      //Redefine the size of the draw space
      drawSpace.width = drawSpace.width - textInsets.left - textInsets.right;
      drawSpace.height = drawSpace.height - textInsets.top - textInsets.bottom;


      //Reset the position of the draw space accordingly
      drawSpace.x += textInsets.left;
      drawSpace.y += textInsets.top;

      //Adjust the height of the draw space to match the desired height-to-width
      //ratio while accounting for space used up by the backdrop
      int adjustment = (int) (2.0 * dpiScaleFactor) + (showBorder ? (int) (6.0 * dpiScaleFactor) : 0) +
        (show3DElements ? (int) (4.0 * dpiScaleFactor) : 0);
      // Also integer division: height over width compared with 9.62, then the height is trimmed to
      // the ratio.
      if (!((drawSpace.height - adjustment) / (drawSpace.width - adjustment) <= ratio))
        drawSpace.height = (int) Math.floor((drawSpace.width - adjustment) * ratio) + adjustment;

    }
    

    //Create some local variables for calculation purposes
    Area colorBandArea = calculateBulletGraphColorBandArea(drawSpace);
    // The backdrop is the band grown by 3 scaled pixels on every side, or the band itself without
    // a border.
    Area backdropArea = calculateBulletGraphBackdropArea(colorBandArea);
    // Also sets showMiddleRangeLabels from whether boundary labels fit inside their segments.
    Area[] segmentsArea = calculateBulletGraphSegmentsArea(gc,segmentValues,colorBandArea);
    Area indicatorArea = calculateBulletGraphIndicatorArea(colorBandArea,backdropArea,segmentValues);
    Area targetIndicatorArea = null;
    // A bullet marks the target with a thin bar; a slider uses a small triangle.
    if (kpiRendererModel.getKPIChartType() == RendererUtil.KPIChartType.BULLET)
      targetIndicatorArea = calculateBulletGraphTargetIndicatorArea(indicatorArea,colorBandArea,segmentValues);
    else
      targetIndicatorArea = calculateSliderTargetIndicatorArea(colorBandArea,segmentValues);

    //Adjust the size of the areas accordingly
    //First, check the height of the Bullet Graph versus the temporary component bounds
    double graphHeight = backdropArea.getBounds().getHeight() + 
      (show3DElements ? (int) (4.0 * dpiScaleFactor) : 0) + textInsets.top + textInsets.bottom;
    // The centering compares the graph with the space before insets were removed.
    double totalHeight = componentBounds.getHeight();

    //Now, check the width of the Bullet Graph versus the temporary component bounds
    double graphWidth = backdropArea.getBounds().getWidth() +
      (show3DElements ? (int) (4.0 * dpiScaleFactor) : 0) + textInsets.left + textInsets.right;
    double totalWidth = componentBounds.getWidth();

    //Find the maximum of each difference and calculate the buffer
    //area of the Bullet Graph, and set the translation vector accordingly
    //and appropriately
    double heightAdjustment = Math.max(0,(totalHeight-graphHeight)/2);
    double widthAdjustment = Math.max(0,(totalWidth-graphWidth)/2);
    // Every area is moved by the same offset, but drawSpace is not; it only serves as the shadow's
    // reference.
    AffineTransform transform = AffineTransform.getTranslateInstance(widthAdjustment,heightAdjustment);
    backdropArea.transform(transform);
    for (int i = 0; i < segmentsArea.length; i++)
      segmentsArea[i].transform(transform);
    colorBandArea.transform(transform);
    indicatorArea.transform(transform);
    if(targetIndicatorArea != null)
      targetIndicatorArea.transform(transform);

    // A missing border also means no shadow, because the shadow is drawn inside the backdrop
    // renderer.
    if(showBorder)
      renderBulletGraphBackdrop(gc,drawSpace,backdropArea);
    renderBulletGraphColorSegments(gc,segmentsArea,true,show3DElements);
    // The performance bar is drawn over the segments, and the target over the bar.
    renderBulletGraphIndicator(gc,indicatorArea,false);
    if(targetIndicatorArea != null)
      renderBulletGraphIndicator(gc,targetIndicatorArea,true);

    if(showValueLabel)
      renderBulletGraphValueLabel(gc,colorBandArea);
    if(showRangeLabels)
      renderBulletGraphRangeLabels(gc,colorBandArea,segmentsArea,segmentValues);
  }

  
  /**
   * This is a helper method for paintBulletGraphKPIChart in order to
   * renderer range labels for executive KPI charts.
   * @param gc 2D graphics context to plot in
   * @param colorBandArea Actual area of the color segments
   * @param segmentsArea Array of color segments
   * @param segmentValues Range values corresponding to each segment area.
   */
  private void renderBulletGraphRangeLabels(Graphics2D gc, Area colorBandArea, 
    Area[] segmentsArea, double[] segmentValues) {
    
    //Use the variable to find the java format.
    NumericVariable actualVariable = kpiRendererModel.getActualVariable();
    // The variable is initialized here as in the other label methods.
    actualVariable.init();
    Format formatter = actualVariable.getJavaFormat();
    if(formatter == null) formatter = new DecimalFormat(new String("#0.##"));
    //Retrieve the first and last labels from the formatted segement values array
    String firstRangeLabel = formattedSegmentValues[0];
    
    //Create a standard label width and height to determine the graph size
    Font labelsFont = kpiRendererModel.getRangeValueTextStyle().getFont();
    gc.setFont(labelsFont);
    FontRenderContext frc = gc.getFontRenderContext();
    // The label height comes from the glyphs' visual bounds, not from font metrics.
    Rectangle2D firstLabelBounds = labelsFont.createGlyphVector(frc,firstRangeLabel).getVisualBounds();
    
    //Grab the last element of the range values array.
    String lastRangeLabel = formattedSegmentValues[segmentValues.length-1];
    Rectangle2D lastLabelBounds = labelsFont.createGlyphVector(frc,lastRangeLabel).getVisualBounds();
    // Gray for tick marks; text switches to the range style color for each label, then back.
    gc.setColor(new Color(153, 153, 153));

    FontMetrics fontMetrics = gc.getFontMetrics();

    //Ready the relevant dimensions
    int labelHeight = (int) Math.round(firstLabelBounds.getHeight() );
    // Widths are rounded so each label can be centered on its tick.
    int firstLabelWidth = (int) Math.round(firstLabelBounds.getWidth());
    int lastLabelWidth = (int) Math.round(lastLabelBounds.getWidth());
    double dpiScaleFactor = kpiRendererModel.getDataDPIScaleFactor();
    int tickMarkHeight = (int) (6.0 * dpiScaleFactor);
    int tickMarkSpace = (int) (2.0 * dpiScaleFactor);
    Rectangle segmentBounds = colorBandArea.getBounds();
    // With no border these offsets are 0, so ticks start at the band edge.
    int scaledBorder3 = showBorder ? (int) (3.0 * dpiScaleFactor) : 0;
    int scaledBorder4 = showBorder ? (int) (4.0 * dpiScaleFactor) : 0;

    //Draw each of the labels and tick marks accordingly
    int xValue, yValue;
    // Horizontal: the minimum label is centered under the left end, below a downward tick of 6
    // scaled pixels, a 2-pixel gap and the border.
    if (orientation == 0) {
      xValue = (int) (segmentBounds.getX() - (int) (firstLabelWidth / 2.0));
      yValue = (int) (segmentBounds.getY() + segmentBounds.getHeight() + tickMarkHeight + tickMarkSpace +
        labelHeight + scaledBorder4);
      // The tick starts at the border's outer edge below the band.
      gc.drawLine((int) segmentBounds.getX(),
        scaledBorder3 + (int) (segmentBounds.getY() + segmentBounds.getHeight()),
        (int) segmentBounds.getX(),
        scaledBorder3 + (int) (segmentBounds.getY() + segmentBounds.getHeight() + tickMarkHeight));
    }
    else {
      // Vertical: labels sit to the right of the band, and the minimum is at the bottom edge
      // because values grow upwards.
      xValue = scaledBorder3 + (int) (segmentBounds.getX() +
        segmentBounds.getWidth() + tickMarkHeight + tickMarkSpace);

      //Some extra tweaking here
      yValue = (int) (segmentBounds.getY() + segmentBounds.getHeight() + labelHeight/2.0) - 1;

      gc.drawLine(xValue-tickMarkHeight-tickMarkSpace-1,
        (int) (segmentBounds.getY()+segmentBounds.getHeight())-1,
        xValue-tickMarkSpace-1, (int) (segmentBounds.getY()+segmentBounds.getHeight()-1));
    }

    gc.setColor(getRangeTextStyleColor());
    gc.drawString(firstRangeLabel,xValue,yValue);
    gc.setColor(new Color(153, 153, 153));

    //Draw the endpoint label
    if (orientation == 0) {
      // The maximum label is centered under the right end (horizontal), or placed at the top
      // (vertical).
      xValue = (int) (segmentBounds.getX() + segmentBounds.getWidth() -
        (int) (lastLabelWidth / 2.0));
      gc.drawLine((int) (segmentBounds.getX()+segmentBounds.getWidth())-1,
        scaledBorder3 + (int) (segmentBounds.getY() + segmentBounds.getHeight()),
        (int) (segmentBounds.getX()+segmentBounds.getWidth())-1,
        scaledBorder3 + (int) (segmentBounds.getY() + segmentBounds.getHeight() + tickMarkHeight));
    }
    else {
      yValue = (int) (segmentBounds.getY() + (int)(labelHeight/2.0)) - 1;
      gc.drawLine(xValue-tickMarkHeight-tickMarkSpace-1, (int) segmentBounds.getY(),
        xValue-tickMarkSpace-1, (int) (segmentBounds.getY()));
    }
    gc.setColor(getRangeTextStyleColor());
    gc.drawString(lastRangeLabel,xValue,yValue);
    gc.setColor(new Color(153, 153, 153));

    //Draw the middle dividers
    if(showMiddleRangeLabels && segmentValues.length > 2) {
      if (orientation == 0) {
        int i = (isNextSegmentEqual(segmentValues,0) ? 2 : 1);         //Start from the second tick mark if the first two segments share a value
        for(;i<segmentsArea.length;i++) {
          // Equal neighbouring values make a zero-width segment, whose boundary label would repeat
          // the previous one.
          if(!isNextSegmentEqual(segmentValues,i)) {
            Rectangle colorRect = segmentsArea[i].getBounds();
            // Label i marks the left edge of segment i, the boundary shared with segment i - 1.
            String middleRangeLabel = formattedSegmentValues[i];
            double middleLabelWidth = fontMetrics.stringWidth(middleRangeLabel);
            
            xValue = (int) (colorRect.getX() - (int) (middleLabelWidth / 2.0));
            yValue = (int) (colorRect.getY() +colorRect.getHeight()+ tickMarkHeight + tickMarkSpace +
              labelHeight + scaledBorder4);
            gc.drawLine((int) colorRect.getX()-1,
              scaledBorder3 + (int) (colorRect.getY() + colorRect.getHeight()),
              (int) colorRect.getX()-1,
              scaledBorder3 + (int) (colorRect.getY() + colorRect.getHeight() + tickMarkHeight));
            gc.setColor(getRangeTextStyleColor());
            gc.drawString(middleRangeLabel,xValue,yValue);
            gc.setColor(new Color(153, 153, 153));
          }
        }
      }
      else {
        // Vertical segments run bottom (index 0) to top, and label j + 1 marks the top of segment
        // j. The loop stops before the last segment, whose top label was already drawn; when the
        // last two values are equal, it stops one segment earlier.
        int i = (isNextSegmentEqual(segmentValues,segmentValues.length-2) ? 2 : 1);
        for(int j=0;j<segmentsArea.length-i;j++){
          if(!isNextSegmentEqual(segmentValues,j)) {
            Rectangle colorRect = segmentsArea[j].getBounds();
            String middleRangeLabel = formattedSegmentValues[j+1];

            xValue = (showBorder ? (int) (2.0 * dpiScaleFactor) : 0) +
              (int) (colorRect.getX() + colorRect.getWidth() + tickMarkHeight + tickMarkSpace);
            // The segment's top edge gets the tick, and the text is centered on it.
            yValue = (int) (colorRect.getY());

            //Tick mark at the top edge of the segment
            gc.drawLine(xValue-tickMarkHeight-tickMarkSpace,yValue-1,
              xValue-tickMarkSpace,yValue-1);
            gc.setColor(getRangeTextStyleColor());
            gc.drawString(middleRangeLabel, xValue, yValue +
              (int)(labelHeight / 2.0) - 1 );
            gc.setColor(new Color(153, 153, 153));
          }
        }
      }
    }

  }


  /**
   * Renders the actual and magnitude value labels on a bullet graph. The method
   * also makes the necessary calculations in order to determine whether or not
   * to shorten the magnitude, or provide an asterisk as the label instead.
   * @param gc 2D graphics context to plot in
   * @param backdropArea Area the value label is centered on
   */
  private void renderBulletGraphValueLabel(Graphics2D gc, Area backdropArea) {
    // Starts with the full text including magnitude, then falls back when it would overflow on the
    // left.
    String valueLabel = getValueLabel(true);

    Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();
    gc.setFont(valueFont);

    FontRenderContext frc = gc.getFontRenderContext();
    Rectangle2D valueLabelBounds = valueFont.getStringBounds(valueLabel,frc);

    FontMetrics fm = gc.getFontMetrics();
    // Line height without leading is used when the text goes below the band.
    double fontHeight = fm.getHeight() - fm.getLeading();

    Rectangle segmentBounds = backdropArea.getBounds();
    // Centered on the band horizontally in both orientations.
    int xValue = (int) Math.round(segmentBounds.getCenterX()-valueLabelBounds.getWidth()/2.0);
    if(xValue < 0) {
      // A text wider than the whole component is shortened; one that merely starts left of 0 is
      // pinned to 0.
      if(getBounds().getWidth() < valueLabelBounds.getWidth()) {
        if(kpiRendererModel.isAdjustMagnitudeValueEnabled()) {
          valueLabel = getValueLabel(false);
          valueLabelBounds = valueFont.getStringBounds(valueLabel,frc);
          xValue = Math.max(0,(int) Math.round(segmentBounds.getCenterX()-valueLabelBounds.getWidth()/2.0));
        }
        if(getBounds().getWidth() < valueLabelBounds.getWidth()) {
          valueLabel = "*";
          valueLabelBounds = valueFont.getStringBounds(valueLabel,frc);
          xValue = Math.max(0,(int) Math.round(segmentBounds.getCenterX()-valueLabelBounds.getWidth()/2.0));
        }
      }
      else
        xValue = 0;
    }
    double dpiScale = kpiRendererModel.getDataDPIScaleFactor();
    // The gap above or below the band is 7 scaled pixels, plus 3 when a border is drawn.
    int valueSpace = (int) (7.0 * dpiScale +
      (showBorder ? 3.0 * dpiScale : 0.0));
    int yValue;
    // Horizontal: the baseline sits above the band; vertical: the text goes below it.
    if (orientation == 0)
      yValue = (int) Math.round(segmentBounds.getY()- fm.getDescent()-valueSpace);
    else
      yValue = (int) Math.round(segmentBounds.getY() + segmentBounds.getHeight() +
        fontHeight - fm.getDescent() + valueSpace);
    gc.setColor(getValueTextStyleColor());
    gc.drawString(valueLabel,xValue,yValue);
  }


  /**
   * This helper function draws the actual and target value
   * indicators for the bullet graph and slider KPI charts.
   * @param gc 2D graphics context to plot in
   * @param indicatorArea Area covered by the indicators.
   * @param target boolean: = true means we're drawing the target value indicator.
   */
  private void renderBulletGraphIndicator(Graphics2D gc, Area indicatorArea, boolean target) {
    // Bullet graphs draw the bar as a black filled rectangle; sliders draw a black target
    // triangle, or the actual triangle filled with its segment color and outlined in black.
    RendererUtil.KPIChartType type = kpiRendererModel.getKPIChartType();
    if (type == RendererUtil.KPIChartType.BULLET) {
      gc.setColor(Color.black);
      Rectangle indicatorBounds = indicatorArea.getBounds();
      gc.fill(indicatorBounds);
    } else if (target) {
      gc.setColor(Color.black);
      gc.fill(indicatorArea);
    } else {
      NumericVariable actualVariable = kpiRendererModel.getActualVariable();
      actualVariable.init();
      double rvValue=0;
      try {
        rvValue = actualVariable.value.getValue(0);
      } catch(MissingValueException e) {
        //A missing value leaves the value at 0
      }
      Color arrowHubColor = Util.getRangeSegmentColor(
          kpiRendererModel.getSegmentedRangeColorModel(), rvValue, true);
      gc.setColor(arrowHubColor);
      gc.fill(indicatorArea);
      gc.setColor(Color.black);
      gc.draw(indicatorArea);
    }
  }

  
  /**
   * Returns a re-sized basic stroke according to the DPI Ratio of things.
   * @param stroke Stroke to copy and resize.
   * @return BasicStroke (same as inputted) with thickness being a function
   *   of the current DPI Ratio.
   */
  private Stroke getDefaultScaledThicknessStroke(Stroke stroke) {
    // The width is the DPI factor truncated to an int, so 1.5 becomes 1; caps, joins, miter limit
    // and dashes are copied from the current BasicStroke.
    if (stroke instanceof BasicStroke) {
      BasicStroke bStroke = ((BasicStroke)stroke);
      return new BasicStroke((int)kpiRendererModel.getDataDPIScaleFactor(),
          bStroke.getEndCap(), bStroke.getLineJoin(), bStroke.getMiterLimit(),
          bStroke.getDashArray(), bStroke.getDashPhase());
    } else {
      // Any other stroke type is replaced by a plain stroke of the exact DPI width.
      return new BasicStroke((float)kpiRendererModel.getDataDPIScaleFactor());
    }
  }


	/**
	 * Renders the color segments in the bullet graph
	 * 
	 * @param gc - The graphics context
	 * @param colorSegmentsArea - The color segments to render
	 * @param showOutlines - If the segment outlines should be drawn
	 * @param showBevels - If the beveled segment edges should be drawn
	 */
	private void renderBulletGraphColorSegments(Graphics2D gc, Area[] colorSegmentsArea, boolean showOutlines, boolean showBevels)
	{
		// The selected segment gets the value-dependent color; every other segment gets its mapped
		// color.
		final KPIChartSegmentedRangeColorModel rangeModel = kpiRendererModel.getSegmentedRangeColorModel();
		final NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();
		// A missing actual value counts as 0 when the selected segment is chosen.
		Double rvValue = new Double(0);
		try {
			rvValue = new Double(actualVariable.value.getValue(0));
		} catch (MissingValueException e)
		{
		}
		int selectedIndex = Util.getRangeSegmentIndex(rangeModel, rvValue);
		final Color[] segmentColors = rangeModel.getMappedSegmentColors();
		final double dpiScale =  kpiRendererModel.getDataDPIScaleFactor();

		for (int i = 0; i < colorSegmentsArea.length; i++) 
		{
			Color segmentColor;
			// Horizontal segments are painted in index order; vertical ones from the last index to
			// the first, which also selects the matching color.
			if ( orientation == 0 )
			{
				if (selectedIndex == i)
					segmentColor = Util.getRangeSegmentColor(rangeModel, rvValue, true);
				else
					segmentColor = segmentColors[i];
			}
			// Other orientation: segments are walked in reverse order
			else
			{
				if (selectedIndex == (colorSegmentsArea.length-1)-i)
					segmentColor = Util.getRangeSegmentColor(rangeModel, rvValue, true);
				else
					segmentColor = segmentColors[(colorSegmentsArea.length-1)-i];
			}
			gc.setColor(segmentColor);
			Area colorSegment = colorSegmentsArea[orientation == 0 ? i : (colorSegmentsArea.length-1)-i];
			gc.fill(colorSegment);
			
			Rectangle segmentBounds = colorSegment.getBounds();
			// Every segment after the first is moved back 1 pixel toward the previous one, so
			// neighbours share a single edge line.
			int horizAdjustment = i != 0 &&  (orientation == 0) ? 1 : 0;
			int vertAdjustment = i != 0 &&  (orientation == 1) ? 1 : 0;
			
			// Bevels are four 1-pixel strips on each side, with alpha 120, 90, 60 and 30 going
			// inwards: white on the top and left, dark gray on the bottom and right.
			if ( showBevels )
			{
				// Draw beveled edges
				Rectangle2D tempRect;
			
				// Top and left, four layers - white
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(1.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(1.0*dpiScale))-vertAdjustment, segmentBounds.getWidth()-(1.0*dpiScale)+horizAdjustment, 1.0*dpiScale);
				gc.setColor(new Color(255, 255, 255, 120));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(2.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(2.0*dpiScale))-vertAdjustment, segmentBounds.getWidth()-(2.0*dpiScale)+horizAdjustment, 1.0*dpiScale);
				gc.setColor(new Color(255, 255, 255, 90));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(3.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(3.0*dpiScale))-vertAdjustment, segmentBounds.getWidth()-(3.0*dpiScale)+horizAdjustment, 1.0*dpiScale);
				gc.setColor(new Color(255, 255, 255, 60));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(4.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(4.0*dpiScale))-vertAdjustment, segmentBounds.getWidth()-(4.0*dpiScale)+horizAdjustment, 1.0*dpiScale);
				gc.setColor(new Color(255, 255, 255, 30));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(1.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(1.0*dpiScale))-vertAdjustment, 1.0*dpiScale, segmentBounds.getHeight()-(1.0*dpiScale)+vertAdjustment);
				gc.setColor(new Color(255, 255, 255, 120));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(2.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(2.0*dpiScale))-vertAdjustment, 1.0*dpiScale, segmentBounds.getHeight()-(2.0*dpiScale)+vertAdjustment);
				gc.setColor(new Color(255, 255, 255, 90));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(3.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(3.0*dpiScale))-vertAdjustment, 1.0*dpiScale, segmentBounds.getHeight()-(3.0*dpiScale)+vertAdjustment);
				gc.setColor(new Color(255, 255, 255, 60));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(4.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(4.0*dpiScale))-vertAdjustment, 1.0*dpiScale, segmentBounds.getHeight()-(4.0*dpiScale)+vertAdjustment);
				gc.setColor(new Color(255, 255, 255, 30));
				gc.fill(tempRect);
				
				// Bottom and right, four layers - dark gray
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(1.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(segmentBounds.getHeight()-(1.0*dpiScale))), segmentBounds.getWidth()-(1.0*dpiScale)+horizAdjustment, 1.0*dpiScale);
				gc.setColor(new Color(102, 102, 102, 120));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(2.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(segmentBounds.getHeight()-(2.0*dpiScale))), segmentBounds.getWidth()-(2.0*dpiScale)+horizAdjustment, 1.0*dpiScale);
				gc.setColor(new Color(102, 102, 102, 90));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(3.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(segmentBounds.getHeight()-(3.0*dpiScale))), segmentBounds.getWidth()-(3.0*dpiScale)+horizAdjustment, 1.0*dpiScale);
				gc.setColor(new Color(102, 102, 102, 60));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(4.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(segmentBounds.getHeight()-(4.0*dpiScale))), segmentBounds.getWidth()-(4.0*dpiScale)+horizAdjustment, 1.0*dpiScale);
				gc.setColor(new Color(102, 102, 102, 30));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double(segmentBounds.getX() + segmentBounds.getWidth()-(1.0*dpiScale), (segmentBounds.getY()+(1.0*dpiScale))-vertAdjustment, 1.0*dpiScale, segmentBounds.getHeight()-(1.0*dpiScale)+vertAdjustment);
				gc.setColor(new Color(102, 102, 102, 120));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double(segmentBounds.getX() + segmentBounds.getWidth()-(2.0*dpiScale), (segmentBounds.getY()+(2.0*dpiScale))-vertAdjustment, 1.0*dpiScale, segmentBounds.getHeight()-(2.0*dpiScale)+vertAdjustment);
				gc.setColor(new Color(102, 102, 102, 90));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double(segmentBounds.getX() + segmentBounds.getWidth()-(3.0*dpiScale), (segmentBounds.getY()+(3.0*dpiScale))-vertAdjustment, 1.0*dpiScale, segmentBounds.getHeight()-(3.0*dpiScale)+vertAdjustment);
				gc.setColor(new Color(102, 102, 102, 60));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double(segmentBounds.getX() + segmentBounds.getWidth()-(4.0*dpiScale), (segmentBounds.getY()+(4.0*dpiScale))-vertAdjustment, 1.0*dpiScale, segmentBounds.getHeight()-(4.0*dpiScale)+vertAdjustment);
				gc.setColor(new Color(102, 102, 102, 30));
				gc.fill(tempRect);
			}
				
			// The outline is drawn last, over the bevels, and shares edges through the same
			// adjustment.
			if ( showOutlines )
			{
				gc.setColor(new Color(102, 102, 102));
				Rectangle colorSegmentBounds = colorSegment.getBounds();
				gc.drawRect((int)colorSegmentBounds.getX() - horizAdjustment, 
						((int)colorSegmentBounds.getY() - vertAdjustment), 
						(int)colorSegmentBounds.getWidth() + horizAdjustment - 1, 
						((int)colorSegmentBounds.getHeight() - 1 + vertAdjustment));	
			}
		}
	}

	
	/**
	 * Renders the backdrop, its border, interior edge highlights
	 * and shadows
	 * 
	 * @param gc - The graphics context
	 * @param drawSpace - The drawspace of the backdrop
	 * @param backdropArea - The backdrop area
	 */
	private void renderBulletGraphBackdrop(Graphics2D gc, Rectangle drawSpace, Area backdropArea)
	{
		// All borders and highlights are derived from the backdrop's integer bounds.
		final Rectangle backdropBounds = backdropArea.getBounds();
		
		// Get dpi Scaling
		double dpiScale =  kpiRendererModel.getDataDPIScaleFactor();
		
		// Render shadows
		if (show3DElements)
		{
			// In full-space mode above 1x DPI the shadow area grows by 2 scaled pixels so it
			// reaches past the scaled border.
			final int adjustment = (isUseFullSpace && (dpiScale > 1)) ? (int) (2.0 * dpiScale) : 0;
			Rectangle r = new Rectangle(backdropBounds.x, backdropBounds.y, backdropBounds.width + adjustment, backdropBounds.height + adjustment);
			renderShadow( gc, drawSpace, new Area(r) , Color.LIGHT_GRAY);
		}
		
		// Draw border around backdrop
		gc.setColor(new Color(153, 153, 153));
		// drawRect covers width + 1 pixels, hence the -1 to stay inside the bounds.
		gc.drawRect(
				(int)backdropBounds.getX(), 
				(int)backdropBounds.getY(), 
				(int)backdropBounds.getWidth()-1, 
				(int)backdropBounds.getHeight()-1
				);	
		
		// Draw highlight interior edges of backdrop
		Rectangle2D tempRect = backdropArea.getBounds();
		// Two highlight rings follow, each inset by the integer DPI factor from the previous one:
		// a mid gray, then a lighter gray.
		tempRect = new Rectangle2D.Double(
				tempRect.getX()+(int)dpiScale, 
				tempRect.getY()+(int)dpiScale, 
				(tempRect.getWidth()) - (2*(int)dpiScale)-1, 
				(tempRect.getHeight()) - (2*(int)dpiScale)-1);
		gc.setColor(new Color(191, 191, 191));
		gc.draw(tempRect);
		tempRect = new Rectangle2D.Double(
				tempRect.getX()+(int)dpiScale, 
				tempRect.getY()+(int)dpiScale, 
				(tempRect.getWidth()) - (2*(int)dpiScale), 
				(tempRect.getHeight()) - (2*(int)dpiScale));
		gc.setColor(new Color(228,228,228));
		gc.draw(tempRect);
	}

	
    /**
	 * Calculates the area of the slider chart's target indicator
     * 
     * @param colorBandArea - The color segments area of the slider chart
     * @param segmentValues - The segment values of the slider chart
     * @return area - The calculated slider bar target area, or null if there is no target value
     */
	private Area calculateSliderTargetIndicatorArea(Area colorBandArea, double[] segmentValues)
	{
		// Sanity
		NumericVariable targetVariable = kpiRendererModel.getTargetVariable();
		// No target variable or no readable value means no target triangle.
		if ( targetVariable == null )
			return null;
		double rvValue = 0;
		targetVariable.init();
		try 
		{
			rvValue = targetVariable.value.getValue(0);
		} catch (Exception e) 
		{
			return null;
		}
		
		// Determine whether the target is out of bounds
		isTargetOutOfBounds(rvValue, segmentValues);
		
		// Retrieve the dimensions of the color segments area
		// (the attached origin point)
		double targetIndicatorWidth, targetIndicatorHeight;
		// The triangle is sized and placed from the band's integer bounds.
		Rectangle colorSegmentsBounds = colorBandArea.getBounds();
		
		// Calculate the relative scaled size of the target indicator 
		//    in relation to the color segments area bounds
		targetIndicatorWidth = Math.min(
				7.0,
				Math.max(3.0, 
						(colorSegmentsBounds.width / 
								(orientation == 0 ? 
										205.0 : 
										23.0)
								* 7.0))
				);
		// The height scales the same way, between 4 and 8 pixels.
		targetIndicatorHeight = Math.min(
				8.0,
				Math.max(4.0, 
						(colorSegmentsBounds.width / 
								(orientation == 0 ? 
										205.0 : 
										23.0)
								* 8.0))
				);
		// DPI scaling is applied after the clamps, so the limits are in unscaled pixels.
		targetIndicatorWidth *= kpiRendererModel.getDataDPIScaleFactor();
		targetIndicatorHeight *= kpiRendererModel.getDataDPIScaleFactor();

		// Determine what the relative position of the rvValue is 
		// to the overall range of the slider bar
		int numRange = segmentValues.length - 1;
		double value0 = segmentValues[0];
		double valueN = segmentValues[numRange];
		double delta = valueN - value0;
		// The target position is clamped to the band, so out-of-range targets sit at an end.
		double relativePosition = Math.min(Math.max(((rvValue - value0)/delta), 0.0), 1.0);
		
		double yValue = colorSegmentsBounds.getY();
		double rectWidth = colorSegmentsBounds.getWidth();
		double rectHeight = colorSegmentsBounds.getHeight();
		double xValue = colorSegmentsBounds.getX();
		
		Area targetIndicatorArea = new Area();

		double pointerX;
		double pointerY;
		double leftX;
		double rightX;
		double leftY;
		double rightY;

		if ( orientation == 0 )
		{
			// Horizontal: the tip points up into the band and the base lies on the band's bottom
			// edge, centered on the target x.
			pointerX = Math.max(colorSegmentsBounds.getX(), Math.min(((rectWidth * relativePosition) + xValue), colorSegmentsBounds.getX() + colorSegmentsBounds.getWidth()));
			pointerY = yValue + rectHeight - targetIndicatorHeight;
			leftY = yValue + rectHeight;
			rightY = leftY;
			leftX = pointerX - Math.round(targetIndicatorWidth/2);
			rightX = pointerX + Math.round(targetIndicatorWidth/2);
		}
		else
		{
			// Vertical: the base lies on the band's right edge, the tip points left, and y is
			// measured from the bottom.
			pointerX = xValue + rectWidth - targetIndicatorHeight;
			pointerY = Math.min(yValue + rectHeight, Math.max(yValue + rectHeight - (relativePosition * rectHeight), yValue));
			leftX = xValue + rectWidth;
			rightX = leftX;
			leftY = pointerY - Math.round(targetIndicatorWidth/2);
			rightY = pointerY + Math.round(targetIndicatorWidth/2);
		}

		// Polygon coordinates are truncated to ints.
		Polygon triangle = new Polygon();
		triangle.addPoint((int)leftX, (int)leftY);
		triangle.addPoint((int)rightX, (int)rightY);
		triangle.addPoint((int)pointerX, (int)pointerY);
		targetIndicatorArea = new Area(triangle);
		
		return targetIndicatorArea;
	}

	
	/**
	 * Calculates the area of the bullet graph's target indicator
	 * 
	 * @param indicatorArea - The indicator area
	 * @param colorBandArea - The color segments area of the bullet graph
	 * @param segmentValues - The segment values of the bullet graph
	 * @return area - The calculated target area, or null if there is no target value
	 */
	private Area calculateBulletGraphTargetIndicatorArea(Area indicatorArea, Area colorBandArea, double[] segmentValues)
	{
		// Sanity
		NumericVariable targetVariable = kpiRendererModel.getTargetVariable();
		if ( targetVariable == null )
			return null;
		double rvValue = 0;
		targetVariable.init();
		try 
		{
			rvValue = targetVariable.value.getValue(0);
		} catch (Exception e) 
		{
			return null;
		}
		
		// Determine whether the target is out of bounds
		isTargetOutOfBounds(rvValue, segmentValues);
		
		// Establish the ratio between the target bar and the indicator bar
		double targetIndicatorWidthRatio = 0.600;
		double targetIndicatorHeightRatio = 0.710;
		double minTargetIndicatorHeight = 2;

		// Calculate the indicator (performance bar) ratio relative
		// to the orientation of the bullet graph. Get the width
		// of the indicator
		double indicatorRatio = 0.238;
		// The performance bar width follows the band thickness: its height when horizontal, its
		// width when vertical.
		double rectWidth = (orientation == 1 ? colorBandArea.getBounds2D().getWidth() : colorBandArea.getBounds2D().getHeight()); 
		double indicatorWidth = Math.round(indicatorRatio * rectWidth);
		indicatorWidth = Math.max(2, indicatorWidth);
		
		// Calculate the target bar width
		int targetIndicatorWidth = Math.max((int)Math.round(targetIndicatorWidthRatio * indicatorWidth), 2);
		
		// Calculate the target bar height
		Rectangle colorSegmentsBounds = colorBandArea.getBounds();
		// For the same band the target length is round(14.91) = 15.
		int targetIndicatorHeight = (int) Math.round(targetIndicatorHeightRatio * (orientation == 0 ? colorSegmentsBounds.getHeight() : colorSegmentsBounds.getWidth())); 

		// Determine what the relative position of the rvValue is 
		// to the overall range of the bullet graph
		int numRange = segmentValues.length - 1;
		double value0 = segmentValues[0];
		double valueN = segmentValues[numRange];
		double delta = valueN - value0;
		// Out-of-range targets are clamped to the band ends.
		double relativePosition = Math.min(Math.max(((rvValue - value0)/delta), 0.0), 1.0);
		
		double yValue = colorSegmentsBounds.getY();
		rectWidth = colorSegmentsBounds.getWidth();
		double rectHeight = colorSegmentsBounds.getHeight();
		double xValue = colorSegmentsBounds.getX();

		// target bar heights
		double pointerHeight = rectHeight;
		double pointerWidth = rectWidth;
		
		Area targetIndicatorArea = new Area();

		double pointerX;
		double pointerY;

		if ( orientation == 0 )
		{
			// Set the height of the target indicator
			pointerHeight = targetIndicatorHeight;

			// Don't let it go below our min
			pointerHeight = Math.max(minTargetIndicatorHeight, pointerHeight);
			// The length is matched to the parity of the band thickness, so it centers on whole
			// pixels: 15 stays in a 21-pixel band, 14 would become 13.
			if(Math.round(pointerHeight % 2) != Math.round(rectHeight % 2))
				pointerHeight--;
			// For ex. if pointerHeight is 0, make it 2
			if(pointerHeight < 1)
				pointerHeight = 2;
			
			// calculate x position
			pointerX = Math.max(colorSegmentsBounds.getX(), Math.min(((rectWidth * relativePosition) + xValue - (targetIndicatorWidth/2.0)), colorSegmentsBounds.getX() + colorSegmentsBounds.getWidth() - targetIndicatorWidth ));
			
			// Set the width to the targetIndicatorWidth
			pointerWidth = targetIndicatorWidth; 
			
			// calculate y position (centered)
			pointerY = yValue + (int) ((rectHeight/2) - (pointerHeight/2.0));
		}
		else
		{
			// Set the width of the target indicator
			pointerWidth = targetIndicatorHeight;
			
			// Don't let it go below our min
			pointerWidth = Math.max(minTargetIndicatorHeight, pointerWidth);
			// Vertical mirrors the horizontal rules, with width and height swapped and y measured
			// from the bottom.
			if(Math.round(pointerWidth % 2) != Math.round(rectWidth % 2))
				pointerWidth--;
			// For ex. if pointerWidth is 0, make it 2
			if(pointerWidth < 1)
				pointerWidth = 2;
			
			// calculate y position
			pointerHeight = targetIndicatorWidth;
			// Clamped so the bar stays within the band vertically.
			pointerY = Math.min(yValue + rectHeight - targetIndicatorWidth, Math.max(yValue + rectHeight - (relativePosition * rectHeight) - (targetIndicatorWidth/2.0), yValue));
			pointerX = xValue + (int) ((rectWidth/2) - (pointerWidth/2));
		}

		// Truncated to an integer rectangle for crisp edges.
		Rectangle indicator = new Rectangle((int)pointerX, (int)pointerY, (int)pointerWidth, (int)pointerHeight);
		targetIndicatorArea = new Area(indicator);
		
		return targetIndicatorArea;
	}


	/**
	 * Calculates the area of the bullet graph or slider (performance area) chart's indicator
	 * 
	 * @param colorSegmentsArea - The color segments area of the bullet graph or slider chart
	 * @param backdropArea - The backdrop area of the chart
	 * @param segmentValues - The segment values for the bullet graph or slider chart
	 * @return indicatorArea - The calculated indicator area
	 */
	private Area calculateBulletGraphIndicatorArea(Area colorSegmentsArea, Area backdropArea, double[] segmentValues)
	{
		// Calculate the indicator (performance bar) ratio relative
		// to the orientation of the bullet graph
		double indicatorRatio = 0.238;
		
		// Calculate the relative position of the rvValue to the range
		int numRange = segmentValues.length - 1;
		double value0 = segmentValues[0];
		double valueN = segmentValues[numRange];
		double delta = valueN - value0;
		
		// Get the rvValue
		double rvValue = 0;
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();
		try 
		{
			// Any failure to read the value leaves rvValue at 0.
			rvValue = actualVariable.value.getValue(0);
		} catch (Exception e) { }
		
		// For example, range 0..100 with a value of 40 gives 0.4; values outside are clamped to 0
		// or 1.
		double relativePosition = Math.min(Math.max(((rvValue - value0)/delta), 0.0), 1.0);
		
		Rectangle2D colorSegmentsBounds = colorSegmentsArea.getBounds2D();
		double yValue = colorSegmentsBounds.getY();
		double rectWidth = colorSegmentsBounds.getWidth();
		double rectHeight = colorSegmentsBounds.getHeight();
		double xValue = colorSegmentsBounds.getX();

		// indicator bar dimensions
		double pointerHeight = rectHeight;
		double pointerWidth = rectWidth;
		RendererUtil.KPIChartType kpiType = kpiRendererModel.getKPIChartType();
		
		Area indicatorArea = new Area();
		
		if (kpiType == RendererUtil.KPIChartType.BULLET)
		{
			double pointerX, pointerY;
			
				// Example: a 21-pixel band gives round(4.998) = 5 pixels of thickness, odd like
				// 21, so it is kept and centered at y + (int)(10.5 - 2.5) = y + 8.
				if ( orientation == 0 )
				{
					// Set the height of the indicator
					pointerHeight = Math.round(indicatorRatio * rectHeight);
					
					// Don't let it go below 2
					pointerHeight = Math.max(2, pointerHeight);
					if(Math.round(pointerHeight % 2) != Math.round(rectHeight % 2))
						pointerHeight--;
					// For ex. if pointerHeight is 0, make it 2
					if(pointerHeight < 1)
						pointerHeight = 2;
					
					// calculate x position
					pointerX = xValue;
					
					// Set the width of the indicator
					pointerWidth = Math.round(rectWidth * relativePosition);
					
					// calculate y position (centered)
					pointerY = yValue + (int) ((rectHeight/2) - (pointerHeight/2.0));
				}
				else
				{
					// Set the width of the indicator
					pointerWidth = Math.round(indicatorRatio * rectWidth);
					
					// Don't let it go below 2
					pointerWidth = Math.max(2, pointerWidth);
					if(Math.round(pointerWidth % 2) != Math.round(rectWidth % 2))
						pointerWidth--;
					// For ex. if pointerWidth is 0, make it 2
					if(pointerWidth < 1)
						pointerWidth = 2;
					
					// calculate y position
					pointerHeight = Math.round(rectHeight * relativePosition); 
					// Vertical bars grow upwards from the band's bottom.
					pointerY = yValue + rectHeight - pointerHeight;
					pointerX = xValue + (int) ((rectWidth/2) - (pointerWidth/2));
				}
			
	
			Rectangle indicator = new Rectangle((int)pointerX, (int)pointerY, (int)pointerWidth,(int)pointerHeight);
			indicatorArea = new Area(indicator);
			// Clipping to the band stops rounding from pushing the bar outside it.
			indicatorArea.intersect(colorSegmentsArea);
		}
		else
		{
			double dpiScale = kpiRendererModel.getDataDPIScaleFactor();
			// Border thickness is the gap between band top and backdrop top, at least 3 pixels.
			int borderThickness = (int)(colorSegmentsArea.getBounds2D().getY() - backdropArea.getBounds2D().getY());
			borderThickness = borderThickness < 3 ? 3 : borderThickness;
			if ( orientation == 0 )
			{
				Polygon triangle = new Polygon();
				// Horizontal slider: the tip is 3 scaled pixels inside the band top, and the base
				// lies above the band by the border thickness plus 8 scaled pixels, 12 scaled
				// pixels wide.
				int pointY = (int)yValue + (int)(3.0 * dpiScale);
				int topY = (pointY - borderThickness) - (int)(8.0 * dpiScale);
				int pointX = (int)((relativePosition * rectWidth) + xValue);				
				triangle.addPoint((pointX - (int)(6.0 * dpiScale)), topY);
				triangle.addPoint(pointX + (int)(6.0 * dpiScale), topY);
				triangle.addPoint(pointX, pointY);
				indicatorArea = new Area(triangle);
			}
			else
			{
				Polygon triangle = new Polygon();
				// Vertical slider: the same triangle turned to point right from the band's left
				// side.
				int pointX = (int)xValue + (int)(3.0 * dpiScale);
				int topX = (pointX - borderThickness) - (int)(8.0 * dpiScale);
				int pointY = (int) ((yValue + rectHeight) - (relativePosition * rectHeight));				
				triangle.addPoint(topX, (pointY - (int)(6.0 * dpiScale)));
				triangle.addPoint(topX, pointY + (int)(6.0 * dpiScale));
				triangle.addPoint(pointX, pointY);
				indicatorArea = new Area(triangle);
			}

		}
		return indicatorArea;
	}


// Returns a backdrop Area using the given colorSegmentsArea Area object.
   private Area calculateBulletGraphBackdropArea(Area colorSegmentsArea)
   {
      // The backdrop is sized from the band's integer bounds.
      Rectangle segmentBounds = colorSegmentsArea.getBounds();
      Rectangle backdropRect = new Rectangle();

      // Truncated, so a 1.5 DPI factor gives 1-pixel steps.
      int thicknessDPIScale = (int)kpiRendererModel.getDataDPIScaleFactor();
      // Grows the band by 3 pixels per DPI step on every side.
      backdropRect.setRect(segmentBounds.getX() - (3*thicknessDPIScale), segmentBounds.getY() - (3*thicknessDPIScale), segmentBounds.getWidth() + (6*thicknessDPIScale), segmentBounds.getHeight() + (6*thicknessDPIScale));

      Area backdropArea = new Area(backdropRect);
      // Without a border the backdrop is exactly the band.
      if(!showBorder)
         backdropArea = new Area(segmentBounds);

      return backdropArea;
   }


// Returns an Area array of colored segments based on the given colorBandArea Area and segment double array.
   private Area[] calculateBulletGraphSegmentsArea(Graphics2D gc, double[] segmentValues, Area colorBandArea)
   {
      Font labelsFont = kpiRendererModel.getRangeValueTextStyle().getFont();
      gc.setFont(labelsFont);
      FontMetrics fontMetrics = gc.getFontMetrics();
      double labelHeight = (fontMetrics.getHeight() - fontMetrics.getLeading() - fontMetrics.getDescent());
      FontRenderContext frc = gc.getFontRenderContext();

      Rectangle colorRect = colorBandArea.getBounds();

      int numRange = segmentValues.length - 1;
      Area[] colorSegmentsArea = new Area[numRange];

      double colorBandWidth = colorRect.getWidth();
      double xValue = colorRect.getX();
      // For vertical bands the running boundary starts at the bottom, because values grow upwards.
      double yValue = (orientation == 0) ? colorRect.getY() : colorRect.getY() + colorRect.getHeight();
      double colorBandHeight = colorRect.getHeight();

      double xStart = xValue;
      double yStart = colorRect.getY();
      double yEnd = colorRect.getY() + colorBandHeight;

      double value0 = segmentValues[0];

      double valueN = segmentValues[numRange];
      String formattedValueN = formattedSegmentValues[numRange];
      double delta = (valueN - value0);

      // Assumed true here, then cleared by any segment too narrow for its labels.
      showMiddleRangeLabels = true;
      double xMax;
      double yMin;

      for(int i = 0; i < numRange; i++)
      {
         valueN = segmentValues[i + 1];
         formattedValueN = formattedSegmentValues[i + 1];
         String formattedValueMin = formattedSegmentValues[i];
         // Each boundary is computed from value0 and rounded on its own; for example, a band at x
         // 10, 200 wide, with values 0, 30, 100 ends the first segment at 10 + 60 = 70 and forces
         // the last to the band's right edge, 210.
         double relativeWidth = (valueN - value0) / delta;
         xMax = xStart + Math.round(relativeWidth * colorBandWidth);
         yMin = yEnd - Math.round(relativeWidth * colorBandHeight);
         Rectangle leftRect = new Rectangle();
         Rectangle rightRect = new Rectangle();
         if(orientation == 0)
         {
            // The left cut runs from the band start to the previous boundary, so it is empty for
            // the first segment.
            leftRect.setRect(xStart, yValue - 2, xValue - xStart, colorBandHeight + 4);
            xMax = (i == numRange - 1) ? colorBandArea.getBounds2D().getX() + colorBandArea.getBounds2D().getWidth() : xMax;
            // The right cut starts at this segment's end and extends past the band, removing
            // everything after it.
            rightRect.setRect(xMax, yValue - 2, colorBandWidth + 4, colorBandHeight + 4);
         }
         else
         {
            // Vertical: the upper cut removes everything above this segment's top boundary.
            leftRect.setRect(xStart - 2, yStart, colorBandWidth + 4, (yMin - yStart));
            // For the last segment the lower cut starts at the band bottom, so its area covers the
            // whole band; renderBulletGraphColorSegments paints vertical segments from last to
            // first, so the earlier segments are drawn over it.
            yValue = (i == numRange - 1) ? colorBandArea.getBounds().getY() + colorBandArea.getBounds().getHeight() : yValue;
            rightRect.setRect(xStart - 2, yValue, colorBandWidth + 4, colorBandHeight + 4);
         }

         Area segmentArea = new Area(colorBandArea);
         segmentArea.subtract(new Area(leftRect));
         segmentArea.subtract(new Area(rightRect));

         NumericVariable actualVariable = kpiRendererModel.getActualVariable();
         actualVariable.init();

         Format formatter = actualVariable.getJavaFormat();
         if(formatter == null)
            formatter = new DecimalFormat(new String("#0.##"));

         // Horizontal check: half of each neighbouring label must fit in the segment; for example,
         // labels of 30 and 40 pixels need 35 pixels of segment width.
         if(orientation == 0)
         {
            if( !isNextSegmentEqual(segmentValues, i) )
               if( (((fontMetrics.stringWidth(formattedValueN) / 2.0) + (fontMetrics.stringWidth(formattedValueMin) / 2.0)) > segmentArea.getBounds().getWidth()) )
                  showMiddleRangeLabels = false;
            xValue = xMax;
            colorSegmentsArea[i] = segmentArea;
         }
         else
         {
            double heightN = labelsFont.createGlyphVector(frc, formattedValueN).getVisualBounds().getHeight();
            double heightMin = labelsFont.createGlyphVector(frc, formattedValueMin).getVisualBounds().getHeight();
            // Vertical check: half of the two label heights plus 2 must fit in the segment's
            // height.
            labelHeight = heightN + heightMin + 2;
            yValue = yMin;

            if( !isNextSegmentEqual(segmentValues, i) )
               if( (labelHeight / 2.0) > segmentArea.getBounds().getHeight() )
                  showMiddleRangeLabels = false;
            colorSegmentsArea[i] = segmentArea;
         }
      }

      return colorSegmentsArea;
   }


// Returns the color band Area based on the given drawSpace.
   private Area calculateBulletGraphColorBandArea(Rectangle drawSpace)
   {
      double bandWidth;
      double bandHeight;
      Rectangle colorRect = new Rectangle();

      // Truncated to an int, so the border and shadow allowances grow in whole-pixel steps.
      int dpiScale = (int)kpiRendererModel.getDataDPIScaleFactor();
      if(orientation == 0)
      {
         // The band length leaves room for the border (6) and shadow (4) at each DPI step.
         bandWidth = show3DElements ? drawSpace.width - 10*dpiScale : (showBorder ? drawSpace.width - 6*dpiScale : drawSpace.width);
         // The thickness follows ratio: for example, a 271-pixel band gives round(269 / 9.62 + 2)
         // = 30.
         bandHeight = (int)Math.round((bandWidth - 2) / ratio + 2);
      }
      else
      {
         bandHeight = show3DElements ? drawSpace.height - 10*dpiScale : (showBorder ? drawSpace.height - 6*dpiScale : drawSpace.height);
         bandWidth = (int)Math.round((bandHeight - 2) / ratio + 2);
      }

      // With a border the band is offset by 3 pixels horizontally and 3 scaled pixels vertically
      // inside the draw space.
      if(showBorder)
         colorRect = new Rectangle((int)(3 + drawSpace.getX()), (int)(3*dpiScale + drawSpace.getY()), (int)bandWidth, (int)bandHeight);
      else
         colorRect = new Rectangle((int)drawSpace.getX(), (int)drawSpace.getY(), (int)bandWidth, (int)bandHeight);

      return new Area(colorRect);
   }


// Renders a KPI Skinnable Bullet graph on the given gc Graphics2D object.
   private void paintSkinnableBulletGraph(Graphics2D gc, Rectangle componentBounds)
   {
      RendererUtil.Skin skin = kpiRendererModel.getSkin();
      NumericVariable actualVariable = kpiRendererModel.getActualVariable();
      actualVariable.init();

      ImageIcon borderIcon = null;
      ImageIcon effectsIcon = null;
      ImageIcon indicatorIcon = null;
      ImageIcon targetIcon = null;
      ImageIcon shadowIcon = null;
      ImageIcon indicatorCapIcon = null;

      // CUSTOM uses its bullet skin model when present; every other case uses the default model.
      BulletSkinModel bulletSkinModel = null;
      if(skin == RendererUtil.Skin.CUSTOM)
      {
         KPIChartCustomSkinModel customModel = kpiRendererModel.getCustomSkinModel();
         if(customModel != null)
            bulletSkinModel = customModel.getBulletSkinModel();
      }

      if(bulletSkinModel == null)
         bulletSkinModel = new BulletSkinModel();

      if(orientation == 0)
      {
         borderIcon = bulletSkinModel.getHorizontalBorderIcon();
         effectsIcon = bulletSkinModel.getHorizontalEffectsIcon();
         indicatorIcon = bulletSkinModel.getHorizontalIndicatorIcon();
         indicatorCapIcon = bulletSkinModel.getHorizontalIndicatorCapIcon();
         targetIcon = bulletSkinModel.getHorizontalTargetIndicatorIcon();
         shadowIcon = bulletSkinModel.getHorizontalShadowIcon();
      }
      else
      {
         borderIcon = bulletSkinModel.getVerticalBorderIcon();
         effectsIcon = bulletSkinModel.getVerticalEffectsIcon();
         indicatorIcon = bulletSkinModel.getVerticalIndicatorIcon();
         indicatorCapIcon = bulletSkinModel.getVerticalIndicatorCapIcon();
         targetIcon = bulletSkinModel.getVerticalTargetIndicatorIcon();
         shadowIcon = bulletSkinModel.getVerticalShadowIcon();
      }

      Rectangle drawSpace = componentBounds.getBounds();

      double[] segmentValues = getSegmentValues();

      // The shadow image is the outer bounding size of every layer, so scaling is based on it.
      Rectangle2D.Double shadowSize = new Rectangle2D.Double(0, 0, shadowIcon.getIconWidth(), shadowIcon.getIconHeight());

      // A first scale lets the label insets account for how far the scaled layers overhang the
      // band.
      double scaleFactor = calculateSkinnableKPIChartScaleFactor(drawSpace, shadowSize);

      // Minimum thickness 21 and minimum length 50; the names refer to the vertical layout.
      int minGraphWidth = 21;
      int minGraphHeight = 50;

      Insets textInsets = calculateSkinnableBulletGraphLabelInsets(gc, drawSpace, segmentValues, shadowIcon, effectsIcon, scaleFactor, minGraphWidth, minGraphHeight);

      // Subtract the label insets from the available graph space
      drawSpace.width = drawSpace.width - textInsets.left - textInsets.right;
      drawSpace.height = drawSpace.height - textInsets.top - textInsets.bottom;
      drawSpace.x += textInsets.left;
      drawSpace.y += textInsets.top;

      // don't render the graph if it doesn't fit in the space given
      if(orientation == 0)
      {
         // Too small after insets: nothing is drawn.
         if(drawSpace.width < minGraphHeight || drawSpace.height < minGraphWidth)
         {
            displayGraph = false;
            return;
         }
      }
      else
      {
         if(drawSpace.height < minGraphHeight || drawSpace.width < minGraphWidth)
         {
            displayGraph = false;
            return;
         }
      }

      // now that we have the final graph drawing space,
      // recalculate scale factor
      scaleFactor = calculateSkinnableKPIChartScaleFactor(drawSpace, shadowSize);
      imageCache.setScaleFactor(scaleFactor);

      // Holds centering offsets in width and height, with x and y at 0; for example, a 300-pixel
      // space and a 250-pixel shadow at scale 1 give 25.
      Rectangle2D.Double imageLayersPosition = new Rectangle2D.Double(0, 0, (drawSpace.getWidth() - (shadowSize.width * scaleFactor)) / 2.0,
                                                                      (drawSpace.getHeight() - (shadowSize.height * scaleFactor)) / 2.0);

      // The band is the effects image centered in the shadow, in design coordinates.
      Rectangle2D.Double colorBandSize = new Rectangle2D.Double((shadowSize.getWidth() - effectsIcon.getIconWidth()) / 2,
                                                                (shadowSize.getHeight() - effectsIcon.getIconHeight()) / 2,
                                                                effectsIcon.getIconWidth(), effectsIcon.getIconHeight());

      KPIChartSegmentedRangeColorModel rangeModel = kpiRendererModel.getSegmentedRangeColorModel();

      double x = drawSpace.x + imageLayersPosition.width;
      double y = drawSpace.y + imageLayersPosition.height;

      // Segment geometry is in design coordinates and cached per range model.
      Area[] origColorSegmentsArea = (Area[])imageCache.getSegmentsArea(rangeModel);
      if(origColorSegmentsArea == null)
      {
         origColorSegmentsArea = calculateSkinnableBulletGraphColorSegments(colorBandSize, segmentValues);
         imageCache.addSegmentsArea(origColorSegmentsArea, rangeModel);
      }

      AffineTransform scaleTransform = AffineTransform.getTranslateInstance(x, y);
      scaleTransform.scale(scaleFactor, scaleFactor);

      // Scaled copies are made for the boundary lines and tick marks, leaving the cached originals
      // untouched.
      Area[] scaledColorSegmentsArea = new Area[origColorSegmentsArea.length];
      for(int i = 0; i < scaledColorSegmentsArea.length; i++)
         scaledColorSegmentsArea[i] = origColorSegmentsArea[i].createTransformedArea(scaleTransform);

      Area scaledColorBandSize = new Area(colorBandSize).createTransformedArea(scaleTransform);

      // The selected segment keys the cached image because its color changes with the value.
      int selectedIndex = Util.getRangeSegmentIndex(rangeModel, getCurrentValue());

      Line2D.Double[] tickmarkLines = null;
      if(showRangeLabels)
      {
         // Tick marks are drawn first, so the layers drawn later cover any part of them they
         // overlap.
         tickmarkLines = calculateSkinnableBulletGraphTickmarks(gc, new Dimension((int)(shadowSize.width * scaleFactor), (int)(shadowSize.height * scaleFactor)), scaledColorSegmentsArea, segmentValues, scaledColorBandSize);
         renderSkinnableBulletGraphTickmarksLayer(gc, tickmarkLines);
      }

      BufferedImage savedSegmentsImage = (BufferedImage)imageCache.getScaledImage("coloredSegmentsImage_", scaleFactor, rangeModel, selectedIndex);
      BufferedImage effectsImage = getScaledImage(effectsIcon, "effects_", rangeModel, scaleFactor);
      if(savedSegmentsImage == null)
      {
         // Built at design size so the layers are composed once before scaling.
         savedSegmentsImage = newBufferedImage((int)shadowSize.width, (int)shadowSize.height);
         Graphics2D savedSegmentsGraphics = savedSegmentsImage.createGraphics();

         applyRenderingHints(savedSegmentsGraphics);

         // The shadow is drawn at the top-left of the image because only x and y of
         // imageLayersPosition, both 0, are used for placement.
         renderSkinnableBulletGraphImageLayer(savedSegmentsGraphics, shadowSize, shadowIcon, imageLayersPosition);
         renderBulletGraphColorSegments(savedSegmentsGraphics, origColorSegmentsArea, false, false);
         savedSegmentsImage = getFastScaledImage(savedSegmentsImage, (int)(savedSegmentsImage.getWidth() * scaleFactor), (int)(savedSegmentsImage.getHeight() * scaleFactor));
         imageCache.addScaledImage(savedSegmentsImage, "coloredSegmentsImage_", scaleFactor, rangeModel, selectedIndex);
      }

      // x and y are the scaled layers' top-left corner on screen.
      gc.drawImage(savedSegmentsImage, (int)x, (int)y, null);

      // Boundary lines are drawn on screen over the cached image, using the scaled areas.
      renderSkinnableBulletGraphColorSegmentBoundaries(gc, scaledColorSegmentsArea);

      // The effects layer is centered on the scaled shadow.
      gc.drawImage(effectsImage, (int)(x + imageLayersPosition.x + (((shadowSize.width * scaleFactor) - effectsImage.getWidth()) / 2.0)),
                                            (int)(y + imageLayersPosition.y + (((shadowSize.height * scaleFactor) - effectsImage.getHeight()) / 2.0)), null);

      BufferedImage indicatorCapImage = getScaledImage(indicatorCapIcon, "indicatorCap_", rangeModel, scaleFactor);
      BufferedImage targetImage = getScaledImage(targetIcon, "target_", rangeModel, scaleFactor);

      // The bar is stretched from the unscaled indicator image to the value's length, and the cap
      // is drawn at its end.
      renderSkinnableBulletGraphIndicatorImageLayer(gc, colorBandSize, indicatorIcon.getImage(), indicatorCapImage, segmentValues, x, y, scaleFactor);
      renderSkinnableBulletGraphTargetIndicatorImageLayer(gc, colorBandSize, targetImage, segmentValues, x, y, scaleFactor);

      BufferedImage borderImage = getScaledImage(borderIcon, "border_", rangeModel, scaleFactor);
      // The border image is centered in the draw space.
      gc.drawImage(borderImage, (int)(drawSpace.x + (drawSpace.getWidth() / 2.0) - (((double)borderImage.getWidth()) / 2.0)),
                                      (int)(drawSpace.y + (drawSpace.height / 2.0) - (((double)borderImage.getHeight()) / 2.0)),
                                        null);

      if(showRangeLabels)
      {
         gc.setColor(gc.getColor());
         gc.setFont(gc.getFont());
         renderSkinnableBulletGraphRangeLabelsLayer(gc, tickmarkLines, segmentValues);
      }

      // These describe the border's box around the band on screen, which places the value text
      // above or beside the whole graphic.
      double borderSizeHeightDifference = ((((double)borderIcon.getIconHeight() - (double)effectsIcon.getIconHeight()) / 2.0) * scaleFactor);
      double borderSizeWidthDifference = ((((double)borderIcon.getIconWidth() - (double)effectsIcon.getIconWidth()) / 2.0) * scaleFactor);
      double borderSizeHeight = borderIcon.getIconHeight() * scaleFactor;
      double borderSizeWidth = borderIcon.getIconWidth() * scaleFactor;
      Rectangle2D.Double bulletSize = null;

      if(orientation == 0)
         bulletSize = new Rectangle2D.Double(scaledColorBandSize.getBounds().getX() - borderSizeWidthDifference, scaledColorBandSize.getBounds().getY() - borderSizeHeightDifference, borderSizeWidth, borderSizeHeight);
      else
         bulletSize = new Rectangle2D.Double(scaledColorBandSize.getBounds().getX() - borderSizeWidthDifference, scaledColorBandSize.getBounds().getY() + borderSizeHeightDifference, borderSizeWidth, scaledColorBandSize.getBounds().getHeight());

      if(showValueLabel)
         renderSkinnableBulletGraphValueLabelLayer(gc, bulletSize);
   }


   /**
    * Draws the value text centered on the bullet box: above it when horizontal, below it when
    * vertical, with the usual fallback to no magnitude and then "*".
    */
   private void renderSkinnableBulletGraphValueLabelLayer(Graphics2D gc, Rectangle2D bulletSize)
   {
      String valueLabel = getValueLabel(true);
      Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();
      gc.setFont(valueFont);
      FontRenderContext frc = gc.getFontRenderContext();
      Rectangle2D valueLabelBounds = valueFont.getStringBounds(valueLabel, frc);
      FontMetrics fm = gc.getFontMetrics();
      double fontHeight = fm.getHeight() - fm.getLeading();
      int xValue = (int)Math.round(bulletSize.getCenterX() - (valueLabelBounds.getWidth() / 2.0));
      if(xValue<0)
      {
         // getBounds is the full component rectangle stored by renderKPI.
         Rectangle b = getBounds();
         if(b.getWidth()<valueLabelBounds.getWidth())
         {
            if(kpiRendererModel.isAdjustMagnitudeValueEnabled())
            {
               valueLabel = getValueLabel(false);
               valueLabelBounds = valueFont.getStringBounds(valueLabel, frc);
               xValue = Math.max(0, (int)Math.round(bulletSize.getCenterX() - (valueLabelBounds.getWidth() / 2.0)));
            }
            if(getBounds().getWidth()<valueLabelBounds.getWidth())
            {
               valueLabel = "*";
               valueLabelBounds = valueFont.getStringBounds(valueLabel, frc);
               xValue = Math.max(0, (int)Math.round(bulletSize.getCenterX() - (valueLabelBounds.getWidth() / 2.0)));
            }
         }
         else
         {
            xValue = 0;
         }
      }

      // Only a 2-pixel gap separates the text from the skin images.
      int valueSpace = 2;
      int yValue;
      if(orientation == 0)
      {
         yValue = (int)Math.round(bulletSize.getY() - fm.getDescent() - valueSpace);
      }
      else
      {
         yValue = (int)Math.round(bulletSize.getY() + bulletSize.getHeight() + fontHeight + valueSpace);
      }

      gc.setColor(getValueTextStyleColor());
      gc.drawString(valueLabel, xValue, yValue);
   }


	// Render range labels text
	private void renderSkinnableBulletGraphRangeLabelsLayer(
			Graphics2D gc,
			java.awt.geom.Line2D.Double[] tickmarkLines,
			double[] segmentValues )
	{
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();
		Format formatter = actualVariable.getJavaFormat();
		if ( formatter == null )
			formatter = new DecimalFormat( new String( "#0.##" ) );

		Font labelsFont = kpiRendererModel.getRangeValueTextStyle().getFont();

		gc.setFont( labelsFont );
		FontRenderContext frc = gc.getFontRenderContext();
		FontMetrics fontMetrics = gc.getFontMetrics();
		// Line height without leading; horizontal layouts also take off the descent to get the
		// ascent.
		double labelHeight = (double)fontMetrics.getHeight() - (double)fontMetrics.getLeading();

		int xValue = 0;
		int yValue = 0;
		gc.setColor( new java.awt.Color( 0x99, 0x99, 0x99 ) );

		int tickmarkSpace = 2;

		gc.setColor( getRangeTextStyleColor() );

		// SwingConstants.HORIZONTAL is 0, the same value the orientation field uses.
		if ( orientation == SwingConstants.HORIZONTAL )
		{
			labelHeight -= (double)fontMetrics.getDescent();

			if ( showMiddleRangeLabels )
			{
				// Null ticks mark zero-width segments, whose labels are skipped.
				for ( int i = 0; i < tickmarkLines.length; i++ )
				{
					if ( tickmarkLines[ i ] != null )
					{
						String label = formattedSegmentValues[ i ];
						TextLayout labelLayout = new TextLayout( label, labelsFont, frc );
						Rectangle2D labelBounds = labelsFont.createGlyphVector( frc, label )
																				.getVisualBounds();
						double labelWidth = labelBounds.getWidth();
						Line2D.Double tickmark = tickmarkLines[ i ];
						// Centered under the tick, with the baseline one ascent below the tick's
						// end.
						xValue = (int)( tickmark.getX1() - (int)( labelWidth / 2.0 ) );
						yValue = (int)( tickmark.getY2() + tickmarkSpace + labelHeight );
						labelLayout.draw( gc, xValue, yValue );
					}
				}
			}
			else
			{
				// Only the end labels are drawn; tickmarkLines[0] is always set when middle labels
				// are hidden.
				String label = formattedSegmentValues[ 0 ];
				TextLayout labelLayout = new TextLayout( label, labelsFont, frc );
				Rectangle2D labelBounds = labelsFont.createGlyphVector( frc, label )
																		.getVisualBounds();
				double labelWidth = labelBounds.getWidth();
				Line2D.Double tickmark = tickmarkLines[ 0 ];
				xValue = (int)( tickmark.getX1() - (int)( labelWidth / 2.0 ) );
				yValue = (int)( tickmark.getY2() + tickmarkSpace + labelHeight );
				labelLayout.draw( gc, xValue, yValue );
				label = formattedSegmentValues[ segmentValues.length - 1 ];
				labelLayout = new TextLayout( label, labelsFont, frc );
				labelBounds = labelsFont.createGlyphVector( frc, label ).getVisualBounds();
				labelWidth = labelBounds.getWidth();
				// The last tick index equals segmentValues.length - 1, the length of tickmarkLines
				// minus one.
				tickmark = tickmarkLines[ segmentValues.length - 1 ];
				xValue = (int)( tickmark.getX1() - (int)( labelWidth / 2.0 ) );
				yValue = (int)( tickmark.getY2() + tickmarkSpace + labelHeight );
				labelLayout.draw( gc, xValue, yValue );
			}

		}
		else
		{
			Point2D point;
			if ( showMiddleRangeLabels )
			{
				for ( int i = 0; i < tickmarkLines.length; i++ )
				{
					if ( tickmarkLines[ i ] != null )
					{
						String label = formattedSegmentValues[ i ];
						TextLayout labelLayout = new TextLayout( label, labelsFont, frc );
						Line2D.Double tickmark = tickmarkLines[ i ];
						// Vertical labels start just right of the tick end and are centered
						// vertically on it.
						point = calculateVerticalCenterTextOrigin( labelLayout, new Point2D.Double(
								tickmark.x2, tickmark.y2 ), tickmarkSpace );
						labelLayout.draw( gc, (int)point.getX(), (int)point.getY() );
					}
				}
			}
			else
			{
				String label = formattedSegmentValues[ 0 ];
				TextLayout labelLayout = new TextLayout( label, labelsFont, frc );
				Line2D.Double tickmark = tickmarkLines[ 0 ];
				point = calculateVerticalCenterTextOrigin( labelLayout, new Point2D.Double(
						tickmark.x2, tickmark.y2 ), tickmarkSpace );
				labelLayout.draw( gc, (int)point.getX(), (int)point.getY() );
				label = formattedSegmentValues[ segmentValues.length - 1 ];
				labelLayout = new TextLayout( label, labelsFont, frc );
				tickmark = tickmarkLines[ segmentValues.length - 1 ];
				point = calculateVerticalCenterTextOrigin( labelLayout, new Point2D.Double(
						tickmark.x2, tickmark.y2 ), tickmarkSpace );
				labelLayout.draw( gc, (int)point.getX(), (int)point.getY() );
			}
		}
	}


	/**
	 * Gives a drawString origin whose text starts spacing pixels right of the point and is
	 * centered on it vertically.
	 */
	private Point2D calculateVerticalCenterTextOrigin( TextLayout textLayout,
																			Point2D point, int spacing )
	{
		Rectangle2D textBounds = textLayout.getBounds();
		double y = point.getY() - textBounds.getMinY() - 0.5 * textBounds.getHeight();
		double x = point.getX() + spacing;
		return new Point2D.Double( x, y );
	}


	// Render target indicator image
	private void renderSkinnableBulletGraphTargetIndicatorImageLayer(
			Graphics2D gc,
			Rectangle2D.Double colorBandSize,
			BufferedImage targetImage,
			double[] segmentValues,
			double x,
			double y,
			double scaleFactor )
	{
		// The band is converted to scaled coordinates relative to the layers' top-left corner;
		// colorBandY is the band's bottom.
		double colorBandWidth = colorBandSize.getWidth() * scaleFactor;
		double colorBandHeight = colorBandSize.getHeight() * scaleFactor;
		double colorBandX = colorBandSize.getMinX() * scaleFactor;
		double colorBandY = colorBandSize.getMaxY() * scaleFactor;
		double indicatorWidth = targetImage.getWidth();
		double indicatorHeight = targetImage.getHeight();

		int numRange = segmentValues.length - 1;
		double value0 = segmentValues[ 0 ];
		double valueN = segmentValues[ numRange ];
		double delta = valueN - value0;

		NumericVariable targetVariable = kpiRendererModel.getTargetVariable();
		// No target variable or unreadable value: no target image.
		if ( targetVariable == null )
			return;

		double rvValue = 0.0;
		targetVariable.init();
		try
		{
			rvValue = targetVariable.value.getValue( 0 );
		}
		catch ( Exception e )
		{
			return;
		}

		isTargetOutOfBounds( rvValue, segmentValues );

		// position is clamped to the color band
		double relativePosition = Math.min( Math.max( (double)( rvValue - value0 ) / delta, 0.0 ),
				1.0 );

		if ( orientation == SwingConstants.HORIZONTAL )
		{
			// The image is centered horizontally on the target position and aligned with the top
			// of the layers.
			double targetPosition = ( colorBandWidth * relativePosition ) - ( indicatorWidth / 2.0 );
			gc.drawImage( targetImage, (int)( colorBandX + targetPosition + x ), (int)y, null );
		}
		else
		{
			// vertical
			double targetPosition = ( colorBandHeight * relativePosition ) + ( indicatorHeight / 2.0 );
			gc.drawImage( targetImage, (int)x, (int)( colorBandY - targetPosition + y ), null );
		}
	}


	// Render color segment boundaries
	private void renderSkinnableBulletGraphColorSegmentBoundaries(
			Graphics2D gc,
			Area[] colorSegmentsArea )
	{
		// One dark gray line is drawn per internal boundary.
		gc.setColor( new java.awt.Color( 0x66, 0x66, 0x66 ) );
		if ( orientation == SwingConstants.HORIZONTAL )
		{
			// The last segment is skipped because its far edge is the end of the band, which the
			// border image already covers.
			for ( int i = 0; i < colorSegmentsArea.length - 1; i++ )
			{
				// Empty areas come from equal neighbouring values and produce no line.
				if ( !colorSegmentsArea[ i ].isEmpty() )
				{
					Rectangle2D segmentBounds = colorSegmentsArea[ i ].getBounds2D();
					// Horizontal: the line is at the segment's right edge.
					Line2D.Double boundaryLine = new Line2D.Double( segmentBounds.getMaxX(),
							segmentBounds.getMinY(), segmentBounds.getMaxX(),
							segmentBounds.getMaxY() );
					gc.draw( boundaryLine );
				}
			}
		}
		else
		{
			// vertical
			for ( int i = 0; i < colorSegmentsArea.length - 1; i++ )
			{
				if ( !colorSegmentsArea[ i ].isEmpty() )
				{
					Rectangle2D segmentBounds = colorSegmentsArea[ i ].getBounds2D();
					// Vertical: segments stack upwards, so the line is at each segment's top edge.
					Line2D.Double boundaryLine = new Line2D.Double( segmentBounds.getMinX(),
							segmentBounds.getMinY(), segmentBounds.getMaxX(),
							segmentBounds.getMinY() );
					gc.draw( boundaryLine );
				}
			}
		}
	}


	// Render image for current value indicator
	private void renderSkinnableBulletGraphIndicatorImageLayer(
			Graphics2D gc,
			Rectangle2D.Double colorBandSize,
			Image indicatorImage,
			BufferedImage scaledIndicatorCapImage,
			double[] segmentValues,
			double x,
			double y,
			double scaleFactor )
	{
		int numRange = segmentValues.length - 1;
		double value0 = segmentValues[ 0 ];
		double valueN = segmentValues[ numRange ];
		double delta = valueN - value0;

		double rvValue = 0.0;
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();

		try
		{
			rvValue = actualVariable.value.getValue( 0 );
		}
		catch ( Exception e )
		{
			// keep the default value of 0
		}

		// Actual values outside the range are clamped to the band ends.
		double relativePosition = Math.min( Math.max( (double)( rvValue - value0 ) / delta, 0.0 ),
				1.0 );
		if ( orientation == SwingConstants.HORIZONTAL )
		{
			double colorBandWidth = colorBandSize.getWidth() * scaleFactor;
			int indicatorHeight = (int)( indicatorImage.getHeight( null ) * scaleFactor );
			int indicatorWidth = (int)( colorBandWidth * relativePosition );
			int indicatorWithoutCapWidth = indicatorWidth;
			int indicatorCapWidth = 0;
			// With a cap, the stretched part is shortened by the cap width; for example, a
			// 200-pixel band at 0.5 with an 8-pixel cap stretches 92 pixels and draws the cap at x
			// + 92.
			if ( scaledIndicatorCapImage != null )
			{
				indicatorCapWidth = scaledIndicatorCapImage.getWidth();
				indicatorWithoutCapWidth = Math.max( 0, indicatorWidth - indicatorCapWidth );
			}

			// A zero-length bar draws nothing.
			if ( Math.ceil( indicatorWidth ) <= 0 )
				return;

			// Scale image to exact-size w/o a pad.
			BufferedImage scaledIndicatorImage = newBufferedImage( indicatorImage.getWidth( null ),
					indicatorImage.getHeight( null ) );
			scaledIndicatorImage.createGraphics().drawImage( indicatorImage, 0, 0, null );
			scaledIndicatorImage = getFastScaledImage( scaledIndicatorImage, indicatorWithoutCapWidth,
					indicatorHeight );

			gc.drawImage( scaledIndicatorImage, (int)( colorBandSize.x * scaleFactor + x ), (int)y,
					null );

			if ( scaledIndicatorCapImage != null )
				gc.drawImage( scaledIndicatorCapImage, (int)( colorBandSize.x * scaleFactor
						+ indicatorWithoutCapWidth + x ), (int)y, null );
		}
		else
		{
			// vertical
			double colorBandHeight = colorBandSize.getHeight() * scaleFactor;
			int indicatorWidth = (int)( indicatorImage.getWidth( null ) * scaleFactor );
			int indicatorHeight = (int)( colorBandHeight * relativePosition );
			int indicatorWithoutCapHeight = indicatorHeight;
			int indicatorCapHeight = 0;
			if ( scaledIndicatorCapImage != null )
			{
				indicatorCapHeight = scaledIndicatorCapImage.getHeight();
				indicatorWithoutCapHeight = Math.max( 0, indicatorHeight - indicatorCapHeight );
			}

			if ( Math.ceil( indicatorHeight ) <= 0 )
				return;

			BufferedImage scaledIndicatorImage = newBufferedImage( indicatorImage.getWidth( null ),
					indicatorImage.getHeight( null ) );
			scaledIndicatorImage.createGraphics().drawImage( indicatorImage, 0, 0, null );
			scaledIndicatorImage = getFastScaledImage( scaledIndicatorImage, indicatorWidth,
					indicatorWithoutCapHeight );

			// the indicator grows upwards from the bottom of the color band
			int startY = (int)( ( ( colorBandSize.y + colorBandSize.height ) * scaleFactor ) + y );
			gc.drawImage( scaledIndicatorImage, (int)x, startY - indicatorWithoutCapHeight, null );

			if ( scaledIndicatorCapImage != null )
				gc.drawImage( scaledIndicatorCapImage, (int)x, startY - indicatorHeight, null );
		}
	}


	// Render an image centered in the given area
	private void renderSkinnableBulletGraphImageLayer(
			Graphics2D gc,
			Rectangle2D.Double areaSize,
			ImageIcon imageIcon,
			Rectangle2D.Double imageLayersPosition )
	{
		// Centers the icon in areaSize, offset by the x and y of imageLayersPosition.
		Rectangle imageSize = new Rectangle( imageIcon.getIconWidth(), imageIcon.getIconHeight() );

		gc.drawImage( imageIcon.getImage(),
				(int)( imageLayersPosition.x + ( areaSize.width - imageSize.width ) / 2.0 ),
				(int)( imageLayersPosition.y + ( areaSize.height - imageSize.height ) / 2.0 ), null );
	}


	// Render tickmarks
	private void renderSkinnableBulletGraphTickmarksLayer(
			Graphics2D gc,
			java.awt.geom.Line2D.Double[] tickmarkLines )
	{
		gc.setColor( new java.awt.Color( 0x99, 0x99, 0x99 ) );
		// Without middle labels only the first and last tick marks are drawn.
		if ( !showMiddleRangeLabels && tickmarkLines.length > 0 )
		{
			gc.draw( tickmarkLines[ 0 ] );
			gc.draw( tickmarkLines[ tickmarkLines.length - 1 ] );
		}
		else
		{
			for ( int i = 0; i < tickmarkLines.length; i++ )
			{
				// Null entries come from zero-width segments and are skipped.
				if ( tickmarkLines[ i ] != null )
					gc.draw( tickmarkLines[ i ] );
			}
		}
	}


	// calculate/lock tickmark locations on color segment boundary points
	// vertical and horizontal.
	private Line2D.Double[] calculateSkinnableBulletGraphTickmarks(
			Graphics2D gc,
			Dimension shadowSize,
			Area[] colorSegmentsArea,
			double[] segmentValues,
			Area scaledColorBandSize )
	{
		// Adapts an Area band to the rectangle overload.
		return calculateSkinnableBulletGraphTickmarks( gc, shadowSize, colorSegmentsArea,
				segmentValues, scaledColorBandSize.getBounds2D() );
	}


	private Line2D.Double[] calculateSkinnableBulletGraphTickmarks(
			Graphics2D gc,
			Dimension shadowSize,
			Area[] colorSegmentsArea,
			double[] segmentValues,
			Rectangle2D colorBandSize )
	{
		// Adapts an integer Dimension to the double-based implementation further down.
		return calculateSkinnableBulletGraphTickmarks( gc, shadowSize.getWidth(),
				shadowSize.getHeight(), colorSegmentsArea, segmentValues, colorBandSize );
	}


	private Insets calculateSkinnableBulletGraphLabelInsets(
			Graphics2D gc,
			Rectangle drawSpace,
			double[] segmentValues,
			ImageIcon shadowIcon,
			ImageIcon effectsIcon,
			double scaleFactor,
			int minGraphWidth,
			int minGraphHeight )
	{
		// Computes label insets for the image-based bullet graph and slider, turning off range
		// labels, then the value label, when the graph would fall below its minimum size.
		Insets textInsets = new Insets( 0, 0, 0, 0 );

		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();
		Format formatter = actualVariable.getJavaFormat();
		if ( formatter == null )
			formatter = new DecimalFormat( new String( "#0.##" ) );

		if ( showRangeLabels )
		{
			Font labelsFont = kpiRendererModel.getRangeValueTextStyle().getFont();
			gc.setFont( labelsFont );
			FontMetrics fontMetrics = gc.getFontMetrics();

			// first, last labels
			String firstRangeLabel = formattedSegmentValues[ 0 ];
			String lastRangeLabel = formattedSegmentValues[ segmentValues.length - 1 ];

			int firstLabelWidth = fontMetrics.stringWidth( firstRangeLabel );
			int lastLabelWidth = fontMetrics.stringWidth( lastRangeLabel );
			// Labels take their line height without leading.
			int labelHeight = fontMetrics.getHeight() - fontMetrics.getLeading();

			if ( orientation == SwingConstants.HORIZONTAL )
			{
				// Horizontal range labels go below the band, with a 2-pixel buffer.
				textInsets.bottom = labelHeight + 2; // 2 is a buffer
				// includes a few px of
				// padding

				// increase label pad width as graphics layers overhang the
				// KPI.
				double horizontalOverhang = scaleFactor
						* ( ( shadowIcon.getIconWidth() - effectsIcon.getIconWidth() ) / 2.0 );

				// Only the part of half a label that reaches past the scaled layer overhang needs
				// space; for example, an overhang of 10 and a 30-pixel first label give 15 - 10 +
				// 1 = 6.
				textInsets.left = 1 + (int)Math.round( Math.max( 0,
						-( horizontalOverhang - ( (double)firstLabelWidth / 2.0 ) ) ) );
				textInsets.right = 1 + (int)Math.round( Math.max( 0,
						-( horizontalOverhang - ( (double)lastLabelWidth / 2.0 ) ) ) );

				// if the chart is too small, don't draw the range labels.
				if ( ( drawSpace.height - textInsets.bottom ) < minGraphWidth )
				{
					// Labels that would leave less than the minimum thickness or length are
					// removed along with their insets.
					showRangeLabels = false;
					textInsets.bottom = 0;
					textInsets.left = 0;
					textInsets.right = 0;
				}
				else if ( ( drawSpace.width - textInsets.left - textInsets.right ) < minGraphHeight )
				{
					showRangeLabels = false;
					textInsets.bottom = 0;
					textInsets.left = 0;
					textInsets.right = 0;
				}
			}
			else
			{
				// vertical
				// set padding so that the widest label isn't cut off.
				// check labels to see which one is widest and use.
				int rightRangeLabelBuffer = Math.max( firstLabelWidth, lastLabelWidth );

				gc.setFont( labelsFont );
				fontMetrics = gc.getFontMetrics();

				// Every label except the last is measured; the last was already included through
				// lastLabelWidth.
				for ( int i = 0; i < segmentValues.length - 1; i++ )
				{
					String rangeLabel = formattedSegmentValues[ i ];
					int thisLabelWidth = fontMetrics.stringWidth( rangeLabel );
					rightRangeLabelBuffer = (int)Math.ceil( Math.max( rightRangeLabelBuffer,
							thisLabelWidth ) );
				}

				// The widest label plus 2 goes on the right of a vertical bar.
				textInsets.right = rightRangeLabelBuffer + 2;

				// add up/down label padding
				FontRenderContext frc = gc.getFontRenderContext();
				Rectangle2D firstLabelBounds = labelsFont.createGlyphVector( frc, firstRangeLabel )
																									.getVisualBounds();
				Rectangle2D lastLabelBounds = labelsFont.createGlyphVector( frc, lastRangeLabel )
																							.getVisualBounds();

				// increase label pad width as graphics layers overhang the
				// KPI.
				double verticalOverhang = scaleFactor
						* ( ( shadowIcon.getIconHeight() - effectsIcon.getIconHeight() ) / 2.0 );

				// The top and bottom labels are centered on the band ends, so only the part beyond
				// the layer overhang needs space, plus 2.
				textInsets.top = textInsets.top
						+ 2
						+ (int)Math.round( Math.max( 0,
								-( verticalOverhang - ( (double)firstLabelBounds.getHeight() / 2.0 ) ) ) );
				textInsets.bottom = textInsets.bottom
						+ 2
						+ (int)Math.round( Math.max( 0,
								-( verticalOverhang - ( (double)lastLabelBounds.getHeight() / 2.0 ) ) ) );

				// if the chart is too small, don't draw the range labels.
				if ( ( drawSpace.width - textInsets.right ) < minGraphWidth )
				{
					// Too small with vertical labels: the labels and their insets are removed.
					showRangeLabels = false;
					textInsets.bottom = 0;
					textInsets.right = 0;
					textInsets.top = 0;
				}
				else if ( ( drawSpace.height - textInsets.top - textInsets.bottom ) < minGraphHeight )
				{
					showRangeLabels = false;
					textInsets.top = 0;
					textInsets.bottom = 0;
					textInsets.right = 0;
				}
			}
		}

		if ( showValueLabel )
		{
			int valuePadding = 3;
			// get max height of value labels
			Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();
			gc.setFont( valueFont );
			FontMetrics fontMetrics = gc.getFontMetrics();
			// Value text height is line height minus leading.
			int valueHeight = fontMetrics.getHeight() - fontMetrics.getLeading();

			if ( orientation == SwingConstants.HORIZONTAL )
			{
				// Horizontal value text goes above the graph, 3 pixels away.
				textInsets.top = textInsets.top + valueHeight + valuePadding;

				// if the chart is too small, don't draw the labels.
				if ( ( drawSpace.height - textInsets.top - textInsets.bottom ) < minGraphWidth )
				{
					// try to shrink the range labels first.
					if ( showRangeLabels )
					{
						// remove label padding
						showRangeLabels = false;
						// Range labels are sacrificed first, leaving only the value inset at the
						// top.
						textInsets.bottom = 0;
						textInsets.left = 0;
						textInsets.right = 0;

						// replace range label padding with value label creating
						// a
						// compact KPI
						textInsets.top = valueHeight + valuePadding;

						// if the chart is still too small, don't draw the value label.
						if ( ( drawSpace.height - textInsets.top ) < minGraphWidth )
						{
							// Still too small: the value label goes too.
							showValueLabel = false;
							textInsets.top = 0;
						}
					}
					else
					{
						showValueLabel = false;
						textInsets.top = 0;
					}
				}
			}
			else
			{
				// vertical
				valuePadding = 5;
				// Vertical value text goes below the graph, 5 pixels away.
				textInsets.bottom = textInsets.bottom + valueHeight + valuePadding;

				// if the chart is too small, don't draw the labels.
				if ( ( drawSpace.height - textInsets.top - textInsets.bottom ) < minGraphHeight )
				{
					// try to shrink the range labels first.
					if ( showRangeLabels )
					{
						// remove label padding
						showRangeLabels = false;
						// Range labels go first; then the bottom inset holds only the value text.
						textInsets.top = 0;
						textInsets.left = 0;
						textInsets.right = 0;

						// replace range label padding with value label, creating
						// a
						// compact KPI
						textInsets.bottom = valueHeight + valuePadding;

						// if the chart is still too small, don't draw the value label.
						if ( ( drawSpace.height - textInsets.bottom ) < minGraphHeight )
						{
							// Last step: with the value label gone, no inset remains.
							showValueLabel = false;
							textInsets.bottom = 0;
						}
					}
					else
					{
						showValueLabel = false;
						textInsets.bottom = 0;
					}
				}

			}
		}

		return textInsets;
	}


	/**
	 * Splits the band into one rectangle per range in design coordinates: left to right when
	 * horizontal, bottom to top when vertical, each sharing its edge with the previous one.
	 */
	private Area[] calculateSkinnableBulletGraphColorSegments(
			Rectangle2D.Double colorBandSize,
			double[] segmentValues )
	{
		int numSegments = segmentValues.length - 1;

		// setup color segments layer
		Area[] colorSegmentsArea = new Area[ numSegments ];

		double colorBandWidth = colorBandSize.getWidth();
		double colorBandHeight = colorBandSize.getHeight();

		double value0 = segmentValues[ 0 ];
		double valueN = segmentValues[ numSegments ];
		double delta = valueN - value0;
		double xStart = colorBandSize.getX();
		double yStart = colorBandSize.getY();
		double xEnd = colorBandSize.getMaxX();
		double yEnd = colorBandSize.getMaxY();

		if ( orientation == SwingConstants.HORIZONTAL )
		{
			for ( int i = 0; i < numSegments; i++ )
			{
				// calculate a relative position within the color band's area
				// with border padding.
				valueN = segmentValues[ i + 1 ];
				double relativeWidth = (double)( valueN - value0 ) / delta;
				// Clamped to the band end; for example, a band at x 10, 200 wide, with values 0,
				// 25, 100 gives edges at 60 and 210.
				xEnd = Math.min( colorBandSize.getMinX() + relativeWidth * colorBandWidth,
						colorBandSize.getMaxX() );

				Rectangle2D.Double currentSegment = new Rectangle2D.Double( xStart, yStart, xEnd
						- xStart, yEnd - yStart );
				colorSegmentsArea[ i ] = new Area( currentSegment );
				// The next segment starts exactly where this one ended, so there are no gaps.
				xStart = xEnd;
			}
		}
		else
		{
			// vertical, flip
			for ( int i = 0; i < numSegments; i++ )
			{
				// calculate a relative position within the color band's area
				// with border padding.
				valueN = segmentValues[ i + 1 ];
				double relativeHeight = (double)( valueN - value0 ) / delta;
				// Measured up from the bottom and clamped to the band top.
				yStart = Math.max( colorBandSize.getMaxY() - relativeHeight * colorBandHeight,
						colorBandSize.getMinY() );

				Rectangle2D.Double currentSegment = new Rectangle2D.Double( xStart, yStart, xEnd
						- xStart, yEnd - yStart );
				colorSegmentsArea[ i ] = new Area( currentSegment );
				// share border with previous shape.
				yEnd = yStart;

			}
		}

		return colorSegmentsArea;
	}


	private double calculateSkinnableKPIChartScaleFactor(
			Rectangle drawSpace,
			Rectangle2D.Double imageSize )
	{
		if ( isUseFullSpace )
		{
			// The int width divided by a double width gives a real ratio.
			double widthRatio = drawSpace.width / imageSize.width;
			double heightRatio = drawSpace.height / imageSize.height;
			// 95% of the tightest fit; for example, a 300 x 200 space and a 250 x 100 image give
			// min(1.2, 2) = 1.2, reduced to 1.14.
			double minRatio = Math.min( widthRatio, heightRatio );
			// use 95% of the fitting ratio.
			return minRatio - minRatio * 0.05;
		}
		else
		{
			// Without full-space mode, images are only ever shrunk, first to the height and then
			// to the width.
			double scaleFactor = 1.0;
			if ( ( drawSpace.height > imageSize.height ) && ( drawSpace.width > imageSize.width ) )
			{
				// No Scaling
				return scaleFactor;
			}
			else if ( drawSpace.height < imageSize.height )
			{
				scaleFactor = (double)drawSpace.height / imageSize.height;
			}
			// Note: resize the KPI maintaining aspect ratio.
			if ( drawSpace.width < imageSize.width * scaleFactor )
			{
				scaleFactor = (double)drawSpace.width / imageSize.width;
			}

			return scaleFactor;
		}
	}


    /**
	 * Paint Slider
	 */
    private void paintSkinnableSlider(Graphics2D gc, java.awt.Rectangle componentBounds) {
        // Layered-image slider: like the bullet graph, but the buffered image is padded so the
        // thumb can overhang the band ends, and the thumb is a tinted composite drawn on top.
        RendererUtil.Skin skin = kpiRendererModel.getSkin();
        NumericVariable actualVariable = kpiRendererModel.getActualVariable();
        actualVariable.init();
        ImageIcon borderIcon = null;
        ImageIcon effectsIcon = null;
        ImageIcon indicatorIcon = null;
        ImageIcon indicatorTintIcon = null;
        ImageIcon targetIcon = null;
        ImageIcon shadowIcon = null;
        SliderSkinModel sliderSkinModel = null;
        
        
        if (skin == RendererUtil.Skin.CUSTOM) {
        	KPIChartCustomSkinModel customSkinModel = kpiRendererModel.getCustomSkinModel();
        	if (customSkinModel != null)
        		sliderSkinModel = customSkinModel.getSliderSkinModel();
        }
        // A CUSTOM skin without a slider model falls back to the default slider skin.
        if (sliderSkinModel == null)
        	sliderSkinModel = new SliderSkinModel(); // Default Skin;

        // 0 = horizontal
        if (orientation == 0) {
            borderIcon = sliderSkinModel.getHorizontalBorderIcon();
            effectsIcon = sliderSkinModel.getHorizontalEffectsIcon();
            indicatorIcon = sliderSkinModel.getHorizontalIndicatorIcon();
            indicatorTintIcon = sliderSkinModel.getHorizontalTintedIndicatorIcon();
            targetIcon = sliderSkinModel.getHorizontalTargetIndicatorIcon();
            shadowIcon = sliderSkinModel.getHorizontalShadowIcon();
        }
        else {
            borderIcon = sliderSkinModel.getVerticalBorderIcon();
            effectsIcon = sliderSkinModel.getVerticalEffectsIcon();
            indicatorIcon = sliderSkinModel.getVerticalIndicatorIcon();
            indicatorTintIcon = sliderSkinModel.getVerticalTintedIndicatorIcon();
            targetIcon = sliderSkinModel.getVerticalTargetIndicatorIcon();
            shadowIcon = sliderSkinModel.getVerticalShadowIcon();
        }

        java.awt.Rectangle drawSpace = componentBounds.getBounds();
        
        double[] segmentValues = getSegmentValues();

        java.awt.geom.Rectangle2D.Double shadowSize = new java.awt.geom.Rectangle2D.Double(0, 0, shadowIcon.getIconWidth(), shadowIcon.getIconHeight());
        // The buffer must hold the larger of the thumb and the shadow.
        Rectangle2D.Double bufferedImageSize = new Rectangle2D.Double(0, 0, Math.max(indicatorIcon.getIconWidth(), shadowSize.width), Math.max(indicatorIcon.getIconHeight(), shadowSize.height));
        
        // the layers are drawn into an image of this size, which is then scaled
        // padding leaves room for the indicator overhanging the color band ends
        if (orientation == 0) {
            // Horizontal padding is how far half the thumb reaches past the border at each band
            // end; for example, border 10 and a 30-pixel thumb give 15 - 10 = 5 on each side.
            double borderSize = (shadowSize.width - effectsIcon.getIconWidth()) / 2;
            double halfIndicatorWidth = (indicatorIcon.getIconWidth() / 2.0);
            int padding = (int)Math.ceil(Math.max(0, halfIndicatorWidth - borderSize));
            bufferedImageSize.width += (padding * 2);
            bufferedImageSize.x = padding;
            // A thumb taller than the shadow shifts the layers down by the difference.
            bufferedImageSize.y = (indicatorIcon.getIconHeight() - shadowSize.height);
        }
        else {
            // Vertical: the same padding along the height, and the width offset comes from a thumb
            // wider than the shadow.
            double borderSize = (shadowSize.height - effectsIcon.getIconHeight()) / 2;
            double halfIndicatorHeight = (indicatorIcon.getIconHeight() / 2.0);
            int padding = (int)Math.ceil(Math.max(0, halfIndicatorHeight - borderSize));
            bufferedImageSize.height += (padding * 2);
            bufferedImageSize.y = padding;
            bufferedImageSize.x = (indicatorIcon.getIconWidth() - shadowSize.width);
        }
        double scaleFactor = calculateSkinnableKPIChartScaleFactor(drawSpace, bufferedImageSize);
        
        // minimum size of the graph; below it the graph is not displayed
        int minGraphWidth = 21;
        int minGraphHeight = 50;

        // The bullet graph's inset logic is reused, because the label layout is the same.
        Insets textInsets = calculateSkinnableBulletGraphLabelInsets(gc, drawSpace, segmentValues, shadowIcon, effectsIcon, scaleFactor, minGraphWidth, minGraphHeight);
        drawSpace.width = drawSpace.width - textInsets.left - textInsets.right;
        drawSpace.height = drawSpace.height - textInsets.top - textInsets.bottom;
        drawSpace.x += textInsets.left;
        drawSpace.y += textInsets.top;
        
        if (orientation == 0) {
            if (drawSpace.getWidth() < minGraphHeight || drawSpace.getHeight() < minGraphWidth) {
                displayGraph = false;
                return;
            }
        }
        else {
            if (drawSpace.getHeight() < minGraphHeight || drawSpace.getWidth() < minGraphWidth) {
                displayGraph = false;
                return;
            }
        }


        // change in width/height => scaling factor will change too
        scaleFactor = calculateSkinnableKPIChartScaleFactor(drawSpace, bufferedImageSize);
        // Recomputed from the final space, so the cached images match the drawn size.
        imageCache.setScaleFactor(scaleFactor);

        Rectangle2D.Double scaledBufferedImageSize = new Rectangle2D.Double((bufferedImageSize.x * scaleFactor), (bufferedImageSize.y * scaleFactor), 
                                                       (bufferedImageSize.width * scaleFactor), (bufferedImageSize.height * scaleFactor));
        //icons layer
        Rectangle2D.Double scaledImageLayersPosition = new Rectangle2D.Double(scaledBufferedImageSize.x, scaledBufferedImageSize.y, (drawSpace.getWidth() - scaledBufferedImageSize.width)/2.0, (drawSpace.getHeight() - scaledBufferedImageSize.height)/2.0);
        // The same centering offsets, converted back to design units, for drawing into the
        // unscaled buffer.
        Rectangle2D.Double imageLayersPosition = new Rectangle2D.Double(bufferedImageSize.x, bufferedImageSize.y, scaledImageLayersPosition.width / scaleFactor, scaledImageLayersPosition.height / scaleFactor);
        
        // draw segmented colored Area
        // calculate color segments based on bullet size and range values
        Rectangle2D.Double colorBandSize = new Rectangle2D.Double(((shadowSize.getWidth()-effectsIcon.getIconWidth())/2.0) + imageLayersPosition.x, imageLayersPosition.y + ((shadowSize.getHeight()-effectsIcon.getIconHeight())/2.0), 
                                                         effectsIcon.getIconWidth(), effectsIcon.getIconHeight());

        // Segment geometry is cached per range model, as in the bullet graph.
        KPIChartSegmentedRangeColorModel  rangeModel = kpiRendererModel.getSegmentedRangeColorModel();
        Area[] origColorSegmentsArea = (Area[])imageCache.getSegmentsArea(rangeModel);

        // calculate logical coordinates and cache them
        if (origColorSegmentsArea == null) {
            origColorSegmentsArea = calculateSkinnableBulletGraphColorSegments(colorBandSize, segmentValues);
            imageCache.addSegmentsArea(origColorSegmentsArea, rangeModel);
        }

        // The screen position of the buffer's top-left corner.
        double dx = drawSpace.x + scaledImageLayersPosition.width;
        double dy = drawSpace.y + scaledImageLayersPosition.height;
        
        AffineTransform scaleTransform = AffineTransform.getTranslateInstance(dx,dy);
        scaleTransform.scale(scaleFactor, scaleFactor);
        
        //cached and scaled segments areas
        Area[] scaledColorSegmentsArea = new Area[origColorSegmentsArea.length];

        for (int i=0; i<scaledColorSegmentsArea.length; i++) {
            scaledColorSegmentsArea[i] = origColorSegmentsArea[i].createTransformedArea(scaleTransform);
        }

        // cached and scaled color band
        Area scaledColorBandSize = new Area(colorBandSize).createTransformedArea(scaleTransform);

        // Indicate in which range the marker is to calculate Indicator
        int selectedIndex = Util.getRangeSegmentIndex(rangeModel, getCurrentValue());
        // The cache key includes the selected segment, because its color depends on the value.
        Image savedSegmentsImage =  imageCache.getScaledImage("coloredSegmentsImage_", scaleFactor, rangeModel, selectedIndex);
        BufferedImage effectsImage =  getScaledImage(effectsIcon, "effects_", rangeModel, scaleFactor);
        
        // draw tickmarks first
        Line2D.Double[] tickmarkLines = calculateSkinnableBulletGraphTickmarks(gc, (shadowSize.width) * scaleFactor, (shadowSize.height) * scaleFactor, scaledColorSegmentsArea, segmentValues, scaledColorBandSize.getBounds2D());
        // Slider tick marks are always drawn, even when range labels are hidden.
        renderSkinnableBulletGraphTickmarksLayer(gc, tickmarkLines);

        if (savedSegmentsImage == null) {
            // Built at the buffer's design size, shadow and segments, then scaled once.
            savedSegmentsImage = newBufferedImage((int)bufferedImageSize.width, (int)bufferedImageSize.height);
            Graphics2D savedSegmentsGraphics = ((BufferedImage)savedSegmentsImage).createGraphics();
            applyRenderingHints(savedSegmentsGraphics);
            
            //draw shadow layer
            renderSkinnableBulletGraphImageLayer(savedSegmentsGraphics, shadowSize, shadowIcon, imageLayersPosition);
            //draw color segments and fill them
            renderBulletGraphColorSegments(savedSegmentsGraphics, origColorSegmentsArea, false, false);
            
            savedSegmentsImage = getFastScaledImage((BufferedImage) savedSegmentsImage, (int)scaledBufferedImageSize.width, (int)scaledBufferedImageSize.height);         
            imageCache.addScaledImage(savedSegmentsImage, "coloredSegmentsImage_", scaleFactor, rangeModel, selectedIndex);
        }
        // Adding 0.5 before truncation rounds the position to the nearest pixel.
        gc.drawImage(savedSegmentsImage, (int) (dx+0.5), (int) (dy+0.5), null);
        
        // draw color segments boundaries/lines
        renderSkinnableBulletGraphColorSegmentBoundaries(gc, scaledColorSegmentsArea);
        
        // EffectsIcon
        double effectsX = dx + (scaledImageLayersPosition.x + (shadowSize.width * scaleFactor - effectsImage.getWidth()) /2.0);
        // The effects layer is centered on the scaled shadow.
        double effectsY = dy + (scaledImageLayersPosition.y + (shadowSize.height * scaleFactor - effectsImage.getHeight()) /2.0);
        gc.drawImage(effectsImage, (int) (effectsX + 0.5), (int) (effectsY + 0.5), null);
        
        // Draw target Indicator First
        BufferedImage targetImage =  getScaledImage(targetIcon, "target_", rangeModel, scaleFactor);
        // The target is drawn before the border and thumb, so both can cover it.
        renderSkinnableBulletGraphTargetIndicatorImageLayer(gc, colorBandSize, targetImage, segmentValues, dx, dy, scaleFactor);
        
        // The border does not depend on the value, so it is cached without a selected index.
        BufferedImage borderImage = (BufferedImage)imageCache.getScaledImage("border_", scaleFactor, rangeModel);
 
        if ( borderImage == null) {
            borderImage = newBufferedImage((int)bufferedImageSize.width, (int)bufferedImageSize.height);
            Graphics2D borderGraphics = (Graphics2D)borderImage.createGraphics();
            applyRenderingHints(borderGraphics);

            //draw border layer
            renderSkinnableBulletGraphImageLayer(borderGraphics, shadowSize, borderIcon, imageLayersPosition);
            borderGraphics.dispose();
            borderImage = getFastScaledImage(borderImage, (int)scaledBufferedImageSize.width, (int)scaledBufferedImageSize.height);
            imageCache.addScaledImage(borderImage, "border_", scaleFactor, rangeModel);
        }

        // Drawn over the segments and target, under the thumb.
        gc.drawImage(borderImage, (int) (dx+0.5), (int) (dy+0.5), null);
        // Indicator is to be rendered on topmost layer
        renderSkinnableSliderIndicatorImageLayer(gc, colorBandSize, indicatorIcon, indicatorTintIcon, segmentValues, dx, dy, scaleFactor, selectedIndex);
        
        if (showRangeLabels) {
            renderSkinnableBulletGraphRangeLabelsLayer(gc, tickmarkLines, segmentValues);
        }

        double borderSizeHeightDifference = ((double)(borderIcon.getIconHeight() - effectsIcon.getIconHeight()) / 2.0) * scaleFactor;
        double borderSizeWidthDifference = ((double)(borderIcon.getIconWidth() - effectsIcon.getIconWidth()) / 2.0) * scaleFactor; 
        double borderSizeHeight = borderIcon.getIconHeight() * scaleFactor;
        double borderSizeWidth = borderIcon.getIconWidth() * scaleFactor;
        
        java.awt.geom.Rectangle2D.Double bulletSize = null;
        
        if (orientation == 0) {
            // Horizontal: the box used for the value text is raised by how far the thumb is taller
            // than the border, so the text clears the thumb.
            borderSizeHeightDifference = borderSizeHeightDifference + (scaleFactor * (indicatorIcon.getIconHeight() - borderIcon.getIconHeight()));
            bulletSize = new java.awt.geom.Rectangle2D.Double((scaledColorBandSize.getBounds().getX() - borderSizeWidthDifference),
                (scaledColorBandSize.getBounds().getY() - borderSizeHeightDifference),
                borderSizeWidth, borderSizeHeight);
        }
        else {
            bulletSize = new java.awt.geom.Rectangle2D.Double((scaledColorBandSize.getBounds().getX() - borderSizeWidthDifference),
                    (scaledColorBandSize.getBounds().getY() + borderSizeHeightDifference),
                    borderSizeWidth, scaledColorBandSize.getBounds().getHeight());
        }
        // The value text is placed relative to the bullet box.
        if (showValueLabel)
            renderSkinnableBulletGraphValueLabelLayer(gc, bulletSize);
    }


    /**
     *  Render Slider indicator
     */
    private void renderSkinnableSliderIndicatorImageLayer(Graphics2D gc, Rectangle2D.Double colorBandSize, ImageIcon indicatorIcon, ImageIcon indicatorTintIcon, 
                                                          double[] segmentValues, double x, double y, double scaleFactor, int selectedIndex) {

        double colorBandWidth = colorBandSize.getWidth() * scaleFactor;
        double colorBandHeight = colorBandSize.getHeight() * scaleFactor;

        double position;

        KPIChartSegmentedRangeColorModel rangeModel = kpiRendererModel.getSegmentedRangeColorModel();
        NumericVariable actualVariable = kpiRendererModel.getActualVariable();
        // A missing variable or value means no thumb is drawn.
        if (actualVariable == null)
            return;
 
        double rvValue = 0;
        actualVariable.init();
        try {
            rvValue = actualVariable.value.getValue(0);
        }
        catch (Exception e) {
            return;
        }
        // The thumb's tint is the color of the segment holding the value.
        Color tintColor = Util.getRangeSegmentColor(rangeModel, rvValue, true);

        BufferedImage indicatorImage = createIndicatorImage(indicatorIcon, indicatorTintIcon, tintColor, segmentValues, rangeModel, scaleFactor, selectedIndex);

        // position in full graph dimension
        int numRange = segmentValues.length - 1;
        double value0 = segmentValues[0];
        double valueN = segmentValues[numRange];
        double delta = valueN - value0;

        double relativePosition = Math.min(Math.max((rvValue-value0)/delta, 0), 1);

        if (orientation == 0) {
            // The thumb is centered on the value position along the band.
            position = colorBandWidth * relativePosition - ((double)indicatorImage.getWidth() /2.0);   // center on indicator

            gc.drawImage(indicatorImage, (int) ((colorBandSize.getMinX()*scaleFactor)+position+x+0.5), (int) (y+0.5), null);
        } else { 
            position = colorBandHeight * relativePosition + ((double)indicatorImage.getHeight() /2.0);   // center on indicator

            gc.drawImage(indicatorImage, (int) (x+0.5), (int) ((colorBandSize.getMaxY() * scaleFactor) - position + y + 0.5), null);
         }
    }


    /**
     * Returns the scaled thumb: the tint layer recolored with the segment color under the thumb
     * image, cached per scale, range model and selected segment.
     */
    private BufferedImage createIndicatorImage(ImageIcon indicatorIcon, ImageIcon indicatorTintIcon, Color tintColor, 
                                               double[] segmentValues, KPIChartSegmentedRangeColorModel rangeModel, double scaleFactor, int selectedIndex) {
        BufferedImage image = (BufferedImage)imageCache.getScaledImage("indicatorComposite_", scaleFactor, rangeModel, selectedIndex);

        if (image == null) {
            int indicatorWidth = indicatorIcon.getIconWidth();
            int indicatorHeight = indicatorIcon.getIconHeight();
            image = newBufferedImage(indicatorWidth, indicatorHeight);
            Graphics2D graphics = image.createGraphics();// get the graphics of this image.
            // draw the tinted indicator layer under the indicator
            if (indicatorTintIcon != null) {
                // The tint layer is copied into a BufferedImage before being recolored, then drawn
                // under the thumb.
                BufferedImage newTintImage = newBufferedImage(indicatorWidth, indicatorHeight);
                
                newTintImage.getGraphics().drawImage(indicatorTintIcon.getImage(), 0, 0, null);
                
                Image tintImage = changeColor(newTintImage, tintColor);
                graphics.drawImage(tintImage, 0, 0, null);
            }

            graphics.drawImage(indicatorIcon.getImage(), 0, 0, null);
            graphics.dispose();
            image = getFastScaledImage(image, (int)(indicatorWidth * scaleFactor), (int)(indicatorHeight * scaleFactor));
            
            imageCache.addScaledImage(image, "indicatorComposite_", scaleFactor, rangeModel, selectedIndex);
       }

        return image;
    }


    private Line2D.Double[] calculateSkinnableBulletGraphTickmarks(Graphics2D gc, double shadowWidth, double shadowHeight, Area[] colorSegmentsArea, double[] segmentValues, Rectangle2D colorBandSize) {
        // Assumed true, then cleared by any segment too narrow for its two labels.
        showMiddleRangeLabels = true;
        // One slot per boundary; slots stay null for boundaries between equal values.
        Line2D.Double[] tickmarks = new Line2D.Double[colorSegmentsArea.length+1];
        NumericVariable actualVariable = kpiRendererModel.getActualVariable();
        actualVariable.init();
        Format formatter = actualVariable.getJavaFormat();
        if (formatter == null) {
            formatter = new DecimalFormat(new String("#0.##"));
        }
        FontRenderContext frc;
        Font labelsFont = kpiRendererModel.getRangeValueTextStyle().getFont();
        gc.setFont(labelsFont);
        frc = gc.getFontRenderContext();
        if (orientation == 0) {
            // Horizontal ticks run down from the band's bottom to the shadow edge.
            double tickmarkLength = (shadowHeight-colorBandSize.getHeight())/2.0;
            for (int i=0; i< colorSegmentsArea.length; i++) {
                if (!isNextSegmentEqual(segmentValues, i)) {
                    Area colorSegment = colorSegmentsArea[i];
                    // An empty segment clears the middle labels; its tick slot stays null.
                    if (colorSegment.isEmpty()) {
                        showMiddleRangeLabels = false;
                    } 
                    else {
                        java.awt.geom.Rectangle2D segmentBounds = colorSegment.getBounds2D();
                        // The tick is at the segment's start edge, which is boundary i.
                        tickmarks[i] = new Line2D.Double(
                            segmentBounds.getMinX(), segmentBounds.getMaxY(), 
                            segmentBounds.getMinX(), segmentBounds.getMaxY() + tickmarkLength
                        );
                        // Half of each neighbouring label must fit in the segment's width.
                        showMiddleRangeLabels = showMiddleRangeLabels && 
                        !((segmentBounds.getWidth() < labelsFont.createGlyphVector(frc, formattedSegmentValues[i]).getVisualBounds().getWidth()/2.0 + 
                           labelsFont.createGlyphVector(frc, formattedSegmentValues[i+1]).getVisualBounds().getWidth()/2.0));
                    }
                }
            }
            // When middle labels are hidden, tick 0 is set explicitly so both end labels have a
            // tick.
            if (!showMiddleRangeLabels) {
                tickmarks[0] = new Line2D.Double(
                    colorBandSize.getMinX(), colorBandSize.getMaxY(), 
                    colorBandSize.getMinX(), colorBandSize.getMaxY() + tickmarkLength
                );
            }
            // The last tick marks the band end.
            tickmarks[tickmarks.length-1] = new Line2D.Double(
                colorBandSize.getMaxX(), colorBandSize.getMaxY(), 
                colorBandSize.getMaxX(), colorBandSize.getMaxY() + tickmarkLength
            );
        }
        else {
            // Vertical ticks run right from the band's side to the shadow edge, at each segment's
            // bottom edge.
            double tickmarkLength = (shadowWidth - colorBandSize.getWidth())/2.0;
            for (int i=0; i< colorSegmentsArea.length; i++) {
                if (!isNextSegmentEqual(segmentValues, i)) {
                    Area colorSegment = colorSegmentsArea[i];
                    if (colorSegment.isEmpty()) {
                        showMiddleRangeLabels = false;
                    } 
                    else {
                        java.awt.geom.Rectangle2D segmentBounds = colorSegment.getBounds2D();
                        tickmarks[i] = new Line2D.Double(
                            segmentBounds.getMaxX(), segmentBounds.getMaxY(), 
                            segmentBounds.getMaxX() + tickmarkLength, segmentBounds.getMaxY()
                        );
                        // The next label's height is measured from segmentValues[i + 1] formatted
                        // and divided by factor.
                        showMiddleRangeLabels = showMiddleRangeLabels && 
                                  !((segmentBounds.getHeight() < labelsFont.createGlyphVector(frc, formattedSegmentValues[i]).getVisualBounds().getHeight()/2.0 + 
                                    labelsFont.createGlyphVector(frc, formatter.format(new Double(segmentValues[i+1]/factor)).trim()).getVisualBounds().getHeight()/2.0));
                    }
                }
            }
            if (!showMiddleRangeLabels) {
                tickmarks[0] = new Line2D.Double(
                    colorBandSize.getMaxX(), colorBandSize.getMaxY(), 
                    colorBandSize.getMaxX() + tickmarkLength, colorBandSize.getMaxY()
                );
            }
            // Vertical: the last tick marks the band top.
            tickmarks[tickmarks.length-1] = new Line2D.Double(
                colorBandSize.getMaxX(), colorBandSize.getMinY(), 
                colorBandSize.getMaxX() + tickmarkLength, colorBandSize.getMinY()
            );
        }

        return tickmarks;
    }


    private Insets calculateBulletGraphLabelInsets(Graphics2D gc, Rectangle drawSpace, double[] segmentValues) {
        // The short form also decides label visibility; getPreferredSize uses the long form
        // without that step.
        return calculateBulletGraphLabelInsets(gc, drawSpace, segmentValues, true);
    }

    
    /**
     * This method calculates the label insets for BULLET and SLIDER charts.
     */
    private Insets calculateBulletGraphLabelInsets(Graphics2D gc, Rectangle drawSpace, double[] segmentValues, boolean determineLabelVisibility) {
        // Works out the label insets for the vector bullet and slider charts and, when asked,
        // switches off labels that leave too little room for the graph.
        Insets textInsets = new Insets(0, 0, 0, 0);
        
        RendererUtil.KPIChartType kpiType = kpiRendererModel.getKPIChartType();
        //if this is a Slider, we need to include the thumb width on either side
        if (kpiType == RendererUtil.KPIChartType.SLIDER) {
			// A slider always needs gutters for its thumb; this line uses the dpiScale field set
			// by renderKPI. Insets take top, left, bottom, right in that order.
			if (orientation == 0){
				//in horizontal orientation, we have gutters and no collar
				textInsets = new Insets((int)(5*dpiScale), (int)(6*dpiScale), 0, (int)(6*dpiScale));
			} else {
				//in vertical orientation, we have collars and no gutter, unless the slider
				//	has no labels at all
				if (showRangeLabels || showValueLabel) {
					textInsets = new Insets((int)(6*dpiScale), (int)(5*dpiScale), 0, (int)(6*dpiScale));
				} else {
					textInsets = new Insets((int)(6*dpiScale), (int)(5*dpiScale), (int)(4*dpiScale), (int)(6*dpiScale));
				}
			}
        }
		
		// If there are no labels, the calculation is simpler
		if (!showRangeLabels && !showValueLabel) {
			// With no labels only the slider gutters, or nothing, are returned.
			return textInsets;
		}
        
        // Otherwise, we have to know how big the labels are
        Font labelsFont = kpiRendererModel.getRangeValueTextStyle().getFont();
        NumericVariable actualVariable = kpiRendererModel.getActualVariable();
        actualVariable.init();
        Format formatter = actualVariable.getJavaFormat();
        if (formatter == null) formatter = new DecimalFormat(new String("#0.##"));
        gc.setFont(labelsFont);
        
        String firstRangeLabel = formattedSegmentValues[0];
        String lastRangeLabel = formattedSegmentValues[segmentValues.length-1];
		FontMetrics fontMetrics = gc.getFontMetrics();
		// Each measurement is zero when its label is hidden, so the checks below ignore it.
		int labelHeight = showRangeLabels ? fontMetrics.getHeight() - fontMetrics.getLeading() : 0;

		// Determine the x widths	
        
			int firstLabelWidth = showRangeLabels ? fontMetrics.stringWidth(firstRangeLabel) : 0;
			int lastLabelWidth = showRangeLabels ? fontMetrics.stringWidth(lastRangeLabel) : 0;

			Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();
			gc.setFont(valueFont);
			fontMetrics = gc.getFontMetrics();
			int valueHeight = showValueLabel ? fontMetrics.getHeight() - fontMetrics.getLeading() - (int)(0.25 * fontMetrics.getDescent()) : 0;
			String valueLabel = getValueLabel(true);
			int valueWidth = showValueLabel ? fontMetrics.stringWidth(valueLabel) : 0;

			// The local DPI factor shadows the field from here on.
			double dpiScale = kpiRendererModel.getDataDPIScaleFactor();        
			int tickMarkLength = (int)(6*dpiScale);
			int tickMarkSpace = (int)(2*dpiScale);
			int valueLabelSpace = showValueLabel ? (int)(7*dpiScale) : 0;

        // If horizontal orientation, check spacing
        if (orientation == 0) {
			// Visibility checks are skipped for preferred-size measurement.
			if (determineLabelVisibility) {
				// Check if labels fit, horizontally
				if (drawSpace.width + tickMarkSpace < firstLabelWidth + lastLabelWidth) {
					// End labels wider together than the bar cannot sit side by side.
					showRangeLabels = false;
				}
				// Check if labels fit, vertically
				if (drawSpace.height - 17 <
						labelHeight + tickMarkLength + tickMarkSpace + valueHeight + valueLabelSpace) {
					// 17 pixels are kept for the bar itself.
					showRangeLabels = false;
				}
				// Check if the bar is too small for the value label, and turn off all labels
				if (drawSpace.height - 7 < valueHeight + valueLabelSpace) {
					// Too small for even the value text: all labels are switched off.
					showValueLabel = false;
					showRangeLabels = false;
				}
			}

			if (showRangeLabels) {
				// X direction
				int indicatorSpace = (4 + (showBorder ? (int)(3*dpiScale) : 0));
				// Each end label overhangs the bar by half its width, but at least the indicator
				// space is kept.
				textInsets.left = Math.max(indicatorSpace, (int)Math.ceil(firstLabelWidth / 2.0));
				textInsets.right = Math.max(indicatorSpace, (int)Math.ceil(lastLabelWidth / 2.0));

				// Y direction
				textInsets.bottom = (int)Math.ceil(labelHeight + tickMarkLength + tickMarkSpace);
			}

			if (showValueLabel) {
				textInsets.top = valueHeight + valueLabelSpace;
			} else {
				// A slider without a value label still keeps 8 pixels above for the thumb.
				textInsets.top = (kpiType == RendererUtil.KPIChartType.SLIDER) ? 8 : 0;
			}

        // Else it's vertical orientation, and check it
        } else {

			
			// Calculate right label buffer
			int rightRangeLabelBuffer = 0;
			if (showRangeLabels) {
				// The widest label sets the right margin, plus the tick and gap.
				rightRangeLabelBuffer = Math.max(firstLabelWidth, lastLabelWidth);
				// See if the right would be larger.  We need to look at all segment labels
				gc.setFont(labelsFont);
				fontMetrics = gc.getFontMetrics();
				for (int i = 0; i < segmentValues.length - 1; i++) {
					String rangeLabel = formattedSegmentValues[i];
					int thisLabelWidth = fontMetrics.stringWidth(rangeLabel);
					rightRangeLabelBuffer = (int)Math.ceil(Math.max(rightRangeLabelBuffer, thisLabelWidth));
				}
				// Add on the tick length and the distance to the labels
				rightRangeLabelBuffer += tickMarkLength + tickMarkSpace;       
			}

			if (determineLabelVisibility) {
				// The bar needs room for two label heights, minus 2 pixels of overlap.
				if (drawSpace.height + 2 < labelHeight * 2.0) {
					showRangeLabels = false;
				}
				// Check if labels fit, horizontally
				if (drawSpace.width - 17 < rightRangeLabelBuffer) {
					showRangeLabels = false;
				}
				
				//Check if range labels are too big and turn them off
				if (drawSpace.height - valueHeight - valueLabelSpace - labelHeight < 69) {
					// The bar needs at least 69 pixels of length after the labels.
					showRangeLabels = false;
				}
				if (drawSpace.width < valueWidth) {
				}
				
				//If the bar is too small to support a value label AND range labels, turn them off
				if (drawSpace.height - 50 < valueHeight + valueLabelSpace) {
					// Too short for the value text with 50 pixels of bar: all labels are switched
					// off.
					showValueLabel = false;
					showRangeLabels = false;
				}
			}
			
			// A slider needs a left gutter; a bullet doesn't
			textInsets.left =  (kpiType == RendererUtil.KPIChartType.BULLET) ? 0 : (int)(8*dpiScale);
			
			if (showRangeLabels) {
				// Vertical range labels are half a label height above and below, centered on the
				// end ticks.
				textInsets.right = rightRangeLabelBuffer;
		
				// Y direction
				textInsets.top = (int)Math.ceil(labelHeight / 2.0);
				textInsets.bottom = (int)Math.ceil(labelHeight / 2.0);
			} else {
				if (kpiRendererModel.getKPIChartType() == RendererUtil.KPIChartType.SLIDER) {
					//when a slider in vertical orientation has no range labels, it still needs some
					//	gutters
					textInsets.right = (int)(8*dpiScale);
					// A vertical slider without range labels still needs gutters for its thumb.
					textInsets.top = (int)(6*dpiScale);
					textInsets.bottom = (int)(6*dpiScale);
				} else {
					//bullet
					textInsets.right = 0;
					textInsets.top = 0;
					textInsets.bottom = 0;
				}
			}	
			

			// Value label
			if (showValueLabel) {
				// For vertical orientation, it goes to the bottom
				textInsets.bottom = Math.max(textInsets.bottom, valueLabelSpace) + valueHeight;
			}
        }   // end vertical
        
        // The insets are returned in the field order top, left, bottom, right.
        return textInsets;
        
    }

    
/*----------------------------------------------------------------------------*/

	/**
	 * Renders the dial range labels
	 */
	private void renderDialRangeLabels(Graphics2D gc, double[] segmentValues) {    
		// Draws each dial range label at the baseline origin that calculateDialSegmentArea stored
		// in dialRangeLabelBounds.
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();
		Format formatter = actualVariable.getJavaFormat();
		if (formatter == null) formatter = new DecimalFormat(new String("#0.##"));
	
		gc.setColor(getRangeTextStyleColor());
		gc.setFont(kpiRendererModel.getRangeValueTextStyle().getFont());
	
		for (int i = 0; i < segmentValues.length; i++) {
			Rectangle position = dialRangeLabelBounds[i];
			String rangeLabel = formattedSegmentValues[i];
			int xPos = (int)position.getX();
			int yPos = (int)position.getY();
			
			// The end labels always appear; a middle label is drawn only when middle labels are
			// allowed and its value differs from the previous one.
			if (i == 0 || i == segmentValues.length - 1 || (showMiddleRangeLabels && !isPreviousSegmentEqual(segmentValues, i))) {
				gc.drawString(rangeLabel, xPos, yPos);
			}
		}
	}

		
/*----------------------------------------------------------------------------*/

	/**
	 * Renders the dial value label
	 */
	private void renderDialValueLabel(Graphics2D gc, Area backdropArea, double widthAdjustment) {
		// The full text with magnitude is tried first.
		String valueLabel = getValueLabel(true);
		Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();
		gc.setFont(valueFont);
		FontRenderContext frc = gc.getFontRenderContext();
		
		Rectangle segmentBounds = backdropArea.getBounds();
		Rectangle2D valueLabelBounds = valueFont.getStringBounds(valueLabel, frc);
		FontMetrics fm = gc.getFontMetrics();
		double fontHeight = fm.getHeight() - fm.getLeading();
	
		// The text is centered under the dial.
		int xValue = (int)Math.round(segmentBounds.getCenterX() - valueLabelBounds.getWidth() / 2.0);
		
		// The context is already translated by widthAdjustment, so -widthAdjustment is the
		// component's left edge.
		if (xValue < -widthAdjustment) {
			if (getBounds().getWidth() < valueLabelBounds.getWidth()) {
				if (kpiRendererModel.isAdjustMagnitudeValueEnabled()) {
					valueLabel = getValueLabel(false);
					valueLabelBounds = valueFont.getStringBounds(valueLabel, frc);
					xValue = (int)Math.max(-widthAdjustment, Math.round(segmentBounds.getCenterX() - valueLabelBounds.getWidth() / 2.0));
				}
				if (getBounds().getWidth() < valueLabelBounds.getWidth()) {
					valueLabel = "*";
					valueLabelBounds = valueFont.getStringBounds(valueLabel, frc);
					xValue = (int)Math.max(-widthAdjustment, Math.round(segmentBounds.getCenterX() - valueLabelBounds.getWidth() / 2.0));
				}
			} else {
				xValue = (int)-widthAdjustment;
			}
		}
			
		// The baseline is at least 5 pixels (2 without a border) below the dial, or a range label
		// height plus 2 when range labels are shown, so the text clears them.
		int yValue = (int)Math.round(segmentBounds.getY() + segmentBounds.getHeight() + fontHeight - fm.getDescent() + Math.max(showBorder ? 5 : 2, showRangeLabels ? rangeLabelHeight + 2 : 0));
		gc.setFont(valueFont);
		gc.setColor(getValueTextStyleColor());
		gc.drawString(valueLabel, xValue, yValue);
	}

	
/*----------------------------------------------------------------------------*/

	/**
	 * Draws the first overlay image over the dial segments.
	 */
	private void renderDialOverlay1(Graphics2D gc, Area segmentsArea, ImageIcon overlayIcon1) {
		int overlayX = (int)segmentsArea.getBounds().getX();
		int overlayY = (int)segmentsArea.getBounds().getY();
		int overlayWidth = (int)segmentsArea.getBounds().getWidth();
		// The overlay keeps a fixed height-to-width factor, so it is stretched only to the band's
		// width.
		int overlayHeight = (int)(0.9271523178807947 * overlayWidth);

		gc.drawImage(overlayIcon1.getImage(), overlayX, overlayY, overlayWidth, overlayHeight, null);
	}


/*----------------------------------------------------------------------------*/
	/**
	 * Draws the second overlay image, sized to the outer circle.
	 */
	private void renderDialOverlay2(Graphics2D gc, Area backdropArea, Area outerCircleArea, ImageIcon overlayIcon2) {
		// The hub overlay is offset 33 and 37 design pixels from the backdrop corner, sized to the
		// outline circle.
		int overlayX = (int)(backdropArea.getBounds().getX() + 33 * ratio);
		int overlayY = (int)(backdropArea.getBounds().getY() + 37 * ratio);
		int overlayWidth = (int)outerCircleArea.getBounds().getWidth();
		int overlayHeight = (int)(0.9587628865979382 * overlayWidth);

		gc.drawImage(overlayIcon2.getImage(), overlayX, overlayY, overlayWidth, overlayHeight, null);
	}



/*----------------------------------------------------------------------------*/

	/**
	* Renders the dial inner circle
	*/
	private void renderDialInnerCircle(Graphics2D gc, Area backdropArea, Area innerCircleArea, double[] segmentValues) {
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();
		double rvValue = 0.0;
		try {
			rvValue = actualVariable.value.getValue(0);
		} catch (MissingValueException me) {
			// A missing value is treated as 0
		}
		// The hub shows the color of the segment holding the value; a missing value counts as 0.
		Color arrowHubColor = Util.getRangeSegmentColor(kpiRendererModel.getSegmentedRangeColorModel(), rvValue, true);
	
		gc.setColor(arrowHubColor);
		gc.fill(innerCircleArea);
		if (show3DElements) gc.setColor(new Color(145, 145, 145));
		else gc.setColor(new Color(165, 165, 165));
		gc.draw(innerCircleArea);
	}


/*----------------------------------------------------------------------------*/

	/**
	 * Renders the dial inner outline circle
	 */
	private void renderDialInnerOutlineCircle(Graphics2D gc, Rectangle drawSpace, Area innerOutlineCircleArea) {
		// renderShadow draws only in 3D mode.
		renderShadow(gc, drawSpace, innerOutlineCircleArea);
		if (show3DElements) gc.setColor(new Color(218, 218, 218));
		else gc.setColor(new Color(236, 236, 236));
		gc.fill(innerOutlineCircleArea);
		
		if (show3DElements) gc.setColor(new Color(127, 127, 127));
		else gc.setColor(new Color(105, 105, 105));
		gc.draw(innerOutlineCircleArea);    
	}


/*----------------------------------------------------------------------------*/

	/**
	 * Renders the dial indicator
	 */
	private void renderDialIndicator(Graphics2D gc, Rectangle drawSpace, Area indicatorArea, boolean target) {
		// Only the value needle casts a shadow; the target marker is plain black without an
		// outline.
		if (!target && show3DElements) renderShadow(gc, drawSpace, indicatorArea);
		gc.setColor(target ? Color.black : Color.white);
		gc.fill(indicatorArea);
		if (!target) {
			if (show3DElements) gc.setColor(new Color(83, 83, 83));
			else gc.setColor(new Color(49, 49, 49));
			gc.draw(indicatorArea);
		}
	}


/*----------------------------------------------------------------------------*/

	/**
	 * Renders the dial color segments
	 */
	private void renderDialColorSegments(Graphics2D gc, Arc2D.Double[] colorSegments) {
		KPIChartSegmentedRangeColorModel rangeModel = kpiRendererModel.getSegmentedRangeColorModel();
		Color[] rangeColors = rangeModel.getMappedSegmentColors();
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();
		Double rvValue = new Double(0.0);
		try {
			rvValue = new Double(actualVariable.value.getValue(0));
		} catch (MissingValueException me) {
			// A missing value is treated as 0
		}
		// The selected segment is drawn in the value-dependent color, the others in their mapped
		// colors.
		int selectedIndex = Util.getRangeSegmentIndex(rangeModel, rvValue);

		Color segmentColor;
		for (int i = 0; i < colorSegments.length; i++) {
			if (selectedIndex == i) segmentColor = Util.getRangeSegmentColor(rangeModel, rvValue, true);
			else segmentColor = rangeColors[i];
	
			gc.setColor(segmentColor);
			gc.fill(colorSegments[i]);
			
			gc.setColor(new Color(102, 102, 102));
			// Each wedge is outlined in dark gray to separate it from its neighbours.
			gc.draw(colorSegments[i]);
		}
	}


/*----------------------------------------------------------------------------*/

	/**
	 * Renders the gray background of the dial graph.
	 */
	private void renderDialBackdrop(Graphics2D gc, Rectangle drawSpace, Area backdropArea) {
		// The shadow goes under the backdrop, and only in 3D mode.
		if (show3DElements) renderShadow(gc, drawSpace, backdropArea);
		Rectangle2D backdropBounds = backdropArea.getBounds2D();
		// 3D fills with a diagonal gradient from top-left to bottom-right; otherwise a flat light
		// gray.
		if (show3DElements) {
			Paint gradientPaint = new GradientPaint(
				(float)backdropBounds.getX(), 
				(float)backdropBounds.getY(), 
				new Color(231, 231, 231),
				(float)(backdropBounds.getX() + backdropBounds.getWidth()), 
				(float)(backdropBounds.getY() + backdropBounds.getHeight()), 
				new Color(183, 183, 183));        
			gc.setPaint(gradientPaint);
		} else gc.setColor(new Color(236, 236, 236));
		gc.fill(backdropArea);
	
		// The outline always uses a top-to-bottom gradient, light to dark.
		Paint gradientPaint = new GradientPaint(
			(float)(backdropBounds.getX() + backdropBounds.getWidth() / 2.0), 
			(float)backdropBounds.getY(), 
			new Color(224, 224, 224), 
			(float)(backdropBounds.getX() + backdropBounds.getWidth() / 2.0), 
			(float)(backdropBounds.getY() + backdropBounds.getHeight()), 
			new Color(112, 112, 112));
	
		gc.setPaint(gradientPaint);
		gc.draw(backdropArea);
		
	}


/*----------------------------------------------------------------------------*/

	/**
	 * This creates the shadow.
	 */
	private void renderShadow(Graphics2D gc, Rectangle drawSpace, Area shape) {
		// The default shadow is black at alpha 100.
		Color shadowColor = new Color(0, 0, 0, 100);
		renderShadow(gc, drawSpace, shape, shadowColor);
	}


/*----------------------------------------------------------------------------*/
	
	/**
	 * This creates the shadow.
	 */
	private void renderShadow(Graphics2D gc, Rectangle drawSpace, Area shape, Color shadowColor) {    
	    // Recovers the blur radius from the kernel size: (int) sqrt(81) / 2 = 4.
	    int radius = (int)Math.sqrt(shadowElements.length) / 2;
	    Area shadowShape = new Area(shape);
	    Rectangle shadowBounds = shape.getBounds();
	    
	    // Shift the shadow shape by -(x, y).  This way we don't have to shift the image later.
        AffineTransform transform = AffineTransform.getTranslateInstance(-shadowBounds.getX(), -shadowBounds.getY());
        // The shape is moved to the origin, so it can be drawn straight into the padded image.
        shadowShape.transform(transform);
	    
	    int dpiScale = (int)kpiRendererModel.getDataDPIScaleFactor();
	    
	    // Nothing is drawn outside 3D mode.
	    if (show3DElements) {
	        // The image is padded by 2 radii on each side, so the blur has room to spread.
	        BufferedImage tempShadowImage = new BufferedImage((int)(shadowShape.getBounds().getWidth() + (radius * 4)),
                (int)(shadowShape.getBounds().getHeight() + (radius * 4)),
                BufferedImage.TYPE_INT_ARGB_PRE);

            Graphics2D shadowG = tempShadowImage.createGraphics();
            applyRenderingHints(shadowG);
            // The shape sits at the padding offset (8 pixels for radius 4).
            shadowG.translate(radius * 2, radius * 2);
            shadowG.setColor(shadowColor);
            shadowG.fill(shadowShape);
            shadowG.dispose();

            // Create a convolver
            Kernel myKernel = new Kernel(radius * 2 + 1,
                                         radius * 2 + 1,
                                         shadowElements);
            // EDGE_NO_OP copies the edge pixels unblurred; the padding keeps those pixels empty.
            ConvolveOp simpleBlur = new ConvolveOp(myKernel, ConvolveOp.EDGE_NO_OP, null);
            
            BufferedImage shadowImage = simpleBlur.filter(tempShadowImage, null);

            // With 8 pixels of padding and an offset of -6 + DPI, the blurred shape lands 2 + DPI
            // pixels right of and below the original, 3 pixels at 1x.
            gc.drawImage(shadowImage,
                    (int)shadowBounds.getX() - 6 + dpiScale,
                    (int)shadowBounds.getY() - 6 + dpiScale,
                    null);
	    }
	}

	
/*----------------------------------------------------------------------------*/    

	/**
	 * This calculates the dial's indicator's shape and transformation.
	 */
	private Area calculateDialIndicator(Area backdropArea, Area segmentsArea, double[] segmentVals, boolean target) {
    // A triangle pointing up from the dial's center
    Polygon indicator = new Polygon();    
    // The triangle in design coordinates points up from the hub center (81, 81), with its tip at y
    // 12 and its base 52 pixels wide at y 81.
    Rectangle2D backdropBounds = backdropArea.getBounds2D();
    indicator.addPoint((int)Math.round(backdropBounds.getX() + 81.0 * ratio), (int)Math.round(backdropBounds.getY() + 12.0 * ratio));
    indicator.addPoint((int)Math.round(backdropBounds.getX() + 55.0 * ratio), (int)Math.round(backdropBounds.getY() + 81.0 * ratio));
    indicator.addPoint((int)Math.round(backdropBounds.getX() + 107.0 * ratio), (int)Math.round(backdropBounds.getY() + 81.0 * ratio));
 
    Area indicatorArea = new Area(indicator);
	
	
		int numRange = segmentVals.length - 1;
		double value0 = segmentVals[0];
		double valueN = segmentVals[numRange];
		double delta = valueN - value0;
		double rvValue = 0;
		
		if (!target) {
		    NumericVariable actualVariable = kpiRendererModel.getActualVariable();
	        actualVariable.init();
            try {
                rvValue = actualVariable.value.getValue(0);
            } catch (MissingValueException me) {
                // A missing value is treated as 0
            }
        } else {
            NumericVariable targetVariable = kpiRendererModel.getTargetVariable();
            // No target variable or value: null, and the caller skips the marker.
            if (targetVariable == null) return null;
            targetVariable.init();
            try {
                rvValue = targetVariable.value.getValue(0);
            } catch (MissingValueException me) {
                return null;
            }
            isTargetOutOfBounds(rvValue, segmentVals);
        }
        
        // Values outside the range are clamped to the dial ends.
        double relativePosition = Math.min(Math.max((rvValue - value0) / delta, 0.0), 1.0);
        // The dial sweeps 270 degrees, from -135 to +135 with 0 straight up; 0.25 gives -67.5
        // degrees.
        double theta = (relativePosition * 270) - 135;
		theta*=(Math.PI/180);
		  
		// Flip by 180 if it's a target
		if (target) {
            // Rotate by 180 degrees
            AffineTransform targetTransform = AffineTransform.getRotateInstance(Math.PI,
                    indicatorArea.getBounds().getCenterX(),
                    indicatorArea.getBounds().getCenterY());
            // The target is flipped around its own center, so it points down toward the hub.
            indicatorArea.transform(targetTransform);
            
            // Shift it by neg back the height
            targetTransform.setToTranslation(0, (int)(-indicatorArea.getBounds().getHeight() + (6 * ratio)));
            // Then moved up by its height minus 6 design pixels, putting it near the rim before
            // the value rotation.
            indicatorArea.transform(targetTransform);
        }
        
        AffineTransform rotate = AffineTransform.getRotateInstance(theta,
                backdropBounds.getX() + 81.0 * ratio,
                backdropBounds.getY() + 81.0 * ratio);
        // The rotation is about the hub center, so both shapes swing around the dial.
        indicatorArea.transform(rotate);
 
        // The target is clipped to the color band, minus the bottom wedge.
        if (target) indicatorArea.intersect(segmentsArea);

		return indicatorArea;    
	}


/*----------------------------------------------------------------------------*/

	/**
	 * This calculates the dials inner circle shape.
	 */
	private Area calculateDialInnerCircle(Rectangle drawSpace) {
		// An 85-pixel circle at 39 design pixels, centered on 81.5 like the outline circle (97
		// pixels at 33).
		double innerDiameter = 85.0 * ratio;
		Ellipse2D innerCircle = new Ellipse2D.Double(
				drawSpace.getX() + 39.0 * ratio, 
				drawSpace.getY() + 39.0 * ratio, 
				innerDiameter, 
				innerDiameter
		);
		
		return new Area(innerCircle);
		
	}


/*----------------------------------------------------------------------------*/

	/**
	 * This calculates the dials's inner outline circle.
	 */
	private Area calculateDialInnerOutlineCircle(Rectangle drawSpace) {
		double innerOutlineDiameter = 97.0 * ratio;
		Ellipse2D innerOutlineCircle = new Ellipse2D.Double(
				drawSpace.getX() + 33.0 * ratio, 
				drawSpace.getY() + 33.0 * ratio, 
				innerOutlineDiameter, 
				innerOutlineDiameter
		);
		
		return new Area(innerOutlineCircle);
		
	}


    /**
     * Layered-image dial: reads the actual and optional target values, fits a radius for the range
     * labels with binary searches, and caches the composed dial image per scale and selected
     * segment. It then draws the needles, labels and value text.
     */
    private void paintSkinnableDial(Graphics2D gc, Rectangle componentBounds) {
        double[] segmentVals = getSegmentValues();
        NumericVariable actualVariable = kpiRendererModel.getActualVariable();
        // Without an actual variable or a readable value the skinnable dial draws nothing.
        if (actualVariable == null)
            return;

        double rvValue = 0.0;

        // Init needs to be done before reading the value
        actualVariable.init();
        try {
            rvValue = actualVariable.value.getValue(0);
        } catch (Exception ex) {
            return;
        }
        // The formatter is passed on to the label measuring helper.
        Format formatter = actualVariable.getJavaFormat();

        // OK if not set, we check for that later based on Double.NaN
        double targetValue = Double.NaN;

        NumericVariable targetVariable = kpiRendererModel.getTargetVariable();
        if (targetVariable != null) {
            targetVariable.init();
            try {
                targetValue = targetVariable.value.getValue(0);
            } catch (Exception ex) {
                targetValue = Double.NaN;
            }
            // Only logs when the target lies outside the range; the marker is still drawn, clamped
            // to the end.
            isTargetOutOfBounds(targetValue, segmentVals);
        }

        DialSkinModel dialSkinModel = null;

        if ( kpiRendererModel.getSkin() == RendererUtil.Skin.CUSTOM ){
            KPIChartCustomSkinModel customModel =  kpiRendererModel.getCustomSkinModel();
            if ( customModel != null ){
                dialSkinModel = customModel.getDialSkinModel();
            }
        }

        // Any skin without a dial model uses the default dial skin.
        if ( dialSkinModel == null ){
            dialSkinModel = new DialSkinModel();
        }

        ImageIcon borderIcon = dialSkinModel.getBorderIcon();
        ImageIcon segmentEffectsIcon = dialSkinModel.getSegmentEffectsIcon();
        ImageIcon tintedHubIcon = dialSkinModel.getTintedLayerIcon();
        ImageIcon hubEffectsIcon = dialSkinModel.getTintedLayerEffectsIcon();
        ImageIcon indicatorShadowIcon = dialSkinModel.getIndicatorShadowIcon();
        ImageIcon indicatorIcon = dialSkinModel.getIndicatorIcon();
        ImageIcon targetIndicatorShadowIcon = dialSkinModel.getTargetIndicatorShadowIcon();
        ImageIcon targetIndicatorIcon = dialSkinModel.getTargetIndicatorIcon();

        // Border icon is our base structure for all layer items
        Rectangle borderSize = new Rectangle(borderIcon.getIconHeight(), borderIcon.getIconWidth());

        Font labelsFont = kpiRendererModel.getRangeValueTextStyle().getFont();
        // The label fonts come from the model's text styles and are not shrunk on this path.
        Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();

        final double startAngle = 225.0d;
        // The dial sweep is fixed: from 225 degrees through the top, over 270 degrees.
        final double sweep = 270.0d;

        Rectangle2D.Double[] rangeLabelPositions = null;
        double valueLabelHeight = 0.0d;
        // This uses the dpiScale field set in renderKPI.
        int valueLabelSpace = (int) (3.0 * dpiScale);
        double mxRad = 0.0d;
        FontMetrics fm = null;

        rangeLabelPositions = calculateSkinnableRangeLabelDimensions(gc,
                labelsFont, segmentVals, formatter);

        gc.setFont(valueFont);
        fm = gc.getFontMetrics();
        // The full line height reserves room for the value text.
        valueLabelHeight = fm.getHeight();

        double[] tickmarkAngles = calculateSkinnableDialTickmarkAngles(startAngle, sweep,
                segmentVals);

        // Hide the value and range labels if the graph could not be shown at its smallest size otherwise
        final int smallestGraphDiameter  = 28;
        // All labels are hidden when the value text would leave less than a 28-pixel dial.
        if ((componentBounds.height - smallestGraphDiameter) < (valueLabelHeight + valueLabelSpace)) {
            showValueLabel = false;
            showRangeLabels = false;
        }

        // Hide the range labels if the first and last ones do not fit side by side
        if (showRangeLabels && (rangeLabelPositions[0].getWidth() + rangeLabelPositions[rangeLabelPositions.length -1].getWidth() + 2.0d) > componentBounds.width) {
            // The first and last labels must fit side by side across the component.
            showRangeLabels = false;
        }

        // Full-space mode may fill the component; otherwise the radius is capped at the skin's
        // size.
        mxRad = (isUseFullSpace) ? (Math.min(componentBounds.width, componentBounds.height) / 2.0d) : (borderSize.getHeight() / 2.0d);

        double actualRadius = calculateSkinnableDialRadius(componentBounds,
                tickmarkAngles, rangeLabelPositions, mxRad, (valueLabelHeight + valueLabelSpace));

        // Degrade the range labels step by step while the dial gets too small
        if (showRangeLabels && showMiddleRangeLabels) {
        	// First fallback: drop the middle labels and refit; if still too small, drop all range
        	// labels.
        	if (actualRadius < smallestGraphDiameter / 2.0d) {
        		showMiddleRangeLabels = false;
        		actualRadius = calculateSkinnableDialRadius(componentBounds,
        				tickmarkAngles, rangeLabelPositions, (borderSize.getHeight() / 2.0d),(valueLabelHeight + valueLabelSpace));
        		if (actualRadius < smallestGraphDiameter / 2.0d)
        			showRangeLabels = false;
        	}

        	// The positions are computed in place and may clear showMiddleRangeLabels when
        	// neighbouring labels overlap.
        	if (showRangeLabels)
        		calculateSkinnableDialRangeLabelCollisions(rangeLabelPositions, tickmarkAngles,
        				actualRadius, segmentVals);

        	// Without middle labels, recalculate the radius and the label dimensions
        	if (!showMiddleRangeLabels) {
        		actualRadius = calculateSkinnableDialRadius(componentBounds,
        				tickmarkAngles, rangeLabelPositions, (borderSize.getHeight() / 2.0d),valueLabelHeight);
        		// The collision step overwrote the stored positions, so the label sizes are
        		// measured again before repositioning.
        		rangeLabelPositions = calculateSkinnableRangeLabelDimensions(gc,
        				labelsFont, segmentVals, formatter);
        		calculateSkinnableDialRangeLabelCollisions(rangeLabelPositions, tickmarkAngles,
        				actualRadius, segmentVals);
        	}
        }
        // A dial under 28 pixels across is not drawn.
        if (actualRadius < smallestGraphDiameter / 2.0d)
        	return;

        // The scale is the fitted radius over the skin's half width; for example, a radius of 80
        // on a 200-pixel border gives 0.8.
        double scaleFactor = actualRadius / (borderSize.getWidth() / 2.0);	
        imageCache.setScaleFactor(scaleFactor);

        // Insets are derived from where the labels actually land around the fitted radius.
        Insets textInsets = calculateSkinnableDialTextInsets(actualRadius, tickmarkAngles,
                rangeLabelPositions, valueLabelHeight);
        Rectangle drawSpace = new Rectangle(componentBounds);
        drawSpace.width = componentBounds.width - textInsets.left - textInsets.right;
        drawSpace.height = componentBounds.height - textInsets.top - textInsets.bottom;
        drawSpace.x = componentBounds.x + textInsets.left;
        drawSpace.y = componentBounds.y + textInsets.top;


        // Used for centering the segments image 
        Rectangle2D.Double segmentBounds = new Rectangle2D.Double((borderSize.getWidth() - segmentEffectsIcon.getIconWidth()) / 2.0,
                (borderSize.getHeight() - segmentEffectsIcon.getIconHeight()) / 2.0,
                segmentEffectsIcon.getIconWidth(), segmentEffectsIcon.getIconHeight());
        // Calculate the arc areas from the range points and cache them keyed on the range model
        KPIChartSegmentedRangeColorModel rangeModel = kpiRendererModel.getSegmentedRangeColorModel();
        // Wedge geometry is in border-image coordinates and cached per range model; segmentBounds
        // is always supplied, so drawSpace is not used for it.
        Arc2D.Double[] segmentsArea = (Arc2D.Double[]) imageCache.getSegmentsArea(rangeModel);
        if (segmentsArea == null) {
            segmentsArea = calculateSpeedometerSegmentArea(segmentVals, drawSpace,
                    startAngle, sweep, segmentBounds);
            imageCache.addSegmentsArea(segmentsArea, rangeModel);
        }

        // The top-left corner of the scaled dial, centered in the space left inside the label
        // insets.
        float componentCenterX = (float)(drawSpace.x + (componentBounds.getWidth()  - (textInsets.left + textInsets.right + borderSize.width * scaleFactor)) / 2.0);
        float componentCenterY = (float)(drawSpace.y + (componentBounds.getHeight() - (textInsets.bottom + textInsets.top + borderSize.width * scaleFactor)) / 2.0);

        // Try and retrieve the cached dial image for this scale, range model and selected segment
        int selectedIndex = Util.getRangeSegmentIndex(rangeModel,getCurrentValue());
        // The composed image is cached per scale, range model and selected segment, because the
        // tint follows the value's segment.
        Image savedPieImage = imageCache.getScaledImage("coloredSegmentsImage_", scaleFactor, rangeModel, selectedIndex);

        if (savedPieImage == null) {
            // Not cached, so build it from the skin layers at full size
            savedPieImage = newBufferedImage((int)borderSize.getWidth(),(int)borderSize.getHeight());
            Graphics2D savedPieGraphics = ((BufferedImage)savedPieImage).createGraphics();
            applyRenderingHints(savedPieGraphics);

            // Do tickmarks first, so the layers drawn later cover them
            if (showRangeLabels){
                // Tick lines run from the center to the rim and are drawn first, so the layers
                // above hide their inner parts.
                Point2D.Double[] tickmarkEndPoints = calculateSkinnableDialTickmarkEndpoints(borderSize,
                        startAngle, sweep, tickmarkAngles);

                renderSkinnableDialTickmarks(savedPieGraphics, borderSize, tickmarkEndPoints);
            }

            // The wedges are drawn in border-image coordinates into the cached image.
            renderSpeedometerPie(savedPieGraphics, drawSpace, segmentsArea);

            // Layers are stacked in call order
            renderSkinnableSpeedometerFullCenteredImageLayer(savedPieGraphics, borderIcon.getImage(), borderSize);

            renderSkinnableSpeedometerFullCenteredImageLayer(savedPieGraphics, segmentEffectsIcon.getImage(), borderSize);

            // The hub icon is tinted with the color of the segment holding the current value
            if (tintedHubIcon != null) {
            	ImageIcon tintedImageIcon = null;

            	Color tintedColor =  Util.getRangeSegmentColor(
            			kpiRendererModel.getSegmentedRangeColorModel(), rvValue, true);

            	// Tinted icons are only cached for the modern skin
            	if ( kpiRendererModel.getSkin() == RendererUtil.Skin.MODERN) {
            		// Tinted hub images are cached per color only for the MODERN skin.
            		tintedImageIcon = imageCache.getImageIcon("tintedImage_", tintedColor);
            	}

            	if (tintedImageIcon == null) {
            		BufferedImage newTintImage = newBufferedImage(tintedHubIcon.getIconWidth(),
            				tintedHubIcon.getIconHeight());
            		newTintImage.getGraphics().drawImage(tintedHubIcon.getImage(), 0, 0, null);
            		// Keeps the hub's alpha shape and replaces its color with the segment color.
            		Image tintedImage = changeColor(newTintImage, tintedColor);
            		tintedImageIcon = new ImageIcon(tintedImage);

            		if ( kpiRendererModel.getSkin() == RendererUtil.Skin.MODERN) {
            			imageCache.addImageIcon(tintedImageIcon, "tintedImage_", tintedColor);
            		}
            	}

            	renderSkinnableSpeedometerFullCenteredImageLayer(
                        savedPieGraphics,tintedImageIcon.getImage(),
                        borderSize);
            }

            renderSkinnableSpeedometerFullCenteredImageLayer(savedPieGraphics, hubEffectsIcon.getImage(), borderSize);

            // The composed dial is scaled once to the fitted size before it is cached.
            savedPieImage = getFastScaledImage((BufferedImage)savedPieImage, (int)(borderSize.getWidth() * scaleFactor), (int)(borderSize.getHeight() * scaleFactor));
            imageCache.addScaledImage(savedPieImage, "coloredSegmentsImage_", scaleFactor, rangeModel,selectedIndex);
        }

        // The composed background goes down first; the needles and labels are drawn over it.
        gc.drawImage(savedPieImage, (int)componentCenterX, (int)componentCenterY, null);

        BufferedImage indicatorImage = getScaledImage(indicatorIcon, "indicator_", rangeModel, scaleFactor);
        BufferedImage targetImage = getScaledImage(targetIndicatorIcon, "target_", rangeModel, scaleFactor);
        BufferedImage shadowImage = getScaledImage(indicatorShadowIcon, "indicatorShadow_", rangeModel, scaleFactor);
        BufferedImage targetShadowImage = getScaledImage(targetIndicatorShadowIcon, "targetShadow_", rangeModel, scaleFactor);

        // The dial passes no tick image, because its needles rotate around the image center.
        if (indicatorImage != null) {
            renderSkinnableSpeedometerFullIndicatorLayer(gc, indicatorImage, shadowImage, null,
                    borderSize, segmentVals, rvValue, startAngle, sweep,
                    kpiRendererModel.getKPIChartType(), scaleFactor, (int)componentCenterX, (int)componentCenterY);
        }

        // The target needle is drawn only when a target value and its image exist.
        if (!Double.isNaN(targetValue) && targetImage != null) {
            renderSkinnableSpeedometerFullIndicatorLayer(gc, targetImage, targetShadowImage, null,
                    borderSize, segmentVals, targetValue, startAngle, sweep,
                    kpiRendererModel.getKPIChartType(), scaleFactor, (int)componentCenterX, (int)componentCenterY);
        }

        if (showRangeLabels) {
            gc.setColor(getRangeTextStyleColor());
            gc.setFont(labelsFont);

            // The first and last labels are always drawn, middle ones only when allowed and distinct
            for (int i = 0; i < rangeLabelPositions.length; i ++) {
                if (i == 0 || i == rangeLabelPositions.length - 1 ||
                        (showMiddleRangeLabels && !isPreviousSegmentEqual(segmentVals, i))) {
                    // The stored positions are offsets from the dial center, so the scaled
                    // half-border is added to reach the center on screen.
                    gc.drawString(formattedSegmentValues[i], (float)(rangeLabelPositions[i].x + componentCenterX
                            + borderSize.getWidth() * scaleFactor / 2.0),
                            (float) (rangeLabelPositions[i].y + componentCenterY + borderSize.getHeight() * scaleFactor / 2.0));
                }
            }
        }

        if (showValueLabel) {
            AffineTransform scaleTransform = AffineTransform.getTranslateInstance(componentCenterX, componentCenterY);
            scaleTransform.scale(scaleFactor, scaleFactor);
            Area[] scaledSegmentsArea = new Area[segmentsArea.length];
            gc.setColor(new Color(102, 102, 102));
            for (int i = 0; i < segmentsArea.length; i ++) {
                scaledSegmentsArea[i] = new Area(segmentsArea[i]);
                scaledSegmentsArea[i].transform(scaleTransform);
            }
            String valueString = getValueLabel(true);
            boolean valueLabelFits = true;
            // The value text only has to fit the whole component.
            valueLabelFits = checkSkinnableSpeedometerValueLabelCollisions(
                    gc, valueString, valueFont, componentBounds);

            // Shorten the value label step by step, down to "*", until it fits
            if (valueLabelFits == false){
                valueString = getValueLabel(false);
                valueLabelFits = checkSkinnableSpeedometerValueLabelCollisions(
                        gc, valueString, valueFont, componentBounds);
            }
            
            if (valueLabelFits == false) {
                valueString = "*";
                valueLabelFits = checkSkinnableSpeedometerValueLabelCollisions(
                        gc, valueString, valueFont, componentBounds);
            }

            if (valueLabelFits == true){
                // A virtual border, extended by the bottom inset minus the value height in image
                // units, puts the text below the range labels.
                Rectangle borderSizePlusRangeLabels = new Rectangle(0, 0, (int)borderSize.getWidth(),
                        (int)(borderSize.getHeight() +
                                (textInsets.bottom / scaleFactor) - Math.ceil(valueLabelHeight) / scaleFactor)
                        );
                renderSkinnableSpeedometerHalfValueLabel(gc, valueString, valueFont, getValueTextStyleColor(),
                        borderSizePlusRangeLabels, scaleTransform);
            }
        }
    }


    /**
     * Cuts the bottom 90-degree wedge, from the hub center (81, 81) out to both lower corners plus
     * 10 pixels, out of the given area; the area is changed in place and returned.
     */
    private Area calculateDialColorBandAreaMinusWedge(Rectangle drawSpace,  Area backdropA){
        Polygon removeWedge = new Polygon();
        int xVal = (int)drawSpace.getX();
        int yVal = (int)drawSpace.getY();
        removeWedge.addPoint(xVal + (int)Math.round(81.0d*ratio), yVal + (int)Math.round(81.0d*ratio));
        removeWedge.addPoint(xVal +  (int)Math.round(0.0d*ratio), yVal + (int)Math.round(162.0d*ratio));
        removeWedge.addPoint(xVal +  (int)Math.round(0.0d*ratio), yVal + (int)Math.round(162.0d*ratio) + 10);
        removeWedge.addPoint(xVal +  (int)Math.round(162.0d*ratio), yVal + (int)Math.round(162.0d*ratio) +10);
        removeWedge.addPoint(xVal +  (int)Math.round(162.0d*ratio), yVal +(int)Math.round( 162.0d*ratio));
        backdropA.subtract(new Area(removeWedge));
        return backdropA;
    }


    /**
     * Builds the dial's wedge arcs over 270 degrees and, when range labels are on, label
     * rectangles placed just outside the backdrop; clears showMiddleRangeLabels when neighbouring
     * labels overlap.
     */
    private Arc2D.Double[] calculateDialSegmentArea(Area backdropArea,
                                                    Rectangle ellipseBounds, double[] segmentVals) {
        Arc2D.Double[] colorSegments = new Arc2D.Double[segmentVals.length - 1];
        dialRangeLabelBounds = new Rectangle[segmentVals.length];

        double startAngle = 225;
        double origStartAngle = startAngle;
        double currentPercentage;
        double maxVal = segmentVals[segmentVals.length - 1];
        double minVal = segmentVals[0];
        double delta = maxVal - minVal;
        // Labels sit on a circle 3 pixels outside the backdrop.
        int labelSpace = 3;
        double endAngle;
        Rectangle labelEllipseBounds = new Rectangle((int)(backdropArea.getBounds().getX() - labelSpace),
                (int)backdropArea.getBounds().getY() - labelSpace,
                (int)(backdropArea.getBounds().getWidth() + (labelSpace * 2)),
                (int)(backdropArea.getBounds().getWidth() + (labelSpace * 2)));

        for (int i = 0; i < colorSegments.length; i ++) {
            // For example, values 0, 50, 100 give wedges 225 to 90 and 90 to -45.
            endAngle = origStartAngle - ((segmentVals[i+1] - segmentVals[0]) / delta) * 270;
            currentPercentage = endAngle - startAngle;
            Arc2D.Double arc =
                new Arc2D.Double(ellipseBounds, startAngle, currentPercentage,
                                 Arc2D.PIE);
            Arc2D.Double labelArc =
                new Arc2D.Double(labelEllipseBounds, startAngle, currentPercentage,
                                 Arc2D.PIE);
            colorSegments[i] = arc;
            // The next wedge starts where this one ended.
            startAngle = endAngle;

            if (showRangeLabels) {
                // The min range label is to the left of the first point in the min arc
                if (i == 0) {
                    // The minimum label sits left of the start point, with its baseline one label
                    // height lower.
                    dialRangeLabelBounds[0] =
                        new Rectangle((int)(Math.round(labelArc.getStartPoint().getX()) - rangeLabelWidths[0]),
                                      (int)(Math.round(labelArc.getStartPoint().getY()) + rangeLabelHeight),
                                      (int)rangeLabelWidths[0], rangeLabelHeight);
                }
                // The range labels for the latter points start at their corresponding
                // arc end point
                dialRangeLabelBounds[i + 1] =
                    new Rectangle((int)Math.round(labelArc.getEndPoint().getX()),
                                  (int)Math.round(labelArc.getEndPoint().getY()),
                                  (int)rangeLabelWidths[i+1], rangeLabelHeight);

                // Shift the label depending on where its tick lies on the dial
                double relativePercentage = Math.round(1000 * ((segmentVals[i+1] - minVal) / delta)) / 1000.0d;
                // Rounded to thousandths, positions select a placement by tick angle (225 - 270 *
                // p degrees): near 0.5 at the top centered, near 0.2 at the left horizontal and
                // near 0.8 at the right horizontal shifted down half a height, below 0.2 in the
                // lower left down and left, up to 0.5 to the left, up to 0.8 unchanged, and beyond
                // that down.
                if (relativePercentage < 0.52 && relativePercentage > 0.48) {
                    // Tick at the top: center the label horizontally
                    dialRangeLabelBounds[i + 1].x -=  (int)(rangeLabelWidths[i+1] / 2.0d);
                } else if (relativePercentage < 0.22 && relativePercentage > 0.17) {
                    dialRangeLabelBounds[i + 1].y = (int)(dialRangeLabelBounds[i + 1].y + rangeLabelHeight / 2.0d);
                    dialRangeLabelBounds[i + 1].x = (int)(dialRangeLabelBounds[i + 1].x - rangeLabelWidths[i+1]);
                } else if (relativePercentage < 0.83 && relativePercentage > 0.78) {
                    dialRangeLabelBounds[i + 1].y = (int)(dialRangeLabelBounds[i + 1].y + rangeLabelHeight / 2.0d);
                } else if ( relativePercentage < 0.2d){
                    dialRangeLabelBounds[i + 1].y += rangeLabelHeight;
                    dialRangeLabelBounds[i + 1].x = (int)(dialRangeLabelBounds[i + 1].getX() - rangeLabelWidths[i + 1]);
                } else if (relativePercentage < 0.5d){
                    // Left half: place the label to the left of the tick
                    dialRangeLabelBounds[i + 1].x = (int)(dialRangeLabelBounds[i + 1].getX() - rangeLabelWidths[i + 1]);
                } else if (relativePercentage < 0.8d){
                    // No adjustment required
                } else
                    dialRangeLabelBounds[i + 1].y += rangeLabelHeight;

                // Adjust collision test to account for bottom anchoring
                Rectangle tempRect = new Rectangle(dialRangeLabelBounds[i]);
                Rectangle tempRect2 = new Rectangle(dialRangeLabelBounds[i + 1]);
                tempRect.y -= tempRect.height;
                tempRect2.y -= tempRect2.height;
                // Overlap is tested on boxes raised by their height to cover the glyphs, ignoring
                // equal-value boundaries, whose labels are not drawn.
                if (!isNextSegmentEqual(segmentVals, i) && tempRect.intersects(tempRect2)) {
                    showMiddleRangeLabels = false;
                }
            }
        }

        return colorSegments;
    }


    private Area calculateDialColorBandArea(Rectangle drawSpace){
        // A 151-pixel circle at 6 design pixels, centered on 81.5 like the hub circles.
        double segmentDiameter = 151 * ratio;
        Ellipse2D segmentCircle = new Ellipse2D.Double(drawSpace.getX() + 6 * ratio,
                drawSpace.getY() + 6 * ratio,
                segmentDiameter,segmentDiameter);
        Area backdropA = new Area(segmentCircle);
        return backdropA;
    }


    private boolean isTargetOutOfBounds(double rvValue, double[] segmentValues) {
        // A descending range swaps the bounds, so out-of-range is judged correctly in either
        // direction.
        boolean reverseRange = segmentValues[segmentValues.length - 1] < segmentValues[0];
        boolean outOfBounds = false;

        if (!reverseRange) {
            if (rvValue > segmentValues[segmentValues.length - 1] ||
                    rvValue < segmentValues[0]) {
                outOfBounds = true;
            }
        } else {
            if (rvValue > segmentValues[0] ||
                    rvValue < segmentValues[segmentValues.length - 1]) {
                outOfBounds = true;
            }
        }
        // An out-of-range target is only reported on the error stream with a localized message;
        // callers still draw it, clamped.
        if (outOfBounds) {
            String message =
                    Message.format(RB.getStringResource("KPIChartCell.targetOutOfRange.fmt.txt"),
                            new String[]{"" + rvValue});
            System.err.println(message);
        }

        return outOfBounds;
    }


    private Area calculateDialBackdrop(Rectangle drawSpace){
        // The diameter uses the height minus 1, so the circle's outline stays inside the draw
        // space.
        double bandDiameter = drawSpace.height - 1;
        Ellipse2D backdropCircle = new Ellipse2D.Double(drawSpace.getX(), drawSpace.getY(), bandDiameter, bandDiameter);
        // Removes a wedge from about the hub center (81, 90) to the lower sides (9 and 153) plus
        // 10 pixels, opening the bottom of the dial.
        Polygon removeWedge = new Polygon();
        int xVal = (int)drawSpace.getX();
        int yVal = (int)drawSpace.getY();
        // Top point
        removeWedge.addPoint(xVal + (int)Math.round(81*ratio), yVal + (int)Math.round(90*ratio));
        // Left point
        removeWedge.addPoint(xVal + (int)Math.round(9.0d*ratio), yVal + (int)Math.round(162.0d*ratio));
        // Down below the bottom edge
        removeWedge.addPoint(xVal + (int)Math.round(9.0d*ratio), yVal + (int)Math.round(162.0d*ratio) + 10);
        // Across to the right
        removeWedge.addPoint(xVal + (int)Math.round(153.0d*ratio), yVal + (int)Math.round(162.0d*ratio) + 10);
        // ...and up the right side
        removeWedge.addPoint(xVal + (int)Math.round(153.0d*ratio), yVal + (int)Math.round(162.0d*ratio));
        Area backdropA = new Area(backdropCircle);
        backdropA.subtract(new Area(removeWedge));
        return backdropA;
    }



	/**
	 * Image filter that replaces the RGB bits of every pixel with a fixed color, keeping the alpha bits.
	 */
	public class KPIChartColorFilter extends RGBImageFilter {
	    /**
	     * Holds only the RGB bits; the alpha comes from each source pixel.
	     */
	    private int filterColor; // the color that replaces the RGB bits

	    public KPIChartColorFilter(int newFilterColor) {
	        // keep only the RGB bits of the new color
	        filterColor = newFilterColor & 0x00ffffff;
	    }

	    /**
	     * Example: a pixel 0x80FF0000 with filter color 0x336699 becomes 0x80336699, so the shape
	     * and its transparency stay and only the color changes.
	     */
	    @Override
	    public int filterRGB(int x, int y, int rgb) {
	        return (rgb & 0xff000000) | filterColor;
	    }
	}


	
	private void renderSkinnableSpeedometerHalfValueLabel(Graphics2D gc,
		String valueString, Font valueFont, Color valueColor, Rectangle borderSize,
		AffineTransform transform) {
				//Set the font and color 
				gc.setFont( valueFont );
				gc.setColor(valueColor);
			
				//Center it near the bottom
				Point2D.Double magnitudeTopCenter = new Point2D.Double((borderSize.getWidth()-1) / 2, borderSize.getHeight()+3);
				transform.transform(magnitudeTopCenter, magnitudeTopCenter);
			
				FontMetrics fm = gc.getFontMetrics();
				double height = fm.getHeight()-fm.getDescent(); 
				FontRenderContext frc = gc.getFontRenderContext();
				TextLayout textLayout = new TextLayout(valueString, valueFont, frc);
			
				// x is clamped to 0, so wide text starts at the left edge instead of being cut
				// off.
				gc.drawString(valueString, Math.max(0.0F, (float)(magnitudeTopCenter.x - (textLayout.getBounds().getWidth()/2))), (float)(magnitudeTopCenter.y+height));

	
	
	}

	
	/**
	 * Checks fit only and never changes the font; true means the text bounds fit in both
	 * directions.
	 */
	private boolean checkSkinnableSpeedometerValueLabelCollisions(Graphics2D gc, String valueString, Font valueFont, Rectangle2D availableValueLabelSpace) {
		//Set the font 
		gc.setFont( valueFont );
	
		//Create a text layout to get the dimensions      
		FontRenderContext frc = gc.getFontRenderContext();
		TextLayout textLayout = new TextLayout(valueString, valueFont, frc);
		Rectangle2D valueLabelBounds = textLayout.getBounds();

		//Check if the text is too large for the space
		boolean valueLabelTooLarge = (valueLabelBounds.getWidth() > availableValueLabelSpace.getWidth() ||
										valueLabelBounds.getHeight() > availableValueLabelSpace.getHeight());
									
		if (valueLabelTooLarge) {
			return false;					
		}
		
		return true;
	}

	
	
	/**
	 * Formats the actual value divided by factor, or 0 when the value cannot be read, and
	 * optionally appends the magnitude text; for example, 2500 with a factor of 1000 gives "2.5"
	 * followed by a space and the magnitude label.
	 */
	private String getValueLabel(boolean showMagnitudeLabel){
		//Get the actual value
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		
		Format valueFormat = actualVariable.getJavaFormat();
		// Without a format on the variable, "#0.##" is used: up to two decimals.
		if(valueFormat == null) {
			valueFormat = new DecimalFormat(new String("#0.##"));
		}
		
		Double rvValue = new Double(0);
		try{
			rvValue = new Double(actualVariable.value.getValue(0)/ factor);

		} catch  (Exception e) { }
		
		String valueLabel = valueFormat.format(rvValue).trim();
		
		//Append the magnitude label if the value was scaled
		if (showMagnitudeLabel && adjustMagnitude && factor != 1) {
			valueLabel = valueLabel.concat(" " + getMagnitudeLabel());
		}

		return valueLabel;
	}

	
	
	/**
	 * Rotates a needle image and its shadow to a value's position on the sweep and draws both; x
	 * and y give the scaled border's top-left corner on screen.
	 */
	private void renderSkinnableSpeedometerFullIndicatorLayer(Graphics2D graphics, Image image, Image shadowImage, Image majorTickmarkImage, Rectangle borderSize, double[] segmentValues, double rvValue,  double startAngle, double sweep, RendererUtil.KPIChartType kpiType, double scaleFactor, int x, int y) {


		// Skins without this image draw nothing.
		if (image == null) {
			return;
		}

		AffineTransform savedTransform = graphics.getTransform();

		int shadowWidth = 0;
		int shadowHeight = 0;
		if (shadowImage != null) {
			shadowWidth = shadowImage.getWidth(null);
			shadowHeight= shadowImage.getHeight(null);
		}

		// The border rectangle is scaled, so the centers below are in screen pixels.
		Rectangle newRect = new Rectangle(borderSize.x, borderSize.y, (int)(borderSize.width*scaleFactor), (int)(borderSize.height*scaleFactor));
		
		//Find the top left corner of the image
		double centerX=0 , centerY=0, topImageX=0, topImageY=0, topShadowImageX=0, topShadowImageY=0;
		// The full speedometer and the dial rotate about the image center, with the needle image
		// centered there.
		if ( kpiType == RendererUtil.KPIChartType.SPEEDOMETER_FULL || kpiType == RendererUtil.KPIChartType.DIAL) {
			centerX = (newRect.getWidth()-1)/ 2.0 + x;
			centerY = (newRect.getHeight()-1)/ 2.0 + y;
			topImageX = centerX-(image.getWidth(null)-1)/2.0;
			topImageY = centerY-(image.getHeight(null)-1)/2.0;

			// The shadow offset is relative to the needle's top-left corner, so both are drawn in
			// the same rotated frame.
			topShadowImageX = centerX-(shadowWidth-1)/2.0 - topImageX;
			topShadowImageY = centerY-(shadowHeight-1)/2.0 - topImageY;
	
			centerX = newRect.getCenterX() + x;
			centerY = newRect.getCenterY() + y;
		} else {
			// Half and quarter dials rotate about the pivot at the scaled major tick length
			// instead of the image center.
			centerX = (newRect.getWidth()-1) / 2.0 + x;
			centerY = ((majorTickmarkImage.getHeight(null)-1) * scaleFactor + y);
		
			topImageX = centerX-(image.getWidth(null)-1)/2.0;
			topImageY = centerY-(image.getHeight(null)-1)/2.0;

			topShadowImageX = centerX-(shadowWidth-1)/2.0 - topImageX;
			topShadowImageY = centerY-(shadowHeight-1)/2.0 - topImageY;
	
			centerX = newRect.getCenterX() + x;
			centerY = ((majorTickmarkImage.getHeight(null) -.5) * scaleFactor + y);
		}

		
		//Find the angle that the indicator should be rotated to
		double delta = segmentValues[segmentValues.length-1] - segmentValues[0];
		// Clamped, so values outside the range sit at the ends.
		double relativePosition = Math.min(Math.max(((rvValue-segmentValues[0])/delta), 0), 1);

		//Start constructing the transform for the indicator
		//Rotate about the center (By percentage of sweep angle)
		double tickAngle = (relativePosition*sweep - (startAngle-90));
		double theta = tickAngle*(java.lang.Math.PI/180);
		// rotate composes with the current transform, and the transform saved above is restored
		// afterwards.
		graphics.rotate(theta, centerX, centerY ); 

		//Translate to the top left corner of the image
		graphics.translate( topImageX, topImageY);

		//Render the shadow and the indicator
		graphics.drawImage(shadowImage, (int)topShadowImageX, (int)topShadowImageY, null);
		// The shadow is drawn before the needle, so the needle covers it.
		graphics.drawImage(image, 0, 0, null);
			
		//Reset the transform
		graphics.setTransform(savedTransform);
	
	}

	
	
	private Image changeColor(Image originalImage, Color newColor){
		// Builds a filtered copy through the default Toolkit; the original image is left as it is.
		KPIChartColorFilter colorFilter = new KPIChartColorFilter(newColor.getRGB());
		Image newImage = Toolkit.getDefaultToolkit().createImage(new FilteredImageSource(originalImage.getSource(), colorFilter));
		return newImage;
	}

	
	//Renders the pie slices for the full speedometer
	private void renderSpeedometerPie(Graphics2D gc, Rectangle drawSpace, Arc2D.Double[] colorSegments){
		//Get the variables needed for drawing
		KPIChartSegmentedRangeColorModel rangeModel = kpiRendererModel.getSegmentedRangeColorModel();
		// Mapped colors are indexed like the arcs.
		Color[] rangeColors = rangeModel.getMappedSegmentColors();
		
		//Get the actual value
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();
		Double rvValue = new Double(0);
	
		try {
			rvValue = new Double(actualVariable.value.getValue(0));
		} catch (MissingValueException e) { }

		//Find the range that the value is in
		int selectedIndex = Util.getRangeSegmentIndex(rangeModel, rvValue);
		
		//Draw the segment pies
		for (int i=0; i<colorSegments.length; i++){
			Color segmentColor;
		// The selected segment uses the value-dependent color; its fill and outline share that
		// color.
		if (selectedIndex == i){
				segmentColor = Util.getRangeSegmentColor(rangeModel, rvValue, true);
			} else {
				segmentColor = rangeColors[i];
			}
		
			gc.setColor(segmentColor);
			Arc2D.Double colorSegment = colorSegments[i];
			//Fill the shape
			gc.fill(colorSegment);
			//Stroke the outline
			gc.draw(colorSegment);
		}

	}



	private void renderSkinnableSpeedometerFullCenteredImageLayer(Graphics2D gc, Image image, Rectangle borderSize) {
	
		//Draw the image in the centered spot
		int imageWidth = image.getWidth(null);
		int imageHeight = image.getHeight(null);

		// Centers the image in the border rectangle, rounding down to whole pixels.
		gc.drawImage(image, (int)((borderSize.width - imageWidth) / 2.0), (int)((borderSize.height - imageHeight) / 2.0), null);

		
	}

	
	
	private void renderSkinnableDialTickmarks(Graphics2D gc, Rectangle borderSize, Point2D.Double[] endPoints) {
		double centerX=0, centerY=0;
		{
			// Tick lines start at the border's pixel center.
			centerX = (borderSize.getWidth()-1) / 2;
			centerY = (borderSize.getHeight()-1) / 2;
		}
		Point2D.Double centerPoint = new Point2D.Double(centerX, centerY);
	
		gc.setColor(new Color(0x666666));
		// Without middle labels only the two end ticks are drawn.
		if(!showMiddleRangeLabels && endPoints.length > 0) {
			//If we do not show the middle range labels, draw only the two at the ends
			gc.drawLine((int)centerPoint.x, (int)centerPoint.y, (int)endPoints[0].x, (int)endPoints[0].y);
			gc.drawLine((int)centerPoint.x, (int)centerPoint.y, (int)endPoints[endPoints.length-1].x, (int)endPoints[endPoints.length-1].y);
		}
		else {
			//Draw the full list of endpoints
			for(int i=0; i<endPoints.length; i++) {
				gc.drawLine((int)centerPoint.x, (int)centerPoint.y, (int)endPoints[i].x, (int)endPoints[i].y);

			}
		}
		
		return;
	}

	
	
	
	/**
	 * Returns the point on the border's outer radius for each tick angle; startAngle and sweep are
	 * not needed because the angles are already final.
	 */
	private Point2D.Double[] calculateSkinnableDialTickmarkEndpoints(Rectangle borderSize, double startAngle, double sweep, double[] tickmarkAngles) {
	
		
		double centerX=0, centerY=0, radius=0;
		{
			centerX = (borderSize.getWidth()-1) / 2;
			centerY = (borderSize.getHeight()-1) / 2;
			radius = (borderSize.getWidth())/2; 
		}
		
		
		Point2D.Double[] endPoints = new Point2D.Double[tickmarkAngles.length];
		
		//Calculate the endpoints
		for(int i=0; i<endPoints.length; i++) {
			
			// Angles run clockwise from 12 o'clock: x by sin, y up by cos.
			endPoints[i] = new Point2D.Double(centerX + radius * Math.sin(tickmarkAngles[i]), 
											centerY - radius * Math.cos(tickmarkAngles[i]));

		}
		
		

		return endPoints;
	}

	
	/**
	 * Returns the actual value, or 0 when it cannot be read.
	 */
	private double getCurrentValue() {
		//Get the actual value
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();
		Double rvValue = new Double(0);
		
		try {
			rvValue = new Double(actualVariable.value.getValue(0));
		} catch (Exception e) { }
		
		return rvValue;
	}



	private Arc2D.Double[] calculateSpeedometerSegmentArea(double[] segmentVals, Rectangle drawSpace, double startAngle, double sweep, Rectangle2D.Double ellipseBounds){

		// One pie arc per range, sweeping clockwise from startAngle.
		Arc2D.Double[] colorSegments = new Arc2D.Double[segmentVals.length-1];
		double origStartAngle = startAngle;
		
		//Find the total difference between all the values
		double maxVal = segmentVals[segmentVals.length-1];
		double minVal = segmentVals[0];
		// A delta of zero makes the value fractions NaN.
		double delta = maxVal - minVal;
		
		//If the ellipse bounds (Either full circle or cutoff) has not been specified
		// set a default ellipse bounds
		if (ellipseBounds == null) {
			//Inset the ellipse by a buffer scaled with the ratio
			int buffer = (int)(41 * ratio);
		
			//Create the ellipse that the arc perimeters will fall on
			ellipseBounds = new Rectangle2D.Double(drawSpace.x+buffer, drawSpace.y+buffer, 
				drawSpace.width-buffer-buffer, drawSpace.height-buffer-buffer);
		}
		
		
		//Construct the arc for each of the different color segments
		for (int i=0; i<colorSegments.length; i++){
			
			//Get the total percentage of the sweep angle this will represent
			double endAngle = origStartAngle - ((segmentVals[i+1] - segmentVals[0])/delta)*sweep;
			// A negative extent draws clockwise; each arc starts at the previous one's end.
			double currentPercentage = endAngle - startAngle;
		
			//Construct the arc for this slice
			Arc2D.Double arc = new Arc2D.Double(ellipseBounds, startAngle, currentPercentage, Arc2D.PIE);
			colorSegments[i] = arc;

			//Update the next start angle
			startAngle = endAngle;
			
		}
		
		
		return colorSegments;
	
	}

	

	
	/**
	 * Measures each formatted range label; x and y keep the text bounds' minX and minY so the
	 * placement step can turn them into origin offsets.
	 */
	private Rectangle2D.Double[] calculateSkinnableRangeLabelDimensions(Graphics2D gc, Font labelsFont, double[] segmentVals, Format formatter){
	
		//Set the font for computation
		gc.setFont( labelsFont );

		//Setup the font render context
		FontRenderContext frc = gc.getFontRenderContext();
		Rectangle2D.Double[] rangeLabelDimensions = new Rectangle2D.Double[segmentVals.length];
	
		//Find the dimensions for all of the text labels
		for (int i=0; i<segmentVals.length; i++){
			//Measure the already formatted string
			TextLayout textLayout = new TextLayout(formattedSegmentValues[i], labelsFont, frc);
			Rectangle2D textBounds = textLayout.getBounds();

			rangeLabelDimensions[i] = new Rectangle2D.Double(textBounds.getMinX(), textBounds.getMinY(), textBounds.getWidth(), textBounds.getHeight());
		}

		return rangeLabelDimensions;
	
	}

	
	
	/**
	 * Computes how far labels placed around the fitted radius reach beyond the dial's square on
	 * each side, plus room for the value text below.
	 */
	private Insets calculateSkinnableDialTextInsets(double radius, double[] tickmarkAngles, Rectangle2D.Double[] labelPositions, double valueHeight){

		Insets textInsets = new Insets(0, 0, 0, 0);

		//If there are no range labels and no value labels, do nothing
		if (!showRangeLabels && !showValueLabel) {
			return textInsets;
		}

			
		if (showRangeLabels) {
		
			//Calculate the x-axis insets
			{
				// Only ticks not pointing straight up add to the left or right margins.
				double maxLeftMargin = 0;
				double maxRightMargin = 0;
			
				for (int i=0; i< tickmarkAngles.length; i++) {
							
					//If we are not calculating mid range labels, calculate the 0 and the 100
					if (!showMiddleRangeLabels && i!=0 && i != tickmarkAngles.length-1) {
						continue;
					}
			
					//If this angle points straight up, skip it
					if (tickmarkAngles[i] == 0) {
						continue;
					}
					
					//Find the left and right differences between the radius and the label positions
					double labelMargin = labelPositions[i].width - ((radius + 2 - Math.abs(Math.sin(tickmarkAngles[i]))*(radius + 2)));

					//Update the max left and right margins as needed
					if (tickmarkAngles[i] > 0) {
						maxRightMargin = Math.max(labelMargin, maxRightMargin);
					}
					else if (tickmarkAngles[i] < 0) {
						maxLeftMargin = Math.max(labelMargin, maxLeftMargin);
					}
				}
				
				// Each side adds 1 pixel of slack.
				textInsets.left = (int)Math.ceil(maxLeftMargin)+1;
				textInsets.right = (int)Math.ceil(maxRightMargin)+1;
			}
			
			
			//Calculate the y-axis insets
			{
				double maxTopMargin = 0;
				double maxBottomMargin = 0;

				for (int i=0; i<tickmarkAngles.length; i++) {
				
					//If we are not calculating mid range labels, calculate the 0 and the 100
					if (!showMiddleRangeLabels && i!=0 && i != tickmarkAngles.length-1) {
						continue;
					}

			
					//If the tickmark angle is horizontal, skip it
					if (Math.abs(tickmarkAngles[i]) == Math.toRadians(90)) {
						continue;
					}
				
					//Find the top and bottom differences between the radius and label position
					double labelMargin = labelPositions[i].height - ((radius + 2 - Math.abs(Math.cos(tickmarkAngles[i]))*(radius + 2)));

		
					//Update the max top and bottom margins as needed
					if (Math.abs(tickmarkAngles[i]) > Math.toRadians(90)) {
						// Ticks below the horizontal add to the bottom margin; those above add to
						// the top.
						maxBottomMargin= Math.max(labelMargin, maxBottomMargin);
					}
					else if (Math.abs(tickmarkAngles[i]) < Math.toRadians(90)) {
						maxTopMargin = Math.max(labelMargin, maxTopMargin);
					}

				}
				
				textInsets.top = (int)Math.ceil(maxTopMargin)+1;
				textInsets.bottom = (int)Math.ceil(maxBottomMargin)+1;
			
			}
		
		}
		
		
		if (showValueLabel){
			//Reserve room for the value label
			textInsets.bottom += (int)Math.ceil(valueHeight);
		}

		return textInsets;
	
	}

	
	/**
	 * Converts each range boundary to a clockwise-from-top angle in radians; for example, values
	 * 0, 50, 100 with start 225 and sweep 270 give -135, 0 and 135 degrees.
	 */
	private double[] calculateSkinnableDialTickmarkAngles(double startAngle, double sweep, double[] segmentVals){
		
		//Find the delta between the values
		double delta = segmentVals[segmentVals.length-1] - segmentVals[0];
		double[] tickmarkAngles = new double[segmentVals.length];
		
		//Calculate the tickmark angles for each of the segment values
		for (int i=0; i<tickmarkAngles.length; i++){
			
			double relativePosition = Math.min(Math.max(((segmentVals[i]-segmentVals[0])/delta), 0), 1);
			
			//Calculate the angle in radians, where 0 degrees is at the top of the indicator
			double tickAngle = (relativePosition*sweep - (startAngle-90));
			double theta = tickAngle*(java.lang.Math.PI/180);
			
			tickmarkAngles[i] = theta;
		}


		return tickmarkAngles;
	}

	
	
	private void calculateSkinnableDialRangeLabelCollisions(Rectangle2D.Double[] rangeLabelPositions, double[] tickmarkAngles, double radius, double[] segmentVals) {

		//Place the label positions for each of the labels
		for (int i=0; i<rangeLabelPositions.length; i++){
			//Find the x and y translate to get to the label
			rangeLabelPositions[i].x = (radius + 2) * Math.sin(tickmarkAngles[i]) - rangeLabelPositions[i].x;
			// Places each label's text origin relative to the dial center, so its glyph box starts
			// on the circle of radius + 2 at its tick.
			rangeLabelPositions[i].y = -((radius + 2) * Math.cos(tickmarkAngles[i])) - rangeLabelPositions[i].y;

			
			//Align each label relative to its tickmark depending on the angle
			if (tickmarkAngles[i] < Math.toRadians(-90)) {
				// Lower left: the label moves left of the tick point.
				rangeLabelPositions[i].x -= rangeLabelPositions[i].width;
			} 
			else if (tickmarkAngles[i] == Math.toRadians(-90)) {
				rangeLabelPositions[i].x -= (rangeLabelPositions[i].width);
				rangeLabelPositions[i].y -= (.5*rangeLabelPositions[i].height);
			}
			else if (tickmarkAngles[i] < Math.toRadians(0)) {
				// Upper left: the label moves left of and above the point.
				rangeLabelPositions[i].x -= (rangeLabelPositions[i].width );
				rangeLabelPositions[i].y -= rangeLabelPositions[i].height;
			}
			else if (tickmarkAngles[i] == Math.toRadians(0)) {
				// Straight up: centered above the point.
				rangeLabelPositions[i].x -= (.5*rangeLabelPositions[i].width);
				rangeLabelPositions[i].y -= rangeLabelPositions[i].height;
			}
			else if (tickmarkAngles[i] < Math.toRadians(90)){
				// Upper right: the label moves above the point.
				rangeLabelPositions[i].y -= rangeLabelPositions[i].height ;
			}
			else if (tickmarkAngles[i] == Math.toRadians(90)) {
				// Exactly right: centered vertically on the point; ticks further down stay below
				// and to the right.
				rangeLabelPositions[i].y -= (.5*rangeLabelPositions[i].height) ;
			}
			else if (tickmarkAngles[i] < Math.toRadians(180)) {
			  //Keep the label at the top left of its rectangle
			}
		}
		
		//Check to see if two adjacent labels collide
		for (int i=1; i< rangeLabelPositions.length; i++){
			
			// Only neighbours with different values are compared; the first overlap clears the
			// middle labels.
			if(!isPreviousSegmentEqual(segmentVals, i) && rangeLabelPositions[i].intersects(rangeLabelPositions[i-1])) {
				//If these two rectangles intersect, drop the center labels
				showMiddleRangeLabels = false;
				break;		
			}
		}
		
	}

	
	
	/**
	 * Finds the largest dial radius at which the visible range labels still fit the component,
	 * using separate binary searches for width and height, and returns the smaller result minus 3
	 * pixels.
	 */
	private double calculateSkinnableDialRadius(Rectangle componentBounds, double[] tickmarkAngles, Rectangle2D.Double[] rangeLabelDimensions, double maxRadius, double valueHeight) {
	
		//Calculate the maximum radius the dial can be (Inscribed the component bounds rectangle)
		double maximumRadius = Math.min(maxRadius, 
										Math.min(componentBounds.getWidth()/2,
												(componentBounds.getHeight() - ((showValueLabel)?valueHeight:0))/2));
		//If the range labels have been removed, set the radius to the maximum one
		if (!showRangeLabels) {
			// Without range labels the largest inscribed radius is used directly.
			return maximumRadius;
		}
	
		//If even the maximum radius is below the minimum, hide the graph
		double minimumRadius=0;
		// minimumRadius is 0, so this only triggers for a negative maximum.
		if (maximumRadius < minimumRadius) {
			displayGraph = false;
			return maximumRadius;
		}
		
		
		//Get all the x and y scale factors as doubles
		double[] fractionOfWidth = new double[tickmarkAngles.length];
		double[] fractionOfHeight = new double[tickmarkAngles.length];
		for (int i=0;i<tickmarkAngles.length; i++) {
			// The share of the radius each tick reaches sideways and vertically.
			fractionOfWidth[i] = Math.abs(Math.sin(tickmarkAngles[i]));
			fractionOfHeight[i] = Math.abs(Math.cos(tickmarkAngles[i]));
		}
	
		//Do binary search between min and max radius to find the largest radius that fits in the width
	
		//The number of steps is estimated by using the base 2 log of the maximum number and rounding up
		int numberOfSteps = (int)Math.ceil(Math.log(maximumRadius)/Math.log(2));
		// About log2 of the maximum radius in steps; for example, 100 gives ceil(6.64) = 7 steps.
		double currentRadius = maximumRadius;
		double lowRadius = minimumRadius;
		double highRadius = maximumRadius;
		
		for (int i=0; i<numberOfSteps; i++) {
		
			//Calculate which limits apply and which ones can be ignored
			double maximumWidthLeftside = currentRadius;
			double maximumWidthRightside = currentRadius;
		
			for (int j=0; j<tickmarkAngles.length; j++) {
				if (tickmarkAngles[j] == 0) {
					continue;
				}
		
				// Horizontal reach on this tick's side: label width plus the tick's sideways
				// distance.
				double currentWidth = (rangeLabelDimensions[j].getWidth() + (currentRadius) *fractionOfWidth[j]);
		
				//If we are showing all the labels, set all the widths
				if (showMiddleRangeLabels || j == 0 || j == tickmarkAngles.length-1) {
					// Negative angles lie on the left half.
					if (tickmarkAngles[j] < 0){
						maximumWidthLeftside = Math.max(maximumWidthLeftside, currentWidth);
					}
					else  {
						maximumWidthRightside = Math.max(maximumWidthRightside, currentWidth);
					}
				}
			}
			
			
		
			// Too wide: the radius moves halfway down toward the last fitting value.
			if (maximumWidthLeftside + maximumWidthRightside > componentBounds.getWidth() ) {
				//If the current radius does not fit, split the difference and try again
				highRadius = currentRadius;
				currentRadius = lowRadius + ((currentRadius - lowRadius)/2);
			}
			else {
				//If this is the maximum radius, stop searching
				if (currentRadius == maximumRadius) {
					// If the maximum already fits, the search ends at once.
					break;
				}
				
				//If the current radius fits, try to split the difference of this value and the high value, and see if it also fits
				lowRadius = currentRadius;
				// It fits: the radius moves halfway up toward the last failing value.
				currentRadius = currentRadius + ((highRadius - currentRadius)/2);
			}
		

		}
		
		
		//Restart the search for the height
		double bestRadiusForWidth = currentRadius;
		// The search starts again from the maximum for the height.
		currentRadius = maximumRadius;
		lowRadius = minimumRadius;
		highRadius = maximumRadius;
		for (int i=0; i<numberOfSteps; i++) {
		
			double maximumHeightTop = currentRadius;
			double maximumHeightBottom = currentRadius;
		
			for (int j=0; j<tickmarkAngles.length; j++) {
				if (Math.abs(tickmarkAngles[j]) == Math.toRadians(90)) {
					continue;
				}
		
				// Vertical reach: label height plus the tick's vertical distance.
				double currentHeight = (rangeLabelDimensions[j].getHeight() + (currentRadius) * fractionOfHeight[j]);
		
				//If we are showing all the labels, set all the heights
				if (showMiddleRangeLabels || j == 0 || j == tickmarkAngles.length-1) {
					if (Math.abs(tickmarkAngles[j]) <  Math.toRadians(90)){
						maximumHeightTop = Math.max(maximumHeightTop, currentHeight);
					}
					else  {
						maximumHeightBottom = Math.max(maximumHeightBottom, currentHeight);
					}
				}
			}
			
			// The value text height counts against the height as well.
			if (maximumHeightTop + maximumHeightBottom + ((showValueLabel)?valueHeight:0) > componentBounds.getHeight() ) {
				//If the current radius does not fit, split the difference and try again
				highRadius = currentRadius;
				currentRadius = lowRadius+((currentRadius - lowRadius)/2);
			}
			else {
				//If this is the maximum radius, stop searching
				if (currentRadius == maximumRadius) {
					break;
				}
				
				//If the current radius fits, try to split the difference of this value and the high value, and see if it also fits
				lowRadius = currentRadius;
				currentRadius = currentRadius+ ((highRadius - currentRadius)/2);
			}

		}
	
		// The final radius is the smaller of the two fits, minus 3 pixels.
		double bestRadiusForHeight = currentRadius;
	
		//Return the smaller of the two possible radii
		return (Math.min(bestRadiusForHeight, bestRadiusForWidth) -3);
	
	}


	private Insets calculateDialLabelInsets(Graphics2D gc, Rectangle drawSpace, double[] segmentValues, double idealWidth, double idealHeight) {
		// The short form also decides label visibility; getPreferredSize uses the long form
		// without that step.
		return calculateDialLabelInsets(gc, drawSpace, segmentValues, idealWidth, idealHeight, true);
	}

	private Insets calculateDialLabelInsets(Graphics2D gc, Rectangle drawSpace, double[] segmentValues, double idealWidth, double idealHeight, boolean determineVisibleText) {

		Insets maxTextInsets = new Insets(0,0,0,0);
		// With no labels there is nothing to measure.
		if (!showRangeLabels && !showValueLabel)
			return maxTextInsets;

		Font labelsFont = this.kpiRendererModel.getRangeValueTextStyle().getFont();
		NumericVariable actualVariable = this.kpiRendererModel.getActualVariable();
		actualVariable.init();
		Format formatter = actualVariable.getJavaFormat();

		if (formatter == null)
			formatter = new DecimalFormat(new String("#0.##"));

		gc.setFont(labelsFont);
		String firstRangeLabel = formattedSegmentValues[0];
		String lastRangeLabel = formattedSegmentValues[segmentValues.length - 1];

		FontMetrics fontMetrics = gc.getFontMetrics();
		// Stores the label height for calculateDialSegmentArea, measured as line height minus
		// leading and descent.
		rangeLabelHeight = Math.round(fontMetrics.getHeight() - fontMetrics.getLeading() - fontMetrics.getDescent());
		int firstLabelWidth = fontMetrics.stringWidth(firstRangeLabel);
		int lastLabelWidth = fontMetrics.stringWidth(lastRangeLabel);

		double maxLabelWidth = Math.max(firstLabelWidth, lastLabelWidth);

		// Pre-calculate the range label widths
		rangeLabelWidths = new double[segmentValues.length];
		int rangeLabelSpacing = 3;
		// Fills rangeLabelWidths for calculateDialSegmentArea's label placement.
		rangeLabelWidths[0] = firstLabelWidth;
		rangeLabelWidths[rangeLabelWidths.length - 1] = lastLabelWidth;	
		for (int i = 1; i < segmentValues.length - 1; i++) {
			String rangeLabel = formattedSegmentValues[i];
			rangeLabelWidths[i] = fontMetrics.stringWidth(rangeLabel);
			maxLabelWidth = Math.max(maxLabelWidth, rangeLabelWidths[i]);
		}

		Font valueFont = this.kpiRendererModel.getActualValueTextStyle().getFont();
		gc.setFont(valueFont);
		fontMetrics = gc.getFontMetrics();
		int valueHeight = (fontMetrics.getHeight() - fontMetrics.getLeading() - (int)(0.25*fontMetrics.getDescent()) );
		int valueLabelSpace = 5;

		if (determineVisibleText) {
			// The two end labels must fit side by side with 2 pixels between them.
			if (drawSpace.width < firstLabelWidth + lastLabelWidth + 2) {
				showRangeLabels = false;
			}

			// hide all labels if the value label does not fit beside the smallest graph
			int smallestGraphWidth = 28;
			// The smallest dial height at 28 pixels wide: 28 * 144 / 163, truncated to 24.
			int smallestGraphHeight = (int) (smallestGraphWidth * (idealHeight / idealWidth));
			if (drawSpace.height - smallestGraphHeight < valueHeight + valueLabelSpace) {
				showValueLabel = false;
				showRangeLabels = false;
				return maxTextInsets;
			}
		}

		if (showRangeLabels) {
			// Side insets take the widest label plus 3, because a side label may sit on either
			// side.
			maxTextInsets.left = (int)(maxLabelWidth + rangeLabelSpacing);
			maxTextInsets.right = (int)(maxLabelWidth + rangeLabelSpacing);
			maxTextInsets.bottom = (int)Math.ceil(rangeLabelHeight + rangeLabelSpacing);
			// The top inset is needed only when middle labels, such as one at the top tick, can
			// appear.
			if (showMiddleRangeLabels)
				maxTextInsets.top = (int)Math.ceil(rangeLabelHeight + rangeLabelSpacing);

		} else {
			maxTextInsets.left = 0;
			maxTextInsets.right = 0;
			maxTextInsets.bottom = 0;
		}
		if (showValueLabel) {
			valueLabelSpace = Math.max(maxTextInsets.bottom, valueLabelSpace);
			// The value text goes below whatever bottom space the range labels need, at least 5
			// pixels.
			maxTextInsets.bottom = valueHeight + valueLabelSpace;
		}

		return maxTextInsets;
	}


	protected double[] getSegmentValues() {

		// Copies the model's boundaries into a new array, so callers can change theirs without
		// affecting the model.
		double[] rangeSegmentValues = this.kpiRendererModel.getSegmentedRangeColorModel().getSegmentedRange();
		int numRange = rangeSegmentValues.length;

		double[] labelValue = new double[numRange];
		double value0 = rangeSegmentValues[0];
		double valueN = rangeSegmentValues[numRange-1];

		labelValue[0] = value0;
		labelValue[labelValue.length-1] = valueN;

		for (int i = 1; i < numRange-1; i++)
			labelValue[i] = rangeSegmentValues[i];

		return labelValue;
	}


	// evenly spaced tick values from the first to the last segment value
	private double[] calculateSpeedometerTickValues(double[] segmentVals, int numMajorSegments) {

		// The first and last values set the span to be divided.
		double maxVal = segmentVals[segmentVals.length-1];
		double minVal = segmentVals[0];
		double delta = maxVal-minVal;
		double currentVal= minVal;

		double[] tickValues = new double[1+numMajorSegments];

		// Equal steps; for example, 0..100 in 10 segments gives steps of 10.
		double segmentDelta = delta/numMajorSegments;

		for (int i = 0; i < tickValues.length; i++) {
			tickValues[i] = currentVal;
			// Each value is computed from minVal, so errors do not accumulate over the steps.
			currentVal = minVal + (i + 1) * segmentDelta;
			// For magnitudes below 1 the value moves by one part in 10^14 away from zero; for
			// example, 0.3 becomes 0.300000000000003.
			double epsilon = (Math.abs(currentVal) < 1.0) ? currentVal / 1.0e14  : 0.0;
			currentVal += epsilon;
		}
		return tickValues;
	}


	private String[] getFormattedSegmentValues(double[] segmentVals) {
		String[] formattedVals = new String[segmentVals.length];
		NumericVariable actualVariable = this.kpiRendererModel.getActualVariable();
		Format formatter = actualVariable.getJavaFormat();

		if (formatter == null)
			formatter = new DecimalFormat(new String("#0.##"));

		// Each value uses the variable's format, or "#0.##", with surrounding spaces trimmed.
		for (int i = 0; i < segmentVals.length; i++) {
			formattedVals[i] = formatter.format(new Double(segmentVals[i])).trim();
		}
		return formattedVals;
	}


	private void setupImageCache() {

		RendererUtil.Skin skin = this.kpiRendererModel.getSkin();
		// Kept across renders, so cached images survive repaints.
		if (imageCache == null) {
			imageCache = new KPIChartCache();
		}

		// A CUSTOM skin without a model is cached under the MODERN skin type.
		if (skin == RendererUtil.Skin.CUSTOM) {
			KPIChartCustomSkinModel customModel = this.kpiRendererModel.getCustomSkinModel();
			if (customModel != null)
				imageCache.setCustomSkinModel(customModel);
			else
				skin = RendererUtil.Skin.MODERN;
		}
		// The skin, chart type, value visibility, range model and orientation are handed to the
		// cache, which keys its cached images on them.
		imageCache.setSkinType(skin);
		KPIChartSegmentedRangeColorModel rangeModel = this.kpiRendererModel.getSegmentedRangeColorModel();
		imageCache.setKPIChartType(this.kpiRendererModel.getKPIChartType(), this.kpiRendererModel.isActualValueVisiblityEnabled());
		imageCache.setRangeModel(rangeModel);
		imageCache.setOrientation(this.kpiRendererModel.getOrientation());
	}



	public static BufferedImage newBufferedImage(int width, int height) {
		// Headless mode returns a premultiplied ARGB image; otherwise a compatible image of the
		// same size comes from a temporary image's graphics configuration.
		if (Util.isHeadless())
			return new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB_PRE);
		else {
			BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB_PRE);
			return image.createGraphics().getDeviceConfiguration().createCompatibleImage(width, height);
		}
	}


	private String getMagnitudeLabel() {
		// The text depends only on the current factor.
		return Util.getFactorLabel(factor);
	}


	/**
	 * Scales an image to the target size in successive halving passes.
	 * Returns null if the target width or height is not positive.
	 */
	public static BufferedImage getFastScaledImage(BufferedImage img, int targetWidth, int targetHeight) {
		// Halves each dimension per pass until it reaches the target, never going below it; for
		// example, 200 x 100 to 45 x 40 takes the passes (100, 50), (50, 40) and (45, 40).
		if (targetWidth > 0 && targetHeight > 0) {
			BufferedImage ret = img;
			int w;
			int h;
			int prevW;
			int prevH;

			// Use multi-step technique: start with original size, then 
			// scale down in multiple passes.
			w = img.getWidth();
			h = img.getHeight();

			prevW = w;
			prevH = h;
			BufferedImage oldScratchImage = null;
			BufferedImage newScratchImage = null;
			Graphics2D oldScratchGraphics = null;
			Graphics2D newScratchGraphics = null;

			// When enlarging, the starting size is already the target, so one direct pass does the
			// scaling.
			if (w < targetWidth)
				w = targetWidth;

			if (h < targetHeight)
				h = targetHeight;

			do {
				if (w > targetWidth) {
					w /= 2;
					if (w < targetWidth)
						w = targetWidth;
				}

				if (h > targetHeight) { 
					h /= 2;
					if (h < targetHeight)
						h = targetHeight;
				}

				// The first pass creates two scratch images at its own size and scales the source
				// into one of them.
				if (oldScratchImage == null) {
					oldScratchImage = newBufferedImage(w, h);
					newScratchImage = newBufferedImage(w, h);
					oldScratchGraphics = oldScratchImage.createGraphics();
					oldScratchGraphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BILINEAR);
					newScratchGraphics = newScratchImage.createGraphics();
					newScratchGraphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BILINEAR);
					newScratchGraphics.drawImage(img, 0, 0, w, h, 0, 0, prevW, prevH, null);
				} else {
					// Later passes clear the reused scratch image and draw the previous result
					// into its top-left w x h region.
					Composite oldComposite = newScratchGraphics.getComposite();
					newScratchGraphics.setComposite(AlphaComposite.Clear);
					newScratchGraphics.fillRect(0,0,w,h);
					newScratchGraphics.setComposite(oldComposite);
					newScratchGraphics.drawImage(oldScratchImage, 0, 0, w, h, 0, 0, prevW, prevH, null);
				}
				ret = newScratchImage;

				prevW = w;
				prevH = h;

				// The two scratch images swap roles each pass, and the graphics objects swap with
				// them.
				BufferedImage tempImage = oldScratchImage;
				oldScratchImage = newScratchImage;
				newScratchImage = tempImage;

				Graphics2D tempGraphics = oldScratchGraphics;
				oldScratchGraphics = newScratchGraphics;
				newScratchGraphics = tempGraphics;

			} while (w != targetWidth || h != targetHeight);

			// Both scratch graphics are released before the result is returned.
			if (oldScratchGraphics != null)
				oldScratchGraphics.dispose();

			if (newScratchGraphics != null)
				newScratchGraphics.dispose();

			// the scratch images keep their first-pass size, so copy the result into a target-sized image
			if (targetWidth != ret.getWidth() || targetHeight != ret.getHeight()) {
				// Copies the top-left target-sized region into a fresh image of exactly that size.
				BufferedImage buffer = newBufferedImage(targetWidth, targetHeight);
				Graphics2D bufferGraphics = buffer.createGraphics();
				bufferGraphics.drawImage(ret, 0, 0, null);
				bufferGraphics.dispose();

				ret = buffer;
			}

			return ret;
		} else {
			// A zero or negative target size gives null.
			return null;
		}
	}


	/**
	 * Estimates the chart's natural size per type from design sizes and label insets measured
	 * without any space limits; it also resets the label visibility fields.
	 */
	public Dimension getPreferredSize() {

		RendererUtil.KPIChartType type = this.kpiRendererModel.getKPIChartType();
		int chartWidth = 200;
		int chartHeight = 200;
		double values[] = getSegmentValues();

		// This local shadows the orientation field, so the estimate follows the model, not the
		// last render.
		int orientation = this.kpiRendererModel.getOrientation();
		boolean show3Delements = this.kpiRendererModel.getSkin() == RendererUtil.Skin.SATIN;

		// A 2 x 2 image provides a graphics context for font measurement.
		Graphics2D gc = new BufferedImage(2,2, BufferedImage.TYPE_INT_ARGB).createGraphics();
		showRangeLabels = this.kpiRendererModel.isRangeValueVisiblityEnabled();
		showValueLabel = this.kpiRendererModel.isActualValueVisiblityEnabled();
		// Without a previous render, the labels are formatted from unscaled values.
		if (formattedSegmentValues==null)
			formattedSegmentValues = getFormattedSegmentValues(getSegmentValues());

		if ((type == RendererUtil.KPIChartType.BULLET) || (type == RendererUtil.KPIChartType.SLIDER)) {
			// A large 500 x 500 space and disabled visibility checks give the full label insets.
			Insets labelInsets = calculateBulletGraphLabelInsets(gc, new Rectangle(500,500),values,false);
			chartWidth = 160;
			chartHeight = 35;

			if (orientation == SwingConstants.VERTICAL) {
				int tempWidth = chartWidth;
				chartWidth = chartHeight;
				chartHeight = tempWidth;
			}

			// The shadow's 4 pixels count only when they are larger than the label inset on that
			// side.
			chartWidth = chartWidth + labelInsets.left + Math.max(show3Delements?4:0, labelInsets.right);
			chartHeight = chartHeight + labelInsets.top + Math.max(show3Delements?4:0, labelInsets.bottom);

		} else if (type == RendererUtil.KPIChartType.SPEEDOMETER_FULL) {
			chartWidth = 181;
			chartHeight = 181;
		} else if ((type == RendererUtil.KPIChartType.SPEEDOMETER_HALF) || type == RendererUtil.KPIChartType.SPEEDOMETER_QUARTER) {
			chartWidth = 181;
			chartHeight = 137;
		} else if (type == RendererUtil.KPIChartType.DIAL) {
			// The dial is measured as a 90-pixel square, with 85 x 85 given as the design size for
			// the minimum-height calculation.
			Insets labelInsets = calculateDialLabelInsets(gc,new Rectangle(500,500),values,85,85,false);
			chartWidth = 90;
			chartHeight = 90;

			chartWidth = chartWidth + labelInsets.left + Math.max(show3Delements?4:0, labelInsets.right);
			chartHeight = chartHeight + labelInsets.top + Math.max(show3Delements?4:0, labelInsets.bottom);
		} else if (type == RendererUtil.KPIChartType.TRAFFIC_LIGHT) {
			Insets labelInsets = calculateTrafficLightLabelInsets(gc);

			int numSegments = values.length-1;
			// The thickness is 47 plus 10 with 3D or 5 without; the length is half the design
			// length, for example (38 + 192 + 22) / 2 = 126 for three lights.
			chartHeight = (int)Math.round(47) + (show3Delements?10:5);
			chartWidth = (int)Math.round((38 + 64 * numSegments + 11*(numSegments-1))*0.5);

			if (orientation == SwingConstants.VERTICAL) {
				int tempWidth = chartWidth;
				chartWidth = chartHeight;
				chartHeight = tempWidth;
			}

			chartWidth = chartWidth + labelInsets.left + Math.max(show3Delements?4:0, labelInsets.right);
			chartHeight = chartHeight + labelInsets.top + Math.max(show3Delements?4:0, labelInsets.bottom);
		}

		return new Dimension(chartWidth, chartHeight);
	}


	private BufferedImage getScaledImage(ImageIcon source, String name, KPIChartSegmentedRangeColorModel rangeModel, double scaleFactor) {

		// Cached by name, scale and range model; a missing or zero-sized icon returns null without
		// caching.
		BufferedImage newImage = (BufferedImage)imageCache.getScaledImage(name, scaleFactor, rangeModel);

		if (newImage == null && source != null && source.getIconHeight() > 0 && source.getIconWidth() > 0) {

			newImage = KPIChartRenderer.newBufferedImage(source.getIconWidth(), source.getIconHeight());
			Graphics2D graphics = newImage.createGraphics();
			applyRenderingHints(graphics);
			graphics.drawImage(source.getImage(), 0, 0, null);
			graphics.dispose();
			// Scaled through the halving scaler and stored for later renders.
			newImage = KPIChartRenderer.getFastScaledImage(newImage,
					(int)(newImage.getWidth()*scaleFactor),
					(int)(newImage.getHeight()*scaleFactor));
			imageCache.addScaledImage(newImage, name, scaleFactor, rangeModel);
		}

		return newImage;
	}


	private static float[] getShadowKernel(int radius) {

		// A (2r + 1) x (2r + 1) Gaussian with deviation r / 3; for r 4 that is 9 x 9 with a
		// deviation of about 1.33.
		float[] kernel = new float[(radius*2+1)*(radius*2+1)];
		double sum = 0.0d;
		int w = 2 * radius + 1;
		double deviation = radius / 3.0;
		double devSqr2 = 2.0 * Math.pow(deviation, 2);
		double piDevSqr2 = Math.PI * devSqr2;

		for (int i = 0; i < w; i++) {
			for (int j = 0; j < w; j++) {
				kernel[(i * w) + j] = (float) (Math.pow(Math.E, -((j - radius) * (j - radius) + (i - radius) * (i - radius))/devSqr2) / piDevSqr2);
				sum += kernel[(i * w) + j];
			}
		}
		// Normalized to sum 1, so the blur keeps the shadow's overall opacity.
		for (int i = 0; i < w; i++) {
			for (int j = 0; j < w; j++) {
				int i1 = (i * w) + j;
				kernel[i1] = (float) (kernel[i1] / sum);
			}
		}
		return kernel;
	}
;


	private boolean isAltColorDarker(TextStyle textAttrs) {
		// Compares perceived brightness, not raw RGB values.
		return getLuminosity(textAttrs.getAltColor()) < getLuminosity(textAttrs.getColor());
	}


	private boolean useAltTextColor(TextStyle textAttr, KPIChartSkinPolicy colorPolicy) {

		// AUTO never switches to the alternate color.
		if (colorPolicy == KPIChartSkinPolicy.AUTO)
			return false;

		boolean isAltColorDarker = isAltColorDarker(textAttr);
		return colorPolicy == KPIChartSkinPolicy.DARK ? isAltColorDarker // use alt color if policy is set to dark AND the alt color is darker
				: !isAltColorDarker; // use alt color if policy is set to light AND the alt color is lighter
	}


	private double getLuminosity(Color rgb) {
		// Weighted brightness: 0.30 red, 0.59 green, 0.11 blue; white gives 255 and pure red 76.5.
		return rgb.getRed() * 0.30d + rgb.getGreen() * 0.59d + rgb.getBlue() * 0.11d;
	}


	private void initTextColorPolicy(RendererUtil.KPIChartType kpiType) {

		// Speedometers force dark range text, and the full speedometer dark value text as well;
		// the other charts keep AUTO.
		switch(kpiType) {
		case SPEEDOMETER_FULL:
			rangeTextColorPolicy = KPIChartSkinPolicy.DARK;
			valueTextColorPolicy = KPIChartSkinPolicy.DARK;
			break;
		case SPEEDOMETER_HALF:
		case SPEEDOMETER_QUARTER:
			rangeTextColorPolicy = KPIChartSkinPolicy.DARK;
			valueTextColorPolicy = KPIChartSkinPolicy.AUTO;
			break;
		default: 
			rangeTextColorPolicy = KPIChartSkinPolicy.AUTO;
			valueTextColorPolicy = KPIChartSkinPolicy.AUTO;
			break;
		}

		isUseAltRangeColor = useAltTextColor(this.kpiRendererModel.getRangeValueTextStyle(), rangeTextColorPolicy);
		isUseAltValueColor = useAltTextColor(this.kpiRendererModel.getActualValueTextStyle(), valueTextColorPolicy);
	}


	private Color getValueTextStyleColor() {
		TextStyle ts = this.kpiRendererModel.getActualValueTextStyle();
		// isBIP renderers always use the main color.
		return isBIP ? ts.getColor() : (isUseAltValueColor ? ts.getAltColor() : ts.getColor());
	}


	private Color getRangeTextStyleColor() {
		TextStyle ts = this.kpiRendererModel.getRangeValueTextStyle();
		return isBIP ? ts.getColor() : (isUseAltRangeColor ? ts.getAltColor() : ts.getColor());
	}


	// Utility Methods

	private boolean isNextSegmentEqual(double[] values, int index) {

		// The caller must pass an index with a next element, so index must be at most length - 2.
		return (values[index]==values[index+1]);
	}


	private boolean isPreviousSegmentEqual(double[] values, int index) {

		// The caller must pass index 1 or higher.
		return (values[index]==values[index-1]);
	}

}
