/*
 * Renders spline connectors through a GL Channel. reset reads the color, fill color, line width
 * and on/off flags of the first value index, then fills and/or strokes every spline listed in
 * renderIndices between a pushed and a popped attribute state. Each spline is a Vector of value
 * indices that getControlPoints turns into reusable Vec3d control points. Each segment between
 * neighbouring control points is sampled by weighting four nearby points with a row of
 * cardinalBasis. When pointX2 or pointY2 is connected, fills cover the band between this spline
 * and a second one. computeArrowHeadParameters runs before drawSpline emits vertices, because its
 * indices decide which samples are pulled back for the arrow heads.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AResetAction;
import com.ralnoro.graphics.util.gtk.ASplineConnector;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.FilledLineConnector;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;
import java.util.Vector;

public class SplineConnector extends ASplineConnector
{
    /* temporary data structures */
    private Vec3d[] controlPoints = new Vec3d[4];
    /**
     * Reusable control point buffers for the primary and the secondary (stacked) curve; they start
     * with four slots and only grow, and their Vec3d objects are overwritten on every load.
     */
    private Vec3d[] controlPoints2= new Vec3d[4];
    /**
     * Scratch samples used by fillSpline: v1 is sample k and v2 is sample k+1 of the current
     * segment.
     */
    private Vec3d v1 = new Vec3d();
    private Vec3d v2 = new Vec3d();
    /**
     * Sample index within segment index_s where the first start-arrow sample distinct from the
     * first control point lies; samples before it are adjusted in drawSpline.
     */
    private int index_k_s; /* segment in segment arrow head */
    /**
     * Sample index within segment index_e where the first end-arrow sample distinct from the last
     * control point lies, searching backwards; samples after it are adjusted.
     */
    private int index_k_e;
	
    /*********************************************************************/
    public SplineConnector()
    {
        super(new Transform());
    
        // Every initial slot gets its own Vec3d here, because the loaders write coordinates into
        // existing objects and only allocate slots beyond the current length.
        for(int i=0; i<controlPoints.length; i++) {
            controlPoints[i] = new Vec3d();
            controlPoints2[i] = new Vec3d();
        }
    }

    /*********************************************************************/
    public void reset(AResetAction resetAction)
    {
        // With multipleGroup set this returns before super.reset, before drawing and before the
        // render indices are reset.
        if(multipleGroup){
            return;
        }
        
        super.reset(resetAction);

        // The action must be this package's ResetAction; any other AResetAction fails the cast.
        ResetAction ra = (ResetAction)resetAction;
        Channel channel = ra.getChannel();

        // Defaults used when values are missing: the default color for line and fill, width 1,
        // fill off, line on.
        int  firstIndex = getFirstIndex();
        Color c = ColorProperty.getDefaultColor();
        Color fc = ColorProperty.getDefaultColor();
        boolean fo = false;
        boolean lo = true;
	float lw = 1.0f;
        
        // Values are read in order, so a MissingValueException keeps only those already read; e.g.
        // a missing lineWidth keeps the read colors but leaves width 1, fill off and line on.
        try
        {
            c = color.getValue(firstIndex);
            fc = fillColor.getValue(firstIndex);
            lw = (float)lineWidth.getValue(firstIndex);
            fo = fillOn.getValue(firstIndex);
            lo = lineOn.getValue(firstIndex);
        }
        catch(MissingValueException mve){}

        // The attribute push pairs with glPopAttrib below, so the fill, width, stipple and join
        // settings changed here are restored afterwards.
        channel.glPushAttrib(0);
        // The fill is emitted first, so the stroked spline is drawn after it.
        if(fo){
            channel.glColor(fc);
            channel.glDisable(1);
            fillSpline(channel);
        }
        if(lo){
            channel.glLineWidth(lw);
            // Stippling is enabled only for a positive factor; the pattern is cast to short,
            // keeping its low 16 bits.
            if(stippleFactor > 0){
                channel.glEnable(6);
                channel.glLineStipple(stippleFactor, (short)stipplePattern);
            }
            channel.lineCapStyle(0);
            channel.setLineJoinStyle(1);
            channel.glColor(c);
            drawSpline(channel);
        }
        channel.glPopAttrib();
        
        // Called only after both passes, because fillSpline and drawSpline both walk
        // renderIndices.
        resetRenderIndices();
    }
    


    
    /*
     ** gets control points for a spline
     */
    private void getControlPoints(Vector controlPointIndices) 
    {
        Vec3d cp;
        int    valueIndex;
        int    n = controlPointIndices.size();
	
        // Grows the buffer only when a spline has more indices than slots; e.g. 6 indices with 4
        // slots keep the 4 existing objects and append 2 new ones, and slots past n keep earlier
        // coordinates.
        if(controlPoints == null || controlPoints.length < n)
        {
            Vec3d[] newControlPoints = new Vec3d[n];
            System.arraycopy(controlPoints, 0, newControlPoints, 0, controlPoints.length);
            for(int i=controlPoints.length; i<n; i++){
                newControlPoints[i] = new Vec3d();
            }            
            controlPoints = newControlPoints;
        }

        // A missing value ends the loop, so the failing point and those after it keep the
        // coordinates stored by an earlier load.
        try
        {
            for(int i=0; i<n; i++)
            {
                cp = controlPoints[i];
                // Elements of the index Vector must be Integer value indices into pointX, pointY
                // and pointZ.
                valueIndex = ((Integer)controlPointIndices.elementAt(i)).intValue();
                cp.x = pointX.getValue(valueIndex);
                cp.y = pointY.getValue(valueIndex);
                cp.z = pointZ.getValue(valueIndex);
            
            }
        }
        catch(MissingValueException mve){};
    }
    
    /*********************************************************************/
    private void getControlPoints2(Vector controlPointIndices) 
    {
        Vec3d cp;
        int    valueIndex;
        int    n = controlPointIndices.size();
	
        // Same grow-only handling as getControlPoints, applied to the secondary buffer.
        if(controlPoints2 == null || controlPoints2.length < n){
            Vec3d[] newControlPoints = new Vec3d[n];
            System.arraycopy(controlPoints2, 0, newControlPoints, 0, controlPoints2.length);
            for(int i=controlPoints2.length; i<n; i++){
                newControlPoints[i] = new Vec3d();
            }            
            controlPoints2 = newControlPoints;
        }

        try
        {
            for(int i=0; i<n; i++)
            {
                cp = controlPoints2[i];
                // The secondary points use the same value indices as the primary ones, so both
                // curves have matching point counts.
                valueIndex = ((Integer)controlPointIndices.elementAt(i)).intValue();
                cp.x = pointX2.getValue(valueIndex);
                cp.y = pointY2.getValue(valueIndex);
                cp.z = pointZ2.getValue(valueIndex);
            }
        }
        catch(MissingValueException mve){};
    }

    /*********************************************************************/
    private void fillSpline(Channel channel)
    {
        Vector v;
        Vec3d  cp0, cp1, cp2, cp3;
        int    controlPointCount;
        int    splineCount = renderIndices.size();

        for(int i=0; i<splineCount; ++i)
        {
            v = (Vector)renderIndices.elementAt(i);
            // Null entries in renderIndices are skipped.
            if(v == null) continue;
        
            getControlPoints(v);
            controlPointCount = v.size();
            switch(controlPointCount)
            {
                // Zero and one index both emit the single point held in slot 0.
                case 0:
                case 1:
                    cp0 = controlPoints[0];
                    channel.glBegin(1);
                    channel.glVertex(cp0.x, cp0.y, cp0.z);
                    channel.glEnd();
                    break;
                case 2:
                    cp0 = controlPoints[0];
                    cp1 = controlPoints[1];
                    // Two points are filled as a single straight piece, with no curve sampling.
                    drawFillUnder(channel, cp0, cp1);
                    break;
                default:
                    // One segment per pair of neighbouring control points, each shaped by four
                    // points; e.g. 4 points give segments (P0,P0,P1,P2), (P0,P1,P2,P3) and
                    // (P1,P2,P3,P3).
                    for(int j=0; j<(controlPointCount-1); ++j)
                    {
                        // The first segment repeats P0 as its leading neighbour, since no point
                        // comes before it.
                        if(j == 0){
                            cp0 = controlPoints[0];
                            cp1 = controlPoints[0];
                            cp2 = controlPoints[1];
                            cp3 = controlPoints[2];
                        }
                        else if(j == controlPointCount-2){
                            cp0 = controlPoints[controlPointCount-3];
                            cp1 = controlPoints[controlPointCount-2];
                            cp2 = controlPoints[controlPointCount-1];
                            cp3 = controlPoints[controlPointCount-1];
                        }
                        else{
                            cp0 = controlPoints[j-1];
                            cp1 = controlPoints[j];
                            cp2 = controlPoints[j+1];
                            cp3 = controlPoints[j+2];
                        }

                        // Fills precision-1 strips between adjacent samples; e.g. precision 10
                        // over 3 segments makes 27 strips plus 3 closing ones.
                        for(int k=0; k<precision-1; ++k)
                        {
                            // Sample k is the sum of the four control points weighted by row k of
                            // cardinalBasis, computed per axis.
                            v1.x = (cp0.x*cardinalBasis[k][0] + 
                                    cp1.x*cardinalBasis[k][1] +
                                    cp2.x*cardinalBasis[k][2] +
                                    cp3.x*cardinalBasis[k][3]); 

                            v1.y = (cp0.y*cardinalBasis[k][0] + 
                                    cp1.y*cardinalBasis[k][1] +
                                    cp2.y*cardinalBasis[k][2] +
                                    cp3.y*cardinalBasis[k][3]); 

                            v1.z = (cp0.z*cardinalBasis[k][0] + 
                                    cp1.z*cardinalBasis[k][1] +
                                    cp2.z*cardinalBasis[k][2] +
                                    cp3.z*cardinalBasis[k][3]); 

                            // Same weighting with row k+1, giving the far end of the strip.
                            v2.x = (cp0.x*cardinalBasis[k+1][0] + 
                                    cp1.x*cardinalBasis[k+1][1] +
                                    cp2.x*cardinalBasis[k+1][2] +
                                    cp3.x*cardinalBasis[k+1][3]); 

                            v2.y = (cp0.y*cardinalBasis[k+1][0] + 
                                    cp1.y*cardinalBasis[k+1][1] +
                                    cp2.y*cardinalBasis[k+1][2] +
                                    cp3.y*cardinalBasis[k+1][3]); 

                            v2.z = (cp0.z*cardinalBasis[k+1][0] + 
                                    cp1.z*cardinalBasis[k+1][1] +
                                    cp2.z*cardinalBasis[k+1][2] +
                                    cp3.z*cardinalBasis[k+1][3]); 
                            drawFillUnder(channel, v1, v2);
                        }
                        // After the loop v2 holds the last sample, and this strip joins it to cp2,
                        // the segment's end control point, so neighbouring segments meet.
                        drawFillUnder(channel, v2, cp2);
                    }
                    break;
            }
            // With subpixelRendering, drawSegments runs after each spline's fill.
            if(subpixelRendering){
                drawSegments(channel);
            }            
        }
    }
    
    /*********************************************************************/
    private void fillStackedSpline(Channel channel)
    {
        Vector v;
        Vec3d  cp0, cp1, cp2, cp3;
        int    controlPointCount;
        int    splineCount = renderIndices.size();

        for(int i=0; i<splineCount; ++i)
        {
            v = (Vector)renderIndices.elementAt(i);
            if(v == null){
                continue;
            }
        
            // Both buffers are loaded from the same index list; the secondary one gives the lower
            // edge of the band.
            getControlPoints(v);
            getControlPoints2(v);
            controlPointCount = v.size();

            switch(controlPointCount)
            {
                case 0:
                case 1:
                    // With fewer than two points only the primary point in slot 0 is emitted.
                    cp0 = controlPoints[0];
                    channel.glBegin(1);
                    channel.glVertex(cp0.x, cp0.y, cp0.z);
                    channel.glEnd();
                    break;
                case 2:
                    // The quad goes P0, P1 along the primary edge and then back Q1, Q0 along the
                    // secondary edge, so its outline does not cross itself.
                    cp0 = controlPoints[0];
                    cp1 = controlPoints[1];
                    cp2 = controlPoints2[1];
                    cp3 = controlPoints2[0];
                    channel.glPolygonMode(3);
                    channel.glBegin(2);
                    channel.glVertex(cp0.x, cp0.y, cp0.z);
                    channel.glVertex(cp1.x, cp1.y, cp1.z);
                    channel.glVertex(cp2.x, cp2.y, cp2.z);
                    channel.glVertex(cp3.x, cp3.y, cp3.z);
                    channel.glEnd();
                    break;
                default:
                {
                    int j;
                    Vec3d cp01, cp11, cp21, cp31;
                    // The whole band is emitted as one polygon: forward along the primary curve,
                    // then backward along the secondary curve.
                    channel.glPolygonMode(3);
                    channel.glBegin(2);
                    for(j=0; j<(controlPointCount-1); ++j)
                      {
                        if(j == 0){
                            cp0 = controlPoints[0];
                            cp1 = controlPoints[0];
                            cp2 = controlPoints[1];
                            cp3 = controlPoints[2];
                        }
                        else if(j == controlPointCount-2){
                            cp0 = controlPoints[controlPointCount-3];
                            cp1 = controlPoints[controlPointCount-2];
                            cp2 = controlPoints[controlPointCount-1];
                            cp3 = controlPoints[controlPointCount-1];
                        }
                        else{
                            cp0 = controlPoints[j-1];
                            cp1 = controlPoints[j];
                            cp2 = controlPoints[j+1];
                            cp3 = controlPoints[j+2];
                        }
			
                        // Every sample of the segment is emitted, precision per segment, using the
                        // shared endPointX/Y/Z fields as scratch.
                        for(int k=0; k<precision; ++k)
                        {
                            endPointX = (cp0.x*cardinalBasis[k][0] + 
                                         cp1.x*cardinalBasis[k][1] +
                                         cp2.x*cardinalBasis[k][2] +
                                         cp3.x*cardinalBasis[k][3]);
		
                            endPointY = (cp0.y*cardinalBasis[k][0] + 
                                         cp1.y*cardinalBasis[k][1] +
                                         cp2.y*cardinalBasis[k][2] +
                                         cp3.y*cardinalBasis[k][3]);
		
                            endPointZ = (cp0.z*cardinalBasis[k][0] + 
                                         cp1.z*cardinalBasis[k][1] +
                                         cp2.z*cardinalBasis[k][2] +
                                         cp3.z*cardinalBasis[k][3]);
                            channel.glVertex(endPointX, endPointY, endPointZ);

                        }
                    }

                    // The final primary control point ends the upper edge, since sampling stops
                    // short of it.
                    cp01 = controlPoints[controlPointCount-1];
                    channel.glVertex(cp01.x, cp01.y, cp01.z);

                    /* same traversal, but in reverse order for stacked part */
                    cp01 = controlPoints2[controlPointCount-1];
                    // The lower edge starts at the final secondary point so the outline turns
                    // directly back.
                    channel.glVertex(cp01.x, cp01.y, cp01.z);
                    // Segments are walked from last to first with the same neighbour selection as
                    // the forward pass.
                    for(j=controlPointCount-2; j>=0; j--)
                    {
                        if(j == 0){
                            cp01 = controlPoints2[0];
                            cp11 = controlPoints2[0];
                            cp21 = controlPoints2[1];
                            cp31 = controlPoints2[2];
                        }
                        else if(j == controlPointCount-2){
                            cp01 = controlPoints2[controlPointCount-3];
                            cp11 = controlPoints2[controlPointCount-2];
                            cp21 = controlPoints2[controlPointCount-1];
                            cp31 = controlPoints2[controlPointCount-1];
                        }
                        else{
                            cp01 = controlPoints2[j-1];
                            cp11 = controlPoints2[j];
                            cp21 = controlPoints2[j+1];
                            cp31 = controlPoints2[j+2];
                        }

                        // Samples are emitted in reverse; e.g. 3 points at precision 5 give 10
                        // forward samples, 2 end points and 10 reverse samples, 22 vertices in
                        // all.
                        for(int k=precision-1; k>=0; k--)
                        {
                            endPointX = (cp01.x*cardinalBasis[k][0] + 
                                         cp11.x*cardinalBasis[k][1] +
                                         cp21.x*cardinalBasis[k][2] +
                                         cp31.x*cardinalBasis[k][3]);
		
                            endPointY = (cp01.y*cardinalBasis[k][0] + 
                                         cp11.y*cardinalBasis[k][1] +
                                         cp21.y*cardinalBasis[k][2] +
                                         cp31.y*cardinalBasis[k][3]);
		
                            endPointZ = (cp01.z*cardinalBasis[k][0] + 
                                         cp11.z*cardinalBasis[k][1] +
                                         cp21.z*cardinalBasis[k][2] +
                                         cp31.z*cardinalBasis[k][3]);

                            channel.glVertex(endPointX, endPointY, endPointZ);
                        }
                    }
                    channel.glEnd();
                }
                break;
            }
        }
    }

    /*********************************************************************/
    private void drawSpline(Channel channel)
    {
        Vector v;
        Vec3d  cp0, cp1, cp2, cp3;
        int    controlPointCount;
        int    splineCount = renderIndices.size();
        
        for(int i=0; i<splineCount; ++i)
        {
            v = (Vector)renderIndices.elementAt(i);
	    if (v == null)
		continue;
            
            getControlPoints(v);
            controlPointCount = v.size();
            
            // Arrow parameters are computed before any vertex, because they set the cut indices
            // and may clear startArrow or endArrow.
            if((startArrow || endArrow) && controlPointCount >= 2){
                /* compute arrow head parameters */
                computeArrowHeadParameters(channel, v, controlPointCount);
            }
              
            switch(controlPointCount)
            {
                case 0:
                case 1:
                    cp0 = controlPoints[0];
                    channel.glBegin(1);
                    channel.glVertex(cp0.x, cp0.y, cp0.z);
                    channel.glEnd();
                    break;
                case 2:
                    cp0 = controlPoints[0];
                    cp1 = controlPoints[1];
                    // For two points the endpoints are adjusted before the straight line is
                    // emitted.
                    if(startArrow) {
                        adjustStartPoint(cp0);
                    }
                    if(endArrow) {
                        adjustEndPoint(cp1);
                    }

                    channel.glBegin(1);
                    channel.glVertex(cp0.x, cp0.y, cp0.z);
                    channel.glVertex(cp1.x, cp1.y, cp1.z);
                    channel.glEnd();
                    break;
                default:
                    // The whole curve is one line primitive, continuous across segments.
                    channel.glBegin(1);
                    for(int j=0; j<(controlPointCount-1); ++j)
                    {
                        if(j == 0){
                            cp0 = controlPoints[0];
                            cp1 = controlPoints[0];
                            cp2 = controlPoints[1];
                            cp3 = controlPoints[2];
                        }
                        else if(j == controlPointCount-2){
                            cp0 = controlPoints[controlPointCount-3];
                            cp1 = controlPoints[controlPointCount-2];
                            cp2 = controlPoints[controlPointCount-1];
                            cp3 = controlPoints[controlPointCount-1];
                        }
                        else{
                            cp0 = controlPoints[j-1];
                            cp1 = controlPoints[j];
                            cp2 = controlPoints[j+1];
                            cp3 = controlPoints[j+2];
                        }
	
                        for(int k=0; k<precision; ++k)
                        {
                            endPointX = (cp0.x*cardinalBasis[k][0] + 
                                         cp1.x*cardinalBasis[k][1] +
                                         cp2.x*cardinalBasis[k][2] +
                                         cp3.x*cardinalBasis[k][3]);
	
                            endPointY = (cp0.y*cardinalBasis[k][0] + 
                                         cp1.y*cardinalBasis[k][1] +
                                         cp2.y*cardinalBasis[k][2] +
                                         cp3.y*cardinalBasis[k][3]);
	
                            endPointZ = (cp0.z*cardinalBasis[k][0] + 
                                         cp1.z*cardinalBasis[k][1] +
                                         cp2.z*cardinalBasis[k][2] +
                                         cp3.z*cardinalBasis[k][3]);

                            // Samples before (index_s, index_k_s) in segment-then-sample order are
                            // replaced; e.g. index_s 0 and index_k_s 2 adjust samples (0,0) and
                            // (0,1). Only x and y are taken from the result, and z stays.
                            if(startArrow){
                                /* only get start points */
                                if(j < index_s 
                                   || (j == index_s && k < index_k_s))
                                {
                                    double[] pt = adjustStartPoint(endPointX, endPointY, endPointZ);
                                    endPointX = pt[0];
                                    endPointY = pt[1];
                                }
                            }
                            
                            // Samples after (index_e, index_k_e) in the same order are replaced at
                            // the end of the curve.
                            if(endArrow){
                                /* only get end points */
                                if(j > index_e 
                                   || (j == index_e && k > index_k_e))
                                {
                                    double[] pt = adjustEndPoint(endPointX, endPointY, endPointZ); 
                                    endPointX = pt[0];
                                    endPointY = pt[1];
                                }
                            }
                            channel.glVertex(endPointX, endPointY, endPointZ);
                        }
                    }
        
                    // draw end point
                    cp0 = controlPoints[controlPointCount-1];
                    // The final control point is the end tip, so it gets the same end adjustment
                    // as the trailing samples.
                    if(endArrow) {
                        adjustEndPoint(cp0);
                    }
                    channel.glVertex(cp0.x, cp0.y, cp0.z);
                    channel.glEnd();
                    break;
            }
            
            // Heads are drawn after the curve from the vectors found earlier, and only while the
            // flags are still set after adjustStartArrow or adjustEndArrow.
            if(startArrow && controlPointCount >= 2){
                /* draw arrow head */
                drawArrow(channel, arrowV1, arrowV2);
            }
            if(endArrow && controlPointCount >= 2){
                /* draw arrow head */
                drawArrow(channel, arrowV1end, arrowV2end);
            }
        }
    }

    /******************************************************************************/
    /**
     * Renders the splines of a polyline group, filled or as lines.
     */
    protected void renderPolylineGroup(ABuildAction buildAction, FilledLineConnector.PolylineGroup group, boolean fillOn) {
        // castBuildAction supplies the channel for this build pass.
        BuildAction ba = BuildAction.castBuildAction(buildAction);
        Channel channel = ba.getChannel();
        int    polyLineCount = group.getPolylineCount();

        if(polyLineCount <= 0) {
            return;
        }
        
        // A non-empty depth string marks the group as 3D, in which single-point lines are skipped.
        boolean is3d = depth.length() > 0;
        
        // loop through and output the polylines
        Vector line;
        for(int i=0; i<polyLineCount; i++){
            line = group.getPolyline(i);
            // line only decides whether an iteration draws; the fill and draw methods render every
            // spline in renderIndices.
            if(line == null || (is3d && line.size() <= 1)){
                continue;
            }
            if(fillOn){
                // Stacked fill is chosen when either secondary coordinate channel is connected,
                // otherwise a plain fill.
                if(pointX2.isConnected() || pointY2.isConnected()) {
                    fillStackedSpline(channel);
                } else {
                    fillSpline(channel);
                }
            }
            else{
                drawSpline(channel);
            }            
        }        
    }

    /*******************************************************************************/
    private void computeArrowHeadParameters(Channel channel, Vector aLine, int controlPointCount)
    {
        Vec3d  cp0, cp1, cp2, cp3;
		
        /* compute arrow point for start point */
        arrowV1 = null;
        // Both start vectors are cleared so values from a previous spline cannot reach drawArrow.
        arrowV2 = null;

        // Zero cut indices mean no samples are adjusted unless the search finds a later cut.
        index_s = 0;
        index_k_s = 0;

        if(startArrow){
            if(controlPointCount >= 2){
                if(controlPointCount != 2) {
                    // The first control point is the start tip; the search looks for the first
                    // sample that differs from it.
                    arrowV2 = new Vec3d(controlPoints[0]);
                    for(int j=0; j<(controlPointCount-1); ++j)
                    {
                        if(j == 0)
                        {
                            cp0 = controlPoints[0];
                            cp1 = controlPoints[0];
                            cp2 = controlPoints[1];
                            cp3 = controlPoints[2];
                        }
                        else if(j == controlPointCount-2){
                            cp0 = controlPoints[controlPointCount-3];
                            cp1 = controlPoints[controlPointCount-2];
                            cp2 = controlPoints[controlPointCount-1];
                            cp3 = controlPoints[controlPointCount-1];
                        }
                        else{
                            cp0 = controlPoints[j-1];
                            cp1 = controlPoints[j];
                            cp2 = controlPoints[j+1];
                            cp3 = controlPoints[j+2];
                        }
	
                        // Samples are visited in the same order drawSpline emits them, so index_s
                        // and index_k_s match its loop.
                        for(int k=0; k<precision; ++k)
                        {
                            endPointX = (cp0.x*cardinalBasis[k][0] + 
                                         cp1.x*cardinalBasis[k][1] +
                                         cp2.x*cardinalBasis[k][2] +
                                         cp3.x*cardinalBasis[k][3]);
		
                            endPointY = (cp0.y*cardinalBasis[k][0] + 
                                         cp1.y*cardinalBasis[k][1] +
                                         cp2.y*cardinalBasis[k][2] +
                                         cp3.y*cardinalBasis[k][3]);
		
                            endPointZ = (cp0.z*cardinalBasis[k][0] + 
                                         cp1.z*cardinalBasis[k][1] +
                                         cp2.z*cardinalBasis[k][2] +
                                         cp3.z*cardinalBasis[k][3]);
		
                            // The first sample that differs from the tip, compared with equals,
                            // becomes the arrow base and fixes the cut; samples equal to the tip
                            // are discarded.
                            if(arrowV1 == null){
                                /* arrow point is given by spline */
                                arrowV1 = new Vec3d(endPointX, endPointY, endPointZ);
                                if(!arrowV1.equals(arrowV2)) {
                                    index_s = j;
                                    index_k_s = k;
                                    break;
                                }
                                else{
                                    arrowV1 = null;
                                }
                            }
                        }
                        // Stops the segment loop once a base is found; if no sample differs,
                        // arrowV1 stays null and both indices stay 0.
                        if(arrowV1 != null && arrowV2 != null) {
                            break;
                        }
                    }
                }
                else{
                    /* get line points */
                    cp0 = controlPoints[0];
                    cp1 = controlPoints[1];
                    // For two points the tip is P0 and the base is P1, set only when the points
                    // differ.
                    if(!cp0.equals(cp1)) {
                        arrowV2 = new Vec3d(cp0);
                        arrowV1 = new Vec3d(cp1);
                    }
                }
                // The result overwrites startArrow, so it also applies to later splines in the
                // same drawSpline loop and to later calls.
                startArrow = adjustStartArrow(channel);
            }
        }

        /* compute arrow point for end point */
        arrowV1end = null;
        // End vectors are cleared the same way before the backward search.
        arrowV2end = null;

        index_e = 0;
        index_k_e = 0;

        if(endArrow){
            if(controlPointCount >= 2){
                if(controlPointCount != 2) {
                    // The last control point is the end tip.
                    arrowV2end = new Vec3d(controlPoints[controlPointCount-1]);

                    // Segments are searched from the last backwards, so the cut lies nearest the
                    // end.
                    for(int j=controlPointCount-2; j>=0; j--)
                    {
                        if(j == 0){
                            cp0 = controlPoints[0];
                            cp1 = controlPoints[0];
                            cp2 = controlPoints[1];
                            cp3 = controlPoints[2];
                        }
                        else if(j == controlPointCount-2){
                            cp0 = controlPoints[controlPointCount-3];
                            cp1 = controlPoints[controlPointCount-2];
                            cp2 = controlPoints[controlPointCount-1];
                            cp3 = controlPoints[controlPointCount-1];
                        }
                        else{
                            cp0 = controlPoints[j-1];
                            cp1 = controlPoints[j];
                            cp2 = controlPoints[j+1];
                            cp3 = controlPoints[j+2];
                        }

                        // Samples are visited from the segment's last toward its first.
                        for(int k=precision-1; k>=0; k--)
                        {
                            endPointX = (cp0.x*cardinalBasis[k][0] + 
                                         cp1.x*cardinalBasis[k][1] +
                                         cp2.x*cardinalBasis[k][2] +
                                         cp3.x*cardinalBasis[k][3]);
		
                            endPointY = (cp0.y*cardinalBasis[k][0] + 
                                         cp1.y*cardinalBasis[k][1] +
                                         cp2.y*cardinalBasis[k][2] +
                                         cp3.y*cardinalBasis[k][3]);
		
                            endPointZ = (cp0.z*cardinalBasis[k][0] + 
                                         cp1.z*cardinalBasis[k][1] +
                                         cp2.z*cardinalBasis[k][2] +
                                         cp3.z*cardinalBasis[k][3]);
		
                            // The first sample from the end that differs from the tip becomes the
                            // end base, and index_e and index_k_e mark it; samples after it are
                            // adjusted in drawSpline.
                            if(arrowV1end == null){
                                /* arrow point is given by spline */
                                arrowV1end = new Vec3d(endPointX, endPointY, endPointZ);
                                if(!arrowV1end.equals(arrowV2end)) {
                                    index_e = j;
                                    index_k_e = k;
                                    break;
                                }
                                else{
                                    arrowV1end = null;
                                }
                            }
                        }
                        if(arrowV1end != null && arrowV2end != null) {
                            break;
                        }
                    }
                }
                else{
                    /* get line points */
                    cp0 = controlPoints[0];
                    cp1 = controlPoints[1];
                    // For two points the roles are swapped: the tip is P1 and the base is P0.
                    if(!cp0.equals(cp1)) {
                        arrowV2end = new Vec3d(cp1);
                        arrowV1end = new Vec3d(cp0);
                    }
                }
                // Like startArrow, endArrow is replaced by the adjustment result and stays changed
                // for later splines.
                endArrow = adjustEndArrow(channel);
            }
        }
    }
}
