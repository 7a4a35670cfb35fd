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

public class KPIChartRenderer {

	boolean showRangeLabels;
	boolean showValueLabel;
	boolean showMiddleRangeLabels;
	boolean displayGraph = true;
	double factor = 1.0;
	double ratio = 1;
	boolean show3DElements = true;
	boolean showBorder = true;

	int rangeLabelHeight;
	double[] rangeLabelWidths;
	boolean adjustMagnitude = false;
	private Rectangle[] dialRangeLabelBounds;

	float[] shadowElements;

	int orientation;

	Font tempRangeLabelFont;

	KPIChartRendererModel kpiRendererModel;

	KPIChartCache imageCache;

	String[] formattedSegmentValues;

	Rectangle bounds;

	boolean isUseFullSpace = false;

	double dpiScale = 1.0;

	enum KPIChartSkinPolicy {
		AUTO,
		LIGHT,
		DARK
	}

	private KPIChartSkinPolicy valueTextColorPolicy = KPIChartSkinPolicy.AUTO;
	private KPIChartSkinPolicy rangeTextColorPolicy = KPIChartSkinPolicy.AUTO;

	private boolean isUseAltValueColor = false;
	private boolean isUseAltRangeColor = false;

	private boolean isBIP = true;

	public KPIChartRenderer() {
		kpiRendererModel = new KPIChartRendererModel();
		shadowElements = getShadowKernel(4);
	}

	public KPIChartRenderer(boolean isBIP) {
		this();
		this.isBIP = isBIP;
	}

	public KPIChartRendererModel getRendererModel() {
		return kpiRendererModel;
	}

	protected void applyRenderingHints(Graphics2D g) {
		RenderingHints hints = new RenderingHints(null);
		hints.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		hints.put(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
		hints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		g.setRenderingHints(hints);
	}

	public void setBounds(Rectangle newBounds) {
		this.bounds = newBounds;
	}

	public Rectangle getBounds() {
		return bounds;
	}

	public void renderKPI(Graphics2D g, Rectangle componentBounds) {
		Rectangle bounds = new Rectangle();
		bounds.x = componentBounds.x;
		bounds.y = componentBounds.y;
		bounds.width = componentBounds.width;
		bounds.height = componentBounds.height;
		this.setBounds(bounds);
		// Any DPI or size scale other than 1.0 switches layout to use all available space, instead
		// of capping the dial at the skin image's natural size.
		isUseFullSpace = kpiRendererModel.getDataDPIScaleFactor() != 1.0 || kpiRendererModel.getDataSizeScaleFactor() != 1.0;
		dpiScale = kpiRendererModel.getDataDPIScaleFactor();
		RenderingHints oldHints = g.getRenderingHints();
		applyRenderingHints(g);
		Stroke oldStroke = g.getStroke();
		g.setStroke(getDefaultScaledThicknessStroke(g.getStroke()));

		showRangeLabels = kpiRendererModel.isRangeValueVisiblityEnabled();
		this.showValueLabel = kpiRendererModel.isActualValueVisiblityEnabled();
		showMiddleRangeLabels = showRangeLabels;

		displayGraph = true;

		this.orientation = kpiRendererModel.getOrientation();
		KPIChartType kpiType = kpiRendererModel.getKPIChartType();

		if (!isBIP) {
			initTextColorPolicy(kpiType);
		}

		// RENDER CHART HERE
		double[] segmentVals = getSegmentValues();

		// Speedometers label their major ticks rather than the raw ranges, so the values are
		// expanded to 10, 5 or 3 segments to match the tick count each shape draws further down.
		if (kpiType == KPIChartType.SPEEDOMETER_FULL) {
			segmentVals = calculateSpeedometerTickValues(segmentVals, 10);
		} else if (kpiType == KPIChartType.SPEEDOMETER_HALF) {
			segmentVals = calculateSpeedometerTickValues(segmentVals, 5);
		} else if (kpiType == KPIChartType.SPEEDOMETER_QUARTER) {
			segmentVals = calculateSpeedometerTickValues(segmentVals, 3);
		}

		double[] magnitudeVals = segmentVals;

		adjustMagnitude = kpiRendererModel.isAdjustMagnitudeValueEnabled();
		factor = Double.NaN;

		// Example: segment values 0, 2500 and 40000 skip the zero and keep the smaller of the two
		// factors from Util.findFactor, so every label shares one magnitude; a NaN factor counts
		// as 1.0.
		if (adjustMagnitude) {				
			for (int i = 0; i < magnitudeVals.length; i++) {

				// zero values carry no magnitude, so they are skipped;
				// the smallest factor of the remaining values is used
				if (magnitudeVals[i] != 0) {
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
			// All values were zero, so no factor was found and values are left unscaled.
			if (Double.isNaN(factor)) {
				factor = 1.0;
			}
		} else {
			factor = 1.0;
		}


		// Adding Magnitude to KPI ranges 
		if (factor != 1.0) {

			// magnitudeVals is the same array as segmentVals, so this division rewrites the
			// speedometer tick values in place; they are only used for formatting labels here.
			for (int i = 0; i < magnitudeVals.length; i++) {
				magnitudeVals[i] = magnitudeVals[i] / factor;
			}
		}

		// get range / segment values
		formattedSegmentValues = getFormattedSegmentValues(magnitudeVals);

		// If images are going to be used setup the cache
		this.setupImageCache();

		try {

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

			// Hints are restored again after the try block, so they are restored even when
			// painting throws; the stroke is only restored there.
			g.setRenderingHints(oldHints);
		} catch (Exception e) {
			// A failure in one chart type is printed and swallowed so the caller's graphics state
			// is still restored below.
			e.printStackTrace();
		}

		g.setRenderingHints(oldHints);
		g.setStroke(oldStroke);
	}





	/**
	 * Paints a full, half or quarter speedometer from layered skin images plus drawn segments,
	 * ticks and labels. MODERN, and CUSTOM with a custom skin model, use the skinnable painter;
	 * CUSTOM without a model falls back to the plain skin.
	 */
	protected void paintSpeedometerKPIChart(Graphics2D gc, Rectangle componentBounds) {
		this.displayGraph = true;
		KPIChartType kpiType = this.kpiRendererModel.getKPIChartType();
		Skin skin = this.kpiRendererModel.getSkin();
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
		actualVariable.init();

		tempRangeLabelFont = kpiRendererModel.getRangeValueTextStyle().getFont();

		// Only the SATIN skin gets the 3D border and glass effect images; every other skin uses
		// the flat "none" images.
		this.show3DElements = (skin == Skin.SATIN);
		this.showBorder = true;
		this.displayGraph = true;

		Rectangle drawSpace = new Rectangle(componentBounds.getBounds());

		double idealWidth = 0;
		double idealHeight = 0;

		// 203 is the pixel width of the skin images; half and quarter images are 134 high with the
		// lower border edge at 129.
		double skinImageWidth = 203;
		double lowerBorderEdge = 203;



		if (kpiType == KPIChartType.SPEEDOMETER_FULL) {
			idealWidth = 203;
			idealHeight = 203;

			valueTextColorPolicy = KPIChartSkinPolicy.DARK;
			rangeTextColorPolicy = KPIChartSkinPolicy.DARK;

			// Below these sizes the chart is not drawn at all; 28 pixels is the minimum for every
			// shape.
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

		if ( drawSpace.width < 28 ) displayGraph = false;
		if ( drawSpace.height < 28 ) displayGraph = false;

		if ( !displayGraph ) return;

		double[] segmentVals = getSegmentValues();



		showRangeLabels = kpiRendererModel.isRangeValueVisiblityEnabled();
		this.showValueLabel = kpiRendererModel.isActualValueVisiblityEnabled();
		showMiddleRangeLabels = showRangeLabels;

		if ( !displayGraph ) return;


		if (this.show3DElements && kpiType == KPIChartType.SPEEDOMETER_FULL) { // use skin satin

			border = GraphResources.getImageIcon( "skin/satin/speedometer/BorderFull.png" );
			effects = GraphResources.getImageIcon( "skin/satin/speedometer/EffectsFull.png") ;

			// The full dial uses different tick masks depending on whether the value label sits in
			// the gap at the bottom of the dial.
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

		this.showBorder = true;

		int origWidth = drawSpace.width;
		int origHeight = drawSpace.height;

		// MEASURE RANGE LABELS IN TOTAL
		Insets textInsets = calculateSpeedometerLabelInsets(gc, drawSpace);

		// Bottom label space is taken off first so the dial is sized to what is left.
		drawSpace.height = drawSpace.height - textInsets.bottom;

		if ( kpiType == KPIChartType.SPEEDOMETER_FULL ) {
			// The full dial stays square; unless full space is used it is capped at the 203 pixel
			// image width so the bitmaps are never upscaled.
			drawSpace.width = isUseFullSpace ? Math.min(drawSpace.width, drawSpace.height) : (int) Math.round(Math.min(skinImageWidth, Math.min(drawSpace.width, drawSpace.height)));
			drawSpace.height = drawSpace.width;

			drawSpace.x = (int) drawSpace.x + (int)Math.round( (origWidth - drawSpace.width) / 2.0 );
			// Centres the dial vertically, counting the chart at its ideal aspect plus whatever
			// part of the bottom labels does not fit in the image's space below the lower border
			// edge. For a full dial idealHeight equals lowerBorderEdge, so the whole bottom inset
			// counts.
			drawSpace.y = (int) Math.round(drawSpace.y + (origHeight - (drawSpace.width * (idealHeight/idealWidth)) - Math.max(0,textInsets.bottom- (idealHeight-lowerBorderEdge)*(drawSpace.getWidth()/idealWidth)))/2.0);

		} else if ( kpiType == KPIChartType.SPEEDOMETER_HALF ) {
			// Half and quarter dials keep the 203:134 image aspect, so width is limited by height
			// times 203/134; height is then set equal to width because the arcs are laid out in a
			// square.
			drawSpace.width = isUseFullSpace ? (int) Math.min(drawSpace.width, (drawSpace.height * (idealWidth/idealHeight))) : (int) Math.round(Math.min(Math.min(drawSpace.width, (drawSpace.height * (idealWidth/idealHeight))), idealWidth));
			drawSpace.height = drawSpace.width;

			drawSpace.x = (int) drawSpace.x + (int)Math.round( (origWidth - drawSpace.width) / 2.0 );
			drawSpace.y = (int) Math.round(drawSpace.y + (origHeight - (drawSpace.width * (idealHeight/idealWidth)) - Math.max(0,textInsets.bottom- (idealHeight-lowerBorderEdge)*(drawSpace.getWidth()/idealWidth)))/2.0);

		} else if ( kpiType == KPIChartType.SPEEDOMETER_QUARTER ) {
			drawSpace.width = isUseFullSpace ? (int) Math.min(drawSpace.width, (drawSpace.height * (idealWidth/idealHeight))) : (int) Math.round(Math.min(Math.min(drawSpace.width, (drawSpace.height * (idealWidth/idealHeight))), idealWidth));
			drawSpace.height = drawSpace.width;

			drawSpace.x = (int) drawSpace.x + (int) Math.round( (origWidth - drawSpace.width) / 2.0 );
			drawSpace.y = (int) Math.round(drawSpace.y + (origHeight - (drawSpace.width * (idealHeight/idealWidth)) - Math.max(0,textInsets.bottom- (idealHeight-lowerBorderEdge)*(drawSpace.getWidth()/idealWidth)))/2.0);
		}

		// Scale from image pixels to drawn size, used by the layer and label painters; for example
		// a 101 pixel wide dial gives about 0.5.
		ratio = (drawSpace.getWidth() / idealWidth);




		// kpi segment/range holders
		int numMajorSegments = 0;
		int numMinorMarks = 0;
		double startAngle = 0;
		double sweep = 0;

		if (kpiType == KPIChartType.SPEEDOMETER_FULL) {
			numMajorSegments = 10;
			numMinorMarks = 3;

			// With a value label the dial spans 270 degrees starting at 225, leaving a gap at the
			// bottom for the value; without one it spans 327.28 degrees from 253.64 so the arc
			// closes round the hub.
			startAngle = showValueLabel ? 225.0 : 253.64;
			sweep = showValueLabel ? 270.0 : 327.28;

		} else if (kpiType == KPIChartType.SPEEDOMETER_HALF) {
			numMajorSegments = 5;
			numMinorMarks = 3;

			startAngle = 180.0;
			sweep = 180.0;
		} else if (kpiType == KPIChartType.SPEEDOMETER_QUARTER) {
			numMajorSegments = 3;
			numMinorMarks = 2;
			startAngle = 135.0;
			sweep = 90.0;
		}

		// Calculate Ranges
		double[] majorTickValues = calculateSpeedometerTickValues(segmentVals, numMajorSegments);

		//MEASURE RANGE LABEL WIDTHS
		calculateSpeedometerLabelWidths(gc, majorTickValues);

		// calculate the range areas that are used in painting the speedometer
		Arc2D.Double[] segmentsArea = calculateSpeedometerSegmentArea(segmentVals, drawSpace, startAngle, sweep, null);

		// calculateSpeedometerMajorTicks may clear showRangeLabels when labels do not fit;
		// comparing with the saved flag detects that.
		boolean tempShowRangeLabels = showRangeLabels;
		Arc2D.Double[] majorTicks = calculateSpeedometerMajorTicks(majorTickValues, drawSpace, startAngle, sweep);
		// shrink the range label font until the labels fit again
		if ( showRangeLabels != tempShowRangeLabels ) {
			// Each pass drops the font by one point, capped at 30, and measures again until the
			// labels fit or the font falls below 8; if they still do not fit, range labels stay
			// hidden.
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
		renderSpeedometerMinorTicks(gc, segmentVals, drawSpace, startAngle, sweep, numMajorSegments, numMinorMarks);

		// PAINT MAJOR TICKS AND LABELS
		renderSpeedometerLayer(gc, drawSpace, minor_tick_bar);
		renderSpeedometerMajorTicks(gc, majorTicks);
		renderSpeedometerLayer(gc, drawSpace, major_tick_bar);

		if (showRangeLabels) {
			renderSpeedometerRangeLabels(gc, majorTickValues, majorTicks);
			
		}

		// PAINT GLASS EFFECTS
		if (effects != null) {
			renderSpeedometerLayer(gc, drawSpace, effects);
		}

		// PAINT INDICATORS
		renderSpeedometerIndicator(gc, drawSpace, indicator, segmentVals, startAngle, sweep, false);
		// The same routine draws the actual value needle and then the target marker, selected by
		// the last argument, so the target sits on top.
		renderSpeedometerIndicator(gc, drawSpace, target, segmentVals, startAngle, sweep, true);

		// PAINT INDICATOR HUB
		renderSpeedometerLayer(gc, drawSpace, indicator_hub);
		if (showValueLabel) {
			renderSpeedometerValueLabel(gc, drawSpace, lowerBorderEdge);
			
			// Only the full dial has a value backplate; it is drawn after the value text.
			if ( valueBackplate != null ) {
				renderSpeedometerLayer(gc, drawSpace, valueBackplate);
			}
			

		}

	}






}
