package com.ralnoro.graphics.util.gtk.render.kpi;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;
import java.text.Format;

import javax.swing.ImageIcon;

public class KPIChartRenderer {
		
	String formattedSegmentValues[];
	boolean showRangeLabels;
	private Rectangle[] dialRangeLabelBounds;

	boolean showValueLabel;
	
	boolean displayGraph = true;
	
	// Magnitude adjustment factor of the value label.
	double factor= 1.0;
	// Scale ratio derived from the chart's ideal dimensions.
	double ratio= 1.0;
	
	boolean show3DElements= true;
	boolean showBorder= true;
	
	int rangeLabelHeight;
	double rangeLabelWidths[];
	Font tempRangeLabelFont;
	
	KPIChartRendererModel kpiRendererModel;

	int orientation;
	
	private void renderSpeedometerMinorTicks(
	    Graphics2D gc,
	    double[] segmentVals,
	    Rectangle drawSpace,
	    double startAngle,
	    double sweep,
	    int numMajorSegments,
	    int numMinorMarks)
	{
		double origStartAngle= startAngle;

		double maxVal = segmentVals[segmentVals.length - 1];
		double minVal = segmentVals[0];
		double delta = maxVal - minVal;
	
		// Tick count is every major boundary plus numMinorMarks ticks inside each major segment;
		// for 4 major segments with 4 minor marks that is 4*4 + 4 + 1 = 21 positions.
		int numMinorTicks = numMajorSegments * numMinorMarks + numMajorSegments + 1;
		double[] tickPositions= new double[numMinorTicks];
	
		double currentVal= minVal;
		for (int i= 0; i < tickPositions.length; i++) {
			tickPositions[i]= currentVal;
			// Each position is recomputed from minVal instead of adding a step, so rounding error
			// does not build up and the last position lands on maxVal.
			currentVal = minVal + (i + 1) * (delta / (numMinorTicks - 1));
		}

		Area colorSegments[] = new Area[tickPositions.length - 1];
		
		// Minor ticks are inset 40 units scaled by ratio, a little deeper than the 36-unit major
		// ticks.
		int buffer = (int) (40 * ratio);

		Rectangle ellipseBounds = new Rectangle( drawSpace.x + buffer, drawSpace.y + buffer, drawSpace.width - buffer - buffer, drawSpace.height - buffer - buffer);

		gc.setColor(new Color(97, 97, 97, 100));

		for (int i = 0; i < colorSegments.length; i++)
		{
			// Angles are measured from the original start angle by the value's fraction of the
			// full range, and subtracted so the dial runs clockwise; delta of zero gives NaN or
			// infinite angles.
			double endAngle = origStartAngle - (tickPositions[i+1] - tickPositions[0]) / delta * sweep;
			// The arc extent is negative because endAngle is smaller than startAngle, which makes
			// Arc2D sweep clockwise.
			double currentPercentage = endAngle - startAngle;
			Arc2D.Double arc = new Arc2D.Double(ellipseBounds, startAngle, currentPercentage, Arc2D.PIE);
			colorSegments[i] = new Area(arc);
			// Each segment starts where the previous one ended, so the segments tile the sweep
			// with no gaps.
			startAngle = endAngle;

			gc.draw(colorSegments[i]);
		}
	}

	private Arc2D.Double[] calculateSpeedometerMajorTicks(double[] tickmarkValues, Rectangle drawSpace, double startAngle, double sweep)
	{
		// Label bounds are rebuilt on every call; one slot per tick value, so there is one more
		// label than there are arcs.
		dialRangeLabelBounds = new Rectangle[tickmarkValues.length];
		double origStartAngle= startAngle;
		
		// Inset of the major tick arcs from the draw space
		int buffer = (int) (36 *ratio);
		
		double maxVal = tickmarkValues[tickmarkValues.length - 1];
		double minVal = tickmarkValues[0];
		double delta = maxVal - minVal;

		Arc2D.Double colorSegments[] = new Arc2D.Double[tickmarkValues.length - 1];

		Rectangle ellipseBounds = new Rectangle( drawSpace.x + buffer, drawSpace.y + buffer, drawSpace.width - buffer - buffer, drawSpace.height - buffer - buffer);
		for (int i = 0; i < colorSegments.length; i++)
		{
			double endAngle = origStartAngle - (tickmarkValues[i+1] - tickmarkValues[0]) / delta * sweep;
			double currentPercentage = endAngle - startAngle;
			Arc2D.Double arc = new Arc2D.Double(ellipseBounds, startAngle, currentPercentage, Arc2D.PIE);
			colorSegments[i] = arc;
			startAngle = endAngle;

			if (showRangeLabels)
			{
				// calculate position for the range labels		
				if (i == 0)
				{
					// Only the first arc fills slot 0 from its start point; every arc fills slot
					// i+1 from its end point, so each label is centred horizontally on its tick
					// end.
					dialRangeLabelBounds[0] = new Rectangle((int)(Math.round(arc.getStartPoint().getX()) - rangeLabelWidths[0] / 2), (int)(Math.round(arc.getStartPoint().getY()) + rangeLabelHeight / 2), (int) rangeLabelWidths[0], rangeLabelHeight); //create rect for i range label
				}
				dialRangeLabelBounds[i+1] = new Rectangle((int)(Math.round(arc.getEndPoint().getX()) - rangeLabelWidths[i+1] / 2), (int)Math.round((arc.getEndPoint().getY() + rangeLabelHeight/2)), (int) rangeLabelWidths[i+1], rangeLabelHeight); //create rect for i+1 range label				

				// Copies are shifted up by their height so the overlap and containment tests use
				// the label's drawn box rather than its baseline box.
				Rectangle tempRect = new Rectangle(dialRangeLabelBounds[i]);
				Rectangle tempRect2 = new Rectangle(dialRangeLabelBounds[i+1]);
			
				tempRect.y = tempRect.y - tempRect.height;
				tempRect2.y = tempRect2.y - tempRect2.height;

				// Any two neighbouring labels overlapping hides all range labels; the flag stays
				// false for the rest of the loop and later calls.
				if (tempRect.intersects(tempRect2))
				{
					showRangeLabels= false;
				}

				// The labels must also lie inside the meter's inner border.
				int border = (int) (22 * ratio);
				
				Rectangle borderBounds = new Rectangle( drawSpace.x +  border, drawSpace.y + border, drawSpace.width - border - border, drawSpace.height - border - border);

				Ellipse2D.Double ellipse = new Ellipse2D.Double(borderBounds.getX(), borderBounds.getY(), borderBounds.getWidth(), borderBounds.getHeight());

				Area labelArea= new Area(tempRect);
				Area compareArea= new Area(tempRect);
				
				labelArea.intersect(new Area(ellipse));
				
				// Intersecting with the ellipse changes the area unless the label lies wholly
				// inside it, so inequality means the label crosses the inner border.
				if (! (labelArea.equals(compareArea)) )
				{
					showRangeLabels= false;
				}
			}
		}

		return colorSegments;
	}
	
	private void renderSpeedometerLayer(
		Graphics2D gc,
		Rectangle drawSpace,
		ImageIcon layerIcon)
	{
		int overlayX = drawSpace.x;
		int overlayY = drawSpace.y;

		int overlayWidth = drawSpace.width;
		int overlayHeight = drawSpace.height;

		gc.drawImage(layerIcon.getImage(), overlayX, overlayY, overlayWidth, overlayHeight, null);
	}

	private Insets calculateSpeedometerLabelInsets(Graphics2D gc,
		Rectangle drawSpace)
	{
		Insets textInsets = new Insets(0, 0, 0, 0);
		RendererUtil.KPIChartType kpiType= kpiRendererModel.getKPIChartType();
		
		if(!showValueLabel)
			return textInsets;
		
		// A full speedometer needs no bottom space unless a magnitude-adjusted label is shown.
		if(	kpiType == RendererUtil.KPIChartType.SPEEDOMETER_FULL && ( !kpiRendererModel.isAdjustMagnitudeValueEnabled() || factor == 1.0) )
			return textInsets;
		
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();
		Format formatter = actualVariable.getJavaFormat();
		if(formatter == null)
			formatter = new DecimalFormat(new String("#0.##"));
		
		Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();

		gc.setFont(valueFont);

		FontMetrics fontMetrics = gc.getFontMetrics();

		// Only a quarter of the descent is counted, so the label can sit slightly into the space
		// below it.
		int valueHeight = fontMetrics.getHeight()	- fontMetrics.getLeading() - (int)(0.25*fontMetrics.getDescent());
		int valueLabelSpace = 4;
		
		// Hide the value label when the dial leaves no room for it.
		if (drawSpace.height -  (kpiType == RendererUtil.KPIChartType.SPEEDOMETER_FULL ? 79 : 53) < valueHeight + valueLabelSpace)
		{
			showValueLabel = false;
			return textInsets;
		}

		textInsets.bottom = valueHeight + valueLabelSpace;
		return textInsets;
	}
	
	private void calculateSpeedometerLabelWidths(Graphics2D gc, double[] tickValues)
	{
		rangeLabelWidths = new double[tickValues.length];
		
		Font labelsFont= tempRangeLabelFont; 

		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();
		Format formatter = actualVariable.getJavaFormat();
		if(formatter == null)
			formatter = new DecimalFormat(new String("#0.##"));

		gc.setFont(labelsFont);

		String firstRangeLabel = formattedSegmentValues[0];
		// Uses tickValues.length, so formattedSegmentValues must hold at least as many entries as
		// tickValues.
		String lastRangeLabel = formattedSegmentValues[tickValues.length - 1];
		
		FontMetrics fontMetrics = gc.getFontMetrics();
	
		rangeLabelHeight = Math.round(fontMetrics.getHeight() - fontMetrics.getLeading() - fontMetrics.getDescent());

		double firstLabelWidth = fontMetrics.stringWidth(firstRangeLabel);
		double lastLabelWidth = fontMetrics.stringWidth(lastRangeLabel);

		double maxLabelWidth= Math.max(firstLabelWidth, lastLabelWidth);

		FontRenderContext frc = gc.getFontRenderContext();
		GlyphVector layout = labelsFont.createGlyphVector(frc, lastRangeLabel);
		Rectangle2D visualBounds = layout.getVisualBounds();
		// The height from the font metrics is replaced by the visual height of the last label's
		// glyphs, which is tighter.
		rangeLabelHeight = (int) visualBounds.getHeight();

		rangeLabelWidths[0] = firstLabelWidth;
		rangeLabelWidths[ (rangeLabelWidths.length -1) ] = lastLabelWidth;

		//calculate the widths for the dial labels
		for (int i = 1; i < ( tickValues.length -1 ); i++)
		{
			String rangeLabel = formattedSegmentValues[i];
			
			rangeLabelWidths[i]= fontMetrics.stringWidth(rangeLabel); 

			maxLabelWidth= Math.max(maxLabelWidth, rangeLabelWidths[i]);
		}
	}
	
	//#########################################################
	//# Traffic Light Chart Rendering
	//#########################################################

	protected void paintTrafficLightKPIChart(Graphics2D gc, Rectangle componentBounds)
	{
		double idealHeight = 0.0;
		double idealWidth = 0.0;

		Rectangle drawSpace = new Rectangle(componentBounds);

		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();

		showValueLabel = kpiRendererModel.isActualValueVisiblityEnabled();

		RendererUtil.Skin skin = kpiRendererModel.getSkin();
		show3DElements = skin == RendererUtil.Skin.SATIN;
		showBorder = true;
		displayGraph = true;

		Insets textInsets = calculateTrafficLightLabelInsets(gc);

		// Label insets are taken off first; when nothing is left the label is dropped and its
		// space is given back.
		drawSpace.height = drawSpace.height - textInsets.bottom - textInsets.top;
		if (drawSpace.height <= 0)
		{
			showValueLabel = false;
			drawSpace.height = drawSpace.height + textInsets.bottom + textInsets.top;
		}

		double[] segmentVals = getSegmentValues();
		int numRanges = segmentVals.length - 1;

		if (orientation == 1)
		{
			// Ideal size comes from 64-unit lights with 11-unit gaps plus a 38-unit frame; for 3
			// ranges that is 38 + 192 + 22 = 252 by 94.
			idealHeight = 38 + 64 * numRanges + 11 * (numRanges - 1);
			idealWidth = 94.0;
		}
		else
		{
			idealHeight = 34 + 64 * numRanges + 11 * (numRanges - 1);
			idealWidth = 94.0;
		}

		// Ratio is height over width of the ideal layout and is also used as the scale factor for
		// the parts measured in ideal units.
		ratio = idealHeight / idealWidth;

		// Minimum size along the long side scales with the ideal shape; with ratio 252/94 this
		// gives ceil(40.2) = 41.
		int smallestHeight = (int) Math.ceil(ratio * 15.0);

		// room for the drop shadow
		int shadowSpace = show3DElements ? 4 : 0;
		// The shadow is taken off both sides and is given back if the height falls to zero or
		// below.
		drawSpace.height -= shadowSpace;
		drawSpace.width -= shadowSpace;
		if (drawSpace.height <= 0)
		{
			drawSpace.width += shadowSpace;
			drawSpace.height += shadowSpace;
			show3DElements = false;
		}

		// Fit the draw space to the chart's aspect ratio, dropping the shadow and then the value label when it gets too small
		if (orientation == 0)
		{
			showBorder = true;

			int origWidth = drawSpace.width;
			int origHeight = drawSpace.height;

			// Shrinks whichever side is too long so the space matches the ratio; horizontal layout
			// compares width/height because the chart lies on its side.
			if (!((double) drawSpace.width / drawSpace.height <= ratio))
				drawSpace.width = (int) Math.floor(drawSpace.height * ratio);
			else
				drawSpace.height = (int) Math.floor(drawSpace.width / ratio);

			// Dropping the shadow restores the 4 units and fits again before the smaller minimums
			// are checked.
			if (show3DElements && (drawSpace.height < 17 || drawSpace.width < smallestHeight))
			{
				show3DElements = false;
				drawSpace.width = origWidth + shadowSpace;
				drawSpace.height = origHeight + shadowSpace;

				if (!((double) drawSpace.width / drawSpace.height <= ratio))
					drawSpace.width = (int) Math.floor(drawSpace.height * ratio);
				else
					drawSpace.height = (int) Math.floor(drawSpace.width / ratio);
			}

			if (drawSpace.height < 15 || drawSpace.width < smallestHeight)
			{
				if (!showValueLabel)
				{
					displayGraph = false;
				}
				else
				{
					// As a last resort the label's space is given back to the graph and the label
					// is hidden.
					drawSpace.height = origHeight + (textInsets.bottom + textInsets.top);
					drawSpace.width = origWidth;

					if (!((double) drawSpace.width / drawSpace.height <= ratio))
						drawSpace.width = (int) Math.floor(drawSpace.height * ratio);
					else
						drawSpace.height = (int) Math.floor(drawSpace.width / ratio);

					showValueLabel = false;

					if (drawSpace.width < smallestHeight || drawSpace.height < 15)
						displayGraph = false;
				}
			}

			if (drawSpace.width < smallestHeight || drawSpace.width < smallestHeight)
				displayGraph = false;

			if (!displayGraph)
				return;
		}
		else
		{
			int origHeight = drawSpace.height;
			int origWidth = drawSpace.width;

			// Vertical layout compares height/width against the same ratio, so the long side is
			// the height.
			if (!((double) drawSpace.height / drawSpace.width <= ratio))
				drawSpace.height = (int) Math.floor(drawSpace.width * ratio);
			else
				drawSpace.width = (int) Math.floor(drawSpace.height / ratio);

			if (show3DElements && (drawSpace.height < smallestHeight || drawSpace.width < 17))
			{
				show3DElements = false;
				drawSpace.width = origWidth + shadowSpace;
				drawSpace.height = origHeight + shadowSpace;

				if (!((double) drawSpace.height / drawSpace.width <= ratio))
					drawSpace.height = (int) Math.floor(drawSpace.width * ratio);
				else
					drawSpace.width = (int) Math.floor(drawSpace.height / ratio);
			}

			if (drawSpace.width < 15 || drawSpace.height < smallestHeight)
			{
				if (!showValueLabel)
				{
					displayGraph = false;
				}
				else
				{
					drawSpace.height = origHeight;
					drawSpace.height += textInsets.bottom + textInsets.top;
					drawSpace.width = origWidth;

					if (!((double) drawSpace.height / drawSpace.width <= ratio))
						drawSpace.height = (int) Math.floor(drawSpace.width * ratio);
					else
						drawSpace.width = (int) Math.floor(drawSpace.height / ratio);

					showValueLabel = false;

					if (drawSpace.width < 15 || drawSpace.height < smallestHeight)
						displayGraph = false;
				}
			}

			if (!displayGraph)
				return;
		}

		// The backdrop and lights are built from drawSpace before the centring transform is
		// applied.
		Area backdropArea = calculateTrafficLightBackdrop(drawSpace, idealHeight, idealWidth);
		Area[] segmentsArea = calculateTrafficLightLights(backdropArea, idealWidth, idealHeight, segmentVals);

		// center the graph in the component
		double graphHeight = backdropArea.getBounds().getHeight() + textInsets.top + textInsets.bottom;
		double totalHeight = componentBounds.getHeight() - shadowSpace;
		double graphWidth = backdropArea.getBounds().getWidth() + textInsets.left + textInsets.right;
		double totalWidth = componentBounds.getWidth() - shadowSpace;

		// Offsets are truncated to whole units and never negative, so a chart larger than the
		// component stays at the top left.
		double heightAdjustment = (int) Math.max(0.0, (totalHeight - graphHeight) / 2.0);
		double widthAdjustment = (int) Math.max(0.0, (totalWidth - graphWidth) / 2.0);

		AffineTransform transform = AffineTransform.getTranslateInstance(widthAdjustment, heightAdjustment);
		backdropArea.transform(transform);

		renderTrafficLightBackdrop(gc, drawSpace, backdropArea);
		// The lights are passed the moved backdrop so they can be placed relative to it.
		renderTrafficLights(gc, segmentsArea, backdropArea, segmentVals);

		if (showValueLabel)
			renderTrafficLightValueLabel(gc, backdropArea);
	}
	
	private Area[] calculateTrafficLightLights(
	    Area trafficLightBackdropArea,
	    double idealWidth,
	    double idealHeight,
	    double[] segmentVals)
	{
		double backdropHeight = idealHeight;
		double backdropWidth = idealWidth;

		// horizontal orientation swaps the backdrop dimensions
		if (orientation == 0)
		{
			// Horizontal layout lies on its side, so the ideal width and height trade places.
			backdropHeight =  backdropWidth;
			backdropWidth = idealHeight;
		}
		
		double idealDiameter = 64; 
		double lightDiameter = idealDiameter;
		
		int numSegments = segmentVals.length - 1;

		Area colorSegments[] = new Area[numSegments];
		
		Ellipse2D circles[] = new Ellipse2D.Double[numSegments];

		double idealSpaceBetweenLights = 11;
		double spaceBetweenLights = idealSpaceBetweenLights;
		
		double bufferSpaceLeft = (backdropWidth - lightDiameter)/2.0;
		
		if (orientation == 1)
		{
			double cirX = bufferSpaceLeft;
			// Vertical lights start at the bottom, 21 units above the backdrop's lower edge, and
			// step upward.
			double cirY = backdropHeight  - 21 - lightDiameter;

			for( int i=0;i<numSegments;i++)
			{						
				// Circles are inset half a unit and one unit smaller so their stroked outline
				// stays inside the 64-unit cell.
				circles[i] = new Ellipse2D.Double(cirX + 0.5,cirY  + 0.5 , lightDiameter -1,lightDiameter-1);
				
				cirY = cirY - spaceBetweenLights - lightDiameter;

				colorSegments[i] = new Area(circles[i]);
				
			}
		}
		else
		{
			// Horizontal lights start 16 units from the left and 15 from the top and step
			// rightward.
			double cirX = 16;
			double cirY = 15;

			for( int i=0;i<numSegments;i++)
			{
				circles[i] = new Ellipse2D.Double(cirX + 0.5,cirY + 0.5 ,lightDiameter -1,lightDiameter -1);

				cirX = cirX + spaceBetweenLights + lightDiameter;

				colorSegments[i] = new Area(circles[i]);
				
			}
		}
		
		return colorSegments;
	}

	private void renderTrafficLightValueLabel(Graphics2D gc,Area backdropArea) 
	{
		String valueLabel = getValueLabel(true /* showMagnitude */);

		Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();

		gc.setFont(valueFont);
		
		FontRenderContext frc = gc.getFontRenderContext();

		Rectangle2D valueLabelBounds = valueFont.getStringBounds(valueLabel, frc);

		FontMetrics fm = gc.getFontMetrics();

		Rectangle segmentBounds = backdropArea.getBounds();
	    int xValue = (int) Math.round(segmentBounds.getCenterX() - (valueLabelBounds.getWidth() / 2));

		// Only a label wider than the backdrop is changed: first to its plain value without
		// magnitude, then to "*" if still too wide; a narrower one is moved to x 0.
		if (xValue < 0)
		{
			if (valueLabelBounds.getWidth() > getBounds().getWidth())
			{
				if (kpiRendererModel.isAdjustMagnitudeValueEnabled())
				{
					valueLabel = getValueLabel(false /* showMagnitude */);
					valueLabelBounds = valueFont.getStringBounds(valueLabel, frc);
					xValue = (int) Math.round(segmentBounds.getCenterX() - (valueLabelBounds.getWidth() / 2));
				}
	
				if (valueLabelBounds.getWidth() > getBounds().getWidth())
				{
					valueLabel = "*";
					valueLabelBounds = valueFont.getStringBounds(valueLabel, frc);
					xValue = (int) Math.round(segmentBounds.getCenterX() - (valueLabelBounds.getWidth() / 2));
				}
			}
			else
			{
				xValue = 0;
				
			}
		}

		int valueLabelSpace = 7;
		// The baseline sits 7 units below the backdrop's bottom edge plus the text's ascent.
		int yValue = valueLabelSpace + (int) Math.round(segmentBounds.getY() + segmentBounds.getHeight() + fm .getHeight() - fm.getLeading() - fm.getDescent());

		gc.setColor(getValueTextStyleColor());
		gc.drawString(valueLabel, xValue, yValue);
	}
	
}
