/*
 * Renders a band between two edge series, either as two outlines or as a filled region, and joins
 * consecutive observations with straight lines or with left, right or centred steps. When pointX
 * has a connection the band advances along x and its edges come from upperPointY and lowerPointY;
 * otherwise it advances along y, with upperPointX and lowerPointX as its edges.
 * renderMultipleGroups runs each group's fill pass before its outline pass, and
 * renderPolylineGroup maps the optional band range into pixels and sends each polyline to
 * drawPolylineBand or drawBand. Those walkers carry the previous point in the inherited begin/end
 * fields and in the "2" fields declared here, so the begin fields must be NaN whenever a new
 * polyline starts.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.ALineConnector;
import com.ralnoro.graphics.util.gtk.Action;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.FilledLineConnector;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericProperty;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Rendering state such as the mapped range, the walk direction, the reverse flag and the current
 * group's styles is kept in fields that renderPolylineGroup overwrites, so each render recomputes
 * it instead of relying on what the previous call left.
 */
public class BandConnector extends ALineConnector
{
    /**
     * These are the values held in myJoinType. Any other value matches no switch case, so the
     * walkers still step through the points and apply the range logic but emit no segment or fill
     * piece for them.
     */
    public static final byte LINE         = 0;
    public static final byte STEP_LEFT    = 1;
    public static final byte STEP_RIGHT   = 2;
    public static final byte STEP_CENTER  = 3;
    
    /**
     * Second-edge companions of the inherited beginPoint/endPoint fields. In the y direction X2
     * repeats X, while Y holds the upper edge and Y2 the lower one. In the x direction Y2 repeats
     * Y, while X holds the upper edge and X2 the lower one. So (X,Y) traces the upper edge and
     * (X2,Y2) the lower one.
     */
    protected double beginPointX2;
    protected double beginPointY2;
    protected double endPointX2;
    protected double endPointY2;
    /**
     * When false, outlines go through drawBand instead of drawPolylineBand, unless the join is
     * LINE, and the riser between the two levels of each step is left out; the fill path never
     * reads it.
     */
    protected boolean myStepJoin            = true;
    /**
     * Read by both walkers, by addVertex and by both drawFillBetween variants to choose the
     * segment and corner geometry.
     */
    protected int myJoinType                = LINE;
    /**
     * Replaced from the group's line colour on every renderPolylineGroup call before drawBand, its
     * only reader, passes it to each outline segment, so the initial value is never drawn with.
     */
    protected Color myColor                 = ColorProperty.getDefaultColor ();
    protected Color myFillColor             = ColorProperty.getDefaultColor ();    
    /**
     * Width passed to every segment drawBand draws, copied from the group as a float in
     * renderPolylineGroup; drawPolylineBand emits raw vertices and does not pass it.
     */
    protected float myLineWidth;
    /**
     * When true, step joins extend past the first and last observation: drawPolylineBand keeps the
     * leading vertex of STEP_RIGHT and the trailing vertex of STEP_LEFT, and drawBand fills draw a
     * closing edge across the band at those ends. STEP_CENTER fill edges, where they are drawn at
     * all, ignore it.
     */
    protected boolean tailOn                = true;
    /**
     * Limits along the band axis in variable units, read as entry 0 for the start and entry 1 for
     * the end; a NaN entry leaves that end open. The array reference is kept, so changes to it
     * show up on the next render, and null disables both clipping and the extensions to the range
     * edge.
     */
    protected double[] bandRange            = null;
    /**
     * The band range mapped to pixel positions along the band axis by renderPolylineGroup, or NaN
     * when open. Clipping keeps segments between rangeMin and rangeMax whichever way reverse
     * points; reverse only decides which of the two limits the extension at each end reaches.
     */
    protected double rangeMin               = Double.NaN;
    protected double rangeMax               = Double.NaN;
    /**
     * Set once a point passes rangeMax; the clamped segment is still drawn, and then the walk
     * loops stop. renderPolylineGroup clears it before each polyline, and drawPolylineBand clears
     * it after each edge pass because the second pass must walk the same points again.
     */
    protected boolean outOfRange            = false;
    /**
     * True when pointX has a connection; it picks which property set the walkers read.
     */
    protected boolean yDirection            = false;
    
    // upper and lower bounds of the band
    public final NumericProperty upperPointX = new NumericProperty(this,true); 
    /**
     * upperPointX and lowerPointX are read only when yDirection is false, and give the two x edges
     * at each pointY position.
     */
    public final NumericProperty lowerPointX = new NumericProperty(this,true);
    /**
     * upperPointY and lowerPointY are read only when yDirection is true, and give the two y edges
     * at each pointX position.
     */
    public final NumericProperty upperPointY = new NumericProperty(this,true); 
    public final NumericProperty lowerPointY = new NumericProperty(this,true);
    
    /**
     * Read in drawBand only through isSVGRender, where it decides together with subpixel rendering
     * whether the one-unit nudge adj is 1 or 0.
     */
    protected boolean SVGRender;
    /**
     * Set by renderPolylineGroup when the band range's start exceeds its end; leading extensions
     * then go to rangeMax and trailing ones to rangeMin.
     */
    protected boolean reverse = false;
    
    /**
     * Copied from fillOn and fillPatternOn at the start of renderMultipleGroups. drawBand reads
     * them when it closes the gathered fill polygon, to decide whether to apply the group's fill
     * pattern and which polygon mode to use.
     */
    private boolean drawFill = false;
    private boolean drawFillPattern = false;
    

    /**
     * Constructs a BandConnector.
     */
    public BandConnector()
    {
        // SVGRender starts false, so until setSVGRender(true) is called, adj in drawBand depends
        // only on subpixel rendering.
        super(new Transform());
        multipleGroup = true;
        SVGRender = false;
    }

    /**
     * Gets the join type (LINE, STEP_LEFT, STEP_RIGHT or STEP_CENTER).
     */
    public int getJoinType()
    {
        return myJoinType;
    }

    /**
     * Sets the join type (LINE, STEP_LEFT, STEP_RIGHT or STEP_CENTER).
     */
    public void setJoinType(int join)
    {
        // Stores any int without checking it; the walkers see the change on the next render.
        myJoinType = join;
    }

    /**
     * Toggles if step joins are on or off. Step Joins are a set of extra lines
     * from either the x- or y-coordinate of begin/end points of the lines when linking points.
     */
    public void setStepJoin(boolean join)
    {
        // Read at render time by renderPolylineGroup, to choose between the two outline walkers,
        // and by drawBand, to decide whether risers are drawn.
        myStepJoin = join;
    }

    /**
     * Toggles tails on or off. If on(default), paths are extended into the
     * data area for joinType 1, 2, and 3. 
     */
    public void setTailOn(boolean b) {
    	tailOn = b;
    }


    /**
     *Toggles the SVG renderer (as opposed to OpenGL)
     */
    public void setSVGRender(boolean SVG)
    {
        SVGRender = SVG;
    }


    /**
     *Gets the rendering type (SVG or OpenGL)
     */
    public boolean isSVGRender()
    {
        return SVGRender;
    }


    /**
     * Initialize this renderable. Sets range visuals to start correctly.
     * @param initAction an action that provides context and graphics information.
     */
    @Override
    public void init(AInitAction initAction)
    {
        super.init(initAction);
        // super.init runs first. Clearing the two lower-edge begin fields is then enough to make
        // the first entry of the next band load a fresh begin point, because each direction's
        // begin check includes one of them: Y2 for the y direction and X2 for the x direction.
        beginPointX2 = Double.NaN;
        beginPointY2 = Double.NaN;
    }

    public void setBandRange(double[] range)
    {
        // renderPolylineGroup reads entries 0 and 1, so a non-null array needs at least two
        // entries; null removes clipping on the next render.
        bandRange = range;
    }

    
    /**
     * Returns the position of the last entry in band whose values are all present, or -1 if there is none.
     */
    private int getIndexOfLastNonMissingValues(Vector band)
    {
        // Walks backwards from the last entry, so trailing entries with a missing position or edge
        // are dropped, while earlier gaps are left to the walkers' own missing-value handling.
        int i = band.size() - 1;
        while (i >= 0)
        {
            // Each element must be an Integer observation index; the value returned is a position
            // in the vector, not that index.
            int index = ((Integer) band.elementAt(i)).intValue();
            try
            {
                // The probe relies on getValue throwing MissingValueException. pointZ is not
                // probed, so an entry missing only z still counts as complete here.
                if (yDirection) {
                    pointX.getValue(index); // test for missing values
                    upperPointY.getValue(index);
                    lowerPointY.getValue(index);
                } else {
                    pointY.getValue(index); // test for missing values                
                    upperPointX.getValue(index);
                    lowerPointX.getValue(index);
                }
                break;
            }
            catch (MissingValueException e)
            {
                // Example: five entries where the last two lack an upper edge return 2, and the
                // walkers then stop after the third entry.
                i--;
            }
        }
        // Returns -1 for an empty vector or one with no complete entry, which gives the callers an
        // intersection count of 0, so their loops run zero times.
        return i;
    }

    /**
     * Draws one band, either as a fill or as its two outlines, from the indices in aBand.
     */
    private void drawBand(ABuildAction buildAction, Vector aBand, boolean fillOn)
    {
        // The fill and outline passes share this walker. Each entry becomes the end of a segment
        // whose begin is the previous point, so the first complete entry only seeds the begin
        // fields. Pieces are drawn at once or, for fills without the name stack, collected into
        // upper and lower lists and closed as one polygon after the loop.
        BuildAction ba = BuildAction.castBuildAction(buildAction);
        Channel channel = ba.getChannel();
        // Polygon mode 3 is set for fills and mode 2 for outlines, in both cases before any vertex
        // of this band is emitted.
        if(fillOn)
            channel.glPolygonMode(3);
        else
            channel.glPolygonMode(2);
        // fills are always collected into a single polygon here
        boolean SVGRender = true;

        // index is the observation at the segment's end and index0 the one at its begin; with the
        // name stack they tag the two halves or levels of each piece.
        int index = -1;
        int index0 = -1;
        // Example: three complete entries give lastIndex 2 and intersectionCount 3; incomplete
        // trailing entries are never visited.
        int lastIndex = getIndexOfLastNonMissingValues(aBand);
        int intersectionCount = lastIndex + 1;

        // Marks a pending extension to the band range edge. While it is set, the next pass through
        // the body reuses the current index and draws a segment to or from rangeMin/rangeMax
        // without reading new data.
        boolean extraPoint = false;
        // adj is 1 only when neither SVG nor subpixel rendering is on. It shifts fill edges and
        // step segment ends by one unit, and with adj 0 every shift below leaves the coordinates
        // unchanged.
        double adj = (!isSVGRender() && !isSubpixelRendering()) ? 1 : 0;

        // Both lists are created because the local flag above is set. addVertex appends corner
        // points to them, and the polygon is built from them after the loop.
        ArrayList upper = SVGRender ? new ArrayList() : null;
        ArrayList lower = SVGRender ? new ArrayList() : null;

        // draw fill region or outlines
        for (int j = 0; (j < intersectionCount || extraPoint) && !outOfRange; j++)
        {
            // When an extension is pending, the index from the previous iteration is kept, so no
            // new data is read for the extra segment.
            if (!extraPoint)
            {
                index = ((Integer) aBand.elementAt(j)).intValue();
            }

            // A NaN in any begin field means there is no previous point. The current entry then
            // seeds the begin point, and unless an extension to the range edge is needed, the
            // iteration ends without drawing.
            if (yDirection) {
                if (Double.isNaN(beginPointX) || Double.isNaN(beginPointY) ||
                    Double.isNaN(beginPointY2) || Double.isNaN(beginPointZ))
                {
                    try
                    {
                        beginPointX = pointX.getValue(index);
                        // For STEP_RIGHT fills the begin position is nudged forward by adj; the
                        // edge line drawn below subtracts it again, so the edge sits on the
                        // original position.
                        if(fillOn && myJoinType == STEP_RIGHT )
                            beginPointX += adj;
                        beginPointX2 = beginPointX;
                        beginPointY = upperPointY.getValue(index);
                        beginPointY2 = lowerPointY.getValue(index);
                        beginPointZ = pointZ.getValue(index);
                        index0 = index;
                    }
                    catch (MissingValueException mve)
                    {
                        // An incomplete entry cannot seed the band, so the next entry is tried
                        // instead.
                        continue;
                    }
                    // Leading extension for step joins: when rangeMin is smaller than the first
                    // position (or, reversed, rangeMax is larger), that point moves into the end
                    // fields and the begin position becomes the range edge. The same iteration
                    // then draws a segment from the range edge to the first point, using the first
                    // point's edge values.
                    if(myJoinType != LINE &&
                        ((!reverse && !Double.isNaN(rangeMin) && rangeMin < beginPointX) ||
                         (reverse && !Double.isNaN(rangeMax) && rangeMax > beginPointX)))
                    {
                        extraPoint = true;
                        endPointX = beginPointX;
                        endPointX2 = endPointX;
                        endPointY = beginPointY;
                        endPointY2 = beginPointY2;
                        endPointZ = beginPointZ;
                        // Example: rangeMin 10 and a first point at 30 give begin 10 and end 30,
                        // drawn in this same iteration.
                        beginPointX = beginPointX2 = reverse ? rangeMax : rangeMin;                            
                    }
                    else
                    {
                        // Without a leading extension, a STEP_RIGHT fill with tailOn emits a
                        // two-vertex primitive across the band at the first position, closing the
                        // start of the fill.
                        if(fillOn && myJoinType == STEP_RIGHT && tailOn) {
                            channel.glBegin(1);
                            channel.glVertex(beginPointX - adj,beginPointY,beginPointZ);
                            channel.glVertex(beginPointX - adj,beginPointY2,beginPointZ);
                            channel.glEnd();
                        }
                        // Nothing else is drawn for the seeding entry; the next entry supplies the
                        // first segment's end.
                        continue;
                    }
                }
            }
            else {
                // The same seeding in the x direction, where pointY gives the position and the two
                // x properties give the edges.
                if (Double.isNaN(beginPointX) || Double.isNaN(beginPointX2) ||
                    Double.isNaN(beginPointY) || Double.isNaN(beginPointZ))
                {
                    try 
                    {
                        beginPointX = upperPointX.getValue(index);
                        beginPointX2 = lowerPointX.getValue(index);                      
                        beginPointY = pointY.getValue(index);
                        // LINE and STEP_LEFT fills nudge the begin position back by adj. The Y2
                        // copy is taken afterwards, so both edges share the nudged value.
                        if(fillOn &&
                            (myJoinType == LINE || myJoinType == STEP_LEFT))
                            beginPointY -= adj;
                        beginPointY2 = beginPointY;
                        beginPointZ = pointZ.getValue(index);
                        index0 = index;
                    }
                    catch (MissingValueException mve)
                    {
                        continue;
                    }
                    // Leading extension in the x direction, compared on the y position.
                    if(myJoinType != LINE &&
                        ((!reverse && !Double.isNaN(rangeMin) && rangeMin < beginPointY) ||
                         (reverse && !Double.isNaN(rangeMax) && rangeMax > beginPointY)))
                    {
                        extraPoint = true;
                        endPointX = beginPointX;
                        endPointX2 = beginPointX2;
                        endPointY = beginPointY;
                        endPointY2 = endPointY;
                        endPointZ = beginPointZ;
                        beginPointY = beginPointY2 = reverse ? rangeMax : rangeMin;                         
                    }
                    else
                    {
                        // STEP_RIGHT and STEP_CENTER fills emit an edge across the band at the
                        // first position. STEP_CENTER shifts it back by adj and draws it even when
                        // tailOn is off.
                        if(fillOn && (myJoinType == STEP_RIGHT || myJoinType == STEP_CENTER)) {
                            double beginX;
                            if(myJoinType == STEP_CENTER)
                                beginX = beginPointX - adj;
                            else
                                beginX = beginPointX;
                            if(tailOn || myJoinType == STEP_CENTER) {
                                channel.glBegin(1);
                                channel.glVertex(beginX,beginPointY,beginPointZ);
                                channel.glVertex(beginPointX2,beginPointY,beginPointZ);
                                channel.glEnd();
                            }
                        }
                        continue;
                    }
                }
            }
            // A MissingValueException while reading the end point lands in the catch at the
            // bottom, which skips drawing and the begin update for this entry.
            try
            {
                if (yDirection) {
                    // A pending extension already has its end fields set, so it is consumed here
                    // instead of reading data.
                    if(!extraPoint) 
                    {
                        endPointX = pointX.getValue(index);
                        // STEP_RIGHT fills, and LINE fills at the last entry, nudge the end
                        // position forward by adj.
                        if(fillOn  &&
                            (myJoinType == STEP_RIGHT ||
                             (myJoinType == LINE && j == (intersectionCount-1))))
                            endPointX += adj;                     
                        endPointX2 = endPointX;
                        endPointY = upperPointY.getValue(index);
                        endPointY2 = lowerPointY.getValue(index);                   
                        endPointZ = pointZ.getValue(index);
                    }             
                    else {
                        extraPoint = false;
                    }
                    // Clipping at rangeMin: an end before it skips the segment without moving
                    // begin, and once an end passes it, begin is clamped to it. Example: rangeMin
                    // 10 and points at 4, 8 and 12 draw one segment from 10 to 12, with the edges
                    // read at 4 for its begin.
                    if(!Double.isNaN(rangeMin)) {
                       if(endPointX < rangeMin){
                            continue;
                        }
                        beginPointX = beginPointX2 = Math.max(beginPointX,rangeMin);
                        // When reversed, the last entry requests a trailing extension toward
                        // rangeMin if rangeMin is still below the end.
                        if (reverse && rangeMin < endPointX && myJoinType != LINE && j == (intersectionCount-1))
                            extraPoint = true;
                    }

                    // Clipping at rangeMax: an end past it is clamped, and outOfRange stops the
                    // loop after this segment. Example: rangeMax 20 with points at 15 and 25 draws
                    // 15 to 20 and ends. Otherwise, when not reversed, the last entry requests a
                    // trailing extension up to rangeMax.
                    if(!Double.isNaN(rangeMax)) {
                        if(endPointX > rangeMax) {
                            outOfRange = true;
                            endPointX = endPointX2 = Math.min(endPointX,rangeMax);   
                        }
                        else if(!reverse  && rangeMax > endPointX && myJoinType != LINE && j == (intersectionCount-1))
                            extraPoint = true;
                    } 
                }
                else {
                    // The x-direction branch repeats the end reading and clipping on the y
                    // position; here only STEP_LEFT fills nudge the end back by adj.
                    if(!extraPoint) 
                    {
                        endPointX = upperPointX.getValue(index);  
                        endPointX2 = lowerPointX.getValue(index);                   
                        endPointY = pointY.getValue(index);
                        if(fillOn && myJoinType == STEP_LEFT)
                            endPointY -= adj;                     
                        endPointY2 = endPointY;
                        endPointZ = pointZ.getValue(index);                                 
                    }             
                    else {
                        extraPoint = false;
                    }
                    if(!Double.isNaN(rangeMin)) {
                       if(endPointY < rangeMin){
                            continue;
                        }
                        beginPointY = beginPointY2 = Math.max(beginPointY,rangeMin);
                        if (reverse && rangeMin < endPointY && myJoinType != LINE && j == (intersectionCount-1))
                            extraPoint = true;
                    }
                    if(!Double.isNaN(rangeMax)) {
                        if(endPointY > rangeMax) {
                            outOfRange = true;
                            endPointY = endPointY2 = Math.min(endPointY,rangeMax);   
                        }
                        else if(!reverse && rangeMax > endPointY && myJoinType != LINE && j == (intersectionCount-1))
                            extraPoint = true;
                    }
                }           

                // With the name stack, each segment's fill is drawn at once and tagged per
                // observation; otherwise addVertex gathers its corners for the single polygon
                // drawn after the loop.
                if(fillOn) {
                    if(ba.isUseNameStack()) 
                        drawFillBetween(ba,yDirection,index0,index);
                    else if(SVGRender) 
                    {
                        // lastPoint is true only for the final segment when no trailing extension
                        // is pending, so the closing corners are added once.
                        addVertex(ba,yDirection,upper,lower,j >= (intersectionCount-1) && !extraPoint);
                    }
                    else
                        drawFillBetween(ba,yDirection);
                }
                else {
                    // Local copies let the second pass swap in the lower-edge values without
                    // disturbing the fields that advance the walk.
                    double bPX = beginPointX;
                    double bPX2 = beginPointX2;
                    double bPY = beginPointY;
                    double bPY2 = beginPointY2;
                    double bPZ = beginPointZ;
                    double ePX = endPointX;
                    double ePX2 = endPointX2;
                    double ePY = endPointY;
                    double ePY2 = endPointY2;
                    double v0x, v0y, v1x, v1y;
                    // Pass 0 draws the upper edge and pass 1 the lower edge, both with the same
                    // join geometry.
                    for(int i=0;i<2;i++) {
                        v0x = bPX;
                        v1x = ePX;
                        v0y = bPY;
                        v1y = ePY;
                        // Midpoints of the current edge's segment, used by the LINE split under
                        // the name stack and by the STEP_CENTER risers.
                        double midX = (v1x + v0x)*0.5;
                        double midY = (v1y + v0y)*0.5;

                        switch(myJoinType)
                        {  
                            // With the name stack, a LINE segment is split at its midpoint so the
                            // half nearer each observation carries that observation's tag.
                            case LINE:
                                if(ba.isUseNameStack())
                                {
                                    replaceObservation(channel, index0);
                                    LineSegment.drawLineSegment(channel,
                                                                v0x,v0y,bPZ,
                                                                midX,midY,bPZ,
                                                                myColor,
                                                                myLineWidth,
                                                                stipplePattern, stippleFactor);
                                    replaceObservation(channel, index);
                                    LineSegment.drawLineSegment(channel,
                                                                midX,midY,bPZ,
                                                                v1x, v1y, bPZ,
                                                                myColor,
                                                                myLineWidth,
                                                                stipplePattern, stippleFactor);
                                }
                                else {
                                    LineSegment.drawLineSegment(channel,
                                                                v0x,v0y,bPZ,
                                                                v1x, v1y, bPZ,
                                                                myColor,
                                                                myLineWidth,
                                                                stipplePattern, stippleFactor);                             
                                }
                                break;
                            // STEP_LEFT holds the begin level up to the end position and then
                            // rises. The level segment stops adj short of the riser and is tagged
                            // with the begin observation. Risers appear only when myStepJoin is on
                            // and the name stack is not in use.
                            case STEP_LEFT:
                                if(yDirection)
                                {
                                    if(ba.isUseNameStack())
                                        replaceObservation(channel, index0);
                                    LineSegment.drawLineSegment(channel,
                                                                v0x,v0y,bPZ,
                                                                v1x - adj, v0y, bPZ,
                                                                myColor,
                                                                myLineWidth,stipplePattern, stippleFactor);
                                    if(myStepJoin && !ba.isUseNameStack())
                                        LineSegment.drawLineSegment(channel,
                                                                    v1x, v0y,bPZ,
                                                                    v1x, v1y, bPZ,
                                                                    myColor,
                                                                    myLineWidth, stipplePattern, stippleFactor);
                                }
                                else
                                {
                                    if(ba.isUseNameStack())
                                        replaceObservation(channel, index0);
                                    LineSegment.drawLineSegment(channel,
                                                                v0x,v0y,bPZ,
                                                                v0x,v1y - adj, bPZ,
                                                                myColor,
                                                                myLineWidth,stipplePattern, stippleFactor);
                                    if(myStepJoin && !ba.isUseNameStack())
                                        LineSegment.drawLineSegment(channel,
                                                                    v0x, v1y,bPZ,
                                                                    v1x, v1y, bPZ,
                                                                    myColor,
                                                                    myLineWidth, stipplePattern, stippleFactor);                            
                                }
                                break;
                            // STEP_RIGHT rises at the begin position first, then runs at the end
                            // level starting adj past the riser; that level segment carries the
                            // end observation's tag.
                            case STEP_RIGHT:
                                if (yDirection)
                                {
                                    if(myStepJoin && !ba.isUseNameStack())                      
                                    LineSegment.drawLineSegment(channel,
                                                                v0x,v0y,bPZ,
                                                                v0x, v1y, bPZ,
                                                                myColor,
                                                                myLineWidth, stipplePattern, stippleFactor);                            
                                    if(ba.isUseNameStack())
                                        replaceObservation(channel, index);
                                    LineSegment.drawLineSegment(channel,
                                                                v0x + adj, v1y, bPZ,
                                                                v1x, v1y, bPZ,
                                                                myColor,
                                                                myLineWidth,stipplePattern, stippleFactor);
                                }
                                else
                                {                           
                                    if(myStepJoin && !ba.isUseNameStack())
                                        LineSegment.drawLineSegment(channel,
                                                                    v0x,v0y,bPZ,
                                                                    v1x,v0y, bPZ,
                                                                    myColor,
                                                                    myLineWidth, stipplePattern, stippleFactor);
                                    if(ba.isUseNameStack())
                                        replaceObservation(channel, index);
                                    LineSegment.drawLineSegment(channel,
                                                                v1x,v0y + adj, bPZ,
                                                                v1x, v1y, bPZ,
                                                                myColor,
                                                                myLineWidth, stipplePattern, stippleFactor);                            
                                }
                                break;
                            // STEP_CENTER holds the begin level to the midpoint, rises there and
                            // continues at the end level. Each half is tagged with its own
                            // observation, and an adj gap is left beside the riser.
                            case STEP_CENTER:
                                if(yDirection)
                                {
                                    if(ba.isUseNameStack())
                                        replaceObservation(channel, index0);
                                    LineSegment.drawLineSegment(channel,
                                                                v0x, v0y, bPZ,
                                                                midX - adj, v0y, bPZ,
                                                                myColor,
                                                                myLineWidth,stipplePattern, stippleFactor);
                                    if(myStepJoin && !ba.isUseNameStack())
                                        LineSegment.drawLineSegment(channel,
                                                                    midX, v0y, bPZ,
                                                                    midX, v1y,bPZ,
                                                                    myColor,
                                                                    myLineWidth,stipplePattern, stippleFactor);
                                    if(ba.isUseNameStack())
                                        replaceObservation(channel, index);
                                    LineSegment.drawLineSegment(channel,
                                                                midX, v1y, bPZ,
                                                                v1x,v1y, bPZ,
                                                                myColor, myLineWidth,
                                                                stipplePattern, stippleFactor);
                                }
                                else
                                {
                                    if(ba.isUseNameStack())
                                        replaceObservation(channel, index0);
                                    LineSegment.drawLineSegment(channel,
                                                                v0x,v0y, bPZ,
                                                                v0x,midY, bPZ,
                                                                myColor, myLineWidth, stipplePattern, stippleFactor);
                                    if(myStepJoin && !ba.isUseNameStack())
                                        LineSegment.drawLineSegment(channel,
                                                                    v0x,midY, bPZ,
                                                                    v1x,midY, bPZ,
                                                                    myColor, myLineWidth, stipplePattern, stippleFactor);
                                    if(ba.isUseNameStack())
                                        replaceObservation(channel, index);
                                    LineSegment.drawLineSegment(channel,
                                                                v1x,midY + adj, bPZ,
                                                                v1x,v1y, bPZ,
                                                                myColor, myLineWidth, stipplePattern, stippleFactor);
                                }
                                break;
                            default:
                        }
                        // Switches the local begin/end to the lower-edge values for pass 1; bPZ is
                        // shared by both edges.
                        bPX = bPX2;
                        bPY = bPY2;
                        ePX = ePX2;
                        ePY = ePY2;
                    }
                }
                // The end point becomes the next begin, carrying its edge values forward, and
                // index0 follows so the tags stay aligned.
                beginPointX = endPointX;
                beginPointX2 = endPointX2;
                beginPointY = endPointY;
                beginPointY2 = endPointY2;
                beginPointZ = endPointZ;
                index0 = index;

                if(extraPoint) {//something out of the renderable bounds that must be corrected
                    if(yDirection){
                        // The trailing extension runs from the last point to the range end
                        // (rangeMax, or rangeMin if reversed) at the last point's edge values, and
                        // is drawn on the next iteration.
                        endPointX = endPointX2 = reverse ? rangeMin : rangeMax;                     
                        endPointY = beginPointY;
                        endPointY2 = beginPointY2;
                        endPointZ = beginPointZ; 
                    } else {
                        endPointY = endPointY2 = reverse ? rangeMin : rangeMax;                     
                        endPointX = beginPointX;
                        endPointX2 = beginPointX2;
                        endPointZ = beginPointZ;                    
                    }
                } else if(j == (intersectionCount - 1) && fillOn &&
                            (myJoinType == STEP_LEFT || myJoinType == STEP_CENTER))  { 
                    // At the last entry, STEP_LEFT and STEP_CENTER fills close the band with an
                    // edge across it. In the y direction it sits at the end position, and
                    // STEP_CENTER shifts the lower end by adj and ignores tailOn. In the x
                    // direction only STEP_LEFT with tailOn draws it, after undoing its adj nudge.
                    if(yDirection) {
                        if(myJoinType == STEP_CENTER)                       
                            endPointY2 += adj;
                        if(tailOn || myJoinType == STEP_CENTER) {
                            channel.glBegin(1);
                            channel.glVertex(endPointX,endPointY,endPointZ);
                            channel.glVertex(endPointX,endPointY2,endPointZ);
                            channel.glEnd();
                        }                   
                    }
                    else if(myJoinType == STEP_LEFT && tailOn) {               
                        endPointY += adj;               
                        channel.glBegin(1);
                        channel.glVertex(endPointX,endPointY,endPointZ);
                        channel.glVertex(endPointX2,endPointY,endPointZ);
                        channel.glEnd();               
                    }
                }
            }
            catch (MissingValueException mve)
            {
                // With skipMissing, the begin point is cleared so the next complete entry starts a
                // new run and no segment bridges the gap. Without it, the previous begin is kept
                // and the next segment spans the gap.
                if (skipMissing)
                {
                    beginPointX = Double.NaN;
                    beginPointX2 = Double.NaN;
                    beginPointY = Double.NaN;
                    beginPointY2 = Double.NaN;
                    beginPointZ = Double.NaN;
                }
            }
        }
        // Closes the gathered fill. The lists are emitted as one polygon only when the name stack
        // is not used, since with it the pieces were already drawn.
        if(fillOn && SVGRender && !ba.isUseNameStack()) {
            // The group's pattern attributes are applied first; polygon mode 9 is chosen when the
            // plain fill is also on, and 8 for a pattern alone.
            if (drawFillPattern) {
                channel.glFillPatternType(currentGroup.getFillPatternType());
                channel.glFillPatternWidth(currentGroup.getFillPatternWidth());
                channel.glFillPatternScaleFactor(currentGroup.getFillPatternScaleFactor());
                channel.glFillPatternColor(currentGroup.getFillPatternColor());

                if (drawFill)
                    channel.glPolygonMode(9);
                else
                    channel.glPolygonMode(8);
            }            

            // For large bands the channel's reallocation size is raised to the vertex count, and
            // it is set back to 10 after the polygon.
            if (upper.size() + lower.size() > 10)
                channel.setVertexBufferReallocationSize( upper.size() + lower.size() );
             
            channel.glBegin (2);
            channel.glNormal( 0.0, 0.0, 1.0);
            // The two edges are joined into one ring by walking one list backwards, so the outline
            // goes out along one edge and comes back along the other. Example: upper u0,u1,u2 and
            // lower l0,l1,l2 give u2,u1,u0,l0,l1,l2 in the y direction and u0,u1,u2,l2,l1,l0 in
            // the x direction.
            if (yDirection) {
                for (int i = upper.size() - 1; i >=0; i --) {
                    Vec3d v = (Vec3d) upper.get(i);
                    channel.glVertex( v.x, v.y, v.z);
                }
                for (int i = 0; i < lower.size () ; i++ ) {
                    Vec3d v = (Vec3d) lower.get (i);
                    channel.glVertex (v.x, v.y, v.z);
                }
            }
            else {
                for (int i = 0; i < upper.size (); i++) {
                    Vec3d v = (Vec3d) upper.get (i);
                    channel.glVertex ( v.x, v.y, v.z);
                }
                for (int i = lower.size() - 1; i >=0; i --) {
                    Vec3d v = (Vec3d) lower.get (i);
                    channel.glVertex ( v.x, v.y, v.z);
                }
            }
            channel.glEnd ();
            channel.setVertexBufferReallocationSize( 10 ); // Reset the vertex buffer reallocation size.
        }
    }

    /**
     * Draws the two outlines of a band as line strips.
     */
    private void drawPolylineBand(ABuildAction buildAction, Vector aBand)
    {
        // Walks the band twice, once per edge, emitting raw vertices into one primitive per edge
        // instead of separate segments. Unlike drawBand, it applies no adj nudges and draws no
        // fill edges.
        BuildAction ba = BuildAction.castBuildAction(buildAction);
        Channel channel = ba.getChannel();

        // With the name stack each segment must carry its own tag, which drawBand's outline path
        // provides, so the work is handed over to it.
        if(ba.isUseNameStack()) {
            drawBand(buildAction,aBand,false);
            return;
        }

        int index = -1;
        // The same count as in drawBand; incomplete trailing entries are skipped.
        int lastIndex = getIndexOfLastNonMissingValues( aBand );
        int intersectionCount = lastIndex + 1;

        // add vertexes to array
        // do the line top, then the line bottom
        boolean extraPoint = false;

        // Set the buffer size.
        if ( intersectionCount > 10 )
            channel.setVertexBufferReallocationSize( intersectionCount );

        // Pass 0 walks the upper edge and pass 1 the lower edge. The begin fields and outOfRange
        // are reset after each pass, so the second walk starts from the first entry again.
        for(int i=0;i<2;i++) {
            // newLine marks that the current primitive has no vertex yet, so LINE joins emit their
            // begin vertex only once per run.
            boolean newLine = true;  //tell if this a new line
            channel.glBegin(1);
            // A pending extension left over from the first pass must not leak into the second.
            extraPoint = false;
            for (int j = 0; (j < intersectionCount || extraPoint) && !outOfRange; j++)
            {
                if (!extraPoint)
                {
                    index = ((Integer) aBand.elementAt(j)).intValue();
                }

                // The seeding and extension logic matches drawBand, without the adj nudges and
                // fill edges.
                if (yDirection) {
                    if (Double.isNaN(beginPointX) || Double.isNaN(beginPointY) ||
                        Double.isNaN(beginPointY2) || Double.isNaN(beginPointZ))
                    {
                        try
                        {
                            beginPointX = pointX.getValue(index);
                            beginPointX2 = beginPointX;
                            beginPointY = upperPointY.getValue(index);
                            beginPointY2 = lowerPointY.getValue(index);
                            beginPointZ = pointZ.getValue(index);
                        }
                        catch (MissingValueException mve)
                        {
                            continue;
                        }
                        if(myJoinType != LINE &&
                           ((!reverse && !Double.isNaN(rangeMin) && rangeMin < beginPointX) ||
                            (reverse && !Double.isNaN(rangeMax) && rangeMax > beginPointX)))
                        {
                            extraPoint = true;
                            endPointX = beginPointX;
                            endPointX2 = endPointX;
                            endPointY = beginPointY;
                            endPointY2 = beginPointY2;
                            endPointZ = beginPointZ;
                            beginPointX = beginPointX2 = reverse ? rangeMax : rangeMin;                         
                        }
                        else
                        {
                            continue;
                        }
                    }
                }
                else{
                    if (Double.isNaN(beginPointX) || Double.isNaN(beginPointX2) ||
                        Double.isNaN(beginPointY) || Double.isNaN(beginPointZ))
                    {
                        try 
                        {
                            beginPointX = upperPointX.getValue(index);
                            beginPointX2 = lowerPointX.getValue(index);                      
                            beginPointY = pointY.getValue(index);
                            beginPointY2 = beginPointY;
                            beginPointZ = pointZ.getValue(index);                     
                        }
                        catch (MissingValueException mve)
                        {
                            continue;
                        }
                        if(myJoinType != LINE &&
                            ((!reverse && !Double.isNaN(rangeMin) && rangeMin < beginPointY) ||
                             (reverse && !Double.isNaN(rangeMax) && rangeMax > beginPointY)))
                        {
                            extraPoint = true;
                            endPointX = beginPointX;
                            endPointX2 = beginPointX2;
                            endPointY = beginPointY;
                            endPointY2 = endPointY;
                            endPointZ = beginPointZ;
                            beginPointY = beginPointY2 = reverse ? rangeMax : rangeMin;                         
                        }
                        else
                        {
                            continue;
                        }
                    }
                }
                // End reading and clipping match drawBand; a missing value goes to the catch
                // below.
                try
                {
                    if (yDirection) {
                        if(!extraPoint) {
                            endPointX = pointX.getValue(index);
                            endPointX2 = endPointX;
                            endPointY = upperPointY.getValue(index);
                            endPointY2 = lowerPointY.getValue(index);                   
                            endPointZ = pointZ.getValue(index);
                        }             
                        else {
                            extraPoint = false;
                        }
                        if(!Double.isNaN(rangeMin)) {
                           if(endPointX < rangeMin){
                                continue;
                            }
                            beginPointX = beginPointX2 = Math.max(beginPointX,rangeMin);
                            if (reverse && rangeMin < endPointX && myJoinType != LINE && j == (intersectionCount-1))
                                extraPoint = true;
                        }

                        if(!Double.isNaN(rangeMax)) {
                            if(endPointX > rangeMax) {
                                outOfRange = true;
                                endPointX = endPointX2 = Math.min(endPointX,rangeMax);   
                            }
                            else if(!reverse && rangeMax > endPointX && myJoinType != LINE && j == (intersectionCount-1))
                                extraPoint = true;
                        }                        
                    }
                    else {
                        if(!extraPoint) {
                            endPointX = upperPointX.getValue(index);  
                            endPointX2 = lowerPointX.getValue(index);                   
                            endPointY = pointY.getValue(index);
                            endPointY2 = endPointY;
                            endPointZ = pointZ.getValue(index);                                 
                        }             
                        else {
                            extraPoint = false;
                        }
                        if(!Double.isNaN(rangeMin)) {
                           if(endPointY < rangeMin){
                                continue;
                            }
                            beginPointY = beginPointY2 = Math.max(beginPointY,rangeMin);
                            if (reverse && rangeMin < endPointY && myJoinType != LINE && j == (intersectionCount-1))
                                extraPoint = true;                                                     
                        }
                        if(!Double.isNaN(rangeMax)) {
                            if(endPointY > rangeMax) {                           
                                outOfRange = true;
                                endPointY = endPointY2 = Math.min(endPointY,rangeMax);     
                            }
                            else if(!reverse && rangeMax > endPointY && myJoinType != LINE && j == (intersectionCount-1))
                                extraPoint = true;
                        }
                    }
                    double v0x, v0y, v1x, v1y;
                    // Selects the edge for this pass: the upper edge uses X/Y and the lower edge
                    // uses X2/Y2.
                    if(i == 0) {
                        v0x = beginPointX;
                        v1x = endPointX;
                        v0y = beginPointY;
                        v1y = endPointY;
                    }
                    else {
                        v0x = beginPointX2;
                        v1x = endPointX2;
                        v0y = beginPointY2;
                        v1y = endPointY2; 
                    }
                    // Every vertex of a segment uses the begin z.
                    double z = beginPointZ;

                    switch(myJoinType)
                    {  
                        // LINE emits the begin vertex once per run and then one vertex per
                        // segment, forming a continuous polyline.
                        case LINE:
                            if(newLine)
                                channel.glVertex(v0x,v0y,z);
                            channel.glVertex(v1x, v1y, z);
                            break;
                        // STEP_LEFT emits the begin, corner and end vertices. With tailOn off, the
                        // end vertex of the last entry is left out, so the strip stops at the
                        // corner.
                        case STEP_LEFT:
                            if (yDirection)
                            {
                                channel.glVertex(v0x,v0y,z);
                                channel.glVertex(v1x, v0y, z);
                                if(tailOn || j < intersectionCount-1)
                                    channel.glVertex(v1x, v1y, z);
                            }
                            else
                            {
                                channel.glVertex(v0x, v0y,z);
                                channel.glVertex(v0x, v1y, z);
                                if(tailOn || j < intersectionCount-1)
                                    channel.glVertex(v1x, v1y, z);
                            }
                            break;
                        // STEP_RIGHT emits the begin, corner and end vertices. With tailOn off,
                        // the begin vertex is dropped while j is at most 1, which covers the
                        // band's first segment.
                        case STEP_RIGHT:
                            if (yDirection)
                            {
                                if(tailOn || j > 1)
                                    channel.glVertex(v0x, v0y,z);
                                channel.glVertex(v0x, v1y, z);
                                channel.glVertex(v1x,v1y, z);
                            }
                            else
                            {
                                if(tailOn || j > 1)
                                    channel.glVertex(v0x,v0y,z);
                                channel.glVertex(v1x,v0y, z);
                                channel.glVertex(v1x, v1y, z);
                            }
                            break;
                        // STEP_CENTER emits four vertices: the begin, the two ends of the riser at
                        // the midpoint, and the end.
                        case STEP_CENTER:
                            double midX = (v1x + v0x)*0.5;
                            double midY = (v1y + v0y)*0.5;
                            if(yDirection)
                            {
                                channel.glVertex(v0x, v0y, z);
                                channel.glVertex(midX, v0y,z);
                                channel.glVertex(midX, v1y,z);
                                channel.glVertex(v1x,v1y, z);
                            }
                            else
                            {
                                channel.glVertex(v0x,v0y, z);
                                channel.glVertex(v0x,midY,z);
                                channel.glVertex(v1x,midY,z);
                                channel.glVertex(v1x,v1y, z);                  
                            }
                            break;
                        default:
                    }                           
                    // After the first segment, LINE no longer repeats the begin vertex.
                    newLine = false;           
                    beginPointX = endPointX;
                    beginPointX2 = endPointX2;
                    beginPointY = endPointY;
                    beginPointY2 = endPointY2;
                    beginPointZ = endPointZ;

                    if(extraPoint) {//something out of the renderable bounds that must be corrected
                        if(yDirection){
                            endPointX = endPointX2 = reverse ? rangeMin : rangeMax;                     
                            endPointY = beginPointY;
                            endPointY2 = beginPointY2;
                            endPointZ = beginPointZ; 
                        } else {
                            endPointY = endPointY2 = reverse ? rangeMin : rangeMax;                     
                            endPointX = beginPointX;
                            endPointX2 = beginPointX2;
                            endPointZ = beginPointZ;                    
                        }
                    }
                }
                catch (MissingValueException mve)
                {
                    // With skipMissing, the current primitive is ended and a fresh one begun, so
                    // the gap shows as a break; without it, the next segment joins across the gap.
                    if (skipMissing)
                    {
                        beginPointX = Double.NaN;
                        beginPointX2 = Double.NaN;
                        beginPointY = Double.NaN;
                        beginPointY2 = Double.NaN;
                        beginPointZ = Double.NaN;
                        channel.glEnd();
                        newLine = true;
                        channel.glBegin(1);
                    }
                }
            }  
            // Closes the edge's primitive and clears the state, so the next pass, or the next
            // band, seeds a fresh begin point.
            channel.glEnd();
            beginPointX = Double.NaN;
            beginPointX2 = Double.NaN;
            beginPointY = Double.NaN;
            beginPointY2 = Double.NaN;
            beginPointZ = Double.NaN;
            outOfRange = false;
        } 

        //set the buffer back to 10 (literal) elements
        channel.setVertexBufferReallocationSize( 10 );
    }

    /**
     * Adds the corner points of the current segment's fill to the upper and lower outlines,
     * so that the whole band can be drawn as one polygon.
     */
    protected void addVertex(Action action, boolean yDirection, ArrayList upper, ArrayList lower, boolean lastPoint) {
        // If any of the ten begin/end coordinates is NaN, the segment contributes nothing.
        if(Double.isNaN(beginPointX) || Double.isNaN(beginPointX2) ||
            Double.isNaN(beginPointY) || Double.isNaN(beginPointY2) ||
            Double.isNaN(beginPointZ) || Double.isNaN(endPointX) ||
            Double.isNaN (endPointX2) || Double.isNaN(endPointY) ||
            Double.isNaN(endPointY2) || Double.isNaN(endPointZ)) {
            return;
        }

        // Each call appends the corners of one segment. Consecutive segments share a point, so the
        // corners at a shared end are added only with the last segment.
        Vec3d v1 = new Vec3d();
        Vec3d v2 = new Vec3d();
        Vec3d v3 = new Vec3d();
        Vec3d v4 = new Vec3d();        
        switch(myJoinType)
        {
            // LINE adds the begin corners on each call and the end corners only for the last
            // point. Example: points p0, p1 and p2 give upper p0, p1 and p2 after the segments
            // p0–p1 and p1–p2.
            case LINE:
                {
                    v1.set(beginPointX,beginPointY,beginPointZ);
                    v2.set(beginPointX2,beginPointY2,beginPointZ);
                    v3.set(endPointX2,endPointY2,beginPointZ);
                    v4.set(endPointX,endPointY,beginPointZ);
                    upper.add (v1);
                    lower.add (v2);
                    if (lastPoint) {
                        upper.add (v4);
                        lower.add (v3); 
                    }
                }
                break;
            // STEP_LEFT keeps the begin edges up to the end position, so each list gets the begin
            // corner and the corner at the end position with the begin edge value. In the x
            // direction the pair is built along y instead.
            case STEP_LEFT:
                if(yDirection)
                {
                    v1.set(beginPointX,beginPointY,beginPointZ);
                    v2.set(beginPointX2,beginPointY2,beginPointZ);
                    v3.set(endPointX2,beginPointY2,beginPointZ);
                    v4.set(endPointX,beginPointY,beginPointZ);
                    upper.add (v1);
                    upper.add (v4);
                    lower.add (v2);
                    lower.add (v3);
                }
                else
                {
                    v1.set(beginPointX2,endPointY2,beginPointZ);
                    v2.set(beginPointX2,beginPointY2,beginPointZ);
                    v3.set(beginPointX,beginPointY,beginPointZ);
                    v4.set(beginPointX,endPointY,beginPointZ);
                    upper.add (v3);
                    upper.add (v4);
                    lower.add (v2);
                    lower.add (v1);
                }
                break;
            // STEP_RIGHT jumps to the end edges at the begin position and holds them to the end
            // position; each list gets those two corners.
            case STEP_RIGHT:
                if(yDirection)
                {
                    v1.set(beginPointX,endPointY,beginPointZ);
                    v2.set(beginPointX2,endPointY2,beginPointZ);
                    v3.set(endPointX2,endPointY2,beginPointZ);
                    v4.set(endPointX,endPointY,beginPointZ);
                    upper.add (v1);
                    upper.add (v4);
                    lower.add (v2);
                    lower.add (v3);  
                }
                else
                {
                    v1.set(endPointX2,endPointY2,beginPointZ);
                    v2.set(endPointX2,beginPointY2,beginPointZ);
                    v3.set(endPointX,beginPointY,beginPointZ);
                    v4.set(endPointX,endPointY,beginPointZ);
                    upper.add (v3);
                    upper.add (v4);
                    lower.add (v2);
                    lower.add (v1);
                }
                break;
            // STEP_CENTER adds three corners per edge: at the begin and on both sides of the step
            // at the midpoint. It also adds the end corners when lastPoint is set.
            case STEP_CENTER:
                Vec3d v5 = new Vec3d();
                Vec3d v6 = new Vec3d();
                Vec3d v7 = new Vec3d();
                Vec3d v8 = new Vec3d();
                // Midpoints of the position, taken separately for the upper and lower edges.
                double midX = (beginPointX + endPointX)*0.5;
                double midY = (beginPointY + endPointY)*0.5;
                double midX2 = (beginPointX2 + endPointX2)*0.5;
                double midY2 = (beginPointY2 + endPointY2)*0.5;    

                if(yDirection)
                {
                    v1.set(beginPointX,beginPointY,beginPointZ);
                    v2.set(beginPointX2,beginPointY2,beginPointZ);
                    v3.set(midX2,beginPointY2,beginPointZ);
                    v4.set(midX, beginPointY,beginPointZ);
                    v5.set(midX,endPointY,beginPointZ);
                    v6.set(midX2, endPointY2,beginPointZ);
                    v7.set(endPointX2,endPointY2,endPointZ);
                    v8.set(endPointX,endPointY,endPointZ);  
                    upper.add (v1);
                    upper.add (v4);
                    upper.add (v5);
                    lower.add (v2);
                    lower.add (v3);
                    lower.add (v6);
                    if (lastPoint) {
                        upper.add (v8);
                        lower.add (v7);
                    }
                }
                else
                {
                    v1.set(beginPointX2,midY2,beginPointZ);
                    v2.set(beginPointX2,beginPointY2,beginPointZ);
                    v3.set(beginPointX,beginPointY,endPointZ);
                    v4.set(beginPointX,midY,endPointZ);
                    v5.set(endPointX2,endPointY2,beginPointZ);
                    v6.set(endPointX2,midY2,beginPointZ);
                    v7.set(endPointX,midY,beginPointZ);
                    v8.set(endPointX,endPointY,beginPointZ);  
                    upper.add (v3);
                    upper.add (v4);
                    upper.add (v7);
                    lower.add (v2);
                    lower.add (v1);
                    lower.add (v6);
                    if (lastPoint) {
                        upper.add (v8);
                        lower.add (v5);
                    }
                }
                break;
            default:
        }
    }

    /**
     *Draws the polygon between the begin and end point variables and their "x2" and "y2" counterparts.
     *yDirection determines which is upper and lower. 
    */
    protected void drawFillBetween(Action action, boolean yDirection) {
        // Draws the fill of one segment at once as one or two quadrilaterals through
        // drawTrapezoid, with mode 2 and a +z normal. It returns without drawing when any begin or
        // end coordinate is NaN.
        if(Double.isNaN(beginPointX) || Double.isNaN(beginPointX2) ||
            Double.isNaN(beginPointY) || Double.isNaN(beginPointY2) ||
            Double.isNaN(beginPointZ) || Double.isNaN(endPointX) ||
            Double.isNaN (endPointX2) || Double.isNaN(endPointY) ||
            Double.isNaN(endPointY2) || Double.isNaN(endPointZ)) {
            return;
        }

        Vec3d v1 = new Vec3d();
        Vec3d v2 = new Vec3d();
        Vec3d v3 = new Vec3d();
        Vec3d v4 = new Vec3d();
        Vec3d normal = new Vec3d(0.0,0.0,1.0);

        switch(myJoinType)
        {
            // LINE draws one quadrilateral from the begin edges to the end edges; the vertex order
            // differs between the directions but covers the same four corners.
            case LINE:
                if(yDirection)
                {
                    v1.set(beginPointX,beginPointY,beginPointZ);
                    v2.set(beginPointX2,beginPointY2,beginPointZ);
                    v3.set(endPointX2,endPointY2,beginPointZ);
                    v4.set(endPointX,endPointY,beginPointZ);
                } else {
                    v1.set(endPointX2,endPointY2,beginPointZ);
                    v2.set(beginPointX2,beginPointY2,beginPointZ);
                    v3.set(beginPointX,beginPointY,beginPointZ);
                    v4.set(endPointX,endPointY,beginPointZ);
                }
                drawTrapezoid(action,2,normal,v1,v2,v3,v4);                   
                break;
            // STEP_LEFT fills the whole segment at the begin edge values.
            case STEP_LEFT:
                if(yDirection)
                {
                    v1.set(beginPointX,beginPointY,beginPointZ);
                    v2.set(beginPointX2,beginPointY2,beginPointZ);
                    v3.set(endPointX2,beginPointY2,beginPointZ);
                    v4.set(endPointX,beginPointY,beginPointZ);
                    drawTrapezoid(action,2,normal,v1,v2,v3,v4);                   
                }
                else
                {
                   v1.set(beginPointX2,endPointY2,beginPointZ);
                    v2.set(beginPointX2,beginPointY2,beginPointZ);
                    v3.set(beginPointX,beginPointY,beginPointZ);
                    v4.set(beginPointX,endPointY,beginPointZ);
                    drawTrapezoid(action,2,normal,v1,v2,v3,v4);                   
                }
                break;
            // STEP_RIGHT fills the whole segment at the end edge values.
            case STEP_RIGHT:
                if(yDirection)
                {
                    v1.set(beginPointX,endPointY,beginPointZ);
                    v2.set(beginPointX2,endPointY2,beginPointZ);
                    v3.set(endPointX2,endPointY2,beginPointZ);
                    v4.set(endPointX,endPointY,beginPointZ);
                    drawTrapezoid(action,2,normal,v1,v2,v3,v4);                   
                }
                else
                {
                    v1.set(endPointX2,endPointY2,beginPointZ);
                    v2.set(endPointX2,beginPointY2,beginPointZ);
                    v3.set(endPointX,beginPointY,beginPointZ);
                    v4.set(endPointX,endPointY,beginPointZ);
                    drawTrapezoid(action,2,normal,v1,v2,v3,v4);                   
                }
                break;
            // STEP_CENTER fills the first half at the begin edges and the second half at the end
            // edges; the halves meet at the midpoint.
            case STEP_CENTER:
                double midX = (beginPointX + endPointX)*0.5;
                double midY = (beginPointY + endPointY)*0.5;
                double midX2 = (beginPointX2 + endPointX2)*0.5;
                double midY2 = (beginPointY2 + endPointY2)*0.5;
                if(yDirection)
                {
                    v1.set(beginPointX,beginPointY,beginPointZ);
                    v2.set(beginPointX2,beginPointY2,beginPointZ);
                    v3.set(midX2,beginPointY2,beginPointZ);
                    v4.set(midX,beginPointY,beginPointZ);
                    drawTrapezoid(action,2,normal,v1,v2,v3,v4);     
                    v1.set(midX,endPointY,beginPointZ);
                    v2.set(midX2,endPointY2,beginPointZ);
                    v3.set(endPointX2,endPointY2,endPointZ);
                    v4.set(endPointX,endPointY,endPointZ);
                    drawTrapezoid(action,2,normal,v1,v2,v3,v4);                     
                }
                else
                {

                    v1.set(endPointX2,endPointY2,beginPointZ);
                    v2.set(endPointX2,midY2,beginPointZ);
                    v3.set(endPointX,midY,beginPointZ);
                    v4.set(endPointX,endPointY,beginPointZ);
                    drawTrapezoid(action,2,normal,v1,v2,v3,v4);             
                    v1.set(beginPointX2,midY2,beginPointZ);
                    v2.set(beginPointX2,beginPointY2,beginPointZ);
                    v3.set(beginPointX,beginPointY,endPointZ);
                    v4.set(beginPointX,midY,endPointZ);
                    drawTrapezoid(action,2,normal,v1,v2,v3,v4);     
                }
                break;
            default:
        }
    }

    /**
     *Draws the polygon between the begin and end point variables and their "x2" and "y2" counterparts.
     *yDirection determines which is upper and lower. 
     *Each part is tagged with the observation it belongs to.
     */
    protected void drawFillBetween(Action action, boolean yDirection, int beginIndex, int endIndex) {
        // Works like the two-argument variant, but each quadrilateral is preceded by
        // replaceObservation, so it is tagged with the observation whose edge values shape it.
        if(Double.isNaN(beginPointX) || Double.isNaN(beginPointX2) ||
            Double.isNaN(beginPointY) || Double.isNaN(beginPointY2) ||
            Double.isNaN(beginPointZ) || Double.isNaN(endPointX) ||
            Double.isNaN (endPointX2) || Double.isNaN(endPointY) ||
            Double.isNaN(endPointY2) || Double.isNaN(endPointZ)) {
            return;
        }

        // The action's graphics context must be a Channel for this cast to succeed.
        Channel channel = (Channel) action.getGraphicsContext();
        Vec3d v1 = new Vec3d();
        Vec3d v2 = new Vec3d();
        Vec3d v3 = new Vec3d();
        Vec3d v4 = new Vec3d();
        Vec3d normal = new Vec3d(0.0,0.0,1.0);

        // Midpoints are computed up front because the LINE split needs them as well as
        // STEP_CENTER.
        double midX = (beginPointX + endPointX)*0.5;
        double midY = (beginPointY + endPointY)*0.5;
        double midX2 = (beginPointX2 + endPointX2)*0.5;
        double midY2 = (beginPointY2 + endPointY2)*0.5;

        switch(myJoinType)
        {
            // LINE is cut into two quadrilaterals at the midpoint: the half at the begin is tagged
            // beginIndex and the half at the end is tagged endIndex. Example: a begin at 100 and
            // an end at 140 are split at 120.
            case LINE:
                if(yDirection)
                {
                    v1.set(beginPointX,beginPointY,beginPointZ);
                    v2.set(beginPointX2,beginPointY2,beginPointZ);
                    v3.set(midX2,midY2,beginPointZ);
                    v4.set(midX,midY,beginPointZ);
                    replaceObservation(channel,beginIndex);
                    drawTrapezoid(action,2,normal,v1,v2,v3,v4);
                    v1.set(midX,midY,beginPointZ);
                    v2.set(midX2,midY2,beginPointZ);
                    v3.set(endPointX2,endPointY2,beginPointZ);
                    v4.set(endPointX,endPointY,beginPointZ);
                    replaceObservation(channel,endIndex);
                    drawTrapezoid(action,2,normal,v1,v2,v3,v4);
                } else {
                    v1.set(midX2,midY2,beginPointZ);
                    v2.set(beginPointX2,beginPointY2,beginPointZ);
                    v3.set(beginPointX,beginPointY,beginPointZ);
                    v4.set(midX,midY,beginPointZ);
                    replaceObservation(channel,beginIndex);
                    drawTrapezoid(action,2,normal,v1,v2,v3,v4);  
                    v1.set(endPointX2,endPointY2,beginPointZ);
                    v2.set(midX2,midY2,beginPointZ);
                    v3.set(midX,midY,beginPointZ);
                    v4.set(endPointX,endPointY,beginPointZ);
                    replaceObservation(channel,endIndex);
                    drawTrapezoid(action,2,normal,v1,v2,v3,v4);                      
                }
                break;
            // STEP_LEFT uses the begin edges throughout, so its single piece carries beginIndex.
            case STEP_LEFT:
                if(yDirection)
                {
                    v1.set(beginPointX,beginPointY,beginPointZ);
                    v2.set(beginPointX2,beginPointY2,beginPointZ);
                    v3.set(endPointX2,beginPointY2,beginPointZ);
                    v4.set(endPointX,beginPointY,beginPointZ);
                    replaceObservation(channel,beginIndex);                    
                    drawTrapezoid(action,2,normal,v1,v2,v3,v4);                   
                }
                else
                {
                   v1.set(beginPointX2,endPointY2,beginPointZ);
                    v2.set(beginPointX2,beginPointY2,beginPointZ);
                    v3.set(beginPointX,beginPointY,beginPointZ);
                    v4.set(beginPointX,endPointY,beginPointZ);
                    replaceObservation(channel,beginIndex);                     
                    drawTrapezoid(action,2,normal,v1,v2,v3,v4);                   
                }
                break;
            // STEP_RIGHT uses the end edges throughout, so its single piece carries endIndex.
            case STEP_RIGHT:
                if(yDirection)
                {
                    v1.set(beginPointX,endPointY,beginPointZ);
                    v2.set(beginPointX2,endPointY2,beginPointZ);
                    v3.set(endPointX2,endPointY2,beginPointZ);
                    v4.set(endPointX,endPointY,beginPointZ);
                    replaceObservation(channel,endIndex);                    
                    drawTrapezoid(action,2,normal,v1,v2,v3,v4);                   
                }
                else
                {
                    v1.set(endPointX2,endPointY2,beginPointZ);
                    v2.set(endPointX2,beginPointY2,beginPointZ);
                    v3.set(endPointX,beginPointY,beginPointZ);
                    v4.set(endPointX,endPointY,beginPointZ);
                    replaceObservation(channel,endIndex);                     
                    drawTrapezoid(action,2,normal,v1,v2,v3,v4);                   
                }
                break;
            // STEP_CENTER tags its begin-level half with beginIndex and its end-level half with
            // endIndex.
            case STEP_CENTER:
                if(yDirection)
                {
                    v1.set(beginPointX,beginPointY,beginPointZ);
                    v2.set(beginPointX2,beginPointY2,beginPointZ);
                    v3.set(midX2,beginPointY2,beginPointZ);
                    v4.set(midX,beginPointY,beginPointZ);
                    replaceObservation(channel,beginIndex);                    
                    drawTrapezoid(action,2,normal,v1,v2,v3,v4);     
                    v1.set(midX,endPointY,beginPointZ);
                    v2.set(midX2,endPointY2,beginPointZ);
                    v3.set(endPointX2,endPointY2,endPointZ);
                    v4.set(endPointX,endPointY,endPointZ);
                    replaceObservation(channel,endIndex);                     
                    drawTrapezoid(action,2,normal,v1,v2,v3,v4);                     
                }
                else
                {
                    v1.set(beginPointX2,midY2,beginPointZ);
                    v2.set(beginPointX2,beginPointY2,beginPointZ);
                    v3.set(beginPointX,beginPointY,endPointZ);
                    v4.set(beginPointX,midY,endPointZ);
                    replaceObservation(channel,beginIndex);                     
                    drawTrapezoid(action,2,normal,v1,v2,v3,v4);     
                    v1.set(endPointX2,endPointY2,beginPointZ);
                    v2.set(endPointX2,midY2,beginPointZ);
                    v3.set(endPointX,midY,beginPointZ);
                    v4.set(endPointX,endPointY,beginPointZ);
                    replaceObservation(channel,endIndex);                     
                    drawTrapezoid(action,2,normal,v1,v2,v3,v4);                             
                }
                break;
            default:
        }
    }


    /**
     * Draw a Trapezoid.
     * @param action an action that provides context and graphics information.
     * @param drawMode form of the polygon
     * @param normal the normal of the trapezoid
     * @param v1 the first point
     * @param v2 the second point
     * @param v3 the third point
     * @param v4 the last point
     */
    protected void drawTrapezoid(Action action, int drawMode, Vec3d normal, Vec3d v1, Vec3d v2, Vec3d v3, Vec3d v4) {
        // If the action has no channel, nothing is drawn.
        Channel channel = (Channel) action.getGraphicsContext();
        if (channel != null) {
            // Mode 3 also sets the extrusion vector from depth before the vertices are emitted.
            if( drawMode == 3 ) {
                channel.setExtrusionVector(depth.x, depth.y, depth.z);
            }

            channel.glBegin(drawMode);
            channel.glNormal(normal.x, normal.y, normal.z);
            channel.glVertex(v1.x, v1.y, v1.z);
            channel.glVertex(v2.x, v2.y, v2.z);
            channel.glVertex(v3.x, v3.y, v3.z);
            channel.glVertex(v4.x, v4.y, v4.z);
            // The first vertex is emitted again after the fourth, giving five vertices per call.
            channel.glVertex(v1.x, v1.y, v1.z);
            channel.glEnd();
        }
    }

    /**
     * Draw a constant y-pixel band with an optional fill. Renders the band at a constant y-pixel value.
     * Does not currently implement fill pattern
     */
    public static void drawConstantYBand(Channel channel,
                                         double beginX, double endX,
                                         double beginZ,
                                         double upperY, double lowerY,
                                         boolean joinOn, Color color, double lineWidth, int stipplePat, int stippleFac,
                                         boolean fillOn, Color fillColor)
    {
        // When on, the fill is drawn before the outlines and in fillColor; the outlines then
        // switch to color.
        if(fillOn) {
            channel.glColor(fillColor);
            channel.glBegin (2);
            channel.glNormal(0.0,0.0,1.0);
            channel.glVertex (beginX, upperY,beginZ);
            channel.glVertex (beginX, lowerY, beginZ);
            channel.glVertex (endX, lowerY, beginZ);
            channel.glVertex (endX, upperY,beginZ);
            channel.glEnd();
        }

        // With joinOn false, only the fill is drawn and the line state is left untouched.
        if(!joinOn)
            return;

        // Stippling is set up only for a positive factor, and the same capability is disabled at
        // the end, so later drawing is unaffected.
        if (stippleFac > 0)
        {
            channel.glEnable(6);
            channel.glLineStipple(stippleFac, (short) stipplePat);
        }

        // Two segments, at upperY and lowerY, run from beginX to endX, and the width is reset to 1
        // afterwards.
        channel.glLineWidth((float)lineWidth);
        channel.glColor (color);
        channel.glBegin (1);
        channel.glVertex ((float) beginX, (float) upperY, (float) beginZ);
        channel.glVertex ((float) endX, (float) upperY, (float) beginZ);
        channel.glEnd ();

        channel.glBegin (1);
        channel.glVertex ((float) beginX, (float) lowerY, (float) beginZ);
        channel.glVertex ((float) endX, (float) lowerY, (float) beginZ);
        channel.glEnd ();
        channel.glLineWidth(1f);

        if (stippleFac > 0)
            channel.glDisable(6);
    }


    /**
     * Draw a constant x-pixel band with an optional fill. Renders the band at a constant x-pixel value.
     * does not currently implement fill pattern
     */
    public static void drawConstantXBand(Channel channel,
                                         double beginY, double endY,
                                         double beginZ,
                                         double upperX, double lowerX,
                                         boolean joinOn, Color color, double lineWidth, int stipplePat,
                                         int stippleFac,
                                         boolean fillOn, Color fillColor)
    {
        // Mirrors drawConstantYBand with the axes swapped: the outlines run at upperX and lowerX
        // from beginY to endY.
        if(fillOn) {
            channel.glColor(fillColor);
            channel.glBegin (2);
            channel.glNormal(0.0,0.0,1.0);
            channel.glVertex ((float) upperX, (float) beginY, (float) beginZ);
            channel.glVertex ((float) upperX, (float) endY, (float) beginZ);
            channel.glVertex ((float) lowerX, (float) endY, (float) beginZ);
            channel.glVertex ((float) lowerX, (float) beginY, (float) beginZ);
            channel.glEnd();
        }

        if(!joinOn)
            return;

        if (stippleFac > 0)
        {
            channel.glEnable(6);
            channel.glLineStipple(stippleFac, (short) stipplePat);
        }

        channel.glLineWidth((float)lineWidth);
        channel.glColor (color);
        channel.glBegin (1);
        channel.glVertex ( (float) upperX, (float) beginY, (float) beginZ);
        channel.glVertex ( (float) upperX, (float) endY, (float) beginZ);
        channel.glEnd ();

        channel.glBegin (1);
        channel.glVertex ((float)lowerX, (float) beginY, (float) beginZ);
        channel.glVertex ((float)lowerX, (float) endY, (float) beginZ);
        channel.glEnd ();
        channel.glLineWidth(1f);

        if (stippleFac > 0)
            channel.glDisable(6);         
    }


    /**
     * Render a group using the index stored in the group.  Overridden to
     * use the rendering methods in BandConnector.
     * @param buildAction an action that provides context and graphics information.
     * @param group the group to render using the data arrays.
     * @param fillOn whether to render the fill type or outlined type.
     */
    @Override
    protected void renderPolylineGroup(ABuildAction buildAction, FilledLineConnector.PolylineGroup group,
                                       boolean fillOn)
    {
        // A group without polylines leaves every field untouched. Otherwise the group's stipple,
        // width and colours are copied into fields, so drawBand draws with this group's style.
        int polyLineCount = group.getPolylineCount();
        if (polyLineCount <= 0)
            return;

        //set styles for this group only
        stipplePattern = group.getStipplePattern();
        stippleFactor = group.getStippleFactor();
        myLineWidth = (float)group.getLineWidth();
        myColor = group.getLineColor();
        myFillColor = group.getFillColor();

        // The direction is recomputed on every call from whether pointX is connected, so it
        // follows changes to the connections.
        if(pointX.getConnection() != null){
            yDirection = true;
        }
        else {
            yDirection = false;
        }

        // The range state is cleared first, so a null bandRange leaves the walk unclipped and
        // without range extensions.
        rangeMin = Double.NaN;
        rangeMax = Double.NaN;
        reverse = false;
       
        if(bandRange != null) {
            // The bandRange is defined in the variable range, so it is mapped to the
            // pixel range with the mapper of the axis the band runs along.
            // If the minimum is greater than the maximum, the direction of the flow is
            // reversed instead of swapping the Min and Max variables.
            ContinuousRangeToNumericMapper m = yDirection ? (ContinuousRangeToNumericMapper) pointX.getConnection() :(ContinuousRangeToNumericMapper)pointY.getConnection();
            // Each end is mapped separately, and a NaN entry leaves its pixel limit NaN and open.
            // Example: bandRange {2, 8} with a mapper taking 2 to 40 and 8 to 160 gives rangeMin
            // 40 and rangeMax 160.
            if (!Double.isNaN(bandRange[0])) {
                rangeMin = m.getValue(bandRange[0]);
            }
            if (!Double.isNaN(bandRange[1])) {
                rangeMax = m.getValue(bandRange[1]);
            }
            
            // If the Min and Max contain a valid value we need to ensure that the min is less 
            // than the max. If this is not the case, then we need to reverse the flow via 
            // the member variable, reverse.             
            if (!Double.isNaN(bandRange[0]) && !Double.isNaN(bandRange[1])) {
                // Example: bandRange {8, 2} sets reverse, with rangeMin mapped from 8 and rangeMax
                // from 2; the two limits are not swapped.
                if (bandRange[0] > bandRange[1]) {
                    // Got to reverse the flow here.
                    reverse = true;
                }
            }
            
        }       
      
        BuildAction ba = BuildAction.castBuildAction(buildAction);
        ba.getChannel();

        // Each polyline is a separate band. The lower-edge begin fields and outOfRange are reset
        // before it, so its first entry seeds a fresh begin point.
        for (int i = 0; i < polyLineCount; i++)
        {               
            Vector band = group.getPolyline(i);
            if (band != null)
            {
                beginPointX2 = Double.NaN;
                beginPointY2 = Double.NaN;
                outOfRange = false;
                // Outline passes use drawPolylineBand when step joins are on or the join is LINE,
                // and drawBand otherwise, which draws outlines without risers; fill passes always
                // go to drawBand.
                if(!fillOn && (myStepJoin || myJoinType == LINE) )
                    drawPolylineBand(buildAction,band);
                else
                    drawBand(buildAction,band,fillOn);
            }
        }
    }


    /**
     * Renders every group of this connector. It turns on the channel's subpixel rendering for the
     * duration when the connector asks for it, and restores the channel's original setting at the
     * end.
     */
    @Override
    protected void renderMultipleGroups(ABuildAction buildAction) 
    {
        BuildAction ba = BuildAction.castBuildAction(buildAction);
        Channel channel = ba.getChannel();
        boolean subpixel = channel.isSubpixelRendering();
        if(!subpixel && isSubpixelRendering()) {
            channel.setSubpixelRendering(isSubpixelRendering());
        }
        Collection groups = perGroupPolylines.values();
        Iterator iter = groups.iterator();
        // The line and fill switches are read once per render; drawFill and drawFillPattern are
        // kept in fields for drawBand.
        boolean lo = lineOn.getValue();

        drawFill = fillOn.getValue();
        drawFillPattern = fillPatternOn.getValue();

        // The per-group fill and draw attribute changes are bracketed by this push and the pop
        // after the last group.
        channel.glPushAttrib(0);
        while (iter.hasNext()) {
            // currentGroup is set before rendering because drawBand reads its fill pattern
            // settings.
            currentGroup = (FilledLineConnector.PolylineGroup) iter.next();
            renderIndices = currentGroup.getPolylines();

            // Each group's fill is rendered before its outlines.
            if(drawFill || drawFillPattern)    {
                if(subpixelRendering && !ba.isUseNameStack())
                    middle = new ArrayList();
                currentGroup.setFillAttributes(channel);
                renderPolylineGroup(buildAction,currentGroup,true);
            }
            if(lo) {
                currentGroup.setDrawAttributes(channel);
                renderPolylineGroup(buildAction,currentGroup,false);  
                // The skin type and the cap and join styles are reset to fixed values after each
                // outline pass, so the next group starts from the same line styles.
                channel.glSkinType(0); //reset line styles
                channel.lineCapStyle(0);
                channel.setLineJoinStyle(1);
            }
        }
        channel.glPopAttrib();
        channel.setSubpixelRendering(subpixel);
    }
}
