package com.ralnoro.graphics.util.gtk.render.kpi;

import com.ralnoro.graphics.util.gtk.MissingValueException;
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
import java.awt.Toolkit;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.FilteredImageSource;
import java.awt.image.RGBImageFilter;
import java.text.DecimalFormat;
import java.text.Format;

public class KPIChartRenderer {
	boolean showRangeLabels;
	boolean showValueLabel;
	boolean showMiddleRangeLabels;
	boolean displayGraph = true;
	double factor = 1;
	double ratio = 1;
	boolean adjustMagnitude = false;
	
	KPIChartRendererModel kpiRendererModel;
	String[] formattedSegmentValues;


	/**
	 * Image filter that replaces the RGB bits of every pixel with a fixed color, keeping the alpha bits.
	 */
	public class KPIChartColorFilter extends RGBImageFilter {
	    private int filterColor; // the color that replaces the RGB bits

	    public KPIChartColorFilter(int newFilterColor) {
	        // keep only the RGB bits of the new color
	        filterColor = newFilterColor & 0x00ffffff;
	    }

	    @Override
	    public int filterRGB(int x, int y, int rgb) {
	        // The original alpha is kept, so a shape image turns into a solid silhouette of the
	        // new color.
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
			
				// The x position is clamped at 0 so a label wider than the dial starts at the left
				// edge instead of being cut off.
				gc.drawString(valueString, Math.max(0.0F, (float)(magnitudeTopCenter.x - (textLayout.getBounds().getWidth()/2))), (float)(magnitudeTopCenter.y+height));

	
	
	}
	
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
									
		// Any label taller or wider than the given space counts as a collision.
		if (valueLabelTooLarge) {
			return false;					
		}
		
		return true;
	}
	
	
	private String getValueLabel(boolean showMagnitudeLabel){
		//Get the actual value
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		
		Format valueFormat = actualVariable.getJavaFormat();
		if(valueFormat == null) {
			valueFormat = new DecimalFormat(new String("#0.##"));
		}
		
		Double rvValue = new Double(0);
		try{
			// Any failure while reading or scaling the value leaves 0, so a missing value shows as
			// zero.
			rvValue = new Double(actualVariable.value.getValue(0)/ factor);

		} catch  (Exception e) { }
		
		String valueLabel = valueFormat.format(rvValue).trim();
		
		//Append the magnitude label if the value was scaled
		if (showMagnitudeLabel && adjustMagnitude && factor != 1) {
			valueLabel = valueLabel.concat(" " + getMagnitudeLabel());
		}

		return valueLabel;
	}
	
	
	private void renderSkinnableSpeedometerFullIndicatorLayer(Graphics2D graphics, Image image, Image shadowImage, Image majorTickmarkImage, Rectangle borderSize, double[] segmentValues, double rvValue,  double startAngle, double sweep, RendererUtil.KPIChartType kpiType, double scaleFactor, int x, int y) {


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

		Rectangle newRect = new Rectangle(borderSize.x, borderSize.y, (int)(borderSize.width*scaleFactor), (int)(borderSize.height*scaleFactor));
		
		//Find the top left corner of the image
		double centerX=0 , centerY=0, topImageX=0, topImageY=0, topShadowImageX=0, topShadowImageY=0;
		if ( kpiType == RendererUtil.KPIChartType.SPEEDOMETER_FULL || kpiType == RendererUtil.KPIChartType.DIAL) {
			centerX = (newRect.getWidth()-1)/ 2.0 + x;
			centerY = (newRect.getHeight()-1)/ 2.0 + y;
			topImageX = centerX-(image.getWidth(null)-1)/2.0;
			topImageY = centerY-(image.getHeight(null)-1)/2.0;

			// The shadow offset is measured from the indicator image's top left corner, because it
			// is drawn after the translate to that corner.
			topShadowImageX = centerX-(shadowWidth-1)/2.0 - topImageX;
			topShadowImageY = centerY-(shadowHeight-1)/2.0 - topImageY;
	
			// The rotation center is recomputed from the rectangle's true center, which differs by
			// half a pixel from the value used to place the image.
			centerX = newRect.getCenterX() + x;
			centerY = newRect.getCenterY() + y;
		} else {
			centerX = (newRect.getWidth()-1) / 2.0 + x;
			// In the half speedometer the pivot sits at the bottom of the major tickmark image,
			// scaled by the same factor as the border.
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
		// The value's fraction of the full scale is clamped to the 0 to 1 range, so values beyond
		// either end pin the indicator at that end; a scale whose first and last values are equal
		// divides by zero here.
		double relativePosition = Math.min(Math.max(((rvValue-segmentValues[0])/delta), 0), 1);

		//Start constructing the transform for the indicator
		//Rotate about the center (By percentage of sweep angle)
		double tickAngle = (relativePosition*sweep - (startAngle-90));
		double theta = tickAngle*(java.lang.Math.PI/180);
		// The rotation is applied before the translate so the image turns about the dial pivot
		// rather than its own corner; the saved transform is restored afterwards.
		graphics.rotate(theta, centerX, centerY ); 

		//Translate to the top left corner of the image
		graphics.translate( topImageX, topImageY);

		//Render the shadow and the indicator
		graphics.drawImage(shadowImage, (int)topShadowImageX, (int)topShadowImageY, null);
		graphics.drawImage(image, 0, 0, null);
			
		//Reset the transform
		graphics.setTransform(savedTransform);
	
	}
	
	
	private Image changeColor(Image originalImage, Color newColor){
		KPIChartColorFilter colorFilter = new KPIChartColorFilter(newColor.getRGB());
		Image newImage = Toolkit.getDefaultToolkit().createImage(new FilteredImageSource(originalImage.getSource(), colorFilter));
		return newImage;
	}
	
	//Renders the pie slices for the full speedometer
	private void renderSpeedometerPie(Graphics2D gc, Rectangle drawSpace, Arc2D.Double[] colorSegments){
		//Get the variables needed for drawing
		KPIChartSegmentedRangeColorModel rangeModel = kpiRendererModel.getSegmentedRangeColorModel();
		Color[] rangeColors = rangeModel.getMappedSegmentColors();
		
		//Get the actual value
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();
		Double rvValue = new Double(0);
	
		try {
			// A missing value leaves the value at 0, which then selects the segment for 0.
			rvValue = new Double(actualVariable.value.getValue(0));
		} catch (MissingValueException e) { }

		//Find the range that the value is in
		int selectedIndex = Util.getRangeSegmentIndex(rangeModel, rvValue);
		
		//Draw the segment pies
		for (int i=0; i<colorSegments.length; i++){
			Color segmentColor;
		if (selectedIndex == i){
				// Only the segment holding the current value gets the color picked for that value;
				// the other segments keep their mapped colors.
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

		gc.drawImage(image, (int)((borderSize.width - imageWidth) / 2.0), (int)((borderSize.height - imageHeight) / 2.0), null);

		
	}
	
	
	private void renderSkinnableDialTickmarks(Graphics2D gc, Rectangle borderSize, Point2D.Double[] endPoints) {
		double centerX=0, centerY=0;
		{
			centerX = (borderSize.getWidth()-1) / 2;
			centerY = (borderSize.getHeight()-1) / 2;
		}
		Point2D.Double centerPoint = new Point2D.Double(centerX, centerY);
	
		gc.setColor(new Color(0x666666));
		// Without middle labels only the two end tickmarks are drawn; an empty array draws nothing
		// on either branch.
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
			
			endPoints[i] = new Point2D.Double(centerX + radius * Math.sin(tickmarkAngles[i]), 
											centerY - radius * Math.cos(tickmarkAngles[i]));

		}
		
		

		return endPoints;
	}
	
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

		// There is one arc between each pair of neighbouring segment values, so n values give n-1
		// arcs; fewer than two values fail here.
		Arc2D.Double[] colorSegments = new Arc2D.Double[segmentVals.length-1];
		double origStartAngle = startAngle;
		
		//Find the total difference between all the values
		double maxVal = segmentVals[segmentVals.length-1];
		double minVal = segmentVals[0];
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
			// The extent is negative for a positive sweep, which gives the clockwise direction.
			double currentPercentage = endAngle - startAngle;
		
			//Construct the arc for this slice
			Arc2D.Double arc = new Arc2D.Double(ellipseBounds, startAngle, currentPercentage, Arc2D.PIE);
			colorSegments[i] = arc;

			//Update the next start angle
			startAngle = endAngle;
			
		}
		
		
		return colorSegments;
	
	}
	

	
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
	
	
	private Insets calculateSkinnableDialTextInsets(double radius, double[] tickmarkAngles, Rectangle2D.Double[] labelPositions, double valueHeight){

		Insets textInsets = new Insets(0, 0, 0, 0);

		//If there are no range labels and no value labels, do nothing
		if (!showRangeLabels && !showValueLabel) {
			return textInsets;
		}

			
		if (showRangeLabels) {
		
			//Calculate the x-axis insets
			{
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
				
				// Margins are rounded up and padded by one pixel so the text is not clipped.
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
			rangeLabelPositions[i].y = -((radius + 2) * Math.cos(tickmarkAngles[i])) - rangeLabelPositions[i].y;

			
			//Align each label relative to its tickmark depending on the angle
			if (tickmarkAngles[i] < Math.toRadians(-90)) {
				rangeLabelPositions[i].x -= rangeLabelPositions[i].width;
			} 
			else if (tickmarkAngles[i] == Math.toRadians(-90)) {
				rangeLabelPositions[i].x -= (rangeLabelPositions[i].width);
				rangeLabelPositions[i].y -= (.5*rangeLabelPositions[i].height);
			}
			else if (tickmarkAngles[i] < Math.toRadians(0)) {
				rangeLabelPositions[i].x -= (rangeLabelPositions[i].width );
				rangeLabelPositions[i].y -= rangeLabelPositions[i].height;
			}
			else if (tickmarkAngles[i] == Math.toRadians(0)) {
				rangeLabelPositions[i].x -= (.5*rangeLabelPositions[i].width);
				rangeLabelPositions[i].y -= rangeLabelPositions[i].height;
			}
			else if (tickmarkAngles[i] < Math.toRadians(90)){
				rangeLabelPositions[i].y -= rangeLabelPositions[i].height ;
			}
			else if (tickmarkAngles[i] == Math.toRadians(90)) {
				rangeLabelPositions[i].y -= (.5*rangeLabelPositions[i].height) ;
			}
			else if (tickmarkAngles[i] < Math.toRadians(180)) {
			  //Keep the label at the top left of its rectangle
			}
		}
		
		//Check to see if two adjacent labels collide
		for (int i=1; i< rangeLabelPositions.length; i++){
			
			// Labels for equal neighbouring segment values are allowed to overlap; any other
			// overlap hides all middle labels, and this changes the field for later layout.
			if(!isPreviousSegmentEqual(segmentVals, i) && rangeLabelPositions[i].intersects(rangeLabelPositions[i-1])) {
				//If these two rectangles intersect, drop the center labels
				showMiddleRangeLabels = false;
				break;		
			}
		}
		
	}
	
	
	private double calculateSkinnableDialRadius(Rectangle componentBounds, double[] tickmarkAngles, Rectangle2D.Double[] rangeLabelDimensions, double maxRadius, double valueHeight) {
	
		//Calculate the maximum radius the dial can be (Inscribed the component bounds rectangle)
		double maximumRadius = Math.min(maxRadius, 
										Math.min(componentBounds.getWidth()/2,
												(componentBounds.getHeight() - ((showValueLabel)?valueHeight:0))/2));
		//If the range labels have been removed, set the radius to the maximum one
		if (!showRangeLabels) {
			return maximumRadius;
		}
	
		//If even the maximum radius is below the minimum, hide the graph
		double minimumRadius=0;
		if (maximumRadius < minimumRadius) {
			displayGraph = false;
			return maximumRadius;
		}
		
		
		//Get all the x and y scale factors as doubles
		double[] fractionOfWidth = new double[tickmarkAngles.length];
		double[] fractionOfHeight = new double[tickmarkAngles.length];
		for (int i=0;i<tickmarkAngles.length; i++) {
			fractionOfWidth[i] = Math.abs(Math.sin(tickmarkAngles[i]));
			fractionOfHeight[i] = Math.abs(Math.cos(tickmarkAngles[i]));
		}
	
		//Do binary search between min and max radius to find the largest radius that fits in the width
	
		//The number of steps is estimated by using the base 2 log of the maximum number and rounding up
		int numberOfSteps = (int)Math.ceil(Math.log(maximumRadius)/Math.log(2));
		// The search starts at the maximum radius and halves toward lowRadius whenever the labels
		// do not fit, so the first fitting probe at the maximum ends the loop at once.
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
		
				// A label's horizontal reach is its own width plus the part of the radius
				// projected on the x axis, so a label at 90 degrees on a radius of 50 with width
				// 20 reaches 70 from the center.
				double currentWidth = (rangeLabelDimensions[j].getWidth() + (currentRadius) *fractionOfWidth[j]);
		
				//If we are showing all the labels, set all the widths
				if (showMiddleRangeLabels || j == 0 || j == tickmarkAngles.length-1) {
					if (tickmarkAngles[j] < 0){
						maximumWidthLeftside = Math.max(maximumWidthLeftside, currentWidth);
					}
					else  {
						maximumWidthRightside = Math.max(maximumWidthRightside, currentWidth);
					}
				}
			}
			
			
		
			// Left and right reaches are summed because the dial center sits between them; the sum
			// must fit the component width.
			if (maximumWidthLeftside + maximumWidthRightside > componentBounds.getWidth() ) {
				//If the current radius does not fit, split the difference and try again
				highRadius = currentRadius;
				currentRadius = lowRadius + ((currentRadius - lowRadius)/2);
			}
			else {
				//If this is the maximum radius, stop searching
				if (currentRadius == maximumRadius) {
					break;
				}
				
				//If the current radius fits, try to split the difference of this value and the high value, and see if it also fits
				lowRadius = currentRadius;
				currentRadius = currentRadius + ((highRadius - currentRadius)/2);
			}
		

		}
		
		
		//Restart the search for the height
		double bestRadiusForWidth = currentRadius;
		currentRadius = maximumRadius;
		lowRadius = minimumRadius;
		highRadius = maximumRadius;
		for (int i=0; i<numberOfSteps; i++) {
		
			double maximumHeightTop = currentRadius;
			double maximumHeightBottom = currentRadius;
		
			for (int j=0; j<tickmarkAngles.length; j++) {
				// Labels exactly at plus or minus 90 degrees sit level with the center and add
				// nothing above or below it, so they are skipped.
				if (Math.abs(tickmarkAngles[j]) == Math.toRadians(90)) {
					continue;
				}
		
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
			
			// The value label height is added here because it sits below the dial and shares the
			// component height.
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
	
		double bestRadiusForHeight = currentRadius;
	
		//Return the smaller of the two possible radii
		return (Math.min(bestRadiusForHeight, bestRadiusForWidth) -3);
	
	}
	
	
}
