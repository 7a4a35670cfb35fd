package com.ralnoro.graphics.util.gtk.render.kpi;

import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.Util;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;

public class KPIChartRenderer {
	boolean show3DElements = true;
	int orientation;
	KPIChartRendererModel kpiRendererModel;
	boolean isUseFullSpace = false;
	double dpiScale = 1.0;

	/**
	 * Renders the color segments in the bullet graph
	 * 
	 * @param gc - The graphics context
	 * @param colorSegmentsArea - The color segments to render
	 * @param showOutlines - If the segment outlines should be drawn
	 * @param showBevels - If the beveled segment edges should be drawn
	 */
	private void renderBulletGraphColorSegments(Graphics2D gc, Area[] colorSegmentsArea, boolean showOutlines, boolean showBevels)
	{
		final KPIChartSegmentedRangeColorModel rangeModel = kpiRendererModel.getSegmentedRangeColorModel();
		final NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();
		// If the actual value is missing, the exception is swallowed and 0 is used, so the segment
		// holding 0 is the one highlighted.
		Double rvValue = new Double(0);
		try {
			rvValue = new Double(actualVariable.value.getValue(0));
		} catch (MissingValueException e)
		{
		}
		int selectedIndex = Util.getRangeSegmentIndex(rangeModel, rvValue);
		final Color[] segmentColors = rangeModel.getMappedSegmentColors();
		final double dpiScale =  kpiRendererModel.getDataDPIScaleFactor();

		for (int i = 0; i < colorSegmentsArea.length; i++) 
		{
			Color segmentColor;
			if ( orientation == 0 )
			{
				if (selectedIndex == i)
					segmentColor = Util.getRangeSegmentColor(rangeModel, rvValue, true);
				else
					segmentColor = segmentColors[i];
			}
			// Other orientation: segments are walked in reverse order
			else
			{
				// In the other orientation the loop walks the segments from last to first, so the
				// highlight test and the color lookup both use the mirrored index (length-1)-i.
				// Index, color and area must all stay mirrored together, or the highlight lands on
				// the wrong segment.
				if (selectedIndex == (colorSegmentsArea.length-1)-i)
					segmentColor = Util.getRangeSegmentColor(rangeModel, rvValue, true);
				else
					segmentColor = segmentColors[(colorSegmentsArea.length-1)-i];
			}
			gc.setColor(segmentColor);
			Area colorSegment = colorSegmentsArea[orientation == 0 ? i : (colorSegmentsArea.length-1)-i];
			gc.fill(colorSegment);
			
			Rectangle segmentBounds = colorSegment.getBounds();
			// Every segment after the first is widened by one pixel back toward the one before it,
			// so that shared edges overlap. Only the axis the segments run along is adjusted:
			// horizontal when orientation is 0, vertical when it is 1. The first segment is never
			// shifted.
			int horizAdjustment = i != 0 &&  (orientation == 0) ? 1 : 0;
			int vertAdjustment = i != 0 &&  (orientation == 1) ? 1 : 0;
			
			if ( showBevels )
			{
				// Draw beveled edges
				Rectangle2D tempRect;
			
				// Top and left, four layers - white
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(1.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(1.0*dpiScale))-vertAdjustment, segmentBounds.getWidth()-(1.0*dpiScale)+horizAdjustment, 1.0*dpiScale);
				gc.setColor(new Color(255, 255, 255, 120));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(2.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(2.0*dpiScale))-vertAdjustment, segmentBounds.getWidth()-(2.0*dpiScale)+horizAdjustment, 1.0*dpiScale);
				gc.setColor(new Color(255, 255, 255, 90));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(3.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(3.0*dpiScale))-vertAdjustment, segmentBounds.getWidth()-(3.0*dpiScale)+horizAdjustment, 1.0*dpiScale);
				gc.setColor(new Color(255, 255, 255, 60));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(4.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(4.0*dpiScale))-vertAdjustment, segmentBounds.getWidth()-(4.0*dpiScale)+horizAdjustment, 1.0*dpiScale);
				gc.setColor(new Color(255, 255, 255, 30));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(1.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(1.0*dpiScale))-vertAdjustment, 1.0*dpiScale, segmentBounds.getHeight()-(1.0*dpiScale)+vertAdjustment);
				gc.setColor(new Color(255, 255, 255, 120));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(2.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(2.0*dpiScale))-vertAdjustment, 1.0*dpiScale, segmentBounds.getHeight()-(2.0*dpiScale)+vertAdjustment);
				gc.setColor(new Color(255, 255, 255, 90));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(3.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(3.0*dpiScale))-vertAdjustment, 1.0*dpiScale, segmentBounds.getHeight()-(3.0*dpiScale)+vertAdjustment);
				gc.setColor(new Color(255, 255, 255, 60));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(4.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(4.0*dpiScale))-vertAdjustment, 1.0*dpiScale, segmentBounds.getHeight()-(4.0*dpiScale)+vertAdjustment);
				gc.setColor(new Color(255, 255, 255, 30));
				gc.fill(tempRect);
				
				// Bottom and right, four layers - dark gray
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(1.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(segmentBounds.getHeight()-(1.0*dpiScale))), segmentBounds.getWidth()-(1.0*dpiScale)+horizAdjustment, 1.0*dpiScale);
				gc.setColor(new Color(102, 102, 102, 120));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(2.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(segmentBounds.getHeight()-(2.0*dpiScale))), segmentBounds.getWidth()-(2.0*dpiScale)+horizAdjustment, 1.0*dpiScale);
				gc.setColor(new Color(102, 102, 102, 90));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(3.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(segmentBounds.getHeight()-(3.0*dpiScale))), segmentBounds.getWidth()-(3.0*dpiScale)+horizAdjustment, 1.0*dpiScale);
				gc.setColor(new Color(102, 102, 102, 60));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double((segmentBounds.getX()+(4.0*dpiScale))-horizAdjustment, (segmentBounds.getY()+(segmentBounds.getHeight()-(4.0*dpiScale))), segmentBounds.getWidth()-(4.0*dpiScale)+horizAdjustment, 1.0*dpiScale);
				gc.setColor(new Color(102, 102, 102, 30));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double(segmentBounds.getX() + segmentBounds.getWidth()-(1.0*dpiScale), (segmentBounds.getY()+(1.0*dpiScale))-vertAdjustment, 1.0*dpiScale, segmentBounds.getHeight()-(1.0*dpiScale)+vertAdjustment);
				gc.setColor(new Color(102, 102, 102, 120));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double(segmentBounds.getX() + segmentBounds.getWidth()-(2.0*dpiScale), (segmentBounds.getY()+(2.0*dpiScale))-vertAdjustment, 1.0*dpiScale, segmentBounds.getHeight()-(2.0*dpiScale)+vertAdjustment);
				gc.setColor(new Color(102, 102, 102, 90));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double(segmentBounds.getX() + segmentBounds.getWidth()-(3.0*dpiScale), (segmentBounds.getY()+(3.0*dpiScale))-vertAdjustment, 1.0*dpiScale, segmentBounds.getHeight()-(3.0*dpiScale)+vertAdjustment);
				gc.setColor(new Color(102, 102, 102, 60));
				gc.fill(tempRect);
				tempRect = new Rectangle2D.Double(segmentBounds.getX() + segmentBounds.getWidth()-(4.0*dpiScale), (segmentBounds.getY()+(4.0*dpiScale))-vertAdjustment, 1.0*dpiScale, segmentBounds.getHeight()-(4.0*dpiScale)+vertAdjustment);
				gc.setColor(new Color(102, 102, 102, 30));
				gc.fill(tempRect);
			}
				
			if ( showOutlines )
			{
				gc.setColor(new Color(102, 102, 102));
				Rectangle colorSegmentBounds = colorSegment.getBounds();
				// The -1 on width and height keeps the outline inside the filled bounds, because
				// drawRect covers width+1 by height+1 pixels.
				gc.drawRect((int)colorSegmentBounds.getX() - horizAdjustment, 
						((int)colorSegmentBounds.getY() - vertAdjustment), 
						(int)colorSegmentBounds.getWidth() + horizAdjustment - 1, 
						((int)colorSegmentBounds.getHeight() - 1 + vertAdjustment));	
			}
		}
	}
	
	/**
	 * Renders the backdrop, its border, interior edge highlights
	 * and shadows
	 * 
	 * @param gc - The graphics context
	 * @param drawSpace - The drawspace of the backdrop
	 * @param backdropArea - The backdrop area
	 */
	private void renderBulletGraphBackdrop(Graphics2D gc, Rectangle drawSpace, Area backdropArea)
	{
		final Rectangle backdropBounds = backdropArea.getBounds();
		
		// Get dpi Scaling
		double dpiScale =  kpiRendererModel.getDataDPIScaleFactor();
		
		// Render shadows
		if (show3DElements)
		{
			// The shadow is only enlarged when full space is used at a DPI scale above 1. Example:
			// dpiScale 1.5 gives (int)3.0 = 3 extra pixels.
			final int adjustment = (isUseFullSpace && (dpiScale > 1)) ? (int) (2.0 * dpiScale) : 0;
			Rectangle r = new Rectangle(backdropBounds.x, backdropBounds.y, backdropBounds.width + adjustment, backdropBounds.height + adjustment);
			renderShadow( gc, drawSpace, new Area(r) , Color.LIGHT_GRAY);
		}
		
		// Draw border around backdrop
		gc.setColor(new Color(153, 153, 153));
		// Uses -1 because drawRect spans width+1 pixels, which keeps the border inside the
		// backdrop bounds.
		gc.drawRect(
				(int)backdropBounds.getX(), 
				(int)backdropBounds.getY(), 
				(int)backdropBounds.getWidth()-1, 
				(int)backdropBounds.getHeight()-1
				);	
		
		// Draw highlight interior edges of backdrop
		Rectangle2D tempRect = backdropArea.getBounds();
		// The two inner edges are nested: the second rectangle is built from the first, so it sits
		// one more truncated dpiScale step inside. Changing the order would move the lighter edge.
		tempRect = new Rectangle2D.Double(
				tempRect.getX()+(int)dpiScale, 
				tempRect.getY()+(int)dpiScale, 
				(tempRect.getWidth()) - (2*(int)dpiScale)-1, 
				(tempRect.getHeight()) - (2*(int)dpiScale)-1);
		gc.setColor(new Color(191, 191, 191));
		gc.draw(tempRect);
		tempRect = new Rectangle2D.Double(
				tempRect.getX()+(int)dpiScale, 
				tempRect.getY()+(int)dpiScale, 
				(tempRect.getWidth()) - (2*(int)dpiScale), 
				(tempRect.getHeight()) - (2*(int)dpiScale));
		gc.setColor(new Color(228,228,228));
		gc.draw(tempRect);
	}
	
    /**
	 * Calculates the area of the slider chart's target indicator
     * 
     * @param colorBandArea - The color segments area of the slider chart
     * @param segmentValues - The segment values of the slider chart
     * @return area - The calculated slider bar target area, or null if there is no target value
     */
	private Area calculateSliderTargetIndicatorArea(Area colorBandArea, double[] segmentValues)
	{
		// Sanity
		NumericVariable targetVariable = kpiRendererModel.getTargetVariable();
		if ( targetVariable == null )
			return null;
		double rvValue = 0;
		targetVariable.init();
		try 
		{
			rvValue = targetVariable.value.getValue(0);
		} catch (Exception e) 
		{
			return null;
		}
		
		// Determine whether the target is out of bounds
		isTargetOutOfBounds(rvValue, segmentValues);
		
		// Retrieve the dimensions of the color segments area
		// (the attached origin point)
		double targetIndicatorWidth, targetIndicatorHeight;
		Rectangle colorSegmentsBounds = colorBandArea.getBounds();
		
		// Calculate the relative scaled size of the target indicator 
		//    in relation to the color segments area bounds
		targetIndicatorWidth = Math.min(
				7.0,
				Math.max(3.0, 
						(colorSegmentsBounds.width / 
								(orientation == 0 ? 
										205.0 : 
										23.0)
								* 7.0))
				);
		targetIndicatorHeight = Math.min(
				8.0,
				Math.max(4.0, 
						(colorSegmentsBounds.width / 
								(orientation == 0 ? 
										205.0 : 
										23.0)
								* 8.0))
				);
		targetIndicatorWidth *= kpiRendererModel.getDataDPIScaleFactor();
		targetIndicatorHeight *= kpiRendererModel.getDataDPIScaleFactor();

		// Determine what the relative position of the rvValue is 
		// to the overall range of the slider bar
		int numRange = segmentValues.length - 1;
		double value0 = segmentValues[0];
		double valueN = segmentValues[numRange];
		double delta = valueN - value0;
		// Fraction along the range, clamped to 0..1 so that out-of-range targets pin to an end.
		// Example: range 0..200 with a target of 50 gives 0.25.
		double relativePosition = Math.min(Math.max(((rvValue - value0)/delta), 0.0), 1.0);
		
		double yValue = colorSegmentsBounds.getY();
		double rectWidth = colorSegmentsBounds.getWidth();
		double rectHeight = colorSegmentsBounds.getHeight();
		double xValue = colorSegmentsBounds.getX();
		
		Area targetIndicatorArea = new Area();

		double pointerX;
		double pointerY;
		double leftX;
		double rightX;
		double leftY;
		double rightY;

		if ( orientation == 0 )
		{
			pointerX = Math.max(colorSegmentsBounds.getX(), Math.min(((rectWidth * relativePosition) + xValue), colorSegmentsBounds.getX() + colorSegmentsBounds.getWidth()));
			pointerY = yValue + rectHeight - targetIndicatorHeight;
			leftY = yValue + rectHeight;
			rightY = leftY;
			leftX = pointerX - Math.round(targetIndicatorWidth/2);
			rightX = pointerX + Math.round(targetIndicatorWidth/2);
		}
		else
		{
			pointerX = xValue + rectWidth - targetIndicatorHeight;
			// Vertical charts grow upward, so the position is measured up from the bottom edge and
			// clamped to the band.
			pointerY = Math.min(yValue + rectHeight, Math.max(yValue + rectHeight - (relativePosition * rectHeight), yValue));
			leftX = xValue + rectWidth;
			rightX = leftX;
			leftY = pointerY - Math.round(targetIndicatorWidth/2);
			rightY = pointerY + Math.round(targetIndicatorWidth/2);
		}

		Polygon triangle = new Polygon();
		triangle.addPoint((int)leftX, (int)leftY);
		triangle.addPoint((int)rightX, (int)rightY);
		triangle.addPoint((int)pointerX, (int)pointerY);
		targetIndicatorArea = new Area(triangle);
		
		return targetIndicatorArea;
	}
	
	/**
	 * Calculates the area of the bullet graph's target indicator
	 * 
	 * @param indicatorArea - The indicator area
	 * @param colorBandArea - The color segments area of the bullet graph
	 * @param segmentValues - The segment values of the bullet graph
	 * @return area - The calculated target area, or null if there is no target value
	 */
	private Area calculateBulletGraphTargetIndicatorArea(Area indicatorArea, Area colorBandArea, double[] segmentValues)
	{
		// Sanity
		NumericVariable targetVariable = kpiRendererModel.getTargetVariable();
		if ( targetVariable == null )
			return null;
		double rvValue = 0;
		targetVariable.init();
		try 
		{
			rvValue = targetVariable.value.getValue(0);
		} catch (Exception e) 
		{
			return null;
		}
		
		// Determine whether the target is out of bounds
		isTargetOutOfBounds(rvValue, segmentValues);
		
		// Establish the ratio between the target bar and the indicator bar
		double targetIndicatorWidthRatio = 0.600;
		double targetIndicatorHeightRatio = 0.710;
		double minTargetIndicatorHeight = 2;

		// Calculate the indicator (performance bar) ratio relative
		// to the orientation of the bullet graph. Get the width
		// of the indicator
		double indicatorRatio = 0.238;
		// The cross-axis thickness of the band: its width when orientation is 1, its height
		// otherwise.
		double rectWidth = (orientation == 1 ? colorBandArea.getBounds2D().getWidth() : colorBandArea.getBounds2D().getHeight()); 
		double indicatorWidth = Math.round(indicatorRatio * rectWidth);
		indicatorWidth = Math.max(2, indicatorWidth);
		
		// Calculate the target bar width
		int targetIndicatorWidth = Math.max((int)Math.round(targetIndicatorWidthRatio * indicatorWidth), 2);
		
		// Calculate the target bar height
		Rectangle colorSegmentsBounds = colorBandArea.getBounds();
		int targetIndicatorHeight = (int) Math.round(targetIndicatorHeightRatio * (orientation == 0 ? colorSegmentsBounds.getHeight() : colorSegmentsBounds.getWidth())); 

		// Determine what the relative position of the rvValue is 
		// to the overall range of the bullet graph
		int numRange = segmentValues.length - 1;
		double value0 = segmentValues[0];
		double valueN = segmentValues[numRange];
		double delta = valueN - value0;
		double relativePosition = Math.min(Math.max(((rvValue - value0)/delta), 0.0), 1.0);
		
		double yValue = colorSegmentsBounds.getY();
		rectWidth = colorSegmentsBounds.getWidth();
		double rectHeight = colorSegmentsBounds.getHeight();
		double xValue = colorSegmentsBounds.getX();

		// target bar heights
		double pointerHeight = rectHeight;
		double pointerWidth = rectWidth;
		
		Area targetIndicatorArea = new Area();

		double pointerX;
		double pointerY;

		if ( orientation == 0 )
		{
			// Set the height of the target indicator
			pointerHeight = targetIndicatorHeight;

			// Don't let it go below our min
			pointerHeight = Math.max(minTargetIndicatorHeight, pointerHeight);
			// Forces pointerHeight to the same parity as rectHeight, so (rectHeight -
			// pointerHeight) is even and the centring offset below is a whole pixel. Example:
			// rectHeight 21 and pointerHeight 14 gives 13.
			if(Math.round(pointerHeight % 2) != Math.round(rectHeight % 2))
				pointerHeight--;
			// For ex. if pointerHeight is 0, make it 2
			if(pointerHeight < 1)
				pointerHeight = 2;
			
			// calculate x position
			pointerX = Math.max(colorSegmentsBounds.getX(), Math.min(((rectWidth * relativePosition) + xValue - (targetIndicatorWidth/2.0)), colorSegmentsBounds.getX() + colorSegmentsBounds.getWidth() - targetIndicatorWidth ));
			
			// Set the width to the targetIndicatorWidth
			pointerWidth = targetIndicatorWidth; 
			
			// calculate y position (centered)
			pointerY = yValue + (int) ((rectHeight/2) - (pointerHeight/2.0));
		}
		else
		{
			// Set the width of the target indicator
			pointerWidth = targetIndicatorHeight;
			
			// Don't let it go below our min
			pointerWidth = Math.max(minTargetIndicatorHeight, pointerWidth);
			// Same parity rule as the horizontal case, applied to the width, so the target bar
			// sits centred across the band.
			if(Math.round(pointerWidth % 2) != Math.round(rectWidth % 2))
				pointerWidth--;
			// For ex. if pointerWidth is 0, make it 2
			if(pointerWidth < 1)
				pointerWidth = 2;
			
			// calculate y position
			pointerHeight = targetIndicatorWidth;
			pointerY = Math.min(yValue + rectHeight - targetIndicatorWidth, Math.max(yValue + rectHeight - (relativePosition * rectHeight) - (targetIndicatorWidth/2.0), yValue));
			pointerX = xValue + (int) ((rectWidth/2) - (pointerWidth/2));
		}

		Rectangle indicator = new Rectangle((int)pointerX, (int)pointerY, (int)pointerWidth, (int)pointerHeight);
		targetIndicatorArea = new Area(indicator);
		
		return targetIndicatorArea;
	}

	/**
	 * Calculates the area of the bullet graph or slider (performance area) chart's indicator
	 * 
	 * @param colorSegmentsArea - The color segments area of the bullet graph or slider chart
	 * @param backdropArea - The backdrop area of the chart
	 * @param segmentValues - The segment values for the bullet graph or slider chart
	 * @return indicatorArea - The calculated indicator area
	 */
	private Area calculateBulletGraphIndicatorArea(Area colorSegmentsArea, Area backdropArea, double[] segmentValues)
	{
		// Calculate the indicator (performance bar) ratio relative
		// to the orientation of the bullet graph
		double indicatorRatio = 0.238;
		
		// Calculate the relative position of the rvValue to the range
		int numRange = segmentValues.length - 1;
		double value0 = segmentValues[0];
		double valueN = segmentValues[numRange];
		double delta = valueN - value0;
		
		// Get the rvValue
		double rvValue = 0;
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();
		try 
		{
			// A missing or failing actual value leaves rvValue at 0, so the bar is drawn from the
			// start of the range.
			rvValue = actualVariable.value.getValue(0);
		} catch (Exception e) { }
		
		double relativePosition = Math.min(Math.max(((rvValue - value0)/delta), 0.0), 1.0);
		
		Rectangle2D colorSegmentsBounds = colorSegmentsArea.getBounds2D();
		double yValue = colorSegmentsBounds.getY();
		double rectWidth = colorSegmentsBounds.getWidth();
		double rectHeight = colorSegmentsBounds.getHeight();
		double xValue = colorSegmentsBounds.getX();

		// indicator bar dimensions
		double pointerHeight = rectHeight;
		double pointerWidth = rectWidth;
		RendererUtil.KPIChartType kpiType = kpiRendererModel.getKPIChartType();
		
		Area indicatorArea = new Area();
		
		if (kpiType == RendererUtil.KPIChartType.BULLET)
		{
			double pointerX, pointerY;
			
				if ( orientation == 0 )
				{
					// Set the height of the indicator
					pointerHeight = Math.round(indicatorRatio * rectHeight);
					
					// Don't let it go below 2
					pointerHeight = Math.max(2, pointerHeight);
					// Matches the bar height's parity to rectHeight so the bar centres on whole
					// pixels. Example: rectHeight 40 gives round(0.238*40)=10, already even, so it
					// stays; rectHeight 41 gives 10, which becomes 9.
					if(Math.round(pointerHeight % 2) != Math.round(rectHeight % 2))
						pointerHeight--;
					// For ex. if pointerHeight is 0, make it 2
					if(pointerHeight < 1)
						pointerHeight = 2;
					
					// calculate x position
					pointerX = xValue;
					
					// Set the width of the indicator
					pointerWidth = Math.round(rectWidth * relativePosition);
					
					// calculate y position (centered)
					pointerY = yValue + (int) ((rectHeight/2) - (pointerHeight/2.0));
				}
				else
				{
					// Set the width of the indicator
					pointerWidth = Math.round(indicatorRatio * rectWidth);
					
					// Don't let it go below 2
					pointerWidth = Math.max(2, pointerWidth);
					// Same parity rule as the horizontal case, applied to the width, so the bar
					// centres evenly across rectWidth.
					if(Math.round(pointerWidth % 2) != Math.round(rectWidth % 2))
						pointerWidth--;
					// For ex. if pointerWidth is 0, make it 2
					if(pointerWidth < 1)
						pointerWidth = 2;
					
					// calculate y position
					pointerHeight = Math.round(rectHeight * relativePosition); 
					pointerY = yValue + rectHeight - pointerHeight;
					pointerX = xValue + (int) ((rectWidth/2) - (pointerWidth/2));
				}
			
	
			Rectangle indicator = new Rectangle((int)pointerX, (int)pointerY, (int)pointerWidth,(int)pointerHeight);
			indicatorArea = new Area(indicator);
			// Clipping to the segment area keeps the bar's rounded edges inside the band.
			indicatorArea.intersect(colorSegmentsArea);
		}
		else
		{
			double dpiScale = kpiRendererModel.getDataDPIScaleFactor();
			int borderThickness = (int)(colorSegmentsArea.getBounds2D().getY() - backdropArea.getBounds2D().getY());
			// The gap between the band and the backdrop is the border thickness, never taken as
			// less than 3, and the slider pointer is lifted above it by that amount.
			borderThickness = borderThickness < 3 ? 3 : borderThickness;
			if ( orientation == 0 )
			{
				Polygon triangle = new Polygon();
				int pointY = (int)yValue + (int)(3.0 * dpiScale);
				int topY = (pointY - borderThickness) - (int)(8.0 * dpiScale);
				// The triangle's tip sits 3 scaled pixels into the band at the value position, and
				// its base is 12 scaled pixels wide above the border.
				int pointX = (int)((relativePosition * rectWidth) + xValue);				
				triangle.addPoint((pointX - (int)(6.0 * dpiScale)), topY);
				triangle.addPoint(pointX + (int)(6.0 * dpiScale), topY);
				triangle.addPoint(pointX, pointY);
				indicatorArea = new Area(triangle);
			}
			else
			{
				Polygon triangle = new Polygon();
				int pointX = (int)xValue + (int)(3.0 * dpiScale);
				int topX = (pointX - borderThickness) - (int)(8.0 * dpiScale);
				// Vertical sliders measure the value up from the bottom, so a larger value gives a
				// smaller y.
				int pointY = (int) ((yValue + rectHeight) - (relativePosition * rectHeight));				
				triangle.addPoint(topX, (pointY - (int)(6.0 * dpiScale)));
				triangle.addPoint(topX, pointY + (int)(6.0 * dpiScale));
				triangle.addPoint(pointX, pointY);
				indicatorArea = new Area(triangle);
			}

		}
		return indicatorArea;
	}
}
