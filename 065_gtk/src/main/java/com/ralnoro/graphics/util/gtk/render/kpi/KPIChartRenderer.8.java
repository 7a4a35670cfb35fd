package com.ralnoro.graphics.util.gtk.render.kpi;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.Util;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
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

public class KPIChartRenderer
{
   boolean showRangeLabels;
   boolean showValueLabel;
   boolean showMiddleRangeLabels;

   boolean displayGraph = true;
   double ratio = 1.0;
   boolean show3DElements = true;
   boolean showBorder = true;
   int orientation;

   KPIChartRendererModel kpiRendererModel;

   KPIChartCache imageCache;

   String[] formattedSegmentValues;

// Returns a backdrop Area using the given colorSegmentsArea Area object.
   private Area calculateBulletGraphBackdropArea(Area colorSegmentsArea)
   {
      Rectangle segmentBounds = colorSegmentsArea.getBounds();
      Rectangle backdropRect = new Rectangle();

      // The DPI scale factor is truncated to an int, so fractional scales such as 1.5 act as 1.
      int thicknessDPIScale = (int)kpiRendererModel.getDataDPIScaleFactor();
      // The backdrop grows by 3 scaled pixels on every side, e.g. a scale of 2 turns a 100 x 20
      // band into 112 x 32 offset by (-6, -6).
      backdropRect.setRect(segmentBounds.getX() - (3*thicknessDPIScale), segmentBounds.getY() - (3*thicknessDPIScale), segmentBounds.getWidth() + (6*thicknessDPIScale), segmentBounds.getHeight() + (6*thicknessDPIScale));

      Area backdropArea = new Area(backdropRect);
      // Without a border the backdrop is exactly the band bounds, with no padding.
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

      // Segment values hold the boundaries, so n values give n - 1 segments;
      // formattedSegmentValues must have at least as many entries.
      int numRange = segmentValues.length - 1;
      Area[] colorSegmentsArea = new Area[numRange];

      double colorBandWidth = colorRect.getWidth();
      double xValue = colorRect.getX();
      double yValue = (orientation == 0) ? colorRect.getY() : colorRect.getY() + colorRect.getHeight();
      double colorBandHeight = colorRect.getHeight();

      double xStart = xValue;
      double yStart = colorRect.getY();
      double yEnd = colorRect.getY() + colorBandHeight;

      double value0 = segmentValues[0];

      double valueN = segmentValues[numRange];
      String formattedValueN = formattedSegmentValues[numRange];
      double delta = (valueN - value0);

      // Reset before the loop; any one segment too small for its labels clears it for the whole
      // graph.
      showMiddleRangeLabels = true;
      double xMax;
      double yMin;

      for(int i = 0; i < numRange; i++)
      {
         valueN = segmentValues[i + 1];
         formattedValueN = formattedSegmentValues[i + 1];
         String formattedValueMin = formattedSegmentValues[i];
         // Fraction of the full value span covered up to the segment's upper bound, e.g. values
         // {0, 40, 100} give 0.4 for the first segment and 1.0 for the last. If the first and last
         // values are equal, delta is zero and the fraction is NaN or infinite.
         double relativeWidth = (valueN - value0) / delta;
         xMax = xStart + Math.round(relativeWidth * colorBandWidth);
         yMin = yEnd - Math.round(relativeWidth * colorBandHeight);
         Rectangle leftRect = new Rectangle();
         Rectangle rightRect = new Rectangle();
         if(orientation == 0)
         {
            // The horizontal cut-away rectangles are 2 pixels taller on each side than the band,
            // so subtracting them removes the band completely outside the segment.
            leftRect.setRect(xStart, yValue - 2, xValue - xStart, colorBandHeight + 4);
            // The last segment's right edge is taken from the band's exact bounds, not from the
            // rounded xMax, so accumulated rounding never leaves a sliver uncovered at the end.
            xMax = (i == numRange - 1) ? colorBandArea.getBounds2D().getX() + colorBandArea.getBounds2D().getWidth() : xMax;
            rightRect.setRect(xMax, yValue - 2, colorBandWidth + 4, colorBandHeight + 4);
         }
         else
         {
            leftRect.setRect(xStart - 2, yStart, colorBandWidth + 4, (yMin - yStart));
            // For the last vertical segment the lower cut starts at the band's bottom edge, so the
            // final segment reaches exactly to the end of the band.
            yValue = (i == numRange - 1) ? colorBandArea.getBounds().getY() + colorBandArea.getBounds().getHeight() : yValue;
            rightRect.setRect(xStart - 2, yValue, colorBandWidth + 4, colorBandHeight + 4);
         }

         // Each segment is the whole band minus everything before its start and everything after
         // its end.
         Area segmentArea = new Area(colorBandArea);
         segmentArea.subtract(new Area(leftRect));
         segmentArea.subtract(new Area(rightRect));

         NumericVariable actualVariable = kpiRendererModel.getActualVariable();
         actualVariable.init();

         Format formatter = actualVariable.getJavaFormat();
         if(formatter == null)
            formatter = new DecimalFormat(new String("#0.##"));

         if(orientation == 0)
         {
            // Equal neighbouring boundary values make a zero-width segment, which is skipped so it
            // cannot by itself hide the middle labels.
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
            // Vertical labels are compared by stacked glyph heights plus a 2 pixel gap rather than
            // by width.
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

      int dpiScale = (int)kpiRendererModel.getDataDPIScaleFactor();
      if(orientation == 0)
      {
         // With 3D elements 10 scaled pixels are kept back, with only a border 6, otherwise none;
         // the other side then follows from the aspect ratio, e.g. width 202 and ratio 10 give
         // height 22.
         bandWidth = show3DElements ? drawSpace.width - 10*dpiScale : (showBorder ? drawSpace.width - 6*dpiScale : drawSpace.width);
         bandHeight = (int)Math.round((bandWidth - 2) / ratio + 2);
      }
      else
      {
         bandHeight = show3DElements ? drawSpace.height - 10*dpiScale : (showBorder ? drawSpace.height - 6*dpiScale : drawSpace.height);
         bandWidth = (int)Math.round((bandHeight - 2) / ratio + 2);
      }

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

      BulletSkinModel bulletSkinModel = null;
      if(skin == RendererUtil.Skin.CUSTOM)
      {
         KPIChartCustomSkinModel customModel = kpiRendererModel.getCustomSkinModel();
         if(customModel != null)
            bulletSkinModel = customModel.getBulletSkinModel();
      }

      // Falls back to the default skin whenever no custom bullet skin is supplied, so the icon
      // getters below always have a model.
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

      // The shadow icon is the largest layer and defines the unscaled size all other layers are
      // placed within.
      Rectangle2D.Double shadowSize = new Rectangle2D.Double(0, 0, shadowIcon.getIconWidth(), shadowIcon.getIconHeight());

      double scaleFactor = calculateSkinnableKPIChartScaleFactor(drawSpace, shadowSize);

      // In horizontal layout minGraphHeight limits the width and minGraphWidth the height;
      // vertical layout uses them the other way round.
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
         if(drawSpace.width < minGraphHeight || drawSpace.height < minGraphWidth)
         {
            // Clears displayGraph and stops before anything is drawn when the space left after the
            // labels is too small.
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

      // Only the width and height fields are used, as the offsets that centre the scaled shadow
      // image inside the draw space.
      Rectangle2D.Double imageLayersPosition = new Rectangle2D.Double(0, 0, (drawSpace.getWidth() - (shadowSize.width * scaleFactor)) / 2.0,
                                                                      (drawSpace.getHeight() - (shadowSize.height * scaleFactor)) / 2.0);

      // The colour band sits centred within the shadow image, at the effects icon's size.
      Rectangle2D.Double colorBandSize = new Rectangle2D.Double((shadowSize.getWidth() - effectsIcon.getIconWidth()) / 2,
                                                                (shadowSize.getHeight() - effectsIcon.getIconHeight()) / 2,
                                                                effectsIcon.getIconWidth(), effectsIcon.getIconHeight());

      KPIChartSegmentedRangeColorModel rangeModel = kpiRendererModel.getSegmentedRangeColorModel();

      double x = drawSpace.x + imageLayersPosition.width;
      double y = drawSpace.y + imageLayersPosition.height;

      // Segment shapes are cached per range model in unscaled coordinates, then scaled for each
      // paint.
      Area[] origColorSegmentsArea = (Area[])imageCache.getSegmentsArea(rangeModel);
      if(origColorSegmentsArea == null)
      {
         origColorSegmentsArea = calculateSkinnableBulletGraphColorSegments(colorBandSize, segmentValues);
         imageCache.addSegmentsArea(origColorSegmentsArea, rangeModel);
      }

      AffineTransform scaleTransform = AffineTransform.getTranslateInstance(x, y);
      scaleTransform.scale(scaleFactor, scaleFactor);

      Area[] scaledColorSegmentsArea = new Area[origColorSegmentsArea.length];
      for(int i = 0; i < scaledColorSegmentsArea.length; i++)
         scaledColorSegmentsArea[i] = origColorSegmentsArea[i].createTransformedArea(scaleTransform);

      Area scaledColorBandSize = new Area(colorBandSize).createTransformedArea(scaleTransform);

      int selectedIndex = Util.getRangeSegmentIndex(rangeModel, getCurrentValue());

      Line2D.Double[] tickmarkLines = null;
      if(showRangeLabels)
      {
         tickmarkLines = calculateSkinnableBulletGraphTickmarks(gc, new Dimension((int)(shadowSize.width * scaleFactor), (int)(shadowSize.height * scaleFactor)), scaledColorSegmentsArea, segmentValues, scaledColorBandSize);
         renderSkinnableBulletGraphTickmarksLayer(gc, tickmarkLines);
      }

      // The pre-rendered segment image is cached by scale, range model and selected segment, so a
      // change of the current value's range forces a redraw.
      BufferedImage savedSegmentsImage = (BufferedImage)imageCache.getScaledImage("coloredSegmentsImage_", scaleFactor, rangeModel, selectedIndex);
      BufferedImage effectsImage = getScaledImage(effectsIcon, "effects_", rangeModel, scaleFactor);
      if(savedSegmentsImage == null)
      {
         savedSegmentsImage = newBufferedImage((int)shadowSize.width, (int)shadowSize.height);
         Graphics2D savedSegmentsGraphics = savedSegmentsImage.createGraphics();

         applyRenderingHints(savedSegmentsGraphics);

         renderSkinnableBulletGraphImageLayer(savedSegmentsGraphics, shadowSize, shadowIcon, imageLayersPosition);
         renderBulletGraphColorSegments(savedSegmentsGraphics, origColorSegmentsArea, false, false);
         // Drawn at the unscaled shadow size and scaled afterwards, so the cached image matches
         // the current scale factor.
         savedSegmentsImage = getFastScaledImage(savedSegmentsImage, (int)(savedSegmentsImage.getWidth() * scaleFactor), (int)(savedSegmentsImage.getHeight() * scaleFactor));
         imageCache.addScaledImage(savedSegmentsImage, "coloredSegmentsImage_", scaleFactor, rangeModel, selectedIndex);
      }

      gc.drawImage(savedSegmentsImage, (int)x, (int)y, null);

      // Boundaries are drawn over the cached bitmap so they stay crisp at any scale.
      renderSkinnableBulletGraphColorSegmentBoundaries(gc, scaledColorSegmentsArea);

      gc.drawImage(effectsImage, (int)(x + imageLayersPosition.x + (((shadowSize.width * scaleFactor) - effectsImage.getWidth()) / 2.0)),
                                            (int)(y + imageLayersPosition.y + (((shadowSize.height * scaleFactor) - effectsImage.getHeight()) / 2.0)), null);

      BufferedImage indicatorCapImage = getScaledImage(indicatorCapIcon, "indicatorCap_", rangeModel, scaleFactor);
      BufferedImage targetImage = getScaledImage(targetIcon, "target_", rangeModel, scaleFactor);

      renderSkinnableBulletGraphIndicatorImageLayer(gc, colorBandSize, indicatorIcon.getImage(), indicatorCapImage, segmentValues, x, y, scaleFactor);
      renderSkinnableBulletGraphTargetIndicatorImageLayer(gc, colorBandSize, targetImage, segmentValues, x, y, scaleFactor);

      BufferedImage borderImage = getScaledImage(borderIcon, "border_", rangeModel, scaleFactor);
      // The border image is centred in the draw space rather than positioned from the shadow
      // layer.
      gc.drawImage(borderImage, (int)(drawSpace.x + (drawSpace.getWidth() / 2.0) - (((double)borderImage.getWidth()) / 2.0)),
                                      (int)(drawSpace.y + (drawSpace.height / 2.0) - (((double)borderImage.getHeight()) / 2.0)),
                                        null);

      if(showRangeLabels)
      {
         gc.setColor(gc.getColor());
         gc.setFont(gc.getFont());
         renderSkinnableBulletGraphRangeLabelsLayer(gc, tickmarkLines, segmentValues);
      }

      // Half the size difference between border and effects icons, scaled, gives the border's
      // outset around the colour band.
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
      // A label centred on the bullet that would start left of zero is handled by shortening it or
      // clamping it to the left edge.
      if(xValue<0)
      {
         Rectangle b = getBounds();
         if(b.getWidth()<valueLabelBounds.getWidth())
         {
            // When it is too wide for the component, the magnitude-adjusted form is tried first,
            // and a single "*" is the last resort.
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

      int valueSpace = 2;
      int yValue;
      if(orientation == 0)
      {
         // Horizontal labels sit above the bullet, with their baseline lifted by the descent and a
         // 2 pixel gap.
         yValue = (int)Math.round(bulletSize.getY() - fm.getDescent() - valueSpace);
      }
      else
      {
         // Vertical labels sit below the bullet, one font height plus a 2 pixel gap under its
         // bottom edge.
         yValue = (int)Math.round(bulletSize.getY() + bulletSize.getHeight() + fontHeight + valueSpace);
      }

      gc.setColor(getValueTextStyleColor());
      gc.drawString(valueLabel, xValue, yValue);
   }
 }
