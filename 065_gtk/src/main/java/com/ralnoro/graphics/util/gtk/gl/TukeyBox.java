/*
 * Renders a Tukey box plot element through an OpenGL-style Channel and reports its extent for
 * bounding-box computation. Data for all boxes lives in flat per-value lists: each box takes seven
 * consecutive slots (min, q1, median, q3, max, mean, n) followed by its outliers, and getFirst
 * maps a box number to the slot where its block starts. init must run before render or
 * getBoundingBox, because it records the box count and value count they use to find where a box's
 * outliers end. render chooses the vertical or horizontal routine by orientation. Both routines
 * build the same outline polygon, then draw fill, fill pattern, outline, median, mean, whiskers,
 * caps and outlier markers in that order, resetting skin and stipple state as they go.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.ATukeyBox;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.util.ArrayList;

/** Implementation for GTKTukeyBox element
 *  **/
public class TukeyBox extends ATukeyBox {
    
    /**
     * Set in init. render and getBoundingBox compare index + 1 with it to decide whether a
     * following box marks the end of the current box's outliers; without a following box the end
     * is nValues.
     */
    int nIndices; // = Number of Boxes
    /**
     * Set in init from the count read after x and y are initialized. It is the end position for
     * the last box's outliers and the scan limit of getFirst's slow path.
     */
    int nValues;  // = Number of data Values
    
    /**
     * Gives the base class a new Transform from this package for this element.
     */
    public TukeyBox() {
        super(new Transform());
    }
    
    /** Converts a box number to the first index for the items pertaining to the box
     *  @param index The box number
     *  @returns First index for items
     **/
    private int getFirst(int index) {
        // Fast path: when this box has an outlier count, each earlier box takes 7 statistic slots
        // plus its outliers, so the start is their running sum. For example, with counts 2 and 0
        // for boxes 0 and 1, box 2 starts at (7+2)+(7+0) = 16.
        try {
            // A negative count for this box is treated like a missing one and falls through to the
            // scan below.
            if (outlierCount.getValue(index) >= 0) {
                int idx = 0;
                for (int i = 0; i < index; i++) {
                    idx += 7 + outlierCount.getValue(i);
                }
                return idx;
            }
        }
        catch (MissingValueException e) {
            // do nothing; use slower method below
        }
        // There was no outlier count provided.
        // Use a slower method here to skip over a variable number of outliers.
        int i = 0;
        // j counts the boxes seen so far. It starts at -1 so that the first value, compared
        // against the NaN in value0, opens box 0.
        int j = -1;
        double value0 = Double.NaN;
        double value1 = Double.NaN;
        // Each change in x between consecutive positions marks a new box, and the loop stops just
        // after the position where box index begins. For index 1 with x = a,a,a,b,... the change
        // is seen at i = 3, j becomes 1, i is incremented to 4 and the loop exits, giving 3.
        for (; i < nValues && j < index; i++) {
            try {
                // If x has no value here, value1 keeps the previous value, so the position counts
                // as part of the current box.
                value1 = x.getValue(i);
            }
            catch (MissingValueException e) {
                // do nothing
            }
            // NaN compares unequal to every value, so the first pass always increments j.
            if (value0 != value1) {
                j++;
            }
            value0 = value1;
        }
        // The loop increments i once more after the matching position, so one is subtracted; for
        // index 0 this yields 0.
        return i - 1;
    }
    
    /** Perform Init processing on this PlotElement.
     *  @param ia The InitAction. Attributes and Lists initialized.
     **/
    @Override
    public void init(AInitAction ia) {
        super.init(ia);
        // The value count before the push is the number of boxes.
        nIndices = ia.getValueCount();
        // x and y are initialized inside a pushed count, and the count read before popping becomes
        // nValues, the length of the flat per-value lists.
        ia.pushValueCount();
        x.init(ia);
        y.init(ia);
        nValues = ia.getValueCount();
        // Each pushValueCount here is paired with this popValueCount, after nValues has been read.
        ia.popValueCount();
    }
    
    /**
     * Render this box.
     * @param buildAction The BuildAction for this plot element
     **/
    @Override
    public void render(ABuildAction buildAction) throws MissingValueException {
        // The generic action is converted to this package's BuildAction to reach its Channel and
        // the current box number.
        BuildAction action = BuildAction.castBuildAction(buildAction);
        Channel channel = action.getChannel();
        int index = action.getValueIndex();
        // In SVG selection mode the box's user data is attached as selection text before any
        // primitive is emitted. It is cleared again after either routine finishes.
        if (channel.isSVGSelectionMode())
            channel.setSVGSelectionText(userDataToString(index));
        
        // Orientation 0 draws a vertical box; any other value draws a horizontal one.
        if (orientation.getValue(index) == 0) // vertical
            renderVerticalBox(channel, index);
        else
            renderHorizontalBox(channel, index);
        
        if (channel.isSVGSelectionMode()) {
            channel.clearSVGSelectionText();
        }
    }
    
    /**
     * Draws one vertical box centered on x = 0, with the statistics along y. The seven statistic
     * slots are read first and i is advanced past them, so afterwards it points at this box's
     * first outlier; the extreme scan and the marker loop rely on that. The geometry is built once
     * as a polygon and reused for the fill, fill pattern, skinned overlay and outline passes.
     */
    private void renderVerticalBox(Channel channel,
            int index) throws MissingValueException {
        int i = getFirst(index); // index corresponding to box number i
        
        // Values per box: min, q1, median, q3, max, mean, n, then any outliers.
        
        double minY, q1, median, q3, maxY, mean, n;
        
        // Statistics whose graphed flag is off keep 0, and the later geometry and extreme
        // comparisons use that 0.
        minY = 0;
        q1 = 0;
        median = 0;
        q3 = 0;
        maxY = 0;
        mean = 0;
        n = 0;
        
        // Box width comes from the per-box list, while graphed and y are read at the per-value
        // position i.
        double width = boxWidth.getValue(index);
        
        // Each slot's graphed flag decides whether its y value is read. i is advanced either way,
        // so the slot layout stays aligned.
        boolean graphMin = graphed.getValue(i);
        if (graphMin) {
            minY = y.getValue(i);
        }
        i++;
        
        boolean graphQ1 = graphed.getValue(i);
        if (graphQ1) {
            q1 = y.getValue(i);
        }
        i++;
        
        boolean graphMedian = graphed.getValue(i);
        // The median is also read when notches are on, because the notch points are placed around
        // it even if the median itself isn't drawn.
        if (graphMedian || notched.getValue(index)) {
            median = y.getValue(i);
        }
        i++;
        
        boolean graphQ3 = graphed.getValue(i);
        if (graphQ3) {
            q3 = y.getValue(i);
        }
        i++;
        
        boolean graphMax = graphed.getValue(i);
        if (graphMax) {
            maxY = y.getValue(i);
        }
        i++;
        
        boolean graphMean = graphed.getValue(i);
        if (graphMean) {
            mean = y.getValue(i);
        }
        i++;
        
        // n is read from rawY with no graphed check. It only affects whether notches are cut and
        // how tall they are.
        n = rawY.getValue(i);
        i++;
        
        // the box is centered on x = 0
        double endLeftX = -width/2;
        double endRightX = width/2;
        
        double midX = 0;
        
        // With extreme set, the outliers are folded into the whisker ends instead of being drawn
        // as markers.
        boolean ex = extreme.getValue(index);
        
        // The outliers run from i up to the start of the next box, or up to nValues for the last
        // box. Any outlier beyond the current min or max widens it; for example, min 2, max 30 and
        // outliers 35 and -1 give whiskers from -1 to 35.
        if (ex) {
            // Find min/max Y for all data
            int end = nValues;
            // figure out the end for this box
            if (index + 1 < nIndices)
                end = getFirst(index+1);
            for (int j = i; j < end; j++) {
                double v = y.getValue(j);
                if (v > maxY)
                    maxY = v;
                if (v < minY)
                    minY = v;
            }
        }
        
        // compute endY, endX to be used in rendering the notches (if needed)
        
        boolean notch = notched.getValue(index) && n > 0;
        
        // Notch half-height is 1.58 times the interquartile range divided by the square root of n.
        // For example, q1 10, q3 20 and n 25 give 1.58*10/5 = 3.16. notch requires n > 0, so this
        // value only shapes the drawing when the root is positive.
        double endY = 1.58*(q3 - q1)/Math.sqrt(n);
        // Notch depth is a quarter of the box width when notched, so width 2 gives 0.5. Otherwise
        // it is 0, which keeps the median and mean line ends at the box sides.
        double endX = notch ? 0.25*(endRightX - endLeftX) : 0;
        
        // The outline is drawn when fill is off or when no skin is in use, so a filled box with a
        // skin gets no outline.
        boolean drawOutline = !fillOn.getValue(index) || getSkinType() == 0;
        
        boolean drawFillPattern = fillPatternOn.getValue(index);
        boolean drawFill = fillOn.getValue(index);
        
        // Build vectors of the points of the box.
        // Use ArrayLists because we don't know in advance how large they are.
        
        ArrayList<Double> vertexX = new ArrayList<Double>();
        ArrayList<Double> vertexY = new ArrayList<Double>();
        
        // lower left corner
        vertexX.add(endLeftX);
        // Vertices run lower-left, up the left side, across the top and down the right side. That
        // gives 4 points without notches and 10 with them.
        vertexY.add(q1);
        
        // Each notch adds three points: median minus endY on the side, the inward tip at the
        // median, and median plus endY back on the side.
        if (notch) { // left notch
            vertexX.add(endLeftX);
            vertexY.add(median - endY);

            vertexX.add(endLeftX + endX);
            vertexY.add(median);

            vertexX.add(endLeftX);
            vertexY.add(median + endY);
        }
        
        // upper left corner
        vertexX.add(endLeftX);
        vertexY.add(q3);
        
        // upper right corner
        vertexX.add(endRightX);
        vertexY.add(q3);
        
        if (notch) { // right notch
            vertexX.add(endRightX);
            vertexY.add(median + endY);

            vertexX.add(endRightX - endX);
            vertexY.add(median);

            vertexX.add(endRightX);
            vertexY.add(median - endY);
        }
        
        // lower right corner
        vertexX.add(endRightX);
        vertexY.add(q1);
        
        // nPoints drives every pass below, so all passes draw the same shape.
        int nPoints = vertexX.size();
        
        // Render the polygons to fill in the box

        if (drawFill) {
            // Skin state is set before glBegin. This routine uses category 1 and pixel-bender set
            // 1, where the horizontal routine uses 2 for both.
            channel.glSkinType(getSkinType());
            channel.glSkinImage(getSkin());
            channel.glPixelBenderImages(getPixelBenderImages(1));
            channel.glDPIScaleFactor(getDPIScaleFactor());
            channel.glSkinCategory(1);
         
            channel.glColor(fillColor.getValue(index));
            channel.glBegin(2); // polygon
            channel.glNormal(0.0, 0.0, 1.0);
            channel.glPolygonMode(3); // fill
            
            // With a skin and a fill pattern, this pass is drawn without the skin image.
            if ((getSkinType() != 0) && drawFillPattern) {
                channel.glSkinRenderMode(3);
                channel.glSkinImage(null);
            }
            
            for (int v = 0; v < nPoints; v++)
                channel.glVertex(vertexX.get(v), vertexY.get(v));
            
            channel.glEnd();
            
            // Reset the skin settings
            if ((getSkinType() != 0) && drawFillPattern) {
                // On this path only the skin type and pixel-bender images are cleared. The skin
                // image was already nulled before drawing, and the category stays 1 until the
                // overlay pass resets it.
                channel.glSkinType(0);
                channel.glPixelBenderImages(null);
            }
            else {
                channel.glSkinType(0);
                channel.glSkinImage(null);
                channel.glPixelBenderImages(null);
                channel.glSkinCategory(0);
            }
        }
        
        // The pattern pass switches to polygon mode 8 and loads this box's pattern color, type,
        // width and scale before emitting the same vertices.
        if (drawFillPattern) {
            
            // Rendering with fill patterns...
            
            channel.glPolygonMode(8); // fill pattern
            channel.glFillPatternColor(fillPatternColor.getValue(index));
            channel.glFillPatternType(fillPatternType.getValue(index));
            channel.glFillPatternWidth(fillPatternWidth.getValue(index));
            channel.glFillPatternScaleFactor(fillPatternScaleFactor.getValue(index));
                
            channel.glBegin(2);
            channel.glNormal(0.0, 0.0, 1.0);
            
            for (int v = 0; v < nPoints; v++)
                channel.glVertex(vertexX.get(v), vertexY.get(v));
            
            channel.glEnd();
        }
        
        
        // With a skin and a fill pattern, draw the skinned fill again over the pattern.
        if (drawFill && (getSkinType() != 0) && drawFillPattern) {
            channel.glSkinType(getSkinType());
            channel.glSkinImage(getSkin());
            // The overlay uses render mode 12. Afterwards every skin setting, including the
            // category, is cleared.
            channel.glSkinRenderMode(12);
            channel.glPolygonMode(3);
            channel.glColor(fillColor.getValue(index));
            channel.glBegin(2);
            channel.glNormal(0.0, 0.0, 1.0);

            for (int v = 0; v < nPoints; v++)
                channel.glVertex(vertexX.get(v), vertexY.get(v));
            
            channel.glEnd();
            channel.glSkinType(0);
            channel.glSkinImage(null);
            channel.glPixelBenderImages(null);
            
            channel.glSkinCategory(0);
        }
        
        // Box outlines
        
        int o_stippleFactor =
            (int)(0.5+stippleScaleFactor*outlineStippleFactor.getValue(index));
        // The stipple factor above is the scaled factor rounded to the nearest integer by adding
        // 0.5 and truncating; for example, scale 1.5 and factor 3 give (int)5.0 = 5. A result of 0
        // or less enables no stipple.
        int o_stipplePattern = outlineStipplePattern.getValue(index);
        
        // Outline stipple enabled here is not turned off at the end of this block; the general
        // disable comes after the mean section.
        if (drawOutline) {
            
            channel.glColor(outlineColor.getValue(index));

            channel.glLineWidth((float)outlineWidth.getValue(index));
            
            if (o_stippleFactor > 0) {
                channel.glEnable(6); // line stipple
                channel.glLineStipple(o_stippleFactor, (short) o_stipplePattern);
            }
            
            channel.glBegin(2);
            channel.glPolygonMode(2); // line
            
            // render the polygon again, to draw outline
            for (int v = 0; v < nPoints; v++)
                channel.glVertex(vertexX.get(v), vertexY.get(v));
            // Repeating the first vertex closes the outline.
            channel.glVertex(vertexX.get(0), vertexY.get(0));
            channel.glEnd();
        }
        
        // Offset applied to some line ends when a skin is used
        double adj = (getSkinType() == 0) ? 0 : 1;
        
        // Median
        
        if (graphMedian) {
            
            channel.glColor(medianColor.getValue(index));
            
            // A marker shape of 0 or more draws the median as a single point at the box center,
            // sized by the median width truncated to int.
            if (medianShape.getValue(index) >= 0) { // a negative shape means use a line
                channel.glEdgeColor(medianColor.getValue(index));
                channel.setMarkerSize((int)medianWidth.getValue(index));
                channel.setMarkerType(medianShape.getValue(index));
                // Weighted markers are switched on or off explicitly for each marker, so the state
                // always matches this box's flag.
                if ( weightedMarkerEnabled.getValue( index)) {
                    channel.glEnable(28); // weighted marker
                } else {
                    channel.glDisable(28);
                }
                channel.setMarkerWeight( markerWeight.getValue( index));
                channel.glBegin(4); // points
                channel.glVertex(midX, median);
                channel.glEnd();
            }
            else { // draw a line for the median

                channel.glLineWidth((float)medianWidth.getValue(index));

                int m_stippleFactor =
                    (int)(0.5+stippleScaleFactor*medianStippleFactor.getValue(index));
                int m_stipplePattern = medianStipplePattern.getValue(index);
                
                if (m_stippleFactor > 0) {
                    channel.glEnable(6);
                    channel.glLineStipple(m_stippleFactor, (short) m_stipplePattern);
                }
                
                channel.glBegin(1); // lines
                // With notches, the median line runs between the two notch tips so it doesn't
                // cross the cut-outs. For example, width 2 and depth 0.5 give -0.5 to 0.5. adj (1
                // with a skin, 0 without) pulls the right end in by one unit.
                if (notch) {
                    channel.glVertex(endLeftX+endX, median);
                    channel.glVertex(endRightX-endX-adj, median);
                }
                else {
                    channel.glVertex(endLeftX, median);
                    channel.glVertex(endRightX-adj, median);
                }
                channel.glEnd();
                
                if (m_stippleFactor > 0) 
                    channel.glDisable(6);
            }
            
        }
        
        if (channel.isSVGSelectionMode())
            channel.setSVGSelectionText(userDataToString(index), false);
        
        // Mean
        
        if (graphMean) {
            
            // The mean may be drawn with the skin.
            channel.glSkinType(getSkinType());
            // Pixel-bender set 4 is used for the mean in both orientations. The skin type and
            // images are cleared after the mean, whichever branch ran.
            channel.glPixelBenderImages(getPixelBenderImages(4));
            channel.glDPIScaleFactor(getDPIScaleFactor());
            channel.glColor(meanColor.getValue(index));

            if (meanShape.getValue(index) >= 0) { // a negative shape means use a line
                channel.glEdgeColor(meanColor.getValue(index));
                channel.setMarkerSize((int)meanWidth.getValue(index));
                channel.setMarkerType(meanShape.getValue(index));
                if ( weightedMarkerEnabled.getValue( index)) {
                    channel.glEnable(28);
                } else {
                    channel.glDisable(28);
                }
                channel.setMarkerWeight( markerWeight.getValue( index));
                // The marker edge width is passed through glLineWidth truncated to int, and the
                // width is reset to 1 after the marker.
                channel.glLineWidth((int)meanEdgeWidth.getValue(index));
                
                // Without a skin the mean is a point primitive; with one it is emitted through
                // glMarker at z 0. This test reads the skinType field directly.
                if (skinType == 0) {
                    channel.glBegin(4);
                    channel.glVertex(midX, mean);
                    channel.glEnd();
                }
                else {
                    channel.glMarker(midX, mean, 0.0);
                }
                channel.glLineWidth(1f);
            }
            else {
                channel.glLineWidth((float)meanWidth.getValue(index));
                
                channel.glBegin(1);
                if (notch) { // The mean line is shortened if it lies near the median line
                    
                    double deltaX = 0;
                    
                    double dist = Math.abs(median - mean);
                    
                    // deltaX moves each end inward to where the notch side sits at the mean's
                    // height; the side goes from depth 0 at median±endY to endX at the median. For
                    // example, endY 3.16, endX 0.5 and a mean 1.58 from the median give
                    // (3.16-1.58)*0.5/3.16 = 0.25. At or beyond endY the line is full width.
                    if (dist >= endY)
                        deltaX = 0;
                    else
                        deltaX = (endY - dist)*endX/endY;
                    
                    channel.glVertex(endLeftX+deltaX, mean);
                    channel.glVertex(endRightX-deltaX, mean);
                    
                }
                else { // normal case, no notches requested
                    
                    channel.glVertex(endLeftX, mean);
                    channel.glVertex(endRightX, mean);
                    
                }
                channel.glEnd();
                
            }
            channel.glSkinType(0);
            channel.glPixelBenderImages(null);
        }
        
        // Outline stipple, if it was enabled, is turned off only here, after the median and mean.
        if (o_stippleFactor > 0) 
            channel.glDisable(6);
        
        // whiskers
        
        // Min to 1st quartile, 3rd quartile to Max
        
        if (graphMin || graphMax) {
            
            // Whiskers get their own rounded stipple factor, color and width. Only the ends whose
            // graphed flag is on are drawn.
            int w_stippleFactor = (int)(0.5+stippleScaleFactor*whiskerStippleFactor.getValue(index));
            int w_stipplePattern = whiskerStipplePattern.getValue(index);
            
            channel.glColor(whiskerColor.getValue(index));
            channel.glLineWidth((float)whiskerWidth.getValue(index));
                        
            if (w_stippleFactor > 0) {
                channel.glEnable(6);
                channel.glLineStipple(w_stippleFactor, (short) w_stipplePattern);
            }
            
            if (graphMin) {
                channel.glBegin(1);
                // The lower whisker starts adj above q1, so with a skin it begins one unit above
                // the box's lower edge.
                channel.glVertex(midX, q1+adj);
                channel.glVertex(midX, minY);
                channel.glEnd();
            }            
            if (graphMax) {
                channel.glBegin(1);
                // The upper whisker starts exactly at q3, with no adj offset.
                channel.glVertex(midX, q3);
                channel.glVertex(midX, maxY);
                channel.glEnd();
            }
            
            if (w_stippleFactor > 0) 
                channel.glDisable(6);
        }
        
        // Shapes 1 and 2 draw a bar at each graphed end, and shape 3 draws a bracket; any other
        // value draws no cap. Shape 3 is entered only when at least one end is graphed.
        int cap = capShape.getValue(index);
        
        if (cap == 1 || cap == 2 || (cap == 3 && (graphMin || graphMax))) {
            
            // how long should the caps be?
            
            double halfCapLength;
            
            // With width 2 and capScale 1, shape 1 gives halfCapLength 0.5 and delta 0.5, so the
            // bar spans -0.5 to 0.5. Shapes 2 and 3 give delta 0 and span the full -1 to 1.
            if (cap == 1)
                halfCapLength = (endRightX - endLeftX)/4; // half the box width
            else
                halfCapLength = (endRightX - endLeftX)/2; // full box width
                        
            halfCapLength *= capScale; // scaling of caps
            
            // delta is how far each cap end sits in from the box side.
            double delta = (endRightX - endLeftX)/2 - halfCapLength; 
            
            int c_stippleFactor = (int)(0.5+stippleScaleFactor*capStippleFactor.getValue(index));
            int c_stipplePattern = capStipplePattern.getValue(index);
            
            channel.glColor(capColor.getValue(index));
            channel.glLineWidth((float)capWidth.getValue(index));
            
            if (c_stippleFactor > 0) {
                channel.glEnable(6);
                channel.glLineStipple(c_stippleFactor, (short) c_stipplePattern);
            }
            
            if (cap == 1 || cap == 2) {
                
                if (graphMin) {
                    channel.glBegin(1);            
                    channel.glVertex(endLeftX+delta, minY);
                    channel.glVertex(endRightX-delta, minY);
                    channel.glEnd();
                }
                if (graphMax) {
                    channel.glBegin(1);
                    channel.glVertex(endLeftX+delta, maxY);
                    channel.glVertex(endRightX-delta, maxY);
                    channel.glEnd();
                }
                
            }
            else { // partial caps at box ends
                
                // Bracket arms reach toward the box by a quarter of the shorter whisker, times
                // capScale. For example, q1 10, min 2, q3 20 and max 30 give min(8, 10)/4 = 2.
                // Each end emits four vertices: arm tip, bar end, other bar end, other arm tip,
                // with arms pointing up from min and down from max.
                double quarterY = Math.min(q1 - minY, maxY - q3)/4;
                
                quarterY *= capScale;
                
                if (graphMin) {
                    channel.glBegin(1);
                    channel.glVertex(endLeftX+delta, minY+quarterY);
                    channel.glVertex(endLeftX+delta, minY);
                    channel.glVertex(endRightX-delta, minY);
                    channel.glVertex(endRightX-delta, minY+quarterY);
                    channel.glEnd();
                }
                if (graphMax) {
                    channel.glBegin(1);
                    channel.glVertex(endLeftX+delta, maxY-quarterY);
                    channel.glVertex(endLeftX+delta, maxY);
                    channel.glVertex(endRightX-delta, maxY);
                    channel.glVertex(endRightX-delta, maxY-quarterY);
                    channel.glEnd();
                }
            }
            
            if (c_stippleFactor > 0) 
                channel.glDisable(6);
            
        }
        
        // Render all points outside fenceposts
        
        if (markerOn.getValue(index) && ! ex) {
            
            // Outlier markers are drawn only when extreme is off, because with extreme on the
            // outliers already set the whisker ends.
            channel.glColor(markerColor.getValue(index));
            channel.glEdgeColor(markerColor.getValue(index));
            channel.setMarkerSize((int)markerWidth.getValue(index));
            channel.setMarkerType(markerShape.getValue(index));
            if ( weightedMarkerEnabled.getValue( index)) {
                channel.glEnable(28);
            } else {
                channel.glDisable(28);
            }
            channel.setMarkerWeight( markerWeight.getValue( index));
            channel.glBegin(4);
            
            // now figure out what range of data points belong to this box;
            // "i" is already past the box statistics, at the first outlier
            
            int j = nValues;
            // i still points at the first outlier from the statistic reads, and the loop runs to
            // the next box's start, or to nValues for the last box. With outlierCount 2 for box 0,
            // its statistics occupy slots 0 to 6, its outliers slots 7 and 8, and box 1 starts at
            // 9.
            if (index + 1 < nIndices)
                j = getFirst(index + 1);
            for (; i < j; i++) {
                // Outliers are placed on the box's center line, x = 0.
                channel.glVertex(midX, y.getValue(i));
            }
            channel.glEnd();
            
        }
        
    }
    
    /**
     * Draws one horizontal box. It performs the same reads and passes as the vertical routine,
     * with the statistics mapped to x and the box spanning y from -width/2 to width/2. The
     * differences are skin category and pixel-bender set 2 for the fill, adj applied to the top
     * end of the median line and to the upper whisker's q3 end, and a mean-marker skin test that
     * calls getSkinType().
     */
    private void renderHorizontalBox(Channel channel,
            int index) throws MissingValueException {
        int i = getFirst(index); // index corresponding to box number i
        
        // Values per box: min, q1, median, q3, max, mean, n, then any outliers.
        
        double minX, q1, median, q3, maxX, mean, n;
        
        // Statistics that aren't graphed stay 0 here as well.
        minX = 0;
        q1 = 0;
        median = 0;
        q3 = 0;
        maxX = 0;
        mean = 0;
        n = 0;
        
        double width = boxWidth.getValue(index);
        
        boolean graphMin = graphed.getValue(i);
        if (graphMin) {
            // Values come from the y list and are used as x coordinates.
            minX = y.getValue(i);
        }
        i++;
        
        boolean graphQ1 = graphed.getValue(i);
        if (graphQ1) {
            q1 = y.getValue(i);
        }
        i++;
        
        boolean graphMedian = graphed.getValue(i);
        if (graphMedian || notched.getValue(index)) {
            median = y.getValue(i);
        }
        i++;
        
        boolean graphQ3 = graphed.getValue(i);
        if (graphQ3) {
            q3 = y.getValue(i);
        }
        i++;
        
        boolean graphMax = graphed.getValue(i);
        if (graphMax) {
            maxX = y.getValue(i);
        }
        i++;
        
        boolean graphMean = graphed.getValue(i);
        if (graphMean) {
            mean = y.getValue(i);
        }
        i++;
        
        // n is read from rawY with no graphed check, as in the vertical routine.
        n = rawY.getValue(i);
        i++;
        
        // the box is centered on y = 0
        double endTopY = -width/2;
        double endBottomY = width/2;
        
        double midY = 0;
        
        // With extreme set, the outliers widen minX and maxX and are not drawn as markers.
        boolean ex = extreme.getValue(index);
        
        if (ex) {
            // Find min/max X for all data
            int end = nValues;
            // figure out the end for this box
            if (index + 1 < nIndices)
                end = getFirst(index+1);
            for (int j = i; j < end; j++) {
                double v = y.getValue(j);
                if (v > maxX)
                    maxX = v;
                if (v < minX)
                    minX = v;
            }
        }
        
        // compute endX, endY to be used in rendering the notches (if needed)
        
        boolean notch = notched.getValue(index) && n > 0;
        
        // The notch half-length along x uses the same formula as the vertical notch height. endY,
        // the notch depth, is a quarter of the box width across y.
        double endX = 1.58*(q3 - q1)/Math.sqrt(n);
        double endY = notch ? 0.25*(endBottomY - endTopY) : 0;
        
        // Same outline rule as the vertical routine: a filled box with a skin gets no outline.
        boolean drawOutline = !fillOn.getValue(index) || getSkinType() == 0;
        
        boolean drawFillPattern = fillPatternOn.getValue(index);
        boolean drawFill = fillOn.getValue(index);
        
        // Build vectors of the points of the box.
        // Use ArrayLists because we don't know in advance how large they are.
        
        ArrayList<Double> vertexX = new ArrayList<Double>();
        ArrayList<Double> vertexY = new ArrayList<Double>();
        
        // q1 corner on the endTopY side; points are listed in counter clockwise order
        vertexX.add(q1);
        vertexY.add(endTopY);
        
        // The top-side notch runs median-endX, then the inward tip at the median at depth endY,
        // then median+endX. With endTopY -1 and endY 0.5, the tip lies at y = -0.5.
        if (notch) { // notch on the endTopY side
            vertexX.add(median - endX);
            vertexY.add(endTopY);

            vertexX.add(median);
            vertexY.add(endTopY + endY);

            vertexX.add(median + endX);
            vertexY.add(endTopY);
        }
        
        // q3 corner on the endTopY side
        vertexX.add(q3);
        vertexY.add(endTopY);
        
        // q3 corner on the endBottomY side
        vertexX.add(q3);
        vertexY.add(endBottomY);
        
        if (notch) { // notch on the endBottomY side
            vertexX.add(median + endX);
            vertexY.add(endBottomY);

            vertexX.add(median);
            vertexY.add(endBottomY - endY);

            vertexX.add(median - endX);
            vertexY.add(endBottomY);
        }
        
        // q1 corner on the endBottomY side
        vertexX.add(q1);
        vertexY.add(endBottomY);
        
        // The shape has 4 or 10 vertices, shared by every pass below.
        int nPoints = vertexX.size();
        
        // Render the polygons to fill in the box
        
        if (drawFill) {
            // Category 2 and pixel-bender set 2 are used where the vertical routine uses 1.
            channel.glSkinType(getSkinType());
            channel.glSkinImage(getSkin());
            channel.glPixelBenderImages(getPixelBenderImages(2));
            channel.glDPIScaleFactor(getDPIScaleFactor());
            channel.glSkinCategory(2);
         
            channel.glColor(fillColor.getValue(index));
            channel.glBegin(2); // polygon
            channel.glNormal(0.0, 0.0, 1.0);
            channel.glPolygonMode(3); // fill
            
            // With a skin and a fill pattern, this pass is drawn without the skin image.
            if ((getSkinType() != 0) && drawFillPattern) {
                channel.glSkinRenderMode(3);
                channel.glSkinImage(null);
            }
            
            for (int v = 0; v < nPoints; v++)
                channel.glVertex(vertexX.get(v), vertexY.get(v));
            
            channel.glEnd();
            
            // Reset the skin settings
            if ((getSkinType() != 0) && drawFillPattern) {
                channel.glSkinType(0);
                channel.glPixelBenderImages(null);
            }
            else {
                channel.glSkinType(0);
                channel.glSkinImage(null);
                channel.glPixelBenderImages(null);
                channel.glSkinCategory(0);
            }
        }
        
        if (drawFillPattern) {
            
            // Rendering with fill patterns...
            
            channel.glPolygonMode(8); // fill pattern
            channel.glFillPatternColor(fillPatternColor.getValue(index));
            channel.glFillPatternType(fillPatternType.getValue(index));
            channel.glFillPatternWidth(fillPatternWidth.getValue(index));
            channel.glFillPatternScaleFactor(fillPatternScaleFactor.getValue(index));
            
            channel.glBegin(2);
            channel.glNormal(0.0, 0.0, 1.0);
            
            for (int v = 0; v < nPoints; v++)
                channel.glVertex(vertexX.get(v), vertexY.get(v));
            
            channel.glEnd();
        }
        
        
        // With a skin and a fill pattern, draw the skinned fill again over the pattern.
        if (drawFill && (getSkinType() != 0) && drawFillPattern) {
            channel.glSkinType(getSkinType());
            channel.glSkinImage(getSkin());
            // The overlay reapplies the skin over the pattern with render mode 12, then resets
            // every skin setting.
            channel.glSkinRenderMode(12);
            channel.glPolygonMode(3);
            channel.glColor(fillColor.getValue(index));
            channel.glBegin(2);
            channel.glNormal(0.0, 0.0, 1.0);
            
            for (int v = 0; v < nPoints; v++)
                channel.glVertex(vertexX.get(v), vertexY.get(v));
            
            channel.glEnd();
            channel.glSkinType(0);
            channel.glSkinImage(null);
            channel.glPixelBenderImages(null);
            
            channel.glSkinCategory(0);
        }
        
        // Box outlines
        
        int o_stippleFactor =
                (int)(0.5+stippleScaleFactor*outlineStippleFactor.getValue(index));
        // The outline stipple factor is rounded as in the vertical routine and stays in effect
        // through the median and mean.
        int o_stipplePattern = outlineStipplePattern.getValue(index);
        
        if (drawOutline) {
            
            channel.glColor(outlineColor.getValue(index));
            
            channel.glLineWidth((float)outlineWidth.getValue(index));
            
            if (o_stippleFactor > 0) {
                channel.glEnable(6); // line stipple
                channel.glLineStipple(o_stippleFactor, (short) o_stipplePattern);
            }
            
            channel.glBegin(2);
            channel.glPolygonMode(2); // line
            
            // render the polygon again, to draw outline
            for (int v = 0; v < nPoints; v++)
                channel.glVertex(vertexX.get(v), vertexY.get(v));
            // Repeating the first vertex closes the outline.
            channel.glVertex(vertexX.get(0), vertexY.get(0));
            channel.glEnd();
        }
        
        // Offset applied to some line ends when a skin is used
        double adj = (getSkinType() == 0) ? 0 : 1;
        
        // Median
        
        if (graphMedian) {
            
            channel.glColor(medianColor.getValue(index));
            
            if (medianShape.getValue(index) >= 0) { // a negative shape means use a line
                channel.glEdgeColor(medianColor.getValue(index));
                channel.setMarkerSize((int)medianWidth.getValue(index));
                channel.setMarkerType(medianShape.getValue(index));
                if ( weightedMarkerEnabled.getValue( index)) {
                    channel.glEnable(28); // weighted marker
                } else {
                    channel.glDisable(28);
                }
                channel.setMarkerWeight( markerWeight.getValue( index));
                channel.glBegin(4); // points
                channel.glVertex(median, midY);
                channel.glEnd();
            }
            else { // draw a line for the median
                
                channel.glLineWidth((float)medianWidth.getValue(index));
                
                int m_stippleFactor =
                    (int)(0.5+stippleScaleFactor*medianStippleFactor.getValue(index));
                int m_stipplePattern = medianStipplePattern.getValue(index);
                
                if (m_stippleFactor > 0) {
                    channel.glEnable(6);
                    channel.glLineStipple(m_stippleFactor, (short) m_stipplePattern);
                }
                
                channel.glBegin(1); // lines
                if (notch) {
                    // With notches, the median line spans between the notch tips, from
                    // endTopY+endY to endBottomY-endY, with adj added to the top end.
                    channel.glVertex(median, endTopY+endY+adj);
                    channel.glVertex(median, endBottomY-endY);
                }
                else {
                    channel.glVertex(median, endTopY+adj);
                    channel.glVertex(median, endBottomY);
                }
                channel.glEnd();
                
                if (m_stippleFactor > 0)
                    channel.glDisable(6);
            }
            
        }
        
        if (channel.isSVGSelectionMode())
            channel.setSVGSelectionText(userDataToString(index), false);
        
        // Mean
        
        if (graphMean) {
            
            // The mean may be drawn with the skin.
            channel.glSkinType(getSkinType());
            channel.glPixelBenderImages(getPixelBenderImages(4));
            channel.glDPIScaleFactor(getDPIScaleFactor());
            channel.glColor(meanColor.getValue(index));

            if (meanShape.getValue(index) >= 0) { // a negative shape means use a line
                channel.glEdgeColor(meanColor.getValue(index));
                channel.setMarkerSize((int)meanWidth.getValue(index));
                channel.setMarkerType(meanShape.getValue(index));
                if ( weightedMarkerEnabled.getValue( index)) {
                    channel.glEnable(28);
                } else {
                    channel.glDisable(28);
                }
                channel.setMarkerWeight( markerWeight.getValue( index));
                channel.glLineWidth((int)meanEdgeWidth.getValue(index));
                
                if (getSkinType() == 0) {
                    channel.glBegin(4);
                    channel.glVertex(mean, midY);
                    channel.glEnd();
                }
                else {
                    // This skin test calls getSkinType(), where the vertical routine reads the
                    // skinType field.
                    channel.glMarker(mean, midY, 0.0);
                }
                channel.glLineWidth(1f);
            }
            else {
                channel.glLineWidth((float)meanWidth.getValue(index));
                
                channel.glBegin(1);
                if (notch) { // The mean line is shortened if it lies near the median line
                    
                    double deltaY = 0;
                    
                    double dist = Math.abs(median - mean);
                    
                    // Same shortening as the vertical case with the axes swapped: deltaY = (endX -
                    // dist)*endY/endX. It is zero once the mean lies at least endX from the
                    // median.
                    if (dist >= endX)
                        deltaY = 0;
                    else
                        deltaY = (endX - dist)*endY/endX;
                    
                    channel.glVertex(mean, endTopY+deltaY);
                    channel.glVertex(mean, endBottomY-deltaY);
                    
                }
                else { // normal case, no notches requested
                    
                    channel.glVertex(mean, endTopY);
                    channel.glVertex(mean, endBottomY);
                    
                }
                channel.glEnd();
                
            }
            channel.glSkinType(0);
            channel.glPixelBenderImages(null);
        }
        
        // Outline stipple is turned off here, after the median and mean.
        if (o_stippleFactor > 0)
            channel.glDisable(6);
        
        // whiskers
        
        // Min to 1st quartile, 3rd quartile to Max
        
        if (graphMin || graphMax) {
            
            int w_stippleFactor = (int)(0.5+stippleScaleFactor*whiskerStippleFactor.getValue(index));
            int w_stipplePattern = whiskerStipplePattern.getValue(index);
            
            channel.glColor(whiskerColor.getValue(index));
            channel.glLineWidth((float)whiskerWidth.getValue(index));
            
            if (w_stippleFactor > 0) {
                channel.glEnable(6);
                channel.glLineStipple(w_stippleFactor, (short) w_stipplePattern);
            }
            
            if (graphMin) {
                channel.glBegin(1);
                channel.glVertex(q1, midY);
                channel.glVertex(minX, midY);
                channel.glEnd();
            }
            if (graphMax) {
                channel.glBegin(1);
                // The upper whisker starts adj to the left of q3, while the lower one starts
                // exactly at q1.
                channel.glVertex(q3-adj, midY);
                channel.glVertex(maxX, midY);
                channel.glEnd();
            }
            
            if (w_stippleFactor > 0)
                channel.glDisable(6);
        }
        
        int cap = capShape.getValue(index);
        
        if (cap == 1 || cap == 2 || (cap == 3 && (graphMin || graphMax))) {
            
            // how long should the caps be?
            
            double halfCapLength;
            
            // Cap lengths match the vertical routine but are measured across y, scaled by
            // capScale.
            if (cap == 1)
                halfCapLength = (endBottomY - endTopY)/4; // half the box width
            else
                halfCapLength = (endBottomY - endTopY)/2; // full box width
            
            halfCapLength *= capScale; // scaling of caps
            
            double delta = (endBottomY - endTopY)/2 - halfCapLength;
            
            int c_stippleFactor = (int)(0.5+stippleScaleFactor*capStippleFactor.getValue(index));
            int c_stipplePattern = capStipplePattern.getValue(index);
            
            channel.glColor(capColor.getValue(index));
            channel.glLineWidth((float)capWidth.getValue(index));
            
            if (c_stippleFactor > 0) {
                channel.glEnable(6);
                channel.glLineStipple(c_stippleFactor, (short) c_stipplePattern);
            }
            
            if (cap == 1 || cap == 2) {
                
                if (graphMin) {
                    channel.glBegin(1);
                    channel.glVertex(minX, endTopY+delta);
                    channel.glVertex(minX, endBottomY-delta);
                    channel.glEnd();
                }
                if (graphMax) {
                    channel.glBegin(1);
                    channel.glVertex(maxX, endTopY+delta);
                    channel.glVertex(maxX, endBottomY-delta);
                    channel.glEnd();
                }
                
            }
            else { // partial caps at box ends
                
                // Bracket arms extend along x toward the box by a quarter of the shorter whisker
                // times capScale: rightward from minX and leftward from maxX.
                double quarterX = Math.min(q1 - minX, maxX - q3)/4;
                
                quarterX *= capScale;
                
                if (graphMin) {
                    channel.glBegin(1);
                    channel.glVertex(minX+quarterX, endTopY+delta);
                    channel.glVertex(minX, endTopY+delta);
                    channel.glVertex(minX, endBottomY-delta);
                    channel.glVertex(minX+quarterX, endBottomY-delta);
                    channel.glEnd();
                }
                if (graphMax) {
                    channel.glBegin(1);
                    channel.glVertex(maxX-quarterX, endTopY+delta);
                    channel.glVertex(maxX, endTopY+delta);
                    channel.glVertex(maxX, endBottomY-delta);
                    channel.glVertex(maxX-quarterX, endBottomY-delta);
                    channel.glEnd();
                }
            }
            
            if (c_stippleFactor > 0)
                channel.glDisable(6);
            
        }
        
        // Render all points outside fenceposts
        
        if (markerOn.getValue(index) && ! ex) {
            
            channel.glColor(markerColor.getValue(index));
            channel.glEdgeColor(markerColor.getValue(index));
            channel.setMarkerSize((int)markerWidth.getValue(index));
            channel.setMarkerType(markerShape.getValue(index));
            if ( weightedMarkerEnabled.getValue( index)) {
                channel.glEnable(28);
            } else {
                channel.glDisable(28);
            }
            channel.setMarkerWeight( markerWeight.getValue( index));
            channel.glBegin(4);
            
            // now figure out what range of data points belong to this box;
            // "i" is already past the box statistics, at the first outlier
            
            int j = nValues;
            // Outliers run from i to the next box's start, or to nValues for the last box, and are
            // placed on the center line y = 0.
            if (index + 1 < nIndices)
                j = getFirst(index + 1);
            for (; i < j; i++) {
                channel.glVertex(y.getValue(i), midY);
            }
            channel.glEnd();
            
        }
        
    }
    
    
    
    /**
     * Calculate the bounding box for this PlotElement and add it to the rolled-up BoundingBox.
     * @param bBoxAction The BoundingBoxAction for this pick operation. The element
     * bounding box wll be updated.
     **/
    @Override
    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) {
        // The element's bounding box is grown by union with a rectangle built from this box's
        // width, min, max and outliers.
        ComputeBoundingBoxAction bba = ComputeBoundingBoxAction.castComputeBoundingBoxAction(bBoxAction);
        int index = bba.getValueIndex();
        BoundingBox box = bba.getElementBoundingBox();
        
        // now let's figure out how this box is to be drawn and find 
        // out the min/max values of x and y bounds in clipped graph coordinates.
        int i = getFirst(index);
        // Extents start at 0. A missing value ends the reads in the try block and keeps whatever
        // was gathered before it.
        double minx = 0, maxx = 0, miny = 0, maxy = 0;
        try {
            // The cross-axis extent runs from 0 to the box width.
            maxx = boxWidth.getValue(index);
            // Slot 0 is the min and slot 4 the max; both are read without checking graphed flags.
            miny = y.getValue(i);
            i += 4;
            maxy = y.getValue(i);
            i += 3; // skip mean and n to the first outlier
            
            int j = nValues; // point past last value
            if (index + 1 < nIndices)
                j = getFirst(index+1);
            
            // Outliers widen the value-axis range; for example, min 2, max 30 and outliers -1 and
            // 35 give -1 to 35.
            for (; i < j; i++) {
                double outY = y.getValue(i);
                if (miny > outY)
                    miny = outY;
                if (maxy < outY)
                    maxy = outY;
            }
        }
        catch (MissingValueException e) {
            // just continue;
        }
        
        // A missing orientation is treated as vertical.
        int orient = 0;
        try {
            orient = orientation.getValue(index);
        }
        catch (MissingValueException e) { }
        
        Vec3d center, size;
        
        // Vertical keeps the width on x and the values on y, and horizontal swaps them. For
        // example, width 2 and range -1 to 35 give center (1, 17) and size (2, 36) when vertical,
        // and (17, 1) and (36, 2) when horizontal.
        if (orient == 0) { // vertical box
            center = new Vec3d((maxx + minx)/2, (maxy + miny)/2, 0);
            size = new Vec3d(maxx - minx, maxy - miny, 0);
        }
        else {
            center = new Vec3d((maxy + miny)/2, (maxx + minx)/2, 0);
            size = new Vec3d(maxy - miny, maxx - minx, 0);
        }
            
        // The rectangle is merged into the element bounding box held by the action.
        box.union(center, size);
    }
    
}
