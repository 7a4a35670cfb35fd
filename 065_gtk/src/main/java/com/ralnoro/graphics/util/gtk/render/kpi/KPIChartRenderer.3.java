package com.ralnoro.graphics.util.gtk.render.kpi;

import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;
import java.text.Format;

import javax.swing.ImageIcon;

public class KPIChartRenderer {

	 double factor = 1.0;

	 double ratio = 1.0;

	private Rectangle[] dialRangeLabelBounds;

	Font tempRangeLabelFont;
	KPIChartRendererModel kpiRendererModel;

	 String[] formattedSegmentValues;

	 Rectangle bounds;
	 boolean isUseFullSpace = false;

	private void renderSkinnableSpeedometerFullRangeLabels(Graphics2D gc, Point2D.Double[] labelCenterPositions, Font labelsFont, Color labelsColor) {
		FontRenderContext frc = gc.getFontRenderContext();
		gc.setFont(labelsFont);
		gc.setColor(labelsColor);
		
		for (int i = 0; i < labelCenterPositions.length; i++) {
			String label = formattedSegmentValues[i];
			TextLayout labelLayout = new TextLayout(label, labelsFont, frc);

			Point2D.Double point = calculateCenterTextOrigin(labelLayout, labelCenterPositions[i]);
			// Position the string so that it is centered at the tick
			gc.drawString(label, (float) point.x, (float) point.y);
		}
	}

	/*
	 * Determine if the tickmark labels can fit in the space given
	 */
	private Font checkSkinnableSpeedometerFullRangeLabelCollisions(Graphics2D gc, Rectangle borderSize, Rectangle2D.Double colorBandEllipseBounds, Rectangle2D.Double tickmarkEllipseBounds, Font labelsFont, AffineTransform transform, Point2D.Double[] labelCenterPositions) {
		// The band and tick ellipses are built in unscaled icon space and then mapped through the
		// same transform as the label centers, so all three shapes share one coordinate system.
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
			// Labels are read by index from formattedSegmentValues, which must hold at least as
			// many entries as there are label positions.
			String currentLabel = formattedSegmentValues[i];
			TextLayout textLayout = new TextLayout(currentLabel, labelsFont, frc);

			Point2D.Double point = calculateCenterTextOrigin(textLayout, labelCenterPositions[i]);
			// The rectangle starts at the drawString origin, not at the glyph's top-left, so the
			// collision test uses a box offset by the layout's min bounds.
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
				// A null result means no size above 8 points lets all labels clear the tick marks,
				// stay inside the color band and avoid each other; callers must handle null
				// instead of a font.
				if (labelsFont.getSize()<=8)
				{
					return null;
				}

				labelsFont = labelsFont.deriveFont(labelsFont.getSize2D() -1);
				// Each retry shrinks the font by one point and re-checks every label from the
				// first, so a 14 pt start makes at most six passes (14 down to 9) before the 8 pt
				// floor returns null.
				return checkSkinnableSpeedometerFullRangeLabelCollisions(gc, borderSize, colorBandEllipseBounds, tickmarkEllipseBounds, labelsFont, transform, labelCenterPositions);
			}

			// Only neighbouring labels are tested against each other, so labels that are two or
			// more steps apart are never compared.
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
			centerY =  (majorTickmarkIcon.getIconHeight() - 1);
			// For the half and quarter gauges the radius starts from the minor tick length instead
			// of the major one.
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
			// Sine for x and minus cosine for y follow the tick angle convention, where zero
			// points up. Screen y grows downward, which is why cosine is subtracted.
			labelPositions[i] = new Point2D.Double(centerX + radius*Math.sin(tickmarkAngles[i]),
					centerY - radius*Math.cos(tickmarkAngles[i]));
		}

		// Scale the label positions
		for(int i=0; i < labelPositions.length; ++i){
			// Positions are worked out in unscaled icon units and then scaled in place, so the
			// stored points are already in device space.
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
			// With a single major tick the division is 0/0, which gives NaN; Math.max then returns
			// NaN as well, so that tick's angle comes out as NaN.
			double relativePosition = Math.min(Math.max((double)i/((double)(numMajorTicks-1)),0.0),1.0);

			// Angles are measured clockwise from straight up. For example, with a start angle of
			// 225 and a sweep of 270, the first tick is at -135 degrees and the last at +135.
			double tickAngle = relativePosition*sweep - (startAngle - 90.0);

			tickmarkAngles[i] = (tickAngle*(Math.PI/180.0));
		}

		return tickmarkAngles;
	}

	private double[] renderSkinnableSpeedometerFullTickmarksLayer(Graphics2D graphics, ImageIcon majorTickmarkIcon, ImageIcon minorTickmarkIcon, Rectangle borderSize, int numMajorTicks, int numMinorTicks, double startAngle, double sweep, RendererUtil.KPIChartType kpiType) {

		AffineTransform oldTransform = graphics.getTransform();
		// The icons are first copied into buffered images, so each rotated draw uses a fully
		// loaded raster.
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

		if(kpiType == RendererUtil.KPIChartType.SPEEDOMETER_FULL){
			// Calculate the x and y (center) offsets
			centerX =  (borderSize.getWidth() - 1.0)/2.0;
			centerY =  (borderSize.getHeight() - 1.0)/2.0;
			topMajorTickY = centerY - majorTickmarkIcon.getIconHeight() + 1;// critical for scaling icon
			topMajorTickX = (borderSize.getWidth() - majorTickmarkIcon.getIconWidth())/2.0;
			topMinorTickY = centerY - minorTickmarkIcon.getIconHeight() + 1; // critical for scaling icon
			topMinorTickX = (borderSize.getWidth() - minorTickmarkIcon.getIconWidth())/2.0;
			// The icon offsets above use the (size-1)/2 center, but the rotation pivot uses the
			// rectangle's own center, which also includes its x and y.
			centerX = borderSize.getCenterX();
			centerY = borderSize.getCenterY();
		}
		else{

			topMajorTickY = 0.0;
			topMajorTickX = (borderSize.getWidth() - majorTickmarkIcon.getIconWidth())/2.0;

			// This bottom-aligns the minor ticks with the major ticks, so both point at the same
			// pivot.
			topMinorTickY = majorTickmarkIcon.getIconHeight()  - minorTickmarkIcon.getIconHeight();
			topMinorTickX = (borderSize.getWidth() - minorTickmarkIcon.getIconWidth())/2.0;

			centerX = borderSize.getCenterX();
			// In the half and quarter gauges the pivot sits on the bottom row of the major tick
			// icon, so the ticks fan out around a point near the top.
			centerY = majorTickmarkIcon.getIconHeight() - 0.5;
		}

		double previousAngle = Double.NaN;

		double[] tickmarkAngles = new double[numMajorTicks];

		for(int i=0; i < numMajorTicks; ++i){
			double relativePosition = Math.min(Math.max((double)i/((double)(numMajorTicks-1)),0.0),1.0);

			double tickAngle = relativePosition*sweep - (startAngle - 90.0);
			double theta = (tickAngle*(Math.PI/180.0));

			tickmarkAngles[i] = theta;

			AffineTransform rotate = AffineTransform.getRotateInstance(theta, centerX, centerY);
			rotate.translate(topMajorTickX, topMajorTickY);
			graphics.setTransform(rotate);
			graphics.drawImage(majorTickImage, 0, 0, null);

			// No minor ticks are drawn before the first major tick, so there are numMajorTicks-1
			// groups of minor ticks.
			if(!Double.isNaN(previousAngle)){
				for(int j=0; j < numMinorTicks; ++j){
					// Minor ticks divide the gap between the previous and current major tick
					// evenly. For example, with 3 minor ticks at 0 and 40 degrees, they fall at
					// 10, 20 and 30.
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

		// The caller's transform is put back so that later layers are not drawn rotated.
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
			// This passes a Rectangle2D.Double, so it resolves to an overload other than this
			// Rectangle version and does not call itself again.
			return calculateSkinnableKPIChartScaleFactor(drawSpace, rect2D);
		}
		else{
			double scaleFactor = 1.0;

			// Both sides must be strictly larger than the image before the image is drawn at its
			// natural size. If either side is equal or smaller, the checks below decide the scale.
			if(drawSpace.height > imageSize.height && drawSpace.width > imageSize.width){
				return scaleFactor;
			}

			if(drawSpace.height < imageSize.height){
				scaleFactor = ((double)drawSpace.height)/((double)imageSize.height);
			}

			// The width is checked against the height-scaled image, so the smaller of the two
			// ratios wins. For example, a 100x50 space with a 200x200 image gives 0.25, then stays
			// 0.25.
			if(drawSpace.width < imageSize.width*scaleFactor){
				scaleFactor = ((double)drawSpace.width)/((double)imageSize.width);
			}

			return scaleFactor;
		}
	}

	private  void renderSpeedometerIndicator(Graphics2D gc, Rectangle drawSpace, ImageIcon needleIcon, double[] segmentVals, double startAngle, double sweep, boolean target)
	{
		int numRange = segmentVals.length-1;

		// Check validity of segment vals
		double value0 = segmentVals[0];
		double valueN = segmentVals[numRange];

		double delta = valueN - value0;

		double rvValue = 0.00;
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

		// A missing or null target skips drawing the target needle. A missing actual value still
		// draws the needle, at value 0, which is clamped.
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

		double theta = (relativePosition*sweep - (startAngle - 90.0));

		theta = theta*(Math.PI/180.0);

		AffineTransform oldTransform = gc.getTransform();
		// Rotate the needle around its pivot point
		AffineTransform rotate = AffineTransform.getRotateInstance(theta, drawSpace.getX() + 101.5*ratio,
				drawSpace.getY() + 101.5*ratio);
		gc.transform(rotate);

		gc.drawImage(needleIcon.getImage(), (int) Math.round(drawSpace.getX()), (int)Math.round(drawSpace.getY()), 
						(int) (needleIcon.getIconWidth()*ratio), (int)Math.round(needleIcon.getIconHeight()*ratio), null);

		gc.setTransform(oldTransform);
	}

	private  void renderSpeedometerValueLabel(Graphics2D gc, Rectangle drawSpace, double lowerBorderEdge)
	{
		// Step 1: Render the default font, non-collision label
		String valueLabel = getValueLabel(kpiRendererModel.getKPIChartType() != RendererUtil.KPIChartType.SPEEDOMETER_FULL); 
		Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();

		gc.setFont(valueFont);

		FontRenderContext frc = gc.getFontRenderContext();
		// The height is measured on a fixed set of digits and signs, so it stays the same whatever
		// value is shown and the baseline does not jump.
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
			 Rectangle bounds = new Rectangle(
					(int)(drawSpace.getX() + (double)(76.0 *  ratio)), 
					(int)(drawSpace.getY() + (double)(151.0 * ratio) + 1.0), 
					(int)(double)(52.0 * ratio),
					(int)(double)(16.0 * ratio) -1);

			xValue = (int) Math.round(bounds.getCenterX() - valueLabelBounds.getWidth()/2.0);
			yValue =  (int) Math.round(bounds.getCenterY() + valueHeight/2.0 - fm.getDescent());

			showLabel = valueLabelBounds.getWidth() < bounds.getWidth() && valueHeight < bounds.getHeight();
			
			// Every pass rebuilds the font one point smaller and measures again. The loop stops
			// once the label fits or the size reaches 8.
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
				// The star starts one point above the configured size, because the loop subtracts
				// one before it measures.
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
			yValue = (int) Math.round(drawSpace.getY() + (double)(lowerBorderEdge*ratio) + valueLabelSpace + valueHeight - fm.getDescent());
			// Center horizontally
			xValue = (int) Math.round(drawSpace.getCenterX() - valueLabelBounds.getWidth()/2.0);
			// When the label runs off the left edge, it is first shortened by dropping the
			// magnitude. If it still does not fit, it becomes "*".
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

		if (showLabel)
		{
			gc.setColor(getValueTextStyleColor());
			gc.setFont(valueFont);
			gc.drawString(valueLabel, xValue, yValue);
		}

		if (kpiRendererModel.isActualValueVisiblityEnabled() && kpiType == RendererUtil.KPIChartType.SPEEDOMETER_FULL)
		{
				if(kpiRendererModel.isAdjustMagnitudeValueEnabled())
				{
					// A factor of 1.0 means no magnitude scaling is applied, so there is no
					// magnitude label to show.
					if (factor != 1.0d)
					{
						valueFont = kpiRendererModel.getActualValueTextStyle().getFont();
						gc.setFont(valueFont);
						gc.setColor(getValueTextStyleColor());
						valueLabel = getMagnitudeLabel().trim();
						valueLabelBounds = valueFont.createGlyphVector(frc, valueLabel).getVisualBounds();

						// Position Magnitude below the lower border edge
						double valueLabelSpace = -3.0;
						// The negative gap raises the magnitude text slightly above the lower
						// border edge, after the label's height is added.
						yValue = (int) Math.round(drawSpace.getY() + (double)(lowerBorderEdge*ratio) + valueLabelSpace + valueLabelBounds.getHeight());
						// Magnitude label is centered by width
						xValue = (int) Math.round(drawSpace.getCenterX() - valueLabelBounds.getWidth()/2.0);

						gc.drawString(valueLabel, xValue, yValue);
					}
				}
		}
	}


	private  void renderSpeedometerRangeLabels(Graphics2D gc, double[] tickmarkValues, Arc2D.Double[] majorTicks)
	{
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();
		Format formatter = actualVariable.getJavaFormat();
		if( formatter == null){
			formatter = new DecimalFormat(new String("#0.##"));
		}
		
		gc.setColor(getRangeTextStyleColor());
		gc.setFont(tempRangeLabelFont);
		// The number of labels follows dialRangeLabelBounds, which must not be longer than
		// formattedSegmentValues.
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
		gc.setColor(new Color(97,97,97));
		Stroke oldStroke = gc.getStroke();
		int stroke = (int) Math.round(3.0*(double)ratio);
		double dpiScaleFactor = kpiRendererModel.getDataDPIScaleFactor();
		// If the scaled stroke is outside 1 to 3 pixels, it is reset to the limit multiplied by
		// the DPI scale factor. A stroke inside that range is not multiplied.
		if(stroke>3)
		{
			stroke = (int)(3.0*dpiScaleFactor);
		}
		else if(stroke<1)
		{
			stroke = (int)(1.0*dpiScaleFactor);
		}

		gc.setStroke(new BasicStroke(stroke));
		for (int i= 0; i < majorTicksArea.length; ++i) {
			// Draw individual tick marks from arc of points
			gc.draw(majorTicksArea[i]);
		}
		gc.setStroke(oldStroke);
	}

}
