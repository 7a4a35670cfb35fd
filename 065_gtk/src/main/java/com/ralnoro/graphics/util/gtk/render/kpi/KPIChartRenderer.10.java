package com.ralnoro.graphics.util.gtk.render.kpi;

import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.Util;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;
import java.text.Format;

import javax.swing.ImageIcon;

public class KPIChartRenderer {
    boolean showRangeLabels;
    boolean showValueLabel;
    boolean showMiddleRangeLabels;
    boolean displayGraph = true;
    String[] formattedSegmentValues;

    double factor = 1;

    int orientation;
    KPIChartRendererModel kpiRendererModel;


    KPIChartCache imageCache;

    /**
	 * Paint Slider
	 */
    private void paintSkinnableSlider(Graphics2D gc, java.awt.Rectangle componentBounds) {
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
        Rectangle2D.Double bufferedImageSize = new Rectangle2D.Double(0, 0, Math.max(indicatorIcon.getIconWidth(), shadowSize.width), Math.max(indicatorIcon.getIconHeight(), shadowSize.height));
        
        // the layers are drawn into an image of this size, which is then scaled
        // padding leaves room for the indicator overhanging the color band ends
        if (orientation == 0) {
            // Half of the difference between the shadow width and the effects width is the border
            // on each end. The indicator may overhang the band ends by half its width, so only the
            // excess beyond that border is added as padding on both sides. Example: shadow 120,
            // effects 100 and indicator 30 give a border of 10, a half width of 15 and a padding
            // of 5.
            double borderSize = (shadowSize.width - effectsIcon.getIconWidth()) / 2;
            double halfIndicatorWidth = (indicatorIcon.getIconWidth() / 2.0);
            int padding = (int)Math.ceil(Math.max(0, halfIndicatorWidth - borderSize));
            bufferedImageSize.width += (padding * 2);
            bufferedImageSize.x = padding;
            // The indicator can be taller than the shadow. This offset moves the layers down by
            // the height difference so the indicator fits inside the buffered image.
            bufferedImageSize.y = (indicatorIcon.getIconHeight() - shadowSize.height);
        }
        else {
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

        Insets textInsets = calculateSkinnableBulletGraphLabelInsets(gc, drawSpace, segmentValues, shadowIcon, effectsIcon, scaleFactor, minGraphWidth, minGraphHeight);
        drawSpace.width = drawSpace.width - textInsets.left - textInsets.right;
        drawSpace.height = drawSpace.height - textInsets.top - textInsets.bottom;
        drawSpace.x += textInsets.left;
        drawSpace.y += textInsets.top;
        
        if (orientation == 0) {
            // For the horizontal orientation, minGraphHeight is checked against the width and
            // minGraphWidth against the height, because the minimums are defined for the vertical
            // layout. When the space is too small, displayGraph is cleared and nothing further is
            // drawn.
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
        imageCache.setScaleFactor(scaleFactor);

        Rectangle2D.Double scaledBufferedImageSize = new Rectangle2D.Double((bufferedImageSize.x * scaleFactor), (bufferedImageSize.y * scaleFactor), 
                                                       (bufferedImageSize.width * scaleFactor), (bufferedImageSize.height * scaleFactor));
        //icons layer
        Rectangle2D.Double scaledImageLayersPosition = new Rectangle2D.Double(scaledBufferedImageSize.x, scaledBufferedImageSize.y, (drawSpace.getWidth() - scaledBufferedImageSize.width)/2.0, (drawSpace.getHeight() - scaledBufferedImageSize.height)/2.0);
        Rectangle2D.Double imageLayersPosition = new Rectangle2D.Double(bufferedImageSize.x, bufferedImageSize.y, scaledImageLayersPosition.width / scaleFactor, scaledImageLayersPosition.height / scaleFactor);
        
        // draw segmented colored Area
        // calculate color segments based on bullet size and range values
        Rectangle2D.Double colorBandSize = new Rectangle2D.Double(((shadowSize.getWidth()-effectsIcon.getIconWidth())/2.0) + imageLayersPosition.x, imageLayersPosition.y + ((shadowSize.getHeight()-effectsIcon.getIconHeight())/2.0), 
                                                         effectsIcon.getIconWidth(), effectsIcon.getIconHeight());

        KPIChartSegmentedRangeColorModel  rangeModel = kpiRendererModel.getSegmentedRangeColorModel();
        // Segment areas are stored in unscaled image coordinates and cached per range model. They
        // are scaled into device space by scaleTransform on every paint.
        Area[] origColorSegmentsArea = (Area[])imageCache.getSegmentsArea(rangeModel);

        // calculate logical coordinates and cache them
        if (origColorSegmentsArea == null) {
            origColorSegmentsArea = calculateSkinnableBulletGraphColorSegments(colorBandSize, segmentValues);
            imageCache.addSegmentsArea(origColorSegmentsArea, rangeModel);
        }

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
        // The cache key includes selectedIndex, so a change in the range that holds the value
        // builds a new segments image.
        Image savedSegmentsImage =  imageCache.getScaledImage("coloredSegmentsImage_", scaleFactor, rangeModel, selectedIndex);
        BufferedImage effectsImage =  getScaledImage(effectsIcon, "effects_", rangeModel, scaleFactor);
        
        // draw tickmarks first
        Line2D.Double[] tickmarkLines = calculateSkinnableBulletGraphTickmarks(gc, (shadowSize.width) * scaleFactor, (shadowSize.height) * scaleFactor, scaledColorSegmentsArea, segmentValues, scaledColorBandSize.getBounds2D());
        renderSkinnableBulletGraphTickmarksLayer(gc, tickmarkLines);

        if (savedSegmentsImage == null) {
            savedSegmentsImage = newBufferedImage((int)bufferedImageSize.width, (int)bufferedImageSize.height);
            Graphics2D savedSegmentsGraphics = ((BufferedImage)savedSegmentsImage).createGraphics();
            applyRenderingHints(savedSegmentsGraphics);
            
            //draw shadow layer
            renderSkinnableBulletGraphImageLayer(savedSegmentsGraphics, shadowSize, shadowIcon, imageLayersPosition);
            //draw color segments and fill them
            renderBulletGraphColorSegments(savedSegmentsGraphics, origColorSegmentsArea, false, false);
            
            // The layers are painted at icon resolution, then scaled once and cached. Later paints
            // at the same scale factor and with the same model reuse the result without
            // repainting.
            savedSegmentsImage = getFastScaledImage((BufferedImage) savedSegmentsImage, (int)scaledBufferedImageSize.width, (int)scaledBufferedImageSize.height);         
            imageCache.addScaledImage(savedSegmentsImage, "coloredSegmentsImage_", scaleFactor, rangeModel, selectedIndex);
        }
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative coordinates,
        // keeping the layers aligned with each other.
        gc.drawImage(savedSegmentsImage, (int) (dx+0.5), (int) (dy+0.5), null);
        
        // draw color segments boundaries/lines
        renderSkinnableBulletGraphColorSegmentBoundaries(gc, scaledColorSegmentsArea);
        
        // EffectsIcon
        double effectsX = dx + (scaledImageLayersPosition.x + (shadowSize.width * scaleFactor - effectsImage.getWidth()) /2.0);
        double effectsY = dy + (scaledImageLayersPosition.y + (shadowSize.height * scaleFactor - effectsImage.getHeight()) /2.0);
        gc.drawImage(effectsImage, (int) (effectsX + 0.5), (int) (effectsY + 0.5), null);
        
        // Draw target Indicator First
        BufferedImage targetImage =  getScaledImage(targetIcon, "target_", rangeModel, scaleFactor);
        renderSkinnableBulletGraphTargetIndicatorImageLayer(gc, colorBandSize, targetImage, segmentValues, dx, dy, scaleFactor);
        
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
            // For the horizontal orientation, the layers were shifted down by the indicator height
            // excess at line 96. The label box must be moved by the same scaled amount.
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
        if (actualVariable == null)
            return;
 
        double rvValue = 0;
        actualVariable.init();
        try {
            // Any failure to read the first actual value skips drawing the indicator instead of
            // propagating the error.
            rvValue = actualVariable.value.getValue(0);
        }
        catch (Exception e) {
            return;
        }
        Color tintColor = Util.getRangeSegmentColor(rangeModel, rvValue, true);

        BufferedImage indicatorImage = createIndicatorImage(indicatorIcon, indicatorTintIcon, tintColor, segmentValues, rangeModel, scaleFactor, selectedIndex);

        // position in full graph dimension
        int numRange = segmentValues.length - 1;
        double value0 = segmentValues[0];
        double valueN = segmentValues[numRange];
        double delta = valueN - value0;

        // Fraction of the full value range where the actual value falls, clamped to 0..1 so
        // out-of-range values pin the indicator to an end of the band. Example: segments 0..200
        // and value 50 give 0.25; value 250 gives 1. If the first and last segment values are
        // equal, delta is zero and the division yields NaN or infinity before clamping.
        double relativePosition = Math.min(Math.max((rvValue-value0)/delta, 0), 1);

        if (orientation == 0) {
            // Subtracting half the indicator width centres the image on the value. Example: a 200
            // px band, value at 0.5 and a 20 px indicator give a position of 90.
            position = colorBandWidth * relativePosition - ((double)indicatorImage.getWidth() /2.0);   // center on indicator

            gc.drawImage(indicatorImage, (int) ((colorBandSize.getMinX()*scaleFactor)+position+x+0.5), (int) (y+0.5), null);
        } else { 
            // Vertical values grow upward, so the offset is measured from the bottom of the band
            // and subtracted below. Adding half the indicator height moves the image's top edge so
            // that its centre sits on the value.
            position = colorBandHeight * relativePosition + ((double)indicatorImage.getHeight() /2.0);   // center on indicator

            gc.drawImage(indicatorImage, (int) (x+0.5), (int) ((colorBandSize.getMaxY() * scaleFactor) - position + y + 0.5), null);
         }
    }

    private BufferedImage createIndicatorImage(ImageIcon indicatorIcon, ImageIcon indicatorTintIcon, Color tintColor, 
                                               double[] segmentValues, KPIChartSegmentedRangeColorModel rangeModel, double scaleFactor, int selectedIndex) {
        // The composite is cached per scale factor, model and selected range. The tint colour
        // depends on the range, so the range index is part of the key.
        BufferedImage image = (BufferedImage)imageCache.getScaledImage("indicatorComposite_", scaleFactor, rangeModel, selectedIndex);

        if (image == null) {
            int indicatorWidth = indicatorIcon.getIconWidth();
            int indicatorHeight = indicatorIcon.getIconHeight();
            image = newBufferedImage(indicatorWidth, indicatorHeight);
            Graphics2D graphics = image.createGraphics();// get the graphics of this image.
            // draw the tinted indicator layer under the indicator
            if (indicatorTintIcon != null) {
                BufferedImage newTintImage = newBufferedImage(indicatorWidth, indicatorHeight);
                
                newTintImage.getGraphics().drawImage(indicatorTintIcon.getImage(), 0, 0, null);
                
                Image tintImage = changeColor(newTintImage, tintColor);
                graphics.drawImage(tintImage, 0, 0, null);
            }

            graphics.drawImage(indicatorIcon.getImage(), 0, 0, null);
            graphics.dispose();
            // The size is truncated to int, so a very small scale factor can produce a zero width
            // or height.
            image = getFastScaledImage(image, (int)(indicatorWidth * scaleFactor), (int)(indicatorHeight * scaleFactor));
            
            imageCache.addScaledImage(image, "indicatorComposite_", scaleFactor, rangeModel, selectedIndex);
       }

        return image;
    }

    private Line2D.Double[] calculateSkinnableBulletGraphTickmarks(Graphics2D gc, double shadowWidth, double shadowHeight, Area[] colorSegmentsArea, double[] segmentValues, Rectangle2D colorBandSize) {
        // This flag is reset on every call and cleared when any visible segment is empty. It is
        // also cleared when a segment is narrower than half of each neighbouring label's width
        // combined, since those labels would overlap.
        showMiddleRangeLabels = true;
        Line2D.Double[] tickmarks = new Line2D.Double[colorSegmentsArea.length+1];
        NumericVariable actualVariable = kpiRendererModel.getActualVariable();
        actualVariable.init();
        Format formatter = actualVariable.getJavaFormat();
        if (formatter == null) {
            // The fallback format shows at most two fraction digits, so 3.14159 is formatted as
            // "3.14".
            formatter = new DecimalFormat(new String("#0.##"));
        }
        FontRenderContext frc;
        Font labelsFont = kpiRendererModel.getRangeValueTextStyle().getFont();
        gc.setFont(labelsFont);
        frc = gc.getFontRenderContext();
        if (orientation == 0) {
            double tickmarkLength = (shadowHeight-colorBandSize.getHeight())/2.0;
            for (int i=0; i< colorSegmentsArea.length; i++) {
                // Segments whose next boundary value is equal are skipped, and their tickmark
                // slots stay null.
                if (!isNextSegmentEqual(segmentValues, i)) {
                    Area colorSegment = colorSegmentsArea[i];
                    if (colorSegment.isEmpty()) {
                        showMiddleRangeLabels = false;
                    } 
                    else {
                        java.awt.geom.Rectangle2D segmentBounds = colorSegment.getBounds2D();
                        tickmarks[i] = new Line2D.Double(
                            segmentBounds.getMinX(), segmentBounds.getMaxY(), 
                            segmentBounds.getMinX(), segmentBounds.getMaxY() + tickmarkLength
                        );
                        showMiddleRangeLabels = showMiddleRangeLabels && 
                        !((segmentBounds.getWidth() < labelsFont.createGlyphVector(frc, formattedSegmentValues[i]).getVisualBounds().getWidth()/2.0 + 
                           labelsFont.createGlyphVector(frc, formattedSegmentValues[i+1]).getVisualBounds().getWidth()/2.0));
                    }
                }
            }
            // Without the middle labels, the first tickmark is placed at the band's start edge
            // instead of at the first segment's edge.
            if (!showMiddleRangeLabels) {
                tickmarks[0] = new Line2D.Double(
                    colorBandSize.getMinX(), colorBandSize.getMaxY(), 
                    colorBandSize.getMinX(), colorBandSize.getMaxY() + tickmarkLength
                );
            }
            // The last slot always holds the end tick. For vertical orientation that is the top
            // edge, since values increase upward.
            tickmarks[tickmarks.length-1] = new Line2D.Double(
                colorBandSize.getMaxX(), colorBandSize.getMaxY(), 
                colorBandSize.getMaxX(), colorBandSize.getMaxY() + tickmarkLength
            );
        }
        else {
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
            tickmarks[tickmarks.length-1] = new Line2D.Double(
                colorBandSize.getMaxX(), colorBandSize.getMinY(), 
                colorBandSize.getMaxX() + tickmarkLength, colorBandSize.getMinY()
            );
        }

        return tickmarks;
    }

    private Insets calculateBulletGraphLabelInsets(Graphics2D gc, Rectangle drawSpace, double[] segmentValues) {
        return calculateBulletGraphLabelInsets(gc, drawSpace, segmentValues, true);
    }
}
