package com.ralnoro.graphics.util.gtk.render.kpi;

import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.Util;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.text.DecimalFormat;
import java.text.Format;

import javax.swing.ImageIcon;

public class KPIChartRenderer {
    
    // For autolabeling:
    boolean showRangeLabels;
    boolean showValueLabel;
    boolean showMiddleRangeLabels;
    
    // For resolution independence
    double ratio = 1.0;
    boolean show3DElements = true;
    boolean showBorder = true;

    // Dial elements
    int rangeLabelHeight;
    private Rectangle[] dialRangeLabelBounds;
    float[] shadowElements;
    

    // Rendering variables
	int orientation;
    KPIChartRendererModel kpiRendererModel;
	String[] formattedSegmentValues;
    double dpiScale = 1.0;
    
    /**
     * This method calculates the label insets for BULLET and SLIDER charts.
     */
    private Insets calculateBulletGraphLabelInsets(Graphics2D gc, Rectangle drawSpace, double[] segmentValues, boolean determineLabelVisibility) {
        Insets textInsets = new Insets(0, 0, 0, 0);
        
        RendererUtil.KPIChartType kpiType = kpiRendererModel.getKPIChartType();
        //if this is a Slider, we need to include the thumb width on either side
        if (kpiType == RendererUtil.KPIChartType.SLIDER) {
			// In horizontal orientation 0 the slider thumb needs side gutters. In vertical
			// orientation it keeps a bottom gutter only when no labels are shown.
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
        // The last label is taken at the last segment index, so formattedSegmentValues must be at
        // least as long as segmentValues.
        String lastRangeLabel = formattedSegmentValues[segmentValues.length-1];
		FontMetrics fontMetrics = gc.getFontMetrics();
		int labelHeight = showRangeLabels ? fontMetrics.getHeight() - fontMetrics.getLeading() : 0;

		// Determine the x widths	
        
			int firstLabelWidth = showRangeLabels ? fontMetrics.stringWidth(firstRangeLabel) : 0;
			int lastLabelWidth = showRangeLabels ? fontMetrics.stringWidth(lastRangeLabel) : 0;

			Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();
			gc.setFont(valueFont);
			fontMetrics = gc.getFontMetrics();
			// A quarter of the descent is trimmed, which tightens the gap under the value label.
			int valueHeight = showValueLabel ? fontMetrics.getHeight() - fontMetrics.getLeading() - (int)(0.25 * fontMetrics.getDescent()) : 0;
			String valueLabel = getValueLabel(true);
			int valueWidth = showValueLabel ? fontMetrics.stringWidth(valueLabel) : 0;

			// This local shadows the field of the same name; every later spacing in this method
			// uses the model's data scale factor.
			double dpiScale = kpiRendererModel.getDataDPIScaleFactor();        
			int tickMarkLength = (int)(6*dpiScale);
			int tickMarkSpace = (int)(2*dpiScale);
			int valueLabelSpace = showValueLabel ? (int)(7*dpiScale) : 0;

        // If horizontal orientation, check spacing
        if (orientation == 0) {
			// These checks can switch labels off for good, because they change the fields that
			// later rendering reads. The constants 17, 7, 50 and 69 are the minimum bar sizes in
			// pixels that must remain once labels are placed.
			if (determineLabelVisibility) {
				// Check if labels fit, horizontally
				if (drawSpace.width + tickMarkSpace < firstLabelWidth + lastLabelWidth) {
					showRangeLabels = false;
				}
				// Check if labels fit, vertically
				if (drawSpace.height - 17 <
						labelHeight + tickMarkLength + tickMarkSpace + valueHeight + valueLabelSpace) {
					showRangeLabels = false;
				}
				// Check if the bar is too small for the value label, and turn off all labels
				if (drawSpace.height - 7 < valueHeight + valueLabelSpace) {
					showValueLabel = false;
					showRangeLabels = false;
				}
			}

			if (showRangeLabels) {
				// X direction
				int indicatorSpace = (4 + (showBorder ? (int)(3*dpiScale) : 0));
				// End labels are centred on the range ends, so half of each label's width hangs
				// past the bar. The inset is never less than the space the indicator needs.
				textInsets.left = Math.max(indicatorSpace, (int)Math.ceil(firstLabelWidth / 2.0));
				textInsets.right = Math.max(indicatorSpace, (int)Math.ceil(lastLabelWidth / 2.0));

				// Y direction
				textInsets.bottom = (int)Math.ceil(labelHeight + tickMarkLength + tickMarkSpace);
			}

			if (showValueLabel) {
				textInsets.top = valueHeight + valueLabelSpace;
			} else {
				textInsets.top = (kpiType == RendererUtil.KPIChartType.SLIDER) ? 8 : 0;
			}

        // Else it's vertical orientation, and check it
        } else {

			
			// Calculate right label buffer
			int rightRangeLabelBuffer = 0;
			if (showRangeLabels) {
				rightRangeLabelBuffer = Math.max(firstLabelWidth, lastLabelWidth);
				// See if the right would be larger.  We need to look at all segment labels
				gc.setFont(labelsFont);
				fontMetrics = gc.getFontMetrics();
				// The last segment value is left out of this loop, but it is already counted
				// through lastLabelWidth above.
				for (int i = 0; i < segmentValues.length - 1; i++) {
					String rangeLabel = formattedSegmentValues[i];
					int thisLabelWidth = fontMetrics.stringWidth(rangeLabel);
					rightRangeLabelBuffer = (int)Math.ceil(Math.max(rightRangeLabelBuffer, thisLabelWidth));
				}
				// Add on the tick length and the distance to the labels
				rightRangeLabelBuffer += tickMarkLength + tickMarkSpace;       
			}

			if (determineLabelVisibility) {
				if (drawSpace.height + 2 < labelHeight * 2.0) {
					showRangeLabels = false;
				}
				// Check if labels fit, horizontally
				if (drawSpace.width - 17 < rightRangeLabelBuffer) {
					showRangeLabels = false;
				}
				
				//Check if range labels are too big and turn them off
				if (drawSpace.height - valueHeight - valueLabelSpace - labelHeight < 69) {
					showRangeLabels = false;
				}
				if (drawSpace.width < valueWidth) {
				}
				
				//If the bar is too small to support a value label AND range labels, turn them off
				if (drawSpace.height - 50 < valueHeight + valueLabelSpace) {
					showValueLabel = false;
					showRangeLabels = false;
				}
			}
			
			// A slider needs a left gutter; a bullet doesn't
			textInsets.left =  (kpiType == RendererUtil.KPIChartType.BULLET) ? 0 : (int)(8*dpiScale);
			
			if (showRangeLabels) {
				textInsets.right = rightRangeLabelBuffer;
		
				// Y direction
				textInsets.top = (int)Math.ceil(labelHeight / 2.0);
				textInsets.bottom = (int)Math.ceil(labelHeight / 2.0);
			} else {
				if (kpiRendererModel.getKPIChartType() == RendererUtil.KPIChartType.SLIDER) {
					//when a slider in vertical orientation has no range labels, it still needs some
					//	gutters
					textInsets.right = (int)(8*dpiScale);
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
        
        return textInsets;
        
    }
    
/*----------------------------------------------------------------------------*/

	/**
	 * Renders the dial range labels
	 */
	private void renderDialRangeLabels(Graphics2D gc, double[] segmentValues) {    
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
			
			// The first and last labels are always drawn; middle ones are drawn only when enabled,
			// and are skipped when they repeat the previous boundary value. dialRangeLabelBounds
			// must hold at least one entry per segment value.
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
		String valueLabel = getValueLabel(true);
		Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();
		gc.setFont(valueFont);
		FontRenderContext frc = gc.getFontRenderContext();
		
		Rectangle segmentBounds = backdropArea.getBounds();
		Rectangle2D valueLabelBounds = valueFont.getStringBounds(valueLabel, frc);
		FontMetrics fm = gc.getFontMetrics();
		double fontHeight = fm.getHeight() - fm.getLeading();
	
		int xValue = (int)Math.round(segmentBounds.getCenterX() - valueLabelBounds.getWidth() / 2.0);
		
		// When the centred label would start left of the allowed margin, try shrinking it: first
		// the magnitude-adjusted text, then "*" if it is still wider than the chart. If the label
		// does fit the chart width, just pin it to the margin.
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
			
		// The value label sits below the backdrop, by at least 5 pixels with a border or 2
		// without, or further when range labels take up space below it.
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
		// Height is kept at a fixed aspect ratio of the width, matching the overlay image's
		// proportions.
		int overlayHeight = (int)(0.9271523178807947 * overlayWidth);

		gc.drawImage(overlayIcon1.getImage(), overlayX, overlayY, overlayWidth, overlayHeight, null);
	}

/*----------------------------------------------------------------------------*/
	/**
	 * Draws the second overlay image, sized to the outer circle.
	 */
	private void renderDialOverlay2(Graphics2D gc, Area backdropArea, Area outerCircleArea, ImageIcon overlayIcon2) {
		int overlayX = (int)(backdropArea.getBounds().getX() + 33 * ratio);
		int overlayY = (int)(backdropArea.getBounds().getY() + 37 * ratio);
		int overlayWidth = (int)outerCircleArea.getBounds().getWidth();
		// Height is kept at a fixed aspect ratio of the outer circle's width.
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
		// A missing actual value falls back to 0 for choosing the hub color.
		double rvValue = 0.0;
		try {
			rvValue = actualVariable.value.getValue(0);
		} catch (MissingValueException me) {
			// A missing value is treated as 0
		}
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
		// Target markers are drawn flat in black with no shadow or outline; the actual indicator
		// gets a white fill with a dark outline.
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
		// The segment that holds the actual value gets the highlighted color; the others use their
		// mapped colors, so rangeColors needs at least as many entries as colorSegments.
		int selectedIndex = Util.getRangeSegmentIndex(rangeModel, rvValue);

		Color segmentColor;
		for (int i = 0; i < colorSegments.length; i++) {
			if (selectedIndex == i) segmentColor = Util.getRangeSegmentColor(rangeModel, rvValue, true);
			else segmentColor = rangeColors[i];
	
			gc.setColor(segmentColor);
			gc.fill(colorSegments[i]);
			
			gc.setColor(new Color(102, 102, 102));
			gc.draw(colorSegments[i]);
		}
	}

/*----------------------------------------------------------------------------*/

	/**
	 * Renders the gray background of the dial graph.
	 */
	private void renderDialBackdrop(Graphics2D gc, Rectangle drawSpace, Area backdropArea) {
		// The shadow is painted first so the backdrop covers its inner part.
		if (show3DElements) renderShadow(gc, drawSpace, backdropArea);
		Rectangle2D backdropBounds = backdropArea.getBounds2D();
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
		Color shadowColor = new Color(0, 0, 0, 100);
		renderShadow(gc, drawSpace, shape, shadowColor);
	}

/*----------------------------------------------------------------------------*/
	
	/**
	 * This creates the shadow.
	 */
	private void renderShadow(Graphics2D gc, Rectangle drawSpace, Area shape, Color shadowColor) {    
	    // shadowElements is used as a square kernel, so its length must be a perfect square with
	    // an odd side; for 25 elements the side is 5 and the radius 2. The kernel built below has
	    // side radius*2+1, which only matches that length when the side is odd.
	    int radius = (int)Math.sqrt(shadowElements.length) / 2;
	    Area shadowShape = new Area(shape);
	    Rectangle shadowBounds = shape.getBounds();
	    
	    // Shift the shadow shape by -(x, y).  This way we don't have to shift the image later.
        AffineTransform transform = AffineTransform.getTranslateInstance(-shadowBounds.getX(), -shadowBounds.getY());
        shadowShape.transform(transform);
	    
	    // Truncated to int, so any scale below 2 adds only 1 pixel to the shadow offset.
	    int dpiScale = (int)kpiRendererModel.getDataDPIScaleFactor();
	    
	    if (show3DElements) {
	        // The scratch image is padded by twice the radius on every side so the blur has room
	        // to spread past the shape's edge; with EDGE_NO_OP the outermost radius pixels are
	        // left unblurred, which is harmless here because they are transparent.
	        BufferedImage tempShadowImage = new BufferedImage((int)(shadowShape.getBounds().getWidth() + (radius * 4)),
                (int)(shadowShape.getBounds().getHeight() + (radius * 4)),
                BufferedImage.TYPE_INT_ARGB_PRE);

            Graphics2D shadowG = tempShadowImage.createGraphics();
            applyRenderingHints(shadowG);
            shadowG.translate(radius * 2, radius * 2);
            shadowG.setColor(shadowColor);
            shadowG.fill(shadowShape);
            shadowG.dispose();

            // Create a convolver
            Kernel myKernel = new Kernel(radius * 2 + 1,
                                         radius * 2 + 1,
                                         shadowElements);
            ConvolveOp simpleBlur = new ConvolveOp(myKernel, ConvolveOp.EDGE_NO_OP, null);
            
            BufferedImage shadowImage = simpleBlur.filter(tempShadowImage, null);

            // The image is placed 6 pixels up and left of the shape, less the scale, which offsets
            // the 2*radius padding so the blurred shadow sits close under the shape.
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
            // No target variable, or a missing target value, means no marker; callers receive null
            // in those cases.
            if (targetVariable == null) return null;
            targetVariable.init();
            try {
                rvValue = targetVariable.value.getValue(0);
            } catch (MissingValueException me) {
                // Unlike the actual value, a missing target is not treated as 0.
                return null;
            }
            isTargetOutOfBounds(rvValue, segmentVals);
        }
        
        // Position of the value along the whole range, clamped to 0..1 so values outside the range
        // pin the indicator at an end stop. With a range of 0..200 and a value of 50 this gives
        // 0.25, and theta = 0.25*270 - 135 = -67.5 degrees. The dial sweeps 270 degrees centred on
        // straight up; a zero-width range (first and last segment equal) divides by zero here.
        double relativePosition = Math.min(Math.max((rvValue - value0) / delta, 0.0), 1.0);
        double theta = (relativePosition * 270) - 135;
		theta*=(Math.PI/180);
		  
		// Flip by 180 if it's a target
		if (target) {
            // Rotate by 180 degrees
            AffineTransform targetTransform = AffineTransform.getRotateInstance(Math.PI,
                    indicatorArea.getBounds().getCenterX(),
                    indicatorArea.getBounds().getCenterY());
            indicatorArea.transform(targetTransform);
            
            // Shift it by neg back the height
            targetTransform.setToTranslation(0, (int)(-indicatorArea.getBounds().getHeight() + (6 * ratio)));
            indicatorArea.transform(targetTransform);
        }
        
        // Rotation pivots on the point at (81, 81) * ratio from the backdrop corner, the same x as
        // the triangle's tip and the y of its base, so the triangle swings about the dial centre.
        AffineTransform rotate = AffineTransform.getRotateInstance(theta,
                backdropBounds.getX() + 81.0 * ratio,
                backdropBounds.getY() + 81.0 * ratio);
        indicatorArea.transform(rotate);
 
        // Clipping to the segments keeps the target marker inside the colored band after rotation.
        if (target) indicatorArea.intersect(segmentsArea);

		return indicatorArea;    
	}

/*----------------------------------------------------------------------------*/

	/**
	 * This calculates the dials inner circle shape.
	 */
	private Area calculateDialInnerCircle(Rectangle drawSpace) {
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

    
}
