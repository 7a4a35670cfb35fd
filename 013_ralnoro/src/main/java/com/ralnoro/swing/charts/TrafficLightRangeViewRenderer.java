package com.ralnoro.swing.charts;

import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.models.RangeCollectionInterface;
import com.ralnoro.models.RangeSegmentInterface;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;
import java.text.Format;

/**
 * Draws a vertical stack of circular lights, one per range segment, on a rounded backdrop, and
 * lights the segment holding the first data value. rangeViewStyle and rangeCollection must be set
 * before painting, and the collection needs at least one segment.
 */
public class TrafficLightRangeViewRenderer implements RangeViewRendererInterface {
	RangeViewDataInterface rangeViewData;
	RangeViewStyle rangeViewStyle;
	RangeCollectionInterface rangeCollection;
	int orientation = 1;
	private Color foreground = Color.black;
	/**
	 * Creates a renderer using default range view data.
	 */
	public TrafficLightRangeViewRenderer() {
		super();
		rangeViewData = new DefaultRangeViewData();
	}

	/**
	 * Creates a renderer using the given range view data.
	 */
	public TrafficLightRangeViewRenderer(RangeViewDataInterface newData) {
		super();
		// set up the view data.
		rangeViewData = newData;
	}

	protected boolean rangeReversed = false;

	/* (non-Javadoc)
	 * @see com.ralnoro.swing.charts.RangeViewRendererInterface#paint(com.ralnoro.swing.charts.RangeView, java.awt.Graphics2D)
	 */
	public void paint(RangeView rangeView, Graphics2D g) {
		foreground = rangeView.getForeground();
		buildWidget(rangeView, g);
	}

	/**
	 * getOrientation
	 *
	 * @return Returns the orientation.
	 */
	public int getOrientation() {
		return orientation;
	}
	/**
	 * setOrientation
	 *
	 * @param newOrientation The orientation to set.
	 */
	public void setOrientation(int newOrientation) {
		orientation = newOrientation;
	}

	/**
	 * getData
	 *
	 * @return Returns the rangeViewData.
	 */
	public RangeViewDataInterface getData() {
		return rangeViewData;
	}

	/**
	 * setData
	 *
	 * @param rvd The rangeViewData to set.
	 */
	public void setData(RangeViewDataInterface rvd) {
		rangeViewData = rvd;
	}

	/**
	 * getStyle
	 *
	 * @return Returns the rangeViewStyle.
	 */
	public RangeViewStyle getStyle() {
		return rangeViewStyle;
	}


	/**
	 * setStyle
	 *
	 * @param rvs The rangeViewStyle to set.
	 */
	public void setStyle(RangeViewStyle rvs) {
		rangeViewStyle = rvs;
	}
	/**
	 * getRange
	 *
	 * @return Returns the range collection.
	 */
	public RangeCollectionInterface getRange() {
		return rangeCollection;
	}


	/**
	 * setRange
	 *
	 * @param newRangeCollection The range collection to set.
	 */
	public void setRange(RangeCollectionInterface newRangeCollection) {
		rangeCollection = newRangeCollection;
	}

	/**
	 * Compares only the first and last segment minimums, so the collection is assumed to be
	 * ordered, ascending or descending.
	 */
	protected boolean isRangeReversed() {
		// reversed when the last segment starts below the first one
		double minRangeN = rangeCollection.getSegment(rangeCollection.getSegmentCount() - 1).getMinimumNumber().doubleValue();
		double minRange0 = rangeCollection.getSegment(0).getMinimumNumber().doubleValue();
		return minRangeN < minRange0;
	}

	private void buildWidget(RangeView jComponent, Graphics2D gc) {
		jComponent.getBounds();

		Rectangle rect = new Rectangle(jComponent.getBounds());
		Insets insets = jComponent.getInsets();
		// The component is painted in its own coordinate space, so the origin is reset while the
		// size is kept.
		rect.x = 0;
		rect.y = 0;

		// A zero size falls back to the RangeView defaults so the radius below does not become
		// zero.
		if ((int) rect.getWidth() == 0)
			rect.setRect(rect.getX(), rect.getY(), RangeView.getDefaultWidth(), rect.getHeight());
		if ((int) rect.getHeight() == 0)
			rect.setRect(rect.getX(), rect.getY(), rect.getWidth(), RangeView.getDefaultHeight());

		// Recomputed on every paint because the range collection can be replaced between paints.
		rangeReversed = isRangeReversed();

		if (jComponent.isOpaque()) {
			gc.setColor(jComponent.getBackground());
			gc.fillRect(0, 0, (int) rect.getWidth(), (int) rect.getHeight());
		}

		// Leaves a 2-pixel margin inside the insets on each side, so 4 comes off each dimension.
		rect.setRect(
			rect.getX() + insets.left + 2,
			rect.getY() + insets.top + 2,
			rect.getWidth() - insets.left - insets.right - 4,
			rect.getHeight() - insets.top - insets.bottom - 4);

		// set up antialiasing for the widget
		RenderingHints hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		gc.setRenderingHints(hints);

		// The spacing around the lights
		// is 20% of the radius of the stoplights
		double spacingFactor = 0.2;
		// The radius is the largest that fits both the width and the stacked height. For example,
		// a 48-wide area with factor 0.2 gives 48 / 2.4 = 20.
		double radius = calculateRadius(gc, rect, spacingFactor);
		double spacing = spacingFactor * radius;
		Area backdropArea = buildBackdrop(gc, rect, spacing, radius);
		buildLights(gc, backdropArea, spacing, radius);

		if (rangeViewStyle.isValueVisible())
			buildValueLabel(gc, backdropArea);
	}
	private void buildValueLabel(Graphics2D gc, Area backdropArea) {
		// The label is placed relative to the backdrop's bounds.
		Rectangle2D bounds = backdropArea.getBounds2D();

		gc.setFont(rangeViewStyle.getValueFont());
		FontMetrics fm = gc.getFontMetrics();

		double rvValue = 0;
		StaticPropertyBagInterface pb = rangeViewData.getDataAt(0);

		// Throws if the data has no Double stored under "value".
		rvValue = ((Double) pb.get("value")).doubleValue();

		// get the format from the range view data
		Format formatter = rangeViewData.getDisplayValueFormat();
		if (formatter == null) {
			formatter = new DecimalFormat(new String("#0.##"));
		}
		String rangeLabel = formatter.format( new Double( rvValue )).trim();

		// center the range label
		int stringWidth = fm.stringWidth(rangeLabel);

		// Centered under the backdrop. The y coordinate is a text baseline one line height below
		// the bottom of the backdrop.
		double xValue = bounds.getCenterX() - (stringWidth / 2.0);
		double yValue = bounds.getMaxY() + fm.getHeight();
		gc.setColor(rangeViewStyle.getValueColor());
		gc.drawString(rangeLabel, (float) xValue, (float) yValue);
	}
	/**
	 * Lights are drawn from the last segment at the top down to segment 0 at the bottom. Returns
	 * the outline of the lit light, or null if no light is on; if several are on, the lowest wins.
	 */
	private Ellipse2D buildLights(Graphics2D gc, Area backdropArea, double spacing, double radius) {
		int numRanges = rangeCollection.getSegmentCount();

		// Get the rectangle that bounds the backdropArea.
		// The lights are laid out as ellipses
		// from the top of that rectangle downwards.

		Ellipse2D ellipse2D = null;

		Rectangle2D bounds = backdropArea.getBounds2D();
		double startX = bounds.getX() + spacing;
		double startY = bounds.getY() + spacing;

		double rvValue = 0.0;
		StaticPropertyBagInterface pb = rangeViewData.getDataAt(0);
		rvValue = ((Double) pb.get("value")).doubleValue();

		rangeCollection.getSegment(rvValue);

		RangeSegmentInterface thisRSI;
		// Each light advances startY by one diameter plus spacing, matching the backdrop height of
		// numRanges * (2 * radius + spacing).
		for (int i = numRanges - 1; i >= 0; i--) {
			thisRSI = rangeCollection.getSegment(i);
			gc.setColor((Color) thisRSI.get("COLOR"));

			Ellipse2D ellipse = new Ellipse2D.Double(startX, startY, radius * 2.0, radius * 2.0);
			gc.fill(ellipse);
			gc.setColor(foreground);
			gc.draw(ellipse);

			// Segments are half-open: the minimum is inside and the maximum is outside.
			boolean lightOn = rvValue < thisRSI.getMaximumNumber().doubleValue() && rvValue >= thisRSI.getMinimumNumber().doubleValue();
			// A value outside the whole range lights the end segment it lies past, so some light
			// is always on. Which end that is depends on the range direction.
			if (!lightOn) {
				// values outside the whole range light the outermost segments
				if (i == numRanges - 1) {
					lightOn = rangeReversed ? rvValue < thisRSI.getMinimumNumber().doubleValue() : rvValue >= thisRSI.getMaximumNumber().doubleValue();
				}
				if (i == 0) {
					lightOn = rangeReversed ? rvValue >= thisRSI.getMaximumNumber().doubleValue() : rvValue < thisRSI.getMinimumNumber().doubleValue();
				}
			}

			// An unlit light is covered by a smaller disc in the foreground color, leaving only a
			// ring of the segment color that is spacing wide.
			if (!lightOn) {
				Ellipse2D inner = new Ellipse2D.Double(startX + spacing, startY + spacing, (radius - spacing) * 2.0, (radius - spacing) * 2.0);
				gc.fill(inner);
			} else {
				ellipse2D = ellipse;
			}

			startY += (radius * 2.0) + spacing;
		}
		return ellipse2D;

	}
	private double calculateRadius(Graphics2D gc, Rectangle2D rect, double spacingFactor) {

		int fontHeight = 0;
		if (rangeViewStyle.isValueVisible()) {
			gc.setFont(rangeViewStyle.getValueFont());
			FontMetrics fm = gc.getFontMetrics();
			fontHeight = fm.getHeight();
		}
		// The width must hold one diameter plus spacing on both sides: 2r + 2 * 0.2r = 2.4r.
		double wRadius = ((rect.getWidth() / (2.0 + (spacingFactor * 2))));
		int numRanges = rangeCollection.getSegmentCount();
		// The height, less the label line, must hold numRanges * (2r + 2 * 0.2r). With 3 ranges
		// that is 7.2r.
		double hRadius =
			((rect.getHeight() - fontHeight) / ((numRanges * 2) + (2.0 * spacingFactor * numRanges)));

		return Math.min(wRadius, hRadius);
	}
	private Area buildBackdrop(Graphics2D gc, Rectangle2D rect, double spacing, double radius) {

		gc.setColor(foreground);
		int fontHeight = 0;
		if (rangeViewStyle.isValueVisible()) {
			gc.setFont(rangeViewStyle.getValueFont());
			FontMetrics fm = gc.getFontMetrics();
			fontHeight = fm.getHeight();
		}
		// Define the backdropRect, which will hold the backdrop for the stoplights
		Rectangle2D backdropRect = new Rectangle2D.Double();
		int numRanges = rangeCollection.getSegmentCount();
		backdropRect.setRect(
			rect.getX(),
			rect.getY() + spacing,
			radius * 2.0 + (spacing * 2),
			(radius * numRanges * 2.0) + (spacing * numRanges));

		// Centers the backdrop horizontally and vertically in rect, keeping room for the label
		// height at the bottom.
		backdropRect.setRect(
			backdropRect.getX() + ((rect.getWidth() - backdropRect.getWidth() - (2 * spacing)) / 2.0),
			backdropRect.getY() + ((rect.getHeight() - backdropRect.getHeight() - (spacing * 2.0) - fontHeight) / 2.0),
			backdropRect.getWidth(),
			backdropRect.getHeight());
		Area backdropArea = new Area(backdropRect);

		GeneralPath path = new GeneralPath();
		// Add curved end caps to the top and bottom
		// of the backdrop area.
		path.moveTo((float) backdropRect.getX(), (float) backdropRect.getY());
		// The quadratic caps bulge spacing beyond the top and bottom edges, which is why spacing
		// is reserved above and below.
		path.quadTo(
			(float) (backdropRect.getX() + (backdropRect.getWidth() / 2.0)),
			(float) (backdropRect.getY() - spacing),
			(float) (backdropRect.getX() + backdropRect.getWidth()),
			(float) backdropRect.getY());
		path.closePath();
		backdropArea.add(new Area(path));
		path = new GeneralPath();
		path.moveTo((float) backdropRect.getX(), (float) backdropRect.getY() + (float) backdropRect.getHeight());
		path.quadTo(
			(float) (backdropRect.getX() + (backdropRect.getWidth() / 2.0)),
			(float) (backdropRect.getY() + spacing + backdropRect.getHeight()),
			(float) (backdropRect.getX() + backdropRect.getWidth()),
			(float) (backdropRect.getY() + backdropRect.getHeight()));
		path.closePath();
		backdropArea.add(new Area(path));
		// draw a shadow offset by (1, 2) first
		backdropArea.transform(AffineTransform.getTranslateInstance(1, 2));
		gc.draw(backdropArea);
		gc.fill(backdropArea);
		// The following creates a new Color that is about 90 percent white
		Color backArcColor = new Color(230, 230, 230);
		gc.setColor(backArcColor);
		backdropArea.transform(AffineTransform.getTranslateInstance(-1, -2));
		gc.draw(backdropArea);
		gc.fill(backdropArea);

		return backdropArea;
	}
}
