/*
 * Draws a slider-style gauge: a rounded color band split into one colored piece per range segment,
 * optional numeric labels at the segment boundaries, a triangular indicator for the first data
 * value, an optional value label, and a smaller triangle for a second data value. paint copies
 * style settings into the adjusted* working fields and then calls buildWidget. buildWidget first
 * has reduceFontSizes shrink or hide text until the layout fits. It then runs the calculate* steps
 * in a fixed order, each reading shapes stored in fields by the step before it, then
 * repositionAreas centers everything and drawSlider paints it. When animation is enabled, a Swing
 * Timer moves paintValue toward a new value in steps of one fiftieth of the distance and repaints
 * on each tick.
 */
package com.ralnoro.swing.charts;

import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.models.RangeCollectionInterface;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.text.DecimalFormat;
import java.text.Format;

import javax.swing.SwingConstants;
import javax.swing.Timer;

/**
 * The instance holds its layout results in fields that are rewritten on every full build, so the
 * shapes are only meaningful right after buildWidget has run.
 */
public class SliderRangeViewRenderer implements RangeViewRendererInterface
{

    /**
     * Supplies the primary value as a Double under key "value" at index 0; a second entry at index
     * 1 is drawn as the secondary triangle whenever getDataCount() is above 1.
     */
    RangeViewDataInterface rangeViewData;
    /**
     * Must be set through setStyle before the first paint, because paint reads fonts, colors and
     * visibility flags from it without a null check.
     */
    RangeViewStyle rangeViewStyle;
    /**
     * Must hold at least one segment before painting; the first and last segments give the overall
     * minimum and maximum, and each segment's "COLOR" property is cast to Color.
     */
    RangeCollectionInterface rangeCollection;
    /**
     * Only HORIZONTAL gets the horizontal layout; every other value takes the vertical branches.
     */
    int orientation = SwingConstants.HORIZONTAL;
    /**
     * Thickness in pixels of the color band, across the slider's length; the working copy
     * adjustedMaxBandSize may be lowered to as little as 1 to make the layout fit.
     */
    int maxBandSize = 10;
    private Color foreground = Color.black;
    /**
     * The adjusted* fields are per-paint working copies that reduceFontSizes and
     * calculateRangeLabelSize shrink or switch off without changing the style object.
     */
    private Font adjustedLabelsFont;
    private boolean adjustedLabelsVisible;
    private Font adjustedValueFont;
    private boolean adjustedValueVisible;
    private int adjustedMaxBandSize;
    /**
     * One area per range segment, cut out of colorSegmentsArea, in the same order as the
     * collection's segments.
     */
    private Area[] colorSegments;

    private Area colorSegmentsArea;
    /**
     * Holds segment count plus one rectangles, one per boundary value; x and y are the drawString
     * baseline origin, and width and height are the measured text size.
     */
    private Rectangle2D[] labelPositions;

    /**
     * The band plus the strip where labels sit; it is stroked with a thick round pen, so it shows
     * as a gray rounded frame around the band.
     */
    private Area backdropArea;
    private Area indicatorArea;
    /**
     * Baseline origin and visual size of the value text, set by calculateValueLabel.
     */
    private Rectangle2D valuePosition;
    private Area secondaryIndicatorArea;
    private int maxLabelWidth;

    /**
     * paintValue is the value the indicator is drawn at, and oldValue is the last value it settled
     * on; the two differ only while an animation is running.
     */
    protected boolean animationEnabled = false;
    protected Timer animationTimer = null;
    protected double paintValue = 0;
    protected double oldValue = 0;
    protected double increment = 0;

    /**
     * Creates a new rangeViewRenderer.
     */
    public SliderRangeViewRenderer() {
        rangeViewData = new DefaultRangeViewData();
    }

    /**
     * Creates a new rangeViewRenderer with the desired rangeViewData
     *
     * @param newData  rangeViewDataInterface to be used by gaugeRenderer
     */
    public SliderRangeViewRenderer(RangeViewDataInterface newData) {
        rangeViewData = newData;
    }

    /**
     * Do the actual work of the rangeViewRenderer.  This should not be called, instead
     * call rangeView.paint() or rangeView.repaint().
     */
    public void paint(RangeView rangeView, Graphics2D g)
    {
        // When the two values differ, the timer is mid-animation, and the adjusted fonts and flags
        // from the last full pass are reused as they are; style changes made during an animation
        // show only once it ends.
        if(paintValue != oldValue) {
            // An animation is in progress: redraw at the current animated value.
            buildWidget(rangeView, g);
        }
        else
        {
            // On a full pass every working copy is reset from the style, so shrinking done on an
            // earlier paint does not build up from one paint to the next.
            foreground = rangeView.getForeground();
            g.setFont(rangeViewStyle.getLabelFont());
            adjustedLabelsFont = g.getFont();
            adjustedLabelsVisible = rangeViewStyle.isLabelsVisible();
            g.setFont(rangeViewStyle.getValueFont());
            adjustedValueFont = g.getFont();
            adjustedValueVisible = rangeViewStyle.isValueVisible();
            adjustedMaxBandSize = maxBandSize;

            StaticPropertyBagInterface pb;
            pb = rangeViewData.getDataAt(0);
            // A missing "value" entry, or one that is not a Double, throws here.
            double val = ((Double) pb.get("value")).doubleValue();
            if(animationEnabled && (val != oldValue)) {
                // The Timer is built once and lazily, with a no-op listener only to satisfy its
                // constructor; TimerListener needs the Timer in its own constructor, so the Timer
                // has to exist first.
                if(animationTimer == null) {
                    ActionListener l = new ActionListener() {
                        public void actionPerformed(ActionEvent evt) {
                            /* NO OP */
                        }
                    };
                    // A Swing Timer repeats by default, so with a 1 ms delay it keeps ticking
                    // until TimerListener stops it.
                    animationTimer = new Timer(1, l);
                    animationTimer.removeActionListener(l);
                    // The listener keeps the rangeView and Graphics from this first call; later
                    // calls only change its target.
                    l = new TimerListener(rangeView, g, val, animationTimer);
                    animationTimer.addActionListener(l);
                }
                // A new value that arrives during an animation becomes the target of the running
                // listener, so the indicator turns toward it without a second timer.
                ActionListener[] listeners = animationTimer.getActionListeners();
                if(listeners != null) {
                    for(int i = 0; i < listeners.length; i++) {
                        if(listeners[i] instanceof TimerListener) {
                            ((TimerListener)listeners[i]).setValue(val);
                        }
                    }
                }
                animationTimer.start();
                // The first frame is drawn at the current paintValue; the timer ticks then move it
                // toward val.
                buildWidget(rangeView, g);
            }
            else
            {
                // Without animation both values snap to the data value, so the in-progress test at
                // the top stays false.
                paintValue = val;
                oldValue = val;
                buildWidget(rangeView, g);
            }
        }
    }

    public int getOrientation()
    {
        return orientation;
    }

    /**
     * No check is made; any value other than HORIZONTAL gives the vertical layout.
     */
    public void setOrientation(int newOrientation)
    {
        orientation = newOrientation;
    }

    public int getMaxBandSize()
    {
        return maxBandSize;
    }

    public void setMaxBandSize(int band)
    {
        maxBandSize = band;
    }

    /**
     * Returns the RangeViewData of the data to be used by gaugeRenderer
     *
     * @return returns the rangeViewData of the rangeViewRenderer.
     */
    public RangeViewDataInterface getData() {
        return rangeViewData;
    }

    /**
     * Indicates which rangeViewDataInterface is to be used by the rangeViewRenderer
     *
     * @param newData  rangeViewDataInterface to be used by the rangeViewRenderer
     */
    public void setData(RangeViewDataInterface newData) {
        rangeViewData = newData;
    }

    /**
     * Returns the RangeViewStyle to be used by gaugeRenderer
     *
     * @return the RangeViewStyle used by the rangeViewRenderer.
     */
    public RangeViewStyle getStyle() {
        return rangeViewStyle;
    }

    /**
     * Indicates which RangeViewStyle is to be used by rangeViewRenderer
     *
     * @param rvs  the RangeViewStyle to be used by the rangeViewRenderer.
     */
    public void setStyle(RangeViewStyle rvs) {
        rangeViewStyle = rvs;
    }

    /**
     * Returns the color ranges used by gaugeRenderer
     *
     * @return returns the color ranges used by rangeViewRenderer.
     */
    public RangeCollectionInterface getRange() {
        return rangeCollection;
    }

    /**
     * Indicates which ranges to use if plotters are to be used by the
     * rangeViewRenderer as it's displaying the data
     *
     * @param newRangeCollection  ranges to be used in displaying data
     */
    public void setRange(RangeCollectionInterface newRangeCollection) {
        // The collection must contain at least one segment before the next paint, since segment 0
        // and the last segment are read without a count check.
        rangeCollection = newRangeCollection;
    }

    /**
     * drawSpace is the component's size minus its insets, with its origin at the top-left inset;
     * it is rebuilt in buildWidget.
     */
    Rectangle drawSpace = new Rectangle();
    /**
     * strokeWidth sets the backdrop pen width, the margin between drawSpace and the band, and the
     * indicator size (0.8 × 15 = 12 pixels of half base).
     */
    double strokeWidth = 15;
    /**
     * Boundary values from getSegmentValues: one more than the number of segments, in the order
     * the labels are drawn.
     */
    double[] segmentValues;
    Format formatter;

	/**
	 * The range counts as reversed when the last segment's minimum is below the first's, i.e. the
	 * segments are listed from high to low; for example [80..100], [50..80], [0..50] gives 0 < 80,
	 * so reversed.
	 */
	private boolean isRangeReversed() {
		double minRangeN = rangeCollection.getSegment(rangeCollection.getSegmentCount() - 1).getMinimumNumber().doubleValue();
		double minRange0 = rangeCollection.getSegment(0).getMinimumNumber().doubleValue();
		return minRangeN < minRange0;
	}

    private void buildWidget(RangeView rangeView, Graphics2D gc)
    {
        if(rangeView.isOpaque()) {
            gc.setColor(rangeView.getBackground());
            gc.fillRect(0,0,rangeView.getWidth(),rangeView.getHeight());
        }

		// Reversal has to be known before getSegmentValues and the calculate steps, which all read
		// rangeReversed.
		rangeReversed = isRangeReversed();
        formatter = rangeViewData.getDisplayValueFormat();
        if(formatter == null) {
            // The fallback pattern prints up to two decimals and at least one integer digit, e.g.
            // 3.14159 becomes "3.14" and 5.0 becomes "5".
            formatter = new DecimalFormat(new String("#0.##"));
        }

        // Only the size is taken from getBounds; the origin is moved to the insets because
        // painting uses the component's own coordinates. A 200×60 component with insets of 5 gives
        // (5, 5, 190, 50).
        drawSpace = new Rectangle(rangeView.getBounds());
        Insets insets = rangeView.getInsets();
        drawSpace.width = drawSpace.width - insets.left - insets.right;
        drawSpace.height = drawSpace.height - insets.top - insets.bottom;
        drawSpace.x = insets.left;
        drawSpace.y = insets.top;

        segmentValues = getSegmentValues();
        // && binds tighter than ||, so fitting runs only when some text is visible; if
        // reduceFontSizes returns false, nothing but the background is painted.
        if(!adjustedValueVisible && !adjustedLabelsVisible || reduceFontSizes(gc)) {
            // The order matters: segments are clipped from the band area, labels are placed from
            // the segments, the backdrop uses the label sizes, the indicator uses the band, and
            // the value label uses the indicator and the backdrop.
            calculateColorBandArea(gc);
            calculateSegments();
            if(adjustedLabelsVisible) {
                calculateRangeLabelSize(gc);
            }
            calculateBackdrop(gc);
            calculateIndicator();
            if(adjustedValueVisible) {
                calculateValueLabel(gc);
            }
            if(rangeViewData.getDataCount() > 1) {
                calculateSecondaryIndicator();
            }
            // Has to come after every calculate step, because it shifts all of the stored shapes
            // and label rectangles by the same offset.
            repositionAreas();

            drawSlider(gc);
        }
    }

    /**
     * Paints back to front, so the secondary triangle, drawn last, sits on top of everything else.
     */
    private void drawSlider(Graphics2D gc) {
        RenderingHints hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        gc.setRenderingHints(hints);
        renderBackdrop(gc);

        renderColorSegments(gc);
        if(adjustedLabelsVisible) {
            renderRangeLabels(gc);
        }

        double rvValue = 0;
        rangeViewData.getDataAt(0);
        // The indicator follows the animated paintValue, while the value text below is drawn from
        // oldValue.
        rvValue = paintValue;
        renderIndicator(gc, rvValue);

        if(adjustedValueVisible) {
            renderValueLabel(gc, oldValue);
        }

        if(rangeViewData.getDataCount() > 1) {
            renderSecondaryIndicator(gc);
        }
    }

    private void renderSecondaryIndicator(Graphics2D gc) {
        gc.setColor(Color.white);
        gc.fill(secondaryIndicatorArea);
        gc.setColor(foreground);
        gc.draw(secondaryIndicatorArea);
    }

    /**
     * valuePosition holds a baseline origin, which is what drawString expects.
     */
    private void renderValueLabel(Graphics2D gc, double rvValue) {
        gc.setFont(adjustedValueFont);
        gc.setColor(rangeViewStyle.getValueColor());
        gc.drawString(formatter.format((Object) new Double(rvValue)).trim(),
                (int) valuePosition.getX(), (int) valuePosition.getY());
    }

	/**
	 * Set at the start of every buildWidget and read by the segment, label and indicator
	 * calculations as well as renderIndicator.
	 */
	private boolean rangeReversed = false;

    private void renderIndicator(Graphics2D gc, double rvValue) {
		// The overall bounds are taken from whichever end segment holds the lowest minimum and the
		// highest maximum, depending on reversal.
		double minValue = rangeReversed ? rangeCollection.getSegment(rangeCollection.getSegmentCount() - 1).getMinimumNumber().doubleValue()
										: rangeCollection.getSegment(0).getMinimumNumber().doubleValue();
		double maxValue = !rangeReversed ? rangeCollection.getSegment(rangeCollection.getSegmentCount() - 1).getMaximumNumber().doubleValue()
										: rangeCollection.getSegment(0).getMaximumNumber().doubleValue();
        // Clamping keeps the lookup inside the overall range; with a range of 0..100, a value of
        // 130 becomes 100 and the triangle takes the color of the segment the collection returns
        // for 100.
        double tempValue = Math.max(minValue, Math.min(maxValue, rvValue));
        Color arrowHubColor = (Color) rangeCollection.getSegment(tempValue).get("COLOR");
        gc.setColor(arrowHubColor);
        gc.fill(indicatorArea);
        gc.setColor(foreground);
        gc.draw(indicatorArea);
    }

    private void renderRangeLabels(Graphics2D gc) {
        gc.setFont(adjustedLabelsFont);
        gc.setColor(rangeViewStyle.getLabelColor());

        // labelPositions and segmentValues have the same length, so each boundary value is drawn
        // at its own stored baseline.
        for(int i = 0; i < labelPositions.length; i++) {
            gc.drawString(formatter.format((Object) new Double(segmentValues[i])).trim(),
                    (int) labelPositions[i].getX(), (int) labelPositions[i].getY());
        }
    }

    private void renderColorSegments(Graphics2D gc) {
        // Each segment is filled in its own COLOR, and then the whole band is outlined once, so
        // the boundaries between segments get no line.
        for(int i = 0; i < colorSegments.length; i++) {
            gc.setColor((Color)(Color) rangeCollection.getSegment(i).get("COLOR"));
            gc.fill(colorSegments[i]);
        }
        gc.setColor(foreground);
        gc.draw(colorSegmentsArea);
    }

    private void renderBackdrop(Graphics2D gc) {
        // The rounded caps and joins make the thick outline show as a rounded frame about
        // strokeWidth/2 beyond the backdrop rectangle.
        BasicStroke backArcStroke = new BasicStroke((float) strokeWidth,
                BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
        gc.setStroke(backArcStroke);

        gc.setColor(foreground);
        // The first pass, shifted by (1, 2) in the foreground color, is a drop shadow; the second
        // shift undoes the first, so backdropArea ends up where repositionAreas placed it.
        backdropArea.transform(AffineTransform.getTranslateInstance(1, 2));
        gc.draw(backdropArea);

        Color backArcColor = new Color(230, 230, 230);
        gc.setColor(backArcColor);
        backdropArea.transform(AffineTransform.getTranslateInstance(-1, -2));
        gc.draw(backdropArea);
        gc.fill(backdropArea);
        // Resets to the default one-pixel stroke so the outlines drawn afterwards are thin.
        gc.setStroke(new BasicStroke());
    }

    /**
     * Tries to make the layout fit drawSpace by shrinking fonts, then hiding labels, then hiding
     * the value, then thinning the band; it returns false only when none of these is left and the
     * layout still does not fit.
     */
    private boolean reduceFontSizes(Graphics2D gc) {
        StaticPropertyBagInterface pb = rangeViewData.getDataAt(0);
        Double rvValue = (Double) pb.get("value");
        // Text is measured from the animated paintValue, not from the data value.
        rvValue = new Double(paintValue);

        // For placement 1 the value is centered under the backdrop, so its width has to fit the
        // drawSpace width; the font drops one point at a time until it does.
        if(adjustedValueVisible && (rangeViewStyle.getValuePlacement() == 1)) {
            String rangeLabel = formatter.format((Object) rvValue).trim();
            gc.setFont(adjustedValueFont);
            FontRenderContext frc = gc.getFontRenderContext();
            Rectangle2D bounds = adjustedValueFont.createGlyphVector(frc, rangeLabel).getVisualBounds();
            while(bounds.getWidth() > drawSpace.getWidth()) {
                adjustedValueFont = new Font(adjustedValueFont.getName(), adjustedValueFont.getStyle(), adjustedValueFont.getSize() - 1);
                bounds = adjustedValueFont.createGlyphVector(frc, rangeLabel).getVisualBounds();
            }
        }

        // Horizontal height budget: label height + 3 × strokeWidth + value height + band. With
        // stroke 15, band 10, label 9 and value 12, that is 76, which exceeds a 60-pixel
        // drawSpace, so the loop below starts shrinking.
        if(orientation == SwingConstants.HORIZONTAL) {
            String rangeLabel = formatter.format((Object) rvValue).trim();
            gc.setFont(adjustedValueFont);
            FontRenderContext frc = gc.getFontRenderContext();
            Rectangle2D bounds = adjustedValueFont.createGlyphVector(frc, rangeLabel).getVisualBounds();
            double valueHeight = rangeViewStyle.isValueVisible() ? bounds.getHeight(): 0;

            // Label height is estimated by measuring the same value string in the label font.
            bounds = adjustedLabelsFont.createGlyphVector(frc, rangeLabel).getVisualBounds();
            double labelHeight = rangeViewStyle.isLabelsVisible() ? bounds.getHeight(): 0;

            double swValue = (strokeWidth * 3);

            // Every branch either lowers a term of the sum or returns, so the loop ends once the
            // sum fits or there is nothing left to reduce.
            while((labelHeight + swValue + valueHeight + adjustedMaxBandSize) > drawSpace.getHeight()) {
                if(adjustedLabelsVisible && (adjustedLabelsFont.getSize() > 6)) {
                    decrementFontSize();
                    bounds = adjustedValueFont.createGlyphVector(frc, rangeLabel).getVisualBounds();
                    valueHeight = bounds.getHeight();

                    bounds = adjustedLabelsFont.createGlyphVector(frc, rangeLabel).getVisualBounds();
                    labelHeight = bounds.getHeight();
                }
                else if(adjustedLabelsVisible) {
                    adjustedLabelsVisible = false;
                    labelHeight = 0;
                }
                else if(adjustedValueVisible) {
                    adjustedValueVisible = false;
                    valueHeight = 0;
                    // With the value gone, its 1.5 × strokeWidth gap is dropped from the budget as
                    // well.
                    swValue = (strokeWidth * 2);
                }
                else if(adjustedMaxBandSize > 1) {
                    adjustedMaxBandSize --;
                    swValue = (strokeWidth * 2);
                }
                else {
                    return false;
                }
            }
        }
        else { // Vertical
            // Vertical width budget: the widest label + the value width (counted only for
            // placement 0, where it sits beside the triangle) + band + 2 × strokeWidth.
            double maxLabelSize = 0.0;
            if(adjustedLabelsVisible) {
                maxLabelSize = getMaxLabelSize(gc);
            }
            double valueLength = 0.0;
            if(adjustedValueVisible && (rangeViewStyle.getValuePlacement() == 0))
            {
                valueLength = getValueLength(gc, rvValue);
            }

            while((maxLabelSize + valueLength + adjustedMaxBandSize + (strokeWidth * 2)) > drawSpace.getWidth()) {
                if(adjustedLabelsVisible && (adjustedLabelsFont.getSize() > 6)) {
                    decrementFontSize();
                    maxLabelSize = getMaxLabelSize(gc);
                    valueLength = getValueLength(gc, rvValue);
                }
                else if(adjustedLabelsVisible) {
                    adjustedLabelsVisible = false;
                    maxLabelSize = 0;
                }
                else if(adjustedValueVisible) {
                    adjustedValueVisible = false;
                    valueLength = 0;
                }
                else if(adjustedMaxBandSize > 1) {
                    adjustedMaxBandSize --;
                }
                else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns the visual width of the formatted value in the adjusted value font.
     */
    private double getValueLength(Graphics2D gc, Double rvValue) {
        double valueLength = 0.0;
        gc.setFont(adjustedValueFont);
        FontRenderContext frc = gc.getFontRenderContext();
        String valueLabel = formatter.format((Object) rvValue).trim();
        Rectangle2D bounds = adjustedValueFont.createGlyphVector(frc, valueLabel).getVisualBounds();
        valueLength = bounds.getWidth();
        return valueLength;
    }

    /**
     * Returns the widest boundary label's pixel width in the adjusted label font, plus 4 pixels
     * and half the width of 'a' as padding.
     */
    private double getMaxLabelSize(Graphics2D gc) {
        double maxLabelSize = 0.0;
        gc.setFont(adjustedLabelsFont);
        FontRenderContext frc = gc.getFontRenderContext();
        FontMetrics fm = gc.getFontMetrics();

        for(int i = 0; i < segmentValues.length; i++) {
            String rangeLabel = formatter.format((Object) new Double(segmentValues[i])).trim();
            adjustedLabelsFont.createGlyphVector(frc, rangeLabel).getVisualBounds();
            maxLabelSize = Math.max(maxLabelSize, 4 + fm.stringWidth(rangeLabel) + ((double) fm.charWidth('a')/ 2));
        }
        return maxLabelSize;
    }

    /**
     * The value font drops by its size divided by the label size, truncated, and the label font by
     * one point. Value 24 and label 12 give a drop of 2, so 22 and 11; a value font smaller than
     * the label font gives 0 and stays the same. The value font never goes below 6.
     */
    private void decrementFontSize() {
        int decrement = (int) (adjustedValueFont.getSize() * (1.0/adjustedLabelsFont.getSize()));
        int adjustedFontSize = Math.max(6, adjustedValueFont.getSize() - decrement);
        adjustedValueFont = new Font(adjustedValueFont.getName(), adjustedValueFont.getStyle(), adjustedFontSize);
        adjustedLabelsFont = new Font(adjustedLabelsFont.getName(), adjustedLabelsFont.getStyle(), adjustedLabelsFont.getSize() - 1);
    }

    /**
     * Shifts every computed shape so the slider is centered across drawSpace; horizontally it
     * moves down only, vertically it moves sideways.
     */
    private void repositionAreas()
    {
        double delta;
        if(orientation == SwingConstants.HORIZONTAL) {
            int componentHeight = (int) drawSpace.getHeight();
            int sliderHeight = 0;
            if(adjustedValueVisible) {
                // The vertical height of the slider counts the value text and a 1.5 × strokeWidth
                // gap on top of the backdrop height.
                sliderHeight += valuePosition.getHeight() + ((strokeWidth * 3) / 2);
            }
            sliderHeight += backdropArea.getBounds().getHeight();
            double minY = backdropArea.getBounds().getY();
            // For placement 1 the value sits below the backdrop; otherwise baseline minus text
            // height gives the top of the text above the indicator.
            if(adjustedValueVisible && (rangeViewStyle.getValuePlacement() == 1)) {
                minY = Math.min(valuePosition.getY(), minY);
            }
            else if(adjustedValueVisible) {
                minY = Math.min(valuePosition.getY() - valuePosition.getHeight(), minY);
            }
            // delta is half the free height plus whatever is needed to bring the topmost element
            // down to drawSpace's top, never negative. Height 100, slider 40, backdrop top 20,
            // drawSpace top 5: 30 + (5 − 20) = 15.
            delta = Math.max(0, Math.max(((double)(componentHeight - sliderHeight))/2, 0) + (drawSpace.getBounds().getY() - minY));

            if(adjustedValueVisible) {
                valuePosition.setRect(valuePosition.getX(), valuePosition.getY() + delta, valuePosition.getWidth(), valuePosition.getHeight());
            }

            AffineTransform transform = AffineTransform.getTranslateInstance(0, delta);
            backdropArea.transform(transform);
            for(int i = 0; i < colorSegments.length; i++) {
                colorSegments[i].transform(transform);
            }
            colorSegmentsArea.transform(transform);
            if(adjustedLabelsVisible) {
                for(int i = 0; i < labelPositions.length; i++) {
                    labelPositions[i].setRect(labelPositions[i].getX(), labelPositions[i].getY() + delta, labelPositions[i].getWidth(), labelPositions[i].getHeight());
                }
            }
            indicatorArea.transform(transform);
            if(rangeViewData.getDataCount() > 1) {
                secondaryIndicatorArea.transform(transform);
            }
        }
        else // Vertical
        {
            int componentWidth = (int) drawSpace.getWidth();
            int sliderWidth = 0;
            if(adjustedValueVisible && (rangeViewStyle.getValuePlacement() == 0)) {
                sliderWidth += valuePosition.getWidth();
            }
            sliderWidth += backdropArea.getBounds().getWidth();
            double minX = backdropArea.getBounds().getX();
            if(adjustedValueVisible) {
                Math.min(valuePosition.getX(), minX);
            }

            // Moving by delta/2 puts the left edge at drawSpace.x + (componentWidth −
            // sliderWidth)/2, which centers the slider horizontally.
            delta = (2* (drawSpace.getBounds().getX() - minX) + componentWidth) - sliderWidth;
            int width = sliderWidth - componentWidth;
            // The shift is applied only when the slider is no wider than drawSpace; otherwise the
            // shapes stay where they were calculated.
            if(width <= 0)
            {
                if(adjustedValueVisible) {
                    valuePosition.setRect(valuePosition.getX() + (delta/2), valuePosition.getY(), valuePosition.getWidth(), valuePosition.getHeight());
                }

                AffineTransform transform = AffineTransform.getTranslateInstance(delta/2, 0);
                backdropArea.transform(transform);
                for(int i = 0; i < colorSegments.length; i++) {
                    colorSegments[i].transform(transform);
                }
                colorSegmentsArea.transform(transform);
                if(adjustedLabelsVisible) {
                    for(int i = 0; i < labelPositions.length; i++) {
                        labelPositions[i].setRect(labelPositions[i].getX() + (delta/2), labelPositions[i].getY(), labelPositions[i].getWidth(), labelPositions[i].getHeight());
                    }
                }
                indicatorArea.transform(transform);
                if(rangeViewData.getDataCount() > 1) {
                    secondaryIndicatorArea.transform(transform);
                }
            }
        }
    }

    /**
     * Stores the value text's baseline origin and visual size in valuePosition, taken from the
     * indicator and backdrop as they are before repositionAreas.
     */
    private void calculateValueLabel(Graphics2D gc) {
        Rectangle2D indicatorRect = indicatorArea.getBounds2D();
        double indWidth = indicatorRect.getWidth();
        double indHeight = indicatorRect.getHeight();
        double indX = indicatorRect.getX();
        double indY = indicatorRect.getY();

        gc.setFont(adjustedValueFont);
        FontMetrics fm = gc.getFontMetrics();

        double rvValue = 0;
        StaticPropertyBagInterface r = rangeViewData.getDataAt(0);
        rvValue = ((Double) r.get("value")).doubleValue();
        // The text is built from oldValue, the last settled value, and not from the data value
        // just read.
        rvValue = oldValue;
        String rangeLabel = formatter.format((Object) new Double(rvValue)).trim();
        double stringWidth = fm.stringWidth(rangeLabel);

        FontRenderContext frc = gc.getFontRenderContext();
        Rectangle2D bounds = adjustedValueFont.createGlyphVector(frc, rangeLabel).getVisualBounds();
        double stringHeight = bounds.getHeight();

        double valueX, valueY;
        if(rangeViewStyle.getValuePlacement() == 1)
        {
            Rectangle2D backdropRect = backdropArea.getBounds2D();
            // For placement 1 the text is centered under the backdrop, with its baseline one text
            // height plus strokeWidth below the backdrop's bottom.
            valueX = backdropRect.getMinX() + (backdropRect.getWidth()/2) - (stringWidth / 2);
            valueY = backdropRect.getMinY() + backdropRect.getHeight() + stringHeight + strokeWidth;
        }
        else
        {
            if(orientation == SwingConstants.HORIZONTAL) {
                // Horizontal: the text is centered over the triangle, with its baseline 3 pixels
                // above the triangle's top.
                valueX = indX + (indWidth / 2) - (stringWidth / 2);
                valueY = indY - 3;
            }
            else
            {
                // Vertical: the text starts 4 pixels to the right of the triangle, with its
                // baseline set so the text is centered on the triangle's middle.
                valueX = indX + indWidth + 4;
                valueY = indY + (indHeight / 2) + (stringHeight / 2);
            }
        }

        bounds.setRect(valueX, valueY, bounds.getWidth(), bounds.getHeight());
        valuePosition = bounds;
    }

    /**
     * Calculates the triangular marker for the secondary value.
     */
    private void calculateSecondaryIndicator() {
        // Reads the second data entry, so it is called only when getDataCount() is above 1.
        int numRange = rangeCollection.getSegmentCount();


        //Find minimum and maximum values, minimum and maximum range values, and
        //relative position of minimum and maximum datapoint values
        double value0 = rangeCollection.getSegment(0).getMinimumNumber().doubleValue();
        double valueN = rangeCollection.getSegment(numRange - 1).getMaximumNumber().doubleValue();
		if(rangeReversed) {
			valueN = rangeCollection.getSegment(0).getMaximumNumber().doubleValue();
			value0 = rangeCollection.getSegment(numRange - 1).getMinimumNumber().doubleValue();
		}
        double delta = valueN - value0;

        double rvValue = 0.0;
        StaticPropertyBagInterface r = rangeViewData.getDataAt(1);
        rvValue = ((Double) r.get("value")).doubleValue();
        // The fraction runs from the start of the band; range 0..200 with value 50 gives 0.25, and
        // reversed gives (200 − 50) / 200 = 0.75, measured from the high end. It is clamped to [0,
        // 1].
        double relativePosition = Math.min(Math.max((rvValue-value0)/delta, 0.0), 1);
 		if(rangeReversed) {
			relativePosition = Math.min(Math.max((valueN-rvValue)/delta, 0.0), 1);
		}

        //Get dimensions of indicator arrow
        Rectangle2D colorSegmentsBounds = colorSegmentsArea.getBounds2D();
        double yValue = colorSegmentsBounds.getY();
        double rectWidth = colorSegmentsBounds.getWidth();
        double rectHeight = colorSegmentsBounds.getHeight();
        double xValue = colorSegmentsBounds.getX();
        double pointerX;
        double pointerY;
        double leftX;
        double rightX;
        double leftY;
        double rightY;

        //Check orientation
        if(orientation == SwingConstants.HORIZONTAL)
        {
            pointerX = xValue + (rectWidth*relativePosition);
            pointerY = yValue + 2;
            // Half the size of the main indicator: 0.4 × 15 = 6 pixels. Horizontally the tip sits
            // 2 pixels below the band's top edge and the base is above it.
            leftX = pointerX - (0.4*strokeWidth);
            rightX = pointerX + (0.4*strokeWidth);
            leftY = pointerY - (0.4*strokeWidth);
            rightY = pointerY - (0.4*strokeWidth);
        }
        else
        {
            // Vertically the tip sits 2 pixels inside the band's right edge and the triangle opens
            // to the right.
            pointerX = xValue + rectWidth - 2;
            pointerY = yValue + (rectHeight*relativePosition);
            leftX = pointerX + (0.4*strokeWidth);
            rightX = pointerX + (0.4*strokeWidth);
            leftY = pointerY - (0.4*strokeWidth);
            rightY = pointerY + (0.4*strokeWidth);
        }

        //Create polygon of secondaryRV
        Polygon triangle = new Polygon();
        triangle.addPoint((int) leftX, (int) leftY);
        triangle.addPoint((int) rightX, (int) rightY);
        triangle.addPoint((int) pointerX, (int) pointerY);
        secondaryIndicatorArea = new Area(triangle);
    }

    /**
     * Builds the main triangle from paintValue, so during an animation it is rebuilt at each
     * step's position.
     */
    private void calculateIndicator()
    {
        int numRange = rangeCollection.getSegmentCount();


        //Find minimum and maximum values, minimum and maximum range values, and
        //relative position of minimum and maximum datapoint values
        double value0 = rangeCollection.getSegment(0).getMinimumNumber().doubleValue();
        double valueN = rangeCollection.getSegment(numRange - 1).getMaximumNumber().doubleValue();
		if(rangeReversed) {
			valueN = rangeCollection.getSegment(0).getMaximumNumber().doubleValue();
			value0 = rangeCollection.getSegment(numRange - 1).getMinimumNumber().doubleValue();
		}

        double delta = valueN - value0;

        double rvValue = 0;
        rangeViewData.getDataAt(0);
        rvValue = paintValue;
        // Range 0..100 with paintValue 25 gives 0.25 from the band's start; reversed it gives
        // 0.75, because the reversed band runs from the high value.
        double relativePosition = Math.min(Math.max((rvValue-value0)/delta, 0.0), 1);
		if(rangeReversed) {
			relativePosition = Math.min(Math.max((valueN-rvValue)/delta, 0.0), 1);
		}

        //Get dimensions of indicator arrow
        Rectangle2D colorSegmentsBounds = colorSegmentsArea.getBounds2D();
        double yValue = colorSegmentsBounds.getY();
        double rectWidth = colorSegmentsBounds.getWidth();
        double rectHeight = colorSegmentsBounds.getHeight();
        double xValue = colorSegmentsBounds.getX();
        double pointerX;
        double pointerY;
        double leftX;
        double rightX;
        double leftY;
        double rightY;

        //Check orientation
        if(orientation == SwingConstants.HORIZONTAL)
        {
            // Band x 20, width 160, top 20 and fraction 0.25 give the tip (60, 22) and the base
            // corners (48, 10) and (72, 10); Polygon truncates the coordinates to int.
            pointerX = xValue + (rectWidth*relativePosition);
            pointerY = yValue + 2;
            leftX = pointerX - (0.8*strokeWidth);
            rightX = pointerX + (0.8*strokeWidth);
            leftY = pointerY - (0.8*strokeWidth);
            rightY = pointerY - (0.8*strokeWidth);
        }
        else
        {
            // Vertical: the tip is 2 pixels inside the band's right edge at the fraction of its
            // height, with the base 12 pixels to the right.
            pointerX = xValue + rectWidth - 2;
            pointerY = yValue + (rectHeight*relativePosition);
            leftX = pointerX + (0.8*strokeWidth);
            rightX = pointerX + (0.8*strokeWidth);
            leftY = pointerY - (0.8*strokeWidth);
            rightY = pointerY + (0.8*strokeWidth);
        }

        //Create polygon
        Polygon triangle = new Polygon();
        triangle.addPoint((int) leftX, (int) leftY);
        triangle.addPoint((int) rightX, (int) rightY);
        triangle.addPoint((int) pointerX, (int) pointerY);

        indicatorArea = new Area(triangle);
    }

    private void calculateBackdrop(Graphics gc)
    {
        // Starts from the band's bounds; horizontally the first label's height is added below, and
        // vertically the strip is widened to the left by the widest label.
        Rectangle2D segmentBounds = colorSegmentsArea.getBounds2D();

        Rectangle2D backdropRect = new Rectangle2D.Double();
        backdropRect.setRect(segmentBounds.getX(), segmentBounds.getY(), segmentBounds.getWidth(), segmentBounds.getHeight());
        if(adjustedLabelsVisible)
        {
            if(orientation == SwingConstants.HORIZONTAL) {
                backdropRect.setRect(backdropRect.getX(), backdropRect.getY(), backdropRect.getWidth(), backdropRect.getHeight() + labelPositions[0].getHeight());
            }
            else
            {
                maxLabelWidth = getMaxLabelWidth();
                backdropRect.setRect(backdropRect.getX() - maxLabelWidth, backdropRect.getY(), maxLabelWidth + backdropRect.getWidth(), backdropRect.getHeight());
            }
        }
        backdropArea = new Area(backdropRect);
    }

    /**
     * Widest label rectangle, truncated to int.
     */
    private int getMaxLabelWidth()
    {
        int width = 0;
        for(int i = 0; i < labelPositions.length; i++) {
            width = (int) Math.max(labelPositions[i].getWidth(), width);
        }
        return width;
    }

    /**
     * Places the labels: the first at the band's start, each inner one on its segment's start, and
     * the last at the far end. If a label overlaps any earlier one, the label font drops a point
     * and the layout restarts by recursion; once the font is 6 or less, labels are hidden and
     * false is returned.
     */
    private boolean calculateRangeLabelSize(Graphics2D gc)
    {
        gc.setFont(adjustedLabelsFont);
        Rectangle2D segmentRect = colorSegments[0].getBounds();
        FontMetrics fm = gc.getFontMetrics();
        // One rectangle per boundary value, i.e. the number of segments plus one.
        labelPositions = new Rectangle2D[colorSegments.length + 1];

        // First range label may need to be handled specially
        String rangeLabel = formatter.format((Object) new Double(segmentValues[0])).trim();
        FontRenderContext frc = gc.getFontRenderContext();
        Rectangle2D bounds = adjustedLabelsFont.createGlyphVector(frc, rangeLabel).getVisualBounds();

        double xValue, yValue;
        if(orientation == SwingConstants.HORIZONTAL) {
            // Horizontally the height is padded by half the stroke, and the baseline sits that
            // padded height below the band's bottom edge, on the left end.
            bounds.setRect(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight() + strokeWidth/2);
            xValue = segmentRect.getX();
            yValue = segmentRect.getY()+ segmentRect.getHeight() + bounds.getHeight();
        }
        else
        {
            // Vertically the label is right-aligned to the band's left edge with a gap of half an
            // 'a', and its baseline is one text height below the band's top.
            bounds.setRect(bounds.getX(), bounds.getY(), bounds.getWidth() +  ((double)fm.charWidth('a')/2), bounds.getHeight());
            xValue = segmentRect.getX() - fm.stringWidth(rangeLabel) - ((double)fm.charWidth('a')/2);
            yValue = segmentRect.getY()+ bounds.getHeight();
        }
        bounds.setRect(xValue, yValue, bounds.getWidth(), bounds.getHeight());

        labelPositions[0] = bounds;
		// Union of the labels placed so far, used to detect overlap with each new one.
		Area boundsOne = new Area(bounds);
        Rectangle2D boundsTwo = new Rectangle2D.Double();
        if(orientation == SwingConstants.HORIZONTAL)
        {
            for(int i = 1; i < segmentValues.length - 1; i++) {
                segmentRect = colorSegments[i].getBounds2D();
                rangeLabel = formatter.format((Object) new Double(segmentValues[i])).trim();
                bounds = adjustedLabelsFont.createGlyphVector(frc, rangeLabel).getVisualBounds();

                bounds.setRect(bounds.getX(), bounds.getY(), bounds.getWidth() + ((double)fm.charWidth('a')/2), bounds.getHeight());
                // Inner horizontal labels are centered on their segment's starting edge and share
                // the first label's baseline.
                xValue = segmentRect.getX() - (fm.stringWidth(rangeLabel) / 2.0);
                bounds.setRect(xValue, yValue, bounds.getWidth(), bounds.getHeight() + strokeWidth/2);

                labelPositions[i] = bounds;
                boundsTwo.setRect(bounds);
				if(boundsOne.intersects(boundsTwo)) {
                    Font labelFont = adjustedLabelsFont;
                    if(labelFont.getSize() > 6) {
                        Font newFont = new Font(labelFont.getFamily(), labelFont.getStyle(), labelFont.getSize() - 1);
                        adjustedLabelsFont = newFont;
                        return calculateRangeLabelSize(gc);
                    }
                    else {
                        adjustedLabelsVisible = false;
                        return false;
                    }
                }
				boundsOne.add(new Area(boundsTwo));
            }
        }
        else
        {
            for(int i = 1; i < segmentValues.length - 1; i++) {
                segmentRect = colorSegments[i].getBounds2D();
                rangeLabel = formatter.format((Object) new Double(segmentValues[i])).trim();
                bounds = adjustedLabelsFont.createGlyphVector(frc, rangeLabel).getVisualBounds();

                xValue = segmentRect.getX() - fm.stringWidth(rangeLabel) - ((double)fm.charWidth('a')/2);
                // Inner vertical labels have their baseline half a text height below the boundary,
                // so the text centers on the boundary line.
                yValue = segmentRect.getY() + (bounds.getHeight()/2);
                bounds.setRect(xValue, yValue, bounds.getWidth(), bounds.getHeight());

                labelPositions[i] = bounds;

                boundsTwo.setRect(bounds);
				if(boundsOne.intersects(boundsTwo)) {
					Font labelFont = adjustedLabelsFont;
                    if(labelFont.getSize() > 6) {
                        Font newFont = new Font(labelFont.getFamily(), labelFont.getStyle(), labelFont.getSize() - 1);
                        adjustedLabelsFont = newFont;
                        return calculateRangeLabelSize(gc);
                    }
                    else {
                        adjustedLabelsVisible = false;
                        return false;
                    }
                }
				boundsOne.add(new Area(boundsTwo));
            }
        }

        //Special case
        rangeLabel = formatter.format((Object) new Double(segmentValues[segmentValues.length - 1])).trim();
        bounds = adjustedLabelsFont.createGlyphVector(frc, rangeLabel).getVisualBounds();

        if(orientation == SwingConstants.HORIZONTAL) {
            bounds.setRect(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight() + strokeWidth/2);
            // Horizontally the last label is right-aligned to the band's end and keeps the first
            // label's baseline.
            xValue = segmentRect.getX() + segmentRect.getWidth() - fm.stringWidth(rangeLabel);
        }
        else
        {
            bounds.setRect(bounds.getX(), bounds.getY(), bounds.getWidth() + ((double)fm.charWidth('a')/2), bounds.getHeight());
            // Vertically the last label's baseline sits on the band's bottom edge.
            yValue = segmentRect.getY() + segmentRect.getHeight();
            xValue = segmentRect.getX() - fm.stringWidth(rangeLabel) - ((double)fm.charWidth('a')/2);
        }
        bounds.setRect(xValue, yValue, bounds.getWidth(), bounds.getHeight());
        labelPositions[labelPositions.length - 1] = bounds;
		boundsTwo = bounds;
		if(boundsOne.intersects(boundsTwo)) {
            Font labelFont = adjustedLabelsFont;
            if(labelFont.getSize() > 6) {
                Font newFont = new Font(labelFont.getFamily(), labelFont.getStyle(), labelFont.getSize() - 1);
                adjustedLabelsFont = newFont;
                return calculateRangeLabelSize(gc);
            }
            else {
                adjustedLabelsVisible = false;
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the boundary values in drawing order. Normal [0..30], [30..70], [70..100] gives {0,
     * 30, 70, 100}; reversed [70..100], [30..70], [0..30] gives {100, 70, 30, 0}, using each
     * segment's maximum instead of its minimum.
     */
    private double[] getSegmentValues() {
        int numRange = rangeCollection.getSegmentCount();
        double[] labelValue = new double[numRange+1];

        //Find minimum and maximum values, minimum and maximum range values, and
        //relative position of minimum and maximum datapoint values
        double value0 = rangeCollection.getSegment(0).getMinimumNumber().doubleValue();
        double valueN = rangeCollection.getSegment(numRange - 1).getMaximumNumber().doubleValue();
		if(rangeReversed) {
			valueN = rangeCollection.getSegment(0).getMaximumNumber().doubleValue();
			value0 = rangeCollection.getSegment(numRange - 1).getMinimumNumber().doubleValue();
		}
        double delta = valueN - value0;

        labelValue[0] = value0;
		if(rangeReversed) {
			labelValue[0] = valueN;
		}

        for(int i = 1; i < numRange; i++)
        {
            double tempMin = rangeCollection.getSegment(i).getMinimumNumber().doubleValue();
            labelValue[i] = tempMin;
			if(rangeReversed) {
				double tempMax = rangeCollection.getSegment(i).getMaximumNumber().doubleValue();
				labelValue[i] = tempMax;
			}
        }
        labelValue[numRange] = valueN;
		if(rangeReversed) {
			labelValue[numRange] = value0;
		}

        return labelValue;
    }

    /**
     * Cuts the band into one area per segment, with each piece's length in proportion to the
     * segment's span. A band 160 pixels long over a total of 100 gives the segment 30..70 a length
     * of 64 pixels.
     */
    private void calculateSegments() {
        Rectangle colorRect = colorSegmentsArea.getBounds();

        int numRange = rangeCollection.getSegmentCount();
        colorSegments = new Area[numRange];
        double colorBandWidth = colorRect.getWidth();
        double xValue = colorRect.getX();
        double yValue = colorRect.getY();
        double colorBandHeight = colorRect.getHeight();

        double xStart = xValue;
        double xEnd = xValue + colorBandWidth;
        double yStart = yValue;
        double yEnd = yValue + colorBandHeight;

        
        //Find minimum and maximum values, minimum and maximum range values, and
        //relative position of minimum and maximum datapoint values
        double value0 = rangeCollection.getSegment(0).getMinimumNumber().doubleValue();
        double valueN = rangeCollection.getSegment(numRange - 1).getMaximumNumber().doubleValue();
		if(rangeReversed) {
			valueN = rangeCollection.getSegment(0).getMaximumNumber().doubleValue();
			value0 = rangeCollection.getSegment(numRange - 1).getMinimumNumber().doubleValue();	
		}
        double delta = valueN - value0;


        //Find the increment that each range takes up
        for(int i = 0; i < numRange; i++)
        {
    		// The loop uses each segment's own bounds without regard to reversal, so segments are
    		// laid out in list order and only their spans matter.
    		value0 = rangeCollection.getSegment(i).getMinimumNumber().doubleValue();
    		valueN = rangeCollection.getSegment(i).getMaximumNumber().doubleValue();
            double relativeWidth = (valueN-value0)/delta;
            double increment = relativeWidth*colorBandWidth;

            Rectangle2D leftRect = new Rectangle2D.Double();
            Rectangle2D rightRect = new Rectangle2D.Double();
            if(orientation == SwingConstants.HORIZONTAL)
            {
                increment = relativeWidth*colorBandWidth;
                // Subtracting rectangles before the segment's start and after its end, 2 pixels
                // past the band's thickness on each side, keeps the band's rounded corners on the
                // outer pieces.
                leftRect.setRect(xStart, yValue - 2, xValue - xStart, colorBandHeight + 4);
                rightRect.setRect(xValue + increment, yValue - 2, xEnd + 4, colorBandHeight + 4);
            }
            else
            {
                increment = relativeWidth*colorBandHeight;
                leftRect.setRect(xStart - 2, yStart, colorBandWidth + 4, yValue - yStart);
                rightRect.setRect(xStart - 2, yValue + increment, colorBandWidth + 4, yEnd + 4);
            }

            Area segmentArea = new Area(colorSegmentsArea);
            segmentArea.subtract(new Area(leftRect));
            segmentArea.subtract(new Area(rightRect));
            colorSegments[i] = segmentArea;

            if(orientation == SwingConstants.HORIZONTAL)
            {
                xValue += increment;
            }
            else
            {
                yValue += increment;
            }
        }
    }

    /**
     * The band is inset by strokeWidth from drawSpace at both ends of its length and is
     * adjustedMaxBandSize thick; drawSpace (5, 5, 190, 50) gives (20, 20, 160, 10) horizontally.
     */
    private void calculateColorBandArea(Graphics2D gc) {
        Rectangle2D.Double colorRect = new Rectangle2D.Double();
        if(orientation == SwingConstants.HORIZONTAL) {
            colorRect.setRect(strokeWidth + drawSpace.getX(), strokeWidth + drawSpace.getY(), drawSpace.width - 2*strokeWidth, (double) adjustedMaxBandSize);
        }
        else
        {
            colorRect.setRect(strokeWidth + drawSpace.getX(), strokeWidth + drawSpace.getY(), (double) adjustedMaxBandSize, drawSpace.height - 2*strokeWidth);
			// Vertically with placement 1, the band is shortened by the value text height plus
			// half the stroke to leave room for the value centered below it.
			if(adjustedValueVisible && (rangeViewStyle.getValuePlacement() == 1)) {
                StaticPropertyBagInterface r = rangeViewData.getDataAt(0);
                Double rvValue = (Double) r.get("value");
                rvValue = new Double(paintValue);
                String rangeLabel = formatter.format((Object) rvValue).trim();
                gc.setFont(adjustedValueFont);
                FontRenderContext frc = gc.getFontRenderContext();
                Rectangle2D bounds = adjustedValueFont.createGlyphVector(frc, rangeLabel).getVisualBounds();
				colorRect.setRect(colorRect.getX(), colorRect.getY(), colorRect.getWidth(), 
                       colorRect.getHeight() - bounds.getHeight() - (strokeWidth/2));
			}
        }
        RoundRectangle2D roundRect = new RoundRectangle2D.Double();
        // The corner arcs are strokeWidth/2, 7.5 pixels at the default width.
        roundRect.setRoundRect(colorRect.getX(), colorRect.getY(), colorRect.getWidth(), colorRect.getHeight(), strokeWidth/2, strokeWidth/2);
        colorSegmentsArea = new Area(roundRect);
    }

	/**
	 * Each tick moves paintValue one step toward val, snaps to val and stops the timer once it
	 * reaches or passes it, and then repaints.
	 */
	class TimerListener implements ActionListener {
		RangeView rangeView;
		Graphics2D g;
		double val;
		Timer timer;

		public TimerListener(RangeView rv, Graphics2D gc, double value, Timer time) {
			rangeView = rv;
			g= gc;
			val = value;
			timer = time;
 		}

		public void setValue(double value) {
			val = value;
		}

		public void actionPerformed(ActionEvent evt) {
			// The step is recomputed as one fiftieth of the distance from oldValue, where the
			// animation started, to the target; from 0 to 100 that is 2 per tick, about 50 ticks.
			if(paintValue != val) {
				increment = (val - oldValue)/50;
			}
			// A zero step becomes 1, so a tick with nothing to move still reaches the stopping
			// test below.
			if(increment == 0) {
				increment = 1;
			}
			paintValue += increment;
			if(increment > 0) {
				if(paintValue >= val) {
					paintValue = val;
					oldValue = val;
					increment = 0;
					timer.stop();
				}
			}
			else if(paintValue <= val) {
				paintValue = val;
				oldValue = val;
				increment = 0;
				timer.stop();
			}
			// The repaint calls paint, which sees paintValue ≠ oldValue and redraws without
			// reading the style again; after the final tick the two are equal, so the next paint
			// does a full pass.
			rangeView.repaint();
		}
	}
}
