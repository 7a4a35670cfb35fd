package com.ralnoro.graphics.util.gtk.render.kpi;

import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.Util;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class KPIChartRenderer {

	KPIChartRendererModel kpiRendererModel;
	KPIChartCache imageCache;

	boolean showRangeLabels;
	boolean showValueLabel;
	double factor = 1.0;

	/**
	 * Draws a speedometer gauge (full, half or quarter) from skin image layers, in this order:
	 * static back layers from the cache or freshly composed, then the actual and target
	 * indicators, the value hub, range labels and the value label. componentBounds is changed in
	 * place, so the caller's rectangle comes back shrunk by the label insets.
	 */
	private void paintSkinnableSpeedometer(Graphics2D gc, Rectangle componentBounds, RendererUtil.KPIChartType kpiType) {

		double[] segmentVals = getSegmentValues();

		// ACTUAL VALUE
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		if (actualVariable == null) {
			return;
		}
		// Nothing is drawn without an actual variable, or when reading its first value throws.
		double rvValue = 0;
		actualVariable.init();
		try {
			rvValue = actualVariable.value.getValue(0);
		} catch (Exception e) {
			return;
		}

		// TARGET VALUE

		double targetValue = Double.NaN;
		NumericVariable targetVariable = kpiRendererModel.getTargetVariable();
		if (targetVariable != null) {
			targetVariable.init();
			try {
				targetValue = targetVariable.value.getValue(0);
			} catch (Exception e) {
				// A NaN target keeps the target indicator from being drawn
				targetValue = Double.NaN;
			}
			// The return value is ignored here; the target is still drawn whenever it is not NaN.
			isTargetOutOfBounds(targetValue, segmentVals);
		}

		// INITIALIZE WIDTH AND HEIGHT OFFSET VARIABLES
		Insets textInsets = calculateSpeedometerLabelInsets(gc, componentBounds);
		// Insets reserved for the labels are cut off every side before scaling, so the skin is
		// fitted into what remains. Example: a width of 400 with left and right insets of 30
		// leaves 340.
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

		colorBandSize = new Rectangle(0, 0);
		ellipseBounds = new Rectangle2D.Double();
		borderSize = new Rectangle(0, 0);
		tickmarkEllipseBounds = new Rectangle2D.Double();

		KPIChartCustomSkinModel customModel = null;
		if (kpiRendererModel.getSkin() == RendererUtil.Skin.CUSTOM) {
			customModel = kpiRendererModel.getCustomSkinModel();
		}

		// Each skin supplies its own images and fixed geometry. A kpiType other than these three
		// leaves every icon null, and the later getIconWidth calls then throw.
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
			numMajorTicks = 11;
			numMinorTicksPerSegment = 3;

			// Shape properties initialization
			colorBandSize = new Rectangle(colorBandMaskIcon.getIconWidth(), colorBandMaskIcon.getIconHeight());
			borderSize = new Rectangle(borderIcon.getIconWidth(), borderIcon.getIconHeight());
			ellipseBounds = new Rectangle2D.Double((borderSize.getWidth() - colorBandSize.getWidth()) / 2,
					(borderSize.getHeight() - colorBandSize.getHeight()) / 2, colorBandSize.getWidth(), colorBandSize.getHeight());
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
			numMajorTicks = 6;
			numMinorTicksPerSegment = 3;

			// Shape properties initialization
			colorBandSize = new Rectangle(colorBandMaskIcon.getIconWidth(), colorBandMaskIcon.getIconWidth());
			borderSize = new Rectangle(borderIcon.getIconWidth(), borderIcon.getIconHeight());
			ellipseBounds = new Rectangle2D.Double((borderSize.getWidth() - colorBandSize.getWidth()) / 2,
					majorTickmarkIcon.getIconHeight() - colorBandSize.getHeight() / 2, colorBandSize.getWidth(),
					colorBandSize.getWidth());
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
		imageCache.setScaleFactor(scaleFactor);

		// CALCULATE SEGMENT AREAS
		KPIChartSegmentedRangeColorModel rangeModel = kpiRendererModel.getSegmentedRangeColorModel();
		// Segment arcs are stored per range model. A cache hit keeps arcs computed from earlier
		// segment values and angles.
		Arc2D.Double[] segmentsArea = (Arc2D.Double[]) imageCache.getSegmentsArea(rangeModel);
		if (segmentsArea == null) {
			segmentsArea = calculateSpeedometerSegmentArea(segmentVals, borderSize, startAngle, sweep, ellipseBounds);
			imageCache.addSegmentsArea(segmentsArea, rangeModel);
		}

		// The back-layer image is keyed by the selected segment index as well, since the tinted
		// hub color depends on the current value's segment.
		int selectedIndex = Util.getRangeSegmentIndex(rangeModel, getCurrentValue());

		// RENDER BACKGROUND LAYERS IMAGE
		double[] tickmarkAngles = null;

		// These are the top-left corner of the scaled skin, centered in the shrunken bounds, not
		// the center point. Example: a width of 340 with a 300-pixel border at scale 1.0 gives x +
		// 20.
		int componentCenterX = (int) (componentBounds.x + ((componentBounds.getWidth() - borderIcon.getIconWidth() * scaleFactor) / 2));
		int componentCenterY = (int) (componentBounds.y + ((componentBounds.getHeight() - borderIcon.getIconHeight() * scaleFactor) / 2));

		BufferedImage cachedBackLayers = (BufferedImage) imageCache.getScaledImage("backLayer_", scaleFactor, rangeModel, selectedIndex);

		// On a cache miss, the layers are composed at native icon size and scaled only once at the
		// end. Pie, mask, ticks, border, tinted hub and hub effects are drawn in this order
		// because each layer paints over the one before it.
		if (cachedBackLayers == null) {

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
			ImageIcon tintImageIcon = null;
			if (tintedIndicatorHubIcon != null) {
				Image tintImage = null;

				// The icon is copied into a BufferedImage so that changeColor works on a raster,
				// not on the icon's own image.
				BufferedImage newTintImage = newBufferedImage(tintedIndicatorHubIcon.getIconWidth(),
						tintedIndicatorHubIcon.getIconHeight());
				newTintImage.getGraphics().drawImage(tintedIndicatorHubIcon.getImage(), 0, 0, null);

				tintImage = changeColor(newTintImage, tintColor);
				tintImageIcon = new ImageIcon(tintImage);
			}
			if (tintImageIcon != null) {
				renderSkinnableSpeedometerFullCenteredImageLayer(cachedBackLayersGraphics, tintImageIcon.getImage(), borderSize);
			}

			// Render indicator hub effects
			renderSkinnableSpeedometerFullCenteredImageLayer(cachedBackLayersGraphics, tintedIndicatorHubEffectsIcon.getImage(), borderSize);

			cachedBackLayersGraphics.dispose();

			// Scaling happens after compositing, so the cache stores the image at screen size for
			// this scale factor.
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

		// The indicators are drawn on every paint, over the cached background. The target
		// indicator is drawn after the actual one and therefore lies on top of it.
		renderSkinnableSpeedometerFullIndicatorLayer(gc, indicatorImage, shadowImage,
				majorTickmarkIcon == null ? null : majorTickmarkIcon.getImage(), borderSize, segmentVals, rvValue, startAngle, sweep,
				kpiType, scaleFactor, componentCenterX, componentCenterY);
		if (!Double.isNaN(targetValue)) {
			renderSkinnableSpeedometerFullIndicatorLayer(gc, targetImage, targetShadowImage,
					majorTickmarkIcon == null ? null : majorTickmarkIcon.getImage(), borderSize, segmentVals, targetValue, startAngle,
					sweep, kpiType, scaleFactor, componentCenterX, componentCenterY);
		}

		if (valueHubImage != null) {
			renderSkinnableSpeedometerFullValueHub(gc, valueHubImage, valueHubPlacementIcon, borderSize, scaleFactor, componentCenterX,
					componentCenterY);
		}

		AffineTransform scaleTransform = AffineTransform.getTranslateInstance(componentCenterX, componentCenterY);
		scaleTransform.scale(scaleFactor, scaleFactor);

		// RENDER LABELS

		// RANGE LABELS
		if (showRangeLabels) {
			// tickmarkAngles is set only when the tick layer was just rendered. After a cache hit
			// it has to be recomputed from the same skin constants.
			if (tickmarkAngles == null) {
				// The tickmark layer was taken from the cache, so compute the angles here
				tickmarkAngles = calculateSkinnableSpeedometerTickmarkAngles(numMajorTicks, numMinorTicksPerSegment, startAngle, sweep);
			}

			Point2D.Double[] labelCenterPositions = calculateSkinnableSpeedometerFullLabelPositions(borderSize, colorBandSize,
					majorTickmarkIcon, minorTickmarkIcon, scaleTransform, numMajorTicks, startAngle, sweep, tickmarkAngles, kpiType);

			Font labelsFont = kpiRendererModel.getRangeValueTextStyle().getFont();
			labelsFont = checkSkinnableSpeedometerFullRangeLabelCollisions(gc, borderSize, ellipseBounds, tickmarkEllipseBounds, labelsFont,
					scaleTransform, labelCenterPositions);
			// A null font means the range labels could not fit at any allowed size, so they are
			// skipped.
			if (labelsFont != null) {
				renderSkinnableSpeedometerFullRangeLabels(gc, labelCenterPositions, labelsFont, getRangeTextStyleColor());
			}
		}

		// VALUE LABEL
		if (showValueLabel) {
			Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();
			// The full skin shrinks the font until the plain value fits inside the value hub. The
			// other skins keep the font fixed and try shorter strings instead: first with
			// magnitude, then without, then "*".
			if (kpiType == RendererUtil.KPIChartType.SPEEDOMETER_FULL) {
				Rectangle2D availableValueLabelSpace = determineAvailableValueLabelSpace(valueHubIcon, scaleTransform);

				// Shrink the font until the value string without magnitude fits
				String valueString = getValueLabel(false);
				valueFont = checkSkinnableSpeedometerFullValueLabelCollisions(gc, valueString, valueFont, availableValueLabelSpace);

				// Fall back to '*', starting again from the original font
				if (valueFont == null) {
					valueString = "*";
					valueFont = kpiRendererModel.getActualValueTextStyle().getFont();
					valueFont = checkSkinnableSpeedometerFullValueLabelCollisions(gc, valueString, valueFont, availableValueLabelSpace);
				}

				// Render value label if possible
				if (valueFont != null) {
					renderSkinnableSpeedometerFullValueLabel(gc, valueString, valueFont, valueHubIcon, valueHubPlacementIcon, scaleTransform,
							borderSize, factor != 1.0);
				}
			} else {
				Rectangle2D availableValueLabelSpace = determineAvailableValueLabelSpace(borderIcon, scaleTransform);
				boolean valueLabelFits = true;

				// Check if value string with magnitude is too wide
				String valueString = getValueLabel(true);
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
					renderSkinnableSpeedometerHalfValueLabel(gc, valueString, valueFont, getValueTextStyleColor(), borderSize,
							scaleTransform);
				}
			}
		}
	}

	private void renderSkinnableSpeedometerFullValueLabel(Graphics2D gc, String valueString, Font valueFont, ImageIcon valueHubIcon,
			ImageIcon indicatorHubEffectsIcon, AffineTransform transform, Rectangle borderSize, boolean showMagnitudeString) {
		// The hub center is measured in border-image pixels, lying below the placement icon, and
		// is then mapped to screen coordinates. The parameter receives valueHubPlacementIcon.
		Point2D.Double valueHubCenterPoint = new Point2D.Double((borderSize.getWidth() - 1) / 2.0, indicatorHubEffectsIcon.getIconHeight()
				+ valueHubIcon.getIconHeight() / 2.0);

		transform.transform(valueHubCenterPoint, valueHubCenterPoint);

		gc.setFont(valueFont);
		gc.setColor(getValueTextStyleColor());
		FontRenderContext frc = gc.getFontRenderContext();
		TextLayout textLayout = new TextLayout(valueString, valueFont, frc);

		valueHubCenterPoint = calculateCenterTextOrigin(textLayout, valueHubCenterPoint);
		gc.drawString(valueString, (float) valueHubCenterPoint.x, (float) valueHubCenterPoint.y);

		if (showMagnitudeString) {
			valueFont = kpiRendererModel.getActualValueTextStyle().getFont();
			gc.setFont(valueFont);
			frc = gc.getFontRenderContext();

			valueString = getMagnitudeLabel().trim();
			textLayout = new TextLayout(valueString, valueFont, frc);
			// The magnitude string sits 3 image pixels below the border. Its baseline is offset by
			// the ascent plus leading (height minus descent), so the top of the text starts there.
			Point2D.Double magnitudeTopCenter = new Point2D.Double((borderSize.getWidth() - 1) / 2, borderSize.getHeight() + 3);
			transform.transform(magnitudeTopCenter, magnitudeTopCenter);

			// Draw the magnitude centered below the border
			FontMetrics fm = gc.getFontMetrics();
			double height = fm.getHeight() - fm.getDescent();
			gc.drawString(valueString, (float) (magnitudeTopCenter.x - textLayout.getBounds().getWidth() / 2), (float) (magnitudeTopCenter.y
					+ height));
		}
	}

	/**
	 * Shrinks the font 1 point at a time, recursing, until the text bounds fit in the available
	 * space. It returns null once a font of size 8 or smaller still does not fit. Example: 14 pt
	 * text that fits only at 10 pt takes four steps.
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

			valueFont = valueFont.deriveFont(valueFont.getSize2D() - 1);
			return checkSkinnableSpeedometerFullValueLabelCollisions(gc, valueString, valueFont, availableValueLabelSpace);
		}
		return valueFont;
	}

	private Rectangle2D determineAvailableValueLabelSpace(ImageIcon valueHubIcon, AffineTransform scaleTransform) {
		// A 6-pixel margin, in icon pixels, is kept inside the icon before scaling. The result
		// keeps only width and height as a usable space; its position is not used for placement.
		Rectangle2D availableValueLabelSpace = new Rectangle2D.Double(0, 0, valueHubIcon.getIconWidth() - 6, valueHubIcon.getIconHeight() - 6);
		availableValueLabelSpace = scaleTransform.createTransformedShape(availableValueLabelSpace).getBounds2D();
		return availableValueLabelSpace;
	}
}
