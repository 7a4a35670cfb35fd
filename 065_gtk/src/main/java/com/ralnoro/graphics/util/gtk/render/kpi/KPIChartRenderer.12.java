package com.ralnoro.graphics.util.gtk.render.kpi;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.RB;
import com.ralnoro.graphics.util.gtk.Util;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;
import com.ralnoro.text.Message;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.text.Format;

import javax.swing.ImageIcon;

public class KPIChartRenderer {

    // Skin-only (speedometer and dial) layout and render decisions
    // that may be changed by later layout and sizing calculations
    boolean showRangeLabels;
    boolean showValueLabel;
    boolean showMiddleRangeLabels;

    // Scale ratio applied to the fixed dial pixel points
    double ratio = 1.0;
    // Skinnable specific values
    int rangeLabelHeight;
    double[] rangeLabelWidths;
    private Rectangle[] dialRangeLabelBounds;

    KPIChartRendererModel kpiRendererModel;
    KPIChartCache imageCache;
    String[] formattedSegmentValues;

    // When set, the skinnable dial radius is limited by the component bounds instead of the border image
    boolean isUseFullSpace = false;

    // Output scale factor applied to fixed pixel spacings
    double dpiScale = 1.0d;

    private void paintSkinnableDial(Graphics2D gc, Rectangle componentBounds) {
        double[] segmentVals = getSegmentValues();
        NumericVariable actualVariable = kpiRendererModel.getActualVariable();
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
            // The result is only used for its side effect, a message on standard error; an
            // out-of-range target is still drawn.
            isTargetOutOfBounds(targetValue, segmentVals);
        }

        DialSkinModel dialSkinModel = null;

        if ( kpiRendererModel.getSkin() == RendererUtil.Skin.CUSTOM ){
            KPIChartCustomSkinModel customModel =  kpiRendererModel.getCustomSkinModel();
            if ( customModel != null ){
                dialSkinModel = customModel.getDialSkinModel();
            }
        }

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
        Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();

        // The dial starts at 225 degrees (lower left) and sweeps 270 degrees clockwise, leaving
        // the bottom quarter open.
        final double startAngle = 225.0d;
        final double sweep = 270.0d;

        Rectangle2D.Double[] rangeLabelPositions = null;
        double valueLabelHeight = 0.0d;
        int valueLabelSpace = (int) (3.0 * dpiScale);
        double mxRad = 0.0d;
        FontMetrics fm = null;

        rangeLabelPositions = calculateSkinnableRangeLabelDimensions(gc,
                labelsFont, segmentVals, formatter);

        gc.setFont(valueFont);
        fm = gc.getFontMetrics();
        valueLabelHeight = fm.getHeight();

        double[] tickmarkAngles = calculateSkinnableDialTickmarkAngles(startAngle, sweep,
                segmentVals);

        // Hide the value and range labels if the graph could not be shown at its smallest size otherwise
        final int smallestGraphDiameter  = 28;
        // Example: with a 40-pixel-high component, the dial keeps 28 pixels, so a value label 14
        // pixels high plus 3 pixels of spacing does not fit and both kinds of label are hidden.
        if ((componentBounds.height - smallestGraphDiameter) < (valueLabelHeight + valueLabelSpace)) {
            showValueLabel = false;
            showRangeLabels = false;
        }

        // Hide the range labels if the first and last ones do not fit side by side
        if (showRangeLabels && (rangeLabelPositions[0].getWidth() + rangeLabelPositions[rangeLabelPositions.length -1].getWidth() + 2.0d) > componentBounds.width) {
            showRangeLabels = false;
        }

        // By default the border image's own height sets the upper radius limit, so the dial never
        // grows beyond the image's native size unless isUseFullSpace is set.
        mxRad = (isUseFullSpace) ? (Math.min(componentBounds.width, componentBounds.height) / 2.0d) : (borderSize.getHeight() / 2.0d);

        double actualRadius = calculateSkinnableDialRadius(componentBounds,
                tickmarkAngles, rangeLabelPositions, mxRad, (valueLabelHeight + valueLabelSpace));

        // Degrade the range labels step by step while the dial gets too small
        if (showRangeLabels && showMiddleRangeLabels) {
        	// The middle labels are dropped first and the radius recomputed without them; only if
        	// the dial is still under 14 pixels in radius are all range labels hidden.
        	if (actualRadius < smallestGraphDiameter / 2.0d) {
        		showMiddleRangeLabels = false;
        		actualRadius = calculateSkinnableDialRadius(componentBounds,
        				tickmarkAngles, rangeLabelPositions, (borderSize.getHeight() / 2.0d),(valueLabelHeight + valueLabelSpace));
        		if (actualRadius < smallestGraphDiameter / 2.0d)
        			showRangeLabels = false;
        	}

        	if (showRangeLabels)
        		calculateSkinnableDialRangeLabelCollisions(rangeLabelPositions, tickmarkAngles,
        				actualRadius, segmentVals);

        	// Without middle labels, recalculate the radius and the label dimensions
        	if (!showMiddleRangeLabels) {
        		actualRadius = calculateSkinnableDialRadius(componentBounds,
        				tickmarkAngles, rangeLabelPositions, (borderSize.getHeight() / 2.0d),valueLabelHeight);
        		rangeLabelPositions = calculateSkinnableRangeLabelDimensions(gc,
        				labelsFont, segmentVals, formatter);
        		calculateSkinnableDialRangeLabelCollisions(rangeLabelPositions, tickmarkAngles,
        				actualRadius, segmentVals);
        	}
        }
        // A dial whose radius is still below half of the smallest diameter (14 pixels) is not
        // drawn at all, not even the value label.
        if (actualRadius < smallestGraphDiameter / 2.0d)
        	return;

        // The cached segment arcs and tick geometry are in border-image pixels, so this factor
        // maps them to the chosen radius; e.g. a 200-pixel-wide border and a radius of 50 give
        // 0.5.
        double scaleFactor = actualRadius / (borderSize.getWidth() / 2.0);	
        imageCache.setScaleFactor(scaleFactor);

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
        // The arcs are cached per range model and computed in border-image space, so a cached
        // entry is reused even when drawSpace changes; only the later scale transform adapts them
        // to the current size.
        Arc2D.Double[] segmentsArea = (Arc2D.Double[]) imageCache.getSegmentsArea(rangeModel);
        if (segmentsArea == null) {
            segmentsArea = calculateSpeedometerSegmentArea(segmentVals, drawSpace,
                    startAngle, sweep, segmentBounds);
            imageCache.addSegmentsArea(segmentsArea, rangeModel);
        }

        // The leftover space around the scaled border image is split evenly. The vertical offset
        // also uses the border width, which again assumes a square image.
        float componentCenterX = (float)(drawSpace.x + (componentBounds.getWidth()  - (textInsets.left + textInsets.right + borderSize.width * scaleFactor)) / 2.0);
        float componentCenterY = (float)(drawSpace.y + (componentBounds.getHeight() - (textInsets.bottom + textInsets.top + borderSize.width * scaleFactor)) / 2.0);

        // Try and retrieve the cached dial image for this scale, range model and selected segment
        int selectedIndex = Util.getRangeSegmentIndex(rangeModel,getCurrentValue());
        // The key includes the selected segment index because the hub tint depends on which
        // segment holds the current value; a value moving into another segment must miss the
        // cache.
        Image savedPieImage = imageCache.getScaledImage("coloredSegmentsImage_", scaleFactor, rangeModel, selectedIndex);

        if (savedPieImage == null) {
            // Not cached, so build it from the skin layers at full size
            savedPieImage = newBufferedImage((int)borderSize.getWidth(),(int)borderSize.getHeight());
            Graphics2D savedPieGraphics = ((BufferedImage)savedPieImage).createGraphics();
            applyRenderingHints(savedPieGraphics);

            // Do tickmarks first, so the layers drawn later cover them
            if (showRangeLabels){
                Point2D.Double[] tickmarkEndPoints = calculateSkinnableDialTickmarkEndpoints(borderSize,
                        startAngle, sweep, tickmarkAngles);

                renderSkinnableDialTickmarks(savedPieGraphics, borderSize, tickmarkEndPoints);
            }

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
            		tintedImageIcon = imageCache.getImageIcon("tintedImage_", tintedColor);
            	}

            	if (tintedImageIcon == null) {
            		BufferedImage newTintImage = newBufferedImage(tintedHubIcon.getIconWidth(),
            				tintedHubIcon.getIconHeight());
            		newTintImage.getGraphics().drawImage(tintedHubIcon.getImage(), 0, 0, null);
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

            savedPieImage = getFastScaledImage((BufferedImage)savedPieImage, (int)(borderSize.getWidth() * scaleFactor), (int)(borderSize.getHeight() * scaleFactor));
            imageCache.addScaledImage(savedPieImage, "coloredSegmentsImage_", scaleFactor, rangeModel,selectedIndex);
        }

        gc.drawImage(savedPieImage, (int)componentCenterX, (int)componentCenterY, null);

        BufferedImage indicatorImage = getScaledImage(indicatorIcon, "indicator_", rangeModel, scaleFactor);
        BufferedImage targetImage = getScaledImage(targetIndicatorIcon, "target_", rangeModel, scaleFactor);
        BufferedImage shadowImage = getScaledImage(indicatorShadowIcon, "indicatorShadow_", rangeModel, scaleFactor);
        BufferedImage targetShadowImage = getScaledImage(targetIndicatorShadowIcon, "targetShadow_", rangeModel, scaleFactor);

        if (indicatorImage != null) {
            renderSkinnableSpeedometerFullIndicatorLayer(gc, indicatorImage, shadowImage, null,
                    borderSize, segmentVals, rvValue, startAngle, sweep,
                    kpiRendererModel.getKPIChartType(), scaleFactor, (int)componentCenterX, (int)componentCenterY);
        }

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
                // The value label area is the border height plus the bottom text inset, less one
                // value-label height, expressed in unscaled image units because scaleTransform
                // scales it again.
                Rectangle borderSizePlusRangeLabels = new Rectangle(0, 0, (int)borderSize.getWidth(),
                        (int)(borderSize.getHeight() +
                                (textInsets.bottom / scaleFactor) - Math.ceil(valueLabelHeight) / scaleFactor)
                        );
                renderSkinnableSpeedometerHalfValueLabel(gc, valueString, valueFont, getValueTextStyleColor(),
                        borderSizePlusRangeLabels, scaleTransform);
            }
        }
    }

    private Area calculateDialColorBandAreaMinusWedge(Rectangle drawSpace,  Area backdropA){
        Polygon removeWedge = new Polygon();
        int xVal = (int)drawSpace.getX();
        int yVal = (int)drawSpace.getY();
        // Fixed points are in a 162-pixel dial design space scaled by ratio; this wedge runs from
        // the centre (81,81) to both bottom corners and 10 pixels below them, cutting out the
        // dial's open bottom.
        removeWedge.addPoint(xVal + (int)Math.round(81.0d*ratio), yVal + (int)Math.round(81.0d*ratio));
        removeWedge.addPoint(xVal +  (int)Math.round(0.0d*ratio), yVal + (int)Math.round(162.0d*ratio));
        removeWedge.addPoint(xVal +  (int)Math.round(0.0d*ratio), yVal + (int)Math.round(162.0d*ratio) + 10);
        removeWedge.addPoint(xVal +  (int)Math.round(162.0d*ratio), yVal + (int)Math.round(162.0d*ratio) +10);
        removeWedge.addPoint(xVal +  (int)Math.round(162.0d*ratio), yVal +(int)Math.round( 162.0d*ratio));
        backdropA.subtract(new Area(removeWedge));
        return backdropA;
    }

    private Arc2D.Double[] calculateDialSegmentArea(Area backdropArea,
                                                    Rectangle ellipseBounds, double[] segmentVals) {
        // N boundary values give N-1 segments and N labels; segmentVals needs at least two
        // entries, and equal first and last values make delta zero.
        Arc2D.Double[] colorSegments = new Arc2D.Double[segmentVals.length - 1];
        dialRangeLabelBounds = new Rectangle[segmentVals.length];

        double startAngle = 225;
        double origStartAngle = startAngle;
        double currentPercentage;
        double maxVal = segmentVals[segmentVals.length - 1];
        double minVal = segmentVals[0];
        double delta = maxVal - minVal;
        int labelSpace = 3;
        double endAngle;
        Rectangle labelEllipseBounds = new Rectangle((int)(backdropArea.getBounds().getX() - labelSpace),
                (int)backdropArea.getBounds().getY() - labelSpace,
                (int)(backdropArea.getBounds().getWidth() + (labelSpace * 2)),
                (int)(backdropArea.getBounds().getWidth() + (labelSpace * 2)));

        for (int i = 0; i < colorSegments.length; i ++) {
            // Angles shrink as values grow, so the arcs run clockwise; e.g. with range 0..100, the
            // value 50 ends at 225 - 135 = 90 degrees, straight up.
            endAngle = origStartAngle - ((segmentVals[i+1] - segmentVals[0]) / delta) * 270;
            currentPercentage = endAngle - startAngle;
            Arc2D.Double arc =
                new Arc2D.Double(ellipseBounds, startAngle, currentPercentage,
                                 Arc2D.PIE);
            Arc2D.Double labelArc =
                new Arc2D.Double(labelEllipseBounds, startAngle, currentPercentage,
                                 Arc2D.PIE);
            colorSegments[i] = arc;
            startAngle = endAngle;

            if (showRangeLabels) {
                // The min range label is to the left of the first point in the min arc
                if (i == 0) {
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
                if (!isNextSegmentEqual(segmentVals, i) && tempRect.intersects(tempRect2)) {
                    showMiddleRangeLabels = false;
                }
            }
        }

        return colorSegments;
    }

    private Area calculateDialColorBandArea(Rectangle drawSpace){
        double segmentDiameter = 151 * ratio;
        Ellipse2D segmentCircle = new Ellipse2D.Double(drawSpace.getX() + 6 * ratio,
                drawSpace.getY() + 6 * ratio,
                segmentDiameter,segmentDiameter);
        Area backdropA = new Area(segmentCircle);
        return backdropA;
    }

    private boolean isTargetOutOfBounds(double rvValue, double[] segmentValues) {
        // A range whose last value is below its first is treated as descending, and the bounds
        // test is mirrored.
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
        if (outOfBounds) {
            String message =
                    Message.format(RB.getStringResource("KPIChartCell.targetOutOfRange.fmt.txt"),
                            new String[]{"" + rvValue});
            System.err.println(message);
        }

        return outOfBounds;
    }

    private Area calculateDialBackdrop(Rectangle drawSpace){
        // The backdrop is a circle sized from the height alone, so it assumes drawSpace is at
        // least as wide as it is high.
        double bandDiameter = drawSpace.height - 1;
        Ellipse2D backdropCircle = new Ellipse2D.Double(drawSpace.getX(), drawSpace.getY(), bandDiameter, bandDiameter);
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

}
