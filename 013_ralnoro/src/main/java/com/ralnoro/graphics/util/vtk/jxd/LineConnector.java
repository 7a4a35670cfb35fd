package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.ALineConnector;
import com.ralnoro.graphics.util.vtk.Action;
import com.ralnoro.graphics.util.vtk.ColorProperty;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

/**
 *  JXD implementation of <code>ALineConnector</code>.
 *
 */
public class LineConnector extends ALineConnector {

    /**
     * Last line colour, fill colour and width seen; a missing optional value on a later call keeps
     * the previous one.
     */
    protected Color myColor;
    protected Color myFillColor;
    protected float myLineWidth;


    /**
     *  Sole constructor.
     */
    public LineConnector() {
        super(new com.ralnoro.graphics.util.vtk.jxd.Transform());
        myColor = ColorProperty.getDefaultColor();
        myFillColor = ColorProperty.getDefaultColor();
    }


    /**
     *  Public method to render this <code>ALineConnector</code>.
     *
     * @param  buildAction  an <code>ABuildAction</code>
     * @exception MissingValueException Missing core properties
     */
    public void render(ABuildAction buildAction) throws MissingValueException {
        // render is called once per value index; each call after the first draws one segment back
        // to the point saved on the previous call.
        BuildAction ba = BuildAction.castBuildAction(buildAction);
        Channel channel = ba.getChannel();
        int index = ba.getValueIndex();

        // NaN in any begin coordinate means there is no start point yet, either on the first call
        // or after a gap reset below.
        if (Double.isNaN(beginPointX) ||
                Double.isNaN(beginPointY) ||
                Double.isNaN(beginPointZ)) {

            // if any previous values of beginPoint are NaN, update with current
            try {
                // A missing coordinate here leaves the begin point NaN, so the next call tries
                // again to start a line.
                beginPointX = pointX.getValue(index);
                beginPointY = pointY.getValue(index);
                beginPointZ = pointZ.getValue(index);
            } catch (MissingValueException mve) {
            }
        }
        else {

            // otherwise draw a line back to the previous beginPoint

           // Some properties are optional and keep their previous values
           // if they are missing
           try { myLineWidth = (float)lineWidth.getValue(index); } 
           catch (MissingValueException mve) { }
   
           try { myColor = color.getValue(index); } 
           catch (MissingValueException mve) { }
           
           try { myFillColor = fillColor.getValue(index); } 
           catch (MissingValueException mve) { }

            // If any end coordinate is missing, nothing is drawn and the begin point is left
            // unchanged unless skipMissing clears it.
            try {

                // A missing (X, Y or Z) skips the drawing below
                endPointX = pointX.getValue(index);
                endPointY = pointY.getValue(index);
                endPointZ = pointZ.getValue(index);
                

    
                // Draw line segment with proper color/z
                channel.glPushAttrib(0);
                // Attributes are pushed first so the cap style and colour set here are undone by
                // the matching glPopAttrib.
                channel.lineCapStyle(1);

                // The fill is drawn before the line so the line is painted on top of it.
                if (fillOn.getValue(index)) {
                    channel.glColor(myFillColor);
                    drawFillUnder(ba);
                }
    
                LineSegment.drawLineSegment(channel, beginPointX, beginPointY, beginPointZ,
                        endPointX, endPointY, endPointZ,
                        myColor, myLineWidth, stipplePattern, stippleFactor);
                // Must pair with glPushAttrib above; if fillOn or drawing throws, this pop is
                // skipped.
                channel.glPopAttrib();
    
                // Update beginPoint for next call
                beginPointX = endPointX;
                beginPointY = endPointY;
                beginPointZ = endPointZ;

            }
            catch (MissingValueException mve) {
                // With skipMissing the line breaks at a missing point and restarts at the next
                // present one; otherwise it bridges the gap to the next present point.
                if (skipMissing)
                {
                  beginPointX = Double.NaN;
                  beginPointY = Double.NaN;
                  beginPointZ = Double.NaN;
                }
            }

        }
    }


    /**
     *  A helper function to draw a trapezoid.
     *
     * @param  action  an <code>Action</code>
     * @param  drawMode  an <code>int</code>: drawing mode
     * @param  normal in, Vec3d: normal vector
     * @param  v1 in, Vec3d: vertex 1
     * @param  v2 in, Vec3d: vertex 2
     * @param  v3 in, Vec3d: vertex 3
     * @param  v4 in, Vec3d: vertex 4
     */
    protected void drawTrapezoid(Action action, int drawMode, Vec3d normal,
                                 Vec3d v1, Vec3d v2, Vec3d v3, Vec3d v4) {
        // With no graphics context nothing is drawn.
        Channel channel = (Channel) action.getGraphicsContext();
        if (channel != null) {

            // mode 3 is extruded and needs the extrusion depth
            if (drawMode == 3) {
                channel.setExtrusionVector(depth.x, depth.y, depth.z);
            }

            // The first vertex is sent again at the end to close the four-sided outline.
            channel.glBegin(drawMode);
            channel.glNormal(normal.x, normal.y, normal.z);
            channel.glVertex(v1.x, v1.y, v1.z);
            channel.glVertex(v2.x, v2.y, v2.z);
            channel.glVertex(v3.x, v3.y, v3.z);
            channel.glVertex(v4.x, v4.y, v4.z);
            channel.glVertex(v1.x, v1.y, v1.z);
            channel.glEnd();
        }
    }
}
