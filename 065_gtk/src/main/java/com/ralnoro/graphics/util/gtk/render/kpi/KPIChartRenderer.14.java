package com.ralnoro.graphics.util.gtk.render.kpi;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.TextStyle;
import com.ralnoro.graphics.util.gtk.Util;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.RGBImageFilter;
import java.text.DecimalFormat;
import java.text.Format;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

public class KPIChartRenderer {

	boolean 				showRangeLabels,
	showValueLabel,
	showMiddleRangeLabels;

	double factor = 1.0;

	int rangeLabelHeight;

	double[] rangeLabelWidths;

	KPIChartRendererModel kpiRendererModel;

	KPIChartCache imageCache;

	String[] formattedSegmentValues;

	/**
	 * Same as the full overload, with determineVisibleText set, so labels that do not fit are
	 * switched off as a side effect.
	 */
	private Insets calculateDialLabelInsets(Graphics2D gc, Rectangle drawSpace, double[] segmentValues, double idealWidth, double idealHeight) {
		return calculateDialLabelInsets(gc, drawSpace, segmentValues, idealWidth, idealHeight, true);
	}
	/**
	 * Needs formattedSegmentValues set up for the same segment values; with fewer than two values
	 * the first and last label widths overwrite each other.
	 */
	private Insets calculateDialLabelInsets(Graphics2D gc, Rectangle drawSpace, double[] segmentValues, double idealWidth, double idealHeight, boolean determineVisibleText) {

		Insets maxTextInsets = new Insets(0,0,0,0);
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
		// Height counts only ascent, since leading and descent are removed; the result feeds both
		// the inset sizes and later label placement.
		rangeLabelHeight = Math.round(fontMetrics.getHeight() - fontMetrics.getLeading() - fontMetrics.getDescent());
		int firstLabelWidth = fontMetrics.stringWidth(firstRangeLabel);
		int lastLabelWidth = fontMetrics.stringWidth(lastRangeLabel);

		double maxLabelWidth = Math.max(firstLabelWidth, lastLabelWidth);

		// Pre-calculate the range label widths
		rangeLabelWidths = new double[segmentValues.length];
		int rangeLabelSpacing = 3;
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
		// Only a quarter of the descent is kept for the value label, so it sits tighter against
		// the chart than a full line height would.
		int valueHeight = (fontMetrics.getHeight() - fontMetrics.getLeading() - (int)(0.25*fontMetrics.getDescent()) );
		int valueLabelSpace = 5;

		if (determineVisibleText) {
			// The first and last range labels must fit across the width with at least 2 pixels
			// between them.
			if (drawSpace.width < firstLabelWidth + lastLabelWidth + 2) {
				showRangeLabels = false;
			}

			// hide all labels if the value label does not fit beside the smallest graph
			int smallestGraphWidth = 28;
			// Keeps the ideal aspect ratio; with a 28 pixel minimum width and an 85 by 85 ideal
			// size this is 28 pixels high.
			int smallestGraphHeight = (int) (smallestGraphWidth * (idealHeight / idealWidth));
			// If the value label cannot fit below the smallest graph, every label is turned off
			// and empty insets are returned.
			if (drawSpace.height - smallestGraphHeight < valueHeight + valueLabelSpace) {
				showValueLabel = false;
				showRangeLabels = false;
				return maxTextInsets;
			}
		}

		if (showRangeLabels) {
			maxTextInsets.left = (int)(maxLabelWidth + rangeLabelSpacing);
			maxTextInsets.right = (int)(maxLabelWidth + rangeLabelSpacing);
			maxTextInsets.bottom = (int)Math.ceil(rangeLabelHeight + rangeLabelSpacing);
			if (showMiddleRangeLabels)
				maxTextInsets.top = (int)Math.ceil(rangeLabelHeight + rangeLabelSpacing);

		} else {
			maxTextInsets.left = 0;
			maxTextInsets.right = 0;
			maxTextInsets.bottom = 0;
		}
		if (showValueLabel) {
			// The value label sits below the range labels, so its gap is at least the bottom inset
			// already reserved for them.
			valueLabelSpace = Math.max(maxTextInsets.bottom, valueLabelSpace);
			maxTextInsets.bottom = valueHeight + valueLabelSpace;
		}

		return maxTextInsets;
	}

	protected double[] getSegmentValues() {

		// Copies the segmented range into a new array, so callers may change the result without
		// touching the model; the range needs at least one value.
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

		double maxVal = segmentVals[segmentVals.length-1];
		double minVal = segmentVals[0];
		double delta = maxVal-minVal;
		double currentVal= minVal;

		// One more tick than segments, so both the first and the last segment value appear as
		// ticks.
		double[] tickValues = new double[1+numMajorSegments];

		// A numMajorSegments of zero divides by zero and fills the ticks with NaN or infinity.
		double segmentDelta = delta/numMajorSegments;

		for (int i = 0; i < tickValues.length; i++) {
			tickValues[i] = currentVal;
			// Each tick is computed from minVal rather than by repeated addition, so error does
			// not build up across ticks. Example: segments 0..100 with 4 major segments give ticks
			// 0, 25, 50, 75, 100.
			currentVal = minVal + (i + 1) * segmentDelta;
			// Adds a relative nudge of one part in 1e14 to values whose magnitude is below 1, so
			// accumulated floating error near zero tends to land on the intended side before
			// formatting; values of magnitude 1 or more get no nudge.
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

		for (int i = 0; i < segmentVals.length; i++) {
			formattedVals[i] = formatter.format(new Double(segmentVals[i])).trim();
		}
		return formattedVals;
	}

	private void setupImageCache() {

		RendererUtil.Skin skin = this.kpiRendererModel.getSkin();
		if (imageCache == null) {
			imageCache = new KPIChartCache();
		}

		// A custom skin without a custom model falls back to the modern skin.
		if (skin == RendererUtil.Skin.CUSTOM) {
			KPIChartCustomSkinModel customModel = this.kpiRendererModel.getCustomSkinModel();
			if (customModel != null)
				imageCache.setCustomSkinModel(customModel);
			else
				skin = RendererUtil.Skin.MODERN;
		}
		imageCache.setSkinType(skin);
		KPIChartSegmentedRangeColorModel rangeModel = this.kpiRendererModel.getSegmentedRangeColorModel();
		imageCache.setKPIChartType(this.kpiRendererModel.getKPIChartType(), this.kpiRendererModel.isActualValueVisiblityEnabled());
		imageCache.setRangeModel(rangeModel);
		imageCache.setOrientation(this.kpiRendererModel.getOrientation());
	}


	public static BufferedImage newBufferedImage(int width, int height) {
		if (Util.isHeadless())
			return new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB_PRE);
		else {
			BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB_PRE);
			// Outside headless mode, the image is recreated to be compatible with the screen
			// device for faster drawing; the ARGB image only supplies a device configuration.
			return image.createGraphics().getDeviceConfiguration().createCompatibleImage(width, height);
		}
	}

	private String getMagnitudeLabel() {
		return Util.getFactorLabel(factor);
	}

	/**
	 * Scales an image to the target size in successive halving passes.
	 * Returns null if the target width or height is not positive.
	 */
	public static BufferedImage getFastScaledImage(BufferedImage img, int targetWidth, int targetHeight) {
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

			// Targets larger than the source are never halved; w and h are clamped up so the loop
			// draws a single upscaling pass and then ends.
			if (w < targetWidth)
				w = targetWidth;

			if (h < targetHeight)
				h = targetHeight;

			do {
				// Halving stops at the target, so the last pass lands exactly on targetWidth; for
				// example 400 to 90 goes 200, 100, 90.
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

				if (oldScratchImage == null) {
					oldScratchImage = newBufferedImage(w, h);
					newScratchImage = newBufferedImage(w, h);
					oldScratchGraphics = oldScratchImage.createGraphics();
					oldScratchGraphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BILINEAR);
					newScratchGraphics = newScratchImage.createGraphics();
					newScratchGraphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BILINEAR);
					newScratchGraphics.drawImage(img, 0, 0, w, h, 0, 0, prevW, prevH, null);
				} else {
					// The reused scratch image is cleared to transparent first, because drawing a
					// translucent image would otherwise blend with the previous pass.
					Composite oldComposite = newScratchGraphics.getComposite();
					newScratchGraphics.setComposite(AlphaComposite.Clear);
					newScratchGraphics.fillRect(0,0,w,h);
					newScratchGraphics.setComposite(oldComposite);
					newScratchGraphics.drawImage(oldScratchImage, 0, 0, w, h, 0, 0, prevW, prevH, null);
				}
				ret = newScratchImage;

				prevW = w;
				prevH = h;

				// The images and their graphics are swapped together, so the image just drawn
				// becomes the source of the next pass and each graphics object stays paired with
				// its image.
				BufferedImage tempImage = oldScratchImage;
				oldScratchImage = newScratchImage;
				newScratchImage = tempImage;

				Graphics2D tempGraphics = oldScratchGraphics;
				oldScratchGraphics = newScratchGraphics;
				newScratchGraphics = tempGraphics;

			} while (w != targetWidth || h != targetHeight);

			if (oldScratchGraphics != null)
				oldScratchGraphics.dispose();

			if (newScratchGraphics != null)
				newScratchGraphics.dispose();

			// the scratch images keep their first-pass size, so copy the result into a target-sized image
			if (targetWidth != ret.getWidth() || targetHeight != ret.getHeight()) {
				BufferedImage buffer = newBufferedImage(targetWidth, targetHeight);
				Graphics2D bufferGraphics = buffer.createGraphics();
				bufferGraphics.drawImage(ret, 0, 0, null);
				bufferGraphics.dispose();

				ret = buffer;
			}

			return ret;
		} else {
			return null;
		}
	}

	public Dimension getPreferredSize() {

		RendererUtil.KPIChartType type = this.kpiRendererModel.getKPIChartType();
		int chartWidth = 200;
		int chartHeight = 200;
		double values[] = getSegmentValues();

		int orientation = this.kpiRendererModel.getOrientation();
		boolean show3Delements = this.kpiRendererModel.getSkin() == RendererUtil.Skin.SATIN;

		// A small scratch image supplies a Graphics2D only for measuring text with font metrics.
		Graphics2D gc = new BufferedImage(2,2, BufferedImage.TYPE_INT_ARGB).createGraphics();
		showRangeLabels = this.kpiRendererModel.isRangeValueVisiblityEnabled();
		showValueLabel = this.kpiRendererModel.isActualValueVisiblityEnabled();
		// Formatted labels are computed only once; later changes to the model's range values are
		// not picked up here.
		if (formattedSegmentValues==null)
			formattedSegmentValues = getFormattedSegmentValues(getSegmentValues());

		if ((type == RendererUtil.KPIChartType.BULLET) || (type == RendererUtil.KPIChartType.SLIDER)) {
			// The 500 by 500 space with visibility checks off measures labels as if there were
			// always room.
			Insets labelInsets = calculateBulletGraphLabelInsets(gc, new Rectangle(500,500),values,false);
			chartWidth = 160;
			chartHeight = 35;

			if (orientation == SwingConstants.VERTICAL) {
				int tempWidth = chartWidth;
				chartWidth = chartHeight;
				chartHeight = tempWidth;
			}

			// With the satin skin, at least 4 pixels are reserved on the right and bottom even
			// when labels need less.
			chartWidth = chartWidth + labelInsets.left + Math.max(show3Delements?4:0, labelInsets.right);
			chartHeight = chartHeight + labelInsets.top + Math.max(show3Delements?4:0, labelInsets.bottom);

		} else if (type == RendererUtil.KPIChartType.SPEEDOMETER_FULL) {
			chartWidth = 181;
			chartHeight = 181;
		} else if ((type == RendererUtil.KPIChartType.SPEEDOMETER_HALF) || type == RendererUtil.KPIChartType.SPEEDOMETER_QUARTER) {
			chartWidth = 181;
			chartHeight = 137;
		} else if (type == RendererUtil.KPIChartType.DIAL) {
			Insets labelInsets = calculateDialLabelInsets(gc,new Rectangle(500,500),values,85,85,false);
			chartWidth = 90;
			chartHeight = 90;

			chartWidth = chartWidth + labelInsets.left + Math.max(show3Delements?4:0, labelInsets.right);
			chartHeight = chartHeight + labelInsets.top + Math.max(show3Delements?4:0, labelInsets.bottom);
		} else if (type == RendererUtil.KPIChartType.TRAFFIC_LIGHT) {
			Insets labelInsets = calculateTrafficLightLabelInsets(gc);

			int numSegments = values.length-1;
			chartHeight = (int)Math.round(47) + (show3Delements?10:5);
			// Example: three segments give (38 + 192 + 22) * 0.5, which is 126 pixels wide.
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

		BufferedImage newImage = (BufferedImage)imageCache.getScaledImage(name, scaleFactor, rangeModel);

		// A cache miss is rebuilt only from a non-empty source; otherwise null is returned.
		if (newImage == null && source != null && source.getIconHeight() > 0 && source.getIconWidth() > 0) {

			newImage = KPIChartRenderer.newBufferedImage(source.getIconWidth(), source.getIconHeight());
			Graphics2D graphics = newImage.createGraphics();
			applyRenderingHints(graphics);
			graphics.drawImage(source.getImage(), 0, 0, null);
			graphics.dispose();
			// Width and height are truncated, so a scale factor that makes either zero gives a
			// null image, which is then handed to the cache.
			newImage = KPIChartRenderer.getFastScaledImage(newImage,
					(int)(newImage.getWidth()*scaleFactor),
					(int)(newImage.getHeight()*scaleFactor));
			imageCache.addScaledImage(newImage, name, scaleFactor, rangeModel);
		}

		return newImage;
	}

	private static float[] getShadowKernel(int radius) {

		float[] kernel = new float[(radius*2+1)*(radius*2+1)];
		double sum = 0.0d;
		int w = 2 * radius + 1;
		// The deviation is a third of the radius, so the kernel covers about three standard
		// deviations on each side.
		double deviation = radius / 3.0;
		double devSqr2 = 2.0 * Math.pow(deviation, 2);
		double piDevSqr2 = Math.PI * devSqr2;

		for (int i = 0; i < w; i++) {
			for (int j = 0; j < w; j++) {
				kernel[(i * w) + j] = (float) (Math.pow(Math.E, -((j - radius) * (j - radius) + (i - radius) * (i - radius))/devSqr2) / piDevSqr2);
				sum += kernel[(i * w) + j];
			}
		}
		// The weights are divided by their sum, so the kernel adds up to 1 and blurring keeps
		// overall brightness.
		for (int i = 0; i < w; i++) {
			for (int j = 0; j < w; j++) {
				int i1 = (i * w) + j;
				kernel[i1] = (float) (kernel[i1] / sum);
			}
		}
		return kernel;
	}

	enum KPIChartSkinPolicy { AUTO, LIGHT, DARK };

	private KPIChartSkinPolicy valueTextColorPolicy = KPIChartSkinPolicy.AUTO;
	private KPIChartSkinPolicy rangeTextColorPolicy = KPIChartSkinPolicy.AUTO;

	private boolean isUseAltValueColor = false;
	private boolean isUseAltRangeColor = false;

	private boolean isBIP = true;

	private boolean isAltColorDarker(TextStyle textAttrs) {
		return getLuminosity(textAttrs.getAltColor()) < getLuminosity(textAttrs.getColor());
	}

	private boolean useAltTextColor(TextStyle textAttr, KPIChartSkinPolicy colorPolicy) {

		// Under the AUTO policy the primary color is always used.
		if (colorPolicy == KPIChartSkinPolicy.AUTO)
			return false;

		boolean isAltColorDarker = isAltColorDarker(textAttr);
		return colorPolicy == KPIChartSkinPolicy.DARK ? isAltColorDarker // use alt color if policy is set to dark AND the alt color is darker
				: !isAltColorDarker; // use alt color if policy is set to light AND the alt color is lighter
	}

	private double getLuminosity(Color rgb) {
		// Weighted brightness of a color, with green counting most and blue least.
		return rgb.getRed() * 0.30d + rgb.getGreen() * 0.59d + rgb.getBlue() * 0.11d;
	}

	private void initTextColorPolicy(RendererUtil.KPIChartType kpiType) {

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
		// When isBIP is true the primary color is always used and the color policy is ignored.
		return isBIP ? ts.getColor() : (isUseAltValueColor ? ts.getAltColor() : ts.getColor());
	}

	private Color getRangeTextStyleColor() {
		TextStyle ts = this.kpiRendererModel.getRangeValueTextStyle();
		return isBIP ? ts.getColor() : (isUseAltRangeColor ? ts.getAltColor() : ts.getColor());
	}

	// Utility Methods

	private boolean isNextSegmentEqual(double[] values, int index) {

		// Exact floating comparison; index must leave room for the next element.
		return (values[index]==values[index+1]);
	}

	private boolean isPreviousSegmentEqual(double[] values, int index) {

		return (values[index]==values[index-1]);
	}

	public class KPIChartColorFilter extends RGBImageFilter {

		private int filterColor;

		public KPIChartColorFilter(int newFilterColor) {
			super();
			// Only the RGB part of the filter color is kept; each pixel keeps its own alpha.
			filterColor = newFilterColor & 0x00FFFFFF;
		}

		@Override
		public int filterRGB(int x, int y, int rgb) {
			return ( rgb & 0xFF000000) | filterColor;
		}
	}

}
