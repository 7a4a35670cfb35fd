package com.ralnoro.graphics.util.gtk.render.kpi;

import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.Util;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;
import com.ralnoro.graphics.util.gtk.resources.GraphResources;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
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
    double ratio = 1.0;
    boolean show3DElements = true;
    boolean showBorder = true;
    int orientation; // 0 = horizontal, 1 = vertical
    KPIChartRendererModel kpiRendererModel;
    boolean isUseFullSpace = false;

        private void renderTrafficLights(Graphics2D gc, Area[] colorSegments, Area trafficLightBackdropArea, double[] segmentVals) {
        
        NumericVariable actualVariable = kpiRendererModel.getActualVariable();
        // The actual variable is initialised before its value is read.
        actualVariable.init();
        
        KPIChartSegmentedRangeColorModel rangeModel = kpiRendererModel.getSegmentedRangeColorModel();
        double rvValue = 0.0;
        // A missing value leaves rvValue at 0.0, which is then placed into a range like any other
        // value.
        try {
            rvValue = actualVariable.value.getValue(0);
        } catch (MissingValueException e) {}
        
        
        double tempImageHeight, tempImageWidth;
        
        // If we only have one segment, we need to load the traffic single light
        ImageIcon topLightIcon = null;
        ImageIcon bottomLightIcon = null;
        ImageIcon middleLightIcon = null;
        ImageIcon singleLightIcon = null;
        
        // Set the light icons based on what skins are rendered and the orientation
        if (orientation == 0) {
            // Horizontal
            if (show3DElements) {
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
        // Vertical stacks top, middles and bottom; with four ranges that is top + bottom + two
        // middle heights. Math.max keeps the middle count at zero when there are one or two
        // ranges.
        if (orientation == 1) {
            
            tempImageWidth = middleLightIcon.getIconWidth();
            tempImageHeight = topLightIcon.getIconHeight() + bottomLightIcon.getIconHeight() + middleLightIcon.getIconHeight() * Math.max(0, numRanges-2);
            
            // A single segment uses only the single light image, so its size replaces the stacked
            // size computed above.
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
        Graphics2D lightsG = tempLightsImage.createGraphics();
        applyRenderingHints(lightsG);
        
        // Fill each area of the traffic light. The selected segment gets its range color, all others are white.
        // A value below the first or above the last range lights the first or last segment.
        int selectedIndex = Util.getRangeSegmentIndex(rangeModel,rvValue);
        for(int i=0; i<colorSegments.length; i++) {
            
            // An index below zero lights the first segment and an index past the end lights the
            // last, so an out-of-range value still shows one lit light.
            if(i == selectedIndex || (selectedIndex < 0 && i == 0) || (selectedIndex > colorSegments.length - 1 && i == colorSegments.length - 1)) {
                lightsG.setColor(Util.getRangeSegmentColor(rangeModel,rvValue,true));
            } else {
                lightsG.setColor(Color.white);
            }
            lightsG.fill(colorSegments[i]);
            lightsG.draw(colorSegments[i]);
        }
        lightsG.setColor(new Color(75, 75, 75));
        
        // Paint the traffic light into the temporary holding image
        Rectangle2D backdropBounds = trafficLightBackdropArea.getBounds2D();
        // Vertical lights are stacked upward from the bottom edge, so yValue starts at the full
        // height and shrinks before each draw.
        double yValue = tempImageHeight; // Vertical quick reference
        double xValue = 0; // Horizontal quick reference
        
        // If we only have one segment in the traffic light, paint that too, skip all other painting 
        if (singleLightIcon != null) {
            lightsG.drawImage(singleLightIcon.getImage(), 0, 0, null);
        } else {
            // Segment order must match colorSegments: in vertical mode the first segment is drawn
            // at the bottom and the last at the top, in horizontal mode the first at the left.
            for(int i=0; i<colorSegments.length; i++) {
                if (orientation == 1) {
                    
                    // The last segment gets the top light, the first segment the bottom light, all others a middle light
                    if (i == colorSegments.length - 1) {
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
                        lightsG.drawImage(topLightIcon.getImage(), (int)xValue, 0, null);
                        xValue += topLightIcon.getIconWidth(); // Adjust xValue
                    } else if (i == colorSegments.length - 1) {
                        // The right light is last, so xValue is not advanced after it.
                        lightsG.drawImage(bottomLightIcon.getImage(), (int)xValue, 0, null);
                    } else {
                        lightsG.drawImage(middleLightIcon.getImage(), (int)xValue, 0, null);
                        xValue += middleLightIcon.getIconWidth(); // Adjust xValue
                    }
                }
            }
        }
    
        lightsG.dispose();
        
        Image scaleImage;
        if (orientation == 0) {
            // One pixel is taken off each dimension and the image is drawn one pixel in, so the
            // lights sit inside the backdrop outline drawn at its bounds.
            scaleImage = tempLightsImage.getScaledInstance((int)backdropBounds.getWidth()-1, (int)backdropBounds.getHeight()-1, Image.SCALE_AREA_AVERAGING);
        } else {
            scaleImage = tempLightsImage.getScaledInstance((int)backdropBounds.getWidth()-1, (int)backdropBounds.getHeight()-1, Image.SCALE_AREA_AVERAGING);
        }
        
        gc.drawImage(scaleImage, (int)backdropBounds.getX()+1, (int)backdropBounds.getY()+1, null);
    }
    
    private void renderTrafficLightBackdrop(Graphics2D gc, Rectangle drawSpace, Area trafficLightBackdropArea) {
        renderShadow(gc, drawSpace, trafficLightBackdropArea);
        
        Rectangle2D backdropBounds = trafficLightBackdropArea.getBounds2D();
        
        //Fill the traffic light's color area
        if(show3DElements) {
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
    
    private Area calculateTrafficLightBackdrop(Rectangle drawSpace, double idealHeight, double idealWidth) {
        Rectangle2D colorRect = new Rectangle(); // Just as a default, will be reset below
        double bandWidth;
        double bandHeight;
        
        // Calculate the band height and width, which depends on the orientation
        if(orientation == 0) {
            // Horizontal mode sizes the band from its width and vertical mode from its height, in
            // both cases capped at idealHeight unless isUseFullSpace is set; one pixel is kept
            // back so the outline fits.
            bandWidth = isUseFullSpace ? drawSpace.width-1 : Math.min(idealHeight, drawSpace.width-1);
            // The other side follows from ratio and is truncated to whole pixels.
            bandHeight = (int)(bandWidth / ratio);
        } else {
            bandHeight = isUseFullSpace ? drawSpace.height-1 : Math.min(idealHeight, drawSpace.height-1);
            bandWidth = (int)(bandHeight / ratio);
        }
        
        Ellipse2D ellipseTop;
        Ellipse2D ellipseBottom;
        
        // Determine what the radius of the ellipse modifers will be, then create the color area rectangle and the top and bottom ellipses
        if(orientation == 1) {
            // The end-cap radius scales with the band; with idealHeight 144 and a band of 288 the
            // radius is 91 and each cap ellipse is 182 across.
            double radius = (bandHeight * (45.5 / idealHeight));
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
        backdropA.add(new Area(ellipseTop));
        backdropA.add(new Area(ellipseBottom));
        
        return backdropA;
    }
    
    /** Calculate how much space is needed for our labels on a traffic light chart */
    private Insets calculateTrafficLightLabelInsets(Graphics2D gc){
        showValueLabel = kpiRendererModel.isActualValueVisiblityEnabled();
        Insets maxTextInsets = new Insets(0, 0, 0, 0);
        
        // With no value label, zero insets are returned so the light gets all the space.
        if(!showValueLabel){//we don't have any labels so lets have no space to hold our future labels
            return maxTextInsets;
        }
        // Determine the proper format based on the measure variable
        NumericVariable actualVariable = kpiRendererModel.getActualVariable();
        actualVariable.init();
        Format formatter = actualVariable.getJavaFormat();
        if (formatter == null) {
            // Used when the variable supplies no Java format.
            formatter = new DecimalFormat(new String("#0.##"));
        }
        
        // Get the height (ascent, leading, descent) of the label font and adjust it to get the required space to not crowd the traffic light
        Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();
        
        gc.setFont(valueFont);
        FontMetrics fontMetrics = gc.getFontMetrics();
        // Leading and a quarter of the descent are dropped so the label takes less vertical room
        // than a full line height.
        int valueHeight = (fontMetrics.getHeight() - fontMetrics.getLeading() - (int)(0.25*fontMetrics.getDescent()));
        int valueLabelSpace = 7;
        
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
            // A custom skin without a custom skin model falls back to the plain skin.
            if (kpiRendererModel.getCustomSkinModel() != null) {
                paintSkinnableDial(gc, componentBounds);
                return;
            } else {
                skin = RendererUtil.Skin.NONE;
            }
        }

        ImageIcon overlayIcon1 = null;
        ImageIcon overlayIcon2 = null;
        NumericVariable actualVariable = kpiRendererModel.getActualVariable();
        actualVariable.init();
        
        // 3D elements are first enabled only for the satin skin; later size checks may still
        // switch them off.
        show3DElements = skin == RendererUtil.Skin.SATIN;
        showBorder = true;
         
        Rectangle drawSpace = new Rectangle(componentBounds.getBounds());
        double idealHeight;
        double idealWidth;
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
        
        double[] segmentVals = getSegmentValues();

        // Reserve some space from our component bounds, this is necessary to still show our 3D elements
        int shadowSpace = 4;
        // Shadow space is only reserved when the shadow will be drawn.
        drawSpace.width -= show3DElements ? shadowSpace : 0;
        drawSpace.height -= show3DElements ? shadowSpace : 0;
        
        // Determine which labels to show
        showRangeLabels = kpiRendererModel.isRangeValueVisiblityEnabled();
        showValueLabel = kpiRendererModel.isActualValueVisiblityEnabled();
        showMiddleRangeLabels = showRangeLabels;
        
        //Determine the insets for our labels
        Insets textInsets = calculateDialLabelInsets(gc, drawSpace, segmentVals, idealWidth, idealHeight);
        // calculateDialLabelInsets may clear displayGraph when a label cannot fit.
        if(!displayGraph){ // if something wasn't visible in the calculateDialLabelInsets, we don't want to keep going
            return;
        }
            
        // Make sure we can properly display our labels and the graph
        if(!(drawSpace.width - textInsets.left - textInsets.right >= 28)){
            showRangeLabels = false; // We don't have enough space for our labels and graph
        }
        if(!(drawSpace.height - textInsets.top - textInsets.bottom >= 28 * (idealHeight/idealWidth))){
            showRangeLabels = false; // we don't have enough space for our labels and graph
        }
        
        // Recalculate our insets based on what's showing
        textInsets = calculateDialLabelInsets(gc, drawSpace, segmentVals, idealWidth, idealHeight);
      
        /* Update our drawSpace dimensions and starting coordinates to account for the label insets */
        drawSpace.width = drawSpace.width - textInsets.left - textInsets.right;
        drawSpace.height = drawSpace.height - textInsets.top - textInsets.bottom;
        drawSpace.x += textInsets.left;
        drawSpace.y += textInsets.top;
        
        // If there isn't enough room to show 3D elements
        if(drawSpace.height < 57 * (idealHeight/idealWidth)) {
            show3DElements = false;
        } else if(drawSpace.width < 57){
            show3DElements = false;
        }        

        // Initialize the overlay icons based on whether 3D elements are shown
        if (show3DElements) {
            overlayIcon1 = GraphResources.getImageIcon("skin/satin/dial/PieEffects.png");
            overlayIcon2 = GraphResources.getImageIcon("skin/satin/dial/HubEffects.png");
        } else {
            overlayIcon1 = GraphResources.getImageIcon("skin/none/dial/HubEffects.png");
            overlayIcon2 = null;
        }
        
        showBorder = true;
        
        // We want the dial to be a perfect square, so determine the smallest dimension and make that our length and width
        drawSpace.width = isUseFullSpace ? (int)Math.min(drawSpace.width, drawSpace.height * (idealWidth / idealHeight)) : (int)Math.min(Math.min(drawSpace.width, drawSpace.height * (idealWidth / idealHeight)), 164);
        drawSpace.height = drawSpace.width;
        ratio = (drawSpace.getWidth()-1)/idealWidth;
        
        //Calculate our backdrop, color band, and segment arcs
        Area backdropArea = calculateDialBackdrop(drawSpace);
        Area colorBandArea = calculateDialColorBandArea(drawSpace);
        Arc2D.Double[] segmentsArea = calculateDialSegmentArea(backdropArea, colorBandArea.getBounds(), segmentVals);
        
        /* Range labels are shown without the middle range labels, so lay out the dial again
         * starting from the full component bounds. */
        if(!showMiddleRangeLabels && showRangeLabels) {
            
            // This pass always applies the 164 cap, even when isUseFullSpace is set.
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
            ratio = (drawSpace.getWidth()-1)/idealWidth;
            
            // Recalculate the area objects
            backdropArea = calculateDialBackdrop(drawSpace);
            colorBandArea = calculateDialColorBandArea(drawSpace);
            segmentsArea = calculateDialSegmentArea(backdropArea, colorBandArea.getBounds(), segmentVals);
        } 
        
        // Calculate all remaining dial areas based on the previous calculations
        colorBandArea = calculateDialColorBandAreaMinusWedge(drawSpace, colorBandArea);
        Area innerOutlineCircleArea = calculateDialInnerOutlineCircle(drawSpace);
        Area innerCircleArea = calculateDialInnerCircle(drawSpace);  
        Area indicatorArea = calculateDialIndicator(backdropArea, colorBandArea, segmentVals, false);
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
        // The old transform is restored at the end so the centering translation does not leak to
        // later painting on gc.
        AffineTransform oldTransform = gc.getTransform();
        gc.transform(transform);
        
        // Draw the backdrop and color segments
        renderDialBackdrop(gc, drawSpace, backdropArea);
        renderDialColorSegments(gc, segmentsArea);
        
        // Draw the exterior pie effects if we've determined 3D elements are to be rendered
        if (show3DElements) {
            renderDialOverlay1(gc, colorBandArea, overlayIcon1);
        }
        
        // Draw the target indicator (may be null) and the indicator
        if(targetIndicatorArea != null) { 
            renderDialIndicator(gc, drawSpace, targetIndicatorArea, true);
        }
        renderDialIndicator(gc, drawSpace, indicatorArea, false);
        
        // Draw the hub circles, then the hub effects
       
        renderDialInnerOutlineCircle(gc, drawSpace, innerOutlineCircleArea);
        
        renderDialInnerCircle(gc, backdropArea, innerCircleArea, segmentVals);
       
        // Without 3D, the first overlay, already loaded with the flat hub image, is drawn after
        // the hub instead.
        if (show3DElements) {
            renderDialOverlay2(gc, backdropArea, innerOutlineCircleArea, overlayIcon2);
        } else {
            renderDialOverlay1(gc, colorBandArea, overlayIcon1);
        }
        
        // Draw the value label and then the range value labels
        if(showValueLabel)
            renderDialValueLabel(gc, backdropArea, widthAdjustment);
        if(showRangeLabels)
            renderDialRangeLabels(gc, segmentVals);
       
        // Reset the graphics context transform back to what it originally was
        gc.setTransform(oldTransform);
    }
    
}
