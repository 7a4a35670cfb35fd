package com.ralnoro.graphics.util.gtk.render.kpi;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Area;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;
import java.text.Format;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

/**
 * Draws the layers of a bullet-graph KPI. The label flags can be switched off while insets are
 * computed, so the label insets must be computed before the labels are drawn.
 */
public class KPIChartRenderer {

	boolean showRangeLabels;

	boolean showValueLabel;

	boolean showMiddleRangeLabels;

	int orientation;

	KPIChartRendererModel kpiRendererModel;

	String[] formattedSegmentValues;

	boolean isUseFullSpace = false;

	// Render range labels text
	private void renderSkinnableBulletGraphRangeLabelsLayer(
			Graphics2D gc,
			java.awt.geom.Line2D.Double[] tickmarkLines,
			double[] segmentValues )
	{
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();
		Format formatter = actualVariable.getJavaFormat();
		if ( formatter == null )
			formatter = new DecimalFormat( new String( "#0.##" ) );

		Font labelsFont = kpiRendererModel.getRangeValueTextStyle().getFont();

		gc.setFont( labelsFont );
		FontRenderContext frc = gc.getFontRenderContext();
		FontMetrics fontMetrics = gc.getFontMetrics();
		double labelHeight = (double)fontMetrics.getHeight() - (double)fontMetrics.getLeading();

		int xValue = 0;
		int yValue = 0;
		gc.setColor( new java.awt.Color( 0x99, 0x99, 0x99 ) );

		int tickmarkSpace = 2;

		gc.setColor( getRangeTextStyleColor() );

		if ( orientation == SwingConstants.HORIZONTAL )
		{
			// Horizontal labels hang below their ticks, so only the ascent is needed to place the
			// baseline under the tick end.
			labelHeight -= (double)fontMetrics.getDescent();

			if ( showMiddleRangeLabels )
			{
				for ( int i = 0; i < tickmarkLines.length; i++ )
				{
					if ( tickmarkLines[ i ] != null )
					{
						String label = formattedSegmentValues[ i ];
						TextLayout labelLayout = new TextLayout( label, labelsFont, frc );
						Rectangle2D labelBounds = labelsFont.createGlyphVector( frc, label )
																				.getVisualBounds();
						double labelWidth = labelBounds.getWidth();
						Line2D.Double tickmark = tickmarkLines[ i ];
						// Centers the label under the tick. The baseline sits one ascent below the
						// tick's end plus the gap.
						xValue = (int)( tickmark.getX1() - (int)( labelWidth / 2.0 ) );
						yValue = (int)( tickmark.getY2() + tickmarkSpace + labelHeight );
						labelLayout.draw( gc, xValue, yValue );
					}
				}
			}
			else
			{
				String label = formattedSegmentValues[ 0 ];
				TextLayout labelLayout = new TextLayout( label, labelsFont, frc );
				Rectangle2D labelBounds = labelsFont.createGlyphVector( frc, label )
																		.getVisualBounds();
				double labelWidth = labelBounds.getWidth();
				Line2D.Double tickmark = tickmarkLines[ 0 ];
				xValue = (int)( tickmark.getX1() - (int)( labelWidth / 2.0 ) );
				yValue = (int)( tickmark.getY2() + tickmarkSpace + labelHeight );
				labelLayout.draw( gc, xValue, yValue );
				// The last label index is segmentValues.length - 1, so tickmarkLines and
				// formattedSegmentValues need at least that many entries.
				label = formattedSegmentValues[ segmentValues.length - 1 ];
				labelLayout = new TextLayout( label, labelsFont, frc );
				labelBounds = labelsFont.createGlyphVector( frc, label ).getVisualBounds();
				labelWidth = labelBounds.getWidth();
				tickmark = tickmarkLines[ segmentValues.length - 1 ];
				xValue = (int)( tickmark.getX1() - (int)( labelWidth / 2.0 ) );
				yValue = (int)( tickmark.getY2() + tickmarkSpace + labelHeight );
				labelLayout.draw( gc, xValue, yValue );
			}

		}
		else
		{
			Point2D point;
			if ( showMiddleRangeLabels )
			{
				for ( int i = 0; i < tickmarkLines.length; i++ )
				{
					if ( tickmarkLines[ i ] != null )
					{
						String label = formattedSegmentValues[ i ];
						TextLayout labelLayout = new TextLayout( label, labelsFont, frc );
						Line2D.Double tickmark = tickmarkLines[ i ];
						point = calculateVerticalCenterTextOrigin( labelLayout, new Point2D.Double(
								tickmark.x2, tickmark.y2 ), tickmarkSpace );
						labelLayout.draw( gc, (int)point.getX(), (int)point.getY() );
					}
				}
			}
			else
			{
				String label = formattedSegmentValues[ 0 ];
				TextLayout labelLayout = new TextLayout( label, labelsFont, frc );
				Line2D.Double tickmark = tickmarkLines[ 0 ];
				point = calculateVerticalCenterTextOrigin( labelLayout, new Point2D.Double(
						tickmark.x2, tickmark.y2 ), tickmarkSpace );
				labelLayout.draw( gc, (int)point.getX(), (int)point.getY() );
				label = formattedSegmentValues[ segmentValues.length - 1 ];
				labelLayout = new TextLayout( label, labelsFont, frc );
				tickmark = tickmarkLines[ segmentValues.length - 1 ];
				point = calculateVerticalCenterTextOrigin( labelLayout, new Point2D.Double(
						tickmark.x2, tickmark.y2 ), tickmarkSpace );
				labelLayout.draw( gc, (int)point.getX(), (int)point.getY() );
			}
		}
	}

	private Point2D calculateVerticalCenterTextOrigin( TextLayout textLayout,
																			Point2D point, int spacing )
	{
		Rectangle2D textBounds = textLayout.getBounds();
		// Centers the text vertically on the point. Subtracting getMinY, which is negative above
		// the baseline, moves the baseline so the middle of the bounds lands on y.
		double y = point.getY() - textBounds.getMinY() - 0.5 * textBounds.getHeight();
		double x = point.getX() + spacing;
		return new Point2D.Double( x, y );
	}

	// Render target indicator image
	private void renderSkinnableBulletGraphTargetIndicatorImageLayer(
			Graphics2D gc,
			Rectangle2D.Double colorBandSize,
			BufferedImage targetImage,
			double[] segmentValues,
			double x,
			double y,
			double scaleFactor )
	{
		double colorBandWidth = colorBandSize.getWidth() * scaleFactor;
		double colorBandHeight = colorBandSize.getHeight() * scaleFactor;
		double colorBandX = colorBandSize.getMinX() * scaleFactor;
		double colorBandY = colorBandSize.getMaxY() * scaleFactor;
		double indicatorWidth = targetImage.getWidth();
		double indicatorHeight = targetImage.getHeight();

		// segmentValues holds the range boundaries, so it must contain at least one value. Index 0
		// is the low end of the scale and the last index is the high end.
		int numRange = segmentValues.length - 1;
		double value0 = segmentValues[ 0 ];
		double valueN = segmentValues[ numRange ];
		double delta = valueN - value0;

		NumericVariable targetVariable = kpiRendererModel.getTargetVariable();
		if ( targetVariable == null )
			return;

		double rvValue = 0.0;
		targetVariable.init();
		try
		{
			rvValue = targetVariable.value.getValue( 0 );
		}
		catch ( Exception e )
		{
			return;
		}

		// The result is not used here. Clamping below keeps the drawing inside the band either
		// way.
		isTargetOutOfBounds( rvValue, segmentValues );

		// position is clamped to the color band
		double relativePosition = Math.min( Math.max( (double)( rvValue - value0 ) / delta, 0.0 ),
				1.0 );

		if ( orientation == SwingConstants.HORIZONTAL )
		{
			// The image is shifted left by half its width so that its center sits on the target.
			// For example, a 100 px band, position 0.5 and a 10 px image give an offset of 45.
			double targetPosition = ( colorBandWidth * relativePosition ) - ( indicatorWidth / 2.0 );
			gc.drawImage( targetImage, (int)( colorBandX + targetPosition + x ), (int)y, null );
		}
		else
		{
			// vertical
			double targetPosition = ( colorBandHeight * relativePosition ) + ( indicatorHeight / 2.0 );
			// The vertical scale grows upwards, so the offset is subtracted from the bottom edge
			// of the band.
			gc.drawImage( targetImage, (int)x, (int)( colorBandY - targetPosition + y ), null );
		}
	}

	// Render color segment boundaries
	private void renderSkinnableBulletGraphColorSegmentBoundaries(
			Graphics2D gc,
			Area[] colorSegmentsArea )
	{
		gc.setColor( new java.awt.Color( 0x66, 0x66, 0x66 ) );
		if ( orientation == SwingConstants.HORIZONTAL )
		{
			// The last segment gets no boundary line, because its far edge is the end of the band.
			for ( int i = 0; i < colorSegmentsArea.length - 1; i++ )
			{
				if ( !colorSegmentsArea[ i ].isEmpty() )
				{
					Rectangle2D segmentBounds = colorSegmentsArea[ i ].getBounds2D();
					Line2D.Double boundaryLine = new Line2D.Double( segmentBounds.getMaxX(),
							segmentBounds.getMinY(), segmentBounds.getMaxX(),
							segmentBounds.getMaxY() );
					gc.draw( boundaryLine );
				}
			}
		}
		else
		{
			// vertical
			for ( int i = 0; i < colorSegmentsArea.length - 1; i++ )
			{
				if ( !colorSegmentsArea[ i ].isEmpty() )
				{
					Rectangle2D segmentBounds = colorSegmentsArea[ i ].getBounds2D();
					// Vertical segments stack upward, so each boundary is drawn along a segment's
					// top edge.
					Line2D.Double boundaryLine = new Line2D.Double( segmentBounds.getMinX(),
							segmentBounds.getMinY(), segmentBounds.getMaxX(),
							segmentBounds.getMinY() );
					gc.draw( boundaryLine );
				}
			}
		}
	}

	// Render image for current value indicator
	private void renderSkinnableBulletGraphIndicatorImageLayer(
			Graphics2D gc,
			Rectangle2D.Double colorBandSize,
			Image indicatorImage,
			BufferedImage scaledIndicatorCapImage,
			double[] segmentValues,
			double x,
			double y,
			double scaleFactor )
	{
		int numRange = segmentValues.length - 1;
		double value0 = segmentValues[ 0 ];
		double valueN = segmentValues[ numRange ];
		double delta = valueN - value0;

		double rvValue = 0.0;
		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();

		try
		{
			// If the actual value cannot be read, it stays at 0, which is then clamped to the
			// start of the scale.
			rvValue = actualVariable.value.getValue( 0 );
		}
		catch ( Exception e )
		{
			// keep the default value of 0
		}

		// This uses the same clamping to 0..1 as the target, so the bar never overruns the band.
		double relativePosition = Math.min( Math.max( (double)( rvValue - value0 ) / delta, 0.0 ),
				1.0 );
		if ( orientation == SwingConstants.HORIZONTAL )
		{
			double colorBandWidth = colorBandSize.getWidth() * scaleFactor;
			int indicatorHeight = (int)( indicatorImage.getHeight( null ) * scaleFactor );
			int indicatorWidth = (int)( colorBandWidth * relativePosition );
			int indicatorWithoutCapWidth = indicatorWidth;
			int indicatorCapWidth = 0;
			if ( scaledIndicatorCapImage != null )
			{
				indicatorCapWidth = scaledIndicatorCapImage.getWidth();
				// The cap takes up the end of the bar, and the body shrinks by the cap's width. A
				// bar narrower than the cap gets a zero-width body while the cap is still drawn.
				indicatorWithoutCapWidth = Math.max( 0, indicatorWidth - indicatorCapWidth );
			}

			// A zero-length bar, meaning the value is at or below the first boundary, draws
			// nothing, not even the cap.
			if ( Math.ceil( indicatorWidth ) <= 0 )
				return;

			// Scale image to exact-size w/o a pad.
			BufferedImage scaledIndicatorImage = newBufferedImage( indicatorImage.getWidth( null ),
					indicatorImage.getHeight( null ) );
			scaledIndicatorImage.createGraphics().drawImage( indicatorImage, 0, 0, null );
			scaledIndicatorImage = getFastScaledImage( scaledIndicatorImage, indicatorWithoutCapWidth,
					indicatorHeight );

			gc.drawImage( scaledIndicatorImage, (int)( colorBandSize.x * scaleFactor + x ), (int)y,
					null );

			if ( scaledIndicatorCapImage != null )
				gc.drawImage( scaledIndicatorCapImage, (int)( colorBandSize.x * scaleFactor
						+ indicatorWithoutCapWidth + x ), (int)y, null );
		}
		else
		{
			// vertical
			double colorBandHeight = colorBandSize.getHeight() * scaleFactor;
			int indicatorWidth = (int)( indicatorImage.getWidth( null ) * scaleFactor );
			int indicatorHeight = (int)( colorBandHeight * relativePosition );
			int indicatorWithoutCapHeight = indicatorHeight;
			int indicatorCapHeight = 0;
			if ( scaledIndicatorCapImage != null )
			{
				indicatorCapHeight = scaledIndicatorCapImage.getHeight();
				indicatorWithoutCapHeight = Math.max( 0, indicatorHeight - indicatorCapHeight );
			}

			if ( Math.ceil( indicatorHeight ) <= 0 )
				return;

			BufferedImage scaledIndicatorImage = newBufferedImage( indicatorImage.getWidth( null ),
					indicatorImage.getHeight( null ) );
			scaledIndicatorImage.createGraphics().drawImage( indicatorImage, 0, 0, null );
			scaledIndicatorImage = getFastScaledImage( scaledIndicatorImage, indicatorWidth,
					indicatorWithoutCapHeight );

			// the indicator grows upwards from the bottom of the color band
			int startY = (int)( ( ( colorBandSize.y + colorBandSize.height ) * scaleFactor ) + y );
			// The body's top is at startY minus its height, and the cap sits above it, at startY
			// minus the full bar height.
			gc.drawImage( scaledIndicatorImage, (int)x, startY - indicatorWithoutCapHeight, null );

			if ( scaledIndicatorCapImage != null )
				gc.drawImage( scaledIndicatorCapImage, (int)x, startY - indicatorHeight, null );
		}
	}

	// Render an image centered in the given area
	private void renderSkinnableBulletGraphImageLayer(
			Graphics2D gc,
			Rectangle2D.Double areaSize,
			ImageIcon imageIcon,
			Rectangle2D.Double imageLayersPosition )
	{
		Rectangle imageSize = new Rectangle( imageIcon.getIconWidth(), imageIcon.getIconHeight() );

		gc.drawImage( imageIcon.getImage(),
				(int)( imageLayersPosition.x + ( areaSize.width - imageSize.width ) / 2.0 ),
				(int)( imageLayersPosition.y + ( areaSize.height - imageSize.height ) / 2.0 ), null );
	}

	// Render tickmarks
	private void renderSkinnableBulletGraphTickmarksLayer(
			Graphics2D gc,
			java.awt.geom.Line2D.Double[] tickmarkLines )
	{
		gc.setColor( new java.awt.Color( 0x99, 0x99, 0x99 ) );
		// When middle labels are hidden, only the two end ticks are drawn. This expects both to be
		// non-null.
		if ( !showMiddleRangeLabels && tickmarkLines.length > 0 )
		{
			gc.draw( tickmarkLines[ 0 ] );
			gc.draw( tickmarkLines[ tickmarkLines.length - 1 ] );
		}
		else
		{
			for ( int i = 0; i < tickmarkLines.length; i++ )
			{
				if ( tickmarkLines[ i ] != null )
					gc.draw( tickmarkLines[ i ] );
			}
		}
	}

	// calculate/lock tickmark locations on color segment boundary points
	// vertical and horizontal.
	private Line2D.Double[] calculateSkinnableBulletGraphTickmarks(
			Graphics2D gc,
			Dimension shadowSize,
			Area[] colorSegmentsArea,
			double[] segmentValues,
			Area scaledColorBandSize )
	{
		return calculateSkinnableBulletGraphTickmarks( gc, shadowSize, colorSegmentsArea,
				segmentValues, scaledColorBandSize.getBounds2D() );
	}

	private Line2D.Double[] calculateSkinnableBulletGraphTickmarks(
			Graphics2D gc,
			Dimension shadowSize,
			Area[] colorSegmentsArea,
			double[] segmentValues,
			Rectangle2D colorBandSize )
	{
		return calculateSkinnableBulletGraphTickmarks( gc, shadowSize.getWidth(),
				shadowSize.getHeight(), colorSegmentsArea, segmentValues, colorBandSize );
	}

	private Insets calculateSkinnableBulletGraphLabelInsets(
			Graphics2D gc,
			Rectangle drawSpace,
			double[] segmentValues,
			ImageIcon shadowIcon,
			ImageIcon effectsIcon,
			double scaleFactor,
			int minGraphWidth,
			int minGraphHeight )
	{
		Insets textInsets = new Insets( 0, 0, 0, 0 );

		NumericVariable actualVariable = kpiRendererModel.getActualVariable();
		actualVariable.init();
		Format formatter = actualVariable.getJavaFormat();
		if ( formatter == null )
			formatter = new DecimalFormat( new String( "#0.##" ) );

		if ( showRangeLabels )
		{
			Font labelsFont = kpiRendererModel.getRangeValueTextStyle().getFont();
			gc.setFont( labelsFont );
			FontMetrics fontMetrics = gc.getFontMetrics();

			// first, last labels
			String firstRangeLabel = formattedSegmentValues[ 0 ];
			String lastRangeLabel = formattedSegmentValues[ segmentValues.length - 1 ];

			int firstLabelWidth = fontMetrics.stringWidth( firstRangeLabel );
			int lastLabelWidth = fontMetrics.stringWidth( lastRangeLabel );
			int labelHeight = fontMetrics.getHeight() - fontMetrics.getLeading();

			if ( orientation == SwingConstants.HORIZONTAL )
			{
				textInsets.bottom = labelHeight + 2; // 2 is a buffer
				// includes a few px of
				// padding

				// increase label pad width as graphics layers overhang the
				// KPI.
				double horizontalOverhang = scaleFactor
						* ( ( shadowIcon.getIconWidth() - effectsIcon.getIconWidth() ) / 2.0 );

				// Labels may extend past the band by half their width, less whatever the shadow
				// image already overhangs. For example, with a 20 px overhang and a 50 px label,
				// the inset is 1 + 5 = 6.
				textInsets.left = 1 + (int)Math.round( Math.max( 0,
						-( horizontalOverhang - ( (double)firstLabelWidth / 2.0 ) ) ) );
				textInsets.right = 1 + (int)Math.round( Math.max( 0,
						-( horizontalOverhang - ( (double)lastLabelWidth / 2.0 ) ) ) );

				// if the chart is too small, don't draw the range labels.
				if ( ( drawSpace.height - textInsets.bottom ) < minGraphWidth )
				{
					// This turns the flag off for the later drawing steps too, not only for these
					// insets.
					showRangeLabels = false;
					textInsets.bottom = 0;
					textInsets.left = 0;
					textInsets.right = 0;
				}
				else if ( ( drawSpace.width - textInsets.left - textInsets.right ) < minGraphHeight )
				{
					showRangeLabels = false;
					textInsets.bottom = 0;
					textInsets.left = 0;
					textInsets.right = 0;
				}
			}
			else
			{
				// vertical
				// set padding so that the widest label isn't cut off.
				// check labels to see which one is widest and use.
				int rightRangeLabelBuffer = Math.max( firstLabelWidth, lastLabelWidth );

				gc.setFont( labelsFont );
				fontMetrics = gc.getFontMetrics();

				// The loop skips the last label, but it is already included through
				// lastLabelWidth.
				for ( int i = 0; i < segmentValues.length - 1; i++ )
				{
					String rangeLabel = formattedSegmentValues[ i ];
					int thisLabelWidth = fontMetrics.stringWidth( rangeLabel );
					rightRangeLabelBuffer = (int)Math.ceil( Math.max( rightRangeLabelBuffer,
							thisLabelWidth ) );
				}

				textInsets.right = rightRangeLabelBuffer + 2;

				// add up/down label padding
				FontRenderContext frc = gc.getFontRenderContext();
				Rectangle2D firstLabelBounds = labelsFont.createGlyphVector( frc, firstRangeLabel )
																									.getVisualBounds();
				Rectangle2D lastLabelBounds = labelsFont.createGlyphVector( frc, lastRangeLabel )
																							.getVisualBounds();

				// increase label pad width as graphics layers overhang the
				// KPI.
				double verticalOverhang = scaleFactor
						* ( ( shadowIcon.getIconHeight() - effectsIcon.getIconHeight() ) / 2.0 );

				textInsets.top = textInsets.top
						+ 2
						+ (int)Math.round( Math.max( 0,
								-( verticalOverhang - ( (double)firstLabelBounds.getHeight() / 2.0 ) ) ) );
				textInsets.bottom = textInsets.bottom
						+ 2
						+ (int)Math.round( Math.max( 0,
								-( verticalOverhang - ( (double)lastLabelBounds.getHeight() / 2.0 ) ) ) );

				// if the chart is too small, don't draw the range labels.
				if ( ( drawSpace.width - textInsets.right ) < minGraphWidth )
				{
					showRangeLabels = false;
					textInsets.bottom = 0;
					textInsets.right = 0;
					textInsets.top = 0;
				}
				else if ( ( drawSpace.height - textInsets.top - textInsets.bottom ) < minGraphHeight )
				{
					showRangeLabels = false;
					textInsets.top = 0;
					textInsets.bottom = 0;
					textInsets.right = 0;
				}
			}
		}

		if ( showValueLabel )
		{
			int valuePadding = 3;
			// get max height of value labels
			Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();
			gc.setFont( valueFont );
			FontMetrics fontMetrics = gc.getFontMetrics();
			int valueHeight = fontMetrics.getHeight() - fontMetrics.getLeading();

			if ( orientation == SwingConstants.HORIZONTAL )
			{
				textInsets.top = textInsets.top + valueHeight + valuePadding;

				// if the chart is too small, don't draw the labels.
				if ( ( drawSpace.height - textInsets.top - textInsets.bottom ) < minGraphWidth )
				{
					// try to shrink the range labels first.
					if ( showRangeLabels )
					{
						// remove label padding
						showRangeLabels = false;
						textInsets.bottom = 0;
						textInsets.left = 0;
						textInsets.right = 0;

						// replace range label padding with value label creating
						// a
						// compact KPI
						textInsets.top = valueHeight + valuePadding;

						// if the chart is still too small, don't draw the value label.
						if ( ( drawSpace.height - textInsets.top ) < minGraphWidth )
						{
							showValueLabel = false;
							textInsets.top = 0;
						}
					}
					else
					{
						showValueLabel = false;
						textInsets.top = 0;
					}
				}
			}
			else
			{
				// vertical
				valuePadding = 5;
				textInsets.bottom = textInsets.bottom + valueHeight + valuePadding;

				// if the chart is too small, don't draw the labels.
				if ( ( drawSpace.height - textInsets.top - textInsets.bottom ) < minGraphHeight )
				{
					// try to shrink the range labels first.
					if ( showRangeLabels )
					{
						// remove label padding
						showRangeLabels = false;
						// In vertical layout, range labels use top, bottom and right. Bottom is
						// kept here because it is rebuilt from the value label next.
						textInsets.top = 0;
						textInsets.left = 0;
						textInsets.right = 0;

						// replace range label padding with value label, creating
						// a
						// compact KPI
						textInsets.bottom = valueHeight + valuePadding;

						// if the chart is still too small, don't draw the value label.
						if ( ( drawSpace.height - textInsets.bottom ) < minGraphHeight )
						{
							showValueLabel = false;
							textInsets.bottom = 0;
						}
					}
					else
					{
						showValueLabel = false;
						textInsets.bottom = 0;
					}
				}

			}
		}

		return textInsets;
	}

	private Area[] calculateSkinnableBulletGraphColorSegments(
			Rectangle2D.Double colorBandSize,
			double[] segmentValues )
	{
		// n boundary values define n - 1 segments. With a single value, the result is empty.
		int numSegments = segmentValues.length - 1;

		// setup color segments layer
		Area[] colorSegmentsArea = new Area[ numSegments ];

		double colorBandWidth = colorBandSize.getWidth();
		double colorBandHeight = colorBandSize.getHeight();

		double value0 = segmentValues[ 0 ];
		double valueN = segmentValues[ numSegments ];
		double delta = valueN - value0;
		double xStart = colorBandSize.getX();
		double yStart = colorBandSize.getY();
		double xEnd = colorBandSize.getMaxX();
		double yEnd = colorBandSize.getMaxY();

		if ( orientation == SwingConstants.HORIZONTAL )
		{
			for ( int i = 0; i < numSegments; i++ )
			{
				// calculate a relative position within the color band's area
				// with border padding.
				valueN = segmentValues[ i + 1 ];
				// Each segment ends at its cumulative fraction of the range, capped at the band's
				// edge. For example, with boundaries 0, 50, 200 on a 100 px band, the segments end
				// at 25 and 100.
				double relativeWidth = (double)( valueN - value0 ) / delta;
				xEnd = Math.min( colorBandSize.getMinX() + relativeWidth * colorBandWidth,
						colorBandSize.getMaxX() );

				Rectangle2D.Double currentSegment = new Rectangle2D.Double( xStart, yStart, xEnd
						- xStart, yEnd - yStart );
				colorSegmentsArea[ i ] = new Area( currentSegment );
				// Each segment starts where the previous one ended, so the segments tile the band
				// with no gaps.
				xStart = xEnd;
			}
		}
		else
		{
			// vertical, flip
			for ( int i = 0; i < numSegments; i++ )
			{
				// calculate a relative position within the color band's area
				// with border padding.
				valueN = segmentValues[ i + 1 ];
				double relativeHeight = (double)( valueN - value0 ) / delta;
				// The vertical band is filled from the bottom, so each segment's top is measured
				// up from maxY and capped at minY.
				yStart = Math.max( colorBandSize.getMaxY() - relativeHeight * colorBandHeight,
						colorBandSize.getMinY() );

				Rectangle2D.Double currentSegment = new Rectangle2D.Double( xStart, yStart, xEnd
						- xStart, yEnd - yStart );
				colorSegmentsArea[ i ] = new Area( currentSegment );
				// share border with previous shape.
				yEnd = yStart;

			}
		}

		return colorSegmentsArea;
	}

	private double calculateSkinnableKPIChartScaleFactor(
			Rectangle drawSpace,
			Rectangle2D.Double imageSize )
	{
		if ( isUseFullSpace )
		{
			// Integer dimensions are divided by a double here, so the result is a fractional
			// ratio.
			double widthRatio = drawSpace.width / imageSize.width;
			double heightRatio = drawSpace.height / imageSize.height;
			double minRatio = Math.min( widthRatio, heightRatio );
			// use 95% of the fitting ratio.
			return minRatio - minRatio * 0.05;
		}
		else
		{
			double scaleFactor = 1.0;
			// The image is only scaled down, never up. Height is fitted first, then width is
			// checked against the height-scaled size, which keeps the aspect ratio.
			if ( ( drawSpace.height > imageSize.height ) && ( drawSpace.width > imageSize.width ) )
			{
				// No Scaling
				return scaleFactor;
			}
			else if ( drawSpace.height < imageSize.height )
			{
				scaleFactor = (double)drawSpace.height / imageSize.height;
			}
			// Note: resize the KPI maintaining aspect ratio.
			if ( drawSpace.width < imageSize.width * scaleFactor )
			{
				scaleFactor = (double)drawSpace.width / imageSize.width;
			}

			return scaleFactor;
		}
	}
}
