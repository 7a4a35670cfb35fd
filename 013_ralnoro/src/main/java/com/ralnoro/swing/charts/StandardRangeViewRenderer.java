/*
 * Draws a semicircular range gauge into a Graphics2D and can animate its pointer towards a new
 * value. paint is the entry point: it reads the primary value from the data, and either redraws
 * right away or starts a Swing Timer whose TimerListener moves paintValue towards the target,
 * calling repaint on each tick. buildWidget sizes the gauge and then calls the build helpers in a
 * fixed order (backdrop, color ring, band rings, range slices, band markers, arrow, hub, labels),
 * passing them shared geometry. The helpers read rangeReversed, paintValue, oldValue and
 * foreground from instance state, so they are only meaningful after buildWidget has refreshed that
 * state. A range collection and a style must be set before painting, because buildWidget uses both
 * without null checks.
 */
package com.ralnoro.swing.charts;

import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.models.RangeCollectionInterface;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.Vector;

import javax.swing.Timer;

/**
 *	StandardRangeViewRenderer renders a GaugeChart
 * 	Renders a Gauge in a highly graphical manner.
 */

public class StandardRangeViewRenderer implements RangeViewRendererInterface 
  {
    /**
     * Data items: item 0 holds the primary value under "value", and items 1 and up hold secondary
     * values that are drawn as band markers.
     */
    RangeViewDataInterface rangeViewData;
    RangeViewStyle rangeViewStyle;
    /**
     * Ordered range segments; every build helper reads their bounds and "COLOR", so this must be
     * set before the first paint.
     */
    RangeCollectionInterface rangeCollection;

    /**
     * Outline and shadow color, copied from the component on each paint that is not mid-animation.
     */
    protected Color foreground = Color.black;

    protected boolean animationEnabled = false;

    /**
     * Value the arrow is drawn at; it differs from oldValue only while an animation is running.
     */
    protected double paintValue = 0;
    /**
     * Last settled value; the hub color and the value label use it, so they keep showing the
     * starting value until the final tick.
     */
    protected double oldValue = 0;
    /**
     * Step added to paintValue on each timer tick, shared with TimerListener and reset to 0 when
     * the target is reached.
     */
    protected double increment = 0;

    /**
     * Created lazily on the first animated paint and reused after that, so its listener stays
     * bound to the first RangeView and Graphics2D it was given.
     */
    protected Timer animationTimer = null;

    /**
     * Set by buildWidget from isRangeReversed; all angle and label helpers read it, so they depend
     * on buildWidget having run first.
     */
    protected boolean rangeReversed = false;

/**
 * <code>StandardRangeViewRenderer</code> constructor
 *
 */

    public StandardRangeViewRenderer()
      {
        // Depends on DefaultRangeViewData having an item 0 with a Double "value", because the next
        // constructor reads it at once.
        this (new DefaultRangeViewData());
      }

/**
 * <code>StandardRangeViewRenderer</code> constructor
 * @param newData the data to render
 *
 */

    public StandardRangeViewRenderer(RangeViewDataInterface newData)
      {
        rangeViewData = newData;

        // Item 0 must exist and hold a Double under "value", or this throws; starting both values
        // equal means the first paint draws without animating.
        StaticPropertyBagInterface pb = rangeViewData.getDataAt(0);
        oldValue = ((Double)pb.get("value")).doubleValue();
        paintValue = oldValue;
      }

/**
 * <code>paint</code> method that paints the GaugeChart
 * @param rangeView The <code>RangeView</code> obect to paint
 * @param g The Graphics2D object
 *
 */

    public void paint (RangeView rangeView, Graphics2D g) 
      {
        // A different paintValue means a timer animation is in progress, so this only redraws at
        // the current step and ignores any new data value until the animation has settled.
        if (paintValue != oldValue)
          {
            buildWidget(rangeView, g);
            return;
          }

        foreground = rangeView.getForeground();

        StaticPropertyBagInterface pb = rangeViewData.getDataAt(0);
        double val = ((Double)pb.get("value")).doubleValue();

        // The animation runs only when it is enabled and the data value has moved away from the
        // last settled value; otherwise the gauge jumps straight to the new value.
        if (animationEnabled && val != oldValue)
          {
            if (animationTimer == null)
              {
            	// javax.swing.Timer needs a listener in its constructor, so this empty placeholder
            	// is passed and then removed at once.
            	ActionListener listener = new ActionListener()
				  {
					public void actionPerformed(ActionEvent evt) 
					  {
					  }
				  };
            	animationTimer = new Timer(1, (ActionListener)listener);
            	animationTimer.removeActionListener(listener);

                // The real listener captures the component and graphics from this first call; its
                // ticks request a repaint instead of drawing with the stored graphics.
                listener = new TimerListener(rangeView, g, val, animationTimer);

            	animationTimer.addActionListener((ActionListener)listener);
              }

            // Updating every TimerListener's target here lets a reused timer animate towards the
            // latest value and not the one seen when it was created.
            ActionListener listeners[] = animationTimer.getActionListeners();
            if (listeners != null)
              {
                for (int i = 0; i < listeners.length; i++)
                  {
                    if (listeners[i] instanceof TimerListener)
                        ((TimerListener)listeners[i]).setValue(val);
                  }
              }

            // The Swing Timer fires on the event dispatch thread every 1 ms; the first draw below
            // still shows the old paintValue, because the ticks have not run yet.
            animationTimer.start();
            
            buildWidget(rangeView, g);
          }
        else
          {
            // Without animation, setting both values to val keeps the check at the start of paint
            // false on the next call.
            paintValue = val;
            oldValue = val;
            buildWidget(rangeView, g);
          }
      }

/**
 * <code>getData</code> accessor.
 * @return The <code>RangeViewDataInterface</code> object that is being used.
 */

    public RangeViewDataInterface getData()
      {
        return rangeViewData;
      }

    public void setData(RangeViewDataInterface rvd)
      {
        this.rangeViewData = rvd;
      }

    public RangeViewStyle getStyle()
      {
        return rangeViewStyle;
      }

    public void setStyle(RangeViewStyle rvs)
      {
        this.rangeViewStyle = rvs;
      }

    public RangeCollectionInterface getRange()
      {
        return rangeCollection;
      }

    public void setRange(RangeCollectionInterface newRangeCollection)
      {
        rangeCollection = newRangeCollection;
      }


/*** Protected Methods ***/

    protected int getNumberSecondaryValues()
      {
        // Secondary values are the items after item 0, clamped to 0..4; for example one item gives
        // 0 bands and seven items give 4.
        int temp = Math.max(0, rangeViewData.getDataCount()-1);
        return Math.min(temp, 4);
      }

    /**
     * Treats the segments as monotonic: if the last segment starts below the first, the collection
     * runs high to low. For example [50,100],[0,50] is reversed, because 0 < 50. It needs at least
     * one segment.
     */
    protected boolean isRangeReversed()
      {
    	// we assume that range values are ascending or descending. NOT random.
        double minRangeN = rangeCollection.getSegment
          (rangeCollection.getSegmentCount()-1).getMinimumNumber().doubleValue();
        double minRange0 = rangeCollection.getSegment
          (0).getMinimumNumber().doubleValue();

        return minRangeN < minRange0;
      }

    protected void buildWidget (RangeView jComponent, Graphics2D gc)
      {
        // Copied so that the size adjustments below do not change the component's own bounds.
        Rectangle rect = new Rectangle (jComponent.getBounds());

        Insets insets = jComponent.getInsets();
        rangeReversed = isRangeReversed();

        // Falls back to default dimensions when the component has not been laid out yet.
        if (rect.width == 0)
            rect.width = RangeView.getDefaultWidth();

        if (rect.height == 0)
            rect.height = RangeView.getDefaultHeight();

        // The background fill uses the full bounds at the local origin, before the insets are
        // subtracted.
        if (jComponent.isOpaque())
          {
            gc.setColor(jComponent.getBackground());
            gc.fillRect (0,0,rect.width,rect.height);
          }

        // width/height of gauge + strokeWidth
        rect.width = rect.width - insets.left - insets.right;
        // From here on, rect.width and rect.height hold the drawable area inside the insets.
        rect.height = rect.height - insets.top - insets.bottom;

        // default gauge dimensions
        double strokeWidth = 15;
        // The design size of 320x190, less one stroke width, is 305x175; all shape fractions below
        // scale with it.
        double targetHeight = 190.0 - strokeWidth;
        double targetWidth = 320.0 - strokeWidth;

        // resize to fit us.
        double tempHeight;
        double tempWidth;
        // Keeps the 175:305 aspect ratio. If the full width would need more height than is
        // available, the gauge fits the height; for example a 610x175 area gives 305x175, and a
        // 305x400 area gives a width of 305 and a height of 175.
        if ((1.0*targetHeight/targetWidth)*rect.width > rect.height)
          {
            tempHeight = rect.height;
            tempWidth = rect.height * (targetWidth/targetHeight);
          }
        else
          {
            tempHeight = rect.width * (targetHeight/targetWidth);
            tempWidth = rect.width;
          }

        // scale the stroke width
        double ratio = tempHeight/targetHeight;
        // ratio is 1.0 at the design size, so the stroke stays 15 there and shrinks or grows with
        // the height.
        strokeWidth *= ratio;

        // variables that are related to dimensions
        double radius = Math.sqrt
            (Math.pow((0.5*tempHeight),2) + Math.pow(tempHeight, 2)) - strokeWidth;
        // This reduces to rect.width/2 - tempWidth/2 - strokeWidth/2, which centres the gauge
        // across the area, less the half-stroke that every shape adds to its own x origin.
        double standardXOffset = 0.5*tempWidth-strokeWidth/2.0 - rect.width/2.0 +
                                                                (rect.width-tempWidth);
        standardXOffset += insets.left;
        // The stroke terms reduce to a constant 3, so the vertical spare space is rect.height -
        // 0.86*radius - 7, and half of it is used as the top margin.
        double standardYOffset = tempHeight - (radius*0.86 + strokeWidth/2.0 -
                                (strokeWidth-6)/2.0 + 4) + (rect.height-tempHeight);
        standardYOffset = standardYOffset/2 + insets.top;

        // Fractions of radius, halved when turned into radii, that set each secondary band ring's
        // width, the gap between rings, and the offset from the inner cutout.
        double bandWidth = 0.145;
        double bandSpace = 0.0575;
        double bandOffset = 0.02;

        // set rendering hints (anti-aliasing)

        RenderingHints hints = new RenderingHints(
        		            RenderingHints.KEY_ANTIALIASING,
            		        RenderingHints.VALUE_ANTIALIAS_ON);

        // Antialiasing is set before any shape is drawn, so every layer below is smoothed.
        gc.setRenderingHints(hints);

        // now make the gauge pieces
        Area backdropArea = buildBackdrop (gc, radius, strokeWidth, tempWidth,
        		                            standardXOffset, standardYOffset);

        // The backdrop has to be built first, because the ring and band helpers crop against it
        // and shift it in place, putting it back before they return.
        Area colorSegmentsArea = buildSegmentArea (backdropArea, radius, strokeWidth, tempWidth,
        		                            bandWidth, bandSpace, bandOffset, standardXOffset, standardYOffset);

        Vector colorBands = new Vector();

        // With no secondary values the band list stays empty, so buildColorSegments skips band
        // slicing and no markers are drawn.
        int numberBands = getNumberSecondaryValues();
        if (numberBands != 0)
          {
            colorBands = buildBandAreas(backdropArea, radius, strokeWidth, tempWidth,
            		                            bandWidth, bandSpace, bandOffset, standardXOffset, standardYOffset);
          }

        // divide color segments for each defined range
        int numRange = rangeCollection.getSegmentCount(); // # of defined ranges
        // seg holds numRange+1 boundary angles from 90 down to 0, and labelValue holds the
        // matching boundary values; slice i lies between seg[i] and seg[i+1].
        double seg[] = new double[numRange+1];
        double labelValue[] = new double[numRange+1];
        getSegmentValues(numRange, seg, labelValue);

        // These outlines are drawn with whatever stroke the backdrop left, and then the filled
        // slices are painted over them.
        gc.setColor(foreground);

        gc.draw(colorSegmentsArea);
        for (int i=0; i<colorBands.size(); i++)
          gc.draw((Area)colorBands.elementAt(i));

        // Filled by buildColorSegments in range-major order (range i, band j at index i*numBands +
        // j); buildBandMarkers depends on that layout.
        Vector bandSegments = new Vector();
        Vector colorSegments = buildColorSegments (gc, bandSegments, colorSegmentsArea, colorBands, seg,
                          radius, tempWidth, strokeWidth, standardXOffset, standardYOffset);
        Vector bandMarkers = new Vector();

        if (numberBands != 0)
        	bandMarkers = buildBandMarkers(gc, bandSegments, radius, strokeWidth, tempWidth,
        			standardXOffset, standardYOffset, ratio);

        // The arrow is drawn before the hub, so the hub covers the arrow's base.
        buildArrow (gc, radius, strokeWidth, tempWidth,
				standardXOffset, standardYOffset, ratio);

        Area valueBaseArea = buildHub (gc, radius, strokeWidth, tempWidth,
	    standardXOffset, standardYOffset, ratio);

        // Labels come last so the text sits on top of all the filled shapes.
        if (rangeViewStyle.isLabelsVisible())
          buildRangeLabels (gc, colorSegments, labelValue, radius);

        if (rangeViewStyle.isValueVisible())
          buildValueLabel (gc, valueBaseArea, radius);

      }

    /**
     * The list does not depend on numBands: it holds four fixed greys, one per band from the
     * innermost outwards, which covers the largest band count getNumberSecondaryValues can return.
     */
    protected Vector getBandColorList (int numBands)
      {
        // the return value will go into a vector
        Vector colorList = new Vector();
        colorList.addElement(new Color(143,143,143));
        colorList.addElement(new Color(163,163,163));
        colorList.addElement(new Color(184,184,184));
        colorList.addElement(new Color(204,204,204));
        return colorList;
      }

    /**
     * Maps each range boundary to a sweep of 90 (left end) down to 0 (right end), linear in value.
     * For example [0,50],[50,100] gives delta 100, seg {90,45,0} and labels {0,50,100}. Reversed
     * [50,100],[0,50] uses the upper bounds, (1-(100-50)/100)*90 = 45, with labels {100,50,0}.
     */
    protected void getSegmentValues(int numRange, double seg[], double labelValue[])
      {
        double value0 = rangeCollection.getSegment
          (0).getMinimumNumber().doubleValue();
        double valueN = rangeCollection.getSegment
          (numRange-1).getMaximumNumber().doubleValue();

        if (rangeReversed)
          {
            value0 = rangeCollection.getSegment
              (numRange-1).getMinimumNumber().doubleValue();
            valueN = rangeCollection.getSegment
            (0).getMaximumNumber().doubleValue();
          }

        // range of the entire gauge
        double delta = valueN - value0;

        // hard code the range segment that starts at 90 degrees
        seg[0] = 90.0;
        // In a reversed collection the left end shows the largest value, so the labels run from
        // high to low.
        labelValue[0] = rangeReversed? valueN : value0;

        // A single segment skips this loop, leaving only the two end boundaries; a delta of 0
        // would make the middle angles NaN.
        for (int i=1; i<numRange; i++)
          {
            double tempMin = rangeCollection.getSegment(i).getMinimumNumber().doubleValue();

            if (rangeReversed)
              {
                tempMin = rangeCollection.getSegment(i).getMaximumNumber().doubleValue();
              }

            labelValue[i] = tempMin;
            seg[i] = (1.0-(tempMin-value0)/delta)*90.0;

            // For a reversed collection the angle is measured from valueN, so larger values still
            // fall nearer the left end.
            if (rangeReversed)
            	seg[i] = (1.0-(valueN-tempMin)/delta)*90.0;
          }
        // The right end is fixed at 0, whatever the rounding in the loop.
        seg[numRange]=0.0;
        labelValue[numRange] = rangeReversed? value0 : valueN;
      }

    /**
     * Builds the grey wedge behind the gauge: a 90-degree pie from 45 to 135 degrees (Arc2D angles
     * count anticlockwise from 3 o'clock), centred at (0.5*tempWidth + strokeOffset, radius +
     * strokeOffset), with a circle of 0.4*radius cut out of its centre.
     */
    protected Area buildBackdrop(Graphics2D gc, double radius, double strokeWidth, double tempWidth,
			double standardXOffset, double standardYOffset)
      {
        double strokeOffset = strokeWidth/2.0;

        // this arc is an antialised outer circle of the gauge
        Arc2D topArc = new Arc2D.Double();
        // The bounding box starts strokeOffset in from the origin, so the thick stroke drawn below
        // is not clipped at the top and left.
        topArc.setArc(0.5*tempWidth-radius + strokeOffset, 0 + strokeOffset,
                      radius*2.0, radius*2.0, 45, 90, Arc2D.PIE);

        // this arc is an antiliased inner circle of the gauge
        Arc2D lowerArc = new Arc2D.Double();
        // This cutout uses the same centre as topArc, giving the wedge its hollow middle.
        double newRadius = radius*0.4;
        lowerArc.setArc(0.5*tempWidth-newRadius + strokeOffset, // xOffset
                          radius-newRadius + strokeOffset, // yOffset
                          newRadius*2.0, // width
                          newRadius*2.0, // hieght
                          0.0,	// arcRotation
                          360.0,	// maximumArc
                          Arc2D.PIE);

        // now we create an area out of the arcs
        //  the area class allow us to run easy functions on our arcs
        Area backdropArc = new Area(topArc);
        // After this the area is a thick ring sector; the round-capped stroke below softens its
        // corners.
        backdropArc.subtract(new Area(lowerArc));

        // this BasicStroke class is a "Graphical Abstraction" that helps with our
        // stroke (i.e. its thickness, how many dashes, etc...)
       BasicStroke backArcStroke = new BasicStroke((float)strokeWidth, BasicStroke.CAP_ROUND,
                                  BasicStroke.JOIN_ROUND);

        // now we can "paint" our area to be our desired stroke
        gc.setStroke(backArcStroke);

        // transform our arc from 0,0 to wherever we want the
        // gauge to be
        backdropArc.transform(AffineTransform.getTranslateInstance(standardXOffset,
                                                     standardYOffset));
        // set the color to draw our arc
        gc.setColor(foreground);

        //move the shadow
        backdropArc.transform(AffineTransform.getTranslateInstance(1,2));
        // The shadow is drawn and filled 1 px right and 2 px down in the foreground color, before
        // the light copy covers most of it.
        gc.draw(backdropArc); // make the arc (in that position on the canvas)
        gc.fill(backdropArc);

        // now we are going to draw the "base" of the shadow. (The actual arc)

        //move it back
        Color backArcColor = new Color(230,230,230);
        gc.setColor(backArcColor);

        // Moving back by (-1,-2) puts the area at the standard offset, which is where the returned
        // area and the later cropping rely on it being.
        backdropArc.transform(AffineTransform.getTranslateInstance(-1,-2));

        // draw it
        gc.draw(backdropArc); // again using the area class as a path for our object
        gc.fill(backdropArc);

        // reset the stroke, so everything drawn from this point out is not "superfat"
        gc.setStroke(new BasicStroke());

        // The stroke is reset above, but the color is left as the light grey; callers set their
        // own color before drawing.
        return backdropArc;
      }

    /**
     * Builds the outer colored ring. It runs from 0.9*radius inwards to a radius set by how many
     * band rings must fit inside it, is limited to 45..135 degrees, and is cropped by the backdrop
     * raised by 0.02*radius.
     */
    protected Area buildSegmentArea(Area backdropArea, double radius, double strokeWidth,
    		double tempWidth, double bandWidth, double bandSpace, double bandOffset,
			double standardXOffset, double standardYOffset)
      {
        double strokeOffset = strokeWidth/2.0;

        //this arc will be used to make the area the color bar for the range band. (made the same way)
        Arc2D colorArc = new Arc2D.Double();
        double newRadius = radius*0.9;
        colorArc.setArc(0.5*tempWidth-newRadius + strokeOffset,
                          radius-newRadius + strokeOffset,
                          newRadius*2.0, // width
                          newRadius*2.0, // height
                          45.0,	// arcRotation
                          90.0,	// maximumArc
                          Arc2D.PIE);

        //radius of lowerArc to cut out area in the middle.
        //this is a function of the band area rendered above it
        double lowerArcOffset = 0.4;
        // The inner cutout radius grows with the band count: 0 bands gives 0.41*radius, and 4
        // bands gives (0.58+0.23+0.02)*0.5+0.4 = 0.815*radius.
        int numberBands = getNumberSecondaryValues();

        lowerArcOffset = (bandWidth*numberBands + bandSpace*numberBands +
        		         bandOffset)*0.5 + 0.4;

        // alter the radial location of this area cutout based on the area AND size
        //of the band area.  (inner radius for outer, outer radius for inner)
        Arc2D lowerArc = new Arc2D.Double();
        newRadius = radius * lowerArcOffset;
        lowerArc.setArc(0.5*tempWidth-newRadius + strokeOffset,
                          radius-newRadius + strokeOffset,
                          newRadius*2.0,
                          newRadius*2.0,
                          45.0,
                          90.0,
                          Arc2D.PIE);

        // colorArea is in local coordinates until the next transform moves it to the standard
        // offset used by backdropArea.
        Area colorArea = new Area(colorArc);

        // transform it to the same position we make our other wide doughnut.
        colorArea.transform(AffineTransform.getTranslateInstance(
                                                     standardXOffset,
                                                     standardYOffset));

        // raise the backdrop's drawing location 2% so it "merges" w/ our wide doughnut
        backdropArea.transform(AffineTransform.getTranslateInstance(0,
                                                         -(radius*0.02)));
        // perform intersection so that the area we just made is "cropped"
        // by our big wide doughnut
        colorArea.intersect(backdropArea);

        //now subtract the inner portion
        Area newLowerArea = new Area(lowerArc);
        newLowerArea.transform(AffineTransform.getTranslateInstance(
                                                     standardXOffset,
                                                     standardYOffset));

        // The cutout is subtracted after the crop; both steps use the same translated frame, so
        // the ring is concentric with the backdrop.
        colorArea.subtract(newLowerArea);

        // move our doughnut back "down" the 2% so it returns to its
        // original position on the canvas
        backdropArea.transform(AffineTransform.getTranslateInstance(0,
                                                 radius*0.02));

        // backdropArea is shifted back above, so the caller's backdrop is unchanged when this
        // returns.
        return colorArea;
      }

    /**
     * Builds one thin ring per secondary value, innermost first, each cropped to the raised
     * backdrop. With 4 bands the rings are 0.41-0.4825, 0.51125-0.58375 and so on up to
     * 0.78625*radius; the gaps match bandSpace*0.5, and the last ring ends 0.02875*radius inside
     * the colored ring.
     */
    protected Vector buildBandAreas
        (Area backdropArea, double radius, double strokeWidth, double tempWidth,
         double bandWidth, double bandSpace, double bandOffset, double standardXOffset,
				double standardYOffset)
      {
        Vector bandArcs = new Vector();
        double strokeOffset = strokeWidth/2.0;

        // now add the band area (inside doughnut rendered below)
        for (int i=1;i<=getNumberSecondaryValues();i++)
          {

            // we have to make an arc to get the band area
            double topArcRadius = ((bandWidth*i + bandSpace*(i-1)+
                                 bandOffset)*0.5 + 0.4)*radius;
            // The inner edge counts one less bandWidth than the outer edge, but the same number of
            // spaces; for i=1 that gives 0.41 to 0.4825.
            double botArcRadius = ((bandWidth*(i-1) + bandSpace*(i-1)+
                                 bandOffset)*0.5 + 0.4)*radius;

            Arc2D bandArcTop = new Arc2D.Double();
            bandArcTop.setArc(0.5*tempWidth-topArcRadius + strokeOffset,
                             radius-topArcRadius + strokeOffset,
                             topArcRadius*2.0, // width
                             topArcRadius*2.0, // height
                             45.0,  // arcRotation
                             90.0,  // maximumArc
                             Arc2D.PIE);
            Arc2D bandArcBot = new Arc2D.Double();
            bandArcBot.setArc(0.5*tempWidth-botArcRadius + strokeOffset,
                             radius-botArcRadius + strokeOffset,
                             botArcRadius*2.0, // width
                             botArcRadius*2.0, // height
                             45.0,  // arcRotation
                             90.0,  // maximumArc
                             Arc2D.PIE);

            // The same raise-then-restore of the caller's backdrop as in buildSegmentArea,
            // repeated on every pass so each ring is cropped the same way.
            backdropArea.transform(AffineTransform.getTranslateInstance(0,
                                                     -(radius*0.02)));

            Area bandArea = new Area(bandArcTop);
            bandArea.transform(AffineTransform.getTranslateInstance(
                                                         standardXOffset,
                                                         standardYOffset));

            bandArea.intersect(backdropArea);

            Area newBandArcBot = new Area(bandArcBot);
            newBandArcBot.transform(AffineTransform.getTranslateInstance(
                                                         standardXOffset,
                                                         standardYOffset));

            // The inner pie is removed after cropping, which leaves an annular sector.
            bandArea.subtract(newBandArcBot);

            backdropArea.transform(AffineTransform.getTranslateInstance(0,
                                                     radius*0.02));

            // The vector index equals the band number minus 1, and buildBandMarkers and
            // buildColorSegments both rely on that.
            bandArcs.addElement(bandArea);
          }

          return bandArcs;
      }

    /**
     * Slices the colored ring and every band ring into one piece per range, fills each piece, and
     * returns the ring pieces in range order; the band pieces are appended to bandSegments.
     */
    protected Vector buildColorSegments(Graphics2D gc, Vector bandSegments, Area colorArea,
    		Vector bandArcs, double seg[], double radius, double tempWidth, double strokeWidth,
    		double standardXOffset, double standardYOffset)
      {
        double strokeOffset = strokeWidth / 2.0;

        Vector colorSegments = new Vector();

    	//use this area to create these color band stripes
        gc.setStroke(new BasicStroke(0.5f));

        int numRange = rangeCollection.getSegmentCount();
        // The argument is the range count, but the list returned holds four fixed colors indexed
        // by band.
        Vector colorList = getBandColorList(numRange);

        // A range whose two boundary angles are equal gives an empty area; buildRangeLabels skips
        // empty pieces when placing labels.
        for (int i=0;i<numRange;i++)
          {
            Area segmentArea = new Area();
            segmentArea.add(colorArea);

            // The cut is made with the area shifted down 0.02*radius and then shifted back, so the
            // cut lines radiate from a point 0.02*radius above the arc centre.
            segmentArea.transform(AffineTransform.getTranslateInstance(0,radius*0.02));

            Arc2D leftArc = new Arc2D.Double();
            leftArc.setArc(0.5*tempWidth-radius + strokeOffset,
                             0 + strokeOffset,
                             radius*2.0, // width
                             radius*2.0, // hieght
                             seg[i]+45.0,   // arcRotation
                             90.0,  // maxium arc
                             Arc2D.PIE);

            Area newLeftArea = new Area(leftArc);
            newLeftArea.transform(AffineTransform.getTranslateInstance(
                                                     standardXOffset,
                                                     standardYOffset));

            // Removing the 90-degree pie from seg[i]+45 clears everything to the left of this
            // range's left boundary, up to at least the 135-degree end.
            segmentArea.subtract(newLeftArea);

            Arc2D rightArc = new Arc2D.Double();
            // This pie sweeps from 0 degrees up to the right boundary seg[i+1]+45 and removes
            // everything to the right; what is left is the span between seg[i+1]+45 and seg[i]+45
            // degrees.
            rightArc.setArc(0.5*tempWidth-radius + strokeOffset,0 + strokeOffset,
                                radius*2.0, radius*2.0, 0, seg[i+1]+45, Arc2D.PIE);
            Area newRightArea = new Area(rightArc);

            newRightArea.transform(AffineTransform.getTranslateInstance(standardXOffset,
                                                         standardYOffset));

            segmentArea.subtract(newRightArea);

            segmentArea.transform(AffineTransform.getTranslateInstance(0,
                                             -(radius*0.02)));

            // Each segment must carry a Color under "COLOR", or the cast fails.
            gc.setColor ((Color)rangeCollection.getSegment(i).get("COLOR"));
            gc.fill(segmentArea);
            gc.setColor(foreground);
            gc.draw(segmentArea);

            // A copy is stored, because segmentArea is reassigned for the bands below.
            colorSegments.add(new Area(segmentArea));

            // bandArcs is empty when there are no secondary values, so this inner loop does
            // nothing in that case.
            for (int j=0;j<bandArcs.size();j++)
              {
                segmentArea = new Area();
                segmentArea.add((Area)bandArcs.elementAt(j));
                segmentArea.transform(AffineTransform.getTranslateInstance(0,radius*0.02));

                Area newLeftArea2 = new Area(leftArc);

                newLeftArea2.transform(AffineTransform.getTranslateInstance(
                                                         standardXOffset,
                                                         standardYOffset));

                Area newRightArea2 = new Area(rightArc);
                newRightArea2.transform(AffineTransform.getTranslateInstance(standardXOffset,
                                                             standardYOffset));

                segmentArea.subtract(newLeftArea2);
                segmentArea.subtract(newRightArea2);

                segmentArea.transform(AffineTransform.getTranslateInstance(0,
                                                 -(radius*0.02)));

                gc.setColor ((Color)colorList.elementAt(j));
                gc.fill(segmentArea);
                gc.setColor(foreground);
                gc.draw(segmentArea);

                // Appended band by band within each range, which gives the index i*numBands + j
                // that buildBandMarkers reads.
                bandSegments.add(segmentArea);
              }
          }

          return colorSegments;
      }

    /**
     * Draws the main pointer for paintValue: a bar with a triangular tip, the first 0.2*radius
     * removed so it starts outside the pivot, rotated about a point 0.02*radius above the arc
     * centre.
     */
    protected Area buildArrow (Graphics2D gc, double radius, double strokeWidth, double tempWidth,
    		double standardXOffset, double standardYOffset, double ratio)
      {
    	// get the number of ranges
        int numRange = rangeCollection.getSegmentCount();

        double value0 = rangeCollection.getSegment
          (0).getMinimumNumber().doubleValue();
        double valueN = rangeCollection.getSegment
          (numRange-1).getMaximumNumber().doubleValue();

        if (rangeReversed)
          {
        	valueN = rangeCollection.getSegment
	          (0).getMaximumNumber().doubleValue();
            value0 = rangeCollection.getSegment
              (numRange-1).getMinimumNumber().doubleValue();
          }

        // range of the entire gauge
        double delta = valueN - value0;

        double strokeOffset=strokeWidth/2.0;

        // The bar is 0.75*radius long and 4*ratio thick; the tip runs out to 0.84*radius.
        Rectangle2D pointer = new Rectangle2D.Double(0,0,radius*0.75,4.0*ratio);
        GeneralPath pointerTip = new GeneralPath();
        pointerTip.moveTo((float)(radius*0.745),0);
        pointerTip.lineTo((float)(radius*0.84),(float)(2.5*ratio));
        pointerTip.lineTo((float)(radius*0.745),(float)(4.0*ratio));
        pointerTip.lineTo((float)(radius*0.745),0);

        Rectangle2D removeThis = new Rectangle2D.Double(0,0,radius*0.2,4.0*ratio);

        Area arrowArea = new Area(pointer);
        arrowArea.add(new Area(pointerTip));
        arrowArea.subtract(new Area(removeThis));

        // create our arrow matching the gauge min/max
        double rvValue=0.0;
        rvValue = paintValue;

        double arrowAngle = 46.0; // make the arrow pointed at far low value 46 degrees

        // Angle = (1 - fraction)*90 + 46, so value0 points at 136 degrees, valueN at 46, and a
        // value at the midpoint at 91, just off vertical.
        if (delta !=0)
          {
            arrowAngle = (1.0 - (rvValue-value0)/delta)*90.0+45.0 + 1;

            if (rangeReversed)
            	arrowAngle = (1.0 - (valueN-rvValue)/delta)*90.0+45.0 + 1;
          }
        else
          {
            // With a zero-width range there is no fraction, so the pointer goes to an end (46 or
            // 136) or straight up (91) depending on the value's side of value0.
            if (rvValue > value0)
                arrowAngle = 46;
            else
              if (rvValue < value0)
                  arrowAngle = 136;
              else // whatever number, we jsut need this to show up as "straight up"
                  arrowAngle = 91;
          }

        // make sure arrow below
        arrowAngle = Math.max(46, arrowAngle);

        // make sure arrow above
        arrowAngle = Math.min(136, arrowAngle);

        // The angle is negated because Java2D's y axis points down; a negative rotation turns the
        // shape anticlockwise on screen.
        double angleRadians = -(arrowAngle/360.0)*2.0*Math.PI;

        // The value is clamped into [value0, valueN] before the segment lookup, so out-of-range
        // values take the color of the end segment.
        double tempValue = Math.max(value0, Math.min(rvValue, valueN));

        Color arrowHubColor =
         (Color) rangeCollection.getSegment(tempValue)
                    .get("COLOR");

        // Draw the white border
        Area highlightArea = new Area();
        highlightArea.add(arrowArea);

        // The highlight copy sits 1 px higher than the arrow and is drawn in white, so a light
        // edge shows along one side.
        highlightArea.transform(AffineTransform.getTranslateInstance
          (0.5*tempWidth + strokeOffset, radius*0.98 + strokeOffset-1.0));
        highlightArea.transform(AffineTransform.getRotateInstance
          (angleRadians, 0.5*tempWidth + strokeOffset,radius*0.98+strokeOffset));

        highlightArea.transform(AffineTransform.getTranslateInstance
          (standardXOffset,standardYOffset));

        gc.setColor(Color.white);
        gc.draw(highlightArea);

        // paint the arrow
        gc.setStroke(new BasicStroke(1.5f));
        // The arrow is moved to the pivot, rotated about that pivot, and then placed at the
        // standard offset; that order keeps it rotating about the gauge centre and not about the
        // origin.
        arrowArea.transform(AffineTransform.getTranslateInstance
          (0.5*tempWidth + strokeOffset, radius*0.98 + strokeOffset));
        arrowArea.transform(AffineTransform.getRotateInstance
          (angleRadians, 0.5*tempWidth + strokeOffset,radius*0.98+strokeOffset));

        arrowArea.transform(AffineTransform.getTranslateInstance
          (standardXOffset,standardYOffset));

        // The fill uses the color of the segment containing paintValue, so it changes color as the
        // animation crosses boundaries.
        gc.setColor(arrowHubColor);
        gc.fill(arrowArea);
        gc.setColor(foreground);
        gc.draw(arrowArea);

        return arrowArea;
      }

    /**
     * Draws one short pointer per secondary value, clipped to its own band ring. bandArcs is the
     * range-major bandSegments vector, so band i in range j is at i + j*numBands.
     */
    protected Vector buildBandMarkers (Graphics2D gc, Vector bandArcs, double radius, double strokeWidth,
    					double tempWidth, double standardXOffset, double standardYOffset, double ratio)
      {
        // band area markers
        gc.setStroke(new BasicStroke(2));
        int numBands = getNumberSecondaryValues();
        int numRange = rangeCollection.getSegmentCount();
        double value0 = rangeCollection.getSegment(0).getMinimumNumber().doubleValue();
        double valueN = rangeCollection.getSegment(numRange-1).getMaximumNumber().doubleValue();

        if (rangeReversed)
          {
            value0 = rangeCollection.getSegment
              (numRange-1).getMinimumNumber().doubleValue();
            valueN = rangeCollection.getSegment
              (0).getMaximumNumber().doubleValue();
          }

        double delta = valueN - value0;
        double strokeOffset = strokeWidth/2.0;

        Vector bandMarkers = new Vector();

        // copy the secondary values in reverse order
        double secondaryValues[] = new double[rangeViewData.getDataCount()-1];

        // Secondary values are stored in reverse: with 4 data items, item 1 goes to index 2 and
        // item 3 to index 0. Only the first numBands are used, so with more than 4 secondaries the
        // lowest-numbered items are not drawn.
        int dataCount = rangeViewData.getDataCount();
        for (int i = 1; i < dataCount; i++)
          {
            StaticPropertyBagInterface pbi =
              rangeViewData.getDataAt(i);
            secondaryValues[dataCount-1-i] =
              ((Double)pbi.get("value")).doubleValue();
          }


        // Band i is the i-th ring from the inside, so the innermost ring shows the last data item.
        for (int i=0;i<numBands;i++)
          {
            Rectangle2D bandPointer = new Rectangle2D.Double(0,0,radius*0.9,4.0*ratio);
            Area bandValueArea = new Area(bandPointer);

            double bandValue = secondaryValues[i];

            // These are the same bounds as value0 and valueN above, restated for the color clamp.
            double minValue = rangeReversed ? rangeCollection.getSegment(rangeCollection.getSegmentCount()-1).getMinimumNumber().doubleValue() :
              rangeCollection.getSegment(0).getMinimumNumber().doubleValue();
            double maxValue = !rangeReversed ? rangeCollection.getSegment(rangeCollection.getSegmentCount()-1).getMaximumNumber().doubleValue() :
              rangeCollection.getSegment(0).getMaximumNumber().doubleValue();

            double tempValue = Math.max(minValue, Math.min(maxValue, bandValue));
            Color bandColor =
              (Color) rangeCollection.getSegment(tempValue)
                             .get("COLOR");

            // This uses the same mapping as the main arrow, but the clamp below is 45..135, not
            // 46..136.
            double arrowAngle = (1.0 - (bandValue-value0)/delta)*90.0+45.0 + 1;

            if (rangeReversed)
            	arrowAngle = (1.0 - (valueN-bandValue)/delta)*90.0+45.0 + 1;

            // make sure arrow below
            arrowAngle = Math.max(45, arrowAngle);

            // make sure arrow above
            arrowAngle = Math.min(135, arrowAngle);

            double angleRadians = -(arrowAngle/360.0)*2*Math.PI;

            // Joins band i's pieces from every range, so the pointer is clipped to the whole ring
            // and not to one range.
            Area entireBand = new Area((Area)bandArcs.elementAt(i));

            for (int j=1;j<numRange;j++)
              {
                entireBand.add((Area)bandArcs.elementAt(i+j*numBands));
              }

            // Draw the white border
            Area highlightArea = new Area();
            highlightArea.add(bandValueArea);

            highlightArea.transform(AffineTransform.getTranslateInstance
              (0.5*tempWidth + strokeOffset, radius*0.98 + strokeOffset-1.0));
            highlightArea.transform(AffineTransform.getRotateInstance
              (angleRadians, 0.5*tempWidth + strokeOffset,radius*0.98+strokeOffset));

            highlightArea.transform(AffineTransform.getTranslateInstance
              (standardXOffset,standardYOffset));

            // Clipping the rotated bar to the ring leaves only a short tick inside band i.
            highlightArea.intersect(entireBand);

            gc.setColor(Color.white);
            gc.draw(highlightArea);

            // paint bandValues
            bandValueArea.transform(AffineTransform.getTranslateInstance
              (0.5*tempWidth + strokeOffset, radius*0.98 + strokeOffset));

            bandValueArea.transform(AffineTransform.getRotateInstance
              (angleRadians, 0.5*tempWidth + strokeOffset,radius*0.98+strokeOffset));

            bandValueArea.transform(AffineTransform.getTranslateInstance
              (standardXOffset,standardYOffset));

            bandValueArea.intersect(entireBand);

            gc.setColor(bandColor);
            gc.fill(bandValueArea);
            gc.setColor(foreground);
            gc.draw(bandValueArea);

            // The returned markers are not drawn again by buildWidget; drawing happens here.
            bandMarkers.addElement(bandValueArea);
          }
        return bandMarkers;
      }

    /**
     * Draws the raised half-disc hub over the pointer base: a 0.3*radius pie from 45 to 135
     * degrees with its lower part cut away, a shadow and a light rim, and a fill in the color of
     * the segment containing oldValue.
     */
    protected Area buildHub (Graphics2D gc, double radius, double strokeWidth, double tempWidth,
    		double standardXOffset, double standardYOffset, double ratio)
      {
        double strokeOffset = strokeWidth/2.0;

        // this is the hub
        Arc2D valueBaseArc = new Arc2D.Double();
        double newRadius = 0.3*radius;

        valueBaseArc.setArc(0.5*tempWidth-newRadius + strokeOffset,
                                radius-newRadius + strokeOffset,
                                newRadius*2.0,
                                newRadius*2.0,
                                45,
                                90,
                                Arc2D.PIE);

        Area valueBaseArea = new Area(valueBaseArc);

        // cut off the bottom of the hub
        newRadius = 0.14*radius;

        // The rectangle's top has no strokeOffset, so the cut sits 0.14*radius + strokeOffset
        // above the arc centre, and everything below it is removed.
        Rectangle2D valueBaseRect = new Rectangle2D.Double(0, radius-newRadius,
                                        tempWidth, radius);
        valueBaseArea.subtract(new Area(valueBaseRect));

        // thinner stroke for the hub outline, at least 1 pixel
        strokeWidth = (strokeWidth-6.0*ratio);
        // The outline stroke is 6*ratio thinner than the gauge stroke (9 at ratio 1) and never
        // under 1.
        strokeWidth = Math.max(1.0, strokeWidth);

        // offset the shadow of the hub
        valueBaseArea.transform(AffineTransform.getTranslateInstance(0,3));
        // The total shift is (1,4) for the shadow; moving back by (-1,-1) leaves the hub itself 3
        // px below the pie's geometry.
        valueBaseArea.transform(AffineTransform.getTranslateInstance(1,1));

        gc.setColor(foreground);
        gc.setStroke (new BasicStroke ((float) strokeWidth));

        valueBaseArea.transform(AffineTransform.getTranslateInstance(standardXOffset,
                                                       standardYOffset));
        gc.draw  (valueBaseArea);
        valueBaseArea.transform(AffineTransform.getTranslateInstance(-1,-1));

        Color backArcColor = new Color(230,230,230);
        gc.setColor(backArcColor);
        gc.draw     (valueBaseArea);

        // The hub uses the settled value, not paintValue, so its color updates only when an
        // animation finishes.
        double rvValue = oldValue;

        double minValue = rangeReversed ? rangeCollection.getSegment(rangeCollection.getSegmentCount()-1).getMinimumNumber().doubleValue() :
        	rangeCollection.getSegment(0).getMinimumNumber().doubleValue();

        double maxValue = !rangeReversed ? rangeCollection.getSegment(rangeCollection.getSegmentCount()-1).getMaximumNumber().doubleValue() :
        	rangeCollection.getSegment(0).getMaximumNumber().doubleValue();

        double tempValue = Math.max(minValue, Math.min(maxValue, rvValue));

        Color arrowHubColor =
          (Color) rangeCollection.getSegment(tempValue)
                         .get("COLOR");

        gc.setColor(arrowHubColor);
        gc.fill (valueBaseArea);

        gc.setColor(foreground);
        gc.setStroke (new BasicStroke (0.85f));
        gc.draw  (valueBaseArea);

        return valueBaseArea;
      }

    /**
     * Writes the range boundary values beside the colored ring. The outer labels go at the
     * leftmost and rightmost points of the first and last non-empty slices, and the inner labels
     * go between neighbouring non-empty slices, on the side of the gauge their value falls on.
     */
    protected void buildRangeLabels (Graphics2D gc, Vector colorSegments,
    							double labelValue[], double radius)
      {
        int numRange = rangeCollection.getSegmentCount();
        double value0 = rangeCollection.getSegment
          (0).getMinimumNumber().doubleValue();
        double valueN = rangeCollection.getSegment
          (numRange-1).getMaximumNumber().doubleValue();
        if (rangeReversed)
          {
        	valueN = rangeCollection.getSegment
	          (0).getMaximumNumber().doubleValue();
            value0 = rangeCollection.getSegment
              (numRange-1).getMinimumNumber().doubleValue();
          }

        double delta = valueN - value0;

        gc.setColor (rangeViewStyle.getLabelColor());
        gc.setFont (rangeViewStyle.getLabelFont());

        // The midpoint value, used to choose the label side; for 0..100 it is 50, so 25 goes left,
        // 75 goes right, and 50 is centred.
        double halfRange = delta/2.0 + value0;
        Format formatter = rangeViewData.getDisplayValueFormat();
        // With no format on the data, values are shown with up to two decimals, for example 7 as
        // "7" and 0.5 as "0.5".
        if (formatter == null)
        	formatter = new DecimalFormat(new String("#0.##"));
        FontRenderContext frc = gc.getFontRenderContext();
        String rangeLabel;
        Rectangle2D stringBounds;
        float stringWidth;

        // Top range labels (i.e. the first band and the last band).
        Area rangeArea = new Area();
        int firstSeg = 0;
        // On exit firstSeg is one past the first non-empty slice, which is why the label uses
        // firstSeg-1.
        while(rangeArea.isEmpty() && (firstSeg < numRange))
          {
            rangeArea = (Area)colorSegments.elementAt(firstSeg);
            firstSeg++;
          }

        double c[] = new double[6];
        PathIterator path = rangeArea.getPathIterator(null, 1.0);
        c = new double[6];
        path.currentSegment(c);
        Rectangle2D rangeRect = rangeArea.getBounds2D();
        float xInt = (float)rangeRect.getX();

        // Walks the flattened outline until c holds a vertex whose x matches the bounding box's
        // left edge; that vertex's y sets the label's baseline.
        while (!path.isDone() &&  Math.abs(xInt - c[0]) > 0.001)
          {
            path.currentSegment(c);
            path.next();
          }

        // labelValue[firstSeg-1] is the left boundary of the first visible slice; the text is
        // placed right-aligned against that point and raised 0.025*radius.
        rangeLabel = formatter.format(new Double
                                (labelValue[firstSeg-1])).trim();
        stringBounds = gc.getFont().getStringBounds(rangeLabel, frc);
        stringWidth = (float) stringBounds.getWidth();
        float yInt = (float)(c[1] - radius*0.025);
        xInt = (float)(xInt - stringWidth + radius*0.015);
        gc.drawString(rangeLabel, xInt, yInt);

        int lastSeg = numRange;
        rangeArea = new Area();

        // lastSeg ends at the index of the last non-empty slice, so labelValue[lastSeg+1] is its
        // right boundary.
        while(rangeArea.isEmpty() && (lastSeg > 0))
          {
            lastSeg--;
            rangeArea = (Area)colorSegments.elementAt(lastSeg);
          }

        path = rangeArea.getPathIterator(null, 1.0);
        path.currentSegment(c);
        rangeRect = rangeArea.getBounds2D();
        xInt = (float)rangeRect.getMaxX();

        while (!path.isDone() &&  Math.abs(xInt - c[0]) > 0.001)
          {
            path.currentSegment(c);
            path.next();
          }

        rangeLabel = formatter.format(new Double
                                       (labelValue[lastSeg+1])).trim();

        // we are not centering this text on the position of the arc.
        // if this looks ugly perhaps add a "stringWidth/3".
        yInt = (float)(c[1] - radius*0.025);
        // The right-end label starts at the slice's rightmost point, nudged 0.015*radius inwards,
        // and extends outwards.
        xInt = (float)(xInt - radius*0.015);

        gc.drawString(rangeLabel, xInt, yInt);


        // For the rest of the range labels, placed between the
        // neighbouring non-empty segments from firstSeg to lastSeg.
        for (int i=firstSeg; i<lastSeg+1; i++)
          {
            Area prevArea = new Area();
            Area nextArea = new Area();
            int prevSeg = i;

            // prevSeg finds the nearest non-empty slice before i, and nextSeg the first non-empty
            // slice at or after i.
            while(prevArea.isEmpty() && (prevSeg > 0))
              {
                prevSeg--;
                prevArea = (Area)colorSegments.elementAt(prevSeg);
              }

            int nextSeg = i;

            while(nextArea.isEmpty() && (nextSeg < numRange))
              {
                nextArea = (Area)colorSegments.elementAt(nextSeg);
                nextSeg++;
              }
            // i jumps to the next non-empty slice, so a run of empty slices produces one label,
            // its value taken from the start of that next slice; the loop's i++ then continues
            // after it.
            i = nextSeg-1;
            rangeLabel = formatter.format(new Double(labelValue[i])).trim();

            // When a label has no visible slice on one side, nothing is drawn for it.
            if (prevArea.isEmpty() || nextArea.isEmpty())
              {
              }
            else
              {
                Rectangle2D prevRange = prevArea.getBounds();
                Rectangle2D nextRange = nextArea.getBounds();

                // adjust the label pointed towards topLeft
                stringBounds = gc.getFont().getStringBounds(rangeLabel, frc);
                stringWidth = (float) stringBounds.getWidth();

                // Labels in the left half are right-aligned to the next slice's left edge and the
                // right half starts at the previous slice's right edge; the side test flips for
                // reversed collections because values there fall from left to right.
                if ((labelValue[i] < halfRange && !rangeReversed) ||
                    (labelValue[i] > halfRange && rangeReversed)) // decided if on the left
                  {
                    xInt = (float) nextRange.getX();
                    yInt = (float) prevRange.getY();
                    xInt -= stringWidth;
                  }
                else  if ((labelValue[i] > halfRange && !rangeReversed) ||
                          (labelValue[i] < halfRange && rangeReversed)) // decided if on the right
                  {
                    xInt = (float) prevRange.getMaxX();
                    yInt = (float) nextRange.getY();
                  }
                else
                  {
                    // A value exactly at the midpoint is centred on the next slice's left edge.
                    xInt = (float) nextRange.getX();
                    yInt = (float) prevRange.getY();
                    xInt -= stringWidth/2.0f;
                  }

                // we are not centering this text on the position of the arc.
                // if this looks ugly perhaps add a "stringWidth/3".
                yInt -= (float) (radius*0.015);

                gc.drawString(rangeLabel, xInt, yInt);
              }
          }
      }

    /**
     * Writes oldValue centred horizontally on the hub, with its baseline 0.01*radius above the
     * hub's bottom, and an optional white copy offset 1 px up and left.
     */
    protected void buildValueLabel (Graphics2D gc, Area valueBaseArea, double radius)
      {
        Format formatter = rangeViewData.getDisplayValueFormat();
        if (formatter == null)
        	formatter = new DecimalFormat(new String("#0.##"));
        FontRenderContext frc = gc.getFontRenderContext();
        String valueLabel;
        Rectangle2D stringBounds;
        float stringWidth;

        Rectangle2D valueBaseBounds = valueBaseArea.getBounds2D();
        float xInt = (float) valueBaseBounds.getCenterX();
        // The font is changed after this, so frc is fetched again below before the text is
        // measured.
        float yInt = (float) (valueBaseBounds.getMaxY() -(0.01*radius));

        // create the displayedValue
        gc.setFont (rangeViewStyle.getValueFont());

        frc = gc.getFontRenderContext();

        // The settled value is shown, so during an animation the label keeps the starting value
        // until the final tick.
        double rvValue = oldValue;

        valueLabel = formatter.format(new Double(rvValue)).trim();
        stringBounds = gc.getFont().getStringBounds(
                               valueLabel, frc);
        stringWidth = (float) stringBounds.getWidth();
        xInt =  (float) (xInt - stringWidth/2.0);

        if (rangeViewStyle.getValueTextHighlight())
          {
            gc.setColor(Color.white);
            gc.drawString(valueLabel, xInt-1, yInt-1);
          }

        gc.setColor (rangeViewStyle.getValueColor());
        gc.drawString(valueLabel, xInt, yInt);
      }

    /**
     * Timer callback that moves the shared paintValue towards val in 1/50 steps of the distance
     * from oldValue, and stops the timer and settles the state on reaching it.
     */
    class TimerListener implements ActionListener
      {
        RangeView rangeView;
        Graphics2D g;
        double val;
        Timer timer;

        public TimerListener(RangeView rv, Graphics2D gc, double value, Timer time)
          {
            rangeView = rv;
            g = gc;
            val = value;
            timer = time;
          }

        /**
         * Sets a new target; paint calls this each time before restarting the timer.
         */
        public void setValue(double value)
          {
            val = value;
          }

        public void actionPerformed(ActionEvent evt)
          {
            // Because oldValue is fixed during a run, the step is the same on every tick; for
            // example 10 to 60 steps by 1.0 and takes 50 ticks.
            if (paintValue != val)
              {
                increment = (val - oldValue)/50.0;
              }

            // A zero step happens when a tick arrives with paintValue already at val; stepping by
            // 1 lets the check below snap to val and stop.
            if (increment == 0)
                increment = 1;

            // Each step is taken before the overshoot check, so the final tick may go past val
            // before it is clamped back.
            paintValue = paintValue + increment;

            if (increment > 0.0)
              {
                // Reaching or passing the target sets paintValue and oldValue equal, which ends
                // the early return in paint and lets the hub and label update.
                if (paintValue >= val)
                  {
                    paintValue = val;
                    oldValue = val;
                    increment = 0.0;
                    timer.stop();
                  }
              }
            else
              {
                if (paintValue <= val)
                  {
                    paintValue = val;
                    oldValue = val;
                    increment = 0.0;
                    timer.stop();
                  }
              }

            // The tick only asks for a repaint; the drawing is done by the component's next call
            // to paint.
            rangeView.repaint();
          }
      }
  }
